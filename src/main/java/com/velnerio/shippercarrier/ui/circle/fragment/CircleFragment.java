/*
 * Shows a vertically scrolling list of company entries, each with an action button that alternates
 * by row, inside a pull-to-refresh layout. After onCreateView inflates and binds the views,
 * onViewCreated creates a CirclePresenter if none was set and subscribes it, which calls back into
 * loadData to install the listeners, layout manager and adapter. Pull-to-refresh goes through
 * onRefresh to refreshData, which refills the list field and pushes it into the adapter. Load-more
 * only closes its indicator.
 */
package com.velnerio.shippercarrier.ui.circle.fragment;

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

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.adapter.BaseRecycleViewAdapter;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.ui.circle.contract.CircleContract;
import com.velnerio.shippercarrier.ui.circle.presenter.CirclePresenter;
import com.velnerio.shippercarrier.ui.me.entity.ChildCompanyDetaiResponse;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CircleFragment extends BaseFragment implements CircleContract.ViewPart, OnRefreshLoadMoreListener {
	@BindView(R.id.fragment_subsidiary_manager_recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.smartRefreshLayout)
	SmartRefreshLayout smartRefreshLayout;
	@BindView(R.id.noDataTipsTv)
	TextView noDataTipsTv;
	/**
	 * Either injected through setPresenter before the view exists or created in onViewCreated; the
	 * null check there keeps an injected presenter.
	 */
	private CircleContract.Presenter presenter;
	private BaseRecycleViewAdapter<ChildCompanyDetaiResponse> adapter;
	/**
	 * Handed to the adapter and refilled in place by loadData and refreshData rather than
	 * replaced.
	 */
	private List<ChildCompanyDetaiResponse> list = new ArrayList<>();

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (presenter == null) {
			presenter = new CirclePresenter(this);
		}
		// subscribe calls loadData, so this must run after ButterKnife has bound the views in
		// onCreateView.
		presenter.subscribe();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_circle, container, false);
		// The annotated fields stay null until this bind runs.
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public BaseActivity getMyContext() {
		return mActivity;
	}

	@Override
	public void loadData() {
		// Auto load-more lets onLoadMore start when the list is scrolled to its end, without a
		// pull gesture.
		smartRefreshLayout.setOnRefreshLoadMoreListener(this);
		smartRefreshLayout.setEnableAutoLoadMore(true);

		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		List<ChildCompanyDetaiResponse> mCompanyList = new ArrayList<>();
		// Builds ten entries with a fixed name and contact number.
		for (int i = 0; i < 10; i++) {
			ChildCompanyDetaiResponse tempBean = new ChildCompanyDetaiResponse();
			tempBean.setName("内蒙古--西安");
			tempBean.setContacter("13000000000");
			mCompanyList.add(tempBean);
		}
		list.clear();
		list.addAll(mCompanyList);
		adapter = new BaseRecycleViewAdapter<ChildCompanyDetaiResponse>(getActivity(), list, R.layout.item_circle_list) {
			@Override
			public void bindView(MyViewHolder holder, int position) {
				ChildCompanyDetaiResponse itemData = getItemData(position);
				holder.setText(R.id.tvName, TextUtils.isEmpty(itemData.getName()) ? "" : itemData.getName());
				holder.setText(R.id.tvInfo, TextUtils.isEmpty(itemData.getName()) ? "" : itemData.getName());
				holder.setOnClickListener(R.id.tvAction, view -> {
					// The lambda captures itemData and position from this bind, so a click stores
					// that row's company id under SPKey.childCompanyId and then shows the matching
					// label as a toast.
					SPUtils.put(mActivity, SPKey.childCompanyId, itemData.getCompanyId());
					// Odd positions use the first label and even positions the second, the same
					// split as the styling below; for example position 3 shows the first label.
					if (position % 2 != 0) {
						ToastUtils.showShort(mActivity, "退圈");
					} else {
						ToastUtils.showShort(mActivity, "同意");
					}
				});
				// Both branches set the background, icon and label on every bind, so a recycled
				// holder never keeps the other row type's look.
				if (position % 2 != 0) {
					holder.setImgLinearLayout(R.id.llAction, R.drawable.bg_reds_radius);
					holder.setImg(R.id.ivAction, R.drawable.out);
					holder.setText(R.id.tvAction, "退圈");
				} else {
					holder.setImgLinearLayout(R.id.llAction, R.drawable.bg_green_radius);
					holder.setImg(R.id.ivAction, R.drawable.agree);
					holder.setText(R.id.tvAction, "同意");
				}
			}
		};
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void refreshData() {
		// Does nothing if loadData has not created the adapter yet, for example when a refresh
		// comes before subscribe.
		if (adapter == null) return;
		noDataTipsTv.setVisibility(View.GONE);
		List<ChildCompanyDetaiResponse> mCompanyList = new ArrayList<>();
		for (int i = 0; i < 10; i++) {
			ChildCompanyDetaiResponse tempBean = new ChildCompanyDetaiResponse();
			tempBean.setName("广州--西安");
			tempBean.setContacter("13000000000");
			mCompanyList.add(tempBean);
		}
		// The list is refilled first, then the adapter is emptied and handed the list again.
		list.clear();
		list.addAll(mCompanyList);
		adapter.removeAll();
		adapter.addAllData(list);
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		refreshData();
		// refreshData finishes synchronously, so the refresh indicator can be closed right away.
		refreshLayout.finishRefresh();
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		// Closes the load-more indicator without adding rows.
		refreshLayout.finishLoadMore();
	}

	@Override
	public void setPresenter(CircleContract.Presenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
}
