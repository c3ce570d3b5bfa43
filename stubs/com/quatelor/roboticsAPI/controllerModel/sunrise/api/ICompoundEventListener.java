// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.controllerModel.sunrise.api;

import com.quatelor.roboticsAPI.controllerModel.sunrise.connectionLib.Message;

/**
 * Gets the compound events of an SPR.
 */
public interface ICompoundEventListener
{
	void onCompoundEvent(SPR spr, Message msg);
}
