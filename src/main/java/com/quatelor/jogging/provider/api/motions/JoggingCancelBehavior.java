package com.quatelor.jogging.provider.api.motions;

import com.quatelor.roboticsAPI.controllerModel.sunrise.ISPRCancelBehavior;
import com.quatelor.roboticsAPI.controllerModel.sunrise.SPRRuntime;
import com.quatelor.roboticsAPI.controllerModel.sunrise.SPRUtilities;
import com.quatelor.roboticsAPI.controllerModel.sunrise.SunriseController;
import com.quatelor.roboticsAPI.controllerModel.sunrise.api.SPRState;
import com.quatelor.roboticsAPI.controllerModel.sunrise.api.SSR;
import com.quatelor.roboticsAPI.controllerModel.sunrise.api.SSRFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The default jogging cancel behavior.
 */
public class JoggingCancelBehavior implements ISPRCancelBehavior
{
	private static final Logger LOG = LoggerFactory.getLogger(JoggingCancelBehavior.class);

	private final JoggingIpoModule _ipoModule;

	private final SunriseController _controller;

	/**
	 * Creates a new instance of {@link JoggingCancelBehavior}.
	 * 
	 * @param ipoModule
	 *            the IPO module
	 * @param controller
	 *            the controller
	 */
	public JoggingCancelBehavior(final JoggingIpoModule ipoModule, final SunriseController controller)
	{
		_ipoModule = ipoModule;
		_controller = controller;
	}

	/**
	 * {@inheritDoc} <br>
	 * Sends an asynchronous StopRequest SSR if the jogging Ipo SPR is active.<br>
	 * Otherwise, cancels the Ipo SPR on the controller.
	 */
	@Override
	public void executeCancel(final SPRRuntime runtime)
	{
		// Only an Active SPR is asked to stop through the module. In every other state it is
		// cancelled on the controller at once.
		if (runtime.getState() == SPRState.Active)
		{
			LOG.debug("sending async ssr stop request to Jogging Ipo SPR {}", SPRUtilities.sprIdToString(runtime.getSPR()));

			// The request targets this runtime and the IPO module's instance name, with
			// "StopRequest" as the request.
			SSR request = SSRFactory.createCompoundRequest(runtime.getId(),
														   _ipoModule.getInstanceName(),
														   "StopRequest");

			// The request is sent asynchronously, so executeCancel returns without waiting for the
			// stop to happen.
			_controller.sendAsynchronousSSR(request);
		}
		else
		{
			LOG.debug("cancelling Jogging Ipo SPR {} due to not being cyclic", SPRUtilities.sprIdToString(runtime.getSPR()));
			runtime.cancelOnController();
		}
	}

}
