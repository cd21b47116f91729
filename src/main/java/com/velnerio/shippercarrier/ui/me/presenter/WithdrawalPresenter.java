/*
 * Drives the withdrawal screen. subscribe stores the view's activity and asks the view to load,
 * btnOk checks the entered amount in three steps, and selectBankCard fetches the first page of
 * cards and lets the user pick one from a dialog. The amount is checked against the balance the
 * activity was started with, and that balance is not fetched again here.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.entity.BankListEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.activity.AddBankCardActivity;
import com.velnerio.shippercarrier.ui.me.contract.WithdrawalContract;
import com.velnerio.shippercarrier.utils.NumberUtils;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.velnerio.shippercarrier.widget.SelectSexDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the withdrawal screen: picks the bank card and checks the amount against the
 * balance the screen was opened with ("money" extra). AppModel offers no withdrawal-to-card call,
 * so a valid request is sent to the web client instead of the server.
 */
public class WithdrawalPresenter implements WithdrawalContract.Presenter {

    private WithdrawalContract.ViewPart viewPart;
    private NoMvpBaseActivity mContext;

    public WithdrawalPresenter(WithdrawalContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        // mContext is set here, so btnOk and selectBankCard rely on subscribe having run first.
        mContext = viewPart.getMyContext();
        viewPart.loadData();
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void btnOk(EditText etMoney, EditText etNote, Button btnOk) {
        // Trimmed first, so input of only spaces counts as empty.
        String money = etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showShort(mContext, "请填写提现金额");
            mContext.getFocuable(etMoney);
            return;
        }
        // Catches amounts such as "0.00" that are not empty but parse to zero or less.
        if (NumberUtils.parseDoubleNumber(money) <= 0) {
            ToastUtils.showShort(mContext, "提现金额不能为0");
            mContext.getFocuable(etMoney);
            return;
        }
        // Checked against the "money" extra parsed the same way: with a balance of 120.50, an
        // amount of 150 is refused while 120.50 passes, since only a strictly greater amount
        // fails.
        if (NumberUtils.parseDoubleNumber(money) > NumberUtils.parseDoubleNumber(mContext.getIntent().getStringExtra("money"))) {
            ToastUtils.showShort(mContext, "提现金额不能大于可用余额");
            mContext.getFocuable(etMoney);
            return;
        }
        // Reached only with a valid amount; the keyboard is closed and the user is sent to the web
        // client.
        mContext.hideKeyboard();
        ToastUtils.showShort(mContext, "请到web端提现");
    }

    @Override
    public void selectBankCard(ImageView ivCard, TextView tvCardName, TextView tvAccountNumber) {
        // Only page 1 is requested, so the dialog offers only the cards on that page.
        AppModel.getInstance().getBankCardList((String) SPUtils.get(mContext, SPKey.id, ""), 1, new BaseApi.CallBackForList<BankListEntity>(mContext) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(BankListEntity data, String msg) {
                List<BankListEntity.ItemListBean> cards = data.getItemList();
                ArrayList<String> names = new ArrayList<>();
                for (BankListEntity.ItemListBean card : cards) {
                    // Each dialog line joins bank type and card number with two spaces; lines keep
                    // the order of the cards, so the tapped position indexes straight into the
                    // list.
                    names.add(card.getBankType() + "  " + card.getCardNum());
                }
                SelectSexDialog dialog = new SelectSexDialog(mContext, mContext.getWindowManager(), names, null);
                dialog.ShowDialog();
                // Cancel only closes the dialog and leaves the current card shown.
                dialog.getQx().setOnClickListener(view -> dialog.closeDialog());
                dialog.getlistview().setOnItemClickListener((adapterView, view, position, id) -> {
                    // Fills the same two fields the screen fills with the first card on opening.
                    tvCardName.setText(cards.get(position).getBankType());
                    tvAccountNumber.setText(cards.get(position).getCardNum());
                    dialog.closeDialog();
                });
            }

            @Override
            public void onNoData() {
                // With no cards at all, the user is sent to add one instead of seeing an empty
                // dialog.
                ToastUtils.showLong(mContext, "请先添加银行卡");
                mContext.jumpToActivity(AddBankCardActivity.class);
            }

            @Override
            public void onErrorStep(Throwable e) {

            }

            @Override
            public void onCompleteStep() {

            }
        });
    }
}
