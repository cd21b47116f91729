/*
 * Groups stateless helpers: an MD5 hex digest, an empty check, a bounded random number, a URL
 * status probe, BigDecimal arithmetic chosen by an operator string, and bank logo loading from
 * assets. It also masks numbers, converts density units and checks that a string mixes letter and
 * digit classes. The methods share no state; calcNumber relies on isNullAndEmpty to skip blank
 * operands.
 */
package com.velnerio.shippercarrier.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class CommonUtils {
    /**
     * MD5加密（小写）
     *
     * @param str 待加密的字符串
     * @return 32位小写十六进制摘要，出错时返回空字符串
     */

    public static String MD5(String str) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.update(str.getBytes("utf-8"));
            byte[] byteDigest = md5.digest();
            int i;
            StringBuffer buf = new StringBuffer(32);
            for (int offset = 0; offset < byteDigest.length; offset++) {
                i = byteDigest[offset];
                // Java bytes are signed, so -1 becomes 255 and prints as "ff".
                if (i < 0) {
                    i += 256;
                }
                // Pads values under 16 to two digits, so 5 gives "05" and the 16 digest bytes
                // always make 32 characters.
                if (i < 16) {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(i));
            }
            return buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when MD5 or UTF-8 is unavailable.
        return "";
    }

    /**
     * @Description: 判断object是否为空
     */
    public static boolean isNullAndEmpty(Object object) {
        // Relies on toString, so any object that prints as an empty string, such as an empty
        // StringBuilder, also counts as empty.
        if (null == object || "".equals(object.toString())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 生成min到max之间的随机数
     */
    public static String getRandom(int min, int max) {
        Random random = new Random();
        // nextInt(max) gives 0 to max-1. With min 1 and max 10, % 10 keeps it at 0..9 and +1 moves
        // it to 1..10. max must be positive or nextInt throws.
        String s = String.valueOf(random.nextInt(max) % (max - min + 1) + min);
        return s;
    }

    /**
     * 检查网络链接状态：链接状态码为200时，链接可用
     *
     * @param url 传入需要检测的URL链接
     * @return 链接的响应状态码，检测失败则返回0
     */
    public static int checkUrl(String url) {
        URL url1 = null;
        try {
            url1 = new URL(url);
            HttpURLConnection con = (HttpURLConnection) url1.openConnection();
            con.setConnectTimeout(8000);
            //相应编码为200，则说明该链接可用，否则不可用
            con.setRequestMethod("GET");
            // Any failure, such as a malformed URL or a connect attempt longer than 8 seconds,
            // lands in the catch and yields 0.
            int stateCode = con.getResponseCode();
            return stateCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    public static BigDecimal calcNumber(Object it, Object it2, String operator) throws Exception {
        // Returns null when either operand is null or blank, and also when the operator is none of
        // + - * /.
        if (!CommonUtils.isNullAndEmpty(it) && !CommonUtils.isNullAndEmpty(it2)) {
            BigDecimal temp1 = new BigDecimal(it.toString());
            BigDecimal temp2 = new BigDecimal(it2.toString());
            if ("+".equals(operator)) {
                return temp1.add(temp2);
            } else if ("-".equals(operator)) {
                return temp1.subtract(temp2);
            } else if ("*".equals(operator)) {
                return temp1.multiply(temp2);
            } else if ("/".equals(operator)) {
                // This test compares the divisor with the String "0", and the thrown exception
                // carries no message.
                if (it2.equals("0")) {
                    Exception e = new Exception();
                    Log.i("CommonUtils", e.getMessage());
                    throw e;
                }
                // Keeps four decimals with half-down rounding, so 2 / 3 gives 0.6667 and 1 / 8
                // gives 0.1250.
                return temp1.divide(temp2, 4, BigDecimal.ROUND_HALF_DOWN);
            } else {
                return null;
            }
        }
        return null;
    }

    public static Bitmap getBankLogo(Context context, String bankCode) {
        InputStream ims = null;
        try {
            // If opening fails, the stream stays null and is still handed to the decoder below.
            ims = context.getAssets().open("img/logo/" + bankCode + ".png");
        } catch (Exception e) {
            e.printStackTrace();
        }

        //把流解码成图片返回
        Bitmap tempBitmap = BitmapFactory.decodeStream(ims, null, new BitmapFactory.Options());

        return tempBitmap;
    }

    public static String secretNumber(String number) {
        // Keeps the first three characters and everything from index 7 on, so "13812345678"
        // becomes "138****5678"; input shorter than 7 characters throws.
        return number.substring(0, 3).concat("****").concat(number.substring(7, number.length()));
    }


    /**
     * dp转px
     */
    public static int dip2px(Context context, float value) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel for positive values, so 10 dp at density 2.75 is
        // 27.5 + 0.5 = 28 px.
        return (int) (value * density + 0.5f);
    }

    /**
     * px转dp
     */
    public static int px2dip(Context context, float value) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (value / density + 0.5f);
    }

    /**
     * sp转px
     */
    public static int sp2px(Context context, float value) {
        // scaledDensity also reflects the user's font size setting, so converted text sizes follow
        // it.
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (value * density + 0.5f);

    }

    /**
     * 判断字符串只含字母和数字，且至少包含数字、小写字母、大写字母中的两种
     */
    public static boolean isContainLetterAndDigit(String s) {

        boolean containDigit = false;
        boolean containLower = false;
        boolean containUpper = false;

        for (int i = 0; i < s.length(); i++) {
            if (Character.isDigit(s.charAt(i))) {
                containDigit = true;
            } else if (Character.isLowerCase(s.charAt(i))) {
                containLower = true;
            } else if (Character.isUpperCase(s.charAt(i))) {
                containUpper = true;
            }
        }
        // The three-class case is already covered by the pairs, so any two classes present move on
        // to the regex.
        if ((containDigit && containLower) || (containDigit && containUpper) || (containLower && containUpper) || (containDigit && containLower && containUpper)) {
            // Rejects anything beyond ASCII letters and digits, so "abc123" passes but "abc_123"
            // fails; a single-class string such as "abcdef" never gets here.
            if (s.matches("^[a-zA-Z0-9]+$")) {
                return true;
            }
            return false;
        }
        return false;
    }
}
