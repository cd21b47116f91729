/*
 * Lists the shipping lines for the id stored in SP, page by page. It works in one of two modes
 * chosen by the "menu" intent extra: a management mode with edit and delete buttons, or a picker
 * mode where tapping a row returns that line to the caller. The "params" extra carries the id of
 * an already chosen line, which decides which row shows the checked icon. initUIAndData wires the
 * header add button and loads the first page. Pull-to-refresh, load-more, refreshUI and a
 * successful return from the add or edit screen all go through refreshOrLoadMore, which shares the
 * pageOneNum cursor with that first load. Deletion passes through a confirm dialog to the
 * presenter.
 */
package com.velnerio.shippercarrier.ui.goods.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import butterknife.Unbinder;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.adapter.BaseRecycleViewAdapter;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.entity.ShipperLineListEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.goods.contract.LineManageContract;
import com.velnerio.shippercarrier.ui.goods.presenter.LineManagePresenter;
import com.velnerio.shippercarrier.ui.me.activity.AddLine1Activity;
import com.velnerio.shippercarrier.utils.SP;
import com.velnerio.shippercarrier.widget.CommonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class LineManageFragment extends BaseFragment implements LineManageContract.ViewPart, OnRefreshLoadMoreListener {
    /**
     * Released in onDestroyView; afterwards the bound views are null, which is why every network
     * callback checks smartRefreshLayout first.
     */
    Unbinder unbinder;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.noDataTipsTv)
    TextView noDataTipsTv;

    private LineManageContract.Presenter presenter;
    private BaseRecycleViewAdapter<ShipperLineListEntity.ItemListBean> adapter;
    /**
     * Id of the line the caller already chose, read from the "params" extra. When it is null or
     * empty, rows fall back to marking the default line.
     */
    private String goodsLineId;
    /**
     * 1-based page cursor shared by the first load and refreshOrLoadMore.
     */
    private int pageOneNum = 1;
    /**
     * Created on the first delete request and reused by every later one.
     */
    private CommonDialog commonDialog;
    /**
     * True selects management mode. It is read once in initUIAndData and decides how every row is
     * bound.
     */
    private boolean menu;
    /**
     * Check view of the row last tapped in picker mode, kept so its icon can be reset when another
     * row is tapped.
     */
    private TextView lastChecked;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_line_manage, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A presenter is built here only if setPresenter has not already supplied one; subscribe
        // runs each time the view is created.
        if (presenter == null) presenter = new LineManagePresenter(this);
        presenter.subscribe();
    }

    @Override
    public void initUIAndData() {
        // Reveals the header's right text view, which serves as the add button.
        mActivity.hideRightTv(false);
        goodsLineId = mActivity.getIntent().getStringExtra("params");
        menu = mActivity.getIntent().getBooleanExtra("menu", false);
        TextView rightTv = mActivity.getRightTv();
        rightTv.setText("添加");
        // Request code 1 makes onActivityResult reload page 1 when the add screen returns
        // RESULT_OK.
        rightTv.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, AddLine1Activity.class);
            intent.putExtra("title", "添加线路");
            startActivityForResult(intent, 1);
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager allOrderLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(allOrderLayoutManager);
        // On a first creation the adapter field is still null, so the list stays empty until a
        // callback runs initAdapter. If the fragment view is rebuilt, the existing adapter is
        // reattached.
        recyclerView.setAdapter(adapter);


        // Uses pageOneNum as it stands, 1 on a first creation, and never changes it. Errors and
        // completion are ignored here, so this load does not touch the refresh indicators.
        AppModel.getInstance().getShipperLineList(SP.getId(mActivity), pageOneNum, new BaseApi.CallBackForList<ShipperLineListEntity>(mActivity) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(ShipperLineListEntity result, String msg) {
                if (smartRefreshLayout == null) return;
                smartRefreshLayout.setNoMoreData(result.getPageIndex() > result.getPageCount());
                List<ShipperLineListEntity.ItemListBean> itemList = result.getItemList();
                // A freshly built adapter already holds itemList, so clearing and appending only
                // apply to an existing adapter. Rows are cleared only when the cursor is on page
                // 1; otherwise the page is appended.
                if (adapter == null) initAdapter(itemList);
                else {
                    if (pageOneNum == 1) adapter.removeAll();
                    adapter.addAllData(itemList);
                }
                noDataTipsTv.setVisibility(itemList.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNoData() {
                if (smartRefreshLayout == null) return;
                // An empty adapter is created so later refreshes and load-mores have something to
                // append to.
                if (adapter == null) initAdapter(null);
                noDataTipsTv.setVisibility(View.VISIBLE);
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
     * The dialog text is set once at creation, but the confirm listener is replaced on every call
     * so confirming always deletes the line most recently tapped.
     */
    private void showDeleteDialog(String shipperLineId) {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mActivity);
            commonDialog.setTitle("温馨提示");
            commonDialog.setMessageTv("确定删除？");
        }
        commonDialog.setOnConfirmListener(new CommonDialog.OnConfirmListener() {
            @Override
            public void onClick(View v) {
                presenter.deleteShipperLine(shipperLineId);
            }
        });
        commonDialog.showDialog();
    }

    /**
     * Always builds a new adapter and attaches it, replacing any earlier one, which is why callers
     * check for null before calling it.
     */
    private void initAdapter(List<ShipperLineListEntity.ItemListBean> itemList) {
        adapter = new BaseRecycleViewAdapter<ShipperLineListEntity.ItemListBean>(mActivity, itemList, R.layout.item_line_manage) {
            @Override
            public void bindView(MyViewHolder holder, int position) {
                final ShipperLineListEntity.ItemListBean itemData = getItemData(position);
                // Both branches set the visibility because view holders are reused across rows,
                // and a stale badge would otherwise remain.
                if (itemData.isDefaultX()) {
                    holder.getViewById(R.id.tvDefault).setVisibility(View.VISIBLE);
                } else {
                    holder.getViewById(R.id.tvDefault).setVisibility(View.GONE);
                }
                // Each end is shown as short name, city and region, separated by four spaces.
                holder.setText(R.id.item_line_manage_beginTv, itemData.getSendShortname() + "    " + itemData.getSendCity() + "    " + itemData.getSendRegion());
                holder.setText(R.id.item_line_manage_endTv, itemData.getReciveShortname() + "    " + itemData.getReciveCity() + "    " + itemData.getReciveRegion());
                TextView textView = (TextView) holder.getViewById(R.id.item_line_manage_checkTv);
                Drawable drawable;
                // With no pre-chosen id, the default line gets the checked icon. With an id, only
                // the row whose id matches is checked, even if another row is the default.
                // Example: if goodsLineId equals the second row's id, only that row is checked.
                if (TextUtils.isEmpty(goodsLineId)) {
                    drawable = itemData.isDefaultX()? mActivity.getDrawable(R.mipmap.item_goods_track_list_checkboxes_h): mActivity.getDrawable(R.mipmap.item_goods_track_list_checkboxes);
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }  else if (TextUtils.equals(goodsLineId, itemData.getId())) {
                    drawable = mActivity.getDrawable(R.mipmap.item_goods_track_list_checkboxes_h);
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    drawable = mActivity.getDrawable(R.mipmap.item_goods_track_list_checkboxes);
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
                // Each branch sets all four views on every bind, because a reused holder may carry
                // state from the other mode.
                if (menu) {
                    holder.getViewById(R.id.item_line_manager_deleteTv).setVisibility(View.VISIBLE);
                    holder.getViewById(R.id.item_line_manager_editTv).setVisibility(View.VISIBLE);
                    holder.getViewById(R.id.item_line_manage_checkTv).setVisibility(View.GONE);
                    holder.getViewById(R.id.line).setVisibility(View.VISIBLE);
                    holder.setOnClickListener(R.id.item_line_manager_deleteTv, new MyOnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDeleteDialog(itemData.getId());
                        }
                    });
                    holder.setOnClickListener(R.id.item_line_manager_editTv, new MyOnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Edit reuses the add screen, passing the row and a different title.
                            // It shares request code 1, so a RESULT_OK return also reloads page 1.
                            Intent intent = new Intent(mActivity, AddLine1Activity.class);
                            intent.putExtra("params", itemData);
                            intent.putExtra("title", "编辑线路");
                            startActivityForResult(intent, 1);
                        }
                    });
                } else {
                    holder.getViewById(R.id.item_line_manager_deleteTv).setVisibility(View.GONE);
                    holder.getViewById(R.id.item_line_manager_editTv).setVisibility(View.GONE);
                    holder.getViewById(R.id.item_line_manage_checkTv).setVisibility(View.VISIBLE);
                    holder.getViewById(R.id.line).setVisibility(View.GONE);
                    // In picker mode the whole row is the click target, since the edit and delete
                    // buttons are hidden.
                    holder.getItemView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The icon swap is only briefly visible, because the activity finishes
                            // right after returning the line under "params" with RESULT_OK.
                            Drawable checked = mActivity.getDrawable(R.mipmap.item_goods_track_list_checkboxes_h);
                            textView.setCompoundDrawablesWithIntrinsicBounds(checked, null, null, null);
                            if (lastChecked != null) {
                                Drawable drawable = mActivity.getDrawable(R.mipmap.item_goods_track_list_checkboxes);
                                lastChecked.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            }
                            lastChecked = textView;
                            Intent intent = new Intent();
                            intent.putExtra("params", itemData);
                            mActivity.setResult(Activity.RESULT_OK, intent);
                            mActivity.finish();
                        }
                    });

                }
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void refreshUI() {
        // Reloads from page 1 and replaces the current rows.
        refreshOrLoadMore(true);
    }

    @Override
    public void setPresenter(LineManageContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is used by both the add and the edit screen, so either one returning
        // RESULT_OK reloads the list.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            refreshOrLoadMore(true);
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

    private void refreshOrLoadMore(boolean isRefresh) {
        // Example: after one load-more pageOneNum is 2, and a refresh sets it back to 1.
        pageOneNum = isRefresh ? 1 : pageOneNum + 1;
        AppModel.getInstance().getShipperLineList(SP.getId(mActivity), pageOneNum, new BaseApi.CallBackForList<ShipperLineListEntity>(mActivity) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(ShipperLineListEntity result, String msg) {
                if (smartRefreshLayout == null) return;
                // Empty page: step back so the next load requests this page again
                if (result.getItemCount() == 0) pageOneNum--;
                // Example: pageIndex 3 with pageCount 2 turns off load-more, while pageIndex 2
                // with pageCount 2 leaves it on.
                smartRefreshLayout.setNoMoreData(result.getPageIndex() > result.getPageCount());
                List<ShipperLineListEntity.ItemListBean> itemList = result.getItemList();
                // The adapter is created first so removeAll and addAllData never meet a null
                // adapter.
                if (adapter == null) initAdapter(itemList);
                if (isRefresh) adapter.removeAll();
                adapter.addAllData(itemList);
                // The tip reflects only the page just fetched; it shows whenever that page has no
                // rows.
                noDataTipsTv.setVisibility(itemList.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNoData() {
                if (smartRefreshLayout == null) return;
                // Only a refresh clears the list and shows the tip. An empty load-more keeps the
                // rows already shown and just turns off further load-more.
                if (isRefresh) {
                    if (adapter == null) initAdapter(null);
                    noDataTipsTv.setVisibility(View.VISIBLE);
                    adapter.removeAll();
                }
                smartRefreshLayout.setNoMoreData(true);
            }

            @Override
            public void onErrorStep(Throwable e) {
                // Rolls back the cursor that a load-more advanced so the same page is retried.
                // This runs before the view check, so the cursor stays right after the view is
                // gone.
                if (!isRefresh) pageOneNum--;
                if (smartRefreshLayout == null) return;
                // Stops only the indicator this request started.
                if (!isRefresh) smartRefreshLayout.finishLoadMore();
                else smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onCompleteStep() {
                if (smartRefreshLayout == null) return;
                // On a normal finish, closes the indicator matching the request type, as the error
                // path does.
                if (!isRefresh) smartRefreshLayout.finishLoadMore();
                else smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
