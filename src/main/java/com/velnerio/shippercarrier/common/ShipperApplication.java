/*
 * Sets up process-wide services when the app starts. Loading the class registers the default
 * pull-to-refresh header and footer. attachBaseContext then installs MultiDex, and onCreate
 * records the instance, configures the shared image picker and starts Bugly and the X5 web core.
 * getResources forces a font scale of 1 on every lookup, so text keeps its default size whatever
 * the system font setting.
 */
package com.velnerio.shippercarrier.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lqr.imagepicker.ImagePicker;
import com.lqr.imagepicker.loader.ImageLoader;
import com.lqr.imagepicker.view.CropImageView;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.utils.DynamicTimeFormat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.Bugly;
import com.tencent.smtt.sdk.QbSdk;

public class ShipperApplication extends Application {
    private String TAG = "Application";
    /**
     * Set only in onCreate, so getInstance returns null if called before the application has been
     * created.
     */
    private static ShipperApplication application;

    static {
        // A static block runs when the class loads, before any SmartRefreshLayout is built, so
        // every layout that sets no header or footer of its own gets these.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // The layout is tinted with the app's primary color, and white is passed as the
                // second, accent color.
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
                return new ClassicsHeader(context).setTimeFormat(new DynamicTimeFormat("更新于 %s"));
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            @NonNull
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The returned Resources is discarded; the call is made for its side effect of resetting
        // the scale before the superclass dispatches the change.
        if (newConfig.fontScale != 1)
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    // Ignores the system font scale so the layout always uses the default size
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // The comparison is exact, so a system scale such as 1.15 triggers the reset.
        // setToDefaults resets every field of the new Configuration, not only fontScale, before it
        // is applied.
        if (res.getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so getInstance already works for the setup below; initX5Environment is
        // handed this static field.
        application = this;
        initImagePicker();
        // Bugly is started with DEBUG, which is false here.
        Bugly.init(this, Constant.BUGLY_ID, Constant.DEBUG);
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                // arg0 reports whether the X5 view setup succeeded; it is only logged, and
                // onCoreInitFinished does nothing.
                Log.e("@@", "加载内核是否成功:" + arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        QbSdk.initX5Environment(application, cb);
    }

    public static synchronized ShipperApplication getInstance() {
        return application;
    }

    private void initImagePicker() {
        // ImagePicker is a shared instance, so these settings apply to every later pick anywhere
        // in the app.
        ImagePicker imagePicker = ImagePicker.getInstance();
            imagePicker.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
                    Glide.with(getApplicationContext())
                            .load(Uri.parse("file://" + path).toString())
                            .centerCrop()
                            .into(imageView);

                }

                @Override
                public void clearMemoryCache() {

                }

            });
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        // One image per pick, cropped through a 700 by 700 rectangular frame and saved at 1000 by
        // 1000.
        imagePicker.setSelectLimit(1);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(700);
        imagePicker.setFocusHeight(700);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);

    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so classes in secondary dex files can be loaded
        // by onCreate and everything after it.
        MultiDex.install(base);
    }

}
