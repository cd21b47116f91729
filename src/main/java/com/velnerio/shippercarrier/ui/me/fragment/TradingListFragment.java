/*
 * Shows a list in a refreshable RecyclerView whose rows are built locally rather than fetched.
 * loadData fills the shared list with ten items and creates the adapter over it. refreshData
 * rebuilds ten items with a different name and swaps them into the adapter. Load more ends at once
 * because there is no paging. The add button that opens AddLineActivity is hidden as soon as the
 * view is created.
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
import butterknife.OnClick;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.adapter.BaseRecycleViewAdapter;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.ui.me.activity.AddLineActivity;
import com.velnerio.shippercarrier.ui.me.contract.TradingListContract;
import com.velnerio.shippercarrier.ui.me.entity.ChildCompanyDetaiResponse;
import com.velnerio.shippercarrier.ui.me.presenter.TradingListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TradingListFragment extends BaseFragment implements TradingListContract.ViewPart, OnRefreshLoadMoreListener {

    private TradingListContract.Presenter presenter;
    private BaseRecycleViewAdapter<ChildCompanyDetaiResponse> adapter;
    @BindView(R.id.fragment_subsidiary_manager_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.noDataTipsTv)
    TextView noDataTipsTv;
    @BindView(R.id.rlAdd)
    RelativeLayout rlAdd;
    /**
     * Backing list handed to the adapter; loadData and refreshData both clear it and refill it.
     */
    private List<ChildCompanyDetaiResponse> list = new ArrayList<>();

    public TradingListFragment() {
        // Required empty public constructor
    }

    /**
     * This is where we perform our UI logic-setting listeners,
     * making API calls, performing business logic, etc.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter == null) {
            presenter = new TradingListPresenter(this);
        }
        presenter.subscribe();
        // Hidden here, so the rlAdd click handler cannot be reached from the screen as laid out.
        rlAdd.setVisibility(View.GONE);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_line_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void loadData() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        List<ChildCompanyDetaiResponse> mList = new ArrayList<>();
        // Builds ten identical items, each with the same name and contacter.
        for (int i = 0; i < 10; i++) {
            ChildCompanyDetaiResponse response = new ChildCompanyDetaiResponse();
            response.setName("A12345");
            response.setContacter("13000000000");
            mList.add(response);
        }
        list.clear();
        list.addAll(mList);
        // A new adapter is made on every loadData call, replacing any earlier one.
        adapter = new BaseRecycleViewAdapter<ChildCompanyDetaiResponse>(getActivity(), list, R.layout.item_jiaoyi_list) {
            @Override
            public void bindView(BaseRecycleViewAdapter<ChildCompanyDetaiResponse>.MyViewHolder holder, int position) {
                final ChildCompanyDetaiResponse itemData = getItemData(position);

                // Only the name is bound, shown as an empty string when it is null or empty.
                holder.setText(R.id.tvNumber, TextUtils.isEmpty(itemData.getName()) ? "" : itemData.getName());

            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void refreshData() {
        // Does nothing before loadData has created the adapter.
        if (adapter == null) {
            return;
        }
        noDataTipsTv.setVisibility(View.GONE);
        List<ChildCompanyDetaiResponse> mList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            ChildCompanyDetaiResponse response = new ChildCompanyDetaiResponse();
            response.setName("广州--西安");
            response.setContacter("13000000000");
            mList.add(response);
        }
        list.clear();
        list.addAll(mList);
        // Empties the adapter and then refills it from list, which now holds the ten rebuilt
        // items.
        adapter.removeAll();
        adapter.addAllData(list);

    }


    @Override
    public void setPresenter(TradingListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Ends the load-more spinner right away, because no further pages exist.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
        // refreshData works synchronously, so the spinner can be finished straight after it.
        refreshLayout.finishRefresh();
    }


    @OnClick(R.id.rlAdd)
    public void onViewClicked() {
        startActivity(AddLineActivity.class);
    }
}
