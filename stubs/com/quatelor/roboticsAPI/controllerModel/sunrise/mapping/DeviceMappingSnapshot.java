// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.controllerModel.sunrise.mapping;

/**
 * How the device mapping is checked.
 */
public class DeviceMappingSnapshot
{
	private boolean _validateInitialCmd2Msr;

	public void setValidateInitialCmd2Msr(final boolean validateInitialCmd2Msr)
	{
		_validateInitialCmd2Msr = validateInitialCmd2Msr;
	}
}
