package com.velnerio.shippercarrier.entity;

import java.util.List;

/**
 * One page of the car owner's vehicles.
 */
public class VehicleInfoListEntity {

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
        return itemList;
    }

    /**
     * driverInfo is null while no driver is bound to the vehicle.
     */
    public static class ItemListBean {

        private String id;
        private String vehicleNum;
        private String vehType;
        private String driverId;
        private DriverInfoBean driverInfo;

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

        public static class DriverInfoBean {

            private String name;
            private String mobile;

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
