/*
 * Collects a new driver's name, phone and password plus two document photos, uploads each photo,
 * and hands the fields and the returned server paths to the presenter. Tapping either image stores
 * a marker ("一" or "二") in wctmd and opens a ChoosePopwindow. Its first choice starts the camera,
 * which writes into a Pictures file named from imageTime; its second choice opens the gallery.
 * onActivityResult routes the camera or gallery result through the shared imageUri field into
 * startUCrop, and the crop result is uploaded through AppModel. The saved path goes into
 * jiaShiZhengImgUrl or congYeZGZImgUrl and is shown with Glide. The request codes keep the two
 * images apart at every step: codes 1 and 4 lead to 7, and codes 2 and 5 lead to 8.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lqr.imagepicker.bean.ImageItem;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.NoMvpBasePresenter;
import com.velnerio.shippercarrier.common.Constant;
import com.velnerio.shippercarrier.entity.UploadItemEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.contract.AddDriverContract;
import com.velnerio.shippercarrier.ui.me.presenter.AddDriverPresenter;
import com.velnerio.shippercarrier.ui.view.ChoosePopwindow;
import com.velnerio.shippercarrier.utils.AppUtils;
import com.velnerio.shippercarrier.utils.CommonUtils;
import com.velnerio.shippercarrier.utils.TimeUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.util.Calendar;
import java.util.List;

/**
 * 添加司机
 */
public class AddDriverActivity extends NoMvpBaseActivity implements AddDriverContract.ViewPart {
    /**
     * Gallery request for the jiaShiZheng image; its result is cropped under
     * REQUEST_IMAGE_PICKER1_C.
     */
    static final int REQUEST_IMAGE_PICKER1 = 1;

    /**
     * Gallery request for the congYeZGZ image; its result is cropped under
     * REQUEST_IMAGE_PICKER2_C.
     */
    static final int REQUEST_IMAGE_PICKER2 = 2;

    /**
     * Camera request for the jiaShiZheng image; the photo lands in the Pictures file named by
     * imageTime and is then cropped under REQUEST_IMAGE_PICKER1_C.
     */
    static final int REQUEST_IMAGE_PICKER1_P = 4;

    /**
     * Camera request for the congYeZGZ image; the photo lands in the Pictures file named by
     * imageTime and is then cropped under REQUEST_IMAGE_PICKER2_C.
     */
    static final int REQUEST_IMAGE_PICKER2_P = 5;

    /**
     * Crop request whose output is uploaded and stored in jiaShiZhengImgUrl.
     */
    static final int REQUEST_IMAGE_PICKER1_C = 7;

    /**
     * Crop request whose output is uploaded and stored in congYeZGZImgUrl.
     */
    static final int REQUEST_IMAGE_PICKER2_C = 8;

    /**
     * Holds savedPath + "/" + savedName from the first upload entry. It stays empty until an
     * upload succeeds and is passed as is to presenter.addDriver.
     */
    private String jiaShiZhengImgUrl = "";//驾驶证http url
    private String congYeZGZImgUrl = "";//从业资格证http url
    /**
     * Crop source read by startUCrop, so every path in onActivityResult sets it just before
     * calling startUCrop. On Android N and later it is a FileProvider content Uri; before N it is
     * a file Uri or the gallery Uri.
     */
    private Uri imageUri; // 待剪切的图片

    @BindView(R.id.mainLayout) AutoLinearLayout mainLayout;
    @BindView(R.id.etName) EditText etName;
    @BindView(R.id.etPhone) EditText etPhone;
    @BindView(R.id.etPwd) EditText etPwd;
    @BindView(R.id.ivJiaShiZheng) ImageView ivJiaShiZheng;
    @BindView(R.id.ivCongYeZGZ) ImageView ivCongYeZGZ;
    @BindView(R.id.btnAdd) Button btnAdd;

    /**
     * A new popup is built on each image tap, so the listener always sees the current wctmd.
     */
    private ChoosePopwindow popwindow;
    /**
     * File-name stem for the camera output. It is set when the camera starts and read again in
     * onActivityResult to rebuild the same path. It is saved with the instance state so that a
     * result arriving after the activity was recreated still finds its file.
     */
    private String imageTime;
    /**
     * Set to "一" or "二" depending on which image was tapped. Both popup choices compare against
     * these two strings to pick a request code, and any other value launches nothing.
     */
    private String wctmd;//要拍摄的东西
    private Intent intent;

    /**
     * Created in initView. createPresenter returns null, so this field is the only reference the
     * activity uses for presenter calls.
     */
    private AddDriverContract.Presenter presenter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_driver;
    }

    /**
     * Creates the AddDriverPresenter at most once and then subscribes it. onViewClicked calls the
     * presenter on btnAdd, so this must have run first.
     */
    @Override
    public void initView() {
        super.initView();

        setToolbarTitle_center("添加司机");

        if (presenter == null) {
            presenter = new AddDriverPresenter(this);
        }
        presenter.subscribe();
    }

    @Override
    public void loadData() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imageTime", imageTime);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the camera file stem. If the key is absent, getString returns null and the
        // rebuilt path ends in "null.jpg".
        imageTime = savedInstanceState.getString("imageTime");
    }

    /**
     * Returns null because the presenter for this screen is held in the presenter field instead.
     */
    @Override
    protected NoMvpBasePresenter createPresenter() {
        return null;
    }

    /**
     * Ignores the argument; the presenter field is assigned only in initView.
     */
    @Override
    public void setPresenter(AddDriverContract.Presenter presenter) {

    }

    @Override
    public NoMvpBaseActivity getMyContext() {
        return this;
    }

    /**
     * Both image taps open the same popup with mode 2 and differ only in the marker. btnAdd passes
     * the raw views and the current paths, which are still empty strings if no upload has
     * finished, to presenter.addDriver.
     */
    @OnClick({R.id.ivJiaShiZheng, R.id.ivCongYeZGZ, R.id.btnAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivJiaShiZheng:
                initPopwindow("一", 2);
                break;
            case R.id.ivCongYeZGZ:
                initPopwindow("二", 2);
                break;
            case R.id.btnAdd:
                //添加司机
                presenter.addDriver(etName, etPhone, etPwd, jiaShiZhengImgUrl, congYeZGZImgUrl, btnAdd);
                break;
            default:
        }
    }

    /**
     * Uploads the file at item.path and uses only the first returned entry. Type 1 fills
     * jiaShiZhengImgUrl and ivJiaShiZheng, type 2 fills congYeZGZImgUrl and ivCongYeZGZ, and any
     * other type changes nothing.
     */
    private void uploadImage(ImageItem item, final int type) {
        AppModel.getInstance().uploadFile(item.path, new BaseApi.CallBack<List<UploadItemEntity>>
                (mActivity) {
            @Override
            public void onNextStep(List<UploadItemEntity> data, String message) {
                // An empty response list leaves the earlier path and image untouched.
                if (data.size() != 0) {
                    UploadItemEntity mDate = data.get(0);
                    switch (type) {
                        case 1:
                            //驾驶证
                            jiaShiZhengImgUrl = mDate.getSavedPath() + "/" + mDate.getSavedName();
                            // The image URL is Constant.BASE_IMG followed by the stored path. Both
                            // Glide caches are bypassed, so a new upload is fetched again instead
                            // of being served from cache.
                            Glide.with(mActivity)
                                    .load(Constant.BASE_IMG + jiaShiZhengImgUrl)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE ) //不使用磁盘缓存
                                    .skipMemoryCache( true ) // 不使用内存缓存
                                    .error(null)
                                    .placeholder(null)
                                    .into(ivJiaShiZheng);
                            break;
                        case 2:
                            //从业资格证
                            congYeZGZImgUrl = mDate.getSavedPath() + "/" + mDate.getSavedName();
                            Glide.with(mActivity)
                                    .load(Constant.BASE_IMG + congYeZGZImgUrl)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE ) //不使用磁盘缓存
                                    .skipMemoryCache( true ) // 不使用内存缓存
                                    .error(null)
                                    .placeholder(null)
                                    .into(ivCongYeZGZ);
                            break;
                    }
                }
            }

            // Failure callbacks do nothing, so after a failed upload the path keeps its earlier
            // value.
            @Override
            public void onErrorStep(Throwable e) {
            }

            @Override
            public void onCompleteStep() {
            }

            @Override
            public void onPreStep() {
            }
        });
    }

    /**
     * Crops imageUri into a new JPEG in the public Pictures directory and returns to
     * onActivityResult under code, which must be REQUEST_IMAGE_PICKER1_C or
     * REQUEST_IMAGE_PICKER2_C for the result to be uploaded.
     */
    private void startUCrop(int code) {
        // Names the file with CommonUtils.MD5 of the current time in milliseconds, so crops
        // started in different milliseconds get different files.
        String destinationFileName = "crop_" + CommonUtils.MD5(Calendar.getInstance().getTimeInMillis() + "") + ".jpg";
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment
                .DIRECTORY_PICTURES), destinationFileName);
        Uri destinationUri = Uri.fromFile(file);

        UCrop uCrop = UCrop.of(imageUri, destinationUri);
        UCrop.Options options = new UCrop.Options();
        //剪切框能否拖动、图片能否移动或缩放
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(mActivity, R.color.main_color));
        options.setStatusBarColor(ActivityCompat.getColor(mActivity, R.color.main_color));

        // JPEG at quality 60 makes the upload file smaller; the KB size logged after cropping
        // shows the result.
        options.setCompressionQuality(60);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        uCrop = uCrop.withOptions(options);
        uCrop.start(mActivity, code);
    }

    /**
     * Stores the marker before anything else, because every popup callback reads this.wctmd rather
     * than a parameter. It then shows a fresh ChoosePopwindow for mode pop_three at the bottom of
     * mainLayout and dims the window to 0.6; popdismiss restores alpha 1.
     */
    private void initPopwindow(String wctmd, int pop_three) {
        this.wctmd = wctmd;
        popwindow = new ChoosePopwindow(mActivity, pop_three);
        popwindow.setOnSelectListener(new ChoosePopwindow.OnSelectListener() {
            @Override
            public void choiceOne(View view) {
                // Starts the camera with EXTRA_OUTPUT aimed at Pictures/<imageTime>.jpg, the same
                // path onActivityResult rebuilds from imageTime.
                popwindow.dismiss();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    ContentValues contentValues = new ContentValues(1);
                    imageTime = TimeUtils.getCurrentTime();
                    // The DATA column supplies the absolute file path that the MediaStore entry,
                    // and so the camera's output, points to.
                    contentValues.put(MediaStore.Images.Media.DATA, Environment
                            .getExternalStoragePublicDirectory(Environment
                                    .DIRECTORY_PICTURES) + File.separator + imageTime + ".jpg");
                    Uri contentUri = mActivity.getContentResolver().insert(MediaStore.Images.Media
                            .EXTERNAL_CONTENT_URI, contentValues);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                    if ("一".equals(AddDriverActivity.this.wctmd)) {
                        //驾驶证原图
                        startActivityForResult(intent, REQUEST_IMAGE_PICKER1_P);
                    } else if ("二".equals(AddDriverActivity.this.wctmd)) {
                        //执业证原图
                        startActivityForResult(intent, REQUEST_IMAGE_PICKER2_P);
                    }
                } else {
                    // Before N a plain file Uri is passed. imageTime is assigned inside the
                    // expression, so it holds the new stem before the path string is built.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File
                            (Environment
                                    .getExternalStoragePublicDirectory(Environment
                                            .DIRECTORY_PICTURES) + File.separator + (AddDriverActivity.this
                                    .imageTime = TimeUtils.getCurrentTime()) + ".jpg")));
                    if ("一".equals(AddDriverActivity.this.wctmd)) {
                        //驾驶证原图
                        startActivityForResult(intent, REQUEST_IMAGE_PICKER1_P);
                    } else if ("二".equals(AddDriverActivity.this.wctmd)) {
                        //执业证原图
                        startActivityForResult(intent, REQUEST_IMAGE_PICKER2_P);
                    }
                }
            }

            @Override
            public void choiceTwo(View view) {
                popwindow.dismiss();
                ToastUtils.showShort(mActivity, AddDriverActivity.this.wctmd);
                // Opens the gallery for any image type. The picked item returns as a content Uri
                // under REQUEST_IMAGE_PICKER1 or REQUEST_IMAGE_PICKER2, and the toast above only
                // echoes the marker.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                if ("一".equals(AddDriverActivity.this.wctmd)) {
                    //驾驶证原图
                    startActivityForResult(intent, REQUEST_IMAGE_PICKER1);
                } else if ("二".equals(AddDriverActivity.this.wctmd)) {
                    //执业证原图
                    startActivityForResult(intent, REQUEST_IMAGE_PICKER2);

                }
            }

            @Override
            public void choiceThree(View view) {
            }

            @Override
            public void cancel() {
                popwindow.dismiss();
            }

            @Override
            public void popdismiss() {
                setBackgroundAlpha(1f);
            }
        });
        // A new popup is not yet showing, so this check passes on each call and the dim is applied
        // together with the show.
        if (!popwindow.isShowing()) {
            popwindow.showAtLocation(mainLayout, Gravity.BOTTOM, 0, 0);
            setBackgroundAlpha(0.6f);
        }
    }

    /**
     * Sets the alpha of the whole activity window, for example 0.6 while the popup is open and 1
     * after it closes. FLAG_DIM_BEHIND is added on every call and stays set after alpha returns to
     * 1.
     */
    public void setBackgroundAlpha(float alpha) {
        Window window = mActivity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Drives the crop-and-upload chain. Gallery codes 1 and 2 and camera codes 4 and 5 set
     * imageUri and start a crop under 7 or 8, and codes 7 and 8 upload the crop output into the
     * matching path and image view. For codes 1, 2, 4 and 5, a result other than RESULT_OK ends
     * the chain with no message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case UCrop.RESULT_ERROR:
                final Throwable cropError = UCrop.getError(data);
                if (cropError != null) {
                    Log.i("RESULT_ERROR", cropError.getMessage());
                }
                break;
            case REQUEST_IMAGE_PICKER1:
                Log.e("GifHeaderParser", "REQUEST_IMAGE_PICKER1");
                if (resultCode == RESULT_OK) {
                    // data.getData() is the content Uri of the picked gallery item.
                    Uri uri = data.getData();
                    Uri selectedImage = uri;
                    String imagePath = "";
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    // Queries only the DATA column so that AppUtils.imagePath can turn the content
                    // Uri into a file path; a null cursor skips the crop entirely.
                    Cursor cursor = mActivity.getContentResolver().query
                            (selectedImage,
                                    filePathColumn, null, null, null);// 获取游标
                    if (cursor != null) {
                        imagePath = AppUtils.imagePath(cursor);// 获取图片路径
                        // On N and later the crop source is a FileProvider Uri for the resolved
                        // path, so a null or empty path breaks out of the switch without cropping.
                        // Earlier versions crop the gallery Uri directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            if (imagePath == null || imagePath.isEmpty()) {
                                break;
                            }
                            // The authority string must match a FileProvider declared for this
                            // app, otherwise getUriForFile throws IllegalArgumentException.
                            imageUri = FileProvider.getUriForFile(mActivity, "com.velnerio" +
                                    ".shippercarrier" +
                                    ".fileprovider", new File(imagePath));
                        } else {
                            imageUri = uri;
                        }
                        startUCrop(REQUEST_IMAGE_PICKER1_C);
                    }
                }
                break;
            // Same steps as REQUEST_IMAGE_PICKER1, but the crop runs under REQUEST_IMAGE_PICKER2_C
            // for the congYeZGZ image.
            case REQUEST_IMAGE_PICKER2:
                Log.e("GifHeaderParser", "REQUEST_IMAGE_PICKER2");
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    Uri selectedImage = uri;
                    String imagePath = "";
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = mActivity.getContentResolver().query
                            (selectedImage,
                                    filePathColumn, null, null, null);// 获取游标
                    if (cursor != null) {
                        imagePath = AppUtils.imagePath(cursor);// 获取图片路径
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            if (imagePath == null || imagePath.isEmpty()) {
                                break;
                            }
                            imageUri = FileProvider.getUriForFile(mActivity, "com.velnerio" +
                                    ".shippercarrier" +
                                    ".fileprovider", new File(imagePath));
                        } else {
                            imageUri = uri;
                        }
                        startUCrop(REQUEST_IMAGE_PICKER2_C);
                    }
                }
                break;
            case REQUEST_IMAGE_PICKER1_P:
                //驾驶证原照
                Log.e("GifHeaderParser", "REQUEST_IMAGE_PICKER1_P");
                // Rebuilds the camera output path from imageTime, which must still hold the stem
                // set when the camera was launched.
                if (resultCode == RESULT_OK) {
                    File file = new File(Environment.getExternalStoragePublicDirectory
                            (Environment.DIRECTORY_PICTURES) + File.separator + imageTime + ".jpg");
                    // Both branches crop under REQUEST_IMAGE_PICKER1_C; they differ only in
                    // passing a FileProvider content Uri on N and later and a file Uri before.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUri = FileProvider.getUriForFile(mActivity, "com.velnerio" +
                                        ".shippercarrier" +
                                        ".fileprovider",
                                file);
                        startUCrop(REQUEST_IMAGE_PICKER1_C);
                    } else {
                        imageUri = Uri.fromFile(file);
                        startUCrop(REQUEST_IMAGE_PICKER1_C);
                    }
                }
                break;
            case REQUEST_IMAGE_PICKER2_P:
                //执业证原照
                Log.e("GifHeaderParser", "REQUEST_IMAGE_PICKER2_P");
                // Same as the jiaShiZheng camera case, but the crop runs under
                // REQUEST_IMAGE_PICKER2_C.
                if (resultCode == RESULT_OK) {
                    File file = new File(Environment.getExternalStoragePublicDirectory
                            (Environment.DIRECTORY_PICTURES) + File.separator + imageTime + ".jpg");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUri = FileProvider.getUriForFile(mActivity, "com.velnerio" +
                                        ".shippercarrier" +
                                        ".fileprovider",
                                file);
                        startUCrop(REQUEST_IMAGE_PICKER2_C);
                    } else {
                        imageUri = Uri.fromFile(file);
                        startUCrop(REQUEST_IMAGE_PICKER2_C);
                    }
                }
                break;
            case REQUEST_IMAGE_PICKER1_C:
                //驾驶证原剪切
                Log.e("GifHeaderParser", "REQUEST_IMAGE_PICKER1_C");
                // A null data or a null crop output Uri shows the cancel toast and uploads
                // nothing.
                if (data == null) {
                    ToastUtils.showShort(mActivity, "取消");
                } else {
                    if (UCrop.getOutput(data) == null) {
                        ToastUtils.showShort(mActivity, "取消");
                    } else {
                        File file = new File(UCrop.getOutput(data).getPath());
                        long l = file.length();
                        // Logs the size in whole kilobytes using integer division; for example,
                        // 150000 bytes gives 146KB.
                        Log.e("uploadFile", (l / 1024) + "KB");
                        // Uploads the same file that was measured. On success only the first
                        // returned entry is used, to set jiaShiZhengImgUrl and reload
                        // ivJiaShiZheng.
                        AppModel.getInstance().uploadFile(UCrop.getOutput(data).getPath(),
                                new BaseApi.CallBack<List<UploadItemEntity>>(mActivity) {
                                    @Override
                                    public void onNextStep(List<UploadItemEntity> data, String message) {
                                        if (data.size() != 0) {
                                            UploadItemEntity mDate = data.get(0);
                                            //驾驶证
                                            jiaShiZhengImgUrl = mDate.getSavedPath() + "/" + mDate.getSavedName();
                                            Glide.with(mActivity)
                                                    .load(Constant.BASE_IMG + jiaShiZhengImgUrl)
                                                    .diskCacheStrategy(DiskCacheStrategy.NONE) //不使用磁盘缓存
                                                    .skipMemoryCache(true) // 不使用内存缓存
                                                    .error(null)
                                                    .placeholder(null)
                                                    .into(ivJiaShiZheng);
                                        }
                                    }

                                    // Nothing happens on failure, so jiaShiZhengImgUrl keeps its
                                    // earlier value, which is empty if no upload has succeeded
                                    // yet.
                                    @Override
                                    public void onErrorStep(Throwable e) {
                                    }

                                    @Override
                                    public void onCompleteStep() {
                                    }

                                    @Override
                                    public void onPreStep() {
                                    }
                                });
                    }
                }
                break;
            // Mirrors REQUEST_IMAGE_PICKER1_C, but stores the upload in congYeZGZImgUrl and shows
            // it in ivCongYeZGZ.
            case REQUEST_IMAGE_PICKER2_C:
                //执业证原剪切
                Log.e("GifHeaderParser", "REQUEST_IMAGE_PICKER2_C");
                if (data == null) {
                    ToastUtils.showShort(mActivity, "取消");
                } else {
                    if (UCrop.getOutput(data) == null) {
                        ToastUtils.showShort(mActivity, "取消");
                    } else {
                        File file = new File(UCrop.getOutput(data).getPath());
                        long l = file.length();
                        Log.e("uploadFile", (l / 1024) + "KB");
                        AppModel.getInstance().uploadFile(UCrop.getOutput(data).getPath(),
                                new BaseApi.CallBack<List<UploadItemEntity>>(mActivity) {
                                    @Override
                                    public void onNextStep(List<UploadItemEntity> data, String message) {
                                        if (data.size() != 0) {
                                            UploadItemEntity mDate = data.get(0);
                                            //从业资格证
                                            congYeZGZImgUrl = mDate.getSavedPath() + "/" + mDate.getSavedName();
                                            Glide.with(mActivity)
                                                    .load(Constant.BASE_IMG + congYeZGZImgUrl)
                                                    .diskCacheStrategy(DiskCacheStrategy.NONE) //不使用磁盘缓存
                                                    .skipMemoryCache(true) // 不使用内存缓存
                                                    .error(null)
                                                    .placeholder(null)
                                                    .into(ivCongYeZGZ);
                                        }
                                    }

                                    // Nothing happens on failure, so congYeZGZImgUrl keeps its
                                    // earlier value.
                                    @Override
                                    public void onErrorStep(Throwable e) {
                                    }

                                    @Override
                                    public void onCompleteStep() {
                                    }

                                    @Override
                                    public void onPreStep() {
                                    }
                                });
                    }
                }
                break;
        }
    }
}
