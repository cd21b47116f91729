/*
 * Builds one editable row per fee item inside a LinearLayout, seeding the rows from the host
 * activity's intent. On save it turns the rows back into a list that goes to the caller through
 * setResult. initUIAndData does the loading and wires the save button. The add link and each row's
 * delete change the rows in between, so the LinearLayout's children are the only state.
 */
package com.velnerio.shippercarrier.ui.goods.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.ui.goods.contract.GoodsFeeContract;
import com.velnerio.shippercarrier.ui.goods.presenter.GoodsFeePresenter;
import com.velnerio.shippercarrier.utils.ClickUtils;
import com.velnerio.shippercarrier.utils.EditTextJudgeNumberWatcher;
import com.velnerio.shippercarrier.utils.NumberUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Edits the shipper fee items handed in the "params" extra (null on the first open) and returns
 * them under the same key as a list of maps: "name", "amount" in cents (Integer) and "feeUnit"
 * ("1" per vehicle, "2" per ton).
 */
public class GoodsFeeFragment extends BaseFragment implements GoodsFeeContract.ViewPart {

    /**
     * Holds the fee rows; its children, in order, are exactly what save writes out.
     */
    @BindView(R.id.fragment_goods_fee_itemsLl)
    LinearLayout itemsLl;
    @BindView(R.id.fragment_goods_fee_saveBtn)
    Button saveBtn;
    Unbinder unbinder;
    private GoodsFeeContract.Presenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_fee, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A presenter injected earlier through setPresenter is kept; a new one is created only
        // when none was set.
        if (presenter == null) {
            presenter = new GoodsFeePresenter(this);
        }
        presenter.subscribe();
    }

    @Override
    public void initUIAndData() {
        // This is an unchecked cast: the extra must be an ArrayList of HashMaps in the shape save
        // produces, and each map needs all three keys. A missing extra simply leaves the screen
        // with no rows.
        ArrayList<HashMap<String, Object>> feeList = (ArrayList<HashMap<String, Object>>) mActivity.getIntent().getSerializableExtra("params");
        if (feeList != null) {
            for (HashMap<String, Object> map : feeList) {
                // The amount is stored in cents, so 1250 becomes 12.5 before it is formatted by
                // NumberUtils.getStringNumber with 2. A feeUnit of "1" checks the per-vehicle
                // radio and any other value checks per ton.
                addFeeRow(map.get("name").toString(),
                        NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(map.get("amount").toString()) / 100, 2),
                        TextUtils.equals(map.get("feeUnit").toString(), "1"));
            }
        }
        ClickUtils.singleClick(saveBtn, new ClickUtils.OnSingleClickListener() {
            @Override
            public void click(View view) {
                ArrayList<HashMap<String, Object>> result = new ArrayList<>();
                // Rows are read in display order. The first row with an empty name or amount shows
                // a toast and aborts the whole save, so nothing is returned until every row is
                // filled. With no rows, an empty list is still returned with RESULT_OK.
                for (int i = 0; i < itemsLl.getChildCount(); i++) {
                    View row = itemsLl.getChildAt(i);
                    String name = ((EditText) row.findViewById(R.id.item_goods_fee_nameEt)).getText().toString().trim();
                    String amount = ((EditText) row.findViewById(R.id.item_goods_fee_amountEt)).getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showShort(mActivity, "请输入收费项目名称");
                        return;
                    }
                    if (TextUtils.isEmpty(amount)) {
                        ToastUtils.showShort(mActivity, "请输入收费金额");
                        return;
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("name", name);
                    // Entered in yuan, returned in whole cents: "12.5" becomes 1250.
                    map.put("amount", (int) Math.round(NumberUtils.parseDoubleNumber(amount) * 100));
                    // Each row has exactly one radio set by addFeeRow, so an unchecked car radio
                    // means per ton.
                    map.put("feeUnit", ((RadioButton) row.findViewById(R.id.item_goods_fee_carRb)).isChecked() ? "1" : "2");
                    result.add(map);
                }
                // The result goes back under the same key it was read from, in the format
                // initUIAndData parses.
                Intent data = new Intent();
                data.putExtra("params", result);
                mActivity.setResult(Activity.RESULT_OK, data);
                mActivity.finish();
            }
        });
    }

    /**
     * Appends a blank row that starts as per vehicle.
     */
    @OnClick(R.id.fragment_goods_fee_addTv)
    public void onViewClicked() {
        addFeeRow("", "", true);
    }

    /**
     * The row is inflated unattached and filled first, then appended last, so rows keep the order
     * in which they were added.
     */
    private void addFeeRow(String name, String amount, boolean perCar) {
        final View row = LayoutInflater.from(mActivity).inflate(R.layout.item_goods_fee, itemsLl, false);
        ((EditText) row.findViewById(R.id.item_goods_fee_nameEt)).setText(name);
        EditText amountEt = row.findViewById(R.id.item_goods_fee_amountEt);
        // The watcher is attached before setText, so a preloaded amount passes through the same
        // filtering as typed input.
        amountEt.addTextChangedListener(new EditTextJudgeNumberWatcher(amountEt, 10, 2));
        amountEt.setText(amount);
        ((RadioButton) row.findViewById(perCar ? R.id.item_goods_fee_carRb : R.id.item_goods_fee_tonRb)).setChecked(true);
        // Delete removes only this row; the captured final row ties each listener to its own row.
        row.findViewById(R.id.item_goods_fee_deleteTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemsLl.removeView(row);
            }
        });
        itemsLl.addView(row);
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void setPresenter(GoodsFeeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
