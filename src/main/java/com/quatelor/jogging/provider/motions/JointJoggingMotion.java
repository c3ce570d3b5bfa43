package com.quatelor.jogging.provider.motions;

import com.quatelor.jogging.provider.JointJoggingData;
import com.quatelor.roboticsAPI.commandModel.IRuntimeDataProvider;
import com.quatelor.roboticsAPI.motionModel.AbstractSunriseMotion;
import com.quatelor.roboticsAPI.motionModel.IJoggingMotion;

import java.util.Arrays;

/**
 * Represents the movement with axis specific velocity input.
 *
 */
public class JointJoggingMotion extends AbstractSunriseMotion<JointJoggingMotion> implements IJoggingMotion,
        IRuntimeDataProvider<JointJoggingData> {

    /**
     * Holding the needed jogging data
     */
    private final JointJoggingData _data;

    /**
     * Constructor for {@link JointJoggingMotion}. <br>
     * 
     * @param jogVelocities
     *            double-array holding jog velocities, each in [-1, 1]. Exception is thrown otherwise.
     * @param override
     *            the base-override for the jogging motion. [0, 1], exception is thrown otherwise.<br>
     */
    public JointJoggingMotion(final double[] jogVelocities, final double override) {
        this._data = new JointJoggingData();
        // A null array, an override outside [0, 1] or a velocity outside [-1, 1] throws here, so
        // no motion is built from invalid input.
        this._data.setVelocities(jogVelocities, override);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "Joint jogging motion. With velocities: " + Arrays.toString(_data.getVelocities());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JointJoggingData createRuntimeData() {
        // Every call returns the one instance made in the constructor.
        return _data;
    }
}
