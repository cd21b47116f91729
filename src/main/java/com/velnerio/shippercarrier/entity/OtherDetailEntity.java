/*
 * Carries a set of shipping-detail values (prices, vehicle requirements, prepayments, receipt and
 * loss settings, a list of fee items and an invoice flag) and passes them between Android
 * components as a Parcelable. Values are set one at a time through setters after the no-argument
 * constructor, or restored all at once through CREATOR and the Parcel constructor. writeToParcel
 * and that constructor follow the same fixed sequence, which differs from the declaration order:
 * goodsPrice comes first and goodsInfoId and vehicleId come last. The fee list is parcelled with
 * GoodsFeeItem's own CREATOR, so that type must be Parcelable too.
 */
package com.velnerio.shippercarrier.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OtherDetailEntity implements Parcelable {

    /**
     * 货物编号
     */
    private String goodsInfoId;
    /**
     * 运输车辆编号
     */
    private String vehicleId;
    /**
     * 承运单价
     */
    private double goodsPrice;
    /**
     * 要求车长
     */
    private String vehicleLength;
    /**
     * 要求车载
     */
    private String vehicleLoad;
    /**
     * 要求车型
     */
    private String vehicleType;
    /**
     * 现金预付
     */
    private String prepayAmountCash;
    /**
     * ETC预付
     */
    private String prepayAmountEtc;
    /**
     * 加气卡预付
     */
    private String prepayAmountGas;
    /**
     * 加油卡预付
     */
    private String prepayAmountOil;

    /**
     * A second set of prepayment strings alongside the prepayAmount ones above; both sets are
     * kept, parcelled and exposed separately, and nothing here copies values from one set to the
     * other.
     */
    private String prepayCash;
    private String prepayEtc;
    private String prepayGas;
    private String prepayOil;
    /**
     * 预付规则
     */
    private String prepayRule;
    /**
     * 回单天数
     */
    private double receiptAmount;
    /**
     * 是否需要回单
     */
    private String receiptStatus;
    /**
     * 收货人编号
     */
    private String recipientsId;
    /**
     * 损耗范围
     */
    private String lossRange;
    /**
     * 损耗范围类型
     */
    private String lossRangeType;
    /**
     * 其他费用
     */
    private List<GoodsFeeItem> goodsFeeBeans;
    /**
     * 是否需要开发票
     */
    private boolean isBills;
    /**
     * 发货地点
     */
    private String issueRange;

    /**
     * Reads the values in the exact sequence writeToParcel writes them. Because goodsInfoId and
     * vehicleId were declared first but are written last, they are read last too; moving either
     * read to match the field order would shift every value after it.
     */
    protected OtherDetailEntity(Parcel in) {
        goodsPrice = in.readDouble();
        vehicleLength = in.readString();
        vehicleLoad = in.readString();
        vehicleType = in.readString();
        prepayAmountCash = in.readString();
        prepayAmountEtc = in.readString();
        prepayAmountGas = in.readString();
        prepayAmountOil = in.readString();
        prepayCash = in.readString();
        prepayEtc = in.readString();
        prepayGas = in.readString();
        prepayOil = in.readString();
        prepayRule = in.readString();
        receiptAmount = in.readDouble();
        receiptStatus = in.readString();
        recipientsId = in.readString();
        lossRange = in.readString();
        lossRangeType = in.readString();
        // Rebuilds the fee list with GoodsFeeItem.CREATOR. If writeTypedList was given a null list
        // it writes a -1 length, and this call then returns null, so a null list survives the
        // round trip as null.
        goodsFeeBeans = in.createTypedArrayList(GoodsFeeItem.CREATOR);
        // isBills was written as one byte, 1 or 0; any non-zero byte reads back as true.
        isBills = in.readByte() != 0;
        issueRange = in.readString();
        // goodsInfoId and vehicleId are the final two values in the Parcel, in that order.
        goodsInfoId = in.readString();
        vehicleId = in.readString();
    }

    /**
     * Starts with every String and the list null, the doubles at 0.0 and isBills false, for
     * callers that fill the object through setters.
     */
    public OtherDetailEntity() {

    }

    public String getIssueRange() {
        return issueRange;
    }

    public void setIssueRange(String issueRange) {
        this.issueRange = issueRange;
    }

    public String getGoodsInfoId() {
        return goodsInfoId;
    }

    public void setGoodsInfoId(String goodsInfoId) {
        this.goodsInfoId = goodsInfoId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public String getVehicleLoad() {
        return vehicleLoad;
    }

    public void setVehicleLoad(String vehicleLoad) {
        this.vehicleLoad = vehicleLoad;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getPrepayAmountCash() {
        return prepayAmountCash;
    }

    public void setPrepayAmountCash(String prepayAmountCash) {
        this.prepayAmountCash = prepayAmountCash;
    }

    public String getPrepayAmountEtc() {
        return prepayAmountEtc;
    }

    public void setPrepayAmountEtc(String prepayAmountEtc) {
        this.prepayAmountEtc = prepayAmountEtc;
    }

    public String getPrepayAmountGas() {
        return prepayAmountGas;
    }

    public void setPrepayAmountGas(String prepayAmountGas) {
        this.prepayAmountGas = prepayAmountGas;
    }

    public String getPrepayAmountOil() {
        return prepayAmountOil;
    }

    public void setPrepayAmountOil(String prepayAmountOil) {
        this.prepayAmountOil = prepayAmountOil;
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

    public String getPrepayGas() {
        return prepayGas;
    }

    public void setPrepayGas(String prepayGas) {
        this.prepayGas = prepayGas;
    }

    public String getPrepayOil() {
        return prepayOil;
    }

    public void setPrepayOil(String prepayOil) {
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

    public String getReceiptStatus() {
        return receiptStatus;
    }

    public void setReceiptStatus(String receiptStatus) {
        this.receiptStatus = receiptStatus;
    }

    public String getRecipientsId() {
        return recipientsId;
    }

    public void setRecipientsId(String recipientsId) {
        this.recipientsId = recipientsId;
    }

    public String getLossRange() {
        return lossRange;
    }

    public void setLossRange(String lossRange) {
        this.lossRange = lossRange;
    }

    public String getLossRangeType() {
        return lossRangeType;
    }

    public void setLossRangeType(String lossRangeType) {
        this.lossRangeType = lossRangeType;
    }

    public List<GoodsFeeItem> getGoodsFeeBeans() {
        return goodsFeeBeans;
    }

    public void setGoodsFeeBeans(List<GoodsFeeItem> goodsFeeBeans) {
        this.goodsFeeBeans = goodsFeeBeans;
    }

    /**
     * The field is named isBills, so the accessors are isBills and setBills rather than isIsBills.
     */
    public boolean isBills() {
        return isBills;
    }

    public void setBills(boolean bills) {
        isBills = bills;
    }

    /**
     * Android looks this field up by the name CREATOR to rebuild instances, so it must stay
     * public, static and named exactly so.
     */
    public static final Creator<OtherDetailEntity> CREATOR = new Creator<OtherDetailEntity>() {
        @Override
        public OtherDetailEntity createFromParcel(Parcel in) {
            return new OtherDetailEntity(in);
        }

        @Override
        public OtherDetailEntity[] newArray(int size) {
            return new OtherDetailEntity[size];
        }
    };

    /**
     * Returns 0 because nothing written contains a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 23 values in the order the constructor reads them. The flags argument i is not used
     * and is not passed on to the typed list.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(goodsPrice);
        parcel.writeString(vehicleLength);
        parcel.writeString(vehicleLoad);
        parcel.writeString(vehicleType);
        parcel.writeString(prepayAmountCash);
        parcel.writeString(prepayAmountEtc);
        parcel.writeString(prepayAmountGas);
        parcel.writeString(prepayAmountOil);
        parcel.writeString(prepayCash);
        parcel.writeString(prepayEtc);
        parcel.writeString(prepayGas);
        parcel.writeString(prepayOil);
        parcel.writeString(prepayRule);
        parcel.writeDouble(receiptAmount);
        parcel.writeString(receiptStatus);
        parcel.writeString(recipientsId);
        parcel.writeString(lossRange);
        parcel.writeString(lossRangeType);
        // Writes the list's length, then each GoodsFeeItem through its own writeToParcel, so the
        // fee items' layout is part of this object's parcelled data.
        parcel.writeTypedList(goodsFeeBeans);
        parcel.writeByte((byte) (isBills ? 1 : 0));
        parcel.writeString(issueRange);
        // Written last, after issueRange, to match the constructor's final two reads.
        parcel.writeString(goodsInfoId);
        parcel.writeString(vehicleId);
    }
}
