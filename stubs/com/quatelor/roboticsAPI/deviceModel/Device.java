// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.deviceModel;

import com.quatelor.roboticsAPI.controllerModel.sunrise.SunriseController;

/**
 * A device of a controller.
 */
public class Device
{
	private final String _name;
	private final SunriseController _controller;

	public Device(final String name, final SunriseController controller)
	{
		_name = name;
		_controller = controller;
	}

	public String getName()
	{
		return _name;
	}

	public SunriseController getController()
	{
		return _controller;
	}
}
