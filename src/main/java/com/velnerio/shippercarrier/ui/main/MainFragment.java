/*
 * Shows the home screen as a radio-group tab bar over four child fragments (goods, bills, circle,
 * me) that share one container, switched by showing one and hiding the other three. On view
 * creation it reuses tabs restored under their tags and adds the missing ones in a single
 * transaction. It then gives each tab a fresh presenter and queries the company profile, sending
 * the user to the profile or real-name screen when needed. The presenter, set by MainActivity or
 * created here, calls loadData on each resume.
 */
package com.velnerio.shippercarrier.ui.main;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.bills.fragment.BillsMenuFragment;
import com.velnerio.shippercarrier.ui.bills.presenter.BillsMenuPresenter;
import com.velnerio.shippercarrier.ui.circle.fragment.CircleFragment;
import com.velnerio.shippercarrier.ui.circle.presenter.CirclePresenter;
import com.velnerio.shippercarrier.ui.goods.fragment.GoodsFragment;
import com.velnerio.shippercarrier.ui.goods.presenter.GoodsPresenter;
import com.velnerio.shippercarrier.ui.me.activity.RealNameAuthenticationActivity;
import com.velnerio.shippercarrier.ui.me.activity.SetMyInfoActivity;
import com.velnerio.shippercarrier.ui.me.entity.QYMyInfoResponse;
import com.velnerio.shippercarrier.ui.me.fragment.MeFragment;
import com.velnerio.shippercarrier.ui.me.presenter.MePresenter;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class MainFragment extends BaseFragment implements MainContract.ViewPart, RadioGroup.OnCheckedChangeListener {

    /**
     * Set by MainActivity through setPresenter, or created in onViewCreated if none was set;
     * onResume calls subscribe on it.
     */
    private MainContract.Presenter presenter;
    /**
     * Tab fragments are looked up or created in onViewCreated, and onCheckedChanged uses all four
     * without null checks.
     */
    private GoodsFragment goodsFragment;
    private BillsMenuFragment billsMenuFragment;
    private CircleFragment circleFragment;
    private MeFragment meFragment;
    /**
     * Filled by MainFragment_ViewBinding when ButterKnife.bind runs.
     */
    @BindView(R.id.home_menuRg)
    RadioGroup menuRg;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before menuRg is used below.
        ButterKnife.bind(this, view);
        if (presenter == null) {
            presenter = new MainPresenter(this);
        }
        menuRg.setOnCheckedChangeListener(this);
        // Tabs not already restored are added in one transaction with only the goods tab visible,
        // and the listener changes visibility afterwards.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Tags let a recreated fragment find the tabs the child fragment manager restored, so each
        // tab is added only once.
        goodsFragment = (GoodsFragment) getChildFragmentManager().findFragmentByTag("goods");
        if (goodsFragment == null) {
            goodsFragment = new GoodsFragment();
            fragmentTransaction.add(R.id.container, goodsFragment, "goods");
            fragmentTransaction.show(goodsFragment);
        }
        // A presenter is attached whether the tab is new or restored.
        goodsFragment.setPresenter(new GoodsPresenter(goodsFragment));
        billsMenuFragment = (BillsMenuFragment) getChildFragmentManager().findFragmentByTag("bills");
        if (billsMenuFragment == null) {
            billsMenuFragment = new BillsMenuFragment();
            fragmentTransaction.add(R.id.container, billsMenuFragment, "bills");
            fragmentTransaction.hide(billsMenuFragment);
        }
        billsMenuFragment.setPresenter(new BillsMenuPresenter(billsMenuFragment));
        circleFragment = (CircleFragment) getChildFragmentManager().findFragmentByTag("circle");
        if (circleFragment == null) {
            circleFragment = new CircleFragment();
            fragmentTransaction.add(R.id.container, circleFragment, "circle");
            fragmentTransaction.hide(circleFragment);
        }
        circleFragment.setPresenter(new CirclePresenter(circleFragment));
        meFragment = (MeFragment) getChildFragmentManager().findFragmentByTag("me");
        if (meFragment == null) {
            meFragment = new MeFragment();
            fragmentTransaction.add(R.id.container, meFragment, "me");
            fragmentTransaction.hide(meFragment);
        }
        meFragment.setPresenter(new MePresenter(meFragment));
        // One commit covers every add, show and hide above; if all four tabs were restored, it
        // commits an empty transaction.
        fragmentTransaction.commit();
        // Queries the company record for the id saved under SPKey.id, or an empty string if none
        // is saved; the callback decides where the user goes next.
        AppModel.getInstance().queryCompanyInfo((String) SPUtils.get(mActivity, SPKey.id, ""), new BaseApi.CallBack<QYMyInfoResponse>(mActivity) {
            @Override
            public void onPreStep() {
                Log.d(EventBus.TAG, "onErrorStep: ");
            }

            @Override
            public void onNextStep(QYMyInfoResponse response, String msg) {
                Log.d(EventBus.TAG, "onNextStep: " + response);
                // A null response changes nothing and leaves the user on this screen.
                if (response == null) {
                    return;
                }
                // All eight profile fields must be non-null for the profile to count as complete;
                // if any one is null, a toast asks for the company details and SetMyInfoActivity
                // opens.
                if (response.getCompanyName() != null
                        && response.getBusinessLicenseNumber() != null
                        && response.getLegalPerson() != null
                        && response.getTelephone() != null
                        && response.getContacts() != null
                        && response.getContactsMobile() != null
                        && response.getMail() != null
                        && response.getProvinceName() != null
                        ) {
                    // A null auth status matches no case; values other than "-1" leave the user
                    // here.
                    switch (String.valueOf(response.getAuthStatus())) {
                        case "-1":
                            mActivity.jumpToActivity(RealNameAuthenticationActivity.class);
                            break;
                        case "0":
                            break;
                        case "1":

                            break;
                        case "2":

                            break;
                    }
                } else {
                    ToastUtils.showShort(mActivity, "请先完善企业资料");
                    mActivity.jumpToActivity(SetMyInfoActivity.class);
                }
            }

            @Override
            public void onErrorStep(Throwable e) {
                Log.d(EventBus.TAG, "onErrorStep: " + e);
            }

            @Override
            public void onCompleteStep() {
                Log.d(EventBus.TAG, "onErrorStep: ");
            }
        });
    }

    @Override
    public void setPresenter(MainContract.Presenter presenter) {
        this.presenter = presenter;

    }

    /**
     * The refresh and load-more hooks required by the contract are empty on this screen.
     */
    @Override
    public void refreshData() {

    }

    @Override
    public void loadMoreData() {

    }

    /**
     * Called by MainPresenter.subscribe on each resume, and does nothing here.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on onViewCreated, which runs earlier in the lifecycle, having set a presenter if
        // none was given.
        presenter.subscribe();
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Pops the checked button with a scale that ends back at its normal size.
        getScaleAnimator(group.findViewById(checkedId), 1.0f, 1.0f).start();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Each listed case shows one tab and hides the other three; an unlisted id commits with no
        // changes.
        switch (checkedId) {
            case R.id.home_goods_rb:
                fragmentTransaction.show(goodsFragment);
                fragmentTransaction.hide(billsMenuFragment);
                fragmentTransaction.hide(meFragment);
                fragmentTransaction.hide(circleFragment);
                break;
            case R.id.home_bills_rb:
                fragmentTransaction.hide(goodsFragment);
                fragmentTransaction.show(billsMenuFragment);
                fragmentTransaction.hide(meFragment);
                fragmentTransaction.hide(circleFragment);
                break;
            case R.id.home_circle_rb:
                fragmentTransaction.hide(goodsFragment);
                fragmentTransaction.hide(billsMenuFragment);
                fragmentTransaction.hide(meFragment);
                fragmentTransaction.show(circleFragment);
                break;
            case R.id.home_mine_rb:
                fragmentTransaction.hide(goodsFragment);
                fragmentTransaction.hide(billsMenuFragment);
                fragmentTransaction.show(meFragment);
                fragmentTransaction.hide(circleFragment);
                break;
        }
        fragmentTransaction.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取缩放动画
     *
     * @param target
     * @param from   缩放初始值
     * @param to     缩放结束值
     * @return 属性动画对象
     */
    private ObjectAnimator getScaleAnimator(View target, float from, float to) {
        // Three keyframes (from, to + 0.2, to) make an overshoot: with from 1.0 and to 1.0, the
        // view grows to 1.2 and settles back to 1.0 over 300 ms.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", from, to + 0.2f, to);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", from, to + 0.2f, to);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, scaleX, scaleY);
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setRepeatCount(0);
        return animator;
    }
}
