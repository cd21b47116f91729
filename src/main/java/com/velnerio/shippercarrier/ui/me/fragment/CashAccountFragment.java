/*
 * Shows the user's cash account balances and sends taps to the related list, recharge and
 * withdrawal screens. Views are bound in onCreateView. The presenter is created in onViewCreated,
 * unless one was already supplied through setPresenter, and is subscribed there. The three balance
 * text views are handed to the presenter's info call on loadData, on every onResume and after a
 * successful recharge. Withdrawal first asks the server for the user's bank cards and opens the
 * withdrawal screen only when some exist. revokeConsumeOrderDialog builds an amount-entry dialog
 * that keeps input in a money format and submits it through addInOutOrder.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.entity.BankListEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.activity.AddBankCardActivity;
import com.velnerio.shippercarrier.ui.me.activity.MyWalletRechargeActivity;
import com.velnerio.shippercarrier.ui.me.activity.ShouZhiListActivity;
import com.velnerio.shippercarrier.ui.me.activity.TradingListActivity;
import com.velnerio.shippercarrier.ui.me.activity.WithdrawalActivity;
import com.velnerio.shippercarrier.ui.me.contract.CashAccountContract;
import com.velnerio.shippercarrier.ui.me.presenter.CashAccountPresenter;
import com.velnerio.shippercarrier.utils.CashierInputFilter;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.velnerio.shippercarrier.widget.CustomDialog;

import org.greenrobot.eventbus.EventBus;

public class CashAccountFragment extends BaseFragment implements CashAccountContract.ViewPart {
    /**
     * Holds the most recent dialog built by revokeConsumeOrderDialog. Its buttons and the success
     * callback dismiss whatever dialog this field refers to at the moment they run.
     */
    CustomDialog mSetDisplayNameDialog;
    /**
     * The text of tvXJYE is also read as the money extra when the withdrawal screen opens.
     */
    @BindView(R.id.tvXJYE)
    TextView tvXJYE;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tvDongjieJinE)
    TextView tvDongjieJinE;
    @BindView(R.id.tvChongZhi)
    LinearLayout tvChongZhi;
    @BindView(R.id.tvTiXian)
    TextView tvTiXian;

    /**
     * Set either by setPresenter or lazily in onViewCreated. loadData and onResume assume it is
     * already non-null.
     */
    CashAccountContract.Presenter presenter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Creating a presenter only when this is null keeps one supplied earlier through
        // setPresenter. subscribe runs on every view creation either way.
        if (presenter == null) {
            presenter = new CashAccountPresenter(this);
        }
        presenter.subscribe();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment manager attaches the
        // returned view. Binding right after makes the @BindView fields and the @OnClick handler
        // live before onViewCreated uses them.
        View view = inflater.inflate(R.layout.fragment_cash_account, container,
                false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void loadData() {
        // Passes the three text views to the presenter, which updates them, so this fragment never
        // reads the balance values itself.
        presenter.info(tvXJYE, tvDongjieJinE, tvBalance);
    }

    @Override
    public void setPresenter(CashAccountContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * One handler serves six ids. The list screens differ only by the title extra, and the first
     * three share ShouZhiListActivity.
     */
    @OnClick({R.id.tvChongZhi, R.id.tvTiXian, R.id.al_list_of_oivShouZhi, R.id.al_list_of_oivChongZhi,
            R.id.al_list_of_oivWithdrawal, R.id.al_list_of_oivTrad})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_list_of_oivShouZhi://现金账户,收支明细
                Intent intent = new Intent(getActivity(), ShouZhiListActivity.class);
                intent.putExtra("title", "现金账户-收支明细");
                startActivity(intent);
                break;
            case R.id.al_list_of_oivChongZhi://现金账户 充值明细
                Intent intent1 = new Intent(getActivity(), ShouZhiListActivity.class);
                intent1.putExtra("title", "现金账户-充值明细");
                startActivity(intent1);
                break;
            case R.id.al_list_of_oivWithdrawal://提现明细
                Intent intent2 = new Intent(getActivity(), ShouZhiListActivity.class);
                intent2.putExtra("title", "提现明细");
                startActivity(intent2);
                break;
            case R.id.al_list_of_oivTrad://交易明细
                Intent intent3 = new Intent(getActivity(), TradingListActivity.class);
                intent3.putExtra("title", "交易明细");
                startActivity(intent3);
                break;
            case R.id.tvChongZhi:
                Intent chongZhi = new Intent(getActivity(), MyWalletRechargeActivity.class);
                chongZhi.putExtra("title", "消费账户-充值");
                startActivity(chongZhi);
                break;
            case R.id.tvTiXian:
                //提现前先确认已绑定银行卡
                AppModel.getInstance().getBankCardList((String) SPUtils.get(getMyContext(), SPKey.id, ""), 1, new BaseApi.CallBackForList<BankListEntity>(mActivity) {
                    @Override
                    public void onNextStep(BankListEntity strings, String tip) {
                        // Reached when the bank-card query returns data. The current text of
                        // tvXJYE is forwarded as the money extra, so it must already show the
                        // balance loaded by the presenter.
                        Intent intent = new Intent(getActivity(), WithdrawalActivity.class);
                        intent.putExtra("money", tvXJYE.getText().toString());

                        startActivity(intent);
                    }

                    @Override
                    public void onPreStep() {
                    }

                    // Query failures are silent: no screen opens and no message appears.
                    @Override
                    public void onErrorStep(Throwable e) {
                    }

                    @Override
                    public void onCompleteStep() {
                    }

                    // With no bank cards, the user gets a long toast and is sent to the add-card
                    // screen instead of withdrawing.
                    @Override
                    public void onNoData() {
                        ToastUtils.showLong(mActivity, "请先添加银行卡");
                        startActivity(AddBankCardActivity.class);
                    }
                });
                break;
        }
    }

    /**
     * 充值金额输入对话框
     */
    public void revokeConsumeOrderDialog(String title, String hint) {
        // Each call inflates a fresh layout and builds a new dialog, so nothing is reused between
        // calls.
        View inflate = View.inflate(getActivity(), R.layout.dialog_group_display_name_change, null);
        mSetDisplayNameDialog = new CustomDialog(getActivity(), inflate, R.style.MyDialog);
        EditText etName = (EditText) inflate.findViewById(R.id.etName);
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        tv_title.setText(title);
        etName.setHint(hint);
        etName.setSelection(0);
        // CashierInputFilter screens typed characters first, and the watcher below then reshapes
        // the resulting text.
        CashierInputFilter[] filters = {new CashierInputFilter()};
        etName.setFilters(filters);
        etName.setFilters(filters);
        // The watcher rewrites the text inside onTextChanged by calling setText, which fires this
        // watcher again with the corrected text. Each rule only changes text that breaks it, so
        // the second pass leaves the result alone.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //小数点后最多保留两位
                if (s.toString().contains(".")) {
                    // Example: "12.345" has length 6 and its dot at index 2, leaving 6 - 1 - 2 = 3
                    // digits after the dot. The text is cut to its first 2 + 3 = 5 characters,
                    // "12.34", and the cursor moves to the end.
                    if ((s.length() - 1 - s.toString().indexOf(".")) > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        etName.setText(s);
                        etName.setSelection(s.length());
                    }
                }
                //开始输入如果是以点开始的.的话,在前面补0
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etName.setText(s);
                    etName.setSelection(2);
                }
                //第0位的0的问题,如果输入了0,则第二位必须是点.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etName.setText(s.subSequence(0, 1));
                        etName.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        inflate.findViewById(R.id.tvCancle).setOnClickListener(view -> {
            mSetDisplayNameDialog.dismiss();
        });
        // Only non-empty trimmed input is sent. The amount goes as the typed string, together with
        // the stored platform id and account-type id, each of which is "" when nothing is stored.
        inflate.findViewById(R.id.tvOk).setOnClickListener(view -> {
            String name = etName.getText().toString().trim();
            if (!TextUtils.isEmpty(name)) {
                AppModel.getInstance().addInOutOrder((String) SPUtils.get(getActivity(), SPKey.platformId, ""), (String) SPUtils.get(getActivity(), SPKey.accType_id_1, ""), name, new BaseApi.CallBack<Object>(getActivity()) {
                    @Override
                    public void onPreStep() {
                        Log.d(EventBus.TAG, "onErrorStep: ");
                    }

                    @Override
                    public void onNextStep(Object o, String tip) {
                        // On success the balances are refreshed through the presenter and the
                        // dialog closes. On failure only a log line is written and the dialog
                        // stays open with the typed amount.
                        ToastUtils.showShort(mActivity, "充值成功");
                        presenter.info(tvXJYE, tvDongjieJinE, tvBalance);
                        mSetDisplayNameDialog.dismiss();
                    }

                    @Override
                    public void onErrorStep(Throwable e) {
                        Log.d(EventBus.TAG, "onErrorStep: " + e);
                    }

                    @Override
                    public void onCompleteStep() {
                        Log.d(EventBus.TAG, "onErrorStep: ");
                    }
                });
            } else {
                // Empty input shows an inline error on the field and keeps the dialog open.
                etName.setError("金额不能为空");
            }
        });
        mSetDisplayNameDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume updates the balances after the user returns from any
        // recharge, withdrawal, list or bank-card screen started here.
        presenter.info(tvXJYE, tvDongjieJinE, tvBalance);
    }
}
