/*
 * Shows one tab of a paged, pull-to-refresh list of appointment bookings. The tab index comes from
 * newInstance arguments, and only index 1 fetches data, through AppModel.getAppointList. The first
 * load goes through loadDataList; pull-to-refresh, load-more, onResume and unhiding all go through
 * refreshOrLoadMore, which keeps the page counter pageTwoNum. Every fetch first passes a
 * MenuPermissionsUtil check. Each row is bound according to its booking status, and its buttons
 * either call the presenter or open another screen with a preloader that fetches that screen's
 * data on a blocked background thread.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.billy.android.preloader.interfaces.DataLoader;
import com.billy.android.preloader.interfaces.GroupedDataLoader;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.adapter.BaseRecycleViewAdapter;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.entity.AppointDetailEntity;
import com.velnerio.shippercarrier.entity.AppointListEntity;
import com.velnerio.shippercarrier.entity.GoodsDetailEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.bills.activity.BillsAppointDetailActivity;
import com.velnerio.shippercarrier.ui.bills.activity.ShipperCancelActivity;
import com.velnerio.shippercarrier.ui.bills.activity.ShipperConfirmActivity;
import com.velnerio.shippercarrier.ui.bills.contract.BillsAppointmentContract;
import com.velnerio.shippercarrier.ui.bills.presenter.BillsAppointmentPresenter;
import com.velnerio.shippercarrier.utils.DateUtils;
import com.velnerio.shippercarrier.utils.MenuPermissionsUtil;
import com.velnerio.shippercarrier.utils.NumberUtils;
import com.velnerio.shippercarrier.utils.SP;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of BillsAppointmentContract for the presenter and as the
 * SmartRefreshLayout listener for both refresh and load-more, so one object receives both
 * presenter calls and gesture callbacks.
 */
public class BillsAppointmentDataFragment extends BaseFragment implements BillsAppointmentContract.ViewPart, OnRefreshLoadMoreListener {


    @BindView(R.id.fragment_bills_appointment_recyclerView)
    RecyclerView fragmentBillsAppointmentRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.noDataTipsTv)
    TextView noDataTipsTv;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the three bound
     * views are usable only between those two callbacks.
     */
    Unbinder unbinder;
    private ArrayList<String> list;
    /**
     * Tab index read in initUI from the "currentPosition" argument; both loading paths switch on
     * it, and only the value 1 issues a network request.
     */
    private int currentPosition;
    /**
     * Receives the confirm, cancel and abandon actions from row buttons; onViewCreated builds it
     * only if setPresenter has not already supplied one.
     */
    private BillsAppointmentContract.Presenter presenter;
    /**
     * pageTwoNum is the 1-based page index for tab 1: a refresh sets it to 1, and a load-more
     * increments it before the request and steps it back when that page is empty or fails.
     */
    private int pageOneNum = 1, pageTwoNum = 1;
    /**
     * One adapter instance is reused for the life of the fragment; it stays null until the first
     * list response arrives, and the refresh path checks this to choose between building it and
     * refilling it.
     */
    private BaseRecycleViewAdapter<AppointListEntity.ItemListBean> appointAdapter;
    /**
     * Result slot shared between the goods-detail request callbacks and the preloader thread
     * waiting on them. onPreStep clears it, so a failed request hands null to the confirm screen
     * and not an entity left over from an earlier tap.
     */
    private GoodsDetailEntity preDataForGoodsDetail;
    /**
     * Same handoff slot as preDataForGoodsDetail, filled by the appointment-detail request and
     * returned by the row-click loader; onPreStep clears it, so a failed request yields null.
     */
    private AppointDetailEntity preData;

    /**
     * Stores the tab index in the argument bundle under "currentPosition", the key initUI reads
     * back; arguments survive the framework recreating the fragment, where a constructor parameter
     * would not. For example, newInstance(1) gives the tab that actually fetches bookings.
     */
    public static BillsAppointmentDataFragment newInstance(int currentPosition) {
        Bundle bundle = new Bundle();
        bundle.putInt("currentPosition", currentPosition);
        BillsAppointmentDataFragment f = new BillsAppointmentDataFragment();
        f.setArguments(bundle);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_bills_appointment_data, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps a presenter supplied through setPresenter or built on an earlier view creation, so
        // recreating the view does not replace it; subscribe is still called on every
        // onViewCreated.
        if (presenter == null) {
            presenter = new BillsAppointmentPresenter(this);
        }
        presenter.subscribe();
    }

    @Override
    public void initUI() {
        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance, or through some other path that sets arguments.
        currentPosition = getArguments().getInt("currentPosition");
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // With auto load-more on, scrolling to the end of the list fires onLoadMore, which leads
        // to refreshOrLoadMore(false).
        smartRefreshLayout.setEnableAutoLoadMore(true);
        list = new ArrayList<>();
        // Vertical, non-reversed layout: rows appear in the order the server returns them.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity,
                LinearLayoutManager.VERTICAL, false);
        fragmentBillsAppointmentRecyclerView.setLayoutManager(layoutManager);
        // The first load always asks for page 1 and leaves pageTwoNum unchanged; later refreshes
        // go through refreshOrLoadMore.
        loadDataList(currentPosition);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshUI();
        }
    }

    /**
     * First load of the tab. It runs the "预约管理" permission check, then, for tab 1 only, requests
     * page 1 and passes the rows to initAppointAdapter. Unlike refreshOrLoadMore, it does not end
     * any refresh or load-more indicator.
     */
    private void loadDataList(int currentPosition) {
        MenuPermissionsUtil.checkPermission(mActivity, "预约管理", new MenuPermissionsUtil.OnPermissionCheckedListener() {
            @Override
            public void onPermissionAllowed() {
                switch (currentPosition) {
                    // Tab 0 has no data source in this class, so it only shows the empty-list tip.
                    case 0:
                        noDataTipsTv.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        AppModel.getInstance().getAppointList(SP.getId(BillsAppointmentDataFragment.this.mActivity), 1,
                                new BaseApi.CallBackForList<AppointListEntity>(BillsAppointmentDataFragment.this.mActivity) {

                                    @Override
                                    public void onPreStep() {

                                    }

                                    @Override
                                    public void onNextStep(AppointListEntity listEntity, String msg) {
                                        List<AppointListEntity.ItemListBean> itemList = listEntity.getItemList();
                                        // The tip is shown only when the page has no items;
                                        // otherwise it is hidden, so a tip left visible by an
                                        // earlier empty load is cleared.
                                        BillsAppointmentDataFragment.this.noDataTipsTv.setVisibility(itemList.size() == 0 ? View.VISIBLE : View.GONE);
                                        // Load-more is disabled only once the returned pageIndex
                                        // is larger than pageCount. For example, pageIndex 3 with
                                        // pageCount 2 disables it, while pageIndex 2 of 2 still
                                        // allows another request.
                                        BillsAppointmentDataFragment.this.smartRefreshLayout.setNoMoreData(listEntity.getPageIndex() > listEntity.getPageCount());
                                        // Builds the adapter on the first response, or replaces
                                        // all of its rows if it already exists.
                                        initAppointAdapter(fragmentBillsAppointmentRecyclerView, itemList);
                                    }

                                    @Override
                                    public void onNoData() {
                                        BillsAppointmentDataFragment.this.noDataTipsTv.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onErrorStep(Throwable e) {

                                    }

                                    @Override
                                    public void onCompleteStep() {

                                    }
                                });
                        break;
                    case 2:
                        break;
                }
            }

            @Override
            public void onPermissionDenied() {
                noDataTipsTv.setVisibility(View.VISIBLE);
                mActivity.showNoticeDialog("无权限");
            }
        });

    }

    /**
     * Builds the adapter once and binds it to the list. On later calls it swaps the rows and binds
     * it again to a recreated list, so the bindView logic is defined a single time.
     */
    private void initAppointAdapter(RecyclerView fragmentBillsAppointmentRecyclerView, List<AppointListEntity.ItemListBean> list) {
        if (appointAdapter == null) {
            appointAdapter = new BaseRecycleViewAdapter<AppointListEntity.ItemListBean>(mActivity, list, R.layout.item_bills_appoint_list) {

                @Override
                public void bindView(MyViewHolder holder, int position) {
                    // itemData is effectively final and is captured by every click listener below,
                    // so each button acts on the item bound at that moment.
                    AppointListEntity.ItemListBean itemData = getItemData(position);

                    // bookingDetail is dereferenced without a null check on every field below, so
                    // each list item must carry one.
                    AppointListEntity.ItemListBean.BookingDetailBean bookingDetail = itemData.getBookingDetail();
                    holder.setText(R.id.item_bills_appoint_list_carNoTv, bookingDetail.getCarNo());
                    holder.setText(R.id.item_bills_appoint_list_billNoTv, "预约编号：" + itemData.getBookingSn());
                    holder.setText(R.id.item_bills_appoint_list_startTv, bookingDetail.getSendCity() + "-" + bookingDetail.getSendRegion());
                    holder.setText(R.id.item_bills_appoint_list_endTv, bookingDetail.getReciveCity() + "-" + bookingDetail.getReciveRegion());
                    holder.setText(R.id.item_bills_appoint_list_goodsTypeTv, bookingDetail.getGoodsName());
                    // Prices arrive in hundredths and are divided by 100 before formatting with 2
                    // as the digit argument. A nonzero carloadPrice takes precedence and gets the
                    // "元/车" suffix; otherwise transitPrice is used with "元/吨". For example,
                    // carloadPrice 0 and transitPrice 12345 give 123.45 with "元/吨", while
                    // carloadPrice 50000 gives 500.00 with "元/车".
                    holder.setText(R.id.item_bills_appoint_list_goodsTransPriceTv, bookingDetail.getCarloadPrice() == 0 ?
                            NumberUtils.getStringNumber((double) bookingDetail.getTransitPrice() / 100, 2) + "元/吨" : NumberUtils.getStringNumber((double) bookingDetail.getCarloadPrice() / 100, 2) + "元/车");
                    // Booking type "1" selects the item_bills_appoint_rob icon; any other value,
                    // including null, selects the contract icon.
                    holder.setImg(R.id.item_bills_appoint_list_billStatusIv, "1".equals(itemData.getBookingType()) ? R.mipmap.item_bills_appoint_rob : R.mipmap.item_bills_appoint_contract);

                    // The abandon button is visible only when status is "00" and type is "2", and
                    // hidden in every other combination, so a recycled row never keeps it by
                    // mistake.
                    holder.getViewById(R.id.item_bills_appoint_list_abandonTv).setVisibility("00".equals(itemData.getBookingStatus()) && "2".equals(itemData.getBookingType()) ? View.VISIBLE : View.GONE);

                    // Four status branches: "00", "11", "21" and everything else. Each branch sets
                    // the visibility of the status label, the tv view, the deadline, and the
                    // confirm and cancel buttons, because RecyclerView reuses holders and a row
                    // would otherwise keep the visibility set for an earlier item.
                    if ("00".equals(itemData.getBookingStatus())) {//待确认
                        holder.getViewById(R.id.item_bills_appoint_list_billStatusTv).setVisibility(View.GONE);
                        holder.getViewById(R.id.tv).setVisibility(View.GONE);
                        holder.getViewById(R.id.item_bills_appoint_list_deadLineTv).setVisibility(View.GONE);

                        holder.setText(R.id.item_bills_appoint_list_confirmTv, "预约确认");
                        holder.setText(R.id.item_bills_appoint_list_cancelTv, "预约取消");
                        // In status "00", confirm and cancel appear only for type "1"; other types
                        // rely on the abandon button shown above.
                        holder.getViewById(R.id.item_bills_appoint_list_confirmTv).setVisibility("1".equals(itemData.getBookingType()) ? View.VISIBLE : View.GONE);
                        holder.getViewById(R.id.item_bills_appoint_list_cancelTv).setVisibility("1".equals(itemData.getBookingType()) ? View.VISIBLE : View.GONE);
                        if ("1".equals(itemData.getBookingType())) {
                            holder.setOnClickListener(R.id.item_bills_appoint_list_confirmTv, new BaseRecycleViewAdapter.MyOnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Permission is checked again at tap time, not only when the
                                    // list loads, so each action is gated separately under the
                                    // name passed here.
                                    MenuPermissionsUtil.checkPermission(BillsAppointmentDataFragment.this.mActivity, "预约确认", new MenuPermissionsUtil.OnPermissionCheckedListener() {
                                        @Override
                                        public void onPermissionAllowed() {
                                            // Passes only the booking id; the request and its
                                            // outcome are handled by the presenter.
                                            BillsAppointmentDataFragment.this.presenter.confirm(itemData.getId());
                                        }

                                        @Override
                                        public void onPermissionDenied() {
                                            mActivity.showNoticeDialog("无权限");
                                        }
                                    });

                                }
                            });
                            holder.setOnClickListener(R.id.item_bills_appoint_list_cancelTv, new BaseRecycleViewAdapter.MyOnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MenuPermissionsUtil.checkPermission(BillsAppointmentDataFragment.this.mActivity, "预约确认", new MenuPermissionsUtil.OnPermissionCheckedListener() {
                                        @Override
                                        public void onPermissionAllowed() {
                                            // Same flow as confirm: a permission check, then a
                                            // presenter call with the booking id.
                                            BillsAppointmentDataFragment.this.presenter.cancel(itemData.getId());
                                        }

                                        @Override
                                        public void onPermissionDenied() {
                                            mActivity.showNoticeDialog("无权限");
                                        }
                                    });

                                }
                            });
                        } else {
                            // This branch covers every type other than "1". The abandon listener
                            // is attached for all of them, but the button is visible only for type
                            // "2", as set above.
                            holder.setOnClickListener(R.id.item_bills_appoint_list_abandonTv, new BaseRecycleViewAdapter.MyOnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MenuPermissionsUtil.checkPermission(BillsAppointmentDataFragment.this.mActivity, "预约确认", new MenuPermissionsUtil.OnPermissionCheckedListener() {
                                        @Override
                                        public void onPermissionAllowed() {
                                            // Delegates the abandon request for this booking id to
                                            // the presenter.
                                            BillsAppointmentDataFragment.this.presenter.abandon(itemData.getId());
                                        }

                                        @Override
                                        public void onPermissionDenied() {
                                            mActivity.showNoticeDialog("无权限");
                                        }
                                    });

                                }
                            });
                        }
                    } else if ("11".equals(itemData.getBookingStatus())) {//货主待确认
                        // Status "11" shows confirm and cancel for every booking type, and both
                        // open shipper screens instead of calling the presenter.
                        holder.getViewById(R.id.item_bills_appoint_list_billStatusTv).setVisibility(View.GONE);
                        holder.setText(R.id.item_bills_appoint_list_confirmTv, "确认");
                        holder.setText(R.id.item_bills_appoint_list_cancelTv, "取消");
                        holder.getViewById(R.id.tv).setVisibility(View.GONE);
                        holder.getViewById(R.id.item_bills_appoint_list_deadLineTv).setVisibility(View.GONE);

                        holder.getViewById(R.id.item_bills_appoint_list_confirmTv).setVisibility(View.VISIBLE);
                        holder.getViewById(R.id.item_bills_appoint_list_cancelTv).setVisibility(View.VISIBLE);
                        holder.setOnClickListener(R.id.item_bills_appoint_list_confirmTv, new BaseRecycleViewAdapter.MyOnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Both shipper buttons are gated by the "货主确认" permission name,
                                // not the one used by the "00" buttons.
                                MenuPermissionsUtil.checkPermission(BillsAppointmentDataFragment.this.mActivity, "货主确认", new MenuPermissionsUtil.OnPermissionCheckedListener() {
                                    @Override
                                    public void onPermissionAllowed() {
                                        // Opens ShipperConfirmActivity with two grouped loaders,
                                        // keyed "item" and "detail", so the target screen can tell
                                        // the list item apart from the fetched goods detail.
                                        BillsAppointmentDataFragment.this.mActivity.jumpToActivity(new Intent(BillsAppointmentDataFragment.this.mActivity, ShipperConfirmActivity.class), new GroupedDataLoader<AppointListEntity.ItemListBean>() {
                                                    @Override
                                                    public AppointListEntity.ItemListBean loadData() {
                                                        // The row item is already in memory; this loader
                                                        // only sleeps 500 ms and then returns it, and an
                                                        // interrupt cuts the sleep short.
                                                        try {
                                                            Thread.sleep(500);
                                                        } catch (InterruptedException e) {
                                                            e.printStackTrace();
                                                        }
                                                        return itemData;
                                                    }

                                                    @Override
                                                    public String keyInGroup() {
                                                        return "item";
                                                    }
                                                },
                                                new GroupedDataLoader<GoodsDetailEntity>() {
                                                    @Override
                                                    public GoodsDetailEntity loadData() {

                                                        // The thread running loadData doubles as the monitor
                                                        // object for the wait/notify handshake with the
                                                        // request callback below.
                                                        final Thread thread = Thread.currentThread();

                                                        // A one-element array is used because the anonymous
                                                        // callback cannot assign a captured local. It
                                                        // records whether onCompleteStep has run, so a
                                                        // completion before the wait is not lost.
                                                        final boolean[] completed = {false};
                                                        // The callbacks must run on a thread other than the
                                                        // one executing loadData, because that thread stays
                                                        // blocked in wait until onCompleteStep sets the
                                                        // flag.
                                                        AppModel.getInstance().getGoodsInfoById(itemData.getGoodsInfoId(), new BaseApi.CallBack<GoodsDetailEntity>(BillsAppointmentDataFragment.this.mActivity) {
                                                            @Override
                                                            public void onPreStep() {
                                                                BillsAppointmentDataFragment.this.preDataForGoodsDetail = null;
                                                            }

                                                            @Override
                                                            public void onNextStep(GoodsDetailEntity listEntity, String msg) {
                                                                // Stores the response for the waiting loader; the
                                                                // return statement below reads it after the thread
                                                                // wakes.
                                                                BillsAppointmentDataFragment.this.preDataForGoodsDetail = listEntity;
                                                            }

                                                            @Override
                                                            public void onErrorStep(Throwable e) {

                                                            }

                                                            @Override
                                                            public void onCompleteStep() {
                                                                //通知线程往下执行
                                                                synchronized (thread) {
                                                                    completed[0] = true;
                                                                    // Notifies only if the captured thread still exists;
                                                                    // the notify happens inside the synchronized block,
                                                                    // as Object.notify requires.
                                                                    if (thread.isAlive()) {
                                                                        thread.notify();
                                                                    }
                                                                }
                                                            }
                                                        });
                                                        synchronized (thread) {
                                                            //当前线程等待。
                                                            try {
                                                                while (!completed[0]) {
                                                                    // Blocks the preloader thread until onCompleteStep
                                                                    // notifies it. The flag check skips the wait when
                                                                    // the request already completed before this block was
                                                                    // entered. The monitor is the thread object itself,
                                                                    // and the same monitor guards the notify.
                                                                    thread.wait();
                                                                }
                                                            } catch (InterruptedException e) {
                                                                // If the wait is interrupted, the loop is left
                                                                // through this catch and the method returns whatever
                                                                // preDataForGoodsDetail holds at that moment,
                                                                // possibly null.
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                        // Returns the shared field, which is null after a
                                                        // failed request because onPreStep cleared it.
                                                        return BillsAppointmentDataFragment.this.preDataForGoodsDetail;
                                                    }

                                                    @Override
                                                    public String keyInGroup() {
                                                        return "detail";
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
                        holder.setOnClickListener(R.id.item_bills_appoint_list_cancelTv, new BaseRecycleViewAdapter.MyOnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MenuPermissionsUtil.checkPermission(BillsAppointmentDataFragment.this.mActivity, "货主确认", new MenuPermissionsUtil.OnPermissionCheckedListener() {
                                    @Override
                                    public void onPermissionAllowed() {
                                        // The cancel screen gets a single ungrouped DataLoader
                                        // that returns the row item after a 200 ms sleep; no
                                        // network request is made.
                                        BillsAppointmentDataFragment.this.mActivity.jumpToActivity(new Intent(BillsAppointmentDataFragment.this.mActivity, ShipperCancelActivity.class), new DataLoader<AppointListEntity.ItemListBean>() {
                                            @Override
                                            public AppointListEntity.ItemListBean loadData() {
                                                try {
                                                    Thread.sleep(200);
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                                return itemData;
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
                    } else if ("21".equals(itemData.getBookingStatus())) {//已确认
                        // Status "21" shows a status label, the tv view and the deadline. The
                        // expiry time is reformatted from yyyy-MM-dd HH:mm:ss to yyyy-MM-dd HH:mm,
                        // which drops the seconds.
                        holder.getViewById(R.id.item_bills_appoint_list_billStatusTv).setVisibility(View.VISIBLE);
                        holder.setText(R.id.item_bills_appoint_list_billStatusTv, "已确认");
                        holder.getViewById(R.id.tv).setVisibility(View.VISIBLE);
                        holder.getViewById(R.id.item_bills_appoint_list_deadLineTv).setVisibility(View.VISIBLE);
                        holder.setText(R.id.item_bills_appoint_list_deadLineTv, DateUtils.convertStringDateFormat(itemData.getExpiryTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));

                        // No actions are offered for this status, so both buttons are hidden.
                        holder.getViewById(R.id.item_bills_appoint_list_confirmTv).setVisibility(View.GONE);
                        holder.getViewById(R.id.item_bills_appoint_list_cancelTv).setVisibility(View.GONE);
                    } else {//已取消（已失效）
                        // For any remaining status, the label is shown and its text is chosen by
                        // the switch below; the deadline and both buttons are hidden.
                        holder.getViewById(R.id.item_bills_appoint_list_billStatusTv).setVisibility(View.VISIBLE);
                        // Maps status codes "12", "13", "22" and "23" to label text; a code not
                        // listed leaves the text unchanged.
                        switch (itemData.getBookingStatus()) {
                            case "11":
                                holder.setText(R.id.item_bills_appoint_list_billStatusTv, "预约已确认");
                                break;
                            case "12":
                                holder.setText(R.id.item_bills_appoint_list_billStatusTv, "预约已取消");
                                break;
                            case "13":
                                holder.setText(R.id.item_bills_appoint_list_billStatusTv, "放弃约车");
                                break;
                            case "22":
                                holder.setText(R.id.item_bills_appoint_list_billStatusTv, "已取消");
                                break;
                            case "23":
                                holder.setText(R.id.item_bills_appoint_list_billStatusTv, "车主已取消");
                                break;
                        }
                        holder.getViewById(R.id.tv).setVisibility(View.GONE);
                        holder.getViewById(R.id.item_bills_appoint_list_deadLineTv).setVisibility(View.GONE);

                        holder.getViewById(R.id.item_bills_appoint_list_confirmTv).setVisibility(View.GONE);
                        holder.getViewById(R.id.item_bills_appoint_list_cancelTv).setVisibility(View.GONE);
                    }

                    // A tap anywhere on the row opens BillsAppointDetailActivity, passing the
                    // booking type as the "billType" extra and a loader that fetches the full
                    // detail by id.
                    holder.getItemView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(BillsAppointmentDataFragment.this.mActivity, BillsAppointDetailActivity.class);
                            intent.putExtra("billType", itemData.getBookingType());
                            BillsAppointmentDataFragment.this.mActivity.jumpToActivity(intent, new DataLoader<Object>() {

                                @Override
                                public Object loadData() {
                                    // Same blocking handshake as the goods-detail loader, using
                                    // this loader thread as the monitor.
                                    final Thread thread = Thread.currentThread();

                                    final boolean[] completed = {false};
                                    // The request callbacks write preData, which the blocked
                                    // loader reads back once onCompleteStep wakes it.
                                    AppModel.getInstance().getAppointInfoById(itemData.getId(), new BaseApi.CallBack<AppointDetailEntity>(BillsAppointmentDataFragment.this.mActivity) {
                                        @Override
                                        public void onPreStep() {
                                            BillsAppointmentDataFragment.this.preData = null;
                                        }

                                        @Override
                                        public void onNextStep(AppointDetailEntity listEntity, String msg) {
                                            // Publishes the fetched detail for the waiting loader
                                            // to return.
                                            BillsAppointmentDataFragment.this.preData = listEntity;
                                        }

                                        @Override
                                        public void onErrorStep(Throwable e) {
                                        }

                                        @Override
                                        public void onCompleteStep() {
                                            //通知线程往下执行
                                            synchronized (thread) {
                                                completed[0] = true;
                                                if (thread.isAlive()) {
                                                    thread.notify();
                                                }
                                            }
                                        }
                                    });
                                    synchronized (thread) {
                                        //当前线程等待。
                                        try {
                                            // Same handshake as the goods-detail loader: it waits
                                            // only while the request has not completed. onCompleteStep
                                            // wakes it even after an error, and in that case null
                                            // is returned to the detail screen.
                                            while (!completed[0]) {
                                                thread.wait();
                                            }
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // Returns the detail, or null if the request failed or the
                                    // wait was interrupted before a response arrived.
                                    return BillsAppointmentDataFragment.this.preData;
                                }
                            });
                        }
                    });
                }
            };
            // On the first build, the new adapter is attached to the RecyclerView.
            fragmentBillsAppointmentRecyclerView.setAdapter(appointAdapter);
        } else {
            // Later calls replace every row rather than appending to them, so the list shows
            // exactly the page just loaded.
            appointAdapter.removeAll();
            appointAdapter.addAllData(list);
            // The adapter is reattached only when the RecyclerView holds a different one, which
            // avoids resetting the view for nothing.
            if (fragmentBillsAppointmentRecyclerView.getAdapter() != appointAdapter) {
                fragmentBillsAppointmentRecyclerView.setAdapter(appointAdapter);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only once the adapter exists, leaving the first fetch to loadDataList instead
        // of issuing a second request in parallel.
        if (appointAdapter != null) {
            refreshUI();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public BaseActivity getMyContext() {
        // Gives the presenter the hosting activity as its context; this is null while the fragment
        // is detached.
        return this.mActivity;
    }

    @Override
    public void refreshUI() {
        // Skips the refresh when there is no activity, since the permission check and the request
        // both need it.
        if (this.mActivity != null) {
            refreshOrLoadMore(true);
        }
    }

    @Override
    public void setPresenter(BillsAppointmentContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; any callback that arrives after this and touches the
        // bound views no longer has them.
        unbinder.unbind();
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
     * Shared path for refresh (true) and load-more (false). After the "预约管理" check it fetches the
     * page chosen by pageTwoNum, merges the rows into the adapter, and ends whichever indicator
     * was started.
     */
    private void refreshOrLoadMore(boolean isRefresh) {
        MenuPermissionsUtil.checkPermission(mActivity, "预约管理", new MenuPermissionsUtil.OnPermissionCheckedListener() {
            @Override
            public void onPermissionAllowed() {
                switch (currentPosition) {
                    // Tab 0 has nothing to load, but it still ends the matching indicator so the
                    // spinner does not stay on screen.
                    case 0:
                        if (!isRefresh) {
                            smartRefreshLayout.finishLoadMore();
                        } else {
                            smartRefreshLayout.finishRefresh();
                        }
                        break;
                    case 1:

                        // A refresh resets the page to 1, and a load-more pre-increments it. For
                        // example, with pageTwoNum at 2, a load-more requests page 3, while a
                        // refresh requests page 1.
                        BillsAppointmentDataFragment.this.pageTwoNum = !isRefresh ? ++pageTwoNum : 1; //刷新

                        AppModel.getInstance().getAppointList(SP.getId(BillsAppointmentDataFragment.this.mActivity), BillsAppointmentDataFragment.this.pageTwoNum, new BaseApi.CallBackForList<AppointListEntity>(BillsAppointmentDataFragment.this.mActivity) {

                            @Override
                            public void onPreStep() {
                                // Debug log only; it prints pageOneNum, not the page actually
                                // requested.
                                Log.e("refreshOrLoadMore", "currentPosition:" + BillsAppointmentDataFragment.this.currentPosition + ",pageOneNum:" + pageOneNum);
                            }

                            @Override
                            public void onNextStep(AppointListEntity listEntity, String msg) {
                                // An empty page steps the counter back, so a load-more that asked
                                // for page 3 and got nothing leaves pageTwoNum at 2 and the next
                                // attempt asks for page 3 again. After a refresh that returns
                                // nothing, the counter drops to 0, so the next load-more asks for
                                // page 1.
                                if (listEntity.getItemCount() == 0) {
                                    --BillsAppointmentDataFragment.this.pageTwoNum;
                                }
                                BillsAppointmentDataFragment.this.smartRefreshLayout.setNoMoreData(listEntity.getPageIndex() > listEntity.getPageCount());
                                List<AppointListEntity.ItemListBean> itemList = listEntity.getItemList();
                                // The adapter is still null if no earlier response arrived, so the
                                // first page builds it here with the received rows.
                                if (BillsAppointmentDataFragment.this.appointAdapter == null) {
                                    initAppointAdapter(fragmentBillsAppointmentRecyclerView, itemList);
                                } else {
                                    // A refresh clears the old rows before adding the new ones,
                                    // while a load-more appends to what is already shown.
                                    if (isRefresh) {
                                        BillsAppointmentDataFragment.this.appointAdapter.removeAll();
                                    }
                                    BillsAppointmentDataFragment.this.appointAdapter.addAllData(itemList);
                                }
                                // The empty tip is updated only on refresh; an empty load-more
                                // page keeps the rows already on screen and leaves the tip alone.
                                if (isRefresh) BillsAppointmentDataFragment.this.noDataTipsTv.setVisibility(itemList.size() == 0 ? View.VISIBLE : View.GONE);
                            }

                            @Override
                            public void onNoData() {
                                // With no data on a refresh, the stale rows are cleared and the
                                // tip is shown; on a load-more, the existing rows stay. In both
                                // cases further load-more is disabled.
                                if (isRefresh) {
                                    if (BillsAppointmentDataFragment.this.appointAdapter != null) {
                                        BillsAppointmentDataFragment.this.appointAdapter.removeAll();
                                    }
                                    BillsAppointmentDataFragment.this.noDataTipsTv.setVisibility(View.VISIBLE);
                                }
                                BillsAppointmentDataFragment.this.smartRefreshLayout.setNoMoreData(true);
                            }

                            @Override
                            public void onErrorStep(Throwable e) {
                                // A failed load-more steps the page back, so the same page is
                                // requested again on the next attempt.
                                if (!isRefresh) {
                                    --BillsAppointmentDataFragment.this.pageTwoNum;
                                    smartRefreshLayout.finishLoadMore();
                                } else {
                                    smartRefreshLayout.finishRefresh();
                                }
                            }

                            @Override
                            public void onCompleteStep() {
                                // Ends the indicator that matches the request type; this runs
                                // after the success and no-data paths too.
                                if (!isRefresh) {
                                    smartRefreshLayout.finishLoadMore();
                                } else {
                                    smartRefreshLayout.finishRefresh();
                                }
                            }
                        });
                        break;
                    case 2:
                        break;
                }
            }

            @Override
            public void onPermissionDenied() {
                mActivity.showNoticeDialog("无权限");
                if (appointAdapter != null) {
                    appointAdapter.removeAll();
                }
                noDataTipsTv.setVisibility(View.VISIBLE);
                if (!isRefresh) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
            }
        });

    }
}
