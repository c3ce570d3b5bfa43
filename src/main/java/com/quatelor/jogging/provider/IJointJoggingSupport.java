package com.quatelor.jogging.provider;

/**
 * Joint counterpart of ICartesianJoggingSupport. jog takes one velocity per axis.
 */
public interface IJointJoggingSupport extends IJoggingSupport {

    /**
     * @return the axis count
     */
    int getJointCount();
    
    /**
     * Implement the behavior for handling this input
     * 
     * @param axisVelocities double[] axis velocities
     */
    void jog(final double[] axisVelocities);
}
