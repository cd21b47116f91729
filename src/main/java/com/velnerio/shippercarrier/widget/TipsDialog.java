/*
 * Shows a centered confirmation dialog with a title, an HTML-formatted message and one confirm
 * button. Callers set the title, the message and an optional OnConfirmListener, then call
 * showDialog. The first show() runs onCreate, which inflates the layout and finds the text views,
 * so the stored strings are applied only after show(). Tapping confirm calls the listener, if one
 * is set, and then dismisses the dialog.
 */
package com.velnerio.shippercarrier.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velnerio.shippercarrier.R;

/**
 * 提示对话框
 */

public class TipsDialog extends Dialog implements View.OnClickListener {

    private String title;
    private String message;

    private TextView titleTv;
    private TextView messageTv;

    private OnConfirmListener listener;

    /**
     * Kept so onCreate can read the screen size; it must be an Activity, or the cast there fails.
     */
    private Context context;

    public TipsDialog(@NonNull Context context) {
        super(context, R.style.Dialog_NoTitle);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_tips);

        titleTv = (TextView) findViewById(R.id.dialog_titleTv);
        messageTv = (TextView) findViewById(R.id.dialog_messageTv);

        findViewById(R.id.dialog_confirmTv).setOnClickListener(this);

        //获取屏幕尺寸 宽/Width() 或者 高/Height()
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值

        // Integer math gives four fifths of the display width, e.g. 1080 * 4 / 5 = 864 pixels; the
        // height is left as the layout sets it.
        p.width = (int) (d.getWidth() * 4/5);
        window.setAttributes(p);     //设置生效

        setCanceledOnTouchOutside(true);

    }

    /**
     * Only stores the text and leaves the window title unchanged; showDialog puts it on the view,
     * since titleTv is null until onCreate has run.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessageTv(String message) {
        this.message = message;
    }

    //确定按钮回调
    public interface OnConfirmListener {
        void onClick(View view);
    }

    //设置确定按钮回调
    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void showDialog() {
        show();
        // Must follow show(), which runs onCreate on the first call and so creates titleTv and
        // messageTv.
        titleTv.setText(title);
        messageTv.setText(Html.fromHtml(message));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_confirmTv:     // 确认按钮点击事件
                if (listener != null) {
                    listener.onClick(v);
                }

                // Runs after the listener, and runs even when no listener was set.
                dismiss();
                break;
        }
    }
}
