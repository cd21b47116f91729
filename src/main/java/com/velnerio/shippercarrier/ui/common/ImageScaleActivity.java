/*
 * Full-screen zoomable view of one image whose URL comes in the "imageUrl" intent extra. Tapping
 * the image closes the screen, fading where the platform supports window transitions.
 */
package com.velnerio.shippercarrier.ui.common;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.transition.Fade;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velnerio.shippercarrier.R;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageScaleActivity extends FragmentActivity {
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//透明动画界面
		if (Build.VERSION.SDK_INT >= 21) {
			getWindow().setEnterTransition(new Fade());
			getWindow().setExitTransition(new Fade());
		}
		setContentView(R.layout.activity_image_scale);
		PhotoView scaleIv = (PhotoView) findViewById(R.id.scaleIv);
		String imageUrl = getIntent().getStringExtra("imageUrl");
		// The disk cache is skipped, so each opening fetches the image again; one drawable serves
		// as both placeholder and error image.
		Glide.with(this).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE)
			.error(R.mipmap.photograph).placeholder(R.mipmap.photograph).into(scaleIv);
		scaleIv.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
			@Override
			public void onViewTap(View view, float x, float y) {
				// Plays the exit fade on API 21 and later; on older versions it just finishes.
				ActivityCompat.finishAfterTransition(ImageScaleActivity.this);
			}
		});
	}
}
