/*
 * Checks how a Cartesian jogging motion builds its runtime data and checks its input. It covers
 * velocities scaled by a signed override, base frame angles converted from degrees to radians, the
 * override range, and the name and length checks of CartesianVelocityData.
 */
package com.quatelor.jogging.provider.api.motions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.quatelor.jogging.provider.api.common.CartesianVelocityData;
import com.quatelor.roboticsAPI.geometricModel.math.Transformation;
import com.quatelor.roboticsAPI.motionModel.CartesianJoggingMode;
import com.quatelor.roboticsAPI.motionModel.JoggingRuntimeData;

import org.junit.Test;

public class CartesianJoggingMotionTest
{
	@Test
	public void scalesWithANegativeOverrideAndTakesTheBaseFrameInRad()
	{
		// The additional names are given as E2 then E1, so the expected velocities list them in
		// that order after the six Cartesian ones.
		CartesianVelocityData velocities = new CartesianVelocityData(0.2, 0, 0, 0, 0, -0.4, new String[] { "E2", "E1" },
			new Double[] { 0.6, 0.8 });
		CartesianJoggingMotion motion = new CartesianJoggingMotion(velocities, -0.5,
			Transformation.ofDeg(10, 20, 30, 90, 0, -180), CartesianJoggingMode.Tool);
		JoggingRuntimeData data = (JoggingRuntimeData) motion.createRuntimeData();

		// Each value is times -0.5: 0.2 to -0.1, -0.4 to 0.2, 0.6 to -0.3 and 0.8 to -0.4; the
		// last two asserts show the input object keeps its own values.
		assertArrayEquals(new double[] { -0.1, 0, 0, 0, 0, 0.2, -0.3, -0.4 }, data.getVelocities(), 1e-12);
		// The position keeps its units, while the angles 90, 0 and -180 degrees become pi/2, 0 and
		// -pi.
		assertArrayEquals(new double[] { 10, 20, 30, Math.PI / 2, 0, -Math.PI }, data.getBaseFrameTransformation(),
			1e-12);
		assertEquals(CartesianJoggingMode.Tool, data.getCartesianJoggingMode());
		assertEquals(0.2, velocities.getX(), 0);
		assertEquals(0.8, velocities.getAdditionalValue("E1"), 0);
	}

	@Test
	public void overrideIsCheckedFromMinusOneToOne()
	{
		// Both ends of -1..1 are accepted, and a null base frame is allowed at construction.
		new CartesianJoggingMotion(new CartesianVelocityData(), -1, null, CartesianJoggingMode.World);
		new CartesianJoggingMotion(new CartesianVelocityData(), 1, null, CartesianJoggingMode.World);

		assertThrows(IllegalArgumentException.class,
			() -> new CartesianJoggingMotion(new CartesianVelocityData(), -1.01, null, CartesianJoggingMode.World));
		assertThrows(IllegalArgumentException.class,
			() -> new CartesianJoggingMotion(new CartesianVelocityData(), 1.01, null, CartesianJoggingMode.World));
	}

	@Test
	public void velocityDataRefusesALengthMismatchAndAnUnknownAdditionalName()
	{
		// Two names against one value is a length mismatch.
		assertThrows(IllegalArgumentException.class, () -> new CartesianVelocityData(0, 0, 0, 0, 0, 0,
			new String[] { "E1", "E2" }, new Double[] { 0.1 }));

		CartesianVelocityData velocities = new CartesianVelocityData(new String[] { "E1" });
		// A name that was not given at construction throws IllegalStateException, both for setting
		// and for getting.
		assertThrows(IllegalStateException.class, () -> velocities.setAdditionalValue("E2", 0.1));
		assertThrows(IllegalStateException.class, () -> velocities.getAdditionalValue("E2"));
	}
}
