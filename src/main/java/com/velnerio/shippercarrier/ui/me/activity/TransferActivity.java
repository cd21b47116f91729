/*
 * Transfer form whose logic lives in TransferPresenter. The views are filled by
 * TransferActivity_ViewBinding. Both clicks forward those views to the presenter, which reads and
 * writes them itself. The activity only wires input filtering and creation order.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.NoMvpBasePresenter;
import com.velnerio.shippercarrier.ui.me.contract.TransferContract;
import com.velnerio.shippercarrier.ui.me.presenter.TransferPresenter;
import com.velnerio.shippercarrier.utils.EditTextJudgeNumberWatcher;

/**
 * Transfer form: account (chosen from TransferPresenter's menu), amount and remark.
 */
public class TransferActivity extends NoMvpBaseActivity implements TransferContract.ViewPart {

    @BindView(R.id.tvAccountType)
    TextView tvAccountType;
    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.etNote)
    EditText etNote;
    @BindView(R.id.btnOk)
    Button btnOk;

    /**
     * Set in onCreate, or replaced later through setPresenter. Both click paths assume it is
     * non-null by then.
     */
    private TransferContract.Presenter presenter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_transfer;
    }

    @Override
    protected NoMvpBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle_center("转账");
        // The views are bound before this point, and the presenter is created before subscribe
        // runs, so its work can use the form.
        if (presenter == null) {
            presenter = new TransferPresenter(this);
        }
        presenter.subscribe();
        // Filters what can be typed into the amount field, using the limits given here.
        etMoney.addTextChangedListener(new EditTextJudgeNumberWatcher(etMoney, 7, 2));
    }

    @Override
    public NoMvpBaseActivity getMyContext() {
        return this;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setPresenter(TransferContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Both views reach this method through the binding's debouncing listeners, so rapid double
     * taps arrive only once.
     */
    @OnClick({R.id.tvAccountType, R.id.btnOk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAccountType:
                // The presenter receives the account view so it can anchor its menu there and
                // write the chosen account back into it.
                presenter.showMenu(tvAccountType);
                break;
            case R.id.btnOk:
                // The presenter reads all three views itself. Nothing is validated here.
                presenter.transfer(tvAccountType, etMoney, etNote);
                break;
        }
    }
}
