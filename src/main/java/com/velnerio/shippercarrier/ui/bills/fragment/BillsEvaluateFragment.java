/*
 * Shows a star rating form for one waybill, with a status label that follows the star count and a
 * comment box. Views are bound in onCreateView. A presenter is built in onViewCreated if none was
 * injected, then subscribed. initUI reads the waybill and platform ids from the host activity's
 * intent and wires the rating and confirm listeners. On confirm, the input is checked locally and
 * passed to the presenter's addAssessment only if it passes; the bindings are released in
 * onDestroyView.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.ui.bills.contract.BillsEvaluateContract;
import com.velnerio.shippercarrier.ui.bills.presenter.BillsEvaluatePresenter;
import com.velnerio.shippercarrier.utils.ClickUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

public class BillsEvaluateFragment extends BaseFragment implements BillsEvaluateContract.ViewPart {

    @BindView(R.id.simpleRatingBar)
    ScaleRatingBar simpleRatingBar;
    @BindView(R.id.fragment_bills_evaluateContentEt)
    EditText contentEt;
    @BindView(R.id.fragment_bills_confirmBtn)
    Button confirmBtn;
    @BindView(R.id.fragment_bills_evaluateStatusTv)
    TextView evaluateStatusTv;
    /**
     * Handle returned by ButterKnife.bind; onDestroyView unbinds it so the four view fields are
     * cleared when the view hierarchy goes away.
     */
    Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_bills_evaluate, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps a presenter supplied earlier through setPresenter and only builds a new one when
        // none was set.
        if (presenter == null){
            presenter = new BillsEvaluatePresenter(this);
        }
        presenter.subscribe();
    }


    private BillsEvaluateContract.Presenter presenter;
    private String waybillId; //运单id
    private String platformId; //物流平台id

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // Both ids are read from the launching intent's extras, so they are null if the intent did
        // not carry them; they go unchanged to addAssessment.
        waybillId = mActivity.getIntent().getStringExtra("waybillId");
        platformId = mActivity.getIntent().getStringExtra("platformId");

        simpleRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                // The rating is read back from the bar and truncated to int, so 4.5 shows the
                // four-star text; ratings below 2 fall to default and leave the previous text in
                // place.
                switch ((int)ratingBar.getRating())
                {
                    case 5:
                        evaluateStatusTv.setText("非常满意");
                        break;
                    case 4:
                        evaluateStatusTv.setText("比较满意");
                        break;
                    case 3:
                        evaluateStatusTv.setText("基本满意");
                        break;
                    case 2:
                        evaluateStatusTv.setText("不满意");
                        break;
                    default:
                        break;

                }
            }
        });
        // The listener is registered first so this initial value of 5 fills the label through the
        // same path as a user change.
        simpleRatingBar.setRating(5);

        ClickUtils.singleClick(confirmBtn, new ClickUtils.OnSingleClickListener() {
            @Override
            public void click(View v) {
                float rating = simpleRatingBar.getRating();
                String content = contentEt.getText().toString().trim();
                // Anything under two stars is rejected with a toast, and nothing is sent.
                if (rating < 2) {
                    ToastUtils.showShort(mActivity, "至少两颗星");
                    return;
                }
                // the lowest accepted rating requires a written comment
                if (rating == 2 && TextUtils.isEmpty(content)){
                    ToastUtils.showShort(mActivity, "请输入评价内容");
                    return;
                }
                // The float rating is cast to int before sending; for ratings above 2 the trimmed
                // content may be empty.
                presenter.addAssessment(waybillId, platformId, (int)rating, content);
            }
        });
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }


    @Override
    public void setPresenter(BillsEvaluateContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a second unbind throws IllegalStateException from the
        // binding's unbind.
        unbinder.unbind();
    }
}
