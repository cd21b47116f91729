/*
 * Shows a paged, searchable list of vehicles with their drivers, lets the user tick rows, and
 * hands the ticked ids back to the host activity. initUIAndData loads page 1 and wires the
 * title-bar reset button, the search icon and the confirm button. Pull-to-refresh and load-more
 * both go through refreshOrLoadMore, which shares the page and condition fields with the search
 * path. initAdapter builds a single adapter on the first response and every later load reuses it.
 * Row clicks keep vehicleIdList and vehicleList in step, and the selection persists across
 * searches and refreshes because each bind re-reads it.
 */
package com.velnerio.shippercarrier.ui.goods.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.adapter.BaseRecycleViewAdapter;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.common.Constant;
import com.velnerio.shippercarrier.entity.PublishGoodsTrackListEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.goods.contract.DriverListContract;
import com.velnerio.shippercarrier.ui.goods.presenter.DriverListPresenter;
import com.velnerio.shippercarrier.utils.ClickUtils;
import com.velnerio.shippercarrier.utils.GlideRoundTransform;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DriverListFragment extends BaseFragment implements DriverListContract.ViewPart, OnRefreshLoadMoreListener {
    @BindView(R.id.fragment_driver_list_searchIv)
    ImageView searchIv;
    @BindView(R.id.fragment_driver_list_confirmTv)
    TextView confirmTv;
    @BindView(R.id.fragment_driver_list_searchEt)
    EditText searchEt;
    @BindView(R.id.fragment_driver_list_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.noDataTipsTv)
    TextView noDataTipsTv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fragment_driver_list_hasCheckedTv)
    TextView hasCheckedTv;//已选择车辆
    Unbinder unbinder;
    private DriverListContract.Presenter presenter;
    private BaseRecycleViewAdapter<PublishGoodsTrackListEntity.ItemListBean> adapter;
    /**
     * Number of the last page requested, counted from 1. Load-more raises it before sending the
     * request and lowers it again when that page fails or comes back empty, so the next load-more
     * asks for the same number again.
     */
    private int page;
    /**
     * Search text sent with every request. It is null on the first load and is set by the search
     * icon or by a refresh. Load-more reuses it unchanged, so appended pages match the filter
     * already shown.
     */
    private String condition;
    /**
     * Selected row objects, kept parallel to vehicleIdList; on confirm they are only written to
     * the log.
     */
    private List<PublishGoodsTrackListEntity.ItemListBean> vehicleList = new ArrayList<>();
    /**
     * Selected ids. Check boxes and the count label are derived from this list, and it is an
     * ArrayList because putStringArrayListExtra requires that type.
     */
    private ArrayList<String> vehicleIdList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_driver_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A presenter is built here only if none was set through setPresenter before the view was
        // created.
        if (presenter == null) {
            presenter = new DriverListPresenter(this);
        }
        presenter.subscribe();
    }

    @Override
    public void initUIAndData() {
        // Html.fromHtml renders the font tag, so only the count, the current size of
        // vehicleIdList, shows in the highlight colour.
        hasCheckedTv.setText(Html.fromHtml("已选择<font color=\"#3385ff\">" + vehicleIdList.size() + "</font>位司机"));
        mActivity.hideRightTv(false);
        TextView rightTv = mActivity.getRightTv();
        rightTv.setText("重新选择");
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset empties both selection lists; notifyDataSetChanged makes bindView re-read
                // vehicleIdList, so every visible check box is cleared.
                vehicleList.clear();
                vehicleIdList.clear();
                hasCheckedTv.setText(Html.fromHtml("已选择<font color=\"#3385ff\">" + vehicleIdList.size() + "</font>位司机"));
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        page = 1;
        AppModel.getInstance().getPublishGoodsTrackList(condition, 1, new BaseApi.CallBackForList<PublishGoodsTrackListEntity>(mActivity) {

            @Override
            public void onNextStep(PublishGoodsTrackListEntity trackListEntity, String msg) {
                // onDestroyView unbinds and sets recyclerView to null, so a response that arrives
                // after the view is gone is dropped here.
                if (recyclerView == null) return;
                // A page shorter than the page size is the last one; for example, 7 items with a
                // page size of 10 turns load-more off.
                smartRefreshLayout.setNoMoreData(trackListEntity.getItemCount() < trackListEntity.getPageSize());
                // initAdapter creates the adapter with this list only on its first call; any later
                // call returns the existing adapter and ignores the list.
                recyclerView.setAdapter(initAdapter(trackListEntity.getItemList()));
            }

            @Override
            public void onNoData() {
                if (recyclerView == null) return;
                // Even an empty first result installs an adapter, because search and load-more
                // need one to fill later.
                recyclerView.setAdapter(initAdapter(null));
                noDataTipsTv.setVisibility(View.VISIBLE);
                smartRefreshLayout.setNoMoreData(true);
            }

            @Override
            public void onErrorStep(Throwable e) {
            }

            @Override
            public void onPreStep() {
            }

            @Override
            public void onCompleteStep() {
            }
        });
        ClickUtils.singleClick(searchIv, new ClickUtils.OnSingleClickListener() {
            @Override
            public void click(View view) {
                // Until a first response has created the adapter, tapping search does nothing.
                if (adapter == null) {
                    return;
                }
                condition = searchEt.getText().toString().trim();
                if (TextUtils.isEmpty(condition)) {
                    ToastUtils.showShort(mActivity, "请输入搜索条件");
                    return;
                }
                // Search restarts at page 1, so a following load-more continues the new result set
                // from page 2.
                page = 1;
                AppModel.getInstance().getPublishGoodsTrackList(condition, 1, new BaseApi.CallBackForList<PublishGoodsTrackListEntity>(mActivity) {

                    @Override
                    public void onNextStep(PublishGoodsTrackListEntity trackListEntity, String msg) {
                        if (recyclerView == null) return;
                        noDataTipsTv.setVisibility(trackListEntity.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                        // The rows are replaced, but earlier selections stay in vehicleIdList and
                        // show as ticked again when their id reappears.
                        adapter.removeAll();
                        adapter.addAllData(trackListEntity.getItemList());
                    }

                    @Override
                    public void onNoData() {
                        if (recyclerView == null) return;
                        adapter.removeAll();
                        noDataTipsTv.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onErrorStep(Throwable e) {
                    }

                    @Override
                    public void onPreStep() {
                    }

                    @Override
                    public void onCompleteStep() {
                    }
                });
            }


        });
        ClickUtils.singleClick(confirmTv, new ClickUtils.OnSingleClickListener() {
            @Override
            public void click(View view) {
                if (adapter == null) {
                    return;
                }
                // With nothing selected, the tap only shows a toast. Otherwise the ids go back
                // under the key "params" with RESULT_OK, and the host activity closes.
                if (vehicleIdList.size() == 0) {
                    ToastUtils.showShort(mActivity, "请选择承运人");
                } else {
                    for (PublishGoodsTrackListEntity.ItemListBean bean : vehicleList) {
                        Log.e("driverList", bean.toString());
                    }
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("params", vehicleIdList);
                    mActivity.setResult(Activity.RESULT_OK, intent);
                    mActivity.finish();
                }
            }
        });
    }

    /**
     * Lazily creates the one adapter shared by every load. The list argument matters only on the
     * first call.
     */
    private BaseRecycleViewAdapter<PublishGoodsTrackListEntity.ItemListBean> initAdapter(List<PublishGoodsTrackListEntity.ItemListBean> list) {
        if (adapter == null) {
            adapter = new BaseRecycleViewAdapter<PublishGoodsTrackListEntity.ItemListBean>(mActivity, list, R.layout.item_publish_driver_list) {
                @Override
                public void bindView(MyViewHolder holder, int position) {
                    final PublishGoodsTrackListEntity.ItemListBean itemData = getItemData(position);
                    holder.setText(R.id.item_publish_driver_list_driverNameTv, itemData.getDriverInfo().getName());
                    holder.setText(R.id.item_publish_driver_list_phoneTv, itemData.getDriverInfo().getMobile());
                    holder.setText(R.id.item_publish_driver_list_trackNoTv, itemData.getVehicleNum());
                    // The photo URL is Constant.BASE_IMG followed by the item's photo path.
                    // default_car is the placeholder, and GlideRoundTransform with 5 rounds the
                    // corners.
                    holder.setNetWorkImg(R.id.item_publish_driver_list_trackPhotoIv, Constant.BASE_IMG + itemData.getCtPhoto(), R.drawable.default_car, new GlideRoundTransform(mActivity, 5));
                    final CheckBox checkBox = (CheckBox) holder.getViewById(R.id.item_publish_driver_list_checkCb);
                    // The checked state is set on every bind from vehicleIdList, because a
                    // recycled holder would otherwise keep the previous row's tick.
                    checkBox.setChecked(vehicleIdList.contains(itemData.getId()));
                    holder.getItemView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A tap anywhere on the row toggles the selection, and the check box's
                            // current state decides whether the row is added or removed.
                            if (!checkBox.isChecked()) {
                                checkBox.setChecked(true);
                                if (!vehicleIdList.contains(itemData.getId())) {
                                    vehicleIdList.add(itemData.getId());
                                    vehicleList.add(itemData);
                                } else {
                                    ToastUtils.showShort(mActivity, "已添加该车辆，请勿重复添加");
                                }
                            } else {
                                checkBox.setChecked(false);
                                // remove(Object) deletes the first entry equal to the argument:
                                // the id string in one list and the row object in the other.
                                vehicleIdList.remove(itemData.getId());
                                vehicleList.remove(itemData);
                            }
                            hasCheckedTv.setText(Html.fromHtml("已选择<font color=\"#3385ff\">" + vehicleIdList.size() + "</font>位司机"));
                        }
                    });
                }
            };
        }
        return adapter;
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
    public void setPresenter(DriverListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which is what the recyclerView null checks
        // in the callbacks detect.
        unbinder.unbind();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshOrLoadMore(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        refreshOrLoadMore(false);
    }

    private void refreshOrLoadMore(boolean refresh) {
        // For example, from page 3 a load-more requests page 4, while a refresh always requests
        // page 1.
        page = refresh ? 1 : page + 1;
        if (refresh) {
            // Only a refresh re-reads the search box. Load-more keeps the filter of the last
            // refresh or search even if the text was edited since.
            condition = searchEt.getText().toString().trim();
        }
        AppModel.getInstance().getPublishGoodsTrackList(condition, page, new BaseApi.CallBackForList<PublishGoodsTrackListEntity>(mActivity) {

            @Override
            public void onNextStep(PublishGoodsTrackListEntity trackListEntity, String msg) {
                if (recyclerView == null) return;
                if (trackListEntity.getItemCount() == 0) {
                    // An empty page undoes the increment; for example, if page 4 returns 0 items,
                    // page goes back to 3.
                    page--;
                }
                smartRefreshLayout.setNoMoreData(trackListEntity.getItemCount() < trackListEntity.getPageSize());
                // A refresh replaces all rows and toggles the no-data tip, while load-more appends
                // the new rows to the end.
                if (refresh) {
                    noDataTipsTv.setVisibility(trackListEntity.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    if (adapter == null) {
                        recyclerView.setAdapter(initAdapter(trackListEntity.getItemList()));
                    } else {
                        adapter.removeAll();
                        adapter.addAllData(trackListEntity.getItemList());
                    }
                } else {
                    // Load-more appends to the current rows; if no earlier load made an adapter,
                    // one is created here.
                    if (adapter == null) {
                        recyclerView.setAdapter(initAdapter(trackListEntity.getItemList()));
                    } else {
                        adapter.addAllData(trackListEntity.getItemList());
                    }
                }
            }

            @Override
            public void onNoData() {
                if (recyclerView == null) return;
                // No data always turns load-more off. On a refresh, an adapter is ensured and the
                // tip is shown; on a load-more, the page number is rolled back instead.
                smartRefreshLayout.setNoMoreData(true);
                if (refresh) {
                    if (null == adapter) {
                        recyclerView.setAdapter(initAdapter(null));
                    }
                    noDataTipsTv.setVisibility(View.VISIBLE);
                } else {
                    page--;
                }
            }

            @Override
            public void onErrorStep(Throwable e) {
                if (recyclerView == null) return;
                // On an error this callback stops the running indicator, and a failed load-more
                // also rolls back page so the same page is retried.
                if (refresh) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    page--;
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onPreStep() {
            }

            @Override
            public void onCompleteStep() {
                if (recyclerView == null) return;
                // Completion stops whichever indicator this request started, refresh or load-more,
                // as chosen by the captured flag.
                if (refresh) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }
}
