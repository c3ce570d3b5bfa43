// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.controllerModel.sunrise.api.expressions;

import com.quatelor.roboticsAPI.controllerModel.sunrise.api.OutPort;

/**
 * Builds the text of an expression.
 */
public final class ExpressionBuilder
{
	private final StringBuilder _expression = new StringBuilder();

	private ExpressionBuilder()
	{
	}

	public static ExpressionBuilder expr()
	{
		return new ExpressionBuilder();
	}

	/**
	 * Appends an attribute of a port; "FullName" is its full name.
	 */
	public ExpressionBuilder append(final OutPort port, final String attribute)
	{
		if (!"FullName".equals(attribute))
		{
			throw new IllegalArgumentException("unknown attribute " + attribute);
		}
		_expression.append(port.getFullName());
		return this;
	}

	public ExpressionBuilder append(final Object value)
	{
		_expression.append(value);
		return this;
	}

	public String build()
	{
		return _expression.toString();
	}
}
