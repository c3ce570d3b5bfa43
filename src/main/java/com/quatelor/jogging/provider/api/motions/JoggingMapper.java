/*
 * Turns a joint or Cartesian jogging motion into one jogging SPR for a robot and hands it to the
 * mapping token as a primitive. The overridden map reads the runtime data from the execution
 * container and passes it to the private map. The private map builds a JoggingIpoModule, feeds it
 * parameters, sets mapping tags, starts a joint device mapping and wires ports by jogging type. It
 * then adds stop conditions and a cancel behavior, and initializes the runtime data with the
 * module. The runtime data supplies the velocities, base frame, Cartesian mode, timeout and
 * no-motion flag, and receives the module and the fired stop condition.
 */
package com.quatelor.jogging.provider.api.motions;

import com.quatelor.common.params.ParameterSet;
import com.quatelor.roboticsAPI.commandModel.IAction;
import com.quatelor.roboticsAPI.controllerModel.sunrise.SPRUtilities;
import com.quatelor.roboticsAPI.controllerModel.sunrise.SprPrimitive;
import com.quatelor.roboticsAPI.controllerModel.sunrise.SunriseController;
import com.quatelor.roboticsAPI.controllerModel.sunrise.SunriseExecutionContainer;
import com.quatelor.roboticsAPI.controllerModel.sunrise.api.ExpressionStopCondition;
import com.quatelor.roboticsAPI.controllerModel.sunrise.api.SPR;
import com.quatelor.roboticsAPI.controllerModel.sunrise.api.expressions.ExpressionBuilder;
import com.quatelor.roboticsAPI.controllerModel.sunrise.mapping.CommandMapper;
import com.quatelor.roboticsAPI.controllerModel.sunrise.mapping.DeviceMappingResult;
import com.quatelor.roboticsAPI.controllerModel.sunrise.mapping.DeviceMappingType;
import com.quatelor.roboticsAPI.controllerModel.sunrise.mapping.SunriseMappingToken;
import com.quatelor.roboticsAPI.controllerModel.sunrise.predefinedCompounds.CartesianVelocityLimiter;
import com.quatelor.roboticsAPI.controllerModel.sunrise.predefinedCompounds.IpoFilter;
import com.quatelor.roboticsAPI.deviceModel.Robot;
import com.quatelor.roboticsAPI.geometricModel.math.ITransformation;
import com.quatelor.roboticsAPI.geometricModel.physics.PhysicsUtils;
import com.quatelor.roboticsAPI.motionModel.JoggingRuntimeData;
import com.quatelor.roboticsAPI.motionModel.KROSMotion;
import com.quatelor.roboticsAPI.motionModel.controlModeModel.IMotionControlMode;
import com.quatelor.roboticsAPI.params.RobotParameterSet;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Mapper class for joint and Cartesian jogging motions.
 */
public class JoggingMapper extends CommandMapper {

	public static final String PARAMETER_CART_JOG_MODE = "CartJogMode";
	public static final String JOGGING_SPR_TYPE_NAME = "Jogging SPR";

	/**
	 * Builds a new list on each call, holding the two motion classes this mapper accepts.
	 */
	public Collection<Class<?>> getMappingTypes() {
		final Collection<Class<?>> c = new ArrayList<Class<?>>();
		c.add(JointJoggingMotion.class);
		c.add(CartesianJoggingMotion.class);
		return c;
	}

	@Override
	protected void map(SunriseMappingToken info) {
		// Both casts are unchecked, so the container must be a SunriseExecutionContainer whose
		// runtime data is a JoggingRuntimeData, or a ClassCastException is thrown.
		final IAction action = (IAction) info.getObjectToMap();
		final JoggingRuntimeData runtimeData = (JoggingRuntimeData) ((SunriseExecutionContainer) info.getContainer())
				.getRuntimeData();
		// The two checks are independent, and an action of neither type leaves the token
		// unchanged.
		if (action instanceof JointJoggingMotion) {
			map(info, (JointJoggingMotion) action, JoggingType.Axis, runtimeData);
		}
		if (action instanceof CartesianJoggingMotion) {
			map(info, (CartesianJoggingMotion) action, JoggingType.Cartesian, runtimeData);
		}
	}

	private void map(SunriseMappingToken info, KROSMotion<?> motion, JoggingType joggingType,
			JoggingRuntimeData data) {
		// Only robots can be jogged; any other device ends mapping with an AssertionError.
		if (!(info.getCurrentDevice() instanceof Robot)) {
			throw new AssertionError("Cannot cast the current Device to Robot");
		}
		final Robot robot = (Robot) info.getCurrentDevice();
		ParameterSet commandParams = info.getCombinedParameters(motion.getParams());
		// When the combined parameters hold no control mode, null is passed on to the validity
		// check and to startDeviceMapping.
		IMotionControlMode mode = (IMotionControlMode) commandParams.optionalValue(RobotParameterSet.CONTROL_MODE_PARAM,
				null);
		checkControlModeValid(mode, robot, motion);
		SPR joggingSPR = new SPR(JOGGING_SPR_TYPE_NAME, 1, robot.getName());
		joggingSPR.setCanHandleSafetyStopRequest(true);
		JoggingIpoModule joggingModule = new JoggingIpoModule(robot.getName(), joggingType);
		joggingSPR.getRuntime().addAsyncCompoundEventListener(joggingModule);
		// register tool for module
		final ITransformation toTool = SPRUtilities.getToolOffset(robot, info.getDefaultMotionFrame());
		joggingModule.addParameter("Tool", PhysicsUtils.convertToEulerArrayRad(toTool));
		joggingModule.addParameter(PARAMETER_CART_JOG_MODE, data.getCartesianJoggingMode().getJoggingModeParameter());
		// "Base" is set only when the runtime data holds a base transformation, so the module
		// receives no base parameter otherwise.
		if (data.getBaseFrameTransformation() != null) {
			joggingModule.addParameter("Base", data.getBaseFrameTransformation());
		}
		joggingSPR.addModule(joggingModule);
		joggingModule.setInitialVelocities(data.getVelocities());

		info.setCurrentSPR(joggingSPR);

		// These tags only mark the token; each is set to an empty marker object.
		info.setTag("NO_AXIS_LIMIT", new Object());
		// Prevent the default stop strategy from being used.
		info.setTag("NO_DEFAULT_STOP_STRATEGY", new Object());

		// For joint jogging
		if (joggingType == JoggingType.Axis) {
			info.setTag("IGNORE_MASTERING_STATE", new Object());
		}
		info.getDeviceMappingSnapshot().setValidateInitialCmd2Msr(true);

		// The device mapping is always joint-based, even for Cartesian jogging, so the module's
		// axis command drives the robot's joint command port in both branches.
		DeviceMappingResult robotPorts = startDeviceMapping(info, DeviceMappingType.Joint, mode);
		// add assignments according to the jogging type
		if (joggingType == JoggingType.Axis) {
			// For axis jogging the module's output passes through an IpoFilter, which is disabled
			// in tuning, before it reaches the robot. For Cartesian jogging the module drives the
			// command port directly.
			IpoFilter ipoFilter = new IpoFilter(robot.getName());
			ipoFilter.disableInTuning();
			joggingSPR.addModule(ipoFilter);
			// The cartesian velocity limiter is only added for axis jogging
			addCartVelLimiter(robot, joggingSPR, joggingModule);
			joggingSPR.addAssignment(robotPorts.getCommandInPort(), ipoFilter.getAxCmd());
			joggingSPR.addAssignment(ipoFilter.getAxMsr(), joggingModule.getAxCmd());
		} else {// Cartesian jogging
			joggingSPR.addAssignment(robotPorts.getCommandInPort(), joggingModule.getAxCmd());
		}
		// The module reads back the observer's commanded joint values rather than measured ones.
		joggingSPR.addAssignment(joggingModule.getAxMsr(), robotPorts.getObserver().getCommandedJointOutport());
		joggingSPR.addAssignment(joggingModule.getSafetyStop(),
				joggingSPR.getGlobalDataServiceModule().getSafetyStopRequest());
		joggingSPR.addAssignment(robotPorts.getPipe().getStopRequest(), joggingModule.getHandleStopRequest());
		joggingSPR.addAssignment(joggingModule.getAreAxesLimitsActive(), robotPorts.getObserver().getAreAxesMastered());
		joggingSPR.addAssignment(joggingModule.getFeedlockState(), robotPorts.getObserver().getFeedlockState());

		// Ends the SPR as soon as the module reports its IpoActive output as 0.
		joggingSPR.addStopCondition(new ExpressionStopCondition(ExpressionBuilder.expr()
				.append(joggingModule.getIpoActive(), "FullName").append(" == ").append(0).build()));

		// Only for jogging started from the application
		if (data.isJoggingFromApplication()) {
			// A timeout of zero or less adds no timeout condition.
			if (data.getTimeoutJogging() > 0) {
				addTimeoutStopCondition(joggingSPR, joggingModule, data.getTimeoutJogging());
			}
			if (data.getNoMotionStopCondition()) {
				// The flag is passed to the module as the number 1.
				joggingModule.addParameter("NoMotionStop",1);
			}
			// forward the fired stop condition to the runtime data
			joggingSPR.registerForReturnValues(joggingModule.getFiredStopCondition(), data.getFiredStopCondition());
		}
		// Every remaining step applies to both jogging types and to any jogging source.
		joggingSPR.addAssignment(robotPorts.getPipe().getFinishMaintainingInport(), joggingModule.getFinishNow());
		joggingSPR.getRuntime().setCancelBehavior(
				new JoggingCancelBehavior(joggingModule, (SunriseController) info.getCurrentDevice().getController()));
		// Creating SPRPrimitive and adding it to the token
		SprPrimitive primitive = new SprPrimitive((SunriseExecutionContainer) info.getContainer(), joggingSPR);
		info.addPrimitive(primitive);
		// Runs last, after the primitive is added, so the runtime data receives a module that is
		// already wired and registered.
		data.initialize(joggingModule, (SunriseController) info.getCurrentDevice().getController());
	}

	/**
	 * Adds the cartVelLimiter for joint jogging only, so the overridelimitation
	 * percentage is multiplied with the calculated overridelimit
	 * 
	 * @param robot
	 * @param joggingSPR
	 * @param joggingIpoModule
	 */
	private static void addCartVelLimiter(Robot robot, SPR joggingSPR, JoggingIpoModule joggingIpoModule) {

		// create object for the calculation and the override limitation
		CartesianVelocityLimiter limiterModuleOverride = new CartesianVelocityLimiter(robot, false, true);
		// Both limiters get the same "Jogging" context ID and an OvLimMax of 1.0. They differ only
		// in their two constructor flags and instance names. The "LimiterCalc" instance reads the
		// module's axis command, tool output and override output. The "LimiterOverride" instance
		// returns its override output to the module's override command input.
		CartesianVelocityLimiter limiterModuleCalc = new CartesianVelocityLimiter(robot, true, false);
		// both limiters use the same context id
		limiterModuleOverride.addParameter("ContextID", "Jogging");
		limiterModuleOverride.setInstanceName("LimiterOverride");
		limiterModuleOverride.addParameter("OvLimMax", 1.0);
		limiterModuleCalc.addParameter("ContextID", "Jogging");
		limiterModuleCalc.setInstanceName("LimiterCalc");
		limiterModuleCalc.addParameter("OvLimMax", 1.0);
		// add modules to spr
		joggingSPR.addModule(limiterModuleOverride);
		joggingSPR.addModule(limiterModuleCalc);
		// wire the override feedback between the limiters and the jogging module
		joggingSPR.addAssignment(limiterModuleCalc.getOvAct(), joggingIpoModule.getOverrideActOut());
		joggingSPR.addAssignment(joggingIpoModule.getOverrideCmdIn(), limiterModuleOverride.getOvOut());
		// set the input axis target positions
		joggingSPR.addAssignment(limiterModuleCalc.getAxIn(), joggingIpoModule.getAxCmd());
		// set the tool frame
		joggingSPR.addAssignment(limiterModuleCalc.getTool(), joggingIpoModule.getToolOut());

	}

	private void addTimeoutStopCondition(SPR joggingSPR, JoggingIpoModule joggingModule, long timeoutMilliSec) {
		// The cast avoids integer division; for example, 2500 ms becomes 2.5 s rather than 2.
		double timeoutSec = (double) timeoutMilliSec / 1000;
		// Fires once the module's TimeInActive value exceeds the timeout in seconds. It is marked
		// as an error carrying a message such as "2500 milliseconds timeout for jogging is
		// exceeded.".
		ExpressionStopCondition timeoutStopCondition = new ExpressionStopCondition(ExpressionBuilder.expr()
				.append(joggingModule.getTimeInActive().getFullName()).append(" > ").append(timeoutSec).build());
		timeoutStopCondition.markAsErrorStopCondition(String.valueOf(timeoutMilliSec)
				+ " milliseconds timeout for jogging is exceeded.");
		joggingSPR.addStopCondition(timeoutStopCondition);
		// The module receives the same value in seconds as the stop condition uses.
		joggingModule.addParameter("Timeout", timeoutSec);
	}

}
