/*
 * Holds the app's fixed values: a date pattern, endpoint paths, server addresses, dictionary menu
 * keys, status codes, page size and a set of outside links. Every server address is passed through
 * onServer while the class initializes, so setting the shipper.server property before first use
 * moves all of them to one host at once. Values built from another constant, such as COLLECTION,
 * pick up that rewrite too.
 */
package com.velnerio.shippercarrier.common;

public class Constant {
    public static final String TIME_FORMAT_YYYY_MM_DD = "yyyy-MM-dd";

    /**
     * These auth paths and the SPACE_ prefixes below carry no scheme or host, and none starts with
     * a slash, so they only name a path.
     */
    public static final String AUTH_LOGIN = "auth/login";
    public static final String AUTH_FORGETPASSWORD = "auth/forgetPassword/";
    public static final String AUTH_CHECK_MOBILE_EXIST = "auth/checkMobileExist/";
    public static final String AUTH_CheckLoginNameAndMobile = "auth/CheckLoginNameAndMobile/";

    public static final String SPACE_TRUCKING = "api/trucking/";
    public static final String SPACE_SETTLEMENT = "api/settlement/";
    public static final String SPACE_ACCOUNT = "api/account/";
    public static final String SPACE_PLATFORM = "api/platform/";
    public static final String SPACE_USER = "api/user/";
    public static final String SPACE_VEHICLE = "api/vehicle/";
    public static final String SPACE_TRADE = "api/trade/";
    public static final String PLATFORMID = "00001";

    private static final String SPACE_AUTH = "auth";
    private static final boolean PRE = true;
    public static final boolean DEBUG = false;
    /**
     * The server address ("http://127.0.0.1:8000") from the system property shipper.server, read
     * once; when it is set, every address below goes to that server instead of its fixed host.
     */
    private static final String SERVER = System.getProperty("shipper.server");
    /**
     * SERVER must stay declared above these initializers, because static fields initialize in text
     * order; if it moved below, it would still be null here and every address would keep its fixed
     * host.
     */
    public static final String BASE_PDF = onServer("http://203.0.113.10:80/pdf/");
    private static final String BASE_COLLECTION = onServer("http://api.push.example");
    public static final String COLLECTION = BASE_COLLECTION + "/push/device/add";

    public static final String BUGLY_ID = "YOUR_BUGLY_APP_ID";
    public static final String BASE_URL = onServer("http://203.0.113.10:8000/");
    public static final String BASE_IMG = onServer("http://203.0.113.10:80/upload/");
    public static final String IMAGE_URL = onServer("http://203.0.113.10:80/upload/");
    public static final String TOKEN_1 = "Bearer eyJhbGciOiJOb25lIiwidHlwIjoiVG9rZW4ifQ";

    public static final String WEB_TRACE_URL = onServer("http://203.0.113.10/open/routing/mapPath.html");

    public static final String KEY_APP_NAME = "title";
    public static final String KEY_APP_URL = "url";
    public static final String FILEPROVIDER = "com.velnerio.shippercarrier.fileprovider";

    public static final String MENU_GOODS_TYPE = "goodsType";
    public static final String MENU_CAR_TYPE = "vehicleClassification";
    public static final String MENU_BANK_TYPE = "bank";

    /**
     * Status codes are kept as two-character strings rather than numbers, so they must be compared
     * as strings.
     */
    public static final String APPOINT_CONFIRM = "11";
    public static final String APPOINT_CANCEL = "12";
    public static final String APPOINT_ABANDON = "13";
    public static final String SHIPPER_CONFIRM = "21";
    public static final String SHIPPER_CANCEL = "22";

    public static final int pageSize = 10;

    /**
     * The address itself, or its path on SERVER when that is set.
     */
    private static String onServer(String address) {
        return SERVER == null ? address : SERVER.replaceAll("/+$", "") + address.replaceFirst("^[a-z]+://[^/]+", "");
    }

    /**
     * These links are plain literals that never pass through onServer, so shipper.server leaves
     * them unchanged.
     */
    public static final class WeChatUrl {
        public static final String MY_JIAN_SHU = "http://notes.example/u/sample";
        public static final String MY_CSDN = "http://blog.example/sample";
        public static final String MY_GITHUB = "https://code.example/sample";
        public static final String MY_OSCHINA = "https://git.example/sample";
        public static final String MY_TKQ = "https://code.example/sample";
        public static final String GAME = "http://h.4399.com/android/?301";
        public static final String JD = "https://m.jd.com/";

        public static final String HELP_FEED_BACK = "https://www.help.example/pages/helpdoc/help.html";
    }

}
