/*
 * Shows a paged list of receipt entries for the account id stored under SPKey.id, fetched with
 * AppModel.getReceiptList into a RecyclerView inside a SmartRefreshLayout. loadData makes the
 * first request, and pull-to-refresh and load-more go through refreshOrLoadMore. Both share the
 * pageOneNum page cursor and an adapter that is created on the first result. Each row shows
 * settlement details and an amount, and on some statuses an unfreeze button that confirms, calls
 * requestAccountInfo and reloads page 1. Tapping a row opens BillsBalanceDetailActivity, whose
 * preloader blocks its own thread on getSettleBillsDetail and returns the result through preData.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.billy.android.preloader.interfaces.DataLoader;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.adapter.BaseRecycleViewAdapter;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.entity.SettleBillsDetailEntity;
import com.velnerio.shippercarrier.entity.SignReceiptListEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.activity.BillsBalanceDetailActivity;
import com.velnerio.shippercarrier.ui.me.contract.SignReceiptListContract;
import com.velnerio.shippercarrier.ui.me.presenter.SignReceiptListPresenter;
import com.velnerio.shippercarrier.utils.NumberUtils;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * Acts both as the contract's view and as the refresh and load-more listener of
 * smartRefreshLayout.
 */
public class SignReceiptListFragment extends BaseFragment implements SignReceiptListContract.ViewPart, OnRefreshLoadMoreListener{

    /**
     * Made in onViewCreated unless setPresenter supplied one first.
     */
    private SignReceiptListContract.Presenter presenter;
    /**
     * Stays null until the first successful response; both fetch callbacks create it through
     * initAdapter or else clear and append to it.
     */
    private BaseRecycleViewAdapter<SignReceiptListEntity.ItemListBean> adapter;
    @BindView(R.id.fragment_bills_balance_list_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.noDataTipsTv)
    TextView noDataTipsTv;
    /**
     * Current page cursor: reset to 1 on refresh, raised by one on load more, and lowered again
     * when a load-more page comes back empty or fails. The loadData callback also reads it to
     * decide whether to clear the list.
     */
    private int pageOneNum = 1;//设置接口开始页码
    /**
     * Written by the detail request callbacks and read by the preloader after its wait ends; it is
     * shared across every row click.
     */
    SettleBillsDetailEntity preData;

    public SignReceiptListFragment() {
        // Required empty public constructor
    }

    /**
     * This is where we perform our UI logic-setting listeners,
     * making API calls, performing business logic, etc.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps a presenter injected through setPresenter rather than replacing it; subscribe runs
        // on every view creation.
        if (presenter == null) {
            presenter = new SignReceiptListPresenter(this);
        }
        presenter.subscribe();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bills_balance_list, container, false);
        // Fills the @BindView fields through SignReceiptListFragment_ViewBinding; loadData and all
        // callbacks touch these views, so they are null before this call.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void loadData() {
        // Routes pull gestures to onRefresh and onLoadMore, which both end up in
        // refreshOrLoadMore.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        // First request, for whatever page pageOneNum holds (1 unless a load more already ran).
        // The id falls back to an empty string when none is stored.
        AppModel.getInstance().getReceiptList((String)SPUtils.get(getMyContext(), SPKey.id,""),pageOneNum,new BaseApi.CallBackForList<SignReceiptListEntity>(mActivity) {
            @Override
            public void onNextStep(SignReceiptListEntity result,String msg) {
                List<SignReceiptListEntity.ItemListBean> dataList = result.getItemList();
                if (adapter == null) {
                    initAdapter(dataList);
                }else{
                    // Clears only on page 1, so a repeated loadData replaces the rows instead of
                    // appending a duplicate first page.
                    if (pageOneNum == 1) {
                        adapter.removeAll();
                    }
                    adapter.addAllData(dataList);
                }
                // Shows the tip or the list depending on whether this single page is empty.
                noDataTipsTv.setVisibility(dataList.size()==0?View.VISIBLE:View.GONE);
                recyclerView.setVisibility(dataList.size()!=0?View.VISIBLE:View.GONE);
            }

            @Override
            public void onCompleteStep() {

            }

            @Override
            public void onErrorStep(Throwable e) {

            }

            @Override
            public void onPreStep() {

            }

            @Override
            public void onNoData() {
                // Shows the tip, hides the list and turns off further load-more; unlike
                // refreshOrLoadMore, this path ends no spinner.
                noDataTipsTv.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                smartRefreshLayout.setNoMoreData(true);

            }
        });
    }

    @Override
    public void refreshData() {
        // A refresh is just refreshOrLoadMore(true), which resets the cursor to page 1.
        refreshOrLoadMore(true);
    }

    @Override
    public void setPresenter(SignReceiptListContract.Presenter presenter) {
        this.presenter = presenter;
    }



    /**
     * This is where we can remove references to the presenter we might hold via inner classes/fragments,
     * etc. We don't have any here yet.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }



    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshOrLoadMore(false);
    }
    /**
     * Shared fetch for refresh and load more; isRefresh picks the page and which spinner to
     * finish. Example: after pages 1 and 2 have loaded, load more asks for page 3, and if it has 0
     * items the cursor drops back to 2, so the next load more asks for 3 again.
     */
    final void refreshOrLoadMore(boolean isRefresh){
        pageOneNum = isRefresh?1:pageOneNum+1;

        AppModel.getInstance().getReceiptList((String)SPUtils.get(getMyContext(), SPKey.id,""),pageOneNum,new BaseApi.CallBackForList<SignReceiptListEntity>(mActivity) {
            @Override
            public void onNextStep(SignReceiptListEntity result,String msg) {
                if (result.getItemCount() == 0){
                    // Undoes the increment so an empty page is not counted as loaded.
                    pageOneNum --;
                }
                // Fewer items than the page size means the last page was reached; with a page size
                // of 10, a page of 7 items turns load-more off.
                smartRefreshLayout.setNoMoreData(result.getItemCount()<result.getPageSize());

                List<SignReceiptListEntity.ItemListBean> dataList = result.getItemList();
                if (adapter == null) {
                    initAdapter(dataList);
                }else{
                    // Refresh replaces the rows, while load more appends after them.
                    if (isRefresh) {
                        adapter.removeAll();
                    }
                    adapter.addAllData(dataList);
                }
                // The empty tip follows only refresh results, because an empty load-more page must
                // not hide rows that are already loaded.
                if (isRefresh) {
                    noDataTipsTv.setVisibility(dataList.size()==0?View.VISIBLE:View.GONE);
                    recyclerView.setVisibility(dataList.size()!=0?View.VISIBLE:View.GONE);
                }

            }

            @Override
            public void onCompleteStep() {
                // Ends the spinner that this request started: load more ends the footer and
                // refresh ends the header.
                if(!isRefresh){
                    smartRefreshLayout.finishLoadMore();
                }else{
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onErrorStep(Throwable e) {
                if(!isRefresh){
                    // A failed load more steps the cursor back so a retry requests the same page;
                    // a refresh stays on page 1.
                    pageOneNum --;
                    smartRefreshLayout.finishLoadMore();
                }else{
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onPreStep() {

            }

            @Override
            public void onNoData() {
                // An empty refresh shows the tip, while an empty load more only ends its spinner;
                // either way no more pages are requested.
                if (isRefresh) {
                    noDataTipsTv.setVisibility(View.VISIBLE);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                smartRefreshLayout.setNoMoreData(true);
            }
        });
    }

    /**
     * Builds the row adapter once and attaches it; later results reuse it through removeAll and
     * addAllData.
     */
    private void initAdapter(List<SignReceiptListEntity.ItemListBean> dataList){
        adapter = new BaseRecycleViewAdapter<SignReceiptListEntity.ItemListBean>(getActivity(), dataList,
                R.layout.item_sign_receipt) {
            @Override
            public void bindView(BaseRecycleViewAdapter<SignReceiptListEntity.ItemListBean>.MyViewHolder holder, int position) {
                // Defaults are an empty status label and a hidden unfreeze button.
                String statusText = "";
                int isDeduct = View.GONE;
//               0-未处理 1-已冻结 2-已解冻
                final SignReceiptListEntity.ItemListBean itemData = getItemData(position);
                String receiptStatus = itemData.getReceiptStatus();
                // Status "0" and "2" set a label and keep the button hidden. Status "1" sets its
                // label and then falls through into default, so the button is shown. Any other
                // value also shows the button, with an empty label.
                switch (receiptStatus){
                    case "0":  //未处理
                        statusText = "未处理";
                        break;
                    case "1":  //已冻结，可解冻
                        statusText = "已冻结";
                    default:
                        isDeduct = View.VISIBLE;
                        break;
                    case "2":    //已解冻
                        statusText = "已解冻";
                        break;

                }

                // The status switch alone decides whether the unfreeze button is visible.
                holder.setTextViewVisibility(R.id.item_bills_list_trackTv,isDeduct);
                holder.setText(R.id.item_bills_list_carNoTv,itemData.getShipperSettlement().getVehNum());
                holder.setText(R.id.item_bills_list_billNoTv,"结算单号:" + itemData.getShipperSettlement().getSettlementSn());
                holder.setText(R.id.item_bills_list_billStatusTv,statusText);
                holder.setText(R.id.item_bills_list_startTv,itemData.getShipperSettlement().getSendCity()+"-"+itemData.getShipperSettlement().getSendRegion());
                holder.setText(R.id.item_bills_list_endTv,itemData.getShipperSettlement().getReciveCity()+"-"+itemData.getShipperSettlement().getReciveRegion());
                holder.setText(R.id.item_bills_list_goodsTypeTv,itemData.getShipperSettlement().getGoodsName());
                // Divides the amount by 100 and formats it to 2 decimals; an amount of 12345 gives
                // 123.45 before NumberUtils formats it and the 元 suffix is added.
                holder.setText(R.id.item_SignReceiptTv, NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(itemData.getAmount() + "") / 100.0, 2)+"元");
                // Clicking the button opens a confirmation dialog, and confirming sends the item's
                // id and amount. Only a successful reply reloads page 1, and the error and
                // complete callbacks do nothing.
                holder.setOnClickListener(R.id.item_bills_list_trackTv, view -> showDialog("您确认解冻吗？", (view1)->{
                    AppModel.getInstance().requestAccountInfo(itemData.getId(),
                            itemData.getAmount(),new BaseApi.CallBack<Object>(mActivity) {
                                @Override
                                public void onCompleteStep() {

                                }

                                @Override
                                public void onErrorStep(Throwable e) {

                                }

                                @Override
                                public void onPreStep() {

                                }

                                @Override
                                public void onNextStep(Object result, String msg) {
                                    refreshOrLoadMore(true);
                                }
                            });


                }));
                // Tapping a row passes the amount as a string extra and preloads the settlement
                // detail for the new screen.
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, BillsBalanceDetailActivity.class);
                        intent.putExtra("receiptAmount",""+itemData.getAmount());
                        // The preloader calls loadData on its own thread, which must not return
                        // until the detail has arrived.
                        mActivity.jumpToActivity(intent, new DataLoader<Object>() {
                            @Override
                            public Object loadData() {
                                // The preloader's own thread serves as the monitor that the
                                // request callback notifies.
                                Thread thread = Thread.currentThread();
                                // Uses a one-element array so the anonymous callback can set a
                                // flag read here; it records completion that happens before the
                                // wait starts.
                                final boolean[] done = {false};
                                AppModel.getInstance().getSettleBillsDetail(itemData.getShipperSettlement().getSettlementSn(), new BaseApi.CallBack<SettleBillsDetailEntity>(mActivity) {
                                    @Override
                                    public void onCompleteStep() {
                                        // Sets the flag and notifies under the same monitor as the
                                        // waiter, so the flag check and the wait cannot miss this
                                        // notify.
                                        synchronized (thread) {
                                            done[0] = true;
                                            if (thread.isAlive()) {
                                                thread.notify();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onErrorStep(Throwable e) {
                                    }

                                    @Override
                                    public void onPreStep() {
                                        // Cleared at the start so a failed request yields null
                                        // rather than the previous row's detail.
                                        preData = null;
                                    }

                                    @Override
                                    public void onNextStep(SettleBillsDetailEntity baseEntity, String msg) {
                                        // Keeps the detail until loadData returns it after the
                                        // wait.
                                        preData = baseEntity;
                                    }

                                });
                                // block the preloader thread until the detail request completes
                                synchronized (thread) {
                                    try {
                                        // It only waits if the request has not already completed; a
                                        // callback that finished first would otherwise leave it
                                        // waiting with no notify coming.
                                        if (!done[0]) {
                                            thread.wait();
                                        }
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Gives the preloader the detail, or null if the request failed
                                // after onPreStep cleared the field.
                                return preData;
                            }
                        });
                    }
                });
            }

        };
        // Attaching here makes the rows visible; initAdapter runs only while adapter is null.
        recyclerView.setAdapter(adapter);
    }

}
