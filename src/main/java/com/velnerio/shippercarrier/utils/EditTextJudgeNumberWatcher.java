/*
 * Trims an EditText's numeric text after each change so the integer part and the decimal part stay
 * within set lengths. afterTextChanged runs judgeNumber, which removes one character before the
 * cursor when a limit is exceeded, and then passes the text to an optional listener. Deleting from
 * the Editable fires the watcher again, so each removal is checked again before the outer call
 * finishes.
 */
package com.velnerio.shippercarrier.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 用于判断editText输入的数字，
 * 限制整数部分和小数部分的位数
 */
public class EditTextJudgeNumberWatcher implements TextWatcher {

    /**
     * 整数位的长度
     */
    private int integerLength;
    /**
     * 小数位的长度
     */
    private int decimalLength;

    private EditText editText;

    /**
     * Null when the three-argument constructor is used, which is why afterTextChanged checks it.
     */
    private OnTextChangedListener listener;

    public EditTextJudgeNumberWatcher(EditText editText, int integerLength, int decimalLength) {
        this.editText = editText;
        this.integerLength = integerLength;
        this.decimalLength = decimalLength;
    }

    public EditTextJudgeNumberWatcher(EditText editText, int integerLength, int decimalLength, OnTextChangedListener listener) {
        this.integerLength = integerLength;
        this.decimalLength = decimalLength;
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence psCharSequence, int start, int psInt, int psInt2) {
    }

    @Override
    public void onTextChanged(CharSequence psCharSequence, int start, int psInt, int psInt1) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        judgeNumber(editable, editText, integerLength, decimalLength);
        if (listener != null)
            listener.onTextChanged(editable);
    }

    /**
     * 判断数字
     *
     * @param editable      editText内容
     * @param editText      编辑框
     * @param integerLength 整数位的长度
     * @param decimalLength 小数位的长度
     */
    public static void judgeNumber(Editable editable, EditText editText, int integerLength, int decimalLength) {
        String temp = editable.toString();
        // 状态 -1 表示没有找到.字符  大于等于0 表示找到字符的位置
        int position = temp.indexOf(".");
        int selectionStart = editText.getSelectionStart();
        // A cursor at 0, or -1 when there is none, falls back to the end, so the last character is
        // removed.
        if (selectionStart <= 0) selectionStart = editable.length();
        //输入的数字没有“.”，则检测整数部分，如果大于整数部分的长度，执行删除操作
        if (position < 0) {
            // With an integer limit of 5, the text "123456" with the cursor at 6 loses index 5 and
            // becomes "12345".
            if (temp.length() <= integerLength) {
                return;
            }
            //删除光标位置前的字符；光标在最后则删除最后一位
            editable.delete(selectionStart - 1, selectionStart);
            return;

        }
        //输入的数字有“.”，检测“.”前面的字符
        if (position > integerLength) {
            // 超过整数最大位数 ,删除点选择位置点前的字符
            editable.delete(selectionStart - 1, selectionStart);
            // Past this point the integer part fits and only the decimals remain: "12.345" has 6 -
            // 2 - 1 = 3 digits after the point, above a limit of 2, so one character is removed.
            return;
        }
        //判断“.”后面的小数位数是否大于小数部分的长度，如果大于，执行删除操作
        if (temp.length() - position - 1 > decimalLength) {
            // 超过小数位数的最大位数,删除点选择位置点前的字符
            editable.delete(selectionStart - 1, selectionStart);
        }
    }

    //回调文本内容
    public interface OnTextChangedListener {
        void onTextChanged(Editable editable);
    }
}
