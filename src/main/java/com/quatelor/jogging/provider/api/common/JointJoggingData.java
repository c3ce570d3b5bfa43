package com.quatelor.jogging.provider.api.common;

import com.quatelor.roboticsAPI.motionModel.JoggingRuntimeData;

/**
 * Represents the runtime data of the Jogging SPR.
 */
public class JointJoggingData extends JoggingRuntimeData
{
	/**
	 * Sets the velocities of all axes.
	 * 
	 * @param axVelCmd
	 *            the velocities.
	 * @param override
	 *            the overriding factor. This value should be between 0.0 and
	 *            1.0.
	 */
	public synchronized void setVelocities(final double[] axVelCmd, final double override)
	{
		if (axVelCmd == null)
		{
			throw new IllegalArgumentException("velocities is null");
		}
		// Unlike the Cartesian override, this one must be between 0 and 1, so direction comes only
		// from the axis values.
		if (override < 0 || override > 1)
		{
			throw new IllegalArgumentException(override + " is illegal override value. Should be between 0 and 1");
		}

		// Each axis value must lie within -1..1. All are checked before any is stored, so a rejected
		// array leaves the velocities as they were.
		for (int i = 0; i < axVelCmd.length; ++i)
		{
			if (axVelCmd[i] < -1 || axVelCmd[i] > 1)
			{
				throw new IllegalArgumentException(axVelCmd[i]
					+ " is illegal axis velocity value. Should be between -1 and 1");
			}
		}

		setVelocitiesInternal(axVelCmd);
		double[] writeVel = getVelocities();
		for (int i = 0; i < axVelCmd.length; ++i)
		{
			// Each axis value is scaled, e.g. 0.5 with override 0.4 gives 0.2.
			writeVel[i] *= override;
		}
	}
}
