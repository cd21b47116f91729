/*
 * Carries one fee line as an Android Parcelable, so it can be passed between components inside an
 * Intent or Bundle. Apart from plain getters and setters, the Parcel constructor and writeToParcel
 * move the eighteen fields in one fixed sequence. CREATOR links the two so the platform can
 * rebuild an object from a Parcel.
 */
package com.velnerio.shippercarrier.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsFeeItem implements Parcelable {
    /**
     * amount is the only numeric field and is a double. The other values, income and payment
     * included, are Strings that callers must parse themselves.
     */
    private double amount;
    private String createBy;
    private String createTime;
    /**
     * Starts as false for objects made with the no-arg constructor.
     */
    private boolean deleteStatus;
    private String feeUnit;
    private String id;
    private String income;
    private String name;
    private String payment;
    private String platformId;
    private String updateBy;
    private String updateTime;
    private String waybillId;
    private String goodsInfoId;
    private String shipperId;
    private String vehLength;
    private String vehLoad;
    private String vehType;

    public String getUpdateBy() {
        return updateBy;
    }
    public String getUpdateTime() {
        return updateTime;
    }
    public String getGoodsInfoId() {
        return goodsInfoId;
    }
    public void setGoodsInfoId(String goodsInfoId) {
        this.goodsInfoId = goodsInfoId;
    }
    public String getShipperId() {
        return shipperId;
    }
    public void setShipperId(String shipperId) {
        this.shipperId = shipperId;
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
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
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

    public boolean isDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(boolean deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public String getFeeUnit() {
        return feeUnit;
    }

    public void setFeeUnit(String feeUnit) {
        this.feeUnit = feeUnit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    /**
     * No-arg constructor for callers that build the item through the setters. Every String starts
     * null, amount starts at 0.0 and deleteStatus starts false.
     */
    public GoodsFeeItem() {
    }

    /**
     * Rebuilds an item by reading fields in exactly the order writeToParcel writes them. A Parcel
     * stores no field names, so adding, removing or reordering a field here without the same
     * change in writeToParcel shifts every later value into the wrong field. It is protected so
     * outside code goes through CREATOR.
     */
    protected GoodsFeeItem(Parcel in) {
        amount = in.readDouble();
        createBy = in.readString();
        createTime = in.readString();
        // The boolean travels as a single byte, and any non-zero byte reads back as true. This
        // matches the 1 or 0 that writeToParcel writes.
        deleteStatus = in.readByte() != 0;
        feeUnit = in.readString();
        id = in.readString();
        income = in.readString();
        name = in.readString();
        payment = in.readString();
        platformId = in.readString();
        updateBy = in.readString();
        updateTime = in.readString();
        waybillId = in.readString();
        goodsInfoId = in.readString();
        shipperId = in.readString();
        vehLength = in.readString();
        vehLoad = in.readString();
        vehType = in.readString();
    }

    /**
     * Writes fields in the same order the Parcel constructor reads them. Null Strings are fine,
     * because Parcel.writeString records null and readString returns it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(amount);
        dest.writeString(createBy);
        dest.writeString(createTime);
        dest.writeByte((byte) (deleteStatus ? 1 : 0));
        dest.writeString(feeUnit);
        dest.writeString(id);
        dest.writeString(income);
        dest.writeString(name);
        dest.writeString(payment);
        dest.writeString(platformId);
        dest.writeString(updateBy);
        dest.writeString(updateTime);
        dest.writeString(waybillId);
        dest.writeString(goodsInfoId);
        dest.writeString(shipperId);
        dest.writeString(vehLength);
        dest.writeString(vehLoad);
        dest.writeString(vehType);
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the only kind of content this flag
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract requires a public static field named CREATOR. The platform finds it
     * by that name when turning a Parcel back into a GoodsFeeItem.
     */
    public static final Creator<GoodsFeeItem> CREATOR = new Creator<GoodsFeeItem>() {
        @Override
        public GoodsFeeItem createFromParcel(Parcel in) {
            return new GoodsFeeItem(in);
        }

        // Returns an array of the requested size with every slot null. It is used when a Parcel
        // holds an array of these items.
        @Override
        public GoodsFeeItem[] newArray(int size) {
            return new GoodsFeeItem[size];
        }
    };
}
