/*
 * Shows the rating and comment that the car owner and the shipper left on one waybill.
 * onCreateView inflates the layout and binds the views; onViewCreated then ensures a presenter
 * exists and calls its subscribe. initUI reads the waybill id from the host activity's intent,
 * asks AppModel for the assessment, and fills the views from the first returned item.
 * onDestroyView unbinds, and the answer callback checks a bound field first so a late reply does
 * nothing.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.entity.EvaluateDatailEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.bills.contract.BillsEvaluateDetailContract;
import com.velnerio.shippercarrier.ui.bills.presenter.BillsEvaluateDetailPresenter;
import com.velnerio.shippercarrier.utils.DateUtils;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Acts as the view side of BillsEvaluateDetailContract, with the presenter either injected through
 * setPresenter or created on demand.
 */
public class BillsEvaluateDetailFragment extends BaseFragment implements BillsEvaluateDetailContract.ViewPart{
    /**
     * Stays null until setPresenter or onViewCreated assigns it.
     */
    private BillsEvaluateDetailContract.Presenter presenter;
    @BindView(R.id.trackOwnerSimpleRatingBar)
    ScaleRatingBar trackOwnerSimpleRatingBar;
    @BindView(R.id.goodsOwnerSimpleRatingBar)
    ScaleRatingBar goodsOwnerSimpleRatingBar;
    @BindView(R.id.fragment_bills_evaluate_detail_trackOwnerAssessmentTv)
    TextView trackOwnerAssessmentTv;
    @BindView(R.id.fragment_bills_evaluate_detail_trackOwnerAssessmentDateTv)
    TextView trackOwnerAssessmentDateTv;
    @BindView(R.id.fragment_bills_evaluate_detail_goodsOwnerAssessmentTv)
    TextView goodsOwnerAssessmentTv;
    @BindView(R.id.fragment_bills_evaluate_detail_goodsOwnerAssessmentDateTv)
    TextView goodsOwnerAssessmentDateTv;
    /**
     * Set in onCreateView and used in onDestroyView. The two must pair up, because unbinding twice
     * throws.
     */
    Unbinder unbinder;
    /**
     * Hidden when the car owner has not rated. It is also the field the answer callback checks to
     * see if the views are still bound.
     */
    @BindView(R.id.fromCarownerLl)
    LinearLayout fromCarownerLl;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        // Not attached to container here, because the fragment's returned root is attached by the
        // fragment manager.
        View root = inflater.inflate(R.layout.fragment_bills_evaluate_detail,container,false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An injected presenter is kept. Only when none was set is a new one created with this
        // fragment as its view.
        if (presenter == null)
            presenter = new BillsEvaluateDetailPresenter(this);
        presenter.subscribe();
    }

    @Override
    public void initUI() {
        // Whatever string the activity carried under "waybillId" is passed on unchanged, including
        // null if the extra is absent.
        String waybillId = mActivity.getIntent().getStringExtra("waybillId");
        AppModel.getInstance().getAssessment(waybillId, new BaseApi.CallBack<EvaluateDatailEntity>(mActivity) {
            @Override
            public void onNextStep(EvaluateDatailEntity evaluateDatailEntity, String msg) {
                // unbind nulls every bound field, so a null here means the view is gone and the
                // reply is dropped.
                if (fromCarownerLl == null)
                    return;
                // Only the first item is shown. With zero items, every view keeps its layout
                // default.
                if (evaluateDatailEntity.getItemCount() > 0) {
                    EvaluateDatailEntity.ItemListBean bean = evaluateDatailEntity.getItemList().get(0);
                    // a car owner score of 0 means the car owner has not rated yet
                    if (bean.getFromCarownerScore() == 0) {
                        fromCarownerLl.setVisibility(View.GONE);
                    } else {
                        fromCarownerLl.setVisibility(View.VISIBLE);
                        trackOwnerSimpleRatingBar.setRating(bean.getFromCarownerScore());
                        trackOwnerAssessmentTv.setText(TextUtils.isEmpty(bean.getFromCarownerComment()) ? "" : bean.getFromCarownerComment());
                        // Reformats the stored time from second to minute precision. A null or
                        // empty time is replaced with an empty string first.
                        trackOwnerAssessmentDateTv.setText(DateUtils.convertStringDateFormat(TextUtils.isEmpty(bean.getCarownerTime()) ? "" : bean.getCarownerTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
                    }
                    // Unlike the car owner block, the shipper block is always shown, and a score
                    // of 0 is set as is.
                    goodsOwnerSimpleRatingBar.setRating(bean.getFromShipperScore());
                    goodsOwnerAssessmentTv.setText(TextUtils.isEmpty(bean.getFromShipperComment()) ? "" : bean.getFromShipperComment());
                    goodsOwnerAssessmentDateTv.setText(DateUtils.convertStringDateFormat(TextUtils.isEmpty(bean.getShipperTime()) ? "" : bean.getShipperTime(),"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
                }
            }
            // Start, completion and error callbacks do nothing here, so a failed request leaves
            // the views unchanged.
            @Override
            public void onPreStep() {
            }

            @Override
            public void onCompleteStep() {
            }

            @Override
            public void onErrorStep(Throwable e) {
            }
        });
    }

    /**
     * Hands the presenter the hosting activity set up by BaseFragment.
     */
    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void setPresenter(BillsEvaluateDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must follow super so the binder's views are released when the fragment's view goes away.
        // An answer still in flight after this finds the fields null and is dropped.
        unbinder.unbind();
    }

    @Override
    public void initData() {

    }
}
