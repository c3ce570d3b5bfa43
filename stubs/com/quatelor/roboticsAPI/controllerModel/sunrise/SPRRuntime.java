// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.controllerModel.sunrise;

import com.quatelor.roboticsAPI.controllerModel.sunrise.api.ICompoundEventListener;
import com.quatelor.roboticsAPI.controllerModel.sunrise.api.SPR;
import com.quatelor.roboticsAPI.controllerModel.sunrise.api.SPRState;
import com.quatelor.roboticsAPI.controllerModel.sunrise.connectionLib.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The runtime of an SPR on the controller: its id, state, event listeners and cancel behaviour.
 */
public class SPRRuntime
{
	private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

	private final int _id = NEXT_ID.getAndIncrement();
	private final SPR _spr;
	private SPRState _state = SPRState.Loaded;
	private final List<ICompoundEventListener> _listeners = new ArrayList<ICompoundEventListener>();
	private ISPRCancelBehavior _cancelBehavior;

	public SPRRuntime(final SPR spr)
	{
		_spr = spr;
	}

	public int getId()
	{
		return _id;
	}

	public SPR getSPR()
	{
		return _spr;
	}

	public SPRState getState()
	{
		return _state;
	}

	/**
	 * (host) Sets the state the SPR has reached.
	 */
	public void setState(final SPRState state)
	{
		_state = state;
	}

	public void cancelOnController()
	{
		_state = SPRState.Cancelled;
	}

	public void addAsyncCompoundEventListener(final ICompoundEventListener listener)
	{
		_listeners.add(listener);
	}

	public void setCancelBehavior(final ISPRCancelBehavior cancelBehavior)
	{
		_cancelBehavior = cancelBehavior;
	}

	/**
	 * (host) Cancels the SPR through its cancel behaviour.
	 */
	public void cancel()
	{
		_cancelBehavior.executeCancel(this);
	}

	/**
	 * (host) Delivers a compound event to the listeners.
	 */
	public void deliverCompoundEvent(final Message message)
	{
		for (ICompoundEventListener listener : _listeners)
		{
			listener.onCompoundEvent(_spr, message);
		}
	}
}
