// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.geometricModel.math;

/**
 * A translation in mm and three angles in rad.
 */
public interface ITransformation
{
	double getX();

	double getY();

	double getZ();

	double getAlphaRad();

	double getBetaRad();

	double getGammaRad();
}
