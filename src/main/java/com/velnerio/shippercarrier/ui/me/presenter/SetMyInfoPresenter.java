/*
 * Loads the signed-in company's profile into a form and sends the edited form back to the server
 * through AppModel. subscribe must run first: it takes the activity from the view, and every later
 * toast, SPUtils read and image load uses that activity. initData fetches the profile, keeps the
 * reply in data, fills the widgets, and locks most fields when the auth status is "1". save reads
 * the same data to reuse the stored avatar and region when the user changed neither, and uses flag
 * so only one edit request is sent at a time.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.cityselect.City;
import com.velnerio.shippercarrier.common.Constant;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.contract.SetMyInfoContract;
import com.velnerio.shippercarrier.ui.me.entity.QYMyInfoResponse;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.velnerio.shippercarrier.utils.ViewUtils;

import org.greenrobot.eventbus.EventBus;

public class SetMyInfoPresenter implements SetMyInfoContract.Presenter {

    private SetMyInfoContract.ViewPart viewPart;
    private BaseActivity mContext;
    /**
     * Profile from the latest queryCompanyInfo reply; stays null until that reply arrives, and is
     * set back to null by a null reply.
     */
    private QYMyInfoResponse data;
    /**
     * True while no edit request is pending; save clears it just before sending and the request's
     * onCompleteStep sets it back, so taps in between are ignored.
     */
    private boolean flag = true;


    public SetMyInfoPresenter(SetMyInfoContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        // mContext is null until this runs, and every other method here uses it for toasts, the
        // stored user id and callbacks.
        mContext = viewPart.getMyContext();
        viewPart.loadData();
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void bigImage(String image) {
        // The argument is the image type, not an image; the image shown is whatever initData
        // stored in data, so nothing is shown before the profile has loaded.
        if (data == null) {
            return;
        }
        ViewUtils.fullScreenImage(mContext, data.getImage());
    }

    @Override
    public void save(String headImgUrl, City city, ImageView ivTouxiang, TextView tvUserName,
                     EditText etQiYeMingCheng, EditText etName, EditText etPhone, TextView tvAddress, EditText etAddressInfo, EditText etQiYeInfo,
                     EditText etFaRenName, EditText etYYZZNo, EditText etEmail, EditText etTel) {

        Log.d(EventBus.TAG, "save: " + headImgUrl);

        // Every field is trimmed, so input made only of spaces counts as empty in the checks
        // below.
        String qiyeMingcheng = etQiYeMingCheng.getText().toString().trim();
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String qiyeAddres = etAddressInfo.getText().toString().trim();
        String qiyexinxi = etQiYeInfo.getText().toString().trim();
        String faRenName = etFaRenName.getText().toString().trim();
        String yyzzNo = etYYZZNo.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        String tel = etTel.getText().toString().trim();

        // 如果headImgUrl为 "" ，说明没有进行选择图片的操作，那么使用initData 赋值的头像地址
        String iTouxiangUri = "".equals(headImgUrl) && data != null ? data.getImage() : headImgUrl;

        // The area text comes from tvAddress, which shows the region set by initData or the
        // city picker.
        String stringAddr = tvAddress.getText().toString().trim();

        // Checks run in a fixed order and return at the first gap, so the user gets one prompt per
        // tap: area, company name, contact name, contact phone, address detail, licence number,
        // legal person, tel, then email.
        if (TextUtils.isEmpty(stringAddr)) {
            ToastUtils.showShort(mContext, "请选择所在区域");
            return;
        }


        if (TextUtils.isEmpty(qiyeMingcheng)) {
            ToastUtils.showShort(mContext, "请输入企业名称");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(mContext, "请输入联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(mContext, "请输入联系人电话");
            return;
        }
        if (TextUtils.isEmpty(qiyeAddres)) {
            ToastUtils.showShort(mContext, "请输入详细地址");
            return;
        }
        if (TextUtils.isEmpty(yyzzNo)) {
            ToastUtils.showShort(mContext, "请输入营业执照编号");
            return;
        }
        if (TextUtils.isEmpty(faRenName)) {
            ToastUtils.showShort(mContext, "请输入法人姓名");
            return;
        }
        if (TextUtils.isEmpty(tel)) {
            ToastUtils.showShort(mContext, "请输入联系人电话");
            return;
        }
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShort(mContext, "请输入电子邮箱");
            return;
        }

        if (city == null && TextUtils.isEmpty(stringAddr)) {
            ToastUtils.showShort(mContext, "请选择所在区域");
            return;
        }


        // Region names and codes start as empty strings and are filled from either the stored
        // profile or the picked City below.
        String provinceCode = "";
        String cityCode = "";
        String regionCode = "";
        String provinceName = "";
        String cityName = "";
        String regionName = "";

        if (city == null && !TextUtils.isEmpty(stringAddr)) {// 没有修改过地址
            // With no City picked, the region names and codes are copied from the profile that
            // initData stored, so the request repeats the values the form was filled with.
            provinceCode = data.getProvinceCode();
            cityCode = data.getCityCode();
            regionCode = data.getRegionCode();
            provinceName = data.getProvinceName();
            cityName = data.getCityName();
            regionName = data.getRegionName();
        } else if (city != null && !TextUtils.isEmpty(stringAddr)) {// 修改过地址

            // A picked City takes precedence over the stored profile; its district fills the
            // region name and code.
            provinceName = city.getProvince();
            cityName = city.getCity();
            regionName = city.getDistrict();
            provinceCode = city.getProvinceCode();
            cityCode = city.getCityCode();
            regionCode = city.getDistrictCode();
        }


        // Only one edit request runs at a time: flag is cleared here and set back only in
        // onCompleteStep, so a second tap before then sends nothing.
        if (flag) {
            flag = false;
            // The user id is read through SPUtils under SPKey.id with an empty-string default; the
            // arguments must follow editCompanyInfo's order, with the three region names after the
            // contact phone and the three codes last.
            AppModel.getInstance().editCompanyInfo((String) SPUtils.get(mContext, SPKey.id, ""), iTouxiangUri, qiyeMingcheng, name, phone
                    , provinceName, cityName, regionName, qiyeAddres, qiyexinxi, yyzzNo, faRenName, tel, email,
                    provinceCode, cityCode, regionCode, new BaseApi.CallBack<Object>(mContext) {

                        @Override
                        public void onPreStep() {

                        }

                        @Override
                        public void onNextStep(Object response, String message) {
                            ToastUtils.showShort(mContext, message);
                            Log.d(EventBus.TAG, "onNextStep: " + response);

                            // On success the server's message is toasted and the activity is
                            // finished, closing the form.
                            mContext.finish();
                        }

                        @Override
                        public void onErrorStep(Throwable throwable) {

                        }

                        @Override
                        public void onCompleteStep() {

                            // Re-enables save once the request has ended.
                            flag = true;
                        }
                    }
            );
        }


    }

    /**
     * Queries the profile for the stored user id and fills the passed views when the reply
     * arrives; the views are captured by the callback, so the form is filled asynchronously after
     * this method returns.
     */
    @Override
    public void initData(ImageView ivTouxiang, TextView tvUserName, EditText etQiYeMingCheng, EditText etName
            , EditText etPhone, TextView tvAddress, EditText etAddressInfo, EditText etQiYeInfo, EditText etFaRenName
            , EditText etYYZZNo, EditText etEmail, EditText etTel, ImageView ivRightArrow) {
        AppModel.getInstance().queryCompanyInfo((String) SPUtils.get(mContext, SPKey.id, ""), new BaseApi.CallBack<QYMyInfoResponse>(
                mContext) {

            @Override
            public void onPreStep() {
                Log.d(EventBus.TAG, "onErrorStep: ");
            }

            @Override
            public void onNextStep(QYMyInfoResponse response, String message) {
                Log.d(EventBus.TAG, "onNextStep: " + response);

                // data is assigned before the null check, so a null response leaves data null.
                data = response;
                if (response == null) {
                    return;
                }

                etFaRenName.setText(response.getLegalPerson());
                etYYZZNo.setText(response.getBusinessLicenseNumber());
                etEmail.setText(response.getMail());
                etTel.setText(response.getTelephone());

                tvUserName.setText(response.getLoginName());
                etQiYeMingCheng.setText(response.getCompanyName());
                etName.setText(response.getContacts());
                etPhone.setText(response.getContactsMobile());
                etAddressInfo.setText(response.getCompanyAddress());
                etQiYeInfo.setText(response.getCompanyIntroduce());

                // The area line is built only when a province name exists, by plain concatenation
                // with no separator; for names P, C and R it shows PCR, the same text that save
                // later reads from tvAddress.
                if (response.getProvinceName() != null) {
                    tvAddress.setText(response.getProvinceName() + response.getCityName() + response.getRegionName());
                }

                // The avatar path is appended to Constant.BASE_IMG; memory cache is skipped, so
                // each load reads the disk cache or the network, and default_user shows until the
                // bitmap is ready.
                Glide.with(mContext)
                        .load(Constant.BASE_IMG + data.getImage())
                        .asBitmap()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.default_user)        //占位图片
                        .into(new BitmapImageViewTarget(ivTouxiang) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                // The loaded bitmap is wrapped in a RoundedBitmapDrawable built
                                // with the activity's resources and set on ivTouxiang in place of
                                // the default target behaviour.
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                                ivTouxiang.setImageDrawable(circularBitmapDrawable);
                            }
                        });

                // Context.getDrawable(int) needs API level 21 or later.
                Drawable drawable = mContext.getDrawable(R.drawable.arrow_left);
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                // A switch on a String throws NullPointerException when getAuthStatus returns
                // null; a value other than the four cases leaves the form unchanged.
                switch (data.getAuthStatus()) {
                    // Statuses -1, 0 and 2 keep every field editable and show the arrow on the
                    // area line.
                    case "-1":
                    case "0":
                        tvAddress.setCompoundDrawables(null, null, drawable, null);//只放右边
                        break;
                    // Status 1 locks the company, contact, address and licence fields and removes
                    // the area arrow; among the form's text fields only the introduction stays
                    // editable.
                    case "1":

                        setEditText(etFaRenName);
                        setEditText(etYYZZNo);
                        setEditText(etEmail);
                        setEditText(etTel);

                        tvAddress.setCompoundDrawables(null, null, null, null);
                        setEditText(etQiYeMingCheng);
                        setEditText(etName);
                        setEditText(etPhone);
                        setEditText(etAddressInfo);

                        // Turns off focus on the area line and drops whatever click handler the
                        // view set on it, so tapping it does nothing.
                        tvAddress.setFocusable(false);
                        tvAddress.setFocusableInTouchMode(false);
                        tvAddress.setOnClickListener(null);

                        break;
                    case "2":
                        tvAddress.setCompoundDrawables(null, null, drawable, null);//只放右边
                        break;
                }
            }

            @Override
            public void onErrorStep(Throwable throwable) {
                Log.d(EventBus.TAG, "onErrorStep: " + throwable);
            }

            @Override
            public void onCompleteStep() {
                Log.d(EventBus.TAG, "onErrorStep: ");
            }
        });
    }

    /**
     * Makes a field read-only for input by turning off focus in both touch and non-touch modes and
     * removing its click listener; its text is left as it is.
     */
    private void setEditText(EditText editText) {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setOnClickListener(null);
    }
}
