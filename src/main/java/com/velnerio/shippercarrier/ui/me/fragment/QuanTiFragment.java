/*
 * Screen whose bound views show car number, phone number, account type and balance, and take an
 * amount, a code and a note, with a confirm button. onViewCreated creates a QuanTiPresenter when
 * setPresenter has not supplied one and subscribes it, then attaches a number watcher to the
 * amount field. Taps on account type, code and confirm all reach onViewClicked, which switches on
 * the view id.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.ui.me.contract.QuanTiContract;
import com.velnerio.shippercarrier.ui.me.presenter.QuanTiPresenter;
import com.velnerio.shippercarrier.utils.EditTextJudgeNumberWatcher;

public class QuanTiFragment extends BaseFragment implements QuanTiContract.ViewPart {

    @BindView(R.id.tvCarNum)
    TextView tvCarNum;
    @BindView(R.id.tvPhoneNum)
    TextView tvPhoneNum;
    @BindView(R.id.tvAccountType)
    TextView tvAccountType;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.etYZM)
    EditText etYZM;
    @BindView(R.id.tvYZM)
    TextView tvYZM;
    @BindView(R.id.etNote)
    EditText etNote;
    @BindView(R.id.btnOk)
    Button btnOk;

    private QuanTiContract.Presenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_quan_ti, container, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter == null) {
            // Runs only when setPresenter has not already set a presenter.
            presenter = new QuanTiPresenter(this);
        }
        presenter.subscribe();

        // Watcher arguments are 7 and 2, against 10 and 2 on the recharge fragment's amount field.
        etMoney.addTextChangedListener(new EditTextJudgeNumberWatcher(etMoney, 7, 2));

    }

    @Override
    public void setPresenter(QuanTiContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.tvAccountType, R.id.tvYZM, R.id.btnOk})
    public void onViewClicked(View view) {

        // One handler serves three views; the view id picks the branch, and any other id matches
        // no case and does nothing.
        switch (view.getId()) {
            case R.id.tvAccountType:
                break;
            case R.id.tvYZM:

                break;
            case R.id.btnOk:

                break;
        }
    }
}
