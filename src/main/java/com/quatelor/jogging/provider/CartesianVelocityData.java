package com.quatelor.jogging.provider;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Class to represent cartesian velocity data for CartesianJoggingMotion.<br>
 * Can contain additional values for other than cartesian dimensions.<br>
 *
 */
public class CartesianVelocityData {
    /** cartesian X */
    private double _x;
    /** cartesian Y */
    private double _y;
    /** cartesian Z */
    private double _z;
    /** A */
    private double _a;
    /** B */
    private double _b;
    /** C */
    private double _c;
    /** Additional values by name */
    private Map<String, Double> _additionalValues = new LinkedHashMap<>();
    
    /**
     * Creates velocity for a kuka robot
     * @param x
     * @param y
     * @param z
     * @param a
     * @param b
     * @param c
     * 
     */
    public CartesianVelocityData(final double x, final double y, final double z, final double a, final double b, final double c) {
        _x = x;
        _y = y;
        _z = z;
        _a = a;
        _b = b;
        _c = c;
    }
    
    /**
     * Creates velocity for a kuka robot with additional values.<br>
     * Make sure @param additionalName and @param additionalValue length are equal.
     * @param x
     * @param y
     * @param z
     * @param a
     * @param b
     * @param c
     * @param additionalName names of the additional axes
     * @param additionalValue values of the additional axes
     */
    public CartesianVelocityData(final double x, final double y, final double z, final double a, final double b, final double c, final String[] additionalName, final Double[] additionalValue) {
        // The six cartesian values are set first. A null array or a length mismatch throws before
        // any additional value is stored.
        this(x, y, z, a, b, c);
        if(additionalName == null) {
            throw new IllegalArgumentException("additionalName");
        }
        if(additionalValue == null) {
            throw new IllegalArgumentException("additionalValue");
        }
        if(additionalName.length != additionalValue.length) {
            throw new IllegalArgumentException("additionalName length must be equal to additionalValue length");
        }
        
        // A repeated name keeps its last value and counts once, so getDOFCount can be lower than 6
        // plus the array length.
        for(int i=0; i<additionalName.length; i++) {
            _additionalValues.put(additionalName[i], additionalValue[i]);
        }
    }
    
    
    /**
     * Creates CartesianVelocityData without additional Values<br>
     * All values are 0.0 by default.
     */
    public CartesianVelocityData() {
        this(0, 0, 0, 0, 0, 0);
    }

    /**
     * Creates CartesianVelocityData with the given additional names, all values 0.0.
     * @param additionalModuleNames names of the additional values
     */
    public CartesianVelocityData(final String[] additionalModuleNames) {
        this(0, 0, 0, 0, 0, 0);
        if(additionalModuleNames == null) {
            throw new IllegalArgumentException("additionalName");
        }
        
        // Each name starts at 0.0, and repeated names collapse into one entry.
        for(int i=0; i<additionalModuleNames.length; i++) {
            _additionalValues.put(additionalModuleNames[i], 0.0);
        }
    }

    /**
     * CopyConstructor<br>
     * @param oldVelocities
     */
    public CartesianVelocityData(final CartesianVelocityData oldVelocities) {
        this(oldVelocities._x, oldVelocities._y, oldVelocities._z, oldVelocities._a, oldVelocities._b, oldVelocities._c);
        // The map is copied entry by entry, so scaling or setting values on the copy leaves the
        // source unchanged. Double values are immutable, so sharing them is harmless.
        for(Map.Entry<String, Double> additionalValue : oldVelocities._additionalValues.entrySet()) {
            _additionalValues.put(additionalValue.getKey(), additionalValue.getValue());
        }
    }

    
    /**
     * @return x
     */
    public double getX() {
        return _x;
    }

    /**
     * @param x set X
     */
    public void setX(final double x) {
        _x = x;
    }

    /**
     * @return _y
     */
    public double getY() {
        return _y;
    }

    /**
     * @param y set Y
     */
    public void setY(final double y) {
        _y = y;
    }

    /**
     * @return Z
     */
    public double getZ() {
        return _z;
    }

    /**
     * @param z set Z
     */
    public void setZ(final double z) {
        _z = z;
    }

    /**
     * @return A
     */
    public double getA() {
        return _a;
    }

    /**
     * @param a set A
     */
    public void setA(final double a) {
        _a = a;
    }

    /**
     * @return B
     */
    public double getB() {
        return _b;
    }

    /**
     * @param b set B
     */
    public void setB(final double b) {
        _b = b;
    }

    /**
     * @return C
     */
    public double getC() {
        return _c;
    }

    /**
     * @param c set C
     */
    public void setC(final double c) {
        _c = c;
    }

    /**
     * Multiplies the override. Throw exception if override is not in [-1, 1]<br>
     * @param override the override used while jogging the axes
     */
    public void multiplyOverride(final double override) {

        // A negative override reverses direction: x 0.8 with override -0.5 becomes -0.4. An
        // out-of-range override throws before any value changes.
        if(override < -1 || override > 1) {
            throw new IllegalArgumentException(override + " is illegal override value. Should be between -1 and 1");
        }
        
        this._x = override * _x;
        this._y = override * _y;
        this._z = override * _z;
        this._a = override * _a;
        this._b = override * _b;
        this._c = override * _c;
        // Replacing the value of an existing key is not a structural change, so writing to the map
        // during this iteration is allowed.
        for(Map.Entry<String, Double> additionalData : _additionalValues.entrySet()) {
            _additionalValues.put(additionalData.getKey(), override * additionalData.getValue());
        }
    }
    
    /**
     * @param additionalName name of the additionalValue
     * @return (@see {@link Map#containsKey(Object)})
     */
    public boolean hasAdditionalValue(final String additionalName) {
        return _additionalValues.containsKey(additionalName);
    }

    /**
     * Sets the value for an additional value in {@link #_additionalValues}
     * @param additionalName
     * @param additionalValue
     */
    public void setAdditionalValue(final String additionalName, final double additionalValue) {
        // Only names given at construction can be set. No method here adds a name, so getDOFCount
        // and the length from getValues stay fixed after construction.
        if(_additionalValues.containsKey(additionalName)) {
            _additionalValues.put(additionalName, additionalValue);
        } else {
            throw new IllegalStateException("The additional values does not contain key with name '" + additionalName + "'");
        }
    }
    
    /**
     * @param additionalName
     * @return the current set additional value
     */
    public double getAdditionalValue(final String additionalName) {
        // The check turns a missing name into an IllegalStateException instead of unboxing a null
        // returned by get.
        if(_additionalValues.containsKey(additionalName)) {
            return _additionalValues.get(additionalName);
        } else {
            throw new IllegalStateException("The additional values does not contain key with name '" + additionalName + "'");
        }
    }
    
    /**
     * Resets all values including additional values.<br>
     * They will be set to 0
     */
    public void resetAllValues() {
        this._x = 0.0;
        this._y = 0.0;
        this._z = 0.0;
        this._a = 0.0;
        this._b = 0.0;
        this._c = 0.0;
        // Only values change here. The set of names stays the same, so getDOFCount is unaffected.
        for(String name : _additionalValues.keySet()) {
            _additionalValues.put(name, 0.0);
        }
    }
    
    /**
     * @return {@link #getDOFCount()} count of values inside the array
     */
    public double[] getValues() {
        // The layout is X, Y, Z, A, B, C at indices 0 to 5, then the additional values from index
        // 6 in the order the names were given. With two additional names, the array has length 8.
        double[] retArray = new double[getDOFCount()];
        retArray[0] = _x;
        retArray[1] = _y;
        retArray[2] = _z;
        retArray[3] = _a;
        retArray[4] = _b;
        retArray[5] = _c;
        int i = 6;
        for(String key : _additionalValues.keySet()) {
            retArray[i++] = _additionalValues.get(key);
        }
        return retArray;
    }

    /**
     * Gets the additional value count (might be 0 if none)
     * @return the additional Value count
     */
    public int getAdditionalValueCount() {
        return _additionalValues.size();
    }
    
    /**
     * Gets the cartesian + additional value count
     * @return 6 or 6 + additionalValueCount
     */
    public int getDOFCount() {
        // This is never less than 6, because the cartesian part is always present.
        return 6 + getAdditionalValueCount();
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CartesianVelocityData [X=");
        sb.append(_x);
        sb.append(", Y=");
        sb.append(_y);
        sb.append(", Z=");
        sb.append(_z);
        sb.append(", A=");
        sb.append(_a);
        sb.append(", B=");
        sb.append(_b);
        sb.append(", C=");
        sb.append(_c);
        for(Map.Entry<String, Double> entry : _additionalValues.entrySet()) {
            sb.append(", ");
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue());
        }
        sb.append("]");
        return sb.toString();
    }
}
