/*
 * Lets the user pick a start region and an end region, each down to a district, and sends them to
 * AddLinePresenter either to add a new line or to edit an existing one. Both ends are kept in
 * four-slot arrays filled from the edited line or from the city picker's result, and shown as
 * joined text. The request code of each picker launch tells onActivityResult which end to replace.
 * A click on OK chooses between addLine and editVehicleLine depending on whether an existing line
 * was loaded.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.NoMvpBasePresenter;
import com.velnerio.shippercarrier.cityselect.City;
import com.velnerio.shippercarrier.cityselect.NetCitySelectActivity;
import com.velnerio.shippercarrier.entity.LineListEntity;
import com.velnerio.shippercarrier.ui.me.contract.AddLineContract;
import com.velnerio.shippercarrier.ui.me.presenter.AddLinePresenter;

/**
 * Adds a vehicle line ("title" 添加路线) or edits one ("title" 修改路线 with the line as the
 * Serializable "LineListEntity" extra): a start and an end region, each picked down to the
 * district with the city picker.
 */
public class AddLineActivity extends NoMvpBaseActivity implements AddLineContract.ViewPart {

    /**
     * Request codes for the picker launch. They tell the result apart for the start end and the
     * end end.
     */
    private static final int REQUEST_START = 1;
    private static final int REQUEST_END = 2;

    private AddLineContract.Presenter presenter;
    private TextView tvStart;
    private TextView tvEnd;
    private Button btnOk;
    /**
     * Non-null only in edit mode. It selects editVehicleLine and supplies the id of the line being
     * edited.
     */
    private LineListEntity.ItemListBean itemData;
    /** province, city, district, district code of each end; null until picked or loaded. */
    private String[] start = new String[4];
    private String[] end = new String[4];

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_line;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle_center(getIntent().getStringExtra("title"));
        tvStart = findViewById(R.id.tvStart);
        tvEnd = findViewById(R.id.tvEnd);
        btnOk = findViewById(R.id.btnOk);
        // The line is read only when the title is the edit title. Any other title leaves itemData
        // null and the screen adds a new line.
        if ("修改路线".equals(getIntent().getStringExtra("title"))) {
            itemData = (LineListEntity.ItemListBean) getIntent().getSerializableExtra("LineListEntity");
        }
        if (itemData != null) {
            start = new String[]{itemData.getStartProvince(), itemData.getStartCity(), itemData.getStartRegion(), itemData.getStartRegionCode()};
            end = new String[]{itemData.getEndProvince(), itemData.getEndCity(), itemData.getEndRegion(), itemData.getEndRegionCode()};
            tvStart.setText(regionText(start));
            tvEnd.setText(regionText(end));
        }
        tvStart.setOnClickListener(v -> pickRegion(REQUEST_START));
        tvEnd.setOnClickListener(v -> pickRegion(REQUEST_END));
        // Values are passed as they stand, and slots never filled are null. Checking for missing
        // ends is left to the presenter, which also receives the views themselves.
        btnOk.setOnClickListener(v -> {
            if (itemData != null) {
                presenter.editVehicleLine(tvStart, tvEnd, btnOk, start[0], start[1], start[2], start[3],
                        end[0], end[1], end[2], end[3], itemData.getId());
            } else {
                presenter.addLine(tvStart, tvEnd, btnOk, start[0], start[1], start[2], start[3],
                        end[0], end[1], end[2], end[3]);
            }
        });
        // The click lambdas read the presenter field when a click happens, and no click can arrive
        // before onCreate ends, so creating the presenter after the listeners is enough.
        if (presenter == null) {
            presenter = new AddLinePresenter(this);
        }
        presenter.subscribe();
    }

    private void pickRegion(int requestCode) {
        Intent intent = new Intent(mActivity, NetCitySelectActivity.class);
        // Passes the addLine flag to NetCitySelectActivity on both launches; only the request code
        // differs.
        intent.putExtra("addLine", true);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Joins province, city and district and skips nulls; the district code in slot 3 is never
     * shown. For example, {"P", "C", null, "X"} gives "PC".
     */
    private static String regionText(String[] region) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            if (region[i] != null) {
                text.append(region[i]);
            }
        }
        return text.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city picker answers with result code 8 and the chosen City.
        if (resultCode != 8 || data == null) {
            return;
        }
        // The whole array is replaced, so a fresh pick also replaces the district code that was
        // loaded from the line being edited.
        City city = data.getParcelableExtra("city");
        String[] region = {city.getProvince(), city.getCity(), city.getDistrict(), city.getDistrictCode()};
        // Any other request code falls through, and neither end is changed.
        if (requestCode == REQUEST_START) {
            start = region;
            tvStart.setText(regionText(region));
        } else if (requestCode == REQUEST_END) {
            end = region;
            tvEnd.setText(regionText(region));
        }
    }

    /**
     * Left empty, because onCreate does all of the setup.
     */
    @Override
    public void loadData() {

    }

    @Override
    protected NoMvpBasePresenter createPresenter() {
        // Returns no base presenter; this screen's work goes through the AddLineContract presenter
        // that onCreate creates.
        return null;
    }

    @Override
    public NoMvpBaseActivity getMyContext() {
        return this;
    }

    @Override
    public void setPresenter(AddLineContract.Presenter presenter) {

    }
}
