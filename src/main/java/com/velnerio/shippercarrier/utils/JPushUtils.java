/*
 * Declares an empty utility class with no fields or methods.
 */
package com.velnerio.shippercarrier.utils;

public class JPushUtils {
}
