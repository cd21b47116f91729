/*
 * Builds the profile tab and sends each menu tap to the matching screen. onCreate creates and
 * subscribes a MePresenter, and every onResume subscribes it again and hands it the header and
 * counter views to fill. ButterKnife binds the view fields in onCreateView and releases them in
 * onDestroyView, so the fields hold views only between those two calls. onViewClicked picks an
 * action by the tapped view's id. Most entries go through MenuPermissionsUtil.checkPermission with
 * a menu name. The wallet and user entries test the stored role type instead, and the wallet entry
 * also loads company and account data before it decides where to go.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.common.SPKey;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.goods.activity.DeliveryAddressManageActivity;
import com.velnerio.shippercarrier.ui.goods.activity.LineManageActivity;
import com.velnerio.shippercarrier.ui.me.activity.BillBalanceListActivity;
import com.velnerio.shippercarrier.ui.me.activity.LineListActivity;
import com.velnerio.shippercarrier.ui.me.activity.MyWalletActivity;
import com.velnerio.shippercarrier.ui.me.activity.RealNameAuthenticationActivity;
import com.velnerio.shippercarrier.ui.me.activity.SetMyInfoActivity;
import com.velnerio.shippercarrier.ui.me.activity.SettingActivity;
import com.velnerio.shippercarrier.ui.me.activity.SignReceiptListActivity;
import com.velnerio.shippercarrier.ui.me.activity.UserListActivity;
import com.velnerio.shippercarrier.ui.me.activity.VehicleManagementActivity;
import com.velnerio.shippercarrier.ui.me.contract.MeContract;
import com.velnerio.shippercarrier.ui.me.entity.QYMyInfoResponse;
import com.velnerio.shippercarrier.ui.me.presenter.MePresenter;
import com.velnerio.shippercarrier.utils.MenuPermissionsUtil;
import com.velnerio.shippercarrier.utils.SP;
import com.velnerio.shippercarrier.utils.SPUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements MeContract.ViewPart so the presenter can set itself through setPresenter and reach
 * the host activity through getMyContext.
 */
public class MeFragment extends BaseFragment implements MeContract.ViewPart {
    /**
     * Set only through setPresenter. onCreate builds a MePresenter only when this is still null,
     * so a presenter supplied before onCreate is kept.
     */
    private MeContract.Presenter presenter;
    @BindView(R.id.ivHeader)
    RoundedImageView ivHeader;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.tvRenZheng)
    TextView tvRenZheng;
    @BindView(R.id.ll_RenZheng)
    LinearLayout llRenZheng;
    @BindView(R.id.llMyInfo)
    AutoLinearLayout llMyInfo;
    @BindView(R.id.oivWallet)
    LinearLayout oivWallet;
    @BindView(R.id.oivSettlement)
    LinearLayout oivSettlement;
    @BindView(R.id.oivRoute)
    LinearLayout oivRoute;
    @BindView(R.id.oivVehicle)
    LinearLayout oivVehicle;
    @BindView(R.id.oivVehicleManage)
    LinearLayout oivVehicleManage;
    @BindView(R.id.oivVehicleLine)
    LinearLayout oivVehicleLine;
    @BindView(R.id.oivUser)
    LinearLayout oivUser;
    @BindView(R.id.oivRecommend)
    LinearLayout oivRecommend;
    @BindView(R.id.oivFeedback)
    LinearLayout oivFeedback;
    @BindView(R.id.oivSetting)
    LinearLayout oivSetting;

    Unbinder unbinder;
    /**
     * These three counter labels have no click handler. Their only use here is being passed to
     * presenter.initData on each resume.
     */
    @BindView(R.id.tvCJL)
    TextView tvCJL;
    @BindView(R.id.tvLJYC)
    TextView tvLJYC;
    @BindView(R.id.tvLJZL)
    TextView tvLJZL;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        // Binding must follow inflation so the @BindView fields and @OnClick handler refer to this
        // view tree. Any use of the fields before this point finds them null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Left empty. Presenter setup happens in onCreate, and data loading happens in onResume.
     */
    @Override
    public void initUIAndData() {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment passes itself as the view, so the presenter can call back into it.
        if (presenter == null) {
            setPresenter(new MePresenter(this));
        }
        // The first subscribe happens here. onResume subscribes again on every resume, including
        // the first one after creation.
        presenter.subscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.subscribe();
        }
        // Refreshes the avatar, name, account, verification label and three counters on every
        // resume. Changes made in screens opened from this tab, such as SetMyInfoActivity,
        // therefore show up when the user comes back.
        presenter.initData(ivHeader, tvName, tvAccount, tvRenZheng, tvCJL, tvLJYC, tvLJZL);
        // Hides the verification label only for role "ShipperUser" and shows it for every other
        // stored role. The tvRenZheng click case applies the same role test.
        tvRenZheng.setVisibility(TextUtils.equals("ShipperUser", SP.getRoleType(mActivity)) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setPresenter(MeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public BaseActivity getMyContext() {
        // Returns the activity held by BaseFragment, so the presenter can use it for navigation
        // and context.
        return mActivity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, using the unbinder from onCreateView. The binding throws
        // IllegalStateException if unbind is reached a second time.
        unbinder.unbind();
    }

    /**
     * Every id listed must exist in fragment_me. oivRecipient has no field in this class and is
     * bound only for this handler.
     */
    @OnClick({R.id.ivHeader, R.id.llMyInfo, R.id.oivWallet, R.id.oivSettlement, R.id.oivRoute, R.id.oivVehicle, R.id.oivVehicleManage, R.id.oivVehicleLine, R.id.oivUser, R.id.oivRecommend, R.id.oivFeedback, R.id.oivSetting, R.id.tvRenZheng, R.id.oivRecipient})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // On allow, opens DeliveryAddressManageActivity with the boolean extra "menu" set to
            // true. On deny, shows a toast.
            case R.id.oivRecipient:
                MenuPermissionsUtil.checkPermission(mActivity, "收件人管理", new MenuPermissionsUtil.OnPermissionCheckedListener() {
                    @Override
                    public void onPermissionAllowed() {
                        Intent intent = new Intent(getActivity(), DeliveryAddressManageActivity.class);
                        intent.putExtra("menu", true);
                        startActivity(intent);
                    }

                    @Override
                    public void onPermissionDenied() {
                        ToastUtils.showShort(mActivity, "无权限");
                    }
                });
                break;
            case R.id.ivHeader:
                //"ShipperUser" 不能修改账号信息
                if (TextUtils.equals("ShipperUser", SP.getRoleType(mActivity))) {
                    // Returns before the permission check, so a "ShipperUser" tap on the avatar
                    // does nothing at all.
                    return;
                }
                MenuPermissionsUtil.checkPermission(mActivity, "账号信息",
                        new MenuPermissionsUtil.OnPermissionCheckedListener() {
                            @Override
                            public void onPermissionAllowed() {
                                startActivity(SetMyInfoActivity.class);
                            }

                            @Override
                            public void onPermissionDenied() {
                                ToastUtils.showShort(mActivity, "无权限");
                            }
                        });
                break;
            // llMyInfo, oivRecommend and oivFeedback are wired to this handler but their cases do
            // nothing.
            case R.id.llMyInfo:
                break;
            case R.id.oivWallet:
                // SPUtils returns "" when no role is stored, so a missing role takes the else
                // branch and shows a toast.
                if ("Shipper".equals(SPUtils.get(mActivity, SPKey.roleType, ""))) {
                    // Looks up the company by the stored id, which falls back to "" when none is
                    // stored. The result arrives through the BaseApi callback steps below.
                    AppModel.getInstance().queryCompanyInfo((String) SPUtils.get(mActivity, SPKey.id, ""), new BaseApi.CallBack<QYMyInfoResponse>(mActivity) {
                        @Override
                        public void onPreStep() {
                            Log.d(EventBus.TAG, "onErrorStep: ");
                        }

                        @Override
                        public void onNextStep(QYMyInfoResponse qyMyInfoResponse, String s) {
                            // A null response ends the flow with no message.
                            if (qyMyInfoResponse == null) return;
                            // Only null is checked, so any of these eight fields being empty still
                            // passes. If one field is null, the user is sent to SetMyInfoActivity
                            // after a toast.
                            if (qyMyInfoResponse.getCompanyName() != null && qyMyInfoResponse.getBusinessLicenseNumber() != null &&
                                    qyMyInfoResponse.getLegalPerson() != null && qyMyInfoResponse.getTelephone() != null &&
                                    qyMyInfoResponse.getContacts() != null && qyMyInfoResponse.getContactsMobile() != null &&
                                    qyMyInfoResponse.getMail() != null && qyMyInfoResponse.getProvinceName() != null) {
                                // "0" shows a pending-review toast. "-1" and "2" both open
                                // RealNameAuthenticationActivity. "1" goes on to the account
                                // check. Any other status does nothing.
                                switch (qyMyInfoResponse.getAuthStatus()) {
                                    case "0":
                                        ToastUtils.showShort(mActivity,"请等待审核");
                                        break;
                                    case "-1":
                                    case "2":
                                        mActivity.jumpToActivity(RealNameAuthenticationActivity.class);
                                        break;
                                    case "1":
                                        // Requests page "1" of account info on the io scheduler
                                        // and observes on the main thread, so the toast and
                                        // startActivity run on the UI thread. Only the first
                                        // item's isB2bStatus chooses between opening
                                        // MyWalletActivity and showing a toast.
                                        AppModel.getInstance().getAccountInfoPagging((String) SPUtils.get(mActivity, SPKey.id, ""), "1")
                                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(accountInfoResponse -> {
                                            if (accountInfoResponse.getData().getItemList().get(0).isB2bStatus()) {
                                                startActivity(MyWalletActivity.class);
                                            } else {
                                                ToastUtils.showShort(mActivity, "请到web端开户");
                                            }
                                        }, this::loadError);
                                        break;
                                }

                            } else {
                                ToastUtils.showShort(mActivity, "请先完善企业资料");
                                mActivity.jumpToActivity(SetMyInfoActivity.class);
                            }
                        }

                        @Override
                        public void onErrorStep(Throwable e) {
                            // A failed company lookup is only logged, so the user sees no message.
                            Log.d(EventBus.TAG, "onErrorStep: " + e);
                        }

                        @Override
                        public void onCompleteStep() {
                            Log.d(EventBus.TAG, "onErrorStep: ");
                        }

                        private void loadError(Throwable e) {
                        }
                    });
                } else {
                    // Reached for any role other than "Shipper", including "ShipperUser".
                    ToastUtils.showShort(mActivity, "无权限");
                }

                break;
            // On allow, opens BillBalanceListActivity. On deny, shows the same toast used by the
            // other gated entries.
            case R.id.oivSettlement:
                MenuPermissionsUtil.checkPermission(mActivity, "运费结算",
                        new MenuPermissionsUtil.OnPermissionCheckedListener() {
                            @Override
                            public void onPermissionAllowed() {
                                startActivity(BillBalanceListActivity.class);
                            }

                            @Override
                            public void onPermissionDenied() {
                                ToastUtils.showShort(mActivity, "无权限");
                            }
                        });
                break;
            // On allow, opens LineManageActivity with the same "menu" extra as the recipient
            // entry.
            case R.id.oivRoute:
                MenuPermissionsUtil.checkPermission(mActivity, "线路管理",
                        new MenuPermissionsUtil.OnPermissionCheckedListener() {
                            @Override
                            public void onPermissionAllowed() {
                                Intent intent = new Intent(getActivity(), LineManageActivity.class);
                                intent.putExtra("menu", true);
                                startActivity(intent);
                            }

                            @Override
                            public void onPermissionDenied() {
                                ToastUtils.showShort(mActivity, "无权限");
                            }
                        });
                break;
            case R.id.oivVehicle:
                //收货回单
                MenuPermissionsUtil.checkPermission(mActivity, "押回单管理",
                        new MenuPermissionsUtil.OnPermissionCheckedListener() {
                            @Override
                            public void onPermissionAllowed() {
                                startActivity(SignReceiptListActivity.class);
                            }

                            @Override
                            public void onPermissionDenied() {
                                ToastUtils.showShort(mActivity, "无权限");
                            }
                        });
                break;
            // On allow, opens VehicleManagementActivity.
            case R.id.oivVehicleManage:
                MenuPermissionsUtil.checkPermission(mActivity, "车辆管理",
                        new MenuPermissionsUtil.OnPermissionCheckedListener() {
                            @Override
                            public void onPermissionAllowed() {
                                startActivity(VehicleManagementActivity.class);
                            }

                            @Override
                            public void onPermissionDenied() {
                                ToastUtils.showShort(mActivity, "无权限");
                            }
                        });
                break;
            // On allow, opens LineListActivity.
            case R.id.oivVehicleLine:
                MenuPermissionsUtil.checkPermission(mActivity, "车辆线路",
                        new MenuPermissionsUtil.OnPermissionCheckedListener() {
                            @Override
                            public void onPermissionAllowed() {
                                startActivity(LineListActivity.class);
                            }

                            @Override
                            public void onPermissionDenied() {
                                ToastUtils.showShort(mActivity, "无权限");
                            }
                        });
                break;
            case R.id.oivUser:
                // Access is decided by the stored role alone, with no MenuPermissionsUtil check.
                // The role is read the same way as in the wallet case.
                if ("Shipper".equals(SPUtils.get(mActivity, SPKey.roleType, ""))) {
                    //用户管理
                    startActivity(UserListActivity.class);
                } else {
                    ToastUtils.showShort(mActivity, "无权限");
                }
                break;
            case R.id.oivRecommend:
                break;
            case R.id.oivFeedback:
                break;
            case R.id.oivSetting:
                // Opens with no role or permission check.
                startActivity(SettingActivity.class);
                break;
            case R.id.tvRenZheng:
                //"ShipperUser" 不进行实名认证
                if (TextUtils.equals("ShipperUser", SP.getRoleType(mActivity))) {
                    return;
                }
                // The presenter decides where verification leads. This case is reached only for
                // roles that also see the label in onResume.
                presenter.intentRenZheng();
                break;
        }
    }
}
