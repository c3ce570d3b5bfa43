/*
 * Checks the compound event listener that mapping registers on a joint jog's SPR. IPO_INFO events
 * for the Ipo instance are logged as warnings naming the direction and axis id, and events for
 * another instance log nothing.
 */
package com.quatelor.jogging.provider.api.motions;

import static com.quatelor.jogging.provider.api.motions.ControllerPart.assertContains;
import static org.junit.Assert.assertEquals;

import com.quatelor.roboticsAPI.controllerModel.sunrise.SPRRuntime;
import com.quatelor.roboticsAPI.controllerModel.sunrise.connectionLib.Message;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class JoggingIpoModuleTest
{
	private final SPRRuntime _runtime = ControllerPart.mapJointMotion().getCurrentSPR().getRuntime();

	@Test
	public void anAxisLimitEventIsLoggedWithItsDirectionAndAxis()
	{
		// Two events go into one capture: negative on axis 3, then positive on axis 5.
		String log = logOf(axisLimitEvent("Ipo", "AX_LIMIT_NEG", 3), axisLimitEvent("Ipo", "AX_LIMIT_POS", 5));

		assertContains(log, "WARN", "Jogging: Negative software axis limit violated (id 3)!",
			"Jogging: Positive software axis limit violated (id 5)!");
	}

	@Test
	public void anEventForAnotherModuleInstanceIsIgnored()
	{
		// An empty capture shows the LimiterCalc event produced no output at all.
		assertEquals("", logOf(axisLimitEvent("LimiterCalc", "AX_LIMIT_POS", 3)));
	}

	private static Message axisLimitEvent(final String instanceName, final String direction, final int axis)
	{
		return new Message().add("Instance", instanceName).add("Event", "IPO_INFO").add(direction, axis);
	}

	/**
	 * Delivers the events to the SPR's listeners and returns what was logged meanwhile.
	 */
	private String logOf(final Message... events)
	{
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// The warnings are expected on standard error, so it is redirected into the buffer;
		// autoflush pushes each println through.
		System.setErr(new PrintStream(log, true));
		try
		{
			for (Message event : events)
			{
				_runtime.deliverCompoundEvent(event);
			}
		}
		finally
		{
			// Restored in finally, so a throwing listener does not leave System.err redirected for
			// later tests.
			System.setErr(err);
		}
		return log.toString();
	}
}
