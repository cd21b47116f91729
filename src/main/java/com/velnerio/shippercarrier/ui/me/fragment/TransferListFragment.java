/*
 * Shows a fragment with a vertical, pull-to-refresh list whose rows carry a car-number text, a
 * phone text and two action buttons. onCreateView inflates the layout and binds the views.
 * onViewCreated creates and subscribes the presenter if none was injected through setPresenter.
 * loadData wires the refresh listener and builds the adapter over the shared list field. Rows are
 * built inside the fragment rather than fetched: loadData and refreshData each create the same ten
 * entries, load-more adds nothing, and row buttons hand off to other activities through the
 * hosting BaseActivity.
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
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.ui.me.activity.AddLineActivity;
import com.velnerio.shippercarrier.ui.me.activity.QuanTiActivity;
import com.velnerio.shippercarrier.ui.me.activity.TransferActivity;
import com.velnerio.shippercarrier.ui.me.contract.TansferListContract;
import com.velnerio.shippercarrier.ui.me.entity.ChildCompanyDetaiResponse;
import com.velnerio.shippercarrier.ui.me.presenter.TansferListPresenter;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TransferListFragment extends BaseFragment implements TansferListContract.ViewPart, OnRefreshLoadMoreListener {

    @BindView(R.id.fragment_subsidiary_manager_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.noDataTipsTv)
    TextView noDataTipsTv;
    @BindView(R.id.rlAdd)
    RelativeLayout rlAdd;

    /**
     * setPresenter may supply this before onViewCreated runs, in which case onViewCreated does not
     * create a second presenter.
     */
    private TansferListContract.Presenter presenter;
    private BaseRecycleViewAdapter<ChildCompanyDetaiResponse> adapter;
    /**
     * Backing list handed to the adapter's constructor; loadData and refreshData clear and refill
     * it rather than replacing the reference.
     */
    private List<ChildCompanyDetaiResponse> list = new ArrayList<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter == null) {
            presenter = new TansferListPresenter(this);
        }
        presenter.subscribe();
        // While the add row stays hidden, onViewClicked cannot be reached by a tap.
        rlAdd.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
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
        // Pull-down and pull-up events both come back to this fragment; auto load-more makes the
        // footer call onLoadMore when the list is scrolled to its end.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        List<ChildCompanyDetaiResponse> dataList = new ArrayList<>();
        // Builds ten entries, each with the same fixed name and telephone, so every row looks
        // alike.
        for (int i = 0; i < 10; i++) {
            ChildCompanyDetaiResponse response = new ChildCompanyDetaiResponse();
            response.setName("陕A12345");
            response.setTelphone("13000000000");
            dataList.add(response);
        }
        // Clearing before addAll keeps repeated loadData calls from stacking duplicate rows in
        // list.
        list.clear();
        list.addAll(dataList);
        // Each bound row reads its item by position; an empty or null name or phone shows as empty
        // text because TextUtils.isEmpty covers both cases.
        adapter = new BaseRecycleViewAdapter<ChildCompanyDetaiResponse>(getActivity(), list, R.layout.item_transfer_list) {
            @Override
            public void bindView(final MyViewHolder holder, final int position) {
                final ChildCompanyDetaiResponse item = getItemData(position);
                holder.setText(R.id.tvCarNum, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
                holder.setText(R.id.tvPhoneNum, TextUtils.isEmpty(item.getTelphone()) ? "" : item.getTelphone());
                holder.setOnClickListener(R.id.tvZhuangChu, view -> {
                    // The company id is passed through shared preferences under
                    // SPKey.childCompanyId rather than as an Intent extra, and it is written
                    // before TransferActivity is started.
                    SPUtils.put(mActivity, SPKey.childCompanyId, item.getCompanyId());
                    mActivity.jumpToActivity(TransferActivity.class);
                });
                // Unlike the other button, this one passes nothing about the row to
                // QuanTiActivity.
                holder.setOnClickListener(R.id.tvQuanTi, view -> {
                    mActivity.jumpToActivity(QuanTiActivity.class);
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void refreshData() {
        // Refresh before loadData has built the adapter does nothing; onRefresh finishes the
        // spinner.
        if (adapter == null) {
            return;
        }
        // The no-data tip is hidden on every refresh, since the rebuilt list always holds ten
        // entries.
        noDataTipsTv.setVisibility(View.GONE);
        List<ChildCompanyDetaiResponse> dataList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            ChildCompanyDetaiResponse response = new ChildCompanyDetaiResponse();
            response.setName("陕A12345");
            response.setTelphone("13000000000");
            dataList.add(response);
        }
        list.clear();
        list.addAll(dataList);
        // The adapter is emptied and then given the rebuilt list through its own methods, rather
        // than a new adapter being created.
        adapter.removeAll();
        adapter.addAllData(list);
    }

    @Override
    public void setPresenter(TansferListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshData();
        // refreshData works synchronously, so the spinner can be closed right after it returns;
        // without finishRefresh the header would keep spinning.
        refreshlayout.finishRefresh();
    }

    /**
     * Load more adds no rows and only finishes the footer.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        refreshlayout.finishLoadMore();
    }


    /**
     * Reached through the binding class's click listener on rlAdd; opens AddLineActivity through
     * the base fragment's startActivity overload that takes a class.
     */
    @OnClick(R.id.rlAdd)
    public void onViewClicked() {
        startActivity(AddLineActivity.class);
    }
}
