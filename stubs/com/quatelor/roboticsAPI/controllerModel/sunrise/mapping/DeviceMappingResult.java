// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.controllerModel.sunrise.mapping;

import com.quatelor.roboticsAPI.controllerModel.sunrise.api.InPort;

/**
 * The ports of a mapped device.
 */
public class DeviceMappingResult
{
	private final Observer _observer;
	private final Pipe _pipe;
	private final InPort _commandInPort;

	DeviceMappingResult(final String deviceName, final DeviceMappingType type)
	{
		_observer = new Observer(deviceName);
		_pipe = new Pipe(deviceName);
		_pipe.addParameter("MappingType", type);
		_commandInPort = _pipe.addInPort("Cmd");
	}

	public InPort getCommandInPort()
	{
		return _commandInPort;
	}

	public Observer getObserver()
	{
		return _observer;
	}

	public Pipe getPipe()
	{
		return _pipe;
	}
}
