// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.controllerModel.sunrise;

import com.quatelor.roboticsAPI.controllerModel.sunrise.api.SPR;

/**
 * An SPR with the container of the command it executes.
 */
public class SprPrimitive
{
	private final SunriseExecutionContainer _container;
	private final SPR _spr;

	public SprPrimitive(final SunriseExecutionContainer container, final SPR spr)
	{
		_container = container;
		_spr = spr;
	}

	@Override
	public String toString()
	{
		return "SprPrimitive [" + SPRUtilities.sprIdToString(_spr) + ", " + _container.getRuntimeData() + "]";
	}
}
