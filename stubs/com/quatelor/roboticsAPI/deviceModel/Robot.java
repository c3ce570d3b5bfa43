// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.deviceModel;

import com.quatelor.roboticsAPI.controllerModel.sunrise.SunriseController;

/**
 * A robot with its joint count.
 */
public class Robot extends Device
{
	private final int _jointCount;

	public Robot(final String name, final SunriseController controller, final int jointCount)
	{
		super(name, controller);
		_jointCount = jointCount;
	}

	public int getJointCount()
	{
		return _jointCount;
	}
}
