package com.quatelor.jogging.provider.motions;

import com.quatelor.common.command.ICommandRuntimeData;
import com.quatelor.jogging.provider.CartesianJoggingData;
import com.quatelor.jogging.provider.CartesianVelocityData;
import com.quatelor.math.geometry.Transformation;
import com.quatelor.roboticsAPI.commandModel.IRuntimeDataProvider;
import com.quatelor.roboticsAPI.motionModel.AbstractSunriseMotion;
import com.quatelor.roboticsAPI.motionModel.CartesianJoggingMode;
import com.quatelor.roboticsAPI.motionModel.IJoggingMotion;

import java.util.Arrays;

/**
 * Represents the cartesian jogging movement with velocities set from outside.<br>
 * (velocity, override)
 */
public class CartesianJoggingMotion extends AbstractSunriseMotion<CartesianJoggingMotion> implements IJoggingMotion,
        IRuntimeDataProvider<ICommandRuntimeData> {

    /**
     * Built once in the constructor and handed out by createRuntimeData.
     */
    private final CartesianJoggingData _cartesianData;

    /**
     * Constructor for {@link CartesianJoggingMotion} with actual jogging velocities. <br>
     * 
     * @param cartesianVelocity
     *            the cartesian velocities to jog with
     * @param override
     *            The new base-override
     * @param baseFrameTrafo
     *            the base frame transformation or null
     * @param joggingMode
     *            the cartesian jogging mode
     */
    public CartesianJoggingMotion(final CartesianVelocityData cartesianVelocity, final double override,
            final Transformation baseFrameTrafo, final CartesianJoggingMode joggingMode) {
        // setVelocityData throws for an override outside [-1, 1], so such a motion is never built.
        // The override is applied to the velocities here, at construction.
        this._cartesianData = new CartesianJoggingData();
        this._cartesianData.setVelocityData(cartesianVelocity, override);
        // A null transformation is passed through as meaning no base frame.
        this._cartesianData.setBaseFrameTransformation(baseFrameTrafo);
        this._cartesianData.setJoggingMode(joggingMode);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        final double[] baseFrameTrafoDoubles = _cartesianData.getBaseFrameTransformation();
        StringBuilder sb = new StringBuilder("Cartesian jogging motion. With ");
        // The base frame part appears only when a transformation was given.
        if(baseFrameTrafoDoubles != null) {
            sb.append("base frame trafo: ");
            sb.append(Arrays.toString(baseFrameTrafoDoubles));
            sb.append(" and ");
        }
        sb.append("velocities: ");
        sb.append(Arrays.toString(_cartesianData.getVelocities()));
        return sb.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ICommandRuntimeData createRuntimeData() {
        // Every call returns the same instance, so changes made through it affect this motion.
        return _cartesianData;
    }

}
