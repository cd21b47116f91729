/*
 * Shows and hides the soft keyboard through the system InputMethodManager, fetched from the given
 * context on each call. Hiding works through a window token, taken from the passed view or, in
 * hideWindowKeybord, from the activity's decor view.
 */
package com.velnerio.shippercarrier.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtils {


    /**
     * 打开软键盘
     *
     * @param mEditText 输入框
     * @param mContext  上下文
     */
    public static void openKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.RESULT_SHOWN);
        // After the direct show request, a forced toggle is also issued, so the final visibility
        // depends on whether the keyboard was already showing.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 关闭软键盘
     *
     * @param mEditText 输入框
     * @param mContext  上下文
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // Flag 0 places no condition on the hide, so the keyboard is dismissed however it was
        // shown.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * 显示软键盘
     */
    public static void showKeybord(final View view, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Focus is requested first because the input method only shows for the view currently
            // taking input.
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }


    /**
     * 隐藏软键盘
     */
    public static void hideKeybord(final View view, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 隐藏Activity窗口的软键盘
     */
    public static void hideWindowKeybord(Activity mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() skips the call when no view in this process is connected to the input method.
        // The decor view's token covers whichever view in the activity holds focus.
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(mContext.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

}
