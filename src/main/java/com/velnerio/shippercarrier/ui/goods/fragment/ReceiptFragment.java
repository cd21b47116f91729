/*
 * Lets the user enter a receipt deposit and pick a recipient, then hands both back to the calling
 * activity. Tapping the recipient row opens DeliveryAddressManageActivity with request code 1,
 * which onActivityResult checks for. Along with it goes a DataLoader that requests the recipient
 * list and blocks its thread until the request callbacks finish. The picked recipient comes back
 * in onActivityResult, is kept in receipt and shown in three text views. The save button checks
 * the deposit and the recipient, fills publishGoodsParams and finishes the activity with RESULT_OK
 * and the params under the "params" extra.
 */
package com.velnerio.shippercarrier.ui.goods.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.billy.android.preloader.interfaces.DataLoader;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.entity.DeliveryAddressEntity;
import com.velnerio.shippercarrier.entity.PublishGoodsParams;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.goods.activity.DeliveryAddressManageActivity;
import com.velnerio.shippercarrier.ui.goods.contract.ReceiptContract;
import com.velnerio.shippercarrier.ui.goods.presenter.ReceiptPresenter;
import com.velnerio.shippercarrier.utils.ClickUtils;
import com.velnerio.shippercarrier.utils.NumberUtils;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;

public class ReceiptFragment extends BaseFragment implements ReceiptContract.ViewPart
{


    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound fields
     * below.
     */
    Unbinder unbinder;
    @BindView(R.id.fragment_receipt_depositEt)
    EditText depositEt;
    @BindView(R.id.fragment_receipt_recipientsTv)
    TextView recipientsTv;
    @BindView(R.id.fragment_receipt_mobileTv)
    TextView mobileTv;
    @BindView(R.id.fragment_receipt_addressTv)
    TextView addressTv;
    @BindView(R.id.fragment_receipt_saveBtn)
    Button saveBtn;
    private ReceiptContract.Presenter presenter;
    /**
     * Only the recipient id and receipt amount are set here before the object is returned as the
     * result extra.
     */
    private PublishGoodsParams publishGoodsParams = new PublishGoodsParams();
    /**
     * Null until a recipient comes back from the address screen; while it is null the save handler
     * refuses to finish.
     */
    private DeliveryAddressEntity.ItemListBean receipt;
    /**
     * Written by the request callbacks and read by the loader thread; null means "no result",
     * which is what loadData returns after an error.
     */
    private DeliveryAddressEntity preData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receipt, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A presenter already handed in through setPresenter is kept; otherwise one is created
        // here, and it is subscribed each time a view is created.
        if (presenter == null)
            presenter = new ReceiptPresenter(this);
        presenter.subscribe();
    }

    @Override
    public void initUIAndData() {
        // The checks run in order (empty deposit, non-positive deposit, missing recipient), and
        // each failure shows a toast and returns without setting a result.
        ClickUtils.singleClick(saveBtn, new ClickUtils.OnSingleClickListener() {
            @Override
            public void click(View v) {
                String deposit = depositEt.getText().toString().trim();
                if (TextUtils.isEmpty(deposit)){
                    ToastUtils.showShort(mActivity,"请输入回单押金");
                    return;
                }
                // A value that parses to zero or less is rejected, so "0" stops here while "0.5"
                // passes.
                if (NumberUtils.parseDoubleNumber(deposit) <= 0){
                    ToastUtils.showShort(mActivity,"请输入有效的回单押金");
                    return;
                }
                if (receipt == null){
                    ToastUtils.showShort(mActivity,"请选择收件人");
                    return;
                }
                publishGoodsParams.setRecipientsId(receipt.getId());
                // The trimmed text is stored as typed, not the parsed number, so "12.50" is sent
                // as "12.50".
                publishGoodsParams.setReceiptAmount(deposit);
                Intent intent = new Intent();
                intent.putExtra("params",publishGoodsParams);
                // The result is set on the host activity, so the caller reads the filled params
                // from the "params" extra.
                mActivity.setResult(Activity.RESULT_OK,intent);
                mActivity.finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.fragment_receipt_recipientsRl)
    public void onclick(View view)
    {
        Intent intent = new Intent(mActivity, DeliveryAddressManageActivity.class);
        // loadData blocks the thread that calls it until the request completes, and its return
        // value is the loader's data.
        jumpToActivity(intent, 1, new DataLoader<DeliveryAddressEntity>() {
            @Override
            public DeliveryAddressEntity loadData() {
                // The calling thread object serves as both the lock and the wait target that
                // onCompleteStep shares.
                Thread thread = Thread.currentThread();
                // A one-element array lets the anonymous callback set a flag that this method
                // reads after starting the request.
                final boolean[] done = {false};
                // Requests page 1 of the recipient list with two empty strings and the user id
                // stored under SPKey.id, or an empty string if none is stored.
                AppModel.getInstance().getRecipientsList("", "", (String) SPUtils.get(getMyContext(), SPKey.id, ""), 1, new BaseApi.CallBackForList<DeliveryAddressEntity>(mActivity) {
                    @Override
                    public void onPreStep() {
                        // Cleared before each request so a value from an earlier request is not
                        // returned.
                        preData = null;
                    }

                    @Override
                    public void onNextStep(DeliveryAddressEntity entity, String msg) {
                        preData = entity;
                    }

                    @Override
                    public void onErrorStep(Throwable e) {

                    }

                    @Override
                    public void onNoData() {
                        // An empty entity rather than null marks a successful request with no
                        // rows, which keeps it distinct from the error case.
                        preData = new DeliveryAddressEntity();
                    }

                    @Override
                    public void onCompleteStep() {
                        // wake up the loader thread waiting for the result
                        synchronized (thread){
                            done[0] = true;
                            // notify only wakes a thread already waiting; if the callback finishes
                            // before the wait starts, the done check below skips the wait instead.
                            if (thread.isAlive())
                                thread.notify();
                        }
                    }
                });
                // block the loader thread until the request has delivered its data
                synchronized (thread) {
                    try {
                        if (!done[0])
                            thread.wait();
                    } catch (InterruptedException e) {
                        // An interrupt ends the wait early, and preData is then returned as the
                        // callbacks left it, possibly null.
                        e.printStackTrace();
                    }
                }
                return preData;
            }
        });
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1 is handled; a cancelled pick keeps the previous
        // recipient and text.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK){
            receipt = data.getParcelableExtra("params");
            recipientsTv.setText(receipt.getName());
            mobileTv.setText(receipt.getMobile());
            // Region parts come first, then the street address; with province null, city "A",
            // region "B" and address "C" the text is "ABC".
            addressTv.setText(getAddress(receipt.getProvinceName(),receipt.getCityName(),receipt.getRegionName()) + receipt.getAddress());
        }
    }

    // the province is only shown when it is a province or an autonomous region
    private String getAddress(String province, String city, String region) {
        StringBuilder builder = new StringBuilder();
        // A province name with neither marker adds nothing, so province "X", city "Y" and region
        // "Z" give "YZ".
        builder.append(province == null ? "" : (province.contains("省") || province.contains("自治区") ? province : "")).
                append(city == null ? "" : city).append(region == null ? "" : region);
        return builder.toString();
    }

    @Override
    public void setPresenter(ReceiptContract.Presenter presenter) {
        // Lets a presenter register itself, so that onViewCreated keeps it instead of creating a
        // new one.
        this.presenter = presenter;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and removes the recipient row's click listener.
        unbinder.unbind();
    }
}
