/*
 * Presenter for a transfer form and its account menu. transfer checks the chosen account, the
 * amount and the note in that order and moves focus to the first empty input; once all pass it
 * shows a toast and hides the keyboard, without sending any request itself. showMenu opens a
 * picker dialog listing three account names.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.ui.me.contract.TransferContract;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.velnerio.shippercarrier.widget.SelectSexDialog;

import java.util.ArrayList;

public class TransferPresenter implements TransferContract.Presenter {

    private TransferContract.ViewPart viewPart;
    private NoMvpBaseActivity mContext;

    public TransferPresenter(TransferContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        mContext = viewPart.getMyContext();
        viewPart.loadData();
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void transfer(TextView tvZhangHu, EditText etZhangHuJinE, EditText etBeiZhu) {
        String moneyNum = etZhangHuJinE.getText().toString().trim();
        String beiZhu = etBeiZhu.getText().toString().trim();
        String no = tvZhangHu.getText().toString().trim();

        // The account text fails when it is empty or reads 油费账户, the first menu entry, so that
        // entry never gets past this check.
        if (TextUtils.isEmpty(no) || "油费账户".equals(no)) {
            ToastUtils.showShort(mContext, "请选择账户");
            return;
        }

        if (TextUtils.isEmpty(moneyNum)) {
            ToastUtils.showShort(mContext, "请填写转账金额");
            mContext.getFocuable(etZhangHuJinE);
            return;
        }


        if (TextUtils.isEmpty(beiZhu)) {
            ToastUtils.showShort(mContext, "请填写备注内容");
            mContext.getFocuable(etBeiZhu);
            return;
        }

        ToastUtils.showShort(mContext, "添加成功");

        mContext.hideKeyboard();

    }


    @Override
    public void showMenu(TextView view) {
        // List order sets the order of entries in the dialog; the dialog is given the TextView,
        // and its cancel button only closes the dialog.
        ArrayList<String> sexList = new ArrayList<>();
        sexList.add("油费账户");
        sexList.add("气费账户");
        sexList.add("ETC账户");
        SelectSexDialog dialog = new SelectSexDialog(mContext, mContext.getWindowManager(), sexList, view);
        dialog.ShowDialog();
        dialog.getQx().setOnClickListener(v -> {
            dialog.closeDialog();
        });
    }
}
