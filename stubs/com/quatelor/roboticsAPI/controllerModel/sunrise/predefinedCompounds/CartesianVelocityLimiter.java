// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.controllerModel.sunrise.predefinedCompounds;

import com.quatelor.roboticsAPI.controllerModel.sunrise.api.InPort;
import com.quatelor.roboticsAPI.controllerModel.sunrise.api.Module;
import com.quatelor.roboticsAPI.controllerModel.sunrise.api.OutPort;
import com.quatelor.roboticsAPI.deviceModel.Robot;

/**
 * Limits the override by the robot's Cartesian velocity.
 */
public class CartesianVelocityLimiter extends Module
{
	private final InPort _ovAct = addInPort("OvAct");
	private final InPort _axIn = addInPort("AxIn");
	private final InPort _tool = addInPort("Tool");
	private final OutPort _ovOut = addOutPort("OvOut");

	/**
	 * @param calculateLimit
	 *            whether it calculates the override limit.
	 * @param applyLimit
	 *            whether it applies the override limit.
	 */
	public CartesianVelocityLimiter(final Robot robot, final boolean calculateLimit, final boolean applyLimit)
	{
		super("CartesianVelocityLimiter");
		addParameter("DeviceName", robot.getName());
		addParameter("CalculateLimit", calculateLimit);
		addParameter("ApplyLimit", applyLimit);
	}

	public InPort getOvAct()
	{
		return _ovAct;
	}

	public InPort getAxIn()
	{
		return _axIn;
	}

	public InPort getTool()
	{
		return _tool;
	}

	public OutPort getOvOut()
	{
		return _ovOut;
	}
}
