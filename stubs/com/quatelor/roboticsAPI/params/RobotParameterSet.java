// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.params;

/**
 * Keys of the robot's command parameters.
 */
public final class RobotParameterSet
{
	/**
	 * The key of the motion's control mode.
	 */
	public static final String CONTROL_MODE_PARAM = "ControlMode";

	private RobotParameterSet()
	{
	}
}
