// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.controllerModel.sunrise.api;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A module of an SPR: its type, instance name, parameters and ports.
 */
public class Module
{
	private final String _type;
	private String _instanceName;
	private final Map<String, Object> _parameters = new LinkedHashMap<String, Object>();

	/**
	 * The instance name starts as the type.
	 */
	public Module(final String type)
	{
		_type = type;
		_instanceName = type;
	}

	public void setInstanceName(final String instanceName)
	{
		_instanceName = instanceName;
	}

	public String getInstanceName()
	{
		return _instanceName;
	}

	public void addParameter(final String name, final Object value)
	{
		_parameters.put(name, value);
	}

	public InPort addInPort(final String name)
	{
		return new InPort(this, name);
	}

	public OutPort addOutPort(final String name)
	{
		return new OutPort(this, name);
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("module " + _instanceName + " (" + _type + ")");
		for (Map.Entry<String, Object> parameter : _parameters.entrySet())
		{
			Object value = parameter.getValue();
			sb.append(" ").append(parameter.getKey()).append("=");
			sb.append(value instanceof double[] ? Arrays.toString((double[]) value) : String.valueOf(value));
		}
		return sb.toString();
	}
}
