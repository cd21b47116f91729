/*
 * Shows the user's settlement bills as a paged list in a pull-to-refresh RecyclerView. loadData
 * fetches page 1 and builds the adapter. refreshOrLoadMore either reloads page 1 and replaces the
 * rows, or fetches the next page and appends it; the refresh layout's callbacks and refreshUI both
 * call it. Each row shows route, goods, a computed amount and a status label chosen from a status
 * code, and some statuses add buttons that confirm through one shared dialog before calling the
 * presenter. Tapping a row opens the detail activity with request code 1, preloading its data on a
 * thread that waits for the detail request. A RESULT_OK return from that activity reloads the
 * list.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.velnerio.shippercarrier.entity.SettleBillsDetailEntity;
import com.velnerio.shippercarrier.entity.SettleBillsListEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.activity.BillsBalanceDetailActivity;
import com.velnerio.shippercarrier.ui.me.contract.BillBalanceListContract;
import com.velnerio.shippercarrier.ui.me.presenter.BillBalanceListPresenter;
import com.velnerio.shippercarrier.utils.DateUtils;
import com.velnerio.shippercarrier.utils.NumberUtils;
import com.velnerio.shippercarrier.utils.SP;
import com.velnerio.shippercarrier.widget.CommonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * Serves as the view side of the list contract and as the refresh layout's listener, so the layout
 * calls onRefresh and onLoadMore on this fragment directly.
 */
public class BillBalanceListFragment extends BaseFragment implements BillBalanceListContract.ViewPart,
        OnRefreshLoadMoreListener {
    /**
     * The three view fields are filled by the generated binder in onCreateView and set back to
     * null in onDestroyView. Request callbacks test them for null so that results arriving after
     * the view is gone are dropped.
     */
    @BindView(R.id.fragment_bills_balance_list_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.noDataTipsTv)
    TextView noDataTipsTv;
    /**
     * Either injected through setPresenter or created in onViewCreated when still null.
     */
    private BillBalanceListContract.Presenter presenter;
    /**
     * One dialog shared by every row button. showDialog overwrites its message and confirm
     * listener on each use.
     */
    private CommonDialog commonDialog;
    /**
     * Handle returned by ButterKnife.bind. It is released in onDestroyView.
     */
    private Unbinder bind;
    /**
     * Created by the first initAdapter call; later pages reach it through removeAll and
     * addAllData.
     */
    private BaseRecycleViewAdapter<SettleBillsListEntity.ItemListBean> adapter;
    /**
     * One-based index of the last page requested. A refresh resets it to 1 and a load-more
     * increments it. An empty result or a failed load-more steps it back by one.
     */
    private int page = 1;
    /**
     * Detail result written by the row-click request callbacks and returned from the preloader's
     * loadData.
     */
    private SettleBillsDetailEntity preData;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Creating the presenter only when it is null keeps one that was injected through
        // setPresenter before the view existed.
        if (presenter == null)
            presenter = new BillBalanceListPresenter(this);
        presenter.subscribe();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_bills_balance_list, container, false);
        // Binding here, before the view is returned, ensures the @BindView fields are set for
        // onViewCreated and everything after it.
        bind = ButterKnife.bind(this, inflate);
        return inflate;
    }


    @Override
    public BaseActivity getMyContext() {
        // mActivity is inherited from BaseFragment and is used as the context for every request
        // and view in this class.
        return mActivity;
    }

    @Override
    public void loadData() {
        // Prepares the dialog before any row can be bound, so that row buttons find it ready.
        initDialog();
        // Always asks for page 1 and leaves the page field unchanged; that field starts at 1, so a
        // following load-more asks for page 2.
        AppModel.getInstance().getSettleBillsList(SP.getId(mActivity), 1, new BaseApi.CallBackForList<SettleBillsListEntity>
                (mActivity) {

            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(SettleBillsListEntity queryCarInfoEntity, String msg) {
                // A null view field means onDestroyView already ran; returning avoids touching
                // unbound views.
                if (noDataTipsTv == null)
                    return;
                List<SettleBillsListEntity.ItemListBean> itemList = queryCarInfoEntity.getItemList();
                // The "no data" tip shows only when the returned page has no items.
                noDataTipsTv.setVisibility(itemList.size() == 0 ? View.VISIBLE : View.GONE);
                // Load-more is disabled once pageIndex exceeds pageCount. For example, pageIndex 2
                // with pageCount 1 disables it, while pageIndex 1 with pageCount 3 leaves it
                // enabled.
                smartRefreshLayout.setNoMoreData(queryCarInfoEntity.getPageIndex() > queryCarInfoEntity.getPageCount());
                // The list is used only if the adapter does not exist yet; otherwise initAdapter
                // just sets the existing adapter on the RecyclerView again.
                initAdapter(itemList);
            }

            @Override
            public void onCompleteStep() {

            }

            @Override
            public void onErrorStep(Throwable e) {

            }


            @Override
            public void onNoData() {
                if (noDataTipsTv == null)
                    return;
                // Builds an empty adapter so that later load-more results have something to append
                // to.
                if (adapter == null)
                    initAdapter(null);
                noDataTipsTv.setVisibility(View.VISIBLE);
                // Marks the list as complete so auto load-more stops requesting further pages.
                smartRefreshLayout.setNoMoreData(true);
            }
        });
    }

    /**
     * Creates the dialog once with a fixed title; later calls reuse it.
     */
    private void initDialog() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mActivity);
            commonDialog.setTitle("温馨提示");
        }
    }

    @Override
    public void showDialog(String title, CommonDialog.OnConfirmListener onConfirmListener) {
        // Covers callers that reach showDialog before loadData has created the dialog.
        if (commonDialog == null)
            initDialog();
        // The title argument becomes the dialog's message text; the dialog title stays the one set
        // in initDialog.
        commonDialog.setMessageTv(title);
        // Replacing the listener on every call means confirm runs only the action of the button
        // most recently tapped.
        commonDialog.setOnConfirmListener(onConfirmListener);
        commonDialog.showDialog();
    }


    @Override
    public void initUI() {
        // This fragment receives both pull-to-refresh and load-more events, and each maps to
        // refreshOrLoadMore.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Scrolling to the end of the list triggers onLoadMore without a pull gesture.
        smartRefreshLayout.setEnableAutoLoadMore(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL,
                false);
        recyclerView.setLayoutManager(linearLayoutManager);

    }

    @Override
    public void refreshUI() {
        // Reloads from page 1 and replaces all rows. onActivityResult uses it too.
        refreshOrLoadMore(true);
    }

    @NonNull
    private void initAdapter(List<SettleBillsListEntity.ItemListBean> itemList) {
        // The adapter is built only on the first call, and the list passed then becomes its
        // initial data; lists passed on later calls are not used.
        if (adapter == null)
            adapter = new BaseRecycleViewAdapter<SettleBillsListEntity.ItemListBean>(mActivity, itemList, R.layout
                    .item_bills_balance_list) {
                @Override
                public void bindView(MyViewHolder holder, int position) {
                    // The row's data is held in a final local so the nested click listeners
                    // capture this row, not whatever position the holder shows later.
                    final SettleBillsListEntity.ItemListBean item = getItemData(position);
                    holder.setText(R.id.item_bills_balance_list_carNoTv, item.getShipperSettlement().getVehNum());
                    holder.setText(R.id.item_bills_balance_list_billNoTv, "结算单号：" + item.getShipperSettlement()
                            .getSettlementSn());
                    holder.setText(R.id.item_bills_balance_list_startTv, item.getShipperSettlement()
                            .getSendCity() + "-" + item.getShipperSettlement()
                            .getSendRegion());
                    holder.setText(R.id.item_bills_balance_list_endTv, item.getShipperSettlement()
                            .getReciveCity() + "-" + item.getShipperSettlement()
                            .getReciveRegion());
                    holder.setText(R.id.item_bills_balance_list_goodsTypeTv, item.getShipperSettlement()
                            .getGoodsName());
                    // Adds the tax-excluded settlement fee, the prepay amount minus its tax,
                    // insurance, and the offline prepaid and offline settlement amounts, then
                    // divides by 100.0. For example, 100000 + 20000 - 2000 + 500 + 0 + 0 = 118500
                    // gives 1185.0; dividing by 100.0 keeps the result fractional.
                    double settlementAmount = (item.getShipperSettlement()
                            .getSettlementExtaxFee() + item.getPrepayAmount() - item
                            .getPrepayTaxAmount() + item.getShipperSettlement()
                            .getInsurance() + item.getOfflinePrepaidAmount() + item
                            .getOfflineSettAmount()) / 100.0;
                    // NumberUtils formats the amount with 2 as the digit argument before the
                    // currency suffix is appended.
                    holder.setText(R.id.item_bills_balance_list_realPayTv, NumberUtils.getStringNumber(settlementAmount, 2) +
                            "元");
                    // The status codes are compared as strings "1" through "11". Code "3" shows
                    // both action buttons, "11" shows only the offline button, "10" shows neither
                    // button nor date, and the rest show the update time.
                    switch (item.getShipperSettlement()
                            .getSettlementStatus()) {
                        case "1":
                            holder.setText(R.id.item_bills_balance_list_billStatusTv, "待确认");
                            holder.getViewById(R.id.item_bills_balance_list_confirmTv)
                                    .setVisibility(View.GONE);
                            holder.getViewById(R.id.item_bills_balance_list_payOfflineTv)
                                    .setVisibility(View.GONE);
                            holder.getViewById(R.id.item_bills_balance_list_balanceDateTv)
                                    .setVisibility(View.VISIBLE);
                            // Reformats the update time from seconds precision to minutes
                            // precision for display.
                            holder.setText(R.id.item_bills_balance_list_balanceDateTv, DateUtils
                                    .convertStringDateFormat(item.getShipperSettlement()
                                            .getUpdateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
                            break;
                        case "2":
                            holder.setText(R.id.item_bills_balance_list_billStatusTv, "未确认");
                            holder.getViewById(R.id.item_bills_balance_list_payOfflineTv)
                                    .setVisibility(View.GONE);
                            holder.getViewById(R.id.item_bills_balance_list_confirmTv)
                                    .setVisibility(View.GONE);
                            holder.getViewById(R.id.item_bills_balance_list_balanceDateTv)
                                    .setVisibility(View.VISIBLE);
                            holder.setText(R.id.item_bills_balance_list_balanceDateTv, DateUtils
                                    .convertStringDateFormat(item.getShipperSettlement()
                                            .getUpdateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
                            break;
                        case "3":
                            holder.setText(R.id.item_bills_balance_list_billStatusTv, "已确认");
                            // Only status "3" shows the confirm view, so its label is set here
                            // rather than in the layout.
                            holder.setText(R.id.item_bills_balance_list_confirmTv, "申请结算");
                            holder.getViewById(R.id.item_bills_balance_list_confirmTv)
                                    .setVisibility(View.VISIBLE);
                            holder.getViewById(R.id.item_bills_balance_list_payOfflineTv)
                                    .setVisibility(View.VISIBLE);
                            holder.getViewById(R.id.item_bills_balance_list_balanceDateTv)
                                    .setVisibility(View.GONE);
                            // The apply-settlement action needs both the platform id and the
                            // settlement number. It runs only after the user confirms in the
                            // shared dialog.
                            holder.setOnClickListener(R.id.item_bills_balance_list_confirmTv, new
                                    MyOnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showDialog("是否申请结算？", new CommonDialog.OnConfirmListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    presenter.settleBills(SP.getPlatformId(mActivity), item
                                                            .getShipperSettlement().getSettlementSn());
                                                }
                                            });

                                        }
                                    });
                            // The offline-handling action sends only the settlement number and is
                            // also gated by the dialog.
                            holder.setOnClickListener(R.id.item_bills_balance_list_payOfflineTv, new
                                    MyOnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showDialog("是否线下处理?", new CommonDialog.OnConfirmListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    presenter.underLineSettlement(item.getShipperSettlement()
                                                            .getSettlementSn());
                                                }
                                            });
                                        }
                                    });
                            break;
                        case "4":
                            holder.setText(R.id.item_bills_balance_list_billStatusTv, "已申请");
                            holder.getViewById(R.id.item_bills_balance_list_confirmTv)
                                    .setVisibility(View.GONE);
                            holder.getViewById(R.id.item_bills_balance_list_payOfflineTv)
                                    .setVisibility(View.GONE);
                            holder.getViewById(R.id.item_bills_balance_list_balanceDateTv)
                                    .setVisibility(View.VISIBLE);
                            holder.setText(R.id.item_bills_balance_list_balanceDateTv, DateUtils
                                    .convertStringDateFormat(item.getShipperSettlement()
                                            .getUpdateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
                            break;
                        case "5":
                            holder.setText(R.id.item_bills_balance_list_billStatusTv, "审核通过");
                            holder.getViewById(R.id.item_bills_balance_list_confirmTv)
                                    .setVisibility(View.GONE);
                            holder.getViewById(R.id.item_bills_balance_list_payOfflineTv)
                                    .setVisibility(View.GONE);
                            holder.getViewById(R.id.item_bills_balance_list_balanceDateTv)
                                    .setVisibility(View.VISIBLE);
                            holder.setText(R.id.item_bills_balance_list_balanceDateTv, DateUtils
                                    .convertStringDateFormat(item.getShipperSettlement()
                                            .getUpdateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
                            break;
                        case "6":
                            holder.setText(R.id.item_bills_balance_list_billStatusTv, "等待结算");
                            holder.getViewById(R.id.item_bills_balance_list_confirmTv)
                                    .setVisibility(View.GONE);
                            holder.getViewById(R.id.item_bills_balance_list_payOfflineTv)
                                    .setVisibility(View.GONE);
                            holder.getViewById(R.id.item_bills_balance_list_balanceDateTv)
                                    .setVisibility(View.VISIBLE);
                            holder.setText(R.id.item_bills_balance_list_balanceDateTv, DateUtils
                                    .convertStringDateFormat(item.getShipperSettlement()
                                            .getUpdateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));

                            break;
                        case "7":
                            holder.setText(R.id.item_bills_balance_list_billStatusTv, "结算中");
                            holder.getViewById(R.id.item_bills_balance_list_confirmTv)
                                    .setVisibility(View.GONE);
                            holder.getViewById(R.id.item_bills_balance_list_payOfflineTv)
                                    .setVisibility(View.GONE);
                            holder.getViewById(R.id.item_bills_balance_list_balanceDateTv)
                                    .setVisibility(View.VISIBLE);
                            holder.setText(R.id.item_bills_balance_list_balanceDateTv, DateUtils
                                    .convertStringDateFormat(item.getShipperSettlement()
                                            .getUpdateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));

                            break;
                        case "8":
                            holder.setText(R.id.item_bills_balance_list_billStatusTv, "结算成功");
                            holder.getViewById(R.id.item_bills_balance_list_confirmTv)
                                    .setVisibility(View.GONE);
                            holder.getViewById(R.id.item_bills_balance_list_balanceDateTv)
                                    .setVisibility(View.VISIBLE);
                            holder.getViewById(R.id.item_bills_balance_list_payOfflineTv)
                                    .setVisibility(View.GONE);
                            holder.setText(R.id.item_bills_balance_list_balanceDateTv, DateUtils
                                    .convertStringDateFormat(item.getShipperSettlement()
                                            .getUpdateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
                            break;
                        case "9":
                            holder.setText(R.id.item_bills_balance_list_billStatusTv, "结算失败");
                            holder.getViewById(R.id.item_bills_balance_list_confirmTv)
                                    .setVisibility(View.GONE);
                            holder.getViewById(R.id.item_bills_balance_list_payOfflineTv)
                                    .setVisibility(View.GONE);
                            holder.getViewById(R.id.item_bills_balance_list_balanceDateTv)
                                    .setVisibility(View.VISIBLE);
                            holder.setText(R.id.item_bills_balance_list_balanceDateTv, DateUtils
                                    .convertStringDateFormat(item.getShipperSettlement()
                                            .getUpdateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
                            break;
                        case "10":
                            holder.setText(R.id.item_bills_balance_list_billStatusTv, "线下处理");
                            holder.getViewById(R.id.item_bills_balance_list_confirmTv)
                                    .setVisibility(View.GONE);
                            holder.getViewById(R.id.item_bills_balance_list_payOfflineTv)
                                    .setVisibility(View.GONE);
                            holder.getViewById(R.id.item_bills_balance_list_balanceDateTv)
                                    .setVisibility(View.GONE);
                            break;
                        case "11":
                            holder.setText(R.id.item_bills_balance_list_billStatusTv, "审核不通过");
                            holder.getViewById(R.id.item_bills_balance_list_confirmTv)
                                    .setVisibility(View.GONE);
                            holder.getViewById(R.id.item_bills_balance_list_payOfflineTv)
                                    .setVisibility(View.VISIBLE);
                            holder.getViewById(R.id.item_bills_balance_list_balanceDateTv)
                                    .setVisibility(View.GONE);
                            // Clears the date text as well as hiding it, so a recycled holder
                            // shows no stale date.
                            holder.setText(R.id.item_bills_balance_list_balanceDateTv, "");
                            // Status "11" offers the offline-handling action with the same dialog
                            // and presenter call as status "3".
                            holder.setOnClickListener(R.id.item_bills_balance_list_payOfflineTv, new
                                    MyOnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showDialog("是否线下处理?", new CommonDialog.OnConfirmListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    presenter.underLineSettlement(item.getShipperSettlement()
                                                            .getSettlementSn());
                                                }
                                            });
                                        }
                                    });
                            break;

                    }
                    // Tapping anywhere on the row opens the detail screen for this row's
                    // settlement number.
                    holder.getItemView()
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mActivity, BillsBalanceDetailActivity.class);
                                    // Request code 1 is the value onActivityResult checks. The
                                    // DataLoader's result is handed to the started activity by the
                                    // preloader.
                                    jumpToActivity(intent, 1, new DataLoader() {
                                        @Override
                                        public Object loadData() {
                                            // Blocks the preloader thread until the detail request completes
                                            final Thread subThread = Thread.currentThread();
                                            // A one-element array lets the anonymous callback set
                                            // a flag that this method can read after the request.
                                            final boolean[] done = {false};
                                            AppModel.getInstance().getSettleBillsDetail(item.getShipperSettlement()
                                                            .getSettlementSn(),
                                                    new BaseApi.CallBack<SettleBillsDetailEntity>(mActivity) {
                                                        @Override
                                                        public void onPreStep() {
                                                            // Clears any earlier row's detail so that a request
                                                            // ending without onNextStep returns null instead of
                                                            // stale data.
                                                            preData = null;
                                                        }

                                                        @Override
                                                        public void onNextStep(SettleBillsDetailEntity
                                                                                       billsBalanceDetailEntity, String
                                                                                       msg) {
                                                            // Stores the result in the shared field that
                                                            // loadData returns once the wait ends.
                                                            preData = billsBalanceDetailEntity;

                                                        }

                                                        @Override
                                                        public void onCompleteStep() {
                                                            // The flag is set and notify is called inside the
                                                            // same lock the waiter holds, so the waiter either
                                                            // sees done or is already waiting when notify runs.
                                                            synchronized (subThread) {
                                                                done[0] = true;
                                                                // notify is skipped if the preloader thread has
                                                                // already ended.
                                                                if (subThread.isAlive())
                                                                    subThread.notify();
                                                            }
                                                        }

                                                        @Override
                                                        public void onErrorStep(Throwable e) {

                                                        }
                                                    });
                                            // The callback may finish before the wait starts.
                                            // Checking the completion inside the lock stops a completed
                                            // request from leaving this thread waiting forever.
                                            synchronized (subThread) {
                                                try {
                                                    if (!done[0])
                                                        subThread.wait();
                                                } catch (InterruptedException e) {
                                                    // On interruption the stack trace is printed and
                                                    // loadData returns whatever preData holds, possibly
                                                    // null.
                                                    e.printStackTrace();
                                                }
                                            }
                                            // Returns the shared field rather than a local, so the
                                            // value is whatever the last callback wrote.
                                            return preData;
                                        }
                                    });

                                }
                            });
                }
            };
        // Runs on every call, so the RecyclerView always ends up showing the single adapter
        // instance.
        recyclerView.setAdapter(adapter);
    }

    public void refreshOrLoadMore(final boolean isRefresh) {
        // Refresh sets page to 1, and load-more pre-increments it. For example, page 2 becomes 3
        // on a load-more and 1 on a refresh.
        page = isRefresh ? 1 : ++page;
        AppModel.getInstance().getSettleBillsList(SP.getId(mActivity), page, new BaseApi
                .CallBackForList<SettleBillsListEntity>(mActivity) {
            @Override
            public void onNextStep(SettleBillsListEntity queryCarInfoEntity, String msg) {
                if (noDataTipsTv == null)
                    return;
                // An empty page steps the counter back. If page 3 comes back empty, page becomes 2
                // and the next load-more asks for 3 again.
                if (queryCarInfoEntity.getItemCount() == 0)
                    page--;
                List<SettleBillsListEntity.ItemListBean> itemList = queryCarInfoEntity.getItemList();
                noDataTipsTv.setVisibility(itemList.size() == 0 ? View.VISIBLE : View.GONE);
                // Uses the same end-of-data rule as loadData: pageIndex greater than pageCount
                // disables load-more.
                smartRefreshLayout.setNoMoreData(queryCarInfoEntity.getPageIndex() > queryCarInfoEntity.getPageCount());
                // A refresh or load-more that arrives before any first load builds the adapter
                // here, empty. addAllData below then adds the items once.
                if (adapter == null)
                    initAdapter(null);
                // A refresh clears the old rows first, so page 1 replaces the list instead of
                // being appended.
                if (isRefresh)
                    adapter.removeAll();
                adapter.addAllData(itemList);
            }

            @Override
            public void onNoData() {
                if (noDataTipsTv == null)
                    return;
                // Only a refresh shows the "no data" tip; a load-more that finds nothing keeps the
                // existing rows and only marks the end.
                if (isRefresh)
                    noDataTipsTv.setVisibility(View.VISIBLE);
                smartRefreshLayout.setNoMoreData(true);
            }

            @Override
            public void onErrorStep(Throwable e) {
                if (smartRefreshLayout == null)
                    return;
                // A failed load-more steps the page back so the next attempt requests the same
                // page. Either way, the matching spinner is stopped.
                if (!isRefresh) {
                    page--;
                    smartRefreshLayout.finishLoadMore();
                } else
                    smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onCompleteStep() {
                // smartRefreshLayout is null once the view is unbound, so there is no spinner to
                // stop.
                if (smartRefreshLayout == null)
                    return;
                // Stops whichever indicator matches the request kind; the layout keeps refresh and
                // load-more states separately.
                if (!isRefresh)
                    smartRefreshLayout.finishLoadMore();
                else
                    smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onPreStep() {

            }
        });
    }

    @Override
    public void setPresenter(BillBalanceListContract.Presenter presenter) {
        // Assigning before onViewCreated prevents the fragment from creating its own presenter.
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. Callbacks that arrive afterwards see null and return early.
        bind.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code passed to jumpToActivity. Only a RESULT_OK return reloads the
        // list from page 1.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK)
            refreshUI();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Called by the refresh layout when the user scrolls to the end or pulls up.
        refreshOrLoadMore(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Called by the refresh layout on pull-to-refresh.
        refreshOrLoadMore(true);
    }
}
