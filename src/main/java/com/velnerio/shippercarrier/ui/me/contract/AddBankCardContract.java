/*
 * View/presenter pair for adding a bank card; the presenter receives the screen's widgets
 * themselves, not their text.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import android.widget.EditText;
import android.widget.TextView;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface AddBankCardContract {

    interface ViewPart extends BaseView<AddBankCardContract.Presenter>{
        BaseActivity getMyContext();

        void loadData();
    }

    interface Presenter extends BasePresenter {
        void verificationCode(EditText et_mobile, TextView code);

        void kaihuHangSelectDialog(TextView bankBranch);

        /**
         * The code argument is a TextView, the same widget type that verificationCode receives,
         * while the other four arguments are EditTexts.
         */
        void addBank(EditText et_kaihuin, EditText bankcardNumber, TextView code, EditText name, EditText cardBindPhone);
    }
}
