// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.commandModel;

/**
 * Marker interface.
 */
public interface ICommandRuntimeData
{
}
