/*
 * Each photo slot i (0-5) runs its own chain. A tap opens a menu; camera, album or preview is
 * chosen; the camera or picker result goes into a UCrop crop, the cropped file is uploaded, and
 * the returned server path goes into uploaded[i] and is shown in images[i]. The slot travels
 * inside the request code, and imageTime links the camera launch to its result, so it is saved
 * across recreation. saved[] is filled by stats and is read only for previews.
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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.base.presenter.NoMvpBasePresenter;
import com.velnerio.shippercarrier.common.Constant;
import com.velnerio.shippercarrier.entity.UploadItemEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.contract.RealNameAuthenticationContract;
import com.velnerio.shippercarrier.ui.me.presenter.RealNameAuthenticationPresenter;
import com.velnerio.shippercarrier.ui.view.ChoosePopwindow;
import com.velnerio.shippercarrier.utils.AppUtils;
import com.velnerio.shippercarrier.utils.CommonUtils;
import com.velnerio.shippercarrier.utils.TimeUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Calendar;
import java.util.List;

/**
 * Enterprise verification: six document photos (business licence, account permit, road transport
 * permit, taxpayer certificate, legal person's ID front and back) and a submit button. Each photo
 * is taken or picked, cropped and uploaded; submit sends the uploaded paths, and an empty path
 * keeps the one already on the server.
 */
public class RealNameAuthenticationActivity extends NoMvpBaseActivity implements RealNameAuthenticationContract.ViewPart {

    /** Request code bases; the photo slot (0-5) is added to each. */
    private static final int REQUEST_ALBUM = 100;
    /**
     * Decoding example: slot 3 uses 103 for the album, 203 for the camera and 303 for the crop.
     * This works only while there are fewer than 100 slots.
     */
    private static final int REQUEST_CAMERA = 200;
    private static final int REQUEST_CROP = 300;

    /**
     * This order sets the index used in images, uploaded, saved, SLOT_NAMES and the argument order
     * of presenter.btnOk, initData and stats, so all of them must change together.
     */
    private static final int[] IMAGE_IDS = {R.id.ivYYZZ, R.id.ivKHXKZ, R.id.ivDLYS, R.id.ivNSR, R.id.ivFRSFZZM, R.id.ivFRSFZFM};
    /**
     * Preview titles, indexed by slot.
     */
    private static final String[] SLOT_NAMES = {"一", "二", "三", "四", "五", "六"};

    /**
     * Filled in onCreate from IMAGE_IDS, one view per slot.
     */
    private final ImageView[] images = new ImageView[IMAGE_IDS.length];
    /** Paths uploaded on this screen, "" until a photo of that slot is uploaded. */
    private final String[] uploaded = {"", "", "", "", "", ""};
    /** Paths already on the server, as given by stats. */
    private final String[] saved = {"", "", "", "", "", ""};

    private RealNameAuthenticationContract.Presenter presenter;
    /**
     * Replaced with a new window on each photo tap. The listener callbacks dismiss this field,
     * which is the most recently shown window.
     */
    private ChoosePopwindow popwindow;
    /**
     * The file name stem of the pending camera photo. The camera result rebuilds the file path
     * from it.
     */
    private String imageTime;
    private Button btnOk;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_real_name_authentication;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle_center("企业认证");
        // The camera app may run while this activity is recreated, so imageTime is restored here.
        // Without it, the camera result would look for a file named "null.jpg".
        if (savedInstanceState != null) {
            imageTime = savedInstanceState.getString("imageTime");
        }
        for (int i = 0; i < IMAGE_IDS.length; i++) {
            // A final copy of the index, so each lambda keeps its own slot.
            final int slot = i;
            images[i] = findViewById(IMAGE_IDS[i]);
            images[i].setOnClickListener(v -> initPopwindow(slot));
        }
        btnOk = findViewById(R.id.btnOk);
        // presenter is read when the button is clicked, so it can be created after this listener
        // is set up. Every slot is sent as it stands, with "" for slots not re-uploaded here.
        btnOk.setOnClickListener(v -> presenter.btnOk(uploaded[0], uploaded[1], uploaded[2], uploaded[3], uploaded[4], uploaded[5]));
        if (presenter == null) {
            presenter = new RealNameAuthenticationPresenter(this);
        }
        presenter.subscribe();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate.
        outState.putString("imageTime", imageTime);
    }

    @Override
    public void loadData() {
        // The presenter gets all six image views and the button in slot order.
        presenter.initData(images[0], images[1], images[2], images[3], images[4], images[5], btnOk);
    }

    @Override
    public void stats(String yyzz, String khxkz, String dlys, String nsr, String frsfzzm, String frsfzfm, String checkStatus) {
        // Server paths are kept only for previews. Submit always sends uploaded[], not these.
        // checkStatus is not stored.
        saved[0] = yyzz;
        saved[1] = khxkz;
        saved[2] = dlys;
        saved[3] = nsr;
        saved[4] = frsfzzm;
        saved[5] = frsfzfm;
    }

    private void initPopwindow(int slot) {
        // The window is dimmed to 0.6 alpha while this menu shows, and popdismiss restores full
        // alpha. Every way of closing the menu goes through dismiss, so the dim is always undone.
        popwindow = new ChoosePopwindow(mActivity, 3);
        popwindow.setOnSelectListener(new ChoosePopwindow.OnSelectListener() {
            @Override
            public void choiceOne(View view) {
                popwindow.dismiss();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // imageTime is set just before launch and read again in onActivityResult to find
                // the same file.
                imageTime = TimeUtils.getCurrentTime();
                String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + imageTime + ".jpg";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, path);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues));
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
                }
                startActivityForResult(intent, REQUEST_CAMERA + slot);
            }

            @Override
            public void choiceTwo(View view) {
                popwindow.dismiss();
                // The picker result is a content URI. It is resolved to a file path in
                // onActivityResult.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, REQUEST_ALBUM + slot);
            }

            @Override
            public void choiceThree(View view) {
                popwindow.dismiss();
                // A photo uploaded on this screen wins over the server copy. If both are empty,
                // only the toast shows.
                String path = TextUtils.isEmpty(uploaded[slot]) ? saved[slot] : uploaded[slot];
                if (TextUtils.isEmpty(path)) {
                    ToastUtils.showShort(mActivity, "暂无图片");
                    return;
                }
                presenter.fullScreenImage(SLOT_NAMES[slot], path);
            }

            @Override
            public void cancel() {
                popwindow.dismiss();
            }

            @Override
            public void popdismiss() {
                AppUtils.setBackgroundAlpha(mActivity, 1f);
            }
        });
        popwindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        AppUtils.setBackgroundAlpha(mActivity, 0.6f);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Trace: 203 % 100 = 3, so slot 3, and 203 - 3 = 200 is REQUEST_CAMERA. A code like 150
        // gives slot 50 and returns here. A code below 100 matches no branch.
        int slot = requestCode % 100;
        if (slot >= IMAGE_IDS.length) {
            return;
        }
        // A cancelled camera or picker returns no RESULT_OK, so nothing is cropped and the slot
        // keeps its current image.
        if (requestCode - slot == REQUEST_ALBUM && resultCode == RESULT_OK && data != null) {
            // Reads the DATA column of the picked image so it can be wrapped in a FileProvider
            // URI.
            Cursor cursor = getContentResolver().query(data.getData(), new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                String path = AppUtils.imagePath(cursor);
                // On API 24 and up, a resolved path is shared through FileProvider. If the path
                // cannot be resolved, or on older versions, the picker's own URI goes to UCrop.
                startUCrop(Build.VERSION.SDK_INT >= 24 && path != null ? FileProvider.getUriForFile(mActivity, Constant.FILEPROVIDER, new File(path)) : data.getData(), slot);
            }
        } else if (requestCode - slot == REQUEST_CAMERA && resultCode == RESULT_OK) {
            // Rebuilds the path used at launch from imageTime. It matches only if imageTime was
            // not changed in between.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + imageTime + ".jpg");
            startUCrop(Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(mActivity, Constant.FILEPROVIDER, file) : Uri.fromFile(file), slot);
        } else if (requestCode - slot == REQUEST_CROP) {
            // This branch does not check the result code. Only a missing output URI stops it, with
            // a toast.
            if (data == null || UCrop.getOutput(data) == null) {
                ToastUtils.showShort(mActivity, "取消");
                return;
            }
            // The cropped file's local path is what gets uploaded.
            uploadImage(UCrop.getOutput(data).getPath(), slot);
        }
    }

    private void startUCrop(Uri source, int slot) {
        // The MD5 of the current millisecond gives each crop its own file name in the public
        // Pictures folder, so a new crop does not overwrite an earlier one.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "crop_" + CommonUtils.MD5(Calendar.getInstance().getTimeInMillis() + "") + ".jpg");
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(ActivityCompat.getColor(mActivity, R.color.main_color));
        options.setStatusBarColor(ActivityCompat.getColor(mActivity, R.color.main_color));
        options.setCompressionQuality(60);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // UCrop returns to onActivityResult with REQUEST_CROP + slot, which carries the slot into
        // the crop branch.
        UCrop.of(source, Uri.fromFile(file)).withOptions(options).start(mActivity, REQUEST_CROP + slot);
    }

    private void uploadImage(String path, int slot) {
        // slot is captured here, so a late reply still fills the slot that started the upload.
        AppModel.getInstance().uploadFile(path, new BaseApi.CallBack<List<UploadItemEntity>>(mActivity) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(List<UploadItemEntity> items, String message) {
                // An empty list leaves uploaded[slot] and the image unchanged.
                if (items.size() != 0) {
                    UploadItemEntity item = items.get(0);
                    // Only the first returned item is used. Its path is joined with "/", for
                    // example saved path "a/b" and name "c.jpg" give "a/b/c.jpg".
                    uploaded[slot] = item.getSavedPath() + "/" + item.getSavedName();
                    images[slot].setScaleType(ImageView.ScaleType.FIT_XY);
                    // Both the disk cache and the memory cache are skipped, so the view loads the
                    // freshly uploaded file rather than a cached copy.
                    Glide.with(mActivity).load(Constant.BASE_IMG + uploaded[slot])
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(images[slot]);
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

    @Override
    protected NoMvpBasePresenter createPresenter() {
        return null;
    }

    @Override
    public NoMvpBaseActivity getMyContext() {
        return this;
    }

    @Override
    public void setPresenter(RealNameAuthenticationContract.Presenter presenter) {

    }
}
