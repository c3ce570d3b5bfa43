package com.quatelor.jogging.provider.api.common;

/**
 * HCI-Interface to communicate with the Jogging SPR.
 */
public interface IJointJoggingSupport extends IJoggingSupport {

	/**
	 * Update the jogging movement within the middleware.
	 * 
	 * @param velocities
	 *            the updated velocity values.
	 */
	void jog(final double[] velocities);

	/**
	 * The joint count of the jogged device, as reported by the implementation.
	 */
	int getJointCount();
}
