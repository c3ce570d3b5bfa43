// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.controllerModel.sunrise.api;

/**
 * Creates requests.
 */
public final class SSRFactory
{
	private SSRFactory()
	{
	}

	/**
	 * @return a request to the module instance of the SPR with the runtime id.
	 */
	public static SSR createCompoundRequest(final int runtimeId, final String instanceName, final String request)
	{
		return new SSR(runtimeId, instanceName, request);
	}
}
