// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.controllerModel.sunrise.api;

import com.quatelor.roboticsAPI.controllerModel.sunrise.SPRRuntime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A program for the controller: its modules, the assignments between their ports, its stop
 * conditions and the ports whose values it returns.
 */
public class SPR
{
	private final String _type;
	private final int _version;
	private final String _deviceName;
	private final SPRRuntime _runtime = new SPRRuntime(this);
	private final GlobalDataServiceModule _globalDataServiceModule = new GlobalDataServiceModule();
	private boolean _canHandleSafetyStopRequest;
	private final List<Module> _modules = new ArrayList<Module>();
	private final List<String> _assignments = new ArrayList<String>();
	private final List<ExpressionStopCondition> _stopConditions = new ArrayList<ExpressionStopCondition>();
	private final List<String> _returnValues = new ArrayList<String>();

	public SPR(final String type, final int version, final String deviceName)
	{
		_type = type;
		_version = version;
		_deviceName = deviceName;
		_modules.add(_globalDataServiceModule);
	}

	public SPRRuntime getRuntime()
	{
		return _runtime;
	}

	/**
	 * @return the SPR's type and device.
	 */
	public String getDescription()
	{
		return _type + " on " + _deviceName;
	}

	public void setCanHandleSafetyStopRequest(final boolean canHandleSafetyStopRequest)
	{
		_canHandleSafetyStopRequest = canHandleSafetyStopRequest;
	}

	public void addModule(final Module module)
	{
		_modules.add(module);
	}

	/**
	 * Lets the target in-port read the source out-port.
	 */
	public void addAssignment(final InPort target, final OutPort source)
	{
		_assignments.add(target.getFullName() + " <- " + source.getFullName());
	}

	public void addStopCondition(final ExpressionStopCondition stopCondition)
	{
		_stopConditions.add(stopCondition);
	}

	/**
	 * Registers the port whose value the controller returns into the holder.
	 */
	public void registerForReturnValues(final OutPort port, final AtomicInteger holder)
	{
		_returnValues.add(port.getFullName());
	}

	public GlobalDataServiceModule getGlobalDataServiceModule()
	{
		return _globalDataServiceModule;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("SPR " + getDescription() + " v" + _version + " #" + _runtime.getId());
		sb.append(", handles safety stop request: ").append(_canHandleSafetyStopRequest);
		for (Module module : _modules)
		{
			sb.append("\n  ").append(module);
		}
		for (String assignment : _assignments)
		{
			sb.append("\n  assignment ").append(assignment);
		}
		for (ExpressionStopCondition stopCondition : _stopConditions)
		{
			sb.append("\n  stop condition ").append(stopCondition);
		}
		for (String returnValue : _returnValues)
		{
			sb.append("\n  return value ").append(returnValue);
		}
		return sb.toString();
	}
}
