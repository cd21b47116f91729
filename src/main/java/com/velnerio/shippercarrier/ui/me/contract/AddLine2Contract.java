/*
 * View/presenter pair for a line-entry screen whose addLine takes five EditTexts, a Button and
 * five Strings, in that order.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import android.widget.Button;
import android.widget.EditText;

import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface AddLine2Contract {

    interface ViewPart extends BaseView<AddLine2Contract.Presenter>{
        NoMvpBaseActivity getMyContext();

        void loadData();
    }

    interface Presenter extends BasePresenter {
        /**
         * The five Strings are positional and share one type, so swapping two still compiles;
         * final on interface parameters does not bind any implementation.
         */
        void addLine(final EditText tv_country_start, final EditText tv_conutry_start_cy, final EditText tv_country_qy, final EditText tv_country_end, final EditText tv_country_end_cy, final Button btnOk, final String country_start, final String country_start_cy, final String country_start_qy, final String country_end, final String country_end_cy);
    }
}
