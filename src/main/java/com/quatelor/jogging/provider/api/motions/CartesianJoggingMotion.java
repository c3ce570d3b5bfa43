package com.quatelor.jogging.provider.api.motions;

import com.quatelor.jogging.provider.api.common.CartesianJoggingData;
import com.quatelor.jogging.provider.api.common.CartesianVelocityData;
import com.quatelor.roboticsAPI.commandModel.ICommandRuntimeData;
import com.quatelor.roboticsAPI.commandModel.IRuntimeDataProvider;
import com.quatelor.roboticsAPI.geometricModel.math.Transformation;
import com.quatelor.roboticsAPI.motionModel.CartesianJoggingMode;
import com.quatelor.roboticsAPI.motionModel.IJoggingMotion;
import com.quatelor.roboticsAPI.motionModel.KROSMotion;

import java.util.Arrays;

/**
 * Representing a jogging ipo motion.
 * 
 */
public class CartesianJoggingMotion extends KROSMotion<CartesianJoggingMotion> implements IJoggingMotion, IRuntimeDataProvider<ICommandRuntimeData> {

	private final CartesianJoggingData _cartesianData = new CartesianJoggingData();

	/**
	 * Creates a new {@link CartesianJoggingMotion}.
	 * 
	 * @param cartesianVelocity
	 *            a valid velocity instance representing active values for given
	 *            velocity fields.
	 * @param override
	 *            the overriding factor applied to the velocities.
	 * @param baseFrameTransformation
	 *            the base frame transformation, may be {@code null}.
	 * @param joggingMode
	 *            the cartesian jogging mode.
	 */
	public CartesianJoggingMotion(final CartesianVelocityData cartesianVelocity, final double override,
			final Transformation baseFrameTransformation, CartesianJoggingMode joggingMode) {
		// setVelocityData throws for an override outside -1..1, so construction fails before the
		// base frame and mode are set.
		_cartesianData.setVelocityData(cartesianVelocity, override);
		_cartesianData.setBaseFrameTransformation(baseFrameTransformation);
		_cartesianData.setJoggingMode(joggingMode);
	}

	@Override
	public ICommandRuntimeData createRuntimeData() {
		// Returns the same data object on every call rather than a new one.
		return _cartesianData;
	}

	@Override
	public String toString() {
		double[] baseFrameTrafo = _cartesianData.getBaseFrameTransformation();
		StringBuilder sb = new StringBuilder();

		sb.append("Cartesian jogging motion. With ");
		// The base frame part is left out when no base frame transformation was given.
		if (baseFrameTrafo != null) {
			sb.append("base frame trafo: ");
			sb.append(Arrays.toString(baseFrameTrafo));
			sb.append(" and ");
		}
		sb.append("velocities: ");
		sb.append(Arrays.toString(_cartesianData.getVelocities()));

		return sb.toString();
	}
}
