/*
 * Defines two constants that tell axis jogging apart from cartesian jogging.
 */
package com.quatelor.jogging.provider.motions;

public enum JoggingType {
    AXIS ,CARTESIAN;
}
