/*
 * Holds one page of bill records: four int paging counters plus a list of ItemListBean rows, each
 * row a flat set of text, numeric and boolean attributes with plain getters and setters. Nothing
 * here computes, checks or links values. The paging numbers and the list are stored independently,
 * so itemCount need not equal the list size, and pageCount is not derived from itemCount and
 * pageSize. No call order is required, and members never set keep Java defaults: 0 for numbers,
 * false for booleans, and null for strings and lists.
 */
package com.velnerio.shippercarrier.entity;

import java.util.List;

/**
 * Plain mutable container using the implicit no-argument constructor; nothing is synchronized, so
 * an instance written by one thread while another reads it needs outside locking.
 */
public class BillsListEntity {

    /**
     * Kept exactly as given; nothing ties it to itemList.size(), so a page of 10 rows may carry
     * itemCount 57 if that is what the setter received.
     */
    private int itemCount;
    /**
     * Stored, never computed: with itemCount 57 and pageSize 10, a caller wanting 6 pages must set
     * that itself, because nothing here performs the ceiling division (57 + 10 - 1) / 10 = 6.
     */
    private int pageCount;
    /**
     * This class does not fix whether numbering starts at 0 or 1; the value comes back exactly as
     * set, negative numbers included.
     */
    private int pageIndex;
    /**
     * Zero by default, so any caller that divides by this value, for example to work out a page
     * count, must guard against 0 first.
     */
    private int pageSize;
    /**
     * Null until setItemList is called, so readers must null-check before iterating; an empty list
     * and a missing list are distinct states here.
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
     * Returns the stored reference itself, not a copy, so adding or removing through the returned
     * list changes this entity's rows.
     */
    public List<ItemListBean> getItemList() {
        return itemList;
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it show through
     * getItemList; passing null removes the rows entirely.
     */
    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * One row of the page. Being static nested, it can be created without a BillsListEntity
     * instance and holds no reference to one; it also relies on the implicit no-argument
     * constructor.
     */
    public static class ItemListBean {

        private String vehicleNum;
        /**
         * Quantities and amounts in this row use double and so carry binary floating-point
         * rounding: 0.1 + 0.2 yields 0.30000000000000004, so sums of amounts may need rounding
         * before display or equality checks.
         */
        private double vehLoad;
        private String vehType;
        /**
         * Times are kept as raw strings with no format enforced or parsed here, so sorting or
         * comparing them as instants requires the caller to parse them first.
         */
        private String createTime;
        private String updateTime;
        private String updateBy;
        private String waybillSn;
        private String waybillStatus;
        /**
         * Held as String while the neighbouring price and amount fields are double, so it cannot
         * join arithmetic without parsing, and Double.parseDouble throws NumberFormatException on
         * blank or non-numeric text.
         */
        private String referenceFreight;
        /**
         * The send-side location pieces are separate strings with no cross-checks, so nothing here
         * ensures a city lies in the stated region or province.
         */
        private String sendCity;
        private String sendRegion;
        private String sendProvince;
        private String reciveCity;
        /**
         * The coordinate pair is a single string whose layout and separator this class does not
         * define, so any split a reader performs rests on its own assumption.
         */
        private String sendLonLat;
        private String reciveRegion;
        private String reciveLonLat;
        private String reciveProvince;
        private String goodsName;
        private String goodsInfoId;
        /**
         * Identifier fields are opaque strings; nothing here checks that they are non-null,
         * non-empty or unique across rows.
         */
        private String carownerId;
        private String dirverMobile;
        private String driverName;
        /**
         * Only a string is kept for each photo; this class loads and holds no image data.
         */
        private String loadPoundPhoto;
        private String unloadPoundPhoto;
        private String loadTime;
        private double loadingNumber;
        private String shipperId;
        private String waybillCreateAccountOid;
        private String vehicleId;
        private String platformId;
        /**
         * Status-like fields (this one, waybillStatus, settlementStatus, assessmentStatus) are
         * free strings with no enumeration behind them, so any text, null included, is accepted
         * and comparisons must match exact values.
         */
        private String status;
        private String id;
        private double reciveNumber;
        /**
         * Defaults to false when never set, so an unset row cannot be told apart from one
         * explicitly marked false.
         */
        private boolean deleteStatus;
        /**
         * Ratios carry no stated scale; whether a value arrives as 0.06 or 6 is up to whoever
         * fills the row, and no conversion happens here.
         */
        private double taxRatio;
        private double prepayAmount;
        private String unloadTime;
        private String settConsumeType;
        private String settlementStatus;
        private String assessmentStatus;
        private String bookingInfoId;
        /**
         * Typed String, not boolean, so any text passes, and a test must compare against the
         * specific strings the producer uses rather than a true/false value.
         */
        private String isBack;
        private String createBy;
        /**
         * prepayCash, prepayEtc, prepayGas, prepayOil and prepayTaxAmount sit beside prepayAmount
         * as independent fields; nothing here checks that the parts add up to the total.
         */
        private double prepayCash;
        private double prepayEtc;
        private double prepayGas;
        private double prepayOil;
        private double prepayTaxAmount;
        private String customerName;
        /**
         * Zero when unset, the same value a genuinely zero price would carry, so 0 cannot signal a
         * missing price.
         */
        private double carloadPrice;
        private double freezeRatio;
        private double freezeShipperAmount;
        private double insurance;
        private String insuranceType;
        /**
         * The loss fields are stored side by side with no computation linking them; lossRangeType
         * is text while lossRange and lossValue are numeric.
         */
        private double lossAmount;
        private double lossRange;
        private String lossRangeType;
        private double lossValue;
        private boolean manualStatus;
        private double receiptAmount;
        private String entrustSn;
        /**
         * shipperAmount and the fee, fine and reward amounts next to it are independent doubles;
         * no total or net figure is derived from them in this class.
         */
        private double shipperAmount;
        private double shipperFeeAmout;
        private double shipperFineAmount;
        private double shipperRewardAmount;
        private double transitPrice;

        /**
         * Null until set; each row keeps the exact list reference it was given, so two rows handed
         * the same list share every later change to it.
         */
        private List<GoodsFeeItem> waybillFee;

        /**
         * Accessors in this row pass values straight through with no validation, trimming or
         * defaulting, so whatever a setter receives, null included, is what its getter returns.
         */
        public String getAssessmentStatus() {
            return assessmentStatus;
        }

        public void setAssessmentStatus(String assessmentStatus) {
            this.assessmentStatus = assessmentStatus;
        }

        public String getBookingInfoId() {
            return bookingInfoId;
        }

        public void setBookingInfoId(String bookingInfoId) {
            this.bookingInfoId = bookingInfoId;
        }

        public double getCarloadPrice() {
            return carloadPrice;
        }

        public void setCarloadPrice(double carloadPrice) {
            this.carloadPrice = carloadPrice;
        }

        public String getCarownerId() {
            return carownerId;
        }

        public void setCarownerId(String carownerId) {
            this.carownerId = carownerId;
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
         * Uses the is- prefix, so JavaBeans-style introspection exposes this as the boolean
         * property deleteStatus; renaming the method changes that property name.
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

        public String getEntrustSn() {
            return entrustSn;
        }

        public void setEntrustSn(String entrustSn) {
            this.entrustSn = entrustSn;
        }

        public double getFreezeRatio() {
            return freezeRatio;
        }

        public void setFreezeRatio(double freezeRatio) {
            this.freezeRatio = freezeRatio;
        }

        public double getFreezeShipperAmount() {
            return freezeShipperAmount;
        }

        public void setFreezeShipperAmount(double freezeShipperAmount) {
            this.freezeShipperAmount = freezeShipperAmount;
        }

        public String getGoodsInfoId() {
            return goodsInfoId;
        }

        public void setGoodsInfoId(String goodsInfoId) {
            this.goodsInfoId = goodsInfoId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        /**
         * No equals or hashCode override uses this value, so two rows with the same id remain
         * distinct objects in sets and as map keys.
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

        public String getIsBack() {
            return isBack;
        }

        public void setIsBack(String isBack) {
            this.isBack = isBack;
        }

        public String getLoadPoundPhoto() {
            return loadPoundPhoto;
        }

        public void setLoadPoundPhoto(String loadPoundPhoto) {
            this.loadPoundPhoto = loadPoundPhoto;
        }

        public String getLoadTime() {
            return loadTime;
        }

        public void setLoadTime(String loadTime) {
            this.loadTime = loadTime;
        }

        public double getLoadingNumber() {
            return loadingNumber;
        }

        public void setLoadingNumber(double loadingNumber) {
            this.loadingNumber = loadingNumber;
        }

        public double getLossAmount() {
            return lossAmount;
        }

        public void setLossAmount(double lossAmount) {
            this.lossAmount = lossAmount;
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

        public double getLossValue() {
            return lossValue;
        }

        public void setLossValue(double lossValue) {
            this.lossValue = lossValue;
        }

        /**
         * Same default-false behaviour as deleteStatus: a caller cannot distinguish an absent
         * value from false.
         */
        public boolean isManualStatus() {
            return manualStatus;
        }

        public void setManualStatus(boolean manualStatus) {
            this.manualStatus = manualStatus;
        }

        public String getPlatformId() {
            return platformId;
        }

        public void setPlatformId(String platformId) {
            this.platformId = platformId;
        }

        public double getPrepayAmount() {
            return prepayAmount;
        }

        public void setPrepayAmount(double prepayAmount) {
            this.prepayAmount = prepayAmount;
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

        public double getPrepayTaxAmount() {
            return prepayTaxAmount;
        }

        public void setPrepayTaxAmount(double prepayTaxAmount) {
            this.prepayTaxAmount = prepayTaxAmount;
        }

        public double getReceiptAmount() {
            return receiptAmount;
        }

        public void setReceiptAmount(double receiptAmount) {
            this.receiptAmount = receiptAmount;
        }

        public String getReciveCity() {
            return reciveCity;
        }

        public void setReciveCity(String reciveCity) {
            this.reciveCity = reciveCity;
        }

        public String getReciveLonLat() {
            return reciveLonLat;
        }

        public void setReciveLonLat(String reciveLonLat) {
            this.reciveLonLat = reciveLonLat;
        }

        public double getReciveNumber() {
            return reciveNumber;
        }

        public void setReciveNumber(double reciveNumber) {
            this.reciveNumber = reciveNumber;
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

        public String getSendCity() {
            return sendCity;
        }

        public void setSendCity(String sendCity) {
            this.sendCity = sendCity;
        }

        public String getSendLonLat() {
            return sendLonLat;
        }

        public void setSendLonLat(String sendLonLat) {
            this.sendLonLat = sendLonLat;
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

        public String getSettConsumeType() {
            return settConsumeType;
        }

        public void setSettConsumeType(String settConsumeType) {
            this.settConsumeType = settConsumeType;
        }

        public String getSettlementStatus() {
            return settlementStatus;
        }

        public void setSettlementStatus(String settlementStatus) {
            this.settlementStatus = settlementStatus;
        }

        public double getShipperAmount() {
            return shipperAmount;
        }

        public void setShipperAmount(double shipperAmount) {
            this.shipperAmount = shipperAmount;
        }

        public double getShipperFeeAmout() {
            return shipperFeeAmout;
        }

        public void setShipperFeeAmout(double shipperFeeAmout) {
            this.shipperFeeAmout = shipperFeeAmout;
        }

        public double getShipperFineAmount() {
            return shipperFineAmount;
        }

        public void setShipperFineAmount(double shipperFineAmount) {
            this.shipperFineAmount = shipperFineAmount;
        }

        public String getShipperId() {
            return shipperId;
        }

        public void setShipperId(String shipperId) {
            this.shipperId = shipperId;
        }

        public double getShipperRewardAmount() {
            return shipperRewardAmount;
        }

        public void setShipperRewardAmount(double shipperRewardAmount) {
            this.shipperRewardAmount = shipperRewardAmount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public String getUnloadPoundPhoto() {
            return unloadPoundPhoto;
        }

        public void setUnloadPoundPhoto(String unloadPoundPhoto) {
            this.unloadPoundPhoto = unloadPoundPhoto;
        }

        public String getUnloadTime() {
            return unloadTime;
        }

        public void setUnloadTime(String unloadTime) {
            this.unloadTime = unloadTime;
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

        public double getVehLoad() {
            return vehLoad;
        }

        public void setVehLoad(double vehLoad) {
            this.vehLoad = vehLoad;
        }

        public String getVehType() {
            return vehType;
        }

        public void setVehType(String vehType) {
            this.vehType = vehType;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public String getVehicleNum() {
            return vehicleNum;
        }

        public void setVehicleNum(String vehicleNum) {
            this.vehicleNum = vehicleNum;
        }

        public String getWaybillCreateAccountOid() {
            return waybillCreateAccountOid;
        }

        public void setWaybillCreateAccountOid(String waybillCreateAccountOid) {
            this.waybillCreateAccountOid = waybillCreateAccountOid;
        }

        /**
         * Hands back the stored list itself, so callers that modify it modify this row's fee
         * entries.
         */
        public List<GoodsFeeItem> getWaybillFee() {
            return waybillFee;
        }

        public void setWaybillFee(List<GoodsFeeItem> waybillFee) {
            this.waybillFee = waybillFee;
        }

        public String getWaybillSn() {
            return waybillSn;
        }

        public void setWaybillSn(String waybillSn) {
            this.waybillSn = waybillSn;
        }

        public String getWaybillStatus() {
            return waybillStatus;
        }

        public void setWaybillStatus(String waybillStatus) {
            this.waybillStatus = waybillStatus;
        }

        /**
         * Returns the text exactly as set; any numeric conversion is left to the caller.
         */
        public String getReferenceFreight() {
            return referenceFreight;
        }

        public void setReferenceFreight(String referenceFreight) {
            this.referenceFreight = referenceFreight;
        }
    }
}
