// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.controllerModel.sunrise.api;

/**
 * The SPR's module of global data.
 */
public class GlobalDataServiceModule extends Module
{
	private final OutPort _safetyStopRequest = addOutPort("SafetyStopRequest");

	public GlobalDataServiceModule()
	{
		super("GlobalDataService");
	}

	public OutPort getSafetyStopRequest()
	{
		return _safetyStopRequest;
	}
}
