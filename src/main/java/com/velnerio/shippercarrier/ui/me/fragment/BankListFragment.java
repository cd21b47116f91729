/*
 * Shows the signed-in user's bank cards as a paged list inside a SmartRefreshLayout, fetched
 * through AppModel.getBankCardList with the id stored under SPKey.id. Pull-to-refresh, load-more
 * and onResume all go through refreshOrLoadMore, which shares the pageNum counter and the lazily
 * created adapter with loadData. Tapping a row opens a two-option dialog: the first option calls
 * setDefaultBankCard and the second calls deleteBankCard, and each reloads page 1 on success.
 * Tapping rlAdd opens AddBankCardActivity.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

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
import com.velnerio.shippercarrier.entity.BankListEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.activity.AddBankCardActivity;
import com.velnerio.shippercarrier.ui.me.contract.BankListContract;
import com.velnerio.shippercarrier.ui.me.presenter.BankListPresenter;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.velnerio.shippercarrier.widget.SelectSexDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class BankListFragment extends BaseFragment implements BankListContract.ViewPart, OnRefreshLoadMoreListener {
    /**
     * Either injected through setPresenter or created in onViewCreated when nothing was injected
     * first.
     */
    private BankListContract.Presenter presenter;

    @BindView(R.id.fragment_subsidiary_manager_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.noDataTipsTv)
    TextView noDataTipsTv;
    @BindView(R.id.rlAdd)
    RelativeLayout rlAdd;
    /**
     * Stays null until the first successful response creates it, which is why every callback
     * checks for null before using it.
     */
    private  BaseRecycleViewAdapter<BankListEntity.ItemListBean> adapter;
    /**
     * The last page requested, starting at 1. All list requests read and change it, and failed or
     * empty load-mores roll it back.
     */
    private int pageNum=1;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // subscribe is called on every view creation, even when the presenter instance is reused.
        if (presenter==null)presenter=new BankListPresenter(this);
        presenter.subscribe();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_bnak_list,container,false);
        // The @BindView fields are null until this bind runs, so code that touches recyclerView or
        // smartRefreshLayout must run after onCreateView.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void loadData() {
        // With auto load-more enabled, scrolling to the end calls onLoadMore without the user
        // pulling up.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableAutoLoadMore(true);

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Always asks for page 1 and reads the user id with "" as the fallback when nothing is
        // stored.
        AppModel.getInstance().getBankCardList((String) SPUtils.get(getMyContext(),SPKey.id,""),1,new BaseApi.CallBackForList<BankListEntity>(mActivity) {

            @Override
            public void onNextStep(BankListEntity data, String apiStatus) {

                List<BankListEntity.ItemListBean> itemList=data.getItemList();
                if (adapter==null) {
                    initAdapter(itemList);
                } else {
                    // When pageNum is 1 the shown rows are replaced; otherwise this response is
                    // appended after them.
                    if (pageNum == 1) {
                        adapter.removeAll();
                    }
                    adapter.addAllData(itemList);
                }

                // The empty-list tip reflects only this response, not the total number of rows
                // shown.
                noDataTipsTv.setVisibility(itemList.size()==0?View.VISIBLE:View.GONE);
            }

            @Override
            public void onErrorStep(Throwable e) {

            }

            @Override
            public void onCompleteStep() {
            }

            @Override
            public void onPreStep() {}

            @Override
            public void onNoData() {

            }
        });
    }

    @Override
    public void setPresenter(BankListContract.Presenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshOrLoadMore(true);
    }

    @OnClick(R.id.rlAdd)
    public void onViewClicked() {
        startActivity(AddBankCardActivity.class);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshOrLoadMore(false);
    }

    final void refreshOrLoadMore(boolean isRefresh){
        // A refresh resets the counter to 1, and a load-more increments it. For example, if
        // pageNum is 2, load-more requests page 3 and a refresh requests page 1.
        pageNum =isRefresh?1:++pageNum;
        AppModel.getInstance().getBankCardList((String) SPUtils.get(getMyContext(),SPKey.id,""),pageNum,new BaseApi.CallBackForList<BankListEntity>(mActivity) {
            @Override
            public void onPreStep() {

            }

            // Example: on page 3 with a page size of 10, a response of 4 items keeps pageNum at 3
            // and sets no-more-data because 4 < 10. A response of 0 items moves pageNum back to 2,
            // so the next load-more asks for page 3 again.
            @Override
            public void onNextStep(BankListEntity data, String apiStatus) {
                // an empty page does not advance the page counter
                if (data.getItemCount()==0){pageNum--;}
                ///判断是否还有更多
                smartRefreshLayout.setNoMoreData(data.getItemCount()<data.getPageSize());
                List<BankListEntity.ItemListBean> itemList=data.getItemList();
                // A new adapter starts empty; addAllData below then fills it once.
                if (adapter==null) {
                    initAdapter(null);
                }
                // On refresh, the old rows are cleared first so page 1 replaces the list instead
                // of duplicating it.
                if(isRefresh) {
                    adapter.removeAll();
                }
                adapter.addAllData(itemList);
                // On a load-more that returns nothing, this shows the tip even though earlier
                // pages are still listed.
                noDataTipsTv.setVisibility(itemList.size()==0?View.VISIBLE:View.GONE);
            }

            @Override
            public void onErrorStep(Throwable e) {
                // A failed load-more rolls pageNum back so that a retry requests the same page.
                // Either way, the matching indicator is stopped.
                if (!isRefresh){
                    pageNum--;
                    smartRefreshLayout.finishLoadMore();
                }else {
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onNoData() {
                // On refresh, "no data" empties the list and shows the tip. On load-more, the rows
                // already shown are kept. Both cases stop further load-more.
                if (isRefresh){
                    if (adapter!=null) {
                        adapter.removeAll();
                    }
                    noDataTipsTv.setVisibility(View.VISIBLE);
                }
                smartRefreshLayout.setNoMoreData(true);
            }

            @Override
            public void onCompleteStep() {
                // Stops whichever indicator this request started, so the layout does not stay in
                // its loading state.
                if (!isRefresh){
                    smartRefreshLayout.finishLoadMore();
                }else {
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1, so the list is fetched again after returning from
        // AddBankCardActivity.
        refreshOrLoadMore(true);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Builds the adapter around the given list (null from refreshOrLoadMore, page 1 from loadData)
     * and attaches it to recyclerView.
     */
    private void initAdapter(List<BankListEntity.ItemListBean> list){
        adapter = new BaseRecycleViewAdapter<BankListEntity.ItemListBean>(getActivity(),list,R.layout.item_bank_list) {
            @Override
            public void bindView(MyViewHolder holder, int position) {

                BankListEntity.ItemListBean itemData=getItemData(position);
                // A missing or empty bank type is shown as an empty string rather than left unset.
                holder.setText(R.id.tvBankName,TextUtils.isEmpty(itemData.getBankType())?"":itemData.getBankType());
                // Masks the card number to its first four characters, eleven asterisks and its
                // last four, so "1234567890123456" is shown as "1234***********3456". This assumes
                // getCardNum() is non-null and at least four characters long.
                holder.setText(R.id.tvBankNum,itemData.getCardNum().substring(0,4)+"***********"+itemData.getCardNum().substring(itemData.getCardNum().length()-4,itemData.getCardNum().length()));

                // The label is written in both branches because row holders are recycled. Without
                // the else branch, a reused row could keep an earlier card's label.
                if (itemData.isDefaultStatus()) {
                    holder.setText(R.id.tvDefault, "默认");
                } else {
                    holder.setText(R.id.tvDefault, "");
                }
                // The click listener is set again on every bind, so it always captures the card
                // now shown at this position.
                holder.getItemView().setOnClickListener((view)->{
                    ArrayList<String> selectItem = new ArrayList<>();
                    selectItem.add("设为默认");
                    selectItem.add("解除绑定");
                    SelectSexDialog selectSexDialog = new SelectSexDialog(getActivity(), getActivity().getWindowManager(), selectItem, null);
                    selectSexDialog.ShowDialog();
                    selectSexDialog.getQx().setOnClickListener((view2)->{selectSexDialog.closeDialog(); });
                    // The index i follows the order of selectItem: 0 is the first option added and
                    // 1 is the second.
                    selectSexDialog.getlistview().setOnItemClickListener((adapterView, view1, i, l)->{
                        selectSexDialog.closeDialog();
                        if (i == 0){
                            // Sends the set-default request for this card's id. On success it
                            // shows a short toast and reloads page 1 so the default label moves to
                            // the right row.
                            AppModel.getInstance().setDefaultBankCard(itemData.getId(), new BaseApi.CallBack<Object>(mActivity) {

                                @Override
                                public void onNextStep(Object data, String apiStatus) {
                                    ToastUtils.showShort(mActivity, "设置成功");
                                    Log.d(EventBus.TAG, "onNextStep: "+data);
                                    refreshOrLoadMore(true);

                                }

                                @Override
                                public void onErrorStep(Throwable e) {
                                    Log.d(EventBus.TAG, "onNextStep: "+e);

                                }

                                @Override
                                public void onCompleteStep() {

                                }

                                @Override
                                public void onPreStep() {

                                }
                            });
                        }else if(i == 1){
                            // Sends the delete request for this card's id. On success the toast
                            // shows the apiStatus string returned with the response.
                            AppModel.getInstance().deleteBankCard(itemData.getId(), new BaseApi.CallBack<Object>(mActivity) {

                                @Override
                                public void onNextStep(Object data, String apiStatus) {
                                    ToastUtils.showShort(mActivity, apiStatus);
                                    Log.d(EventBus.TAG, "onNextStep: "+data);
                                        // Reloads page 1 so the deleted card disappears and the
                                        // paging state starts again.
                                        refreshOrLoadMore(true);
                                }

                                @Override
                                public void onErrorStep(Throwable e) {
                                    Log.d(EventBus.TAG, "onNextStep: "+e);

                                }

                                @Override
                                public void onCompleteStep() {

                                }

                                @Override
                                public void onPreStep() {

                                }
                            });
                        }
                    });
                });
            }
        };
        // Attaching replaces any adapter already set, so later calls to initAdapter would discard
        // the rows shown.
        recyclerView.setAdapter(adapter);
    }
}
