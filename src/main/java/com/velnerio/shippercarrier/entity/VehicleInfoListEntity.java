/*
 * Carries one page of a vehicle listing: the page header counts plus a list of vehicles, each with
 * its own nested driver details. Every class here has only getters and nothing in this file
 * assigns a field, so the values are whatever filled these objects, unchanged.
 */
package com.velnerio.shippercarrier.entity;

import java.util.List;

/**
 * One page of the car owner's vehicles.
 */
public class VehicleInfoListEntity {

    /**
     * Reported count, held as given; nothing here compares it with pageSize or with the size of
     * itemList.
     */
    private int itemCount;
    private int pageSize;
    private List<ItemListBean> itemList;

    public int getItemCount() {
        return itemCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<ItemListBean> getItemList() {
        // Returned as stored, so it is null when never filled and callers should check before
        // iterating.
        return itemList;
    }

    /**
     * driverInfo is null while no driver is bound to the vehicle.
     */
    public static class ItemListBean {

        private String id;
        private String vehicleNum;
        private String vehType;
        /**
         * Kept separately from driverInfo; no code here ties the two values together.
         */
        private String driverId;
        private DriverInfoBean driverInfo;
        private String settConsumeType;
        private String vehLength;
        private String vehLoad;
        private String vehRemarks;
        private String dlysPhoto;
        private String xszPhoto;
        private String ctPhoto;

        public String getId() {
            return id;
        }

        public String getVehicleNum() {
            return vehicleNum;
        }

        public String getVehType() {
            return vehType;
        }

        public String getDriverId() {
            return driverId;
        }

        public DriverInfoBean getDriverInfo() {
            return driverInfo;
        }

        public String getSettConsumeType() {
            return settConsumeType;
        }

        public String getVehLength() {
            return vehLength;
        }

        public String getVehLoad() {
            return vehLoad;
        }

        public String getVehRemarks() {
            return vehRemarks;
        }

        public String getDlysPhoto() {
            return dlysPhoto;
        }

        public String getXszPhoto() {
            return xszPhoto;
        }

        public String getCtPhoto() {
            return ctPhoto;
        }

        /**
         * Nested inside ItemListBean and reached only through its driverInfo field; all four
         * values are strings.
         */
        public static class DriverInfoBean {

            private String name;
            private String mobile;
            private String license;
            private String qualificationCertificate;

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getLicense() {
                return license;
            }

            public String getQualificationCertificate() {
                return qualificationCertificate;
            }
        }
    }
}
