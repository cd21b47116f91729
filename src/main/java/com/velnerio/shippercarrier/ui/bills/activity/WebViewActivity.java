/*
 * Shows one page, passed in by Intent, inside the com.tencent.smtt WebView under a title bar with
 * a back arrow and a progress bar. onCreate reads the "title" and "url" extras, wires the views
 * and both clients, applies the settings, then picks a load path: an address ending in .pdf goes
 * through the bundled asset viewer, text containing neither "http" nor "file" is rendered as
 * inline HTML, and anything else is loaded as a URL. With no network, or after a load reports an
 * error, an inflated 404 layout is laid over the WebView. Page scripts can call goPhone through
 * AsistantInterface to open the dialer, with a CALL_PHONE request first on newer systems.
 */
package com.velnerio.shippercarrier.ui.bills.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.utils.NetUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebViewActivity extends BaseActivity {

    // 微信开放平台 APPID
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Number last passed to goPhone, kept so onRequestPermissionsResult can still dial it after
     * the permission dialog returns.
     */
    private String phone;
    private String title;
    private String url;
    private WebView webView;
    private ImageView ivBack;
    private TextView tvTitle;
    private ProgressBar progressBar;
    /**
     * Set by onReceivedError and read, then cleared, in onPageFinished, so a failed load shows the
     * overlay once and the next good load starts clean.
     */
    private boolean loadError = false;
    /**
     * Overlay shared by onCreate, onPageFinished and onDestroy; it is a child of the WebView only
     * while an error or offline state is shown.
     */
    private View view404;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_common);
        // Must run before initViews, which shows title, and before the load below; the "url" extra
        // is required because url is dereferenced without a null check.
        getIntentData();
        initViews();
        // Settings and the script bridge are in place before any load starts, so the first page
        // already sees them.
        webViewSetting();
        // Inflated with a null root, so it has no parent until it is added over the WebView.
        view404 = getLayoutInflater().inflate(R.layout.layout_web_404, null);
        if (NetUtils.isConnected(getApplicationContext())) {
            if (url.endsWith(".pdf")) {
                //通过本地 pdf 查看器打开文件地址
                String path = "file:///android_asset/viewer.html" + "?file=" + Uri.encode(url, ":/");
                this.webView.loadUrl(path);
                Log.e(TAG, url);
            } else if (!url.contains("http") && !url.contains("file")) {
                // With a null base URL, relative links inside the fragment have no site to resolve
                // against.
                webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
            } else {
                webView.loadUrl(url);
            }
        } else {
            // Offline, nothing is loaded; the 404 layout fills the WebView instead.
            webView.addView(view404, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
    }

    /**
     * Routes any string containing "http" to loadUrl and renders everything else as inline HTML.
     */
    private void loadUrl(String url) {
        view404 = getLayoutInflater().inflate(R.layout.layout_web_404, null);
        if (url.contains("http")) {
            webView.loadUrl(url);
        } else {
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
    }


    private void loadPDFPath(String url) {
        if (NetUtils.isConnected(getApplicationContext())) {
            if (url.endsWith(".pdf")) {
                this.webView.loadUrl("file:///android_asset/viewer.html");
                Log.e(TAG, url);
            } else if (!url.contains("http") && !url.contains("file")) {
                webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
            } else {
                webView.loadUrl(url);
            }
        } else {
            webView.addView(view404, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        }
    }

    private WebSettings webSettings;

    /**
     * Reads the settings of the view found in initViews, so it must run after initViews.
     */
    private void webViewSetting() {
        webSettings = webView.getSettings();
        webSettings = webView.getSettings();
        //新增拨打电话webview
        webView.addJavascriptInterface(new AsistantInterface(), "AsistantInterface");
        webSettings.setJavaScriptEnabled(true);    //启用JS脚本
        webSettings.setSaveFormData(false);
        webSettings.setSupportZoom(true);          //支持缩放
        webSettings.setBuiltInZoomControls(true);  //启用内置缩放装置
        //隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkLoads(false);
        // 设置UserAgent
        String userAgentString = webSettings.getUserAgentString();
        webSettings.setUserAgentString(userAgentString);

        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Cached copies are used whenever present, even if expired, and the network only on a
        // cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

    }

    private void initViews() {
        ivBack = (ImageView) findViewById(R.id.webview_back);
        // The back arrow walks the page history first and closes the activity only when there is
        // nothing to go back to, the same rule onBackPressed uses.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        webView = (WebView) findViewById(R.id.webview);
        progressBar = (ProgressBar) findViewById(R.id.pb);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        // The extra's title shows until a page supplies a non-empty title of its own.
        tvTitle.setText(title);
        webView.setWebViewClient(new RyyWebViewClient());
        webView.setWebChromeClient(new RyyWebChromeClient());
    }

    /**
     * Feeds load progress, 0 to 100, into the bar and hides it at 100; a non-empty document title
     * replaces the bar text.
     */
    private class RyyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressBar.setProgress(newProgress);
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
        }

    }

    /**
     * Keeps navigation inside this view, stops pages with certificate errors and decides in
     * onPageFinished whether the 404 overlay is shown.
     */
    private class RyyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link, whatever its scheme, is reloaded in this same view; returning true tells
            // the WebView the load is handled here.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError sslError) {
            super.onReceivedSslError(view, handler, sslError);
            // cancel stops the load, so a page whose certificate check fails is not shown.
            handler.cancel();//证书错误时不继续加载页面
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Shows the bar again after it was hidden at 100, so each new page shows its own
            // progress.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (!TextUtils.isEmpty(view.getTitle())) {
                tvTitle.setText(view.getTitle());
            }
            // The parent check keeps the overlay from being added twice; adding a view that
            // already has a parent throws.
            if (loadError) {
                loadError = false;
                if (view404.getParent() == null) {
                    webView.addView(view404, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                }
            } else {
                // After a good load the overlay is removed; if it is not attached this does
                // nothing.
                webView.removeView(view404);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
            // Only records the failure; the overlay is attached later, when onPageFinished runs.
            loadError = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private static final String TAG = "WebViewActivity";


    @Override
    public void onBackPressed() {
        // System back steps through page history before leaving the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }

    }

    private BaseDownloadTask baseDownloadTask;
    /**
     * Request code that ties the CALL_PHONE result in onRequestPermissionsResult back to a goPhone
     * call.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 10;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted, do the phone call
                    if (ContextCompat.checkSelfPermission(getApplicationContext(),
                            Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.CALL_PHONE},
                                MY_PERMISSIONS_REQUEST_CALL_PHONE);
                    } else {
                        // Uses the number stored by goPhone; ACTION_DIAL opens the dialer with it
                        // filled in rather than placing the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                }
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the overlay from the WebView before the activity is torn down.
        if (view404 != null) {
            webView.removeView(view404);
        }
        super.onDestroy();
    }

    /**
     * Bridge object that page scripts reach through the name given in webViewSetting.
     */
    public class AsistantInterface {
        @JavascriptInterface
        public void goPhone(String phone1) {
            WebViewActivity.this.phone = phone1;
            // Above API 23, a missing CALL_PHONE grant shows the permission dialog and dialing
            // resumes in onRequestPermissionsResult with the stored phone; with the grant, the
            // dialer opens at once. API 23 and below take the else branch.
            if (Build.VERSION.SDK_INT > 23) {
                if (ContextCompat.checkSelfPermission(getApplicationContext(),
                        Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(WebViewActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE},
                            MY_PERMISSIONS_REQUEST_CALL_PHONE);
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone1));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            } else {
                // On older systems the dialer is opened directly, and a failure to start it is
                // only logged.
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone1));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    Log.d(TAG, "onClick: 没有权限");
                }
            }

        }

    }

    private boolean isclicked = false;


}
