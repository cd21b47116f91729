/*
 * Turns numbers into display strings and display strings back into numbers, using Chinese-locale
 * formats where grouping uses commas and the decimal point is a dot. Each public formatter builds
 * a fresh NumberFormat from one of the private factory methods: plain, percent with fixed digits,
 * percent with up to three digits, or currency. No formatter state is shared between calls. The
 * String overloads first go through parseDoubleNumber, so unparsable text is formatted as zero
 * instead of throwing. formatNumberWithCommaSplit does its own grouping by slicing strings rather
 * than using NumberFormat.
 */
package com.velnerio.shippercarrier.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class NumberUtils {

    /**
     * 将double类型价格转为逗号分隔的价格
     */
    public static String formatNumberWithCommaSplit(double price) {
        //如果是负数，第一个负号需要加在前面
        String negative = "";
        //处理小数
        if (price < 0) {
            // Negatives skip the small-value shortcut below, so -0.05 takes the full path and
            // yields "-0.05". The sign is kept apart because the integer part is later taken as an
            // absolute value.
            negative = "-";
        } else if (price != 0 && price < 0.1) {
            // Positive values under 0.1 are returned through Double.toString with no grouping or
            // truncation, so 0.05 gives "0.05".
            return price + "";
        }
        // Plain text with exactly two fraction characters after the dot: 12.5 becomes "12.50",
        // so the next line takes "50". The fraction is truncated, not rounded.
        String temp = BigDecimal.valueOf(price).setScale(2, RoundingMode.DOWN).toPlainString();
        int dianPosition = temp.lastIndexOf(".");
        // The plain text always has a dot followed by two digits, also for values of 1e7 and
        // above, where Double.toString would use exponent form.
        String xiaoshu = temp.substring(dianPosition + 1, dianPosition + 3);
        //处理整数部分
        String num = Math.abs((long) price) + "";
        //数字的长度
        int length = num.length();
        //第一个逗号前的位数
        int digit = length % 3;
        //完整三位组的数量
        int count = length / 3;
        //结果字符串
        String result = "";
        //截取第一个逗号前面的数
        if (digit > 0) {
            // Worked example for 1234567.891: num is "1234567", length 7, so digit is 1 and count
            // is 2. This step adds "1," and the loop then adds "234," and "567,".
            result += num.substring(0, digit) + ",";
        }
        //从第一个逗号起，每隔三位截取
        for (int i = 0; i < count; i++) {
            // begin skips the leading partial group, so with digit 1 the full groups start at
            // indexes 1 and 4.
            int begin = i * 3 + digit;
            result += num.substring(begin, begin + 3) + ",";
        }
        //拼上小数部分，并去掉最后的逗号
        result = negative + (result.length() > 1 ? result.substring(0, result.length() - 1) : result) + "." + xiaoshu;
        return result;
    }

    /**
     * 将字符串解析为double型数据，解析失败时返回0
     */
    public static double parseDoubleNumber(String sourceNumber) {
        // Null or empty input is replaced by "0", so it yields 0 without going through the
        // exception path.
        if (TextUtils.isEmpty(sourceNumber)) {
            sourceNumber = "0";
        }
        // Chinese-locale parsing accepts comma grouping, so "1,234.5" gives 1234.5. parse reads
        // from the start and stops at the first character it cannot use, so "12abc" gives 12.
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.CHINA);
        double result = 0d;
        try {
            result = nf.parse(sourceNumber).doubleValue();
        } catch (ParseException e) {
            // Text that does not start with a number, such as "abc", lands here and the method
            // returns 0.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将字符串解析为float型数据，解析失败时返回0
     */
    public static float parseFloatNumber(String sourceNumber) {
        // This method does not replace empty input; an empty string fails to parse and falls
        // through to the default 0.
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.CHINA);
        float result = 0f;
        try {
            result = nf.parse(sourceNumber).floatValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将字符串解析为int型数据，解析失败时返回0
     */
    public static int parseIntNumber(String sourceNumber) {
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.CHINA);
        int result = 0;
        try {
            // intValue truncates the parsed value toward zero, so "3.9" gives 3 and "-3.9" gives
            // -3.
            result = nf.parse(sourceNumber).intValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取指定小数位数的数字字符串
     */
    public static String getStringNumber(double inputNumber, int decimalPlace) {
        // With decimalPlace 2, 1234.5 is printed as "1234.50": padded, and without grouping.
        NumberFormat nf = getNumberFormat(decimalPlace);
        return nf.format(inputNumber);
    }

    @NonNull
    private static NumberFormat getNumberFormat(int decimalPlace) {
        // Setting the minimum and maximum to the same count forces exactly decimalPlace fraction
        // digits, padding with zeros or rounding. With grouping off, 1234567 prints without
        // commas.
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.CHINA);
        //设置数的小数位数
        nf.setMinimumFractionDigits(decimalPlace);
        nf.setMaximumFractionDigits(decimalPlace);
        //去掉"每三位用,分割"
        nf.setGroupingUsed(false);
        //设置四舍五入的方式
        nf.setRoundingMode(RoundingMode.HALF_UP);
        return nf;
    }

    /**
     * 获取指定小数位数的数字字符串
     */
    public static String getStringNumber(float inputNumber, int decimalPlace) {
        NumberFormat nf = getNumberFormat(decimalPlace);
        return nf.format(inputNumber);
    }

    /**
     * 获取指定小数位数的数字字符串
     */
    public static String getStringNumber(int inputNumber, int decimalPlace) {
        NumberFormat nf = getNumberFormat(decimalPlace);
        return nf.format(inputNumber);
    }

    /**
     * 获取指定小数位数的数字字符串
     */
    public static String getStringNumber(String inputNumber, int decimalPlace) {
        NumberFormat nf = getNumberFormat(decimalPlace);
        // The text is parsed first, so "1,234.5" with 2 places gives "1234.50" and unparsable text
        // gives "0.00".
        return nf.format(parseDoubleNumber(inputNumber));
    }

    /**
     * 把基准值为1的数字转为百分比字符串并按保留位数取整
     */
    public static String getStringPercent(int inputNumber, int decimalPlace) {
        NumberFormat nf = getPercentNumberFormat(decimalPlace);
        // The percent format multiplies by 100, so 1 gives "100%" with 0 places and "100.00%" with
        // 2.
        return nf.format(inputNumber);
    }

    /**
     * 把基准值为1的数字转为百分比字符串并取三位小数，不足三位小数的不补零
     */
    public static String getStringPercent(int inputNumber) {
        NumberFormat nf = getPercentNumberFormat();
        return nf.format(inputNumber);
    }

    @NonNull
    private static NumberFormat getPercentNumberFormat(int decimalPlace) {
        // Unlike getNumberFormat, grouping stays on here, so 12.5 with 0 places prints as
        // "1,250%".
        NumberFormat nf = NumberFormat.getPercentInstance(Locale.CHINA);
        //设置数的小数位数
        nf.setMinimumFractionDigits(decimalPlace);
        nf.setMaximumFractionDigits(decimalPlace);
        //设置四舍五入的方式
        nf.setRoundingMode(RoundingMode.HALF_UP);
        return nf;
    }

    @NonNull
    private static NumberFormat getPercentNumberFormat() {
        // Allows from zero to three fraction digits: 0.5 prints "50%" and 0.123456 prints
        // "12.346%".
        NumberFormat nf = NumberFormat.getPercentInstance(Locale.CHINA);
        //设置数的小数位数
        nf.setMinimumFractionDigits(0);
        nf.setMaximumFractionDigits(3);
        //设置四舍五入的方式
        nf.setRoundingMode(RoundingMode.HALF_UP);
        return nf;
    }

    /**
     * 把基准值为1的数字转为百分比字符串并按保留位数取整
     */
    public static String getStringPercent(float inputNumber, int decimalPlace) {
        NumberFormat nf = getPercentNumberFormat(decimalPlace);
        return nf.format(inputNumber);
    }

    /**
     * 把基准值为1的数字转为百分比字符串并取三位小数，不足三位小数的不补零
     */
    public static String getStringPercent(float inputNumber) {
        NumberFormat nf = getPercentNumberFormat();
        return nf.format(inputNumber);
    }

    /**
     * 把基准值为1的数字转为百分比字符串并按保留位数取整
     */
    public static String getStringPercent(double inputNumber, int decimalPlace) {
        NumberFormat nf = getPercentNumberFormat(decimalPlace);
        return nf.format(inputNumber);
    }

    /**
     * 把基准值为1的数字转为百分比字符串并取三位小数，不足三位小数的不补零
     */
    public static String getStringPercent(double inputNumber) {
        NumberFormat nf = getPercentNumberFormat();
        return nf.format(inputNumber);
    }

    /**
     * 把基准值为1的数字转为百分比字符串并按保留位数取整
     */
    public static String getStringPercent(String inputNumber, int decimalPlace) {
        NumberFormat nf = getPercentNumberFormat(decimalPlace);
        // The text is parsed first, so unparsable text with one place prints "0.0%".
        return nf.format(parseDoubleNumber(inputNumber));
    }

    /**
     * 把基准值为1的数字转为百分比字符串并取三位小数，不足三位小数的不补零
     */
    public static String getStringPercent(String inputNumber) {
        NumberFormat nf = getPercentNumberFormat();
        return nf.format(parseDoubleNumber(inputNumber));
    }

    /**
     * 把基准值为1的数字转为人民币符号并按保留位数取整
     */
    public static String getStringCurrency(int inputNumber, int decimalPlace) {
        NumberFormat nf = getCurrencyNumberFormat(decimalPlace);
        return nf.format(inputNumber);
    }

    /**
     * The currency format puts the locale's currency symbol in front and keeps grouping. 1234 with
     * 2 places prints the symbol followed by "1,234.00"; equal minimum and maximum fix the number
     * of fraction digits.
     */
    @NonNull
    private static NumberFormat getCurrencyNumberFormat(int decimalPlace) {
        //货币格式化
        NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.CHINA);
        //设置数的小数位数
        nf.setMinimumFractionDigits(decimalPlace);
        nf.setMaximumFractionDigits(decimalPlace);
        //设置四舍五入的方式
        nf.setRoundingMode(RoundingMode.HALF_UP);
        return nf;
    }

    /**
     * 把基准值为1的数字转为人民币符号并按保留位数取整
     */
    public static String getStringCurrency(float inputNumber, int decimalPlace) {
        NumberFormat nf = getCurrencyNumberFormat(decimalPlace);
        return nf.format(inputNumber);
    }

    /**
     * 把基准值为1的数字转为人民币符号并按保留位数取整
     */
    public static String getStringCurrency(double inputNumber, int decimalPlace) {
        NumberFormat nf = getCurrencyNumberFormat(decimalPlace);
        return nf.format(inputNumber);
    }

    /**
     * 把基准值为1的数字转为人民币符号并按保留位数取整
     */
    public static String getStringCurrency(String inputNumber, int decimalPlace) {
        NumberFormat nf = getCurrencyNumberFormat(decimalPlace);
        // The text is parsed first, so unparsable text prints the symbol followed by zero at the
        // requested precision.
        return nf.format(parseDoubleNumber(inputNumber));
    }
}
