/*
 * Holds one page of goods-template records: four int paging counters plus a list of ItemListBean
 * rows, each filled through plain getters and setters. The outer page class is not Parcelable, but
 * ItemListBean is, so a single row can be put into a Bundle or Intent and rebuilt on the other
 * side. Parcelling works as a pair: writeToParcel writes the fields in a fixed sequence, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same sequence and
 * with the same types. The three Object-typed fields are left out of that sequence.
 */
package com.velnerio.shippercarrier.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Describe: 货源列表返回的实体类
 */
public class GoodsTemplateListEntity {

    /**
     * Paging counters are plain ints with no checks between them, so nothing here keeps pageIndex
     * within pageCount or itemCount in line with the size of itemList; whatever the setters or the
     * deserializer supply is returned unchanged.
     */
    private int itemCount;
    private int pageCount;
    private int pageIndex;
    private int pageSize;
    /**
     * Stays null until setItemList is called, and the getter hands back that same list reference,
     * so callers should null-check it and know that changes to the returned list change this
     * page's list.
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

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * One row of the page. Besides its accessors it implements Parcelable by hand, so any field
     * added here has to be added to both writeToParcel and the Parcel constructor, at matching
     * positions, or every field read after it will be shifted.
     */
    public static class ItemListBean implements Parcelable {

        private String autoVerify;
        private double bookingFreezeAmount;
        private double carloadPrice;
        private String computingStatus;
        /**
         * createBy, updataTime and updateBy are typed as Object and are neither written nor read
         * during parcelling, so on a row rebuilt from a Parcel all three are null whatever they
         * held before.
         */
        private Object createBy;
        private String createTime;
        private String customerName;
        /**
         * deleteStatus and receiptStatus are the only boolean fields. Parcel has no boolean write
         * here, so they travel as a single byte (see writeToParcel).
         */
        private boolean deleteStatus;
        private String goodsCategoty;
        private String goodsCategotyCode;
        private String goodsName;
        private double goodsNumber;
        private double goodsPrice;
        private String goodsTemplateFee;
        private String id;
        private String issueRange;
        private double lossRange;
        private String lossRangeType;
        private String name;
        private String numberUnits;
        private String platformId;
        private double prepayCash;
        private double prepayEtc;
        private double prepayGas;
        private double prepayOil;
        private String prepayRule;
        private double receiptAmount;
        private boolean receiptStatus;
        private String recipientsId;
        private String remakrs;
        private String shipperId;
        private String shipperLineId;
        private double transitPrice;
        private Object updataTime;
        private Object updateBy;
        private String vehLength;
        private String vehLoad;
        private String vehType;
        private String vehicleId;
        private String verifyValidTime;
        private String waybillType;

        public String getAutoVerify() {
            return autoVerify;
        }

        public void setAutoVerify(String autoVerify) {
            this.autoVerify = autoVerify;
        }

        public double getBookingFreezeAmount() {
            return bookingFreezeAmount;
        }

        public void setBookingFreezeAmount(double bookingFreezeAmount) {
            this.bookingFreezeAmount = bookingFreezeAmount;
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

        public String getGoodsCategoty() {
            return goodsCategoty;
        }

        public void setGoodsCategoty(String goodsCategoty) {
            this.goodsCategoty = goodsCategoty;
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

        public double getGoodsNumber() {
            return goodsNumber;
        }

        public void setGoodsNumber(double goodsNumber) {
            this.goodsNumber = goodsNumber;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getGoodsTemplateFee() {
            return goodsTemplateFee;
        }

        public void setGoodsTemplateFee(String goodsTemplateFee) {
            this.goodsTemplateFee = goodsTemplateFee;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIssueRange() {
            return issueRange;
        }

        public void setIssueRange(String issueRange) {
            this.issueRange = issueRange;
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumberUnits() {
            return numberUnits;
        }

        public void setNumberUnits(String numberUnits) {
            this.numberUnits = numberUnits;
        }

        public String getPlatformId() {
            return platformId;
        }

        public void setPlatformId(String platformId) {
            this.platformId = platformId;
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

        public String getRemakrs() {
            return remakrs;
        }

        public void setRemakrs(String remakrs) {
            this.remakrs = remakrs;
        }

        public String getShipperId() {
            return shipperId;
        }

        public void setShipperId(String shipperId) {
            this.shipperId = shipperId;
        }

        public String getShipperLineId() {
            return shipperLineId;
        }

        public void setShipperLineId(String shipperLineId) {
            this.shipperLineId = shipperLineId;
        }

        public double getTransitPrice() {
            return transitPrice;
        }

        public void setTransitPrice(double transitPrice) {
            this.transitPrice = transitPrice;
        }

        public Object getUpdataTime() {
            return updataTime;
        }

        public void setUpdataTime(Object updataTime) {
            this.updataTime = updataTime;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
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

        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public String getVerifyValidTime() {
            return verifyValidTime;
        }

        public void setVerifyValidTime(String verifyValidTime) {
            this.verifyValidTime = verifyValidTime;
        }

        public String getWaybillType() {
            return waybillType;
        }

        public void setWaybillType(String waybillType) {
            this.waybillType = waybillType;
        }

        /**
         * The only constructor declared on this class, and it is used by CREATOR. It must consume
         * values in exactly the order writeToParcel produced them: Parcel has no field names, so
         * each read takes the next value of the requested type, and one missing or reordered read
         * misaligns every later field.
         */
        protected ItemListBean(Parcel in) {
            autoVerify = in.readString();
            bookingFreezeAmount = in.readDouble();
            carloadPrice = in.readDouble();
            // createBy sits between computingStatus and createTime in the field list but is
            // skipped here, matching writeToParcel, which also goes straight from computingStatus
            // to createTime.
            computingStatus = in.readString();
            createTime = in.readString();
            customerName = in.readString();
            // Decodes the byte written as 1 or 0: any non-zero byte gives true, so 1 gives true
            // and 0 gives false.
            deleteStatus = in.readByte() != 0;
            goodsCategoty = in.readString();
            goodsCategotyCode = in.readString();
            goodsName = in.readString();
            goodsNumber = in.readDouble();
            goodsPrice = in.readDouble();
            goodsTemplateFee = in.readString();
            id = in.readString();
            issueRange = in.readString();
            lossRange = in.readDouble();
            lossRangeType = in.readString();
            name = in.readString();
            numberUnits = in.readString();
            platformId = in.readString();
            prepayCash = in.readDouble();
            prepayEtc = in.readDouble();
            prepayGas = in.readDouble();
            prepayOil = in.readDouble();
            prepayRule = in.readString();
            receiptAmount = in.readDouble();
            receiptStatus = in.readByte() != 0;
            recipientsId = in.readString();
            remakrs = in.readString();
            shipperId = in.readString();
            shipperLineId = in.readString();
            // After transitPrice the reads jump to vehLength, skipping updataTime and updateBy, in
            // step with writeToParcel.
            transitPrice = in.readDouble();
            vehLength = in.readString();
            vehLoad = in.readString();
            vehType = in.readString();
            vehicleId = in.readString();
            verifyValidTime = in.readString();
            waybillType = in.readString();
        }

        /**
         * Android finds this static field by the name CREATOR when unparcelling, so it has to stay
         * public, static and named exactly so.
         */
        public static final Creator<ItemListBean> CREATOR = new Creator<ItemListBean>() {
            @Override
            public ItemListBean createFromParcel(Parcel in) {
                // Delegates to the Parcel constructor, which performs all the reads in order.
                return new ItemListBean(in);
            }

            @Override
            public ItemListBean[] newArray(int size) {
                // Allocates an array of nulls of the requested size, used when the framework
                // rebuilds an array of these rows.
                return new ItemListBean[size];
            }
        };

        /**
         * Writes 38 values: 20 strings... rather, every String, double and boolean field in
         * declaration order, with the Object fields left out. The flags argument i is not used, so
         * the output is the same for every call. Reordering a line here without the same change in
         * the constructor makes the reader fill fields with the wrong values.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(autoVerify);
            parcel.writeDouble(bookingFreezeAmount);
            parcel.writeDouble(carloadPrice);
            parcel.writeString(computingStatus);
            parcel.writeString(createTime);
            parcel.writeString(customerName);
            // Encodes the boolean as a byte, true as 1 and false as 0; the constructor turns it
            // back with a non-zero test.
            parcel.writeByte((byte) (deleteStatus ? 1 : 0));
            parcel.writeString(goodsCategoty);
            parcel.writeString(goodsCategotyCode);
            parcel.writeString(goodsName);
            parcel.writeDouble(goodsNumber);
            parcel.writeDouble(goodsPrice);
            parcel.writeString(goodsTemplateFee);
            parcel.writeString(id);
            parcel.writeString(issueRange);
            parcel.writeDouble(lossRange);
            parcel.writeString(lossRangeType);
            parcel.writeString(name);
            parcel.writeString(numberUnits);
            parcel.writeString(platformId);
            parcel.writeDouble(prepayCash);
            parcel.writeDouble(prepayEtc);
            parcel.writeDouble(prepayGas);
            parcel.writeDouble(prepayOil);
            parcel.writeString(prepayRule);
            parcel.writeDouble(receiptAmount);
            // Same byte encoding for receiptStatus, placed after receiptAmount and before
            // recipientsId, which is exactly where the constructor reads it.
            parcel.writeByte((byte) (receiptStatus ? 1 : 0));
            parcel.writeString(recipientsId);
            parcel.writeString(remakrs);
            parcel.writeString(shipperId);
            parcel.writeString(shipperLineId);
            // transitPrice is followed directly by vehLength here, matching the constructor's skip
            // over updataTime and updateBy.
            parcel.writeDouble(transitPrice);
            parcel.writeString(vehLength);
            parcel.writeString(vehLoad);
            parcel.writeString(vehType);
            parcel.writeString(vehicleId);
            parcel.writeString(verifyValidTime);
            parcel.writeString(waybillType);
        }

        /**
         * Returns 0 because the written data holds only strings, doubles and bytes, with no file
         * descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}
