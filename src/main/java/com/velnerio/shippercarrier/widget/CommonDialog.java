/*
 * A centered message dialog that shows a title and text with confirm and cancel buttons, sized to
 * four fifths of the display width. Title and message are stored by the setters and only written
 * into the views by showDialog, after show() has run onCreate. Confirm goes through
 * ClickUtils.singleClick and dismisses before it calls the listener. Cancel is routed to onClick,
 * which dismisses.
 */
package com.velnerio.shippercarrier.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.utils.ClickUtils;

public class CommonDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView titleTv;
    private TextView messageTv;
    private OnConfirmListener listener;
    private String title;
    private String message;

    public CommonDialog(@NonNull Context context) {
        super(context, R.style.Dialog_NoTitle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_common);
        titleTv = (TextView) findViewById(R.id.dialog_titleTv);
        messageTv = (TextView) findViewById(R.id.dialog_messageTv);
        findViewById(R.id.dialog_cancelTv).setOnClickListener(this);

        // Requires the constructor's context to be an Activity; otherwise this cast throws
        // ClassCastException.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth() * 4 / 5;
        window.setAttributes(p);

        setCanceledOnTouchOutside(true);

        ClickUtils.singleClick(findViewById(R.id.dialog_confirmTv), new ClickUtils.OnSingleClickListener() {
            @Override
            public void click(View v) {
                // Dismissal comes first, so the listener runs with the dialog already closed.
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessageTv(String message) {
        this.message = message;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void showDialog() {
        show();
        titleTv.setText(title);
        // Unlike AddCustomerDialog, a null or empty message is written as it is rather than
        // skipped.
        messageTv.setText(message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_confirmTv: {
                if (listener != null) {
                    listener.onClick(v);
                }
                break;
            }
        }
        // Reached for every view registered with this listener, so each such click closes the
        // dialog.
        dismiss();
    }

    public interface OnConfirmListener {
        void onClick(View v);
    }
}
