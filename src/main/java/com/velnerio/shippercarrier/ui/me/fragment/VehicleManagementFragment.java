/*
 * Shows a paged list of the current user's vehicles and lets the user add a vehicle, bind or
 * unbind a driver, or open a vehicle's certification screen. Each page is fetched through AppModel
 * using the user id read from SPUtils. loadData and refreshOrLoadMore both feed their results into
 * one shared adapter, which initAdapter builds on the first successful response. pageOneNum is the
 * page cursor both paths share: a refresh resets it to 1, a load-more advances it, and an empty or
 * failed load-more steps it back. onResume triggers a refresh, so the list reloads each time the
 * screen returns to the front.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.content.Intent;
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
import com.velnerio.shippercarrier.entity.VehicleInfoListEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.activity.AddVehicleActivity;
import com.velnerio.shippercarrier.ui.me.activity.ChooseDriverListActivity;
import com.velnerio.shippercarrier.ui.me.activity.VehicleCertificationActivity;
import com.velnerio.shippercarrier.ui.me.contract.VehicleManagementContract;
import com.velnerio.shippercarrier.ui.me.presenter.VehicleManagementPresenter;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class VehicleManagementFragment extends BaseFragment implements VehicleManagementContract.ViewPart, OnRefreshLoadMoreListener {
    @BindView(R.id.fragment_subsidiary_manager_recyclerView)
    RecyclerView recyclerView;
    //网络请求相关
    VehicleManagementContract.Presenter presenter;
    /**
     * Stays null until the first successful response arrives. Both onNextStep callbacks check it
     * and build it through initAdapter, so later responses only clear or append rows.
     */
    private BaseRecycleViewAdapter<VehicleInfoListEntity.ItemListBean> adapter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    //页数
    private int pageOneNum = 1;
    //底部没数据
    @BindView(R.id.noDataTipsTv)
    TextView noDataTipsTv;
    @BindView(R.id.rlAdd)
    RelativeLayout rlAdd;

    //最短点击  500毫秒
    long lastClickTime = 0;
    /**
     * lastClickTime and this 500 ms window form one debounce shared by every row's bind button, so
     * a tap on any row within 500 ms of the last accepted tap is ignored.
     */
    private static final int FAST_CLICK_DELAY_TIME = 500;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //presenter一般控制数据的加载和网络请求，它是fragment和数据管理层的中介
        if (presenter == null) presenter = new VehicleManagementPresenter(this);
        // The presenter is created just above only when setPresenter has not already supplied one,
        // and subscribe is called on whichever instance is held.
        presenter.subscribe();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vehicle_management, container, false);
        // Binding must happen before the view is returned, because loadData and the callbacks use
        // recyclerView, smartRefreshLayout and noDataTipsTv directly.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public BaseActivity getMyContext() {
        // Serves as the context for SPUtils when the stored user id is read.
        return mActivity;
    }


    @Override
    public void loadData() {
        // The fragment itself handles both pull-to-refresh and load-more, and both are routed into
        // refreshOrLoadMore.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Requests page 1 with the stored user id, or an empty string if none is stored.
        AppModel.getInstance().getVehicleInfoList((String) SPUtils.get(getMyContext(), SPKey.id, ""), false,
                1, new BaseApi.CallBackForList<VehicleInfoListEntity>(mActivity) {
                    @Override
                    public void onPreStep() {
                    }

                    @Override
                    public void onNextStep(VehicleInfoListEntity tRequest, String msg) {
                        List<VehicleInfoListEntity.ItemListBean> itemList = tRequest.getItemList();
                        if (adapter == null) initAdapter(itemList);
                        else {
                            // The response replaces the existing rows only while the cursor is
                            // still on page 1; otherwise its rows are appended.
                            if (pageOneNum == 1)
                                adapter.removeAll();
                            adapter.addAllData(itemList);
                        }
                        // An empty item list shows the no-data tip, and a non-empty one hides it.
                        noDataTipsTv.setVisibility(itemList.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onNoData() {
                        noDataTipsTv.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCompleteStep() {
                    }

                    @Override
                    public void onErrorStep(Throwable e) {
                    }
                }
        );
    }

    @Override
    public void refreshData() {
        // Only stops the header animation; no request is made here.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void setPresenter(VehicleManagementContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is cleared because its null check decides whether initAdapter runs. Without
        // this, a recreated view would get a new RecyclerView with no adapter set.
        adapter = null;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshOrLoadMore(true);
    }


    @OnClick(R.id.rlAdd)
    public void onViewClicked() {
        startActivity(AddVehicleActivity.class);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshOrLoadMore(false);
    }

    /**
     * 刷新或者加载
     */
    final void refreshOrLoadMore(final boolean isRefresh) {
        // A refresh resets the cursor to page 1, and a load-more moves it on, for example from 3
        // to 4.
        pageOneNum = isRefresh ? 1 : pageOneNum + 1;
        AppModel.getInstance().getVehicleInfoList((String) SPUtils.get(getMyContext(), SPKey.id, ""), false,
                pageOneNum, new BaseApi.CallBackForList<VehicleInfoListEntity>(mActivity) {
                    @Override
                    public void onPreStep() {
                    }

                    @Override
                    public void onNextStep(VehicleInfoListEntity tRequest, String info) {
                        //如果没有数据了，减页数
                        if (tRequest.getItemCount() == 0) pageOneNum--;
                        // The footer is marked finished when a page comes back short, for example
                        // 7 items against a page size of 10. An empty page has already stepped the
                        // cursor back, for example from 4 to 3, so the next load-more asks for
                        // page 4 again.
                        smartRefreshLayout.setNoMoreData(tRequest.getItemCount() < tRequest.getPageSize());
                        List<VehicleInfoListEntity.ItemListBean> itemList = tRequest.getItemList();
                        if (adapter == null) initAdapter(itemList);
                        // On refresh the old rows are dropped before the new page is added; on
                        // load-more the page is appended.
                        if (isRefresh) adapter.removeAll();
                        adapter.addAllData(itemList);
                        noDataTipsTv.setVisibility(itemList.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onNoData() {
                        // An empty refresh shows the tip, and in either case the footer stops
                        // offering more pages.
                        if (isRefresh)
                            noDataTipsTv.setVisibility(View.VISIBLE);
                        smartRefreshLayout.setNoMoreData(true);
                    }

                    @Override
                    public void onErrorStep(Throwable e) {
                        // Whichever animation was started must be finished on failure too, or the
                        // header or footer keeps spinning. A failed load-more steps the page back.
                        if (!isRefresh) {
                            pageOneNum--;
                            smartRefreshLayout.finishLoadMore();
                        } else
                            smartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleteStep() {
                        // Each request ends the animation its own path started: the header for a
                        // refresh and the footer for a load-more.
                        if (!isRefresh)
                            smartRefreshLayout.finishLoadMore();
                        else
                            smartRefreshLayout.finishRefresh();
                    }
                }
        );
    }

    private void initAdapter(List<VehicleInfoListEntity.ItemListBean> list) {
        adapter = new BaseRecycleViewAdapter<VehicleInfoListEntity.ItemListBean>(getActivity(), list, R.layout.item_vehicle_management) {
            @Override
            public void bindView(MyViewHolder holder, int position) {
                // The row's item is held as final so the click lambdas below act on this row's
                // vehicle.
                final VehicleInfoListEntity.ItemListBean itemData = getItemData(position);
                holder.setText(R.id.tvCarNum, TextUtils.isEmpty(itemData.getVehicleNum()) ? "" : itemData.getVehicleNum());
                holder.setText(R.id.tvCarType, TextUtils.isEmpty(itemData.getVehType()) ? "" : itemData.getVehType());
                // A vehicle with driver info shows the driver's name and mobile number and a gray
                // unbind button. Without driver info the contact is blank and the button offers to
                // bind a driver.
                if (itemData.getDriverInfo() != null) {
                    holder.setText(R.id.tvContact, itemData.getDriverInfo().getName() + "  " + itemData.getDriverInfo().getMobile());
                    holder.setText(R.id.btnBind, "解绑");
                    holder.setImgButton(R.id.btnBind, R.drawable.selector_login_btn_gray);
                } else {
                    holder.setText(R.id.tvContact, "");
                    holder.setText(R.id.btnBind, "绑定司机");
                    holder.setImgButton(R.id.btnBind, R.drawable.selector_login_btn);
                }
                //绑定解绑司机
                holder.setOnClickListener(R.id.btnBind, v -> {
                    // Debounce example: an accepted tap at 1000 ms sets lastClickTime, so a tap at
                    // 1300 ms is dropped because 300 is below 500.
                    if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) return;
                    lastClickTime = System.currentTimeMillis();
                    if (itemData.getDriverInfo() == null) {
                        // An unbound vehicle opens the driver picker, passing this vehicle's id
                        // under "vehicleId".
                        Intent intent = new Intent(mActivity, ChooseDriverListActivity.class);
                        intent.putExtra("vehicleId", itemData.getId());
                        mActivity.jumpToActivity(intent);
                    } else {
                        // Unbinding asks the presenter to untie the vehicle by driver id, then
                        // starts the header animation and requests page 1 again.
                        presenter.AssignVehicleToDriverUntie(itemData.getDriverId());
                        smartRefreshLayout.autoRefresh();
                        refreshOrLoadMore(true);
                    }

                });
                //跳转到车辆认证页面
                holder.getItemView().setOnClickListener(v -> {
                    // Tapping anywhere else on the row opens the certification screen for this
                    // vehicle's id.
                    Intent intent = new Intent(mActivity, VehicleCertificationActivity.class);
                    intent.putExtra("vehicleId", itemData.getId());
                    mActivity.jumpToActivity(intent);
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page 1 is reloaded each time the fragment resumes, so changes made in the screens opened
        // from here can appear in the list.
        refreshOrLoadMore(true);
    }
}
