/*
 * Shows the extra details of a goods listing that the host activity passes in its intent as a
 * parcelable entity and a booking id. onCreateView inflates the layout and binds the view fields.
 * onViewCreated creates a presenter if none was set and calls its subscribe. initUIAndData fills
 * the vehicle or driver block, the receipt block, the balance block and the fee list. Driver and
 * receipt data come from AppModel network calls, and fees come either from the entity or from the
 * activity's preloader listener, so some views fill after initUIAndData returns, all writing into
 * the same bound fields.
 */
package com.velnerio.shippercarrier.ui.goods.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.billy.android.preloader.interfaces.DataListener;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.entity.AppointDetailListEntity;
import com.velnerio.shippercarrier.entity.BookingFeeEntity;
import com.velnerio.shippercarrier.entity.GoodsFeeItem;
import com.velnerio.shippercarrier.entity.OtherDetailEntity;
import com.velnerio.shippercarrier.entity.ReceiptEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.goods.contract.OtherDetailContract;
import com.velnerio.shippercarrier.ui.goods.presenter.OtherDetailPresenter;
import com.velnerio.shippercarrier.utils.NumberUtils;

import java.util.List;

/**
 * Acts as the view side of OtherDetailContract; the presenter reaches the hosting activity through
 * getMyContext.
 */
public class OtherDetailFragment extends BaseFragment implements OtherDetailContract.ViewPart {
	/**
	 * Set in onCreateView and used in onDestroyView to clear the bound view fields.
	 */
	Unbinder unbinder;

	@BindView(R.id.fragment_goods_other_detail_receiptAmountTv)
	TextView receiptAmountTv;
	@BindView(R.id.fragment_goods_other_detail_receiptNameTv)
	TextView receiptNameTv;
	@BindView(R.id.fragment_goods_other_detail_receiptMobileTv)
	TextView receiptMobileTv;
	@BindView(R.id.fragment_goods_other_detail_receiptAddressTv)
	TextView receiptAddressTv;
	@BindView(R.id.fragment_goods_other_detail_prePayTitleTv)
	TextView prePayTitleTv;
	@BindView(R.id.fragment_goods_other_detail_lossRangeTv)
	TextView lossRangeTv;
	@BindView(R.id.fragment_goods_other_detail_balanceSettingLl)
	LinearLayout balanceSettingLl;
	@BindView(R.id.fragment_goods_other_detail_goodsFeeLl)
	LinearLayout goodsFeeLl;
	@BindView(R.id.fragment_goods_other_detail_receiptsLl)
	LinearLayout receiptsLl;
	@BindView(R.id.fragment_goods_other_detail_vehicleLengthTv)
	TextView vehicleLengthTv;
	@BindView(R.id.fragment_goods_other_detail_vehicleTypeTv)
	TextView vehicleTypeTv;
	@BindView(R.id.fragment_goods_other_detail_vehicleLoadTv)
	TextView vehicleLoadTv;
	@BindView(R.id.fragment_goods_other_detail_goodsPriceTv)
	TextView goodsPriceTv;
	@BindView(R.id.fragment_goods_other_detail_vehicleLl)
	LinearLayout vehicleLl;
	@BindView(R.id.fragment_goods_other_detail_driversLl)
	LinearLayout driversLl;
	@BindView(R.id.fragment_goods_other_detail_driversNumTv)
	TextView driversNumTv;
	/**
	 * Either injected through setPresenter or created in onViewCreated; the null check there keeps
	 * an injected presenter instead of replacing it.
	 */
	private OtherDetailContract.Presenter presenter;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_goods_other_detail, container, false);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (presenter == null) {
			presenter = new OtherDetailPresenter(this);
		}
		presenter.subscribe();
	}

	@Override
	public void initUIAndData() {
		// Both values come from the activity's intent, not from fragment arguments; without the
		// entity nothing is filled and every block keeps its layout visibility.
		Intent intent = mActivity.getIntent();
		OtherDetailEntity entity = intent.getParcelableExtra("otherDetailEntity");
		String bookId = intent.getStringExtra("id");
		if (entity == null) {
			return;
		}
		// Issue range "3" swaps the vehicle block for a list of drivers, loaded only when a
		// booking id is present; with no id driversLl keeps its layout visibility.
		if (TextUtils.equals("3", entity.getIssueRange())) {
			vehicleLl.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(bookId)) {
				driversLl.setVisibility(View.VISIBLE);
				/*drivers*/
				AppModel.getInstance().getAppointDetailList(bookId, new BaseApi.CallBackForList<AppointDetailListEntity>(mActivity) {
					@Override
					public void onNextStep(AppointDetailListEntity data, String msg) {
						// All bound fields are nulled together in onDestroyView, so checking one
						// field covers driversLl as well.
						if (driversNumTv == null) return;
						List<AppointDetailListEntity.ItemListBean> itemList = data.getItemList();
						// The label counts the returned items, e.g. three entries show "3个".
						driversNumTv.setText(itemList.size() + "个");
						for (AppointDetailListEntity.ItemListBean bean: itemList) {
							// Each row is inflated against driversLl for its layout params but
							// attached only by addView, so rows are appended after any children
							// already there.
							View addView = LayoutInflater.from(mActivity).inflate(R.layout.item_other_detail_driver, driversLl, false);
							TextView nameTv = addView.findViewById(R.id.item_other_detail_driver_nameTv);
							TextView phoneTv = addView.findViewById(R.id.item_other_detail_driver_phoneTv);
							TextView carNoTv = addView.findViewById(R.id.item_other_detail_driver_carNoTv);
							nameTv.setText(bean.getBookingDetail().getDriverName());
							phoneTv.setText(bean.getBookingDetail().getDirverMobile());
							carNoTv.setText(bean.getBookingDetail().getCarNo());
							driversLl.addView(addView);
						}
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

					@Override
					public void onPreStep() {
						
					}
				});
			}
		} else {
			vehicleLl.setVisibility(View.VISIBLE);
			driversLl.setVisibility(View.GONE);
			/*vehicle*/
			vehicleLengthTv.setText(entity.getVehicleLength().concat(entity.getVehicleLength().contains("不限")?"":"米"));
			vehicleLoadTv.setText(entity.getVehicleLoad().concat(entity.getVehicleLoad().contains("不限")?"":"吨"));
			vehicleTypeTv.setText(entity.getVehicleType());
		}

		/*receipt*/
		if (!TextUtils.isEmpty(entity.getRecipientsId())) {
			receiptsLl.setVisibility(View.VISIBLE);
			// The amount is in hundredths: 12345 becomes 123.45, formatted with two decimals, then
			// "元" is appended.
			receiptAmountTv.setText(NumberUtils.getStringNumber(entity.getReceiptAmount() / 100.0, 2).concat("元"));
			AppModel.getInstance().getGoodsRecipients(entity.getRecipientsId(), new BaseApi.CallBack<ReceiptEntity>(mActivity) {
				@Override
				public void onNextStep(ReceiptEntity data, String msg) {
					if (receiptNameTv == null) return;
					receiptNameTv.setText(data.getName());
					receiptMobileTv.setText(data.getMobile());
					// The province is kept only when its name contains "省" or "自治区"; any other
					// province name is dropped so the address starts at the city, empty city or
					// region parts add nothing, and the street address is appended as is.
					receiptAddressTv.setText(new StringBuilder().append((TextUtils.isEmpty(data.getProvinceName())||(!data.getProvinceName().contains("省") && !data.getProvinceName().contains("自治区"))) ? "" : data.getProvinceName()).append(TextUtils.isEmpty(data.getCityName()) ? "" : data.getCityName())
							.append(TextUtils.isEmpty(data.getRegionName()) ? "" : data.getRegionName()).append(data.getAddress()).toString());
				}

				@Override
				public void onPreStep() {

				}

				@Override
				public void onErrorStep(Throwable e) {

				}

				@Override
				public void onCompleteStep() {

				}
			});
		} else {
			receiptsLl.setVisibility(View.GONE);
		}

		/*balanceSetting*/
		if (TextUtils.isEmpty(entity.getLossRange()) || TextUtils.isEmpty(entity.getLossRangeType())) {
			balanceSettingLl.setVisibility(View.GONE);
		} else {
			// Type "0" means a tonnage shown with three decimals plus "吨"; any other type goes to
			// getStringPercent with two decimals and gets no suffix.
			lossRangeTv.setText(TextUtils.equals(entity.getLossRangeType(), "0") ? NumberUtils.getStringNumber(entity.getLossRange(), 3) : NumberUtils.getStringPercent(entity.getLossRange(), 2));
			lossRangeTv.append(TextUtils.equals(entity.getLossRangeType(), "0") ? "吨" : "");
			// Goods price is in hundredths per ton, e.g. 8800 becomes 88.0 before formatting,
			// followed by "元/吨".
			goodsPriceTv.setText(NumberUtils.getStringNumber(entity.getGoodsPrice() / 100.0, 2).concat("元/吨"));
		}

		/*goodsFee*/
		if (entity.getGoodsFeeBeans() == null || entity.getGoodsFeeBeans().isEmpty()) {
			goodsFeeLl.setVisibility(View.GONE);
			// no fees passed in: fill the list from the preloaded booking fees
			mActivity.setPreLoaderListener(new DataListener<BookingFeeEntity>() {
				@Override
				public void onDataArrived(BookingFeeEntity data) {
					List<GoodsFeeItem> itemList = data.getItemList();
					for (GoodsFeeItem goodsFeeItem : itemList) {
						View addView = LayoutInflater.from(mActivity).inflate(R.layout.item_other_detail_goods_fee, goodsFeeLl, false);
						TextView nameTv = addView.findViewById(R.id.item_other_detail_goods_fee_nameTv);
						TextView valueTv = addView.findViewById(R.id.item_other_detail_goods_fee_valueTv);
						nameTv.setText(goodsFeeItem.getName());
						valueTv.setText(NumberUtils.getStringNumber(goodsFeeItem.getAmount() / 100.0, 2));
						// Fee unit "1" means per vehicle; any other value, null included, is shown
						// per ton, e.g. amount 5000 with unit "1" formats 50.0 and appends "元/车".
						valueTv.append(TextUtils.equals(goodsFeeItem.getFeeUnit(), "1") ? "元/车" : "元/吨");
						goodsFeeLl.addView(addView);
					}
					// The block was hidden above and becomes visible only if the preloaded list
					// has rows.
					goodsFeeLl.setVisibility(itemList.isEmpty() ? View.GONE : View.VISIBLE);
				}
			});
		} else {
			// Fees carried in the entity are drawn right away with the same row layout and unit
			// rule as the preloaded path; here the block keeps its layout visibility.
			List<GoodsFeeItem> goodsFeeItems = entity.getGoodsFeeBeans();
			for (GoodsFeeItem goodsFeeItem : goodsFeeItems) {
				View addView = LayoutInflater.from(mActivity).inflate(R.layout.item_other_detail_goods_fee, goodsFeeLl, false);
				TextView nameTv = addView.findViewById(R.id.item_other_detail_goods_fee_nameTv);
				TextView valueTv = addView.findViewById(R.id.item_other_detail_goods_fee_valueTv);
				nameTv.setText(goodsFeeItem.getName());
				valueTv.setText(NumberUtils.getStringNumber(goodsFeeItem.getAmount() / 100.0, 2));
				valueTv.append(TextUtils.equals(goodsFeeItem.getFeeUnit(), "1") ? "元/车" : "元/吨");
				goodsFeeLl.addView(addView);
			}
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
	public void setPresenter(OtherDetailContract.Presenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The bound fields become null here; a network answer arriving later finds them null and
		// is dropped.
		unbinder.unbind();
	}
}
