/*
 * Base for the app's screens. onCreate registers with AppManager and wires the title bar, whose
 * left text closes the screen; onDestroy dismisses the loading dialog, releases any preloaded data
 * and unregisters. The loader overloads of jumpToActivity start loading before the next screen
 * exists and put the PreLoader id into its Intent. That screen then receives the result through
 * setPreLoaderListener or setPreLoaderGroupListener. One ProgressDialog is created lazily and
 * reused.
 */
package com.velnerio.shippercarrier.base.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.billy.android.preloader.PreLoader;
import com.billy.android.preloader.interfaces.DataListener;
import com.billy.android.preloader.interfaces.DataLoader;
import com.billy.android.preloader.interfaces.GroupedDataListener;
import com.billy.android.preloader.interfaces.GroupedDataLoader;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.app.AppManager;

/**
 * Base of the app's activities. Installs a title bar (hidden until a title is set) above the
 * FrameLayout R.id.container that the hosted fragment goes into, offers the loading and message
 * dialogs, and starts screens with or without preloaded data (the preloader id travels in the
 * Intent and is released when the opened screen is destroyed).
 */
public class BaseActivity extends AppCompatActivity {

    /** Intent extra carrying the id returned by PreLoader.preLoad. */
    public static final String PRELOADER_ID = "preLoaderId";

    private View titleBar;
    private TextView leftTv;
    private TextView titleTv;
    private TextView rightTv;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        // Must come before the findViewById calls below, which look up the title views in this
        // layout.
        setContentView(R.layout.activity_base);
        titleBar = findViewById(R.id.base_title_bar);
        leftTv = findViewById(R.id.base_left_tv);
        titleTv = findViewById(R.id.base_title_tv);
        rightTv = findViewById(R.id.base_right_tv);
        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismisses first, since a dialog still showing when the window goes raises a
        // leaked-window error.
        dismissDialog();
        // Only screens opened through a loader overload carry the extra, so the -1 default is
        // never used.
        if (getIntent().hasExtra(PRELOADER_ID)) {
            PreLoader.destroy(getIntent().getIntExtra(PRELOADER_ID, -1));
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public void setTitleText(String title) {
        titleTv.setText(title);
        // Setting a title is what shows the bar, and nothing here hides it again.
        titleBar.setVisibility(View.VISIBLE);
    }

    public TextView getLeftTv() {
        return leftTv;
    }

    public TextView getRightTv() {
        return rightTv;
    }

    public void hideRightTv(boolean hide) {
        // GONE also frees the space the view took in the layout.
        rightTv.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * Moves the focus to the field, with the cursor at its end, and opens the soft keyboard.
     */
    public void getFocuable(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Puts the cursor after the last character: for the text "abc", the selection is 3.
        editText.setSelection(editText.getText().length());
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void showStatusDialog(String msg) {
        // Created once per activity, so later calls only change the message text.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            // Only touches outside are ignored; the back key still cancels the dialog.
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(msg);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void showProgressDialog(String msg) {
        // Shows the same dialog as showStatusDialog, with no progress value.
        showStatusDialog(msg);
    }

    /**
     * Closes the loading dialog; safe to call when it is not showing.
     */
    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The success and notice dialogs look identical, since both go to showMessageDialog.
     */
    public void showSuccessDialog(String msg) {
        showMessageDialog(msg);
    }

    public void showNoticeDialog(String msg) {
        showMessageDialog(msg);
    }

    private void showMessageDialog(String msg) {
        // Each call builds a new dialog; a null listener makes the button simply close it.
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .show();
    }

    public void jumpToActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void jumpToActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * Starts loading the data for the next screen now and opens it; the screen reads the data with
     * setPreLoaderListener.
     */
    public <T> void jumpToActivity(Intent intent, DataLoader<T> loader) {
        // The opened screen's onDestroy passes this id to PreLoader.destroy.
        intent.putExtra(PRELOADER_ID, PreLoader.preLoad(loader));
        startActivity(intent);
    }

    public void jumpToActivity(Intent intent, GroupedDataLoader... loaders) {
        // One id covers all the grouped loaders, and the opened screen listens with
        // setPreLoaderGroupListener.
        intent.putExtra(PRELOADER_ID, PreLoader.preLoad(loaders));
        startActivity(intent);
    }

    /**
     * Hands the data preloaded for this screen to the listener; does nothing when the screen was
     * opened without a loader.
     */
    public <T> void setPreLoaderListener(DataListener<T> listener) {
        if (getIntent().hasExtra(PRELOADER_ID)) {
            // The id from the Intent is the only link to the loader that the previous screen
            // started.
            PreLoader.listenData(getIntent().getIntExtra(PRELOADER_ID, -1), listener);
        }
    }

    public void setPreLoaderGroupListener(GroupedDataListener... listeners) {
        if (getIntent().hasExtra(PRELOADER_ID)) {
            PreLoader.listenData(getIntent().getIntExtra(PRELOADER_ID, -1), listeners);
        }
    }
}
