/*
 * Presenter for changing the phone number: subscribe caches the host activity from the view and
 * asks the view to load its data. The verification-code and change-number methods have empty
 * bodies, so calling them has no effect.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.ui.me.contract.NewPhoneNumberContract;

/**
 * 类描述：修改手机号
 */
public class NewPhoneNumberPresenter implements NewPhoneNumberContract.Presenter {
    private NewPhoneNumberContract.ViewPart viewPart;
    /**
     * Set by subscribe; no method in this class reads it.
     */
    private NoMvpBaseActivity mContext;
    public NewPhoneNumberPresenter(NewPhoneNumberContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        mContext=viewPart.getMyContext();
        viewPart.loadData();
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void sendYanZhengMa(EditText newPhoneNumber, EditText changeOldPhoneNumber, TextView sendYanZhengMa, Button sure) {
    }

    @Override
    public void changePhoneNumber(EditText number, EditText block, Button yes) {
    }
}
