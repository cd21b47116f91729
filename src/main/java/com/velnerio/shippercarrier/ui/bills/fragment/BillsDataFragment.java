/*
 * Shows one tab of a waybill list, chosen by the position given to newInstance, and handles
 * paging, per-status row rendering and row actions for that tab. initData does a first page-1 load
 * through loadListData. Later loads go through refreshOrLoadMore, started by pull gestures,
 * onResume while visible, EventBus refresh events, activity results with request code 1, and
 * refreshUI. Each tab has its own adapter field and page counter, and all six adapters bind rows
 * through initItemlist, which switches on the waybill status string. Detail screens open with a
 * DataLoader that blocks its thread until the callback-based detail request completes.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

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
import com.velnerio.shippercarrier.common.Constant;
import com.velnerio.shippercarrier.entity.BillsDetailEntity;
import com.velnerio.shippercarrier.entity.BillsListEntity;
import com.velnerio.shippercarrier.entity.EventMessage;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.bills.activity.BillsDetailActivity;
import com.velnerio.shippercarrier.ui.bills.activity.BillsEvaluateActivity;
import com.velnerio.shippercarrier.ui.bills.activity.BillsEvaluateDetailActivity;
import com.velnerio.shippercarrier.ui.bills.activity.ReceiptConfirmDetailActivity;
import com.velnerio.shippercarrier.ui.bills.activity.WebViewActivity;
import com.velnerio.shippercarrier.ui.bills.contract.BillsDataContract;
import com.velnerio.shippercarrier.ui.bills.presenter.BillsDataPresenter;
import com.velnerio.shippercarrier.utils.MenuPermissionsUtil;
import com.velnerio.shippercarrier.utils.NumberUtils;
import com.velnerio.shippercarrier.utils.SP;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.velnerio.shippercarrier.widget.CommonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 运单列表管理页面
 */
public class BillsDataFragment extends BaseFragment implements BillsDataContract.ViewPart, OnRefreshLoadMoreListener {

    /**
     * One RecyclerView serves whichever adapter belongs to this tab. Both loaders switch on the
     * same currentPosition, so an instance only ever creates and attaches the adapter that matches
     * its position.
     */
    @BindView(R.id.fragment_bills_data_recyclerView)
    RecyclerView fragmentBillsRecyclerView;
    /**
     * Empty-state tip. A load that reports no data shows it, and so does a denied permission. A
     * refresh that returns a non-empty page 1 hides it again.
     */
    @BindView(R.id.noDataTipsTv)
    TextView noDataTipsTv;
    /**
     * Pull-to-refresh container with this fragment as its listener. Each request ends the
     * indicator it started with finishRefresh or finishLoadMore, and sets the no-more-data flag
     * from the server's page index and page count.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    Unbinder unbinder;
    /**
     * Adapter for tab 0, loaded with an empty status filter. Each row picks its layout from its
     * own waybill status.
     */
    private BaseRecycleViewAdapter<BillsListEntity.ItemListBean> allBillsAdapter;
    /**
     * Adapter for tab 1, whose requests use status filter "0".
     */
    private BaseRecycleViewAdapter<BillsListEntity.ItemListBean> loadBillsAdapter;
    /**
     * Adapter for tab 2, whose requests use status filter "1".
     */
    private BaseRecycleViewAdapter<BillsListEntity.ItemListBean> unloadBillsAdapetr;
    /**
     * Adapter for tab 3, whose requests use status filter "2".
     */
    private BaseRecycleViewAdapter<BillsListEntity.ItemListBean> unConfirmBillsAdapter;
    /**
     * Adapter for tab 4, whose requests use status filter "3".
     */
    private BaseRecycleViewAdapter<BillsListEntity.ItemListBean> unEvaluateBillsAdapter;
    /**
     * Detail result shared by both DataLoader paths. onPreStep resets it to null and onNextStep
     * stores the response, so a loader returns null when the request delivers no data. Both
     * loaders read and write this one field.
     */
    private BillsDetailEntity preData;
    /**
     * Dialog for answering the other side's cancellation request. It is built on first use, and
     * showDialog replaces its message and confirm action on every call.
     */
    private CommonDialog commonDialog;
    /**
     * Dialog for applying for cancellation. Its message is fixed when it is created, and
     * showBillDialog re-sets its confirm listener on every call.
     */
    private CommonDialog dialog;
    /**
     * Adapter for tab 5. It uses the single appoint layout and is first filled from the
     * placeholder list. Later refresh and load-more requests for it use status filter "3".
     */
    private BaseRecycleViewAdapter<BillsListEntity.ItemListBean> appointedBillsAdapter;
    /**
     * Five blank ItemListBean rows built in initData. Only tab 5's first load in loadListData
     * displays them.
     */
    private ArrayList<BillsListEntity.ItemListBean> list;
    /**
     * Tab index read from the arguments in initData. Both loaders switch on it; values 0 to 5
     * select a tab and any other value makes them load nothing.
     */
    private int currentPosition;
    /**
     * Contract presenter, used for the cancellation actions. onViewCreated builds one only when
     * setPresenter has not already supplied it.
     */
    private BillsDataContract.Presenter presenter;
    /**
     * Last value passed to setUserVisibleHint. It starts false, so onResume reloads only after the
     * fragment has been marked visible.
     */
    private boolean isVisibleToUser;
    /**
     * Page counter for tab 0. Each tab's counter starts at 1. A refresh resets it to 1 and a load
     * more adds one. An empty page, or a failed load more, takes that one away again.
     */
    private int pageOneNum = 1;
    /**
     * Page counter for tab 1, managed like pageOneNum.
     */
    private int pageTwoNum = 1;
    /**
     * Page counter for tab 2, managed like pageOneNum.
     */
    private int pageThreeNum = 1;
    /**
     * Page counter for tab 3, managed like pageOneNum.
     */
    private int pageFourNum = 1;
    /**
     * Page counter for tab 4, managed like pageOneNum.
     */
    private int pageFiveNum = 1;
    /**
     * Page counter for tab 5, managed like pageOneNum.
     */
    private int pageSixNum = 1;

    /**
     * Creates a tab fragment and stores the position in the argument bundle under
     * "currentPosition". Android restores arguments when it re-creates a fragment, so initData can
     * read the value back in either case.
     */
    public static BillsDataFragment newInstance(int currentPosition) {
        Bundle bundle = new Bundle();
        bundle.putInt("currentPosition", currentPosition);
        BillsDataFragment fragment = new BillsDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bills_data, container, false);
        // Binds the @BindView fields to the inflated view. The returned Unbinder is kept so
        // onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers refresh() for EventBus events. onDestroyView unregisters, so the registration
        // follows the view's lifetime and a re-created view can register again without EventBus
        // rejecting a duplicate registration.
        EventBus.getDefault().register(this);
        // A presenter injected earlier through setPresenter is kept. Otherwise a new
        // BillsDataPresenter is built for this view.
        if (presenter == null) {
            presenter = new BillsDataPresenter(this);
        }
        // Runs on every view creation, not just the first, because the presenter field outlives a
        // destroyed view.
        presenter.subscribe();
    }

    @Override
    public void initUI() {
        // This fragment receives both gestures, and onRefresh and onLoadMore map them to
        // refreshOrLoadMore(true) and refreshOrLoadMore(false).
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // With auto load more on, reaching the end of the list starts onLoadMore without a pull,
        // until a response sets the no-more-data flag.
        smartRefreshLayout.setEnableAutoLoadMore(true);
        // Vertical, non-reversed layout shared by every adapter this fragment attaches.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        fragmentBillsRecyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void initData() {
        // Needs the arguments set by newInstance. Without them getArguments() returns null and
        // this read fails.
        currentPosition = getArguments().getInt("currentPosition");
        list = new ArrayList<>();
        // Five blank beans are the rows tab 5 shows on its first load, before any request for that
        // tab has run.
        for (int i = 0; i < 5; i++) {
            BillsListEntity.ItemListBean itemListBean = new BillsListEntity.ItemListBean();
            list.add(itemListBean);
        }
        // First page-1 load for this tab. It does not change the page counters, which are already
        // 1 at this point.
        loadListData(currentPosition);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only recorded here, because the hint can arrive before the view exists. onResume acts on
        // it later.
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void onResume() {
        super.onResume();
        // While marked visible, every resume reloads this tab from page 1, so changes made on
        // other screens show up when the user returns.
        if (isVisibleToUser) {
            refreshOrLoadMore(true);
        }
    }

    /**
     * 显示对话框
     */
    private void showDialog(boolean flag, final String waybillId) {
        // Built once and then reused. Only the title is set at creation, because the message
        // depends on flag.
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mActivity);
            commonDialog.setTitle("温馨提示");
        }
        // flag true agrees to the cancellation; the text says both sides' grab-order money is
        // refunded. flag false refuses; the text says the user's deposit is refunded and the
        // vehicle owner's grab-order amount is deducted.
        commonDialog.setMessageTv(flag ? "该操作会返还双方的抢单金额，确定继续吗？" : "该操作会返还您的抢单押金，且扣除车主的抢单金额，确定继续吗？");
        // Replaced on each call so the confirm button acts on this call's waybillId and flag, not
        // on those captured by the first call.
        commonDialog.setOnConfirmListener(new CommonDialog.OnConfirmListener() {
            @Override
            public void onClick(View view) {
                // 同意或者拒绝解约
                if (flag) {
                    presenter.agreeDissolution(waybillId);
                } else {
                    presenter.refuseDissolution(waybillId);
                }
            }
        });
        commonDialog.showDialog();
    }

    private void showBillDialog(final String id) {
        // Built once. Its fixed message warns that the action needs the other side's confirmation.
        if (dialog == null) {
            dialog = new CommonDialog(mActivity);
            dialog.setTitle("温馨提示");
            dialog.setMessageTv("该操作需要对方确认，确定继续吗？");
        }
        // Re-set on every call so confirming applies for cancellation of the id passed now. The
        // reused dialog would otherwise keep the first id its listener captured.
        dialog.setOnConfirmListener(new CommonDialog.OnConfirmListener() {
            @Override
            public void onClick(View view) {
                presenter.applyDissolution(id);
            }
        });
        dialog.showDialog();
    }

    private void loadListData(final int currentPosition) {
        // Loads only after the "我的运单" menu permission check passes. On denial no request is made.
        MenuPermissionsUtil.checkPermission(mActivity, "我的运单", new MenuPermissionsUtil.OnPermissionCheckedListener() {
            @Override
            public void onPermissionAllowed() {
                // Each branch requests page 1 with the tab's status filter and gives the items to
                // that tab's init method. The init method either creates the adapter or replaces
                // the rows of the existing one. Errors and completion are ignored here, because no
                // refresh indicator is running for this load.
                switch (currentPosition) {
                    // Tab 0 sends an empty status filter, which is the all-waybills tab.
                    case 0:
                        //全部
                        AppModel.getInstance().getBillsList(SP.getId(mActivity), "", 1, new BaseApi.CallBackForList<BillsListEntity>(mActivity) {
                            @Override
                            public void onPreStep() {

                            }

                            @Override
                            public void onNextStep(BillsListEntity bean, String msg) {
                                List<BillsListEntity.ItemListBean> itemList = bean.getItemList();
                                initAllBillsAdapter(fragmentBillsRecyclerView, itemList);
                            }

                            @Override
                            public void onNoData() {
                                // The tip is shown and no adapter is created. A later successful
                                // refreshOrLoadMore creates the adapter when it finds the field
                                // null.
                                noDataTipsTv.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onErrorStep(Throwable e) {

                            }

                            @Override
                            public void onCompleteStep() {

                            }
                        });
                        break;
                    // Tab 1 requests status "0", the awaiting-loading tab.
                    case 1:
                        //待装货
                        AppModel.getInstance().getBillsList(SP.getId(mActivity), "0", 1, new BaseApi.CallBackForList<BillsListEntity>(mActivity) {
                            @Override
                            public void onPreStep() {

                            }

                            @Override
                            public void onNextStep(BillsListEntity bean, String msg) {
                                List<BillsListEntity.ItemListBean> itemList = bean.getItemList();
                                initLoadBillsAdapter(fragmentBillsRecyclerView, itemList);
                            }

                            @Override
                            public void onNoData() {
                                noDataTipsTv.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onErrorStep(Throwable e) {

                            }

                            @Override
                            public void onCompleteStep() {

                            }
                        });
                        break;
                    // Tab 2 requests status "1", the awaiting-receipt tab.
                    case 2:
                        //待收货
                        AppModel.getInstance().getBillsList(SP.getId(mActivity), "1", 1, new BaseApi.CallBackForList<BillsListEntity>(mActivity) {
                            @Override
                            public void onPreStep() {

                            }

                            @Override
                            public void onNextStep(BillsListEntity bean, String msg) {
                                List<BillsListEntity.ItemListBean> itemList = bean.getItemList();
                                initUnloadBillsAdapter(fragmentBillsRecyclerView, itemList);
                            }

                            @Override
                            public void onNoData() {
                                noDataTipsTv.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onErrorStep(Throwable e) {

                            }

                            @Override
                            public void onCompleteStep() {

                            }
                        });
                        break;
                    // Tab 3 requests status "2", the awaiting-confirmation tab.
                    case 3:
                        //待确认
                        AppModel.getInstance().getBillsList(SP.getId(mActivity), "2", 1, new BaseApi.CallBackForList<BillsListEntity>(mActivity) {
                            @Override
                            public void onPreStep() {

                            }

                            @Override
                            public void onNextStep(BillsListEntity bean, String msg) {
                                List<BillsListEntity.ItemListBean> itemList = bean.getItemList();
                                initUnconfirmBillsAdapter(fragmentBillsRecyclerView, itemList);
                            }

                            @Override
                            public void onNoData() {
                                noDataTipsTv.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onErrorStep(Throwable e) {

                            }

                            @Override
                            public void onCompleteStep() {

                            }
                        });
                        break;
                    // Tab 4 requests status "3", the awaiting-evaluation tab.
                    case 4:
                        //待评价
                        AppModel.getInstance().getBillsList(SP.getId(mActivity), "3", 1, new BaseApi.CallBackForList<BillsListEntity>(mActivity) {
                            @Override
                            public void onPreStep() {

                            }

                            @Override
                            public void onNextStep(BillsListEntity bean, String msg) {
                                List<BillsListEntity.ItemListBean> itemList = bean.getItemList();
                                initUnevaluateBillsAdapter(fragmentBillsRecyclerView, itemList);
                            }

                            @Override
                            public void onNoData() {
                                noDataTipsTv.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onErrorStep(Throwable e) {

                            }

                            @Override
                            public void onCompleteStep() {

                            }
                        });
                        break;
                    // Tab 5 makes no request on its first load. It shows the five placeholder
                    // beans from initData.
                    case 5:
                        //已预约
                        initAppointedBillsAdapter(fragmentBillsRecyclerView, list);
                        break;
                    // Positions outside 0 to 5 load nothing.
                    default:
                        break;
                }
            }

            @Override
            public void onPermissionDenied() {
                // Shows the no-permission notice and the empty tip. The list is left as it was.
                mActivity.showNoticeDialog("无权限");
                noDataTipsTv.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 已预约
     */
    private void initAppointedBillsAdapter(RecyclerView recyclerView, List<BillsListEntity.ItemListBean> data) {
        // The first call creates the adapter with the given data and the appoint layout, then
        // attaches it. Later calls keep the attached adapter and only swap its rows.
        if (appointedBillsAdapter == null) {
            appointedBillsAdapter = new BaseRecycleViewAdapter<BillsListEntity.ItemListBean>(mActivity, data, R.layout.item_bills_list_appoint) {
                @Override
                public void bindView(MyViewHolder holder, int position) {
                    BillsListEntity.ItemListBean itemListBean = getItemData(position);
                    initItemlist(holder, position, itemListBean);
                }
            };
            recyclerView.setAdapter(appointedBillsAdapter);
        } else {
            // Clearing and then adding replaces the rows in place. Unlike the other init methods,
            // this branch does not call setAdapter again.
            appointedBillsAdapter.removeAll();
            appointedBillsAdapter.addAllData(data);
        }
    }

    /**
     * 全部
     */
    private void initAllBillsAdapter(RecyclerView recyclerView, List<BillsListEntity.ItemListBean> data) {
        // Built without a fixed layout, so every row's layout comes from getItemViewType through
        // the onCreateViewHolder override.
        if (allBillsAdapter == null) {
            allBillsAdapter = new BaseRecycleViewAdapter<BillsListEntity.ItemListBean>(mActivity, data) {
                @Override
                public int getItemViewType(int position) {
                    // The layout resource id doubles as the view type. Statuses "0" and "11" to
                    // "17" get the load layout, "1" gets the unload layout and "2" gets the
                    // unconfirm layout. Any other status, such as "3" or "4", keeps this evaluate
                    // default.
                    int layoutId = R.layout.item_bills_list_evaluate;
                    BillsListEntity.ItemListBean itemListBean = getItemData(position);
                    // getWaybillStatus() must be non-null here, because a switch on a null String
                    // throws NullPointerException.
                    switch (itemListBean.getWaybillStatus()) {
                        case "0":
                        case "11":
                        case "12":
                        case "13":
                        case "14":
                        case "15":
                        case "16":
                        case "17":
                            layoutId = R.layout.item_bills_list_load;
                            break;
                        case "1":
                            layoutId = R.layout.item_bills_list_unload;
                            break;
                        case "2":
                            layoutId = R.layout.item_bills_list_unconfirm;
                            break;
                        default:
                            break;
                    }
                    return layoutId;
                }

                @Override
                public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    // viewType is the layout id chosen by getItemViewType, so the row is inflated
                    // straight from it. RecyclerView reuses holders only between rows of the same
                    // view type, so each holder keeps one layout.
                    View rootView = LayoutInflater.from(mActivity).inflate(viewType, parent, false);
                    return new MyViewHolder(rootView);
                }

                @Override
                public void bindView(final MyViewHolder holder, int position) {
                    final BillsListEntity.ItemListBean itemListBean = getItemData(position);
                    // Row texts, button states and click handlers all come from initItemlist,
                    // which every tab shares.
                    initItemlist(holder, position, itemListBean);
                }
            };
            recyclerView.setAdapter(allBillsAdapter);
        } else {
            // The adapter is attached again before its rows are replaced, which puts it back on
            // the RecyclerView if a different adapter was set on it in the meantime.
            recyclerView.setAdapter(allBillsAdapter);
            allBillsAdapter.removeAll();
            allBillsAdapter.addAllData(data);
        }
    }


    /**
     * 待装货
     */
    private void initLoadBillsAdapter(RecyclerView recyclerView, List<BillsListEntity.ItemListBean> data) {
        if (loadBillsAdapter == null) {
            // Uses the same status-to-layout mapping as the all tab. Rows are inflated by the
            // onCreateViewHolder override from the layout that getItemViewType picks.
            loadBillsAdapter = new BaseRecycleViewAdapter<BillsListEntity.ItemListBean>(mActivity, data, R.layout.item_bills_list_load) {
                @Override
                public int getItemViewType(int position) {
                    int layoutId = R.layout.item_bills_list_evaluate;
                    BillsListEntity.ItemListBean itemListBean = getItemData(position);
                    switch (itemListBean.getWaybillStatus()) {
                        case "0":
                        case "11":
                        case "12":
                        case "13":
                        case "14":
                        case "15":
                        case "16":
                        case "17":
                            layoutId = R.layout.item_bills_list_load;
                            break;
                        case "1":
                            layoutId = R.layout.item_bills_list_unload;
                            break;
                        case "2":
                            layoutId = R.layout.item_bills_list_unconfirm;
                            break;
                        default:
                            break;
                    }
                    return layoutId;
                }

                @Override
                public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    View rootView = LayoutInflater.from(mActivity).inflate(viewType, parent, false);
                    return new MyViewHolder(rootView);
                }

                @Override
                public void bindView(final MyViewHolder holder, int position) {
                    final BillsListEntity.ItemListBean itemListBean = getItemData(position);
                    initItemlist(holder, position, itemListBean);
                }
            };
            recyclerView.setAdapter(loadBillsAdapter);
        } else {
            recyclerView.setAdapter(loadBillsAdapter);
            loadBillsAdapter.removeAll();
            loadBillsAdapter.addAllData(data);
        }
    }

    /**
     * 待收货
     */
    private void initUnloadBillsAdapter(RecyclerView recyclerView, List<BillsListEntity.ItemListBean> data) {
        if (unloadBillsAdapetr == null) {
            // Awaiting-receipt tab. It has the same mapping and reuse steps as
            // initAllBillsAdapter; only the field and the constructor layout differ.
            unloadBillsAdapetr = new BaseRecycleViewAdapter<BillsListEntity.ItemListBean>(mActivity, data, R.layout.item_bills_list_unload) {
                @Override
                public int getItemViewType(int position) {
                    int layoutId = R.layout.item_bills_list_evaluate;
                    BillsListEntity.ItemListBean itemListBean = getItemData(position);
                    switch (itemListBean.getWaybillStatus()) {
                        case "0":
                        case "11":
                        case "12":
                        case "13":
                        case "14":
                        case "15":
                        case "16":
                        case "17":
                            layoutId = R.layout.item_bills_list_load;
                            break;
                        case "1":
                            layoutId = R.layout.item_bills_list_unload;
                            break;
                        case "2":
                            layoutId = R.layout.item_bills_list_unconfirm;
                            break;
                        default:
                            break;
                    }
                    return layoutId;
                }

                @Override
                public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    View rootView = LayoutInflater.from(mActivity).inflate(viewType, parent, false);
                    return new MyViewHolder(rootView);
                }

                @Override
                public void bindView(final MyViewHolder holder, int position) {
                    final BillsListEntity.ItemListBean itemListBean = getItemData(position);
                    initItemlist(holder, position, itemListBean);
                }
            };
            recyclerView.setAdapter(unloadBillsAdapetr);
        } else {
            recyclerView.setAdapter(unloadBillsAdapetr);
            unloadBillsAdapetr.removeAll();
            unloadBillsAdapetr.addAllData(data);
        }
    }

    /**
     * 待确认
     */
    private void initUnconfirmBillsAdapter(RecyclerView recyclerView, List<BillsListEntity.ItemListBean> data) {
        if (unConfirmBillsAdapter == null) {
            // Awaiting-confirmation tab. It has the same mapping and reuse steps as
            // initAllBillsAdapter.
            unConfirmBillsAdapter = new BaseRecycleViewAdapter<BillsListEntity.ItemListBean>(mActivity, data, R.layout.item_bills_list_unconfirm) {
                @Override
                public int getItemViewType(int position) {
                    int layoutId = R.layout.item_bills_list_evaluate;
                    BillsListEntity.ItemListBean itemListBean = getItemData(position);
                    switch (itemListBean.getWaybillStatus()) {
                        case "0":
                        case "11":
                        case "12":
                        case "13":
                        case "14":
                        case "15":
                        case "16":
                        case "17":
                            layoutId = R.layout.item_bills_list_load;
                            break;
                        case "1":
                            layoutId = R.layout.item_bills_list_unload;
                            break;
                        case "2":
                            layoutId = R.layout.item_bills_list_unconfirm;
                            break;
                        default:
                            break;
                    }
                    return layoutId;
                }

                @Override
                public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    View rootView = LayoutInflater.from(mActivity).inflate(viewType, parent, false);
                    return new MyViewHolder(rootView);
                }

                @Override
                public void bindView(final MyViewHolder holder, int position) {
                    final BillsListEntity.ItemListBean itemListBean = getItemData(position);
                    initItemlist(holder, position, itemListBean);
                }
            };
            recyclerView.setAdapter(unConfirmBillsAdapter);
        } else {
            recyclerView.setAdapter(unConfirmBillsAdapter);
            unConfirmBillsAdapter.removeAll();
            unConfirmBillsAdapter.addAllData(data);
        }
    }

    /**
     * 待评价
     */
    private void initUnevaluateBillsAdapter(RecyclerView recyclerView, List<BillsListEntity.ItemListBean> data) {
        if (unEvaluateBillsAdapter == null) {
            // Awaiting-evaluation tab. The evaluate layout here is also the mapping's default, so
            // statuses "3" and "4" land on it.
            unEvaluateBillsAdapter = new BaseRecycleViewAdapter<BillsListEntity.ItemListBean>(mActivity, data, R.layout.item_bills_list_evaluate) {
                @Override
                public int getItemViewType(int position) {
                    int layoutId = R.layout.item_bills_list_evaluate;
                    BillsListEntity.ItemListBean itemListBean = getItemData(position);
                    switch (itemListBean.getWaybillStatus()) {
                        case "0":
                        case "11":
                        case "12":
                        case "13":
                        case "14":
                        case "15":
                        case "16":
                        case "17":
                            layoutId = R.layout.item_bills_list_load;
                            break;
                        case "1":
                            layoutId = R.layout.item_bills_list_unload;
                            break;
                        case "2":
                            layoutId = R.layout.item_bills_list_unconfirm;
                            break;
                        default:
                            break;
                    }
                    return layoutId;
                }

                @Override
                public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    View rootView = LayoutInflater.from(mActivity).inflate(viewType, parent, false);
                    return new MyViewHolder(rootView);
                }

                @Override
                public void bindView(final MyViewHolder holder, int position) {
                    final BillsListEntity.ItemListBean itemListBean = getItemData(position);
                    initItemlist(holder, position, itemListBean);
                }
            };
            recyclerView.setAdapter(unEvaluateBillsAdapter);
        } else {
            recyclerView.setAdapter(unEvaluateBillsAdapter);
            unEvaluateBillsAdapter.removeAll();
            unEvaluateBillsAdapter.addAllData(data);
        }
    }

    /**
     * 赋值
     */
    private void initItemlist(final BaseRecycleViewAdapter.MyViewHolder holder, final int position, final BillsListEntity.ItemListBean itemListBean) {
        // A row with a null or empty status skips all text and button setup. It only gets the row
        // click handler at the end.
        if (!TextUtils.isEmpty(itemListBean.getWaybillStatus())) {
            // Each case fills the shared fields: vehicle number, waybill number, city-region
            // route, goods name and price. It then sets the status label and the buttons its
            // layout carries. Holders are recycled within a layout, so the cases that share the
            // load layout each set the visibility of both cancellation buttons explicitly.
            switch (itemListBean.getWaybillStatus()) {
                //待装货
                case "0":
                    // Status "0", awaiting loading, is labelled as waiting to ship and offers
                    // cancel loading.
                    holder.setText(R.id.item_bills_list_carNoTv, itemListBean.getVehicleNum());
                    holder.setText(R.id.item_bills_list_billNoTv, "运单编号:" + itemListBean.getWaybillSn());
                    holder.setText(R.id.item_bills_list_startTv, itemListBean.getSendCity() + "-" + itemListBean.getSendRegion());
                    holder.setText(R.id.item_bills_list_endTv, itemListBean.getReciveCity() + "-" + itemListBean.getReciveRegion());
                    holder.setText(R.id.item_bills_list_goodsTypeTv, itemListBean.getGoodsName());
                    // Prices are divided by 100 before formatting with 2 as the precision
                    // argument. If carloadPrice is 0, the per-tonne transitPrice is shown;
                    // otherwise the per-vehicle carloadPrice is shown. Example: transitPrice 12345
                    // with carloadPrice 0 gives 123.45 labelled 元/吨, and carloadPrice 50000 gives
                    // 500.0 labelled 元/车.
                    holder.setText(R.id.item_bills_list_goodsTransPriceTv, itemListBean.getCarloadPrice() == 0d ? NumberUtils.getStringNumber(itemListBean.getTransitPrice() / 100.0, 2) + "元/吨" : NumberUtils.getStringNumber(itemListBean.getCarloadPrice() / 100.0, 2) + "元/车");
                    holder.setText(R.id.item_bills_list_billStatusTv, "待发货");
                    holder.setText(R.id.item_bills_list_applyDissolutionTv, "取消装货");
                    // The cancel-loading button is forced visible with the gray background,
                    // because status "14" rows in the same layout turn it green and other statuses
                    // hide it.
                    final TextView textView = (TextView) holder.getViewById(R.id.item_bills_list_applyDissolutionTv);
                    textView.setVisibility(View.VISIBLE);
                    textView.setBackgroundResource(R.drawable.btn_gray_elevation);
                    // The continue-loading button belongs to status "11". It is hidden here so a
                    // recycled holder does not keep showing it.
                    holder.getViewById(R.id.item_bills_list_cancelDissolutionTv).setVisibility(View.GONE);
                    // 取消装货
                    holder.setOnClickListener(R.id.item_bills_list_applyDissolutionTv, new BaseRecycleViewAdapter.MyOnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Each row action first checks the "运单管理" menu permission, and on
                            // denial shows only a no-permission notice. Here the allowed path
                            // opens the dialog that applies for cancellation by the waybill's
                            // internal id.
                            MenuPermissionsUtil.checkPermission(mActivity, "运单管理", new MenuPermissionsUtil.OnPermissionCheckedListener() {
                                @Override
                                public void onPermissionAllowed() {
                                    showBillDialog(itemListBean.getId());
                                }

                                @Override
                                public void onPermissionDenied() {
                                    mActivity.showNoticeDialog("无权限");
                                }
                            });
                        }
                    });
                    break;
                //待收货
                case "1":
                    // Status "1", awaiting receipt, adds the loaded amount and offers live
                    // tracking.
                    holder.setText(R.id.item_bills_list_carNoTv, itemListBean.getVehicleNum());
                    holder.setText(R.id.item_bills_list_billNoTv, "运单编号:" + itemListBean.getWaybillSn());
                    holder.setText(R.id.item_bills_list_startTv, itemListBean.getSendCity() + "-" + itemListBean.getSendRegion());
                    holder.setText(R.id.item_bills_list_endTv, itemListBean.getReciveCity() + "-" + itemListBean.getReciveRegion());
                    holder.setText(R.id.item_bills_list_goodsTypeTv, itemListBean.getGoodsName());
                    holder.setText(R.id.item_bills_list_goodsTransPriceTv, itemListBean.getCarloadPrice() == 0d ? NumberUtils.getStringNumber(itemListBean.getTransitPrice() / 100.0, 2) + "元/吨" : NumberUtils.getStringNumber(itemListBean.getCarloadPrice() / 100.0, 2) + "元/车");
                    // The loaded amount uses 3 as the precision argument and is labelled 吨. This
                    // line is made visible explicitly for this status.
                    holder.setText(R.id.item_bills_list_loadUnitTv, "实装：" + NumberUtils.getStringNumber(itemListBean.getLoadingNumber(), 3) + "吨");
                    holder.getViewById(R.id.item_bills_list_loadUnitTv).setVisibility(View.VISIBLE);
                    holder.setText(R.id.item_bills_list_billStatusTv, "待收货");
                    //运单跟踪
                    holder.setOnClickListener(R.id.item_bills_list_trackTv, new BaseRecycleViewAdapter.MyOnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the track page in WebViewActivity. The query parameter named
                            // waybillId carries the waybill number from getWaybillSn, and the same
                            // value goes in the waybillId extra.
                            MenuPermissionsUtil.checkPermission(mActivity, "运单管理", new MenuPermissionsUtil.OnPermissionCheckedListener() {
                                @Override
                                public void onPermissionAllowed() {
                                    Intent intent = new Intent(mActivity, WebViewActivity.class);
                                    intent.putExtra("title", "轨迹跟踪");
                                    intent.putExtra("url", Constant.WEB_TRACE_URL + "?waybillId=" + itemListBean.getWaybillSn());
                                    intent.putExtra("waybillId", itemListBean.getWaybillSn());
                                    mActivity.jumpToActivity(intent);
                                }

                                @Override
                                public void onPermissionDenied() {
                                    mActivity.showNoticeDialog("无权限");
                                }
                            });
                        }
                    });
                    break;
                //待确认
                case "2":
                    // Status "2", received, shows both loaded and received amounts and offers
                    // confirm, reject and track replay.
                    holder.setText(R.id.item_bills_list_carNoTv, itemListBean.getVehicleNum());
                    holder.setText(R.id.item_bills_list_billNoTv, "运单编号:" + itemListBean.getWaybillSn());
                    holder.setText(R.id.item_bills_list_startTv, itemListBean.getSendCity() + "-" + itemListBean.getSendRegion());
                    holder.setText(R.id.item_bills_list_endTv, itemListBean.getReciveCity() + "-" + itemListBean.getReciveRegion());
                    holder.setText(R.id.item_bills_list_goodsTypeTv, itemListBean.getGoodsName());
                    holder.setText(R.id.item_bills_list_goodsTransPriceTv, itemListBean.getCarloadPrice() == 0d ? NumberUtils.getStringNumber(itemListBean.getTransitPrice() / 100.0, 2) + "元/吨" : NumberUtils.getStringNumber(itemListBean.getCarloadPrice() / 100.0, 2) + "元/车");
                    holder.setText(R.id.item_bills_list_loadUnitTv, "实装：" + NumberUtils.getStringNumber(itemListBean.getLoadingNumber(), 3) + "吨");
                    holder.setText(R.id.item_bills_list_unloadUnitTv, "实收：" + NumberUtils.getStringNumber(itemListBean.getReciveNumber(), 3) + "吨");
                    holder.setText(R.id.item_bills_list_billStatusTv, "已收货");
                    holder.setOnClickListener(R.id.item_bills_list_confirmTv, new BaseRecycleViewAdapter.MyOnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MenuPermissionsUtil.checkPermission(mActivity, "运单管理", new MenuPermissionsUtil.OnPermissionCheckedListener() {
                                @Override
                                public void onPermissionAllowed() {
                                    // Confirmation goes through jumpToReceiptConfirmDetail, which
                                    // starts the screen with request code 1, the code
                                    // onActivityResult reloads on.
                                    jumpToReceiptConfirmDetail(itemListBean.getWaybillSn());
                                }

                                @Override
                                public void onPermissionDenied() {
                                    mActivity.showNoticeDialog("无权限");
                                }
                            });
                        }
                    });
                    //驳回运单
                    holder.setOnClickListener(R.id.item_bills_list_backTv, new BaseRecycleViewAdapter.MyOnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MenuPermissionsUtil.checkPermission(mActivity, "运单管理", new MenuPermissionsUtil.OnPermissionCheckedListener() {
                                @Override
                                public void onPermissionAllowed() {
                                    // Rejects the waybill by its number. On success the server
                                    // message is toasted and the current tab reloads from page 1.
                                    // Failures show nothing.
                                    AppModel.getInstance().waybillRebut(itemListBean.getWaybillSn(), new BaseApi.CallBack<Object>(mActivity) {
                                        @Override
                                        public void onPreStep() {

                                        }

                                        @Override
                                        public void onNextStep(Object bean, String msg) {
                                            ToastUtils.showShort(mActivity, msg);
                                            refreshUI();
                                        }

                                        @Override
                                        public void onErrorStep(Throwable e) {

                                        }

                                        @Override
                                        public void onCompleteStep() {

                                        }
                                    });
                                }

                                @Override
                                public void onPermissionDenied() {
                                    mActivity.showNoticeDialog("无权限");
                                }
                            });
                        }
                    });
                    //运单追踪回放
                    holder.setOnClickListener(R.id.item_bills_list_trackReviewTv, new BaseRecycleViewAdapter.MyOnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MenuPermissionsUtil.checkPermission(mActivity, "运单管理", new MenuPermissionsUtil.OnPermissionCheckedListener() {
                                @Override
                                public void onPermissionAllowed() {
                                    // Replay builds the same URL and extras as live tracking and
                                    // differs only in the title.
                                    Intent intent = new Intent(mActivity, WebViewActivity.class);
                                    intent.putExtra("title", "轨迹回放");
                                    intent.putExtra("url", Constant.WEB_TRACE_URL + "?waybillId=" + itemListBean.getWaybillSn());
                                    intent.putExtra("waybillId", itemListBean.getWaybillSn());
                                    mActivity.jumpToActivity(intent);
                                }

                                @Override
                                public void onPermissionDenied() {
                                    mActivity.showNoticeDialog("无权限");
                                }
                            });
                        }
                    });
                    break;
                // Status "3": an assessment status of "0" or "1" shows the evaluate button, and
                // any other value shows the view-evaluation button instead. Both branches fill the
                // same fields and differ only in those two buttons and the label.
                case "3":
                    //待评价
                    if (TextUtils.equals(itemListBean.getAssessmentStatus(), "0") || TextUtils.equals(itemListBean.getAssessmentStatus(), "1")) {
                        holder.getViewById(R.id.item_bills_list_checkEvaluateTv).setVisibility(View.GONE);
                        holder.getViewById(R.id.item_bills_list_goEvaluateTv).setVisibility(View.VISIBLE);
                        holder.setText(R.id.item_bills_list_carNoTv, itemListBean.getVehicleNum());
                        holder.setText(R.id.item_bills_list_billNoTv, "运单编号:" + itemListBean.getWaybillSn());
                        holder.setText(R.id.item_bills_list_startTv, itemListBean.getSendCity() + "-" + itemListBean.getSendRegion());
                        holder.setText(R.id.item_bills_list_endTv, itemListBean.getReciveCity() + "-" + itemListBean.getReciveRegion());
                        holder.setText(R.id.item_bills_list_goodsTypeTv, itemListBean.getGoodsName());
                        holder.setText(R.id.item_bills_list_goodsTransPriceTv, itemListBean.getCarloadPrice() == 0d ? NumberUtils.getStringNumber(itemListBean.getTransitPrice() / 100.0, 2) + "元/吨" : NumberUtils.getStringNumber(itemListBean.getCarloadPrice() / 100.0, 2) + "元/车");
                        holder.setText(R.id.item_bills_list_loadUnitTv, "实装：" + NumberUtils.getStringNumber(itemListBean.getLoadingNumber(), 3) + "吨");
                        holder.setText(R.id.item_bills_list_unloadUnitTv, "实收：" + NumberUtils.getStringNumber(itemListBean.getReciveNumber(), 3) + "吨");
                        holder.setText(R.id.item_bills_list_billStatusTv, "待评价");
                        holder.setOnClickListener(R.id.item_bills_list_goEvaluateTv, new BaseRecycleViewAdapter.MyOnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MenuPermissionsUtil.checkPermission(mActivity, "运单管理", new MenuPermissionsUtil.OnPermissionCheckedListener() {
                                    @Override
                                    public void onPermissionAllowed() {
                                        Intent intent = new Intent(mActivity, BillsEvaluateActivity.class);
                                        intent.putExtra("waybillId", itemListBean.getId());
                                        intent.putExtra("platformId", itemListBean.getPlatformId());
                                        // Passes the internal id and platform id, and starts
                                        // through the fragment with request code 1, the code that
                                        // onActivityResult reloads on after RESULT_OK.
                                        jumpToActivity(intent, 1);
                                    }

                                    @Override
                                    public void onPermissionDenied() {
                                        mActivity.showNoticeDialog("无权限");
                                    }
                                });
                            }
                        });
                    } else {
                        holder.getViewById(R.id.item_bills_list_checkEvaluateTv).setVisibility(View.VISIBLE);
                        holder.getViewById(R.id.item_bills_list_goEvaluateTv).setVisibility(View.GONE);
                        holder.setText(R.id.item_bills_list_carNoTv, itemListBean.getVehicleNum());
                        holder.setText(R.id.item_bills_list_billNoTv, "运单编号:" + itemListBean.getWaybillSn());
                        holder.setText(R.id.item_bills_list_startTv, itemListBean.getSendCity() + "-" + itemListBean.getSendRegion());
                        holder.setText(R.id.item_bills_list_endTv, itemListBean.getReciveCity() + "-" + itemListBean.getReciveRegion());
                        holder.setText(R.id.item_bills_list_goodsTypeTv, itemListBean.getGoodsName());
                        holder.setText(R.id.item_bills_list_goodsTransPriceTv, itemListBean.getCarloadPrice() == 0d ? NumberUtils.getStringNumber(itemListBean.getTransitPrice() / 100.0, 2) + "元/吨" : NumberUtils.getStringNumber(itemListBean.getCarloadPrice() / 100.0, 2) + "元/车");
                        holder.setText(R.id.item_bills_list_loadUnitTv, "实装：" + NumberUtils.getStringNumber(itemListBean.getLoadingNumber(), 3) + "吨");
                        holder.setText(R.id.item_bills_list_unloadUnitTv, "实收：" + NumberUtils.getStringNumber(itemListBean.getReciveNumber(), 3) + "吨");
                        holder.setText(R.id.item_bills_list_billStatusTv, "已评价");
                        holder.setOnClickListener(R.id.item_bills_list_checkEvaluateTv, new BaseRecycleViewAdapter.MyOnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MenuPermissionsUtil.checkPermission(mActivity, "运单管理", new MenuPermissionsUtil.OnPermissionCheckedListener() {
                                    @Override
                                    public void onPermissionAllowed() {
                                        // Viewing an existing evaluation needs no result, so it
                                        // uses the activity's plain jumpToActivity.
                                        Intent intent = new Intent(mActivity, BillsEvaluateDetailActivity.class);
                                        intent.putExtra("waybillId", itemListBean.getId());
                                        mActivity.jumpToActivity(intent);
                                    }

                                    @Override
                                    public void onPermissionDenied() {
                                        mActivity.showNoticeDialog("无权限");
                                    }
                                });
                            }
                        });
                    }
                    //运单追踪回放
                    holder.setOnClickListener(R.id.item_bills_list_trackReviewTv, new BaseRecycleViewAdapter.MyOnClickListener() {
                        // Track replay is wired after the if/else, so rows in both evaluation
                        // branches get it.
                        @Override
                        public void onClick(View view) {
                            MenuPermissionsUtil.checkPermission(mActivity, "运单管理", new MenuPermissionsUtil.OnPermissionCheckedListener() {
                                @Override
                                public void onPermissionAllowed() {
                                    Intent intent = new Intent(mActivity, WebViewActivity.class);
                                    intent.putExtra("title", "轨迹回放");
                                    intent.putExtra("url", Constant.WEB_TRACE_URL + "?waybillId=" + itemListBean.getWaybillSn());
                                    intent.putExtra("waybillId", itemListBean.getWaybillSn());
                                    mActivity.jumpToActivity(intent);
                                }

                                @Override
                                public void onPermissionDenied() {
                                    mActivity.showNoticeDialog("无权限");
                                }
                            });
                        }
                    });
                    break;
                //已终止
                case "4":
                    // Status "4", terminated, shows both amounts and hides the evaluate button.
                    holder.setText(R.id.item_bills_list_carNoTv, itemListBean.getVehicleNum());
                    holder.setText(R.id.item_bills_list_billNoTv, "运单编号:" + itemListBean.getWaybillSn());
                    holder.setText(R.id.item_bills_list_startTv, itemListBean.getSendCity() + "-" + itemListBean.getSendRegion());
                    holder.setText(R.id.item_bills_list_endTv, itemListBean.getReciveCity() + "-" + itemListBean.getReciveRegion());
                    holder.setText(R.id.item_bills_list_goodsTypeTv, itemListBean.getGoodsName());
                    holder.setText(R.id.item_bills_list_goodsTransPriceTv, itemListBean.getCarloadPrice() == 0d ? NumberUtils.getStringNumber(itemListBean.getTransitPrice() / 100.0, 2) + "元/吨" : NumberUtils.getStringNumber(itemListBean.getCarloadPrice() / 100.0, 2) + "元/车");
                    // Here the amounts use 2 as the precision argument, and the unit follows the
                    // same carloadPrice test as the price: 吨 when carloadPrice is 0, otherwise 车.
                    holder.setText(R.id.item_bills_list_loadUnitTv, "实装：" + NumberUtils.getStringNumber(itemListBean.getLoadingNumber(), 2) + (itemListBean.getCarloadPrice() == 0d ? "吨" : "车"));
                    holder.setText(R.id.item_bills_list_unloadUnitTv, "实收：" + NumberUtils.getStringNumber(itemListBean.getReciveNumber(), 2) + (itemListBean.getCarloadPrice() == 0d ? "吨" : "车"));
                    holder.getViewById(R.id.item_bills_list_loadUnitTv).setVisibility(View.VISIBLE);
                    holder.getViewById(R.id.item_bills_list_unloadUnitTv).setVisibility(View.VISIBLE);
                    holder.setText(R.id.item_bills_list_billStatusTv, "已终止");
                    holder.getViewById(R.id.item_bills_list_goEvaluateTv).setVisibility(View.GONE);
                    break;
                //待确认
                case "11":
                    // Status "11", awaiting confirmation, offers only continue loading.
                    holder.setText(R.id.item_bills_list_carNoTv, itemListBean.getVehicleNum());
                    holder.setText(R.id.item_bills_list_billNoTv, "运单编号:" + itemListBean.getWaybillSn());
                    holder.setText(R.id.item_bills_list_startTv, itemListBean.getSendCity() + "-" + itemListBean.getSendRegion());
                    holder.setText(R.id.item_bills_list_endTv, itemListBean.getReciveCity() + "-" + itemListBean.getReciveRegion());
                    holder.setText(R.id.item_bills_list_goodsTypeTv, itemListBean.getGoodsName());
                    holder.setText(R.id.item_bills_list_goodsTransPriceTv, itemListBean.getCarloadPrice() == 0d ? NumberUtils.getStringNumber(itemListBean.getTransitPrice() / 100.0, 2) + "元/吨" : NumberUtils.getStringNumber(itemListBean.getCarloadPrice() / 100.0, 2) + "元/车");
                    holder.setText(R.id.item_bills_list_billStatusTv, "待确认");
                    // The text is set here because status "14" uses this same button in the shared
                    // layout with a different label.
                    holder.setText(R.id.item_bills_list_cancelDissolutionTv, "继续装货");
                    holder.getViewById(R.id.item_bills_list_applyDissolutionTv).setVisibility(View.GONE);
                    holder.getViewById(R.id.item_bills_list_cancelDissolutionTv).setVisibility(View.VISIBLE);
                    //继续装货
                    holder.setOnClickListener(R.id.item_bills_list_cancelDissolutionTv, new BaseRecycleViewAdapter.MyOnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MenuPermissionsUtil.checkPermission(mActivity, "运单管理", new MenuPermissionsUtil.OnPermissionCheckedListener() {
                                @Override
                                public void onPermissionAllowed() {
                                    // Continue loading calls the presenter directly, with no
                                    // confirmation dialog.
                                    presenter.cancelDissolution(itemListBean.getId());
                                }

                                @Override
                                public void onPermissionDenied() {
                                    mActivity.showNoticeDialog("无权限");
                                }
                            });
                        }
                    });
                    break;
                //运单终止
                case "12":
                case "13":
                case "15":
                case "16":
                    // Statuses "12", "13", "15" and "16" share the terminated label and hide both
                    // cancellation buttons, so they offer no actions.
                    holder.setText(R.id.item_bills_list_carNoTv, itemListBean.getVehicleNum());
                    holder.setText(R.id.item_bills_list_billNoTv, "运单编号:" + itemListBean.getWaybillSn());
                    holder.setText(R.id.item_bills_list_startTv, itemListBean.getSendCity() + "-" + itemListBean.getSendRegion());
                    holder.setText(R.id.item_bills_list_endTv, itemListBean.getReciveCity() + "-" + itemListBean.getReciveRegion());
                    holder.setText(R.id.item_bills_list_goodsTypeTv, itemListBean.getGoodsName());
                    holder.setText(R.id.item_bills_list_goodsTransPriceTv, itemListBean.getCarloadPrice() == 0d ? NumberUtils.getStringNumber(itemListBean.getTransitPrice() / 100.0, 2) + "元/吨" : NumberUtils.getStringNumber(itemListBean.getCarloadPrice() / 100.0, 2) + "元/车");
                    holder.getViewById(R.id.item_bills_list_applyDissolutionTv).setVisibility(View.GONE);
                    holder.getViewById(R.id.item_bills_list_cancelDissolutionTv).setVisibility(View.GONE);
                    holder.setText(R.id.item_bills_list_billStatusTv, "运单终止");
                    break;
                //待确认
                case "14":
                    holder.setText(R.id.item_bills_list_carNoTv, itemListBean.getVehicleNum());
                    holder.setText(R.id.item_bills_list_billNoTv, "运单编号:" + itemListBean.getWaybillSn());
                    holder.setText(R.id.item_bills_list_startTv, itemListBean.getSendCity() + "-" + itemListBean.getSendRegion());
                    holder.setText(R.id.item_bills_list_endTv, itemListBean.getReciveCity() + "-" + itemListBean.getReciveRegion());
                    holder.setText(R.id.item_bills_list_goodsTypeTv, itemListBean.getGoodsName());
                    holder.setText(R.id.item_bills_list_goodsTransPriceTv, itemListBean.getCarloadPrice() == 0d ? NumberUtils.getStringNumber(itemListBean.getTransitPrice() / 100.0, 2) + "元/吨" : NumberUtils.getStringNumber(itemListBean.getCarloadPrice() / 100.0, 2) + "元/车");
                    holder.setText(R.id.item_bills_list_billStatusTv, "待确认");
                    // Status "14": the other side has asked to cancel. The apply button becomes
                    // agree with a green background, the cancel button becomes refuse, and both
                    // are shown.
                    holder.setText(R.id.item_bills_list_applyDissolutionTv, "同意取消");
                    holder.setText(R.id.item_bills_list_cancelDissolutionTv, "不同意取消");
                    TextView applyTv = (TextView) holder.getViewById(R.id.item_bills_list_applyDissolutionTv);
                    applyTv.setVisibility(View.VISIBLE);
                    applyTv.setBackgroundResource(R.drawable.btn_green_elevation);
                    holder.getViewById(R.id.item_bills_list_cancelDissolutionTv).setVisibility(View.VISIBLE);
                    //同意取消
                    holder.setOnClickListener(R.id.item_bills_list_applyDissolutionTv, new BaseRecycleViewAdapter.MyOnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MenuPermissionsUtil.checkPermission(mActivity, "运单管理", new MenuPermissionsUtil.OnPermissionCheckedListener() {
                                @Override
                                public void onPermissionAllowed() {
                                    // Agreeing passes true, so confirming the dialog calls
                                    // agreeDissolution with this id.
                                    showDialog(true, itemListBean.getId());
                                }

                                @Override
                                public void onPermissionDenied() {
                                    mActivity.showNoticeDialog("无权限");
                                }
                            });
                        }
                    });
                    // 不同意取消
                    holder.setOnClickListener(R.id.item_bills_list_cancelDissolutionTv, new BaseRecycleViewAdapter.MyOnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MenuPermissionsUtil.checkPermission(mActivity, "运单管理", new MenuPermissionsUtil.OnPermissionCheckedListener() {
                                @Override
                                public void onPermissionAllowed() {
                                    // Refusing passes false, so confirming the dialog calls
                                    // refuseDissolution with this id.
                                    showDialog(false, itemListBean.getId());
                                }

                                @Override
                                public void onPermissionDenied() {
                                    mActivity.showNoticeDialog("无权限");
                                }
                            });
                        }
                    });
                    break;
                //异常
                case "17":
                    // Status "17" shows the abnormal-cancellation label with both cancellation
                    // buttons hidden and no actions.
                    holder.setText(R.id.item_bills_list_carNoTv, itemListBean.getVehicleNum());
                    holder.setText(R.id.item_bills_list_billNoTv, "运单编号:" + itemListBean.getWaybillSn());
                    holder.setText(R.id.item_bills_list_startTv, itemListBean.getSendCity() + "-" + itemListBean.getSendRegion());
                    holder.setText(R.id.item_bills_list_endTv, itemListBean.getReciveCity() + "-" + itemListBean.getReciveRegion());
                    holder.setText(R.id.item_bills_list_goodsTypeTv, itemListBean.getGoodsName());
                    holder.setText(R.id.item_bills_list_goodsTransPriceTv, itemListBean.getCarloadPrice() == 0d ? NumberUtils.getStringNumber(itemListBean.getTransitPrice() / 100.0, 2) + "元/吨" : NumberUtils.getStringNumber(itemListBean.getCarloadPrice() / 100.0, 2) + "元/车");
                    holder.setText(R.id.item_bills_list_billStatusTv, "解约异常");
                    holder.getViewById(R.id.item_bills_list_applyDissolutionTv).setVisibility(View.GONE);
                    holder.getViewById(R.id.item_bills_list_cancelDissolutionTv).setVisibility(View.GONE);
                    break;
                default:
                    // Any other non-empty status, for example "5" or "0-1", hides the evaluate and
                    // replay buttons, shows both amounts in tonnes and labels the row as a data
                    // error.
                    holder.getViewById(R.id.item_bills_list_checkEvaluateTv).setVisibility(View.GONE);
                    holder.getViewById(R.id.item_bills_list_trackReviewTv).setVisibility(View.GONE);
                    holder.getViewById(R.id.item_bills_list_goEvaluateTv).setVisibility(View.GONE);
                    holder.setText(R.id.item_bills_list_carNoTv, itemListBean.getVehicleNum());
                    holder.setText(R.id.item_bills_list_billNoTv, "运单编号:" + itemListBean.getWaybillSn());
                    holder.setText(R.id.item_bills_list_startTv, itemListBean.getSendCity() + "-" + itemListBean.getSendRegion());
                    holder.setText(R.id.item_bills_list_endTv, itemListBean.getReciveCity() + "-" + itemListBean.getReciveRegion());
                    holder.setText(R.id.item_bills_list_goodsTypeTv, itemListBean.getGoodsName());
                    holder.setText(R.id.item_bills_list_goodsTransPriceTv, itemListBean.getCarloadPrice() == 0d ? NumberUtils.getStringNumber(itemListBean.getTransitPrice() / 100.0, 2) + "元/吨" : NumberUtils.getStringNumber(itemListBean.getCarloadPrice() / 100.0, 2) + "元/车");
                    holder.setText(R.id.item_bills_list_loadUnitTv, "实装：" + NumberUtils.getStringNumber(itemListBean.getLoadingNumber(), 3) + "吨");
                    holder.setText(R.id.item_bills_list_unloadUnitTv, "实收：" + NumberUtils.getStringNumber(itemListBean.getReciveNumber(), 3) + "吨");
                    holder.setText(R.id.item_bills_list_billStatusTv, "数据异常");
                    break;
            }
        }
        // Every row gets this handler, including rows with an empty status. jumpToBillsDetail then
        // decides from the status whether a detail screen opens.
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToBillsDetail(itemListBean.getWaybillStatus(), itemListBean.getWaybillSn(), itemListBean.getId(), itemListBean.getPlatformId(), itemListBean.getLoadingNumber());
            }
        });
    }

    /**
     * 跳转到确认签收详情页面
     */
    private void jumpToReceiptConfirmDetail(String waybillSn) {
        // Starts the receipt confirmation screen with request code 1 and a DataLoader. The loader
        // fetches the waybill detail by number and returns it as the preloaded data.
        jumpToActivity(new Intent(mActivity, ReceiptConfirmDetailActivity.class), 1, new DataLoader<Object>() {
            @Override
            public Object loadData() {
                // The thread running loadData is the lock and the wait target. The request
                // callback later locks the same object to set the flag and notify the thread.
                final Thread currentThread = Thread.currentThread();
                // A one-element array lets the anonymous callback change a flag that the enclosing
                // method still reads. Both sides touch it only while holding the thread's monitor.
                final boolean[] completed = {false};
                AppModel.getInstance().getBillsDetail(waybillSn, new BaseApi.CallBack<BillsDetailEntity>(mActivity) {
                    @Override
                    public void onPreStep() {
                        // Clears any detail left over from an earlier load, so a request that
                        // delivers nothing yields null instead of stale data.
                        preData = null;
                    }

                    @Override
                    public void onNextStep(BillsDetailEntity bean, String msg) {
                        preData = bean;
                    }

                    @Override
                    public void onErrorStep(Throwable e) {

                    }

                    @Override
                    public void onCompleteStep() {
                        //当请求完成后 唤醒线程
                        synchronized (currentThread) {
                            // The flag is set under the same monitor the waiter holds while it
                            // checks the flag, so the wake-up cannot fall between that check and
                            // the wait.
                            completed[0] = true;
                            // notify wakes one thread waiting on this object's monitor, which is
                            // the loader thread blocked below.
                            if (currentThread.isAlive()) currentThread.notify();
                        }
                    }
                });
                // The wait happens only while the request has not completed. If the callback
                // already completed before this block is reached, the thread does not wait for a
                // notify that has already fired. Otherwise the waiting thread depends on
                // onCompleteStep to wake it.
                synchronized (currentThread) {
                    //等待数据返回后再被唤醒
                    try {
                        // wait releases the monitor while blocked, which lets onCompleteStep enter
                        // its synchronized block. The loop checks the flag again after every
                        // wake-up.
                        while (!completed[0]) {
                            currentThread.wait();
                        }
                    } catch (InterruptedException e) {
                        // An interrupt ends the wait early. loadData then returns preData as it
                        // stands, which may still be null.
                        e.printStackTrace();
                    }
                }
                return preData;
            }
        });
    }


    /**
     * 跳转到运单详情
     *
     * @param waybillStatus 运单状态
     * @param waybillSn     运单编号
     * @param waybillId     运单id
     * @param platformId    平台方id
     * @param loadingNumber 确认装货数量
     */
    private void jumpToBillsDetail(String waybillStatus, final String waybillSn, String waybillId, String platformId, double loadingNumber) {
        Intent intent;
        // These statuses open nothing: "0-1", "0-2", "0-3", "4" and "11" to "17" return early. For
        // example, clicking a status "14" row does nothing, while status "0" or "2" opens the
        // detail. TextUtils.equals never matches a null status, so a null status opens the detail
        // too.
        if (TextUtils.equals(waybillStatus, "0-1") || TextUtils.equals(waybillStatus, "0-2") || TextUtils.equals(waybillStatus, "0-3") || TextUtils.equals(waybillStatus, "4") || TextUtils.equals(waybillStatus, "11") || TextUtils.equals(waybillStatus, "12") || TextUtils.equals(waybillStatus, "13") || TextUtils.equals(waybillStatus, "14") || TextUtils.equals(waybillStatus, "15") || TextUtils.equals(waybillStatus, "16") || TextUtils.equals(waybillStatus, "17")) {
            return;
        } else {
            // The detail screen gets the internal id, the platform id and the loaded amount as a
            // double extra. The preload below fetches by waybill number instead.
            intent = new Intent(mActivity, BillsDetailActivity.class);
            intent.putExtra("waybillId", waybillId);
            intent.putExtra("platformId", platformId);
            intent.putExtra("loadingNumber", loadingNumber);
            // Uses the activity's jumpToActivity with a DataLoader and no request code.
            mActivity.jumpToActivity(intent, new DataLoader<Object>() {
                @Override
                public Object loadData() {
                    // Same blocking handshake as in jumpToReceiptConfirmDetail, writing the same
                    // shared preData field.
                    final Thread currentThread = Thread.currentThread();
                    final boolean[] completed = {false};
                    AppModel.getInstance().getBillsDetail(waybillSn, new BaseApi.CallBack<BillsDetailEntity>(mActivity) {
                        @Override
                        public void onPreStep() {
                            preData = null;
                        }

                        @Override
                        public void onNextStep(BillsDetailEntity bean, String msg) {
                            preData = bean;
                        }

                        @Override
                        public void onErrorStep(Throwable e) {

                        }

                        @Override
                        public void onCompleteStep() {
                            //当请求完成后 唤醒线程
                            synchronized (currentThread) {
                                completed[0] = true;
                                if (currentThread.isAlive()) currentThread.notify();
                            }
                        }
                    });
                    // Same guarded wait as in jumpToReceiptConfirmDetail: the flag check and the
                    // wait happen under the loader thread's monitor.
                    synchronized (currentThread) {
                        //等待数据返回后再被唤醒
                        try {
                            // Waiting only until the request has completed keeps an
                            // already-completed request from blocking forever.
                            while (!completed[0]) {
                                currentThread.wait();
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // Null when the request delivered no data, because onPreStep reset the field.
                    return preData;
                }
            });
        }
    }

    @Override
    public BaseActivity getMyContext() {
        // Gives the presenter the hosting BaseActivity.
        return mActivity;
    }

    @Override
    public void refreshUI() {
        // Reloads the current tab from page 1 and skips the reload when mActivity is null. Callers
        // include EventBus events, the reject callback and activity results.
        if (mActivity != null) {
            refreshOrLoadMore(true);
        }
    }

    @Override
    public void setPresenter(BillsDataContract.Presenter presenter) {
        // Stores an injected presenter. onViewCreated keeps it instead of building a new
        // BillsDataPresenter.
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated.
        EventBus.getDefault().unregister(this);
        // Clears the ButterKnife-bound view fields for the destroyed view.
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventMessage event) {
        // Events without a flag are ignored.
        if (event.getFlag() == null) {
            return;
        }
        // Only EVENT_REFRESH reloads. The MAIN thread mode delivers it on the main thread, so
        // refreshUI can touch views directly.
        if (event.getFlag() == EventMessage.FLAG.EVENT_REFRESH) {
            refreshUI();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the code used to launch evaluation and receipt confirmation. Only a
        // RESULT_OK return reloads the list.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            refreshUI();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Reaching the end asks for the next page of this tab.
        refreshOrLoadMore(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-down restarts this tab at page 1.
        refreshOrLoadMore(true);
    }

    /**
     * 刷新或加载更多
     */
    private void refreshOrLoadMore(final boolean isRefresh) {
        // The permission is checked again on every call. Each branch uses its tab's status filter,
        // page counter and adapter. A refresh resets the counter to 1 and replaces the rows; a
        // load more advances the counter and appends the rows.
        MenuPermissionsUtil.checkPermission(mActivity, "我的运单", new MenuPermissionsUtil.OnPermissionCheckedListener() {
            @Override
            public void onPermissionAllowed() {
                // There is no default branch, so a position outside 0 to 5 sends no request.
                switch (currentPosition) {
                    case 0:
                        //全部
                        pageOneNum = isRefresh ? 1 : pageOneNum + 1;
                        // Example: on page 3, load more sets pageOneNum to 4 before the request,
                        // and a refresh sets it to 1 whatever it was. onPreStep logs the value
                        // that was sent.
                        AppModel.getInstance().getBillsList(SP.getId(mActivity), "", pageOneNum, new BaseApi.CallBackForList<BillsListEntity>(mActivity) {
                            @Override
                            public void onPreStep() {
                                Log.e("refreshOrLoadMore", "currentPosition:" + currentPosition + ",pageOneNum:" + pageOneNum);
                            }

                            @Override
                            public void onNextStep(BillsListEntity bean, String msg) {
                                // An empty page steps the counter back. For example, 4 returns to
                                // 3, so the next load more asks for page 4 again.
                                if (bean.getItemCount() == 0) {
                                    pageOneNum--;
                                }
                                // Further loading stops once the server's page index is greater
                                // than its page count. pageIndex 3 with pageCount 2 sets no more
                                // data; pageIndex 2 of 2 keeps loading enabled.
                                smartRefreshLayout.setNoMoreData(bean.getPageIndex() > bean.getPageCount());
                                List<BillsListEntity.ItemListBean> itemList = bean.getItemList();
                                // If no adapter exists yet, for example because the first load
                                // reported no data, one is created with these items. Otherwise a
                                // refresh clears the old rows first so page 1 replaces them, and a
                                // load more appends.
                                if (allBillsAdapter == null) {
                                    initAllBillsAdapter(fragmentBillsRecyclerView, itemList);
                                } else {
                                    if (isRefresh) {
                                        allBillsAdapter.removeAll();
                                    }
                                    allBillsAdapter.addAllData(itemList);
                                }
                                // The tip changes only on refresh: shown for an empty page 1 and
                                // hidden otherwise. A load more leaves it as it is.
                                if (isRefresh) {
                                    noDataTipsTv.setVisibility(itemList.size() == 0 ? View.VISIBLE : View.GONE);
                                }
                            }

                            @Override
                            public void onNoData() {
                                // On refresh with no data, the list is emptied and the tip is
                                // shown. The adapter is first created with null data if it does
                                // not exist yet, so removeAll has an adapter to act on.
                                if (isRefresh) {
                                    if (allBillsAdapter == null) {
                                        initAllBillsAdapter(fragmentBillsRecyclerView, null);
                                    }
                                    allBillsAdapter.removeAll();
                                    noDataTipsTv.setVisibility(View.VISIBLE);
                                }
                                // No data stops further load more in both modes. On a load more
                                // the rows and the counter are left as they were.
                                smartRefreshLayout.setNoMoreData(true);
                            }

                            @Override
                            public void onErrorStep(Throwable e) {
                                // A failed load more steps the counter back, for example 4 to 3,
                                // so the next attempt asks for the same page again. A failed
                                // refresh leaves the counter at 1. In both cases the active
                                // indicator is finished.
                                if (!isRefresh) {
                                    pageOneNum--;
                                    smartRefreshLayout.finishLoadMore();
                                } else {
                                    smartRefreshLayout.finishRefresh();
                                }
                            }

                            @Override
                            public void onCompleteStep() {
                                // Finishes the indicator this call started, chosen by the same
                                // isRefresh flag the request used.
                                if (!isRefresh) {
                                    smartRefreshLayout.finishLoadMore();
                                } else {
                                    smartRefreshLayout.finishRefresh();
                                }
                            }
                        });
                        break;
                    case 1:
                        //待装货
                        pageTwoNum = isRefresh ? 1 : pageTwoNum + 1;
                        // Tab 1 follows tab 0's flow with status "0", pageTwoNum and
                        // loadBillsAdapter.
                        AppModel.getInstance().getBillsList(SP.getId(mActivity), "0", pageTwoNum, new BaseApi.CallBackForList<BillsListEntity>(mActivity) {
                            @Override
                            public void onPreStep() {
                                Log.e("refreshOrLoadMore", "currentPosition:" + currentPosition + ",pageTwoNum:" + pageTwoNum);
                            }

                            @Override
                            public void onNextStep(BillsListEntity bean, String msg) {
                                if (bean.getItemCount() == 0) {
                                    pageTwoNum--;
                                }
                                smartRefreshLayout.setNoMoreData(bean.getPageIndex() > bean.getPageCount());
                                List<BillsListEntity.ItemListBean> itemList = bean.getItemList();
                                if (loadBillsAdapter == null) {
                                    initLoadBillsAdapter(fragmentBillsRecyclerView, itemList);
                                } else {
                                    if (isRefresh) {
                                        loadBillsAdapter.removeAll();
                                    }
                                    loadBillsAdapter.addAllData(itemList);
                                }
                                if (isRefresh) {
                                    noDataTipsTv.setVisibility(itemList.size() == 0 ? View.VISIBLE : View.GONE);
                                }
                            }

                            @Override
                            public void onNoData() {
                                if (isRefresh) {
                                    if (loadBillsAdapter == null) {
                                        initLoadBillsAdapter(fragmentBillsRecyclerView, null);
                                    }
                                    loadBillsAdapter.removeAll();
                                    noDataTipsTv.setVisibility(View.VISIBLE);
                                }
                                smartRefreshLayout.setNoMoreData(true);
                            }

                            @Override
                            public void onErrorStep(Throwable e) {
                                if (!isRefresh) {
                                    pageTwoNum--;
                                    smartRefreshLayout.finishLoadMore();
                                } else {
                                    smartRefreshLayout.finishRefresh();
                                }
                            }

                            @Override
                            public void onCompleteStep() {
                                if (!isRefresh) {
                                    smartRefreshLayout.finishLoadMore();
                                } else {
                                    smartRefreshLayout.finishRefresh();
                                }
                            }
                        });
                        break;
                    case 2:
                        //待收货
                        pageThreeNum = isRefresh ? 1 : pageThreeNum + 1;
                        // Tab 2 follows tab 0's flow with status "1", pageThreeNum and
                        // unloadBillsAdapetr.
                        AppModel.getInstance().getBillsList(SP.getId(mActivity), "1", pageThreeNum, new BaseApi.CallBackForList<BillsListEntity>(mActivity) {
                            @Override
                            public void onPreStep() {
                                Log.e("refreshOrLoadMore", "currentPosition:" + currentPosition + ",pageThreeNum:" + pageThreeNum);
                            }

                            @Override
                            public void onNextStep(BillsListEntity bean, String msg) {
                                if (bean.getItemCount() == 0) {
                                    pageThreeNum--;
                                }
                                smartRefreshLayout.setNoMoreData(bean.getPageIndex() > bean.getPageCount());
                                List<BillsListEntity.ItemListBean> itemList = bean.getItemList();
                                if (unloadBillsAdapetr == null) {
                                    initUnloadBillsAdapter(fragmentBillsRecyclerView, itemList);
                                } else {
                                    if (isRefresh) {
                                        unloadBillsAdapetr.removeAll();
                                    }
                                    unloadBillsAdapetr.addAllData(itemList);
                                }
                                if (isRefresh) {
                                    noDataTipsTv.setVisibility(itemList.size() == 0 ? View.VISIBLE : View.GONE);
                                }
                            }

                            @Override
                            public void onNoData() {
                                if (isRefresh) {
                                    if (unloadBillsAdapetr == null) {
                                        initUnloadBillsAdapter(fragmentBillsRecyclerView, null);
                                    }
                                    unloadBillsAdapetr.removeAll();
                                    noDataTipsTv.setVisibility(View.VISIBLE);
                                }
                                smartRefreshLayout.setNoMoreData(true);
                            }

                            @Override
                            public void onErrorStep(Throwable e) {
                                if (!isRefresh) {
                                    pageThreeNum--;
                                    smartRefreshLayout.finishLoadMore();
                                } else {
                                    smartRefreshLayout.finishRefresh();
                                }
                            }

                            @Override
                            public void onCompleteStep() {
                                if (!isRefresh) {
                                    smartRefreshLayout.finishLoadMore();
                                } else {
                                    smartRefreshLayout.finishRefresh();
                                }
                            }
                        });
                        break;
                    case 3:
                        //待确认
                        pageFourNum = isRefresh ? 1 : pageFourNum + 1;
                        // Tab 3 follows tab 0's flow with status "2", pageFourNum and
                        // unConfirmBillsAdapter.
                        AppModel.getInstance().getBillsList(SP.getId(mActivity), "2", pageFourNum, new BaseApi.CallBackForList<BillsListEntity>(mActivity) {
                            @Override
                            public void onPreStep() {
                                Log.e("refreshOrLoadMore", "currentPosition:" + currentPosition + ",pageFourNum:" + pageFourNum);
                            }

                            @Override
                            public void onNextStep(BillsListEntity bean, String msg) {
                                if (bean.getItemCount() == 0) {
                                    pageFourNum--;
                                }
                                smartRefreshLayout.setNoMoreData(bean.getPageIndex() > bean.getPageCount());
                                List<BillsListEntity.ItemListBean> itemList = bean.getItemList();
                                if (unConfirmBillsAdapter == null) {
                                    initUnconfirmBillsAdapter(fragmentBillsRecyclerView, itemList);
                                } else {
                                    if (isRefresh) {
                                        unConfirmBillsAdapter.removeAll();
                                    }
                                    unConfirmBillsAdapter.addAllData(itemList);
                                }
                                if (isRefresh) {
                                    noDataTipsTv.setVisibility(itemList.size() == 0 ? View.VISIBLE : View.GONE);
                                }
                            }

                            @Override
                            public void onNoData() {
                                if (isRefresh) {
                                    if (unConfirmBillsAdapter == null) {
                                        initUnconfirmBillsAdapter(fragmentBillsRecyclerView, null);
                                    }
                                    unConfirmBillsAdapter.removeAll();
                                    noDataTipsTv.setVisibility(View.VISIBLE);
                                }
                                smartRefreshLayout.setNoMoreData(true);
                            }

                            @Override
                            public void onErrorStep(Throwable e) {
                                if (!isRefresh) {
                                    pageFourNum--;
                                    smartRefreshLayout.finishLoadMore();
                                } else {
                                    smartRefreshLayout.finishRefresh();
                                }
                            }

                            @Override
                            public void onCompleteStep() {
                                if (!isRefresh) {
                                    smartRefreshLayout.finishLoadMore();
                                } else {
                                    smartRefreshLayout.finishRefresh();
                                }
                            }
                        });
                        break;
                    case 4:
                        //待评价
                        pageFiveNum = isRefresh ? 1 : pageFiveNum + 1;
                        // Tab 4 follows tab 0's flow with status "3", pageFiveNum and
                        // unEvaluateBillsAdapter.
                        AppModel.getInstance().getBillsList(SP.getId(mActivity), "3", pageFiveNum, new BaseApi.CallBackForList<BillsListEntity>(mActivity) {
                            @Override
                            public void onPreStep() {
                                Log.e("refreshOrLoadMore", "currentPosition:" + currentPosition + ",pageFiveNum:" + pageFiveNum);
                            }

                            @Override
                            public void onNextStep(BillsListEntity bean, String msg) {
                                if (bean.getItemCount() == 0) {
                                    pageFiveNum--;
                                }
                                smartRefreshLayout.setNoMoreData(bean.getPageIndex() > bean.getPageCount());
                                List<BillsListEntity.ItemListBean> itemList = bean.getItemList();
                                if (unEvaluateBillsAdapter == null) {
                                    initUnevaluateBillsAdapter(fragmentBillsRecyclerView, itemList);
                                } else {
                                    if (isRefresh) {
                                        unEvaluateBillsAdapter.removeAll();
                                    }
                                    unEvaluateBillsAdapter.addAllData(itemList);
                                }
                                if (isRefresh) {
                                    noDataTipsTv.setVisibility(itemList.size() == 0 ? View.VISIBLE : View.GONE);
                                }
                            }

                            @Override
                            public void onNoData() {
                                if (isRefresh) {
                                    if (unEvaluateBillsAdapter == null) {
                                        initUnevaluateBillsAdapter(fragmentBillsRecyclerView, null);
                                    }
                                    unEvaluateBillsAdapter.removeAll();
                                    noDataTipsTv.setVisibility(View.VISIBLE);
                                }
                                smartRefreshLayout.setNoMoreData(true);
                            }

                            @Override
                            public void onErrorStep(Throwable e) {
                                if (!isRefresh) {
                                    pageFiveNum--;
                                    smartRefreshLayout.finishLoadMore();
                                } else {
                                    smartRefreshLayout.finishRefresh();
                                }
                            }

                            @Override
                            public void onCompleteStep() {
                                if (!isRefresh) {
                                    smartRefreshLayout.finishLoadMore();
                                } else {
                                    smartRefreshLayout.finishRefresh();
                                }
                            }
                        });
                        break;
                    case 5:
                        //已预约
                        pageSixNum = isRefresh ? 1 : pageSixNum + 1;
                        // Tab 5 sends status "3", the same filter as tab 4, and uses pageSixNum
                        // and appointedBillsAdapter. On refresh the results replace the five
                        // placeholder rows from the first load.
                        AppModel.getInstance().getBillsList(SP.getId(mActivity), "3", pageSixNum, new BaseApi.CallBackForList<BillsListEntity>(mActivity) {
                            @Override
                            public void onPreStep() {
                                Log.e("refreshOrLoadMore", "currentPosition:" + currentPosition + ",pageSixNum:" + pageSixNum);
                            }

                            @Override
                            public void onNextStep(BillsListEntity bean, String msg) {
                                if (bean.getItemCount() == 0) {
                                    pageSixNum--;
                                }
                                smartRefreshLayout.setNoMoreData(bean.getPageIndex() > bean.getPageCount());
                                List<BillsListEntity.ItemListBean> itemList = bean.getItemList();
                                if (appointedBillsAdapter == null) {
                                    initAppointedBillsAdapter(fragmentBillsRecyclerView, itemList);
                                } else {
                                    if (isRefresh) {
                                        appointedBillsAdapter.removeAll();
                                    }
                                    appointedBillsAdapter.addAllData(itemList);
                                }
                                if (isRefresh) {
                                    noDataTipsTv.setVisibility(itemList.size() == 0 ? View.VISIBLE : View.GONE);
                                }
                            }

                            @Override
                            public void onNoData() {
                                if (isRefresh) {
                                    if (appointedBillsAdapter == null) {
                                        initAppointedBillsAdapter(fragmentBillsRecyclerView, null);
                                    }
                                    appointedBillsAdapter.removeAll();
                                    noDataTipsTv.setVisibility(View.VISIBLE);
                                }
                                smartRefreshLayout.setNoMoreData(true);
                            }

                            @Override
                            public void onErrorStep(Throwable e) {
                                if (!isRefresh) {
                                    pageSixNum--;
                                    smartRefreshLayout.finishLoadMore();
                                } else {
                                    smartRefreshLayout.finishRefresh();
                                }
                            }

                            @Override
                            public void onCompleteStep() {
                                if (!isRefresh) {
                                    smartRefreshLayout.finishLoadMore();
                                } else {
                                    smartRefreshLayout.finishRefresh();
                                }
                            }
                        });
                        break;
                }
            }

            @Override
            public void onPermissionDenied() {
                mActivity.showNoticeDialog("无权限");
                // On denial only the all-tab adapter is cleared, and only if it exists, whichever
                // tab is current. The tip is then shown.
                if (allBillsAdapter != null) {
                    allBillsAdapter.removeAll();
                }
                noDataTipsTv.setVisibility(View.VISIBLE);
                // Finishes the indicator that the gesture started, so it does not stay spinning
                // after a denied check.
                if (!isRefresh) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
    }

}
