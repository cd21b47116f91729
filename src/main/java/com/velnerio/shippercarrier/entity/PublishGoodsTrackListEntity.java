/*
 * Models one page of a vehicle list: paging counters plus a list of vehicle records, each of which
 * may carry a nested record for its driver. The three types hold data only, with getters and
 * setters and no constructors, checks or derived values, so whatever fills them decides which
 * fields are present. Fields declared as Object accept any value, such as a string, a number or a
 * nested structure, and readers must type-check or cast them. Fields declared as int, double or
 * boolean cannot be null, so a missing value reads back as 0, 0.0 or false.
 */
package com.velnerio.shippercarrier.entity;

import java.util.List;

public class PublishGoodsTrackListEntity {

    /**
     * The four paging counters are stored independently. Nothing here derives one from another or
     * checks itemList's size against pageSize, so a page of 3 items with pageSize 10 is held
     * exactly as given.
     */
    private int itemCount;
    private int pageCount;
    /**
     * An unset pageIndex reads as 0, which is indistinguishable from an explicit 0.
     */
    private int pageIndex;
    private int pageSize;
    /**
     * Null until setItemList is called, so code that iterates it must handle null as well as an
     * empty list.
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
     * Returns the stored list itself, so a caller that adds or removes items changes this page's
     * contents directly.
     */
    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * One vehicle record in the page. It mixes text fields, numeric dimensions held as double, and
     * many Object fields. Several document-photo fields come in pairs: a String and a same-named
     * Object with a Tr suffix. These are separate values, and this class keeps no link between
     * them.
     */
    public static class ItemListBean {

        private String carownerId;
        /**
         * Declared as Object, so it may hold a String, a number, a map or null depending on the
         * data that filled it; callers should check the type before casting.
         */
        private Object checkPerson;
        private String checkStatus;
        private String checkTime;
        private Object createBy;
        private String createTime;
        private String ctPhoto;
        private Object ctPhotoTr;
        /**
         * Defaults to false, so a record whose data never set it looks the same as one explicitly
         * marked not deleted.
         */
        private boolean deleteStatus;
        private String dlysPhoto;
        private Object dlysPhotoTr;
        private String dlysSn;
        private Object dlysSnTr;
        private String driverId;
        /**
         * Nested driver record. It is null when the vehicle data carries none, so callers of
         * getDriverInfo need a null check before reading driver fields.
         */
        private DriverInfoBean driverInfo;
        private String id;
        /**
         * Held as text rather than as a boolean, so readers compare its value as a string instead
         * of testing it directly.
         */
        private String isTrailer;
        private Object licenseplateType;
        private Object licenseplateTypeCode;
        private String lockStatus;
        private String operationCertificateBehind;
        private Object operationCertificateBehindTr;
        private String operationCertificateFront;
        private Object operationCertificateFrontTr;
        private String platformId;
        private String regType;
        private String settConsumeType;
        /**
         * Typed as Object while platformId is a String, so the two ids cannot be compared or
         * joined without a cast or toString call.
         */
        private Object shipperId;
        private Object updateBy;
        private String updateTime;
        private Object value;
        /**
         * A primitive double, so 0.0 means either unset or a real zero. vehLengths is a separate
         * Object field and is never derived from this one.
         */
        private double vehLength;
        private Object vehLengths;
        /**
         * Same pattern as vehLength: a double that defaults to 0.0, with vehLoads kept as an
         * unrelated Object.
         */
        private double vehLoad;
        private Object vehLoads;
        private String vehRemarks;
        private String vehStatus;
        private String vehType;
        private Object vehTypeCode;
        private String vehicleNum;
        private Object vin;
        private Object vinTr;
        private String xszPhoto;
        private String xszPhotoBehind;
        private Object xszPhotoBehindTr;
        private Object xszPhotoTr;
        /**
         * A wildcard list: elements come back as Object, and nothing but null can be added through
         * this reference.
         */
        private List<?> trailerInfo;

        public String getCarownerId() {
            return carownerId;
        }

        public void setCarownerId(String carownerId) {
            this.carownerId = carownerId;
        }

        /**
         * Returns whatever object was stored, or null; its type depends entirely on how the record
         * was filled.
         */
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

        public String getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(String checkTime) {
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

        public Object getCtPhotoTr() {
            return ctPhotoTr;
        }

        public void setCtPhotoTr(Object ctPhotoTr) {
            this.ctPhotoTr = ctPhotoTr;
        }

        /**
         * Returns false when never set, the same as an explicit false.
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

        public Object getDlysPhotoTr() {
            return dlysPhotoTr;
        }

        public void setDlysPhotoTr(Object dlysPhotoTr) {
            this.dlysPhotoTr = dlysPhotoTr;
        }

        public String getDlysSn() {
            return dlysSn;
        }

        public void setDlysSn(String dlysSn) {
            this.dlysSn = dlysSn;
        }

        public Object getDlysSnTr() {
            return dlysSnTr;
        }

        public void setDlysSnTr(Object dlysSnTr) {
            this.dlysSnTr = dlysSnTr;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        /**
         * May return null; the nested record is stored by reference, so edits through it change
         * this vehicle's driver data.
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

        public String getIsTrailer() {
            return isTrailer;
        }

        public void setIsTrailer(String isTrailer) {
            this.isTrailer = isTrailer;
        }

        public Object getLicenseplateType() {
            return licenseplateType;
        }

        public void setLicenseplateType(Object licenseplateType) {
            this.licenseplateType = licenseplateType;
        }

        public Object getLicenseplateTypeCode() {
            return licenseplateTypeCode;
        }

        public void setLicenseplateTypeCode(Object licenseplateTypeCode) {
            this.licenseplateTypeCode = licenseplateTypeCode;
        }

        public String getLockStatus() {
            return lockStatus;
        }

        public void setLockStatus(String lockStatus) {
            this.lockStatus = lockStatus;
        }

        public String getOperationCertificateBehind() {
            return operationCertificateBehind;
        }

        public void setOperationCertificateBehind(String operationCertificateBehind) {
            this.operationCertificateBehind = operationCertificateBehind;
        }

        public Object getOperationCertificateBehindTr() {
            return operationCertificateBehindTr;
        }

        public void setOperationCertificateBehindTr(Object operationCertificateBehindTr) {
            this.operationCertificateBehindTr = operationCertificateBehindTr;
        }

        public String getOperationCertificateFront() {
            return operationCertificateFront;
        }

        public void setOperationCertificateFront(String operationCertificateFront) {
            this.operationCertificateFront = operationCertificateFront;
        }

        public Object getOperationCertificateFrontTr() {
            return operationCertificateFrontTr;
        }

        public void setOperationCertificateFrontTr(Object operationCertificateFrontTr) {
            this.operationCertificateFrontTr = operationCertificateFrontTr;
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

        /**
         * Returns an Object, unlike getPlatformId's String; callers needing text must convert it
         * themselves.
         */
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

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * An untyped value with no other field tied to it; readers must check its type before use.
         */
        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        /**
         * Returns 0.0 when no length was set. For example, a record filled without a length shows
         * 0.0 here while getVehLengths may still be null.
         */
        public double getVehLength() {
            return vehLength;
        }

        public void setVehLength(double vehLength) {
            this.vehLength = vehLength;
        }

        public Object getVehLengths() {
            return vehLengths;
        }

        public void setVehLengths(Object vehLengths) {
            this.vehLengths = vehLengths;
        }

        /**
         * Returns 0.0 when unset, so a zero load and a missing load cannot be told apart from this
         * getter.
         */
        public double getVehLoad() {
            return vehLoad;
        }

        public void setVehLoad(double vehLoad) {
            this.vehLoad = vehLoad;
        }

        public Object getVehLoads() {
            return vehLoads;
        }

        public void setVehLoads(Object vehLoads) {
            this.vehLoads = vehLoads;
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

        public Object getVehTypeCode() {
            return vehTypeCode;
        }

        public void setVehTypeCode(Object vehTypeCode) {
            this.vehTypeCode = vehTypeCode;
        }

        public String getVehicleNum() {
            return vehicleNum;
        }

        public void setVehicleNum(String vehicleNum) {
            this.vehicleNum = vehicleNum;
        }

        /**
         * Returns an Object rather than a String, so callers showing it as text must convert it
         * after a null check.
         */
        public Object getVin() {
            return vin;
        }

        public void setVin(Object vin) {
            this.vin = vin;
        }

        public Object getVinTr() {
            return vinTr;
        }

        public void setVinTr(Object vinTr) {
            this.vinTr = vinTr;
        }

        public String getXszPhoto() {
            return xszPhoto;
        }

        public void setXszPhoto(String xszPhoto) {
            this.xszPhoto = xszPhoto;
        }

        public String getXszPhotoBehind() {
            return xszPhotoBehind;
        }

        public void setXszPhotoBehind(String xszPhotoBehind) {
            this.xszPhotoBehind = xszPhotoBehind;
        }

        public Object getXszPhotoBehindTr() {
            return xszPhotoBehindTr;
        }

        public void setXszPhotoBehindTr(Object xszPhotoBehindTr) {
            this.xszPhotoBehindTr = xszPhotoBehindTr;
        }

        public Object getXszPhotoTr() {
            return xszPhotoTr;
        }

        public void setXszPhotoTr(Object xszPhotoTr) {
            this.xszPhotoTr = xszPhotoTr;
        }

        /**
         * Returns the stored list or null; its elements must be read as Object.
         */
        public List<?> getTrailerInfo() {
            return trailerInfo;
        }

        public void setTrailerInfo(List<?> trailerInfo) {
            this.trailerInfo = trailerInfo;
        }

        /**
         * Driver details nested inside a vehicle record. Its vehicleId and carownerId are plain
         * Strings, and nothing checks that they match the enclosing record's id or carownerId.
         * vehicleInfo is an untyped Object, so any back-reference to vehicle data is not typed
         * here.
         */
        public static class DriverInfoBean {

            private String carownerId;
            private Object carownerMobile;
            private Object createBy;
            private String createTime;
            private boolean deleteStatus;
            private String id;
            private String idBehind;
            private String idFront;
            /**
             * Declared as Object rather than boolean, so it can hold any value or null; readers
             * cannot test it directly in a condition.
             */
            private Object isCarowner;
            private String license;
            private String mobile;
            private String name;
            private String password;
            private String platformId;
            private String qualificationCertificate;
            private Object updateBy;
            /**
             * Unlike createTime, which is a String, this timestamp is an Object, so the two are
             * read and compared differently.
             */
            private Object updateTime;
            private String vehicleId;
            private Object vehicleInfo;

            public String getCarownerId() {
                return carownerId;
            }

            public void setCarownerId(String carownerId) {
                this.carownerId = carownerId;
            }

            public Object getCarownerMobile() {
                return carownerMobile;
            }

            public void setCarownerMobile(Object carownerMobile) {
                this.carownerMobile = carownerMobile;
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

            /**
             * Defaults to false, so an unset flag reads the same as an explicit false.
             */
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

            public String getIdBehind() {
                return idBehind;
            }

            public void setIdBehind(String idBehind) {
                this.idBehind = idBehind;
            }

            public String getIdFront() {
                return idFront;
            }

            public void setIdFront(String idFront) {
                this.idFront = idFront;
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

            /**
             * Returns whatever object was stored; callers that need text must check its type
             * first.
             */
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
             * Returns the untyped vehicle data, or null when none was set; callers decide how to
             * interpret it.
             */
            public Object getVehicleInfo() {
                return vehicleInfo;
            }

            public void setVehicleInfo(Object vehicleInfo) {
                this.vehicleInfo = vehicleInfo;
            }
        }
    }
}
