/*
 * Wraps one message: an optional FLAG, a SWITCH, a latitude/longitude pair and a payload of
 * generic type T. Each constructor sets only its own subset and leaves the rest at null or 0.0.
 * The payload can be set only through setObj, and there is no no-argument constructor.
 */
package com.velnerio.shippercarrier.entity;

public class EventMessage<T> {

    private double latitude, longitude;
    private SWITCH aSwitch;
    private T obj;
    private FLAG flag;

    /**
     * Leaves aSwitch and obj null and both coordinates at 0.0, so new
     * EventMessage<>(FLAG.EVENT_REFRESH) reports latitude 0.0 rather than an absent value.
     */
    public EventMessage(FLAG flag) {
        this.flag = flag;
    }

    public FLAG getFlag() {
        return flag;
    }

    public void setFlag(FLAG flag) {
        this.flag = flag;
    }

    public T getObj() {
        return obj;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }

    public EventMessage(SWITCH aSwitch) {
        this.aSwitch = aSwitch;
    }

    /**
     * flag stays null here, so a switch statement on getFlag() throws NullPointerException unless
     * the caller checks for null first.
     */
    public EventMessage(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public EventMessage(double latitude, double longitude, SWITCH aSwitch) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.aSwitch = aSwitch;
    }

    public SWITCH getaSwitch() {
        return aSwitch;
    }

    public void setaSwitch(SWITCH aSwitch) {
        this.aSwitch = aSwitch;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "EventMessage{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", aSwitch=" + aSwitch +
                ", obj=" + obj +
                ", flag=" + flag +
                '}';
    }

    public enum SWITCH {
        ON, OFF
    }

    public enum FLAG {
        EVENT_REFRESH,
        EVENT_STOP_LOCATION
    }
}
