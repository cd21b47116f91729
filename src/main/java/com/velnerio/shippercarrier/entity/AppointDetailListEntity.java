/*
 * Holds one page of results: four integer paging counters, plus a list of item records that can
 * each carry one nested detail record. All state sits in private fields reached only through
 * matching getter and setter pairs, with no validation, no derived values and no logic between
 * fields. Calls may come in any order, and a getter called before its setter returns the Java
 * default for the field's type: 0, 0.0, false or null. Only the item list and the nested detail
 * are shared by reference, so changes made through either side are seen by both.
 */
package com.velnerio.shippercarrier.entity;

import java.util.List;

/**
 * Outer page holder; it has only the implicit no-argument constructor, so every field starts at
 * its default until a setter runs.
 */
public class AppointDetailListEntity {

    /**
     * Stored as given and never checked against the length of itemList, so it may hold a total
     * across all pages rather than the size of this page.
     */
    private int itemCount;
    /**
     * Nothing derives this from itemCount and pageSize: setting itemCount to 45 and pageSize to 20
     * leaves pageCount at whatever was last set, or 0 if it was never set.
     */
    private int pageCount;
    /**
     * No range check is made against pageCount, and the code does not fix whether the first page
     * is 0 or 1, so callers must agree on the base themselves.
     */
    private int pageIndex;
    /**
     * A page size of 0 is accepted as is; any caller that divides by this value must guard against
     * zero itself.
     */
    private int pageSize;
    /**
     * Stays null until setItemList is called, so loops over getItemList() need a null check first.
     */
    private List<ItemListBean> itemList;

    /**
     * Plain read of the stored total, with no recount from the list.
     */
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
     * Returns the stored list itself rather than a copy, so adding or removing items through the
     * returned list changes this object's contents.
     */
    public List<ItemListBean> getItemList() {
        return itemList;
    }

    /**
     * Keeps the caller's reference with no copy, so later changes the caller makes to that list
     * show here too; passing null clears the list.
     */
    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * Static nested type, so it can be created without an outer instance; each object is one entry
     * of itemList, and the outer class knows nothing about its fields.
     */
    public static class ItemListBean {

        /**
         * Null until set; nothing here keeps it matched with bookingDetailId, so the id string and
         * the nested object's own id may differ.
         */
        private BookingDetailBean bookingDetail;
        /**
         * A string id held apart from the bookingDetail object, with no lookup or check against
         * it.
         */
        private String bookingDetailId;
        private String bookingSn;
        /**
         * Status and type are kept as raw strings, so any comparison is exact and case-sensitive
         * through String.equals, and no set of allowed values is enforced here.
         */
        private String bookingStatus;
        /**
         * Times in this class are plain strings and are never parsed here, so checking their
         * format or ordering is left to callers.
         */
        private String bookingTime;
        private String bookingType;
        private String bookingValid;
        private String carownerId;
        /**
         * Typed as Object, so it holds whatever value is stored; callers must check the runtime
         * type before casting, and null is the default.
         */
        private Object confimTime;
        private Object createBy;
        private String createTime;
        /**
         * Object here but boolean in BookingDetailBean, so an unset value reads as null in this
         * class and as false in the nested one.
         */
        private Object deleteStatus;
        /**
         * Object-typed like the start and end dates below, so any arithmetic or date handling
         * first needs an instanceof check and a cast.
         */
        private Object deposit;
        private Object endDate;
        /**
         * Kept as text next to the Object-typed start and end dates; no relation between them is
         * computed or checked.
         */
        private String expiryTime;
        private String goodsInfoId;
        private String goodsInfoSn;
        /**
         * This record's own id, kept apart from the id inside BookingDetailBean; neither setter
         * updates the other.
         */
        private String id;
        private String isAutoConfirm;
        private String platformId;
        private String scrambleRecordId;
        private String shipperId;
        private Object startDate;
        private Object updateBy;
        private String updateTime;
        private String vehicleId;

        /**
         * Returns the nested object itself, so changes made through it change this item's detail.
         */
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
         * Accessor names copy the field names letter for letter, so renaming either side breaks
         * the pairing that any name-based mapping relies on.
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
         * Returns Object, so comparing it to a literal needs equals on a known runtime type, not
         * ==.
         */
        public Object getDeleteStatus() {
            return deleteStatus;
        }

        public void setDeleteStatus(Object deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public Object getDeposit() {
            return deposit;
        }

        public void setDeposit(Object deposit) {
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

        public String getGoodsInfoSn() {
            return goodsInfoSn;
        }

        public void setGoodsInfoSn(String goodsInfoSn) {
            this.goodsInfoSn = goodsInfoSn;
        }

        /**
         * Plain read with no fallback; a record whose id was never set returns null.
         */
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
         * The last plain string accessor pair of the item record; like the rest, it stores and
         * returns the value unchanged.
         */
        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        /**
         * Static nested type holding the detail for one item; it can be built alone and attached
         * with setBookingDetail, and it keeps no link back to its item.
         */
        public static class BookingDetailBean {

            /**
             * Primitive double, so an unset value cannot be told apart from 0.0.
             */
            private double actualGrab;
            private Object bookingFreezeAmount;
            private String bookingId;
            private String carNo;
            /**
             * Price fields are int, so a fractional amount must be narrowed before the setter is
             * called; a Java cast such as (int) 12.5 gives 12.
             */
            private int carloadPrice;
            private String computingStatus;
            private Object createBy;
            private String createTime;
            private Object customerName;
            /**
             * Primitive boolean with an is-style getter, so false is both the default and a real
             * value, unlike the Object field of the same name in ItemListBean.
             */
            private boolean deleteStatus;
            private String dirverMobile;
            private String driverId;
            private String driverName;
            /**
             * Ratios are stored as raw doubles with no range check, so values below 0 or above 1
             * are kept as given.
             */
            private double freezeRatio;
            private String goodsCategoty;
            private String goodsName;
            private int goodsPrice;
            private String id;
            private int insurance;
            private String insuranceType;
            /**
             * Object-typed, so a numeric distance has to be checked and cast before use; null is
             * the default.
             */
            private Object lineDistance;
            private double lossRange;
            private String lossRangeType;
            private String platformId;
            /**
             * The four int amount fields sit beside four double fields of similar names; nothing
             * here keeps each pair consistent or works one out from the other.
             */
            private int prepayAmountCash;
            private int prepayAmountEtc;
            private int prepayAmountGas;
            private int prepayAmountOil;
            /**
             * Double counterpart of the int amounts above; it defaults to 0.0 and is never filled
             * in from them.
             */
            private double prepayCash;
            private double prepayEtc;
            private double prepayGas;
            private double prepayOil;
            /**
             * Stored as a plain string; nothing here reads it to work out any of the prepay
             * numbers.
             */
            private String prepayRule;
            private Object receiptAmount;
            /**
             * Primitive boolean, so an absent value reads as false.
             */
            private boolean receiptStatus;
            private Object recipientsId;
            private String reciveAddress;
            private String reciveCity;
            private String reciveContacts;
            /**
             * Coordinates are one string, not two numbers; any splitting or parsing happens
             * outside this class.
             */
            private String reciveLonLat;
            private String reciveMobile;
            private String reciveProvince;
            private String reciveRegion;
            private String reciveRegionCode;
            private String reciveShortname;
            private String reciveUnitname;
            private String reservationLength;
            /**
             * Load is a double while reservationLength beside it is a String, so the two need
             * different handling when compared or sorted.
             */
            private double reservationLoad;
            private String reservationType;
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
            /**
             * Int amount; setting a value above Integer.MAX_VALUE needs a narrowing cast, which in
             * Java wraps around rather than failing.
             */
            private int shipperFeeAmout;
            /**
             * Stored as given, without rounding or range limits.
             */
            private double taxRatio;
            private int transitPrice;
            /**
             * String here, while the item record holds updateBy as Object, so code copying between
             * the two must convert.
             */
            private String updateBy;
            private String updateTime;
            /**
             * The four vehicle fields are Object-typed, so each needs a type check before a cast.
             */
            private Object vehLength;
            private Object vehLoad;
            private Object vehType;
            private Object warranty;

            public double getActualGrab() {
                return actualGrab;
            }

            public void setActualGrab(double actualGrab) {
                this.actualGrab = actualGrab;
            }

            public Object getBookingFreezeAmount() {
                return bookingFreezeAmount;
            }

            public void setBookingFreezeAmount(Object bookingFreezeAmount) {
                this.bookingFreezeAmount = bookingFreezeAmount;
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

            public int getCarloadPrice() {
                return carloadPrice;
            }

            public void setCarloadPrice(int carloadPrice) {
                this.carloadPrice = carloadPrice;
            }

            public String getComputingStatus() {
                return computingStatus;
            }

            public void setComputingStatus(String computingStatus) {
                this.computingStatus = computingStatus;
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

            public Object getCustomerName() {
                return customerName;
            }

            public void setCustomerName(Object customerName) {
                this.customerName = customerName;
            }

            /**
             * Is-style getter for a primitive boolean, which differs from getDeleteStatus in
             * ItemListBean returning Object.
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

            public String getDriverId() {
                return driverId;
            }

            public void setDriverId(String driverId) {
                this.driverId = driverId;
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

            /**
             * Returns the int as stored; no currency or unit is attached here.
             */
            public int getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(int goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getInsurance() {
                return insurance;
            }

            public void setInsurance(int insurance) {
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

            public double getLossRange() {
                return lossRange;
            }

            public void setLossRange(double lossRange) {
                this.lossRange = lossRange;
            }

            public String getLossRangeType() {
                return lossRangeType;
            }

            public void setLossRangeType(String lossRangeType) {
                this.lossRangeType = lossRangeType;
            }

            public String getPlatformId() {
                return platformId;
            }

            public void setPlatformId(String platformId) {
                this.platformId = platformId;
            }

            public int getPrepayAmountCash() {
                return prepayAmountCash;
            }

            public void setPrepayAmountCash(int prepayAmountCash) {
                this.prepayAmountCash = prepayAmountCash;
            }

            public int getPrepayAmountEtc() {
                return prepayAmountEtc;
            }

            public void setPrepayAmountEtc(int prepayAmountEtc) {
                this.prepayAmountEtc = prepayAmountEtc;
            }

            public int getPrepayAmountGas() {
                return prepayAmountGas;
            }

            public void setPrepayAmountGas(int prepayAmountGas) {
                this.prepayAmountGas = prepayAmountGas;
            }

            public int getPrepayAmountOil() {
                return prepayAmountOil;
            }

            public void setPrepayAmountOil(int prepayAmountOil) {
                this.prepayAmountOil = prepayAmountOil;
            }

            /**
             * Returns the double exactly as set, with no rounding applied.
             */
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
             * Returns false both when set to false and when never set.
             */
            public boolean isReceiptStatus() {
                return receiptStatus;
            }

            public void setReceiptStatus(boolean receiptStatus) {
                this.receiptStatus = receiptStatus;
            }

            public Object getRecipientsId() {
                return recipientsId;
            }

            public void setRecipientsId(Object recipientsId) {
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

            /**
             * Returns the raw coordinate text with no splitting or checks.
             */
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

            public String getReservationLength() {
                return reservationLength;
            }

            public void setReservationLength(String reservationLength) {
                this.reservationLength = reservationLength;
            }

            /**
             * Returns the stored double; 0.0 may mean either unset or a real zero.
             */
            public double getReservationLoad() {
                return reservationLoad;
            }

            public void setReservationLoad(double reservationLoad) {
                this.reservationLoad = reservationLoad;
            }

            public String getReservationType() {
                return reservationType;
            }

            public void setReservationType(String reservationType) {
                this.reservationType = reservationType;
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

            public int getShipperFeeAmout() {
                return shipperFeeAmout;
            }

            public void setShipperFeeAmout(int shipperFeeAmout) {
                this.shipperFeeAmout = shipperFeeAmout;
            }

            /**
             * Returns the stored double unchanged, with no computation on read.
             */
            public double getTaxRatio() {
                return taxRatio;
            }

            public void setTaxRatio(double taxRatio) {
                this.taxRatio = taxRatio;
            }

            public int getTransitPrice() {
                return transitPrice;
            }

            public void setTransitPrice(int transitPrice) {
                this.transitPrice = transitPrice;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Returns Object; callers decide how to read it.
             */
            public Object getVehLength() {
                return vehLength;
            }

            public void setVehLength(Object vehLength) {
                this.vehLength = vehLength;
            }

            public Object getVehLoad() {
                return vehLoad;
            }

            public void setVehLoad(Object vehLoad) {
                this.vehLoad = vehLoad;
            }

            public Object getVehType() {
                return vehType;
            }

            public void setVehType(Object vehType) {
                this.vehType = vehType;
            }

            /**
             * Last accessor pair, Object-typed like the other vehicle fields; null until set.
             */
            public Object getWarranty() {
                return warranty;
            }

            /**
             * Stores any reference, null included, without checks.
             */
            public void setWarranty(Object warranty) {
                this.warranty = warranty;
            }
        }
    }
}
