/*
 * Checks the cancel behaviour that mapping installs on a joint jog's SPR. An Active jog gets a
 * stop request sent to its Ipo module and keeps its state; a jog in another state is cancelled on
 * the controller with no request. JUnit builds the fields anew for each test, so each test has its
 * own controller and an empty request list.
 */
package com.quatelor.jogging.provider.api.motions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quatelor.roboticsAPI.controllerModel.sunrise.SPRRuntime;
import com.quatelor.roboticsAPI.controllerModel.sunrise.SunriseController;
import com.quatelor.roboticsAPI.controllerModel.sunrise.api.SPRState;
import com.quatelor.roboticsAPI.controllerModel.sunrise.mapping.SunriseMappingToken;

import org.junit.Test;

public class JoggingCancelBehaviorTest
{
	private final SunriseMappingToken _token = ControllerPart.mapJointMotion();
	private final SPRRuntime _runtime = _token.getCurrentSPR().getRuntime();
	/**
	 * The mapped robot's controller, which records every request sent.
	 */
	private final SunriseController _controller = _token.getCurrentDevice().getController();

	@Test
	public void cancellingAnActiveJogSendsAStopRequestToTheIpoModule()
	{
		_runtime.setState(SPRState.Active);
		_runtime.cancel();

		assertEquals("[SSR StopRequest to Ipo of SPR #" + _runtime.getId() + "]",
			_controller.getSentRequests().toString());
		assertEquals(SPRState.Active, _runtime.getState());
	}

	@Test
	public void cancellingAJogThatIsNotActiveCancelsItOnTheController()
	{
		// Finished stands for any state other than Active.
		_runtime.setState(SPRState.Finished);
		_runtime.cancel();

		assertEquals(SPRState.Cancelled, _runtime.getState());
		assertTrue(_controller.getSentRequests().isEmpty());
	}
}
