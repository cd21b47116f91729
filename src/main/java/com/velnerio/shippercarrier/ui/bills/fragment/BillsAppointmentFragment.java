/*
 * Shows appointment bill lists as swipeable pages in a ViewPager, one BillsAppointmentDataFragment
 * per radio button of the menu group, and keeps the pager, the menu group and the underline group
 * in step. Views are bound in onCreateView and released in onDestroyView. onViewCreated creates
 * the presenter if none was set and subscribes it. Tapping a button moves the pager and refreshes
 * that page; swiping checks the matching button, which runs the same tap path. lastPagePosition
 * remembers the chosen page so it can be refreshed when the fragment is shown again.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.adapter.MenuFragmentPagerAdapter;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.ui.bills.contract.BillsAppointmentContract;
import com.velnerio.shippercarrier.ui.bills.presenter.BillsAppointmentPresenter;

import java.util.ArrayList;

public class BillsAppointmentFragment extends BaseFragment implements BillsAppointmentContract.ViewPart, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.fragment_bills_appointment_menuRg)
    RadioGroup fragmentBillsAppointmentMenuRg;
    @BindView(R.id.fragment_bills_appointment_menuLineRg)
    RadioGroup fragmentBillsAppointmentMenuLineRg;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    Unbinder unbinder;
    private BillsAppointmentContract.Presenter presenter;
    private MenuFragmentPagerAdapter adapter;
    /**
     * Starts at 1 to match the page initUI opens by default; only onCheckedChanged changes it.
     */
    private int lastPagePosition = 1;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bills_appointment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A presenter passed in through setPresenter or kept from an earlier view is reused rather
        // than replaced.
        if (presenter == null) {
            presenter = new BillsAppointmentPresenter(this);
        }
        presenter.subscribe();
    }

    @Override
    public void initData() {

    }

    @Override
    public void refreshUI() {

    }

    @Override
    public void initUI() {
        // Page i is built with index i, so page positions follow the order of the menu group's
        // children; the switch in onCheckedChanged relies on indexes 0 and 1 meaning the same
        // pages.
        ArrayList<Fragment> list = new ArrayList<Fragment>();
        /*Radiobutton按顺序布局，遍历RG设置数据*/
        for (int i = 0; i < fragmentBillsAppointmentMenuRg.getChildCount(); i++) {
            Fragment fragment = BillsAppointmentDataFragment.newInstance(i);
            list.add(fragment);
        }

        fragmentBillsAppointmentMenuRg.setOnCheckedChangeListener(this);

        /*pageview切换监听*/
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checking the menu button fires onCheckedChanged, which records the position and
                // refreshes the page. When the button is already checked nothing fires, so a pager
                // move started from onCheckedChanged does not loop back.
                RadioButton tabName = ((RadioButton) fragmentBillsAppointmentMenuRg.getChildAt(position));
                tabName.setChecked(true);
                ((RadioButton) fragmentBillsAppointmentMenuLineRg.getChildAt(position)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        adapter = new MenuFragmentPagerAdapter(getChildFragmentManager(), list);
        // A limit equal to the page count keeps every page alive off screen instead of letting the
        // pager destroy and recreate them.
        viewpager.setOffscreenPageLimit(fragmentBillsAppointmentMenuRg.getChildCount());
        viewpager.setAdapter(adapter);
        //初始化默认显示已预约
        viewpager.setCurrentItem(1,false);
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible again, only the page last chosen is refreshed; the cast holds
        // because initUI puts only BillsAppointmentDataFragment pages in the adapter.
        if (!hidden) {
            ((BillsAppointmentDataFragment)adapter.getItem(lastPagePosition)).refreshUI();
        }
    }

    @Override
    public void setPresenter(BillsAppointmentContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Menu and underline ids map to the same page. Example: tapping appointRb sets
        // lastPagePosition to 1, scrolls to page 1, checks underline child 1 and refreshes page 1.
        switch (checkedId) {
            case R.id.fragment_bills_appointment_appointRb:
            case R.id.fragment_bills_appointment_appointLineRb:
                /*已预约*/
                lastPagePosition = 1;
                viewpager.setCurrentItem(1, true);
                ((RadioButton)fragmentBillsAppointmentMenuLineRg.getChildAt(1)).setChecked(true);
                ((BillsAppointmentDataFragment)adapter.getItem(1)).refreshUI();
                break;
            case R.id.fragment_bills_appointment_allRb:
            case R.id.fragment_bills_appointment_allLineRb:
                /*全部*/
                lastPagePosition = 0;
                viewpager.setCurrentItem(0, true);
                ((RadioButton)fragmentBillsAppointmentMenuLineRg.getChildAt(0)).setChecked(true);
                ((BillsAppointmentDataFragment)adapter.getItem(0)).refreshUI();
                break;
            default:
                break;
        }
    }
}
