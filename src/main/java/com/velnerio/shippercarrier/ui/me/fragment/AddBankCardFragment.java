/*
 * Shows a bank-card entry form and forwards user actions to a presenter. onCreateView inflates the
 * layout and binds the annotated views, then onViewCreated creates an AddBankCardPresenter when
 * none was supplied through setPresenter, and subscribes it. A click on the bank-name view calls
 * presenter.kaihuHangSelectDialog with that view. The confirm button passes the name, card number,
 * bank-name and address widgets to addBank. The presenter reaches the host activity through
 * getMyContext.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.ui.me.contract.AddBankCardContract;
import com.velnerio.shippercarrier.ui.me.presenter.AddBankCardPresenter;

public class AddBankCardFragment extends BaseFragment implements AddBankCardContract.ViewPart {


    /**
     * Set either by setPresenter or lazily in onViewCreated; every click branch dereferences it,
     * so clicks rely on onViewCreated having run first.
     */
    private AddBankCardContract.Presenter presenter;

    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_bankName)
    TextView tvBankName;
    @BindView(R.id.iv_gone)
    ImageView ivGone;
    @BindView(R.id.tv_gone)
    TextView tvGone;
    @BindView(R.id.ll_select_img)
    LinearLayout llSelectImg;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.et_receiverName)
    EditText etReceiverName;
    @BindView(R.id.et_bankCardNo)
    EditText etBankCardNo;
    @BindView(R.id.et_bankAddress)
    EditText etBankAddress;
    @BindView(R.id.btnOK)
    Button btnOK;

    public AddBankCardFragment() {
        // Required empty public constructor
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setPresenter(AddBankCardContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps a presenter supplied through setPresenter before the view existed instead of
        // replacing it.
        if (presenter == null) {
            presenter = new AddBankCardPresenter(this);
        }
        // Runs after onCreateView has bound the fields, so the bound views are in place before
        // subscribe is called.
        presenter.subscribe();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_bank_card, container, false);
        // Binds the fields and click handlers through AddBankCardFragment_ViewBinding; any
        // required id missing from the inflated layout makes this throw.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.tv_bankName, R.id.tvYZM, R.id.btnOK})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bankName:
                // Hands the bank-name view itself to the presenter rather than its text.
                presenter.kaihuHangSelectDialog(tvBankName);
                break;
            // Bound but does nothing yet.
            case R.id.tvYZM:
                break;
            case R.id.btnOK:
                // The form has no verification-code field, so none is passed.
                presenter.addBank(etReceiverName, etBankCardNo, tvBankName, etBankAddress, null);
                break;
        }
    }
}
