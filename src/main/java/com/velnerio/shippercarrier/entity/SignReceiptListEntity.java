/*
 * Holds one page of sign-receipt records as plain Java objects: paging counters, a list of receipt
 * items, and for each item an embedded settlement record. The settlement record has freight,
 * prepay, tax, fee, fine and reward amounts along with route, vehicle, waybill and status fields.
 * All three classes implement Serializable and define no custom serialization, so Java
 * serialization walks the page, its list, each item and each nested settlement by the default
 * rules. No getter computes, converts or validates anything, and no setter checks ranges or nulls.
 * Several audit fields are typed Object, so their runtime type depends on whatever filled them.
 */
package com.velnerio.shippercarrier.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike the Parcelable ShipperLineListEntity, this page relies on java.io.Serializable. Any
 * object reachable from its fields must therefore also be serializable at the moment it is
 * written.
 */
public class SignReceiptListEntity implements Serializable {

    /**
     * Counters are kept exactly as set and read as 0 until set. Nothing ties pageIndex to
     * pageCount, or the list's size to pageSize or itemCount.
     */
    private int itemCount;
    private int pageCount;
    private int pageIndex;
    private int pageSize;
    /**
     * Serializing this field works only if the List implementation held at runtime is itself
     * serializable, as java.util.ArrayList is. A null list is written and read back as null.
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
     * Returns the live list reference, so edits by the caller change this page directly.
     */
    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * One receipt item. It links carowner, shipper, settlement shipper, settlement, vehicle and
     * platform ids to a status string and an embedded ShipperSettlementBean. settlementId and
     * shipperId are stored separately from the embedded object, and nothing here keeps them in
     * step with shipperSettlement's own id or shipperId.
     */
    public static class ItemListBean implements Serializable {

        /**
         * An int holds whole numbers only. A value such as 12.5 can't be represented, and the
         * amount reads 0 until set.
         */
        private int amount;
        private String carownerId;
        /**
         * createBy, thawTime, updateBy and updateTime are typed Object, so callers must check the
         * runtime type before casting. During Java serialization the object they hold must itself
         * be Serializable, or writeObject throws NotSerializableException.
         */
        private Object createBy;
        private String createTime;
        private boolean deleteStatus;
        private String id;
        private String platformId;
        /**
         * A free-form string. No set of allowed status values is defined or checked here.
         */
        private String receiptStatus;
        private String settShipperId;
        private String settlementId;
        private String shipperId;
        /**
         * Can be null. Serialization then writes null for it, and getShipperSettlement returns
         * null, so callers must check before reading nested fields.
         */
        private ShipperSettlementBean shipperSettlement;
        private Object thawTime;
        private Object updateBy;
        private Object updateTime;
        private String vehicleId;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getCarownerId() {
            return carownerId;
        }

        public void setCarownerId(String carownerId) {
            this.carownerId = carownerId;
        }

        /**
         * Returns the value exactly as stored. A cast to String throws ClassCastException if some
         * other type was put here.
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

        /**
         * Reads false until set, whatever state the data source had in mind.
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

        public String getPlatformId() {
            return platformId;
        }

        public void setPlatformId(String platformId) {
            this.platformId = platformId;
        }

        public String getReceiptStatus() {
            return receiptStatus;
        }

        public void setReceiptStatus(String receiptStatus) {
            this.receiptStatus = receiptStatus;
        }

        public String getSettShipperId() {
            return settShipperId;
        }

        public void setSettShipperId(String settShipperId) {
            this.settShipperId = settShipperId;
        }

        public String getSettlementId() {
            return settlementId;
        }

        public void setSettlementId(String settlementId) {
            this.settlementId = settlementId;
        }

        public String getShipperId() {
            return shipperId;
        }

        public void setShipperId(String shipperId) {
            this.shipperId = shipperId;
        }

        /**
         * Returns the embedded object itself, so setters called on it change this item's
         * settlement.
         */
        public ShipperSettlementBean getShipperSettlement() {
            return shipperSettlement;
        }

        public void setShipperSettlement(ShipperSettlementBean shipperSettlement) {
            this.shipperSettlement = shipperSettlement;
        }

        /**
         * Same Object typing as createBy: the caller decides how to interpret it, and nothing here
         * converts it to a date or time.
         */
        public Object getThawTime() {
            return thawTime;
        }

        public void setThawTime(Object thawTime) {
            this.thawTime = thawTime;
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
         * Settlement detail for one receipt item. Being a static nested class, it holds no hidden
         * reference to an enclosing ItemListBean, so serializing it writes only its own fields.
         */
        public static class ShipperSettlementBean implements Serializable {

            /**
             * autoConfirm, manualStatus, otherConfirm and deleteStatus are plain booleans and read
             * false until set. Each is stored independently, with no rule linking them.
             */
            private boolean autoConfirm;
            private Object createBy;
            private String createTime;
            private String customerName;
            private boolean deleteStatus;
            private String driverName;
            /**
             * Every amount field in this class is an int. taxRatio is the only floating-point
             * field, so a ratio like 0.09 fits there, while amounts carry no fractional part.
             */
            private int freightPayable;
            private int freightPayment;
            private String goodsName;
            private String id;
            private int insurance;
            /**
             * invoiceStatus, settlementStatus and submitRole are free-form strings. No list of
             * allowed values exists here.
             */
            private String invoiceStatus;
            private int lossAmount;
            private boolean manualStatus;
            private String mobile;
            private boolean otherConfirm;
            private String payAccountId;
            private String platformId;
            private int prepayAmount;
            private int prepayCash;
            private int prepayEtc;
            private int prepayGas;
            private int prepayOil;
            private int prepayTaxAmount;
            /**
             * The route is kept only as province, city and region for each side, with no address
             * or region code. This differs from the line records in ShipperLineListEntity.
             */
            private String reciveCity;
            private String reciveProvince;
            private String reciveRegion;
            private String sendCity;
            private String sendProvince;
            private String sendRegion;
            private int settlementExtaxFee;
            private String settlementSn;
            private String settlementStatus;
            private int settlementTaxFee;
            private int shipperFeeAmount;
            private int shipperFineAmount;
            private String shipperId;
            private int shipperRewardAmount;
            private String submitRole;
            private int taxAmount;
            private double taxRatio;
            /**
             * Typed Object like the audit fields of ItemListBean, with the same need to check the
             * runtime type and the same serializability requirement.
             */
            private Object updateBy;
            private Object updateTime;
            private String vehNum;
            private String vehicleId;
            private String waybillId;
            private String waybillSn;
            private String wcOid;

            public boolean isAutoConfirm() {
                return autoConfirm;
            }

            public void setAutoConfirm(boolean autoConfirm) {
                this.autoConfirm = autoConfirm;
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

            /**
             * Returns the stored value. Nothing here derives freightPayable from freightPayment or
             * from any prepay, tax, fee, fine or reward field.
             */
            public int getFreightPayable() {
                return freightPayable;
            }

            public void setFreightPayable(int freightPayable) {
                this.freightPayable = freightPayable;
            }

            public int getFreightPayment() {
                return freightPayment;
            }

            public void setFreightPayment(int freightPayment) {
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

            public int getInsurance() {
                return insurance;
            }

            public void setInsurance(int insurance) {
                this.insurance = insurance;
            }

            public String getInvoiceStatus() {
                return invoiceStatus;
            }

            public void setInvoiceStatus(String invoiceStatus) {
                this.invoiceStatus = invoiceStatus;
            }

            public int getLossAmount() {
                return lossAmount;
            }

            public void setLossAmount(int lossAmount) {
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

            /**
             * prepayAmount is stored on its own. It is not summed from prepayCash, prepayEtc,
             * prepayGas and prepayOil here, so it can differ from their total if they are set
             * separately.
             */
            public int getPrepayAmount() {
                return prepayAmount;
            }

            public void setPrepayAmount(int prepayAmount) {
                this.prepayAmount = prepayAmount;
            }

            public int getPrepayCash() {
                return prepayCash;
            }

            public void setPrepayCash(int prepayCash) {
                this.prepayCash = prepayCash;
            }

            public int getPrepayEtc() {
                return prepayEtc;
            }

            public void setPrepayEtc(int prepayEtc) {
                this.prepayEtc = prepayEtc;
            }

            public int getPrepayGas() {
                return prepayGas;
            }

            public void setPrepayGas(int prepayGas) {
                this.prepayGas = prepayGas;
            }

            public int getPrepayOil() {
                return prepayOil;
            }

            public void setPrepayOil(int prepayOil) {
                this.prepayOil = prepayOil;
            }

            public int getPrepayTaxAmount() {
                return prepayTaxAmount;
            }

            public void setPrepayTaxAmount(int prepayTaxAmount) {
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

            /**
             * settlementExtaxFee and settlementTaxFee are independent ints. Nothing computes one
             * from the other using taxRatio or taxAmount.
             */
            public int getSettlementExtaxFee() {
                return settlementExtaxFee;
            }

            public void setSettlementExtaxFee(int settlementExtaxFee) {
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

            public int getSettlementTaxFee() {
                return settlementTaxFee;
            }

            public void setSettlementTaxFee(int settlementTaxFee) {
                this.settlementTaxFee = settlementTaxFee;
            }

            public int getShipperFeeAmount() {
                return shipperFeeAmount;
            }

            public void setShipperFeeAmount(int shipperFeeAmount) {
                this.shipperFeeAmount = shipperFeeAmount;
            }

            public int getShipperFineAmount() {
                return shipperFineAmount;
            }

            public void setShipperFineAmount(int shipperFineAmount) {
                this.shipperFineAmount = shipperFineAmount;
            }

            /**
             * This shipperId and the one on the enclosing ItemListBean are separate fields, and
             * setting one does not update the other.
             */
            public String getShipperId() {
                return shipperId;
            }

            public void setShipperId(String shipperId) {
                this.shipperId = shipperId;
            }

            public int getShipperRewardAmount() {
                return shipperRewardAmount;
            }

            public void setShipperRewardAmount(int shipperRewardAmount) {
                this.shipperRewardAmount = shipperRewardAmount;
            }

            public String getSubmitRole() {
                return submitRole;
            }

            public void setSubmitRole(String submitRole) {
                this.submitRole = submitRole;
            }

            public int getTaxAmount() {
                return taxAmount;
            }

            public void setTaxAmount(int taxAmount) {
                this.taxAmount = taxAmount;
            }

            /**
             * Returns the raw double. No rounding or scaling to a percent is applied, and it is
             * never multiplied into taxAmount here.
             */
            public double getTaxRatio() {
                return taxRatio;
            }

            public void setTaxRatio(double taxRatio) {
                this.taxRatio = taxRatio;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            /**
             * Returns the stored Object unchanged, so a caller that expects a String must check
             * its type first.
             */
            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public String getVehNum() {
                return vehNum;
            }

            public void setVehNum(String vehNum) {
                this.vehNum = vehNum;
            }

            /**
             * This vehicleId is distinct from the vehicleId of the enclosing ItemListBean, and
             * changing either leaves the other as it was.
             */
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

            /**
             * waybillSn and waybillId are set and read independently, with no check that they
             * agree.
             */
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
                this.wcOid = wcOid;
            }
        }
    }
}
