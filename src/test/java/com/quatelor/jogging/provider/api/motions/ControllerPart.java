/*
 * Shared helpers do the controller's side for the tests: build a seven-joint robot on a fresh
 * controller, map a motion through a new JoggingMapper, and check that a text holds given parts.
 * map acquires the device before building the token, so a resource error surfaces before the
 * mapper runs. Each robot() call makes a new controller, so sent requests never carry over between
 * tests.
 */
package com.quatelor.jogging.provider.api.motions;

import com.quatelor.roboticsAPI.commandModel.ICommandRuntimeData;
import com.quatelor.roboticsAPI.controllerModel.sunrise.SunriseController;
import com.quatelor.roboticsAPI.controllerModel.sunrise.SunriseExecutionContainer;
import com.quatelor.roboticsAPI.controllerModel.sunrise.mapping.SunriseMappingToken;
import com.quatelor.roboticsAPI.deviceModel.Device;
import com.quatelor.roboticsAPI.deviceModel.Robot;
import com.quatelor.roboticsAPI.geometricModel.Frame;
import com.quatelor.roboticsAPI.geometricModel.math.Transformation;
import com.quatelor.roboticsAPI.motionModel.KROSMotion;

/**
 * Does the controller's part for the tests: a robot, and the mapping of a motion by a
 * {@link JoggingMapper}.
 */
final class ControllerPart
{
	private ControllerPart()
	{
	}

	static Robot robot()
	{
		return new Robot("Robot", new SunriseController(), 7);
	}

	static SunriseMappingToken map(final KROSMotion<?> motion, final ICommandRuntimeData runtimeData,
		final Device device)
	{
		motion.acquireResources(device);
		SunriseMappingToken token = new SunriseMappingToken(motion, new SunriseExecutionContainer(runtimeData),
			device, new Frame(Transformation.ofDeg(0, 0, 120, 0, 0, 0)));
		new JoggingMapper().mapToken(token);
		return token;
	}

	static SunriseMappingToken mapJointMotion()
	{
		// The 0.4 override makes the command 0.2, 0, 0, 0, 0, 0, -0.4, which the mapper test
		// checks.
		JointJoggingMotion motion = new JointJoggingMotion(new double[] { 0.5, 0, 0, 0, 0, 0, -1 }, 0.4);
		return map(motion, motion.createRuntimeData(), robot());
	}

	static void assertContains(final String text, final String... parts)
	{
		for (String part : parts)
		{
			// Parts are checked in order, and the first one missing fails with the whole text in
			// the message.
			if (!text.contains(part))
			{
				throw new AssertionError("expected <" + part + "> in:\n" + text);
			}
		}
	}
}
