// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.controllerModel.sunrise;

import com.quatelor.roboticsAPI.controllerModel.sunrise.api.SPR;
import com.quatelor.roboticsAPI.deviceModel.Robot;
import com.quatelor.roboticsAPI.geometricModel.Frame;
import com.quatelor.roboticsAPI.geometricModel.math.ITransformation;
import com.quatelor.roboticsAPI.geometricModel.math.Transformation;

/**
 * Helpers around SPRs.
 */
public final class SPRUtilities
{
	private SPRUtilities()
	{
	}

	/**
	 * @return the SPR's description and runtime id.
	 */
	public static String sprIdToString(final SPR spr)
	{
		return spr.getDescription() + " #" + spr.getRuntime().getId();
	}

	/**
	 * @return the frame's offset from the flange, identity for {@code null}.
	 */
	public static ITransformation getToolOffset(final Robot robot, final Frame frame)
	{
		return frame == null ? Transformation.ofDeg(0, 0, 0, 0, 0, 0) : frame.getTransformation();
	}
}
