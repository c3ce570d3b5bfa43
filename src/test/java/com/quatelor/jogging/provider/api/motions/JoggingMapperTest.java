/*
 * Checks the SPR the jogging mapper builds, by its text form. A joint jog gets the Ipo module with
 * its tool and scaled command, an IpoFilter between Ipo and the pipe, two velocity limiters,
 * safety-stop and stop-request wiring, two tags and one primitive. A Cartesian jog from the
 * application gets no filter or limiters and a base in radians. Its runtime flags add a timeout
 * stop condition and a returned fired stop condition. Mapping fails for a device that is not a
 * robot and for a robot with an empty name.
 */
package com.quatelor.jogging.provider.api.motions;

import static com.quatelor.jogging.provider.api.motions.ControllerPart.assertContains;
import static com.quatelor.jogging.provider.api.motions.ControllerPart.robot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.quatelor.jogging.provider.api.common.CartesianVelocityData;
import com.quatelor.roboticsAPI.controllerModel.sunrise.SunriseController;
import com.quatelor.roboticsAPI.controllerModel.sunrise.mapping.SunriseMappingToken;
import com.quatelor.roboticsAPI.deviceModel.Device;
import com.quatelor.roboticsAPI.deviceModel.Robot;
import com.quatelor.roboticsAPI.geometricModel.math.Transformation;
import com.quatelor.roboticsAPI.motionModel.CartesianJoggingMode;
import com.quatelor.roboticsAPI.motionModel.JoggingRuntimeData;

import org.junit.Test;

public class JoggingMapperTest
{
	@Test
	public void mapsAJointMotionThroughTheFilterAndTheLimiters()
	{
		SunriseMappingToken token = ControllerPart.mapJointMotion();
		String spr = token.getCurrentSPR().toString();

		// IpoType and CartJogMode are 0 for a joint jog; the command is the velocities times 0.4,
		// and the filter reads Ipo.AxCmd and feeds the pipe.
		assertContains(spr,
			"module Ipo (Jogging) DeviceName=Robot IpoType=0 Tool=[0.0, 0.0, 120.0, 0.0, 0.0, 0.0] CartJogMode=0"
				+ " JogCommand=[0.2, 0.0, 0.0, 0.0, 0.0, 0.0, -0.4]\n",
			"module IpoFilter (IpoFilter) DeviceName=Robot DisableInTuning=true",
			"module LimiterOverride (CartesianVelocityLimiter)", "module LimiterCalc (CartesianVelocityLimiter)",
			"assignment Pipe.Cmd <- IpoFilter.AxCmd", "assignment IpoFilter.AxMsr <- Ipo.AxCmd",
			"assignment Ipo.OverrideCmd <- LimiterOverride.OvOut",
			"assignment Ipo.SafetyStopState <- GlobalDataService.SafetyStopRequest",
			"assignment Pipe.StopRequest <- Ipo.HandleStopRequest", "stop condition Ipo.IpoActive == 0");
		// A joint jog gets no timeout stop condition.
		assertFalse(spr, spr.contains("TimeInActive"));
		// There is exactly one primitive, tied to the Ipo module and the robot's controller.
		assertEquals(1, token.getPrimitives().size());
		assertContains(token.getPrimitives().get(0).toString(), "ipoModule=Ipo",
			"controller=" + token.getCurrentDevice().getController());
		assertContains(token.getTags().keySet().toString(), "IGNORE_MASTERING_STATE", "NO_DEFAULT_STOP_STRATEGY");
	}

	@Test
	public void mapsACartesianMotionFromTheApplicationWithItsStopConditions()
	{
		// A timeout of 2500 ms gives Timeout=2.5 in seconds, and the error message still quotes
		// the milliseconds.
		String spr = map(cartesianMotionFromTheApplication(2500));

		// The 90-degree last angle of the base appears as pi/2; with no filter, the pipe reads
		// Ipo.AxCmd directly.
		assertContains(spr, "IpoType=1", "CartJogMode=1",
			"Base=[0.0, 0.0, 0.0, 0.0, 0.0, " + Math.PI / 2 + "]", "Timeout=2.5 NoMotionStop=1",
			"assignment Pipe.Cmd <- Ipo.AxCmd",
			"stop condition Ipo.TimeInActive > 2.5 (error: 2500 milliseconds timeout for jogging is exceeded.)",
			"return value Ipo.FiredStopCondition");
		assertFalse(spr, spr.contains("IpoFilter") || spr.contains("Limiter"));
	}

	@Test
	public void noTimeoutStopConditionWhenTheTimeoutIsZeroOrTheJogIsNotFromTheApplication()
	{
		String noTimeout = map(cartesianMotionFromTheApplication(0));
		assertContains(noTimeout, "NoMotionStop=1", "return value Ipo.FiredStopCondition");
		assertFalse(noTimeout, noTimeout.contains("TimeInActive"));

		// The flag is cleared on a fresh createRuntimeData result, yet map sees it, so this relies
		// on createRuntimeData returning the same object each time.
		CartesianJoggingMotion notFromTheApplication = cartesianMotionFromTheApplication(2500);
		((JoggingRuntimeData) notFromTheApplication.createRuntimeData()).setJoggingFromApplication(false);
		String spr = map(notFromTheApplication);
		// Jogging not from the application gets no timeout, no-motion stop or return value, even
		// though the timeout and no-motion flags are set.
		assertFalse(spr, spr.contains("TimeInActive") || spr.contains("NoMotionStop") || spr.contains("return value"));
	}

	@Test
	public void mappingFailsForADeviceThatIsNoRobotOrHasNoName()
	{
		CartesianJoggingMotion motion = new CartesianJoggingMotion(new CartesianVelocityData(), 1, null,
			CartesianJoggingMode.World);
		SunriseController controller = new SunriseController();

		// A plain Device fails with AssertionError, and a Robot with an empty name fails with
		// IllegalArgumentException.
		assertThrows(AssertionError.class,
			() -> ControllerPart.map(motion, motion.createRuntimeData(), new Device("Gripper", controller)));
		assertThrows(IllegalArgumentException.class,
			() -> ControllerPart.map(motion, motion.createRuntimeData(), new Robot("", controller, 7)));
	}

	private static CartesianJoggingMotion cartesianMotionFromTheApplication(final long timeoutMs)
	{
		// Override 1 keeps x at 0.5, and the base is rotated 90 degrees on the last angle.
		CartesianJoggingMotion motion = new CartesianJoggingMotion(new CartesianVelocityData(0.5, 0, 0, 0, 0, 0), 1,
			Transformation.ofDeg(0, 0, 0, 0, 0, 90), CartesianJoggingMode.Base);
		JoggingRuntimeData data = (JoggingRuntimeData) motion.createRuntimeData();
		data.setJoggingFromApplication(true);
		data.setTimeoutJogging(timeoutMs);
		data.setNoMotionStopCondition(true);
		return motion;
	}

	private static String map(final CartesianJoggingMotion motion)
	{
		// Maps on a fresh robot and returns the SPR's text.
		return ControllerPart.map(motion, motion.createRuntimeData(), robot()).getCurrentSPR().toString();
	}
}
