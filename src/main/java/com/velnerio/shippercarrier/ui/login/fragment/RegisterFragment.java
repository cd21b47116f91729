/*
 * Runs the shipper registration form. It inflates the layout, binds its views through ButterKnife,
 * and passes checked input to a RegisterContract.Presenter. The presenter is created in
 * onViewCreated unless setPresenter already supplied one. subscribe and unsubscribe bracket the
 * view's lifetime, and unsubscribe runs before the view bindings are cleared. loadData marks all
 * seven field titles as required and attaches watchers that enable the register button only while
 * every field is non-empty. It also wires the get-code and register clicks. Full validation
 * happens only at click time, so an enabled button does not mean the input is acceptable.
 */
package com.velnerio.shippercarrier.ui.login.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.common.Constant;
import com.velnerio.shippercarrier.ui.login.contract.RegisterContract;
import com.velnerio.shippercarrier.ui.login.presenter.RegisterPresenter;
import com.velnerio.shippercarrier.utils.Base64Utils;
import com.velnerio.shippercarrier.utils.ClickUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.velnerio.shippercarrier.utils.ValidatorUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the view side of RegisterContract. getMyContext hands out the hosting BaseActivity that
 * BaseFragment keeps in mActivity.
 */
public class RegisterFragment extends BaseFragment implements RegisterContract.ViewPart {

    @BindView(R.id.btnRegister)
    Button btnRegister;

    /**
     * Holds the handle returned by ButterKnife.bind in onCreateView. onDestroyView calls unbind on
     * it, which nulls every bound view field, so those fields must not be used after that point.
     */
    private Unbinder bind;

    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.fragment_register_usernameEt)
    EditText usernameEt;
    @BindView(R.id.fragment_register_passwordEt)
    EditText registerPasswordEt;
    @BindView(R.id.fragment_register_reviewPasswordEt)
    EditText reviewPasswordEt;
    @BindView(R.id.fragment_register_companyNameEt)
    EditText companyNameEt;
    @BindView(R.id.fragment_register_contactEt)
    EditText contactEt;
    @BindView(R.id.fragment_register_contactPhoneEt)
    EditText contactPhoneEt;
    @BindView(R.id.fragment_register_verifyCodeEt)
    EditText verifyCodeEt;


    @BindView(R.id.fragment_register_usernameTitleTv)
    TextView usernameTitleTv;
    @BindView(R.id.fragment_register_passwordTitleTv)
    TextView passwordTitleTv;
    @BindView(R.id.fragment_register_reviewPasswordTitleTv)
    TextView reviewPasswordTitleTv;
    @BindView(R.id.fragment_register_companyNameTitleTv)
    TextView companyNameTitleTv;
    @BindView(R.id.fragment_register_contactTitleTv)
    TextView contactTitleTv;
    @BindView(R.id.fragment_register_contactPhoneTitleTv)
    TextView contactPhoneTitleTv;
    @BindView(R.id.fragment_register_verifyCodeTitleTv)
    TextView verifyCodeTitleTv;

    /**
     * Either injected through setPresenter or created lazily in onViewCreated. It is never
     * cleared, so if the fragment's view is recreated, the same presenter is reused and subscribed
     * again.
     */
    private RegisterContract.Presenter presenter;

    public RegisterFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.activity_register, container, false);
        bind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps a presenter supplied earlier through setPresenter instead of replacing it.
        if (presenter == null) {
            presenter = new RegisterPresenter(this);
        }
        // Subscribing comes after the views were bound in onCreateView, so the presenter starts
        // with the bound view fields already set.
        presenter.subscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void loadData() {
        // Appends a colored asterisk, preceded by a non-breaking space, to each required field's
        // title. append adds to the title text the layout already holds, so running loadData twice
        // on the same view would add a second asterisk.
        usernameTitleTv.append(Html.fromHtml("<font color=\"#d72a25\">&nbsp;*</font>"));
        passwordTitleTv.append(Html.fromHtml("<font color=\"#d72a25\">&nbsp;*</font>"));
        reviewPasswordTitleTv.append(Html.fromHtml("<font color=\"#d72a25\">&nbsp;*</font>"));
        companyNameTitleTv.append(Html.fromHtml("<font color=\"#d72a25\">&nbsp;*</font>"));
        contactTitleTv.append(Html.fromHtml("<font color=\"#d72a25\">&nbsp;*</font>"));
        contactPhoneTitleTv.append(Html.fromHtml("<font color=\"#d72a25\">&nbsp;*</font>"));
        verifyCodeTitleTv.append(Html.fromHtml("<font color=\"#d72a25\">&nbsp;*</font>"));
        // Each field gets its own watcher instance, but every watcher recomputes checkInput over
        // all seven fields, so editing any one field updates the button.
        usernameEt.addTextChangedListener(new MyTextWatcher());
        registerPasswordEt.addTextChangedListener(new MyTextWatcher());
        reviewPasswordEt.addTextChangedListener(new MyTextWatcher());
        companyNameEt.addTextChangedListener(new MyTextWatcher());
        contactEt.addTextChangedListener(new MyTextWatcher());
        contactPhoneEt.addTextChangedListener(new MyTextWatcher());
        verifyCodeEt.addTextChangedListener(new MyTextWatcher());

        ClickUtils.singleClick(tvGetCode, new ClickUtils.OnSingleClickListener() {
            @Override
            public void click(View v) {
                // Only the phone field is checked here. Empty input, or input rejected by
                // ValidatorUtils.isMobile, shows a toast and stops before any code request.
                String phone = contactPhoneEt.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(mActivity, "请输入联系人手机号码");
                    return;
                }
                if (!ValidatorUtils.isMobile(phone)) {
                    ToastUtils.showShort(mActivity, "请输入正确的手机号");
                    return;
                }
                // The presenter receives the get-code view and the phone field along with the
                // number itself.
                presenter.getCode(phone, tvGetCode, contactPhoneEt);
            }
        });

        ClickUtils.singleClick(btnRegister, new ClickUtils.OnSingleClickListener() {
            @Override
            public void click(View v) {
                // All seven values are trimmed first, so surrounding spaces never count. A
                // password typed as " abc12 " becomes "abc12", which is five characters and is
                // rejected by the length rule below.
                String username = usernameEt.getText().toString().trim();
                String password = registerPasswordEt.getText().toString().trim();
                String reviewPassword = reviewPasswordEt.getText().toString().trim();
                String companyName = companyNameEt.getText().toString().trim();
                String contact = contactEt.getText().toString().trim();
                String contactPhone = contactPhoneEt.getText().toString().trim();
                String verifyCode = verifyCodeEt.getText().toString().trim();
                // Checks run in form order and stop at the first failure, so each click shows at
                // most one toast.
                if (TextUtils.isEmpty(username)) {
                    ToastUtils.showShort(mActivity, "请输入用户名");
                    return;
                }
                if (!ValidatorUtils.isUserName(username)) {
                    ToastUtils.showLong(mActivity, "用户名由2-20位字母、数字组成且以字母开头");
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
                // The comparison uses the trimmed values, so "secret1" and "secret1 " count as
                // equal.
                if (!TextUtils.equals(password, reviewPassword)) {
                    ToastUtils.showShort(mActivity, "两次密码不一致");
                    return;
                }
                if (TextUtils.isEmpty(companyName)) {
                    ToastUtils.showShort(mActivity, "请输入企业名称");
                    return;
                }
                if (TextUtils.isEmpty(contact)) {
                    ToastUtils.showShort(mActivity, "请输入联系人姓名");
                    return;
                }
                if (TextUtils.isEmpty(contactPhone)) {
                    ToastUtils.showShort(mActivity, "请输入联系人手机号码");
                    return;
                }
                if (!ValidatorUtils.isMobile(contactPhone)) {
                    ToastUtils.showShort(mActivity, "请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtils.showShort(mActivity, "请输入验证码");
                    return;
                }
                // Exactly six characters are required, with no digit check: "12345" fails and
                // "123456" passes. checkInput only requires non-empty input, so the button can be
                // enabled before this rule passes.
                if (verifyCode.length() != 6) {
                    ToastUtils.showShort(mActivity, "请输入6位验证码");
                    return;
                }
                // The last argument is the fixed platform id passed on every registration.
                presenter.register(username, password, contactPhone, companyName, contact, verifyCode, Constant.PLATFORMID);
            }
        });
    }

    @Override
    public void setPresenter(RegisterContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribes while the bound fields are still set, then bind.unbind nulls them.
        // Reversing the order would leave the presenter subscribed to a view whose fields are
        // already null.
        presenter.unsubscribe();
        bind.unbind();
    }

    /**
     * An inner, non-static class, so it can reach btnRegister and checkInput of the enclosing
     * fragment. Only afterTextChanged does any work.
     */
    class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, deletions included, so clearing any field disables the button
            // again.
            btnRegister.setEnabled(checkInput());
        }
    }

    /**
     * Returns true only when all seven trimmed fields are non-empty. It checks presence only;
     * format, length and matching rules are left to the register click handler.
     */
    private boolean checkInput() {
        String username = usernameEt.getText().toString().trim();
        String password = registerPasswordEt.getText().toString().trim();
        String reviewPassword = reviewPasswordEt.getText().toString().trim();
        String companyName = companyNameEt.getText().toString().trim();
        String contact = contactEt.getText().toString().trim();
        String contactPhone = contactPhoneEt.getText().toString().trim();
        String verifyCode = verifyCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        if (TextUtils.isEmpty(reviewPassword)) {
            return false;
        }
        if (TextUtils.isEmpty(companyName)) {
            return false;
        }
        if (TextUtils.isEmpty(contact)) {
            return false;
        }
        if (TextUtils.isEmpty(contactPhone)) {
            return false;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            return false;
        }
        return true;
    }

    /**
     * @param identity 身份
     * @param token    token
     */
    private String getBase64Token(String identity, String token) {
        // A HashMap keeps no key order, so the order of the four keys in the serialized JSON is
        // not fixed.
        Map<String, String> map = new HashMap<>();
        map.put("identity", identity);
        map.put("token", token);
        map.put("region", "Platform");
        map.put("role", "Shipper");
        // The result is the fixed "Bearer " prefix segment, then the Gson JSON of the map passed
        // through Base64Utils.encodeUrl, then a trailing dot.
        return "Bearer eyJhbGciOiJOb25lIiwidHlwIjoiVG9rZW4ifQ." + Base64Utils.encodeUrl(new Gson().toJson(map)) + ".";
    }
}
