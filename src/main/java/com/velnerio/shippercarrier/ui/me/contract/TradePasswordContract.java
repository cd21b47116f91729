/*
 * View/presenter pair for a trade-password screen whose presenter declares two btnOk overloads.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import android.widget.Button;
import android.widget.EditText;

import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface TradePasswordContract {

    interface ViewPart extends BaseView<Presenter>{
        NoMvpBaseActivity getMyContext();

        void loadData();
    }

    interface Presenter extends BasePresenter {
         /**
          * The overload is chosen at compile time by argument count: three arguments call this
          * one, and four call the one taking oldPassword, which matches
          * ChangeLoginPasswordContract.btnOk.
          */
         void btnOk(EditText password, EditText newPassword, Button btnOk);

         void btnOk(EditText oldPassword, EditText password,EditText newPassword, Button btnOk);
    }
}
