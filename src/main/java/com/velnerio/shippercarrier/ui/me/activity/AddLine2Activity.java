/*
 * Shows the form for one address of a route, the send or receive side named by the "title" extra,
 * and passes the form fields plus province, city, county, coordinates and county code to
 * AddLine2Presenter.addLine. In edit mode ("title2" equals "编辑线路") the form is filled from the
 * route in "params"; otherwise it is filled from the start_ extras sent by AddLine1Activity.
 * Tapping tvSelectAddress opens ChooseAddressActivity with request code 2. A RESULT_OK reply
 * updates the form and the region fields, and on submit those values take priority over the ones
 * passed in.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.NoMvpBasePresenter;
import com.velnerio.shippercarrier.entity.ShipperLineListEntity;
import com.velnerio.shippercarrier.ui.me.contract.AddLine2Contract;
import com.velnerio.shippercarrier.ui.me.presenter.AddLine2Presenter;
import com.velnerio.shippercarrier.utils.ClickUtils;

public class AddLine2Activity extends NoMvpBaseActivity implements AddLine2Contract.ViewPart {

    @BindView(R.id.tvAddressType)
    TextView tvAddressType;
    @BindView(R.id.tvSelectAddress)
    TextView tvSelectAddress;
    @BindView(R.id.tvProvince)
    TextView tvProvince;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvCounty)
    TextView tvCounty;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etJianCheng)
    EditText etJianCheng;
    @BindView(R.id.etContact)
    EditText etContact;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.btnAdd)
    Button btnAdd;


    ShipperLineListEntity.ItemListBean itemData;

    AddLine2Contract.Presenter presenter;
    /**
     * Region fields are set only from a ChooseAddressActivity reply; null means no address was
     * chosen on this screen.
     */
    private String province;
    private String city;
    private String county;
    private String countyCode;
    private String XY;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_line2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle_center(getIntent().getStringExtra("title"));
        if (presenter == null) {
            presenter = new AddLine2Presenter(this);
        }
        presenter.subscribe();
        // Replaces the toolbar title set from the intent with a fixed one. The intent's "title"
        // still drives tvAddressType and the choice of side below.
        setToolbarTitle_center("添加线路");
        if ("编辑线路".equals(getIntent().getStringExtra("title2"))) {
            itemData = getIntent().getParcelableExtra("params");
            tvAddressType.setText(getIntent().getStringExtra("title"));

            // Only "发货地址" selects the send side; any other title loads the receive fields.
            if ("发货地址".equals(getIntent().getStringExtra("title"))) {
                etAddress.setText(itemData.getSendAddress());
                tvProvince.setText(itemData.getSendProvince());
                tvCity.setText(itemData.getSendCity());
                tvCounty.setText(itemData.getSendRegion());
                etName.setText(itemData.getSendUnitname());
                etJianCheng.setText(itemData.getSendShortname());
                etContact.setText(itemData.getSendContacts());
                etPhone.setText(itemData.getSendMobile());
            } else {
                etAddress.setText(itemData.getReciveAddress());
                tvProvince.setText(itemData.getReciveProvince());
                tvCity.setText(itemData.getReciveCity());
                tvCounty.setText(itemData.getReciveRegion());
                etName.setText(itemData.getReciveUnitname());
                etJianCheng.setText(itemData.getReciveShortname());
                etContact.setText(itemData.getReciveContacts());
                etPhone.setText(itemData.getReciveMobile());
            }
        } else {
            // The start_ keys carry whichever side AddLine1Activity opened this screen for.
            tvAddressType.setText(getIntent().getStringExtra("title"));
            etAddress.setText(getIntent().getStringExtra("start_address"));
            tvProvince.setText(getIntent().getStringExtra("start_province"));
            tvCity.setText(getIntent().getStringExtra("start_city"));
            tvCounty.setText(getIntent().getStringExtra("start_county"));
            etName.setText(getIntent().getStringExtra("start_name"));
            etJianCheng.setText(getIntent().getStringExtra("start_jiancheng"));
            etContact.setText(getIntent().getStringExtra("start_contact"));
            etPhone.setText(getIntent().getStringExtra("start_phone"));
        }


        // Request code 2 matches the only case handled in onActivityResult.
        ClickUtils.singleClick(tvSelectAddress, v -> startActivityForResult(new Intent(mActivity, ChooseAddressActivity.class), 2));

        ClickUtils.singleClick(btnAdd, v -> {
            if ("编辑线路".equals(getIntent().getStringExtra("title2"))) {  //是编辑线路

                // The choice rests on XY alone: once a reply has set XY, all five region values
                // come from that reply, even ones it left null.
                if (XY == null) {   //没有重新选择地址 还是用item里的数据
                    if ("发货地址".equals(getIntent().getStringExtra("title"))) {
                        presenter.addLine(etAddress, etName, etJianCheng, etContact, etPhone, btnAdd,
                                itemData.getSendProvince(), itemData.getSendCity(), itemData.getSendRegion(), itemData.getSendLonLat(), itemData.getSendRegionCode());
                    } else {
                        presenter.addLine(etAddress, etName, etJianCheng, etContact, etPhone, btnAdd,
                                itemData.getReciveProvince(), itemData.getReciveCity(), itemData.getReciveRegion(), itemData.getReciveLonLat(), itemData.getReciveRegionCode());
                    }
                } else {
                    presenter.addLine(etAddress, etName, etJianCheng, etContact, etPhone, btnAdd,
                            province, city, county, XY, countyCode);
                }

            } else {


                // Add mode picks each region value separately. A chosen value wins, otherwise the
                // one AddLine1Activity passed in is used; for example, if the reply carried no
                // countyCode, the earlier start_countyCode is still sent.
                presenter.addLine(etAddress, etName, etJianCheng, etContact, etPhone, btnAdd,
                        province == null ? getIntent().getStringExtra("start_province") : province, city == null ? getIntent().getStringExtra("start_city") : city, county == null ? getIntent().getStringExtra("start_county") : county, XY == null ? getIntent().getStringExtra("start_XY") : XY, countyCode == null ? getIntent().getStringExtra("start_countyCode") : countyCode);


            }
        });

    }

    @Override
    protected NoMvpBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setPresenter(AddLine2Contract.Presenter presenter) {

    }

    @Override
    public NoMvpBaseActivity getMyContext() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                // Only RESULT_OK is applied, so backing out of ChooseAddressActivity leaves the
                // form and region fields unchanged. The address text is replaced, while the name,
                // short name, contact and phone keep what the user typed.
                if (resultCode == RESULT_OK) {
                    etAddress.setText(data.getStringExtra("address"));
                    tvProvince.setText(data.getStringExtra("province"));
                    tvCity.setText(data.getStringExtra("city"));
                    tvCounty.setText(data.getStringExtra("county"));
                    province = data.getStringExtra("province");
                    city = data.getStringExtra("city");
                    county = data.getStringExtra("county");
                    countyCode = data.getStringExtra("countyCode");
                    XY = data.getStringExtra("XY");

                }
                break;
        }


    }
}
