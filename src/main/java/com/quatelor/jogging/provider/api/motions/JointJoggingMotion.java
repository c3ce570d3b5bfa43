/*
 * Passes a set of joint velocities and an override to the controller through one data object, and
 * rejects the motion when resources are acquired unless the device is a robot whose joint count
 * equals the number of velocities.
 */
package com.quatelor.jogging.provider.api.motions;

import com.quatelor.jogging.provider.api.common.JointJoggingData;
import com.quatelor.roboticsAPI.commandModel.IRuntimeDataProvider;
import com.quatelor.roboticsAPI.deviceModel.Device;
import com.quatelor.roboticsAPI.deviceModel.Robot;
import com.quatelor.roboticsAPI.motionModel.IJoggingMotion;
import com.quatelor.roboticsAPI.motionModel.IJointMotion;
import com.quatelor.roboticsAPI.motionModel.KROSMotion;

import java.util.Arrays;

/**
 * Jogging motion setting axis velocities to joints.
 */
public class JointJoggingMotion extends KROSMotion<JointJoggingMotion> implements IJointMotion, IJoggingMotion, IRuntimeDataProvider<JointJoggingData>
{
	/**
	 * Data container to transfer jogging velocities to controller
	 */
	private final JointJoggingData _data = new JointJoggingData();

	public JointJoggingMotion(double[] velocities, double override)
	{
		// The constructor does not check the length itself; it is compared with the device only in
		// acquireResources.
		this._data.setVelocities(velocities, override);
	}

	@Override
	public void acquireResources(Device device)
	{
		super.acquireResources(device);

		if (!(device instanceof Robot))
		{
			throw new IllegalStateException("Joint jogging is only possible with robots");
		}

		// The cast is safe only because of the instanceof check above. For example, six velocities
		// for a seven-joint robot throw here.
		if (_data.getVelocities().length != ((Robot) device).getJointCount())
		{
			throw new IllegalStateException("Number of commanded joint velocities doest not match the number of robot axes");
		}
	}

	@Override
	public String toString()
	{
		return String.format("Joint jogging motion. With velocities: %s", Arrays.toString(_data.getVelocities()));
	}

	@Override
	public JointJoggingData createRuntimeData()
	{
		// Returns the same container on every call rather than a new one, so all callers share its
		// state.
		return _data;
	}
}
