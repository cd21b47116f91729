/*
 * Turns the app's actions into request bodies for the REST endpoints and hands them to the
 * inherited apiService, with one public method per operation and one lazily created shared
 * instance. Most methods put a flat map under "model" or a list of type/value filter maps under
 * "conditions", sometimes with "page" and "size". They then subscribe the caller's callback, with
 * the network work on the io scheduler and delivery on the Android main thread. Three methods
 * chain two calls with flatMap and show a toast when the first call fails. Three query methods
 * return the bare Flowable so the caller chooses threads and subscribes.
 */
package com.velnerio.shippercarrier.model;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.api.RetrofitApi;
import com.velnerio.shippercarrier.base.entity.BaseResponse;
import com.velnerio.shippercarrier.cityselect.City;
import com.velnerio.shippercarrier.common.Constant;
import com.velnerio.shippercarrier.common.ShipperApplication;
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
import com.velnerio.shippercarrier.entity.GoodsFeeItem;
import com.velnerio.shippercarrier.entity.GoodsListEntity;
import com.velnerio.shippercarrier.entity.GoodsTemplateListEntity;
import com.velnerio.shippercarrier.entity.LineListEntity;
import com.velnerio.shippercarrier.entity.LoginEntity;
import com.velnerio.shippercarrier.entity.NetCityEntity;
import com.velnerio.shippercarrier.entity.PermissionItemEntity;
import com.velnerio.shippercarrier.entity.PublishGoodsParams;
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
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.velnerio.shippercarrier.utils.ToolUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.reactivestreams.Subscriber;

/**
 * Every public method here either subscribes a callback to an apiService call or returns that
 * call's Flowable. None of them waits for the result, so callers must react inside the callback
 * rather than after the method returns. apiService is inherited and is not declared in this class.
 */
public class AppModel extends RetrofitApi {

    /**
     * The only cached instance. getInstance creates it on first use and nothing here resets it, so
     * all callers share one object.
     */
    private static AppModel appModel;

    /**
     * synchronized makes the null check and the construction one atomic step, so two threads
     * calling at the same moment still get the same object; later calls just return the cached
     * reference.
     */
    public synchronized static AppModel getInstance() {
        if (appModel == null) {
            appModel = new AppModel();
        }
        return appModel;
    }

    /**
     * 注册账号
     *
     * @param username  登录人名称
     * @param password  密码
     * @param mobile    手机号码
     * @param orgname   机构名称
     * @param contacts  联系人
     * @param captcha   获取的验证码 6位数字
     * @param platformId 平台Id
     * @param callBack  注册结果回调
     */
    public void register(String username, String password, String mobile,
                         String orgname, String contacts, String captcha, String platformId, BaseApi.CallBack<Object> callBack) {
        HashMap<String, Object> parameter = new HashMap<>();

        // Every field goes into a nested map stored under the single top-level key "model".
        // Parameter names differ from the keys sent, e.g. username is sent as loginName and
        // orgname as companyName.
        Map<String, String> model = new HashMap<>();
        model.put("loginName", username);
        model.put("password", password);
        model.put("mobile", mobile);
        model.put("companyName", orgname);
        model.put("contacts", contacts);
        model.put("platformId", platformId);
        // The device MAC address is sent with its colons stripped, e.g. "aa:bb:cc:dd:ee:ff"
        // becomes "aabbccddeeff". replace is called on the returned value, so getMacAddr must
        // return a non-null string or this line throws before any request is made.
        model.put("sessionToken", ToolUtils.getMacAddr().replace(":", ""));// mac地址
        model.put("captcha", captcha);

        parameter.put("model", model);

        // subscribeOn(io) runs the HTTP call off the main thread, and observeOn(mainThread)
        // delivers the result to callBack on the main thread so the callback can touch views. Most
        // request methods below repeat this same three-step chain.
        apiService.register(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }
    /**
     * 忘记密码
     *
     * @param username  登录人名称
     * @param password  密码
     * @param captcha   获取的验证码 6位数字
     * @param callBack  回调
     */
    public void forgetPassword(String username, String password, String captcha, BaseApi.CallBack<Object> callBack) {
        HashMap<String, Object> parameter = new HashMap<>();

        // Unlike register, the platform id comes from Constant.PLATFORMID rather than a parameter,
        // mobile is sent blank and the account is named by username. loginType "0" is the same
        // value that login sends.
        Map<String, String> model = new HashMap<>();
        model.put("mobile", "");
        model.put("username", username);
        model.put("password", password);
        model.put("platformId", Constant.PLATFORMID);
        model.put("captcha", captcha);//验证码
        model.put("sessionToken", ToolUtils.getMacAddr().replace(":", ""));// mac地址
        model.put("loginType", "0");//登录类型

        parameter.put("model", model);

        apiService.forgetPassword(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }
    /**
     * 校验手机号是否存在
     *
     * @param username  登录人名称
     * @param mobile    手机号码
     * @param callBack  回调
     */
    public void checkLoginNameAndMobile(String username,String mobile,  BaseApi.CallBack<Object> callBack) {
        HashMap<String, Object> parameter = new HashMap<>();

        Map<String, String> model = new HashMap<>();
        // Only mobile, username and the constant platform id are sent. The server decides whether
        // either is already in use and reports it through callBack.
        model.put("mobile", mobile);
        model.put("username", username);
        model.put("platformId", Constant.PLATFORMID);

        parameter.put("model", model);

        apiService.checkLoginNameAndMobile(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }


    /**
     * Logs in with the constant platform id and loginType "0", and the typed callback receives a
     * LoginEntity. Unlike register, this body carries no sessionToken.
     */
    public void login(String userName, String password, BaseApi.CallBack<LoginEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, String> model = new HashMap<>();
        model.put("userName", userName);
        model.put("password", password);
        model.put("platformId", Constant.PLATFORMID);
        model.put("loginType", "0");
        parameter.put("model", model);

        apiService.login(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     *
     * @param username  用户名
     * @param password  密码
     * @param mobile    号码
     * @param orgname   机构名称
     * @param contacts  联系人
     * @param captcha   验证码
     * @param platformId 平台ID
     * @param callBack  回调
     */
    public void registerAndLogin(String username, String password, String mobile,
                                 String orgname, String contacts, String captcha, String platformId, BaseApi.CallBack<LoginEntity> callBack) {
        HashMap<String, Object> parameter = new HashMap<>();

        // Builds the same register body as register, except that no sessionToken is added. The
        // username, password and platformId captured here are reused below for the follow-up
        // login.
        Map<String, String> model = new HashMap<>();
        model.put("loginName", username);
        model.put("password", password);
        model.put("mobile", mobile);
        model.put("companyName", orgname);
        model.put("contacts", contacts);
        model.put("platformId", platformId);
        model.put("captcha", captcha);

        parameter.put("model", model);

        // Chains two requests. The register response goes into the flatMap function, and only a
        // successful one leads to a login call. callBack is typed for LoginEntity and receives the
        // login response, not the register response.
        apiService.register(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<Object>, Flowable<BaseResponse<LoginEntity>>>() {
                    @Override
                    public Flowable<BaseResponse<LoginEntity>> apply(BaseResponse<Object> baseResponse) {
                        // A registration counts as successful when the status is either 200 or
                        // 204. Any other status takes the failure branch, which reports the error
                        // by toast.
                        if (baseResponse.getStatus() == 200 || baseResponse.getStatus() == 204) {
                            // The toast runs on the main thread because observeOn(mainThread)
                            // comes before flatMap in the chain, so the mapping function itself
                            // runs there.
                            ToastUtils.showShort(ShipperApplication.getInstance().getApplicationContext(),"注册成功,正在登录");
                            // A fresh login body that mirrors login(), except that platformId is
                            // the caller's value instead of Constant.PLATFORMID.
                            Map<String, Object> parameter = new HashMap<>();
                            Map<String, String> model = new HashMap<>();
                            model.put("userName", username);
                            model.put("password", password);
                            model.put("platformId", platformId);
                            model.put("loginType", "0");
                            parameter.put("model", model);

                            // The inner call gets its own scheduler pair. The login request
                            // therefore also runs on io, and its result reaches callBack on the
                            // main thread.
                            return apiService.login(parameter)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread());
                        } else {
                            // Error reporting prefers messageDetails. It is serialized with Gson,
                            // reparsed as a JSONObject, and only the value under the first key the
                            // iterator yields is toasted. A detail map such as
                            // {"mobile":"a","captcha":"b"} therefore shows just one of the two
                            // texts. message is toasted only when messageDetails is null.
                            if (baseResponse.getMessageDetails() != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(new Gson().toJson(baseResponse.getMessageDetails()));
                                    // 获取所有的key
                                    Iterator<String> iterator = jsonObject.keys();

                                    // 取第一个key对应的value提示
                                    if (iterator.hasNext()) {
                                        String key = iterator.next();
                                        String value = jsonObject.getString(key);
                                        ToastUtils.showShort(ShipperApplication.getInstance().getApplicationContext(),value);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else if (baseResponse.getMessage() != null) {
                                ToastUtils.showShort(ShipperApplication.getInstance().getApplicationContext(),baseResponse.getMessage());
                            }
                        }
                        return null;
                    }
                }).subscribe(callBack);
    }

    /**
     * 添加货品模板
     *
     * @param name             模板名称
     * @param publishGoodsBean 货品信息对象
     * @param callBack         回调
     */
    public void addGoodsTemplate(String name, PublishGoodsParams publishGoodsBean, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        // Map values are typed Object so that booleans, strings and the fee list can sit together
        // in one model.
        Map<String, Object> model = new HashMap<>();


        model.put("name", name);//模板名称
        model.put("shipperId", publishGoodsBean.getShipperId());//托运方Id
        model.put("platformId", publishGoodsBean.getPlatformId());//平台ID
        // customerName is sent only when non-empty. A null or empty name leaves the key out of the
        // body altogether rather than sending it blank.
        if (!TextUtils.isEmpty(publishGoodsBean.getCustomerName()))
            model.put("customerName", publishGoodsBean.getCustomerName());//客户名称
        model.put("goodsCategoty", publishGoodsBean.getGoodsCategory());//货品类型
        model.put("goodsCategotyCode", publishGoodsBean.getGoodsCategotyCode());//货品类型码
        model.put("computingStatus", publishGoodsBean.getComputingStatus());//计量类型
        model.put("goodsName", publishGoodsBean.getGoodsName());//货品名称
        model.put("goodsNumber", publishGoodsBean.getGoodsNumber());//数量
        model.put("numberUnits", publishGoodsBean.getNumberUnits());//数量单位
        model.put("receiptStatus", publishGoodsBean.isReceiptStatus());//是否回执
        // receiptStatus is always sent, but the recipient id and receipt amount are added only
        // when it is true. A template without a receipt therefore carries neither key.
        if (publishGoodsBean.isReceiptStatus()) {
            model.put("recipientsId", publishGoodsBean.getRecipientsId());//回执收件人ID
            model.put("receiptAmount", publishGoodsBean.getReceiptAmount());//回执费用
        }
        model.put("lossRangeType", publishGoodsBean.getLossRangeType());//损耗模式
        model.put("lossRange", publishGoodsBean.getLossRange());//允许范围
        // The booking freeze amount, carload price and transit price are optional strings. Each is
        // added only when non-empty, and every other field here is put as given.
        if (!TextUtils.isEmpty(publishGoodsBean.getBookingFreezeAmount())) {
            model.put("bookingFreezeAmount", publishGoodsBean.getBookingFreezeAmount());//保证金(想要拍车必须冻结的保证金)
        }
        model.put("autoVerify", publishGoodsBean.getAutoVerify());//自动审核预约单
        model.put("verifyValidTime", publishGoodsBean.getVerifyValidTime());//是否启用申请有效期
        if (!TextUtils.isEmpty(publishGoodsBean.getCarloadPrice())) {
            model.put("carloadPrice", publishGoodsBean.getCarloadPrice());//整车运费
        }
        if (!TextUtils.isEmpty(publishGoodsBean.getTransitPrice())) {
            model.put("transitPrice", publishGoodsBean.getTransitPrice());//中转费用
        }
        model.put("goodsPrice", publishGoodsBean.getGoodsPrice());//货品价格
        model.put("waybillType", publishGoodsBean.getWaybillType());//货品模式(整车、干线)
        model.put("issueRange", publishGoodsBean.getIssueRange());//发布模式(是否公开)
        model.put("remakrs", publishGoodsBean.getRemakrs());//备注
        // When a fee list is present it is sent twice: as the raw object under goodsFee and as a
        // Gson JSON string under goodsTemplateFee. With a null list, both keys are omitted.
        if (publishGoodsBean.getGoodsFee() != null) {
            model.put("goodsFee", publishGoodsBean.getGoodsFee());//更多费用
            model.put("goodsTemplateFee", new Gson().toJson(publishGoodsBean.getGoodsFee()));//更多费用
        }
        model.put("prepayRule", publishGoodsBean.getPrepayRule());//预付规则(prepayRule)
        model.put("prepayOil", publishGoodsBean.getPrepayOil());//预付油
        model.put("prepayGas", publishGoodsBean.getPrepayGas());//预付气
        model.put("prepayCash", publishGoodsBean.getPrepayCash());//预付现金
        model.put("prepayEtc", publishGoodsBean.getPrepayEtc());//预付etc
        // The value from getGoodsLineId is sent here under the key shipperLineId, whereas
        // publishGoods sends the same value as goodsLineId.
        model.put("shipperLineId", publishGoodsBean.getGoodsLineId());//货品线(线路Id)
        // The vehicle choice is either/or. With no vehicleId, the type, length and load describe
        // the wanted vehicle. With a vehicleId, only that id is sent and the three descriptive
        // fields are left out.
        if (TextUtils.isEmpty(publishGoodsBean.getVehicleId())) {
            model.put("vehType", publishGoodsBean.getVehType());// 车辆类型
            model.put("vehLength", publishGoodsBean.getVehLength());// 车长
            model.put("vehLoad", publishGoodsBean.getVehLoad());// 载重
        } else {
            model.put("vehicleId", publishGoodsBean.getVehicleId());// 车辆Id
        }
        parameter.put("model", model);


        apiService.addGoodsTemplate(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }


    /**
     * 编辑货品模板
     *
     * @param id               模板id
     * @param name             模板名称
     * @param publishGoodsBean 货品信息对象
     * @param callBack         回调
     */
    public void editGoodsTemplate(String id, String name, PublishGoodsParams publishGoodsBean, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();
        // Builds the same body as addGoodsTemplate plus the template id, including the same
        // optional and either/or rules. Each method assembles its own map, so a field added to one
        // must be added to the other by hand.
        model.put("id", id);//模板id

        model.put("name", name);//模板名称
        model.put("shipperId", publishGoodsBean.getShipperId());//托运方Id
        model.put("platformId", publishGoodsBean.getPlatformId());//平台ID
        if (!TextUtils.isEmpty(publishGoodsBean.getCustomerName()))
            model.put("customerName", publishGoodsBean.getCustomerName());//客户名称
        model.put("goodsCategoty", publishGoodsBean.getGoodsCategory());//货品类型
        model.put("goodsCategotyCode", publishGoodsBean.getGoodsCategotyCode());//货品类型码
        model.put("computingStatus", publishGoodsBean.getComputingStatus());//计量类型
        model.put("goodsName", publishGoodsBean.getGoodsName());//货品名称
        model.put("goodsNumber", publishGoodsBean.getGoodsNumber());//数量
        model.put("numberUnits", publishGoodsBean.getNumberUnits());//数量单位
        model.put("receiptStatus", publishGoodsBean.isReceiptStatus());//是否回执
        if (publishGoodsBean.isReceiptStatus()) {
            model.put("recipientsId", publishGoodsBean.getRecipientsId());//回执收件人ID
            model.put("receiptAmount", publishGoodsBean.getReceiptAmount());//回执费用
        }
        model.put("lossRangeType", publishGoodsBean.getLossRangeType());//损耗模式
        model.put("lossRange", publishGoodsBean.getLossRange());//允许范围
        if (!TextUtils.isEmpty(publishGoodsBean.getBookingFreezeAmount())) {
            model.put("bookingFreezeAmount", publishGoodsBean.getBookingFreezeAmount());//保证金(想要拍车必须冻结的保证金)
        }
        model.put("autoVerify", publishGoodsBean.getAutoVerify());//自动审核预约单
        model.put("verifyValidTime", publishGoodsBean.getVerifyValidTime());//是否启用申请有效期
        if (!TextUtils.isEmpty(publishGoodsBean.getCarloadPrice())) {
            model.put("carloadPrice", publishGoodsBean.getCarloadPrice());//整车运费
        }
        if (!TextUtils.isEmpty(publishGoodsBean.getTransitPrice())) {
            model.put("transitPrice", publishGoodsBean.getTransitPrice());//中转费用
        }
        model.put("goodsPrice", publishGoodsBean.getGoodsPrice());//货品价格
        model.put("waybillType", publishGoodsBean.getWaybillType());//货品模式(整车、干线)
        model.put("issueRange", publishGoodsBean.getIssueRange());//发布模式(是否公开)
        model.put("remakrs", publishGoodsBean.getRemakrs());//备注
        if (publishGoodsBean.getGoodsFee() != null) {
            model.put("goodsFee", publishGoodsBean.getGoodsFee());//更多费用
            model.put("goodsTemplateFee", new Gson().toJson(publishGoodsBean.getGoodsFee()));//更多费用
        }
        model.put("prepayRule", publishGoodsBean.getPrepayRule());//预付规则(prepayRule)
        model.put("prepayOil", publishGoodsBean.getPrepayOil());//预付油
        model.put("prepayGas", publishGoodsBean.getPrepayGas());//预付气
        model.put("prepayCash", publishGoodsBean.getPrepayCash());//预付现金
        model.put("prepayEtc", publishGoodsBean.getPrepayEtc());//预付etc
        model.put("shipperLineId", publishGoodsBean.getGoodsLineId());//货品线(线路Id)
        if (TextUtils.isEmpty(publishGoodsBean.getVehicleId())) {
            model.put("vehType", publishGoodsBean.getVehType());// 车辆类型
            model.put("vehLength", publishGoodsBean.getVehLength());// 车长
            model.put("vehLoad", publishGoodsBean.getVehLoad());// 载重
        } else {
            model.put("vehicleId", publishGoodsBean.getVehicleId());// 车辆Id
        }
        parameter.put("model", model);


        apiService.editGoodsTemplate(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 删除货品模板
     *
     * @param id       模板ID
     * @param callBack 回调
     */
    public void deleteGoodsTemplate(String id, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        // Deletion is expressed as a conditions list rather than a model. It holds a single filter
        // of type GoodsTemplateId, built by getConditions.
        conditions.add(getConditions("GoodsTemplateId", id));

        parameter.put("conditions", conditions);

        apiService.deleteGoodsTemplate(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 获取货品模板列表
     *
     * @param j        页数
     * @param callBack 回调
     */
    public void getGoodsTemplateList(int j, BaseApi.CallBackForList<GoodsTemplateListEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        // Asks only for templates whose deleteStatus is the boolean false, paged by j with the
        // shared Constant.pageSize. j is passed through unchanged, so its base follows whatever
        // the callers use.
        conditions.add(getConditions("deleteStatus", false));

        parameter.put("conditions", conditions);
        parameter.put("page", j);
        parameter.put("size", Constant.pageSize);

        apiService.getGoodsTemplateList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 发布货品信息
     *
     * @param publishGoodsParams 货品参数对象
     * @param callBack           回调
     */
    public void publishGoods(PublishGoodsParams publishGoodsParams, BaseApi.CallBack<Object> callBack) {
        // Publishes goods with the same field set as the template calls. As there, customerName,
        // recipientsId and vehicleId carry the values from the params object.
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        model.put("shipperId", publishGoodsParams.getShipperId());//托运方Id
        model.put("platformId", publishGoodsParams.getPlatformId());//平台ID
        // businessTypeCode falls back to the fixed code "1002996" when the params give none or an
        // empty one; otherwise the supplied code is sent.
        model.put("businessTypeCode", TextUtils.isEmpty(publishGoodsParams.getBusinessTypeCode()) ? "1002996" : publishGoodsParams.getBusinessTypeCode());//业务类型码，默认"1002996"
        if (!TextUtils.isEmpty(publishGoodsParams.getCustomerName()))
            model.put("customerName", publishGoodsParams.getCustomerName());//客户名称
        model.put("goodsCategoty", publishGoodsParams.getGoodsCategory());//货品类型
        model.put("goodsCategotyCode", publishGoodsParams.getGoodsCategotyCode());//货品类型码
        model.put("computingStatus", publishGoodsParams.getComputingStatus());//计量类型
        model.put("goodsName", publishGoodsParams.getGoodsName());//货品名称
        model.put("goodsNumber", publishGoodsParams.getGoodsNumber());//数量
        model.put("numberUnits", publishGoodsParams.getNumberUnits());//数量单位
        model.put("receiptStatus", publishGoodsParams.isReceiptStatus());//是否回执
        if (publishGoodsParams.isReceiptStatus()) {
            model.put("recipientsId", publishGoodsParams.getRecipientsId());//回执ID
            model.put("receiptAmount", publishGoodsParams.getReceiptAmount());//回执费用
        }
        model.put("lossRangeType", publishGoodsParams.getLossRangeType());//损耗模式
        model.put("lossRange", publishGoodsParams.getLossRange());//允许范围
        if (!TextUtils.isEmpty(publishGoodsParams.getBookingFreezeAmount()))
            model.put("bookingFreezeAmount", publishGoodsParams.getBookingFreezeAmount());//保证金(想要拍车必须冻结的保证金)
        model.put("autoVerify", publishGoodsParams.getAutoVerify());//自动审核预约单
        model.put("verifyValidTime", publishGoodsParams.getVerifyValidTime());//是否启用申请有效期
        if (!TextUtils.isEmpty(publishGoodsParams.getCarloadPrice()))
            model.put("carloadPrice", publishGoodsParams.getCarloadPrice());//整车运费
        if (!TextUtils.isEmpty(publishGoodsParams.getTransitPrice()))
            model.put("transitPrice", publishGoodsParams.getTransitPrice());//中转费用
        model.put("goodsPrice", publishGoodsParams.getGoodsPrice());//货品价格
        model.put("waybillType", publishGoodsParams.getWaybillType());//货品模式(整车、干线)
        model.put("issueRange", publishGoodsParams.getIssueRange());//发布模式(是否公开)
        model.put("remakrs", publishGoodsParams.getRemakrs());//备注
        // Unlike the template builders, the fee list goes only under goodsFee, and no
        // goodsTemplateFee JSON copy is added.
        if (publishGoodsParams.getGoodsFee() != null)
            model.put("goodsFee", publishGoodsParams.getGoodsFee());//更多费用
        model.put("prepayRule", publishGoodsParams.getPrepayRule());//预付规则
        model.put("prepayOil", publishGoodsParams.getPrepayOil());//预付油
        model.put("prepayGas", publishGoodsParams.getPrepayGas());//预付气
        model.put("prepayCash", publishGoodsParams.getPrepayCash());//预付现金
        model.put("prepayEtc", publishGoodsParams.getPrepayEtc());//预付etc
        // The template builders send this line id under shipperLineId; here it is sent under
        // goodsLineId.
        model.put("goodsLineId", publishGoodsParams.getGoodsLineId());//货品线(线路Id)
        // Follows the same either/or vehicle rule as the template builders: descriptive fields
        // without a vehicleId, or the id alone with one.
        if (TextUtils.isEmpty(publishGoodsParams.getVehicleId())) {
            model.put("vehType", publishGoodsParams.getVehType());//车辆类型
            model.put("vehLength", publishGoodsParams.getVehLength());//车长
            model.put("vehLoad", publishGoodsParams.getVehLoad());//载重
        } else {
            model.put("vehicleId", publishGoodsParams.getVehicleId());//车辆Id
        }
        parameter.put("model", model);

        apiService.addGoodsInfo(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 获取轨迹回放
     *
     * @param waybillsn
     * @param callBack
     */
    public void getDrivingTrace(String waybillsn, BaseApi.CallBackForList<ReviewTraceEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        // Filters by waybill id and adds an asc_order condition whose value names createTime. Only
        // page 1 with size 1000 is requested, and no further pages are fetched.
        conditions.add(getConditions("waybillId", waybillsn));
        conditions.add(getConditions("asc_order", "createTime"));

        parameter.put("conditions", conditions);
        parameter.put("page", 1);
        parameter.put("size", 1000);

        apiService.getDrivingTrace(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }


    public void getAppointDetailList(String goodsInfoId, BaseApi.CallBackForList<AppointDetailListEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        // Lists non-deleted appointment details for one goods record. No page or size is put in
        // the body.
        conditions.add(getConditions("deleteStatus", false));
        conditions.add(getConditions("goodsInfoId", goodsInfoId));

        parameter.put("conditions", conditions);

        apiService.getAppointDetailList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 获取托运方配置
     *
     * @param shipperId
     * @param callBack
     */
    public void getShipperConfig(String shipperId, BaseApi.CallBack<ShipperConfigEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        // Looks up the non-deleted config of one shipper. The response is typed as a single
        // ShipperConfigEntity rather than a page.
        conditions.add(getConditions("deleteStatus", false));
        conditions.add(getConditions("shipperId", shipperId));

        parameter.put("conditions", conditions);

        apiService.getShipperConfig(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * Loads in two steps. It fetches the shipper config, passes it to onDataListener, and then
     * loads the first 20 non-deleted lines of the same shipper into callBack. The listener and the
     * callback are separate channels, and the config reaches the listener before the line request
     * is even sent.
     */
    public void checkAuthStatusAndGetShipperLineList(String shipperId,BaseApi.OnDataListener<ShipperConfigEntity> onDataListener, BaseApi.CallBackForList<ShipperLineListEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        conditions.add(getConditions("deleteStatus", false));
        conditions.add(getConditions("shipperId", shipperId));

        parameter.put("conditions", conditions);

        apiService.getShipperConfig(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<ShipperConfigEntity>, Flowable<BaseResponse<ShipperLineListEntity>>>() {
                    @Override
                    public Flowable<BaseResponse<ShipperLineListEntity>> apply(BaseResponse<ShipperConfigEntity> baseResponse) throws Exception {
                        // Only status 200 continues to the line list. Status 204 calls onNoData
                        // instead. Any other status toasts the first message detail, or else the
                        // message, as in registerAndLogin.
                        if (baseResponse.getStatus() == 200) {
                            // onDataArrived runs on the main thread because observeOn(mainThread)
                            // comes before flatMap.
                            onDataListener.onDataArrived(baseResponse.getData());
                            //获取线路列表
                            HashMap<String, Object> parameter = new HashMap<>();
                            List<Map<String, Object>> conditions = new ArrayList<>();
                            conditions.add(getConditions("shipperId", shipperId));
                            conditions.add(getConditions("deleteStatus", false));
                            parameter.put("conditions", conditions);
                            // Page and size are fixed at 1 and 20, the same body
                            // getShipperLineList builds when called with page 1.
                            parameter.put("page", 1);
                            parameter.put("size", 20);
                            return apiService.getShipperLineList(parameter)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread());
                        } else if (baseResponse.getStatus() == 204) {
                            onDataListener.onNoData();
                        } else {
                            if (baseResponse.getMessageDetails() != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(new Gson().toJson(baseResponse.getMessageDetails()));
                                    // 获取所有的key
                                    Iterator<String> iterator = jsonObject.keys();

                                    // 取第一个key对应的value提示
                                    if (iterator.hasNext()) {
                                        String key = iterator.next();
                                        String value = jsonObject.getString(key);
                                        ToastUtils.showShort(ShipperApplication.getInstance().getApplicationContext(),value);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else if (baseResponse.getMessage() != null) {
                                ToastUtils.showShort(ShipperApplication.getInstance().getApplicationContext(),baseResponse.getMessage());
                            }
                        }
                        return null;
                    }
                }).subscribe(callBack);
    }


    /**
     * 获取通用类型
     *
     * @param dictcode
     * @param callBack
     */
    public void getCommonTypeList(String dictcode, BaseApi.CallBack<List<CommonEntity>> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        // The dictionary code chooses which common type list comes back, and the callback receives
        // a plain list rather than a paged entity.
        model.put("dictCode", dictcode);

        parameter.put("model", model);

        apiService.getCommonTypeList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 添加客户信息
     *
     * @param platformId
     * @param shipperId
     * @param name
     * @param callBack
     */
    public void addCustomerInfo(String platformId, String shipperId, String name, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        // All three fields are put as given, with no empty checks.
        model.put("platformId", platformId);
        model.put("shipperId", shipperId);
        model.put("name", name);

        parameter.put("model", model);

        apiService.addCustomerInfo(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 删除客户信息
     *
     * @param id
     * @param callBack
     */
    public void deleteCustomerInfo(String id, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        // Customer deletion sends the id inside model, whereas template deletion uses a conditions
        // filter.
        model.put("id", id);

        parameter.put("model", model);

        apiService.deleteCustomerInfo(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);

    }


    /**
     * 修改客户信息
     *
     * @param id
     * @param name
     * @param shipperId
     * @param platformId
     * @param callBack
     */
    public void editCustomerInfo(String id, String name, String shipperId, String platformId, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        // All four fields are put unconditionally, unlike editRecipients, which skips empty
        // strings.
        model.put("id", id);
        model.put("name", name);
        model.put("shipperId", shipperId);
        model.put("platformId", platformId);

        parameter.put("model", model);

        apiService.editCustomerInfo(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);

    }


    /**
     * 获取客户信息列表
     *
     * @param shipperId
     * @param callBack
     */
    public void getCustomerInfoList(String shipperId, BaseApi.CallBack<CustomerInfoListEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        // Filters by shipper and adds a like_name condition with a blank value. No page or size is
        // included.
        conditions.add(getConditions("shipperId", shipperId));
        conditions.add(getConditions("like_name", ""));


        parameter.put("conditions", conditions);

        apiService.getCustomerInfoList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }


    /**
     * 添加收标人
     *
     * @param platformId
     * @param shipperId
     * @param name
     * @param mobile
     * @param cityName
     * @param address
     * @param defaultStatus
     * @param callBack
     */
    public void addRecipients(String platformId, String shipperId, String name, String mobile, City cityName, String address, boolean defaultStatus, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        model.put("platformId", platformId);
        model.put("shipperId", shipperId);
        model.put("name", name);
        model.put("mobile", mobile);
        // defaultStatus is a primitive boolean, so it is always present in the body.
        model.put("defaultStatus", defaultStatus);
        // The three region names are taken from the City object only when it is non-null;
        // otherwise none of the three keys is sent. A null city or district becomes a blank
        // string, while the province is sent as returned.
        if (cityName != null) {
            model.put("provinceName", cityName.getProvince());
            model.put("cityName", TextUtils.isEmpty(cityName.getCity()) ? "" : cityName.getCity());
            model.put("regionName", TextUtils.isEmpty(cityName.getDistrict()) ? "" : cityName.getDistrict());
        }
        model.put("address", address);

        parameter.put("model", model);

        apiService.addRecipients(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);

    }

    /**
     * 编辑收标人
     *
     * @param id
     * @param platformId
     * @param shipperId
     * @param name
     * @param mobile
     * @param cityName
     * @param address
     * @param defaultStatus
     * @param callBack
     */
    public void editRecipients(String id, String platformId, String shipperId, String name, String mobile, City cityName, String address, boolean defaultStatus, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        // id and defaultStatus are always sent. Every other string field is added only when
        // non-empty, so a blank argument leaves that field out of the body.
        model.put("id", id);
        if (!TextUtils.isEmpty(platformId))
            model.put("platformId", platformId);
        if (!TextUtils.isEmpty(shipperId))
            model.put("shipperId", shipperId);
        if (!TextUtils.isEmpty(name))
            model.put("name", name);
        if (!TextUtils.isEmpty(mobile))
            model.put("mobile", mobile);
        model.put("defaultStatus", defaultStatus);
        // Region names follow the same rule as addRecipients: all three keys or none, with city
        // and district defaulted to blank.
        if (cityName != null) {
            model.put("provinceName", cityName.getProvince());
            model.put("cityName", TextUtils.isEmpty(cityName.getCity()) ? "" : cityName.getCity());
            model.put("regionName", TextUtils.isEmpty(cityName.getDistrict()) ? "" : cityName.getDistrict());
        }
        if (!TextUtils.isEmpty(address))
            model.put("address", address);

        parameter.put("model", model);

        apiService.editRecipients(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }
    /**
     * 删除收货人
     *
     * @param id
     * @param callBack
     */
    public void deleteRecipients(String id, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        // Deletes by id inside model, the same shape as deleteCustomerInfo.
        model.put("id", id);

        parameter.put("model", model);

        apiService.deleteRecipients(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }


    /**
     * 获取收标人(收货人列表)
     *
     * @param mobile
     * @param u
     * @param shipperId
     * @param page
     * @param callBack
     */
    public void getRecipientsList(String mobile, String u, String shipperId, int page, BaseApi.CallBackForList<DeliveryAddressEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        // Uses three filters: like_mobile on mobile, like_address on the parameter u, and an exact
        // shipperId. page comes from the caller, and size is fixed at 20.
        conditions.add(getConditions("like_mobile", mobile));
        conditions.add(getConditions("like_address", u));
        conditions.add(getConditions("shipperId", shipperId));

        parameter.put("conditions", conditions);
        parameter.put("page", page);
        parameter.put("size", 20);

        apiService.getRecipientsList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);

    }


    /**
     * 获取线路列表
     *
     * @param shipperId
     * @param i
     * @param callBack
     */
    public void getShipperLineList(String shipperId, int i, BaseApi.CallBackForList<ShipperLineListEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        // Requests non-deleted lines of one shipper, 20 per page.
        // checkAuthStatusAndGetShipperLineList builds this same query for page 1.
        conditions.add(getConditions("shipperId", shipperId));
        conditions.add(getConditions("deleteStatus", false));

        parameter.put("conditions", conditions);
        parameter.put("page", i);
        parameter.put("size", 20);

        apiService.getShipperLineList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * Looks up one line by a ShipperLineId condition. The callback is typed with the list's item
     * bean, so the reply is one line rather than a page.
     */
    public void getShipperLineById(String shipperLineId, BaseApi.CallBack<ShipperLineListEntity.ItemListBean> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        conditions.add(getConditions("ShipperLineId", shipperLineId));

        parameter.put("conditions", conditions);
        apiService.getShipperLineById(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    public void deleteShipperLine(String id, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        // Deletes by id inside model, with no conditions list.
        model.put("id", id);

        parameter.put("model", model);

        apiService.deleteShipperLine(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 省份
     *
     * @param callBack
     */
    public void getProvince(BaseApi.CallBack<NetCityEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        // Uses the shared dictionary endpoint: dictCode "sad" selects the dictionary, and an
        // end_dictValue condition of "0000" filters the codes. Up to 200 entries are asked for in
        // a single page.
        conditions.add(getConditions("dictCode", "sad"));
        conditions.add(getConditions("end_dictValue", "0000"));


        parameter.put("conditions", conditions);
        parameter.put("page", 1);
        parameter.put("size", 200);

        apiService.getDictionary(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);

    }

    /**
     * 城市
     *
     * @param s
     * @param callBack
     */
    public void getCity(String s, BaseApi.CallBack<NetCityEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        conditions.add(getConditions("dictCode", "sad"));
        // The first two characters of s form the prefix. s needs at least two characters or
        // substring throws StringIndexOutOfBoundsException, and a null s throws
        // NullPointerException.
        String start_dictvalue = s.substring(0, 2);
        // For s = "120000", the conditions become start_dictValue "12", end_dictValue "00" and
        // neq_dictValue "120000", so s itself is excluded from the result.
        conditions.add(getConditions("start_dictValue", start_dictvalue));
        conditions.add(getConditions("end_dictValue", "00"));
        conditions.add(getConditions("neq_dictValue", s));

        parameter.put("conditions", conditions);
        parameter.put("page", 1);
        parameter.put("size", 200);

        apiService.getDictionary(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }


    /**
     * 县
     *
     * @param s
     * @param callBack
     */
    public void getRegion(String s, BaseApi.CallBack<NetCityEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        conditions.add(getConditions("dictCode", "sad"));
        // The prefix depends on the character at index 3. If it is "0", the first three characters
        // plus "1" are used; otherwise the first four are used. E.g. "123000" gives "1231" and
        // "123400" gives "1234". s needs at least four characters or the call throws
        // StringIndexOutOfBoundsException.
        String start_dictvalue = TextUtils.equals("0", s.subSequence(3, 4)) ? s.substring(0, 3).concat("1") : s.substring(0, 4);
        conditions.add(getConditions("start_dictValue", start_dictvalue));
        // Only the start prefix and the exclusion of s are sent; at this level there is no
        // end_dictValue condition.
        conditions.add(getConditions("neq_dictValue", s));

        parameter.put("conditions", conditions);
        parameter.put("page", 1);
        parameter.put("size", 200);

        apiService.getDictionary(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 获取货品发布跟踪列表
     *
     * @param value
     * @param page
     * @param callBack
     */
    public void getPublishGoodsTrackList(String value, int page, BaseApi.CallBackForList<PublishGoodsTrackListEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        // A null value is replaced by a blank string, so the value condition is always present in
        // the list.
        conditions.add(getConditions("value", TextUtils.isEmpty(value) ? "" : value));

        parameter.put("conditions", conditions);
        parameter.put("page", page);
        parameter.put("size", 20);

        apiService.getPublishGoodsTrackList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 修改货品状态
     *
     * @param id
     * @param goodsStatus
     * @param callBack
     */
    public void editGoodsInfoStatus(String id, String goodsStatus, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        // goodsStatus is passed as the given string. The method does no check on which statuses
        // are allowed.
        model.put("id", id);
        model.put("goodsStatus", goodsStatus);

        parameter.put("model", model);

        apiService.editGoodsInfoStatus(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 删除货品
     *
     * @param id
     * @param callBack
     */
    public void deleteGoods(String id, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        // Deletes by id inside model.
        model.put("id", id);

        parameter.put("model", model);

        apiService.deleteGoods(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 添加行驶轨迹
     *
     * @param vehicleId
     * @param drivermobile
     * @param driver
     * @param curCity
     * @param sendCity
     * @param number
     * @param platformId
     * @param curCoordinate
     * @param callBack
     */
    public void addDrivingLine(String vehicleId, String drivermobile, String driver, String curCity, String sendCity, String number, String platformId, String curCoordinate, Subscriber<BaseResponse<Object>> callBack) {

        // Takes a plain reactive-streams Subscriber instead of BaseApi.CallBack, so the caller
        // handles the raw BaseResponse itself.
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        model.put("vehicleId", vehicleId);
        model.put("mobile", drivermobile);
        model.put("driverName", driver);
        // Parameter names and keys differ: curCity goes to sendRegion, sendCity to reciveRegion,
        // number to waybillId and drivermobile to mobile.
        model.put("sendRegion", curCity);
        model.put("reciveRegion", sendCity);
        model.put("waybillId", number);
        model.put("platformId", platformId);
        model.put("curCoordinate", curCoordinate);

        parameter.put("model", model);

        apiService.addDrivingLine(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 获取注册验证码
     *
     * @param mobile   手机号码
     * @param token    注册用token
     * @param callBack 回调
     */
    public void getRegisterVerifyCode(String mobile, String token, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        // The first step sends mobile, loginType "0" and the constant platform id to
        // checkMobileExit. The token is held back for the second step.
        model.put("mobile", mobile);
        model.put("loginType", "0");
        model.put("platformId", Constant.PLATFORMID);

        parameter.put("model", model);
        apiService.checkMobileExit(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<Object>, Flowable<BaseResponse<Object>>>() {
                    @Override
                    public Flowable<BaseResponse<Object>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        // Only status 200 from the mobile check leads to the code request. Any
                        // other status is reported by toast with the same
                        // first-detail-then-message rule as registerAndLogin.
                        if (objectBaseResponse.getStatus() == 200) {
                            HashMap<String, Object> parameter = new HashMap<>();
                            Map<String, Object> model = new HashMap<>();
                            // The code request body holds just mobile and token, the same body
                            // verificationCode builds on its own.
                            model.put("mobile", mobile);
                            model.put("token", token);
                            parameter.put("model", model);

                            return apiService.verificationCode(parameter)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread());
                        } else {
                            if (objectBaseResponse.getMessageDetails() != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(new Gson().toJson(objectBaseResponse.getMessageDetails()));
                                    // 获取所有的key
                                    Iterator<String> iterator = jsonObject.keys();

                                    // 取第一个key对应的value提示
                                    if (iterator.hasNext()) {
                                        String key = iterator.next();
                                        String value = jsonObject.getString(key);
                                        ToastUtils.showShort(ShipperApplication.getInstance().getApplicationContext(),value);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else if (objectBaseResponse.getMessage() != null) {
                                ToastUtils.showShort(ShipperApplication.getInstance().getApplicationContext(),objectBaseResponse.getMessage());
                            }
                        }
                        return null;
                    }
                }).subscribe(callBack);
    }

    /**
     * 请求验证码
     *
     * @param mobile   手机号码
     * @param token    注册用token
     * @param callBack 回调
     */
    public void verificationCode(String mobile, String token, BaseApi.CallBack<Object> callBack) {
        // Requests the code directly, skipping the mobile check that getRegisterVerifyCode does
        // first.
        HashMap<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();
        model.put("mobile", mobile);
        model.put("token", token);
        parameter.put("model", model);

        apiService.verificationCode(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * Wraps the file at the given path as a multipart part under the form field "picture", using
     * the file's own name. OkHttp reads the file when it writes the body on the io thread, so a
     * missing path surfaces through the subscriber's error path rather than here.
     */
    public void uploadFile(String file, BaseApi.CallBack<List<UploadItemEntity>> callBack) {

        File files = new File(file);

        // RequestBody缩写RB,用于创建multipart请求体
        RequestBody rb = RequestBody.create(MediaType.parse(""), files);
        // 创建MultipartBody格式的数据流，包装文件类型
        MultipartBody.Part part = MultipartBody.Part.createFormData("picture", files.getName(), rb);

        apiService.uploadFile(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * orderNum is sent as goodsInfoId and deviceIds as vehicleId, together with the platform id.
     */
    public void grabOrder(String orderNum, String deviceIds, String platformId, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        model.put("goodsInfoId", orderNum);
        model.put("vehicleId", deviceIds);
        model.put("platformId", platformId);

        parameter.put("model", model);


        apiService.grabOrder(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);

    }

    /**
     * Sends the goods id as id and the status under the snake_case key booking_status, whereas
     * shipperCanceled uses the camelCase bookingStatus.
     */
    public void appointClick(String goodsInfoId, String bookingStatus, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        model.put("id", goodsInfoId);
        model.put("booking_status", bookingStatus);

        parameter.put("model", model);

        apiService.appointClick(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    public void shipperCanceled(String goodsInfoId, String bookingType, String amount, String bookingStatus, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        model.put("id", goodsInfoId);
        model.put("bookingType", bookingType);
        // The deposit key is added only for a non-empty amount. amount stays a string, with no
        // scaling by 100 as addInOutOrder does.
        if (!TextUtils.isEmpty(amount))
            model.put("deposit", amount);
        model.put("bookingStatus", bookingStatus);


        parameter.put("model", model);

        apiService.shipperCanceled(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * goodsInfoId is sent as bookingId, km as warranty, savedGoodsId as insurance, openId as
     * prepaidType, oiOrGs as oilGasType and carload as additionalCharges. oilNum, gasNum, cashNum
     * and otherNum fill the four prepayAmount keys in that order.
     */
    public void shipperConfirmation(String goodsInfoId, String km, String oilNum, String gasNum, String cashNum, String otherNum, String savedGoodsId, String openId, String oiOrGs, String key, String pickValue, String carload, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        model.put("bookingId", goodsInfoId);
        model.put("warranty", km);
        model.put("prepayAmountOil", oilNum);
        model.put("prepayAmountGas", gasNum);
        model.put("prepayAmountCash", cashNum);
        model.put("prepayAmountEtc", otherNum);
        model.put("additionalCharges", carload);
        model.put("prepaidType", openId);
        model.put("oilGasType", oiOrGs);
        // The offline prepaid card and amount are optional, each sent only when non-empty. Every
        // other field is sent as given.
        if (!TextUtils.isEmpty(key))
            model.put("offlinePrepaidCard", key);
        if (!TextUtils.isEmpty(pickValue))
            model.put("offlinePrepaidAmount", pickValue);
        model.put("insurance", savedGoodsId);

        parameter.put("model", model);
        apiService.shipperConfirmation(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);

    }

    public void waybillRebut(String goodsInfoId, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        // The id parameter goes out under the key waybillSn, not waybillId.
        model.put("waybillSn", goodsInfoId);

        parameter.put("model", model);

        apiService.waybillRebut(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 申请解约
     *
     * @param deviceIds
     * @param callBack
     */
    public void applyDissolution(String deviceIds, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        model.put("waybillId", deviceIds);
        // applyRole is fixed at "1" here and in the three other dissolution calls below, which
        // differ from this one only in their endpoint. deviceIds carries the waybill id.
        model.put("applyRole", "1");

        parameter.put("model", model);

        apiService.applyDissolution(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 申请撤销
     *
     * @param deviceIds
     * @param callBack
     */
    public void cancelDissolution(String deviceIds, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        model.put("waybillId", deviceIds);
        // Same body as applyDissolution, sent to the cancel endpoint.
        model.put("applyRole", "1");

        parameter.put("model", model);

        apiService.cancelDissolution(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 同意解约
     *
     * @param deviceIds
     * @param callBack
     */
    public void agreeDissolution(String deviceIds, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        model.put("waybillId", deviceIds);
        // Same body as applyDissolution, sent to the agree endpoint.
        model.put("applyRole", "1");

        parameter.put("model", model);

        apiService.agreeDissolution(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 拒绝解约
     *
     * @param deviceIds
     * @param callBack
     */
    public void refuseDissolution(String deviceIds, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        model.put("waybillId", deviceIds);
        // Same body as applyDissolution, sent to the refuse endpoint.
        model.put("applyRole", "1");

        parameter.put("model", model);

        apiService.refuseDissolution(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 回单确认
     *
     * @param expectDetailId
     * @param loadNumbel
     * @param unLoadNumbel
     * @param receiptAmount
     * @param freight
     * @param shipperAmount
     * @param lossValue
     * @param lossAmount
     * @param lossFreight
     * @param overFreight
     * @param modifyList
     * @param status
     * @param offlineSettCard
     * @param offlineSettAmount
     * @param callBack
     */
    public void receiptConfirm(String expectDetailId, String loadNumbel, String unLoadNumbel, String receiptAmount, String freight, String shipperAmount, String lossValue, String lossAmount, String lossFreight, String overFreight, List<GoodsFeeItem> modifyList, String status, String offlineSettCard, String offlineSettAmount, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        // Parameter names map to different keys: expectDetailId is the waybillSn, freight is
        // payableFreightAmount, lossFreight is shipperFineAmount, overFreight is
        // shipperRewardAmount, loadNumbel is loadingNumber and unLoadNumbel is reciveNumber.
        model.put("waybillSn", expectDetailId);
        model.put("shipperAmount", shipperAmount);
        model.put("payableFreightAmount", freight);
        model.put("lossValue", lossValue);
        model.put("lossAmount", lossAmount);
        model.put("shipperFineAmount", lossFreight);
        model.put("shipperRewardAmount", overFreight);
        model.put("loadingNumber", loadNumbel);
        model.put("reciveNumber", unLoadNumbel);
        model.put("offlineSettCard", offlineSettCard);
        model.put("offlineSettAmount", offlineSettAmount);
        List<Map<String, Object>> datas = new ArrayList<>();
        // Only the id and amount of each fee item are copied into waybillFee, in list order. An
        // empty list sends an empty array, and a null list throws NullPointerException before any
        // request is made.
        for (GoodsFeeItem item : modifyList) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", item.getId());
            map.put("amount", item.getAmount());
            datas.add(map);
        }
        model.put("waybillFee", datas);
        model.put("receiptAmount", receiptAmount);
        model.put("status", status);

        parameter.put("model", model);

        apiService.receiptConfirm(parameter)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 运单评价
     *
     * @param goodsInfoId
     * @param degree
     * @param distinguish
     * @param callBack
     */
    public void addAssessment(String goodsInfoId, String platformid, int degree, String distinguish, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        model.put("waybillId", goodsInfoId);
        model.put("platformId", platformid);
        // degree is sent as an int under fromShipperScore, and type is fixed at "1".
        model.put("fromShipperScore", degree);
        model.put("fromShipperComment", distinguish);
        model.put("type", "1");

        parameter.put("model", model);

        apiService.addAssessment(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 查看评价
     *
     * @param goodsInfoId
     * @param callBack
     */
    public void getAssessment(String goodsInfoId, BaseApi.CallBack<EvaluateDatailEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();
        // Reads the assessments of one waybill, first page of 20.
        conditions.add(getConditions("waybillId", goodsInfoId));

        parameter.put("conditions", conditions);
        parameter.put("page", 1);
        parameter.put("size", 20);


        apiService.getAssessment(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }


    /**
     * 获取货品发布列表
     *
     * @param orderNum 托运方Id
     * @param j        页数
     * @param callBack
     */
    public void getGoodsInfoList(String orderNum, int j, BaseApi.CallBackForList<GoodsListEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        // orderNum is used as the shipperId filter. Only non-deleted goods are requested, 20 per
        // page.
        conditions.add(getConditions("shipperId", orderNum));
        conditions.add(getConditions("deleteStatus", false));


        parameter.put("page", j);
        parameter.put("size", 20);
        parameter.put("conditions", conditions);

        apiService.getGoodsInfoList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 获取运单详情
     *
     * @param goodsInfoId
     * @param callBack
     */
    public void getGoodsInfoById(String goodsInfoId, BaseApi.CallBack<GoodsDetailEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        // The condition map is built inline, with the same type/value shape that getConditions
        // produces.
        Map<String, Object> map = new HashMap<>();
        map.put("type", "GoodsInfoId");
        map.put("value", goodsInfoId);

        conditions.add(map);

        parameter.put("conditions", conditions);

        apiService.getGoodsInfoById(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }


    /**
     * 获取收标人信息
     *
     * @param expectId
     * @param callBack
     */
    public void getGoodsRecipients(String expectId, BaseApi.CallBack<ReceiptEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        // Single lookup through a GoodsRecipientsId condition, with no paging.
        conditions.add(getConditions("GoodsRecipientsId", expectId));

        parameter.put("conditions", conditions);

        apiService.getGoodsRecipients(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 获取费用详情
     *
     * @param feePlatform
     * @param callBack
     */
    public void getBookingFee(String feePlatform, BaseApi.CallBack<BookingFeeEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        conditions.add(getConditions("bookingDetailsId", feePlatform));
        // deleteStatus is sent here as the string "0", whereas most other queries send the boolean
        // false or the string "false".
        conditions.add(getConditions("deleteStatus", "0"));

        parameter.put("conditions", conditions);
        parameter.put("page", 1);
        parameter.put("size", 20);

        apiService.getBookingFee(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 获取预约详情
     *
     * @param bookingInfoId
     * @param callBack
     */
    public void getAppointInfoById(String bookingInfoId, BaseApi.CallBack<AppointDetailEntity> callBack) {

        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        // Single lookup through a BookingInfoId condition, with no paging.
        conditions.add(getConditions("BookingInfoId", bookingInfoId));
        parameter.put("conditions", conditions);

        apiService.getAppointInfoById(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 获取详情信息
     *
     * @param orderNum
     * @param callBack
     */
    public void getBillsDetail(String orderNum, BaseApi.CallBack<BillsDetailEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        // Fetches the detail by waybillSn inside model rather than through a conditions filter.
        model.put("waybillSn", orderNum);

        parameter.put("model", model);

        apiService.getBillsDetail(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 装货拍磅
     *
     * @param expectDetailId
     * @param pictureId
     * @param poundValue
     * @param callBack
     */
    public void loadGoods(String expectDetailId, String pictureId, String poundValue, String platformId, BaseApi.CallBack<Object> callBack) {

        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        model.put("waybillId", expectDetailId);
        model.put("poundPhoto", pictureId);
        model.put("poundValue", poundValue);
        model.put("platformId", platformId);
        // loadGoods sends poundType "1" and unloadGoods sends "2"; the two bodies are otherwise
        // identical.
        model.put("poundType", "1");

        parameter.put("model", model);
        apiService.loadGoods(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * @param expectDetailId
     * @param pictureId
     * @param poundValue
     * @param callBack
     */
    public void unloadGoods(String expectDetailId, String pictureId, String poundValue, String platformId, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        model.put("waybillId", expectDetailId);
        model.put("poundPhoto", pictureId);
        model.put("poundValue", poundValue);
        model.put("platformId", platformId);
        // The same body as loadGoods, except for poundType "2" and the unload endpoint.
        model.put("poundType", "2");

        parameter.put("model", model);

        apiService.unloadGoods(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 线上结算
     *
     * @param settlementSn
     * @param callBack
     */
    public void settleBills(String platformId, String settlementSn, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        model.put("platformId", platformId);
        model.put("settlementSn", settlementSn);
        // Online settlement sends the platform, the settlement number and the fixed applyRole "1",
        // whereas underLineSettlement sends only the settlement number.
        model.put("applyRole", "1");

        parameter.put("model", model);

        apiService.settleBills(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 线下结算
     *
     * @param settlementSn
     * @param callBack
     */
    public void underLineSettlement(String settlementSn, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        model.put("settlementSn", settlementSn);

        parameter.put("model", model);

        apiService.underLineSettlement(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }


    /**
     * 获取结算单详情
     *
     * @param expectDetailId
     * @param callBack
     */
    public void getSettleBillsDetail(String expectDetailId, BaseApi.CallBack<SettleBillsDetailEntity> callBack) {

        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();
        Map<String, Object> settModel = new HashMap<>();

        // The settlement number is nested one level deeper than usual: model holds a
        // shipperSettlement map, and that map holds settlementSn.
        settModel.put("settlementSn", expectDetailId);

        model.put("shipperSettlement", settModel);

        parameter.put("model", model);

        apiService.getSettleBillsDetail(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }


    /**
     * 获取结算单列表
     *
     * @param applyid
     * @param j
     * @param callBack
     */
    public void getSettleBillsList(String applyid, int j, BaseApi.CallBackForList<SettleBillsListEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        conditions.add(getConditions("shipperId", applyid));

        // Page size is 5 here, smaller than the 20 or Constant.pageSize used by the other list
        // queries.
        parameter.put("size", 5);
        parameter.put("page", j);
        parameter.put("conditions", conditions);

        apiService.getSettleBillsList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 获取运单管理列表
     *
     * @param parseId
     * @param expectDetailId
     * @param j
     * @param callBack
     */
    public void getBillsList(String parseId, String expectDetailId, int j, BaseApi.CallBackForList<BillsListEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        conditions.add(getConditions("shipperId", parseId));
        conditions.add(getConditions("deleteStatus", false));

        // A non-empty status filters by waybillStatus, and for "3" two in_assessmentStatus
        // conditions, "0" and "1", are added as well. A null or empty status excludes
        // waybillStatus "-1" instead. E.g. "3" yields five conditions in total, "2" three, and an
        // empty status three.
        if (!TextUtils.isEmpty(expectDetailId)) {
            conditions.add(getConditions("waybillStatus", expectDetailId));
            if (TextUtils.equals(expectDetailId, "3")) {
                conditions.add(getConditions("in_assessmentStatus", "0"));
                conditions.add(getConditions("in_assessmentStatus", "1"));
            }
        } else {
            conditions.add(getConditions("neq_waybillStatus", "-1"));
        }

        parameter.put("size", Constant.pageSize);
        parameter.put("page", j);
        parameter.put("conditions", conditions);

        apiService.getBillsList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 获取车辆列表
     *
     * @param parseId
     * @param callBack
     */
    public void getTruckList(String parseId, BaseApi.CallBackForList<TruckListEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        // Filters by carownerId and checkStatus "2". No paging fields are sent.
        conditions.add(getConditions("carownerId", parseId));
        conditions.add(getConditions("checkStatus", "2"));

        parameter.put("conditions", conditions);

        apiService.getTruckList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 获取预约列表
     *
     * @param orderNum
     * @param j
     * @param callBack
     */
    public void getAppointList(String orderNum, int j, BaseApi.CallBackForList<AppointListEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        // model is sent empty, so only page and Constant.pageSize shape this request.
        parameter.put("model", model);
        parameter.put("page", j);
        parameter.put("size", Constant.pageSize);

        apiService.getAppointList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * Builds one filter entry with the keys type and value. The value keeps its Java type, so
     * false and "false" are different values in the body. Several later methods build this same
     * two-key map inline.
     */
    private Map<String, Object> getConditions(String type, Object value) {
        Map<String, Object> item = new HashMap<>();
        item.put("type", type);
        item.put("value", value);
        return item;
    }

    /**
     * 货主-个人查询账户余额
     *
     * @param id
     * @param type
     * @param accountCategory
     * @return
     */
    public Flowable<AccountInfoResponse> getAccountInfoList(String id, String type, String accountCategory) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        model.put("targetId", id);
        model.put("targetType", type);
        model.put("accConsume", accountCategory);

        parameter.put("model", model);
        // Returns the Flowable without subscribeOn, observeOn or a subscription. Nothing is sent
        // until the caller subscribes, and the caller must pick the threads.
        return apiService.getAccountInfoList(parameter);
    }

    /**
     * 货主-企业查询账户余额
     */
    public Flowable<AccountInfoResponse> getAccountInfoPagging(String id, String type) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        Map<String, Object> map = new HashMap<>();
        map.put("type", "targetId");
        map.put("value", id);

        Map<String, Object> map1 = new HashMap<>();
        map1.put("type", "targetType");
        map1.put("value", type);

        conditions.add(map);
        conditions.add(map1);

        parameter.put("page", 1);
        parameter.put("size", 20);
        parameter.put("conditions", conditions);

        // Returns without scheduling, like getAccountInfoList. Here the target id and type go in
        // as conditions, with page 1 and size 20.
        return apiService.getAccountInfoPagging(parameter);
    }

    /**
     * 查询B2B账户
     *
     * @return
     */
    public Flowable<B2BAcountResponse> getB2BAmount() {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        parameter.put("model", model);
        // The body is an empty model, so nothing in the request itself names the account. The
        // Flowable is returned unscheduled.
        return apiService.getB2BAmount(parameter);
    }


    /**
     * 修改登录密码
     *
     * @param oldpassword
     * @param password1
     * @param callBack
     */
    public void CarownerInfoPassword(String id, String oldpassword, String password1, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        model.put("id", id);
        // oldpassword goes out under the key password, and password1 under newPsw.
        model.put("password", oldpassword);
        model.put("newPsw", password1);

        parameter.put("model", model);
        apiService.CarownerInfoPassword(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
        Log.d("UCropFragment", "CarownerInfoPassword: " + id);
    }

    /**
     * 查询账户支付密码
     */
    public void getAccountPayPassWord(String accountId, String accountType, BaseApi.CallBack callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        // accountType is sent under the key targetType. callBack is a raw BaseApi.CallBack, so its
        // payload type is not fixed here.
        model.put("accountId", accountId);
        model.put("targetType", accountType);

        parameter.put("model", model);

        apiService.getAccountPayPassWord(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }


    /**
     * 设置账户支付密码
     *
     * @param id
     * @param type
     * @param pwd
     * @param callBack
     */
    public void setAccountPayPassWord(String id, String type, String pwd, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        model.put("targetId", id);
        model.put("targetType", type);
        // The new password goes under prePayPassword; updatePayPassWord uses the same key for the
        // new one and adds oldPayPassword.
        model.put("prePayPassword", pwd);

        parameter.put("model", model);

        apiService.setAccountPayPassWord(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 更改账户支付密码
     *
     * @param accountId
     * @param type
     * @param params1
     * @param params2
     * @param callBack
     */
    public void updatePayPassWord(String accountId, String type, String params1, String params2, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();
        model.put("targetId", accountId);
        model.put("targetType", type);
        // By the keys they go into, params1 is the old password and params2 the new one.
        model.put("oldPayPassword", params1);
        model.put("prePayPassword", params2);
        parameter.put("model", model);
        apiService.updatePayPassWord(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 充值接口
     */
    public void addInOutOrder(String platformId, String targetId, String payAmount, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();
        // origin, inOut and targetType are fixed at "1", and fromOrderSn and introduction are
        // fixed strings. Only the platform, the income account and the amount come from the
        // caller.
        model.put("origin", "1");
        model.put("fromOrderSn", "5101800b651285370165128698a90002");
        model.put("platformId", platformId);
        model.put("inOut", "1");
        model.put("targetType", "1");
        model.put("incomeAccountId", targetId);
        // The amount is parsed and multiplied by 100 as a Double: "12.5" becomes 1250.0. A
        // non-numeric payAmount throws NumberFormatException, and null throws
        // NullPointerException, both before the request.
        model.put("amount", Double.valueOf(payAmount) * 100);
        model.put("introduction", "introduction");
        parameter.put("model", model);
        apiService.addInOutOrder(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 实名认证
     *
     * @param platformId
     * @param carownerId
     * @param name
     * @param code
     * @param outFrontUrl
     * @param outBackUrl
     * @param callBack
     */
    public void addCarownerAuth(String platformId, String carownerId, String name, String code, String outFrontUrl, String outBackUrl, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        model.put("platformId", platformId);
        model.put("carownerId", carownerId);
        model.put("name", name);
        // code is sent as idNumber, and the two image URLs as idFront and idBehind.
        model.put("idNumber", code);
        model.put("idFront", outFrontUrl);
        model.put("idBehind", outBackUrl);

        parameter.put("model", model);

        apiService.addCarownerAuth(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 查询个人信息
     *
     * @param id
     * @param callBack
     */
    public void paggingCarownerInfo(String id, BaseApi.CallBack<MyInfoResponse> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        Map<String, Object> map = new HashMap<>();
        // Builds a single condition on id, with no page or size.
        map.put("type", "id");
        map.put("value", id);

        conditions.add(map);
        parameter.put("conditions", conditions);

        apiService.paggingCarownerInfo(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);

    }


    /**
     * 修改信息
     */
    public void editCarownerInfo(String id, String image, String carownerProvince, String carownerCity, String carownerRegion, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        model.put("id", id);
        // All five fields are put unconditionally.
        model.put("image", image);
        model.put("carownerProvince", carownerProvince);
        model.put("carownerCity", carownerCity);
        model.put("carownerRegion", carownerRegion);

        parameter.put("model", model);

        apiService.editCarownerInfo(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);


    }

    /**
     * 查询企业信息
     */
    public void queryCompanyInfo(String id, BaseApi.CallBack<QYMyInfoResponse> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        Map<String, Object> map = new HashMap<>();
        // Filters on ShipperInfoId, first page of 20.
        map.put("type", "ShipperInfoId");
        map.put("value", id);

        conditions.add(map);

        parameter.put("page", 1);
        parameter.put("size", 20);
        parameter.put("conditions", conditions);


        apiService.queryCompanyInfo(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }


    /**
     * 修改企业信息
     *
     * @param id
     * @param videoUrl
     * @param name
     * @param systemName
     * @param tel
     * @param selectProvinceName
     * @param selectCityName
     * @param district
     * @param location
     * @param content
     * @param licenseID
     * @param legalp
     * @param refusePicContent
     * @param refusePicTel
     * @param selectProvinceCode
     * @param selectCityCode
     * @param districtcode
     * @param callBack
     */
    public void editCompanyInfo(String id, String videoUrl, String name, String systemName, String tel, String selectProvinceName, String selectCityName, String district, String location, String content, String licenseID, String legalp, String refusePicContent, String refusePicTel, String selectProvinceCode, String selectCityCode, String districtcode, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();
        model.put("id", id);
        // Several parameter names differ from their keys: videoUrl goes to image, systemName to
        // contacts, tel to contactsMobile, refusePicContent to telephone and refusePicTel to mail.
        // The names, codes and address are put unconditionally.
        model.put("image", videoUrl);
        model.put("companyName", name);
        model.put("contacts", systemName);
        model.put("contactsMobile", tel);
        model.put("provinceName", selectProvinceName);
        model.put("cityName", selectCityName);
        model.put("regionName", district);
        model.put("companyAddress", location);
        model.put("companyIntroduce", content);
        model.put("businessLicenseNumber", licenseID);
        model.put("legalPerson", legalp);
        model.put("telephone", refusePicContent);
        model.put("mail", refusePicTel);
        model.put("provinceCode", selectProvinceCode);
        model.put("cityCode", selectCityCode);
        model.put("regionCode", districtcode);
        parameter.put("model", model);
        Log.d("UCropFragment", "editCompanyInfo: " + model.toString());
        apiService.editCompanyInfo(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 企业认证
     */
    public void addEnterpriseAuth(String videoUrl, String frontUrl, String backUrl, String carownerProvinceCity, String carownerRegion, String carownerName, String carownerIdNumber, BaseApi.CallBack<EnterpriseQualificationEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        // videoUrl carries the shipperId, and the six other strings fill the six photo keys in
        // argument order. authStatus is fixed at "0".
        model.put("shipperId", videoUrl);
        model.put("yyzzPhoto", frontUrl);
        model.put("khxkzPhoto", backUrl);
        model.put("dlysPhoto", carownerProvinceCity);
        model.put("nsrPhoto", carownerRegion);
        model.put("frsfzzmPhoto", carownerName);
        model.put("frsfzfmPhoto", carownerIdNumber);
        model.put("authStatus", "0");

        parameter.put("model", model);

        apiService.addEnterpriseAuth(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);

    }


    /**
     * 查询企业认证信息
     */
    public void paggingEnterpriseAuth(String outShipperId, BaseApi.CallBack<EnterpriseQualificationInfoEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        Map<String, Object> map = new HashMap<>();
        // Builds one shipperId condition, with page 1 and size 20.
        map.put("type", "shipperId");
        map.put("value", outShipperId);

        conditions.add(map);

        parameter.put("page", 1);
        parameter.put("size", 20);
        parameter.put("conditions", conditions);

        apiService.paggingEnterpriseAuth(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 查询司机列表
     */
    public void getDriverList(String outCarownerId, int i, String type, BaseApi.CallBackForList<DriverListEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        Map<String, Object> map = new HashMap<>();
        map.put("type", "carownerId");
        map.put("value", outCarownerId);

        conditions.add(map);


        Map<String, Object> map2 = new HashMap<>();
        map2.put("type", "deleteStatus");
        // deleteStatus is sent here as the string "false", not the boolean.
        map2.put("value", "false");

        conditions.add(map2);

        // A NULL_vehicleId condition is added only when type equals "绑定司机列表", giving three
        // conditions instead of two.
        if ("绑定司机列表".equals(type)) {
            Map<String, Object> map3 = new HashMap<>();
            map3.put("type", "NULL_vehicleId");
            map3.put("value", "");

            conditions.add(map3);
        }


        parameter.put("page", i);
        parameter.put("size", 20);
        parameter.put("conditions", conditions);

        apiService.getDriverList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 编辑司机信息
     *
     * @param id
     * @param carownerName
     * @param video
     * @param idNumber
     * @param callBack
     */
    public void editDriverInfo(String id, String carownerName, String video, String idNumber, BaseApi.CallBack<Object> callBack) {

        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        model.put("id", id);
        // video goes out as mobile, and idNumber as password.
        model.put("name", carownerName);
        model.put("mobile", video);
        model.put("password", idNumber);
        parameter.put("model", model);

        apiService.editDriverInfo(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }


    /**
     * 添加司机信息
     *
     * @param outCarownerId
     * @param carownerName
     * @param mobile
     * @param license
     * @param qualificationCertificate
     * @param password
     * @param platformId
     * @param callBack
     */
    public void addDriverInfo(String outCarownerId, String carownerName, String mobile, String license, String qualificationCertificate, String password, String platformId, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        // All seven fields are put unconditionally, with the parameters sent under their own names
        // except outCarownerId, which is sent as carownerId.
        model.put("carownerId", outCarownerId);
        model.put("name", carownerName);
        model.put("mobile", mobile);
        model.put("password", password);
        model.put("platformId", platformId);
        model.put("license", license);
        model.put("qualificationCertificate", qualificationCertificate);

        parameter.put("model", model);

        apiService.addDriverInfo(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 查询车辆列表
     *
     * @param outCarownerId
     * @param deleteStatus
     * @param i
     * @param callBack
     */
    public void getVehicleInfoList(String outCarownerId, Boolean deleteStatus, int i, BaseApi.CallBackForList<VehicleInfoListEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        Map<String, Object> map = new HashMap<>();
        map.put("type", "carownerId");
        map.put("value", outCarownerId);

        Map<String, Object> map2 = new HashMap<>();
        map2.put("type", "deleteStatus");
        // deleteStatus is a Boolean object passed through as is, so a null argument puts a null
        // value into the condition.
        map2.put("value", deleteStatus);

        conditions.add(map);
        conditions.add(map2);

        parameter.put("page", i);
        parameter.put("size", 20);
        parameter.put("conditions", conditions);

        apiService.getVehicleInfoList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }


    /**
     * 获取车辆信息
     */
    public void getVehicleInfo(String outCarownerId, Boolean deleteStatus, BaseApi.CallBack<VehicleInfoListEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        Map<String, Object> map = new HashMap<>();
        // Reuses the vehicle list endpoint, filtered by id instead of carownerId and with no
        // paging. The callback takes the whole list entity.
        map.put("type", "id");
        map.put("value", outCarownerId);

        Map<String, Object> map2 = new HashMap<>();
        map2.put("type", "deleteStatus");
        map2.put("value", deleteStatus);

        conditions.add(map);
        conditions.add(map2);

        parameter.put("conditions", conditions);

        apiService.getVehicleInfoList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);

    }

    /**
     * 添加车辆
     *
     * @param settConsumeType
     * @param vehicleNum
     * @param licenseplateTypeCode
     * @param licenseplateType
     * @param dlysPhoto
     * @param dlysSn
     * @param xszPhoto
     * @param ctPhoto
     * @param vehTypeCode
     * @param vehType
     * @param vehLength
     * @param vehLoad
     * @param vehRemarks
     * @param platformId
     * @param carownerId
     * @param callBack
     */
    public void addVehicleInfo(String settConsumeType, String vehicleNum, String licenseplateTypeCode, String licenseplateType, String dlysPhoto, String dlysSn, String xszPhoto, String ctPhoto, String vehTypeCode, String vehType, String vehLength, String vehLoad, String vehRemarks, String platformId, String carownerId, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        // All fifteen fields are put unconditionally under keys named like their parameters.
        model.put("settConsumeType", settConsumeType);
        model.put("vehicleNum", vehicleNum);
        model.put("licenseplateTypeCode", licenseplateTypeCode);
        model.put("licenseplateType", licenseplateType);
        model.put("dlysPhoto", dlysPhoto);
        model.put("dlysSn", dlysSn);
        model.put("xszPhoto", xszPhoto);
        model.put("ctPhoto", ctPhoto);
        model.put("vehTypeCode", vehTypeCode);
        model.put("vehType", vehType);
        model.put("vehLength", vehLength);
        model.put("vehLoad", vehLoad);
        model.put("vehRemarks", vehRemarks);
        model.put("platformId", platformId);
        model.put("carownerId", carownerId);

        parameter.put("model", model);

        apiService.addVehicleInfo(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 绑定司机与车辆
     *
     * @param outDriverId
     * @param deleteStatus
     * @param callBack
     */
    public void AssignVehicleToDriverBinding(String outDriverId, String deleteStatus, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        // outDriverId is sent as vehicleInfoId, and deleteStatus as driverInfoId.
        model.put("vehicleInfoId", outDriverId);
        model.put("driverInfoId", deleteStatus);

        parameter.put("model", model);

        apiService.AssignVehicleToDriverBinding(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 解除绑定司机与车辆
     *
     * @param deleteStatus
     * @param callBack
     */
    public void AssignVehicleToDriverUntie(String deleteStatus, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        // Only the driver id is sent, under the key driverInfoId.
        model.put("driverInfoId", deleteStatus);

        parameter.put("model", model);

        apiService.AssignVehicleToDriverUntie(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 查询车辆线路列表
     *
     * @param outCarownerId
     * @param i
     * @param callBack
     */
    public void VehicleLineList(String outCarownerId, int i, BaseApi.CallBackForList<LineListEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        Map<String, Object> map = new HashMap<>();
        // Filters by carownerId alone, 20 per page.
        map.put("type", "carownerId");
        map.put("value", outCarownerId);

        conditions.add(map);

        parameter.put("page", i);
        parameter.put("size", 20);
        parameter.put("conditions", conditions);


        apiService.VehicleLineList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);

    }

    /**
     * 编辑车辆线路
     *
     * @param id
     * @param carownerId
     * @param platformId
     * @param departureProvinceId
     * @param departureCityId
     * @param departureCountyName
     * @param departureCountyCode
     * @param destinationProvinceId
     * @param destinationCityId
     * @param destinationCountyName
     * @param destinationCountyCode
     * @param callBack
     */
    public void editVehicleLine(String id, String carownerId, String platformId, String departureProvinceId, String departureCityId, String departureCountyName, String departureCountyCode, String destinationProvinceId, String destinationCityId, String destinationCountyName, String destinationCountyCode, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        // Uses the same keys as addVehicleLine plus id. Departure values go to the start keys and
        // destination values to the end keys.
        model.put("id", id);
        model.put("carownerId", carownerId);
        model.put("platformId", platformId);
        model.put("startProvince", departureProvinceId);
        model.put("startCity", departureCityId);
        model.put("startRegion", departureCountyName);
        model.put("startRegionCode", departureCountyCode);
        model.put("endProvince", destinationProvinceId);
        model.put("endCity", destinationCityId);
        model.put("endRegion", destinationCountyName);
        model.put("endRegionCode", destinationCountyCode);

        parameter.put("model", model);

        apiService.editVehicleLine(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }


    /**
     * 添加车辆线路
     *
     * @param carownerId
     * @param platformId
     * @param departureProvinceId
     * @param departureCityId
     * @param departureCountyName
     * @param departureCountyCode
     * @param destinationProvinceId
     * @param destinationCityId
     * @param destinationCountyName
     * @param destinationCountyCode
     * @param callBack
     */
    public void addVehicleLine(String carownerId, String platformId, String departureProvinceId, String departureCityId, String departureCountyName, String departureCountyCode, String destinationProvinceId, String destinationCityId, String destinationCountyName, String destinationCountyCode, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();
        // Departure arguments fill startProvince, startCity, startRegion and startRegionCode, and
        // destination arguments fill the matching end keys.
        model.put("carownerId", carownerId);
        model.put("platformId", platformId);
        model.put("startProvince", departureProvinceId);
        model.put("startCity", departureCityId);
        model.put("startRegion", departureCountyName);
        model.put("startRegionCode", departureCountyCode);
        model.put("endProvince", destinationProvinceId);
        model.put("endCity", destinationCityId);
        model.put("endRegion", destinationCountyName);
        model.put("endRegionCode", destinationCountyCode);

        parameter.put("model", model);

        apiService.addVehicleLine(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }
    /**
     * 添加/编辑货品线路
     *
     * @param type          为"编辑线路"时编辑，否则添加
     * @param shipperLineId
     * @param shipperInfoId
     * @param platformId
     * @param isDefault
     * @param departureProvinceid
     * @param departureCityId
     * @param departureCountyName
     * @param departureCountyCode
     * @param outgoingAddress
     * @param sendUnitname
     * @param sendShortname
     * @param sendContacts
     * @param sendMobile
     * @param sendLonLat
     * @param receiptProvinceid
     * @param receiptCityId
     * @param receiptCountyName
     * @param receiptCountyCode
     * @param receiptAddress
     * @param reciveUnitname
     * @param reciveShortname
     * @param reciveContacts
     * @param reciveMobile
     * @param reciveLonLat
     * @param callBack
     */
    public void addShipperLine(String type, String shipperLineId, String shipperInfoId, String platformId, String isDefault, String departureProvinceid, String departureCityId, String departureCountyName, String departureCountyCode, String outgoingAddress, String sendUnitname, String sendShortname, String sendContacts, String sendMobile, String sendLonLat, String receiptProvinceid, String receiptCityId, String receiptCountyName, String receiptCountyCode, String receiptAddress, String reciveUnitname, String reciveShortname, String reciveContacts, String reciveMobile, String reciveLonLat, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        model.put("shipperId", shipperInfoId);
        model.put("platformId", platformId);
        // String concatenation turns a null isDefault into the text "null"; any other value is
        // sent unchanged.
        model.put("isDefault", "" + isDefault);
        model.put("sendProvince", departureProvinceid);
        model.put("sendCity", departureCityId);
        model.put("sendRegion", departureCountyName);
        model.put("sendRegionCode", departureCountyCode);
        model.put("sendAddress", outgoingAddress);
        model.put("sendUnitname", sendUnitname);//单位名称
        model.put("sendShortname", sendShortname);//单位简称
        model.put("sendContacts", sendContacts);//联系人
        model.put("sendMobile", sendMobile);
        model.put("sendLonLat", sendLonLat);
        model.put("reciveProvince", receiptProvinceid);
        model.put("reciveCity", receiptCityId);
        model.put("reciveRegion", receiptCountyName);
        model.put("reciveRegionCode", receiptCountyCode);
        model.put("reciveAddress", receiptAddress);
        model.put("reciveUnitname", reciveUnitname);
        model.put("reciveShortname", reciveShortname);
        model.put("reciveContacts", reciveContacts);
        model.put("reciveMobile", reciveMobile);
        model.put("reciveLonLat", reciveLonLat);

        parameter.put("model", model);
        // Only the exact label "编辑线路" selects the edit endpoint with the line id. Any other type,
        // including null, creates a new line and sends no id. The id added here still reaches the
        // request, because parameter holds the same model map that was stored above.
        if ("编辑线路".equals(type)) {
            model.put("id", shipperLineId);
            apiService.editShipperLine(parameter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callBack);
        } else {
            apiService.addShipperLine(parameter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callBack);
        }

        Log.d("UCropFragment", "addShipperLine: "+model.toString());
    }
    /**
     * 获取回执列表
     *
     * @param shipperInfoId
     * @param i
     * @param callBack
     */
    public void getReceiptList(String shipperInfoId, int i, BaseApi.CallBackForList<SignReceiptListEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        Map<String, Object> map = new HashMap<>();
        // Builds one shipperId condition, with the page from i and 20 per page.
        map.put("type", "shipperId");
        map.put("value", shipperInfoId);

        conditions.add(map);

        parameter.put("page", i);
        parameter.put("size", 20);
        parameter.put("conditions", conditions);


        apiService.getReceiptList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }


    /**
     * 提现申请
     *
     * @param id
     * @param toString
     * @param callBack
     */
    public void requestAccountInfo(String id, int toString, BaseApi.CallBack<Object> callBack) {

        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();
        // amount is an int sent as is, without the scaling by 100 that addInOutOrder and
        // rechargeApplication apply.
        model.put("receiptId", id);
        model.put("amount", toString);

        parameter.put("model", model);


        apiService.requestAccountInfo(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);

    }


    public void deleteVehicleLine(String outCarownerId, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        Map<String, Object> map = new HashMap<>();
        // Deletes through a VehicleLineId condition rather than an id inside model.
        map.put("type", "VehicleLineId");
        map.put("value", outCarownerId);
        conditions.add(map);

        parameter.put("conditions", conditions);

        apiService.deleteVehicleLine(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }


    /**
     * 修改默认银行卡
     *
     * @param id
     * @param callBack
     */
    public void setDefaultBankCard(String id, BaseApi.CallBack<Object> callBack) {

        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        // Sends only the id inside model.
        model.put("id", id);

        parameter.put("model", model);

        apiService.setDefaultBankCard(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }


    /**
     * 添加银行卡
     *
     * @param userole
     * @param certificatesNumber
     * @param bankName
     * @param bankCardNumber
     * @param cardPortrayal
     * @param drivingLicencePhoto
     * @param callBack
     */
    public void addBankCard(String platformId, String Currentrole,String userole, String certificatesNumber, String bankName, String bankCardNumber, String cardPortrayal, String drivingLicencePhoto, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        model.put("platformId", platformId);
        // Currentrole goes to roleType, userole to userId, certificatesNumber to bankType,
        // bankName to cardHolder, bankCardNumber to cardNum, cardPortrayal to cardVoucher and
        // drivingLicencePhoto to cardAddress.
        model.put("roleType", Currentrole);
        model.put("userId", userole);
        model.put("bankType", certificatesNumber);
        model.put("cardHolder", bankName);
        model.put("cardNum", bankCardNumber);
        model.put("cardVoucher", cardPortrayal);
        model.put("cardAddress", drivingLicencePhoto);

        parameter.put("model", model);

        apiService.addBankCard(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 删除银行卡
     *
     * @param id
     * @param callBack
     */
    public void deleteBankCard(String id, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        // Deletes by id inside model.
        model.put("id", id);

        parameter.put("model", model);


        apiService.deleteBankCard(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 获取银行卡
     *
     * @param id
     * @param callBack
     */
    public void getBankCard(String id, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        Map<String, Object> map = new HashMap<>();
        // Single lookup through a BankCardId condition, with no paging.
        map.put("type", "BankCardId");
        map.put("value", id);
        conditions.add(map);

        parameter.put("conditions", conditions);

        apiService.getBankCard(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 获取银行卡列表
     *
     * @param userid
     * @param i
     * @param callBack
     */
    public void getBankCardList(String userid, int i, BaseApi.CallBackForList<BankListEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        Map<String, Object> map = new HashMap<>();
        // Builds a userId filter plus a deleteStatus condition with the string "false", 20 per
        // page.
        map.put("type", "userId");
        map.put("value", userid);
        conditions.add(map);

        Map<String, Object> map2 = new HashMap<>();
        map2.put("type", "deleteStatus");
        map2.put("value", "false");

        conditions.add(map2);

        parameter.put("page", i);
        parameter.put("size", 20);
        parameter.put("conditions", conditions);

        apiService.getBankCardList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 获取结算实名认证信息
     *
     * @param id
     * @param callBack
     */
    public void settlementCount(String id, BaseApi.CallBack<MyInfoResponse.RenZheng> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        // The id goes under the key shipper.
        model.put("shipper", id);

        parameter.put("model", model);

        apiService.settlementCount(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);

    }

    /**
     * 充值申请
     *
     * @param name
     * @param mobile
     * @param account
     * @param amount
     * @param callBack
     */
    public void rechargeApplication(String platformId, String name, String mobile, String account, String amount, BaseApi.CallBack<EnterpriseQualificationEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        // name is sent as shipperId, mobile as companyName and amount as the remake text. account
        // is the money: it is parsed and multiplied by 100, so "3" becomes 300.0, and a
        // non-numeric value throws NumberFormatException before the request.
        model.put("platformId", platformId);
        model.put("shipperId", name);
        model.put("companyName", mobile);
        model.put("amount", Double.valueOf(account) * 100);
        model.put("remake", amount);

        parameter.put("model", model);

        apiService.rechargeApplication(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 添加用户
     *
     * @param name
     * @param mobile
     * @param account
     * @param name1
     * @param imagePath
     * @param callBack
     */
    public void addShipperUser(String platformId,String name, String mobile, String account, String name1, String imagePath, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        // name goes to shipperId, mobile to name, account to username, name1 to mobile and
        // imagePath to password. data_authority is fixed at "0".
        model.put("platformId", platformId);
        model.put("shipperId", name);
        model.put("name", mobile);//用户名
        model.put("username", account);//登录名
        model.put("mobile", name1);//手机号
        model.put("password", imagePath);
        model.put("data_authority", "0");

        parameter.put("model", model);

        apiService.addShipperUser(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 修改用户
     *
     * @param id
     * @param name
     * @param mobile
     * @param account
     * @param imagePath
     * @param password
     * @param callBack
     */
    public void editShipperUser(String id, String platformId, String name, String mobile, String account, String imagePath, String password, BaseApi.CallBack<Object> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        // Same body as addShipperUser plus id. Here name goes to shipperId, mobile to name,
        // account to username, imagePath to mobile and password to password.
        model.put("id", id);
        model.put("platformId", platformId);
        model.put("shipperId", name);
        model.put("name", mobile);//用户名
        model.put("username", account);//登录名
        model.put("mobile", imagePath);//手机号
        model.put("password", password);
        model.put("data_authority", "0");

        parameter.put("model", model);

        apiService.editShipperUser(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * Sends five conditions: two like filters with blank values, platformId, shipperId taken from
     * name, and deleteStatus "false". The page comes from i, 20 per page.
     */
    public void shipperUserpagging(String platformId, String name, int i, BaseApi.CallBackForList<UserListEntity> callBack) {
        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> conditions = new ArrayList<>();

        Map<String, Object> map = new HashMap<>();
        map.put("type", "like_username");
        map.put("value", "");
        conditions.add(map);

        Map<String, Object> map2 = new HashMap<>();
        map2.put("type", "like_name");
        map2.put("value", "");
        conditions.add(map2);

        Map<String, Object> map3 = new HashMap<>();
        map3.put("type", "platformId");
        map3.put("value", platformId);
        conditions.add(map3);

        Map<String, Object> map4 = new HashMap<>();
        map4.put("type", "shipperId");
        map4.put("value", name);
        conditions.add(map4);

        Map<String, Object> map5 = new HashMap<>();
        map5.put("type", "deleteStatus");
        map5.put("value", "false");
        conditions.add(map5);

        parameter.put("page", i);
        parameter.put("size", 20);
        parameter.put("conditions", conditions);

        apiService.shipperUserpagging(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);

    }

    /**
     * The model holds only deleteStatus "false", and the callback receives a plain list of
     * permission items.
     */
    public void getShipperUserMenu(BaseApi.CallBack<List<PermissionItemEntity>> callBack) {

        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> model = new HashMap<>();

        model.put("deleteStatus", "false");

        parameter.put("model", model);

        apiService.getShipperUserMenu(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);

    }
}
