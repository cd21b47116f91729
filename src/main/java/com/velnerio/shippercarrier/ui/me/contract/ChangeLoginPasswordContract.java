/*
 * View/presenter pair for changing the login password; the presenter takes the three password
 * EditTexts and the submit Button.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import android.widget.Button;
import android.widget.EditText;

import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface ChangeLoginPasswordContract {

    interface ViewPart extends BaseView<Presenter>{
        /**
         * This method is spelled getMycontext, unlike getMyContext in the other contracts, so
         * implementations must override this exact name.
         */
        NoMvpBaseActivity getMycontext();

        void loadData();
    }

    interface Presenter extends BasePresenter {
        void btnOk(EditText oldPassword, EditText password, EditText newPassword, Button btnOk);
    }
}
