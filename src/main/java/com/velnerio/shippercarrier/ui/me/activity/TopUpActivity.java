/*
 * Collects a driver's name, phone and password plus two photos, and passes them to
 * AddDriverPresenter when btnAdd is tapped. Tapping either photo opens ChoosePopwindow to pick
 * camera or gallery; wctmd remembers which photo slot was tapped, and the request code carries
 * that slot through each activity round trip. onActivityResult turns a gallery or camera result
 * into imageUri and starts UCrop. The crop result is uploaded through AppModel, and the returned
 * server path is kept in jiaShiZhengImgUrl or congYeZGZImgUrl and shown with Glide.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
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
import com.velnerio.shippercarrier.utils.CommonUtils;
import com.velnerio.shippercarrier.utils.TimeUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.yalantis.ucrop.UCrop;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.util.Calendar;
import java.util.List;

public class TopUpActivity extends NoMvpBaseActivity implements AddDriverContract.ViewPart {

    @BindView(R.id.mainLayout)
    AutoLinearLayout mainLayout;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.ivJiaShiZheng)
    ImageView ivJiaShiZheng;
    @BindView(R.id.ivCongYeZGZ)
    ImageView ivCongYeZGZ;
    @BindView(R.id.btnAdd)
    Button btnAdd;
    private ChoosePopwindow popwindow;
    /**
     * Slot marker set by initPopwindow: "一" for the ivJiaShiZheng photo and "二" for ivCongYeZGZ.
     * The popup callbacks read it to choose request codes.
     */
    private String wctmd;
    /**
     * Source image for the next crop; set in onActivityResult just before startUCrop reads it.
     */
    private Uri imageUri;
    /**
     * Server-side relative path of the uploaded photo, empty until an upload succeeds. addDriver
     * receives whatever value it holds at tap time, so a photo that was never uploaded is sent as
     * an empty string.
     */
    private String jiaShiZhengImgUrl = "";
    private String congYeZGZImgUrl = "";
    /**
     * Created in initView, not through setPresenter or createPresenter, and used by the btnAdd
     * click.
     */
    private AddDriverContract.Presenter presenter;
    private Intent intent;


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_top_up;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle_center("添加司机");
        // The null check keeps an existing presenter if initView runs again, but subscribe is
        // called on every run.
        if (presenter == null) {
            presenter = new AddDriverPresenter(this);
        }
        presenter.subscribe();
    }

    @Override
    public void loadData() {

    }

    @Override
    protected NoMvpBasePresenter createPresenter() {
        // Returns null, so the base class gets no presenter; this screen drives its own
        // AddDriverPresenter through the presenter field.
        return null;
    }

    @Override
    public NoMvpBaseActivity getMyContext() {
        return this;
    }

    /**
     * Empty: the presenter handed in here is ignored, and the field keeps the one built in
     * initView.
     */
    @Override
    public void setPresenter(AddDriverContract.Presenter presenter) {

    }

    @OnClick({R.id.ivJiaShiZheng, R.id.ivCongYeZGZ, R.id.btnAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivJiaShiZheng:
                // Both photos use popup type 1; only the slot marker differs.
                initPopwindow("一", 1);
                break;
            case R.id.ivCongYeZGZ:
                initPopwindow("二", 1);
                break;
            case R.id.btnAdd:
                // Passes the views themselves rather than their text, together with the current
                // photo paths and the button.
                presenter.addDriver(etName, etPhone, etPwd, jiaShiZhengImgUrl, congYeZGZImgUrl, btnAdd);
                break;
        }
    }

    /**
     * Uploads a local file and, on a non-empty result, joins the first entry's saved path and name
     * with a slash. For example, saved path uploads/a and name b.jpg give uploads/a/b.jpg, which
     * Glide loads from Constant.BASE_IMG plus that path. type 1 fills the ivJiaShiZheng slot and
     * type 2 the ivCongYeZGZ slot; other types, empty results and errors change nothing.
     */
    private void uploadImage(ImageItem imageItem, int type) {
        AppModel.getInstance().uploadFile(imageItem.path, new BaseApi.CallBack<List<UploadItemEntity>>(mActivity) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onCompleteStep() {

            }

            @Override
            public void onNextStep(List<UploadItemEntity> resultData, String resultMsg) {
                if (resultData.size() != 0) {
                    UploadItemEntity uploadItemEntity = resultData.get(0);
                    switch (type) {
                        case 1:
                            jiaShiZhengImgUrl = uploadItemEntity.getSavedPath() + "/" + uploadItemEntity.getSavedName();
                            // Disk caching is off, so the photo is not written to Glide's disk
                            // cache. The memory cache stays enabled, and a failed load shows no
                            // error or placeholder image.
                            Glide.with(mActivity)
                                    .load(Constant.BASE_IMG + jiaShiZhengImgUrl)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(false)
                                    .error(null)
                                    .placeholder(null)
                                    .into(ivJiaShiZheng);
                            break;
                        case 2:
                            congYeZGZImgUrl = uploadItemEntity.getSavedPath() + "/" + uploadItemEntity.getSavedName();
                            Glide.with(mActivity)
                                    .load(Constant.BASE_IMG + congYeZGZImgUrl)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(false)
                                    .error(null)
                                    .placeholder(null)
                                    .into(ivCongYeZGZ);

                            break;
                    }
                }
            }

            @Override
            public void onErrorStep(Throwable e) {

            }
        });
    }

    /**
     * Timestamp used as the camera photo's file name. It is set when the camera is launched and
     * read back in onActivityResult to rebuild the same path.
     */
    private String imageTime;

    private void startUCrop(int requestCode) {
        // The name hashes the current time in milliseconds, so crops made at different
        // milliseconds write different files in the public Pictures directory.
        String destinationFileName = "crop_" + CommonUtils.MD5(Calendar.getInstance().getTimeInMillis() + "") + ".jpg";//随机命名
        Uri destination = Uri.fromFile(new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                destinationFileName));
        // Crops from imageUri, which must already be set, into that destination.
        UCrop uCrop = UCrop.of(imageUri, destination);
        UCrop.Options options = new UCrop.Options();
        // 设置裁剪图片可操作的手势
        options.setAllowedGestures(1, 2, 3);
        // 设置toolbar颜色
        options.setToolbarColor(ActivityCompat.getColor(mActivity, R.color.main_color));
        // 设置状态栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(mActivity, R.color.main_color));
        //设置压缩后的图片精度
        options.setCompressionQuality(60);//[0,100],0最差，100最好

        //压缩后的图片格式:JPEG, PNG,表示将原图片以什么格式保存下来
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);

        uCrop.withOptions(options);
        // The cropped result returns to onActivityResult under requestCode, which is one of the
        // two _C codes.
        uCrop.start(mActivity, requestCode);
    }

    /**
     * Request codes per slot: gallery 1 and 2, camera 4 and 5, crop 7 and 8. The first of each
     * pair serves "一" and the second serves "二".
     */
    static final int REQUEST_IMAGE_PICKER1 = 1;
    static final int REQUEST_IMAGE_PICKER2 = 2;
    static final int REQUEST_IMAGE_PICKER1_P = 4;
    static final int REQUEST_IMAGE_PICKER2_P = 5;
    static final int REQUEST_IMAGE_PICKER1_C = 7;
    static final int REQUEST_IMAGE_PICKER2_C = 8;


    /**
     * Builds a fresh popup on every call; its callbacks read the slot through the wctmd field set
     * just above.
     */
    private void initPopwindow(String wctmd, int type) {
        this.wctmd = wctmd;
        /*** 自定义选择头像的popwindow*/
        popwindow = new ChoosePopwindow(mActivity, type);
        popwindow.setOnSelectListener(new ChoosePopwindow.OnSelectListener() {
            @Override
            public void choiceOne(View v) {
                popwindow.dismiss();
                Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                //下面这句指定调用相机拍照后的照片存储的路径

                if (Build.VERSION.SDK_INT >= 24) {///android 7.0 相机 FileProvider
                    // From API 24 the camera target is a new MediaStore image row whose data
                    // column points at Pictures/<imageTime>.jpg. The returned content Uri is
                    // passed as the output, and read permission is granted on the intent.
                    takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, Environment
                            .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + (imageTime = TimeUtils.getCurrentTime()) + ".jpg");

                    Uri uri = mActivity.getContentResolver().insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    // Only the two known slot markers launch the camera; any other wctmd value
                    // starts nothing.
                    if ("一".equals(TopUpActivity.this.wctmd)) {
                        startActivityForResult(takePhotoIntent, REQUEST_IMAGE_PICKER1_P);
                    } else if ("二".equals(TopUpActivity.this.wctmd)) {
                        startActivityForResult(takePhotoIntent, REQUEST_IMAGE_PICKER2_P);
                    }
                } else { //android 7.0之前的相机
                    // Before API 24 a plain file Uri to the same Pictures/<imageTime>.jpg path is
                    // used, and imageTime is assigned inside the expression just before launch.
                    takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                                    + File.separator + (imageTime = TimeUtils.getCurrentTime()) + ".jpg")));
                    if ("一".equals(TopUpActivity.this.wctmd)) {
                        startActivityForResult(takePhotoIntent, REQUEST_IMAGE_PICKER1_P);
                    } else if ("二".equals(TopUpActivity.this.wctmd)) {
                        startActivityForResult(takePhotoIntent, REQUEST_IMAGE_PICKER2_P);
                    }
                }

            }


            @Override
            public void choiceTwo(View v) {
                popwindow.dismiss();

                ToastUtils.showShort(mActivity, TopUpActivity.this.wctmd);
                // The pick intent targets the external image collection; the chosen item's Uri
                // comes back in the result data.
                Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                openAlbumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                if ("一".equals(TopUpActivity.this.wctmd)) {
                    startActivityForResult(openAlbumIntent, REQUEST_IMAGE_PICKER1);
                } else if ("二".equals(TopUpActivity.this.wctmd)) {
                    startActivityForResult(openAlbumIntent, REQUEST_IMAGE_PICKER2);
                }
            }

            @Override
            public void choiceThree(View v) {

            }

            @Override
            public void cancel() {
                popwindow.dismiss();
            }

            @Override
            public void popdismiss() {
                // Restores full opacity whenever the popup closes, whichever choice closed it.
                setBackgroundAlpha(1f);
            }

        });

        // Shows the popup at the bottom over mainLayout and dims the window to 0.6 until
        // popdismiss resets it.
        if (!popwindow.isShowing()) {
            popwindow.showAtLocation(mainLayout, Gravity.BOTTOM,
                    0, 0);

            setBackgroundAlpha(0.6f);
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window and keeps FLAG_DIM_BEHIND set; 1f makes
        // it fully opaque, 0.6f makes it 60% opaque.
        Window window = mActivity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each gallery or camera code leads to the crop code for the same slot. The crop codes
        // then upload the image and fill that slot's path and view.
        switch (requestCode) {
            case REQUEST_IMAGE_PICKER1://图库取
                Log.e("GifHeaderParser", "REQUEST_IMAGE_PICKER1");
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    String[] filePathColumns = {MediaStore.Images.Media.DATA};
                    // Resolves the picked Uri to a file path through its data column; when the
                    // query returns no cursor, the result is dropped and no crop starts.
                    Cursor c = mActivity.getContentResolver().query(uri, filePathColumns, null, null, null);
                    if (c != null) {
                        c.moveToFirst();
                        int columnIndex = c.getColumnIndex(filePathColumns[0]);
                        String picturePath = c.getString(columnIndex);
                        c.close();

                        // From API 24 the path is re-wrapped as a FileProvider content Uri under
                        // this app's authority before cropping; older versions crop the picked Uri
                        // directly.
                        if (Build.VERSION.SDK_INT >= 24) {
                            Uri contentUri = FileProvider.getUriForFile(mActivity, "com.velnerio.shippercarrier.fileprovider", new File(picturePath));
                            imageUri = contentUri;
                        }else{
                            imageUri = uri;
                        }
                        startUCrop(REQUEST_IMAGE_PICKER1_C);
                    }
                }

                break;
            // Same steps as the gallery case above, but ending in the second slot's crop code.
            case REQUEST_IMAGE_PICKER2://图库取
                Log.e("GifHeaderParser", "REQUEST_IMAGE_PICKER2");
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    String[] filePathColumns = {MediaStore.Images.Media.DATA};
                    Cursor c = mActivity.getContentResolver().query(uri, filePathColumns, null, null, null);
                    if (c != null) {
                        c.moveToFirst();
                        int columnIndex = c.getColumnIndex(filePathColumns[0]);
                        String picturePath = c.getString(columnIndex);
                        c.close();

                        if (Build.VERSION.SDK_INT >= 24) {
                            Uri contentUri = FileProvider.getUriForFile(mActivity, "com.velnerio.shippercarrier.fileprovider", new File(picturePath));
                            imageUri = contentUri;
                        }else{
                            imageUri = uri;
                        }
                        startUCrop(REQUEST_IMAGE_PICKER2_C);
                    }
                }
                break;
            case REQUEST_IMAGE_PICKER1_P:
                Log.e("GifHeaderParser", "REQUEST_IMAGE_PICKER1_P");
                if (resultCode == RESULT_OK) {

                    // Relies on imageTime still holding the value set when the camera was
                    // launched, so the rebuilt path names the photo the camera saved.
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + imageTime + ".jpg");
                    if (Build.VERSION.SDK_INT >= 24) {///android 7.0 相机 FileProvider
                        Uri contentUri = FileProvider.getUriForFile(mActivity, "com.velnerio.shippercarrier.fileprovider", file);
                        imageUri = contentUri;
                        startUCrop(REQUEST_IMAGE_PICKER1_C);
                    } else {////android 7.0 之前的
                        imageUri = Uri.fromFile(file);
                        startUCrop(REQUEST_IMAGE_PICKER1_C);
                    }
                }
                break;
            // Same as the first camera case, with the second slot's crop code.
            case REQUEST_IMAGE_PICKER2_P:
                Log.e("GifHeaderParser", "REQUEST_IMAGE_PICKER2_P");
                if (resultCode == RESULT_OK) {

                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + imageTime + ".jpg");
                    if (Build.VERSION.SDK_INT >= 24) {///android 7.0 相机 FileProvider
                        Uri contentUri = FileProvider.getUriForFile(mActivity, "com.velnerio.shippercarrier.fileprovider", file);
                        imageUri = contentUri;
                        startUCrop(REQUEST_IMAGE_PICKER2_C);
                    } else {////android 7.0 之前的
                        imageUri = Uri.fromFile(file);
                        startUCrop(REQUEST_IMAGE_PICKER2_C);
                    }
                }
                break;
            case REQUEST_IMAGE_PICKER1_C://司机证 裁剪后
                Log.e("GifHeaderParser", "REQUEST_IMAGE_PICKER1_C");
                // No data means the crop screen was left without a result, which is reported with
                // a cancel toast.
                if (data == null) {
                    ToastUtils.showShort(mActivity, "取消");
                    break;
                } else {
                    if (UCrop.getOutput(data) != null) {
                        Uri resultUri = UCrop.getOutput(data);
                        // Logs the cropped size in whole kilobytes by integer division; for
                        // example, 150000 bytes logs 146KB.
                        long size = new File(resultUri.getPath()).length();
                        Log.e("uploadFile", size / 1024 + "KB");
                        // Uploads the cropped file. A non-empty result sets jiaShiZhengImgUrl to
                        // savedPath/savedName and reloads ivJiaShiZheng; empty results and errors
                        // change nothing.
                        AppModel.getInstance().uploadFile(UCrop.getOutput(data).getPath(), new BaseApi.CallBack<List<UploadItemEntity>>(mActivity) {
                            @Override
                            public void onPreStep() {

                            }

                            @Override
                            public void onCompleteStep() {

                            }

                            @Override
                            public void onNextStep(List<UploadItemEntity> resultData, String resultMsg) {
                                if (resultData.size() != 0) {
                                    UploadItemEntity uploadItemEntity = resultData.get(0);
                                    jiaShiZhengImgUrl = uploadItemEntity.getSavedPath() + "/" + uploadItemEntity.getSavedName();
                                    Glide.with(mActivity)
                                            .load(Constant.BASE_IMG + jiaShiZhengImgUrl)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .skipMemoryCache(false)
                                            .error(null)
                                            .placeholder(null)
                                            .into(ivJiaShiZheng);
                                }
                            }

                            @Override
                            public void onErrorStep(Throwable e) {

                            }
                        });

                    } else {
                        ToastUtils.showShort(mActivity, "取消");
                        break;
                    }
                }
                break;
            // Mirror of the first crop case for the second slot, writing congYeZGZImgUrl and
            // ivCongYeZGZ.
            case REQUEST_IMAGE_PICKER2_C:
                Log.e("GifHeaderParser", "REQUEST_IMAGE_PICKER2_C");
                if (data == null) {
                    ToastUtils.showShort(mActivity, "取消");
                    break;
                } else {
                    if (UCrop.getOutput(data) != null) {
                        Uri resultUri = UCrop.getOutput(data);
                        long size = new File(resultUri.getPath()).length();
                        Log.e("uploadFile", size / 1024 + "KB");
                        AppModel.getInstance().uploadFile(UCrop.getOutput(data).getPath(), new BaseApi.CallBack<List<UploadItemEntity>>(mActivity) {
                            @Override
                            public void onPreStep() {

                            }

                            @Override
                            public void onCompleteStep() {

                            }

                            @Override
                            public void onNextStep(List<UploadItemEntity> resultData, String resultMsg) {
                                if (resultData.size() != 0) {
                                    UploadItemEntity uploadItemEntity = resultData.get(0);
                                    congYeZGZImgUrl = uploadItemEntity.getSavedPath() + "/" + uploadItemEntity.getSavedName();
                                    Glide.with(mActivity)
                                            .load(Constant.BASE_IMG + congYeZGZImgUrl)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .skipMemoryCache(false)
                                            .error(null)
                                            .placeholder(null)
                                            .into(ivCongYeZGZ);
                                }
                            }

                            @Override
                            public void onErrorStep(Throwable e) {

                            }
                        });
                    } else {
                        ToastUtils.showShort(mActivity, "取消");
                        break;
                    }
                }
                break;
            // Matches a request code equal to UCrop.RESULT_ERROR and logs the error message if
            // data carries one.
            case UCrop.RESULT_ERROR:
                Throwable cropError = UCrop.getError(data);
                if (cropError != null) {
                    Log.i("RESULT_ERROR", cropError.getMessage());
                }
                break;
        }
    }
}
