// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.controllerModel.sunrise;

import com.quatelor.roboticsAPI.controllerModel.sunrise.api.SSR;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The controller: it keeps the requests it was sent, in order.
 */
public class SunriseController
{
	private final List<SSR> _sentRequests = new ArrayList<SSR>();

	public void sendAsynchronousSSR(final SSR request)
	{
		_sentRequests.add(request);
	}

	/**
	 * (host) The requests sent so far, in order.
	 */
	public List<SSR> getSentRequests()
	{
		return Collections.unmodifiableList(_sentRequests);
	}
}
