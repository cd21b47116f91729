/*
 * Connects a goods list view, which can set itself up and refresh, with a presenter that pauses,
 * reopens or deletes goods by id.
 */
package com.velnerio.shippercarrier.ui.goods.contract;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

public interface GoodsContract {

    interface ViewPart extends BaseView<Presenter> {

        BaseActivity getMyContext();

        void initUIAndData();

        void refreshUI();
    }

    interface Presenter extends BasePresenter {

        void pauseGoods(String goodsId);

        void openGoods(String goodsId);

        void deleteGoods(String goodsId);
    }

}
