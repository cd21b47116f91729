/*
 * Holds one page of a paged goods listing as plain data. Four int counters describe the page, and
 * itemList carries the rows. Each ItemListBean row is one goods record, with its route in a single
 * GoodsLineBean and its charges in a list of GoodsFeeBean. Every member is a private field with a
 * public getter and setter and no logic. Getters return the stored references, so editing a
 * returned list or nested object edits the entity itself. Most money, quantity and time values are
 * Strings and some audit fields are Object, so readers must parse or type-check them.
 */
package com.velnerio.shippercarrier.entity;

import java.util.List;

/**
 * Has no logic, so it never checks that pageIndex lies within pageCount or that the size of
 * itemList matches pageSize.
 */
public class GoodsListEntity {

    /**
     * The four counters are primitive ints that start at 0. An entity whose counters were never
     * set therefore reports zeros rather than missing values.
     */
    private int itemCount;
    private int pageCount;
    private int pageIndex;
    private int pageSize;
    /**
     * Stays null until setItemList is called. Code that loops over the rows must check for null
     * first.
     */
    private List<ItemListBean> itemList;

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * Nothing here derives pageCount from itemCount and pageSize; each counter holds whatever was
     * last set. For example, itemCount 45 with pageSize 20 does not make pageCount 3 unless a
     * setter stores 3.
     */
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
     * Returns the stored list itself, not a copy. Adding or removing rows through it changes this
     * entity.
     */
    public List<ItemListBean> getItemList() {
        return itemList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list also show
     * up here.
     */
    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * One goods record in the page. All its fields are Strings except the two booleans, the nested
     * goodsLine and the goodsFee list. Prices, quantities, amounts, distances and times must
     * therefore be parsed before any arithmetic or numeric comparison.
     */
    public static class ItemListBean {

        private String autoVerify;
        private String businessTypeCode;
        private String computingStatus;
        /**
         * createTime is a raw String, and no date parsing happens anywhere in this class.
         */
        private String createTime;
        private String customerName;
        /**
         * deleteStatus and receiptStatus are primitive booleans, so a row built without them reads
         * false rather than null.
         */
        private boolean deleteStatus;
        private String goodsCategoty;
        private String goodsCategotyCode;
        /**
         * A single nested route object. goodsLineId is a separate String, and nothing here keeps
         * it equal to goodsLine.getId(), so the two can disagree after a setter call.
         */
        private GoodsLineBean goodsLine;
        private String goodsLineId;
        private String goodsName;
        private String goodsSn;
        private String goodsStatus;
        private String id;
        private String issueRange;
        private String lossRangeType;
        private String numberUnits;
        private String platformId;
        private String prepayRule;
        private String bookingFreezeAmount;

        /**
         * carloadPrice, goodsPrice and transitPrice are separate String prices. None is computed
         * from another here.
         */
        private String carloadPrice;
        private String createBy;
        private String distance;
        private String freezeAccountOid;
        /**
         * goodsNumber, goodsRemainingNumber and surplusQuantity are independent Strings. Nothing
         * here derives one from another or keeps them consistent.
         */
        private String goodsNumber;
        private String goodsPrice;
        private String goodsRemainingNumber;
        private String lossRange;
        /**
         * The prepay values and bookingFreezeAmount are Strings, so a caller adding them must
         * parse each one first. For example, prepayCash "100" plus prepayOil "50.5" parses to
         * 150.5, while joining the Strings gives "10050.5".
         */
        private String prepayCash;
        private String prepayEtc;
        private String prepayGas;
        private String prepayOil;
        /**
         * Fee rows for this record. The field is null until set, and getGoodsFee hands back this
         * same list reference.
         */
        private List<GoodsFeeBean> goodsFee;

        private String receiptAmount;
        private boolean receiptStatus;
        private String recipientsId;
        private String remakrs;
        /**
         * shipperFreezeAmount and shipperFreezeStatus are both Strings, so a status check compares
         * text rather than a boolean.
         */
        private String shipperFreezeAmount;
        private String shipperFreezeStatus;
        private String shipperId;
        private String surplusQuantity;
        private String transitPrice;
        private String updataTime;
        private String updateBy;
        private String vehicleId;

        private String vehLength;
        private String vehLoad;
        private String vehType;
        /**
         * verifyValidTime is kept as raw text. Comparing it with the current time requires
         * converting it first.
         */
        private String verifyValidTime;
        private String waybillType;

        public String getAutoVerify() {
            return autoVerify;
        }

        public void setAutoVerify(String autoVerify) {
            this.autoVerify = autoVerify;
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

        /**
         * Returns null when no route was set, so callers reading send or receive fields must check
         * for null first.
         */
        public GoodsLineBean getGoodsLine() {
            return goodsLine;
        }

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

        /**
         * prepayRule is returned exactly as set. Nothing here relates it to the prepay amounts.
         */
        public String getPrepayRule() {
            return prepayRule;
        }

        public void setPrepayRule(String prepayRule) {
            this.prepayRule = prepayRule;
        }

        public String getBookingFreezeAmount() {
            return bookingFreezeAmount;
        }

        public void setBookingFreezeAmount(String bookingFreezeAmount) {
            this.bookingFreezeAmount = bookingFreezeAmount;
        }

        public String getCarloadPrice() {
            return carloadPrice;
        }

        public void setCarloadPrice(String carloadPrice) {
            this.carloadPrice = carloadPrice;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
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

        public String getGoodsNumber() {
            return goodsNumber;
        }

        public void setGoodsNumber(String goodsNumber) {
            this.goodsNumber = goodsNumber;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getGoodsRemainingNumber() {
            return goodsRemainingNumber;
        }

        public void setGoodsRemainingNumber(String goodsRemainingNumber) {
            this.goodsRemainingNumber = goodsRemainingNumber;
        }

        public String getLossRange() {
            return lossRange;
        }

        public void setLossRange(String lossRange) {
            this.lossRange = lossRange;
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

        public String getReceiptAmount() {
            return receiptAmount;
        }

        public void setReceiptAmount(String receiptAmount) {
            this.receiptAmount = receiptAmount;
        }

        public String getRecipientsId() {
            return recipientsId;
        }

        public void setRecipientsId(String recipientsId) {
            this.recipientsId = recipientsId;
        }

        public String getShipperFreezeAmount() {
            return shipperFreezeAmount;
        }

        public void setShipperFreezeAmount(String shipperFreezeAmount) {
            this.shipperFreezeAmount = shipperFreezeAmount;
        }

        public String getTransitPrice() {
            return transitPrice;
        }

        public void setTransitPrice(String transitPrice) {
            this.transitPrice = transitPrice;
        }

        /**
         * Returns the String exactly as set, or null if it was never set; no date conversion is
         * done.
         */
        public String getUpdataTime() {
            return updataTime;
        }

        public void setUpdataTime(String updataTime) {
            this.updataTime = updataTime;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public boolean isReceiptStatus() {
            return receiptStatus;
        }

        public void setReceiptStatus(boolean receiptStatus) {
            this.receiptStatus = receiptStatus;
        }

        public String getRemakrs() {
            return remakrs;
        }

        public void setRemakrs(String remakrs) {
            this.remakrs = remakrs;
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
         * Returns the live list, not a copy. It is null when never set, so loops need a null
         * check.
         */
        public List<GoodsFeeBean> getGoodsFee() {
            return goodsFee;
        }

        /**
         * Stores the caller's list reference, so later edits to that list are visible through
         * getGoodsFee.
         */
        public void setGoodsFee(List<GoodsFeeBean> goodsFee) {
            this.goodsFee = goodsFee;
        }

        /**
         * One fee entry nested in a row. It holds the same fee fields as GoodsFeeItem except
         * waybillId, keeps amount as an int instead of a double, and types updateBy and updateTime
         * as Object. Unlike GoodsFeeItem, it implements neither Parcelable nor any other
         * interface.
         */
        public static class GoodsFeeBean {

            /**
             * amount is an int, so assigning the double amount of a GoodsFeeItem needs an explicit
             * cast that drops the fraction. For example, 12.75 becomes 12.
             */
            private int amount;
            private String createBy;
            private String createTime;
            private boolean deleteStatus;
            private String feeUnit;
            private String goodsInfoId;
            private String id;
            private String income;
            private String name;
            private String payment;
            private String platformId;
            private String shipperId;
            /**
             * updateBy and updateTime are Object, so they accept any value. Reading them as text
             * needs an instanceof check or String.valueOf, and String.valueOf on a null Object
             * yields the text "null".
             */
            private Object updateBy;
            private Object updateTime;
            /**
             * The vehicle fields are copied as plain Strings, and nothing here validates them.
             */
            private String vehLength;
            private String vehLoad;
            private String vehType;

            /**
             * Returns the primitive int, which is 0 when the amount was never set.
             */
            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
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

            public String getShipperId() {
                return shipperId;
            }

            public void setShipperId(String shipperId) {
                this.shipperId = shipperId;
            }

            /**
             * Returns whatever was stored, of any type. Cast it only after checking its runtime
             * type, because a wrong cast throws ClassCastException.
             */
            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            /**
             * Same as getUpdateBy: the value may be null or of any type, so check it before
             * casting.
             */
            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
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
        }

        /**
         * Route attached to a goods row. It has ten send fields and ten matching recive fields:
         * address, city, contacts, LonLat, mobile, province, region, region code, short name and
         * unit name, all Strings. Like the other nested classes, it has no logic and nothing links
         * it back to its row except the ids it happens to hold.
         */
        public static class GoodsLineBean {

            /**
             * createBy, updateBy and updateTime are Object, while createTime is a String. Only
             * createTime can be read as text without a type check.
             */
            private Object createBy;
            private String createTime;
            private boolean deleteStatus;
            /**
             * shipperId here is stored separately from the enclosing row's shipperId, and nothing
             * keeps the two equal.
             */
            private String goodsInfoId;
            private String id;
            private String platformId;
            private String reciveAddress;
            private String reciveCity;
            private String reciveContacts;
            /**
             * reciveLonLat holds both coordinates in one String. Nothing here splits or validates
             * it, so callers parse it themselves.
             */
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
            /**
             * sendLonLat is a single String, just like its recive counterpart, and gets no parsing
             * or validation here.
             */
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
             * Returns an Object that may be null or of any type. Check its type before using it as
             * text.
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
             * Returns the stored String unchanged, which may be null. Split it into two numbers
             * before using it for distance or mapping.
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
             * Returns the stored String unchanged, which may be null. It needs the same parsing as
             * getReciveLonLat before use.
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

            /**
             * Returns an Object of any type, so a cast without a type check can throw
             * ClassCastException.
             */
            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            /**
             * Accepts any Object, including null. The value is stored as given with no conversion.
             */
            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
