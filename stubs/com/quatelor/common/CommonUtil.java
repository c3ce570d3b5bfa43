// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.common;

/**
 * Common helpers.
 */
public final class CommonUtil
{
	private CommonUtil()
	{
	}

	/**
	 * @return {@code true} if the string is {@code null} or has no characters.
	 */
	public static boolean isNullOrEmpty(final String value)
	{
		return value == null || value.isEmpty();
	}
}
