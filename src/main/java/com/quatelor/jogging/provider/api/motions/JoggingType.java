package com.quatelor.jogging.provider.api.motions;

/**
 * Jogging type
 */
public enum JoggingType
{
	/**
	 * Axis jogging
	 * 
	 */
	Axis,

	/**
	 * Cart jogging
	 * 
	 */
	Cartesian
};
