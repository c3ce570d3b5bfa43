// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.geometricModel.math;

/**
 * A transformation, its angles stored in rad.
 */
public final class Transformation implements ITransformation
{
	private final double _x;
	private final double _y;
	private final double _z;
	private final double _alphaRad;
	private final double _betaRad;
	private final double _gammaRad;

	private Transformation(final double x, final double y, final double z, final double alphaRad,
		final double betaRad, final double gammaRad)
	{
		_x = x;
		_y = y;
		_z = z;
		_alphaRad = alphaRad;
		_betaRad = betaRad;
		_gammaRad = gammaRad;
	}

	/**
	 * (host) Creates a transformation from x, y, z in mm and the angles in degrees.
	 */
	public static Transformation ofDeg(final double x, final double y, final double z, final double alphaDeg,
		final double betaDeg, final double gammaDeg)
	{
		return new Transformation(x, y, z, Math.toRadians(alphaDeg), Math.toRadians(betaDeg),
			Math.toRadians(gammaDeg));
	}

	@Override
	public double getX()
	{
		return _x;
	}

	@Override
	public double getY()
	{
		return _y;
	}

	@Override
	public double getZ()
	{
		return _z;
	}

	@Override
	public double getAlphaRad()
	{
		return _alphaRad;
	}

	@Override
	public double getBetaRad()
	{
		return _betaRad;
	}

	@Override
	public double getGammaRad()
	{
		return _gammaRad;
	}
}
