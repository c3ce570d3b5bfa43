// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.geometricModel.physics;

import com.quatelor.roboticsAPI.geometricModel.math.ITransformation;

/**
 * Conversions of transformations.
 */
public final class PhysicsUtils
{
	private PhysicsUtils()
	{
	}

	/**
	 * @return {x, y, z, a, b, c}, the angles in rad.
	 */
	public static double[] convertToEulerArrayRad(final ITransformation transformation)
	{
		return new double[] { transformation.getX(), transformation.getY(), transformation.getZ(),
			transformation.getAlphaRad(), transformation.getBetaRad(), transformation.getGammaRad() };
	}
}
