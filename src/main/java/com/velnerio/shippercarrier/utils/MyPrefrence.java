/*
 * Persists a fixed set of user and app values, each in its own SharedPreferences file named after
 * its key and opened in mode 0, which is private to the app. Setters update a static field and
 * then commit the value synchronously. Getters always read storage and use the static field only
 * as the default when the key has never been written. The constructor copies stored values into
 * those fields, and clearShare overwrites the session-style string keys with empty strings. Every
 * access gets its context from ShipperApplication.getInstance().
 */
package com.velnerio.shippercarrier.utils;

import android.content.SharedPreferences;

import com.velnerio.shippercarrier.common.ShipperApplication;

public class MyPrefrence {

    /**
     * Each constant serves as both the preference file name and the key inside that file, so
     * renaming one leaves values stored under the old name unreachable.
     */
    public static final String VERSIONCODE = "VERSIONCODE";//版本号
    public static final String PHONENUM = "PHONENUM";
    public static final String NEWUSERS = "NEWUSERS";
    public static final String INVITECODE = "INVITECODE";
    public static final String USERID = "USERID";
    public static final String ID = "ID";
    public static final String NAME = "NAME";
    public static final String LONGITUDE = "LONGITUDE";
    public static final String LATITUDE = "LATITUDE";
    public static final String DEVICEID = "DEVICEID";
    public static final String ISFIRST = "ISFIRST";
    public static final String URL = "URL";
    public static final String OUTOFDATE = "OUTOFDATE";
    public static final String OPEN_FLAG = "OPEN_FLAG";
    /**
     * These static caches are shared by every instance and static method. A getter returns a cache
     * only while its key is absent from storage, so after any write the stored value wins.
     */
    private static int versioncode;
    private static String phonenum = "";
    private static String id = "";
    private static String name = "";
    private static String longitude = "";
    private static String latitude = "";
    private static String newusers = "";
    private static String url = "";
    private static String invitecode = "";
    private static String userid = "";
    private static String deviceid = "";
    private static boolean isfirst;
    private static boolean outofdate;
    private static String openFlag = "";

    /**
     * Each construction re-runs init and overwrites the static caches with whatever is currently
     * stored.
     */
    public MyPrefrence() {
        init();
    }

    /**
     * Loads ten keys. LONGITUDE, LATITUDE, NEWUSERS and OUTOFDATE are not read here, so their
     * caches keep their initial values until a setter runs.
     */
    private void init() {
        id = GetSharedPre(ID, "");
        phonenum = GetSharedPre(PHONENUM, "");
        name = GetSharedPre(NAME, "");
        invitecode = GetSharedPre(INVITECODE, "");
        userid = GetSharedPre(USERID, "");
        versioncode = GetSharedPre(VERSIONCODE, 0);
        deviceid = GetSharedPre(DEVICEID, "");
        isfirst = GetSharedPre(ISFIRST, false);
        url = GetSharedPre(URL, "");
        openFlag = GetSharedPre(OPEN_FLAG, "");
    }

    /**
     * Writes "" instead of removing entries, so the getters afterwards return "" from storage
     * rather than a cached default. URL, VERSIONCODE, ISFIRST, OUTOFDATE, LONGITUDE and LATITUDE
     * are left as they are.
     */
    public static void clearShare() {
        setId("");
        setName("");
        setPhonenum("");
        setInviteCode("");
        setNewusers("");
        setUserId("");
        setDeviceId("");
        setOpenFlag("");
    }

    public static String getOpenFlag() {
        return MyPrefrence.GetSharedPre(OPEN_FLAG, openFlag);
    }

    public static void setOpenFlag(String openFlag) {
        MyPrefrence.openFlag = openFlag;
        MyPrefrence.SetSharedPre(OPEN_FLAG, openFlag);
    }

    public static String getUrl() {
        return MyPrefrence.GetSharedPre(URL, url);
    }

    public static void setUrl(String url) {
        MyPrefrence.url = url;
        MyPrefrence.SetSharedPre(URL, url);
    }

    public static boolean isOutofdate() {
        // Because init never loads OUTOFDATE, the fallback here stays false until setOutofdate
        // runs in this process. A stored value is still returned from storage.
        return MyPrefrence.GetSharedPre(OUTOFDATE, outofdate);
    }

    public static void setOutofdate(boolean outofdate) {
        MyPrefrence.outofdate = outofdate;
        MyPrefrence.SetSharedPre(OUTOFDATE, outofdate);
    }

    public static boolean isfirst() {
        return MyPrefrence.GetSharedPre(ISFIRST, isfirst);
    }

    public static void setIsfirst(boolean isFirst) {
        MyPrefrence.isfirst = isFirst;
        MyPrefrence.SetSharedPre(ISFIRST, isFirst);
    }

    public static String getDeviceId() {
        return MyPrefrence.GetSharedPre(DEVICEID, deviceid);
    }

    public static void setDeviceId(String deviceId) {
        MyPrefrence.deviceid = deviceId;
        MyPrefrence.SetSharedPre(DEVICEID, deviceId);
    }

    public static int getVersioncode() {
        // With nothing stored, this returns the cache, which init sets to 0. After
        // setVersioncode(12), it returns 12 read from the VERSIONCODE file.
        return MyPrefrence.GetSharedPre(VERSIONCODE, versioncode);
    }

    public static void setVersioncode(int versioncode) {
        MyPrefrence.versioncode = versioncode;
        MyPrefrence.SetSharedPre(VERSIONCODE, versioncode);
    }

    public static String getUserId() {
        // Example: after setUserId("42"), this reads "42" from the USERID file. Before any write
        // it returns the cached userid, initially "".
        return MyPrefrence.GetSharedPre(USERID, userid);
    }

    public static void setUserId(String userId) {
        MyPrefrence.userid = userId;
        MyPrefrence.SetSharedPre(USERID, userId);
    }

    public static String getInviteCode() {
        return MyPrefrence.GetSharedPre(INVITECODE, invitecode);
    }

    public static void setInviteCode(String strInviteCode) {
        MyPrefrence.invitecode = strInviteCode;
        MyPrefrence.SetSharedPre(INVITECODE, strInviteCode);
    }

    public static String getNewusers() {
        return MyPrefrence.GetSharedPre(NEWUSERS, newusers);
    }

    public static void setNewusers(String strNewusers) {
        MyPrefrence.newusers = strNewusers;
        MyPrefrence.SetSharedPre(NEWUSERS, strNewusers);
    }

    public static String getLongitude() {
        return MyPrefrence.GetSharedPre(LONGITUDE, longitude);
    }

    public static void setLongitude(String longitude) {
        MyPrefrence.longitude = longitude;
        MyPrefrence.SetSharedPre(LONGITUDE, longitude);
    }

    public static String getLatitude() {
        return MyPrefrence.GetSharedPre(LATITUDE, latitude);
    }

    public static void setLatitude(String latitude) {
        MyPrefrence.latitude = latitude;
        MyPrefrence.SetSharedPre(LATITUDE, latitude);
    }

    public static String getPhonenum() {
        return MyPrefrence.GetSharedPre(PHONENUM, phonenum);
    }

    public static void setPhonenum(String phonenum) {
        MyPrefrence.phonenum = phonenum;
        MyPrefrence.SetSharedPre(PHONENUM, phonenum);
    }

    public static String getId() {
        return MyPrefrence.GetSharedPre(ID, id);
    }

    public static void setId(String id) {
        MyPrefrence.id = id;
        MyPrefrence.SetSharedPre(ID, id);
    }

    public static String getName() {
        return MyPrefrence.GetSharedPre(NAME, name);
    }

    public static void setName(String name) {
        MyPrefrence.name = name;
        MyPrefrence.SetSharedPre(NAME, name);
    }

    /**
     * Opens a separate preferences file for each key. commit() blocks the calling thread until the
     * write finishes, and its boolean result is ignored.
     */
    private static void SetSharedPre(String key, String value) {
        SharedPreferences share = ShipperApplication.getInstance().getSharedPreferences(key,
                0);
        SharedPreferences.Editor editor = share.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Returns defaultvalue when the key is absent. Reading a key through a typed overload other
     * than the one it was written with throws ClassCastException, so each key must keep a single
     * type.
     */
    private static String GetSharedPre(String key, String defaultvalue) {
        SharedPreferences share = ShipperApplication.getInstance().getSharedPreferences(key,
                0);
        String strValue = share.getString(key, defaultvalue);
        return strValue;
    }

    private static void SetSharedPre(String key, int value) {
        SharedPreferences share = ShipperApplication.getInstance().getSharedPreferences(key,
                0);
        SharedPreferences.Editor editor = share.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    private static int GetSharedPre(String key, int defaultvalue) {
        SharedPreferences share = ShipperApplication.getInstance().getSharedPreferences(key,
                0);
        int IntValue = share.getInt(key, defaultvalue);
        return IntValue;
    }

    /**
     * Same one-file-per-key write as the String overload, storing the value with putFloat.
     */
    private static void SetSharedPre(String key, float value) {
        SharedPreferences share = ShipperApplication.getInstance().getSharedPreferences(key,
                0);
        SharedPreferences.Editor editor = share.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    private static float GetSharedPre(String key, float defaultvalue) {
        SharedPreferences share = ShipperApplication.getInstance().getSharedPreferences(key,
                0);
        float fValue = share.getFloat(key, defaultvalue);
        return fValue;
    }

    /**
     * The boolean overload that stores ISFIRST and OUTOFDATE.
     */
    private static void SetSharedPre(String key, boolean value) {
        SharedPreferences share = ShipperApplication.getInstance().getSharedPreferences(key,
                0);
        SharedPreferences.Editor editor = share.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    private static boolean GetSharedPre(String key, boolean defaultvalue) {
        SharedPreferences share = ShipperApplication.getInstance().getSharedPreferences(key,
                0);
        boolean bValue = share.getBoolean(key, defaultvalue);
        return bValue;
    }

}
