package com.velnerio.shippercarrier.ui.bills.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Shows a remote PDF (extras "title" and "url") under its title: the file is downloaded to the
 * cache and each page is drawn with the platform's PdfRenderer into an ImageView.
 */
public class PDFActivity extends BaseActivity {

	private LinearLayout pagesLl;
	private TextView tipsTv;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText(getIntent().getStringExtra("title"));
		getLayoutInflater().inflate(R.layout.activity_pdf, (ViewGroup) findViewById(R.id.container));
		pagesLl = findViewById(R.id.activity_pdf_pagesLl);
		tipsTv = findViewById(R.id.activity_pdf_tipsTv);
		final String url = getIntent().getStringExtra("url");
		final File file = new File(getCacheDir(), "contract.pdf");
		new Thread(new Runnable() {
			@Override
			public void run() {
				final boolean loaded = download(url, file);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (!isFinishing() && !(loaded && showPages(file))) {
							tipsTv.setText("合同加载失败");
						}
					}
				});
			}
		}).start();
	}

	private boolean download(String url, File file) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			try {
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
					return false;
				}
				InputStream in = connection.getInputStream();
				OutputStream out = new FileOutputStream(file);
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
				}
				out.close();
				in.close();
				return true;
			} finally {
				connection.disconnect();
			}
		} catch (IOException e) {
			return false;
		}
	}

	private boolean showPages(File file) {
		try {
			PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
			int width = getResources().getDisplayMetrics().widthPixels;
			for (int i = 0; i < renderer.getPageCount(); i++) {
				PdfRenderer.Page page = renderer.openPage(i);
				Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / page.getWidth()), Bitmap.Config.ARGB_8888);
				bitmap.eraseColor(Color.WHITE);
				page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
				page.close();
				ImageView pageIv = new ImageView(this);
				pageIv.setAdjustViewBounds(true);
				pageIv.setImageBitmap(bitmap);
				pagesLl.addView(pageIv);
			}
			renderer.close();
			tipsTv.setVisibility(TextView.GONE);
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
