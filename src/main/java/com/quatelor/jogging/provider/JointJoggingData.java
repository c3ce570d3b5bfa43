package com.quatelor.jogging.provider;

import com.quatelor.roboticsAPI.motionModel.JoggingRuntimeData;

/**
 * The jogging data that you can jog with!<br>
 *
 */
public class JointJoggingData extends JoggingRuntimeData {

    /**
     * Sets all axes velocities at once!<br>
     * Every velocity should be between [-1, 1] and is multiplied with the override.<br>
     * Override should be between [0, 1]. Exception is thrown otherwise
     * 
     * @param jogVelocities the velocities to jog with
     * @param override the override of these velocities
     */
    public synchronized void setVelocities(final double[] jogVelocities, final double override) {
        if(jogVelocities == null) {
            throw new IllegalArgumentException("velocities is null");
        }
        if(override < 0 || override > 1) {
            throw new IllegalArgumentException(override + " is illegal override value. Should be between 0 and 1");
        }
        // Each velocity must lie in [-1, 1]. All are checked before the override or any velocity
        // is stored, so a rejected array leaves both as they were.
        for(int i = 0; i < jogVelocities.length; i++) {
            if(jogVelocities[i] < -1 || jogVelocities[i] > 1) {
                throw new IllegalArgumentException(jogVelocities[i] + " is illegal axis velocity value. Should be between -1 and 1");
            }
        }
        this._override = override;
        
        setVelocitiesInternal(jogVelocities);
        final double[] internalVelocities = getVelocities();
        // Example: 0.5 with override 0.4 gives 0.2.
        for(int i = 0; i < jogVelocities.length; i++) {
            internalVelocities[i] = internalVelocities[i] * override;
        }
    }
}
