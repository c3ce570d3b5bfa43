// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.controllerModel.sunrise.mapping;

/**
 * How a device is commanded.
 */
public enum DeviceMappingType
{
	Joint
}
