/*
 * Holds one goods listing's details as flat fields with getters and setters, plus a nested route
 * record of sender and receiver data, and lets both move between Android components through a
 * Parcel. writeToParcel writes the fields in a fixed sequence, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence. The two must always be edited together.
 * The outer object writes its GoodsLineBean with writeParcelable and its fee list with
 * writeTypedList, each of which calls the inner type's own writer and CREATOR. Fields typed Object
 * are never parceled and come back null after a round trip.
 */
package com.velnerio.shippercarrier.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Implements Parcelable so an instance can be put into an Intent or Bundle extra and rebuilt on
 * the other side from the same sequence of values.
 */
public class GoodsDetailEntity implements Parcelable{
    /**
     * The platform finds this field by reflection, so it must stay public, static, final and named
     * exactly CREATOR. readParcelable calls createFromParcel with the parcel positioned at this
     * object's first written value.
     */
    public static final Creator<GoodsDetailEntity> CREATOR = new Creator<GoodsDetailEntity>() {
        @Override
        public GoodsDetailEntity createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes exactly the values writeToParcel
            // produced and no more.
            return new GoodsDetailEntity(in);
        }

        @Override
        public GoodsDetailEntity[] newArray(int size) {
            // Only allocates an array of the requested length with every slot null; the caller
            // fills the elements, for example when a typed array of these objects is read back.
            return new GoodsDetailEntity[size];
        }
    };
    private String autoVerify; // 自动审核
    /**
     * Primitive doubles such as this default to 0.0 when never set, so a missing amount and a real
     * zero look the same, unlike the String amount fields, which can be null.
     */
    private double bookingFreezeAmount;
    private String businessTypeCode; // 整车or零担拼车
    private double carloadPrice; // 整车车长价格
    private String computingStatus; // 计费状态
    /**
     * Typed Object and left out of both writeToParcel and the Parcel constructor, so any copy
     * rebuilt from a parcel has this as null.
     */
    private Object createBy;
    private String createTime; // 创建时间
    private String customerName; // 客户姓名
    /**
     * Booleans go into the parcel as one byte, 1 for true and 0 for false, and any nonzero byte
     * reads back as true.
     */
    private boolean deleteStatus; // 是否删除
    private String distance; // 距离
    private String freezeAccountOid;
    private String goodsCategoty;
    private String goodsCategotyCode; // 货物类型编码
    /**
     * Written last in the parcel with writeTypedList and read with createTypedArrayList, so a null
     * list comes back null and an empty list comes back as a new empty list.
     */
    private List<GoodsFeeItem> goodsFee;
    /**
     * Nested route record parceled with writeParcelable, which stores a class name ahead of the
     * bean's own fields, so a null value also survives the round trip as null.
     */
    private GoodsLineBean goodsLine; // 货运详情
    private String goodsLineId;
    private String goodsName; // 货运名称
    private double goodsNumber; // 货物数量
    private double goodsPrice; // 价格
    private double goodsRemainingNumber; // 货物剩余量
    private String goodsSn; // 货运单号
    private String goodsStatus;
    private String id; // 货源ID
    private String issueRange;
    private String lossRange; // 损耗范围
    private String lossRangeType; // 损耗范围类型
    private String numberUnits; // 货物数量单位
    private String platformId; // 平台Id
    private String prepayCash;
    private String prepayEtc;
    private String prepayGas;
    private String prepayOil;
    private String prepayRule;
    private double receiptAmount; // 回单费用
    private boolean receiptStatus; // 回单记录
    private String recipientsId;
    private String remakrs; // 备注
    /**
     * Kept as a String, unlike the double amounts, so the text is carried through the parcel
     * unchanged and any arithmetic needs a parse first.
     */
    private String shipperFreezeAmount; // 货主冻结余额
    private String shipperFreezeStatus;
    private String shipperId; // 货主ID
    private String surplusQuantity;
    private double transitPrice; // 零担单价
    /**
     * Object field that is never parceled, like createBy and updateBy; it is null after a round
     * trip.
     */
    private Object updataTime; // 修改时间
    private Object updateBy;
    private String vehLength; // 车长
    private String vehLoad; // 载重
    private String vehType; // 车辆类型
    private String vehicleId;
    private String verifyValidTime; // 审核有效时间
    private String waybillType;

    /**
     * Rebuilds an instance by reading values in exactly the sequence writeToParcel writes them. A
     * Parcel stores values by position with no field names, so adding, removing or reordering one
     * read without its matching write shifts every later value into the wrong field. For example,
     * swapping the createTime and customerName reads would put each string into the other field,
     * and a misplaced readDouble would desynchronize everything after it.
     */
    protected GoodsDetailEntity(Parcel in) {
        autoVerify = in.readString();
        bookingFreezeAmount = in.readDouble();
        businessTypeCode = in.readString();
        carloadPrice = in.readDouble();
        computingStatus = in.readString();
        createTime = in.readString();
        customerName = in.readString();
        // Reverses the byte encoding in writeToParcel: 1 becomes true, 0 becomes false.
        deleteStatus = in.readByte() != 0;
        distance = in.readString();
        freezeAccountOid = in.readString();
        goodsCategoty = in.readString();
        goodsCategotyCode = in.readString();
        // Passes GoodsLineBean's class loader so the class name stored by writeParcelable can be
        // resolved. The nested bean's constructor then reads its own fields from this same parcel
        // before reading resumes here with goodsLineId.
        goodsLine = in.readParcelable(GoodsLineBean.class.getClassLoader());
        goodsLineId = in.readString();
        goodsName = in.readString();
        goodsNumber = in.readDouble();
        goodsPrice = in.readDouble();
        goodsRemainingNumber = in.readDouble();
        goodsSn = in.readString();
        goodsStatus = in.readString();
        id = in.readString();
        issueRange = in.readString();
        lossRange = in.readString();
        lossRangeType = in.readString();
        numberUnits = in.readString();
        platformId = in.readString();
        prepayCash = in.readString();
        prepayEtc = in.readString();
        prepayGas = in.readString();
        prepayOil = in.readString();
        prepayRule = in.readString();
        // receiptAmount and receiptStatus are read back to back, matching the double-then-byte
        // order used when writing.
        receiptAmount = in.readDouble();
        receiptStatus = in.readByte() != 0;
        recipientsId = in.readString();
        remakrs = in.readString();
        shipperFreezeAmount = in.readString();
        shipperFreezeStatus = in.readString();
        shipperId = in.readString();
        surplusQuantity = in.readString();
        transitPrice = in.readDouble();
        vehLength = in.readString();
        vehLoad = in.readString();
        vehType = in.readString();
        vehicleId = in.readString();
        verifyValidTime = in.readString();
        waybillType = in.readString();
        // Read last because writeToParcel appends the fee list after every scalar field;
        // GoodsFeeItem.CREATOR builds each element from the parcel in turn.
        goodsFee=in.createTypedArrayList(GoodsFeeItem.CREATOR);
    }

    public String getAutoVerify() {
        return autoVerify;
    }

    public void setAutoVerify(String autoVerify) {
        this.autoVerify = autoVerify;
    }

    /**
     * Returns 0.0 both when the value was never set and when the source parcel carried 0.0;
     * callers cannot tell the two apart.
     */
    public double getBookingFreezeAmount() {
        return bookingFreezeAmount;
    }

    public void setBookingFreezeAmount(double bookingFreezeAmount) {
        this.bookingFreezeAmount = bookingFreezeAmount;
    }

    public String getBusinessTypeCode() {
        return businessTypeCode;
    }

    public void setBusinessTypeCode(String businessTypeCode) {
        this.businessTypeCode = businessTypeCode;
    }

    public String getComputingStatus() {
        return computingStatus;
    }

    public void setComputingStatus(String computingStatus) {
        this.computingStatus = computingStatus;
    }

    /**
     * Returns whatever was set on this instance; because the field is never parceled, an instance
     * rebuilt from a parcel returns null here.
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

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * Defaults to false when never set; after a parcel round trip it reflects the byte written by
     * writeToParcel.
     */
    public boolean isDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(boolean deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getFreezeAccountOid() {
        return freezeAccountOid;
    }

    public void setFreezeAccountOid(String freezeAccountOid) {
        this.freezeAccountOid = freezeAccountOid;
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

    /**
     * Returns the stored nested object itself, not a copy, so changes made through it appear in
     * this entity and in its next writeToParcel.
     */
    public GoodsLineBean getGoodsLine() {
        return goodsLine;
    }

    /**
     * Stores the reference as given; null is accepted and parcels as a null marker.
     */
    public void setGoodsLine(GoodsLineBean goodsLine) {
        this.goodsLine = goodsLine;
    }

    public String getGoodsLineId() {
        return goodsLineId;
    }

    public void setGoodsLineId(String goodsLineId) {
        this.goodsLineId = goodsLineId;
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

    public double getGoodsRemainingNumber() {
        return goodsRemainingNumber;
    }

    public void setGoodsRemainingNumber(double goodsRemainingNumber) {
        this.goodsRemainingNumber = goodsRemainingNumber;
    }

    public String getGoodsSn() {
        return goodsSn;
    }

    public void setGoodsSn(String goodsSn) {
        this.goodsSn = goodsSn;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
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

    /**
     * Defaults to false when never set, and travels through the parcel as a single byte next to
     * receiptAmount.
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

    public String getRemakrs() {
        return remakrs;
    }

    public void setRemakrs(String remakrs) {
        this.remakrs = remakrs;
    }

    /**
     * May return null, since String fields parcel null as null; the value is plain text with no
     * parsing applied here.
     */
    public String getShipperFreezeAmount() {
        return shipperFreezeAmount;
    }

    public void setShipperFreezeAmount(String shipperFreezeAmount) {
        this.shipperFreezeAmount = shipperFreezeAmount;
    }

    public String getShipperFreezeStatus() {
        return shipperFreezeStatus;
    }

    public void setShipperFreezeStatus(String shipperFreezeStatus) {
        this.shipperFreezeStatus = shipperFreezeStatus;
    }

    public String getShipperId() {
        return shipperId;
    }

    public void setShipperId(String shipperId) {
        this.shipperId = shipperId;
    }

    public String getSurplusQuantity() {
        return surplusQuantity;
    }

    public void setSurplusQuantity(String surplusQuantity) {
        this.surplusQuantity = surplusQuantity;
    }

    /**
     * Returns the primitive field directly, 0.0 when never set; it is written as the fourth parcel
     * value, right after businessTypeCode.
     */
    public double getCarloadPrice() {
        return carloadPrice;
    }

    public void setCarloadPrice(double carloadPrice) {
        this.carloadPrice = carloadPrice;
    }

    public double getReceiptAmount() {
        return receiptAmount;
    }

    public void setReceiptAmount(double receiptAmount) {
        this.receiptAmount = receiptAmount;
    }

    /**
     * Returns the primitive field directly, 0.0 when never set; in the parcel it sits between
     * surplusQuantity and vehLength.
     */
    public double getTransitPrice() {
        return transitPrice;
    }

    public void setTransitPrice(double transitPrice) {
        this.transitPrice = transitPrice;
    }

    /**
     * Never parceled, so this returns null on any instance rebuilt through CREATOR.
     */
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
     * Returns the stored list reference without copying, so adding or removing items through it
     * changes this entity's fees and what the next writeToParcel writes.
     */
    public List<GoodsFeeItem> getGoodsFee() {
        return goodsFee;
    }

    /**
     * Keeps the given list reference; a null list is allowed and is written as a null marker that
     * reads back as null.
     */
    public void setGoodsFee(List<GoodsFeeItem> goodsFee) {
        this.goodsFee = goodsFee;
    }

    /**
     * Writes every non-Object field in the fixed sequence the Parcel constructor reads. flags are
     * passed on only to the nested goodsLine write; every other value is written directly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(autoVerify);
        dest.writeDouble(bookingFreezeAmount);
        dest.writeString(businessTypeCode);
        dest.writeDouble(carloadPrice);
        dest.writeString(computingStatus);
        dest.writeString(createTime);
        dest.writeString(customerName);
        // One byte per boolean; the constructor turns any nonzero byte back into true.
        dest.writeByte((byte) (deleteStatus ? 1 : 0));
        dest.writeString(distance);
        dest.writeString(freezeAccountOid);
        dest.writeString(goodsCategoty);
        dest.writeString(goodsCategotyCode);
        // Writes goodsLine's class name and then calls its writeToParcel, or writes only a null
        // marker when goodsLine is null.
        dest.writeParcelable(goodsLine, flags);
        dest.writeString(goodsLineId);
        dest.writeString(goodsName);
        dest.writeDouble(goodsNumber);
        dest.writeDouble(goodsPrice);
        dest.writeDouble(goodsRemainingNumber);
        dest.writeString(goodsSn);
        dest.writeString(goodsStatus);
        dest.writeString(id);
        dest.writeString(issueRange);
        dest.writeString(lossRange);
        dest.writeString(lossRangeType);
        dest.writeString(numberUnits);
        dest.writeString(platformId);
        dest.writeString(prepayCash);
        dest.writeString(prepayEtc);
        dest.writeString(prepayGas);
        dest.writeString(prepayOil);
        dest.writeString(prepayRule);
        dest.writeDouble(receiptAmount);
        dest.writeByte((byte) (receiptStatus ? 1 : 0));
        dest.writeString(recipientsId);
        dest.writeString(remakrs);
        dest.writeString(shipperFreezeAmount);
        dest.writeString(shipperFreezeStatus);
        dest.writeString(shipperId);
        dest.writeString(surplusQuantity);
        dest.writeDouble(transitPrice);
        dest.writeString(vehLength);
        dest.writeString(vehLoad);
        dest.writeString(vehType);
        dest.writeString(vehicleId);
        dest.writeString(verifyValidTime);
        dest.writeString(waybillType);
        // Writes the list size and then each element without class names, or -1 for a null list.
        // The reader must already know the element type, which is why the constructor passes
        // GoodsFeeItem.CREATOR.
        dest.writeTypedList(goodsFee);
    }

    /**
     * Returns 0 because no field holds a file descriptor; the nested types' own answers are not
     * combined into this value.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sender and receiver details for one route, nested inside GoodsDetailEntity and parceled as
     * part of it through writeParcelable. Like the outer class, its Parcel constructor and
     * writeToParcel must list fields in the same sequence, because the outer reader continues
     * right after the last value this bean consumes.
     */
    public static class GoodsLineBean implements Parcelable{
        /**
         * Found by readParcelable after it resolves the stored class name; each call rebuilds one
         * bean from the shared parcel.
         */
        public static final Creator<GoodsLineBean> CREATOR = new Creator<GoodsLineBean>() {
            @Override
            public GoodsLineBean createFromParcel(Parcel in) {
                return new GoodsLineBean(in);
            }

            @Override
            public GoodsLineBean[] newArray(int size) {
                return new GoodsLineBean[size];
            }
        };
        /**
         * createBy, updateBy and updateTime are Object fields that neither the constructor nor
         * writeToParcel touch, so they are null after a round trip.
         */
        private Object createBy;
        private String createTime;
        private boolean deleteStatus;
        private String goodsInfoId;
        private String id;
        private String platformId;
        private String reciveAddress;
        private String reciveCity;
        private String reciveContacts;
        private String reciveLonLat;
        private String reciveMobile;
        private String reciveProvince;
        private String reciveRegion;
        private String reciveRegionCode;
        private String reciveShortname;
        private String reciveUnitname;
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
        private String shipperId;
        private Object updateBy;
        private Object updateTime;

        /**
         * Reads createTime first and shipperId last, matching writeToParcel below. The Object
         * fields are skipped in both directions, so this reader and that writer must stay in step.
         */
        protected GoodsLineBean(Parcel in) {
            createTime = in.readString();
            // Turns the written byte back into a boolean; any nonzero value means true.
            deleteStatus = in.readByte() != 0;
            goodsInfoId = in.readString();
            id = in.readString();
            platformId = in.readString();
            reciveAddress = in.readString();
            reciveCity = in.readString();
            reciveContacts = in.readString();
            reciveLonLat = in.readString();
            reciveMobile = in.readString();
            reciveProvince = in.readString();
            reciveRegion = in.readString();
            reciveRegionCode = in.readString();
            reciveShortname = in.readString();
            reciveUnitname = in.readString();
            sendAddress = in.readString();
            sendCity = in.readString();
            sendContacts = in.readString();
            sendLonLat = in.readString();
            sendMobile = in.readString();
            sendProvince = in.readString();
            sendRegion = in.readString();
            sendRegionCode = in.readString();
            sendShortname = in.readString();
            sendUnitname = in.readString();
            // This is the last value this bean reads. The outer constructor then continues with
            // goodsLineId from the same parcel, so reading one value too many or too few here
            // would misalign every outer field that follows.
            shipperId = in.readString();
        }

        /**
         * Returns the set value on a locally built bean; null after a parcel round trip because
         * createBy is not written.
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
         * Returns the stored text as given; this class applies no parsing or validation to the
         * coordinate string.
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

        /**
         * Returns the sender coordinate text unchanged, the counterpart of getReciveLonLat for the
         * sending end.
         */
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

        public String getShipperId() {
            return shipperId;
        }

        public void setShipperId(String shipperId) {
            this.shipperId = shipperId;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        /**
         * Null after a parcel round trip, since updateTime is not written.
         */
        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Ignores flags; writes only Strings and the one deleteStatus byte, in exactly the
         * sequence the constructor reads.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(createTime);
            // One byte for deleteStatus, 1 for true and 0 for false, read back with a nonzero
            // test.
            dest.writeByte((byte) (deleteStatus ? 1 : 0));
            dest.writeString(goodsInfoId);
            dest.writeString(id);
            dest.writeString(platformId);
            dest.writeString(reciveAddress);
            dest.writeString(reciveCity);
            dest.writeString(reciveContacts);
            dest.writeString(reciveLonLat);
            dest.writeString(reciveMobile);
            dest.writeString(reciveProvince);
            dest.writeString(reciveRegion);
            dest.writeString(reciveRegionCode);
            dest.writeString(reciveShortname);
            dest.writeString(reciveUnitname);
            dest.writeString(sendAddress);
            dest.writeString(sendCity);
            dest.writeString(sendContacts);
            dest.writeString(sendLonLat);
            dest.writeString(sendMobile);
            dest.writeString(sendProvince);
            dest.writeString(sendRegion);
            dest.writeString(sendRegionCode);
            dest.writeString(sendShortname);
            dest.writeString(sendUnitname);
            // Last value written for this bean; the outer writeToParcel follows it with
            // goodsLineId.
            dest.writeString(shipperId);
        }

        /**
         * Returns 0 because the bean holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}
