/*
 * Fills three balance labels from two independent requests that run on the IO scheduler and
 * deliver on the main thread. The first loads page "1" of account records for the stored user id.
 * For each record whose account type is "0", it shows the available and frozen amounts and saves
 * that record's id to preferences under accType_id_1. The second request loads a cash-account
 * total for the third label. The two replies can arrive in either order, and any failure is only
 * logged.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.widget.TextView;

import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.contract.CashAccountContract;
import com.velnerio.shippercarrier.utils.ArithmeticUtil;
import com.velnerio.shippercarrier.utils.NumberUtils;
import com.velnerio.shippercarrier.utils.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class CashAccountPresenter implements CashAccountContract.Presenter {

    @SuppressLint("StaticFieldLeak")
    private BaseActivity mContext;
    private CashAccountContract.ViewPart viewPart;

    public CashAccountPresenter(CashAccountContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        mContext = viewPart.getMyContext();
        viewPart.loadData();
    }

    @Override
    public void unsubscribe() {
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    public void info(TextView availableBalanceTv, TextView freezeTv,  TextView ssdj_balance_tv) {
        AppModel.getInstance().getAccountInfoPagging((String) SPUtils.get(mContext, SPKey.id, ""), "1")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // If there are several type "0" records, the last one sets both labels and the
                    // stored id; if there are none, the labels keep their text and nothing is
                    // stored.
                    for (int i = 0; i < response.getData().getItemList().size(); i++) {
                        switch (response.getData().getItemList().get(i).getAccType()) {
                            case "0":
                                Log.d(EventBus.TAG, "getAvailableBalance: " + response.getData().getItemList().get(i).getAvailableBalance());
                                Log.d(EventBus.TAG, "xxxxgetFreeze: " + response.getData().getItemList().get(i).getFreeze());
                                availableBalanceTv.setText(NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(response.getData().getItemList().get(i).getAvailableBalance()) / 100, 2));
                                freezeTv.setText("冻结金额(元)："+NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(response.getData().getItemList().get(i).getFreeze()) / 100, 2));
                                // Persists this record's id in preferences under accType_id_1, so
                                // the value outlives this screen.
                                SPUtils.put(mContext, SPKey.accType_id_1, response.getData().getItemList().get(i).getId());
                                break;
                        }
                    }
                }, e -> loadError(e));


        //获取现金不车户信息
        AppModel.getInstance().getB2BAmount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Here the division is done on strings by ArithmeticUtil.strDiv with scale 2,
                    // so "12345" over "100" gives 123.45, and the result is then formatted with 2
                    // digits.
                    ssdj_balance_tv.setText("现金账户余额(元)："+NumberUtils.getStringNumber(ArithmeticUtil.strDiv(response.getData().getSubSumAccountMoney(), "100", 2),2));

                }, e -> loadError(e));
    }

    /**
     * Both requests send their errors here; the failure is only logged, and the labels keep their
     * previous text.
     */
    private void loadError(Throwable e) {
        Log.d(EventBus.TAG, "loadError: " + e);
    }
}
