// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.geometricModel;

import com.quatelor.roboticsAPI.geometricModel.math.Transformation;

/**
 * A frame and its offset from the robot flange.
 */
public class Frame
{
	private final Transformation _transformation;

	public Frame(final Transformation transformation)
	{
		_transformation = transformation;
	}

	public Transformation getTransformation()
	{
		return _transformation;
	}
}
