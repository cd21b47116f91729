/*
 * A mutable holder for the details of one waybill: the goods, the sending and receiving sides, the
 * vehicle and the people on it, the prepay and freight amounts, the settlement, and the contract
 * files. Each private field has its own getter and setter that read or assign it directly, with no
 * checks, conversion or derived values. No field is computed from another, so totals, breakdowns
 * and statuses stay consistent only when callers set them together. Unset numbers read as 0.0, the
 * boolean reads as false, and unset strings and the fee list read as null.
 */
package com.velnerio.shippercarrier.entity;

import java.util.List;

public class BillsDetailEntity {
    /**
     * Stored separately from prepayOil, prepayGas, prepayCash and prepayEtc. Nothing here keeps it
     * equal to their sum, so a caller that changes one part must also update this total.
     */
    private double prepayAmount;//油气预付金额
    private String vehType;//车型
    private String waybillStatus;//运单状态
    private String prepayRule;//运价规则
    private String carownerName;//联系人
    private String carownerMobile;//车主联系方式
    private String waybillSn;//运单号
    /**
     * A free-form string whose values are not checked here, so any text, including null, is
     * accepted.
     */
    private String assessmentStatus;
    /**
     * A primitive boolean, so a bean that was never given a value reports false rather than
     * unknown. Its getter uses the is prefix, isReceiptStatus, and not getReceiptStatus.
     */
    private boolean receiptStatus;
    private String address;//地址
    private String name;
    /**
     * The coordinates are kept as a single string and are never split or parsed here. The order
     * and separator of longitude and latitude are set by whoever fills the field.
     */
    private String sendLonLat;//发货经纬度
    /**
     * Times are plain strings. No date type or format is enforced, so comparing or sorting
     * loadTime against unloadTime means parsing them outside this class.
     */
    private String unloadTime;//卸货时间
    private String unloadPoundPhoto;//卸货磅单
    private String loadTime;//装货时间
    private String loadPoundPhoto;//装货磅单
    /**
     * The loaded quantity is not compared here with reciveNumber. Any loss figure, such as
     * lossAmount or lossValue, is stored as given and not derived from the gap between the two.
     */
    private double loadingNumber;//装货数量
    /**
     * Null until setWaybillFeeList is called. The setter stores the caller's list reference and
     * the getter hands that same reference back, so later changes to the list through either side
     * are seen by both.
     */
    private List<GoodsFeeItem> waybillFeeList;
    private double prepayOil;//预付燃油
    private double prepayGas;//预付天然气
    private double prepayCash;//预付现金
    private double prepayEtc;//预付ETC
    private String sendAddress;
    private double reciveNumber;
    private String reciveContacts;
    private String reciveMobile;
    private String reciveAddress;
    private double vehLoad;//吨位
    private double vehLength;//车长
    private String vehicleNum;//车牌号
    /**
     * Kept apart from shipperAmount and payableFreight. Setting one of these amounts leaves the
     * other two unchanged.
     */
    private double freight;//运费
    /**
     * These general location names sit beside the send- and recive-prefixed province, city and
     * region fields and are filled independently of them.
     */
    private String regionName;
    private double goodsPrice;//货值
    private String sendUnitname;
    private String settlementSn;//结算单号
    private String createTime;//创建时间
    private String reciveLonLat;//收货经纬度
    private String companyName;//公司名字
    private String reciveUnitname;
    private String reciveShortname;
    private String sendShortname;
    private String customerName;
    private String goodsName;//货物名称
    private String goodsCategoty;
    private String mobile;
    /**
     * This id and goodsInfoSn are two separate strings. Setting one does not fill or check the
     * other.
     */
    private String goodsInfoId;
    private String carrierName;//承运方名称
    private String carrierMobile;//承运方联系方式
    private String sendMobile;
    private double shipperAmount;//货主运费
    private String provinceName;
    private String cityName;
    /**
     * A string tag paired with the numeric lossRange. This class does not interpret the tag or
     * apply the range to any quantity.
     */
    private String lossRangeType;
    private String dirverMobile;
    private String driverName;
    /**
     * The freeze amounts, together with surplusFreezeAmount, are stored independently. No balance
     * between them is computed or enforced here.
     */
    private double carownerScrambleFreezeAmount;//明抢车主冻结运费
    private double shipperScrambleFreezeAmount;//明抢货主冻结金额
    private double surplusFreezeAmount;
    private String sendRegion;
    private String reciveRegion;
    private String reciveProvince;
    private String reciveCity;
    private String sendProvince;
    private String sendCity;
    private double fineAmount;//罚款
    private double payableFreight;//应付运费
    /**
     * Held as a string, so a card number keeps leading zeros and any non-digit characters exactly
     * as given.
     */
    private String offlinePrepaidCard;//线下预付卡，卡号
    private double rewardAmount;//奖励金额
    private double offlinePrepaidAmount;//线下预付金额
    private String goodsRecipientsId;
    private String sendContacts;
    private double insurance;
    private double transitPrice;
    private double carloadPrice;
    private double lossAmount;
    private String settlementStatus;
    private double receiptAmount;
    /**
     * Any double is accepted, including negatives, NaN or values above 1. Whether the ratio is a
     * fraction or a percentage is left to the code that uses it.
     */
    private double taxRatio;
    private double lossValue;
    private double lossRange;
    private String prepaidType;//预付款类型
    private double prepayTaxAmount;
    /**
     * Both contract fields are plain strings. Their content is not read or checked by this class.
     */
    private String shipperContractPdf;
    private String carownerContractPdf;
    private String goodsInfoSn;
    /**
     * Kept as a free string next to the numeric prepayOil and prepayGas. Setting it does not
     * change which of those amounts holds a value.
     */
    private String oilGasType;

    public String getOilGasType() {
        return oilGasType;
    }

    public void setOilGasType(String oilGasType) {
        this.oilGasType = oilGasType;
    }

    public double getInsurance() {
        return insurance;
    }

    public void setInsurance(double insurance) {
        this.insurance = insurance;
    }

    public double getCarloadPrice() {
        return carloadPrice;
    }

    public void setCarloadPrice(double carloadPrice) {
        this.carloadPrice = carloadPrice;
    }

    public double getTransitPrice() {
        return transitPrice;
    }

    public void setTransitPrice(double transitPrice) {
        this.transitPrice = transitPrice;
    }

    public double getLossAmount() {
        return lossAmount;
    }

    public void setLossAmount(double lossAmount) {
        this.lossAmount = lossAmount;
    }

    public String getGoodsCategoty() {
        return goodsCategoty;
    }

    public void setGoodsCategoty(String goodsCategoty) {
        this.goodsCategoty = goodsCategoty;
    }

    public double getVehLength() {
        return vehLength;
    }

    public void setVehLength(double vehLength) {
        this.vehLength = vehLength;
    }

    public double getPrepayCash() {
        return prepayCash;
    }

    public void setPrepayCash(double prepayCash) {
        this.prepayCash = prepayCash;
    }

    public double getLossRange() {
        return lossRange;
    }

    public void setLossRange(double lossRange) {
        this.lossRange = lossRange;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getSendProvince() {
        return sendProvince;
    }

    public void setSendProvince(String sendProvince) {
        this.sendProvince = sendProvince;
    }

    public String getSettlementSn() {
        return settlementSn;
    }

    public void setSettlementSn(String settlementSn) {
        this.settlementSn = settlementSn;
    }

    public String getOfflinePrepaidCard() {
        return offlinePrepaidCard;
    }

    public void setOfflinePrepaidCard(String offlinePrepaidCard) {
        this.offlinePrepaidCard = offlinePrepaidCard;
    }

    public String getPrepaidType() {
        return prepaidType;
    }

    public void setPrepaidType(String prepaidType) {
        this.prepaidType = prepaidType;
    }

    public String getReciveCity() {
        return reciveCity;
    }

    public void setReciveCity(String reciveCity) {
        this.reciveCity = reciveCity;
    }

    public String getCarownerName() {
        return carownerName;
    }

    public void setCarownerName(String carownerName) {
        this.carownerName = carownerName;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public double getPrepayEtc() {
        return prepayEtc;
    }

    public void setPrepayEtc(double prepayEtc) {
        this.prepayEtc = prepayEtc;
    }

    public String getUnloadTime() {
        return unloadTime;
    }

    public void setUnloadTime(String unloadTime) {
        this.unloadTime = unloadTime;
    }

    public String getSendMobile() {
        return sendMobile;
    }

    public void setSendMobile(String sendMobile) {
        this.sendMobile = sendMobile;
    }

    public String getReciveMobile() {
        return reciveMobile;
    }

    public void setReciveMobile(String reciveMobile) {
        this.reciveMobile = reciveMobile;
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

    public double getTaxRatio() {
        return taxRatio;
    }

    public void setTaxRatio(double taxRatio) {
        // Assigns the ratio unchanged, without rounding or range checks. Passing 13 or 0.13 is
        // stored exactly as given.
        this.taxRatio = taxRatio;
    }

    public double getReciveNumber() {
        return reciveNumber;
    }

    public void setReciveNumber(double reciveNumber) {
        this.reciveNumber = reciveNumber;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCarrierMobile() {
        return carrierMobile;
    }

    public void setCarrierMobile(String carrierMobile) {
        this.carrierMobile = carrierMobile;
    }

    public String getReciveShortname() {
        return reciveShortname;
    }

    public void setReciveShortname(String reciveShortname) {
        this.reciveShortname = reciveShortname;
    }

    public String getSendContacts() {
        return sendContacts;
    }

    public void setSendContacts(String sendContacts) {
        this.sendContacts = sendContacts;
    }

    public String getGoodsInfoSn() {
        return goodsInfoSn;
    }

    public void setGoodsInfoSn(String goodsInfoSn) {
        this.goodsInfoSn = goodsInfoSn;
    }

    public String getCarownerMobile() {
        return carownerMobile;
    }

    public void setCarownerMobile(String carownerMobile) {
        this.carownerMobile = carownerMobile;
    }

    public String getVehType() {
        return vehType;
    }

    public void setVehType(String vehType) {
        this.vehType = vehType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public double getOfflinePrepaidAmount() {
        return offlinePrepaidAmount;
    }

    public void setOfflinePrepaidAmount(double offlinePrepaidAmount) {
        this.offlinePrepaidAmount = offlinePrepaidAmount;
    }

    public String getReciveUnitname() {
        return reciveUnitname;
    }

    public void setReciveUnitname(String reciveUnitname) {
        this.reciveUnitname = reciveUnitname;
    }

    public String getLoadPoundPhoto() {
        return loadPoundPhoto;
    }

    public void setLoadPoundPhoto(String loadPoundPhoto) {
        this.loadPoundPhoto = loadPoundPhoto;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public double getFineAmount() {
        return fineAmount;
    }

    public void setFineAmount(double fineAmount) {
        // Changes only the fine. payableFreight is not recalculated, so a new fine shows up in the
        // payable amount only if the caller also sets that field.
        this.fineAmount = fineAmount;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * Returns the stored value as it is. With freight 1000.0, fineAmount 50.0 and rewardAmount
     * 20.0, this still returns whatever was last passed to setPayableFreight, or 0.0 if it was
     * never set.
     */
    public double getPayableFreight() {
        return payableFreight;
    }

    public void setPayableFreight(double payableFreight) {
        this.payableFreight = payableFreight;
    }

    public String getReciveAddress() {
        return reciveAddress;
    }

    public void setReciveAddress(String reciveAddress) {
        this.reciveAddress = reciveAddress;
    }

    /**
     * The is prefix is the JavaBeans form for a primitive boolean property, so the property is
     * named receiptStatus, the same as the field.
     */
    public boolean isReceiptStatus() {
        return receiptStatus;
    }

    public void setReceiptStatus(boolean receiptStatus) {
        this.receiptStatus = receiptStatus;
    }

    public String getPrepayRule() {
        return prepayRule;
    }

    public void setPrepayRule(String prepayRule) {
        this.prepayRule = prepayRule;
    }

    public String getSendCity() {
        return sendCity;
    }

    public void setSendCity(String sendCity) {
        this.sendCity = sendCity;
    }

    /**
     * The accessor name follows the field's spelling exactly. This number is kept apart from
     * mobile, sendMobile, reciveMobile, carrierMobile and carownerMobile.
     */
    public String getDirverMobile() {
        return dirverMobile;
    }

    public void setDirverMobile(String dirverMobile) {
        this.dirverMobile = dirverMobile;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public double getSurplusFreezeAmount() {
        return surplusFreezeAmount;
    }

    public void setSurplusFreezeAmount(double surplusFreezeAmount) {
        this.surplusFreezeAmount = surplusFreezeAmount;
    }

    public double getShipperScrambleFreezeAmount() {
        return shipperScrambleFreezeAmount;
    }

    public void setShipperScrambleFreezeAmount(double shipperScrambleFreezeAmount) {
        this.shipperScrambleFreezeAmount = shipperScrambleFreezeAmount;
    }

    public String getSendRegion() {
        return sendRegion;
    }

    public void setSendRegion(String sendRegion) {
        this.sendRegion = sendRegion;
    }

    public String getReciveRegion() {
        return reciveRegion;
    }

    public void setReciveRegion(String reciveRegion) {
        this.reciveRegion = reciveRegion;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public double getVehLoad() {
        return vehLoad;
    }

    public void setVehLoad(double vehLoad) {
        this.vehLoad = vehLoad;
    }

    public String getGoodsRecipientsId() {
        return goodsRecipientsId;
    }

    public void setGoodsRecipientsId(String goodsRecipientsId) {
        this.goodsRecipientsId = goodsRecipientsId;
    }

    public double getPrepayGas() {
        return prepayGas;
    }

    public void setPrepayGas(double prepayGas) {
        this.prepayGas = prepayGas;
    }

    public String getUnloadPoundPhoto() {
        return unloadPoundPhoto;
    }

    public void setUnloadPoundPhoto(String unloadPoundPhoto) {
        this.unloadPoundPhoto = unloadPoundPhoto;
    }

    public String getSendLonLat() {
        return sendLonLat;
    }

    public void setSendLonLat(String sendLonLat) {
        this.sendLonLat = sendLonLat;
    }

    /**
     * Independent of receiptStatus, so an amount can be set while the status stays false, and the
     * reverse.
     */
    public double getReceiptAmount() {
        return receiptAmount;
    }

    public void setReceiptAmount(double receiptAmount) {
        this.receiptAmount = receiptAmount;
    }

    public String getReciveLonLat() {
        return reciveLonLat;
    }

    public void setReciveLonLat(String reciveLonLat) {
        this.reciveLonLat = reciveLonLat;
    }

    public String getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(String loadTime) {
        this.loadTime = loadTime;
    }

    public double getPrepayOil() {
        return prepayOil;
    }

    public void setPrepayOil(double prepayOil) {
        this.prepayOil = prepayOil;
    }

    public String getShipperContractPdf() {
        return shipperContractPdf;
    }

    public void setShipperContractPdf(String shipperContractPdf) {
        this.shipperContractPdf = shipperContractPdf;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getSettlementStatus() {
        return settlementStatus;
    }

    /**
     * Only the status text is stored. settlementSn, the amounts and the other status fields are
     * left as they are.
     */
    public void setSettlementStatus(String settlementStatus) {
        this.settlementStatus = settlementStatus;
    }

    public String getReciveProvince() {
        return reciveProvince;
    }

    public void setReciveProvince(String reciveProvince) {
        this.reciveProvince = reciveProvince;
    }

    public double getCarownerScrambleFreezeAmount() {
        return carownerScrambleFreezeAmount;
    }

    public void setCarownerScrambleFreezeAmount(double carownerScrambleFreezeAmount) {
        this.carownerScrambleFreezeAmount = carownerScrambleFreezeAmount;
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

    public double getRewardAmount() {
        return rewardAmount;
    }

    /**
     * Only the reward is updated, with no effect on freight, payableFreight or shipperAmount.
     */
    public void setRewardAmount(double rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public String getSendShortname() {
        return sendShortname;
    }

    public void setSendShortname(String sendShortname) {
        this.sendShortname = sendShortname;
    }

    public String getCarownerContractPdf() {
        return carownerContractPdf;
    }

    public void setCarownerContractPdf(String carownerContractPdf) {
        this.carownerContractPdf = carownerContractPdf;
    }

    public double getPrepayAmount() {
        return prepayAmount;
    }

    /**
     * Overwrites only the total. The oil, gas, cash and ETC parts keep their old values, so a
     * total of 500.0 can sit next to parts that add up to something else.
     */
    public void setPrepayAmount(double prepayAmount) {
        this.prepayAmount = prepayAmount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGoodsInfoId() {
        return goodsInfoId;
    }

    public void setGoodsInfoId(String goodsInfoId) {
        this.goodsInfoId = goodsInfoId;
    }

    public double getPrepayTaxAmount() {
        return prepayTaxAmount;
    }

    public void setPrepayTaxAmount(double prepayTaxAmount) {
        this.prepayTaxAmount = prepayTaxAmount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    public String getAssessmentStatus() {
        return assessmentStatus;
    }

    public void setAssessmentStatus(String assessmentStatus) {
        this.assessmentStatus = assessmentStatus;
    }

    public String getReciveContacts() {
        return reciveContacts;
    }

    public void setReciveContacts(String reciveContacts) {
        this.reciveContacts = reciveContacts;
    }

    public String getSendUnitname() {
        return sendUnitname;
    }

    public void setSendUnitname(String sendUnitname) {
        this.sendUnitname = sendUnitname;
    }

    public double getLoadingNumber() {
        return loadingNumber;
    }

    /**
     * Zero and negative quantities are stored as given. Because an unset value also reads as 0.0,
     * a stored zero cannot be told apart from a quantity that was never provided.
     */
    public void setLoadingNumber(double loadingNumber) {
        this.loadingNumber = loadingNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * The text is stored as given, without parsing or validation. An empty string and null are
     * both accepted.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getShipperAmount() {
        return shipperAmount;
    }

    public void setShipperAmount(double shipperAmount) {
        this.shipperAmount = shipperAmount;
    }

    /**
     * May return null if the list was never set. The returned list is the stored instance itself,
     * not a copy.
     */
    public List<GoodsFeeItem> getWaybillFeeList() {
        return waybillFeeList;
    }

    /**
     * Stores the reference without copying it, and accepts null. Items added to the caller's list
     * afterwards appear in this bean too.
     */
    public void setWaybillFeeList(List<GoodsFeeItem> waybillFeeList) {
        this.waybillFeeList = waybillFeeList;
    }
}
