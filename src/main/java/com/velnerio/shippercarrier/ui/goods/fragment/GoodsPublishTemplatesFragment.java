/*
 * Shows a paged list of goods publish templates in a pull-to-refresh list and lets the user either
 * edit a template or hand it back to the hosting activity as the chosen one. initUIAndData fetches
 * the first page once and attaches the adapter. Pull-to-refresh, load-more and a successful return
 * from the edit screen all go through refreshOrLoadMore. pageNum is the shared page cursor: a
 * refresh resets it to 1, a load-more advances it, and the callbacks step it back when a page
 * fails or comes back empty. Every network callback checks a bound view first, because ButterKnife
 * sets the bound fields to null once onDestroyView unbinds.
 */
package com.velnerio.shippercarrier.ui.goods.fragment;

import android.app.Activity;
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

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.adapter.BaseRecycleViewAdapter;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.entity.GoodsTemplateListEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.goods.activity.EditGoodsPublishActivity;
import com.velnerio.shippercarrier.ui.goods.contract.GoodsPublishTemplatesContract;
import com.velnerio.shippercarrier.ui.goods.presenter.GoodsPublishTemplatesPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class GoodsPublishTemplatesFragment extends BaseFragment implements GoodsPublishTemplatesContract.ViewPart, OnRefreshLoadMoreListener {
    Unbinder unbinder;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.noDataTipsTv)
    TextView noDataTipsTv;

    private GoodsPublishTemplatesContract.Presenter presenter;
    private BaseRecycleViewAdapter<GoodsTemplateListEntity.ItemListBean> adapter;
    /**
     * 1-based page cursor; it is only changed inside refreshOrLoadMore and its callbacks.
     */
    private int pageNum = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_publish_templates, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is built only if setPresenter has not already supplied one; subscribe
        // runs every time the view is created.
        if (presenter == null) presenter = new GoodsPublishTemplatesPresenter(this);
        presenter.subscribe();
    }

    @Override
    public void initUIAndData() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Lets the layout start onLoadMore by itself when the list is scrolled to its end.
        smartRefreshLayout.setEnableAutoLoadMore(true);
        LinearLayoutManager mManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mManager);

        // Requests page 1 with a literal, which matches pageNum's initial value. This first load
        // neither clears the adapter nor updates the no-more-data flag, and empty or failed
        // results leave the list unchanged.
        AppModel.getInstance().getGoodsTemplateList(1, new BaseApi.CallBackForList<GoodsTemplateListEntity>(mActivity) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(GoodsTemplateListEntity result, String msg) {
                // The response can arrive after onDestroyView has unbound the views; a null
                // recyclerView means there is nowhere to show the data.
                if (recyclerView == null) return;
                List<GoodsTemplateListEntity.ItemListBean> itemList = result.getItemList();
                recyclerView.setAdapter(initAdapter(itemList));
            }

            @Override
            public void onNoData() {

            }

            @Override
            public void onErrorStep(Throwable e) {

            }

            @Override
            public void onCompleteStep() {

            }
        });
    }

    /**
     * Builds the adapter only on the first call. Later calls return the same instance and ignore
     * itemList, so later pages must go through removeAll and addAllData.
     */
    private BaseRecycleViewAdapter<GoodsTemplateListEntity.ItemListBean> initAdapter(List<GoodsTemplateListEntity.ItemListBean> itemList) {
        if (adapter == null) {
            adapter = new BaseRecycleViewAdapter<GoodsTemplateListEntity.ItemListBean>(mActivity, itemList, R.layout.item_goods_publish_templates) {
                @Override
                public void bindView(MyViewHolder holder, int position) {
                    final GoodsTemplateListEntity.ItemListBean itemData = getItemData(position);
                    holder.setText(R.id.item_goods_publish_templates_nameTv, itemData.getName());
                    holder.setOnClickListener(R.id.item_goods_publish_templates_editTv, new MyOnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Request code 1 ties this screen to onActivityResult, which reloads
                            // from page 1 when the edit screen returns RESULT_OK.
                            Intent intent = new Intent(mActivity, EditGoodsPublishActivity.class);
                            intent.putExtra("params", itemData);
                            startActivityForResult(intent, 1);
                        }
                    });
                    holder.setOnClickListener(R.id.item_goods_publish_templates_useTv, new MyOnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Hands the chosen template back under "params" to whatever started
                            // the hosting activity, then closes that activity.
                            Intent intent = new Intent();
                            intent.putExtra("params", itemData);
                            mActivity.setResult(Activity.RESULT_OK, intent);
                            mActivity.finish();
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
    public void setPresenter(GoodsPublishTemplatesContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshOrLoadMore(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshOrLoadMore(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the edit screen, started with request code 1, triggers a
        // reload.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            refreshOrLoadMore(true);
        }
    }

    private void refreshOrLoadMore(boolean isRefresh) {
        // Example: after two load-mores pageNum is 3, and a refresh sets it back to 1.
        pageNum = isRefresh ? 1 : pageNum + 1;
        AppModel.getInstance().getGoodsTemplateList(pageNum, new BaseApi.CallBackForList<GoodsTemplateListEntity>(mActivity) {
            @Override
            public void onPreStep() {
                Log.e("refreshOrLoadMore", "pageOneNum:" + pageNum);
            }

            @Override
            public void onNextStep(GoodsTemplateListEntity result, String msg) {
                if (recyclerView == null) return;
                // Empty page: step back so the next load requests this page again
                if (result.getItemCount() == 0) pageNum--;
                // Example: pageIndex 3 with pageCount 2 turns off further load-more, while
                // pageIndex 2 with pageCount 2 leaves it on.
                smartRefreshLayout.setNoMoreData(result.getPageIndex() > result.getPageCount());
                List<GoodsTemplateListEntity.ItemListBean> itemList = result.getItemList();
                // With no adapter yet, the fetched page seeds it. A refresh then clears the rows
                // before appending the page, and a load-more appends the page after the rows
                // already shown.
                if (adapter == null) recyclerView.setAdapter(initAdapter(itemList));
                if (isRefresh) adapter.removeAll();
                adapter.addAllData(itemList);
            }

            @Override
            public void onNoData() {
                if (recyclerView == null) return;
                // The adapter is created before removeAll so that call never meets a null adapter.
                // An empty result in either mode turns off load-more.
                if (adapter == null) recyclerView.setAdapter(initAdapter(null));
                if (isRefresh) adapter.removeAll();
                smartRefreshLayout.setNoMoreData(true);
            }

            @Override
            public void onErrorStep(Throwable e) {
                // A load-more had already advanced pageNum, so a failure rolls it back and the
                // next load-more retries the same page. This runs before the view check, so the
                // cursor stays right even after the view is gone.
                if (!isRefresh) pageNum--;
                if (recyclerView == null) return;
                // Stops only the indicator this request started, so a failed load-more does not
                // end a refresh, or the reverse.
                if (!isRefresh) smartRefreshLayout.finishLoadMore();
                else smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onCompleteStep() {
                if (recyclerView == null) return;
                // On a normal finish, closes the same indicator that the error path would close.
                if (!isRefresh) smartRefreshLayout.finishLoadMore();
                else smartRefreshLayout.finishRefresh();
            }
        });
    }
}
