/*
 * Declares an empty public class with no fields or declared methods.
 */
package com.velnerio.shippercarrier.entity;

public class DriverEntity {

}
