/*
 * Holds the detail of one settlement bill as a mutable bean with no logic of its own. It carries
 * identifiers, prices and quantities, the prepay split amounts, the shipper fee, fine and reward
 * amounts, a nested ShipperSettlementBean with the related settlement record, and a list of
 * GoodsFeeItem entries. Each getter returns its field as stored, and each setter assigns its
 * argument without checking range, null or agreement with other fields. Any total or derived
 * amount must therefore be computed and kept in step by callers. Unset fields keep Java defaults:
 * 0.0 for amounts, false for flags and null for strings, the nested bean and the list.
 */
package com.velnerio.shippercarrier.entity;

import java.util.List;

/**
 * No constructor is declared, so the compiler-supplied public no-argument constructor is the only
 * way to create one, and every field is then filled through its setter.
 */
public class SettleBillsDetailEntity {

    private String bookingInfoId;
    /**
     * Amounts and quantities here are double, so a decimal such as 0.1 is held only approximately,
     * and a sum of several of them can differ from the exact decimal total in the last digits.
     */
    private double carloadPrice;
    /**
     * Primitive boolean flags cannot be absent: a flag never set reads as false, exactly like one
     * set to false, and the same holds for doubles left at 0.0.
     */
    private boolean computingStatus;
    private String createBy;//create-user inner id
    /**
     * Kept as text with no parsing or format check, so sorting or comparing times needs the caller
     * to parse them first.
     */
    private String createTime;//setup time
    private String customerName;
    private boolean deleteStatus;
    private String goodsInfoId;

    private double goodsPrice;

    /**
     * Separate from the nested bean's own id and from shipperSettlementId; this class never copies
     * any of these into another.
     */
    private String id;//pay note inner id

    /**
     * loadingNumber and reciveNumber are stored independently, and lossValue, lossRange and
     * lossRangeType are each set on their own rather than derived from them here.
     */
    private double loadingNumber;
    private double lossRange;
    /**
     * Free text; no check restricts lossRangeType to any fixed set of values, and null is
     * accepted.
     */
    private String lossRangeType;//loss range type
    private double lossValue;
    private boolean manualStatus;
    private String platformId;
    private String prepayAccountOid;
    /**
     * Not recomputed from prepayCash, prepayEtc, prepayGas, prepayOil or prepayTaxAmount; setting
     * any of those leaves prepayAmount unchanged, so a caller that needs a matching total must set
     * it too.
     */
    private double prepayAmount;
    private double prepayCash;
    private double prepayEtc;
    private double prepayGas;
    private double prepayOil;
    private double prepayTaxAmount;
    private double reciveNumber;
    private double shippeAmount;
    /**
     * These fee, fine and reward amounts are fields distinct from the like-named ones inside
     * shipperSettlement; setting one copy does not change the other.
     */
    private double shipperFeeAmount;//shipper fee
    private double shipperFineAmount;//shipper fine
    private String shipperId;//shipper inner id
    private double shipperRewardAmount;
    /**
     * Null until setShipperSettlement is called, so code reading through getShipperSettlement must
     * handle a missing settlement record.
     */
    private ShipperSettlementBean shipperSettlement;//prepaid vehicle ticket related information
    /**
     * Not checked against the id of shipperSettlement; the two can differ, or one can be null
     * while the other is set.
     */
    private String shipperSettlementId;//ticket and payment number related to the prepaid ticket information
    /**
     * A plain stored number; this class computes no tax from it, and nothing here fixes whether it
     * is a fraction or a percentage.
     */
    private double taxRatio;//tax rate
    private double transitPrice;
    private String updateBy;
    private String updateTime;
    /**
     * oilGasType and prepaidType are free text with no value checks, and no code ties oilGasType
     * to the prepayOil or prepayGas amounts.
     */
    private String oilGasType;
    private String prepaidType;

    /**
     * Starts as null rather than an empty list; the setter stores the caller's list reference and
     * the getter returns that same reference, so changes made through either side are seen by
     * both.
     */
    private List<GoodsFeeItem> shipperWaybillFee;

    /**
     * offlineSettAmount and offlinePrepaidAmount are held apart from prepayAmount and from the
     * nested freightPayable; no code here adds them into either.
     */
    private double offlineSettAmount;
    private double offlinePrepaidAmount;

    public String getPrepaidType() {
        return prepaidType;
    }

    public void setPrepaidType(String prepaidType) {
        this.prepaidType = prepaidType;
    }

    public String getOilGasType() {
        return oilGasType;
    }

    public void setOilGasType(String oilGasType) {
        this.oilGasType = oilGasType;
    }

    public double getOfflineSettAmount() {
        return offlineSettAmount;
    }

    public void setOfflineSettAmount(double offlineSettAmount) {
        this.offlineSettAmount = offlineSettAmount;
    }

    public double getOfflinePrepaidAmount() {
        return offlinePrepaidAmount;
    }

    public void setOfflinePrepaidAmount(double offlinePrepaidAmount) {
        this.offlinePrepaidAmount = offlinePrepaidAmount;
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

    /**
     * Accepts any double, including negative values, NaN and infinity, without complaint.
     */
    public void setCarloadPrice(double carloadPrice) {
        this.carloadPrice = carloadPrice;
    }

    /**
     * Under JavaBeans naming, this is-prefixed getter and its setter expose the boolean property
     * computingStatus; the other flags follow the same pattern.
     */
    public boolean isComputingStatus() {
        return computingStatus;
    }

    public void setComputingStatus(boolean computingStatus) {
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

    public void setDeleteStatus(boolean deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public String getGoodsInfoId() {
        return goodsInfoId;
    }

    public void setGoodsInfoId(String goodsInfoId) {
        this.goodsInfoId = goodsInfoId;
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

    /**
     * Accepts null or an empty string as given; no identifier format or uniqueness is enforced.
     */
    public void setId(String id) {
        this.id = id;
    }

    public double getLoadingNumber() {
        return loadingNumber;
    }

    public void setLoadingNumber(double loadingNumber) {
        this.loadingNumber = loadingNumber;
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

    public String getPrepayAccountOid() {
        return prepayAccountOid;
    }

    public void setPrepayAccountOid(String prepayAccountOid) {
        this.prepayAccountOid = prepayAccountOid;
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

    public double getReciveNumber() {
        return reciveNumber;
    }

    public void setReciveNumber(double reciveNumber) {
        this.reciveNumber = reciveNumber;
    }

    public double getShippeAmount() {
        return shippeAmount;
    }

    public void setShippeAmount(double shippeAmount) {
        this.shippeAmount = shippeAmount;
    }

    public double getShipperFeeAmount() {
        return shipperFeeAmount;
    }

    public void setShipperFeeAmount(double shipperFeeAmount) {
        this.shipperFeeAmount = shipperFeeAmount;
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

    public ShipperSettlementBean getShipperSettlement() {
        return shipperSettlement;
    }

    /**
     * Stores the given bean by reference, so later setter calls on that bean are visible through
     * this entity; passing null clears the link.
     */
    public void setShipperSettlement(ShipperSettlementBean shipperSettlement) {
        this.shipperSettlement = shipperSettlement;
    }

    public String getShipperSettlementId() {
        return shipperSettlementId;
    }

    public void setShipperSettlementId(String shipperSettlementId) {
        this.shipperSettlementId = shipperSettlementId;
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

    /**
     * Returns null when no list was ever set, so callers iterating it should check for null first.
     */
    public List<GoodsFeeItem> getShipperWaybillFee() {
        return shipperWaybillFee;
    }

    /**
     * Null and empty lists are both accepted and stored as given, and the list is not copied.
     */
    public void setShipperWaybillFee(List<GoodsFeeItem> shipperWaybillFee) {
        this.shipperWaybillFee = shipperWaybillFee;
    }

    /**
     * Declared static, so an instance needs no enclosing SettleBillsDetailEntity and can be
     * created and filled on its own before being attached through setShipperSettlement. Like the
     * outer class, it only stores values and has just the default constructor.
     */
    public static class ShipperSettlementBean {

        private boolean autoConfirm;
        private String createBy;
        private String createTime;//the booking time of the order
        private String customerName;//Customer Name
        private boolean deleteStatus;
        private String driverName;//Driver name
        /**
         * No code here computes that sum; setFreightPayable stores whatever value it is given, so
         * keeping it equal to its parts is up to the caller.
         */
        private double freightPayable;//Payable freight: advance + offline payment
        private double freightPayment;//Freight payment: online payment
        private String goodsName;//Cargo information
        private String id;
        private double insurance;//Insurance Fee
        /**
         * Free text rather than an enum, so any string, including null, is accepted.
         */
        private String invoiceStatus;//Invoice status
        private double lossAmount;//Total loss amount
        private boolean manualStatus;
        /**
         * Stored as text, so leading zeros and formatting characters are kept exactly as given.
         */
        private String mobile;//Driver Mobile Phone
        private boolean otherConfirm;
        private String payAccountId;
        private String platformId;
        /**
         * Separate from the outer entity's prepay fields; neither class copies values between the
         * two sets.
         */
        private double prepayAmount;
        private double prepayCash;
        private double prepayEtc;
        private double prepayGas;
        private double prepayOil;
        private double prepayTaxAmount;
        /**
         * The send and receive place strings are all optional text; none is required, and none is
         * checked against the others.
         */
        private String reciveCity;//The receiving place
        private String reciveProvince;//The receiving place, province
        private String reciveRegion;
        private String sendCity;//Sending place
        private String sendProvince;//Sending place, province
        private String sendRegion;
        /**
         * settlementExtaxFee, settlementTaxFee, taxAmount and taxRatio are four independent
         * fields, and none is derived from the others in this class.
         */
        private double settlementExtaxFee;
        /**
         * settlementSn, waybillId and waybillSn are separate strings with no uniqueness or format
         * check here.
         */
        private String settlementSn;//Internal order number
        /**
         * Free text rather than an enum, so a status string is stored exactly as given, including
         * null.
         */
        private String settlementStatus;//Order Status
        private double settlementTaxFee;
        private double shipperFeeAmount;//shipper fee
        private double shipperFineAmount;//shipper fine
        private String shipperId;//Owner's id
        private double shipperRewardAmount;//shipper reward
        private String submitRole;
        private double taxAmount;
        private double taxRatio;//tax rate
        private String updateBy;
        private String updateTime;
        private String vehNum;//Driver's vehicle number
        private String vehicleId;//Driver's vehicle id
        private String waybillId;//Order number
        private String waybillSn;//Outer order number
        private String wcOid;//Customer Inner id

        public boolean isAutoConfirm() {
            return autoConfirm;
        }

        public void setAutoConfirm(boolean autoConfirm) {
            this.autoConfirm = autoConfirm;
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

        public void setDeleteStatus(boolean deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public double getFreightPayable() {
            return freightPayable;
        }

        public void setFreightPayable(double freightPayable) {
            this.freightPayable = freightPayable;
        }

        public double getFreightPayment() {
            return freightPayment;
        }

        public void setFreightPayment(double freightPayment) {
            this.freightPayment = freightPayment;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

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

        public String getInvoiceStatus() {
            return invoiceStatus;
        }

        public void setInvoiceStatus(String invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }

        public double getLossAmount() {
            return lossAmount;
        }

        public void setLossAmount(double lossAmount) {
            this.lossAmount = lossAmount;
        }

        public boolean isManualStatus() {
            return manualStatus;
        }

        public void setManualStatus(boolean manualStatus) {
            this.manualStatus = manualStatus;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public boolean isOtherConfirm() {
            return otherConfirm;
        }

        public void setOtherConfirm(boolean otherConfirm) {
            this.otherConfirm = otherConfirm;
        }

        public String getPayAccountId() {
            return payAccountId;
        }

        public void setPayAccountId(String payAccountId) {
            this.payAccountId = payAccountId;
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

        public String getReciveCity() {
            return reciveCity;
        }

        public void setReciveCity(String reciveCity) {
            this.reciveCity = reciveCity;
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

        public double getSettlementExtaxFee() {
            return settlementExtaxFee;
        }

        public void setSettlementExtaxFee(double settlementExtaxFee) {
            this.settlementExtaxFee = settlementExtaxFee;
        }

        public String getSettlementSn() {
            return settlementSn;
        }

        public void setSettlementSn(String settlementSn) {
            this.settlementSn = settlementSn;
        }

        public String getSettlementStatus() {
            return settlementStatus;
        }

        public void setSettlementStatus(String settlementStatus) {
            // Stores the status without any check on allowed transitions; any value can replace
            // any other.
            this.settlementStatus = settlementStatus;
        }

        public double getSettlementTaxFee() {
            return settlementTaxFee;
        }

        public void setSettlementTaxFee(double settlementTaxFee) {
            this.settlementTaxFee = settlementTaxFee;
        }

        public double getShipperFeeAmount() {
            return shipperFeeAmount;
        }

        public void setShipperFeeAmount(double shipperFeeAmount) {
            this.shipperFeeAmount = shipperFeeAmount;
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

        public String getSubmitRole() {
            return submitRole;
        }

        public void setSubmitRole(String submitRole) {
            this.submitRole = submitRole;
        }

        public double getTaxAmount() {
            return taxAmount;
        }

        public void setTaxAmount(double taxAmount) {
            // Stores the value only; changing taxRatio afterwards does not update it.
            this.taxAmount = taxAmount;
        }

        public double getTaxRatio() {
            return taxRatio;
        }

        public void setTaxRatio(double taxRatio) {
            // Does not recompute taxAmount, settlementTaxFee or settlementExtaxFee; those keep
            // their earlier values until set separately.
            this.taxRatio = taxRatio;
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

        public String getVehNum() {
            return vehNum;
        }

        public void setVehNum(String vehNum) {
            this.vehNum = vehNum;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public String getWaybillId() {
            return waybillId;
        }

        public void setWaybillId(String waybillId) {
            this.waybillId = waybillId;
        }

        public String getWaybillSn() {
            return waybillSn;
        }

        public void setWaybillSn(String waybillSn) {
            this.waybillSn = waybillSn;
        }

        public String getWcOid() {
            return wcOid;
        }

        public void setWcOid(String wcOid) {
            // Like every setter in this bean, this one returns void, so calls cannot be chained
            // and each field needs its own statement.
            this.wcOid = wcOid;
        }
    }
}
