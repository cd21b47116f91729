/*
 * Screen for entering a withdrawal amount and note against a bank card, handing card selection and
 * submission to a WithdrawalPresenter. onCreate creates and subscribes the presenter, shows the
 * balance passed in the launching intent, loads the user's bank card list through AppModel and
 * shows the first card, and attaches a number watcher to the amount field. Taps on the card row
 * and the confirm button go to the presenter together with the views it reads or updates.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.NoMvpBasePresenter;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.entity.BankListEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.contract.WithdrawalContract;
import com.velnerio.shippercarrier.ui.me.presenter.WithdrawalPresenter;
import com.velnerio.shippercarrier.utils.EditTextJudgeNumberWatcher;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class WithdrawalActivity extends NoMvpBaseActivity implements WithdrawalContract.ViewPart {


    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.tvBalance)
    TextView  tvBalance;
    @BindView(R.id.ivCard)
    ImageView ivCard;
    @BindView(R.id.tvCardName)
    TextView tvCardName;
    @BindView(R.id.tvAccountNumber)
    TextView tvAccountNumber;
    @BindView(R.id.alCard)
    AutoLinearLayout alCard;
    @BindView(R.id.etNote)
    EditText etNote;
    @BindView(R.id.btnOk)
    Button btnOk;

    /**
     * Only assigned in onCreate; onViewClicked dereferences it, so clicks are handled only after
     * onCreate has run.
     */
    WithdrawalContract.Presenter presenter;


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_withdrawal;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setPresenter(WithdrawalContract.Presenter presenter) {

    }


    @Override
    public NoMvpBaseActivity getMyContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle_center("提现");
        // The null check keeps an already assigned presenter instead of replacing it.
        if (presenter == null) {
            presenter = new WithdrawalPresenter(this);
        }
        presenter.subscribe();
        // The balance text is shown as-is from the intent extra "money"; this screen does not
        // compute it.
        tvBalance.setText(this.getIntent().getStringExtra("money"));
        // The user id is read through SPUtils under SPKey.id, with "" as the default when none is
        // stored.
        AppModel.getInstance().getBankCardList((String) SPUtils.get(this, SPKey.id, ""), 1, new BaseApi.CallBackForList<BankListEntity>(this) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(BankListEntity data, String msg) {
                // The callback can arrive after unbind has set tvCardName to null; returning then
                // avoids writing to released views.
                if (tvCardName == null) {
                    return;
                }
                List<BankListEntity.ItemListBean> itemList = data.getItemList();
                // Only the first card of the returned list is shown; the other callbacks leave the
                // card fields as the layout set them.
                tvCardName.setText(itemList.get(0).getBankType());
                tvAccountNumber.setText(itemList.get(0).getCardNum());
            }

            @Override
            public void onNoData() {

            }

            @Override
            public void onErrorStep(Throwable e) {

            }

            @Override
            public void onCompleteStep() {

            }
        });

        // The watcher receives the field it watches plus the values 7 and 2, and reacts to each
        // text change.
        etMoney.addTextChangedListener(new EditTextJudgeNumberWatcher(etMoney,7,2));

    }

    @Override
    protected NoMvpBasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.alCard, R.id.btnOk})
    public void onViewClicked(View view) {
        // Dispatch is by view id because one method serves both the card row and the confirm
        // button.
        switch (view.getId()) {
            case R.id.alCard:
                presenter.selectBankCard(ivCard, tvCardName, tvAccountNumber);
                break;
            case R.id.btnOk:
                presenter.btnOk(etMoney, etNote, btnOk);
                break;
        }
    }
}
