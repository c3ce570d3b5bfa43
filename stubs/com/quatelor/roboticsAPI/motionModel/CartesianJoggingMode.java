// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.motionModel;

/**
 * The frame that Cartesian jogging moves in.
 */
public enum CartesianJoggingMode
{
	World(0),
	Base(1),
	Tool(2);

	private final int _joggingModeParameter;

	CartesianJoggingMode(final int joggingModeParameter)
	{
		_joggingModeParameter = joggingModeParameter;
	}

	/**
	 * @return the number sent to the jogging module.
	 */
	public int getJoggingModeParameter()
	{
		return _joggingModeParameter;
	}
}
