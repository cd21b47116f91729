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
         * ivRightArrow.
         */
        void initData(ImageView ivTouxiang, final TextView tvUserName, final EditText etQiYeMingCheng, final EditText etName, final EditText etPhone, final TextView tvAddress, final EditText etAddressInfo, final EditText etQiYeInfo, final EditText etFaRenName, final EditText etYYZZNo, final EditText etEmail, final EditText etTel, final ImageView ivRightArrow);
        /**
         * imageType chooses the image to enlarge.
         */
        void bigImage(String imageType);
        /**
         * The city comes from the city parameter rather than a widget, so the user must choose it
         * before saving.
         */
        void save(String headImgUrl, City city, final ImageView ivTouxiang, final TextView tvUserName, final EditText etQiYeMingCheng, final EditText etName, final EditText etPhone, final TextView tvAddress, final EditText etAddressInfo, final EditText etQiYeInfo, final EditText etFaRenName, final EditText etYYZZNo, final EditText etEmail, final EditText etTel);
    }
}
