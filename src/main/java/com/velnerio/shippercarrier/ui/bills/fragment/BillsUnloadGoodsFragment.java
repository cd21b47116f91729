/*
 * Drives the unload screen of a waybill. It shows the loaded amount and loading photo taken from
 * the host activity's intent, lets the user capture or pick a weighbridge-slip photo, crops it
 * with UCrop, uploads the crop, and hands the unload request to the presenter. The photo flow is
 * chained through request codes: the upload icon checks permissions, the popup starts the camera
 * (code 2) or gallery (code 1), onActivityResult turns either result into imageUri and calls
 * startUCrop, and the UCrop result starts the upload that sets imageUrl. The confirm button
 * submits only once imageUrl is set and the entered amount is positive.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.common.Constant;
import com.velnerio.shippercarrier.entity.DrivingLineParams;
import com.velnerio.shippercarrier.entity.UploadItemEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.bills.contract.BillsUnloadGoodsContract;
import com.velnerio.shippercarrier.ui.bills.presenter.BillsUnloadGoodsPresenter;
import com.velnerio.shippercarrier.ui.view.ChoosePopwindow;
import com.velnerio.shippercarrier.utils.AppUtils;
import com.velnerio.shippercarrier.utils.ClickUtils;
import com.velnerio.shippercarrier.utils.CommonUtils;
import com.velnerio.shippercarrier.utils.NumberConvert;
import com.velnerio.shippercarrier.utils.NumberUtils;
import com.velnerio.shippercarrier.utils.TimeUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the view side of the unload contract; the presenter calls back through getMyContext and
 * getDrivingLineParams.
 */
public class BillsUnloadGoodsFragment extends BaseFragment implements BillsUnloadGoodsContract.ViewPart {


    Unbinder unbinder;

    /**
     * May arrive through setPresenter before the view exists; onViewCreated creates one only if
     * none was supplied.
     */
    private BillsUnloadGoodsContract.Presenter presenter;

    @BindView(R.id.fragment_bills_unload_goods_loadImgIv)
    ImageView fragmentBillsUnloadGoodsLoadImgIv;
    @BindView(R.id.fragment_bills_unload_goods_uploadIv)
    ImageView fragmentBillsUnloadGoodsUploadIv;
    @BindView(R.id.fragment_bills_unload_goods_uploadImgIv)
    ImageView fragmentBillsUnloadGoodsUploadImgIv;
    @BindView(R.id.fragment_bills_unload_goods_loadAmountTv)
    TextView loadAmountTv;
    @BindView(R.id.fragment_bills_unload_goods_unloadAmountEt)
    EditText unloadAmountEt;
    @BindView(R.id.fragment_bills_unload_goods_confirmTv)
    TextView confirmTv;

    private DrivingLineParams params;
    /**
     * Checked each time the upload icon is tapped, and only the ones not yet granted are
     * requested.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Reused between taps and cleared at the start of each check, so it holds only the current
     * missing permissions.
     */
    private List<String> mPermissionList = new ArrayList<>();
    private ChoosePopwindow popwindow;//设置图片
    private static final int PERMISSION_READ_EXTERNAL_STORAGE = 2;


    /**
     * imageTime is the base name of the camera output file; case 2 of onActivityResult rebuilds
     * the path from it, so it is saved in onSaveInstanceState and restored in onViewCreated.
     * cropTime holds the hashed part of the latest crop file name.
     */
    private String imageTime, cropTime;
    /**
     * Source image handed to UCrop, set just before each startUCrop call.
     */
    private Uri imageUri;
    /**
     * Server-relative path of the uploaded slip, built as savedPath + "/" + savedName; it stays
     * empty until an upload succeeds, which blocks confirm.
     */
    private String imageUrl;

    private Uri destinationUri;
    /**
     * Both read from the intent in initUI and passed unchanged to presenter.unloadGoods.
     */
    private String waybillId;
    private String platformId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bills_unload_goods, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter == null)
            presenter = new BillsUnloadGoodsPresenter(this);
        // Restores the camera file name so a camera result arriving after recreation still finds
        // its file.
        if (savedInstanceState != null)
            imageTime = savedInstanceState.getString("imageTime");

        this.presenter.subscribe();

    }

    @Override
    public void initUI() {
        initPopwindow();//初始化popwindow
        waybillId = mActivity.getIntent().getStringExtra("waybillId");
        platformId = mActivity.getIntent().getStringExtra("platformId");
        // A missing loadingNumber extra shows as 0; the value goes through
        // NumberUtils.getStringNumber with 3 and gets the tonne unit appended.
        loadAmountTv.setText(NumberUtils.getStringNumber(mActivity.getIntent().getDoubleExtra("loadingNumber", 0), 3) + "吨");

        // Both Glide caches are off, so the photo is fetched fresh on every load; the null error
        // and placeholder leave the view blank while loading or on failure.
        Glide.with(mActivity)
                .load(Constant.BASE_IMG + mActivity.getIntent().getStringExtra("loadImg"))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(null)
                .placeholder(null)
                .into(fragmentBillsUnloadGoodsLoadImgIv);


        unloadAmountEt.addTextChangedListener(new MyTextWatcher(unloadAmountEt));

        //确定按钮点击事件
        ClickUtils.singleClick(confirmTv, new ClickUtils.OnSingleClickListener() {
            @Override
            public void click(View v) {
                String unloadingNumber = unloadAmountEt.getText().toString().trim();//卸货数量
                // Rejects blank text and any value at or below zero, with 0d passed as the
                // conversion fallback, before checking for the photo.
                if (TextUtils.isEmpty(unloadingNumber) || NumberConvert.convertToDouble(unloadingNumber, 0d) <= 0) {
                    ToastUtils.showShort(mActivity, "请输入卸货数量");
                    return;
                }
                // imageUrl is only set in the upload success callback, so a cropped but not yet
                // uploaded photo still fails this check.
                if (TextUtils.isEmpty(imageUrl)) {
                    ToastUtils.showShort(mActivity, "请先上传磅单");
                    return;
                }
                // The trimmed text is sent as entered, not the parsed number.
                presenter.unloadGoods(waybillId, imageUrl, unloadingNumber,platformId);
            }
        });
    }

    @Override
    public void initData() {
        params = mActivity.getIntent().getParcelableExtra("params");
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public DrivingLineParams getDrivingLineParams() {
        // Falls back to the intent if the presenter asks before initData has run.
        if (params == null) {
            params = mActivity.getIntent().getParcelableExtra("params");
        }
        return params;
    }

    @Override
    public void setPresenter(BillsUnloadGoodsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imageTime", imageTime);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the watcher and upload callback still reference them
        // afterwards.
        unbinder.unbind();
    }

    @OnClick({R.id.fragment_bills_unload_goods_uploadIv})
    public void onViewClicked() {
        // Example: with camera granted and storage denied, only the storage permission ends up in
        // the request.
        mPermissionList.clear();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permission);
            }
        }

        if (mPermissionList.isEmpty()) {
            showPopwindow();
        } else {
            // The request code must match the case handled in onRequestPermissionsResult.
            requestPermissions(mPermissionList.toArray(new String[mPermissionList.size()]), PERMISSION_READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * Builds the popup lazily if needed, shows it only if not already showing, and dims the window
     * to 0.6; popdismiss restores it to 1.
     */
    public void showPopwindow() {
        if (popwindow == null)
            initPopwindow();
        if (!popwindow.isShowing()) {
            popwindow.showAtLocation(getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            setBackgroundAlpha(0.6f);
        }
    }

    private void initPopwindow() {
        // Replaces any earlier popup; each option dismisses it before starting its activity.
        popwindow = new ChoosePopwindow(mActivity, 2);
        popwindow.setOnSelectListener(new ChoosePopwindow.OnSelectListener() {

            @Override
            public void choiceOne(View v) {
                popwindow.dismiss();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // 判断7.0android系统
                if (Build.VERSION.SDK_INT >= 24) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    ContentValues contentValues = new ContentValues(1);
                    // The timestamp is assigned to imageTime inline so case 2 can rebuild this
                    // same path after the camera returns.
                    contentValues.put(MediaStore.Images.Media.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + (imageTime = TimeUtils.getCurrentTime()) + ".jpg");
                    Uri uri = mActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    // Request code 2 routes the result to the camera branch of onActivityResult.
                    startActivityForResult(intent, 2);
                } else {
                    // Below API 24 the public Pictures file is passed directly as a file URI,
                    // under the same timestamped name.
                    Uri uri = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + (imageTime = TimeUtils.getCurrentTime()) + ".jpg"));
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intent, 2);
                }
            }

            @Override
            public void choiceTwo(View v) {
                popwindow.dismiss();
                // Request code 1 routes the chosen image to the gallery branch of
                // onActivityResult.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, 1);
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
                // Runs however the popup closes, so the window is undimmed even on outside taps.
                setBackgroundAlpha(1f);

            }

        });
    }

    //popwindow使背景变灰. 其中1为正常
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window rather than the popup itself.
        Window window = mActivity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    // 获取相机权限后的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the popup permission request is handled; any other code falls through without
        // action.
        switch (requestCode) {
            case PERMISSION_READ_EXTERNAL_STORAGE:
                // Every result must be granted before the popup opens.
                boolean granted = grantResults.length > 0;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED)
                        granted = false;
                }
                if (granted) {
                    showPopwindow();
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 1 and 2 lead to cropping, the crop result leads to upload; super is called
        // afterwards for every code.
        switch (requestCode) {
            case 1:
                // 从相册选取的图片
                if (resultCode == Activity.RESULT_OK) {
                    Uri photoUri = data.getData();
                    // Asks the picked item for its file-system path through the DATA column so it
                    // can be reshared.
                    Cursor cursor = mActivity.getContentResolver().query(photoUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    if (cursor != null) {
                        String picPath = AppUtils.imagePath(cursor);
                        // With no resolvable path the switch is left without cropping.
                        if (picPath == null)
                            break;
                        // From API 24 the path is rewrapped as a FileProvider content URI under
                        // the app authority; older versions reuse the picker URI as-is.
                        if (Build.VERSION.SDK_INT >= 24) {
                            imageUri = FileProvider.getUriForFile(mActivity, "com.velnerio.shippercarrier.fileprovider", new File(picPath));
                        } else {
                            imageUri = photoUri;
                        }
                        startUCrop();
                    }
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    // Same directory and imageTime-based name that choiceOne gave the camera.
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + imageTime + ".jpg");
                    if (Build.VERSION.SDK_INT >= 24) {
                        imageUri = FileProvider.getUriForFile(mActivity, "com.velnerio.shippercarrier.fileprovider", file);
                        startUCrop();
                    } else {
                        imageUri = Uri.fromFile(file);
                        startUCrop();
                    }
                }
                break;
            case UCrop.RESULT_ERROR:
                final Throwable cropError = UCrop.getError(data);
                if (cropError != null) {
                    Log.i("RESULT_ERROR", cropError.getMessage());
                }
                break;
            case UCrop.REQUEST_CROP:
                // Backing out of UCrop leaves data null, shown as a cancel toast with the photo
                // unchanged.
                if (data == null) {
                    ToastUtils.showShort(mActivity, "取消");
                } else {
                    final Uri resultUri = UCrop.getOutput(data);
                    if (resultUri == null) {
                        ToastUtils.showShort(mActivity, "取消");
                    } else {
                        // Swaps the upload icon for the preview view before the upload finishes.
                        fragmentBillsUnloadGoodsUploadIv.setVisibility(View.GONE);
                        fragmentBillsUnloadGoodsUploadImgIv.setVisibility(View.VISIBLE);
                        // Integer division truncates, e.g. 1,536,500 bytes logs as 1500KB.
                        Log.e("uploadFile", new File(resultUri.getPath()).length() / 1024 + "KB");
                        AppModel.getInstance().uploadFile(resultUri.getPath(), new BaseApi.CallBack<List<UploadItemEntity>>(mActivity) {
                            @Override
                            public void onNextStep(List<UploadItemEntity> uploadItemEntities, String status) {
                                // Only the first returned item is used; an empty list leaves
                                // imageUrl as it was.
                                if (uploadItemEntities.size() != 0) {
                                    UploadItemEntity uploadItemEntity = uploadItemEntities.get(0);
                                    // Example: savedPath "img/2" and savedName "a.jpg" give
                                    // "img/2/a.jpg", later prefixed with Constant.BASE_IMG for
                                    // display.
                                    imageUrl = uploadItemEntity.getSavedPath() + "/" + uploadItemEntity.getSavedName();
                                    Glide.with(mActivity)
                                            .load(Constant.BASE_IMG + imageUrl)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .skipMemoryCache(true)
                                            .error(null)
                                            .placeholder(null)
                                            .into(fragmentBillsUnloadGoodsUploadImgIv);
                                    ToastUtils.showShort(mActivity, "上传成功");
                                }
                            }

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
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Crops into a new Pictures file named "crop_" plus the MD5 of the current millisecond time,
     * so crops made at different times do not share a file.
     */
    private void startUCrop() {
        //裁剪后图片的绝对磁盘路径
        destinationUri = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "crop_" + (cropTime = CommonUtils.MD5(Calendar.getInstance().getTimeInMillis() + "")) + ".jpg"));

        //初始化UCrop配置
        UCrop uCrop = UCrop.of(imageUri, destinationUri);

        //配置
        UCrop.Options options = new UCrop.Options();
        // Sets allowed gestures per UCrop tab: scale only on the scale tab, rotate only on the
        // rotate tab, all on the aspect-ratio tab.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        //修改标题栏颜色
        options.setToolbarColor(ActivityCompat.getColor(mActivity, R.color.main_color));
        //修改状态栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(mActivity, R.color.main_color));
        //图片压缩质量
        options.setCompressionQuality(90);

        // JPEG at quality 90 matches the .jpg name given to the destination file.
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        uCrop.withOptions(options);

        // Starting through this fragment delivers the result to its onActivityResult under
        // UCrop.REQUEST_CROP.
        uCrop.start(mActivity, this);
    }

    /**
     * Keeps the amount field to plain decimal form with at most three fractional digits and
     * enables confirm only for positive values.
     */
    class MyTextWatcher implements TextWatcher {

        private static final int DECIMAL_DIGITS = 3;
        private EditText mEt;

        public MyTextWatcher(EditText editText) {
            this.mEt = editText;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // 判断小数点后只能输入三位
            if (s.toString().contains(".")) {
                // Example: "1.2345" has length 6 and the dot at 1, so 6-1-1=4 digits exceed 3 and
                // the text is cut to subSequence(0, 5) = "1.234"; setText reruns this watcher on
                // the shortened text.
                if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                    mEt.setText(s);
                    mEt.setSelection(s.length());
                }
            }
            // 如果第一个字符是.则前面加上0
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                mEt.setText(s);
                mEt.setSelection(2);
            }

            // 如果第一个字符为0
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                // 第二个字符不为.则是非法输入
                if (!s.toString().substring(1, 2).equals(".")) {
                    // A leading zero not followed by a dot drops the rest, e.g. "05" becomes "0".
                    mEt.setText(s.subSequence(0, 1));
                    mEt.setSelection(1);
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text counts as 0, which disables confirm; text ending in "." returns early, so
            // "12." keeps the state set for "12".
            String s1 = s.toString().trim();
            if (TextUtils.isEmpty(s1))
                s1 = "0";
            if (s1.endsWith("."))
                return;
            confirmTv.setEnabled(Double.parseDouble(s1) > 0);
            // Values above 10,000,000 only raise a toast; confirm stays enabled.
            if (Double.parseDouble(s1) > 10000000) {
                ToastUtils.showShort(mActivity, "数量不能大于1000万");
            }
        }

    }
}
