/*
 * Shows a user's consumer-account balances and routes taps to recharge, transfer and history
 * screens. onCreate sends one account query for the id stored under SPKey.id. The result fills
 * three balance labels and saves each matching account's id in preferences under a key for its
 * type. ButterKnife wires onViewClicked to eight views, and some pairs of views lead to the same
 * screen.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.NoMvpBasePresenter;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.utils.NumberUtils;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.velnerio.shippercarrier.widget.CustomDialog;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class ConsumerAccountActivity extends NoMvpBaseActivity {

    @BindView(R.id.flToolbar)
    AutoFrameLayout flToolbar;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.tvChongZhi)
    TextView tvChongZhi;
    @BindView(R.id.tvZhuanZhang)
    TextView tvZhuanZhang;
    @BindView(R.id.al_list_of_oivShouZhi)
    AutoLinearLayout alListOfOivShouZhi;
    @BindView(R.id.al_list_of_oivChongZhi)
    AutoLinearLayout alListOfOivChongZhi;
    @BindView(R.id.al_list_of_oivZhuanZhang)
    AutoLinearLayout alListOfOivZhuanZhang;

    @BindView(R.id.tvYFZH)
    TextView tvYFZH;//预付账户余额
    @BindView(R.id.tvQFZH)
    TextView tvQFZH;
    @BindView(R.id.tvETCZH)
    TextView tvETCZH;//ETC账号余额
    private CustomDialog mSetDisplayNameDialog;


    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle_center("消费账户");

        //账户信息分页查询
        AppModel.getInstance().getAccountInfoPagging((String) SPUtils.get(this, SPKey.id, ""), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // The query runs on the io scheduler and this callback on the main
                            // thread, so the labels can be set directly. tvYFZH is null once the
                            // binding's unbind has cleared the views, for example when a response
                            // arrives after the screen is gone, and the early return keeps the
                            // loop from touching cleared labels.
                            if (tvYFZH == null) {
                                return;
                            }
                            // Each item is matched by accType, and types other than "2", "3" and
                            // "4" are ignored. If two items share a type, the later one overwrites
                            // both the label and the stored id.
                            for (int i = 0; i < response.getData().getItemList().size(); i++) {
                                switch (response.getData().getItemList().get(i).getAccType()) {
                                    case "2"://预付账户
                                        // The balance is parsed as a double and divided by 100
                                        // before NumberUtils.getStringNumber receives it with 2 as
                                        // the second argument, so an availableBalance of "12345"
                                        // becomes 123.45 before formatting.
                                        tvYFZH.setText(NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(response.getData().getItemList().get(i).getAvailableBalance()) / 100, 2));
                                        // The account id is saved under a key per account type, so
                                        // it outlives this screen; types "3" and "4" repeat the
                                        // same pattern.
                                        SPUtils.put(this, SPKey.accType_id_2, response.getData().getItemList().get(i).getId());
                                        break;
                                    case "3":
                                        tvQFZH.setText(NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(response.getData().getItemList().get(i).getAvailableBalance()) / 100, 2));
                                        SPUtils.put(this, SPKey.accType_id_3, response.getData().getItemList().get(i).getId());
                                        break;
                                    case "4"://ETC账号
                                        tvETCZH.setText(NumberUtils.getStringNumber(NumberUtils.parseDoubleNumber(response.getData().getItemList().get(i).getAvailableBalance()) / 100, 2));
                                        SPUtils.put(this, SPKey.accType_id_4, response.getData().getItemList().get(i).getId());
                                        break;
                                }
                            }
                        }
                        , e -> {
                            // A failed query is only written to the debug log, and the labels stay
                            // as they were.
                            loadError(e);
                        });

    }

    private void loadError(Throwable e) {
        Log.d(EventBus.TAG, "loadError: " + e);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_consumer_account;
    }

    /**
     * No base presenter is used here; the balance query goes straight through AppModel in
     * onCreate.
     */
    @Override
    protected NoMvpBasePresenter createPresenter() {
        return null;
    }

    /**
     * Every listed id must exist in the layout because the binding looks each one up as required.
     * Three of them (QuanTi, vChongzhi, vZhuanZhang) have no field and are bound only for clicks.
     */
    @OnClick({R.id.tvChongZhi, R.id.tvZhuanZhang, R.id.al_list_of_oivShouZhi, R.id.al_list_of_oivChongZhi, R.id.al_list_of_oivZhuanZhang, R.id.al_list_of_oivQuanTi, R.id.vChongzhi, R.id.vZhuanZhang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The text label and the vChongzhi view both open the recharge screen with the same
            // title extra.
            case R.id.tvChongZhi:
            case R.id.vChongzhi:
                Intent intent = new Intent(this, MyWalletRechargeActivity.class);
                intent.putExtra("title", "消费账户-充值");
                startActivity(intent);
                break;
            case R.id.vZhuanZhang:
            case R.id.tvZhuanZhang:
                jumpToActivity(TransferListActivity.class);
                break;
            // The three history rows open the same ShouZhiListActivity and differ only in the
            // title extra they pass.
            case R.id.al_list_of_oivShouZhi:
                Intent intent0 = new Intent(this, ShouZhiListActivity.class);
                intent0.putExtra("title", "消费账户-收支明细");
                startActivity(intent0);
                break;
            case R.id.al_list_of_oivChongZhi:
                Intent intent2 = new Intent(this, ShouZhiListActivity.class);
                intent2.putExtra("title", "消费账户-充值明细");
                startActivity(intent2);
                break;
            case R.id.al_list_of_oivZhuanZhang:
                Intent intent3 = new Intent(this, ShouZhiListActivity.class);
                intent3.putExtra("title", "转账明细");
                startActivity(intent3);
                break;
            case R.id.al_list_of_oivQuanTi:
                Intent intent4 = new Intent(this, QuanTiListActivity.class);
                intent4.putExtra("title", "圈提明细");
                startActivity(intent4);
                break;
        }
    }
}
