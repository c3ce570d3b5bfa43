// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.motionModel;

/**
 * Marker interface.
 */
public interface IJoggingMotion
{
}
