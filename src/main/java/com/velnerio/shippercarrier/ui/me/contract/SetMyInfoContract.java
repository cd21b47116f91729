package com.velnerio.shippercarrier.ui.me.contract;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;
import com.velnerio.shippercarrier.cityselect.City;

/**
 * Contract for editing profile and bank details.
 */
public interface SetMyInfoContract {

    interface ViewPart extends BaseView<SetMyInfoContract.Presenter>{

        BaseActivity getMyContext();

        void loadData();
    }

    interface Presenter extends BasePresenter {

        /**
         * Fills all thirteen widgets; save takes the same ones in the same order, without
         * et_kaihucity.
         */
        void initData(ImageView et_phone, final TextView et_rekeyan, final EditText et_money, final EditText et_state, final EditText et_name, final TextView ed_coin, final EditText et_kaihuid, final EditText et_copyyinhang, final EditText et_sgc, final EditText et_resultname, final EditText et_brank, final EditText ed_account, final ImageView et_kaihucity);
        /**
         * imageType chooses the image to enlarge.
         */
        void bigImage(String imageType);
        /**
         * The city comes from selectCity rather than a widget, so the user must choose it before
         * saving.
         */
        void save(String userid, City selectCity, final ImageView et_phone, final TextView et_rekeyan, final EditText et_money, final EditText et_state, final EditText et_name, final TextView ed_coin, final EditText et_kaihuid, final EditText et_copyyinhang, final EditText et_sgc, final EditText et_resultname, final EditText et_brank, final EditText ed_account);
    }
}
