/*
 * Holds one page of settlement bill records as plain mutable objects. The outer class carries four
 * paging counters and a list of ItemListBean rows. Each row may point to a nested
 * ShipperSettlementBean and may carry a list of GoodsFeeItem values. Every member is a private
 * field behind a getter and setter that read or write it directly, so no method computes, checks
 * or copies anything. Data flows only from whoever fills the objects through the setters to
 * whoever reads them back, no call order is required, and any field never set keeps its Java
 * default of 0, false or null.
 */
package com.velnerio.shippercarrier.entity;

import java.util.List;

/**
 * A fresh instance from the implicit no-argument constructor reports 0 for all four counters and
 * null for the item list. The counters alone cannot tell an unset page from one whose counters
 * were set to zero; only a null versus an empty list tells them apart once a list is assigned.
 */
public class SettleBillsListEntity {


    /**
     * The four counters are independent ints, and no code here derives one from another. With
     * itemCount 45 and pageSize 20, pageCount stays whatever was last set. A caller needing the
     * page total works it out as (45 + 20 - 1) / 20 = 3 in integer arithmetic.
     */
    private int itemCount;
    private int pageCount;
    private int pageIndex;
    private int pageSize;
    /**
     * Stored by reference: setItemList keeps the caller's list object and getItemList hands that
     * same object back. Adding or removing rows through either reference changes what this page
     * reports.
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
     * Returns null until setItemList is called, so a loop over the result needs a null check
     * first.
     */
    public List<ItemListBean> getItemList() {
        return itemList;
    }

    /**
     * Accepts null, an empty list, or a list holding duplicate or null rows without complaint.
     * Nothing here reconciles its size with itemCount or pageSize.
     */
    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * Static nested, so a row holds no link to the page it was listed in and can be created, kept
     * or moved between pages on its own.
     */
    public static class ItemListBean {


        /**
         * The identifiers in this row are plain Strings with no format check. Comparing them needs
         * equals, since == compares references.
         */
        private String bookingInfoId;
        /**
         * Typed as Object, this field and createBy, customerName and updateBy accept any value,
         * whether a String, a Number or a map. Readers test with instanceof before casting,
         * because a cast to the wrong type throws ClassCastException.
         */
        private Object carloadPrice;
        /**
         * The boolean flags use the is-prefixed getter form of the JavaBeans pattern, so
         * reflective tools see this property as computingStatus. Renaming the getter would change
         * the property name those tools see.
         */
        private boolean computingStatus;
        private Object createBy;
        /**
         * Times are kept as Strings and never parsed here, so their format depends wholly on
         * whoever sets them. Sorting by them compares characters, not instants.
         */
        private String createTime;
        private Object customerName;
        private boolean deleteStatus;
        private String goodsInfoId;
        /**
         * Amounts and quantities in this row are doubles, so sums carry binary rounding. For
         * example, adding 0.1 and 0.2 gives 0.30000000000000004, and exact equality checks on
         * totals can fail.
         */
        private double goodsPrice;
        /**
         * This id and the id inside ShipperSettlementBean are separate fields, and nothing ties a
         * row's id to its settlement's id.
         */
        private String id;
        /**
         * loadingNumber and reciveNumber are separate doubles. Nothing here computes a difference
         * between them or relates one to lossValue, lossRange or lossRangeType, so any such figure
         * is worked out by the caller from the stored values.
         */
        private double loadingNumber;
        private double lossRange;
        /**
         * Plain String with no fixed set of values in this class, so a null or unexpected value
         * passes through unchanged.
         */
        private String lossRangeType;
        private double lossValue;
        private boolean manualStatus;
        private String platformId;
        private String prepayAccountOid;
        /**
         * These prepay fields are set one by one, and no code here checks that the parts add up to
         * prepayAmount. For example, prepayCash 100 and prepayOil 50 can sit beside a prepayAmount
         * of 0.
         */
        private double prepayAmount;
        private double prepayCash;
        private double prepayEtc;
        private double prepayGas;
        private double prepayOil;
        private double prepayTaxAmount;
        private double reciveNumber;
        private double shippeAmount;
        private double shipperFeeAmount;
        private double shipperFineAmount;
        private String shipperId;
        private double shipperRewardAmount;
        /**
         * The nested settlement object and shipperSettlementId are stored independently, so
         * setting one never updates the other. Nothing checks that the id matches
         * shipperSettlement.getId().
         */
        private ShipperSettlementBean shipperSettlement;
        private String shipperSettlementId;
        private double taxRatio;
        private double transitPrice;
        private Object updateBy;
        private String updateTime;
        /**
         * Like every numeric field here, these two read 0.0 when never set, which looks the same
         * as an explicit zero amount.
         */
        private double offlinePrepaidAmount;
        private double offlineSettAmount;
        private String oilGasType;
        private String prepaidType;
        /**
         * The element type GoodsFeeItem is declared outside this file. The list itself is kept and
         * returned by reference, as with the outer item list.
         */
        private List<GoodsFeeItem> shipperWaybillFee;


        /**
         * Each getter and setter pair below reads or writes one field directly. The order of calls
         * does not matter, because no method reads any field other than its own.
         */
        public double getOfflinePrepaidAmount() {
            return offlinePrepaidAmount;
        }

        public void setOfflinePrepaidAmount(double offlinePrepaidAmount) {
            this.offlinePrepaidAmount = offlinePrepaidAmount;
        }

        public double getOfflineSettAmount() {
            return offlineSettAmount;
        }

        public void setOfflineSettAmount(double offlineSettAmount) {
            this.offlineSettAmount = offlineSettAmount;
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

        public String getBookingInfoId() {
            return bookingInfoId;
        }

        public void setBookingInfoId(String bookingInfoId) {
            this.bookingInfoId = bookingInfoId;
        }

        /**
         * Returns whatever object was stored, possibly null, typed only as Object.
         */
        public Object getCarloadPrice() {
            return carloadPrice;
        }

        public void setCarloadPrice(Object carloadPrice) {
            this.carloadPrice = carloadPrice;
        }

        /**
         * Reads false both when set to false and when never set.
         */
        public boolean isComputingStatus() {
            return computingStatus;
        }

        public void setComputingStatus(boolean computingStatus) {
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

        /**
         * May return null when the row carries no settlement object, so a chained call such as
         * getShipperSettlement().getWaybillSn() needs a null check.
         */
        public ShipperSettlementBean getShipperSettlement() {
            return shipperSettlement;
        }

        /**
         * Keeps the given object by reference, so later changes to that object through other
         * references show up here too.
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
         * Returns the stored list itself, or null if none was set.
         */
        public List<GoodsFeeItem> getShipperWaybillFee() {
            return shipperWaybillFee;
        }

        /**
         * Accepts null or any list, and no copy is made, so the caller and this row share one list
         * afterwards.
         */
        public void setShipperWaybillFee(List<GoodsFeeItem> shipperWaybillFee) {
            this.shipperWaybillFee = shipperWaybillFee;
        }

        /**
         * Static nested inside ItemListBean, so a settlement object carries no reference back to
         * the row that holds it. The same instance can be set on several rows at once.
         */
        public static class ShipperSettlementBean {


            /**
             * The flags here default to false when unset, the same value as an explicit false.
             */
            private boolean autoConfirm;
            private Object createBy;
            private String createTime;
            private Object customerName;
            private boolean deleteStatus;
            private String driverName;
            /**
             * Many numeric fields here repeat names found on ItemListBean, such as the prepay
             * amounts, shipperFeeAmount, shipperFineAmount and taxRatio. They are separate copies,
             * and no code keeps the row's values and this object's values in step.
             */
            private double freightPayable;
            private double freightPayment;
            private String goodsName;
            private String id;
            private double insurance;
            private String invoiceStatus;
            private double lossAmount;
            private boolean manualStatus;
            private String mobile;
            private boolean otherConfirm;
            private String payAccountId;
            private String platformId;
            private double prepayAmount;
            private double prepayCash;
            private double prepayEtc;
            private double prepayGas;
            private double prepayOil;
            private double prepayTaxAmount;
            /**
             * The receiving and sending location fields are independent Strings. Nothing here
             * requires province, city and region to be filled together or to agree with each
             * other.
             */
            private String reciveCity;
            private String reciveProvince;
            private String reciveRegion;
            private String reciveShortname;
            private String reciveUnitname;
            private String sendCity;
            private String sendProvince;
            private String sendRegion;
            private String sendShortname;
            private String sendUnitname;
            /**
             * settlementExtaxFee, settlementTaxFee, taxAmount and taxRatio are stored values only,
             * and no method derives one from the others. A taxRatio of 0.09 and a taxAmount of 100
             * can sit beside any settlementTaxFee.
             */
            private double settlementExtaxFee;
            private String settlementSn;
            /**
             * Status fields are free Strings with no set of values enforced here. Comparisons need
             * equals and must allow for null.
             */
            private String settlementStatus;
            private double settlementTaxFee;
            private double shipperFeeAmount;
            private double shipperFineAmount;
            private String shipperId;
            private double shipperRewardAmount;
            private String submitRole;
            private double taxAmount;
            private double taxRatio;
            private Object updateBy;
            private String updateTime;
            private String vehNum;
            private String vehicleId;
            /**
             * waybillId and waybillSn are separate Strings, and nothing here checks that they
             * refer to the same record.
             */
            private String waybillId;
            private String waybillSn;
            private String wcOid;

            public boolean isAutoConfirm() {
                return autoConfirm;
            }

            public void setAutoConfirm(boolean autoConfirm) {
                this.autoConfirm = autoConfirm;
            }

            /**
             * Returns the stored Object as it is, so callers test its runtime type before use.
             */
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
                this.taxAmount = taxAmount;
            }

            public double getTaxRatio() {
                return taxRatio;
            }

            public void setTaxRatio(double taxRatio) {
                this.taxRatio = taxRatio;
            }

            /**
             * Same Object typing as createBy: any value or null comes back exactly as it was set.
             */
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

            /**
             * Like every setter in this file, stores the value with no check, so null or an empty
             * String is kept as given.
             */
            public void setWcOid(String wcOid) {
                this.wcOid = wcOid;
            }
        }
    }
}
