/*
 * Lets the user fill in a vehicle form and attach three photos, uploading each one before the form
 * is saved. Clicks on the text rows and on Save go to the presenter. Clicks on an image open a
 * bottom chooser for camera or gallery. The photo then runs through UCrop, and the cropped file is
 * uploaded through AppModel. Request codes tie each step to its image: slot N uses N for gallery,
 * N+3 for camera and N+6 for crop. The fields wctmd, imageTime and imageUri carry state between
 * the chooser, the started activities and onActivityResult.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.common.Constant;
import com.velnerio.shippercarrier.entity.UploadItemEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.contract.AddVehicleContract;
import com.velnerio.shippercarrier.ui.me.presenter.AddVehiclePresenter;
import com.velnerio.shippercarrier.ui.view.ChoosePopwindow;
import com.velnerio.shippercarrier.utils.AppUtils;
import com.velnerio.shippercarrier.utils.CommonUtils;
import com.velnerio.shippercarrier.utils.TimeUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.Calendar;
import java.util.List;

public class AddVehicleFragment extends BaseFragment implements AddVehicleContract.ViewPart {
    /**
     * Set from setPresenter or created in onViewCreated; every click and the save action go
     * through it.
     */
    private AddVehicleContract.Presenter presenter;
    /**
     * Replaced by a new instance on each image click, so the listener callbacks only touch the
     * current popup.
     */
    private ChoosePopwindow popwindow;
    /**
     * Timestamp used as the camera file name; written when a capture starts and read again when
     * its result arrives.
     */
    private String imageTime;
    /**
     * Source image for the next crop; onActivityResult must assign it before it calls startUCrop.
     */
    private Uri imageUri;
    @BindView(R.id.tvXiaoFeiType)
    TextView tvXiaoFeiType;
    @BindView(R.id.tvCarNum)
    TextView tvCarNum;
    @BindView(R.id.ivDaoLuYunSHu)
    ImageView ivDaoLuYunSHu;
    @BindView(R.id.ivXingShiZheng)
    ImageView ivXingShiZheng;
    @BindView(R.id.ivCarTopPhoto)
    ImageView ivCarTopPhoto;
    @BindView(R.id.tvCarType)
    TextView tvCarType;
    @BindView(R.id.tvCarLength)
    TextView tvCarLength;
    @BindView(R.id.etCarweight)
    EditText etCarweight;
    @BindView(R.id.etNote)
    EditText etNote;
    @BindView(R.id.btnSave)
    Button btnSave;
    /**
     * Server-relative paths of the uploaded photos. Each stays "" until its upload returns at
     * least one item, and all three are passed unchanged to addVehicle.
     */
    private String daoLuYunSHuImgUrl = "";
    private String xingShiZhengImageUrl = "";
    private String carTopPhotoImageUrl = "";
    /**
     * Tag of the image slot being picked ("一", "二" or "三"). It is written by initPopwindow and
     * read by the popup callbacks to choose a request code.
     */
    private String wctmd = "";
    /**
     * Slot numbers: 1 is ivDaoLuYunSHu, 2 is ivXingShiZheng and 3 is ivCarTopPhoto. For example,
     * slot 2 uses gallery code 2, camera code 5 and crop code 8.
     */
    static final int REQUEST_IMAGE_PICKER1 = 1;// 从相册
    static final int REQUEST_IMAGE_PICKER2 = 2;
    static final int REQUEST_IMAGE_PICKER3 = 3;
    /**
     * Camera codes are the gallery codes plus 3, so each slot keeps its own code through the
     * capture.
     */
    static final int REQUEST_IMAGE_PICKER1_P = 4;// 拍照
    static final int REQUEST_IMAGE_PICKER2_P = 5;
    static final int REQUEST_IMAGE_PICKER3_P = 6;
    /**
     * Crop codes are the gallery codes plus 6; the crop result picks which URL field and which
     * ImageView get the uploaded image.
     */
    static final int REQUEST_IMAGE_PICKER1_C = 7;//裁剪
    static final int REQUEST_IMAGE_PICKER2_C = 8;
    static final int REQUEST_IMAGE_PICKER3_C = 9;


    /**
     * Runs after onCreateView has bound the views. It keeps a presenter set earlier through
     * setPresenter and creates one only when none exists, then subscribes each time a view is
     * created.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter == null) {
            presenter = new AddVehiclePresenter(this);
        }
        presenter.subscribe();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_add_vehicle, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Left empty; this fragment loads nothing of its own, and the presenter's subscribe call in
     * onViewCreated starts its work.
     */
    @Override
    public void loadData() {

    }

    /**
     * Gives the presenter the host activity held by BaseFragment as mActivity.
     */
    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    /**
     * Lets an outside caller supply the presenter; onViewCreated then will not replace it.
     */
    @Override
    public void setPresenter(AddVehicleContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the key that onSaveInstanceState writes, so a camera result arriving after
        // recreation still finds its file name.
        if (savedInstanceState != null) {
            imageTime = savedInstanceState.getString("imageTime");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imageTime", imageTime);
    }

    /**
     * Adds nothing beyond the superclass; the bound views are not released here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Text rows hand their own view to the presenter, which fills it in. The three images open the
     * camera/gallery chooser with their slot tag. Save passes every input view together with the
     * three uploaded paths.
     */
    @OnClick({R.id.tvXiaoFeiType, R.id.tvCarNum, R.id.ivDaoLuYunSHu, R.id.ivXingShiZheng, R.id.ivCarTopPhoto, R.id.tvCarType, R.id.tvCarLength, R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvXiaoFeiType:
                presenter.XiaoFeiType(tvXiaoFeiType);
                break;
            case R.id.tvCarNum:
                presenter.VehiclePlateKeyboard(tvCarNum);
                break;
            case R.id.tvCarType:
                presenter.CarType(tvCarType);
                break;
            case R.id.tvCarLength:
                presenter.VehicleLength(tvCarLength);
                break;
            case R.id.ivDaoLuYunSHu:
                initPopwindow("一", 2);
                break;
            case R.id.ivXingShiZheng:
                initPopwindow("二", 2);
                break;
            case R.id.ivCarTopPhoto:
                initPopwindow("三", 2);
                break;
            case R.id.btnSave:
                presenter.addVehicle(tvXiaoFeiType,tvCarNum,ivDaoLuYunSHu,ivXingShiZheng,ivCarTopPhoto,tvCarType,tvCarLength,etCarweight,etNote,daoLuYunSHuImgUrl,xingShiZhengImageUrl,carTopPhotoImageUrl,btnSave);
                break;
        }
    }

    /**
     * Crops whatever imageUri points at and sends the result back to this fragment under
     * requestCode.
     */
    private void startUCrop(int requestCode) {
        // The output name is the MD5 of the current time in milliseconds, so each crop writes a
        // new file in the public Pictures folder.
        Uri setCropUri = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "crop_" + CommonUtils.MD5(Calendar.getInstance().getTimeInMillis() + "") + ".jpg"));
        UCrop uCrop = UCrop.of(imageUri, setCropUri);
        UCrop.Options options = new UCrop.Options();

        // Sets the gestures the crop screen allows; the toolbar and status bar use the app's main
        // colour.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(mActivity, R.color.main_color));
        options.setStatusBarColor(ActivityCompat.getColor(mActivity, R.color.main_color));

        // The cropped image is saved as JPEG at quality 60, which keeps the file that will be
        // uploaded small.
        options.setCompressionQuality(60);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        //修改自定义参数
        uCrop.withOptions(options);
        // Passing the fragment makes the crop result arrive in this fragment's onActivityResult
        // rather than only in the activity's.
        uCrop.start(mActivity, this, requestCode);
    }

    /**
     * wct is the slot tag and wido is handed unchanged to ChoosePopwindow. The tag is stored
     * before the listener is built, because the callbacks read it only later, when the user picks.
     */
    private void initPopwindow(String wct, int wido) {
        wctmd = wct;
        popwindow = new ChoosePopwindow(mActivity, wido);
        popwindow.setOnSelectListener(new ChoosePopwindow.OnSelectListener() {
            // Camera choice: stores a fresh imageTime and asks the camera to write to
            // Pictures/<imageTime>.jpg. It then starts the capture with the slot's camera code, 4
            // to 6.
            @Override
            public void choiceOne(View v) {
                popwindow.dismiss();
                Intent intentPhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // From API 24 the output is given as a MediaStore content URI rather than a file
                // URI, and read permission is granted on the intent.
                if (Build.VERSION.SDK_INT >= 24) {
                    intentPhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    ContentValues contentValues = new ContentValues(1);
                    // imageTime is saved in a field because the camera result carries no path. The
                    // capture cases in onActivityResult rebuild the same Pictures/<imageTime>.jpg
                    // path from it. It is also kept in the saved instance state, so it survives
                    // this fragment being recreated before the result comes back.
                    imageTime = TimeUtils.getCurrentTime();
                    // The DATA column holds the absolute target path, so the inserted MediaStore
                    // row points at the file the camera result later rebuilds.
                    contentValues.put(MediaStore.Images.Media.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + imageTime + ".jpg");
                    Uri uri = mActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    intentPhoto.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    // A tag other than "一", "二" or "三" starts nothing, and the popup is already
                    // dismissed.
                    if ("一".equals(wctmd)) {
                        startActivityForResult(intentPhoto, REQUEST_IMAGE_PICKER1_P);
                    } else if ("二".equals(wctmd)) {
                        startActivityForResult(intentPhoto, REQUEST_IMAGE_PICKER2_P);
                    } else if ("三".equals(wctmd)) {
                        startActivityForResult(intentPhoto, REQUEST_IMAGE_PICKER3_P);
                    }
                } else {
                    // Below API 24 a plain file URI to the same Pictures/<imageTime>.jpg path is
                    // passed as the output.
                    imageTime = TimeUtils.getCurrentTime();
                    intentPhoto.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + imageTime + ".jpg")));
                    if ("一".equals(wctmd)) {
                        startActivityForResult(intentPhoto, REQUEST_IMAGE_PICKER1_P);
                    } else if ("二".equals(wctmd)) {
                        startActivityForResult(intentPhoto, REQUEST_IMAGE_PICKER2_P);
                    } else if ("三".equals(wctmd)) {
                        startActivityForResult(intentPhoto, REQUEST_IMAGE_PICKER3_P);
                    }

                }
            }

            // Gallery choice: opens an image picker on external media and starts it with the
            // slot's gallery code, 1 to 3.
            @Override
            public void choiceTwo(View v) {
                popwindow.dismiss();
                Intent albumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                if ("一".equals(wctmd)) {
                    startActivityForResult(albumIntent, REQUEST_IMAGE_PICKER1);
                } else if ("二".equals(wctmd)) {
                    startActivityForResult(albumIntent, REQUEST_IMAGE_PICKER2);
                } else if ("三".equals(wctmd)) {
                    startActivityForResult(albumIntent, REQUEST_IMAGE_PICKER3);
                }
            }

            // The third choice does nothing here.
            @Override
            public void choiceThree(View v) {


            }

            @Override
            public void cancel() {
                popwindow.dismiss();
            }

            // Runs whenever the popup closes, whether by a choice, by cancel or by touching
            // outside. It restores full window opacity, which undoes the dimming applied when the
            // popup was shown.
            @Override
            public void popdismiss() {
                setBackgroundAlpha(1f);
            }
        });

        // The popup is anchored to the bottom of this fragment's root view, and the window is
        // dimmed to 0.6 while it is shown.
        if (!popwindow.isShowing()) {
            popwindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
            // 当弹出Popupwindow时，背景变半透明
            setBackgroundAlpha(0.6f);
        }
    }

    // 背景半透明
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not of the popup, so every screen in
        // that window fades.
        Window window = mActivity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 1f is fully opaque; the popup uses 0.6f while open and 1f once dismissed.
        lp.alpha = bgAlpha;// 0.0-1.0
        window.setAttributes(lp);
        // The dim flag is added on every call and is never cleared here.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Routes each result by request code: a gallery or camera result starts a crop for the same
     * slot, and a crop result uploads the file and shows it. A result other than RESULT_OK in the
     * gallery or camera cases does nothing, so cancelling leaves the image unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Gallery result for slot 1. It looks up the picked item's file path through its DATA
            // column, then crops with code 7.
            case REQUEST_IMAGE_PICKER1:
                Log.e("GifHeaderParser", "REQUEST_IMAGE_PICKER1");
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    // If the query gives back no cursor, nothing follows and no crop starts.
                    Cursor cursor = mActivity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    if (cursor != null) { // 如果在相册里面取图
                        // A null path ends this case, so no crop starts.
                        String path = AppUtils.imagePath(cursor);
                        if (path == null) {
                            break;
                        }
                        // From API 24 the file path is wrapped in a FileProvider URI under the
                        // app's authority; older versions crop the picked URI directly.
                        if (Build.VERSION.SDK_INT >= 24) {
                            Uri pictureUri = FileProvider.getUriForFile(mActivity, "com.velnerio.shippercarrier.fileprovider", new File(path));
                            imageUri = pictureUri;
                        } else {
                            imageUri = uri;
                        }
                        startUCrop(REQUEST_IMAGE_PICKER1_C);
                    }
                }
                break;
            // Same as slot 1 but for slot 2, ending in crop code 8.
            case REQUEST_IMAGE_PICKER2:
                Log.e("GifHeaderParser", "REQUEST_IMAGE_PICKER2");
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    Cursor cursor = mActivity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    if (cursor != null) { // 如果在相册里面取图
                        String path = AppUtils.imagePath(cursor);
                        if (path == null) {
                            break;
                        }
                        if (Build.VERSION.SDK_INT >= 24) {
                            Uri pictureUri = FileProvider.getUriForFile(mActivity, "com.velnerio.shippercarrier.fileprovider", new File(path));
                            imageUri = pictureUri;
                        } else {
                            imageUri = uri;
                        }
                        startUCrop(REQUEST_IMAGE_PICKER2_C);
                    }
                }
                break;
            // Same as slot 1 but for slot 3, ending in crop code 9.
            case REQUEST_IMAGE_PICKER3:
                Log.e("GifHeaderParser", "REQUEST_IMAGE_PICKER3");
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    Cursor cursor = mActivity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    if (cursor != null) { // 如果在相册里面取图
                        String path = AppUtils.imagePath(cursor);
                        if (path == null) {
                            break;
                        }
                        if (Build.VERSION.SDK_INT >= 24) {
                            Uri pictureUri = FileProvider.getUriForFile(mActivity, "com.velnerio.shippercarrier.fileprovider", new File(path));
                            imageUri = pictureUri;
                        } else {
                            imageUri = uri;
                        }
                        startUCrop(REQUEST_IMAGE_PICKER3_C);
                    }
                }
                break;

            // Camera result for slot 1. The camera does not report where it wrote the image, so
            // the path is rebuilt from imageTime.
            case REQUEST_IMAGE_PICKER1_P:
                Log.e("GifHeaderParser", "REQUEST_IMAGE_PICKER1_P");
                if (resultCode == Activity.RESULT_OK) {
                    // This must match the path chosen in choiceOne exactly. If imageTime were
                    // lost, the path would end in "null.jpg".
                    File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + imageTime + ".jpg");
                    // The same FileProvider wrapping applies to the captured file from API 24;
                    // older versions use a file URI.
                    if (Build.VERSION.SDK_INT >= 24) {
                        Uri u1 = FileProvider.getUriForFile(mActivity, "com.velnerio.shippercarrier.fileprovider", target);
                        imageUri = u1;
                        startUCrop(REQUEST_IMAGE_PICKER1_C);
                    } else {
                        Uri u1 = Uri.fromFile(target);
                        imageUri = u1;
                        startUCrop(REQUEST_IMAGE_PICKER1_C);
                    }
                }
                break;
            // Camera result for slot 2; it crops with code 8.
            case REQUEST_IMAGE_PICKER2_P:
                Log.e("GifHeaderParser", "REQUEST_IMAGE_PICKER2_P");
                if (resultCode == Activity.RESULT_OK) {
                    File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + imageTime + ".jpg");
                    if (Build.VERSION.SDK_INT >= 24) {
                        Uri u1 = FileProvider.getUriForFile(mActivity, "com.velnerio.shippercarrier.fileprovider", target);
                        imageUri = u1;
                        startUCrop(REQUEST_IMAGE_PICKER2_C);
                    } else {
                        Uri u1 = Uri.fromFile(target);
                        imageUri = u1;
                        startUCrop(REQUEST_IMAGE_PICKER2_C);
                    }
                }
                break;
            // Camera result for slot 3; it crops with code 9.
            case REQUEST_IMAGE_PICKER3_P:
                Log.e("GifHeaderParser", "REQUEST_IMAGE_PICKER3_P");
                if (resultCode == Activity.RESULT_OK) {
                    File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + imageTime + ".jpg");
                    if (Build.VERSION.SDK_INT >= 24) {
                        Uri u1 = FileProvider.getUriForFile(mActivity, "com.velnerio.shippercarrier.fileprovider", target);
                        imageUri = u1;
                        startUCrop(REQUEST_IMAGE_PICKER3_C);
                    } else {
                        Uri u1 = Uri.fromFile(target);
                        imageUri = u1;
                        startUCrop(REQUEST_IMAGE_PICKER3_C);
                    }
                }
                break;


            //裁剪
            case REQUEST_IMAGE_PICKER1_C:
                // Crop result for slot 1: uploads the cropped file and, on success, stores its
                // server path and shows it in ivDaoLuYunSHu.
                Log.e("GifHeaderParser", "REQUEST_IMAGE_PICKER1_C");
                // No data or no output URI is treated as a cancelled crop: a toast is shown, and
                // the stored path and the image stay as they were.
                if (data == null) {
                    ToastUtils.showShort(mActivity, "取消");
                    return;
                }
                if (UCrop.getOutput(data) == null) {
                    ToastUtils.showShort(mActivity, "取消");
                    return;
                }
                // Logs the cropped file size in whole kilobytes; for example, 150000 bytes is
                // logged as 146KB.
                Log.e("uploadFile", (new File(UCrop.getOutput(data).getPath()).length() / 1024) + "KB");
                // Uploads the cropped file. The callbacks are built with mActivity, and only the
                // success step is filled in here.
                AppModel.getInstance().uploadFile(UCrop.getOutput(data).getPath(),
                        new BaseApi.CallBack<List<UploadItemEntity>>(mActivity) {
                            @Override
                            public void onNextStep(List<UploadItemEntity> data, String msg) {
                                // An empty list leaves the earlier path in place. Only the first
                                // returned item is used.
                                if (data.size() != 0) {
                                    UploadItemEntity model = data.get(0);
                                    // Joins savedPath and savedName with a slash; for example,
                                    // "img" and "a.jpg" give "img/a.jpg", which is what the save
                                    // action sends.
                                    daoLuYunSHuImgUrl = model.getSavedPath() + "/" + model.getSavedName();
                                    // Loads the image from Constant.BASE_IMG plus the stored path,
                                    // with disk and memory caching off so a repeated upload to the
                                    // same path is shown fresh.
                                    Glide.with(mActivity).load(Constant.BASE_IMG + daoLuYunSHuImgUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error((Drawable) null).placeholder((Drawable) null).into(ivDaoLuYunSHu);
                                }
                            }

                            // The start, complete and error steps are left empty, so a failed
                            // upload leaves the earlier path and image in place.
                            @Override
                            public void onPreStep() {

                            }

                            @Override
                            public void onCompleteStep() {

                            }

                            @Override
                            public void onErrorStep(Throwable e) {
                            }
                        });
                break;
            // Crop result for slot 2: the same checks and upload, storing into
            // xingShiZhengImageUrl and showing the image in ivXingShiZheng.
            case REQUEST_IMAGE_PICKER2_C:
                Log.e("GifHeaderParser", "REQUEST_IMAGE_PICKER2_C");
                if (data == null) {
                    ToastUtils.showShort(mActivity, "取消");
                    return;
                }
                if (UCrop.getOutput(data) == null) {
                    ToastUtils.showShort(mActivity, "取消");
                    return;
                }
                Log.e("uploadFile", (new File(UCrop.getOutput(data).getPath()).length() / 1024) + "KB");
                AppModel.getInstance().uploadFile(UCrop.getOutput(data).getPath(),
                        new BaseApi.CallBack<List<UploadItemEntity>>(mActivity) {
                            @Override
                            public void onNextStep(List<UploadItemEntity> data, String msg) {
                                if (data.size() != 0) {
                                    UploadItemEntity model = data.get(0);
                                    xingShiZhengImageUrl = model.getSavedPath() + "/" + model.getSavedName();
                                    Glide.with(mActivity).load(Constant.BASE_IMG + xingShiZhengImageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error((Drawable) null).placeholder((Drawable) null).into(ivXingShiZheng);
                                }
                            }

                            @Override
                            public void onPreStep() {

                            }

                            @Override
                            public void onCompleteStep() {

                            }

                            @Override
                            public void onErrorStep(Throwable e) {
                            }
                        });
                break;
            // Crop result for slot 3: the same checks and upload, storing into carTopPhotoImageUrl
            // and showing the image in ivCarTopPhoto.
            case REQUEST_IMAGE_PICKER3_C:
                Log.e("GifHeaderParser", "REQUEST_IMAGE_PICKER3_C");
                if (data == null) {
                    ToastUtils.showShort(mActivity, "取消");
                    return;
                }
                if (UCrop.getOutput(data) == null) {
                    ToastUtils.showShort(mActivity, "取消");
                    return;
                }
                Log.e("uploadFile", (new File(UCrop.getOutput(data).getPath()).length() / 1024) + "KB");
                AppModel.getInstance().uploadFile(UCrop.getOutput(data).getPath(),
                        new BaseApi.CallBack<List<UploadItemEntity>>(mActivity) {
                            @Override
                            public void onNextStep(List<UploadItemEntity> data, String msg) {
                                if (data.size() != 0) {
                                    UploadItemEntity model = data.get(0);
                                    carTopPhotoImageUrl = model.getSavedPath() + "/" + model.getSavedName();
                                    Glide.with(mActivity).load(Constant.BASE_IMG + carTopPhotoImageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error((Drawable) null).placeholder((Drawable) null).into(ivCarTopPhoto);
                                }
                            }

                            @Override
                            public void onPreStep() {

                            }

                            @Override
                            public void onCompleteStep() {

                            }

                            @Override
                            public void onErrorStep(Throwable e) {
                            }
                        });
                break;

            // Logs the crop error message when UCrop.getError returns one; no other handling
            // follows.
            case UCrop.RESULT_ERROR:
                final Throwable cropError = UCrop.getError(data);
                if (cropError != null) {
                    Log.i("RESULT_ERROR", cropError.getMessage());
                }
                break;
        }
    }

}
