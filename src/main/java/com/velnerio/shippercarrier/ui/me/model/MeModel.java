/*
 * Builds query bodies for three list endpoints and sends each through the apiService from
 * RetrofitApi, using one lazily created shared instance. Each body is a map whose "conditions"
 * entry is a list of small {type, value} maps; every method except the one-argument
 * getInoutRecodePaggingList also sets "page" and "size". Every request is subscribed on the RxJava
 * IO scheduler and observed on the Android main thread. Results go to the caller's list callback,
 * so the model keeps no state between calls.
 */
package com.velnerio.shippercarrier.ui.me.model;

import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.api.RetrofitApi;
import com.velnerio.shippercarrier.common.Constant;
import com.velnerio.shippercarrier.ui.me.entity.ShouZhiListResponse;
import com.velnerio.shippercarrier.ui.me.entity.XianJinChongZhiListResponse;
import com.velnerio.shippercarrier.ui.me.entity.XianJinShouZhiListResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeModel extends RetrofitApi {
    /**
     * Created by the first getInstance call and then reused for every later call; nothing shown
     * here ever resets it.
     */
    private static MeModel instance;


    /**
     * The method is synchronized, so two threads that both see null at the same moment cannot each
     * create their own instance.
     */
    public static synchronized MeModel getInstance() {
        if (instance == null) {
            instance = new MeModel();
        }
        return instance;
    }

    /**
     * Sends a single accountId condition and no "page" or "size" keys, unlike the paged overload
     * below that calls the same endpoint.
     */
    public void getInoutRecodePaggingList(String id,BaseApi.CallBackForList<ShouZhiListResponse> callback) {
        Map<String, Object> types = new HashMap<>();
        List<Map<String, Object>> condis = new ArrayList<>();

        Map<String, Object> typesid = new HashMap<>();
        typesid.put("type","accountId");
        typesid.put("value",id);
        condis.add(typesid);

        types.put("conditions", condis);

        // subscribeOn keeps the network call off the main thread, and observeOn delivers the
        // callback on the main thread so it can update views directly.
        apiService.getInoutRecodePaggingList(types)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Combines three conditions: the given shipperId, a fixed orderStatus of "2" and a fixed
     * deleteStatus of "0". All values are sent as strings, not numbers.
     */
    public void CorporateRechargeApplyPaggingList(String id,int page,BaseApi.CallBackForList<XianJinChongZhiListResponse> callback) {
        Map<String, Object> types = new HashMap<>();
        List<Map<String, Object>> condis = new ArrayList<>();

        Map<String, Object> typesId = new HashMap<>();
        typesId.put("type","shipperId");
        typesId.put("value",id);
        condis.add(typesId);

        Map<String, Object> typesStatus = new HashMap<>();
        typesStatus.put("type","orderStatus");
        typesStatus.put("value","2");
        condis.add(typesStatus);

        Map<String, Object> typesStatuss = new HashMap<>();
        typesStatuss.put("type","deleteStatus");
        typesStatuss.put("value","0");
        condis.add(typesStatuss);


        // The page is passed through as given, with no check for zero or negative values.
        types.put("page",page);
        types.put("size",Constant.pageSize);
        types.put("conditions", condis);

        apiService.CorporateRechargeApplyPaggingList(types)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Same body as the one-argument getInoutRecodePaggingList, but paged and sent to a different
     * endpoint.
     */
    public void getViewRecodePaggingList(String id,int page,BaseApi.CallBackForList<XianJinShouZhiListResponse> callback) {
        Map<String, Object> types = new HashMap<>();
        List<Map<String, Object>> condis = new ArrayList<>();

        Map<String, Object> acountId = new HashMap<>();
        acountId.put("type","accountId");
        acountId.put("value",id);
        condis.add(acountId);

        types.put("page",page);
        types.put("size",Constant.pageSize);
        types.put("conditions", condis);

        apiService.getViewRecodePaggingList(types)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Overload that sends three conditions sharing the type "in_accountId", one per id, in the
     * order id, id2, id3, with the page and a page size of 10.
     */
    public void getInoutRecodePaggingList(String id, String id2,String id3,int page,BaseApi.CallBackForList<ShouZhiListResponse> callback) {
        Map<String, Object> types = new HashMap<>();
        List<Map<String, Object>> condis = new ArrayList<>();

        // Each id needs its own map because each becomes a separate entry in the list. Reusing one
        // map would add the same object three times, and all three entries would hold id3.
        Map<String, Object> accountId = new HashMap<>();
        accountId.put("type","in_accountId");
        accountId.put("value",id);
        condis.add(accountId);

        Map<String, Object> accountId2 = new HashMap<>();
        accountId2.put("type","in_accountId");
        accountId2.put("value",id2);
        condis.add(accountId2);

        Map<String, Object> accountId3 = new HashMap<>();
        accountId3.put("type","in_accountId");
        accountId3.put("value",id3);
        condis.add(accountId3);

        types.put("page",page);
        types.put("size",Constant.pageSize);
        types.put("conditions", condis);

        apiService.getInoutRecodePaggingList(types)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
