/*
 * Filters each edit of a money field so only digits and one decimal point get in. It allows at
 * most two digits after the point, no point as the first character, no digit after a lone leading
 * zero, and no value above Integer.MAX_VALUE. Returning "" drops the typed text, and returning the
 * replaced span keeps the old text unchanged.
 */
package com.velnerio.shippercarrier.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 钱包中输入金额限制，
 * 整数位长度不超过10位
 * 小数位长度不超过2位
 */
public class CashierInputFilter implements InputFilter {

    /**
     * Matches the whole typed chunk only when every character is a digit or a dot.
     */
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");
    private static final String ZERO = "0";
    private static final String POINTER = ".";
    private static final int POINTER_LENGTH = 2;
    private static final int MAX_VALUE = Integer.MAX_VALUE;

    /**
     * @param source 新输入的字符串
     * @param start  新输入的字符串起始下标，一般为0
     * @param end    新输入的字符串终点下标，一般为source长度
     * @param dest   选入的原先内容
     * @param dstart 选入的原先内容的开始
     * @param dend   选入的原先内容的结束
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }
        //验证非数字或者小数点的情况
        Matcher matcher = mPattern.matcher(source);
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                //已经存在小数点的情况下，不能再输入小数点
                if (POINTER.equals(source.toString())) {
                    return "";
                }
                //验证小数点精度，保证小数点后只能输入两位
                int index = destText.indexOf(POINTER);
                // Counts characters from the point to the edit end: in "12.3", typing at the end
                // gives 4 - 2 = 2 and is allowed, but in "12.34" it gives 3 and the key is
                // dropped.
                int length = dend - index;
                if (length > POINTER_LENGTH) {
                    return dest.subSequence(dstart, dend);
                }
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {
                    return "";
                }
                //首位不能为0
                if (!POINTER.equals(source.toString()) && ZERO.equals(destText)) {
                    // While the field holds just "0", only a point may follow, so "05" cannot
                    // form.
                    return "";
                }
            }
        }
        //如果过大，不再输入保留原来的数字
        double number = Double.parseDouble(destText + sourceText);

        // The check parses the old text with the new text appended at its end, wherever the cursor
        // is, and compares the result with 2147483647.
        if (number > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        // For ordinary typing dstart equals dend, so this is just the typed text.
        return dest.subSequence(dstart, dend) + sourceText;
    }
}
