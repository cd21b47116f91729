/*
 * Finds its input fields in loadData and attaches two click handlers. One asks for an SMS code
 * after checking the mobile; the other checks every field in order and passes them to forgotPsd.
 * Validation stops at the first failing rule with a toast, so the user sees one message at a time.
 * The presenter is set by the host, or created in onViewCreated, before subscribe runs, and it is
 * unsubscribed when the view is destroyed.
 */
package com.velnerio.shippercarrier.ui.login.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.ui.login.contract.ForgotPasswordContract;
import com.velnerio.shippercarrier.ui.login.presenter.ForgotPasswordPresenter;
import com.velnerio.shippercarrier.utils.ClickUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.velnerio.shippercarrier.utils.ValidatorUtils;

/**
 * Resets a forgotten password with an SMS code. The presenter checks nothing, so this view runs the
 * checks RegisterFragment runs on the same kinds of field.
 */
public class ForgotPasswordFragment extends BaseFragment implements ForgotPasswordContract.ViewPart {

    /**
     * Injected by the host activity through setPresenter, or created in onViewCreated if that did
     * not happen first.
     */
    private ForgotPasswordContract.Presenter presenter;
    /**
     * These fields are assigned in loadData and stay null until it has run.
     */
    private EditText mobileEt;
    private EditText verifyCodeEt;
    private EditText passwordEt;
    private EditText reviewPasswordEt;
    private TextView getCodeTv;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_forgot_password, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter == null) {
            presenter = new ForgotPasswordPresenter(this);
        }
        presenter.subscribe();
    }

    @Override
    public void loadData() {
        // getView() is null before onCreateView returns and after onDestroyView, so loadData only
        // works between those two points.
        View view = getView();
        mobileEt = view.findViewById(R.id.fragment_forgot_password_mobileEt);
        verifyCodeEt = view.findViewById(R.id.fragment_forgot_password_verifyCodeEt);
        passwordEt = view.findViewById(R.id.fragment_forgot_password_passwordEt);
        reviewPasswordEt = view.findViewById(R.id.fragment_forgot_password_reviewPasswordEt);
        getCodeTv = view.findViewById(R.id.fragment_forgot_password_getCodeTv);
        // The code button checks only the mobile, then hands the TextView itself to the presenter.
        ClickUtils.singleClick(getCodeTv, new ClickUtils.OnSingleClickListener() {
            @Override
            public void click(View v) {
                String mobile = mobileEt.getText().toString().trim();
                if (checkMobile(mobile)) {
                    presenter.getCode(mobile, getCodeTv);
                }
            }
        });
        ClickUtils.singleClick(view.findViewById(R.id.fragment_forgot_password_confirmBtn), new ClickUtils.OnSingleClickListener() {
            @Override
            public void click(View v) {
                String mobile = mobileEt.getText().toString().trim();
                String verifyCode = verifyCodeEt.getText().toString().trim();
                // Inputs are trimmed, so surrounding spaces in a password are dropped before the
                // length and match checks; " abc123 " counts as abc123, six characters.
                String password = passwordEt.getText().toString().trim();
                String reviewPassword = reviewPasswordEt.getText().toString().trim();
                // Checks run in a fixed order: mobile, code present, code exactly 6 characters,
                // password present, password at least 6, confirmation present, then the two equal.
                // For example, a 5-digit code stops at the code-length toast before the passwords
                // are looked at.
                if (!checkMobile(mobile)) {
                    return;
                }
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtils.showShort(mActivity, "请输入验证码");
                    return;
                }
                if (verifyCode.length() != 6) {
                    ToastUtils.showShort(mActivity, "请输入6位验证码");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShort(mActivity, "请输入密码");
                    return;
                }
                if (password.length() < 6) {
                    ToastUtils.showShort(mActivity, "密码长度不小于6位");
                    return;
                }
                if (TextUtils.isEmpty(reviewPassword)) {
                    ToastUtils.showShort(mActivity, "请再次输入密码");
                    return;
                }
                if (!TextUtils.equals(password, reviewPassword)) {
                    ToastUtils.showShort(mActivity, "两次密码不一致");
                    return;
                }
                // Both password entries are sent, even though they are already known to be equal.
                presenter.forgotPsd(mobile, verifyCode, password, reviewPassword);
            }
        });
    }

    /**
     * Empty input and a failed ValidatorUtils.isMobile check get separate toasts; both buttons
     * share this check.
     */
    private boolean checkMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort(mActivity, "请输入手机号码");
            return false;
        }
        if (!ValidatorUtils.isMobile(mobile)) {
            ToastUtils.showShort(mActivity, "请输入正确的手机号");
            return false;
        }
        return true;
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void setPresenter(ForgotPasswordContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the code countdown.
        presenter.unsubscribe();
    }
}
