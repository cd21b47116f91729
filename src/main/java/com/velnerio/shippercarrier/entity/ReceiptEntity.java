/*
 * Read-only recipient details: name, mobile, and the address split into province, city, region and
 * street address, each a string exactly as received.
 */
package com.velnerio.shippercarrier.entity;

/**
 * The recipient of a goods record.
 */
public class ReceiptEntity {

    private String name;
    private String mobile;
    private String provinceName;
    private String cityName;
    private String regionName;
    private String address;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getAddress() {
        return address;
    }
}
