// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.motionModel;

import com.quatelor.common.params.ParameterSet;
import com.quatelor.roboticsAPI.commandModel.IAction;
import com.quatelor.roboticsAPI.deviceModel.Device;

/**
 * Base of the motions.
 */
public abstract class KROSMotion<T extends KROSMotion<T>> implements IAction
{
	private final ParameterSet _params = new ParameterSet();

	private Device _device;

	public ParameterSet getParams()
	{
		return _params;
	}

	/**
	 * Keeps the device that executes the motion.
	 */
	public void acquireResources(final Device device)
	{
		_device = device;
	}
}
