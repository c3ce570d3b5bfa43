package com.quatelor.jogging.provider.api.common;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * <pre>
 * Implements the CARTESIAN_VEL_DATA-Type of the
 * jogging-SPR on the controller. This class can/should
 * be filled with values and finally written to the controller's SPR
 * to update the velocity commands on a running jogging motion instance.
 *
 * Additional values:
 * The representation is based on a map:
 * keys: fieldname
 * values: value
 * </pre>
 */
@SuppressWarnings("javadoc")
public class CartesianVelocityData {

	/**
	 * X, Y, Z, A, B and C always occupy indices 0 to 5 of getValues, and additional values follow
	 * them.
	 */
	private double _x;
	private double _y;
	private double _z;
	private double _a;
	private double _b;
	private double _c;
	/**
	 * Keys are only added by the constructors, so the additional value count and getDOFCount never
	 * change afterwards.
	 */
	private Map<String, Double> _additionalValues = new LinkedHashMap<String, Double>();

	public CartesianVelocityData(
		final double x,
		final double y,
		final double z,
		final double a,
		final double b,
		final double c)
	{
		this._x = x;
		this._y = y;
		this._z = z;
		this._a = a;
		this._b = b;
		this._c = c;
	}

	/**
	 * Creates a new instance of {@link CartesianVelocityData} with additional values.
	 */
	public CartesianVelocityData(
		final double x,
		final double y,
		final double z,
		final double a,
		final double b,
		final double c,
		final String[] additionalName,
		final Double[] additionalValue)
	{
		this(x, y, z, a, b, c);

		if(additionalName == null)
		{
			throw new IllegalArgumentException("additionalName");
		}
		if(additionalValue == null)
		{
			throw new IllegalArgumentException("additionalValue");
		}
		if(additionalName.length != additionalValue.length)
		{
			throw new IllegalArgumentException(
				"additionalName length must be equal to additionalValue length");
		}

		// A repeated name keeps its last value and counts once, so getDOFCount can be less than 6
		// plus the array length.
		for(int i = 0; i < additionalName.length; i++)
		{
			this._additionalValues.put(additionalName[i], additionalValue[i]);
		}

	}

	public CartesianVelocityData()
	{
		this(0, 0, 0, 0, 0, 0);
	}

	public CartesianVelocityData(final String[] additionalName)
	{
		this(0, 0, 0, 0, 0, 0);

		if(additionalName == null)
		{
			throw new IllegalArgumentException("additionalName");
		}

		for(int i = 0; i < additionalName.length; i++)
		{
			// Every given name starts at 0.0 and can later be set with setAdditionalValue.
			this._additionalValues.put(additionalName[i], 0.0);
		}
	}

	public CartesianVelocityData(final CartesianVelocityData other)
	{
		// Copies every value, so scaling the copy leaves the other instance unchanged.
		this(other._x, other._y, other._z, other._a, other._b, other._c);
		for(Map.Entry<String, Double> additionalValue : other._additionalValues.entrySet())
		{
			this._additionalValues.put(additionalValue.getKey(), additionalValue.getValue());
		}
	}

	public double getX()
	{
		return _x;
	}

	public void setX(final double x)
	{
		this._x = x;
	}

	public double getY()
	{
		return _y;
	}

	public void setY(final double y)
	{
		this._y = y;
	}

	public double getZ()
	{
		return _z;
	}

	public void setZ(final double z)
	{
		this._z = z;
	}

	public double getA()
	{
		return _a;
	}

	public void setA(final double a)
	{
		this._a = a;
	}

	public double getB()
	{
		return _b;
	}

	public void setB(final double b)
	{
		this._b = b;
	}

	public double getC()
	{
		return _c;
	}

	public void setC(final double c)
	{
		this._c = c;
	}

	public void multiplyOverride(final double override)
	{
		// Both bounds are inclusive. A negative override reverses every direction, e.g. x 0.5 with
		// override -0.5 becomes -0.25.
		if(override < -1 || override > 1)
		{
			throw new IllegalArgumentException(override
				+ " is illegal override value. Should be between -1 and 1");
		}

		this._x *= override;
		this._y *= override;
		this._z *= override;
		this._a *= override;
		this._b *= override;
		this._c *= override;
		// Replacing the value of an existing key does not change the map's structure, so putting
		// while iterating is allowed here.
		for(Map.Entry<String, Double> additionalData : _additionalValues.entrySet())
		{
			this._additionalValues.put(additionalData.getKey(), additionalData.getValue() * override);
		}
	}

	/**
	 * Checks whether the value map contains a value for a specific additional value name.
	 *
	 * @param name
	 *            the key name
	 * @return {@code true} if a value for the name exists; {@code false} otherwise.
	 */
	public boolean hasAdditionalValue(final String name)
	{
		return _additionalValues.containsKey(name);
	}

	/**
	 * Sets a additional value.
	 *
	 * @param name
	 *            the name of the additional value to be set.
	 * @param value
	 *            the actual value of the additional value to be set.
	 *
	 * @throws IllegalStateException
	 *             if additional values do not contain a key with the given name.
	 */
	public void setAdditionalValue(final String name, final double value)
	{
		// Only names given at construction can be set. An unknown name throws instead of adding a
		// key, which keeps the value count fixed.
		if(!_additionalValues.containsKey(name))
		{
			throw new IllegalStateException("The additional values does not contain key with name '"
				+ name
				+ "'");
		}

		_additionalValues.put(name, value);
	}

	/**
	 * Gets a specific additional value which was added during creation of this object.
	 *
	 * @param name
	 *            the name of the value to be requested.
	 *
	 * @return the relevant value for the given name.
	 *
	 * @throws IllegalStateException
	 *             if additional values do not contain a key with the given name.
	 */
	public double getAdditionalValue(final String name)
	{
		if(!_additionalValues.containsKey(name))
		{
			throw new IllegalStateException("The additional values does not contain key with name '"
				+ name
				+ "'");
		}

		return _additionalValues.get(name);
	}

	/**
	 * Sets all values to zero.
	 */
	public void resetAllValues()
	{
		this._x = 0;
		this._y = 0;
		this._z = 0;
		this._a = 0;
		this._b = 0;
		this._c = 0;

		// Only existing keys are overwritten, so iterating the key set while putting is allowed.
		for(String name : _additionalValues.keySet())
		{
			_additionalValues.put(name, 0.0);
		}
	}

	/**
	 * Returns all contained values as array.
	 *
	 * @return array with all velocity values.
	 */
	public double[] getValues()
	{
		double[] retArray = new double[getDOFCount()];

		retArray[0] = this._x;
		retArray[1] = this._y;
		retArray[2] = this._z;
		retArray[3] = this._a;
		retArray[4] = this._b;
		retArray[5] = this._c;

		int i = 6;
		// Additional values are written in the order the names were given.
		for(String key : _additionalValues.keySet())
		{
			retArray[i++] = _additionalValues.get(key);
		}

		return retArray;
	}

	public int getAdditionalValueCount()
	{
		return _additionalValues.size();
	}

	public int getDOFCount()
	{
		return 6 + getAdditionalValueCount();
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("CartesianVelocityData [X=");
		sb.append(this._x);
		sb.append(", Y=");
		sb.append(this._y);
		sb.append(", Z=");
		sb.append(this._z);
		sb.append(", A=");
		sb.append(this._a);
		sb.append(", B=");
		sb.append(this._b);
		sb.append(", C=");
		sb.append(this._c);

		for(Map.Entry<String, Double> entry : this._additionalValues.entrySet())
		{
			sb.append(", ");
			sb.append(entry.getKey());
			sb.append("=");
			sb.append(entry.getValue());
		}

		sb.append("]");

		return sb.toString();
	}
}
