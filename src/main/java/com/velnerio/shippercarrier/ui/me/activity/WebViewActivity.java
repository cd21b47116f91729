/*
 * Displays a web page in a ProgressWebView, taking the toolbar title and the URL from intent
 * extras.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.NoMvpBasePresenter;
import com.velnerio.shippercarrier.common.Constant;
import com.velnerio.shippercarrier.widget.ProgressWebView;

/**
 * Shows the page of the "url" extra under the "title" extra, links opening in the same view.
 */
public class WebViewActivity extends NoMvpBaseActivity {

    @BindView(R.id.webview)
    ProgressWebView mWebView;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_me_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle_center(getIntent().getStringExtra(Constant.KEY_APP_NAME));
        // Installing a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra(Constant.KEY_APP_URL));
    }

    @Override
    protected NoMvpBasePresenter createPresenter() {
        // No presenter is needed, since the screen only loads a page.
        return null;
    }
}
