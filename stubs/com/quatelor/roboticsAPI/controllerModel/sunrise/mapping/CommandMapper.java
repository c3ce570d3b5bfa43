// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.controllerModel.sunrise.mapping;

import com.quatelor.roboticsAPI.deviceModel.Robot;
import com.quatelor.roboticsAPI.motionModel.KROSMotion;
import com.quatelor.roboticsAPI.motionModel.controlModeModel.IMotionControlMode;

/**
 * Maps a command onto an SPR.
 */
public abstract class CommandMapper
{
	protected abstract void map(SunriseMappingToken token);

	/**
	 * (host) Maps the token's command.
	 */
	public void mapToken(final SunriseMappingToken token)
	{
		map(token);
	}

	/**
	 * The stand-in knows no control mode that a robot refuses.
	 */
	protected void checkControlModeValid(final IMotionControlMode mode, final Robot robot, final KROSMotion<?> motion)
	{
	}

	/**
	 * Adds the device's modules to the token's current SPR.
	 *
	 * @return the device's ports.
	 */
	protected DeviceMappingResult startDeviceMapping(final SunriseMappingToken token, final DeviceMappingType type,
		final IMotionControlMode mode)
	{
		DeviceMappingResult result = new DeviceMappingResult(token.getCurrentDevice().getName(), type);
		token.getCurrentSPR().addModule(result.getObserver());
		token.getCurrentSPR().addModule(result.getPipe());
		return result;
	}
}
