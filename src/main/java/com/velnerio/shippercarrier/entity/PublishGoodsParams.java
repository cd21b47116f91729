/*
 * Carries the form values a shipper enters to publish a goods listing, so they can be built up
 * through setters and passed between Android components as a Parcelable. Nearly every value is
 * stored as a String, including prices, quantities and amounts, so any parsing or validation
 * happens in the code that fills or reads it. writeToParcel and the Parcel constructor work as a
 * pair. The writer emits the String fields and the one boolean in a fixed sequence, and the reader
 * consumes them in that same sequence. CREATOR is the entry point the platform uses to rebuild an
 * instance.
 */
package com.velnerio.shippercarrier.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

public class PublishGoodsParams implements Parcelable {
    private String       shipperId;//货主id
    private String       platformId;//平台id
    private String       businessTypeCode;//业务类型
    private String customerName;//客户名称
    private String       goodsCategory;   //货类名称
    /**
     * The code is kept beside the display name in goodsCategory, and the two are set
     * independently, so nothing in this class keeps them consistent with each other.
     */
    private String       goodsCategotyCode;   //货类名称code
    private String       goodsName;   //货物名称
    /**
     * Stored as text, with its unit held apart in numberUnits; no arithmetic is done on it here.
     */
    private String       goodsNumber;   //货物数量
    private String       numberUnits;   //数量单位
    private String       computingStatus;   //计费状态
    /**
     * The only primitive field. It is false until set and travels through the parcel as a single
     * byte rather than a string.
     */
    private boolean       receiptStatus;   //是否收回单
    private String       recipientsId;   //回单联数
    /**
     * Like the other amounts here it is kept as text, so a value such as "12.50" or an empty
     * string passes through unchanged; nothing in this class checks that it is numeric.
     */
    private String       receiptAmount;   //回单费
    private String lossRangeType;//亏损范围类型
    private String lossRange;//亏吨范围
    private String bookingFreezeAmount;//约车冻结金额
    private String       autoVerify;   //自动审核
    private String       verifyValidTime;   //审核有效时间
    private String       carloadPrice;   //组车价
    private String       transitPrice;   //转单价
    private String       goodsPrice;   //货物价格
    private String       waybillType;   //单证类型
    private String       issueRange;   //下发范围
    private String       vehicleId;   //车辆id
    private String       remakrs;   //备注
    /**
     * Each map is one fee entry with String keys and untyped values, so readers must cast each
     * value. The getter and setter hand out and store the caller's list reference itself, so later
     * edits to that list are seen through this object.
     */
    private ArrayList<HashMap<String, Object>> goodsFee;//费用类型
    private String       prepayRule;   //预付款规则

    /**
     * These prepay amounts are independent strings; no code here sums them or compares them with a
     * total.
     */
    private String prepayOil;//油费
    private String prepayGas;//气费
    private String prepayCash;//现金

    private String prepayEtc;//ETC费用
    private String       goodsLineId;   //发货路线id
    private String       vehType;   //车辆类型
    private String       vehLength;   //车长
    private String       vehLoad;   //载重

    public String getShipperId() {
        return shipperId;
    }

    public void setShipperId(String shipperId) {
        this.shipperId = shipperId;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getBusinessTypeCode() {
        return businessTypeCode;
    }

    public void setBusinessTypeCode(String businessTypeCode) {
        this.businessTypeCode = businessTypeCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getGoodsCategory() {
        return goodsCategory;
    }

    public void setGoodsCategory(String goodsCategory) {
        this.goodsCategory = goodsCategory;
    }

    public String getGoodsCategotyCode() {
        return goodsCategotyCode;
    }

    public void setGoodsCategotyCode(String goodsCategotyCode) {
        this.goodsCategotyCode = goodsCategotyCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public void setGoodsNumber(String goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public String getNumberUnits() {
        return numberUnits;
    }

    public void setNumberUnits(String numberUnits) {
        this.numberUnits = numberUnits;
    }

    public String getComputingStatus() {
        return computingStatus;
    }

    public void setComputingStatus(String computingStatus) {
        this.computingStatus = computingStatus;
    }

    /**
     * Returns false both when the flag was cleared and when setReceiptStatus was never called,
     * since a boolean field cannot be unset.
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

    public String getReceiptAmount() {
        return receiptAmount;
    }

    public void setReceiptAmount(String receiptAmount) {
        this.receiptAmount = receiptAmount;
    }

    public String getLossRangeType() {
        return lossRangeType;
    }

    public void setLossRangeType(String lossRangeType) {
        this.lossRangeType = lossRangeType;
    }

    public String getLossRange() {
        return lossRange;
    }

    public void setLossRange(String lossRange) {
        this.lossRange = lossRange;
    }

    public String getBookingFreezeAmount() {
        return bookingFreezeAmount;
    }

    public void setBookingFreezeAmount(String bookingFreezeAmount) {
        this.bookingFreezeAmount = bookingFreezeAmount;
    }

    public String getAutoVerify() {
        return autoVerify;
    }

    public void setAutoVerify(String autoVerify) {
        this.autoVerify = autoVerify;
    }

    public String getVerifyValidTime() {
        return verifyValidTime;
    }

    public void setVerifyValidTime(String verifyValidTime) {
        this.verifyValidTime = verifyValidTime;
    }

    public String getCarloadPrice() {
        return carloadPrice;
    }

    public void setCarloadPrice(String carloadPrice) {
        this.carloadPrice = carloadPrice;
    }

    public String getTransitPrice() {
        return transitPrice;
    }

    public void setTransitPrice(String transitPrice) {
        this.transitPrice = transitPrice;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getWaybillType() {
        return waybillType;
    }

    public void setWaybillType(String waybillType) {
        this.waybillType = waybillType;
    }

    public String getIssueRange() {
        return issueRange;
    }

    public void setIssueRange(String issueRange) {
        this.issueRange = issueRange;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getRemakrs() {
        return remakrs;
    }

    public void setRemakrs(String remakrs) {
        this.remakrs = remakrs;
    }

    /**
     * Returns the stored list reference as is, or null if setGoodsFee was never called.
     */
    public ArrayList<HashMap<String, Object>> getGoodsFee() {
        return goodsFee;
    }

    public void setGoodsFee(ArrayList<HashMap<String, Object>> goodsFee) {
        this.goodsFee = goodsFee;
    }

    public String getPrepayRule() {
        return prepayRule;
    }

    public void setPrepayRule(String prepayRule) {
        this.prepayRule = prepayRule;
    }

    public String getPrepayOil() {
        return prepayOil;
    }

    public void setPrepayOil(String prepayOil) {
        this.prepayOil = prepayOil;
    }

    public String getPrepayGas() {
        return prepayGas;
    }

    public void setPrepayGas(String prepayGas) {
        this.prepayGas = prepayGas;
    }

    public String getPrepayCash() {
        return prepayCash;
    }

    public void setPrepayCash(String prepayCash) {
        this.prepayCash = prepayCash;
    }

    public String getPrepayEtc() {
        return prepayEtc;
    }

    public void setPrepayEtc(String prepayEtc) {
        this.prepayEtc = prepayEtc;
    }

    public String getGoodsLineId() {
        return goodsLineId;
    }

    public void setGoodsLineId(String goodsLineId) {
        this.goodsLineId = goodsLineId;
    }

    public String getVehType() {
        return vehType;
    }

    public void setVehType(String vehType) {
        this.vehType = vehType;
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

    /**
     * For callers that build the parameters step by step with setters; every String starts as null
     * and receiptStatus as false.
     */
    public PublishGoodsParams() {
    }

    /**
     * Rebuilds an instance from a parcel produced by writeToParcel, reading values strictly in the
     * order they were written. A Parcel carries no field names, so if a read is added, removed or
     * moved here without the same change in writeToParcel, every later field receives its
     * neighbour's value. It is protected, so instances from parcels are normally made through
     * CREATOR.
     */
    protected PublishGoodsParams(Parcel in) {
        this.shipperId = in.readString();
        this.platformId = in.readString();
        this.businessTypeCode = in.readString();
        this.customerName = in.readString();
        this.goodsCategory = in.readString();
        this.goodsCategotyCode = in.readString();
        this.goodsName = in.readString();
        this.goodsNumber = in.readString();
        this.numberUnits = in.readString();
        this.computingStatus = in.readString();
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.receiptStatus = in.readByte() != 0;
        this.recipientsId = in.readString();
        this.receiptAmount = in.readString();
        this.lossRangeType = in.readString();
        this.lossRange = in.readString();
        this.bookingFreezeAmount = in.readString();
        this.autoVerify = in.readString();
        this.verifyValidTime = in.readString();
        this.carloadPrice = in.readString();
        this.transitPrice = in.readString();
        this.goodsPrice = in.readString();
        this.waybillType = in.readString();
        this.issueRange = in.readString();
        this.vehicleId = in.readString();
        this.remakrs = in.readString();
        this.prepayRule = in.readString();
        this.prepayOil = in.readString();
        this.prepayGas = in.readString();
        this.prepayCash = in.readString();
        this.prepayEtc = in.readString();
        this.goodsLineId = in.readString();
        this.vehType = in.readString();
        this.vehLength = in.readString();
        this.vehLoad = in.readString();
    }

    /**
     * The platform looks up this public static CREATOR field by name when it unparcels the class,
     * for example from an Intent extra, so its name and modifiers must stay as they are.
     */
    public static final Creator<PublishGoodsParams> CREATOR = new Creator<PublishGoodsParams>() {
        @Override
        public PublishGoodsParams createFromParcel(Parcel source) {
            return new PublishGoodsParams(source);
        }

        @Override
        public PublishGoodsParams[] newArray(int size) {
            // Allocates an array of the requested size whose slots all start as null; the platform
            // fills them when it unparcels arrays of this type.
            return new PublishGoodsParams[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order below is the parcel layout and must stay aligned, line for line, with
        // the reads in the Parcel constructor. writeString accepts null, and readString returns it
        // as null, so unset fields survive the round trip as null.
        dest.writeString(this.shipperId);
        dest.writeString(this.platformId);
        dest.writeString(this.businessTypeCode);
        dest.writeString(this.customerName);
        dest.writeString(this.goodsCategory);
        dest.writeString(this.goodsCategotyCode);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsNumber);
        dest.writeString(this.numberUnits);
        dest.writeString(this.computingStatus);
        // Packs the boolean as 1 for true and 0 for false, which the reader turns back into a
        // boolean with a non-zero test.
        dest.writeByte(this.receiptStatus ? (byte) 1 : (byte) 0);
        dest.writeString(this.recipientsId);
        dest.writeString(this.receiptAmount);
        dest.writeString(this.lossRangeType);
        dest.writeString(this.lossRange);
        dest.writeString(this.bookingFreezeAmount);
        dest.writeString(this.autoVerify);
        dest.writeString(this.verifyValidTime);
        dest.writeString(this.carloadPrice);
        dest.writeString(this.transitPrice);
        dest.writeString(this.goodsPrice);
        dest.writeString(this.waybillType);
        dest.writeString(this.issueRange);
        dest.writeString(this.vehicleId);
        dest.writeString(this.remakrs);
        dest.writeString(this.prepayRule);
        dest.writeString(this.prepayOil);
        dest.writeString(this.prepayGas);
        dest.writeString(this.prepayCash);
        dest.writeString(this.prepayEtc);
        dest.writeString(this.goodsLineId);
        dest.writeString(this.vehType);
        dest.writeString(this.vehLength);
        dest.writeString(this.vehLoad);
    }

    /**
     * Returns 0 because nothing written by writeToParcel is a file descriptor, so no
     * special-content flag is needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
