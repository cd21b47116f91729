/*
 * Shows the signed-in user's own goods listings in a paged list with pull-to-refresh, and lets the
 * user publish new listings, pause, resume or delete a listing, and open a listing's detail. Every
 * load first passes a menu permission check, then asks AppModel for one page of goods by the
 * stored user id. The callbacks fill or reset one shared adapter, toggle the empty-state text and
 * end whichever refresh or load-more spinner was running. The page counter pageOneNum is shared by
 * refresh and load-more and is rolled back when a page comes back empty or fails. Row actions go
 * through a confirmation dialog to the presenter, whose refreshUI reloads page one.
 */
package com.velnerio.shippercarrier.ui.goods.fragment;

import android.app.Activity;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.billy.android.preloader.interfaces.DataLoader;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.adapter.BaseRecycleViewAdapter;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.entity.GoodsDetailEntity;
import com.velnerio.shippercarrier.entity.GoodsListEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.goods.activity.GoodsDetailActivity;
import com.velnerio.shippercarrier.ui.goods.activity.GoodsPublishActivity;
import com.velnerio.shippercarrier.ui.goods.contract.GoodsContract;
import com.velnerio.shippercarrier.ui.goods.presenter.GoodsPresenter;
import com.velnerio.shippercarrier.utils.DateUtils;
import com.velnerio.shippercarrier.utils.MenuPermissionsUtil;
import com.velnerio.shippercarrier.utils.NumberUtils;
import com.velnerio.shippercarrier.utils.SP;
import com.velnerio.shippercarrier.widget.CommonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * Acts as the view of the goods contract, so the presenter calls back into refreshUI and
 * getMyContext, and as the refresh layout's listener for both pull-down refresh and bottom
 * load-more.
 */
public class GoodsFragment extends BaseFragment implements GoodsContract.ViewPart, OnRefreshLoadMoreListener {

    @BindView(R.id.titlebar_titleTv)
    TextView titlebarTitleTv;
    @BindView(R.id.titlebar_rightTv)
    TextView titlebarRightTv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fragment_goods_recyclerView)
    RecyclerView fragmentGoodsRecyclerView;
    @BindView(R.id.noDataTipsTv)
    TextView noDataTipsTv;
    /**
     * Created in onViewCreated only when setPresenter has not already supplied one.
     */
    private GoodsContract.Presenter presenter;
    /**
     * Single adapter for the whole list, created by whichever load callback arrives first and then
     * reused, so later loads clear or append rows instead of replacing it.
     */
    private BaseRecycleViewAdapter<GoodsListEntity.ItemListBean> recommendAdapter;
    /**
     * Filled in onCreateView and unbound in onDestroyView, which sets every bound view field to
     * null; the async callbacks below check fragmentGoodsRecyclerView for null before touching any
     * view for this reason.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }
        // Runs after the views are bound, so the presenter can start using them.
        presenter.subscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires when a fragment transaction shows or hides this fragment; each
        // time it is shown again, page one is reloaded and the old rows are replaced.
        if (!hidden) {
            refreshOrLoadMore(true);
        }
    }

    @Override
    public void setPresenter(GoodsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initUIAndData() {
        // Auto load-more makes the layout call onLoadMore when the list is scrolled to its end, so
        // this fragment handles both gestures through refreshOrLoadMore.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        titlebarRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publishing has its own menu permission; request code 1 is matched in
                // onActivityResult, where RESULT_OK reloads page one.
                MenuPermissionsUtil.checkPermission(mActivity, "发布货源", new MenuPermissionsUtil.OnPermissionCheckedListener() {
                    @Override
                    public void onPermissionAllowed() {
                        startActivityForResult(new Intent(mActivity, GoodsPublishActivity.class), 1);
                    }

                    @Override
                    public void onPermissionDenied() {
                        mActivity.showNoticeDialog("无权限");
                    }
                });
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        fragmentGoodsRecyclerView.setLayoutManager(manager);
        // The first load is made here directly rather than through refreshOrLoadMore and always
        // asks for page 1, which matches the initial value of pageOneNum.
        MenuPermissionsUtil.checkPermission(mActivity, "我的货源", new MenuPermissionsUtil.OnPermissionCheckedListener() {
            @Override
            public void onPermissionAllowed() {
                // The permission result can arrive after the view has been destroyed; this null
                // field then means the bindings were cleared.
                if (fragmentGoodsRecyclerView == null) return;
                AppModel.getInstance().getGoodsInfoList(SP.getId(mActivity), 1, new BaseApi.CallBackForList<GoodsListEntity>(mActivity) {
                    @Override
                    public void onPreStep() {

                    }

                    @Override
                    public void onNextStep(GoodsListEntity data, String msg) {
                        if (fragmentGoodsRecyclerView == null) return;
                        List<GoodsListEntity.ItemListBean> list = data.getItemList();
                        // No-more-data is set only once the returned page index is greater than
                        // the page count, e.g. pageIndex 2 with pageCount 2 gives false and leaves
                        // load-more enabled.
                        smartRefreshLayout.setNoMoreData(data.getPageIndex() > data.getPageCount());
                        // If a refresh already created the adapter, this first page is appended to
                        // its rows rather than replacing them.
                        if (recommendAdapter == null) {
                            initRecommendAdapter(fragmentGoodsRecyclerView, list);
                        } else {
                            recommendAdapter.addAllData(list);
                        }
                    }

                    @Override
                    public void onCompleteStep() {
                    }

                    @Override
                    public void onErrorStep(Throwable e) {

                    }

                    @Override
                    public void onNoData() {
                        if (fragmentGoodsRecyclerView == null) return;
                        if (recommendAdapter == null) {
                            // An adapter with null data is still created so that later loads have
                            // one to fill.
                            initRecommendAdapter(fragmentGoodsRecyclerView, null);
                        }
                        smartRefreshLayout.setNoMoreData(true);
                        noDataTipsTv.setVisibility(View.VISIBLE);
                    }

                });
                // initRecommendAdapter also attaches the adapter itself when it creates it inside
                // a callback.
                fragmentGoodsRecyclerView.setAdapter(recommendAdapter);
            }

            @Override
            public void onPermissionDenied() {
                if (fragmentGoodsRecyclerView == null) return;
                mActivity.showNoticeDialog("无权限");
                noDataTipsTv.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Created once and reused for all three row actions; each showDialog call rewrites its message
     * and confirm listener.
     */
    private CommonDialog commonDialog;
    /**
     * Only read by the log line in refreshOrLoadMore.
     */
    private int currentPosition;

    /**
     * The flag selects both the message and the presenter call made on confirm: 0 leads to
     * openGoods, 1 to pauseGoods and 2 to deleteGoods, each with the given id.
     */
    private void showDialog(String id, final int flag) {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mActivity);
            commonDialog.setTitle("温馨提示");
        }
        // Any other flag leaves the previous message text in place and does nothing on confirm.
        switch (flag) {
            case 0:
                commonDialog.setMessageTv("确定要重新启用该货源?");
                break;
            case 1:
                commonDialog.setMessageTv("该货源暂停，将无法预约，是否确定？");
                break;
            case 2:
                commonDialog.setMessageTv("删除该货源，将无法恢复，是否确认删除？");
                break;
        }
        // The listener is replaced on every call, so confirming acts on the id and flag of the
        // latest call even though the dialog object is shared.
        commonDialog.setOnConfirmListener(new CommonDialog.OnConfirmListener() {
            @Override
            public void onClick(View v) {
                switch (flag) {
                    case 0:  //重新启用
                        presenter.openGoods(id);
                        break;
                    case 1: //暂停货源
                        presenter.pauseGoods(id);
                        break;
                    case 2: //删除货源
                        presenter.deleteGoods(id);
                        break;
                }
            }
        });
        commonDialog.showDialog();
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void refreshUI() {
        refreshOrLoadMore(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the publish screen started from the title bar.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            refreshUI();
        }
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
     * Number of the last page requested: a refresh sets it to 1, a load-more adds 1 before
     * requesting, and an empty or failed load-more takes 1 away again so the next attempt asks for
     * the same page.
     */
    private int pageOneNum = 1;

    /**
     * A true isRefresh reloads page 1 and replaces the rows; false fetches the next page and
     * appends it. Permission is checked on every call, and every outcome ends the spinner that
     * belongs to this kind of call.
     */
    private void refreshOrLoadMore(final boolean isRefresh) {
        //每次先进行权限判断才请求
        MenuPermissionsUtil.checkPermission(mActivity, "我的货源", new MenuPermissionsUtil.OnPermissionCheckedListener() {
            @Override
            public void onPermissionAllowed() {
                // Example: after pages 1 and 2 have loaded, a load-more requests page 3, while a
                // refresh goes back to page 1.
                pageOneNum = isRefresh ? 1 : (pageOneNum + 1);
                AppModel.getInstance().getGoodsInfoList(SP.getId(mActivity), pageOneNum, new BaseApi.CallBackForList<GoodsListEntity>(mActivity) {
                    @Override
                    public void onPreStep() {
                        Log.e("refreshOrLoadMore", "currentPosition:" + currentPosition + ",pageOneNum:" + pageOneNum);
                    }

                    @Override
                    public void onNextStep(GoodsListEntity data, String msg) {
                        if (fragmentGoodsRecyclerView == null) return;
                        // With pageOneNum at 3 and no items returned it drops to 2, so the next
                        // load-more asks for page 3 again; on a refresh that returns no items it
                        // drops to 0, so the next load-more asks for page 1.
                        if (data.getItemCount() == 0) {
                            pageOneNum--;
                        }
                        smartRefreshLayout.setNoMoreData(data.getPageIndex() > data.getPageCount());
                        List<GoodsListEntity.ItemListBean> list = data.getItemList();
                        // The empty-state text follows the page just received alone, on refresh
                        // and load-more alike.
                        noDataTipsTv.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        if (recommendAdapter == null) {
                            initRecommendAdapter(fragmentGoodsRecyclerView, list);
                        }
                        // On refresh the old rows are cleared before the new page is added.
                        if (isRefresh) recommendAdapter.removeAll();
                        recommendAdapter.addAllData(list);
                    }

                    @Override
                    public void onCompleteStep() {
                        // Ends the spinner this call started, pull-down for a refresh and the
                        // bottom one for a load-more.
                        if (fragmentGoodsRecyclerView == null) return;
                        if (!isRefresh) {
                            smartRefreshLayout.finishLoadMore();
                        } else {
                            smartRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onErrorStep(Throwable e) {
                        if (fragmentGoodsRecyclerView == null) return;
                        if (!isRefresh) {
                            // A failed load-more rolls the counter back so the same page is
                            // requested next time; a failed refresh leaves it at 1.
                            pageOneNum--;
                            smartRefreshLayout.finishLoadMore();
                        } else {
                            smartRefreshLayout.finishRefresh();
                        }

                    }

                    @Override
                    public void onNoData() {
                        if (fragmentGoodsRecyclerView == null) return;
                        if (recommendAdapter == null) {
                            initRecommendAdapter(fragmentGoodsRecyclerView, null);
                        }
                        // On load-more, no data keeps the rows already shown and only turns off
                        // further load-more.
                        if (isRefresh) {
                            recommendAdapter.removeAll();
                            noDataTipsTv.setVisibility(View.VISIBLE);
                        }
                        smartRefreshLayout.setNoMoreData(true);
                    }

                });
            }

            @Override
            public void onPermissionDenied() {
                // Same view-alive check as the other callbacks; the spinner is still ended so it
                // does not keep running after a denial.
                if (fragmentGoodsRecyclerView == null) return;
                mActivity.showNoticeDialog("无权限");
                noDataTipsTv.setVisibility(View.VISIBLE);
                if (!isRefresh) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
    }


    /**
     * Hand-off from the detail request's callbacks to the DataLoader; cleared in onPreStep and set
     * in onNextStep.
     */
    private GoodsDetailEntity goodsDetailPreData;

    /**
     * Creates and attaches the adapter on the first call; on later calls it replaces the adapter's
     * rows with data.
     */
    private void initRecommendAdapter(RecyclerView recyclerView, List<GoodsListEntity.ItemListBean> data) {
        if (recommendAdapter == null) {
            recommendAdapter = new BaseRecycleViewAdapter<GoodsListEntity.ItemListBean>(mActivity, data, R.layout.item_goods_list) {

                @Override
                public void bindView(MyViewHolder holder, final int position) {
                    // Each call rebinds every view and listener of the holder for the row at this
                    // position.
                    final GoodsListEntity.ItemListBean itemData = getItemData(position);
                    holder.setText(R.id.item_goods_list_startTv, itemData.getGoodsLine().getSendCity() + "-" + itemData.getGoodsLine().getSendRegion());
                    holder.setText(R.id.item_goods_list_endTv, itemData.getGoodsLine().getReciveCity() + "-" + itemData.getGoodsLine().getReciveRegion());
                    holder.setText(R.id.item_goods_list_goodTypeTv, itemData.getGoodsName());

                    // Uses the whole-vehicle price when it is set, otherwise the unit price with
                    // its unit name; either value is divided by 100 before NumberUtils formats it
                    // with 2 passed as the digit count, e.g. a carloadPrice of 150000 becomes
                    // 1500.0 before formatting.
                    String price = TextUtils.isEmpty(itemData.getCarloadPrice()) ? (NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(itemData.getTransitPrice()) / 100, 2) + "元/" + itemData.getNumberUnits()) : (NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(itemData.getCarloadPrice()) / 100, 2) + "元/车");
                    holder.setText(R.id.item_goods_list_priceTv, price);
                    // Uses the update time when present, otherwise the creation time, and
                    // reformats it from seconds to minutes; both date views receive the same text.
                    String date = DateUtils.convertStringDateFormat(TextUtils.isEmpty(itemData.getUpdataTime()) ? itemData.getCreateTime() : itemData.getUpdataTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
                    holder.setText(R.id.item_goods_list_publishDate1Tv, date);
                    holder.setText(R.id.item_goods_list_publishDate2Tv, date);
                    // An issue range of 3 shows a fixed label; every other value shows the surplus
                    // quantity, formatted with 3 passed as the digit count and a tonne suffix.
                    if (!TextUtils.equals("3", itemData.getIssueRange())) {
                        holder.setText(R.id.item_goods_list_restNumberTv, "可预约:" + NumberUtils.getStringNumber(itemData.getSurplusQuantity(), 3).concat("吨"));
                    } else {
                        holder.setText(R.id.item_goods_list_restNumberTv, "指定承运人");
                    }

                    // Status 0 shows the running-state group with a pause action, status 1 shows
                    // the paused-state group with resume and delete actions, and any other status
                    // hides both groups.
                    if (TextUtils.equals(itemData.getGoodsStatus(), "0")) {  //进行中
                        holder.getViewById(R.id.item_goods_list_startStatusRl).setVisibility(View.VISIBLE);
                        holder.getViewById(R.id.item_goods_list_stopStatusRl).setVisibility(View.GONE);
                        // Each row action rechecks the goods-info menu permission before the
                        // confirmation dialog opens, so the check uses the permission state at tap
                        // time.
                        holder.setOnClickListener(R.id.item_goods_list_pauseBtnTv, new MyOnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MenuPermissionsUtil.checkPermission(mActivity, "货源信息", new MenuPermissionsUtil.OnPermissionCheckedListener() {
                                    @Override
                                    public void onPermissionAllowed() {
                                        showDialog(itemData.getId(), 1);
                                    }

                                    @Override
                                    public void onPermissionDenied() {
                                        mActivity.showNoticeDialog("无权限");
                                    }
                                });
                            }
                        });
                    } else if (TextUtils.equals(itemData.getGoodsStatus(), "1")) { //暂停中
                        holder.getViewById(R.id.item_goods_list_startStatusRl).setVisibility(View.GONE);
                        holder.getViewById(R.id.item_goods_list_stopStatusRl).setVisibility(View.VISIBLE);
                        holder.setOnClickListener(R.id.item_goods_list_startBtnTv, new MyOnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MenuPermissionsUtil.checkPermission(mActivity, "货源信息", new MenuPermissionsUtil.OnPermissionCheckedListener() {
                                    @Override
                                    public void onPermissionAllowed() {
                                        showDialog(itemData.getId(), 0);
                                    }

                                    @Override
                                    public void onPermissionDenied() {
                                        mActivity.showNoticeDialog("无权限");
                                    }
                                });
                            }
                        });
                        holder.setOnClickListener(R.id.item_goods_list_deleteTv, new MyOnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MenuPermissionsUtil.checkPermission(mActivity, "货源信息", new MenuPermissionsUtil.OnPermissionCheckedListener() {
                                    @Override
                                    public void onPermissionAllowed() {
                                        showDialog(itemData.getId(), 2);
                                    }

                                    @Override
                                    public void onPermissionDenied() {
                                        mActivity.showNoticeDialog("无权限");
                                    }
                                });

                            }
                        });
                    } else {
                        holder.getViewById(R.id.item_goods_list_startStatusRl).setVisibility(View.GONE);
                        holder.getViewById(R.id.item_goods_list_stopStatusRl).setVisibility(View.GONE);
                    }


                    // Passes the remaining quantity, with "0" when it is empty, and a DataLoader
                    // whose result is the goods detail fetched by this row's id.
                    holder.getItemView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mActivity, GoodsDetailActivity.class);
                            intent.putExtra("surplusQuantity", TextUtils.isEmpty(itemData.getSurplusQuantity()) ? "0" : itemData.getSurplusQuantity());
                            mActivity.jumpToActivity(intent, new DataLoader<GoodsDetailEntity>() {
                                @Override
                                public GoodsDetailEntity loadData() {
                                    // The thread that runs loadData serves as the monitor: it
                                    // waits on itself below, and onCompleteStep notifies it.
                                    final Thread currentThread = Thread.currentThread();
                                    // A one-element array lets the anonymous callback set the
                                    // flag; it is read and written only while holding the lock on
                                    // currentThread.
                                    final boolean[] finished = {false};
                                    AppModel.getInstance().getGoodsInfoById(itemData.getId(), new BaseApi.CallBack<GoodsDetailEntity>(mActivity) {
                                        @Override
                                        public void onPreStep() {
                                            goodsDetailPreData = null;
                                        }

                                        @Override
                                        public void onNextStep(GoodsDetailEntity data, String msg) {
                                            goodsDetailPreData = data;
                                        }

                                        @Override
                                        public void onCompleteStep() {
                                            synchronized (currentThread) {
                                                finished[0] = true;
                                                // notify is sent only while the waiting thread is
                                                // alive.
                                                if (currentThread.isAlive()) currentThread.notify();
                                            }
                                        }

                                        @Override
                                        public void onErrorStep(Throwable e) {

                                        }

                                    });
                                    // Blocks the worker until onCompleteStep, which also follows
                                    // an error, marks the request finished. The flag check skips
                                    // waiting when the request has already ended before this point.
                                    synchronized (currentThread) {
                                        try {
                                            while (!finished[0])
                                                currentThread.wait();
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // If the wait is interrupted, the loop stops and whatever the
                                    // callbacks have set so far is returned, possibly null.
                                    return goodsDetailPreData;
                                }
                            });
                        }
                    });
                }
            };
            // Attached here because this branch is the only place the adapter is created.
            recyclerView.setAdapter(recommendAdapter);
        } else {
            // With an existing adapter, the given data replaces all current rows.
            recommendAdapter.removeAll();
            recommendAdapter.addAllData(data);
        }
    }
}
