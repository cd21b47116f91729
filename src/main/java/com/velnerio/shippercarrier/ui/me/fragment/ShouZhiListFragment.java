/*
 * Shows one of several paged account-record lists in a RecyclerView, and picks the request,
 * adapter and row layout by matching the title string given to the constructor. loadData sends the
 * first request for that title and builds the matching adapter from the reply. Pull-to-refresh and
 * load-more both go through refreshOrLoadMore, which either replaces or appends rows in the same
 * adapter. Request arguments are read from shared preferences, and every request shares the page
 * counter pageOneNum. Amounts arrive as strings in hundredths and are divided by 100 before
 * display.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

import android.annotation.SuppressLint;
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

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.adapter.BaseRecycleViewAdapter;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.ui.me.contract.ShouZhiListContract;
import com.velnerio.shippercarrier.ui.me.entity.ShouZhiListResponse;
import com.velnerio.shippercarrier.ui.me.entity.XianJinChongZhiListResponse;
import com.velnerio.shippercarrier.ui.me.entity.XianJinShouZhiListResponse;
import com.velnerio.shippercarrier.ui.me.model.MeModel;
import com.velnerio.shippercarrier.ui.me.presenter.ShouZhiListPresenter;
import com.velnerio.shippercarrier.utils.NumberUtils;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 收支列表
 */
@SuppressLint("ValidFragment")
public class ShouZhiListFragment extends BaseFragment implements ShouZhiListContract.ViewPart, OnRefreshLoadMoreListener {
    /**
     * The list container. This fragment listens on it for refresh and load-more, and the paging
     * callbacks stop its spinners and set its no-more-data flag.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Shows whichever adapter an init method installed last, because each init method replaces the
     * current adapter.
     */
    @BindView(R.id.fragment_subsidiary_manager_recyclerView)
    RecyclerView recyclerView;
    /**
     * Turned on when a first-page reply is empty or reports no data, and off when a page has rows.
     */
    @BindView(R.id.noDataTipsTv)
    TextView noDataTipsTv;
    /**
     * Hidden in onViewCreated, and nothing here shows it again.
     */
    @BindView(R.id.rlAdd)
    RelativeLayout rlAdd;
    /**
     * Built in onViewCreated only if setPresenter has not already supplied one.
     */
    private ShouZhiListContract.Presenter presenter;
    /**
     * Holds rows for both 消费账户-收支明细 and 转账明细. It stays null until the first reply for one of those
     * titles, and the refresh callback builds it if it is still null.
     */
    private BaseRecycleViewAdapter<ShouZhiListResponse.ItemListBean> adapterXiaoFei;
    /**
     * Holds cash income and expense rows. It is built by initAdapterXianJinSZ from loadData or the
     * refresh path, whichever reply comes first.
     */
    private BaseRecycleViewAdapter<XianJinShouZhiListResponse.ItemListBean> adapterXianJin;
    /**
     * Holds corporate recharge application rows, built by initAdapterXianJinCZ.
     */
    private BaseRecycleViewAdapter<XianJinChongZhiListResponse.ItemListBean> adapterXianJinCZ;
    /**
     * Bundle key that carries the title across a save and restore of state.
     */
    private static final String KEY_TITLE = "title";
    /**
     * Chooses the branch in loadData and refreshOrLoadMore, so it must match one of the case
     * labels exactly. A title that matches no label sends no request.
     */
    private String title;
    /**
     * Page number of the latest request, starting at 1. Load-more raises it, and some empty or
     * failed replies lower it again.
     */
    private int pageOneNum = 1;

    /**
     * Leaves title null, so a fragment built this way, as the system does on recreation, depends
     * on onCreate to restore it.
     */
    public ShouZhiListFragment() {
    }

    /**
     * Title is the only state and is passed through a constructor argument, not the arguments
     * Bundle. It is kept in the saved instance state so that a fragment recreated by the system
     * gets it back.
     */
    @SuppressLint("ValidFragment")
    public ShouZhiListFragment(String title) {
        this.title = title;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A title passed to the constructor wins over saved state. The saved value is read only
        // when no title is set yet and a saved Bundle exists.
        if (title == null && savedInstanceState != null) {
            title = savedInstanceState.getString(KEY_TITLE);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written on every state save so the null-title path in onCreate can recover it. A null
        // title is stored as null.
        outState.putString(KEY_TITLE, title);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps a presenter already set through setPresenter instead of replacing it.
        if (presenter == null) {
            presenter = new ShouZhiListPresenter(this);
        }
        // subscribe runs each time the view is created, including when the fragment comes back
        // from the back stack with a new view.
        presenter.subscribe();
        rlAdd.setVisibility(View.GONE);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The third argument is false because the framework attaches the returned view to the
        // container itself. Binding must run before onViewCreated or loadData touches any bound
        // view.
        View mView = inflater.inflate(R.layout.fragment_bnak_list, container, false);
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public BaseActivity getMyContext() {
        // Gives the hosting activity from the base class. Every preference read in this class uses
        // it as the context.
        return mActivity;
    }
    @Override
    public void loadData() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Lets the layout call onLoadMore by itself when the list is scrolled to its end, with no
        // pull gesture needed.
        smartRefreshLayout.setEnableAutoLoadMore(true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        switch (title) {
            case "消费账户-收支明细":
                // The three preference values are read with an empty-string default, so a missing
                // key is sent as "" rather than null.
                MeModel.getInstance().getInoutRecodePaggingList((String) SPUtils.get(getMyContext(), SPKey.accType_id_2, ""), (String) SPUtils.get(getMyContext(), SPKey.accType_id_3, ""), (String) SPUtils.get(getMyContext(), SPKey.accType_id_4, ""), pageOneNum, new BaseApi.CallBackForList<ShouZhiListResponse>(mActivity) {
                    @Override
                    public void onNextStep(ShouZhiListResponse response, String msg) {
                        // Builds a new adapter from this page every time, which replaces any
                        // adapter the refresh path had already installed.
                        List<ShouZhiListResponse.ItemListBean> itemList = response.getItemList();
                        initAdapterXiaoFei(itemList);
                        // The empty tip follows the size of this page. For example, zero rows show
                        // the tip and three rows hide it.
                        noDataTipsTv.setVisibility(itemList.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onNoData() {
                        noDataTipsTv.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onPreStep() {

                    }

                    @Override
                    public void onCompleteStep() {

                    }

                    @Override
                    public void onErrorStep(Throwable e) {

                    }
                });
                break;
            // This title sends no request, so its list stays empty.
            case "消费账户-充值明细":
                break;
            case "现金账户-收支明细":
                // Cash records need only the accType_id_1 preference, read with an empty-string
                // default.
                MeModel.getInstance().getViewRecodePaggingList((String) SPUtils.get(getMyContext(), SPKey.accType_id_1, ""), pageOneNum, new BaseApi.CallBackForList<XianJinShouZhiListResponse>(mActivity) {
                    @Override
                    public void onNextStep(XianJinShouZhiListResponse response, String msg) {
                        List<XianJinShouZhiListResponse.ItemListBean> itemList = response.getItemList();
                        initAdapterXianJinSZ(itemList);
                        noDataTipsTv.setVisibility(itemList.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onNoData() {
                        noDataTipsTv.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onPreStep() {

                    }

                    @Override
                    public void onCompleteStep() {

                    }

                    @Override
                    public void onErrorStep(Throwable e) {

                    }
                });
                break;
            case "现金账户-充值明细":
                // Recharge applications are requested with the stored SPKey.id value instead of an
                // account type id.
                MeModel.getInstance().CorporateRechargeApplyPaggingList((String) SPUtils.get(getMyContext(), SPKey.id, ""), pageOneNum, new BaseApi.CallBackForList<XianJinChongZhiListResponse>(mActivity) {
                    @Override
                    public void onNextStep(XianJinChongZhiListResponse response, String msg) {
                        List<XianJinChongZhiListResponse.ItemListBean> itemList = response.getItemList();
                        initAdapterXianJinCZ(itemList);
                        noDataTipsTv.setVisibility(itemList.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onNoData() {
                        noDataTipsTv.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onPreStep() {

                    }

                    @Override
                    public void onCompleteStep() {

                    }

                    @Override
                    public void onErrorStep(Throwable e) {

                    }
                });
                break;
            case "转账明细":
                // Uses the same request and row binding as 消费账户-收支明细, so both titles show the same
                // rows.
                MeModel.getInstance().getInoutRecodePaggingList((String) SPUtils.get(getMyContext(), SPKey.accType_id_2, ""), (String) SPUtils.get(getMyContext(), SPKey.accType_id_3, ""), (String) SPUtils.get(getMyContext(), SPKey.accType_id_4, ""), pageOneNum, new BaseApi.CallBackForList<ShouZhiListResponse>(mActivity) {
                    @Override
                    public void onNextStep(ShouZhiListResponse response, String msg) {
                        List<ShouZhiListResponse.ItemListBean> itemList = response.getItemList();
                        initAdapterXiaoFei(itemList);
                        noDataTipsTv.setVisibility(itemList.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onNoData() {
                        noDataTipsTv.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onPreStep() {

                    }

                    @Override
                    public void onCompleteStep() {

                    }

                    @Override
                    public void onErrorStep(Throwable e) {

                    }
                });
                break;
            // This title sends no request on first load, so its list stays empty.
            case "提现明细":

                break;
            // This title sends no request on first load, so its list stays empty.
            case "交易明细":

                break;
        }

    }

    /**
     * Has no body; reloading is done through the refresh listener instead.
     */
    @Override
    public void refreshData() {

    }

    @Override
    public void setPresenter(ShouZhiListContract.Presenter presenter) {
        // Stores the given presenter so that onViewCreated does not build its own.
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-down gesture starts over from page 1 and replaces the shown rows.
        refreshOrLoadMore(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Triggered by a pull-up gesture or by auto load-more, and appends the next page.
        refreshOrLoadMore(false);
    }

    /**
     * 刷新加载函数
     */
    private void refreshOrLoadMore(final boolean isRefresh) {
        // Refresh resets to page 1; load-more pre-increments the shared counter before the
        // request, so the request for page N is sent with pageOneNum already set to N.
        pageOneNum = isRefresh ? 1 : ++pageOneNum;
        // Uses the same title labels as loadData. Each callback captures isRefresh to decide
        // whether to replace rows and which spinner to stop.
        switch (title) {
            case "消费账户-收支明细":
                MeModel.getInstance().getInoutRecodePaggingList((String) SPUtils.get(getMyContext(), SPKey.accType_id_2, ""), (String) SPUtils.get(getMyContext(), SPKey.accType_id_3, ""), (String) SPUtils.get(getMyContext(), SPKey.accType_id_4, ""), pageOneNum, new BaseApi.CallBackForList<ShouZhiListResponse>(mActivity) {
                    @Override
                    public void onNextStep(ShouZhiListResponse response, String msg) {
                        // An empty page undoes the increment, so the next load-more asks for the
                        // same page again. For example, a load-more moves pageOneNum from 2 to 3,
                        // and an empty reply puts it back to 2.
                        if (response.getItemCount() == 0) pageOneNum--;//不让他加了
                        // Ends paging when a page holds fewer items than the page size. For
                        // example, pageSize 10 with itemCount 7 turns load-more off, while
                        // itemCount 10 leaves it on.
                        smartRefreshLayout.setNoMoreData(response.getItemCount() < response.getPageSize());
                        List<ShouZhiListResponse.ItemListBean> XZList = response.getItemList();
                        // Builds the adapter from this page when loadData has not built one yet.
                        if (adapterXiaoFei == null) initAdapterXiaoFei(XZList);
                        // Refresh drops the rows already shown before the new page is added;
                        // load-more keeps them and appends.
                        if (isRefresh)   adapterXiaoFei.removeAll();
                        //若是加载多页数据则添加到原来的adapter
                        adapterXiaoFei.addAllData(XZList);
                    }

                    @Override
                    public void onNoData() {
                        // In this branch, no data only turns load-more off; the empty tip is left
                        // as it was.
                        smartRefreshLayout.setNoMoreData(true);
                    }

                    @Override
                    public void onPreStep() {

                    }

                    @Override
                    public void onCompleteStep() {
                        // Stops the spinner that matches the gesture that started this request.
                        if (!isRefresh) {
                            smartRefreshLayout.finishLoadMore();
                        } else {
                            smartRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onErrorStep(Throwable e) {
                        // A failed refresh shows the empty tip, and a failed load-more stops its
                        // spinner. Both cases turn load-more off, and pageOneNum keeps its raised
                        // value.
                        if (isRefresh) {
                            noDataTipsTv.setVisibility(View.VISIBLE);
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        smartRefreshLayout.setNoMoreData(true);
                    }
                });
                break;
            case "消费账户-充值明细":
                break;
            // Pages cash income and expense records by the accType_id_1 preference into
            // adapterXianJin.
            case "现金账户-收支明细":
                MeModel.getInstance().getViewRecodePaggingList((String) SPUtils.get(getMyContext(), SPKey.accType_id_1, ""), pageOneNum, new BaseApi.CallBackForList<XianJinShouZhiListResponse>(mActivity) {
                    @Override
                    public void onNextStep(XianJinShouZhiListResponse response, String msg) {
                        if (response.getItemCount() == 0) pageOneNum--;//不让他加了
                        smartRefreshLayout.setNoMoreData(response.getItemCount() < response.getPageSize());
                        List<XianJinShouZhiListResponse.ItemListBean> XZList = response.getItemList();
                        // Builds the adapter from this page when loadData has not built one yet.
                        if (adapterXianJin == null) initAdapterXianJinSZ(XZList);
                        if (isRefresh)   adapterXianJin.removeAll();
                        //若是加载多页数据则添加到原来的adapter
                        adapterXianJin.addAllData(XZList);
                        // The tip follows only the newest page, not the whole list. So on a
                        // load-more, an empty later page shows the tip even though earlier rows
                        // stay on screen.
                        noDataTipsTv.setVisibility(XZList.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onNoData() {
                        // A refresh with no data shows the empty tip. A load-more with no data
                        // stops its spinner instead. Either way, paging stops.
                        if (isRefresh) {
                            noDataTipsTv.setVisibility(View.VISIBLE);
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        smartRefreshLayout.setNoMoreData(true);
                    }

                    @Override
                    public void onPreStep() {

                    }

                    @Override
                    public void onCompleteStep() {
                        // Stops the spinner that matches this request, using the captured
                        // isRefresh flag.
                        if (!isRefresh) {
                            smartRefreshLayout.finishLoadMore();
                        } else {
                            smartRefreshLayout.finishRefresh();
                        }

                    }

                    @Override
                    public void onErrorStep(Throwable e) {
                        // A failed load-more lowers pageOneNum so the next attempt retries the
                        // same page. For example, a failure on page 4 sets it back to 3. A failed
                        // refresh leaves it at 1.
                        if (!isRefresh) {
                            pageOneNum--;
                            smartRefreshLayout.finishLoadMore();
                        } else {
                            smartRefreshLayout.finishRefresh();
                        }
                    }
                });
                break;
            case "现金账户-充值明细":
                // Pages corporate recharge applications, keyed by SPKey.id, into adapterXianJinCZ.
                MeModel.getInstance().CorporateRechargeApplyPaggingList((String) SPUtils.get(getMyContext(), SPKey.id, ""), pageOneNum, new BaseApi.CallBackForList<XianJinChongZhiListResponse>(mActivity) {
                    @Override
                    public void onNextStep(XianJinChongZhiListResponse response, String msg) {
                        // Same rule as the other branches: an empty page gives back the page
                        // number that load-more just took.
                        if (response.getItemCount() == 0) pageOneNum--;//不让他加了
                        smartRefreshLayout.setNoMoreData(response.getItemCount() < response.getPageSize());
                        List<XianJinChongZhiListResponse.ItemListBean> XZList = response.getItemList();
                        // Builds the adapter from this page when loadData has not built one yet.
                        if (adapterXianJinCZ == null) initAdapterXianJinCZ(XZList);
                        if (isRefresh)   adapterXianJinCZ.removeAll();
                        //若是加载多页数据则添加到原来的adapter
                        adapterXianJinCZ.addAllData(XZList);
                        // The empty tip follows only the size of this newest page.
                        noDataTipsTv.setVisibility(XZList.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onNoData() {
                        // A refresh with no data shows the empty tip. A load-more with no data
                        // stops its spinner. Both stop paging.
                        if (isRefresh) {
                            noDataTipsTv.setVisibility(View.VISIBLE);
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        smartRefreshLayout.setNoMoreData(true);
                    }

                    @Override
                    public void onPreStep() {

                    }

                    @Override
                    public void onCompleteStep() {
                        // Stops the spinner that matches this request.
                        if (!isRefresh) {
                            smartRefreshLayout.finishLoadMore();
                        } else {
                            smartRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onErrorStep(Throwable e) {
                        // A failed load-more steps the page back so a retry asks for the same page
                        // again.
                        if (!isRefresh) {
                            pageOneNum--;
                            smartRefreshLayout.finishLoadMore();
                        } else {
                            smartRefreshLayout.finishRefresh();
                        }
                    }
                });
                break;
            case "转账明细":
                // This title sends no request here. The spinner stops right away, and the rows
                // shown stay as they were, although pageOneNum has still moved.
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }


                break;
            // This title sends no request, and no spinner is stopped here.
            case "提现明细":

                break;
            // This title sends no request, and no spinner is stopped here.
            case "交易明细":

                break;
        }

    }

    /**
     * Builds the cash-record adapter over itemList with the item_shouzhi_list layout and installs
     * it on the list. Rows are labelled and coloured by recodeType.
     */
    private void initAdapterXianJinSZ(List<XianJinShouZhiListResponse.ItemListBean> itemList) {
        adapterXianJin = new BaseRecycleViewAdapter<XianJinShouZhiListResponse.ItemListBean>
                (getActivity(), itemList, R.layout.item_shouzhi_list) {
            @Override
            public void bindView(MyViewHolder holder, int position) {
                XianJinShouZhiListResponse.ItemListBean itemData = getItemData(position);
                // Skips binding when getItemData gives no row for this position.
                if (itemData != null) {
                    /***
                     * 记录类型: 收入(in)、支出(out)、冻结(freeze)、解冻(thaw)
                     */
                    if (itemData.getAmount() != null) {
                        // A row with a null amount, or a null or unknown recodeType, leaves
                        // tvMoney and tvTitle as the holder already had them.
                        if (itemData.getRecodeType() != null) {
                            switch (itemData.getRecodeType()) {
                                case "thaw":
                                    // Thaw rows show the amount with no sign. For example, an
                                    // amount of "12345" becomes 123.45 before it is formatted with
                                    // NumberUtils.getStringNumber and the second argument 2.
                                    holder.setText(R.id.tvMoney, NumberUtils.getStringNumber((NumberUtils.parseDoubleNumber(itemData.getAmount()) / 100), 2).concat("元"));
                                    holder.setText(R.id.tvTitle, "解冻【现金】");
                                    // Freeze and thaw rows use #45C01A, and income and expense
                                    // rows use #ff0000.
                                    holder.setTextColor(R.id.tvMoney, "#45C01A");
                                    break;
                                case "in":
                                    // Income rows add a plus sign before the formatted amount.
                                    holder.setText(R.id.tvMoney, "+".concat(NumberUtils.getStringNumber((NumberUtils.parseDoubleNumber(itemData.getAmount()) / 100), 2).concat("元")));
                                    holder.setText(R.id.tvTitle, "收入【现金】");
                                    holder.setTextColor(R.id.tvMoney, "#ff0000");
                                    break;
                                case "freeze":
                                    // Frozen amounts get a minus sign, like expenses.
                                    holder.setText(R.id.tvMoney, "-".concat(NumberUtils.getStringNumber((NumberUtils.parseDoubleNumber(itemData.getAmount()) / 100), 2).concat("元")));
                                    holder.setText(R.id.tvTitle, "冻结【现金】");
                                    holder.setTextColor(R.id.tvMoney, "#45C01A");
                                    break;
                                case "out":
                                    // Expense rows get a minus sign. For example, an amount of
                                    // "500" becomes 5 before formatting.
                                    holder.setText(R.id.tvMoney, "-".concat(NumberUtils.getStringNumber((NumberUtils.parseDoubleNumber(itemData.getAmount()) / 100), 2).concat("元")));
                                    holder.setText(R.id.tvTitle, "支出【现金】");
                                    holder.setTextColor(R.id.tvMoney, "#ff0000");
                                    break;
                            }
                        }

                    }
                    // Keeps the first 16 characters of createTime. Because the substring always
                    // has length 16, the isEmpty test never picks the empty string, and a non-null
                    // value shorter than 16 characters makes substring throw
                    // StringIndexOutOfBoundsException.
                    if (itemData.getCreateTime() != null)
                        holder.setText(R.id.tvTime, TextUtils.isEmpty(itemData.getCreateTime().substring(0, 16)) ?
                                "" : itemData.getCreateTime().substring(0, 16));
                    itemData.getRecodeType();
                }

            }
        };
        recyclerView.setAdapter(adapterXianJin);
    }

    /**
     * Builds the recharge adapter with the item_chongzhi_list layout. Every row gets a plus sign
     * and the fixed title 对公充值, and only the status text changes with checkStatus.
     */
    private void initAdapterXianJinCZ(List<XianJinChongZhiListResponse.ItemListBean> itemList) {
        adapterXianJinCZ = new BaseRecycleViewAdapter<XianJinChongZhiListResponse.ItemListBean>
                (getActivity(), itemList, R.layout.item_chongzhi_list) {
            @Override
            public void bindView(MyViewHolder holder, int position) {
                XianJinChongZhiListResponse.ItemListBean itemData = getItemData(position);
                if (itemData != null) {
                    // The amount string is turned into a double by NumberUtils.parseDoubleNumber.
                    // For example, "50000" becomes 500 before formatting with two as the precision
                    // argument.
                    double data = NumberUtils.parseDoubleNumber(itemData.getAmount());
                    holder.setText(R.id.tvMoney, "+".concat(NumberUtils.getStringNumber((data / 100), 2).concat("元")));
                    holder.setText(R.id.tvTitle, "对公充值");
                    // Puts the row's remake value into tvRemake as it is.
                    holder.setText(R.id.tvRemake, itemData.getRemake());
                    /***checkStatus
                     *0 待审核
                     1 审核通过  充值成功   1
                     2 审核不通过    充值失败   2
                     */
                    if (itemData.getCheckStatus() != null)
                        switch (itemData.getCheckStatus()) {
                            // Pending rows (status 0) show the pending status text.
                            case "0":
                                holder.setText(R.id.tvStatus, "待审核");
                                break;
                            // Approved recharges show as successful.
                            case "1":
                                holder.setText(R.id.tvStatus, "充值成功");
                                break;
                            // Rejected recharges show as failed.
                            case "2":
                                holder.setText(R.id.tvStatus, "充值失败");
                                break;
                            // Any other non-null status writes a single space, which clears text
                            // the holder may still show. A null status leaves tvStatus untouched.
                            default:
                                holder.setText(R.id.tvStatus, " ");
                                break;
                        }

                    // Keeps the first 16 characters of createTime. The isEmpty test never picks
                    // the empty string, and a non-null value shorter than 16 characters throws.
                    if (itemData.getCreateTime() != null)
                        holder.setText(R.id.tvTime, TextUtils.isEmpty(itemData.getCreateTime().substring(0, 16)) ?
                                "" : itemData.getCreateTime().substring(0, 16));
                }

            }
        };
        recyclerView.setAdapter(adapterXianJinCZ);
    }

    /**
     * Binds cash records like initAdapterXianJinSZ and writes to the same adapterXianJin field.
     * The one difference is that thaw rows here show a plus sign.
     */
    private void initAdapterXianJin(List<XianJinShouZhiListResponse.ItemListBean> itemList) {
        adapterXianJin = new BaseRecycleViewAdapter<XianJinShouZhiListResponse.ItemListBean>
                (getActivity(), itemList, R.layout.item_shouzhi_list) {
            @Override
            public void bindView(MyViewHolder holder, int position) {
                XianJinShouZhiListResponse.ItemListBean itemData = getItemData(position);
                if (itemData != null) {
                    /***
                     * 记录类型: 收入(in)、支出(out)、冻结(freeze)、解冻(thaw)
                     */
                    if (itemData.getAmount() != null) {
                        if (itemData.getRecodeType() != null) {
                            switch (itemData.getRecodeType()) {
                                case "thaw":
                                    // Thaw rows here show a plus sign. For example, "200" is shown
                                    // as +2 after formatting.
                                    holder.setText(R.id.tvMoney, "+".concat(NumberUtils.getStringNumber((NumberUtils.parseDoubleNumber(itemData.getAmount()) / 100), 2).concat("元")));
                                    holder.setText(R.id.tvTitle, "解冻【现金】");
                                    holder.setTextColor(R.id.tvMoney, "#45C01A");
                                    break;
                                case "in":
                                    holder.setText(R.id.tvMoney, "+".concat(NumberUtils.getStringNumber((NumberUtils.parseDoubleNumber(itemData.getAmount()) / 100), 2).concat("元")));
                                    holder.setText(R.id.tvTitle, "收入【现金】");
                                    holder.setTextColor(R.id.tvMoney, "#ff0000");
                                    break;
                                case "freeze":
                                    // Frozen amounts get a minus sign and the #45C01A colour.
                                    holder.setText(R.id.tvMoney, "-".concat(NumberUtils.getStringNumber((NumberUtils.parseDoubleNumber(itemData.getAmount()) / 100), 2).concat("元")));
                                    holder.setText(R.id.tvTitle, "冻结【现金】");
                                    holder.setTextColor(R.id.tvMoney, "#45C01A");
                                    break;
                                case "out":
                                    holder.setText(R.id.tvMoney, "-".concat(NumberUtils.getStringNumber((NumberUtils.parseDoubleNumber(itemData.getAmount()) / 100), 2).concat("元")));
                                    holder.setText(R.id.tvTitle, "支出【现金】");
                                    holder.setTextColor(R.id.tvMoney, "#ff0000");
                                    break;
                            }
                        }

                    }
                    // Keeps the first 16 characters of createTime. A non-null value shorter than
                    // 16 characters makes substring throw.
                    if (itemData.getCreateTime() != null)
                        holder.setText(R.id.tvTime, TextUtils.isEmpty(itemData.getCreateTime().substring(0, 16)) ?
                                "" : itemData.getCreateTime().substring(0, 16));
                    itemData.getRecodeType();
                }

            }
        };
        recyclerView.setAdapter(adapterXianJin);
    }

    /**
     * Builds the adapter for consumption and transfer rows. The amount, time and title all come
     * from the row's accountInfo, and a row without accountInfo shows none of them.
     */
    private void initAdapterXiaoFei(List<ShouZhiListResponse.ItemListBean> itemList) {
        adapterXiaoFei = new BaseRecycleViewAdapter<ShouZhiListResponse.ItemListBean>
                (getActivity(), itemList, R.layout.item_shouzhi_list) {
            @Override
            public void bindView(MyViewHolder holder, int position) {
                ShouZhiListResponse.ItemListBean itemData = getItemData(position);
                if (itemData != null) {
                    /***
                     * inOut	是否收支 1-->支出，其他-->收入
                     * accountInfo.acctype	 1-->现金帐户，2-->油费帐户，3--->气费账户，其他-->ETC
                     */
                    if (itemData.getInOut() != null && itemData.getAccountInfo() != null) {
                        // inOut "1" marks an expense and gets a minus sign. Any other non-null
                        // value counts as income and gets a plus sign.
                        if (itemData.getInOut().equals("1")) {
                            // Double.valueOf divides without fixed decimals. Example: 150 cents is
                            // shown as -1.5元. The isEmpty check is always false because the string
                            // always contains "元". Rows without accountInfo leave the amount unset.
                            holder.setText(R.id.tvMoney, TextUtils.isEmpty("-" + Double.valueOf(itemData.getAccountInfo().getBalance()) / 100 + "元") ? "" : "-" + Double.valueOf(itemData.getAccountInfo().getBalance()) / 100 + "元");
                        } else {
                            // Income side. For example, a balance of 2500 shows as +25.0元, because
                            // a double converted to a string keeps one decimal place.
                            holder.setText(R.id.tvMoney, TextUtils.isEmpty("+" + Double.valueOf(itemData.getAccountInfo().getBalance()) / 100 + "元") ? "" : "+" + Double.valueOf(itemData.getAccountInfo().getBalance()) / 100 + "元");
                        }
                    }
                    // The time is read from accountInfo.createTime and cut to its first 16
                    // characters. A shorter value makes substring throw.
                    if (itemData.getAccountInfo() != null) {
                        holder.setText(R.id.tvTime, TextUtils.isEmpty(itemData.getAccountInfo().getCreateTime().substring(0, 16)) ? "" : itemData.getAccountInfo().getCreateTime().substring(0, 16));
                    }

                    if (itemData.getAccountInfo() != null && itemData.getInOut() != null) {
                        // accType is made into a string by concatenation, so a number or null
                        // turns into its text. Any value other than 1, 2 or 3, including "null",
                        // falls through to ETC.
                        String acctype = "" + itemData.getAccountInfo().getAccType();
                        switch (acctype) {
                            case "1":
                                acctype = "现金";
                                break;
                            case "2":
                                acctype = "油费";
                                break;
                            case "3":
                                acctype = "气费";
                                break;
                            default:
                                acctype = "ETC";
                                break;
                        }
                        // Joins the direction and the account label. For example, inOut "1" with
                        // accType 2 gives 支出【油费】, and inOut "0" with accType 1 gives 收入【现金】.
                        holder.setText(R.id.tvTitle, (itemData.getInOut().equals("1") ? "支出" : "收入") + "【" + acctype + "】");
                    }

                }

            }
        };
        // Installing this adapter replaces whatever adapter the list was showing, just as the
        // other init methods do.
        recyclerView.setAdapter(adapterXiaoFei);

    }
}
