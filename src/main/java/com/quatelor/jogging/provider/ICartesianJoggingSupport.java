package com.quatelor.jogging.provider;

import com.quatelor.geometry.Frame;

/**
 * This is the basic Interface to represent button or mouse movement from an external device
 */
public interface ICartesianJoggingSupport extends IJoggingSupport {

    /**
     * @return the degree of freedom
     */
    int getDegreeOfFreedom();

    /**
     * Implement the behavior for handling this input
     * 
     * @param directionHT the jogging direction values
     */
    void jog(final double[] directionHT);

    /**
     * Sets the (new) jogging base for your jogging support.
     * 
     * @param baseFrame the new jogging base
     */
    void setJoggingBase(Frame baseFrame);
}
