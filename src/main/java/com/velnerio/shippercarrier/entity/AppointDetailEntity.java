/*
 * Holds one appointment record as plain mutable state: the outer class carries identifiers, status
 * text and timestamps, and a nested static class carries the booking's goods, pricing, prepayment,
 * route and vehicle details. The two are linked only by the bookingDetail reference, which stays
 * null until setBookingDetail is called. Every field is private and is reached through a getter
 * and setter that store or return the value unchanged. There is no validation, conversion or
 * derived state, so callers may set fields in any order. Neither class defines constructors,
 * equals or hashCode, so instances start with Java default values and compare by identity.
 */
package com.velnerio.shippercarrier.entity;

/**
 * Uses the implicit no-argument constructor, so on a fresh instance each String and Object field,
 * including bookingDetail, is null.
 */
public class AppointDetailEntity {

    /**
     * Single nested detail object; getBookingDetail hands back this same reference, so changes
     * made through it are seen by anyone else holding this entity.
     */
    private BookingDetailBean bookingDetail;
    /**
     * Kept separately from bookingDetail. Nothing here checks that this id equals
     * bookingDetail.getId(), so a caller that changes one has to update the other itself.
     */
    private String bookingDetailId;
    private String bookingSn;
    /**
     * Status, type and validity are free-form Strings, and the setters accept any text or null, so
     * any set of allowed values is enforced outside this class.
     */
    private String bookingStatus;
    private String bookingTime;
    private String bookingType;
    private String bookingValid;
    private String carownerId;
    /**
     * Declared as Object, like the other Object fields here, so it takes a value of any type,
     * including a String, a number or null; readers have to check and cast the runtime type
     * themselves.
     */
    private Object confimTime;
    private Object createBy;
    /**
     * String timestamps are stored as given, without parsing or a format check. Comparing two of
     * them as Strings orders them correctly only when both use the same fixed-width, sortable
     * format; for example, "10" sorts before "2".
     */
    private String createTime;
    /**
     * This outer deleteStatus is an Object, while BookingDetailBean has its own boolean
     * deleteStatus; they are separate fields, and setting one never changes the other.
     */
    private Object deleteStatus;
    private Object deposit;
    private Object endDate;
    /**
     * expiryTime is a String while startDate and endDate are Object, so time values in this entity
     * come in two field types; code that compares them has to bring both to one form first.
     */
    private String expiryTime;
    private String goodsInfoId;
    private String goodsInfoSn;
    /**
     * Record id of this entity. BookingDetailBean has its own id and a bookingId field, and no
     * code in this class ties either of them to this value.
     */
    private String id;
    /**
     * Typed String rather than boolean, so its accessors are getIsAutoConfirm and
     * setIsAutoConfirm, and callers compare text instead of testing a flag.
     */
    private String isAutoConfirm;
    private String platformId;
    private String scrambleRecordId;
    private String shipperId;
    private Object startDate;
    private Object updateBy;
    private Object updateTime;
    private String vehicleId;

    /**
     * Returns null until setBookingDetail has run, so a chained call such as
     * getBookingDetail().getCarNo() needs a null check first.
     */
    public BookingDetailBean getBookingDetail() {
        return bookingDetail;
    }

    /**
     * Stores the passed reference itself, not a copy, so later changes to that object are visible
     * through this entity; passing null detaches the detail.
     */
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
     * Returns the stored Object untouched; its runtime type is whatever the last setConfimTime
     * call supplied, or null.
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

    public Object getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(Object deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public Object getDeposit() {
        return deposit;
    }

    /**
     * Accepts any Object, so a deposit may arrive as a Number, a String or null. Unlike the double
     * amounts in BookingDetailBean, no arithmetic type is guaranteed here.
     */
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
     * Static nested class, so it can be created on its own with new
     * AppointDetailEntity.BookingDetailBean(). It holds no reference back to an enclosing
     * AppointDetailEntity.
     */
    public static class BookingDetailBean {

        /**
         * Numeric fields are primitive doubles, so a fresh instance reports 0.0 for every amount
         * and ratio. An amount that was never set cannot be told apart from one explicitly set to
         * 0.0.
         */
        private double actualGrab;
        private double bookingFreezeAmount;
        private String bookingId;
        private String carNo;
        private double carloadPrice;
        private String computingStatus;
        private String createBy;
        private String createTime;
        private String customerName;
        /**
         * Primitive boolean that defaults to false, unlike the Object-typed deleteStatus on the
         * outer class; its getter follows the is-prefix form, isDeleteStatus.
         */
        private boolean deleteStatus;
        private String dirverMobile;
        private String driverName;
        /**
         * Stored as a plain double with no range check, so any value, including a negative number,
         * NaN or infinity, is kept exactly as given.
         */
        private double freezeRatio;
        private String goodsCategoty;
        private String goodsName;
        /**
         * Amounts held in double are binary floating point. A value such as 0.1 is stored as the
         * nearest representable double, so code that adds these fields can get results like
         * 0.30000000000000004 for 0.1 + 0.2.
         */
        private double goodsPrice;
        private String id;
        private double insurance;
        private String insuranceType;
        private String lineDistance;
        private double lossRange;
        /**
         * The numeric lossRange and this String type are independent fields; nothing here checks
         * that they are set together.
         */
        private String lossRangeType;
        private String platformId;
        private double prepayAmountCash;
        /**
         * The prepayAmount fields and the prepay fields below are independent doubles. No method
         * here derives one group from the other or checks that they agree, so updating one leaves
         * its counterpart unchanged.
         */
        private double prepayAmountEtc;
        private double prepayAmountGas;
        private double prepayAmountOil;
        private double prepayCash;
        private double prepayEtc;
        private double prepayGas;
        private double prepayOil;
        private String prepayRule;
        private double receiptAmount;
        private boolean receiptStatus;
        private String recipientsId;
        private String reciveAddress;
        private String reciveCity;
        private String reciveContacts;
        /**
         * Coordinates are kept as one String rather than two numbers. The class does no splitting
         * or parsing, so whoever writes the value decides the order and separator of the pair.
         */
        private String reciveLonLat;
        private String reciveMobile;
        private String reciveProvince;
        private String reciveRegion;
        /**
         * Region codes are Strings, so leading zeros survive that a numeric type would drop; for
         * example, "0101" stays four characters.
         */
        private String reciveRegionCode;
        private String reciveShortname;
        private String reciveUnitname;
        private String reservationLength;
        /**
         * reservationLoad is a double while reservationLength, vehLength and vehLoad are Strings,
         * so code that compares reserved and vehicle sizes has to convert text to numbers first.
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
         * Fee, tax ratio and transit price are stored independently. No method here computes the
         * fee from the price and ratio, so each value has to be set explicitly.
         */
        private double shipperFeeAmout;
        private double taxRatio;
        private double transitPrice;
        private String updateBy;
        private String updateTime;
        private String vehLength;
        private String vehLoad;
        private String vehType;
        private String warranty;
        /**
         * A record set up without offline prepayment reports 0.0 for this amount and null for
         * offlinePrepaidCard, not a distinct missing marker.
         */
        private double offlinePrepaidAmount;
        private String offlinePrepaidCard;
        private String oilGasType;
        private String prepaidType;

        public double getOfflinePrepaidAmount() {
            return offlinePrepaidAmount;
        }

        /**
         * Takes a primitive double, so passing a null Double throws NullPointerException during
         * unboxing before the assignment runs; the same holds for every double setter in this
         * class.
         */
        public void setOfflinePrepaidAmount(double offlinePrepaidAmount) {
            this.offlinePrepaidAmount = offlinePrepaidAmount;
        }

        public String getOfflinePrepaidCard() {
            return offlinePrepaidCard;
        }

        public void setOfflinePrepaidCard(String offlinePrepaidCard) {
            this.offlinePrepaidCard = offlinePrepaidCard;
        }

        public String getOilGasType() {
            return oilGasType;
        }

        public void setOilGasType(String oilGasType) {
            this.oilGasType = oilGasType;
        }

        public String getPrepaidType() {
            return prepaidType;
        }

        public void setPrepaidType(String prepaidType) {
            this.prepaidType = prepaidType;
        }

        public double getActualGrab() {
            return actualGrab;
        }

        public void setActualGrab(double actualGrab) {
            this.actualGrab = actualGrab;
        }

        public double getBookingFreezeAmount() {
            return bookingFreezeAmount;
        }

        public void setBookingFreezeAmount(double bookingFreezeAmount) {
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

        public double getCarloadPrice() {
            return carloadPrice;
        }

        public void setCarloadPrice(double carloadPrice) {
            this.carloadPrice = carloadPrice;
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

        public boolean isDeleteStatus() {
            return deleteStatus;
        }

        /**
         * Passing a null Boolean into this primitive parameter throws NullPointerException during
         * unboxing, so callers that hold a Boolean have to handle null first.
         */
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

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        /**
         * Returns this detail object's own id, which is a separate field from getBookingId and
         * from the outer entity's getId.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getInsurance() {
            return insurance;
        }

        public void setInsurance(double insurance) {
            this.insurance = insurance;
        }

        public String getInsuranceType() {
            return insuranceType;
        }

        public void setInsuranceType(String insuranceType) {
            this.insuranceType = insuranceType;
        }

        public String getLineDistance() {
            return lineDistance;
        }

        public void setLineDistance(String lineDistance) {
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

        public double getPrepayAmountCash() {
            return prepayAmountCash;
        }

        public void setPrepayAmountCash(double prepayAmountCash) {
            this.prepayAmountCash = prepayAmountCash;
        }

        public double getPrepayAmountEtc() {
            return prepayAmountEtc;
        }

        public void setPrepayAmountEtc(double prepayAmountEtc) {
            this.prepayAmountEtc = prepayAmountEtc;
        }

        public double getPrepayAmountGas() {
            return prepayAmountGas;
        }

        public void setPrepayAmountGas(double prepayAmountGas) {
            this.prepayAmountGas = prepayAmountGas;
        }

        public double getPrepayAmountOil() {
            return prepayAmountOil;
        }

        public void setPrepayAmountOil(double prepayAmountOil) {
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

        public double getReceiptAmount() {
            return receiptAmount;
        }

        public void setReceiptAmount(double receiptAmount) {
            this.receiptAmount = receiptAmount;
        }

        /**
         * False on a fresh instance, so "not received" and "never set" look the same to callers.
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

        public String getReservationLength() {
            return reservationLength;
        }

        public void setReservationLength(String reservationLength) {
            this.reservationLength = reservationLength;
        }

        /**
         * Returns 0.0 when the load was never set, because the field is a primitive double.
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

        public double getShipperFeeAmout() {
            return shipperFeeAmout;
        }

        public void setShipperFeeAmout(double shipperFeeAmout) {
            this.shipperFeeAmout = shipperFeeAmout;
        }

        public double getTaxRatio() {
            return taxRatio;
        }

        public void setTaxRatio(double taxRatio) {
            this.taxRatio = taxRatio;
        }

        public double getTransitPrice() {
            return transitPrice;
        }

        public void setTransitPrice(double transitPrice) {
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

        public void setVehType(String vehType) {
            this.vehType = vehType;
        }

        public String getWarranty() {
            return warranty;
        }

        /**
         * Like every setter here, this overwrites the field without any check, so passing null
         * clears the stored value.
         */
        public void setWarranty(String warranty) {
            this.warranty = warranty;
        }
    }
}
