/*
 * Shows the current user's delivery addresses in a paged, pull-to-refresh list that runs in one of
 * two modes, chosen by the hosting activity's "menu" intent extra. In menu mode it loads page 1
 * itself and lets each row be edited or deleted. Otherwise the first page comes from the
 * activity's preloader, and tapping a row returns that address to the caller and finishes the
 * activity. Add and edit screens both use request code 1, so returning from either reloads the
 * list from page 1. Each server callback checks smartRefreshLayout for null first, because
 * unbinding clears it once the view is destroyed.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.billy.android.preloader.interfaces.DataListener;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.adapter.BaseRecycleViewAdapter;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.entity.DeliveryAddressEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.goods.activity.AddDeliveryAddressActivity;
import com.velnerio.shippercarrier.ui.goods.contract.DeliveryAddressManageContract;
import com.velnerio.shippercarrier.ui.goods.presenter.DeliveryAddressManagePresenter;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.velnerio.shippercarrier.widget.CommonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class DeliveryAddressManageFragment extends BaseFragment implements DeliveryAddressManageContract.ViewPart, OnRefreshLoadMoreListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set in onCreateView and released in onDestroyView, which nulls the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Stays null until the first page arrives, either from the preloader or from
     * refreshOrLoadMore.
     */
    private BaseRecycleViewAdapter<DeliveryAddressEntity.ItemListBean> adapter;
    private DeliveryAddressManageContract.Presenter presenter;
    /**
     * Created once on the first delete request and reused after that.
     */
    private CommonDialog commonDialog;
    /**
     * Last page requested; it starts at 1 and is rolled back when a load-more fails or returns no
     * items.
     */
    private int pageNum = 1;
    /**
     * True for management mode (edit and delete shown), false for picker mode (a row tap returns
     * the address).
     */
    private boolean menu;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delivery_address_manage, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps a presenter that was already injected through setPresenter instead of replacing
        // it.
        if (presenter == null)
            presenter = new DeliveryAddressManagePresenter(this);
        presenter.subscribe();
    }

    @Override
    public void initUIAndData() {
        // The flag is read from the activity's intent, not from fragment arguments, so it stays
        // fixed for the life of the host activity.
        menu = mActivity.getIntent().getBooleanExtra("menu", false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        if (!menu) {
            // In picker mode the host activity's preloader delivers the first page, and the
            // fragment only builds the adapter from it.
            mActivity.setPreLoaderListener(new DataListener<DeliveryAddressEntity>() {
                @Override
                public void onDataArrived(DeliveryAddressEntity entity) {
                    initAdapter(entity.getItemList());
                }
            });
        } else {
            refreshOrLoadMore(true);
        }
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
    public void refreshUI() {
        refreshOrLoadMore(true);
    }

    /**
     * The dialog is reused, but its confirm listener is replaced on each call, so confirming
     * always deletes the item passed most recently.
     */
    private void showDeleteDialog(DeliveryAddressEntity.ItemListBean itemData) {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mActivity);
            commonDialog.setTitle("温馨提示");
            commonDialog.setMessageTv("确定删除？");
        }
        commonDialog.setOnConfirmListener(new CommonDialog.OnConfirmListener() {
            @Override
            public void onClick(View view) {
                AppModel.getInstance().deleteRecipients(itemData.getId(), new BaseApi.CallBack<Object>(mActivity) {
                    @Override
                    public void onPreStep() {
                        mActivity.showStatusDialog("正在删除...");
                    }

                    @Override
                    public void onNextStep(Object result, String message) {
                        // The toast uses the server's message and is shown only if the item was
                        // still in the adapter.
                        if (adapter.remove(itemData)) {
                            ToastUtils.showShort(mActivity, message);
                        }
                    }

                    @Override
                    public void onErrorStep(Throwable e) {
                        // The status dialog is closed on error and again on completion, because a
                        // successful response does not close it.
                        mActivity.dismissDialog();
                    }

                    @Override
                    public void onCompleteStep() {
                        mActivity.dismissDialog();
                    }
                });
            }
        });
        commonDialog.showDialog();

    }

    @Override
    public void setPresenter(DeliveryAddressManageContract.Presenter presenter) {
        this.presenter = presenter;
    }

    private void initAdapter(List<DeliveryAddressEntity.ItemListBean> list) {
        // Each row is bound from the same list instance that was passed in, so later removeAll and
        // addAllData calls act on the rows shown.
        adapter = new BaseRecycleViewAdapter<DeliveryAddressEntity.ItemListBean>(mActivity, list, R.layout.item_delivery_address) {
            @Override
            public void bindView(MyViewHolder holder, int position) {
                DeliveryAddressEntity.ItemListBean itemData = getItemData(position);
                holder.setText(R.id.item_delivery_address_nameTv, TextUtils.isEmpty(itemData.getName()) ? "" : itemData.getName());
                holder.setText(R.id.item_delivery_address_phoneTv, TextUtils.isEmpty(itemData.getMobile()) ? "" : itemData.getMobile());
                // The address line is the filtered region prefix from getAddress followed by the
                // street address, with no separator between them.
                holder.setText(R.id.item_delivery_address_addressTv, getAddress(itemData.getProvinceName(), itemData.getCityName(), itemData.getRegionName()) + itemData.getAddress());
                ((TextView) holder.getViewById(R.id.item_delivery_address_defaultAddressTv)).setVisibility(itemData.isDefaultStatus() ? View.VISIBLE : View.INVISIBLE);
                // Edit and delete are hidden in picker mode and shown with click handlers in menu
                // mode.
                if (!menu) {
                    holder.getViewById(R.id.item_delivery_address_editTv).setVisibility(View.GONE);
                    holder.getViewById(R.id.item_delivery_address_deleteTv).setVisibility(View.GONE);

                } else {
                    holder.getViewById(R.id.item_delivery_address_editTv).setVisibility(View.VISIBLE);
                    holder.getViewById(R.id.item_delivery_address_deleteTv).setVisibility(View.VISIBLE);

                    holder.setOnClickListener(R.id.item_delivery_address_editTv, new MyOnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mActivity, AddDeliveryAddressActivity.class);
                            intent.putExtra("params", itemData);
                            // The activity is started from the fragment so the result comes back
                            // to this fragment's onActivityResult with request code 1.
                            DeliveryAddressManageFragment.this.startActivityForResult(intent, 1);
                        }
                    });
                    holder.setOnClickListener(R.id.item_delivery_address_deleteTv, new MyOnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showDeleteDialog(itemData);
                        }
                    });
                }
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Row taps do nothing in menu mode; in picker mode the chosen item goes
                        // back as "params" with RESULT_OK.
                        if (!menu) {
                            Intent intent = new Intent();
                            intent.putExtra("params", itemData);
                            mActivity.setResult(Activity.RESULT_OK, intent);
                            mActivity.finish();
                        }
                    }
                });


            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.fragment_delivery_address_manage_addAddrLl)
    public void onViewClicked() {
        startActivityForResult(new Intent(mActivity, AddDeliveryAddressActivity.class), 1);
    }

    /**
     * The province is kept only when it contains 省 or 自治区, while city and region are added
     * whenever they are non-null. For example, a null province with city "C" and region "R" gives
     * "CR".
     */
    private String getAddress(String province, String city, String region) {
        return (province != null && (province.contains("省") || province.contains("自治区")) ? province : "") + (city == null ? "" : city) + (region == null ? "" : region);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshOrLoadMore(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshOrLoadMore(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code refreshes the list, including a cancelled add or edit.
        if (requestCode == 1)
            refreshUI();
    }

    /**
     * 获取配送地址
     *
     * @param isRefresh 是否下拉刷新 ，否则就加上拉加载更多
     */
    private void refreshOrLoadMore(final boolean isRefresh) {
        // A refresh resets to page 1 and a load-more asks for the next page. For example, pageNum
        // 2 becomes 3, then drops back to 2 if the reply is empty or fails.
        pageNum = isRefresh ? 1 : pageNum + 1;
        // The user id comes from SharedPreferences under SPKey.id, and an empty string is sent if
        // none is stored.
        AppModel.getInstance().getRecipientsList("", "", (String) SPUtils.get(getMyContext(), SPKey.id, ""), pageNum, new BaseApi.CallBackForList<DeliveryAddressEntity>(mActivity) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(DeliveryAddressEntity entity, String message) {
                // The view may already be destroyed and unbound when the reply arrives.
                if (smartRefreshLayout == null)
                    return;
                // Rolling back an empty page means the next load-more asks for the same page
                // again.
                if (entity.getItemCount() == 0)
                    pageNum--;
                // More pages are allowed until the returned page index is past the page count.
                smartRefreshLayout.setNoMoreData(entity.getPageIndex() > entity.getPageCount());
                // In menu mode no preloader supplies data, so the first reply creates the adapter.
                if (adapter == null)
                    initAdapter(entity.getItemList());
                // A refresh replaces every row, while a load-more appends the new rows.
                if (isRefresh)
                    adapter.removeAll();
                adapter.addAllData(entity.getItemList());

            }

            @Override
            public void onNoData() {
                if (smartRefreshLayout == null)
                    return;
                smartRefreshLayout.setNoMoreData(true);
            }

            @Override
            public void onErrorStep(Throwable e) {
                // The rollback happens before the null check so pageNum stays consistent even when
                // the view is gone. A failed refresh stays at page 1.
                if (!isRefresh)
                    pageNum--;
                if (smartRefreshLayout == null)
                    return;
                if (isRefresh)
                    smartRefreshLayout.finishRefresh();
                else
                    smartRefreshLayout.finishLoadMore();

            }

            @Override
            public void onCompleteStep() {
                if (smartRefreshLayout == null)
                    return;
                if (isRefresh)
                    smartRefreshLayout.finishRefresh();
                else
                    smartRefreshLayout.finishLoadMore();
            }
        });
    }


}
