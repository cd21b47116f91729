/*
 * Shows a pull-to-refresh vertical list where each row shows an entry's name and contact text.
 * onCreateView binds the views through ButterKnife. onViewCreated then creates a presenter, unless
 * setPresenter already supplied one, subscribes it and hides the add button. loadData wires the
 * refresh callbacks, the layout manager and an adapter over ten locally built entries, and
 * refreshData swaps in ten other fixed entries. Both paths fill the shared list field and neither
 * reads data from the presenter.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.adapter.BaseRecycleViewAdapter;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.ui.me.contract.QuanTiListContract;
import com.velnerio.shippercarrier.ui.me.entity.ChildCompanyDetaiResponse;
import com.velnerio.shippercarrier.ui.me.presenter.QuanTiListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class QuanTiListFragment extends BaseFragment implements QuanTiListContract.ViewPart, OnRefreshLoadMoreListener {
    @BindView(R.id.fragment_subsidiary_manager_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.noDataTipsTv)
    TextView noDataTipsTv;
    @BindView(R.id.rlAdd)
    RelativeLayout rlAdd;
    /**
     * Backing list handed to the adapter in loadData; loadData and refreshData each clear it and
     * add ten entries, so after either call it holds exactly ten.
     */
    private List<ChildCompanyDetaiResponse> list = new ArrayList<>();
    private QuanTiListContract.Presenter presenter;
    private BaseRecycleViewAdapter<ChildCompanyDetaiResponse> adapter;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps a presenter injected through setPresenter before the view was created; otherwise
        // builds the default one tied to this view.
        if(presenter==null){
            presenter=new QuanTiListPresenter(this);
        }
        // Runs after onCreateView has bound the fields, so anything subscribe triggers on this
        // view can use them.
        presenter.subscribe();
        // This screen offers no add action, so the button is hidden each time the view is created.
        rlAdd.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching (false) because the fragment manager attaches the returned
        // view itself.
        View view=inflater.inflate(R.layout.fragment_bnak_list,container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void loadData() {
        // The fragment handles both pull-down refresh and pull-up load-more; auto load-more lets
        // onLoadMore fire when the list reaches its end.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        //需要设置布局管理器，否者程序会出错。
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);

        // Ten entries with identical fixed name and contact text, so every row displays the same
        // values.
        List<ChildCompanyDetaiResponse> list2=new ArrayList<>();
        for(int i=0;i<10;i++){
            ChildCompanyDetaiResponse order = new ChildCompanyDetaiResponse();
            order.setName("陕A12345");
            order.setContacter("2900.99");
            list2.add(order);
        }

        list.clear();
        list.addAll(list2);
        // A new adapter is created on each loadData call. TextUtils.isEmpty treats null as empty,
        // so a missing name or contact shows as blank text.
        adapter = new BaseRecycleViewAdapter<ChildCompanyDetaiResponse>(getActivity(),list,R.layout.item_quanti_list){
            @Override
            public void bindView(MyViewHolder holder, int position) {
                final ChildCompanyDetaiResponse itemData = getItemData(position);
                holder.setText(R.id.tvCarNum, TextUtils.isEmpty(itemData.getName())?"":itemData.getName());
                holder.setText(R.id.tvMoney, TextUtils.isEmpty(itemData.getContacter())?"":itemData.getContacter());
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void refreshData() {
        // Guards against a call made before loadData has created the adapter, which would
        // otherwise throw a NullPointerException.
        if(adapter==null) {
            return;
        }
        // Hidden unconditionally, since the refreshed list is never empty.
        noDataTipsTv.setVisibility(View.GONE);
        List<ChildCompanyDetaiResponse> list2=new ArrayList<>();
        for(int i=0;i<10;i++){
            ChildCompanyDetaiResponse response = new ChildCompanyDetaiResponse();
            response.setName("张三");
            response.setContacter("13000000000");
            list2.add(response);
        }
        // The backing list is refilled first, then the adapter is emptied and given the new
        // contents so the rows redraw.
        list.clear();
        list.addAll(list2);
        adapter.removeAll();
        adapter.addAllData(list);
    }

    @Override
    public void setPresenter(QuanTiListContract.Presenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshData();
        // The refresh work is synchronous, so the spinner is stopped right after the data is
        // swapped.
        refreshlayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Nothing more is loaded; the load-more indicator is ended at once so it does not keep
        // spinning.
        refreshlayout.finishLoadMore();
    }
}
