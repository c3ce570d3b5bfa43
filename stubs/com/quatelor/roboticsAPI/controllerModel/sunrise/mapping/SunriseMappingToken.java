// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.controllerModel.sunrise.mapping;

import com.quatelor.common.params.ParameterSet;
import com.quatelor.roboticsAPI.controllerModel.sunrise.SprPrimitive;
import com.quatelor.roboticsAPI.controllerModel.sunrise.SunriseExecutionContainer;
import com.quatelor.roboticsAPI.controllerModel.sunrise.api.SPR;
import com.quatelor.roboticsAPI.deviceModel.Device;
import com.quatelor.roboticsAPI.geometricModel.Frame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What a mapper maps, and what it made of it.
 */
public class SunriseMappingToken
{
	private final Object _objectToMap;
	private final SunriseExecutionContainer _container;
	private final Device _currentDevice;
	private final Frame _defaultMotionFrame;
	private final DeviceMappingSnapshot _deviceMappingSnapshot = new DeviceMappingSnapshot();
	private final Map<String, Object> _tags = new LinkedHashMap<String, Object>();
	private final List<SprPrimitive> _primitives = new ArrayList<SprPrimitive>();
	private SPR _currentSPR;

	/**
	 * (host) Creates the token for a command, its container, its device and the default motion
	 * frame.
	 */
	public SunriseMappingToken(final Object objectToMap, final SunriseExecutionContainer container,
		final Device currentDevice, final Frame defaultMotionFrame)
	{
		_objectToMap = objectToMap;
		_container = container;
		_currentDevice = currentDevice;
		_defaultMotionFrame = defaultMotionFrame;
	}

	public Object getObjectToMap()
	{
		return _objectToMap;
	}

	public SunriseExecutionContainer getContainer()
	{
		return _container;
	}

	public Device getCurrentDevice()
	{
		return _currentDevice;
	}

	public Frame getDefaultMotionFrame()
	{
		return _defaultMotionFrame;
	}

	/**
	 * @return the command's parameters, in a set of their own.
	 */
	public ParameterSet getCombinedParameters(final ParameterSet commandParameters)
	{
		ParameterSet combined = new ParameterSet();
		combined.putAll(commandParameters);
		return combined;
	}

	public void setCurrentSPR(final SPR spr)
	{
		_currentSPR = spr;
	}

	/**
	 * (host) The SPR the mapping made.
	 */
	public SPR getCurrentSPR()
	{
		return _currentSPR;
	}

	public void setTag(final String name, final Object value)
	{
		_tags.put(name, value);
	}

	/**
	 * (host) The tags set by the mapping.
	 */
	public Map<String, Object> getTags()
	{
		return Collections.unmodifiableMap(_tags);
	}

	public DeviceMappingSnapshot getDeviceMappingSnapshot()
	{
		return _deviceMappingSnapshot;
	}

	public void addPrimitive(final SprPrimitive primitive)
	{
		_primitives.add(primitive);
	}

	/**
	 * (host) The primitives the mapping added.
	 */
	public List<SprPrimitive> getPrimitives()
	{
		return Collections.unmodifiableList(_primitives);
	}
}
