/*
 * Wraps NetCityUtils behind a converting Handler. Raw dictionary items reach the converter, become
 * MyRegion objects, and go on to the caller's handler with the same what code. Requests and
 * answers are asynchronous, so the caller reacts in its handler.
 */
package com.velnerio.shippercarrier.cityselect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.velnerio.shippercarrier.entity.NetCityEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Region lists for CitySelectActivity: loads them with NetCityUtils (the region dictionary) and
 * answers on the given Handler with what = 1 (provinces), 2 (cities) or 3 (districts) and obj =
 * an ArrayList of MyRegion.
 */
public class CityUtils {

    private final NetCityUtils netCityUtils;

    public CityUtils(Context context, final Handler handler) {
        @SuppressLint("HandlerLeak")
        Handler converter = new Handler(handler.getLooper()) {
            @Override
            @SuppressWarnings("unchecked")
            public void handleMessage(Message msg) {
                ArrayList<MyRegion> regions = new ArrayList<>();
                // Expects msg.obj to be a List of ItemListBean. Order is kept, and each dictValue
                // becomes the id and each dictName the name.
                for (NetCityEntity.ItemListBean item : (List<NetCityEntity.ItemListBean>) msg.obj) {
                    regions.add(new MyRegion(item.getDictValue(), item.getDictName()));
                }
                // what passes through unchanged, so 1, 2 and 3 still mean provinces, cities and
                // districts.
                handler.sendMessage(handler.obtainMessage(msg.what, regions));
            }
        };
        netCityUtils = new NetCityUtils(context, converter);
    }

    public void initProvince() {
        netCityUtils.initProvince();
    }

    public void initCities(String provinceCode) {
        netCityUtils.initCities(provinceCode);
    }

    public void initDistricts(String cityCode) {
        netCityUtils.initDistricts(cityCode);
    }
}
