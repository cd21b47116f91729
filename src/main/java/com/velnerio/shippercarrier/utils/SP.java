/*
 * Typed read-only accessors for values kept in the SPUtils preference file. Each method passes one
 * key and a default to SPUtils.get and casts the result. The default's type chooses which
 * SharedPreferences getter runs, so each key must have been stored through SPUtils.put with a
 * matching type: String, Boolean or Integer here. A key never stored yields the default: "" for
 * text, false for flags and 0 for the version code. With a null Context, SPUtils.get returns null;
 * the String readers then return null, and the boolean and int readers need a non-null Context
 * because unboxing null fails.
 */
package com.velnerio.shippercarrier.utils;

import android.content.Context;

import com.velnerio.shippercarrier.common.SPKey;

public class SP {

    /**
     * 平台id
     *
     * @return platformId
     */
    public static String getPlatformId(Context context) {
        // SPUtils.clearLogin removes this key, after which this returns "".
        return (String) SPUtils.get(context, SPKey.platformId, "");
    }

    /**
     * 获取token
     *
     * @return token
     */
    public static String getToken(Context context) {
        // clearLogin also removes this key, together with the authorization, display name,
        // platform id and user id keys.
        return (String) SPUtils.get(context, SPKey.token, "");
    }

    /**
     * 获取授权信息
     *
     * @return Authorization
     */
    public static String getAuthorization(Context context) {
        return (String) SPUtils.get(context, SPKey.authorization, "");
    }

    /**
     * 获取登录状态
     *
     * @return loginStatus
     */
    public static boolean getLoginStatus(Context context) {
        // clearLogin does not remove this key, so the flag keeps whatever was last stored until it
        // is overwritten or SPUtils.clear runs.
        return (boolean) SPUtils.get(context, SPKey.loginStatus, false);
    }

    /**
     * 获取渠道号 用于标记是厂商1 还是合作伙伴2登录
     *
     * @return channel
     */
    public static String getChannel(Context context) {
        // Reads a literal key rather than an SPKey constant and defaults to "1". String.valueOf
        // turns the null that SPUtils.get returns for a null Context into the text "null".
        return String.valueOf(SPUtils.get(context, "channel", "1"));
    }

    /**
     * 获取邀请好友的链接
     *
     * @return friends
     */
    public static String getFriendsUrl(Context context) {
        return (String) SPUtils.get(context, SPKey.friends, "");
    }

    /**
     * 邀请码
     *
     * @return invitationCode
     */
    public static String getInvitationCode(Context context) {
        return (String) SPUtils.get(context, SPKey.invitationCode, "");
    }

    /**
     * 用户名
     *
     * @return userName
     */
    public static String getUserName(Context context) {
        return (String) SPUtils.get(context, SPKey.userName, "");
    }

    /**
     * @return isUserName
     */
    public static String getIsUserName(Context context) {
        // Read with a String default, so the value must have been stored as text; a Boolean under
        // this key would make the String getter throw ClassCastException.
        return (String) SPUtils.get(context, SPKey.isUserName, "");
    }

    /**
     * 是否开通锁屏密码
     */
    public static String getIsLockUserName(Context context) {
        return (String) SPUtils.get(context, SPKey.isLockUserName, "");
    }

    /**
     * 跳转标记0表示从其他通知栏点击进入，1表示从锁屏进入，2表示从热门活动通知栏点击进入，3表示从锁屏点击进入，
     */
    public static String getFlag(Context context) {
        // Returned as text, so "" means nothing was stored rather than being one of the listed
        // codes.
        return (String) SPUtils.get(context, SPKey.flag, "");
    }

    public static boolean getIsOpenges(Context context) {
        return (boolean) SPUtils.get(context, SPKey.isopenges, false);
    }

    /**
     * 是否是o版本
     */
    public static boolean getIsO(Context context) {
        return (boolean) SPUtils.get(context, SPKey.iso, false);
    }

    /**
     * 通知id
     */
    public static String getNoticeId(Context context) {
        return (String) SPUtils.get(context, SPKey.noticeId, "");
    }

    public static String getBackFlag(Context context) {
        return (String) SPUtils.get(context, SPKey.backFlag, "");
    }

    public static String getNoticeNum(Context context) {
        return (String) SPUtils.get(context, SPKey.noticeNum, "");
    }

    public static String getNoticeNums(Context context) {
        return (String) SPUtils.get(context, SPKey.noticeNums, "");
    }

    public static String getHuodongNum(Context context) {
        return (String) SPUtils.get(context, SPKey.huodongNum, "");
    }

    public static String getHuodongNums(Context context) {
        return (String) SPUtils.get(context, SPKey.huodongNums, "");
    }

    /**
     * 开通锁屏密码是否跳转锁屏界面
     */
    public static String getIntoLock(Context context) {
        return (String) SPUtils.get(context, SPKey.intoLock, "");
    }

    /**
     * 广告跳转链接
     */
    public static String getFl(Context context) {
        return (String) SPUtils.get(context, SPKey.fl, "");
    }

    /**
     * 获取是否已设置别名
     */
    public static boolean getAliasStatus(Context context) {
        // Defaults to false, so an unset key reads the same as an explicit false.
        return (boolean) SPUtils.get(context, SPKey.alias, false);
    }

    /**
     * 是否自动刷新一次热门
     */
    public static boolean getAutoRefreshForHot(Context context) {
        // Read under SPKey.autoRefreshOneceForHot with a false default, so the flag counts as
        // unset until a Boolean is stored under that key.
        return (boolean) SPUtils.get(context, SPKey.autoRefreshOneceForHot, false);
    }

    /**
     * 是否刷新产品
     */
    public static boolean getAutoRefreshForProduct(Context context) {
        return (boolean) SPUtils.get(context, SPKey.autoRefreshOneceForProduct, false);
    }

    /**
     * 平台 公司的id
     *
     * @return companyId
     */
    public static String getCompanyId(Context context) {
        return (String) SPUtils.get(context, SPKey.companyId, "");
    }

    /**
     * 获取角色类型
     *
     * @return roleType
     */
    public static String getRoleType(Context context) {
        return (String) SPUtils.get(context, SPKey.roleType, "");
    }

    /**
     * 获取显示名
     *
     * @return dispName
     */
    public static String getDispName(Context context) {
        return (String) SPUtils.get(context, SPKey.dispName, "");
    }

    /**
     * 获取设备id
     *
     * @return deviceId
     */
    public static String getDeviceId(Context context) {
        return (String) SPUtils.get(context, SPKey.deviceId, "");
    }

    /**
     * 公司电话
     *
     * @return companyPhone
     */
    public static String getCompanyPhone(Context context) {
        return (String) SPUtils.get(context, SPKey.companyPhone, "");
    }

    /**
     * 子公司id
     *
     * @return childCompanyId
     */
    public static String getChildCompanyId(Context context) {
        return (String) SPUtils.get(context, SPKey.childCompanyId, "");
    }

    /**
     * 是否有子公司
     *
     * @return isChild
     */
    public static boolean isChild(Context context) {
        return (boolean) SPUtils.get(context, SPKey.isChild, false);
    }

    /**
     * 获取版本号
     */
    public static int getVersonCode(Context context) {
        // Read with an Integer default, so the value must have been stored as an Integer;
        // SPUtils.put stores a Long with putLong, and that value would not be readable here.
        return (int) SPUtils.get(context, SPKey.versionCode, 0);
    }

    /**
     * 获取用户id
     *
     * @return id
     */
    public static String getId(Context context) {
        // Removed by clearLogin together with the token.
        return (String) SPUtils.get(context, SPKey.id, "");
    }

    /**
     * 是否超期
     */
    public static boolean isOutOfDate(Context context) {
        return (boolean) SPUtils.get(context, SPKey.isOutOfDate, false);
    }

    /**
     * 获取姓名
     *
     * @return name
     */
    public static String getName(Context context) {
        return (String) SPUtils.get(context, SPKey.name, "");
    }

    /**
     * 获取手机号
     *
     * @return phone
     */
    public static String getMobile(Context context) {
        return (String) SPUtils.get(context, SPKey.mobile, "");
    }
}
