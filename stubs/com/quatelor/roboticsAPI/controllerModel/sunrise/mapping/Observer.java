// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.controllerModel.sunrise.mapping;

import com.quatelor.roboticsAPI.controllerModel.sunrise.api.Module;
import com.quatelor.roboticsAPI.controllerModel.sunrise.api.OutPort;

/**
 * Reports the state of a device.
 */
public class Observer extends Module
{
	private final OutPort _commandedJoint = addOutPort("CommandedJoint");
	private final OutPort _areAxesMastered = addOutPort("AreAxesMastered");
	private final OutPort _feedlockState = addOutPort("FeedlockState");

	public Observer(final String deviceName)
	{
		super("Observer");
		addParameter("DeviceName", deviceName);
	}

	public OutPort getCommandedJointOutport()
	{
		return _commandedJoint;
	}

	public OutPort getAreAxesMastered()
	{
		return _areAxesMastered;
	}

	public OutPort getFeedlockState()
	{
		return _feedlockState;
	}
}
