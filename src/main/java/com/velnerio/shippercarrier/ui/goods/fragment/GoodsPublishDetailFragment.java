/*
 * Edits the goods section of a publish request and hands it back to the calling activity.
 * initUIAndData reads a PublishGoodsParams from the activity intent's "params" extra, fills the
 * form from it when a goods category is already set, and starts loading goods types and customers.
 * One CommonChoosePopwindow serves all three pickers; chooseFlag is set when a picker field is
 * clicked and tells the row click handler which field and which params setter to update. The save
 * button validates the form, writes the remaining values into the same params object and returns
 * it with RESULT_OK.
 */
package com.velnerio.shippercarrier.ui.goods.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.adapter.BaseRecycleViewAdapter;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.entity.CommonEntity;
import com.velnerio.shippercarrier.entity.CustomerInfoListEntity;
import com.velnerio.shippercarrier.entity.PublishGoodsParams;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.goods.contract.GoodsPublishDetailContract;
import com.velnerio.shippercarrier.ui.goods.presenter.GoodsPublishDetailPresenter;
import com.velnerio.shippercarrier.ui.view.CommonChoosePopwindow;
import com.velnerio.shippercarrier.utils.ClickUtils;
import com.velnerio.shippercarrier.utils.EditTextJudgeNumberWatcher;
import com.velnerio.shippercarrier.utils.NumberUtils;
import com.velnerio.shippercarrier.utils.SP;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.velnerio.shippercarrier.widget.AddCustomerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoodsPublishDetailFragment extends BaseFragment implements GoodsPublishDetailContract.ViewPart,
        RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.fragment_goods_publish_detail_goodsTypeContentTv)
    TextView goodsTypeContentTv;
    @BindView(R.id.fragment_goods_publish_detail_goodsTypeTitleTv)
    TextView goodsTypeTitleTv;
    @BindView(R.id.fragment_goods_publish_detail_goodsNameTitleTv)
    TextView goodsNameTitleTv;
    @BindView(R.id.fragment_goods_publish_detail_autoConfirmTitleTv)
    TextView autoConfirmTitleTv;
    @BindView(R.id.fragment_goods_publish_detail_appointValidTimeTitleTv)
    TextView appointValidTimeTitleTv;
    @BindView(R.id.fragment_goods_publish_detail_appointValidTimeEt)
    EditText appointValidTimeEt;
    @BindView(R.id.fragment_goods_publish_detail_otherAppointValidTimeRl)
    RelativeLayout otherAppointValidTimeRl;
    @BindView(R.id.fragment_goods_publish_detail_goodsNumberTitleTv)
    TextView goodsNumberTitleTv;
    @BindView(R.id.fragment_goods_publish_detail_goodsNameEt)
    EditText goodsNameEt;
    @BindView(R.id.fragment_goods_publish_detail_goodsNumberEt)
    EditText goodsNumberEt;
    @BindView(R.id.fragment_goods_publish_detail_autoConfirmRg)
    RadioGroup autoConfirmRg;
    @BindView(R.id.fragment_goods_publish_detail_appointValidTimeTv)
    TextView appointValidTimeTv;
    @BindView(R.id.fragment_goods_publish_detail_customerNameTv)
    TextView customerNameTv;
    @BindView(R.id.fragment_goods_publish_detail_saveBtn)
    Button saveBtn;
    /**
     * Holds the ButterKnife binding made in onCreateView; it is released in onDestroyView.
     */
    Unbinder unbinder;
    private GoodsPublishDetailContract.Presenter presenter;
    /**
     * The one params object read from the intent, then changed by the pickers, the radio group and
     * save, and finally returned as the result.
     */
    private PublishGoodsParams publishGoodsParams;
    private CommonChoosePopwindow<CommonEntity> commonChoosePopwindow;
    /**
     * Stays null until a goods type request succeeds; onclick uses null as the sign to fetch the
     * list itself.
     */
    private List<CommonEntity> goodsTypes;
    /**
     * Rebuilt by initCustomerInfoList; it stays empty until the first load answers, so the
     * customer picker can open with no rows.
     */
    private List<CommonEntity> customerNames = new ArrayList<>();
    /**
     * Choices for the booking validity picker: the name is shown and the value (for example "8H")
     * is stored in verifyValidTime. The last entry, "其他", shows the custom-hours row, and on save
     * it is replaced by the typed number plus "H".
     */
    private List<CommonEntity> ValidTimes = Arrays.asList(new CommonEntity("4小时", "4H"), new CommonEntity("8小时", "8H"), new CommonEntity("12小时", "12H"),
            new CommonEntity("16小时", "16H"), new CommonEntity("24小时", "24H"), new CommonEntity("其他", "其他"));
    /**
     * Records which picker opened the shared popup: 1 is goods type, 2 is customer, 3 is validity
     * period. It is set in onclick before showBottom and read when a row is tapped.
     */
    private int chooseFlag;
    private AddCustomerDialog addCustomerDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_publish_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A presenter passed in through setPresenter is kept; a new one is created only when none
        // was given.
        if (presenter == null) {
            presenter = new GoodsPublishDetailPresenter(this);
        }
        presenter.subscribe();
    }

    @Override
    public void initUIAndData() {

        // Each required field title gets a colored asterisk through HTML; &nbsp; keeps it apart
        // from the label.
        goodsTypeTitleTv.setText(Html.fromHtml("货源类型<font color=\"#d72a25\">&nbsp;*</font>"));
        goodsNameTitleTv.setText(Html.fromHtml("货源名称<font color=\"#d72a25\">&nbsp;*</font>"));
        goodsNumberTitleTv.setText(Html.fromHtml("货物数量<font color=\"#d72a25\">&nbsp;*</font>"));
        autoConfirmTitleTv.setText(Html.fromHtml("自动预约确认<font color=\"#d72a25\">&nbsp;*</font>"));
        appointValidTimeTitleTv.setText(Html.fromHtml("预约有效期<font color=\"#d72a25\">&nbsp;*</font>"));

        goodsNumberEt.addTextChangedListener(new EditTextJudgeNumberWatcher(goodsNumberEt,8,3));

        // The caller may pass an earlier params object to edit; without one, a fresh object is
        // created so the later setters have a target.
        publishGoodsParams = mActivity.getIntent().getParcelableExtra("params");
        if (publishGoodsParams == null) {
            publishGoodsParams = new PublishGoodsParams();
        } else {
            // The form is pre-filled only when a goods category is present, so an object without
            // one leaves every field blank.
            if (!TextUtils.isEmpty(publishGoodsParams.getGoodsCategory())) {
                goodsTypeContentTv.setText(publishGoodsParams.getGoodsCategory());
                goodsNameEt.setText(publishGoodsParams.getGoodsName());
                goodsNumberEt.setText(NumberUtils.getStringNumber(publishGoodsParams.getGoodsNumber(), 3));
                customerNameTv.setText(TextUtils.isEmpty(publishGoodsParams.getCustomerName())?"":publishGoodsParams.getCustomerName());
                // A stored value of "1" checks the group's second radio button; any other value,
                // including null, checks the first.
                if (TextUtils.equals(publishGoodsParams.getAutoVerify(), "1")) {
                    ((RadioButton) autoConfirmRg.getChildAt(1)).setChecked(true);
                } else {
                    ((RadioButton) autoConfirmRg.getChildAt(0)).setChecked(true);
                }
                // Turns the stored code, such as "8H", back into the picker's display form "8小时".
                appointValidTimeTv.setText(publishGoodsParams.getVerifyValidTime().replace("H", "小时"));
            }
        }
        // Registered after pre-filling, so the setChecked calls above do not reach
        // onCheckedChanged and autoVerify stays as loaded.
        autoConfirmRg.setOnCheckedChangeListener(this);

        initGoodsTypeData();
        initCustomerInfoList();
        initPopwindow();
        initAddDialog();

        ClickUtils.singleClick(saveBtn, new ClickUtils.OnSingleClickListener() {
            @Override
            public void click(View v) {
                // Save checks the fields in order and stops at the first failure with a toast.
                // Values are written into publishGoodsParams as each check passes, so the goods
                // name may already be stored when a later check fails.
                String goodsName = goodsNameEt.getText().toString().trim();
                String goodsNumber = goodsNumberEt.getText().toString().trim();
                String appointValidTime = appointValidTimeEt.getText().toString().trim();
                if (TextUtils.isEmpty(publishGoodsParams.getGoodsCategory()) || TextUtils.isEmpty(publishGoodsParams.getGoodsCategotyCode())) {
                    ToastUtils.showShort(mActivity, "请选择货源类型");
                    return;
                }
                if (TextUtils.isEmpty(goodsName)) {
                    ToastUtils.showShort(mActivity, "请输入货源名称");
                    return;
                }
                publishGoodsParams.setGoodsName(goodsName);
                if (TextUtils.isEmpty(goodsNumber)) {
                    ToastUtils.showShort(mActivity, "请输入数量");
                    return;
                }
                // Rejects zero and negative amounts, so "0.000" fails here even though it is not
                // empty.
                if(NumberUtils.parseDoubleNumber(goodsNumber)<=0){
                    ToastUtils.showShort(mActivity, "请输入正确的数量");
                    return;
                }
                publishGoodsParams.setGoodsNumber(goodsNumber);
                // If the radio group was never touched and nothing was loaded, auto-confirm
                // defaults to "1".
                if (TextUtils.isEmpty(publishGoodsParams.getAutoVerify())) {
                    publishGoodsParams.setAutoVerify("1");
                }
                if (TextUtils.isEmpty(publishGoodsParams.getVerifyValidTime())) {
                    ToastUtils.showShort(mActivity, "请选择预约有效期");
                    return;
                }
                // The "其他" choice is replaced by the typed hours: entering 6 stores "6H", the same
                // format as the fixed choices.
                if (TextUtils.equals("其他", publishGoodsParams.getVerifyValidTime())) {
                    if (TextUtils.isEmpty(appointValidTime)) {
                        ToastUtils.showShort(mActivity, "请输入其他预约有效期");
                        return;
                    }else {
                        publishGoodsParams.setVerifyValidTime(appointValidTime.concat("H"));
                    }
                }
                // The edited object goes back under the same "params" key it was read from.
                Intent intent = new Intent();
                intent.putExtra("params", publishGoodsParams);
                mActivity.setResult(Activity.RESULT_OK, intent);
                mActivity.finish();
            }
        });

    }

    private void initCustomerInfoList() {

        // Runs once at setup and again after a customer is added.
        AppModel.getInstance().getCustomerInfoList(SP.getId(mActivity), new BaseApi.CallBack<CustomerInfoListEntity>(mActivity) {
            @Override
            public void onNextStep(CustomerInfoListEntity customerInfoListEntity, String msg) {
                // Clearing first keeps a reload from duplicating rows. Each customer's name is
                // used as both display name and value, and its id is kept on the entity.
                customerNames.clear();
                for (CustomerInfoListEntity.ItemListBean itemListBean : customerInfoListEntity.getItemList()) {
                    CommonEntity commonEntity = new CommonEntity(itemListBean.getName(), itemListBean.getName());
                    commonEntity.setId(itemListBean.getId());
                    customerNames.add(commonEntity);
                }
                // After each successful load a sentinel row is appended last. The popup handler
                // recognises it by its value and opens the add-customer dialog instead of
                // selecting it.
                customerNames.add(new CommonEntity("添加客户","添加客户"));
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
    }

    private void initAddDialog() {

        addCustomerDialog = new AddCustomerDialog(mActivity);
        addCustomerDialog.setTitle("添加客户");
        addCustomerDialog.setOnConfirmListener(new AddCustomerDialog.OnConfirmListener() {
            @Override
            public void onClick(View v) {
                String name = addCustomerDialog.getMessage();
                // An empty name is refused here, before any request is sent.
                if(TextUtils.isEmpty(name)){
                    ToastUtils.showShort(mActivity, "请输入客户名称");
                    return;
                }
                // Adds the customer under the stored platform and user ids; on success the server
                // message is shown and the dialog closes.
                AppModel.getInstance().addCustomerInfo(SP.getPlatformId(mActivity),SP.getId(mActivity),name, new BaseApi.CallBack<Object>(mActivity) {
                    @Override
                    public void onNextStep(Object o, String msg) {
                        ToastUtils.showShort(mActivity, msg);
                        addCustomerDialog.dismiss();
                    }

                    @Override
                    public void onPreStep() {

                    }

                    @Override
                    public void onCompleteStep() {
                        // Reloads customerNames so the new customer appears the next time the
                        // picker is opened.
                        initCustomerInfoList();
                    }

                    @Override
                    public void onErrorStep(Throwable e) {

                    }
                });
            }
        });
    }

    private void initGoodsTypeData() {
        // Preloads goods types into goodsTypes; if this has not succeeded when the field is
        // tapped, onclick requests the list itself.
        AppModel.getInstance().getCommonTypeList("goodsType", new BaseApi.CallBack<List<CommonEntity>>(mActivity) {
            @Override
            public void onNextStep(List<CommonEntity> commonEntities, String msg) {
                goodsTypes = commonEntities;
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
    }

    private void initPopwindow() {
        commonChoosePopwindow = new CommonChoosePopwindow<>(mActivity);
        // The adapter starts with no data; each picker fills it through refreshData just before
        // showBottom.
        commonChoosePopwindow.setMenuAdapter(new BaseRecycleViewAdapter<CommonEntity>(mActivity, null, R.layout.item_popwindow_common) {
            @Override
            public void bindView(MyViewHolder holder, int position) {
                final CommonEntity itemData = getItemData(position);
                holder.setText(R.id.item_popwindow_common_title, itemData.getDictName());
                holder.setOnClickListener(R.id.item_popwindow_common_title, new MyOnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The popup closes before the choice is applied, so the add-customer row
                        // also dismisses it before the dialog opens.
                        commonChoosePopwindow.dismiss();
                        switch (chooseFlag) {
                            case 1:
                                goodsTypeContentTv.setText(itemData.getDictName());
                                publishGoodsParams.setGoodsCategory(itemData.getDictName());
                                // Both category name and code are stored, and save requires both.
                                publishGoodsParams.setGoodsCategotyCode(itemData.getDictValue());
                                break;
                            case 2:
                                if(TextUtils.equals(itemData.getDictValue(),"添加客户")){

                                    addCustomerDialog.showDialog();
                                }else {

                                    customerNameTv.setText(itemData.getDictName());
                                    // For customers the value equals the name, as built in
                                    // initCustomerInfoList.
                                    publishGoodsParams.setCustomerName(itemData.getDictValue());
                                }
                                break;
                            case 3:
                                appointValidTimeTv.setText(itemData.getDictName());
                                publishGoodsParams.setVerifyValidTime(itemData.getDictValue());
                                // The custom-hours row is shown only for "其他" and hidden again
                                // when a fixed period is picked; hiding it does not clear the
                                // typed text.
                                if(TextUtils.equals("其他",itemData.getDictValue())){
                                    otherAppointValidTimeRl.setVisibility(View.VISIBLE);
                                }else {
                                    otherAppointValidTimeRl.setVisibility(View.GONE);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.fragment_goods_publish_detail_goodsTypeContentTv, R.id.fragment_goods_publish_detail_customerNameTv, R.id.fragment_goods_publish_detail_appointValidTimeTv})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.fragment_goods_publish_detail_goodsTypeContentTv:
                chooseFlag = 1;
                // The cached list is reused once the preload has succeeded.
                if (goodsTypes != null) {
                    commonChoosePopwindow.refreshData(goodsTypes);
                    commonChoosePopwindow.showBottom();
                } else {
                    AppModel.getInstance().getCommonTypeList("goodsType", new BaseApi.CallBack<List<CommonEntity>>(mActivity) {
                        @Override
                        public void onNextStep(List<CommonEntity> commonEntities, String msg) {
                            // Caches the result so later taps skip the request, then opens the
                            // popup now that data exists.
                            goodsTypes = commonEntities;
                            commonChoosePopwindow.refreshData(goodsTypes);
                            commonChoosePopwindow.showBottom();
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
                }
                break;
            case R.id.fragment_goods_publish_detail_customerNameTv:
                chooseFlag = 2;
                commonChoosePopwindow.refreshData(customerNames);
                commonChoosePopwindow.showBottom();
                break;
            case R.id.fragment_goods_publish_detail_appointValidTimeTv:
                chooseFlag = 3;
                // ValidTimes is a fixed list, so this picker never waits on the network.
                commonChoosePopwindow.refreshData(ValidTimes);
                commonChoosePopwindow.showBottom();
                break;
            default:
                break;
        }
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void setPresenter(GoodsPublishDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 解绑
        unbinder.unbind();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // autoYesRb stores "1" and autoNoRb stores "2"; any other id leaves autoVerify unchanged.
        switch (checkedId) {
            case R.id.fragment_goods_publish_detail_autoYesRb:
                publishGoodsParams.setAutoVerify("1");
                break;
            case R.id.fragment_goods_publish_detail_autoNoRb:
                publishGoodsParams.setAutoVerify("2");
                break;
        }
    }

    /**
     * A watcher for decimal quantity input that allows at most three decimal places, forbids a
     * leading zero unless a dot follows, and warns above 10,000,000. It edits the EditText it was
     * built with.
     */
    class MyTextWatcher implements TextWatcher {
        private EditText mEt;
        private static final int DECIMAL_DIGITS = 3;

        public MyTextWatcher(EditText et) {
            mEt = et;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //删除“.”后面超过3位后的数据
            if (s.toString().contains(".")) {
                // Counts the digits after the dot: "1.23456" has length 7 with the dot at 1, so
                // 7-1-1 = 5 > 3, and it is cut to subSequence(0, 5), which is "1.234".
                if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                    s = s.toString()
                            .subSequence(0,
                                    s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                    // Setting the text runs this watcher again; the shortened text no longer
                    // exceeds the limit, so the second run changes nothing.
                    mEt.setText(s);
                    mEt.setSelection(s.length());
                }
            }
            //如果"."在起始位置,则起始位置自动补0
            if (s.toString().trim().substring(0).equals(".")) {
                // Only a lone "." matches; it becomes "0." with the cursor placed after the dot.
                s = "0" + s;
                mEt.setText(s);
                mEt.setSelection(2);
            }

            //如果起始位置为0,且第二位跟的不是".",则无法后续输入
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                // A leading zero must be followed by a dot: "05" is reset to "0", while "0.5" is
                // kept.
                if (!s.toString().substring(1, 2).equals(".")) {
                    mEt.setText(s.subSequence(0, 1));
                    mEt.setSelection(1);
                    return;
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String trim = s.toString().trim();
            // Empty input counts as 0 so parseDouble always gets a number.
            if(TextUtils.isEmpty(trim)){
                trim="0";
            }

            // A trailing dot means decimals are still being typed, so the check waits for the next
            // change.
            if (trim.endsWith(".")) {

                return;
            }
            // This only warns and does not change the value: 12000000 shows the toast but stays in
            // the field.
            if(Double.parseDouble(trim)>10000000){
                ToastUtils.showShort(mActivity, "数量不能大于1000万");
            }
        }

    }
}
