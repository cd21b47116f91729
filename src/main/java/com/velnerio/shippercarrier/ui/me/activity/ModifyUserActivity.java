/*
 * Edits the current user's details using the layout named activity_add_user. onCreate hides the
 * two tvXing labels, passes etUserName to ViewUtils.setCanNotEditNoClick and subscribes a
 * ModifyUserPresenter. It then lets the presenter fill the user name, name and phone fields. The
 * button sends all five inputs and itself to modifyUser.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.NoMvpBasePresenter;
import com.velnerio.shippercarrier.ui.me.contract.ModifyUserContract;
import com.velnerio.shippercarrier.ui.me.presenter.ModifyUserPresenter;
import com.velnerio.shippercarrier.utils.ViewUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class ModifyUserActivity extends NoMvpBaseActivity implements ModifyUserContract.ViewPart {

    @BindView(R.id.mainLayout)
    AutoLinearLayout mainLayout;
    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etPwd1)
    EditText etPwd1;
    @BindView(R.id.etPwd2)
    EditText etPwd2;
    @BindView(R.id.btnAdd)
    Button btnAdd;
    @BindView(R.id.tvXing1)
    TextView tvXing1;
    @BindView(R.id.tvXing2)
    TextView tvXing2;

    ModifyUserContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle_center("编辑用户信息");

        tvXing1.setVisibility(View.GONE);
        tvXing2.setVisibility(View.GONE);

        ViewUtils.setCanNotEditNoClick(etUserName);

        if (presenter == null) {
            presenter = new ModifyUserPresenter(this);
        }
        // The presenter is subscribed before initData fills the three fields it receives; the two
        // password fields are left empty.
        presenter.subscribe();

        presenter.initData(etUserName, etName, etPhone);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_user;
    }

    @Override
    public void loadData() {

    }

    /**
     * Only one view is bound to this method, so it takes no View argument and needs no id switch.
     */
    @OnClick(R.id.btnAdd)
    public void onViewClicked() {
        presenter.modifyUser(etUserName, etName, etPhone, etPwd1, etPwd2, btnAdd);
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
    public void setPresenter(ModifyUserContract.Presenter presenter) {

    }
}
