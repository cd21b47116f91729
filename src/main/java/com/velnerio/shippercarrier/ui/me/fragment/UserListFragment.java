/*
 * Lists the users of the current company page by page, with pull-to-refresh, load-more and an add
 * button. Platform and company ids come from SPUtils. Each page comes from
 * AppModel.shipperUserpagging through a BaseApi.CallBackForList whose callbacks update the list,
 * the no-data tip and the refresh layout. pageOneNum holds the page last requested and is shared
 * by loadData's callback and refreshOrLoadMore, while initAdapter creates the adapter lazily when
 * the first page arrives. onResume asks for page one again, and a row's edit button passes that
 * row's fields to ModifyUserActivity.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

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
import com.velnerio.shippercarrier.entity.UserListEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.activity.AddUserActivity;
import com.velnerio.shippercarrier.ui.me.activity.ModifyUserActivity;
import com.velnerio.shippercarrier.ui.me.contract.UserListContract;
import com.velnerio.shippercarrier.ui.me.presenter.UserListPresenter;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class UserListFragment extends BaseFragment implements UserListContract.ViewPart, OnRefreshLoadMoreListener {

    @BindView(R.id.fragment_subsidiary_manager_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.noDataTipsTv)
    TextView noDataTipsTv;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvBtnText)
    TextView tvBtnText;
    @BindView(R.id.rlAdd)
    RelativeLayout rlAdd;

    private UserListContract.Presenter presenter;
    /**
     * Null until the first page arrives; both onNextStep callbacks check it before use.
     */
    public BaseRecycleViewAdapter<UserListEntity.ItemListBean> adapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_driver_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter == null) {
            presenter = new UserListPresenter(this);
        }
        presenter.subscribe();

        tvBtnText.setText("添加用户");
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void initView() {
        // Pull-down goes to onRefresh and pull-up to onLoadMore; auto load-more fires onLoadMore
        // when the list is scrolled to its end.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableAutoLoadMore(true);
    }

    @Override
    public void loadData() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        // Missing preference values default to an empty string, which is passed on to the request
        // as is.
        String platformId = (String) SPUtils.get(mActivity, SPKey.platformId, "");
        String companyId = (String) SPUtils.get(mActivity, SPKey.id, "");
        // Requests page 1 with only a success handler; the no-data, error, completion and progress
        // callbacks do nothing here, so spinners and the no-data tip are left to
        // refreshOrLoadMore.
        AppModel.getInstance().shipperUserpagging(platformId, companyId, 1, new BaseApi.CallBackForList<UserListEntity>(mActivity) {
            @Override
            public void onNoData() {

            }

            @Override
            public void onNextStep(UserListEntity entity, String msg) {
                List<UserListEntity.ItemListBean> itemList = entity.getItemList();
                if (adapter == null) {
                    initAdapter(itemList);
                } else {
                    // If the adapter already exists and the counter stands at page 1, this page
                    // replaces the rows; otherwise it is appended after the pages already loaded.
                    if (pageOneNum == 1) {
                        adapter.removeAll();
                    }
                    adapter.addAllData(itemList);
                }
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
        });
    }

    @Override
    public void refreshData() {

    }


    @Override
    public void setPresenter(UserListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick(R.id.rlAdd)
    public void onViewClicked() {
        startActivity(AddUserActivity.class);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        refreshOrLoadMore(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshOrLoadMore(true);
    }

    /**
     * Last page requested: it starts at 1, a refresh resets it to 1, and a load-more raises it. It
     * is lowered again when a load-more fails or any page returns no items.
     */
    private int pageOneNum = 1;

    /**
     * Requests page 1 again for a refresh or the next page for a load-more. The callback then
     * updates the rows, the no-data tip and the footer state, and closes the spinner that matches
     * the request.
     */
    private void refreshOrLoadMore(boolean isRefresh) {
        if (!isRefresh) {
            // Page is advanced before the request; a failed request rolls the counter back.
            ++pageOneNum;
        } else {
            pageOneNum = 1;
        }

        String platformId = (String) SPUtils.get(mActivity, SPKey.platformId, "");
        String companyId = (String) SPUtils.get(mActivity, SPKey.id, "");
        AppModel.getInstance().shipperUserpagging(platformId, companyId, pageOneNum, new BaseApi.CallBackForList<UserListEntity>(mActivity) {
            @Override
            public void onNoData() {
                // The no-data tip is shown only for a refresh, so an empty load-more keeps the
                // rows already on screen; either way the footer is marked as having no more data.
                if (isRefresh) {
                    noDataTipsTv.setVisibility(View.VISIBLE);
                }
                smartRefreshLayout.setNoMoreData(true);
            }

            @Override
            public void onNextStep(UserListEntity entity, String msg) {
                // Example: load-more raises the counter from 2 to 3; an empty page 3 sets it back
                // to 2, so the next load-more asks for page 3 again.
                if (entity.getItemCount() == 0) {
                    --pageOneNum;
                }
                // Example: with a page size of 10, a page of 7 items switches the footer to no
                // more data, while 10 items keep it open for another load-more.
                smartRefreshLayout.setNoMoreData(entity.getItemCount() < entity.getPageSize());
                List<UserListEntity.ItemListBean> itemList = entity.getItemList();
                // The first page to arrive builds the adapter with its item list, and the refresh
                // or append below still runs on that same adapter.
                if (adapter == null) {
                    initAdapter(itemList);
                }
                if (isRefresh) {
                    adapter.removeAll();
                }
                adapter.addAllData(itemList);
                noDataTipsTv.setVisibility(View.GONE);
            }

            @Override
            public void onCompleteStep() {
                // The spinner closed matches the kind of request, so a load-more never ends the
                // header animation and a refresh never ends the footer's.
                if (!isRefresh) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onErrorStep(Throwable e) {
                // Only a load-more rolls the counter back, since a refresh has already set it to
                // 1.
                if (!isRefresh) {
                    --pageOneNum;
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onPreStep() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs a refresh on each resume, so returning from the add or edit screen reloads the list
        // from page 1.
        refreshOrLoadMore(true);
    }

    /**
     * Builds the adapter over the first page's list and attaches it; each row shows name and
     * mobile, with an empty or null value shown as empty text.
     */
    private void initAdapter(List<UserListEntity.ItemListBean> list) {
        adapter = new BaseRecycleViewAdapter<UserListEntity.ItemListBean>(getActivity(), list, R.layout.item_driver_list) {
            @Override
            public void bindView(final MyViewHolder holder, final int position) {
                final UserListEntity.ItemListBean item = getItemData(position);
                holder.setText(R.id.tvName, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
                holder.setText(R.id.tvPhoneNum, TextUtils.isEmpty(item.getMobile()) ? "" : item.getMobile());
                // The edit screen receives the row's name, username, mobile, id and password as
                // Intent extras under those keys.
                holder.setOnClickListener(R.id.tvBianJi, view -> {
                    Intent intent = new Intent(mActivity, ModifyUserActivity.class);
                    intent.putExtra("name", item.getName());
                    intent.putExtra("username", item.getUsername());
                    intent.putExtra("mobile", item.getMobile());
                    intent.putExtra("id",item.getId());
                    intent.putExtra("password",item.getPassword());
                    startActivity(intent);
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

}
