/*
 * Checks a joint jogging motion. Its runtime velocities are the caller's values scaled by the
 * override, and the caller's array is left unchanged. acquireResources accepts only a robot with
 * as many joints as there are velocities. The override must lie in 0..1 and each velocity in
 * -1..1, bounds included.
 */
package com.quatelor.jogging.provider.api.motions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import com.quatelor.jogging.provider.api.common.JointJoggingData;
import com.quatelor.roboticsAPI.controllerModel.sunrise.SunriseController;
import com.quatelor.roboticsAPI.deviceModel.Device;
import com.quatelor.roboticsAPI.deviceModel.Robot;

import org.junit.Test;

public class JointJoggingMotionTest
{
	@Test
	public void scalesTheVelocitiesByTheOverrideAndLeavesTheCallersArray()
	{
		double[] velocities = { 0.5, -1, 1, 0, 0, 0, 0.25 };
		JointJoggingMotion motion = new JointJoggingMotion(velocities, 0.4);

		// 0.5, -1, 1 and 0.25 times 0.4 give 0.2, -0.4, 0.4 and 0.1.
		assertArrayEquals(new double[] { 0.2, -0.4, 0.4, 0, 0, 0, 0.1 }, motion.createRuntimeData().getVelocities(),
			1e-12);
		// A delta of 0 demands the original array is exactly untouched.
		assertArrayEquals(new double[] { 0.5, -1, 1, 0, 0, 0, 0.25 }, velocities, 0);
	}

	@Test
	public void acquireResourcesRefusesAnotherJointCountAndADeviceThatIsNoRobot()
	{
		JointJoggingMotion motion = new JointJoggingMotion(new double[7], 1);
		SunriseController controller = new SunriseController();

		// Seven velocities fit a seven-joint robot; a six-joint robot or a non-robot device throws
		// IllegalStateException.
		motion.acquireResources(new Robot("Robot", controller, 7));
		assertThrows(IllegalStateException.class, () -> motion.acquireResources(new Robot("Robot", controller, 6)));
		assertThrows(IllegalStateException.class, () -> motion.acquireResources(new Device("Gripper", controller)));
	}

	@Test
	public void overrideAndVelocitiesAreCheckedWithTheirBoundsIncluded()
	{
		// An override of 0 or 1 and velocities of -1 and 1 are all accepted.
		new JointJoggingMotion(new double[] { -1, 1 }, 0);
		new JointJoggingMotion(new double[] { -1, 1 }, 1);

		assertThrows(IllegalArgumentException.class, () -> new JointJoggingMotion(new double[] { 0 }, -0.01));
		assertThrows(IllegalArgumentException.class, () -> new JointJoggingMotion(new double[] { 0 }, 1.01));
		assertThrows(IllegalArgumentException.class, () -> new JointJoggingMotion(new double[] { -1.01 }, 1));
		assertThrows(IllegalArgumentException.class, () -> new JointJoggingMotion(new double[] { 1.01 }, 1));
		// A null velocity array is refused as well.
		assertThrows(IllegalArgumentException.class, () -> new JointJoggingMotion(null, 1));

		JointJoggingData data = new JointJoggingMotion(new double[] { 0.5, 0.5 }, 1).createRuntimeData();
		// A rejected setVelocities leaves the earlier velocities in place, as the next assert
		// checks.
		assertThrows(IllegalArgumentException.class, () -> data.setVelocities(new double[] { 0.5, 2 }, 0.4));
		assertArrayEquals(new double[] { 0.5, 0.5 }, data.getVelocities(), 0);
	}
}
