/*
 * Builds a screen inside the inherited layout. onCreate inflates the subclass layout into the
 * container frame, binds its views, asks the subclass for a presenter, then runs the initView
 * hook. onDestroy releases the bindings. Subclasses supply the layout id and the presenter, and
 * call hideKeyboard and the title setter later as helpers.
 */
package com.velnerio.shippercarrier.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.presenter.NoMvpBasePresenter;

/**
 * Base of the activities that build their own screen: the layout given by provideContentViewId
 * goes below the title bar, ButterKnife binds it, then createPresenter and initView run.
 */
public abstract class NoMvpBaseActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate and set back to null by unbind in onDestroy, so it is
     * null before binding and after destroy.
     */
    @BindView(R.id.base_title_tv)
    TextView tvToolbarTitle;

    /**
     * Always this activity, set right after super.onCreate.
     */
    protected NoMvpBaseActivity mActivity;

    protected NoMvpBasePresenter mPresenter;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // The container must already exist in the layout set by super.onCreate; inflating with
        // attachToRoot true adds the subclass layout to it directly.
        FrameLayout container = findViewById(R.id.container);
        getLayoutInflater().inflate(provideContentViewId(), container, true);
        // Binding must come after the inflate, or views of the subclass layout would not be found.
        unbinder = ButterKnife.bind(this);
        // Created before initView so initView can already use mPresenter; a subclass may return
        // null here.
        mPresenter = createPresenter();
        initView();
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            // Clears the bound views before the activity is torn down.
            unbinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract int provideContentViewId();

    protected abstract NoMvpBasePresenter createPresenter();

    public void initView() {
    }

    /**
     * Delegates to the inherited setTitleText.
     */
    public void setToolbarTitle_center(String title) {
        setTitleText(title);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // When no view has focus, the decor view's token is used, so the hide request still
        // targets this window.
        View focus = getCurrentFocus();
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus != null ? focus.getWindowToken()
                    : getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
