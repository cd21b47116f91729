/*
 * Lets the user edit their profile and avatar. Views are bound in onCreateView, and the presenter
 * fills them in loadData and saves them when any String event arrives on the default EventBus.
 * Tapping the header opens a chooser. Camera and gallery results both go to the cropper, and the
 * cropped file is uploaded; the returned server path is kept in touXiangImageUrl and later passed
 * to presenter.save. The address picker returns a City that is formatted into tvAddress and kept
 * for saving. imageTime links the camera launch to its result, so it is written into the saved
 * instance state.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.cityselect.City;
import com.velnerio.shippercarrier.cityselect.NetCitySelectActivity;
import com.velnerio.shippercarrier.entity.UploadItemEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.contract.SetMyInfoContract;
import com.velnerio.shippercarrier.ui.me.presenter.SetMyInfoPresenter;
import com.velnerio.shippercarrier.ui.view.ChoosePopwindow;
import com.velnerio.shippercarrier.utils.AppUtils;
import com.velnerio.shippercarrier.utils.TimeUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.yalantis.ucrop.UCrop;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view half of SetMyInfoContract, while the presenter owns loading and saving of the
 * field values.
 */
public class SetMyInfoFragment extends BaseFragment implements SetMyInfoContract.ViewPart {
    @BindView(R.id.tvBack)
    ImageView tvBack;
    @BindView(R.id.tvSave)
    TextView tvSave;

    @BindView(R.id.llToolbarAddFriend)
    AutoLinearLayout llToolbarAddFriend;

    @BindView(R.id.ivHeader)
    RoundedImageView imTouxiang;

    @BindView(R.id.lay_touxiang)
    LinearLayout layTouxiang;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.etQiYeMingCheng)
    EditText etQiYeMingCheng;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPhone)
    EditText etPhone;

    @BindView(R.id.lay_name)
    LinearLayout layName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.etAddressInfo)
    EditText etAddressInfo;
    @BindView(R.id.etQiYeInfo)
    EditText etQiYeInfo;

    /**
     * Request codes used in onActivityResult: 11 is a camera shot, 1 is a gallery pick, and 111 is
     * the crop that both of those results start.
     */
    static final int REQUEST_IMAGE_PICKER1_P = 11;
    static final int REQUEST_IMAGE_PICKER1 = 1;
    static final int REQUEST_IMAGE_PICKER1_C = 111;

    private SetMyInfoContract.Presenter presenter;
    /**
     * The Uri handed to the cropper, set just before each crop is started.
     */
    private Uri imageUri;
    /**
     * Stays empty until an upload succeeds; then it holds savedPath + "/" + savedName, for example
     * "img/2" + "/" + "a.jpg" gives "img/2/a.jpg".
     */
    private String touXiangImageUrl = "";
    /**
     * Timestamp that names the camera file Pictures/<imageTime>.jpg.
     */
    private String imageTime;

    /**
     * A new popup is built on every initPopwindow call.
     */
    private ChoosePopwindow popwindow;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Holds the which argument of the last chooser; only "一" starts the camera or the gallery, and
     * choiceThree passes it to presenter.bigImage.
     */
    private String wctmd = "";
    @BindView(R.id.etFaRenName)
    EditText etFaRenName;
    @BindView(R.id.etYYZZNo)
    EditText etYYZZNo;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etTel)
    EditText etTel;

    /**
     * Stays null until the city picker returns; it is passed to presenter.save unchanged.
     */
    private City city;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A presenter given earlier through setPresenter is kept; otherwise one is created here
        // before subscribe runs.
        if (presenter == null) {
            presenter = new SetMyInfoPresenter(this);
        }
        presenter.subscribe();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_userinfo, container, false);
        // Binding must finish before onViewCreated, because the presenter receives these view
        // fields in loadData and save.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Nullable
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void loadData() {
        // The presenter fills each passed view with the stored profile; the last argument is
        // passed as null.
        presenter.initData(imTouxiang, tvUserName, etQiYeMingCheng, etName, etPhone, tvAddress, etAddressInfo, etQiYeInfo, etFaRenName, etYYZZNo, etEmail, etTel, null);

    }

    @Override
    public void setPresenter(SetMyInfoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.tvBack, R.id.tvSave, R.id.llToolbarAddFriend, R.id.ivHeader, R.id.lay_touxiang, R.id.tvAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                getActivity().finish();
                break;
            case R.id.ivHeader:
                // Both avatar views open the same chooser, with tag "一" and popup type 3.
                initPopwindow("一", 3);
                break;
            case R.id.lay_touxiang:
                initPopwindow("一", 3);
                break;
            case R.id.tvAddress:
                // The "addLine" extra goes to the city picker; the reply is handled under request
                // code 8 and result code 8 at the end of onActivityResult.
                Intent intent = new Intent(mActivity, NetCitySelectActivity.class);
                intent.putExtra("addLine", true);
                startActivityForResult(intent, 8);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registration in onCreate, so events stop reaching the
        // fragment once it is destroyed.
        super.onDestroy();
        // 注销event bus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera file name when the fragment is recreated while the camera app is
        // open.
        if (savedInstanceState != null) {
            imageTime = savedInstanceState.getString("imageTime");
        }
        // 注册event bus
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check matters because EventBus throws if the same subscriber is
            // registered twice.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps imageTime across recreation; onCreate reads it back.
        outState.putString("imageTime", imageTime);
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(String moonEvent) {
        Log.d("", "sdsdsd");
        presenter.save(touXiangImageUrl, city, imTouxiang, tvUserName, etQiYeMingCheng, etName, etPhone, tvAddress, etAddressInfo, etQiYeInfo, etFaRenName, etYYZZNo, etEmail, etTel);
    }

    @NonNull
    private StringBuilder getAddress(City city) {
        StringBuilder s = new StringBuilder();
        s.append(city.getProvince() != null && (city.getProvince().contains("省") || city.getProvince().contains("自治区")) ? city.getProvince() : "")
                .append(null != city.getCity() ? city.getCity() : "")
                .append(null != city.getDistrict() ? city.getDistrict() : "");
        return s;
    }

    private void initPopwindow(String which, int type) {
        wctmd = which;
        popwindow = new ChoosePopwindow(mActivity, type);
        popwindow.setOnSelectListener(new ChoosePopwindow.OnSelectListener() {
            @Override
            public void choiceOne(View view) {
                popwindow.dismiss();
                Intent takeIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= 24) {
                    takeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    ContentValues contentValues = new ContentValues(1);
                    // imageTime has to survive until onActivityResult, which rebuilds the same
                    // Pictures/<imageTime>.jpg path to find the photo; the saved state keeps it.
                    imageTime = TimeUtils.getCurrentTime();
                    contentValues.put(MediaStore.Images.Media.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + imageTime + ".jpg");
                    takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, mActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues));
                    if ("一".equals(wctmd)) {
                        startActivityForResult(takeIntent, REQUEST_IMAGE_PICKER1_P);
                    }
                } else {
                    imageTime = TimeUtils.getCurrentTime();
                    // Below API 24 a plain file Uri to the same path is passed to the camera.
                    takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            + File.separator + imageTime + ".jpg")));
                    if ("一".equals(wctmd)) {
                        startActivityForResult(takeIntent, REQUEST_IMAGE_PICKER1_P);
                    }
                }

            }

            @Override
            public void choiceTwo(View view) {
                popwindow.dismiss();
                // The picked image comes back under REQUEST_IMAGE_PICKER1 as a content Uri.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                if ("一".equals(wctmd)) {
                    startActivityForResult(intent, REQUEST_IMAGE_PICKER1);
                }
            }

            @Override
            public void choiceThree(View view) {
                // The popup is left open here; the presenter gets the chooser tag.
                presenter.bigImage(wctmd);
            }

            @Override
            public void cancel() {
                popwindow.dismiss();
            }

            @Override
            public void popdismiss() {
                //恢复背景亮度
                AppUtils.setBackgroundAlpha(mActivity, 1f);
            }

        });

        // The background stays dimmed to 0.6 until popdismiss restores it to 1.
        if (!popwindow.isShowing()) {
            popwindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
            //置背景为灰色
            AppUtils.setBackgroundAlpha(mActivity, 0.6f);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE_PICKER1_P) {
            Log.e("GifHeaderParser", "REQUEST_IMAGE_PICKER1_P");
            if (resultCode == Activity.RESULT_OK) {
                // Rebuilds the camera output path from imageTime, so imageTime must still hold the
                // value set when the camera was launched.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + imageTime + ".jpg");
                if (Build.VERSION.SDK_INT >= 24) {
                    // On API 24 and above the file is wrapped in a FileProvider Uri before it goes
                    // to the cropper.
                    imageUri = FileProvider.getUriForFile(mActivity, "com.velnerio.shippercarrier.fileprovider", file);
                    AppUtils.startUCropForFragment(mActivity, this, REQUEST_IMAGE_PICKER1_C, imageUri);
                } else {
                    imageUri = Uri.fromFile(file);
                    AppUtils.startUCropForFragment(mActivity, this, REQUEST_IMAGE_PICKER1_C, imageUri);
                }
            }
        }

        if (requestCode == REQUEST_IMAGE_PICKER1) {
            Log.e("GifHeaderParser", "REQUEST_IMAGE_PICKER1");
            if (resultCode == Activity.RESULT_OK) {
                Uri selectedImage = data.getData();
                // Queries the DATA column for the picked image's file path; if the cursor is null,
                // nothing is cropped.
                Cursor cursor = mActivity.getContentResolver().query(selectedImage, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (cursor != null) {
                    String imagePath = AppUtils.imagePath(cursor);
                    // Without a file path the picked content Uri itself is cropped.
                    if (Build.VERSION.SDK_INT >= 24 && imagePath != null) {
                        imageUri = FileProvider.getUriForFile(mActivity, "com.velnerio.shippercarrier.fileprovider", new File(imagePath));
                        AppUtils.startUCropForFragment(mActivity, this, REQUEST_IMAGE_PICKER1_C, imageUri);
                    } else {
                        imageUri = selectedImage;
                        AppUtils.startUCropForFragment(mActivity, this, REQUEST_IMAGE_PICKER1_C, imageUri);
                    }
                }
            }
        }


        if (requestCode == REQUEST_IMAGE_PICKER1_C) {
            Log.e("GifHeaderParser", "REQUEST_IMAGE_PICKER1_C");
            // A missing result or a missing crop output is reported as a cancel, and nothing is
            // uploaded.
            if (data == null) {
                ToastUtils.showShort(mActivity, "取消");
                return;
            }
            if (UCrop.getOutput(data) == null) {
                ToastUtils.showShort(mActivity, "取消");
                return;
            }
            File file = new File(UCrop.getOutput(data).getPath());
            // The size is logged with integer division, so 1500 bytes logs as "1KB".
            Log.e("uploadFile", file.length() / 1024 + "KB");
            AppModel.getInstance().uploadFile(UCrop.getOutput(data).getPath(), new BaseApi.CallBack<List<UploadItemEntity>>(mActivity) {
                @Override
                public void onPreStep() {

                }

                @Override
                public void onNextStep(List<UploadItemEntity> uploadItemEntity, String errorMsg) {
                    // Only the first returned item is used; an empty list leaves touXiangImageUrl
                    // unchanged.
                    if (uploadItemEntity.size() != 0) {
                        UploadItemEntity bean = uploadItemEntity.get(0);
                        // The avatar shows the local cropped file, not the uploaded path, and both
                        // caches are bypassed so a new crop is not hidden by an older image.
                        touXiangImageUrl = bean.getSavedPath() + "/" + bean.getSavedName();
                        //关闭硬盘缓存，跳过内存缓存
                        Glide.with(mActivity)
                                .load(file)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .error(null)
                                .placeholder(null)
                                .into(imTouxiang);
                    }

                }

                @Override
                public void onCompleteStep() {

                }

                @Override
                public void onErrorStep(java.lang.Throwable e) {

                }
            });
        }


        // UCrop.RESULT_ERROR is compared as a request code, as elsewhere. The crop error is only logged.
        if (requestCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            if (cropError != null) {
                Log.i("RESULT_ERROR", cropError.getMessage());
            }
        }

        if (requestCode == 8) {
            // The picker reports success with result code 8 and a "city" Parcelable, which is kept
            // for save.
            if (resultCode == 8) {
                city = data.getParcelableExtra("city");
                StringBuilder address = getAddress(city);
                // tvAddress can be null here if the views were unbound before the result arrived.
                if (null != tvAddress)
                    tvAddress.setText(address.toString());
            }
        }
    }
}
