/*
 * Independent string helpers for phone validation and masking, file-size and money text, and
 * BigDecimal arithmetic on values given as text.
 */
package com.velnerio.shippercarrier.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串相关工具
 */

public class StringUtils {

    /**
     * @param phone 检测手机号码
     * @return true:是手机号码,
     * false:不是手机号码
     */
    public static boolean isPhoneNumber(String phone) {
        // Matches exactly 11 digits that start with 1 followed by one of 3, 4, 5, 7, 8 or 9:
        // "13812345678" passes and "12812345678" fails.
        Pattern pattern = Pattern.compile("^[1][345789][0-9]{9}$");
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    /**
     * 文件大小 单位换算
     */
    public static String convertFileSize(long size) {
        // "#.00" drops a zero integer part and always prints two fraction digits: 1536 gives
        // "1.50K", 512 gives "512.00B" and 0 gives ".00B".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString;
        long kb = 1024;
        if (size < kb) {
            fileSizeString = df.format((double) size) + "B";
        } else if (size < kb * kb) {
            fileSizeString = df.format(NumberConvert.convertToDouble(size, 0d) / kb) + "K";
        } else if (size < kb * kb * kb) {
            fileSizeString = df.format(NumberConvert.convertToDouble(size, 0d) / (kb * kb)) + "M";
        } else {
            fileSizeString = df.format(NumberConvert.convertToDouble(size, 0d) / (kb * kb * kb)) + "G";
        }
        return fileSizeString;
    }

    /**
     * @param number 中间四位数以****来显示的手机号
     */
    public static String secretNumber(String number) {
        try {
            // Keeps the first three characters and everything from index 7, so "13812345678"
            // becomes "138****5678". Null or text shorter than 7 characters throws and yields "".
            return number.substring(0, 3).concat("****").concat(number.substring(7, number.length()));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 数值乘以0.01后保留两位小数，解析失败时返回0.00
     */
    public static String formatSum(Object object) {
        try {
            // 12345 gives "123.45"; null or non-numeric input throws and yields "0.00".
            Double percents = Double.parseDouble(object.toString()) * 0.01;
            return String.format(Locale.CHINESE, "%.2f", percents);
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * 两个数的四则运算
     *
     * @param f1
     * @param f2
     * @param type +、-、*、/
     */
    public static BigDecimal calcNumber(Object f1, Object f2, String type) throws Exception {
        BigDecimal b1 = new BigDecimal(f1.toString());
        BigDecimal b2 = new BigDecimal(f2.toString());
        if ("+".equals(type)) {
            return b1.add(b2);
        } else if ("-".equals(type)) {
            return b1.subtract(b2);
        } else if ("*".equals(type)) {
            return b1.multiply(b2);
        } else if ("/".equals(type)) {
            // Only a divisor given as the String "0" is caught here. Other zero forms, such as
            // "0.0" or the Integer 0, reach divide, which throws ArithmeticException.
            if (f2.equals("0")) {
                throw new Exception();
            }
            // The quotient is kept to four decimal places, so 1 / 3 gives 0.3333.
            return b1.divide(b2, 4, 5);
        }
        // Any operator other than the four handled above yields null.
        return null;
    }

    /**
     * @param str 带**,格式的字符串
     */
    public static String setMoneyString(String str) {
        // Groups the integer part and prints exactly two fraction digits, so "1234.5" gives
        // "1,234.50". Text that BigDecimal cannot parse throws NumberFormatException.
        return new DecimalFormat("###,###.00").format(new BigDecimal(str));
    }
}
