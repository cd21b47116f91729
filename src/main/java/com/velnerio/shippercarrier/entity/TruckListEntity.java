/*
 * Holds one page of truck records as a plain data holder: paging counts plus a list of items. Each
 * item describes a vehicle with its driver nested inside, and that driver carries its own vehicle
 * record again. The nesting stops at DriverInfoBean, which keeps only a string named $ref instead
 * of repeating the driver, so the type tree is finite. No method computes or checks anything.
 * Every getter returns the field as last set and every setter replaces it, so the values agree
 * with each other only as far as the code that fills them makes them agree.
 */
package com.velnerio.shippercarrier.entity;

import java.util.List;

public class TruckListEntity {

    /**
     * itemCount is held separately from itemList, and nothing here makes it equal itemList.size(),
     * so a page can report a total of 45 while carrying a list of 20.
     */
    private int itemCount;
    /**
     * pageCount is stored, not derived. With itemCount 45 and pageSize 20, a ceiling division
     * would give 3, but this class keeps whatever value is set, even one that disagrees.
     */
    private int pageCount;
    /**
     * No range check ties pageIndex to pageCount, and nothing in this class fixes whether counting
     * starts at 0 or 1.
     */
    private int pageIndex;
    /**
     * Like the other counts this is a primitive int that defaults to 0 until set, so an unfilled
     * entity reads as zero items on zero pages rather than as null.
     */
    private int pageSize;
    /**
     * Stays null until setItemList is called, so code that iterates the result of getItemList
     * needs a null check first.
     */
    private List<ItemListBean> itemList;

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * returned list changes this entity.
     */
    public List<ItemListBean> getItemList() {
        return itemList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that same list show
     * through getItemList.
     */
    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * One vehicle record in the page. Its field set matches VehicleInfoBean's name for name,
     * except that driverInfo here is a full DriverInfoBeanX and there only the $ref-only
     * DriverInfoBean.
     */
    public static class ItemListBean {

        private String carownerId;
        /**
         * checkPerson, checkTime, createBy, shipperId, updateBy, updateTime and vin are all
         * declared as Object, so no type is fixed for them. Code reading them must test with
         * instanceof before casting, or a wrong guess fails with ClassCastException.
         */
        private Object checkPerson;
        private String checkStatus;
        private Object checkTime;
        private Object createBy;
        /**
         * createTime is a String while checkTime and updateTime are Object, so only createTime is
         * guaranteed to be text. No parsing or format check happens on set.
         */
        private String createTime;
        private String ctPhoto;
        /**
         * As a primitive boolean this reads false when never set, so "unset" and false cannot be
         * told apart.
         */
        private boolean deleteStatus;
        private String dlysPhoto;
        private String dlysSn;
        /**
         * driverId and driverInfo are set independently, and nothing keeps driverInfo.getId()
         * equal to driverId.
         */
        private String driverId;
        /**
         * Following driverInfo, then its vehicleInfo, then that vehicle's driverInfo walks three
         * levels and ends at DriverInfoBean, which has no further links.
         */
        private DriverInfoBeanX driverInfo;
        private String id;
        private String licenseplateType;
        private String licenseplateTypeCode;
        private String platformId;
        private String regType;
        private String settConsumeType;
        private Object shipperId;
        private Object updateBy;
        private Object updateTime;
        /**
         * vehLength and vehLoad are doubles that default to 0.0. No unit or range is enforced
         * here, so 0.0 may mean either unset or a real zero.
         */
        private double vehLength;
        private double vehLoad;
        private String vehRemarks;
        private String vehStatus;
        private String vehType;
        private String vehTypeCode;
        private String vehicleNum;
        private Object vin;
        private String xszPhoto;

        public String getCarownerId() {
            return carownerId;
        }

        public void setCarownerId(String carownerId) {
            this.carownerId = carownerId;
        }

        public Object getCheckPerson() {
            return checkPerson;
        }

        public void setCheckPerson(Object checkPerson) {
            this.checkPerson = checkPerson;
        }

        public String getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(String checkStatus) {
            this.checkStatus = checkStatus;
        }

        public Object getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(Object checkTime) {
            this.checkTime = checkTime;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCtPhoto() {
            return ctPhoto;
        }

        public void setCtPhoto(String ctPhoto) {
            this.ctPhoto = ctPhoto;
        }

        /**
         * The getter uses the "is" prefix, as JavaBeans naming does for a primitive boolean, so
         * the bean property is named deleteStatus.
         */
        public boolean isDeleteStatus() {
            return deleteStatus;
        }

        public void setDeleteStatus(boolean deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public String getDlysPhoto() {
            return dlysPhoto;
        }

        public void setDlysPhoto(String dlysPhoto) {
            this.dlysPhoto = dlysPhoto;
        }

        public String getDlysSn() {
            return dlysSn;
        }

        public void setDlysSn(String dlysSn) {
            this.dlysSn = dlysSn;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        /**
         * Returns the stored DriverInfoBeanX, or null if none was set. A chain such as
         * getDriverInfo().getVehicleInfo() needs a null check at each level.
         */
        public DriverInfoBeanX getDriverInfo() {
            return driverInfo;
        }

        public void setDriverInfo(DriverInfoBeanX driverInfo) {
            this.driverInfo = driverInfo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLicenseplateType() {
            return licenseplateType;
        }

        public void setLicenseplateType(String licenseplateType) {
            this.licenseplateType = licenseplateType;
        }

        public String getLicenseplateTypeCode() {
            return licenseplateTypeCode;
        }

        public void setLicenseplateTypeCode(String licenseplateTypeCode) {
            this.licenseplateTypeCode = licenseplateTypeCode;
        }

        public String getPlatformId() {
            return platformId;
        }

        public void setPlatformId(String platformId) {
            this.platformId = platformId;
        }

        public String getRegType() {
            return regType;
        }

        public void setRegType(String regType) {
            this.regType = regType;
        }

        public String getSettConsumeType() {
            return settConsumeType;
        }

        public void setSettConsumeType(String settConsumeType) {
            this.settConsumeType = settConsumeType;
        }

        public Object getShipperId() {
            return shipperId;
        }

        public void setShipperId(Object shipperId) {
            this.shipperId = shipperId;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public double getVehLength() {
            return vehLength;
        }

        public void setVehLength(double vehLength) {
            this.vehLength = vehLength;
        }

        public double getVehLoad() {
            return vehLoad;
        }

        public void setVehLoad(double vehLoad) {
            this.vehLoad = vehLoad;
        }

        public String getVehRemarks() {
            return vehRemarks;
        }

        public void setVehRemarks(String vehRemarks) {
            this.vehRemarks = vehRemarks;
        }

        public String getVehStatus() {
            return vehStatus;
        }

        public void setVehStatus(String vehStatus) {
            this.vehStatus = vehStatus;
        }

        public String getVehType() {
            return vehType;
        }

        public void setVehType(String vehType) {
            this.vehType = vehType;
        }

        public String getVehTypeCode() {
            return vehTypeCode;
        }

        public void setVehTypeCode(String vehTypeCode) {
            this.vehTypeCode = vehTypeCode;
        }

        public String getVehicleNum() {
            return vehicleNum;
        }

        public void setVehicleNum(String vehicleNum) {
            this.vehicleNum = vehicleNum;
        }

        public Object getVin() {
            return vin;
        }

        public void setVin(Object vin) {
            this.vin = vin;
        }

        public String getXszPhoto() {
            return xszPhoto;
        }

        public void setXszPhoto(String xszPhoto) {
            this.xszPhoto = xszPhoto;
        }

        /**
         * Driver attached to an item. Besides its own fields it carries vehicleId and a nested
         * vehicleInfo, which lead from the driver back to a vehicle record.
         */
        public static class DriverInfoBeanX {

            /**
             * carownerId and platformId here are separate copies from the ones on the enclosing
             * item, and setting one does not change the other.
             */
            private String carownerId;
            private Object createBy;
            /**
             * createTime is text, as on the vehicle beans, while updateTime stays Object, so the
             * two timestamps need different handling when read.
             */
            private String createTime;
            private boolean deleteStatus;
            private String id;
            /**
             * Unlike deleteStatus, isCarowner is an Object, so it may hold any type or null. The
             * getter is getIsCarowner because the field name already starts with "is".
             */
            private Object isCarowner;
            private String license;
            private String mobile;
            private String name;
            /**
             * Kept as a plain String and returned by getPassword with no masking, so any code that
             * reads every getter of this bean also gets it.
             */
            private String password;
            private String platformId;
            private String qualificationCertificate;
            private Object updateBy;
            private Object updateTime;
            /**
             * vehicleId and vehicleInfo are set independently, and nothing checks that
             * vehicleInfo.getId() matches vehicleId.
             */
            private String vehicleId;

            public String getCarownerId() {
                return carownerId;
            }

            public void setCarownerId(String carownerId) {
                this.carownerId = carownerId;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public boolean isDeleteStatus() {
                return deleteStatus;
            }

            public void setDeleteStatus(boolean deleteStatus) {
                this.deleteStatus = deleteStatus;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getIsCarowner() {
                return isCarowner;
            }

            public void setIsCarowner(Object isCarowner) {
                this.isCarowner = isCarowner;
            }

            public String getLicense() {
                return license;
            }

            public void setLicense(String license) {
                this.license = license;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getPlatformId() {
                return platformId;
            }

            public void setPlatformId(String platformId) {
                this.platformId = platformId;
            }

            public String getQualificationCertificate() {
                return qualificationCertificate;
            }

            public void setQualificationCertificate(String qualificationCertificate) {
                this.qualificationCertificate = qualificationCertificate;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public String getVehicleId() {
                return vehicleId;
            }

            public void setVehicleId(String vehicleId) {
                this.vehicleId = vehicleId;
            }

            /**
             * Reads the vehicleInfo field declared further down. Java fields are visible anywhere
             * in their class, so the declaration's position has no effect.
             */
            public VehicleInfoBean getVehicleInfo() {
                return vehicleInfo;
            }

            public void setVehicleInfo(VehicleInfoBean vehicleInfo) {
                this.vehicleInfo = vehicleInfo;
            }

            /**
             * Declared after its accessors, and moving it would not change behaviour. It stays
             * null until setVehicleInfo is called.
             */
            private VehicleInfoBean vehicleInfo;

            /**
             * Vehicle record reached from a driver, with the same fields and accessors as
             * ItemListBean. If both are meant to read the same data, a change to one field list
             * needs the matching change in the other.
             */
            public static class VehicleInfoBean {

                private String carownerId;
                private Object checkPerson;
                private String checkStatus;
                private Object checkTime;
                private Object createBy;
                private String createTime;
                private String ctPhoto;
                private boolean deleteStatus;
                private String dlysPhoto;
                private String dlysSn;
                private String driverId;
                /**
                 * Typed as DriverInfoBean rather than DriverInfoBeanX, and that choice ends the
                 * nesting: this driver holds only a $ref string, not another vehicle.
                 */
                private DriverInfoBean driverInfo;
                private String id;
                private String licenseplateType;
                private String licenseplateTypeCode;
                private String platformId;
                private String regType;
                private String settConsumeType;
                private Object shipperId;
                private Object updateBy;
                private Object updateTime;
                private double vehLength;
                private double vehLoad;
                private String vehRemarks;
                private String vehStatus;
                private String vehType;
                private String vehTypeCode;
                private String vehicleNum;
                private Object vin;
                private String xszPhoto;

                public String getCarownerId() {
                    return carownerId;
                }

                public void setCarownerId(String carownerId) {
                    this.carownerId = carownerId;
                }

                public Object getCheckPerson() {
                    return checkPerson;
                }

                public void setCheckPerson(Object checkPerson) {
                    this.checkPerson = checkPerson;
                }

                public String getCheckStatus() {
                    return checkStatus;
                }

                public void setCheckStatus(String checkStatus) {
                    this.checkStatus = checkStatus;
                }

                public Object getCheckTime() {
                    return checkTime;
                }

                public void setCheckTime(Object checkTime) {
                    this.checkTime = checkTime;
                }

                public Object getCreateBy() {
                    return createBy;
                }

                public void setCreateBy(Object createBy) {
                    this.createBy = createBy;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getCtPhoto() {
                    return ctPhoto;
                }

                public void setCtPhoto(String ctPhoto) {
                    this.ctPhoto = ctPhoto;
                }

                public boolean isDeleteStatus() {
                    return deleteStatus;
                }

                public void setDeleteStatus(boolean deleteStatus) {
                    this.deleteStatus = deleteStatus;
                }

                public String getDlysPhoto() {
                    return dlysPhoto;
                }

                public void setDlysPhoto(String dlysPhoto) {
                    this.dlysPhoto = dlysPhoto;
                }

                public String getDlysSn() {
                    return dlysSn;
                }

                public void setDlysSn(String dlysSn) {
                    this.dlysSn = dlysSn;
                }

                public String getDriverId() {
                    return driverId;
                }

                public void setDriverId(String driverId) {
                    this.driverId = driverId;
                }

                /**
                 * Returns only the $ref holder. No driver name, mobile or other driver field
                 * exists at this level.
                 */
                public DriverInfoBean getDriverInfo() {
                    return driverInfo;
                }

                public void setDriverInfo(DriverInfoBean driverInfo) {
                    this.driverInfo = driverInfo;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getLicenseplateType() {
                    return licenseplateType;
                }

                public void setLicenseplateType(String licenseplateType) {
                    this.licenseplateType = licenseplateType;
                }

                public String getLicenseplateTypeCode() {
                    return licenseplateTypeCode;
                }

                public void setLicenseplateTypeCode(String licenseplateTypeCode) {
                    this.licenseplateTypeCode = licenseplateTypeCode;
                }

                public String getPlatformId() {
                    return platformId;
                }

                public void setPlatformId(String platformId) {
                    this.platformId = platformId;
                }

                public String getRegType() {
                    return regType;
                }

                public void setRegType(String regType) {
                    this.regType = regType;
                }

                public String getSettConsumeType() {
                    return settConsumeType;
                }

                public void setSettConsumeType(String settConsumeType) {
                    this.settConsumeType = settConsumeType;
                }

                public Object getShipperId() {
                    return shipperId;
                }

                public void setShipperId(Object shipperId) {
                    this.shipperId = shipperId;
                }

                public Object getUpdateBy() {
                    return updateBy;
                }

                public void setUpdateBy(Object updateBy) {
                    this.updateBy = updateBy;
                }

                public Object getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(Object updateTime) {
                    this.updateTime = updateTime;
                }

                public double getVehLength() {
                    return vehLength;
                }

                public void setVehLength(double vehLength) {
                    this.vehLength = vehLength;
                }

                public double getVehLoad() {
                    return vehLoad;
                }

                public void setVehLoad(double vehLoad) {
                    this.vehLoad = vehLoad;
                }

                public String getVehRemarks() {
                    return vehRemarks;
                }

                public void setVehRemarks(String vehRemarks) {
                    this.vehRemarks = vehRemarks;
                }

                public String getVehStatus() {
                    return vehStatus;
                }

                public void setVehStatus(String vehStatus) {
                    this.vehStatus = vehStatus;
                }

                public String getVehType() {
                    return vehType;
                }

                public void setVehType(String vehType) {
                    this.vehType = vehType;
                }

                public String getVehTypeCode() {
                    return vehTypeCode;
                }

                public void setVehTypeCode(String vehTypeCode) {
                    this.vehTypeCode = vehTypeCode;
                }

                public String getVehicleNum() {
                    return vehicleNum;
                }

                public void setVehicleNum(String vehicleNum) {
                    this.vehicleNum = vehicleNum;
                }

                public Object getVin() {
                    return vin;
                }

                public void setVin(Object vin) {
                    this.vin = vin;
                }

                public String getXszPhoto() {
                    return xszPhoto;
                }

                public void setXszPhoto(String xszPhoto) {
                    this.xszPhoto = xszPhoto;
                }

                /**
                 * Stands in for a driver by holding a single string. Its content is whatever the
                 * filler sets, and nothing here turns it back into a DriverInfoBeanX.
                 */
                public static class DriverInfoBean {

                    /**
                     * $ is a legal character in Java identifiers, so this field, get$ref and
                     * set$ref compile exactly as written.
                     */
                    private String $ref;

                    public String get$ref() {
                        return $ref;
                    }

                    public void set$ref(String $ref) {
                        this.$ref = $ref;
                    }
                }
            }
        }
    }
}
