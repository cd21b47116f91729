/*
 * Converts an object's toString() into a number, returning the caller's default for null, blank or
 * unparsable input. The int, float and double versions retry through Double parsing before giving
 * up.
 */
package com.velnerio.shippercarrier.utils;

public class NumberConvert {
	
	public static final float convertToFloat(Object value, float defaultValue){
		// The blank check trims, but the parse below does not. Float.valueOf and Double.valueOf
		// accept surrounding spaces, while Integer.valueOf and Long.valueOf reject them.
		if(null == value || "".equals(value.toString().trim())){
			return defaultValue;
		}
		
		try {
			return Float.valueOf(value.toString());
		} catch (Exception e) {
			try {
				return Double.valueOf(value.toString()).intValue();
			} catch (Exception e1) {
				return defaultValue;
			}
		}
	}
	
	public static final int convertToInt(Object value, int defaultValue){
		if(null == value || "".equals(value.toString().trim())){
			return defaultValue;
		}
		
		try {
			return Integer.valueOf(value.toString());
		} catch (Exception e) {
			try {
				// Fallback for decimal or exponent text: "3.7" fails Integer.valueOf, then parses
				// as 3.7 and is truncated to 3. Input " 12 " also reaches here and yields 12.
				return Double.valueOf(value.toString()).intValue();
			} catch (Exception e1) {
				return defaultValue;
			}
		}
	}
	
	/**
	 * defaultValue is unboxed on return, so passing null together with blank or unparsable input
	 * throws NullPointerException.
	 */
	public static final double convertToDouble(Object value, Double defaultValue){
		if(null == value || "".equals(value.toString().trim())){
			return defaultValue;
		}
		
		try {
			return Double.valueOf(value.toString());
		} catch (Exception e) {
			try {
				return Double.valueOf(value.toString()).intValue();
			} catch (Exception e1) {
				return defaultValue;
			}
		}
	}
	
	/**
	 * There is no Double fallback, so "3.7" or " 12 " returns defaultValue. A null defaultValue
	 * throws NullPointerException when it is unboxed.
	 */
	public static final long convertToLong(Object value, Long defaultValue){
		if(null == value || "".equals(value.toString().trim())){
			return defaultValue;
		}
		
		try {
			return Long.valueOf(value.toString());
		} catch (Exception e) {
			return defaultValue;
		}
	}
}
