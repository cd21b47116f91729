/*
 * Lets the user enter a load amount, attach a cropped image and submit both through the presenter.
 * Tapping the upload view checks camera and storage permissions, opens a chooser popup, then
 * starts the camera (request 2) or the gallery (request 1). onActivityResult turns the picked
 * image into imageUri, and startUCrop sends it to the crop screen. The crop result is uploaded
 * through AppModel, and the returned server path lands in imageUrl. The confirm button calls
 * presenter.loadGoods with waybillId, imageUrl, the amount and platformId, but only once both the
 * amount and imageUrl pass their checks; imageTime links a camera launch to its result and
 * survives instance-state saves.
 */
package com.velnerio.shippercarrier.ui.bills.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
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
import com.velnerio.shippercarrier.ui.bills.contract.BillsLoadGoodsContract;
import com.velnerio.shippercarrier.ui.bills.presenter.BillsLoadGoodsPresenter;
import com.velnerio.shippercarrier.ui.view.ChoosePopwindow;
import com.velnerio.shippercarrier.utils.AppUtils;
import com.velnerio.shippercarrier.utils.ClickUtils;
import com.velnerio.shippercarrier.utils.CommonUtils;
import com.velnerio.shippercarrier.utils.NumberConvert;
import com.velnerio.shippercarrier.utils.TimeUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BillsLoadGoodsFragment extends BaseFragment implements BillsLoadGoodsContract.ViewPart {

    /**
     * Request code shared by onViewClicked and onRequestPermissionsResult; it covers every entry
     * of permissions, not only storage.
     */
    private static final int PERMISSION_READ_EXTERNAL_STORAGE = 0x01;
    /**
     * Permissions the chooser needs; any not yet granted are requested together in one call.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,};
    /**
     * Scratch list refilled on each tap with the permissions that are still missing.
     */
    private List<String> mPermissionList = new ArrayList<>();
    @BindView(R.id.fragment_bills_load_goods_uploadIv)
    ImageView fragmentBillsLoadGoodsUploadIv;
    @BindView(R.id.fragment_bills_load_goods_uploadImgIv)
    ImageView fragmentBillsLoadGoodsUploadImgIv;
    @BindView(R.id.fragment_bills_load_goods_confirmTv)
    TextView confirmTv;
    @BindView(R.id.fragment_bills_load_goods_loadAmountEt)
    EditText loadAmountEt;
    Unbinder unbinder;
    private BillsLoadGoodsContract.Presenter presenter;
    private ChoosePopwindow popwindow;
    /**
     * Timestamp that names the camera photo file; it is set when the camera is launched and read
     * back in onActivityResult to rebuild the same path.
     */
    private String imageTime;
    private String cropTime;
    /**
     * Crop output file, replaced on each startUCrop call.
     */
    private Uri destinationUri;
    /**
     * Source image handed to the cropper, taken from either the camera file or the gallery pick.
     */
    private Uri imageUri;
    /**
     * Server-side path of the uploaded image; it stays null until an upload succeeds, and confirm
     * refuses to submit while it is empty.
     */
    private String imageUrl;
    /**
     * Read from the hosting activity's intent in initUI and passed unchanged to loadGoods, as is
     * platformId.
     */
    private String waybillId;
    private String platformId;
    /**
     * Parcelable from the intent; getDrivingLineParams also loads it lazily.
     */
    private DrivingLineParams params;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bills_load_goods, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps a presenter injected through setPresenter and builds one only when none was set.
        if (presenter == null)
            presenter = new BillsLoadGoodsPresenter(this);
        // Restores the camera file name so that a result arriving after the fragment was recreated
        // still finds the photo.
        if (savedInstanceState != null)
            imageTime = savedInstanceState.getString("imageTime");

        presenter.subscribe();
    }

    @Override
    public void initUI() {
        initPopwindow();
        waybillId = mActivity.getIntent().getStringExtra("waybillId");
        platformId = mActivity.getIntent().getStringExtra("platformId");
        params = mActivity.getIntent().getParcelableExtra("params");
        // MyTextWatcher trims the amount to three decimals and toggles confirmTv as the text
        // changes.
        loadAmountEt.addTextChangedListener(new MyTextWatcher(loadAmountEt));
        ClickUtils.singleClick(confirmTv, new ClickUtils.OnSingleClickListener() {
            @Override
            public void click(View v) {
                String loadAmount = loadAmountEt.getText().toString();
                // Text that does not parse falls back to 0 and is rejected along with the empty
                // case, e.g. "abc" -> 0 -> toast; "0.000" is rejected the same way.
                if (TextUtils.isEmpty(loadAmount) || NumberConvert.convertToDouble(loadAmount, 0d) <= 0) {
                    ToastUtils.showShort(mActivity, "请输入装货数量");
                    return;
                }
                // An image must be uploaded first; only a successful upload in onActivityResult
                // sets imageUrl.
                if (TextUtils.isEmpty(imageUrl)) {
                    ToastUtils.showShort(mActivity, "请先上传磅单");
                } else
                    presenter.loadGoods(waybillId, imageUrl, loadAmount, platformId);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public DrivingLineParams getDrivingLineParams() {
        // Falls back to the intent when this is called before initUI has filled params.
        if (this.params == null) {
            this.params = mActivity.getIntent().getParcelableExtra("params");
        }
        return params;
    }

    @Override
    public void setPresenter(BillsLoadGoodsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending camera file name so the restore in onViewCreated can rebuild the photo
        // path.
        outState.putString("imageTime", imageTime);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.fragment_bills_load_goods_uploadIv)
    public void onViewClicked() {
        // add permissions which hasn't grant
        mPermissionList.clear();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(mActivity, permissions[i])
                    != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        if (mPermissionList.isEmpty()) {// 未授予的权限为空，表示都授予了
            showPopwindow();
        } else {// 请求权限方法
            String[] requestPermissions = mPermissionList.toArray(new String[mPermissionList.size()]);//将List转为数组
            // Requests only the missing permissions; the answer comes back to
            // onRequestPermissionsResult under this request code.
            BillsLoadGoodsFragment.this.requestPermissions(requestPermissions, PERMISSION_READ_EXTERNAL_STORAGE);
        }
    }

    public void showPopwindow() {
        // Builds the popup lazily in case initUI has not run yet.
        if (popwindow == null) {
            initPopwindow();
        }
        if (!popwindow.isShowing()) {
            // Anchored at the bottom of the fragment's root view; the window stays dimmed to 0.6
            // until popdismiss restores 1.
            popwindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
            setBackgroundAlpha(0.6f);
        }
    }

    private void initPopwindow() {
        // Only choiceOne (camera) and choiceTwo (gallery) act here; choiceThree does nothing.
        popwindow = new ChoosePopwindow(mActivity, 2);
        popwindow.setOnSelectListener(new ChoosePopwindow.OnSelectListener() {

            @Override
            public void choiceOne(View view) {
                popwindow.dismiss();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= 24) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    ContentValues contentValues = new ContentValues(1);
                    // imageTime is assigned inside the path expression, so the saved file name
                    // matches the one rebuilt in onActivityResult.
                    contentValues.put(MediaStore.Images.Media.DATA, Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES) + File.separator + (imageTime = TimeUtils.getCurrentTime()) + ".jpg");
                    Uri uri = mActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    // Request code 2 marks a camera result in onActivityResult.
                    startActivityForResult(intent, 2);
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES) + File.separator +
                            (imageTime = TimeUtils.getCurrentTime()) + ".jpg")));
                    startActivityForResult(intent, 2);
                }

            }

            @Override
            public void choiceTwo(View view) {
                popwindow.dismiss();
                // Request code 1 below marks a gallery result.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, 1);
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
                // Undoes the 0.6 dimming from showPopwindow whenever the popup closes, however it
                // was closed.
                setBackgroundAlpha(1f);
            }
        });
    }

    public void setBackgroundAlpha(float alpha) {
        // Changes the alpha of the whole activity window, not just this fragment; FLAG_DIM_BEHIND
        // is added on every call.
        Window window = mActivity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_READ_EXTERNAL_STORAGE) {
            // The chooser opens only when every requested permission is granted.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                // Any single denial turns granted false, e.g. [GRANTED, DENIED] -> false.
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                showPopwindow();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                //相册
                if (resultCode == Activity.RESULT_OK) {
                    // Resolves the picked item to a file path through its DATA column; if
                    // AppUtils.imagePath returns null, the crop step is skipped.
                    Uri uri = data.getData();
                    ContentResolver cr = mActivity.getContentResolver();
                    Cursor cursor = cr.query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                    if (cursor != null) {
                        String pathUrl = AppUtils.imagePath(cursor);
                        if (pathUrl == null)
                            break;
                        // On API 24+ the path is rewrapped as a FileProvider content URI under the
                        // app's authority for the cropper; older versions pass the gallery URI
                        // through unchanged.
                        if (Build.VERSION.SDK_INT >= 24) {
                            imageUri = FileProvider.getUriForFile(mActivity, "com.velnerio.shippercarrier.fileprovider",
                                    new File(pathUrl));
                        } else {
                            imageUri = uri;
                        }
                        startUCrop();
                    }
                }
                break;
            case 2:
                //相机
                if (resultCode == Activity.RESULT_OK) {
                    // Rebuilds, from imageTime, the exact path used when the camera was launched.
                    File imageFile = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES) + File.separator + imageTime + ".jpg");
                    if (Build.VERSION.SDK_INT >= 24) {
                        imageUri = FileProvider.getUriForFile(mActivity, "com.velnerio.shippercarrier.fileprovider",
                                imageFile);
                        startUCrop();
                    } else {
                        imageUri = Uri.fromFile(imageFile);
                        startUCrop();
                    }
                }
                break;
            case UCrop.REQUEST_CROP:
                // Returns early, without reaching super.onActivityResult, when the cropper sends
                // no data.
                if (data == null) {
                    ToastUtils.showShort(mActivity, "取消");
                    return;
                }
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) {
                    ToastUtils.showShort(mActivity, "取消");
                } else {
                    // Swaps the placeholder icon for the image view before the upload starts.
                    fragmentBillsLoadGoodsUploadIv.setVisibility(View.GONE);
                    fragmentBillsLoadGoodsUploadImgIv.setVisibility(View.VISIBLE);
                    // Logs the cropped file size in whole kilobytes using integer division, e.g.
                    // 150000 bytes -> 146KB.
                    Log.e("uploadFile", new File(resultUri.getPath()).length() / 1024 + "KB");

                    // Uploads the local cropped file; the callback is built with the activity from
                    // getMyContext.
                    AppModel.getInstance().uploadFile(resultUri.getPath(), new BaseApi.CallBack<List<UploadItemEntity>>(getMyContext()) {
                        @Override
                        public void onPreStep() {

                        }

                        @Override
                        public void onNextStep(List<UploadItemEntity> data, String desc) {
                            // Only the first returned entity is used; an empty list leaves
                            // imageUrl unchanged.
                            if (data.size() != 0) {
                                UploadItemEntity entity = data.get(0);
                                // e.g. savedPath "a/b" and savedName "c.jpg" give "a/b/c.jpg",
                                // which confirm later sends to loadGoods.
                                imageUrl = entity.getSavedPath() + "/" + entity.getSavedName();
                                // Shows the uploaded copy from Constant.BASE_IMG plus imageUrl,
                                // bypassing Glide's disk and memory caches so the image is fetched
                                // fresh each time.
                                Glide.with(mActivity)
                                        .load(Constant.BASE_IMG + imageUrl)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                        .error(null)
                                        .placeholder(null)
                                        .into(fragmentBillsLoadGoodsUploadImgIv);
                                ToastUtils.showShort(mActivity, "上传成功");
                            }
                        }

                        @Override
                        public void onErrorStep(Throwable e) {

                        }

                        @Override
                        public void onCompleteStep() {

                        }
                    });
                }
                break;
            case UCrop.RESULT_ERROR:
                final Throwable cropError = UCrop.getError(data);
                if (cropError != null) {
                    Log.i("RESULT_ERROR", cropError.getMessage());
                }
                break;
        }
        // Reached for every request code except the no-data crop case above, which returns early.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void startUCrop() {
        // Names each crop output by the MD5 of the current time in milliseconds, inside the public
        // Pictures directory.
        destinationUri = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "crop_" +
                (cropTime = CommonUtils.MD5(Calendar.getInstance().getTimeInMillis() + "")) +
                ".jpg"));
        UCrop uCrop = UCrop.of(imageUri, destinationUri);
        UCrop.Options options = new UCrop.Options();
        // Sets the gestures for the three crop tabs; the remaining options style the cropper and
        // save the result as JPEG at quality 60.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(mActivity, R.color.main_color));
        options.setStatusBarColor(ActivityCompat.getColor(mActivity, R.color.main_color));
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(60);
        uCrop.withOptions(options);
        // Starting with the fragment routes the result to this fragment's onActivityResult under
        // UCrop.REQUEST_CROP.
        uCrop.start(mActivity, BillsLoadGoodsFragment.this);
    }

    /**
     * Filters the amount field as it is typed and enables confirmTv only for a positive value.
     */
    class MyTextWatcher implements TextWatcher {

        /**
         * Maximum number of digits allowed after the decimal point.
         */
        private static final int DECIMAL_DIGITS = 3;
        private EditText mEt;

        public MyTextWatcher(EditText mEt) {
            this.mEt = mEt;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //小数点后最多保留三位
            if (s.toString().contains(".")) {
                // e.g. "12.34567": 8 - 1 - 2 = 5 > 3, so the text is cut at index 2 + 3 + 1 = 6,
                // giving "12.345". setText re-enters this watcher, which then finds nothing to
                // trim.
                if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                    mEt.setText(s);
                    mEt.setSelection(s.length());
                }
            }
            // A lone "." becomes "0." with the cursor placed after the point.
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                mEt.setText(s);
                mEt.setSelection(2);
            }

            // A leading zero may only be followed by a point: "05" is reset to "0", while "0.5"
            // stays.
            if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    mEt.setText(s.subSequence(0, 1));
                    mEt.setSelection(1);
                    return;
                }
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            String amount = s.toString().trim();
            // Empty text counts as 0, so confirm is disabled.
            if (TextUtils.isEmpty(amount)) {
                amount = "0";
            }
            // A trailing point, as in "12.", leaves the button state as it was until another digit
            // is typed.
            if (amount.endsWith(".")) {
                return;
            }
            if (Double.parseDouble(amount) > 0) {
                confirmTv.setEnabled(true);
            } else {
                confirmTv.setEnabled(false);
            }
            // Amounts above 10,000,000 only raise a toast; the button stays enabled.
            if (Double.parseDouble(amount) > 10000000) {
                ToastUtils.showShort(mActivity, "数量不能大于1000万");
            }
        }
    }

}
