/*
 * Creates a Dialog with the given theme resource and sets the supplied view as its content.
 */
package com.velnerio.shippercarrier.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Dialog showing the given view with the given theme.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, View contentView, int themeResId) {
        super(context, themeResId);
        setContentView(contentView);
    }
}
