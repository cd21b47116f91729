/*
 * Shows the signed-in account's drivers as a paged list with pull-to-refresh, scroll-to-load-more,
 * an add button and an edit action on each row. onCreateView inflates and binds the layout, and
 * onViewCreated subscribes a presenter, either one passed to setPresenter or a new one. Rows come
 * from AppModel.getDriverList, keyed by the id saved under SPKey.id. loadData asks for page 1,
 * while refreshOrLoadMore is the shared paging path used by swipe gestures and by onResume. The
 * two paths share pageOneNum and a lazily built adapter, which whichever response arrives first
 * creates.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

import android.content.Intent;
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
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.entity.DriverListEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.activity.AddDriverActivity;
import com.velnerio.shippercarrier.ui.me.activity.ModifyDriverActivity;
import com.velnerio.shippercarrier.ui.me.contract.DriverListContract;
import com.velnerio.shippercarrier.ui.me.presenter.DriverListPresenter;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 司机列表的Fragment
 */

public class DriverListFragment extends BaseFragment implements DriverListContract.ViewPart, OnRefreshLoadMoreListener {

    @BindView(R.id.fragment_subsidiary_manager_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.noDataTipsTv)
    TextView noDataTipsTv;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.rlAdd)
    RelativeLayout rlAdd;

    /**
     * Set either through setPresenter or in onViewCreated, whichever happens first.
     */
    private DriverListContract.Presenter presenter;

    /**
     * Page number of the latest request. It is 1 after a refresh and goes up by one on each
     * load-more. It goes back down by one when a load-more fails or when any response carries zero
     * items.
     */
    private int pageOneNum=1;
    /**
     * Stays null until the first successful response, so both callbacks check it before adding
     * rows.
     */
    public BaseRecycleViewAdapter<DriverListEntity.ItemListBean> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_driver_list, container, false);
        // Binding must happen before any @BindView field is used, because the fields stay null
        // until this call fills them from root.
        ButterKnife.bind(this, root);
        return root;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A presenter already supplied through setPresenter is kept, and a new one is built only
        // when none was set.
        if (presenter == null) {
            presenter = new DriverListPresenter(this);
        }
        presenter.subscribe();
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void initView() {
        // The fragment itself receives both the onRefresh and the onLoadMore callbacks.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The refresh layout then calls onLoadMore by itself as the list scrolls near its end,
        // without a manual pull.
        smartRefreshLayout.setEnableAutoLoadMore(true);
    }

    @Override
    public void loadData() {
        // The layout manager is attached here, so the RecyclerView shows nothing until loadData
        // has run.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        // This request always fetches page 1, whatever pageOneNum holds.
        AppModel.getInstance().getDriverList((String) SPUtils.get(getMyContext(), SPKey.id, ""), 1, "司机列表", new BaseApi.CallBackForList<DriverListEntity>(mActivity) {

            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(DriverListEntity entity, String time) {
                List<DriverListEntity.ItemListBean> list = entity.getItemList();
                // The first response builds the adapter straight from the list. Later ones clear
                // the old rows only while pageOneNum is 1, and then append.
                if (adapter == null) {
                    initAdapter(list);
                } else {
                    if (pageOneNum == 1) {
                        adapter.removeAll();
                    }
                    adapter.addAllData(list);
                }

            }

            @Override
            public void onCompleteStep() {

            }

            // Left empty here, so an empty first page from this path does not show noDataTipsTv.
            @Override
            public void onNoData() {

            }

            @Override
            public void onErrorStep(Throwable e) {

            }
        });
    }

    @Override
    public void setPresenter(DriverListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Opens the add screen. The list picks up the new driver because onResume refreshes when this
     * fragment comes back.
     */
    @OnClick(R.id.rlAdd)
    public void onViewClicked() {
        startActivity(AddDriverActivity.class);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshOrLoadMore(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshOrLoadMore(true);
    }


    /**
     * Example: after a refresh pageOneNum is 1 and a load-more requests page 2. If page 2 returns
     * zero items, the counter drops back to 1, so the next load-more asks for page 2 again.
     */
    private void refreshOrLoadMore(boolean isRefresh) {
        pageOneNum = isRefresh ? 1 : (pageOneNum + 1);
        AppModel.getInstance().getDriverList((String) SPUtils.get(getMyContext(), SPKey.id, ""), pageOneNum, "司机列表", new BaseApi.CallBackForList<DriverListEntity>(mActivity) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(DriverListEntity entity, String s) {
                if (entity.getItemCount() == 0) {
                    --pageOneNum;
                }
                // Example: with pageSize 10, a page of 7 items turns load-more off, while a full
                // page of 10 leaves it on.
                smartRefreshLayout.setNoMoreData(entity.getItemCount() < entity.getPageSize());  //数量不足一页，说明没有更多数据
                List<DriverListEntity.ItemListBean> list = entity.getItemList();
                // Only reached when no earlier response built the adapter. It starts with no list
                // and gets its rows from addAllData below.
                if (adapter == null) {
                    initAdapter(null);
                }
                // A refresh replaces the rows instead of appending to them, and it hides any
                // earlier no-data tip.
                if (isRefresh) {
                    noDataTipsTv.setVisibility(View.GONE);
                    adapter.removeAll();    //移除adapter中的所有元素
                }
                adapter.addAllData(list);
            }

            @Override
            public void onCompleteStep() {
                // Only the indicator that started the request is stopped; otherwise its spinner
                // keeps running.
                if (!isRefresh) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onNoData() {
                // The tip appears only for a refresh, because a load-more keeps the rows already
                // shown. The footer is marked as having no more data either way.
                if (isRefresh) {
                    noDataTipsTv.setVisibility(View.VISIBLE);
                }
                smartRefreshLayout.setNoMoreData(true);
            }

            @Override
            public void onErrorStep(Throwable e) {
                // Only a load-more rolls the counter back, so a retry asks for the same page. A
                // refresh stays at 1.
                if (!isRefresh) {
                    --pageOneNum;
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
            }
        });

    }

    /**
     * Empty here; this fragment reloads through onResume and through the swipe callbacks instead.
     */
    @Override
    public void refreshData() {

    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 every time the fragment becomes visible, which covers coming back from
        // the add and modify screens.
        refreshOrLoadMore(true);
    }
    /**
     * Builds the adapter over the given list and attaches it to recyclerView, replacing any
     * adapter already set.
     */
    private void initAdapter(List<DriverListEntity.ItemListBean> list) {
        adapter = new BaseRecycleViewAdapter<DriverListEntity.ItemListBean>(getActivity(), list, R.layout.item_driver_list) {
            @Override
            public void bindView(MyViewHolder holder, int position) {
                DriverListEntity.ItemListBean entity = getItemData(position);
                // Missing names and numbers show as blank text.
                holder.setText(R.id.tvName, TextUtils.isEmpty(entity.getName()) ? "" : entity.getName());
                holder.setText(R.id.tvPhoneNum, TextUtils.isEmpty(entity.getMobile()) ? "" : entity.getMobile());
                // The entity is captured for each bind, so the edit screen gets this row's name,
                // mobile, id and password as extras.
                holder.setOnClickListener(R.id.tvBianJi,view -> {
                    Intent intent = new Intent(mActivity,ModifyDriverActivity.class);
                    intent.putExtra("name",entity.getName());
                    intent.putExtra("mobile",entity.getMobile());
                    intent.putExtra("id",entity.getId());
                    intent.putExtra("password",entity.getPassword());
                    DriverListFragment.this.startActivity(intent);
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }
}
