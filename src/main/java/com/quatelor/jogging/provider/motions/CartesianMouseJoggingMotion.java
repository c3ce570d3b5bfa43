package com.quatelor.jogging.provider.motions;

import com.quatelor.common.command.ICommandRuntimeData;
import com.quatelor.jogging.provider.CartesianMouseJoggingData;
import com.quatelor.math.geometry.Transformation;
import com.quatelor.roboticsAPI.commandModel.IRuntimeDataProvider;
import com.quatelor.roboticsAPI.motionModel.AbstractSunriseMotion;
import com.quatelor.roboticsAPI.motionModel.IJoggingMotion;

import java.util.Arrays;

/**
 * Cartesian jogging motion controlled by a space mouse.
 */
public class CartesianMouseJoggingMotion extends AbstractSunriseMotion<CartesianMouseJoggingMotion> implements IJoggingMotion,
        IRuntimeDataProvider<ICommandRuntimeData> {

    private final CartesianMouseJoggingData _cartesianMouseJoggingData;

    /**
     * Constructor for {@link CartesianMouseJoggingMotion}
     * 
     * @param override
     *            the override of the cartesian motions
     * @param baseFrameTransformation
     *            optional: the transformation for the mouse to base frame<br>
     *            or null
     */
    public CartesianMouseJoggingMotion(final double override, final Transformation baseFrameTransformation) {
        // setOverride checks the override before the base frame is set. An override outside [0, 1]
        // throws, and the motion is never built.
        this._cartesianMouseJoggingData = new CartesianMouseJoggingData();
        // set and check override:
        _cartesianMouseJoggingData.setOverride(override);
        _cartesianMouseJoggingData.setBaseFrameTransformation(baseFrameTransformation);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        final double[] baseFrameTrafo = _cartesianMouseJoggingData.getBaseFrameTransformation();
        StringBuilder sb = new StringBuilder("Cartesian Space Mouse controlled jogging motion. With ");
        // No velocities are listed, because this data sends only the override.
        if(baseFrameTrafo != null) {
            sb.append("base frame trafo: ");
            sb.append(Arrays.toString(baseFrameTrafo));
        }
        return sb.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ICommandRuntimeData createRuntimeData() {
        // Always the same instance, so later override changes on it apply to this motion.
        return _cartesianMouseJoggingData;
    }
}
