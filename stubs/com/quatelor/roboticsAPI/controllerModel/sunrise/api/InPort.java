// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.controllerModel.sunrise.api;

/**
 * An in-port of a module.
 */
public class InPort
{
	private final Module _module;
	private final String _name;

	InPort(final Module module, final String name)
	{
		_module = module;
		_name = name;
	}

	/**
	 * @return the module's instance name and the port's name.
	 */
	public String getFullName()
	{
		return _module.getInstanceName() + "." + _name;
	}
}
