/*
 * Shows four prepaid amounts (oil, gas, ETC and cash) that the host activity's intent carries as
 * doubles. initUI reads each extra, divides it by 100, and appends the yuan sign before setting
 * its text view; a missing extra shows as zero. Views are bound with ButterKnife in onCreateView
 * and unbound in onDestroyView. If no presenter was injected, one is created, and it is subscribed
 * once the view exists.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.ui.bills.contract.PrepayAllDetailContract;
import com.velnerio.shippercarrier.ui.bills.presenter.PrepayAllDetailPresenter;
import com.velnerio.shippercarrier.utils.NumberUtils;

public class PrepayAllDetailFragment extends BaseFragment implements PrepayAllDetailContract.ViewPart{

    @BindView(R.id.fragment_prepay_all_detail_prepayOilTv)
    TextView prepayOilTv;
    @BindView(R.id.fragment_prepay_all_detail_prepayGasTv)
    TextView prepayGasTv;
    @BindView(R.id.fragment_prepay_all_detail_prepayETCTv)
    TextView prepayETCTv;
    @BindView(R.id.fragment_prepay_all_detail_prepayCashTv)
    TextView prepayCashTv;
    Unbinder unbinder;

    /**
     * Kept if it was set through setPresenter before onViewCreated; otherwise it is created there.
     */
    private PrepayAllDetailContract.Presenter presenter;

    public PrepayAllDetailFragment() {
    }

    @Override
    public void initData() {

    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_prepay_all_detail, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter == null) {
            presenter = new PrepayAllDetailPresenter(this);
        }
        presenter.subscribe();
    }

    @Override
    public void initUI() {
        // Each missing extra defaults to 0, so its row shows a formatted zero. The ETC value is
        // read from the key "prepayEtc".
        double prepayGas = mActivity.getIntent().getDoubleExtra("prepayGas", 0d);
        double prepayOil = mActivity.getIntent().getDoubleExtra("prepayOil", 0d);
        double prepayCash = mActivity.getIntent().getDoubleExtra("prepayCash", 0d);
        double prepayETC = mActivity.getIntent().getDoubleExtra("prepayEtc", 0d);
        // Values are in hundredths. For example, 1250.0 becomes 12.5, is formatted with 2 as the
        // digits argument, and gets the 元 suffix.
        prepayGasTv.setText(NumberUtils.getStringNumber(prepayGas / 100, 2).concat("元"));
        prepayOilTv.setText(NumberUtils.getStringNumber(prepayOil / 100, 2).concat("元"));
        prepayCashTv.setText(NumberUtils.getStringNumber(prepayCash / 100, 2).concat("元"));
        prepayETCTv.setText(NumberUtils.getStringNumber(prepayETC / 100, 2).concat("元"));
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void setPresenter(PrepayAllDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the four text view fields. Calling unbind twice throws IllegalStateException.
        unbinder.unbind();
    }
}
