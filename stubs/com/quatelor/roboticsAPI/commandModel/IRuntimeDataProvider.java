// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.commandModel;

/**
 * A command that hands its runtime data to the controller.
 */
public interface IRuntimeDataProvider<T extends ICommandRuntimeData>
{
	/**
	 * @return the runtime data of the command.
	 */
	T createRuntimeData();
}
