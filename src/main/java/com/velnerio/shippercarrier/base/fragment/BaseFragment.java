/*
 * Fragment base that keeps the host activity from onAttach to onDetach. Its helpers start screens,
 * optionally with their data preloaded, and show one reused confirm dialog. They use mActivity, so
 * they only work while the fragment is attached.
 */
package com.velnerio.shippercarrier.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.billy.android.preloader.PreLoader;
import com.billy.android.preloader.interfaces.DataLoader;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.widget.CommonDialog;

/**
 * Base of the app's fragments: keeps the hosting BaseActivity in mActivity while attached, and
 * starts screens for a result delivered to this fragment's onActivityResult.
 */
public class BaseFragment extends Fragment {

    protected BaseActivity mActivity;

    private CommonDialog commonDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a BaseActivity.
        mActivity = (BaseActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so no reference to the activity outlives the attachment.
        mActivity = null;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mActivity, cls));
    }

    public void jumpToActivity(Intent intent, int requestCode) {
        // Going through the fragment's startActivityForResult delivers the result to this
        // fragment's onActivityResult, not only the activity's.
        startActivityForResult(intent, requestCode);
    }

    /**
     * Starts loading the data for the next screen now and opens it for a result; the screen reads
     * the data with BaseActivity.setPreLoaderListener.
     */
    public <T> void jumpToActivity(Intent intent, int requestCode, DataLoader<T> loader) {
        // preLoad starts the loader at once and returns an id; the intent carries that id under
        // PRELOADER_ID so the next screen can attach to the same load.
        intent.putExtra(BaseActivity.PRELOADER_ID, PreLoader.preLoad(loader));
        startActivityForResult(intent, requestCode);
    }

    /**
     * Asks the user to confirm; the listener runs on confirm.
     */
    public void showDialog(String msg, CommonDialog.OnConfirmListener onConfirmListener) {
        // The dialog is built and titled once, then reused; each call only swaps its message and
        // listener.
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mActivity);
            commonDialog.setTitle("温馨提示");
        }
        commonDialog.setMessageTv(msg);
        commonDialog.setOnConfirmListener(onConfirmListener);
        commonDialog.showDialog();
    }
}
