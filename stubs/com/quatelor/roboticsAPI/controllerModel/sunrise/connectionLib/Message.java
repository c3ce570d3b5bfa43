// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.controllerModel.sunrise.connectionLib;

import java.util.ArrayList;
import java.util.List;

/**
 * A message from the controller: named parameters in order.
 */
public class Message
{
	private final List<String> _names = new ArrayList<String>();
	private final List<Object> _values = new ArrayList<Object>();

	/**
	 * (host) Adds the next parameter.
	 */
	public Message add(final String name, final Object value)
	{
		_names.add(name);
		_values.add(value);
		return this;
	}

	public String getParamString(final int index)
	{
		return String.valueOf(_values.get(index));
	}

	public int getParamInt(final int index)
	{
		return ((Number) _values.get(index)).intValue();
	}

	public String getParamName(final int index)
	{
		return _names.get(index);
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("Message [");
		for (int i = 0; i < _names.size(); i++)
		{
			sb.append(i == 0 ? "" : ", ").append(_names.get(i)).append("=").append(_values.get(i));
		}
		return sb.append("]").toString();
	}
}
