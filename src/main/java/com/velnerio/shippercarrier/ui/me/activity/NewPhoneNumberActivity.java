/*
 * Changes the phone number in two steps: tapping tvYZM asks NewPhoneNumberPresenter to send a code
 * for the entered number, and tapping OK asks it to change the number using that code. Both
 * handlers pass the views themselves, so the presenter reads the current input and can update the
 * views. The presenter is created and subscribed in onCreate before either listener is set.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.NoMvpBasePresenter;
import com.velnerio.shippercarrier.ui.me.contract.NewPhoneNumberContract;
import com.velnerio.shippercarrier.ui.me.presenter.NewPhoneNumberPresenter;

/**
 * Changes the phone number: the new number, a code sent to it, and confirm. Opened from settings.
 */
public class NewPhoneNumberActivity extends NoMvpBaseActivity implements NewPhoneNumberContract.ViewPart {

    private NewPhoneNumberContract.Presenter presenter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_new_phone_number;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle_center("修改手机号");
        EditText etPhone = findViewById(R.id.etPhone);
        EditText etYZM = findViewById(R.id.etYZM);
        TextView tvYZM = findViewById(R.id.tvYZM);
        Button btnOk = findViewById(R.id.btnOk);
        // setPresenter is empty, so the presenter created here is the only one this screen ever
        // uses.
        if (presenter == null) {
            presenter = new NewPhoneNumberPresenter(this);
        }
        presenter.subscribe();
        // The code request receives the button and the tvYZM view along with both fields, so the
        // presenter can update them while sending.
        tvYZM.setOnClickListener(v -> presenter.sendYanZhengMa(etPhone, etYZM, tvYZM, btnOk));
        // Confirming needs only the phone field, the code field and the button.
        btnOk.setOnClickListener(v -> presenter.changePhoneNumber(etPhone, etYZM, btnOk));
    }

    @Override
    public void loadData() {

    }

    @Override
    protected NoMvpBasePresenter createPresenter() {
        // The NoMvp base presenter is not used; NewPhoneNumberContract.Presenter handles both
        // actions.
        return null;
    }

    @Override
    public NoMvpBaseActivity getMyContext() {
        return this;
    }

    @Override
    public void setPresenter(NewPhoneNumberContract.Presenter presenter) {

    }
}
