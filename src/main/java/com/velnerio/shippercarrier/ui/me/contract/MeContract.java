/*
 * View/presenter pair for the profile page; its view declares initUIAndData rather than loadData.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import android.widget.ImageView;
import android.widget.TextView;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface MeContract {

    interface ViewPart extends BaseView<Presenter>{
        void initUIAndData();


        BaseActivity getMyContext();

    }

    interface Presenter extends BasePresenter{

        /**
         * Takes seven widgets in a fixed order: one ImageView, then six TextViews, so swapping any
         * two of the TextViews still compiles.
         */
        void initData(ImageView avatarIV, TextView nameTV, TextView accountTV, TextView statusTV, TextView volumeTV, TextView accumulativeCourseTV, TextView cumulativeWeightTV);

        void intentRenZheng();

    }
}
