/*
 * Lets the user edit the amounts of up to three fee items passed in through the host activity's
 * intent, then hands the edited list back as the activity result. initUI reads the "params" list,
 * fills one, two or three name and amount rows, and reveals the extra rows; the save click checks
 * each visible row and writes its amount back into the same list objects. Amounts are kept in
 * hundredths: they are shown divided by 100 and stored multiplied by 100. ButterKnife binds the
 * views in onCreateView and unbinds them in onDestroyView, and the presenter is created if needed
 * and subscribed once the view exists.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.entity.GoodsFeeItem;
import com.velnerio.shippercarrier.ui.bills.contract.GoodsFeeDetailContract;
import com.velnerio.shippercarrier.ui.bills.presenter.GoodsFeeDetailPresenter;
import com.velnerio.shippercarrier.utils.ClickUtils;
import com.velnerio.shippercarrier.utils.NumberUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;

import java.util.ArrayList;

public class GoodsFeeDetailFragment extends BaseFragment implements GoodsFeeDetailContract.ViewPart {

    @BindView(R.id.fragment_goods_fee_detail_depositNameEt)
    EditText depositNameEt;
    @BindView(R.id.fragment_goods_fee_detail_depositAmountEt)
    EditText depositAmountEt;
    @BindView(R.id.fragment_goods_fee_detail_depositName1Et)
    EditText depositName1Et;
    @BindView(R.id.fragment_goods_fee_detail_depositAmount1Et)
    EditText depositAmount1Et;
    /**
     * Container of the second fee row. The save handler treats its visibility, set in initUI, as
     * the signal that params has an index 1 to validate and save.
     */
    @BindView(R.id.fragment_goods_fee_detail_depositOneLl)
    LinearLayout depositOneLl;
    @BindView(R.id.fragment_goods_fee_detail_depositName2Et)
    EditText depositName2Et;
    @BindView(R.id.fragment_goods_fee_detail_depositAmount2Et)
    EditText depositAmount2Et;
    /**
     * Container of the third fee row. When it is visible, the save handler validates and saves
     * index 2 of params.
     */
    @BindView(R.id.fragment_goods_fee_detail_depositTwoLl)
    LinearLayout depositTwoLl;
    @BindView(R.id.fragment_goods_fee_detail_saveBtn)
    Button saveBtn;
    /**
     * Set by ButterKnife.bind in onCreateView and used by onDestroyView, so the view must have
     * been created before it is destroyed.
     */
    Unbinder unbinder;

    /**
     * Either injected through setPresenter or created in onViewCreated. Whichever is set first is
     * kept.
     */
    private GoodsFeeDetailContract.Presenter presenter;
    /**
     * The list read from the intent in initUI. The save handler changes these same items and
     * returns this list, so its size decides which rows exist.
     */
    private ArrayList<GoodsFeeItem> params;

    public GoodsFeeDetailFragment() {
    }

    @Override
    public void initData() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_goods_fee_detail, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guard keeps a presenter that was given through setPresenter before the view was
        // created. subscribe runs on every view creation, so a recreated view subscribes again.
        if (presenter == null) {
            presenter = new GoodsFeeDetailPresenter(this);
        }
        presenter.subscribe();
    }

    @Override
    public void initUI() {
        // Only sizes 1 to 3 are handled below, so an empty list or one with more than three items
        // leaves every row unfilled.
        params = mActivity.getIntent().getParcelableArrayListExtra("params");
        if (params.size() == 1) {
            GoodsFeeItem goodsFeeItem = params.get(0);
            depositNameEt.setText(goodsFeeItem.getName());
            // Stored amounts are divided by 100 for display and multiplied by 100 on save, which
            // keeps the two on the same scale.
            depositAmountEt.setText(NumberUtils.getStringNumber(goodsFeeItem.getAmount() / 100, 2));
        } else if (params.size() == 2) {
            GoodsFeeItem goodsFeeItem = params.get(0);
            depositNameEt.setText(goodsFeeItem.getName());
            depositAmountEt.setText(NumberUtils.getStringNumber(goodsFeeItem.getAmount() / 100, 2));
            // Reveals the second row. Later, the save handler relies on this visibility to know
            // that params.get(1) exists.
            depositOneLl.setVisibility(View.VISIBLE);
            goodsFeeItem = params.get(1);
            depositName1Et.setText(goodsFeeItem.getName());
            depositAmount1Et.setText(NumberUtils.getStringNumber(goodsFeeItem.getAmount() / 100, 2));
        } else if (params.size() == 3) {
            GoodsFeeItem goodsFeeItem = params.get(0);
            depositNameEt.setText(goodsFeeItem.getName());
            depositAmountEt.setText(NumberUtils.getStringNumber(goodsFeeItem.getAmount() / 100, 2));
            depositOneLl.setVisibility(View.VISIBLE);
            goodsFeeItem = params.get(1);
            depositName1Et.setText(goodsFeeItem.getName());
            depositAmount1Et.setText(NumberUtils.getStringNumber(goodsFeeItem.getAmount() / 100, 2));
            depositTwoLl.setVisibility(View.VISIBLE);
            goodsFeeItem = params.get(2);
            depositName2Et.setText(goodsFeeItem.getName());
            depositAmount2Et.setText(NumberUtils.getStringNumber(goodsFeeItem.getAmount() / 100, 2));
        }
        // All six fields are read first, then rows are checked in order. The first empty name or
        // amount shows a toast and stops, so later rows are neither checked nor saved.
        ClickUtils.singleClick(saveBtn, new ClickUtils.OnSingleClickListener() {
            @Override
            public void click(View v) {
                String nameStr = depositNameEt.getText().toString().trim();
                String amountStr = depositAmountEt.getText().toString().trim();
                String name1Str = depositName1Et.getText().toString().trim();
                String amount1Str = depositAmount1Et.getText().toString().trim();
                String name2Str = depositName2Et.getText().toString().trim();
                String amount2Str = depositAmount2Et.getText().toString().trim();
                if (TextUtils.isEmpty(nameStr)) {
                    ToastUtils.showShort(mActivity, "请输入收费项目名称");
                    return;
                }
                if (TextUtils.isEmpty(amountStr)) {
                    ToastUtils.showShort(mActivity, "请输入收费金额");
                    return;
                }
                // Row one's amount is written into the list before later rows are checked. If a
                // check on row two or three then fails, this change stays in params, though no
                // result is returned.
                GoodsFeeItem goodsFeeItem = params.get(0);
                // For example, input "12.50" parsed as 12.5 is stored as 1250. Names are only
                // checked for emptiness and are not written back to the items.
                goodsFeeItem.setAmount(NumberUtils.parseDoubleNumber(amountStr) * 100);
                // The second row is handled only if it was made visible, and initUI does that only
                // for lists of two or three items. This keeps params.get(1) in range.
                if (depositOneLl.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(name1Str)) {
                        ToastUtils.showShort(mActivity, "请输入第二个收费项目名称");
                        return;
                    }
                    if (TextUtils.isEmpty(amount1Str)) {
                        ToastUtils.showShort(mActivity, "请输入第二个收费金额");
                        return;
                    }
                    goodsFeeItem = params.get(1);
                    goodsFeeItem.setAmount(NumberUtils.parseDoubleNumber(amount1Str) * 100);
                }
                // initUI reveals the third row only for a three-item list, so params.get(2) exists
                // whenever this branch runs.
                if (depositTwoLl.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(name2Str)) {
                        ToastUtils.showShort(mActivity, "请输入第三个收费项目名称");
                        return;
                    }
                    if (TextUtils.isEmpty(amount2Str)) {
                        ToastUtils.showShort(mActivity, "请输入第三个收费金额");
                        return;
                    }
                    goodsFeeItem = params.get(2);
                    goodsFeeItem.setAmount(NumberUtils.parseDoubleNumber(amount2Str) * 100);
                }
                Intent intent = new Intent();
                // The same list, with its amounts updated in place, is returned under the key it
                // was read from.
                intent.putExtra("params", params);
                mActivity.setResult(Activity.RESULT_OK, intent);
                mActivity.finish();
            }
        });
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void setPresenter(GoodsFeeDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. A second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
