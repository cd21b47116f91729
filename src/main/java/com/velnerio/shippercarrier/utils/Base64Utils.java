/*
 * Turns a string into URL-safe Base64 text for use in links; an empty or null input gives null
 * rather than an encoded empty string.
 */
package com.velnerio.shippercarrier.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.Charset;

public class Base64Utils {

    /**
     * 使用Base64的URL安全模式【Base64.URL_SAFE】编码,
     * 替换【+】【/】这样在URL中有特殊意义的字符防止出现URL异常，
     * 同时不换行、不补【=】，结果末尾不会带有“\n”。
     *
     * @param appMatchId 待编码的字符串
     * @return 编码结果，输入为空时返回null
     */
    public static String encodeUrl(String appMatchId) {
        // base64编码
        if (TextUtils.isEmpty(appMatchId)) {
            return null;
        }
        // Encodes the UTF-8 bytes, so "abc" gives "YWJj", and the flags drop padding and line
        // breaks and swap + and / for URL-safe characters.
        return Base64.encodeToString(appMatchId.getBytes(Charset.forName("UTF-8")), Base64.NO_PADDING
                | Base64.NO_WRAP | Base64.URL_SAFE);
    }
}
