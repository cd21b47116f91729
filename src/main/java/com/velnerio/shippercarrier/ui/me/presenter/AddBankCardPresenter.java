/*
 * Runs the add-bank-card screen: it checks the form, submits the card and fills in the bank field
 * from a selectable list. subscribe must run first, because it takes the activity context from the
 * view, and every later toast, preference read and callback uses that context. addBank reads the
 * stored platform and user ids and calls AppModel.addBankCard. On success it shows the server
 * message and closes the screen. kaihuHangSelectDialog fetches the "bank" dictionary and shows its
 * names in a picker that writes the chosen name into the given TextView.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.entity.CommonEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.contract.AddBankCardContract;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.velnerio.shippercarrier.widget.SelectSexDialog;

import java.util.ArrayList;
import java.util.List;

public class AddBankCardPresenter implements AddBankCardContract.Presenter {

    private AddBankCardContract.ViewPart viewPart;
    /**
     * Null until subscribe runs. addBank and kaihuHangSelectDialog both depend on it being set.
     */
    BaseActivity mContext;

    public AddBankCardPresenter(AddBankCardContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        // The context is captured before loadData, so anything loadData triggers on this presenter
        // can already use it.
        mContext = viewPart.getMyContext();
        viewPart.loadData();

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void verificationCode(EditText etPhone, TextView etCode) {

    }

    /**
     * Checks name, card number, bank address and bank in that order and stops at the first empty
     * one with a toast. The code field is neither checked nor sent.
     */
    @Override
    public void addBank(EditText etName, EditText etBankCard, TextView tvbank, EditText etAddress, EditText etCode) {
        // Every field is trimmed first, so input made only of spaces counts as empty and is
        // rejected below.
        String tvName = etName.getText().toString().trim();
        String tvBankCard = etBankCard.getText().toString().trim();
        String tvAddress = etAddress.getText().toString().trim();
        String tvBank = tvbank.getText().toString().trim();

        if (TextUtils.isEmpty(tvName)) {
            ToastUtils.showLong(mContext, "请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(tvBankCard)) {
            ToastUtils.showLong(mContext, "请输入银行卡号");
            return;
        }
        if (TextUtils.isEmpty(tvAddress)) {
            ToastUtils.showLong(mContext, "请输入开户行地址");
            return;
        }
        if (TextUtils.isEmpty(tvBank)) {
            ToastUtils.showLong(mContext, "请选择开户行");
            return;
        }
        // Both ids fall back to "" when they are not stored, so the request is still sent with
        // empty ids. The cast assumes the stored value is a String.
        String in_orgId = (String) SPUtils.get(mContext, SPKey.platformId, "");
        String in_id = (String) SPUtils.get(mContext, SPKey.id, "");
        // "2" and the image path text are fixed values passed on every request.
        AppModel.getInstance().addBankCard(in_orgId, "2", in_id, tvBank, tvName, tvBankCard, "图片路径", tvAddress, new BaseApi.CallBack<Object>(mContext) {
            @Override
            public void onNextStep(Object data, String message) {
                // The screen closes only on success. onErrorStep is empty, so after a failure this
                // presenter leaves the form open with its input intact.
                ToastUtils.showShort(mContext, message);
                mContext.finish();
            }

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
     * Holds the bank names in the same order as the server list. A click position in the dialog
     * therefore indexes straight back into it. The list is rebuilt on every successful fetch.
     */
    ArrayList<String> sexArrayList;
    //开户行对话框。

    @Override
    public void kaihuHangSelectDialog(TextView tvBankKaiHuHang) {

        // The list is fetched again on every call, with no caching. The dialog opens only after
        // the fetch succeeds.
        AppModel.getInstance()
                .getCommonTypeList("bank", new BaseApi.CallBack<List<CommonEntity>>(mContext) {
                    @Override
                    public void onNextStep(List<CommonEntity> list, String message) {
                        sexArrayList = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            sexArrayList.add(list.get(i).getDictName());

                        }

                        // The dialog is built with the target TextView. The item listener below
                        // also sets that view's text itself.
                        SelectSexDialog selectSexDialog = new SelectSexDialog(mContext, mContext.getWindowManager(), sexArrayList, tvBankKaiHuHang);
                        selectSexDialog.ShowDialog();
                        // Cancel closes the dialog without changing the selected bank.
                        selectSexDialog.getQx().setOnClickListener(view -> {
                            selectSexDialog.closeDialog();
                        });
                        selectSexDialog.getlistview().setOnItemClickListener((adapterView, view, position, l) -> {
                            // For example, clicking the third row (position 2) writes
                            // sexArrayList.get(2), which is the third bank name returned by the
                            // server.
                            CharSequence sex = sexArrayList.get(position);
                            tvBankKaiHuHang.setText(sex);
                            selectSexDialog.closeDialog();
                        });
                    }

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


}
