/*
 * View/presenter pair for a wallet top-up screen; topUp and recharge both take the amount and
 * remark EditTexts plus an imageOrderCode String.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import android.widget.EditText;
import android.widget.TextView;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface MyWalletRechargeContract {

    interface ViewPart extends BaseView<Presenter>{
        BaseActivity getMyContext();
        void loadData();
    }

    interface Presenter extends BasePresenter {

        void topUp(EditText ed_coin,String imageOrderCode,EditText ed_remark);

        /**
         * Adds mobile and a tv_bankCode TextView to the fields that topUp takes.
         */
        void recharge(String mobile,String imageOrderCode,TextView tv_bankCode,EditText ed_coin,EditText ed_remark);

        void showMenu(TextView infoTv);

        /**
         * Has the same (imageType, imageOrderCode) signature as
         * RealNameAuthenticationContract.fullScreenImage.
         */
        void fullScreenImage(String imageType,String imageOrderCode);
    }
}
