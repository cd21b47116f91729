// Stand-in for the lanvetix keyboard library (not served on Maven Central): a pop-up vehicle plate keyboard built
// in code. The first key is a province abbreviation, the next ones letters (no I or O) and digits, up to 8 characters;
// a delete key drops the last one and a done key closes it. After each key the listener gets the whole text in
// onProcess, and on done in onFinish.
package com.github.lanvetix.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class VehiclePlateKeyboard {
    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    private static final String LETTERS_DIGITS = "1234567890QWERTYUPASDFGHJKLZXCVBNM";
    private static final int MAX_LENGTH = 8;
    private static final int COLUMNS = 10;

    private final Context context;
    private final OnKeyActionListener listener;
    private final StringBuilder text = new StringBuilder();
    private final LinearLayout keys;
    private final PopupWindow popup;
    private final int gap;

    public VehiclePlateKeyboard(Context context, OnKeyActionListener listener) {
        this.context = context;
        this.listener = listener;
        gap = (int) (3 * context.getResources().getDisplayMetrics().density);
        keys = new LinearLayout(context);
        keys.setOrientation(LinearLayout.VERTICAL);
        keys.setBackgroundColor(Color.parseColor("#D2D5DB"));
        keys.setPadding(gap, gap, gap, gap);
        popup = new PopupWindow(keys, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        showKeys();
    }

    /** Opens the keyboard at the bottom of the window of the given view. */
    public void show(View parent) {
        popup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /** Lays out the province keys while the text is empty, else the letter and digit keys. */
    private void showKeys() {
        keys.removeAllViews();
        String chars = text.length() == 0 ? PROVINCES : LETTERS_DIGITS;
        LinearLayout row = null;
        for (int i = 0; i < chars.length(); i++) {
            if (i % COLUMNS == 0) {
                row = addRow();
            }
            final String key = chars.substring(i, i + 1);
            addKey(row, key, 1, Color.WHITE, Color.BLACK, v -> {
                if (text.length() < MAX_LENGTH) {
                    text.append(key);
                    type();
                }
            });
        }
        int used = chars.length() % COLUMNS;
        if (used == 0 || used + 4 > COLUMNS) {
            row = addRow();
        }
        addKey(row, "删除", 2, Color.parseColor("#A9AFBA"), Color.BLACK, v -> {
            if (text.length() > 0) {
                text.deleteCharAt(text.length() - 1);
                type();
            }
        });
        addKey(row, "完成", 2, Color.parseColor("#1E88E5"), Color.WHITE, v -> {
            popup.dismiss();
            listener.onFinish(text.toString());
        });
    }

    /** Switches the keys when the text becomes empty or gets its first character, and reports the text. */
    private void type() {
        if (text.length() <= 1) {
            showKeys();
        }
        listener.onProcess(text.toString());
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_HORIZONTAL);
        row.setWeightSum(COLUMNS);
        keys.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private void addKey(LinearLayout row, String label, float width, int background, int textColor, View.OnClickListener onClick) {
        TextView key = new TextView(context);
        key.setText(label);
        key.setTextSize(18);
        key.setTextColor(textColor);
        key.setBackgroundColor(background);
        key.setGravity(Gravity.CENTER);
        key.setPadding(0, 4 * gap, 0, 4 * gap);
        key.setOnClickListener(onClick);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, width);
        params.setMargins(gap, gap, gap, gap);
        row.addView(key, params);
    }
}
