package com.quatelor.jogging.provider.api.common;

/**
 *  Provides shared operations for jogging interfaces.
 **/
public interface IJoggingSupport
{
	/**
	 * Sets the time, after which a Jogging is finished, if no jog command
	 * updates are received.
	 * 
	 * @param timeoutInMS
	 *            the desired timeout in ms.
	 */
	void setTimeout(final long timeoutInMS);
}
