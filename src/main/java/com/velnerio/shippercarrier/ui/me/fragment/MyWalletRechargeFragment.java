/*
 * Lets the user top up a wallet: it shows the account balance, takes an amount and a note, and
 * attaches a proof image that the user photographs or picks, crops and uploads before the button
 * hands all three to the presenter. A tap on the image opens a popup, and its camera and gallery
 * choices start activities whose results arrive in onActivityResult. There each picture goes into
 * a cropper, and the cropped file is then uploaded. State passes between these steps through
 * fields: imageTime names the camera file, imageUri is the crop source, and CCPZimageUrl holds the
 * uploaded path that the button and the popup later read.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.common.Constant;
import com.velnerio.shippercarrier.entity.UploadItemEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.contract.MyWalletRechargeContract;
import com.velnerio.shippercarrier.ui.me.presenter.MyWalletRechargePresenter;
import com.velnerio.shippercarrier.ui.view.ChoosePopwindow;
import com.velnerio.shippercarrier.utils.AppUtils;
import com.velnerio.shippercarrier.utils.ArithmeticUtil;
import com.velnerio.shippercarrier.utils.ClickUtils;
import com.velnerio.shippercarrier.utils.CommonUtils;
import com.velnerio.shippercarrier.utils.EditTextJudgeNumberWatcher;
import com.velnerio.shippercarrier.utils.NumberUtils;
import com.velnerio.shippercarrier.utils.TimeUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Calendar;
import java.util.List;

/**
 * Built with a non-empty constructor; an empty one lets the system re-create this fragment from
 * saved state, where the argument is not kept. The lint check is silenced for that reason.
 */
@SuppressLint("ValidFragment")
public class MyWalletRechargeFragment extends BaseFragment implements MyWalletRechargeContract.ViewPart {

    /**
     * Root layout; the popup is shown at its bottom edge.
     */
    @BindView(R.id.al)
    AutoLinearLayout al;
    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.etNote)
    EditText etNote;
    @BindView(R.id.ivCZPZ)
    ImageView ivCZPZ;
    @BindView(R.id.btnOk)
    Button btnOk;

    /**
     * Created in onViewCreated only when setPresenter has not already supplied one.
     */
    private MyWalletRechargeContract.Presenter presenter;

    // 拍照()
    private ChoosePopwindow popwindow;

    /**
     * Tag stored by initPopwindow; the popup callbacks switch on it, and only the value "一" starts
     * an activity or opens the viewer.
     */
    private String wctmd = "";
    // 选择照片相关
    // 获得图片
    private final static int REQUEST_IMAGE_PICKER1 = 1;
    /**
     * Camera request; its result is read from the file named by imageTime, not from the returned
     * intent.
     */
    private final static int REQUEST_IMAGE_PICKER1_P = 11;
    /**
     * Crop request passed to UCrop, so the cropped output comes back to this fragment under this
     * code; all three request codes must stay distinct because onActivityResult tells results
     * apart by them.
     */
    private final static int REQUEST_IMAGE_PICKER1_C = 111;

    /**
     * Timestamp that names the camera file; it is set when the camera starts and kept in the
     * instance state, because the result handler rebuilds the same path from it.
     */
    private String imageTime;
    /**
     * Source handed to the cropper; each result branch sets it just before calling startUCrop.
     */
    private Uri imageUri;

    /**
     * Server path of the uploaded proof image, built as saved path plus "/" plus saved name; it is
     * null until an upload succeeds, and both the popup choice and topUp read it.
     */
    private String CCPZimageUrl;

    private String intentString;

    /**
     * Used when the system re-creates the fragment; intentString then stays null.
     */
    public MyWalletRechargeFragment() {
    }

    @SuppressLint("ValidFragment")
    public MyWalletRechargeFragment(String intentString) {
        Log.d("adas:", intentString);
        this.intentString = intentString;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_top_up, container, false);
        // Binding must follow inflation so the bound views exist before onViewCreated and loadData
        // use them.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps a presenter passed in through setPresenter instead of replacing it.
        if (presenter == null) {
            presenter = new MyWalletRechargePresenter(this);
        }
        presenter.subscribe();
        etMoney.setSelection(0);
        // Attaches the number watcher with arguments 10 and 2; QuanTiFragment uses 7 and 2 on its
        // own amount field.
        etMoney.addTextChangedListener(new EditTextJudgeNumberWatcher(etMoney, 10, 2));
    }

    @Override
    public void setPresenter(MyWalletRechargeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the camera file name, so a camera result that arrives after re-creation can
            // still find the photo.
            imageTime = savedInstanceState.getString("imageTime");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imageTime", imageTime);
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadData() {

        // CCPZimageUrl is read at click time, so the latest uploaded path goes to topUp, or null
        // if nothing has been uploaded yet.
        ClickUtils.singleClick(btnOk, view -> presenter.topUp(etMoney, CCPZimageUrl, etNote));
        ClickUtils.singleClick(ivCZPZ, new ClickUtils.OnSingleClickListener() {
            @Override
            public void click(View view) {
                // The popup is built with index 3 once an upload has set CCPZimageUrl, and with
                // index 2 before that.
                if (CCPZimageUrl != null) {
                    initPopwindow("一", 3);
                } else {
                    initPopwindow("一", 2);
                }
            }
        });

        // Fetches the balance on an io thread and sets the text on the main thread. The account
        // value and "100" go to ArithmeticUtil.strDiv with 2, and NumberUtils.getStringNumber
        // formats the result with 2 before display. Errors go to loadError.
        AppModel.getInstance()
                .getB2BAmount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b2BAcountResponse -> {
                    tvBalance.setText(NumberUtils.getStringNumber
                            (ArithmeticUtil.strDiv(b2BAcountResponse.getData
                                    ().getSubSumAccountMoney(), "100", 2), 2));
                }, this::loadError);

    }

    private void loadError(Throwable e) {
    }

    /**
     * 照相
     *
     * @param imgType 凭证
     */
    private void initPopwindow(String imgType, int index) {
        // Stores the tag for the callbacks below, which run later when the user picks a choice.
        wctmd = imgType;
        // A new popup is built on each tap, so its index matches the current upload state.
        popwindow = new ChoosePopwindow(mActivity, index);
        popwindow.setOnSelectListener(new ChoosePopwindow.OnSelectListener() {
            @Override
            public void choiceOne(View v) {
                // 选择拍照
                popwindow.dismiss();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // On API 24 and above the output goes through a new MediaStore row whose DATA
                // column points at Pictures/<imageTime>.jpg, with read permission granted on the
                // intent; below 24 a plain file URI to the same path is passed instead.
                if (Build.VERSION.SDK_INT >= 24) {

                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    ContentValues contentValues = new ContentValues(1);
                    // imageTime is assigned inside this expression; the camera result branch
                    // rebuilds this exact path from it.
                    contentValues.put(MediaStore.Images.Media.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + (imageTime = TimeUtils.getCurrentTime()) + ".jpg");
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, mActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues));

                    switch (wctmd) {
                        case "一":
                            startActivityForResult(intent, REQUEST_IMAGE_PICKER1_P);
                            break;
                    }

                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + (imageTime = TimeUtils.getCurrentTime()) + ".jpg")));
                    switch (wctmd) {
                        case "一":
                            if ("一".equals(wctmd)) {
                                startActivityForResult(intent, REQUEST_IMAGE_PICKER1_P);
                            }
                            break;
                    }

                }
            }

            @Override
            public void choiceTwo(View v) {
                popwindow.dismiss();
                // Gallery pick limited to images; the result comes back under
                // REQUEST_IMAGE_PICKER1 carrying the chosen item's URI.
                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                switch (wctmd) {
                    case "一":
                        if (wctmd.equals("一")) {
                            startActivityForResult(intent, REQUEST_IMAGE_PICKER1);
                        }
                        break;
                }

            }

            @Override
            public void choiceThree(View v) {
                switch (wctmd) {
                    case "一":
                        if (wctmd.equals("一")) {
                            // Hands the current uploaded path to the presenter for the full-screen
                            // view.
                            presenter.fullScreenImage(wctmd, CCPZimageUrl);
                        }
                        break;
                }
            }

            @Override
            public void cancel() {
                popwindow.dismiss();
            }

            @Override
            public void popdismiss() {
                // Restores full opacity when the popup closes, undoing the 0.6 set when it opened.
                setBackgroundAlpha(1);
            }
        });
        // Shows the popup at the bottom of the root layout and dims the window to alpha 0.6.
        if (!popwindow.isShowing()) {
            popwindow.showAtLocation(al, Gravity.BOTTOM, 0, 0);
            setBackgroundAlpha((float) 0.6);

        }
    }

    // 设置添加屏幕的背景透明度
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the hosting activity's whole window, so everything behind the popup
        // fades; a value of 1 returns it to normal.
        Window window = mActivity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private void startUCrop(int requestCode) {

        // Crop output goes to Pictures under "crop_" plus the MD5 of the current time in
        // milliseconds, so each call makes a new file name.
        Uri destinationUri = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "crop_" + CommonUtils.MD5(Calendar.getInstance().getTimeInMillis() + "") + ".jpg"));

        // The caller must already have set imageUri, since it is the crop source.
        UCrop uCrop = UCrop.of(imageUri, destinationUri);
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(mActivity, R.color.main_color));
        options.setStatusBarColor(ActivityCompat.getColor(mActivity, R.color.main_color));
        // The cropped image is saved as JPEG at quality 60, which keeps the later upload smaller.
        options.setCompressionQuality(60);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);

        uCrop.withOptions(options);
        // Started with this fragment as the target, so the result arrives in this fragment's
        // onActivityResult with the given request code.
        uCrop.start(MyWalletRechargeFragment.this.getActivity(), MyWalletRechargeFragment.this, requestCode);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case REQUEST_IMAGE_PICKER1:

                Log.e("GifHeaderParser", "REQUEST_IMAGE_PICKER1");

                if (resultCode == Activity.RESULT_OK) {

                    // Resolves the picked item's URI to a file path through its DATA column.
                    Uri uri = data.getData();
                    Cursor cursor = mActivity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    if (cursor != null) {
                        // An empty cursor or a missing column leaves path null and nothing is
                        // cropped.
                        String path = AppUtils.imagePath(cursor);
                        if (path == null) {
                            break;
                        }

                        // From API 24 the path is wrapped in a FileProvider URI under the app's
                        // authority, in place of the raw pick URI.
                        if (Build.VERSION.SDK_INT >= 24) {
                            uri = FileProvider.getUriForFile(mActivity, "com.velnerio.shippercarrier.fileprovider", new File(path));
                        }
                        imageUri = uri;

                        startUCrop(REQUEST_IMAGE_PICKER1_C);

                    }

                }
                break;
            case REQUEST_IMAGE_PICKER1_P:
                Log.e("GifHeaderParser", "REQUEST_IMAGE_PICKER1_P");
                if (resultCode == Activity.RESULT_OK) {
                    // Rebuilds the path from imageTime, which the saved instance state keeps if
                    // the fragment was re-created meanwhile.
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + imageTime + ".jpg");
                    if (Build.VERSION.SDK_INT >= 24) {
                        Uri uri = FileProvider.getUriForFile(mActivity, "com.velnerio.shippercarrier.fileprovider", file);
                        imageUri = uri;
                        startUCrop(REQUEST_IMAGE_PICKER1_C);
                    } else {
                        Uri uri = Uri.fromFile(file);
                        imageUri = uri;
                        startUCrop(REQUEST_IMAGE_PICKER1_C);
                    }
                }
                break;
            case REQUEST_IMAGE_PICKER1_C:
                Log.e("GifHeaderParser", "REQUEST_IMAGE_PICKER1_C");
                // No intent, or no output URI, means the crop was dismissed; a short toast is
                // shown and nothing is uploaded.
                if (data == null) {
                    ToastUtils.showShort(mActivity, "取消");
                } else if (UCrop.getOutput(data) == null) {
                    ToastUtils.showShort(mActivity, "取消");

                } else {
                    // Logs the crop size in whole kilobytes by integer division, so a 2,560-byte
                    // file logs as 2KB.
                    Log.e("uploadFile", new File
                            (UCrop.getOutput(data).getPath()).length() / 1024 + "KB");
                    AppModel.getInstance()
                            .uploadFile(UCrop.getOutput(data).getPath(), new BaseApi.CallBack<List<UploadItemEntity>>
                                    (mActivity) {
                                @Override
                                public void onPreStep() {

                                }

                                @Override
                                public void onNextStep(List<UploadItemEntity> beans, String
                                        requestCode) {
                                    // Only the first returned item is used; an empty list leaves
                                    // CCPZimageUrl and the image unchanged.
                                    if (beans.size() != 0) {
                                        UploadItemEntity uploadItemEntity = beans.get(0);
                                        CCPZimageUrl = uploadItemEntity.getSavedPath() + "/" +
                                                uploadItemEntity.getSavedName();

                                        // Loads from Constant.BASE_IMG plus the relative path and
                                        // skips both memory and disk caches, so the view shows a
                                        // fresh copy instead of one cached under the same URL.
                                        Glide.with(mActivity)
                                                .load(Constant.BASE_IMG +
                                                        CCPZimageUrl)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true)
                                                .error(null)
                                                .placeholder(null)
                                                .into(ivCZPZ);
                                    }
                                }

                                @Override
                                public void onErrorStep(Throwable throwable) {

                                }

                                @Override
                                public void onCompleteStep() {

                                }
                            });

                }

                break;
            case UCrop.RESULT_ERROR:

                // Logs the cropper's error message when UCrop.getError returns one.
                final Throwable cropError = UCrop.getError(data);
                if (cropError != null) {
                    Log.i("RESULT_ERROR", cropError.getMessage());
                }
                break;
        }


    }

}
