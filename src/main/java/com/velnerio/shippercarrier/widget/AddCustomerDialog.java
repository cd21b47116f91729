/*
 * A centered input dialog with a title, one editable field and confirm and cancel buttons. Callers
 * store the title, preset text, hint and confirm listener first and then call showDialog. The
 * views exist only after show() runs onCreate, so the stored values are pushed into them after
 * showing. Confirm only notifies the listener and leaves dismissal to it, while cancel dismisses.
 */
package com.velnerio.shippercarrier.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.velnerio.shippercarrier.R;

public class AddCustomerDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView titleTv;
    private EditText messageEt;
    private OnConfirmListener listener;
    private String title;
    private String message;
    private String hintMessage;

    public AddCustomerDialog(@NonNull Context context) {
        super(context, R.style.Dialog_NoTitle);
        // Kept because onCreate casts it to Activity to read the display width, so any other
        // Context throws ClassCastException there.
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_add_customer);
        titleTv = (TextView) findViewById(R.id.dialog_titleTv);
        messageEt = (EditText) findViewById(R.id.dialog_messageEt);
        findViewById(R.id.dialog_confirmTv).setOnClickListener(this);
        findViewById(R.id.dialog_cancelTv).setOnClickListener(this);

        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The dialog takes four fifths of the display width, e.g. a display 1080px wide gives
        // 864px.
        p.width = d.getWidth() * 4 / 5;
        window.setAttributes(p);

        setCanceledOnTouchOutside(true);
    }

    public void setTitle(String title) {
        // Only stored here; it is applied to titleTv in showDialog.
        this.title = title;
    }

    public void setMessageTv(String message) {
        this.message = message;
    }

    public void setHintMessageTv(String hintMessage) {this.hintMessage = hintMessage;}

    public String getMessage() {
        // messageEt is assigned in onCreate, so this needs the dialog to have been shown at least
        // once. The result is trimmed.
        return messageEt.getText().toString().trim();
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void showDialog() {
        show();
        titleTv.setText(title);
        // An empty or null message or hint leaves the field's current text or hint untouched.
        if (!TextUtils.isEmpty(message)) {
            messageEt.setText(message);
        }
        if (!TextUtils.isEmpty(hintMessage)) {
            messageEt.setHint(hintMessage);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_confirmTv: {
                if (listener != null) {
                    // The dialog stays open, so the listener can read getMessage() and dismiss it.
                    listener.onClick(v);
                }
                break;
            }
            case R.id.dialog_cancelTv: {
                dismiss();
                break;
            }
        }
    }

    public interface OnConfirmListener {
        void onClick(View v);
    }
}
