/*
 * Shows a booking's details so a shipper can cancel it, then sends the cancellation request.
 * onCreateView binds the widgets and keeps the Unbinder, and onViewCreated creates a presenter if
 * none was injected and subscribes it. initUI registers a listener on the host activity that
 * stores the delivered booking in params and fills the widgets. The confirm button's click handler
 * reads params and sends the cancel call through AppModel. While the call runs a status dialog is
 * shown, and on success the activity is closed.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.billy.android.preloader.interfaces.DataListener;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.common.Constant;
import com.velnerio.shippercarrier.entity.AppointListEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.bills.contract.ShipperCancelContract;
import com.velnerio.shippercarrier.ui.bills.presenter.ShipperCancelPresenter;
import com.velnerio.shippercarrier.utils.ClickUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;

public class ShipperCancelFragment extends BaseFragment implements ShipperCancelContract.ViewPart{


    @BindView(R.id.fragment_shipper_cancel_appointBillSnTv)
    TextView appointBillSnTv;
    @BindView(R.id.fragment_shipper_cancel_vehicleNumTv)
    TextView vehicleNumTv;
    @BindView(R.id.fragment_shipper_cancel_driverNameTv)
    TextView driverNameTv;
    @BindView(R.id.fragment_shipper_cancel_driverMobileTv)
    TextView driverMobileTv;
    @BindView(R.id.fragment_shipper_cancel_appointTypeTv)
    TextView appointTypeTv;
    @BindView(R.id.fragment_shipper_cancel_confirmBtn)
    Button confirmBtn;
    @BindView(R.id.fragment_shipper_cancel_freezeReceiptRl)
    RelativeLayout freezeReceiptRl;
    @BindView(R.id.fragment_shipper_cancel_takeOffReceiptRl)
    RelativeLayout takeOffReceiptRl;
    @BindView(R.id.fragment_shipper_cancel_freezeReceiptNoRb)
    RadioButton freezeReceiptNoRb;
    @BindView(R.id.fragment_shipper_cancel_freezeReceiptRg)
    RadioGroup freezeReceiptRg;
    @BindView(R.id.fragment_shipper_cancel_takeOffReceiptYesRb)
    RadioButton takeOffReceiptYesRb;
    @BindView(R.id.fragment_shipper_cancel_takeOffReceiptNoRb)
    RadioButton takeOffReceiptNoRb;
    @BindView(R.id.fragment_shipper_cancel_freezeReceiptYesRb)
    RadioButton freezeReceiptYesRb;
    /**
     * Set either through setPresenter or in onViewCreated, which only creates one when this is
     * still null.
     */
    private ShipperCancelContract.Presenter presenter;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; calling unbind a
     * second time throws.
     */
    Unbinder unbinder;
    /**
     * Null until the preload listener delivers a booking; the confirm click does nothing while it
     * is null.
     */
    private AppointListEntity.ItemListBean params;

    public ShipperCancelFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shipper_cancel,container,false);
        // Fills every @BindView field from this inflated view; a missing id or a view of the wrong
        // type throws here rather than later.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps a presenter that was injected through setPresenter instead of replacing it.
        if (presenter == null){
            presenter = new ShipperCancelPresenter(this);
        }
        presenter.subscribe();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // The booking arrives through the activity's preloader; getBookingDetail() must be
        // non-null, because its getters are called without a check.
        mActivity.setPreLoaderListener(new DataListener<AppointListEntity.ItemListBean>() {
            @Override
            public void onDataArrived(AppointListEntity.ItemListBean dataBean) {
                params = dataBean;
                appointBillSnTv.setText(params.getBookingSn());
                vehicleNumTv.setText(params.getBookingDetail().getCarNo());
                driverNameTv.setText(params.getBookingDetail().getDriverName());
                driverMobileTv.setText(params.getBookingDetail().getDirverMobile());
                // Only the exact string "1" selects the first label; any other type, including
                // null, which TextUtils.equals accepts, selects the second.
                appointTypeTv.setText(TextUtils.equals(params.getBookingType(),"1")?"车主抢单":"货主约车");
                // A type other than "1" shows only the freeze row with "No" preselected; type "1"
                // shows both rows with freeze "Yes" checked and take-off "Yes" unchecked.
                if (!TextUtils.equals(params.getBookingType(),"1")){
                    freezeReceiptRl.setVisibility(View.VISIBLE);
                    takeOffReceiptRl.setVisibility(View.GONE);
                    freezeReceiptNoRb.setChecked(true);
                }else{
                    freezeReceiptRl.setVisibility(View.VISIBLE);
                    takeOffReceiptRl.setVisibility(View.VISIBLE);
                    freezeReceiptYesRb.setChecked(true);
                    takeOffReceiptYesRb.setChecked(false);
                }
            }
        });

        ClickUtils.singleClick(confirmBtn, new ClickUtils.OnSingleClickListener() {
            @Override
            public void click(View v) {
                // Guards against a click that comes before the listener has stored a booking.
                if (params == null){
                    return;
                }
                // An empty or null deposit is sent as "2"; otherwise the booking's own deposit is
                // passed through. The fourth argument is always SHIPPER_CANCEL. The radio
                // selections are not read here, so they do not change the request.
                AppModel.getInstance().shipperCanceled(params.getId(), params.getBookingType(), TextUtils.isEmpty(params.getDeposit())?"2": params.getDeposit(), Constant.SHIPPER_CANCEL, new BaseApi.CallBack<Object>(mActivity) {

                    @Override
                    public void onPreStep() {
                        // Shown before the request; both the error and the complete callbacks
                        // dismiss it.
                        mActivity.showStatusDialog("取消中...");
                    }

                    @Override
                    public void onNextStep(Object o, String msg) {
                        ToastUtils.showShort(mActivity,msg);
                        // On success the server's message is shown and the host activity is
                        // closed, so this fragment is not refreshed.
                        mActivity.finish();
                    }

                    @Override
                    public void onErrorStep(Throwable e) {
                        // Failure only removes the dialog; this override shows no message of its
                        // own.
                        mActivity.dismissDialog();
                    }

                    @Override
                    public void onCompleteStep() {
                        mActivity.dismissDialog();
                    }
                });
            }
        });
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void setPresenter(ShipperCancelContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound widget fields through the binding's unbind, so any later access to them
        // in this fragment finds null.
        unbinder.unbind();
    }
}
