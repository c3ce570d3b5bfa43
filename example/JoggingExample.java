/*
 * Drives a jogging mapper end to end against a local controller model: it registers the mapper for
 * each type it reports, maps a joint jog and a Cartesian jog into SPRs, then works those SPRs'
 * runtimes. Each map call acquires the robot for the motion before it builds the mapping token, so
 * a motion that doesn't fit the robot fails before any mapping. The run then delivers an
 * axis-limit compound event to the joint SPR's listeners. It cancels the joint jog while Active
 * and the Cartesian jog in its untouched state, printing the controller's sent requests and the
 * resulting state.
 */
import com.quatelor.jogging.provider.api.common.CartesianVelocityData;
import com.quatelor.jogging.provider.api.motions.CartesianJoggingMotion;
import com.quatelor.jogging.provider.api.motions.JoggingMapper;
import com.quatelor.jogging.provider.api.motions.JointJoggingMotion;
import com.quatelor.roboticsAPI.commandModel.ICommandRuntimeData;
import com.quatelor.roboticsAPI.controllerModel.sunrise.SPRRuntime;
import com.quatelor.roboticsAPI.controllerModel.sunrise.SunriseController;
import com.quatelor.roboticsAPI.controllerModel.sunrise.SunriseExecutionContainer;
import com.quatelor.roboticsAPI.controllerModel.sunrise.api.SPR;
import com.quatelor.roboticsAPI.controllerModel.sunrise.api.SPRState;
import com.quatelor.roboticsAPI.controllerModel.sunrise.connectionLib.Message;
import com.quatelor.roboticsAPI.controllerModel.sunrise.mapping.SunriseMappingToken;
import com.quatelor.roboticsAPI.deviceModel.Robot;
import com.quatelor.roboticsAPI.geometricModel.Frame;
import com.quatelor.roboticsAPI.geometricModel.math.Transformation;
import com.quatelor.roboticsAPI.motionModel.CartesianJoggingMode;
import com.quatelor.roboticsAPI.motionModel.JoggingRuntimeData;
import com.quatelor.roboticsAPI.motionModel.KROSMotion;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays the controller's part for the jogging provider on the stand-in in stubs/: maps a joint and
 * a Cartesian jogging motion, delivers an axis-limit event and cancels both jogs.
 */
public class JoggingExample
{
	private final SunriseController _controller = new SunriseController();
	private final Robot _robot = new Robot("Robot", _controller, 7);
	/**
	 * Keyed by motion class so that map can look up a mapper with motion.getClass(); a class that
	 * getMappingTypes did not report makes get return null, and map then throws a
	 * NullPointerException.
	 */
	private final Map<Class<?>, JoggingMapper> _mappers = new HashMap<Class<?>, JoggingMapper>();

	public static void main(final String[] args)
	{
		new JoggingExample().run();
	}

	private void run()
	{
		JoggingMapper mapper = new JoggingMapper();
		// One mapper instance serves every type it reports; a type listed twice only overwrites
		// its entry with the same mapper.
		for (Class<?> type : mapper.getMappingTypes())
		{
			_mappers.put(type, mapper);
		}

		// Seven values match the robot's seven joints, and the joint test shows acquireResources
		// refuses another count; the 0.5 override scales them to a command of 0.1, -0.2, 0.3, 0,
		// 0, 0, 0.5.
		JointJoggingMotion joint = new JointJoggingMotion(new double[] { 0.2, -0.4, 0.6, 0, 0, 0, 1 }, 0.5);
		SPR jointSPR = map(joint, joint.createRuntimeData());

		// Six Cartesian components plus one named additional axis; names and values must have
		// equal lengths, else the constructor throws IllegalArgumentException.
		CartesianVelocityData velocities = new CartesianVelocityData(0.1, 0, -0.2, 0, 0, 0.3, new String[] { "E1" },
			new Double[] { 0.5 });
		// The override -0.5 flips and halves every component (x 0.1 becomes -0.05, E1 0.5 becomes
		// -0.25), and the base frame's angles are given in degrees.
		CartesianJoggingMotion cartesian = new CartesianJoggingMotion(velocities, -0.5,
			Transformation.ofDeg(100, 0, 50, 90, 0, 0), CartesianJoggingMode.Base);
		// The flags set below are read when mapping, so they must be set before map is called.
		JoggingRuntimeData cartesianData = (JoggingRuntimeData) cartesian.createRuntimeData();
		cartesianData.setJoggingFromApplication(true);
		// For a jog from the application, a timeout above zero adds a TimeInActive stop condition
		// of 2.5 s (2500 / 1000) that ends with an error; a timeout of 0 adds none.
		cartesianData.setTimeoutJogging(2500);
		cartesianData.setNoMotionStopCondition(true);
		SPR cartesianSPR = map(cartesian, cartesianData);

		System.out.println("Delivering an IPO_INFO event: positive axis limit, axis 3");
		// The Ipo listener logs a warning for a positive axis limit on axis 3; an event whose
		// Instance is not "Ipo" is ignored.
		jointSPR.getRuntime().deliverCompoundEvent(
			new Message().add("Instance", "Ipo").add("Event", "IPO_INFO").add("AX_LIMIT_POS", 3));

		SPRRuntime jointRuntime = jointSPR.getRuntime();
		// Forcing Active makes cancel send a StopRequest to the Ipo module instead of cancelling
		// on the controller, and the SPR stays Active.
		jointRuntime.setState(SPRState.Active);
		jointRuntime.cancel();
		System.out.println("Cancelled the joint jog while Active; the controller was sent: "
			+ _controller.getSentRequests());

		SPRRuntime cartesianRuntime = cartesianSPR.getRuntime();
		// This SPR's state was never set, so it is still Loaded; cancel takes the non-Active path,
		// leaves it Cancelled and sends no request.
		System.out.println("Cancelling the Cartesian jog while " + cartesianRuntime.getState());
		cartesianRuntime.cancel();
		System.out.println("Its SPR is now " + cartesianRuntime.getState());
	}

	private SPR map(final KROSMotion<?> motion, final ICommandRuntimeData runtimeData)
	{
		motion.acquireResources(_robot);
		// This default motion frame, 120 along z, becomes the Ipo module's Tool parameter.
		Frame defaultMotionFrame = new Frame(Transformation.ofDeg(0, 0, 120, 0, 0, 0));
		SunriseMappingToken token = new SunriseMappingToken(motion, new SunriseExecutionContainer(runtimeData),
			_robot, defaultMotionFrame);
		_mappers.get(motion.getClass()).mapToken(token);
		System.out.println(motion);
		System.out.println(token.getCurrentSPR());
		System.out.println();
		// getCurrentSPR returns the SPR that mapToken built on the token.
		return token.getCurrentSPR();
	}
}
