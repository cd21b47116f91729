/*
 * Fills the profile screen and steers the user toward company certification. For shipper users,
 * initData shows the locally stored name and mobile. For other roles it starts two independent
 * requests, company info and settlement totals, whose callbacks fill the header, avatar, status
 * and counters in whichever order they return. A "-1" auth status opens a reminder dialog whose
 * confirm button runs intentRenZheng. That method fetches company info again and opens either
 * certification or the profile editor. mContext is assigned in subscribe and shared by all
 * requests and the dialog.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.common.Constant;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.activity.RealNameAuthenticationActivity;
import com.velnerio.shippercarrier.ui.me.activity.SetMyInfoActivity;
import com.velnerio.shippercarrier.ui.me.contract.MeContract;
import com.velnerio.shippercarrier.ui.me.entity.MyInfoResponse;
import com.velnerio.shippercarrier.ui.me.entity.QYMyInfoResponse;
import com.velnerio.shippercarrier.utils.SP;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.velnerio.shippercarrier.widget.CommonDialog;

import org.greenrobot.eventbus.EventBus;

public class MePresenter implements MeContract.Presenter {

    private MeContract.ViewPart viewPart;
    private BaseActivity mContext;
    /**
     * Built on the first showDialog call and reused after that.
     */
    private CommonDialog commonDialog;


    public MePresenter(MeContract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        viewPart.initUIAndData();
        // Assigned after initUIAndData returns. The requests and the dialog all read this field.
        mContext = viewPart.getMyContext();
    }

    @Override
    public void initData(ImageView touxiang, TextView dispName, TextView account, TextView status, TextView volume, TextView accumulativeCourse, TextView cumulativeWeight) {
        // The role comes from preferences under roleType, and only an exact "ShipperUser" skips
        // the network.
        if ("ShipperUser".equals(SPUtils.get(mContext, SPKey.roleType, ""))) {
            dispName.setText(SP.getDispName(mContext));
            account.setText(SP.getMobile(mContext));
        } else {
            // Both requests use the stored id, or an empty string if none is stored, and run
            // independently. Either set of views can fill first, and one request can fail while
            // the other succeeds.
            AppModel.getInstance().queryCompanyInfo((String) SPUtils.get(mContext, SPKey.id, ""), new BaseApi.CallBack<QYMyInfoResponse>(mContext) {
                @Override
                public void onPreStep() {
                    Log.d(EventBus.TAG, "onErrorStep: ");
                }

                @Override
                public void onNextStep(QYMyInfoResponse qyMyInfoResponse, String message) {
                    Log.d(EventBus.TAG, "onNextStep: " + qyMyInfoResponse);
                    // A null body leaves every view unchanged.
                    if (qyMyInfoResponse == null) {
                        return;
                    }
                    // The name view shows the contact person and the account view shows the
                    // company name, which is also saved to preferences.
                    dispName.setText(qyMyInfoResponse.getContacts());
                    account.setText(qyMyInfoResponse.getCompanyName());
                    SPUtils.put(mContext, SPKey.companyName, qyMyInfoResponse.getCompanyName());
                    // The avatar is loaded twice from the same URL. The first load goes straight
                    // into the view with no disk cache. The second loads a bitmap into a
                    // RoundedBitmapDrawable target, which replaces the image when it arrives.
                    Glide.with(mContext)
                            .load(Constant.BASE_IMG + qyMyInfoResponse.getImage())
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(false)
                            .error(null)
                            .placeholder(null)
                            .into(touxiang);
                    Glide.with(mContext).load(Constant.BASE_IMG + qyMyInfoResponse.getImage()).asBitmap().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.default_user).into(new BitmapImageViewTarget(touxiang) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // The drawable is created here with no corner radius or circular flag
                            // set.
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            touxiang.setImageDrawable(circularBitmapDrawable);
                        }
                    });
                    Log.d(EventBus.TAG, "AuthStatus: " + qyMyInfoResponse.getAuthStatus());
                    // Codes "0", "1", "2" and "-1" map to pending, certified, rejected and
                    // uncertified, and only "-1" opens the dialog. Any other value leaves the
                    // status text as it was.
                    switch (qyMyInfoResponse.getAuthStatus()) {
                        case "0":
                            status.setText("待审核");
                            break;
                        case "1":
                            status.setText("已认证");
                            break;
                        case "2":
                            status.setText("未通过");
                            break;
                        case "-1":
                            status.setText("未认证");
                            showDialog();
                            break;
                    }

                }

                @Override
                public void onErrorStep(Throwable e) {
                    Log.d(EventBus.TAG, "onErrorStep: " + e);

                }

                @Override
                public void onCompleteStep() {
                    Log.d(EventBus.TAG, "onErrorStep: ");
                }
            });
            AppModel.getInstance().settlementCount((String) SPUtils.get(mContext, SPKey.id, ""), new BaseApi.CallBack<MyInfoResponse.RenZheng>(mContext) {
                @Override
                public void onPreStep() {
                    Log.d(EventBus.TAG, "onErrorStep: ");

                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onNextStep(MyInfoResponse.RenZheng renZheng, String message) {
                    Log.d(EventBus.TAG, "onNextStep: " + renZheng);
                    // Each total gets its unit appended. For example, volume 12 becomes "12单" and
                    // course 350 becomes "350公里".
                    volume.setText(renZheng.getVolume() + "单");
                    accumulativeCourse.setText(renZheng.getAccumulativeCourse() + "公里");
                    cumulativeWeight.setText(renZheng.getCumulativeWeight() + "吨");

                }

                @Override
                public void onErrorStep(Throwable e) {
                    Log.d(EventBus.TAG, "onErrorStep: " + e);


                }

                @Override
                public void onCompleteStep() {
                    Log.d(EventBus.TAG, "onErrorStep: ");


                }
            });
        }
    }


    @Override
    public void unsubscribe() {

    }

    @Override
    public void intentRenZheng() {
        // Company info is fetched again here rather than reused from initData, so the check sees
        // the server's current data.
        AppModel.getInstance().queryCompanyInfo((String) SPUtils.get(mContext, SPKey.id, ""), new BaseApi.CallBack<QYMyInfoResponse>(mContext) {
            @Override
            public void onPreStep() {
                Log.d(EventBus.TAG, "onErrorStep: ");
            }

            @Override
            public void onNextStep(QYMyInfoResponse qyMyInfoResponse, String message) {
                Log.d(EventBus.TAG, "onNextStep: " + qyMyInfoResponse);
                // Only null counts as missing. An empty string passes, so a profile with blank
                // fields still opens certification.
                if (qyMyInfoResponse != null && qyMyInfoResponse.getCompanyName() != null
                        && qyMyInfoResponse.getBusinessLicenseNumber() != null
                        && qyMyInfoResponse.getLegalPerson() != null
                        && qyMyInfoResponse.getTelephone() != null
                        && qyMyInfoResponse.getContacts() != null
                        && qyMyInfoResponse.getContactsMobile() != null
                        && qyMyInfoResponse.getMail() != null
                        && qyMyInfoResponse.getProvinceName() != null) {
                    mContext.jumpToActivity(RealNameAuthenticationActivity.class);
                } else {
                    // If any field is null, the user is told to complete the company details and
                    // is sent to SetMyInfoActivity.
                    ToastUtils.showShort(mContext, "请先完善企业资料");
                    mContext.jumpToActivity(SetMyInfoActivity.class);
                }
            }

            @Override
            public void onErrorStep(Throwable e) {
                Log.d(EventBus.TAG, "onErrorStep: " + e);

            }

            @Override
            public void onCompleteStep() {
                Log.d(EventBus.TAG, "onErrorStep: ");
            }
        });
    }


    private void initDialog() {
        commonDialog = new CommonDialog(mContext);
        commonDialog.setTitle("温馨提示");
        commonDialog.setMessageTv("您的资料未认证，请补充审核资料！");
        // Confirm dismisses the dialog first and then runs the certification check.
        commonDialog.setOnConfirmListener(view -> {
            commonDialog.dismiss();
            intentRenZheng();
        });
    }


    private void showDialog() {
        if (commonDialog == null) {
            initDialog();
        }
        // A single dialog is reused, so repeated "-1" replies do not stack dialogs.
        commonDialog.showDialog();
    }
}
