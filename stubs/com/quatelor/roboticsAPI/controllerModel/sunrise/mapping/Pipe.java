// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.controllerModel.sunrise.mapping;

import com.quatelor.roboticsAPI.controllerModel.sunrise.api.InPort;
import com.quatelor.roboticsAPI.controllerModel.sunrise.api.Module;

/**
 * Passes the commands to a device.
 */
public class Pipe extends Module
{
	private final InPort _stopRequest = addInPort("StopRequest");
	private final InPort _finishMaintaining = addInPort("FinishMaintaining");

	public Pipe(final String deviceName)
	{
		super("Pipe");
		addParameter("DeviceName", deviceName);
	}

	public InPort getStopRequest()
	{
		return _stopRequest;
	}

	public InPort getFinishMaintainingInport()
	{
		return _finishMaintaining;
	}
}
