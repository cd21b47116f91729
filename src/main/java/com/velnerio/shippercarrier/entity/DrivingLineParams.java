/*
 * Carries ten string fields (ids, driver details, regions, coordinates) that can be placed in an
 * Android Intent or Bundle through Parcelable. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR when the platform unmarshals, reads them
 * back in that same order, so the two sequences must stay aligned field for field.
 * getCurCoordinate builds its text from longitude and latitude rather than returning the stored
 * curCoordinate field.
 */
package com.velnerio.shippercarrier.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DrivingLineParams implements Parcelable {


    private String vehicleId;
    private String mobile;
    private String driverName;
    private String sendRegion;
    private String reciveRegion;
    private String waybillId;
    private String platformId;
    private String curCoordinate;
    private String longitude; // 经纬度
    private String latitude;

    public  DrivingLineParams(){}
    /**
     * Reads in exactly the write order; adding, removing or swapping a field on only one side
     * shifts every later value into the wrong field.
     */
    protected DrivingLineParams(Parcel in) {
        vehicleId = in.readString();
        mobile = in.readString();
        driverName = in.readString();
        sendRegion = in.readString();
        reciveRegion = in.readString();
        waybillId = in.readString();
        platformId = in.readString();
        curCoordinate = in.readString();
        longitude=in.readString();
        latitude=in.readString();
    }

    /**
     * Android locates this public static final field by the name CREATOR to rebuild instances, so
     * renaming it breaks unparcelling.
     */
    public static final Creator<DrivingLineParams> CREATOR = new Creator<DrivingLineParams>() {
        @Override
        public DrivingLineParams createFromParcel(Parcel in) {
            return new DrivingLineParams(in);
        }

        @Override
        public DrivingLineParams[] newArray(int size) {
            return new DrivingLineParams[size];
        }
    };

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getSendRegion() {
        return sendRegion;
    }

    public void setSendRegion(String sendRegion) {
        this.sendRegion = sendRegion;
    }

    public String getReciveRegion() {
        return reciveRegion;
    }

    public void setReciveRegion(String reciveRegion) {
        this.reciveRegion = reciveRegion;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    /**
     * Joins the two strings with a comma, e.g. longitude "116.4" and latitude "39.9" give
     * "116.4,39.9"; a null part prints as the text null, so an object with neither set returns
     * "null,null".
     */
    public String getCurCoordinate() {
        return longitude+","+latitude;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vehicleId);
        dest.writeString(mobile);
        dest.writeString(driverName);
        dest.writeString(sendRegion);
        dest.writeString(reciveRegion);
        dest.writeString(waybillId);
        dest.writeString(platformId);
        // Writes the stored field, not the value getCurCoordinate would build.
        dest.writeString(curCoordinate);
        dest.writeString(longitude);
        dest.writeString(latitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
