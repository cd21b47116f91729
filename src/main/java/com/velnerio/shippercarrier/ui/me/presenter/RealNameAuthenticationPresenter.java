/*
 * Runs the screen where an enterprise views and submits six qualification photos. subscribe stores
 * the view's activity and asks the view to load; initData then fetches the saved record for the
 * stored user id. That callback caches the record in mbaseResponse, sets the submit button and the
 * six image views according to checkStatus, loads each photo with Glide and passes the stored
 * paths back through viewPart.stats. btnOk fills any photo the user has not newly chosen from that
 * cached record, sends all six paths with addEnterpriseAuth and closes the activity on success.
 * subscribe must run before initData, btnOk or fullScreenImage, because each of them uses
 * mContext.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.common.Constant;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.entity.EnterpriseQualificationEntity;
import com.velnerio.shippercarrier.entity.EnterpriseQualificationInfoEntity;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.me.contract.RealNameAuthenticationContract;
import com.velnerio.shippercarrier.utils.SP;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.velnerio.shippercarrier.utils.ViewUtils;

import org.greenrobot.eventbus.EventBus;

public class RealNameAuthenticationPresenter implements RealNameAuthenticationContract.Presenter {

    RealNameAuthenticationContract.ViewPart viewPart;
    /**
     * Assigned only in subscribe, so it stays null until the view has subscribed the presenter.
     */
    NoMvpBaseActivity mContext;
    /**
     * Last record returned by paggingEnterpriseAuth. It is null until that response arrives, and
     * btnOk treats null the same as a record with no items.
     */
    EnterpriseQualificationInfoEntity mbaseResponse;

    public RealNameAuthenticationPresenter(RealNameAuthenticationContract.ViewPart VP) {
        viewPart = VP;

    }

    @Override
    public void subscribe() {
        mContext = viewPart.getMyContext();
        viewPart.loadData();

    }


    @Override
    public void btnOk(String yyzzUri, String khxkzUri, String dlysUri, String ybnsrUri, String frsfzzmUri, String frsfzfmUri) {
        // These start as the caller's values and are replaced only when the matching argument is
        // empty, so a new pick always wins over the stored path.
        String yyzzPath = yyzzUri;
        String khxkzPath = khxkzUri;
        String dlysPath = dlysUri;
        String nsrPath = ybnsrUri;
        String frsfzzmPath = frsfzzmUri;
        String frsfzfmPath = frsfzfmUri;
        if (TextUtils.isEmpty(yyzzUri)){
            // A null record or an empty item list means there is no stored photo to fall back on.
            if (mbaseResponse==null || mbaseResponse.getItemList().size() == 0){
                ToastUtils.showShort(mContext, "请上传营业执照照片");
                return;
            }else if(mbaseResponse.getItemList().size() != 0) {
                // Only an exactly empty stored path is rejected; any other stored value, whatever
                // it holds, is reused as the path to send.
                if ("".equals(mbaseResponse.getItemList().get(0).getYyzzPhoto())) {
                    ToastUtils.showShort(mContext, "请上传营业执照照片");
                    return;
                }else{
                    yyzzPath = mbaseResponse.getItemList().get(0).getYyzzPhoto();
                }
            }
        }
        // The next five blocks repeat the same fallback rule, each reading its own getter on the
        // first stored item.
        if (TextUtils.isEmpty(khxkzUri)){
            if (mbaseResponse==null || mbaseResponse.getItemList().size() == 0){
                ToastUtils.showShort(mContext, "请上传开户许可证照片");
                return;
            }else if(mbaseResponse.getItemList().size() != 0) {
                if ("".equals(mbaseResponse.getItemList().get(0).getKhxkzPhoto())) {
                    ToastUtils.showShort(mContext, "请上传开户许可证照片");
                    return;
                }else{
                    khxkzPath = mbaseResponse.getItemList().get(0).getKhxkzPhoto();
                }
            }
        }
        if (TextUtils.isEmpty(dlysUri)){
            if (mbaseResponse==null || mbaseResponse.getItemList().size() == 0){
                ToastUtils.showShort(mContext, "请上传道路运输证照片");
                return;
            }else if(mbaseResponse.getItemList().size() != 0) {
                if ("".equals(mbaseResponse.getItemList().get(0).getDlysPhoto())) {
                    ToastUtils.showShort(mContext, "请上传道路运输证照片");
                    return;
                }else{
                    dlysPath = mbaseResponse.getItemList().get(0).getDlysPhoto();
                }
            }
        }
        if (TextUtils.isEmpty(ybnsrUri)){
            if (mbaseResponse==null || mbaseResponse.getItemList().size() == 0){
                ToastUtils.showShort(mContext, "请上传一般纳税人照片");
                return;
            }else if(mbaseResponse.getItemList().size() != 0) {
                if ("".equals(mbaseResponse.getItemList().get(0).getNsrPhoto())) {
                    ToastUtils.showShort(mContext, "请上传一般纳税人照片");
                    return;
                }else{
                    nsrPath = mbaseResponse.getItemList().get(0).getNsrPhoto();
                }
            }
        }
        if (TextUtils.isEmpty(frsfzzmUri)){
            if (mbaseResponse==null || mbaseResponse.getItemList().size() == 0){
                ToastUtils.showShort(mContext, "请上传法人身份证正面照片");
                return;
            }else if(mbaseResponse.getItemList().size() != 0) {
                if ("".equals(mbaseResponse.getItemList().get(0).getFrsfzzmPhoto())) {
                    ToastUtils.showShort(mContext, "请上传法人身份证正面照片");
                    return;
                }else{
                    frsfzzmPath = mbaseResponse.getItemList().get(0).getFrsfzzmPhoto();
                }
            }
        }
        // Once this last check passes, every path is either a new pick or a stored value.
        if (TextUtils.isEmpty(frsfzfmUri)){
            if (mbaseResponse==null || mbaseResponse.getItemList().size() == 0){
                ToastUtils.showShort(mContext, "请上传法人身份证反面照片");
                return;
            }else if(mbaseResponse.getItemList().size() != 0) {
                if ("".equals(mbaseResponse.getItemList().get(0).getFrsfzfmPhoto())) {
                    ToastUtils.showShort(mContext, "请上传法人身份证反面照片");
                    return;
                }else{
                    frsfzfmPath = mbaseResponse.getItemList().get(0).getFrsfzfmPhoto();
                }
            }
        }
        // The user id comes from SP.getId, while initData reads it through SPUtils with the key
        // SPKey.id; both must resolve to the same account.
        AppModel.getInstance().addEnterpriseAuth(SP.getId(mContext), yyzzPath, khxkzPath,
                dlysPath, nsrPath,frsfzzmPath, frsfzfmPath,new BaseApi.CallBack<EnterpriseQualificationEntity>(mContext) {
                    @Override
                    public void onPreStep() {
                        // Every hook except onNextStep only logs, and all of them log under
                        // EventBus.TAG.
                        Log.d(EventBus.TAG, "onErrorStep: ");
                    }

                    @Override
                    public void onNextStep(EnterpriseQualificationEntity entity, String msg) {
                        // The server's message is shown before finish(), so the user sees the
                        // result while the screen closes.
                        ToastUtils.showLong(mContext,msg);
                        mContext.finish();
                    }

                    @Override
                    public void onErrorStep(Throwable e) {
                        // A failed submit is only logged. The activity stays open with the user's
                        // picks intact, so the user can tap again.
                        Log.d(EventBus.TAG, "onErrorStep: "+e);
                    }

                    @Override
                    public void onCompleteStep() {
                        Log.d(EventBus.TAG, "onErrorStep: ");
                    }
                });
    }

    @Override
    public void initData(ImageView yyzzImageUri,ImageView khxkzImageUri,ImageView dlysImageUri,ImageView ybnsrImageUri,ImageView frsfzzmImageUri,ImageView frsfzfmImageUri,Button btnOk) {

        AppModel.getInstance().paggingEnterpriseAuth((String) SPUtils.get(mContext, SPKey.id, ""), new BaseApi.CallBack<EnterpriseQualificationInfoEntity>(mContext) {
            @Override
            public void onPreStep() {
                Log.d(EventBus.TAG, "onErrorStep: ");
            }

            @Override
            public void onNextStep(EnterpriseQualificationInfoEntity entity, String msg) {
                Log.d(EventBus.TAG, "onNextStep: "+entity);
                // The entity is cached before the empty check, so btnOk sees a non-null record
                // with no items and asks for all six photos.
                mbaseResponse = entity;
                // With no record on the server, the views keep their layout defaults, no image is
                // loaded and stats is not called.
                if ( entity.getItemList().size() ==0){
                    return;
                }
                // checkStatus is compared as a string against "0", "1", "2" and "-1". Any other
                // value leaves clickability and scale unchanged, but the photos below still load.
                switch (entity.getItemList().get(0).getCheckStatus()){
                    case "0":
                        // Status "0": the button is shown and tappable, the images can be tapped
                        // to pick again, and they are stretched with FIT_XY.
                        btnOk.setVisibility(View.VISIBLE);
                        btnOk.setClickable(true);
                        yyzzImageUri.setClickable(true);
                        khxkzImageUri.setClickable(true);
                        dlysImageUri.setClickable(true);
                        ybnsrImageUri.setClickable(true);
                        frsfzzmImageUri.setClickable(true);
                        frsfzfmImageUri.setClickable(true);
                        yyzzImageUri.setScaleType(ImageView.ScaleType.FIT_XY);
                        khxkzImageUri.setScaleType(ImageView.ScaleType.FIT_XY);
                        dlysImageUri.setScaleType(ImageView.ScaleType.FIT_XY);
                        ybnsrImageUri.setScaleType(ImageView.ScaleType.FIT_XY);
                        frsfzzmImageUri.setScaleType(ImageView.ScaleType.FIT_XY);
                        frsfzfmImageUri.setScaleType(ImageView.ScaleType.FIT_XY);
                        break;
                    case "1"://按钮隐藏,图片只能全屏查看
                        // Android's setOnClickListener makes a view clickable again, so the
                        // listeners below undo the setClickable(false) calls. A tap then opens the
                        // full-screen viewer and does not start a new pick.
                        btnOk.setVisibility(View.GONE);
                        yyzzImageUri.setClickable(false);
                        khxkzImageUri.setClickable(false);
                        dlysImageUri.setClickable(false);
                        ybnsrImageUri.setClickable(false);
                        frsfzzmImageUri.setClickable(false);
                        frsfzfmImageUri.setClickable(false);
                        yyzzImageUri.setScaleType(ImageView.ScaleType.FIT_XY);
                        khxkzImageUri.setScaleType(ImageView.ScaleType.FIT_XY);
                        dlysImageUri.setScaleType(ImageView.ScaleType.FIT_XY);
                        ybnsrImageUri.setScaleType(ImageView.ScaleType.FIT_XY);
                        frsfzzmImageUri.setScaleType(ImageView.ScaleType.FIT_XY);
                        frsfzfmImageUri.setScaleType(ImageView.ScaleType.FIT_XY);
                        // Each lambda reads the captured entity, not mbaseResponse, so it shows
                        // the photo from this response even if the field changes later.
                        yyzzImageUri.setOnClickListener(view -> ViewUtils.fullScreenImage(mContext,entity.getItemList().get(0).getYyzzPhoto()));
                        khxkzImageUri.setOnClickListener(view -> ViewUtils.fullScreenImage(mContext,entity.getItemList().get(0).getKhxkzPhoto()));
                        dlysImageUri.setOnClickListener(view -> ViewUtils.fullScreenImage(mContext,entity.getItemList().get(0).getDlysPhoto()));
                        ybnsrImageUri.setOnClickListener(view -> ViewUtils.fullScreenImage(mContext,entity.getItemList().get(0).getNsrPhoto()));
                        frsfzzmImageUri.setOnClickListener(view -> ViewUtils.fullScreenImage(mContext,entity.getItemList().get(0).getFrsfzzmPhoto()));
                        frsfzfmImageUri.setOnClickListener(view -> ViewUtils.fullScreenImage(mContext,entity.getItemList().get(0).getFrsfzfmPhoto()));
                        break;
                    case "2":
                        // Same as "0" except btnOk's clickable flag is not set, so the button
                        // keeps whatever clickable state it already had.
                        btnOk.setVisibility(View.VISIBLE);
                        yyzzImageUri.setClickable(true);
                        khxkzImageUri.setClickable(true);
                        dlysImageUri.setClickable(true);
                        ybnsrImageUri.setClickable(true);
                        frsfzzmImageUri.setClickable(true);
                        frsfzfmImageUri.setClickable(true);
                        yyzzImageUri.setScaleType(ImageView.ScaleType.FIT_XY);
                        khxkzImageUri.setScaleType(ImageView.ScaleType.FIT_XY);
                        dlysImageUri.setScaleType(ImageView.ScaleType.FIT_XY);
                        ybnsrImageUri.setScaleType(ImageView.ScaleType.FIT_XY);
                        frsfzzmImageUri.setScaleType(ImageView.ScaleType.FIT_XY);
                        frsfzfmImageUri.setScaleType(ImageView.ScaleType.FIT_XY);
                        break;
                    case "-1"://按钮可点击,且为居中显示
                        // Status "-1": everything is editable as in "0", but CENTER shows each
                        // image at its own size without scaling.
                        btnOk.setVisibility(View.VISIBLE);
                        btnOk.setClickable(true);
                        yyzzImageUri.setClickable(true);
                        khxkzImageUri.setClickable(true);
                        dlysImageUri.setClickable(true);
                        ybnsrImageUri.setClickable(true);
                        frsfzzmImageUri.setClickable(true);
                        frsfzfmImageUri.setClickable(true);
                        yyzzImageUri.setScaleType(ImageView.ScaleType.CENTER);
                        khxkzImageUri.setScaleType(ImageView.ScaleType.CENTER);
                        dlysImageUri.setScaleType(ImageView.ScaleType.CENTER);
                        ybnsrImageUri.setScaleType(ImageView.ScaleType.CENTER);
                        frsfzzmImageUri.setScaleType(ImageView.ScaleType.CENTER);
                        frsfzfmImageUri.setScaleType(ImageView.ScaleType.CENTER);
                        break;
                }
                // The URL is Constant.BASE_IMG followed by the stored relative path. With the disk
                // cache off, each load refetches from the network while the memory cache is still
                // used. A null placeholder and error image mean the view shows nothing while the
                // photo loads or if it fails.
                Glide.with(mContext)
                        .load(Constant.BASE_IMG+entity.getItemList().get(0).getYyzzPhoto())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(false)
                        .error(null)
                        .placeholder(null)
                        .into(yyzzImageUri);

                Glide.with(mContext)
                        .load(Constant.BASE_IMG+entity.getItemList().get(0).getKhxkzPhoto())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(false)
                        .error(null)
                        .placeholder(null)
                        .into(khxkzImageUri);
                Glide.with(mContext)
                        .load(Constant.BASE_IMG+entity.getItemList().get(0).getDlysPhoto())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(false)
                        .error(null)
                        .placeholder(null)
                        .into(dlysImageUri);

                Glide.with(mContext)
                        .load(Constant.BASE_IMG+entity.getItemList().get(0).getNsrPhoto())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(false)
                        .error(null)
                        .placeholder(null)
                        .into(ybnsrImageUri);
                Glide.with(mContext)
                        .load(Constant.BASE_IMG+entity.getItemList().get(0).getFrsfzzmPhoto())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(false)
                        .error(null)
                        .placeholder(null)
                        .into(frsfzzmImageUri);
                // Only this sixth load adds the slide-in-left animation.
                Glide.with(mContext)
                        .load(Constant.BASE_IMG+entity.getItemList().get(0).getFrsfzfmPhoto())
                        .animate(android.R.anim.slide_in_left)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(false)
                        .error(null)
                        .placeholder(null)
                        .into(frsfzfmImageUri);
                if ( entity.getItemList().size() !=0){
                    // Sends the six stored paths and the status to the view, which can keep them
                    // as the current values for each slot.
                    viewPart.stats(
                            entity.getItemList().get(0).getYyzzPhoto()
                            ,entity.getItemList().get(0).getKhxkzPhoto()
                            ,entity.getItemList().get(0).getDlysPhoto()
                            ,entity.getItemList().get(0).getNsrPhoto()
                            ,entity.getItemList().get(0).getFrsfzzmPhoto()
                            ,entity.getItemList().get(0).getFrsfzfmPhoto()
                            ,entity.getItemList().get(0).getCheckStatus());
                }else{
                    viewPart.stats("","","","","","",entity.getItemList().get(0).getCheckStatus());
                }
            }

            @Override
            public void onErrorStep(Throwable e) {
                // A failed fetch leaves mbaseResponse unchanged, which is null on the first load,
                // so btnOk will require all six new photos.
                Log.d(EventBus.TAG, "onErrorStep: "+e);
            }

            @Override
            public void onCompleteStep() {
                Log.d(EventBus.TAG, "onErrorStep: ");
            }
        });
    }

    @Override
    public void fullScreenImage(String mtype,String photoUrl) {
        if ("一".equals(mtype)){
            ViewUtils.fullScreenImage(mContext,
                    ("".equals(photoUrl))? mbaseResponse.getItemList().get(0).getYyzzPhoto():photoUrl);
        }else{
            ViewUtils.fullScreenImage(mContext,("".equals(photoUrl))? mbaseResponse.getItemList().get(0).getYyzzPhoto():photoUrl);
        }
    }




    @Override
    public void unsubscribe() {

    }


}
