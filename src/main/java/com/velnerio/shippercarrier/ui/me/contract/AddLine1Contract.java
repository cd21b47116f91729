/*
 * Declares the view and presenter roles for the screen that creates or edits a goods line; the
 * presenter takes every address field as a separate string, and the view exposes its activity and
 * a load hook.
 */
package com.velnerio.shippercarrier.ui.me.contract;

import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.BasePresenter;
import com.velnerio.shippercarrier.base.view.BaseView;

/**
 * Contract for the shipper line screen (send and receive address of one goods line).
 */
public interface AddLine1Contract {

    interface ViewPart extends BaseView<AddLine1Contract.Presenter> {
        /**
         * Hosting activity, handed to the presenter as its context.
         */
        NoMvpBaseActivity getMyContext();

        /**
         * Entry point for filling the screen with its initial data.
         */
        void loadData();
    }

    interface Presenter extends BasePresenter {
        /**
         * Line id ("" for a new line), default flag, then the ten send fields (province, city,
         * region, region code, address, unit name, short name, contact, mobile, "lon,lat") and the
         * ten receive fields in the same order.
         */
        void addLine(String lineId, String isDefault,
                     String sendProvince, String sendCity, String sendRegion, String sendRegionCode, String sendAddress,
                     String sendUnitname, String sendShortname, String sendContacts, String sendMobile, String sendLonLat,
                     String reciveProvince, String reciveCity, String reciveRegion, String reciveRegionCode, String reciveAddress,
                     String reciveUnitname, String reciveShortname, String reciveContacts, String reciveMobile, String reciveLonLat);
    }
}
