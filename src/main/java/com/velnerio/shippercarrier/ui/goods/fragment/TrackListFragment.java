/*
 * Lists trucks for a goods order and sends a grab-order request with the one the user chooses.
 * initUIAndData reads goodsId from the activity intent, sets up the list and registers a preloader
 * listener on the activity. When truck data arrives, that listener builds an adapter whose rows
 * show vehicle details, dial the driver and add or remove the truck in checkedTrucks. The confirm
 * button requires at least one checked truck and passes goodsId with the first truck's id and
 * platform id to presenter.grabOrder. Pull-to-refresh only ends the refresh animation, and
 * load-more is switched off.
 */
package com.velnerio.shippercarrier.ui.goods.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.adapter.BaseRecycleViewAdapter;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.common.Constant;
import com.velnerio.shippercarrier.entity.TruckListEntity;
import com.velnerio.shippercarrier.ui.goods.contract.TrackListContract;
import com.velnerio.shippercarrier.ui.goods.presenter.TrackListPresenter;
import com.velnerio.shippercarrier.utils.ClickUtils;
import com.velnerio.shippercarrier.utils.GlideRoundTransform;
import com.velnerio.shippercarrier.utils.NumberUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TrackListFragment extends BaseFragment implements TrackListContract.ViewPart, OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    Unbinder unbinder;
    @BindView(R.id.fragment_track_list_confirmTv)
    TextView confirmTv;
    private TrackListContract.Presenter presenter;
    /**
     * Holds the ticked trucks in the order they were ticked; contains and remove match items
     * through ItemListBean equality.
     */
    List<TruckListEntity.ItemListBean> checkedTrucks;
    private String goodsId;

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_track_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter == null)
            presenter = new TrackListPresenter(this);
        presenter.subscribe();
    }

    @Override
    public void initUIAndData() {
        // Recreated on each call, so any earlier selection is dropped.
        checkedTrucks = new ArrayList<>();
        goodsId = mActivity.getIntent().getStringExtra("goodsId");
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more is off, so all rows come from the single preloader delivery.
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // The listener receives data the activity has loaded; an empty or null item list shows a
        // toast and leaves any earlier adapter in place.
        mActivity.setPreLoaderListener((TruckListEntity data) -> {
            List<TruckListEntity.ItemListBean> dataList = data.getItemList();
            if (dataList == null || dataList.size() == 0) {
                ToastUtils.showShort(mActivity, "暂无数据");
                return;
            }
            recyclerView.setAdapter(new BaseRecycleViewAdapter<TruckListEntity.ItemListBean>(mActivity, dataList, R.layout.item_track_list) {
                @Override
                public void bindView(MyViewHolder holder, int position) {
                    TruckListEntity.ItemListBean itemData = getItemData(position);
                    holder.setText(R.id.item_track_list_carNoTv, itemData.getVehicleNum());
                    holder.setText(R.id.item_track_list_carTypeTv, itemData.getVehType());
                    // Capacity and length are formatted by NumberUtils with 0 as the second
                    // argument and then given unit suffixes.
                    holder.setText(R.id.item_track_list_carCapacityTv, NumberUtils.getStringNumber(itemData.getVehLoad(), 0) + "吨");
                    holder.setText(R.id.item_track_list_carLengthTv, NumberUtils.getStringNumber(itemData.getVehLength(), 0) + "米");
                    // A truck without driver info shows an empty name, and its call button does
                    // nothing.
                    holder.setText(R.id.item_track_list_driverNameTv, itemData.getDriverInfo() == null ? "" : itemData.getDriverInfo().getName());
                    // The image URL is Constant.BASE_IMG plus the truck photo field, passed with a
                    // default image and a rounding transform of 4.
                    holder.setNetWorkImg(R.id.item_track_list_iconIv,Constant.BASE_IMG + itemData.getCtPhoto(), R.mipmap.item_goods_track_list_cars_def,new GlideRoundTransform(mActivity,4));
                    holder.setOnClickListener(R.id.item_track_list_callDriverTv, new MyOnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemData.getDriverInfo() == null) {
                                return;
                            }
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + itemData.getDriverInfo().getMobile()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
                    CheckBox checkBox = (CheckBox) holder.getViewById(R.id.item_track_list_cb);
                    // Rows are recycled, so the old listener is detached before setChecked;
                    // otherwise restoring the state would fire the previous row's listener and add
                    // or remove the wrong truck.
                    checkBox.setOnCheckedChangeListener(null);
                    checkBox.setChecked(checkedTrucks.contains(itemData));
                    checkBox.setOnCheckedChangeListener((button, isChecked) -> {
                        if (isChecked) {
                            checkedTrucks.add(itemData);
                        } else {
                            checkedTrucks.remove(itemData);
                        }
                    });
                }
            });
        });
        ClickUtils.singleClick(confirmTv, (view) -> {
            if (checkedTrucks.size() == 0) {
                ToastUtils.showShort(mActivity, "请选择车辆");
                return;
            }
            // Only the first ticked truck is sent, so ticking truck A then B sends A and the other
            // entries go unused.
            TruckListEntity.ItemListBean entity = checkedTrucks.get(0);
            presenter.grabOrder(goodsId, entity.getId(), entity.getPlatformId());
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void setPresenter(TrackListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh is acknowledged at once without reloading any data.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more is switched off in initUIAndData, and this only ends the animation if it is
        // ever triggered.
        refreshLayout.finishLoadMore();
    }
}
