/*
 * Every method converts doubles through BigDecimal.valueOf, which uses the double's shortest
 * decimal text, so binary noise is dropped before the arithmetic: add(0.1, 0.2) gives 0.3, not
 * 0.30000000000000004. Results go back to double, except in the string variants, which parse
 * decimal text and return plain text with no exponent.
 */
package com.velnerio.shippercarrier.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic (BigDecimal) for money and amounts; results are rounded half up.
 */
public class ArithmeticUtil {

    /** Decimals kept by div when no scale is given. */
    private static final int DEF_DIV_SCALE = 10;

    private ArithmeticUtil() {
    }

    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * v1 × v2 rounded to scale decimals.
     */
    public static double mul2(double v1, double v2, int scale) {
        // Example: mul2(1.005, 100, 0) multiplies 1.005 by 100 to get 100.500, and rounding half
        // up to 0 decimals gives 101.
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2))
                .setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double div(double v1, double v2) {
        // Keeps 10 decimals; for example, div(1, 3) gives 0.3333333333.
        return div(v1, v2, DEF_DIV_SCALE);
    }

    public static double div(double v1, double v2, int scale) {
        // A zero divisor makes BigDecimal.divide throw ArithmeticException.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Product of two decimal texts with scale decimals, e.g. ("123.45", "100", 0) gives "12345";
     * an empty text counts as 0.
     */
    public static String strMul2(String v1, String v2, int scale) {
        return toDecimal(v1).multiply(toDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * Quotient of two decimal texts with scale decimals, e.g. ("12345", "100", 2) gives "123.45";
     * an empty dividend counts as 0.
     */
    public static String strDiv(String v1, String v2, int scale) {
        // An empty or null divisor becomes zero, which makes divide throw ArithmeticException.
        return toDecimal(v1).divide(toDecimal(v2), scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static BigDecimal toDecimal(String value) {
        // Null and "" both count as zero. Surrounding spaces are trimmed, and any other
        // non-numeric text throws NumberFormatException.
        return TextUtils.isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
    }
}
