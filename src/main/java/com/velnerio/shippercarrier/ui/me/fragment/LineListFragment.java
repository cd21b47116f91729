/*
 * Shows the account's vehicle routes as a paged list with pull-to-refresh and load-more. Each row
 * has an edit action and a delete action, and an add button opens the route editor. onViewCreated
 * subscribes a presenter, and loadData wires the refresh listener, sets the layout manager and
 * fetches page 1 through AppModel.VehicleLineList. After that, refreshData and onLoadMore go
 * through refreshOrLoadMore, which shares pageOneNum and the lazily built adapter with loadData.
 * Deletes are passed to the presenter by route id.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.velnerio.shippercarrier.entity.LineListEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.activity.AddLineActivity;
import com.velnerio.shippercarrier.ui.me.contract.LineListContract;
import com.velnerio.shippercarrier.ui.me.presenter.LineListPresenter;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class LineListFragment extends BaseFragment implements LineListContract.ViewPart, OnRefreshLoadMoreListener {

    private static final int REQUEST_CODE_CHOOSE = 23;

    /**
     * Set either through setPresenter or in onViewCreated, whichever happens first.
     */
    LineListContract.Presenter presenter;

    private BaseRecycleViewAdapter<LineListEntity.ItemListBean> adapter;

    @BindView(R.id.fragment_subsidiary_manager_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.noDataTipsTv)
    TextView noDataTipsTv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.rlAdd)
    RelativeLayout rlAdd;



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A presenter already supplied through setPresenter is kept, and a new one is built only
        // when none was set.
        if (presenter == null) {
            presenter = new LineListPresenter(this);
        }
        presenter.subscribe();


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_line_list, container, false);
        // Binding must happen before any @BindView field is used, because the fields stay null
        // until this call fills them.
        ButterKnife.bind(this, root);
        return root;
    }

    /**
     * Page number of the latest request. It is reset to 1 on refresh and goes up by one on
     * load-more. It is rolled back when a load-more fails or a response holds zero items.
     */
    private int pageOneNum = 1;
    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void loadData() {
        // The refresh listener is registered here rather than in a view setup step, so swipe
        // gestures do nothing until loadData has run.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // This first fetch always asks for page 1, keyed by the id saved under SPKey.id.
        AppModel.getInstance().VehicleLineList((String) SPUtils.get(getMyContext(), SPKey.id, ""),1, new BaseApi.CallBackForList<LineListEntity>(mActivity) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(LineListEntity entity, String s) {
                List<LineListEntity.ItemListBean> list = entity.getItemList();
                // The first response builds the adapter from the list. Later ones clear the rows
                // only while pageOneNum is 1, and then append.
                if (adapter == null) {
                    initAdapter(list);
                } else {
                    if (pageOneNum == 1) {
                        adapter.removeAll();
                    }
                    adapter.addAllData(list);
                }

                // The tip depends only on the page just received.
                noDataTipsTv.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);

            }

            @Override
            public void onCompleteStep() {

            }

            @Override
            public void onNoData() {
                // Shows the tip but leaves any rows already in the adapter.
                noDataTipsTv.setVisibility(View.VISIBLE);

            }

            @Override
            public void onErrorStep(Throwable e) {

            }
        });

    }

    @Override
    public void refreshData() {
        // Restarts from page 1. Swipe-to-refresh comes in through onRefresh and lands here.
        refreshOrLoadMore(true);
    }

    @Override
    public void setPresenter(LineListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * The add screen is the same activity used for editing; only the title extra differs.
     */
    @OnClick(R.id.rlAdd)
    public void onViewClicked() {
        Intent intent = new Intent(mActivity,AddLineActivity.class);
        intent.putExtra("title","添加路线");
        mActivity.jumpToActivity(intent);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshOrLoadMore(false);
    }

    private void refreshOrLoadMore(boolean isRefresh) {
        // Example: from page 3 a load-more requests page 4. If page 4 is empty or fails, the
        // counter returns to 3.
        pageOneNum = isRefresh ? 1 : (pageOneNum + 1);
        AppModel.getInstance().VehicleLineList((String) SPUtils.get(getMyContext(), SPKey.id, ""), pageOneNum, new BaseApi.CallBackForList<LineListEntity>(mActivity) {

            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(LineListEntity entity, String s) {
                if (entity.getItemCount() == 0) {
                    --pageOneNum;
                }
                // Example: with pageSize 10, a page of 4 items turns load-more off, while a full
                // page of 10 leaves it on.
                smartRefreshLayout.setNoMoreData(entity.getItemCount() < entity.getPageSize());  //数量不足一页，说明没有更多数据
                List<LineListEntity.ItemListBean> list = entity.getItemList();
                // Unlike the driver list, the adapter here is created directly with the received
                // list, so no addAllData is done for that first page.
                if (adapter == null) {
                    initAdapter(list);
                } else {
                    if (isRefresh) {
                        adapter.removeAll();
                    }
                    adapter.addAllData(list);
                }
                // A load-more page with no items also makes the tip visible, because the check
                // looks only at this page's list.
                noDataTipsTv.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);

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
                // On refresh the old rows are cleared before the tip shows, so a list that has
                // become empty does not keep showing stale routes.
                if (isRefresh) {
                    if (adapter != null) {
                        adapter.removeAll();
                    }
                    noDataTipsTv.setVisibility(View.VISIBLE);
                }
                smartRefreshLayout.setNoMoreData(true);
            }

            @Override
            public void onErrorStep(Throwable e) {
                // Only a load-more rolls the counter back, so a retry asks for the same page
                // again.
                if (!isRefresh) {
                    --pageOneNum;
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
            }
        });


    }

    private void initAdapter(List<LineListEntity.ItemListBean> list) {
        adapter = new BaseRecycleViewAdapter<LineListEntity.ItemListBean>(getActivity(), list, R.layout.item_line_list) {
            @Override
            public void bindView(MyViewHolder holder, int position) {
                LineListEntity.ItemListBean itemListBean = getItemData(position);
                // The row reads start city and end city joined by "-".
                holder.setText(R.id.tvInfo,itemListBean.getStartCity()+"-"+itemListBean.getEndCity());
                holder.setOnClickListener(R.id.tvBianJi,view -> {
                    Intent intent = new Intent(mActivity,AddLineActivity.class);
                    Bundle bundle = new Bundle();
                    // The whole row is passed as a Serializable extra under "LineListEntity",
                    // together with the edit title.
                    bundle.putSerializable("LineListEntity",itemListBean);
                    intent.putExtra("title","修改路线");
                    intent.putExtras(bundle);
                    mActivity.jumpToActivity(intent);
                });
                holder.setOnClickListener(R.id.tvDel,view -> {
                    // Only sends the id to the presenter; this fragment does not remove the row
                    // itself.
                    presenter.deleteVehicleLine(itemListBean.getId());
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }
}
