/*
 * Links the goods-publishing view to its presenter. From the same PublishGoodsParams the presenter
 * either publishes the goods or saves them as a template under a name, and the view can dismiss
 * its dialog.
 */
package com.velnerio.shippercarrier.ui.goods.contract;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;
import com.velnerio.shippercarrier.entity.PublishGoodsParams;

public interface GoodsPublishContract {

    interface ViewPart extends BaseView<Presenter> {

        BaseActivity getMyContext();

        void initUIAndData();

        void hideDialog();
    }

    interface Presenter extends BasePresenter {

        void publishGoods(PublishGoodsParams params);

        void saveGoodsTemple(String templeName, PublishGoodsParams params);
    }

}
