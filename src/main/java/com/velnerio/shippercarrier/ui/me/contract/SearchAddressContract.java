/*
 * View/presenter pair for address search; its Presenter declares no methods of its own, so its
 * only members are those BasePresenter declares.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface SearchAddressContract {

    interface ViewPart extends BaseView<Presenter>{
        void initViews();

        void loadData();

        BaseActivity getMyContext();
    }

    interface Presenter extends BasePresenter {
    }
}
