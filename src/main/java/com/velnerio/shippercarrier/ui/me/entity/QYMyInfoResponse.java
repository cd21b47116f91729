/*
 * Maps the shipper company's profile: login, company and licence details, contacts, the address
 * split into province, city and region names with their codes, an introduction, the image path and
 * the authentication status. Every field is a string and has only a getter, so the object shows
 * the response exactly as received.
 */
package com.velnerio.shippercarrier.ui.me.entity;

/**
 * The shipper company's information. image is a relative upload path; authStatus: -1 not
 * authenticated, 0 pending, 1 passed, 2 rejected.
 */
public class QYMyInfoResponse {

    private String loginName;
    private String companyName;
    private String businessLicenseNumber;
    private String legalPerson;
    private String telephone;
    private String contacts;
    private String contactsMobile;
    private String mail;
    private String provinceName;
    /**
     * Name and code arrive as separate fields at each level, and nothing here keeps them
     * consistent with each other.
     */
    private String provinceCode;
    private String cityName;
    private String cityCode;
    private String regionName;
    private String regionCode;
    private String companyAddress;
    private String companyIntroduce;
    /**
     * Relative, so it has to be joined with the upload base address before it can be loaded.
     */
    private String image;
    /**
     * A string, so compare with "1" rather than a number; a missing value is null, not -1.
     */
    private String authStatus;

    public String getLoginName() {
        return loginName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getBusinessLicenseNumber() {
        return businessLicenseNumber;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getContacts() {
        return contacts;
    }

    public String getContactsMobile() {
        return contactsMobile;
    }

    public String getMail() {
        return mail;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyIntroduce() {
        return companyIntroduce;
    }

    public String getImage() {
        return image;
    }

    public String getAuthStatus() {
        return authStatus;
    }
}
