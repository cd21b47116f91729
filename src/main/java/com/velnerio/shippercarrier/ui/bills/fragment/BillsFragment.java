/*
 * Hosts a pager of BillsDataFragment pages, one for each button in the menu radio group, with a
 * second radio group acting as an underline indicator. Tapping a menu button moves the pager
 * through changePage. Swiping the pager checks the matching button in both groups, so the groups
 * and the pager stay on the same index. When a page is chosen through changePage, or when the
 * fragment is shown again after being hidden, refreshUI is called on the active page. The
 * presenter is created if missing and subscribed, as in BillsEvaluateFragment.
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
import com.velnerio.shippercarrier.ui.bills.contract.BillsContract;
import com.velnerio.shippercarrier.ui.bills.presenter.BillsPresenter;

import java.util.ArrayList;

public class BillsFragment extends BaseFragment implements BillsContract.ViewPart, RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.fragment_bills_menuRg)
    RadioGroup fragmentBillsMenuRg;
    @BindView(R.id.fragment_bills_menuLineRg)
    RadioGroup fragmentBillsMenuLineRg;
    Unbinder unbinder;
    /**
     * Index of the page last chosen through changePage; it decides between animated and instant
     * jumps and tells onHiddenChanged which page to refresh.
     */
    private int lastPagePosition;
    private MenuFragmentPagerAdapter adapter;
    private int currentPosition;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_bills, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter == null){
            presenter = new BillsPresenter(this);
        }
        presenter.subscribe();
    }


    private BillsContract.Presenter presenter;

    @Override
    public void initData() {
    }

    @Override
    public void refreshUI() {

    }

    @Override
    public void initUI() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The page count follows the number of children in the menu group, so page i matches child
        // i, and newInstance receives that same index.
        for (int i = 0; i < fragmentBillsMenuRg.getChildCount(); i++)
        {
            BillsDataFragment dataFragment = BillsDataFragment.newInstance(i);
            fragments.add(dataFragment);
        }
        fragmentBillsMenuRg.setOnCheckedChangeListener(this);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Both radio groups need a child at every page index. Checking the menu button
                // here can fire onCheckedChanged, which leads back through changePage for the same
                // index.
                RadioButton radioButton = (RadioButton)fragmentBillsMenuRg.getChildAt(position);
                radioButton.setChecked(true);

                RadioButton radioButtonLine = (RadioButton)fragmentBillsMenuLineRg.getChildAt(position);
                radioButtonLine.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        adapter = new MenuFragmentPagerAdapter(getChildFragmentManager(), fragments);
        // Setting the offscreen limit to the page count keeps every page's fragment alive, so
        // switching pages does not recreate them.
        viewpager.setOffscreenPageLimit(fragmentBillsMenuRg.getChildCount());
        viewpager.setAdapter(adapter);
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the page at lastPagePosition is refreshed when the fragment becomes visible again.
        if (!hidden)
        {
            ((BillsDataFragment) adapter.getItem(lastPagePosition)).refreshUI();
        }
    }

    @Override
    public void setPresenter(BillsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each menu button id maps to a fixed page index from 0 to 4; any id not listed does
        // nothing.
        switch (checkedId){
            case R.id.fragment_bills_allRb:
                changePage(0);
                break;
            case R.id.fragment_bills_loadingRb:
                changePage(1);
                break;
            case R.id.fragment_bills_unloadingRb:
                changePage(2);
                break;
            case R.id.fragment_bills_unconfirmedRb:
                changePage(3);
                break;
            case R.id.fragment_bills_unevaluatedRb:
                changePage(4);
                break;
        }
    }
    public void changePage(int index)
    {
        // jump without animation when the target page is far away
        if (Math.abs(index - lastPagePosition) > 2)
        {
            viewpager.setCurrentItem(index, false);
        }else {
            viewpager.setCurrentItem(index, true);
        }
        // The underline group is synced here because onCheckedChanged only handles the menu group.
        // The index is then recorded before the new page is refreshed.
        RadioButton radioButton = (RadioButton) fragmentBillsMenuLineRg.getChildAt(index);
        radioButton.setChecked(true);
        lastPagePosition = index;
        ((BillsDataFragment) adapter.getItem(index)).refreshUI();
    }
}
