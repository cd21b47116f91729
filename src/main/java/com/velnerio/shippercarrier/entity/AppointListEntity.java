/*
 * Holds one page of booking records as plain mutable data, with no behaviour beyond storing and
 * returning values. The outer object carries four int counters and a list of ItemListBean entries.
 * Each entry has its own string and Object fields plus one nested BookingDetailBean, which adds
 * string, double, boolean and Object fields. State goes in only through setters and comes out only
 * through getters, with no required call order and no validation, derivation or cross-checking
 * anywhere. A freshly built instance has zero for ints and doubles, false for booleans and null
 * for every reference, including the list and the nested detail.
 */
package com.velnerio.shippercarrier.entity;

import java.util.List;

/**
 * Relies on the implicit public no-argument constructor, so an instance starts empty and is filled
 * field by field. It has no synchronization, so sharing one instance between threads that write to
 * it needs outside coordination.
 */
public class AppointListEntity {

    /**
     * Stored exactly as set and never compared with itemList, so itemCount can be 45 while
     * itemList holds only 10 entries or is still null.
     */
    private int itemCount;
    /**
     * Never computed from the other counters. With itemCount 45 and pageSize 10, a caller wanting
     * 5 pages must work out 45/10 rounded up and call setPageCount(5) itself; otherwise the getter
     * keeps returning 0.
     */
    private int pageCount;
    /**
     * Accepts any int, including negatives, and nothing here says whether the first page is 0 or
     * 1. Callers must agree on that between themselves.
     */
    private int pageIndex;
    /**
     * Zero is accepted and is also the default, so a caller that divides by getPageSize() with int
     * arithmetic gets an ArithmeticException if no size was ever set.
     */
    private int pageSize;
    /**
     * Null until setItemList is called, so callers iterating getItemList() must check for null
     * first.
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
     * Returns the stored reference itself, not a copy. Adding or removing entries through the
     * returned list changes what this object holds.
     */
    public List<ItemListBean> getItemList() {
        return itemList;
    }

    /**
     * Keeps the caller's list reference without copying it. Later changes the caller makes to that
     * list show up here, and passing null clears the field.
     */
    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * Declared static, so it can be created as new AppointListEntity.ItemListBean() without an
     * outer page object, and it keeps no link back to any page. It does not override equals or
     * hashCode, so two entries with the same id are still different keys in a HashSet or HashMap.
     */
    public static class ItemListBean {

        /**
         * Null until set. Nothing checks that bookingDetail.getId() or getBookingId() agrees with
         * the bookingDetailId or id fields of this entry.
         */
        private BookingDetailBean bookingDetail;
        /**
         * Plain string kept alongside bookingDetail. It is neither filled from nor compared with
         * the nested object, so the two can disagree.
         */
        private String bookingDetailId;
        private String bookingSn;
        private String bookingStatus;
        /**
         * The times and dates typed String are stored unparsed, with no format check. Ordering
         * them with compareTo is lexical, so it matches time order only if every value uses the
         * same fixed-width format.
         */
        private String bookingTime;
        private String bookingType;
        private String bookingValid;
        private String carownerId;
        /**
         * confimTime, createBy, deleteStatus, endDate, startDate and updateTime are typed Object
         * and accept any reference. Readers must test with instanceof before casting, because a
         * cast to the wrong type throws ClassCastException.
         */
        private Object confimTime;
        private Object createBy;
        private String createTime;
        /**
         * Typed Object here but primitive boolean in BookingDetailBean. This one can be null or
         * any type, while the nested one is always true or false and defaults to false.
         */
        private Object deleteStatus;
        /**
         * Held as text, so arithmetic needs parsing first. For example, Double.parseDouble throws
         * NumberFormatException on a non-numeric value and NullPointerException when the field is
         * still null.
         */
        private String deposit;
        private Object endDate;
        private String expiryTime;
        private String goodsInfoId;
        private String id;
        /**
         * A String rather than a boolean, so values such as "1", "true" or "" all pass through
         * unchanged. Its getter is named getIsAutoConfirm, so bean tools see the property as
         * isAutoConfirm.
         */
        private String isAutoConfirm;
        private String platformId;
        private String scrambleRecordId;
        private String shipperId;
        private Object startDate;
        /**
         * updateBy is a String in this class while createBy is an Object. BookingDetailBean has
         * the reverse, so code copying these fields between the two levels needs a conversion in
         * each direction.
         */
        private String updateBy;
        private Object updateTime;
        private String vehicleId;

        public BookingDetailBean getBookingDetail() {
            return bookingDetail;
        }

        public void setBookingDetail(BookingDetailBean bookingDetail) {
            this.bookingDetail = bookingDetail;
        }

        public String getBookingDetailId() {
            return bookingDetailId;
        }

        public void setBookingDetailId(String bookingDetailId) {
            this.bookingDetailId = bookingDetailId;
        }

        public String getBookingSn() {
            return bookingSn;
        }

        public void setBookingSn(String bookingSn) {
            this.bookingSn = bookingSn;
        }

        public String getBookingStatus() {
            return bookingStatus;
        }

        public void setBookingStatus(String bookingStatus) {
            this.bookingStatus = bookingStatus;
        }

        public String getBookingTime() {
            return bookingTime;
        }

        public void setBookingTime(String bookingTime) {
            this.bookingTime = bookingTime;
        }

        public String getBookingType() {
            return bookingType;
        }

        public void setBookingType(String bookingType) {
            this.bookingType = bookingType;
        }

        public String getBookingValid() {
            return bookingValid;
        }

        public void setBookingValid(String bookingValid) {
            this.bookingValid = bookingValid;
        }

        public String getCarownerId() {
            return carownerId;
        }

        public void setCarownerId(String carownerId) {
            this.carownerId = carownerId;
        }

        /**
         * May return null or any type, depending on what was passed to setConfimTime.
         */
        public Object getConfimTime() {
            return confimTime;
        }

        public void setConfimTime(Object confimTime) {
            this.confimTime = confimTime;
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
         * May return null, unlike BookingDetailBean.isDeleteStatus, which always returns a
         * primitive value.
         */
        public Object getDeleteStatus() {
            return deleteStatus;
        }

        public void setDeleteStatus(Object deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public Object getEndDate() {
            return endDate;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
        }

        public String getExpiryTime() {
            return expiryTime;
        }

        public void setExpiryTime(String expiryTime) {
            this.expiryTime = expiryTime;
        }

        public String getGoodsInfoId() {
            return goodsInfoId;
        }

        public void setGoodsInfoId(String goodsInfoId) {
            this.goodsInfoId = goodsInfoId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsAutoConfirm() {
            return isAutoConfirm;
        }

        public void setIsAutoConfirm(String isAutoConfirm) {
            this.isAutoConfirm = isAutoConfirm;
        }

        public String getPlatformId() {
            return platformId;
        }

        public void setPlatformId(String platformId) {
            this.platformId = platformId;
        }

        public String getScrambleRecordId() {
            return scrambleRecordId;
        }

        public void setScrambleRecordId(String scrambleRecordId) {
            this.scrambleRecordId = scrambleRecordId;
        }

        public String getShipperId() {
            return shipperId;
        }

        public void setShipperId(String shipperId) {
            this.shipperId = shipperId;
        }

        public Object getStartDate() {
            return startDate;
        }

        public void setStartDate(Object startDate) {
            this.startDate = startDate;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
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
         * Static nested inside ItemListBean, so it is built as new
         * AppointListEntity.ItemListBean.BookingDetailBean() with no enclosing instance. Like its
         * outer classes, it uses identity equality because equals is not overridden.
         */
        public static class BookingDetailBean {

            private String reservationLength;
            private String reservationLoad;
            private String reservationType;
            /**
             * A primitive double, so an unset price reads as 0.0 and cannot be told apart from a
             * price explicitly set to zero.
             */
            private double transitPrice;
            private String bookingId;
            private String carNo;
            private String computingStatus;
            private String createBy;
            private String createTime;
            private String customerName;
            /**
             * Primitive boolean, so it is never null and reads false until setDeleteStatus(true)
             * is called.
             */
            private boolean deleteStatus;
            private String dirverMobile;
            private String driverName;
            /**
             * freezeRatio and taxRatio accept any double with no range check. Both 0.05 and 5 are
             * stored as given, and nothing here fixes whether a ratio is a fraction or a
             * percentage.
             */
            private double freezeRatio;
            private String goodsCategoty;
            private String goodsName;
            /**
             * Stored as binary floating point, so a value like 0.1 is held as the nearest double.
             * Summing several such prices can give results such as 0.30000000000000004 instead of
             * 0.3.
             */
            private double carloadPrice;
            private double goodsPrice;
            private String id;
            /**
             * insurance and lineDistance are typed Object, so readers must check their runtime
             * type before using them as numbers or text.
             */
            private Object insurance;
            private String insuranceType;
            private Object lineDistance;
            private String platformId;
            /**
             * Each of the four channels (Cash, Etc, Gas, Oil) has both an Object prepayAmount
             * field here and a double prepay field below. No code links a pair, so setting one
             * leaves the other unchanged.
             */
            private Object prepayAmountCash;
            private Object prepayAmountEtc;
            private Object prepayAmountGas;
            private Object prepayAmountOil;
            /**
             * A primitive double defaulting to 0.0, unlike its Object counterpart
             * prepayAmountCash, which defaults to null.
             */
            private double prepayCash;
            private double prepayEtc;
            private double prepayGas;
            private double prepayOil;
            /**
             * Kept as opaque text; no method here reads it to compute any of the prepay values.
             */
            private String prepayRule;
            /**
             * receiptAmount is an Object that can be null, while receiptStatus below is a
             * primitive boolean. Setting one never updates the other.
             */
            private Object receiptAmount;
            private boolean receiptStatus;
            private String recipientsId;
            /**
             * The ten recive fields from here through reciveUnitname have exact send counterparts
             * from sendAddress through sendUnitname. They share no common type, so a change to one
             * group has to be repeated by hand on the other.
             */
            private String reciveAddress;
            private String reciveCity;
            private String reciveContacts;
            /**
             * Stores longitude and latitude together as one unparsed string. Any splitting into
             * two numbers, and the separator used, is left to the caller.
             */
            private String reciveLonLat;
            private String reciveMobile;
            private String reciveProvince;
            private String reciveRegion;
            private String reciveRegionCode;
            private String reciveShortname;
            private String reciveUnitname;
            private String sendAddress;
            private String sendCity;
            private String sendContacts;
            private String sendLonLat;
            private String sendMobile;
            private String sendProvince;
            private String sendRegion;
            private String sendRegionCode;
            private String sendShortname;
            private String sendUnitname;
            private double taxRatio;
            private Object updateBy;
            private Object updateTime;
            private String vehLength;
            private String vehLoad;
            private String vehType;

            public String getReservationLength() {
                return reservationLength;
            }

            public void setReservationLength(String reservationLength) {
                this.reservationLength = reservationLength;
            }

            public String getReservationLoad() {
                return reservationLoad;
            }

            public void setReservationLoad(String reservationLoad) {
                this.reservationLoad = reservationLoad;
            }

            public String getReservationType() {
                return reservationType;
            }

            public void setReservationType(String reservationType) {
                this.reservationType = reservationType;
            }

            public double getTransitPrice() {
                return transitPrice;
            }

            public void setTransitPrice(double transitPrice) {
                this.transitPrice = transitPrice;
            }

            public String getBookingId() {
                return bookingId;
            }

            public void setBookingId(String bookingId) {
                this.bookingId = bookingId;
            }

            public String getCarNo() {
                return carNo;
            }

            public void setCarNo(String carNo) {
                this.carNo = carNo;
            }

            public String getComputingStatus() {
                return computingStatus;
            }

            public void setComputingStatus(String computingStatus) {
                this.computingStatus = computingStatus;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            /**
             * Uses the is prefix that JavaBeans allows for boolean getters, so property-based
             * tools see this as deleteStatus.
             */
            public boolean isDeleteStatus() {
                return deleteStatus;
            }

            public void setDeleteStatus(boolean deleteStatus) {
                this.deleteStatus = deleteStatus;
            }

            public String getDirverMobile() {
                return dirverMobile;
            }

            public void setDirverMobile(String dirverMobile) {
                this.dirverMobile = dirverMobile;
            }

            public String getDriverName() {
                return driverName;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public double getFreezeRatio() {
                return freezeRatio;
            }

            public void setFreezeRatio(double freezeRatio) {
                this.freezeRatio = freezeRatio;
            }

            public String getGoodsCategoty() {
                return goodsCategoty;
            }

            public void setGoodsCategoty(String goodsCategoty) {
                this.goodsCategoty = goodsCategoty;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public double getCarloadPrice() {
                return carloadPrice;
            }

            public void setCarloadPrice(double carloadPrice) {
                this.carloadPrice = carloadPrice;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getInsurance() {
                return insurance;
            }

            public void setInsurance(Object insurance) {
                this.insurance = insurance;
            }

            public String getInsuranceType() {
                return insuranceType;
            }

            public void setInsuranceType(String insuranceType) {
                this.insuranceType = insuranceType;
            }

            public Object getLineDistance() {
                return lineDistance;
            }

            public void setLineDistance(Object lineDistance) {
                this.lineDistance = lineDistance;
            }

            public String getPlatformId() {
                return platformId;
            }

            public void setPlatformId(String platformId) {
                this.platformId = platformId;
            }

            public Object getPrepayAmountCash() {
                return prepayAmountCash;
            }

            public void setPrepayAmountCash(Object prepayAmountCash) {
                this.prepayAmountCash = prepayAmountCash;
            }

            public Object getPrepayAmountEtc() {
                return prepayAmountEtc;
            }

            public void setPrepayAmountEtc(Object prepayAmountEtc) {
                this.prepayAmountEtc = prepayAmountEtc;
            }

            public Object getPrepayAmountGas() {
                return prepayAmountGas;
            }

            public void setPrepayAmountGas(Object prepayAmountGas) {
                this.prepayAmountGas = prepayAmountGas;
            }

            public Object getPrepayAmountOil() {
                return prepayAmountOil;
            }

            public void setPrepayAmountOil(Object prepayAmountOil) {
                this.prepayAmountOil = prepayAmountOil;
            }

            public double getPrepayCash() {
                return prepayCash;
            }

            public void setPrepayCash(double prepayCash) {
                this.prepayCash = prepayCash;
            }

            public double getPrepayEtc() {
                return prepayEtc;
            }

            public void setPrepayEtc(double prepayEtc) {
                this.prepayEtc = prepayEtc;
            }

            public double getPrepayGas() {
                return prepayGas;
            }

            public void setPrepayGas(double prepayGas) {
                this.prepayGas = prepayGas;
            }

            public double getPrepayOil() {
                return prepayOil;
            }

            public void setPrepayOil(double prepayOil) {
                this.prepayOil = prepayOil;
            }

            public String getPrepayRule() {
                return prepayRule;
            }

            public void setPrepayRule(String prepayRule) {
                this.prepayRule = prepayRule;
            }

            public Object getReceiptAmount() {
                return receiptAmount;
            }

            public void setReceiptAmount(Object receiptAmount) {
                this.receiptAmount = receiptAmount;
            }

            /**
             * Also uses the boolean is prefix, so the bean property is named receiptStatus. It
             * returns false until set.
             */
            public boolean isReceiptStatus() {
                return receiptStatus;
            }

            public void setReceiptStatus(boolean receiptStatus) {
                this.receiptStatus = receiptStatus;
            }

            public String getRecipientsId() {
                return recipientsId;
            }

            public void setRecipientsId(String recipientsId) {
                this.recipientsId = recipientsId;
            }

            public String getReciveAddress() {
                return reciveAddress;
            }

            public void setReciveAddress(String reciveAddress) {
                this.reciveAddress = reciveAddress;
            }

            public String getReciveCity() {
                return reciveCity;
            }

            public void setReciveCity(String reciveCity) {
                this.reciveCity = reciveCity;
            }

            public String getReciveContacts() {
                return reciveContacts;
            }

            public void setReciveContacts(String reciveContacts) {
                this.reciveContacts = reciveContacts;
            }

            public String getReciveLonLat() {
                return reciveLonLat;
            }

            public void setReciveLonLat(String reciveLonLat) {
                this.reciveLonLat = reciveLonLat;
            }

            public String getReciveMobile() {
                return reciveMobile;
            }

            public void setReciveMobile(String reciveMobile) {
                this.reciveMobile = reciveMobile;
            }

            public String getReciveProvince() {
                return reciveProvince;
            }

            public void setReciveProvince(String reciveProvince) {
                this.reciveProvince = reciveProvince;
            }

            public String getReciveRegion() {
                return reciveRegion;
            }

            public void setReciveRegion(String reciveRegion) {
                this.reciveRegion = reciveRegion;
            }

            public String getReciveRegionCode() {
                return reciveRegionCode;
            }

            public void setReciveRegionCode(String reciveRegionCode) {
                this.reciveRegionCode = reciveRegionCode;
            }

            public String getReciveShortname() {
                return reciveShortname;
            }

            public void setReciveShortname(String reciveShortname) {
                this.reciveShortname = reciveShortname;
            }

            public String getReciveUnitname() {
                return reciveUnitname;
            }

            public void setReciveUnitname(String reciveUnitname) {
                this.reciveUnitname = reciveUnitname;
            }

            public String getSendAddress() {
                return sendAddress;
            }

            public void setSendAddress(String sendAddress) {
                this.sendAddress = sendAddress;
            }

            public String getSendCity() {
                return sendCity;
            }

            public void setSendCity(String sendCity) {
                this.sendCity = sendCity;
            }

            public String getSendContacts() {
                return sendContacts;
            }

            public void setSendContacts(String sendContacts) {
                this.sendContacts = sendContacts;
            }

            public String getSendLonLat() {
                return sendLonLat;
            }

            public void setSendLonLat(String sendLonLat) {
                this.sendLonLat = sendLonLat;
            }

            public String getSendMobile() {
                return sendMobile;
            }

            public void setSendMobile(String sendMobile) {
                this.sendMobile = sendMobile;
            }

            public String getSendProvince() {
                return sendProvince;
            }

            public void setSendProvince(String sendProvince) {
                this.sendProvince = sendProvince;
            }

            public String getSendRegion() {
                return sendRegion;
            }

            public void setSendRegion(String sendRegion) {
                this.sendRegion = sendRegion;
            }

            public String getSendRegionCode() {
                return sendRegionCode;
            }

            public void setSendRegionCode(String sendRegionCode) {
                this.sendRegionCode = sendRegionCode;
            }

            public String getSendShortname() {
                return sendShortname;
            }

            public void setSendShortname(String sendShortname) {
                this.sendShortname = sendShortname;
            }

            public String getSendUnitname() {
                return sendUnitname;
            }

            public void setSendUnitname(String sendUnitname) {
                this.sendUnitname = sendUnitname;
            }

            public double getTaxRatio() {
                return taxRatio;
            }

            public void setTaxRatio(double taxRatio) {
                this.taxRatio = taxRatio;
            }

            /**
             * Returns Object because updateBy is untyped at this level, even though the
             * ItemListBean field of the same name is a String.
             */
            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            /**
             * May hold null or any type, so the caller must check it before casting.
             */
            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * vehLength, vehLoad and vehType are kept as text, as are the reservation fields.
             * Nothing converts them or compares them with each other.
             */
            public String getVehLength() {
                return vehLength;
            }

            public void setVehLength(String vehLength) {
                this.vehLength = vehLength;
            }

            public String getVehLoad() {
                return vehLoad;
            }

            public void setVehLoad(String vehLoad) {
                this.vehLoad = vehLoad;
            }

            public String getVehType() {
                return vehType;
            }

            /**
             * Plain assignment with no validation. An empty string or null is stored as given.
             */
            public void setVehType(String vehType) {
                this.vehType = vehType;
            }
        }
    }
}
