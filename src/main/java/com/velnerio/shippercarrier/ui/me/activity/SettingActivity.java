/*
 * A settings screen. Two rows are wired by hand in onCreate; logout and the login-password row go
 * through ButterKnife's @OnClick. Each row opens its own activity through jumpToActivity.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.app.AppManager;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.NoMvpBasePresenter;
import com.velnerio.shippercarrier.ui.login.activity.LoginActivity;
import com.velnerio.shippercarrier.utils.SPUtils;

/**
 * Settings: change the login password, the payment password or the phone number, show the app
 * version, and log out.
 */
public class SettingActivity extends NoMvpBaseActivity {

    /**
     * Filled by view binding before onCreate uses tvVersion.
     */
    @BindView(R.id.btnLogOut)
    Button btnLogOut;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle_center("设置");
        // Shows the package's versionName with a "V" prefix, for example "1.4" becomes "V1.4".
        try {
            tvVersion.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            tvVersion.setText("");
        }
        // These two rows are not part of the @OnClick set below, so they get plain listeners here.
        findViewById(R.id.alTradePassword).setOnClickListener(v -> jumpToActivity(TradePasswordActivity.class));
        findViewById(R.id.alNewPhoneNumber).setOnClickListener(v -> jumpToActivity(NewPhoneNumberActivity.class));
    }

    @OnClick({R.id.btnLogOut, R.id.alChangePassword})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLogOut:
                // Order matters. The stored login is cleared first, then every activity AppManager
                // tracks is closed, then LoginActivity is started from this context.
                SPUtils.clearLogin(this);
                AppManager.getInstance().clearActivities();
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.alChangePassword:
                jumpToActivity(ChangeLoginPasswordActivity.class);
                break;
        }
    }

    @Override
    protected NoMvpBasePresenter createPresenter() {
        return null;
    }
}
