/*
 * Collects a recipient's name, mobile number, region and street address, checks them when confirm
 * is tapped, and passes them to the presenter as either a new recipient or an edit of the one
 * passed in the activity intent under "params". The region comes back from NetCitySelectActivity
 * through onActivityResult and is kept in the city field, which the confirm check requires to be
 * set. onViewCreated creates a presenter only if setPresenter has not already supplied one, then
 * calls subscribe(). Views are bound in onCreateView and released in onDestroyView through the
 * stored Unbinder.
 */
package com.velnerio.shippercarrier.ui.goods.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.cityselect.City;
import com.velnerio.shippercarrier.cityselect.NetCitySelectActivity;
import com.velnerio.shippercarrier.entity.DeliveryAddressEntity;
import com.velnerio.shippercarrier.ui.goods.contract.AddDeliveryAddressContract;
import com.velnerio.shippercarrier.ui.goods.presenter.AddDeliveryAddressPresenter;
import com.velnerio.shippercarrier.utils.ClickUtils;
import com.velnerio.shippercarrier.utils.SP;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.velnerio.shippercarrier.utils.ValidatorUtils;

/**
 * 添加地址
 */

public class AddDeliveryAddressFragment extends BaseFragment implements AddDeliveryAddressContract.ViewPart, RadioGroup.OnCheckedChangeListener {

    /**
     * Binding created in onCreateView; onDestroyView unbinds it, which nulls every bound view
     * field, so views must not be touched after that.
     */
    Unbinder unbinder;
    /**
     * Chosen region, null until the picker returns one or edit data fills it; the confirm click
     * refuses to submit while it is null.
     */
    private City city;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_delivery_address, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps a presenter supplied through setPresenter; only when none was set does it build
        // one bound to this view.
        if (presenter == null) {
            presenter = new AddDeliveryAddressPresenter(this);
        }
        presenter.subscribe();
    }

    @Override
    public void initUIAndData() {
        // Appends a red asterisk after each field title to mark the field as required;
        // Html.fromHtml turns the font tag and the non-breaking space into styled text.
        depositNameTitleTv.append(Html.fromHtml("<font color=\"#d72a25\">&nbsp;*</font>"));
        depositPhoneTitleTv.append(Html.fromHtml("<font color=\"#d72a25\">&nbsp;*</font>"));
        depositAddressTitleTv.append(Html.fromHtml("<font color=\"#d72a25\">&nbsp;*</font>"));
        depositDetailAddressTitleTv.append(Html.fromHtml("<font color=\"#d72a25\">&nbsp;*</font>"));
        defaultTitleTv.append(Html.fromHtml("<font color=\"#d72a25\">&nbsp;*</font>"));

        Intent intent = mActivity.getIntent();
        // A null extra means a new recipient is being added. A non-null one switches the title,
        // pre-fills the form and rebuilds city from the stored names, so confirming passes the
        // region check without picking again.
        params = intent.getParcelableExtra("params");
        if (params != null) {
            mActivity.setTitleText("编辑收件人");

            depositNameEt.setText(params.getName());
            depositPhoneEt.setText(params.getMobile());
            // Shows the three stored names joined as they are, without the province filtering that
            // getAddress applies to picker results.
            depositAddressTv.setText(params.getProvinceName() + params.getCityName() + params.getRegionName());
            depositDetailAddressEt.setText(params.getAddress());
            defaultYesRb.setChecked(params.isDefaultStatus());
            city = new City();
            city.setProvince(params.getProvinceName());
            city.setCity(params.getCityName());
            city.setDistrict(params.getRegionName());
        }

        defaultRg.setOnCheckedChangeListener(this);
        ClickUtils.singleClick(confirmBtn, new ClickUtils.OnSingleClickListener() {
            @Override
            public void click(View view) {
                // The checks below run in order and return at the first failure with a toast, so
                // one tap shows at most one message.
                String name = depositNameEt.getText().toString().trim();
                String phone = depositPhoneEt.getText().toString().trim();
                String detailAddress = depositDetailAddressEt.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort(mActivity, "请输入收货人姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(mActivity, "请输入手机号");
                    return;
                }
                // Runs after the emptiness check so an empty field gets its own message rather
                // than the format message.
                if (!ValidatorUtils.isMobile(phone)) {
                    ToastUtils.showShort(mActivity, "请输入正确的手机号");
                    return;
                }
                if (city == null) {
                    ToastUtils.showShort(mActivity, "请选择所在位置");
                    return;
                }
                if (TextUtils.isEmpty(detailAddress)) {
                    ToastUtils.showShort(mActivity, "请输入详细地址");
                    return;
                }
                // params decides between add and edit; both calls take the platform id and user id
                // from SP and send the yes button's state as the default flag.
                if (params == null) {
                    presenter.addRecipients(SP.getPlatformId(mActivity),
                            SP.getId(mActivity), name, phone, city, detailAddress, defaultYesRb.isChecked());
                } else {
                    presenter.editRecipients(params.getId(),
                            SP.getPlatformId(mActivity),
                            SP.getId(mActivity), name, phone, city, detailAddress, defaultYesRb.isChecked());
                }
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Request code 1 must match the check in onActivityResult, or the chosen region is ignored.
     */
    @OnClick(R.id.fragment_add_delivery_depositAddressRl)
    public void onclick() {
        Intent intent = new Intent(mActivity, NetCitySelectActivity.class);
        intent.putExtra("addLine", true);
        startActivityForResult(intent, 1);
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    /**
     * Assigned by setPresenter or, failing that, in onViewCreated.
     */
    private AddDeliveryAddressContract.Presenter presenter;

    @Override
    public void setPresenter(AddDeliveryAddressContract.Presenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Left empty; the default choice is read from defaultYesRb only when confirm is tapped.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    @BindView(R.id.fragment_add_delivery_depositNameEt)
    EditText depositNameEt;
    @BindView(R.id.fragment_add_delivery_depositPhoneEt)
    EditText depositPhoneEt;
    @BindView(R.id.fragment_add_delivery_depositAddressTv)
    TextView depositAddressTv;
    @BindView(R.id.fragment_add_delivery_confirmBtn)
    Button confirmBtn;
    @BindView(R.id.fragment_add_delivery_depositDetailAddressEt)
    EditText depositDetailAddressEt;
    @BindView(R.id.fragment_add_delivery_defaultYesRb)
    RadioButton defaultYesRb;
    @BindView(R.id.fragment_add_delivery_defaultNoRb)
    RadioButton defaultNoRb;
    @BindView(R.id.fragment_add_delivery_defaultRg)
    RadioGroup defaultRg;
    @BindView(R.id.depositNameTitleTv)
    TextView depositNameTitleTv;
    @BindView(R.id.depositPhoneTitleTv)
    TextView depositPhoneTitleTv;
    @BindView(R.id.depositAddressTitleTv)
    TextView depositAddressTitleTv;
    @BindView(R.id.depositDetailAddressTitleTv)
    TextView depositDetailAddressTitleTv;
    @BindView(R.id.defaultTitleTv)
    TextView defaultTitleTv;

    /**
     * Recipient being edited, read from the intent in initUIAndData; null means a new recipient is
     * being added.
     */
    private DeliveryAddressEntity.ItemListBean params;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 8 is handled; any other result keeps the earlier
        // region. The null check on the label skips the update if the views are already unbound.
        if (requestCode == 1 && resultCode == 8) {
            city = data.getParcelableExtra("city");
            StringBuilder stringBuilder = getAddress(city);
            if (depositAddressTv != null)
                depositAddressTv.setText(stringBuilder.toString());
        }
    }

    /**
     * Joins province, city and district, skipping null parts; the province is kept only when its
     * name contains 省, 自治区 or 全国. For example 广东省, 广州市, 天河区 gives 广东省广州市天河区, while province 北京市
     * with city 北京市 and district 朝阳区 drops the province and gives 北京市朝阳区.
     */
    @NonNull
    private StringBuilder getAddress(City city) {
        return new StringBuilder()
                .append((city.getProvince() != null &&
                        (city.getProvince().contains("省")
                                || city.getProvince().contains("自治区")
                                || city.getProvince().contains("全国"))) ? city.getProvince() : "")
                .append(city.getCity() != null ? city.getCity() : "")
                .append(city.getDistrict() != null ? city.getDistrict() : "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and the region row's click listener; a second unbind on the same
        // binding throws IllegalStateException.
        unbinder.unbind();
    }
}
