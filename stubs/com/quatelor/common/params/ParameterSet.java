// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.common.params;

import java.util.HashMap;

/**
 * Parameters of a command by key.
 */
public class ParameterSet extends HashMap<String, Object>
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the value for the key, or the default if the key has none.
	 */
	public Object optionalValue(final String key, final Object defaultValue)
	{
		return containsKey(key) ? get(key) : defaultValue;
	}
}
