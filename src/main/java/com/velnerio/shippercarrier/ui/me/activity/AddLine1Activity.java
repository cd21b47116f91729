/*
 * Lets the user create or edit a shipping route, made of a send address, a receive address and a
 * default flag, and hands every field to AddLine1Presenter.addLine. When the launching intent's
 * "title" extra is "编辑线路", the route in the "params" Parcelable fills the screen and supplies any
 * field the user leaves unchanged; otherwise every address field starts null. Tapping tvStart or
 * tvEnd opens AddLine2Activity with request code 2 or 3. onActivityResult then copies the returned
 * extras into the start_ or end_ fields and the summary text. The add button calls the presenter
 * only when both summaries are non-empty.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.NoMvpBasePresenter;
import com.velnerio.shippercarrier.entity.ShipperLineListEntity;
import com.velnerio.shippercarrier.ui.me.contract.AddLine1Contract;
import com.velnerio.shippercarrier.ui.me.presenter.AddLine1Presenter;
import com.velnerio.shippercarrier.utils.ClickUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;

public class AddLine1Activity extends NoMvpBaseActivity implements AddLine1Contract.ViewPart {
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.tvEnd)
    TextView tvEnd;
    @BindView(R.id.btnAdd)
    Button btnAdd;
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    /**
     * Default flag, sent to the presenter as the string "true" or "false". It starts as "true", so
     * a new route is the default unless the user checks rbNo; edit mode overwrites it from
     * itemData.
     */
    private String isDefault = "true";

    /**
     * Created in onCreate, not through createPresenter (which returns null); setPresenter ignores
     * its argument, so this field is the only reference.
     */
    AddLine1Contract.Presenter presenter;
    /**
     * Send-address fields. Each stays null until a result for request code 2 arrives, and in edit
     * mode a null tells the submit handler to fall back to the matching itemData value.
     */
    private String start_province;
    private String start_city;
    private String start_county;
    private String start_countyCode;
    private String start_XY;
    private String start_address;
    private String start_name;
    private String start_jiancheng;
    private String start_contact;
    private String start_phone;
    /**
     * Receive-address fields, filled only by a result for request code 3. Otherwise they follow
     * the same null-means-unchanged rule as the send fields.
     */
    private String end_province;
    private String end_city;
    private String end_county;
    private String end_countyCode;
    private String end_XY;
    private String end_address;
    private String end_name;
    private String end_jiancheng;
    private String end_contact;
    private String end_phone;
    /**
     * Route being edited, read from the "params" extra only in edit mode; it stays null while
     * adding a route.
     */
    ShipperLineListEntity.ItemListBean itemData;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_line1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same "title" extra is shown in the toolbar and, below, decides between edit and add
        // mode.
        setToolbarTitle_center(getIntent().getStringExtra("title"));


        if ("编辑线路".equals(getIntent().getStringExtra("title"))) {
            itemData = getIntent().getParcelableExtra("params");
            // The radio buttons are set here before the change listener is registered, so the
            // listener does not fire for them; isDefault is therefore set by hand in both
            // branches.
            if (itemData.isDefaultX()) {
                rbYes.setChecked(true);
                rbNo.setChecked(false);
                isDefault = "true";
            } else {
                rbNo.setChecked(true);
                rbYes.setChecked(false);
                isDefault = "false";
            }
            // The four &nbsp; entities only add visible spacing between short name, city and
            // region. Any of these values that is null is shown as the text "null".
            tvEnd.setText(Html.fromHtml(itemData.getReciveShortname() + "&nbsp;&nbsp;&nbsp;&nbsp;" + itemData.getReciveCity() + "&nbsp;&nbsp;&nbsp;&nbsp;" + itemData.getReciveRegion()));
            tvStart.setText(Html.fromHtml(itemData.getSendShortname() + "&nbsp;&nbsp;&nbsp;&nbsp;" + itemData.getSendCity() + "&nbsp;&nbsp;&nbsp;&nbsp;" + itemData.getSendRegion()));


        }

        if (presenter == null) {
            presenter = new AddLine1Presenter(this);
        }
        // Started before the click handlers are attached, so the presenter is ready before addLine
        // can be called.
        presenter.subscribe();


        // Keeps isDefault in step with whichever radio button the user checks afterwards.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (rbYes.getId() == checkedId) {
                isDefault = "true";
            }
            if (rbNo.getId() == checkedId) {
                isDefault = "false";
            }
        });


        ClickUtils.singleClick(btnAdd, v -> {
            // An empty summary means no address was picked for that side. In edit mode both
            // summaries are filled from itemData in onCreate, so the check passes at once.
            if (TextUtils.equals(tvStart.getText().toString(), "")) {
                ToastUtils.showLong(mActivity, "请选择发货地址");
                return;
            }

            if (TextUtils.equals(tvEnd.getText().toString(), "")) {
                ToastUtils.showLong(mActivity, "请选择收货地址");
                return;
            }


            if ("编辑线路".equals(getIntent().getStringExtra("title"))) {
                // Fallback values below all come from itemData, so without it the request cannot
                // be built.
                if (itemData == null) {
                    ToastUtils.showShort(mActivity, "请返回请重试");
                    return;
                }
                // Each argument prefers the value returned by AddLine2Activity and falls back to
                // the stored route. For example, if only the receive address was re-picked,
                // start_province is still null and getSendProvince() is sent, while end_province
                // comes from the result. A null id is sent as "".
                presenter.addLine(
                        itemData.getId() == null ? "" : itemData.getId(),
                        "".equals(isDefault) ? itemData.isDefaultX() + "" : isDefault,
                        start_province == null ? itemData.getSendProvince() : start_province,
                        start_city == null ? itemData.getSendCity() : start_city,
                        start_county == null ? itemData.getSendRegion() : start_county,
                        start_countyCode == null ? itemData.getSendRegionCode() : start_countyCode,
                        start_address == null ? itemData.getSendAddress() : start_address,
                        start_name == null ? itemData.getSendUnitname() : start_name,
                        start_jiancheng == null ? itemData.getSendShortname() : start_jiancheng,
                        start_contact == null ? itemData.getSendContacts() : start_contact,
                        start_phone == null ? itemData.getSendMobile() : start_phone,
                        start_XY == null ? itemData.getSendLonLat() : start_XY,
                        end_province == null ? itemData.getReciveProvince() : end_province,
                        end_city == null ? itemData.getReciveCity() : end_city,
                        end_county == null ? itemData.getReciveRegion() : end_county,
                        end_countyCode == null ? itemData.getReciveRegionCode() : end_countyCode,
                        end_address == null ? itemData.getReciveAddress() : end_address,
                        end_name == null ? itemData.getReciveUnitname() : end_name,
                        end_jiancheng == null ? itemData.getReciveShortname() : end_jiancheng,
                        end_contact == null ? itemData.getReciveContacts() : end_contact,
                        end_phone == null ? itemData.getReciveMobile() : end_phone,
                        end_XY == null ? itemData.getReciveLonLat() : end_XY

                );
            } else {
                // In add mode the id is empty and the fields go out as the results left them; any
                // extra missing from the returned intent is passed as null.
                presenter.addLine(
                        "",
                        isDefault,
                        start_province,
                        start_city,
                        start_county,
                        start_countyCode,
                        start_address,
                        start_name,
                        start_jiancheng,
                        start_contact,
                        start_phone,
                        start_XY,
                        end_province,
                        end_city,
                        end_county,
                        end_countyCode,
                        end_address,
                        end_name,
                        end_jiancheng,
                        end_contact,
                        end_phone,
                        end_XY

                );
            }


        });


    }

    /**
     * Returns null because this screen keeps its presenter in the field set in onCreate.
     */
    @Override
    protected NoMvpBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setPresenter(AddLine1Contract.Presenter presenter) {

    }

    @Override
    public NoMvpBaseActivity getMyContext() {
        return this;
    }


    /**
     * Wired to tvStart and tvEnd by AddLine1Activity_ViewBinding; request code 2 marks the send
     * side and 3 the receive side for onActivityResult.
     */
    @OnClick({R.id.tvStart, R.id.tvEnd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvStart:

                // Edit mode passes the whole route, the side to edit as "title", and this screen's
                // title as "title2". AddLine2Activity compares "title2" to decide how to fill its
                // form.
                if ("编辑线路".equals(getIntent().getStringExtra("title"))) {
                    Intent intent = new Intent(AddLine1Activity.this, AddLine2Activity.class);
                    intent.putExtra("params", itemData);
                    intent.putExtra("title", "发货地址");
                    intent.putExtra("title2", getIntent().getStringExtra("title"));
                    startActivityForResult(intent, 2);
                } else {
                    // Add mode passes the current send fields so that reopening the form shows the
                    // values picked before; on the first visit they are all null.
                    Intent intent = new Intent(AddLine1Activity.this, AddLine2Activity.class);
                    intent.putExtra("start_province", start_province);
                    intent.putExtra("title", "发货地址");
                    intent.putExtra("start_city", start_city);
                    intent.putExtra("start_county", start_county);
                    intent.putExtra("start_countyCode", start_countyCode);
                    intent.putExtra("start_XY", start_XY);
                    intent.putExtra("start_address", start_address);
                    intent.putExtra("start_name", start_name);
                    intent.putExtra("start_jiancheng", start_jiancheng);
                    intent.putExtra("start_contact", start_contact);
                    intent.putExtra("start_phone", start_phone);
                    intent.putExtra("title2", getIntent().getStringExtra("title"));


                    startActivityForResult(intent, 2);
                }

                break;
            case R.id.tvEnd:
                if ("编辑线路".equals(getIntent().getStringExtra("title"))) {
                    Intent intent = new Intent(AddLine1Activity.this, AddLine2Activity.class);
                    intent.putExtra("params", itemData);
                    intent.putExtra("title", "收货地址");
                    intent.putExtra("title2", getIntent().getStringExtra("title"));
                    startActivityForResult(intent, 3);
                } else {

                    Intent intent = new Intent(AddLine1Activity.this, AddLine2Activity.class);
                    intent.putExtra("title2", getIntent().getStringExtra("title"));
                    intent.putExtra("title", "收货地址");
                    // The receive fields go under the start_ keys because, in add mode,
                    // AddLine2Activity fills its form only from those keys, whichever side it is
                    // editing.
                    intent.putExtra("start_province", end_province);
                    intent.putExtra("start_city", end_city);
                    intent.putExtra("start_county", end_county);
                    intent.putExtra("start_countyCode", end_countyCode);
                    intent.putExtra("start_XY", end_XY);
                    intent.putExtra("start_address", end_address);
                    intent.putExtra("start_name", end_name);
                    intent.putExtra("start_jiancheng", end_jiancheng);
                    intent.putExtra("start_contact", end_contact);
                    intent.putExtra("start_phone", end_phone);

                    startActivityForResult(intent, 3);

                }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Send side: every start_ field is replaced, so one missing from the reply becomes
            // null, and in edit mode that field then falls back to itemData on submit.
            case 2:
                if (data != null) {
                    start_province = data.getStringExtra("province");
                    start_city = data.getStringExtra("city");
                    start_county = data.getStringExtra("county");
                    start_countyCode = data.getStringExtra("countyCode");
                    start_address = data.getStringExtra("address");
                    start_name = data.getStringExtra("name");
                    start_jiancheng = data.getStringExtra("jiancheng");
                    start_contact = data.getStringExtra("contact");
                    start_phone = data.getStringExtra("phone");
                    start_XY = data.getStringExtra("XY");
                    // Summary shows short name, city and county. Its non-empty text is what the
                    // add button later checks.
                    tvStart.setText(Html.fromHtml(data.getStringExtra("jiancheng") + "&nbsp;&nbsp;&nbsp;&nbsp;" + data.getStringExtra("city") + "&nbsp;&nbsp;&nbsp;&nbsp;" + data.getStringExtra("county")));
                }
                break;
            // Receive side, same handling as request code 2 but for the end_ fields and tvEnd.
            case 3:
                if (data != null) {
                    tvEnd.setText(Html.fromHtml(data.getStringExtra("jiancheng") + "&nbsp;&nbsp;&nbsp;&nbsp;" + data.getStringExtra("city") + "&nbsp;&nbsp;&nbsp;&nbsp;" + data.getStringExtra("county")));

                    end_province = data.getStringExtra("province");
                    end_city = data.getStringExtra("city");
                    end_county = data.getStringExtra("county");
                    end_countyCode = data.getStringExtra("countyCode");
                    end_address = data.getStringExtra("address");
                    end_name = data.getStringExtra("name");
                    end_jiancheng = data.getStringExtra("jiancheng");
                    end_contact = data.getStringExtra("contact");
                    end_phone = data.getStringExtra("phone");
                    end_XY = data.getStringExtra("XY");

                }
                break;
        }


    }
}
