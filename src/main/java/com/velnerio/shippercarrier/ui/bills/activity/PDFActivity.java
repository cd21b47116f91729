/*
 * Loads a bundled HTML viewer page in the com.tencent.smtt WebView and passes the remote file
 * address to it as the file query parameter.
 */
package com.velnerio.shippercarrier.ui.bills.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.tencent.smtt.sdk.WebView;

/**
 * Shows a remote PDF (extras "title" and "url") under its title in the app's PDF viewer
 * (file:///android_asset/viewer.html), as WebViewActivity does.
 */
public class PDFActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText(getIntent().getStringExtra("title"));
		// The layout is inflated straight into the container view, so the WebView lookup below
		// only works after this line.
		getLayoutInflater().inflate(R.layout.activity_pdf, (ViewGroup) findViewById(R.id.container));
		WebView webView = findViewById(R.id.activity_pdf_webView);
		webView.getSettings().setJavaScriptEnabled(true);
		//通过本地 pdf 查看器打开文件地址
		webView.loadUrl("file:///android_asset/viewer.html" + "?file=" + Uri.encode(getIntent().getStringExtra("url"), ":/"));
	}
}
