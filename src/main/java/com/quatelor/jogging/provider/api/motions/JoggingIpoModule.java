package com.quatelor.jogging.provider.api.motions;

import com.quatelor.common.CommonUtil;
import com.quatelor.roboticsAPI.controllerModel.sunrise.api.ICompoundEventListener;
import com.quatelor.roboticsAPI.controllerModel.sunrise.api.InPort;
import com.quatelor.roboticsAPI.controllerModel.sunrise.api.Module;
import com.quatelor.roboticsAPI.controllerModel.sunrise.api.OutPort;
import com.quatelor.roboticsAPI.controllerModel.sunrise.api.SPR;
import com.quatelor.roboticsAPI.controllerModel.sunrise.connectionLib.Message;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represents the cyclic part of jogging (intermediate ipo).
 */
public class JoggingIpoModule extends Module implements ICompoundEventListener
{
	private static final Logger LOG = LoggerFactory.getLogger(JoggingIpoModule.class);
	private final OutPort _axCmd;
	private final OutPort _activeAxisMask;
	private final InPort _axMsr;
	private final OutPort _ipoActive;
	private final OutPort _finishNow;
	private final InPort _safetyStop;
	private final OutPort _handleStopRequest;
	private final InPort _areAxesLimitsActive;
	private final OutPort _overrideActOut;
	private final OutPort _toolOut;
	private final InPort _overrideCmdIn;
	private final OutPort _timeInActive;
	private final OutPort _firedStopCondition;
	private final InPort _feedlockState;


	/**
	 * Creates a new instance of {@link JoggingIpoModule}.
	 */
	public JoggingIpoModule(final String deviceName, final JoggingType type)
	{
		super("Jogging");

		// onCompoundEvent only handles messages that carry this instance name, and
		// JoggingCancelBehavior addresses its stop request to it.
		setInstanceName("Ipo");

		// The check comes after super because a Java constructor must call super first.
		if (CommonUtil.isNullOrEmpty(deviceName))
		{
			throw new IllegalArgumentException("deviceName is null or empty");
		}
		addParameter("DeviceName", deviceName);
		// The ordinal is sent, so reordering the JoggingType constants changes the value passed as
		// IpoType.
		addParameter("IpoType", type.ordinal());

		// Ports are registered under these string names, so renaming one changes what the module
		// exposes.
		_axCmd = addOutPort("AxCmd");
		_activeAxisMask = addOutPort("ActiveAxisMask");
		_axMsr = addInPort("AxMsr");
		_ipoActive = addOutPort("IpoActive");
		_finishNow = addOutPort("FinishNow");
		_safetyStop = addInPort("SafetyStopState");
		_handleStopRequest = addOutPort("HandleStopRequest");
		_areAxesLimitsActive = addInPort("AreAxesLimitsActive");
		_feedlockState = addInPort("FeedlockState");
		_toolOut = addOutPort("Tool");
		_overrideActOut = addOutPort("OverrideAct");
		_overrideCmdIn = addInPort("OverrideCmd");
		_timeInActive = addOutPort("TimeInActive");
		_firedStopCondition = addOutPort("FiredStopCondition");
	}

	/**
	 * Gets the areAxesLimitsActive, respectively the {@code InPort}
	 * areAxesLimitsActive.
	 * <p>
	 * This signal indicates if a jogging motion is possible or not in case the axes
	 * are outside their limits.
	 * 
	 * @return the "areAxesLimitsActive" signal
	 */
	public InPort getAreAxesLimitsActive()
	{
		return _areAxesLimitsActive;
	}

	/**
	 * Gets the feedlockState, respectively the {@code InPort} feedlockState.
	 * 
	 * @return the "feedlockState" signal
	 */
	public InPort getFeedlockState()
	{
		return _feedlockState;
	}

	/**
	 * Gets the axCmd, respectively the {@code OutPort} axCmd.
	 * <p>
	 * The axCmd is the axis commands of the ipo.
	 * 
	 * @return the "axCmd" signal
	 */
	public OutPort getAxCmd()
	{
		return _axCmd;
	}

	/**
	 * Gets the activeAxisMask, respectively the {@code OutPort}
	 * activeAxisMask.
	 * <p>
	 * The activeAxisMask is the mask for the axes which are not blocked.
	 * 
	 * @return the "activeAxisMask" signal
	 */
	public OutPort getActiveAxisMask()
	{
		return _activeAxisMask;
	}

	public InPort getAxMsr()
	{
		return _axMsr;
	}

	/**
	 * Gets the ipoActive, respectively the {@code OutPort} ipoActive.
	 * <p>
	 * The ipoActive is the signal for the outer modules that the ipo is active.
	 * 
	 * @return the "ipoActive" signal
	 */
	public OutPort getIpoActive()
	{
		return _ipoActive;
	}

	/** Gets the signal name toolOut
	 *
	 * @return the toolOut outport */
	public OutPort getToolOut()
	{
		return _toolOut;
	}

	public OutPort getOverrideActOut()
	{
		return _overrideActOut;
	}

	public InPort getOverrideCmdIn()
	{
		return _overrideCmdIn;
	}

	public OutPort getFinishNow()
	{
		return _finishNow;
	}

	public InPort getSafetyStop()
	{
		return _safetyStop;
	}

	public OutPort getHandleStopRequest()
	{
		return _handleStopRequest;
	}

	public OutPort getTimeInActive()
	{
		return _timeInActive;
	}

	public OutPort getFiredStopCondition()
	{
		return _firedStopCondition;
	}

	/**
	 * Set first velocity command values on startup. The parameter name is {@code
	 * JogCommand}.
	 * 
	 * @param vels
	 *            velocities
	 */
	public void setInitialVelocities(final double[] vels)
	{
		// Stored as a further parameter, alongside DeviceName and IpoType.
		addParameter("JogCommand", vels);
	}

	@Override
	public void onCompoundEvent(final SPR spr, final Message msg)
	{
		String instanceName = msg.getParamString(0);
		// Events for other module instances are ignored.
		if (!getInstanceName().equals(instanceName))
		{
			return;
		}

		String eventType = msg.getParamString(1);
		if ("IPO_INFO".equals(eventType))
		{
			// Parameter 2 holds the axis id, and its name tells which side of the limit was hit.
			int axId = msg.getParamInt(2);
			String name = msg.getParamName(2);

			String direction;
			if ("AX_LIMIT_NEG".equals(name))
			{
				direction = "Negative";
			}
			else if ("AX_LIMIT_POS".equals(name))
			{
				direction = "Positive";
			}
			else
			{
				// Any other parameter name is still logged as a limit warning, with the direction
				// Unspecified.
				direction = "Unspecified";
			}

			LOG.debug("compoundEvent for {} {}", spr, spr.getDescription());
			LOG.debug("message {}", msg);
			LOG.warn("Jogging: {} software axis limit violated (id {})!", direction, axId);
		}

	}

}
