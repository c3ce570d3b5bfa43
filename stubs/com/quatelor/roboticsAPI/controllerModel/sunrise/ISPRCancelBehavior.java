// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.controllerModel.sunrise;

/**
 * What cancelling an SPR does.
 */
public interface ISPRCancelBehavior
{
	void executeCancel(SPRRuntime runtime);
}
