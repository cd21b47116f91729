/*
 * View/presenter pair for a user list; the Presenter declares nothing beyond BasePresenter, and
 * the view declares initView, loadData and refreshData.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface UserListContract {

    interface ViewPart extends BaseView<Presenter>{
        void initView();

        BaseActivity getMyContext();

        void loadData();

        void refreshData();
    }

    interface Presenter extends BasePresenter {
    }
}
