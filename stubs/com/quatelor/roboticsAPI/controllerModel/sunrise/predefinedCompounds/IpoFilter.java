// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.controllerModel.sunrise.predefinedCompounds;

import com.quatelor.roboticsAPI.controllerModel.sunrise.api.InPort;
import com.quatelor.roboticsAPI.controllerModel.sunrise.api.Module;
import com.quatelor.roboticsAPI.controllerModel.sunrise.api.OutPort;

/**
 * Filters the axis commands of a device.
 */
public class IpoFilter extends Module
{
	private final OutPort _axCmd = addOutPort("AxCmd");
	private final InPort _axMsr = addInPort("AxMsr");

	public IpoFilter(final String deviceName)
	{
		super("IpoFilter");
		addParameter("DeviceName", deviceName);
	}

	public void disableInTuning()
	{
		addParameter("DisableInTuning", true);
	}

	public OutPort getAxCmd()
	{
		return _axCmd;
	}

	public InPort getAxMsr()
	{
		return _axMsr;
	}
}
