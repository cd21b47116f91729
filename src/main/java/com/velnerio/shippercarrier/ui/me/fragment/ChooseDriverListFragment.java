/*
 * Lists drivers for the stored user id one page at a time, with pull-to-refresh and automatic
 * load-more, and lets the user pick one for the given vehicle. Paging goes through
 * refreshOrLoadMore, which sets pageOneNum, requests that page and then fills or appends to an
 * adapter built lazily. A tap on a row sends the driver id and vehicleId to the presenter's
 * addVehicle.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.adapter.BaseRecycleViewAdapter;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.entity.DriverListEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.contract.DriverListContract;
import com.velnerio.shippercarrier.ui.me.presenter.DriverListPresenter;
import com.velnerio.shippercarrier.utils.SPUtils;

/**
 * The owner's drivers that have no vehicle yet; tapping one binds it to the vehicle given to the
 * constructor.
 */
@SuppressLint("ValidFragment")
public class ChooseDriverListFragment extends BaseFragment implements DriverListContract.ViewPart, OnRefreshLoadMoreListener {

    /**
     * Only the constructor sets it; the no-argument constructor, which the system uses to recreate
     * fragments, leaves it null, and addVehicle then receives null.
     */
    private final String vehicleId;
    private DriverListContract.Presenter presenter;
    private BaseRecycleViewAdapter<DriverListEntity.ItemListBean> adapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private TextView noDataTipsTv;
    /**
     * Page last requested, starting at 1; load-more moves it forward, and a failed or empty page
     * moves it back.
     */
    private int pageOneNum = 1;

    public ChooseDriverListFragment() {
        this(null);
    }

    public ChooseDriverListFragment(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_driver_list, container, false);
        recyclerView = root.findViewById(R.id.fragment_subsidiary_manager_recyclerView);
        smartRefreshLayout = root.findViewById(R.id.smartRefreshLayout);
        noDataTipsTv = root.findViewById(R.id.noDataTipsTv);
        // Picking only: the layout's add bar is not used here.
        root.findViewById(R.id.rlAdd).setVisibility(View.GONE);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter == null) {
            presenter = new DriverListPresenter(this);
        }
        presenter.subscribe();
    }

    @Override
    public void initView() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void loadData() {
        refreshOrLoadMore(true);
    }

    @Override
    public void refreshData() {
        refreshOrLoadMore(true);
    }

    @Override
    public void setPresenter(DriverListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshOrLoadMore(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshOrLoadMore(false);
    }

    private void refreshOrLoadMore(boolean isRefresh) {
        // Refresh restarts at page 1; load-more advances first, for example from 2 to 3, and the
        // callbacks undo the step if page 3 fails or comes back empty.
        pageOneNum = isRefresh ? 1 : pageOneNum + 1;
        // Reads the user id from preferences, "" when none is stored; the callbacks below capture
        // isRefresh to choose between replacing and appending.
        AppModel.getInstance().getDriverList((String) SPUtils.get(mActivity, SPKey.id, ""), pageOneNum, "绑定司机列表", new BaseApi.CallBackForList<DriverListEntity>(mActivity) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(DriverListEntity entity, String msg) {
                // An empty page steps the counter back, for example from 3 to 2, so the next
                // load-more asks for page 3 again.
                if (entity.getItemCount() == 0) {
                    --pageOneNum;
                }
                // A short page ends paging: with pageSize 10, an itemCount of 7 turns further
                // loads off, while 10 keeps them on.
                smartRefreshLayout.setNoMoreData(entity.getItemCount() < entity.getPageSize());
                // Built on the first reply rather than in initView, so it starts empty and both
                // paths below can use it.
                if (adapter == null) {
                    initAdapter();
                }
                if (isRefresh) {
                    adapter.removeAll();
                }
                adapter.addAllData(entity.getItemList());
                // The tip follows the adapter's total row count, so it shows only when nothing has
                // loaded at all.
                noDataTipsTv.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNoData() {
                // The tip is shown only on refresh, so an empty later page keeps the rows already
                // listed.
                if (isRefresh) {
                    noDataTipsTv.setVisibility(View.VISIBLE);
                }
                smartRefreshLayout.setNoMoreData(true);
            }

            @Override
            public void onCompleteStep() {
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorStep(Throwable e) {
                // A failed load-more returns the counter, for example from 3 to 2, so a retry asks
                // for page 3 again; a failed refresh stays on page 1.
                if (!isRefresh) {
                    --pageOneNum;
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new BaseRecycleViewAdapter<DriverListEntity.ItemListBean>(getActivity(), null, R.layout.item_driver_list) {
            @Override
            public void bindView(MyViewHolder holder, int position) {
                DriverListEntity.ItemListBean entity = getItemData(position);
                holder.setText(R.id.tvName, entity.getName() == null ? "" : entity.getName());
                holder.setText(R.id.tvPhoneNum, entity.getMobile() == null ? "" : entity.getMobile());
                // The edit action is hidden because rows here can only be picked.
                holder.setTextViewVisibility(R.id.tvBianJi, View.GONE);
                // A tap binds this driver to vehicleId through the presenter; the list itself is
                // not changed here.
                holder.getItemView().setOnClickListener(v -> presenter.addVehicle(entity.getId(), vehicleId));
            }
        };
        recyclerView.setAdapter(adapter);
    }
}
