/*
 * Static helpers for view lookup, inflation, dp/px conversion, a full-screen image viewer and
 * switching whether text fields can be focused or clicked. fullScreenImage builds its ImageView
 * through the private getView overload. That overload starts an asynchronous Glide load and
 * returns the view at once, so the dialog can appear before the picture arrives.
 */
package com.velnerio.shippercarrier.utils;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.common.Constant;
import com.velnerio.shippercarrier.common.ShipperApplication;

public class ViewUtils {

    /**
     * The cast is unchecked. A wrong target type fails with ClassCastException at the caller's
     * assignment, and an id that is not found gives null.
     */
    public static <E extends View> E getView(View parent, int id) {
        return (E) parent.findViewById(id);
    }

    public static View inflateView(int layoutId) {
        // Inflates against the application context with no parent, so no layout params are
        // generated from the root's layout_ attributes.
        return View.inflate(ShipperApplication.getInstance(), layoutId, null);
    }

    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest value for non-negative input, e.g.
        // 7dp at density 1.5 gives 10.5 + 0.5 = 11px.
        return (int) (dipValue * scale + 0.5F);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // The same rounding in reverse, e.g. 15px at density 2.0 gives 7.5 + 0.5 = 8dp.
        return (int) (pxValue / scale + 0.5F);
    }

    //显示大图
    public static void fullScreenImage(Activity activity, String url) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView img = getView(activity, url);
        dialog.setContentView(img);
        dialog.show();
        // Tapping anywhere on the full-screen image closes the dialog.
        img.setOnClickListener(v -> dialog.dismiss());
    }

    private static ImageView getView(Activity activity, String url) {
        ImageView imgView = new ImageView(activity);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imgView.setLayoutParams(layoutParams);
        // The url is appended to Constant.BASE_IMG. The bitmap skips the memory cache but is kept
        // in the disk cache, shows R.drawable.default_user on failure and fades in.
        Glide.with(activity).load(Constant.BASE_IMG + url).asBitmap().skipMemoryCache(true).animate(android.R.anim.fade_in).error(R.drawable.default_user).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(null).into(new BitmapImageViewTarget(imgView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                imgView.setImageDrawable(circularBitmapDrawable);
            }
        });
        return imgView;
    }

    public static void setCanNotEditNoClick(EditText editText) {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setOnClickListener(null);
    }

    public static void setCanEdit(EditText editText) {
        editText.setFocusable(true);
        // Focus is restored, but a click listener removed by setCanNotEditNoClick is not put back.
        editText.setFocusableInTouchMode(true);
    }

    public static void setCanNotTextNoClick(TextView textView) {
        textView.setFocusable(false);
        textView.setClickable(false);
    }

    public static void setCanText(TextView textView) {
        textView.setFocusable(true);
        textView.setClickable(true);
    }

}
