package com.quatelor.jogging.provider.api.common;

import com.quatelor.roboticsAPI.geometricModel.Frame;

/**
 * HCI-Interface to communicate with the Jogging SPR.
 */
public interface ICartesianJoggingSupport extends IJoggingSupport
{
	/**
	 * Update the jogging movement within the middleware.
	 * 
	 * @param velocities
	 *            the updated velocity values.
	 */
	void jog(final double[] velocities);

	/**
	 * Update the reference frame, the jogging should respect.
	 * 
	 * @param mat
	 *            the new reference frame.
	 */
	void setJoggingBase(final Frame mat);

	/**
	 * The degree of freedom comes from the implementation. This interface does not tie it to the
	 * length that jog accepts.
	 */
	int getDegreeOfFreedom();
}
