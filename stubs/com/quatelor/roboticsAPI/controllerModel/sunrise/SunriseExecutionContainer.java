// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.controllerModel.sunrise;

import com.quatelor.roboticsAPI.commandModel.ICommandRuntimeData;

/**
 * Holds the runtime data of a command in execution.
 */
public class SunriseExecutionContainer
{
	private final ICommandRuntimeData _runtimeData;

	public SunriseExecutionContainer(final ICommandRuntimeData runtimeData)
	{
		_runtimeData = runtimeData;
	}

	public ICommandRuntimeData getRuntimeData()
	{
		return _runtimeData;
	}
}
