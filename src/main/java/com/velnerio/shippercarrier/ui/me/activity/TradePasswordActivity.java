/*
 * Payment-password form with two submit modes. With a set password it sends old, new and confirm
 * fields; without one it sends new and confirm only. loadData asks the server which mode applies
 * and flips hasPassword, which the submit click reads each time it runs.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.NoMvpBasePresenter;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.contract.TradePasswordContract;
import com.velnerio.shippercarrier.ui.me.presenter.TradePasswordPresenter;
import com.velnerio.shippercarrier.utils.SPUtils;

/**
 * Sets the payment password, or changes it when the account already has one (then the old
 * password row shows). Opened from settings.
 */
public class TradePasswordActivity extends NoMvpBaseActivity implements TradePasswordContract.ViewPart {

    private TradePasswordContract.Presenter presenter;
    /**
     * The old-password row. It is made visible only once loadData reports a set password.
     */
    private View llOldPassword;
    /** Whether the account already has a payment password; decided by loadData. */
    private boolean hasPassword;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_trade_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle_center("支付密码");
        llOldPassword = findViewById(R.id.llOldPassword);
        // Local views are captured by the click lambda. They are found once and passed to the
        // presenter, which reads them at submit time.
        EditText etOldPassword = findViewById(R.id.etOldPassword);
        EditText etPassword = findViewById(R.id.etPassword);
        EditText etSurePassword = findViewById(R.id.etSurePassword);
        Button btnOk = findViewById(R.id.btnOk);
        // The mode is chosen at click time. Before loadData's reply arrives, hasPassword is still
        // false, so the three-argument call is used.
        btnOk.setOnClickListener(v -> {
            if (hasPassword) {
                presenter.btnOk(etOldPassword, etPassword, etSurePassword, btnOk);
            } else {
                presenter.btnOk(etPassword, etSurePassword, btnOk);
            }
        });
        // presenter is read inside the click lambda, so creating it after the listener is set up
        // is enough.
        if (presenter == null) {
            presenter = new TradePasswordPresenter(this);
        }
        presenter.subscribe();
    }

    @Override
    public void loadData() {
        // Queries with the stored user id, or "" when none is stored. The reply decides the form's
        // mode.
        AppModel.getInstance().getAccountPayPassWord((String) SPUtils.get(this, SPKey.id, ""), "1", new BaseApi.CallBack<Object>(this) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(Object data, String msg) {
                // 200: a password is set (204, none set, shows the server's message instead)
                hasPassword = true;
                // Showing the row and setting hasPassword happen together, so the visible fields
                // always match the submit call chosen in onCreate.
                llOldPassword.setVisibility(hasPassword ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onCompleteStep() {

            }

            @Override
            public void onErrorStep(Throwable e) {

            }
        });
    }

    @Override
    protected NoMvpBasePresenter createPresenter() {
        return null;
    }

    @Override
    public NoMvpBaseActivity getMyContext() {
        return this;
    }

    @Override
    public void setPresenter(TradePasswordContract.Presenter presenter) {

    }
}
