package com.quatelor.jogging.provider.api.common;

import com.quatelor.roboticsAPI.geometricModel.math.Transformation;
import com.quatelor.roboticsAPI.geometricModel.physics.PhysicsUtils;
import com.quatelor.roboticsAPI.motionModel.CartesianJoggingMode;
import com.quatelor.roboticsAPI.motionModel.JoggingRuntimeData;

/**
 * Represents the runtime data of the Jogging SPR.
 */
public class CartesianJoggingData extends JoggingRuntimeData {

	/**
	 * Sets the cartesian velocities.
	 *
	 * @param cartesianVelocity
	 *            the velocities.
	 * @param override
	 *            the overriding factor. This value should be between -1.0 and 1.0.
	 */
	public void setVelocityData(final CartesianVelocityData cartesianVelocity, final double override) {
		// Works on a copy so the caller's instance keeps its unscaled values. multiplyOverride
		// throws for an override outside -1..1 before anything is stored.
		CartesianVelocityData cartesianVelocityClone = new CartesianVelocityData(cartesianVelocity);
		cartesianVelocityClone.multiplyOverride(override);
		setVelocitiesInternal(cartesianVelocityClone.getValues());
	}

	public void setBaseFrameTransformation(final Transformation baseFrameTransformation) {
		// A null transformation is passed on as null, which CartesianJoggingMotion.toString treats
		// as no base frame.
		if(baseFrameTransformation != null) {
			// orientation is expected in rad
			setBaseFrameTransformationInternal(PhysicsUtils.convertToEulerArrayRad(baseFrameTransformation));
		}
		else {
			setBaseFrameTransformationInternal(null);
		}
	}

	public void setJoggingMode(CartesianJoggingMode joggingMode) {
		this.setJoggingModeInternal(joggingMode);
	}
}
