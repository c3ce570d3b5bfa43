// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.motionModel;

import com.quatelor.roboticsAPI.commandModel.ICommandRuntimeData;
import com.quatelor.roboticsAPI.controllerModel.sunrise.SunriseController;
import com.quatelor.roboticsAPI.controllerModel.sunrise.api.Module;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runtime data of a jogging motion, read when the motion is mapped.
 */
public class JoggingRuntimeData implements ICommandRuntimeData
{
	private double[] _velocities;
	private double[] _baseFrameTransformation;
	private CartesianJoggingMode _joggingMode = CartesianJoggingMode.values()[0];
	private boolean _joggingFromApplication;
	private long _timeoutJogging;
	private boolean _noMotionStopCondition;
	private final AtomicInteger _firedStopCondition = new AtomicInteger();
	private Module _ipoModule;
	private SunriseController _controller;

	/**
	 * Keeps a copy of the velocities.
	 */
	protected void setVelocitiesInternal(final double[] velocities)
	{
		_velocities = velocities.clone();
	}

	/**
	 * @return the kept velocities themselves, not a copy.
	 */
	public double[] getVelocities()
	{
		return _velocities;
	}

	protected void setBaseFrameTransformationInternal(final double[] baseFrameTransformation)
	{
		_baseFrameTransformation = baseFrameTransformation;
	}

	/**
	 * @return x, y, z and the angles in rad, or {@code null} for no base frame.
	 */
	public double[] getBaseFrameTransformation()
	{
		return _baseFrameTransformation;
	}

	protected void setJoggingModeInternal(final CartesianJoggingMode joggingMode)
	{
		_joggingMode = joggingMode;
	}

	public CartesianJoggingMode getCartesianJoggingMode()
	{
		return _joggingMode;
	}

	public boolean isJoggingFromApplication()
	{
		return _joggingFromApplication;
	}

	/**
	 * (host) Marks the jog as started from the application.
	 */
	public void setJoggingFromApplication(final boolean joggingFromApplication)
	{
		_joggingFromApplication = joggingFromApplication;
	}

	/**
	 * @return the timeout in ms.
	 */
	public long getTimeoutJogging()
	{
		return _timeoutJogging;
	}

	/**
	 * (host) Sets the timeout in ms.
	 */
	public void setTimeoutJogging(final long timeoutJogging)
	{
		_timeoutJogging = timeoutJogging;
	}

	public boolean getNoMotionStopCondition()
	{
		return _noMotionStopCondition;
	}

	/**
	 * (host) Asks for the stop when no motion is commanded.
	 */
	public void setNoMotionStopCondition(final boolean noMotionStopCondition)
	{
		_noMotionStopCondition = noMotionStopCondition;
	}

	/**
	 * @return the holder that the SPR writes the fired stop condition into.
	 */
	public AtomicInteger getFiredStopCondition()
	{
		return _firedStopCondition;
	}

	/**
	 * Keeps the module and the controller that the jog runs on.
	 */
	public void initialize(final Module ipoModule, final SunriseController controller)
	{
		_ipoModule = ipoModule;
		_controller = controller;
	}

	@Override
	public String toString()
	{
		return "JoggingRuntimeData [velocities=" + Arrays.toString(_velocities) + ", mode=" + _joggingMode
			+ ", ipoModule=" + (_ipoModule == null ? null : _ipoModule.getInstanceName())
			+ ", controller=" + _controller + "]";
	}
}
