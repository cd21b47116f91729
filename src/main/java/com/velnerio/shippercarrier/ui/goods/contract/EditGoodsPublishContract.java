/*
 * Defines a template editing view and a presenter that saves a goods template under an id and
 * name, or deletes one by id.
 */
package com.velnerio.shippercarrier.ui.goods.contract;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;
import com.velnerio.shippercarrier.entity.PublishGoodsParams;

public interface EditGoodsPublishContract {

    interface ViewPart extends BaseView<Presenter> {

        BaseActivity getMyContext();

        void initUIAndData();
    }

    interface Presenter extends BasePresenter {

        /**
         * params carries the goods data stored with the template.
         */
        void editGoodsTemple(String templeId, String templeName, PublishGoodsParams params);

        void deleteGoodsTemplate(String templateId);
    }

}
