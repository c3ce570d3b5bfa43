// Stand-in for the robot controller's Java API, which can't be had here (see README.md).
package com.quatelor.roboticsAPI.controllerModel.sunrise.api;

/**
 * Ends the SPR when its expression holds; an error stop condition ends it with an error.
 */
public class ExpressionStopCondition
{
	private final String _expression;
	private String _errorMessage;

	public ExpressionStopCondition(final String expression)
	{
		_expression = expression;
	}

	public void markAsErrorStopCondition(final String message)
	{
		_errorMessage = message;
	}

	@Override
	public String toString()
	{
		return _errorMessage == null ? _expression : _expression + " (error: " + _errorMessage + ")";
	}
}
