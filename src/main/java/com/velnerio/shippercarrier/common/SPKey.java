/*
 * Gathers the string keys under which the app stores and reads saved values, so every reader and
 * writer of a setting uses the same spelling. What is stored depends on each string, not on the
 * field name. Several differ from their field, such as loginStatus, which maps to "login_status".
 * Renaming a field keeps saved data, but changing its string makes earlier saved values
 * unreachable under the new key.
 */
package com.velnerio.shippercarrier.common;

public class SPKey {

    /**
     * The fields are static but not final, so any code can reassign a key at run time, and every
     * later read and write through that field then uses the new string.
     */
    public static String versionCode = "versionCode";

    public static String alias = "alias";
    public static String deviceId = "deviceId";
    public static String token = "token";
    public static String loginStatus  = "login_status";
    public static String autoRefreshOneceForHot  = "refreshHot";
    public static String autoRefreshOneceForProduct  = "refreshProduct";
    public static String huodongNum = "huodongNum";
    public static String noticeNum = "noticeNum";
    public static String userName = "userName";
    public static String isUserName = "is_user_name";
    public static String isLockUserName = "is_lock_user_name";
    public static String backFlag = "flag_back";
    public static String isopenges = "isopenges";
    public static String flag = "flag";

    /**
     * These keys differ from huodongNum and noticeNum only by the trailing "s", so each pair names
     * two separate stored entries.
     */
    public static String huodongNums = "huodongNums";
    public static String noticeNums = "noticeNums";

    public static String id = "id";
    public static String name = "name";
    public static String dispName = "dispName";
    public static String iso = "iso";
    /**
     * Four separate keys, one per numbered slot; each holds its own value.
     */
    public static String accType_id_1 = "accType_id_1";
    public static String accType_id_2 = "accType_id_2";
    public static String accType_id_3 = "accType_id_3";
    public static String accType_id_4 = "accType_id_4";

    public static String changePassword_id = "changePassword_id";
    public static String companyId = "companyId";
    public static String companyName = "companyName";
    public static String friends = "friends";
    public static String companyPhone = "companyPhone";
    public static String fl = "fl";
    public static String authorization = "authorization";
    public static String intoLock = "intolock";
    public static String roleType = "roleType";
    public static String childCompanyId = "childCompanyId";
    public static String isChild = "isChild";
    public static String mobile = "mobile";
    public static String invitationCode="invitation_code";
    public static String isOutOfDate="isOutOfDate";
    public static String noticeId="noticeId";
    public static String platformId="platformId";
}
