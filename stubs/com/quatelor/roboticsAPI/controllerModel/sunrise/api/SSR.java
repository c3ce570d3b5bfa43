// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.controllerModel.sunrise.api;

/**
 * A request to a running SPR.
 */
public class SSR
{
	private final int _runtimeId;
	private final String _instanceName;
	private final String _request;

	SSR(final int runtimeId, final String instanceName, final String request)
	{
		_runtimeId = runtimeId;
		_instanceName = instanceName;
		_request = request;
	}

	@Override
	public String toString()
	{
		return "SSR " + _request + " to " + _instanceName + " of SPR #" + _runtimeId;
	}
}
