package com.quatelor.jogging.provider;

import com.quatelor.math.geometry.Transformation;
import com.quatelor.roboticsAPI.controllerModel.sunrise.SunriseConversionUtils;
import com.quatelor.roboticsAPI.motionModel.CartesianJoggingMode;
import com.quatelor.roboticsAPI.motionModel.JoggingRuntimeData;

public class CartesianJoggingData extends JoggingRuntimeData {

    /**
     * Sets velocity data!<br>
     * The given velocities are copied and multiplied with the override.<br>
     * Override should be between [-1, 1]. Exception is thrown otherwise
     * 
     * @param cartesianVelocity the cartesian velocities to jog with
     * @param override the override of these cartesian velocities
     */
    public void setVelocityData(final CartesianVelocityData cartesianVelocity, final double override) {
        
        // multiply override to cart velocities:
        CartesianVelocityData cartesianVelocityClone = new CartesianVelocityData(cartesianVelocity);
        // Scaling a copy leaves the caller's object unchanged. An override outside [-1, 1] throws
        // here, before any velocity or override is stored. Example: x 0.8 with override 0.5 is
        // stored as 0.4.
        cartesianVelocityClone.multiplyOverride(override);

        setVelocitiesInternal(cartesianVelocityClone.getValues());
        // The stored velocities are already scaled, and the override is kept as well.
        _override = override;
    }

    /**
     * Sets the base frame transformation or null if none!
     * 
     * @param baseFrameTransformation the base frame transformation
     */
    public void setBaseFrameTransformation(final Transformation baseFrameTransformation) {
        if(baseFrameTransformation != null) {
            setBaseFrameTransformationInternal(SunriseConversionUtils.toArrayRad(baseFrameTransformation));
        } else {
            setBaseFrameTransformationInternal(null);
        }
    }

    /**
     * @param cartesianJoggingMode the cartesian jogging mode
     */
    public void setJoggingMode(final CartesianJoggingMode cartesianJoggingMode) {
        setJoggingModeInternal(cartesianJoggingMode);
    }
}
