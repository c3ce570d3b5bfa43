// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.controllerModel.sunrise.api;

/**
 * The states an SPR passes through.
 */
public enum SPRState
{
	Loaded,
	Active,
	Finished,
	Cancelled
}
