/*
 * Fetches province, city and district lists through the AppModel singleton and passes each
 * successful result to the handler given at construction. Each result is sent as a Message with
 * what 1 for provinces, 2 for cities or 3 for districts, and obj holds the item list. The handler
 * decides what to do with a reply, including dropping it.
 */
package com.velnerio.shippercarrier.cityselect;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.entity.NetCityEntity;
import com.velnerio.shippercarrier.model.AppModel;

public class NetCityUtils {
    private Context context;
    private Handler handler;

    public NetCityUtils(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }


    /**
     * 初始化省级信息
     */
    public void initProvince() {
        // Only a successful reply posts a message. The error, completion and pre-request callbacks
        // are empty, so a failed request leaves the receiver's list as it was.
        AppModel.getInstance().getProvince(new BaseApi.CallBack<NetCityEntity>(context) {
            @Override
            public void onNextStep(NetCityEntity regionEntity1, String resultNumber) {
                Message m = new Message();
                m.what = 1;
                m.obj = regionEntity1.getItemList();
                handler.sendMessage(m);
            }

            @Override
            public void onCompleteStep() {

            }

            @Override
            public void onErrorStep(Throwable e) {

            }

            @Override
            public void onPreStep() {

            }
        });

    }

    /**
     * Requests the cities of the given province code; the reply is posted with what 2.
     */
    public void initCities(String provinceCode) {
        AppModel.getInstance().getCity(provinceCode, new BaseApi.CallBack<NetCityEntity>(context) {
            @Override
            public void onNextStep(NetCityEntity regionEntity2, String resultNumber) {
                Message m4 = new Message();
                m4.what = 2;
                m4.obj = regionEntity2.getItemList();
                handler.sendMessage(m4);
            }

            @Override
            public void onCompleteStep() {

            }

            @Override
            public void onErrorStep(Throwable e) {

            }

            @Override
            public void onPreStep() {

            }
        });
    }

    /**
     * Requests the districts of the given city code; the reply is posted with what 3, the last
     * level.
     */
    public void initDistricts(String cityCode) {
        AppModel.getInstance().getRegion(cityCode, new BaseApi.CallBack<NetCityEntity>(context) {
            @Override
            public void onNextStep(NetCityEntity regionEntity2, String resultNumber) {
                Message m4 = new Message();
                m4.what = 3;
                m4.obj = regionEntity2.getItemList();
                handler.sendMessage(m4);
            }

            @Override
            public void onCompleteStep() {

            }

            @Override
            public void onErrorStep(Throwable e) {

            }

            @Override
            public void onPreStep() {

            }
        });
    }
}
