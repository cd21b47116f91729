/*
 * Edits one driver. onCreate pre-fills the name and mobile fields from intent extras and
 * subscribes a ModifyDriverPresenter. The button hands the driver id extra, together with the
 * input views, to the presenter's modifyDriver. The activity implements the contract's view side
 * and passes itself to the presenter.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.NoMvpBasePresenter;
import com.velnerio.shippercarrier.ui.me.contract.ModifyDriverContract;
import com.velnerio.shippercarrier.ui.me.presenter.ModifyDriverPresenter;

public class ModifyDriverActivity extends NoMvpBaseActivity  implements ModifyDriverContract.ViewPart{

    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etPwd2)
    EditText etPwd2;
    @BindView(R.id.btnModifyDriver)
    Button btnModifyDriver;

    ModifyDriverContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle_center("编辑司机信息");
        // Only name and phone are pre-filled, and both password fields start empty.
        etName.setText(getIntent().getStringExtra("name"));
        etPhone.setText(getIntent().getStringExtra("mobile"));

        // The presenter is built once here and subscribed right away. The click handler depends on
        // this, since presenter is otherwise null.
        if (presenter == null){
            presenter = new ModifyDriverPresenter(this);
        }
        presenter.subscribe();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_modify_driver;
    }

    @Override
    public void loadData() {

    }

    @OnClick(R.id.btnModifyDriver)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnModifyDriver:
                // The views themselves, not their text, go to the presenter along with the button,
                // and the id is read from the intent at click time.
                presenter.modifyDriver(getIntent().getStringExtra("id"),etName,etPhone, etPwd, etPwd2,btnModifyDriver);
                break;
        }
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
    public void setPresenter(ModifyDriverContract.Presenter presenter) {

    }
}
