/*
 * Lets the user type a keyword and runs an asynchronous AMap POI search scoped to the city passed
 * in the hosting activity's intent. Up to ten results are listed, and tapping one returns it to
 * the activity's caller and finishes the activity. initViews must run before any search, because
 * it creates the PoiSearch that every query reuses. poiSearch opens a status dialog and
 * onPoiSearched closes it. onPoiSearched also refills the shared items list and builds the adapter
 * on the first successful reply. Geocoding helpers keep their own GeocodeSearch and listener.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.adapter.BaseRecycleViewAdapter;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.ui.me.contract.SearchAddressContract;
import com.velnerio.shippercarrier.ui.me.presenter.SearchAddressPresenter;
import com.velnerio.shippercarrier.utils.ClickUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchAddressFragment extends BaseFragment implements SearchAddressContract.ViewPart,PoiSearch.OnPoiSearchListener {
    @BindView(R.id.fragment_search_address_inputEt)
    EditText inputEt;
    @BindView(R.id.fragment_search_address_searchTv)
    ImageView searchTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.noDataTipsTv)
    TextView noDataTipsTv;
    /**
     * Unbinder from the binding made in onCreateView; onDestroyView uses it to null the bound
     * views.
     */
    Unbinder unbinder;
    private SearchAddressContract.Presenter presenter;
    /**
     * Shared between onPoiSearched and the adapter built on it; it holds the result page of the
     * latest successful search.
     */
    private List<PoiItem> items = new ArrayList<>();
    private GeocodeSearch geocodeSearch;
    private BaseRecycleViewAdapter<PoiItem>adapter;
    /**
     * City name from the activity's "city" extra; it is null when the extra is absent, and
     * poiSearch maps that to an empty string.
     */
    private String city;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view=inflater.inflate(R.layout.fragment_search_address,container,false);
        unbinder=ButterKnife.bind(this,view);
        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the same fields a second time; the Unbinder released in onDestroyView is the one
        // from onCreateView.
        ButterKnife.bind(this,view);

        // Keeps a presenter injected through setPresenter; otherwise builds the default one tied
        // to this view.
        if(presenter==null){
            presenter=new SearchAddressPresenter(this);
        }
        presenter.subscribe();
    }
    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }
    @Override
    public void loadData() {

    }
    @Override
    public void initViews() {
        city = mActivity.getIntent().getStringExtra("city");
        // Must precede any tap on the search button, since poiSearch calls methods on the
        // PoiSearch created here.
        initPoiSearch();
        //需要设置布局管理器，否者程序会出错。
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        ClickUtils.singleClick(searchTv, new ClickUtils.OnSingleClickListener() {
            @Override
            public void click(View view) {
                // Whitespace-only input trims to empty, e.g. "   " becomes "", so it gets the
                // prompt toast and no request is sent.
                String keyword = inputEt.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.showShort(mActivity,"请输入搜索关键字");
                    return;
                }
                poiSearch(keyword);
            }
        });
    }
    /**
     * Must be called before startGeocodeSearch, which uses the GeocodeSearch assigned here.
     */
    private void initGeocodeSearch(){
        geocodeSearch = new GeocodeSearch(mActivity);
        //地理编码查询监听
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                // Only the success code is handled; any other code is dropped without feedback.
                if (i == AMapException.CODE_AMAP_SUCCESS) {
                    // A null result, a null list and an empty list are all skipped; otherwise only
                    // the first address is looked at.
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                        address.getLatLonPoint();
                    }
                }
            }
        });

    }
    private void startGeocodeSearch(String address,boolean isCityName) {
        // A null city sets no city on the query; the reply is delivered to the listener set in
        // initGeocodeSearch.
        GeocodeQuery query = new GeocodeQuery(address, null);
        geocodeSearch.getFromLocationNameAsyn(query);// 异步地理编码请求
    }

    /**
     * Created once in initViews and reused; each search replaces its query.
     */
    private PoiSearch poiSearch;
    private PoiSearch.Query query;

    private void initPoiSearch() {
        // query is still null at this point; poiSearch sets the real query before each request.
        poiSearch = new PoiSearch(mActivity, query);// 初始化PoiSearch
        poiSearch.setOnPoiSearchListener(this);
    }

    private void poiSearch(String keyword) {
        query = new PoiSearch.Query(keyword, "", TextUtils.isEmpty(city)?"":city);//第一个参数表示搜索字符串，第二个参数表示POI搜索类型，第三个参数表示POI搜索区域（空字符串代表全国）城市名

        // With page size 10 and page 1, at most the first ten matches are shown; no later page is
        // requested.
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);// 设置查第一页
        poiSearch.setQuery(query);
        poiSearch.searchPOIAsyn();// 异步搜索
        // The dialog opens after the request is issued; onPoiSearched closes it on both success
        // and failure.
        mActivity.showStatusDialog("搜索中");
    }

    @Override
    public void setPresenter(SearchAddressContract.Presenter presenter) {
        this.presenter=presenter;
    }
    @Override
    public void onPoiSearched(PoiResult result, int resultCode) {
        // After the screen is left the views are unbound and the fragment is detached, so the
        // reply is dropped; the activity closed its dialog when it was destroyed.
        if (noDataTipsTv == null) {
            return;
        }
        // On success the previous results are replaced wholesale by this page's POIs.
        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
            items.clear();
            items.addAll(result.getPois());
            // An empty match list shows the no-data tip; one or more matches hide it.
            noDataTipsTv.setVisibility(items.isEmpty()?View.VISIBLE: View.GONE);
            // The adapter is built only on the first successful reply, over the items list; later
            // replies empty it and re-add items so the rows redraw.
            if(adapter==null){
                adapter = new BaseRecycleViewAdapter<PoiItem>(mActivity,items, R.layout.item_search_address){
                    @Override
                    public void bindView(MyViewHolder holder, int position) {
                        final PoiItem itemData = getItemData(position);
                        holder.setText(R.id.item_search_address_destinationTv,itemData.getTitle());
                        // The detail line joins province, city, district and snippet with dashes,
                        // e.g. parts A, B, C and D give "A-B-C-D".
                        holder.setText(R.id.item_search_address_addrDetailTv,itemData.getProvinceName()+"-"+itemData.getCityName()+"-"+itemData.getAdName()+"-"+itemData.getSnippet());
                        // Set on every bind so a recycled row reports the item it currently shows.
                        holder.getItemView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.putExtra("item",itemData);
                                // -1 is Activity.RESULT_OK; the caller receives the chosen PoiItem
                                // under the "item" extra and this activity closes.
                                mActivity.setResult(-1,intent);
                                mActivity.finish();
                            }
                        });
                        Log.e("poiitem",itemData.toString());
                    }
                };
                recyclerView.setAdapter(adapter);
            }else{
                adapter.removeAll();
                adapter.addAllData(items);
            }

        } else {
            // On an error code the previous list and no-data state are left as they were; only a
            // toast is shown.
            ToastUtils.showShort(mActivity,"搜索失败，请稍后重试");
        }
        // Reached on both branches, so the dialog from poiSearch is closed whether or not the
        // search succeeded.
        mActivity.dismissDialog();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        // Only logs; this fragment issues keyword searches, whose replies arrive in onPoiSearched.
        Log.e("onPoiItemSearched",poiItem.getProvinceName()+poiItem.getCityName()+poiItem.getSnippet());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; calling unbind again on the same Unbinder
        // would throw.
        unbinder.unbind();
    }

}
