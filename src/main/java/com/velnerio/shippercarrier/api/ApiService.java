/*
 * Declares the server's endpoints for Retrofit, which RetrofitApi turns into one shared
 * implementation. Each method returns a Flowable that sends its POST only when subscribed, then
 * emits the decoded answer once and completes. Most answers are a BaseResponse whose data Gson
 * fills with the named type, which BaseApi.CallBack and CallBackForList consume. The account-info
 * and B2B calls are decoded straight into their own response types instead. Where data is Object,
 * the caller learns the outcome only from the status and message.
 */
package com.velnerio.shippercarrier.api;

import com.velnerio.shippercarrier.base.entity.BaseResponse;
import com.velnerio.shippercarrier.common.Constant;
import com.velnerio.shippercarrier.entity.AppointDetailEntity;
import com.velnerio.shippercarrier.entity.AppointDetailListEntity;
import com.velnerio.shippercarrier.entity.AppointListEntity;
import com.velnerio.shippercarrier.entity.BankListEntity;
import com.velnerio.shippercarrier.entity.BillsDetailEntity;
import com.velnerio.shippercarrier.entity.BillsListEntity;
import com.velnerio.shippercarrier.entity.BookingFeeEntity;
import com.velnerio.shippercarrier.entity.CommonEntity;
import com.velnerio.shippercarrier.entity.CustomerInfoListEntity;
import com.velnerio.shippercarrier.entity.DeliveryAddressEntity;
import com.velnerio.shippercarrier.entity.DriverListEntity;
import com.velnerio.shippercarrier.entity.EnterpriseQualificationEntity;
import com.velnerio.shippercarrier.entity.EnterpriseQualificationInfoEntity;
import com.velnerio.shippercarrier.entity.EvaluateDatailEntity;
import com.velnerio.shippercarrier.entity.GoodsDetailEntity;
import com.velnerio.shippercarrier.entity.GoodsListEntity;
import com.velnerio.shippercarrier.entity.GoodsTemplateListEntity;
import com.velnerio.shippercarrier.entity.LineListEntity;
import com.velnerio.shippercarrier.entity.LoginEntity;
import com.velnerio.shippercarrier.entity.NetCityEntity;
import com.velnerio.shippercarrier.entity.PermissionItemEntity;
import com.velnerio.shippercarrier.entity.PublishGoodsTrackListEntity;
import com.velnerio.shippercarrier.entity.ReceiptEntity;
import com.velnerio.shippercarrier.entity.ReviewTraceEntity;
import com.velnerio.shippercarrier.entity.SettleBillsDetailEntity;
import com.velnerio.shippercarrier.entity.SettleBillsListEntity;
import com.velnerio.shippercarrier.entity.ShipperConfigEntity;
import com.velnerio.shippercarrier.entity.ShipperLineListEntity;
import com.velnerio.shippercarrier.entity.SignReceiptListEntity;
import com.velnerio.shippercarrier.entity.TruckListEntity;
import com.velnerio.shippercarrier.entity.UploadItemEntity;
import com.velnerio.shippercarrier.entity.UserListEntity;
import com.velnerio.shippercarrier.entity.VehicleInfoListEntity;
import com.velnerio.shippercarrier.ui.me.entity.AccountInfoResponse;
import com.velnerio.shippercarrier.ui.me.entity.B2BAcountResponse;
import com.velnerio.shippercarrier.ui.me.entity.MyInfoResponse;
import com.velnerio.shippercarrier.ui.me.entity.QYMyInfoResponse;
import com.velnerio.shippercarrier.ui.me.entity.ShouZhiListResponse;
import com.velnerio.shippercarrier.ui.me.entity.XianJinChongZhiListResponse;
import com.velnerio.shippercarrier.ui.me.entity.XianJinShouZhiListResponse;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The server's endpoints, one per apiService call of AppModel and MeModel. Every request is a POST
 * with a JSON body, either {"model": {...}} or {"conditions": [{"type", "value"}...], "page", "size"}
 * (uploadFile alone is multipart). Paths are relative to Constant.BASE_URL: the Constant path where
 * Constant names one, else the Constant space of the call plus the method's name.
 */
public interface ApiService {
    // auth/: sign-up, sign-in and codes
    @POST("auth/register")
    Flowable<BaseResponse<Object>> register(@Body Map<String, Object> body);

    /**
     * The AUTH_* paths come from Constant, and register's comes from a literal; either way the
     * value must be a compile-time constant because it sits in an annotation.
     */
    @POST(Constant.AUTH_FORGETPASSWORD)
    Flowable<BaseResponse<Object>> forgetPassword(@Body Map<String, Object> body);

    /**
     * The data is Object, so the result is the status alone, which CallBack turns into onNextStep
     * or a toast.
     */
    @POST(Constant.AUTH_CheckLoginNameAndMobile)
    Flowable<BaseResponse<Object>> checkLoginNameAndMobile(@Body Map<String, Object> body);

    /**
     * The one auth call with typed data: Gson fills LoginEntity from the data field of the answer.
     */
    @POST(Constant.AUTH_LOGIN)
    Flowable<BaseResponse<LoginEntity>> login(@Body Map<String, Object> body);

    /**
     * The body keys are whatever the caller puts into the map; Gson writes the Map as a plain JSON
     * object.
     */
    @POST(Constant.AUTH_CHECK_MOBILE_EXIST)
    Flowable<BaseResponse<Object>> checkMobileExit(@Body Map<String, Object> body);

    /**
     * Given as a literal under auth/, so a change to Constant's auth paths does not move it.
     */
    @POST("auth/verificationCode")
    Flowable<BaseResponse<Object>> verificationCode(@Body Map<String, Object> body);

    // api/platform/: files, dictionaries, menus
    @Multipart
    @POST(Constant.SPACE_PLATFORM + "uploadFile")
    Flowable<BaseResponse<List<UploadItemEntity>>> uploadFile(@Part MultipartBody.Part part);

    /**
     * Here data must be a JSON array, and Gson takes the element type CommonEntity from the
     * generic return type; any other shape fails decoding and reaches onErrorStep.
     */
    @POST(Constant.SPACE_PLATFORM + "getCommonTypeList")
    Flowable<BaseResponse<List<CommonEntity>>> getCommonTypeList(@Body Map<String, Object> body);

    /**
     * Answers a single NetCityEntity object, not a list, unlike its neighbours in the platform
     * space.
     */
    @POST(Constant.SPACE_PLATFORM + "getDictionary")
    Flowable<BaseResponse<NetCityEntity>> getDictionary(@Body Map<String, Object> body);

    /**
     * An array of PermissionItemEntity, decoded the same way as getCommonTypeList.
     */
    @POST(Constant.SPACE_PLATFORM + "getShipperUserMenu")
    Flowable<BaseResponse<List<PermissionItemEntity>>> getShipperUserMenu(@Body Map<String, Object> body);

    // api/trucking/: goods, lines, bookings, waybills
    @POST(Constant.SPACE_TRUCKING + "addGoodsTemplate")
    Flowable<BaseResponse<Object>> addGoodsTemplate(@Body Map<String, Object> body);

    /**
     * Like the other add, edit and delete calls in this space, it answers with Object data, so
     * success shows only as status 200.
     */
    @POST(Constant.SPACE_TRUCKING + "editGoodsTemplate")
    Flowable<BaseResponse<Object>> editGoodsTemplate(@Body Map<String, Object> body);

    /**
     * On a failed delete, the server's message reaches the user through
     * BaseApi.CallBack.onFailure.
     */
    @POST(Constant.SPACE_TRUCKING + "deleteGoodsTemplate")
    Flowable<BaseResponse<Object>> deleteGoodsTemplate(@Body Map<String, Object> body);

    /**
     * The data is one GoodsTemplateListEntity object wrapping the rows, so CallBackForList hands
     * that whole object to onNextStep.
     */
    @POST(Constant.SPACE_TRUCKING + "getGoodsTemplateList")
    Flowable<BaseResponse<GoodsTemplateListEntity>> getGoodsTemplateList(@Body Map<String, Object> body);

    /**
     * Answers with Object data, as the other writes in this space do.
     */
    @POST(Constant.SPACE_TRUCKING + "addGoodsInfo")
    Flowable<BaseResponse<Object>> addGoodsInfo(@Body Map<String, Object> body);

    /**
     * A GoodsListEntity wrapper; a 204 answer reaches onNoData when the subscriber is a
     * CallBackForList.
     */
    @POST(Constant.SPACE_TRUCKING + "getGoodsInfoList")
    Flowable<BaseResponse<GoodsListEntity>> getGoodsInfoList(@Body Map<String, Object> body);

    /**
     * One record, decoded as GoodsDetailEntity, a type separate from GoodsListEntity.
     */
    @POST(Constant.SPACE_TRUCKING + "getGoodsInfoById")
    Flowable<BaseResponse<GoodsDetailEntity>> getGoodsInfoById(@Body Map<String, Object> body);

    /**
     * The interface fixes no status values; the body alone carries them.
     */
    @POST(Constant.SPACE_TRUCKING + "editGoodsInfoStatus")
    Flowable<BaseResponse<Object>> editGoodsInfoStatus(@Body Map<String, Object> body);

    @POST(Constant.SPACE_TRUCKING + "deleteGoods")
    Flowable<BaseResponse<Object>> deleteGoods(@Body Map<String, Object> body);

    /**
     * Decoded as the PublishGoodsTrackListEntity wrapper.
     */
    @POST(Constant.SPACE_TRUCKING + "getPublishGoodsTrackList")
    Flowable<BaseResponse<PublishGoodsTrackListEntity>> getPublishGoodsTrackList(@Body Map<String, Object> body);

    /**
     * Decoded as a single ReceiptEntity, not a list type.
     */
    @POST(Constant.SPACE_TRUCKING + "getGoodsRecipients")
    Flowable<BaseResponse<ReceiptEntity>> getGoodsRecipients(@Body Map<String, Object> body);

    /**
     * The customer-info writes here and below all answer with Object data.
     */
    @POST(Constant.SPACE_TRUCKING + "addCustomerInfo")
    Flowable<BaseResponse<Object>> addCustomerInfo(@Body Map<String, Object> body);

    @POST(Constant.SPACE_TRUCKING + "deleteCustomerInfo")
    Flowable<BaseResponse<Object>> deleteCustomerInfo(@Body Map<String, Object> body);

    @POST(Constant.SPACE_TRUCKING + "editCustomerInfo")
    Flowable<BaseResponse<Object>> editCustomerInfo(@Body Map<String, Object> body);

    /**
     * Decoded as the CustomerInfoListEntity wrapper.
     */
    @POST(Constant.SPACE_TRUCKING + "getCustomerInfoList")
    Flowable<BaseResponse<CustomerInfoListEntity>> getCustomerInfoList(@Body Map<String, Object> body);

    /**
     * The recipient writes here and below all answer with Object data.
     */
    @POST(Constant.SPACE_TRUCKING + "addRecipients")
    Flowable<BaseResponse<Object>> addRecipients(@Body Map<String, Object> body);

    @POST(Constant.SPACE_TRUCKING + "editRecipients")
    Flowable<BaseResponse<Object>> editRecipients(@Body Map<String, Object> body);

    @POST(Constant.SPACE_TRUCKING + "deleteRecipients")
    Flowable<BaseResponse<Object>> deleteRecipients(@Body Map<String, Object> body);

    /**
     * Recipients are decoded as DeliveryAddressEntity, a type not named after the call.
     */
    @POST(Constant.SPACE_TRUCKING + "getRecipientsList")
    Flowable<BaseResponse<DeliveryAddressEntity>> getRecipientsList(@Body Map<String, Object> body);

    /**
     * Decoded as the ShipperLineListEntity wrapper.
     */
    @POST(Constant.SPACE_TRUCKING + "getShipperLineList")
    Flowable<BaseResponse<ShipperLineListEntity>> getShipperLineList(@Body Map<String, Object> body);

    /**
     * Uses the nested ShipperLineListEntity.ItemListBean type rather than a detail entity of its
     * own.
     */
    @POST(Constant.SPACE_TRUCKING + "getShipperLineById")
    Flowable<BaseResponse<ShipperLineListEntity.ItemListBean>> getShipperLineById(@Body Map<String, Object> body);

    /**
     * The shipper-line writes here and below all answer with Object data.
     */
    @POST(Constant.SPACE_TRUCKING + "addShipperLine")
    Flowable<BaseResponse<Object>> addShipperLine(@Body Map<String, Object> body);

    @POST(Constant.SPACE_TRUCKING + "editShipperLine")
    Flowable<BaseResponse<Object>> editShipperLine(@Body Map<String, Object> body);

    @POST(Constant.SPACE_TRUCKING + "deleteShipperLine")
    Flowable<BaseResponse<Object>> deleteShipperLine(@Body Map<String, Object> body);

    /**
     * Decoded as the AppointListEntity wrapper.
     */
    @POST(Constant.SPACE_TRUCKING + "getAppointList")
    Flowable<BaseResponse<AppointListEntity>> getAppointList(@Body Map<String, Object> body);

    /**
     * AppointDetailListEntity, a wrapper separate from getAppointList's.
     */
    @POST(Constant.SPACE_TRUCKING + "getAppointDetailList")
    Flowable<BaseResponse<AppointDetailListEntity>> getAppointDetailList(@Body Map<String, Object> body);

    /**
     * One record, decoded as AppointDetailEntity.
     */
    @POST(Constant.SPACE_TRUCKING + "getAppointInfoById")
    Flowable<BaseResponse<AppointDetailEntity>> getAppointInfoById(@Body Map<String, Object> body);

    /**
     * The data is a BookingFeeEntity.
     */
    @POST(Constant.SPACE_TRUCKING + "getBookingFee")
    Flowable<BaseResponse<BookingFeeEntity>> getBookingFee(@Body Map<String, Object> body);

    /**
     * This call and the next three answer with Object data, so only the status reports their
     * result.
     */
    @POST(Constant.SPACE_TRUCKING + "grabOrder")
    Flowable<BaseResponse<Object>> grabOrder(@Body Map<String, Object> body);

    @POST(Constant.SPACE_TRUCKING + "appointClick")
    Flowable<BaseResponse<Object>> appointClick(@Body Map<String, Object> body);

    @POST(Constant.SPACE_TRUCKING + "shipperCanceled")
    Flowable<BaseResponse<Object>> shipperCanceled(@Body Map<String, Object> body);

    @POST(Constant.SPACE_TRUCKING + "shipperConfirmation")
    Flowable<BaseResponse<Object>> shipperConfirmation(@Body Map<String, Object> body);

    /**
     * Decoded as the BillsListEntity wrapper.
     */
    @POST(Constant.SPACE_TRUCKING + "getBillsList")
    Flowable<BaseResponse<BillsListEntity>> getBillsList(@Body Map<String, Object> body);

    /**
     * One record, decoded as BillsDetailEntity.
     */
    @POST(Constant.SPACE_TRUCKING + "getBillsDetail")
    Flowable<BaseResponse<BillsDetailEntity>> getBillsDetail(@Body Map<String, Object> body);

    /**
     * This call and the ones through receiptConfirm answer with Object data.
     */
    @POST(Constant.SPACE_TRUCKING + "waybillRebut")
    Flowable<BaseResponse<Object>> waybillRebut(@Body Map<String, Object> body);

    @POST(Constant.SPACE_TRUCKING + "applyDissolution")
    Flowable<BaseResponse<Object>> applyDissolution(@Body Map<String, Object> body);

    @POST(Constant.SPACE_TRUCKING + "cancelDissolution")
    Flowable<BaseResponse<Object>> cancelDissolution(@Body Map<String, Object> body);

    @POST(Constant.SPACE_TRUCKING + "agreeDissolution")
    Flowable<BaseResponse<Object>> agreeDissolution(@Body Map<String, Object> body);

    @POST(Constant.SPACE_TRUCKING + "refuseDissolution")
    Flowable<BaseResponse<Object>> refuseDissolution(@Body Map<String, Object> body);

    @POST(Constant.SPACE_TRUCKING + "loadGoods")
    Flowable<BaseResponse<Object>> loadGoods(@Body Map<String, Object> body);

    @POST(Constant.SPACE_TRUCKING + "unloadGoods")
    Flowable<BaseResponse<Object>> unloadGoods(@Body Map<String, Object> body);

    @POST(Constant.SPACE_TRUCKING + "receiptConfirm")
    Flowable<BaseResponse<Object>> receiptConfirm(@Body Map<String, Object> body);

    /**
     * Answers with Object data; getAssessment below decodes as EvaluateDatailEntity.
     */
    @POST(Constant.SPACE_TRUCKING + "addAssessment")
    Flowable<BaseResponse<Object>> addAssessment(@Body Map<String, Object> body);

    /**
     * Decoded as EvaluateDatailEntity.
     */
    @POST(Constant.SPACE_TRUCKING + "getAssessment")
    Flowable<BaseResponse<EvaluateDatailEntity>> getAssessment(@Body Map<String, Object> body);

    /**
     * Answers with Object data.
     */
    @POST(Constant.SPACE_TRUCKING + "addDrivingLine")
    Flowable<BaseResponse<Object>> addDrivingLine(@Body Map<String, Object> body);

    /**
     * Decoded as ReviewTraceEntity.
     */
    @POST(Constant.SPACE_TRUCKING + "getDrivingTrace")
    Flowable<BaseResponse<ReviewTraceEntity>> getDrivingTrace(@Body Map<String, Object> body);

    // api/settlement/
    @POST(Constant.SPACE_SETTLEMENT + "settleBills")
    Flowable<BaseResponse<Object>> settleBills(@Body Map<String, Object> body);

    /**
     * Answers with Object data, like settleBills.
     */
    @POST(Constant.SPACE_SETTLEMENT + "underLineSettlement")
    Flowable<BaseResponse<Object>> underLineSettlement(@Body Map<String, Object> body);

    /**
     * One record, decoded as SettleBillsDetailEntity.
     */
    @POST(Constant.SPACE_SETTLEMENT + "getSettleBillsDetail")
    Flowable<BaseResponse<SettleBillsDetailEntity>> getSettleBillsDetail(@Body Map<String, Object> body);

    /**
     * Decoded as the SettleBillsListEntity wrapper.
     */
    @POST(Constant.SPACE_SETTLEMENT + "getSettleBillsList")
    Flowable<BaseResponse<SettleBillsListEntity>> getSettleBillsList(@Body Map<String, Object> body);

    /**
     * Decoded as SignReceiptListEntity.
     */
    @POST(Constant.SPACE_SETTLEMENT + "getReceiptList")
    Flowable<BaseResponse<SignReceiptListEntity>> getReceiptList(@Body Map<String, Object> body);

    /**
     * Answers with Object data.
     */
    @POST(Constant.SPACE_SETTLEMENT + "requestAccountInfo")
    Flowable<BaseResponse<Object>> requestAccountInfo(@Body Map<String, Object> body);

    /**
     * The data is the nested MyInfoResponse.RenZheng type, the same one paggingCarownerInfo's
     * answer type declares.
     */
    @POST(Constant.SPACE_SETTLEMENT + "settlementCount")
    Flowable<BaseResponse<MyInfoResponse.RenZheng>> settlementCount(@Body Map<String, Object> body);

    // api/account/: balances, pay passwords, records, bank cards
    @POST(Constant.SPACE_ACCOUNT + "getAccountInfoList")
    Flowable<AccountInfoResponse> getAccountInfoList(@Body Map<String, Object> body);

    /**
     * Like getAccountInfoList, it is not wrapped in BaseResponse: the whole body becomes
     * AccountInfoResponse. BaseApi.CallBack, a Subscriber of BaseResponse, cannot take it, so the
     * caller checks the status itself.
     */
    @POST(Constant.SPACE_ACCOUNT + "getAccountInfoPagging")
    Flowable<AccountInfoResponse> getAccountInfoPagging(@Body Map<String, Object> body);

    /**
     * Also unwrapped: the whole body becomes B2BAcountResponse, with the same consequence as the
     * two calls above.
     */
    @POST(Constant.SPACE_ACCOUNT + "getB2BAmount")
    Flowable<B2BAcountResponse> getB2BAmount(@Body Map<String, Object> body);

    /**
     * The pay-password calls here and below answer with Object data.
     */
    @POST(Constant.SPACE_ACCOUNT + "getAccountPayPassWord")
    Flowable<BaseResponse<Object>> getAccountPayPassWord(@Body Map<String, Object> body);

    @POST(Constant.SPACE_ACCOUNT + "setAccountPayPassWord")
    Flowable<BaseResponse<Object>> setAccountPayPassWord(@Body Map<String, Object> body);

    @POST(Constant.SPACE_ACCOUNT + "updatePayPassWord")
    Flowable<BaseResponse<Object>> updatePayPassWord(@Body Map<String, Object> body);

    /**
     * Decoded as ShouZhiListResponse inside BaseResponse, unlike the account-info calls above.
     */
    @POST(Constant.SPACE_ACCOUNT + "getInoutRecodePaggingList")
    Flowable<BaseResponse<ShouZhiListResponse>> getInoutRecodePaggingList(@Body Map<String, Object> body);

    /**
     * Decoded as XianJinShouZhiListResponse inside BaseResponse.
     */
    @POST(Constant.SPACE_ACCOUNT + "getViewRecodePaggingList")
    Flowable<BaseResponse<XianJinShouZhiListResponse>> getViewRecodePaggingList(@Body Map<String, Object> body);

    /**
     * The bank-card writes answer with Object data.
     */
    @POST(Constant.SPACE_ACCOUNT + "setDefaultBankCard")
    Flowable<BaseResponse<Object>> setDefaultBankCard(@Body Map<String, Object> body);

    @POST(Constant.SPACE_ACCOUNT + "addBankCard")
    Flowable<BaseResponse<Object>> addBankCard(@Body Map<String, Object> body);

    @POST(Constant.SPACE_ACCOUNT + "deleteBankCard")
    Flowable<BaseResponse<Object>> deleteBankCard(@Body Map<String, Object> body);

    /**
     * A read that still answers with Object data, so Gson yields maps, lists and Double numbers
     * that the caller must cast.
     */
    @POST(Constant.SPACE_ACCOUNT + "getBankCard")
    Flowable<BaseResponse<Object>> getBankCard(@Body Map<String, Object> body);

    /**
     * Decoded as the BankListEntity wrapper.
     */
    @POST(Constant.SPACE_ACCOUNT + "getBankCardList")
    Flowable<BaseResponse<BankListEntity>> getBankCardList(@Body Map<String, Object> body);

    // api/trade/
    @POST(Constant.SPACE_TRADE + "addInOutOrder")
    Flowable<BaseResponse<Object>> addInOutOrder(@Body Map<String, Object> body);

    /**
     * The data is decoded as EnterpriseQualificationEntity, the same type addEnterpriseAuth
     * returns.
     */
    @POST(Constant.SPACE_TRADE + "rechargeApplication")
    Flowable<BaseResponse<EnterpriseQualificationEntity>> rechargeApplication(@Body Map<String, Object> body);

    /**
     * Decoded as XianJinChongZhiListResponse.
     */
    @POST(Constant.SPACE_TRADE + "CorporateRechargeApplyPaggingList")
    Flowable<BaseResponse<XianJinChongZhiListResponse>> CorporateRechargeApplyPaggingList(@Body Map<String, Object> body);

    // api/user/: shipper, company, sub-users, drivers
    @POST(Constant.SPACE_USER + "getShipperConfig")
    Flowable<BaseResponse<ShipperConfigEntity>> getShipperConfig(@Body Map<String, Object> body);

    /**
     * Decoded as QYMyInfoResponse.
     */
    @POST(Constant.SPACE_USER + "queryCompanyInfo")
    Flowable<BaseResponse<QYMyInfoResponse>> queryCompanyInfo(@Body Map<String, Object> body);

    /**
     * Answers with Object data.
     */
    @POST(Constant.SPACE_USER + "editCompanyInfo")
    Flowable<BaseResponse<Object>> editCompanyInfo(@Body Map<String, Object> body);

    /**
     * Decoded as EnterpriseQualificationEntity.
     */
    @POST(Constant.SPACE_USER + "addEnterpriseAuth")
    Flowable<BaseResponse<EnterpriseQualificationEntity>> addEnterpriseAuth(@Body Map<String, Object> body);

    /**
     * EnterpriseQualificationInfoEntity, a type separate from addEnterpriseAuth's.
     */
    @POST(Constant.SPACE_USER + "paggingEnterpriseAuth")
    Flowable<BaseResponse<EnterpriseQualificationInfoEntity>> paggingEnterpriseAuth(@Body Map<String, Object> body);

    /**
     * This call and addCarownerAuth answer with Object data.
     */
    @POST(Constant.SPACE_USER + "CarownerInfoPassword")
    Flowable<BaseResponse<Object>> CarownerInfoPassword(@Body Map<String, Object> body);

    @POST(Constant.SPACE_USER + "addCarownerAuth")
    Flowable<BaseResponse<Object>> addCarownerAuth(@Body Map<String, Object> body);

    /**
     * Decoded as MyInfoResponse, whose nested RenZheng type settlementCount returns.
     */
    @POST(Constant.SPACE_USER + "paggingCarownerInfo")
    Flowable<BaseResponse<MyInfoResponse>> paggingCarownerInfo(@Body Map<String, Object> body);

    /**
     * The edits and shipper-user writes that follow answer with Object data.
     */
    @POST(Constant.SPACE_USER + "editCarownerInfo")
    Flowable<BaseResponse<Object>> editCarownerInfo(@Body Map<String, Object> body);

    @POST(Constant.SPACE_USER + "addShipperUser")
    Flowable<BaseResponse<Object>> addShipperUser(@Body Map<String, Object> body);

    @POST(Constant.SPACE_USER + "editShipperUser")
    Flowable<BaseResponse<Object>> editShipperUser(@Body Map<String, Object> body);

    /**
     * Decoded as the UserListEntity wrapper.
     */
    @POST(Constant.SPACE_USER + "shipperUserpagging")
    Flowable<BaseResponse<UserListEntity>> shipperUserpagging(@Body Map<String, Object> body);

    /**
     * Decoded as the DriverListEntity wrapper.
     */
    @POST(Constant.SPACE_USER + "getDriverList")
    Flowable<BaseResponse<DriverListEntity>> getDriverList(@Body Map<String, Object> body);

    /**
     * The driver writes answer with Object data.
     */
    @POST(Constant.SPACE_USER + "addDriverInfo")
    Flowable<BaseResponse<Object>> addDriverInfo(@Body Map<String, Object> body);

    @POST(Constant.SPACE_USER + "editDriverInfo")
    Flowable<BaseResponse<Object>> editDriverInfo(@Body Map<String, Object> body);

    // api/vehicle/
    @POST(Constant.SPACE_VEHICLE + "getTruckList")
    Flowable<BaseResponse<TruckListEntity>> getTruckList(@Body Map<String, Object> body);

    /**
     * VehicleInfoListEntity, a type separate from getTruckList's TruckListEntity.
     */
    @POST(Constant.SPACE_VEHICLE + "getVehicleInfoList")
    Flowable<BaseResponse<VehicleInfoListEntity>> getVehicleInfoList(@Body Map<String, Object> body);

    /**
     * The vehicle writes and the two driver-assignment calls answer with Object data.
     */
    @POST(Constant.SPACE_VEHICLE + "addVehicleInfo")
    Flowable<BaseResponse<Object>> addVehicleInfo(@Body Map<String, Object> body);

    @POST(Constant.SPACE_VEHICLE + "AssignVehicleToDriverBinding")
    Flowable<BaseResponse<Object>> AssignVehicleToDriverBinding(@Body Map<String, Object> body);

    @POST(Constant.SPACE_VEHICLE + "AssignVehicleToDriverUntie")
    Flowable<BaseResponse<Object>> AssignVehicleToDriverUntie(@Body Map<String, Object> body);

    /**
     * Decoded as the LineListEntity wrapper.
     */
    @POST(Constant.SPACE_VEHICLE + "VehicleLineList")
    Flowable<BaseResponse<LineListEntity>> VehicleLineList(@Body Map<String, Object> body);

    /**
     * The vehicle-line writes here and below answer with Object data.
     */
    @POST(Constant.SPACE_VEHICLE + "addVehicleLine")
    Flowable<BaseResponse<Object>> addVehicleLine(@Body Map<String, Object> body);

    @POST(Constant.SPACE_VEHICLE + "editVehicleLine")
    Flowable<BaseResponse<Object>> editVehicleLine(@Body Map<String, Object> body);

    @POST(Constant.SPACE_VEHICLE + "deleteVehicleLine")
    Flowable<BaseResponse<Object>> deleteVehicleLine(@Body Map<String, Object> body);
}
