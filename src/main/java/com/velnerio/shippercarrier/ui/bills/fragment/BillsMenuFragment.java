/*
 * Hosts two child fragments, the bills list and the appointment list, in one container and
 * switches between them with a radio group. initUI either recovers both children by tag from the
 * child FragmentManager or creates them, each with its own presenter. When created, the bills
 * child is added shown and the appointment child hidden. Selecting a radio button then shows one
 * child, hides the other, and enlarges the selected button's text to 18sp against 16sp.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.ui.bills.contract.BillsMenuContract;
import com.velnerio.shippercarrier.ui.bills.presenter.BillsAppointmentPresenter;
import com.velnerio.shippercarrier.ui.bills.presenter.BillsMenuPresenter;
import com.velnerio.shippercarrier.ui.bills.presenter.BillsPresenter;

public class BillsMenuFragment extends BaseFragment implements BillsMenuContract.ViewPart, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.fragment_bills_menu_Rg)
    RadioGroup fragmentBillsMenuRg;
    @BindView(R.id.fragment_bills_menu_myBillsRb)
    RadioButton fragmentBillsMenuMyBillsRb;
    @BindView(R.id.fragment_bills_menu_myAppointmentRb)
    RadioButton fragmentBillsMenuMyAppointmentRb;
    Unbinder unbinder;
    private BillsMenuContract.Presenter presenter;
    /**
     * Children are held here so onCheckedChanged can show and hide them; initUI fills both.
     */
    private BillsFragment billsFragment;
    private BillsAppointmentFragment billsAppointmentFragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bills_menu, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds a presenter only if none was injected through setPresenter.
        if (presenter == null)
            presenter = new BillsMenuPresenter(this);

        presenter.subscribe();
    }

    @Override
    public void initUI() {
        fragmentBillsMenuRg.setOnCheckedChangeListener(this);
        FragmentManager fm = getChildFragmentManager();
        // After recreation the child manager still holds the earlier children, so they are found
        // by tag instead of being added again.
        billsFragment = (BillsFragment) fm.findFragmentByTag("bills");
        billsAppointmentFragment = (BillsAppointmentFragment) fm.findFragmentByTag("billsAppointment");
        // Creation is skipped only when both children are found; otherwise both are created and
        // added anew.
        if (billsFragment != null && billsAppointmentFragment != null)
            return;
        FragmentTransaction ft = fm.beginTransaction();
        billsFragment = new BillsFragment();
        // The presenter is injected through setPresenter before the child is added.
        billsFragment.setPresenter(new BillsPresenter(billsFragment));
        ft.add(R.id.container, billsFragment, "bills");
        ft.show(billsFragment);
        billsAppointmentFragment = new BillsAppointmentFragment();
        billsAppointmentFragment.setPresenter(new BillsAppointmentPresenter(billsAppointmentFragment));
        ft.add(R.id.container, billsAppointmentFragment, "billsAppointment");
        // Only the bills list is visible at start.
        ft.hide(billsAppointmentFragment);
        ft.commit();

    }

    @Override
    public void initData() {

    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void setPresenter(BillsMenuContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentManager fm = getChildFragmentManager();
        // One transaction per change; an id that matches neither case commits it empty.
        FragmentTransaction ft = fm.beginTransaction();
        switch (checkedId) {
            case R.id.fragment_bills_menu_myBillsRb:
                // The selected tab's text is 18sp and the other is 16sp.
                fragmentBillsMenuMyBillsRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                fragmentBillsMenuMyAppointmentRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                ft.show(billsFragment);
                ft.hide(billsAppointmentFragment);
                break;
            case R.id.fragment_bills_menu_myAppointmentRb:
                fragmentBillsMenuMyBillsRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                fragmentBillsMenuMyAppointmentRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                ft.hide(billsFragment);
                ft.show(billsAppointmentFragment);
                break;
        }
        ft.commit();
    }
}
