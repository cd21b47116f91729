/*
 * Decides whether the current user may open a menu given by its display label. A user whose stored
 * role type is "Shipper" is allowed at once. Any other role sends a request to AppModel for the
 * user's menu list. The label is then turned into an identification code through a fixed table,
 * and that code must appear in the returned list. The answer arrives asynchronously through
 * OnPermissionCheckedListener.
 */
package com.velnerio.shippercarrier.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.entity.PermissionItemEntity;
import com.velnerio.shippercarrier.model.AppModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MenuPermissionsUtil {

    /**
     * Maps a display label to an identification code and is filled once in the static initializer.
     * The codes are compared with PermissionItemEntity.getIdentification() values from the fetched
     * menu list.
     */
    private static Map<String, String> map;

    static {
        map = new HashMap<>();
        map.put("运单管理", "waybill_management");
        map.put("钱包","wallet");
        map.put("用户管理","user_management");
        map.put("交易订单","transaction_order");
        map.put("模板管理","template_management");
        map.put("货源信息","source_information");
        map.put("货主确认","shipper_confirmation");
        map.put("押回单管理","return_order_management");
        map.put("预约确认","reservation_confirmation");
        map.put("发布货源","release_source");
        map.put("收件人管理","recipient_management");
        map.put("充值记录","recharge_record");
        map.put("磅单管理","pound_list_management");
        map.put("我的运单","my_waybill");
        map.put("我的货源","my_source_of_supply");
        map.put("我的钱包","my_purse");
        map.put("我的客户","my_client");
        map.put("我的业务","my_business");
        map.put("线路管理","line_management");
        map.put("车辆管理","vehicle_management");
        map.put("车辆线路","vehicle_line");
        map.put("发票管理","invoice_management");
        map.put("发票信息","invoice_information");
        map.put("运费结算单","freight_statement");
        map.put("运费结算","freight_settlement");
        map.put("企业信息","corporate_information");
        map.put("企业中心","corporate_center");
        map.put("合同管理","contract_management");
        map.put("修改密码","change_password");
        map.put("预约管理","appointment_management");
        map.put("账号信息","account_information");
    }

    /**
     * Each check delivers at most one of these two callbacks. When the request fails, neither is
     * called.
     */
    public interface OnPermissionCheckedListener {
        void onPermissionAllowed();

        void onPermissionDenied();
    }

    public static void checkPermission(Activity mActivity, String menuName,OnPermissionCheckedListener listener) {
        // A missing role reads as "" and so takes the request path, like any role other than
        // "Shipper".
        if ("Shipper".equals(SPUtils.get(mActivity, SPKey.roleType,""))) {
            listener.onPermissionAllowed();
        } else {
            AppModel.getInstance().getShipperUserMenu(new BaseApi.CallBack<List<PermissionItemEntity>>(mActivity) {
                @Override
                public void onPreStep() {

                }

                @Override
                public void onNextStep(List<PermissionItemEntity> permissionItemEntities, String msg) {
                    // Example: "钱包" maps to "wallet", which is allowed if any entry's
                    // identification equals "wallet". A label absent from the table gives null,
                    // and TextUtils.equals(null, x) is true only when the identification is also
                    // null.
                    String permissionName = map.get(menuName);
                    for (PermissionItemEntity permissionItemEntity : permissionItemEntities) {
                        if (TextUtils.equals(permissionName, permissionItemEntity.getIdentification())) {
                            listener.onPermissionAllowed();
                            return;
                        }
                    }
                    // Reached only after every entry has been checked without a match, which
                    // includes an empty list.
                    listener.onPermissionDenied();
                }

                @Override
                public void onCompleteStep() {

                }

                @Override
                public void onErrorStep(Throwable e) {
                    // Only a short toast is shown here, so the caller's listener receives nothing
                    // when the request fails.
                    ToastUtils.showShort(mActivity,"网络异常，请稍后重试");

                }
            });
        }
    }
}
