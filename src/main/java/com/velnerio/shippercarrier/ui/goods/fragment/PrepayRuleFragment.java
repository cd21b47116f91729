/*
 * Edits the prepay rule of a goods-publishing form: the user picks a ratio or fixed-amount rule
 * and enters oil, gas, ETC and cash prepay values. initUIAndData seeds a fresh PublishGoodsParams
 * from the "params" parcelable on the host activity's intent, or from defaults when no rule was
 * passed, and keeps it in innerParams. The bottom popup writes the chosen rule into innerParams
 * and switches the unit labels. On save, the four inputs are validated in a fixed order, copied
 * into innerParams and returned to the caller through setResult before the activity finishes.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.adapter.BaseRecycleViewAdapter;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.entity.CommonEntity;
import com.velnerio.shippercarrier.entity.PublishGoodsParams;
import com.velnerio.shippercarrier.ui.goods.contract.PrepayRuleContract;
import com.velnerio.shippercarrier.ui.goods.presenter.PrepayRulePresenter;
import com.velnerio.shippercarrier.ui.view.CommonChoosePopwindow;
import com.velnerio.shippercarrier.utils.ArithmeticUtil;
import com.velnerio.shippercarrier.utils.ClickUtils;
import com.velnerio.shippercarrier.utils.EditTextJudgeNumberWatcher;
import com.velnerio.shippercarrier.utils.NumberUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;

import java.util.Arrays;
import java.util.List;

public class PrepayRuleFragment extends BaseFragment implements PrepayRuleContract.ViewPart {
    Unbinder unbinder;
    @BindView(R.id.fragment_prepay_rule_typeTitleTv)
    TextView typeTitleTv;
    @BindView(R.id.fragment_prepay_rule_typeTv)
    TextView typeTv;
    @BindView(R.id.fragment_prepay_rule_prepayOilTv)
    TextView prepayOilTv;
    @BindView(R.id.fragment_prepay_rule_prepayOilEt)
    EditText prepayOilEt;
    @BindView(R.id.fragment_prepay_rule_prepayGasTv)
    TextView prepayGasTv;
    @BindView(R.id.fragment_prepay_rule_prepayGasEt)
    EditText prepayGasEt;
    @BindView(R.id.fragment_prepay_rule_prepayETCTv)
    TextView prepayETCTv;
    @BindView(R.id.fragment_prepay_rule_prepayETCEt)
    EditText prepayETCEt;
    @BindView(R.id.fragment_prepay_rule_prepayCashTv)
    TextView prepayCashTv;
    @BindView(R.id.fragment_prepay_rule_prepayCashEt)
    EditText prepayCashEt;
    @BindView(R.id.fragment_prepay_rule_saveBtn)
    Button saveBtn;
    /**
     * Built lazily in onViewCreated unless setPresenter supplied one first.
     */
    private PrepayRuleContract.Presenter presenter;
    /**
     * Created once in initPopwindow; onclick depends on that having run.
     */
    private CommonChoosePopwindow<CommonEntity> commonChoosePopwindow;
    /**
     * Index 0 is the ratio entry with value "1" and index 1 the fixed amount with value "2"; the
     * popup's "%"/"元" choice depends on this order.
     */
    private List<CommonEntity> rangeList = Arrays.asList(new CommonEntity("比例", "1"), new CommonEntity("定额", "2"));
    /**
     * Only the rule and the four prepay amounts are ever filled; this object, not the incoming
     * one, is what gets returned.
     */
    private PublishGoodsParams innerParams;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prepay_rule, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Skips creation when setPresenter already injected a presenter, so an injected one is not
        // overwritten.
        if (presenter == null) {
            presenter = new PrepayRulePresenter(this);
        }
        presenter.subscribe();
    }

    @Override
    public void initUIAndData() {
        // The HTML appends a coloured asterisk to mark the rule as required.
        typeTitleTv.setText(Html.fromHtml("预付规则<font color=\"#d72a25\">&nbsp;*</font>"));
        // Each amount field gets the same watcher arguments, 10 and 2, so all four inputs share
        // one format limit.
        prepayOilEt.addTextChangedListener(new EditTextJudgeNumberWatcher(prepayOilEt, 10, 2));
        prepayGasEt.addTextChangedListener(new EditTextJudgeNumberWatcher(prepayGasEt, 10, 2));
        prepayCashEt.addTextChangedListener(new EditTextJudgeNumberWatcher(prepayCashEt, 10, 2));
        prepayETCEt.addTextChangedListener(new EditTextJudgeNumberWatcher(prepayETCEt, 10, 2));
        PublishGoodsParams params = mActivity.getIntent().getParcelableExtra("params");
        innerParams = new PublishGoodsParams();
        // An incoming rule of "1" means ratio; any other non-empty value is treated as fixed
        // amount, in both the label and the conversion below.
        if (params != null && !TextUtils.isEmpty(params.getPrepayRule())) {

            innerParams.setPrepayRule(params.getPrepayRule());
            typeTv.setText(TextUtils.equals(params.getPrepayRule(), "1") ? "比例" : "定额");
            prepayOilTv.setText(TextUtils.equals(params.getPrepayRule(), "1") ? "%" : "元");
            prepayGasTv.setText(TextUtils.equals(params.getPrepayRule(), "1") ? "%" : "元");
            prepayCashTv.setText(TextUtils.equals(params.getPrepayRule(), "1") ? "%" : "元");
            prepayETCTv.setText(TextUtils.equals(params.getPrepayRule(), "1") ? "%" : "元");

            // Ratio mode passes the stored value to strMul2 with "100" and scale 0, and fixed mode
            // passes it to strDiv with "100" and scale 2, so the field text differs from the
            // stored string.
            prepayOilEt.setText(TextUtils.equals(params.getPrepayRule(), "1") ? ArithmeticUtil.strMul2(params.getPrepayOil(), "100", 0) : ArithmeticUtil.strDiv(params.getPrepayOil(), "100", 2));
            prepayGasEt.setText(TextUtils.equals(params.getPrepayRule(), "1") ? ArithmeticUtil.strMul2(params.getPrepayGas(), "100", 0) : ArithmeticUtil.strDiv(params.getPrepayGas(), "100", 2));
            prepayCashEt.setText(TextUtils.equals(params.getPrepayRule(), "1") ? ArithmeticUtil.strMul2(params.getPrepayCash(), "100", 0) : ArithmeticUtil.strDiv(params.getPrepayCash(), "100", 2));
            prepayETCEt.setText(TextUtils.equals(params.getPrepayRule(), "1") ? ArithmeticUtil.strMul2(params.getPrepayEtc(), "100", 0) : ArithmeticUtil.strDiv(params.getPrepayEtc(), "100", 2));
        }else{
            // With no incoming rule, the form defaults to ratio ("1"), which matches the layout's
            // default state, and every amount starts at "0".
            innerParams.setPrepayRule("1");
            prepayOilEt.setText("0");
            prepayGasEt.setText("0");
            prepayCashEt.setText("0");
            prepayETCEt.setText("0");
        }
        // Must run before the user can tap the rule row, because onclick calls showBottom on this
        // popup.
        initPopwindow();
        // ClickUtils.singleClick wraps the listener, so rapid repeated taps do not each run the
        // save.
        ClickUtils.singleClick(saveBtn, new ClickUtils.OnSingleClickListener() {
            @Override
            public void click(View view) {
                String inputOil = prepayOilEt.getText().toString().trim();
                String inputGas = prepayGasEt.getText().toString().trim();
                String inputcash = prepayCashEt.getText().toString().trim();
                String inputEtc = prepayETCEt.getText().toString().trim();
                // Checks run in the order rule, oil, gas, ETC, cash; the first failure shows its
                // toast and returns, so only one message appears per tap.
                if (TextUtils.isEmpty(innerParams.getPrepayRule())) {
                    ToastUtils.showShort(mActivity, "请选择预付规则");
                    return;
                }
                if (TextUtils.isEmpty(inputOil)) {
                    ToastUtils.showShort(mActivity, "请输入预付油费");
                    return;
                }
                // Only negatives are rejected here; zero is accepted, which matches the "0"
                // defaults.
                if (NumberUtils.parseDoubleNumber(inputOil) < 0) {
                    ToastUtils.showShort(mActivity, "请输入有效的预付油费");
                    return;
                }
                if (TextUtils.isEmpty(inputGas)) {
                    ToastUtils.showShort(mActivity, "请输入预付气费");
                    return;
                }
                if (NumberUtils.parseDoubleNumber(inputGas) < 0) {
                    ToastUtils.showShort(mActivity, "请输入有效的预付气费");
                    return;
                }
                if (TextUtils.isEmpty(inputEtc)) {
                    ToastUtils.showShort(mActivity, "请输入预付ETC");
                    return;
                }
                if (NumberUtils.parseDoubleNumber(inputEtc) < 0) {
                    ToastUtils.showShort(mActivity, "请输入有效的预付ETC");
                    return;
                }
                if (TextUtils.isEmpty(inputcash)) {
                    ToastUtils.showShort(mActivity, "请输入预付现金");
                    return;
                }
                if (NumberUtils.parseDoubleNumber(inputcash) < 0) {
                    ToastUtils.showShort(mActivity, "请输入有效的预付现金");
                    return;
                }
                // The trimmed texts are stored exactly as typed, without the ×100 or ÷100 step
                // used when the form was filled.
                innerParams.setPrepayOil(inputOil);
                innerParams.setPrepayGas(inputGas);
                innerParams.setPrepayEtc(inputEtc);
                innerParams.setPrepayCash(inputcash);

                Intent data = new Intent();
                data.putExtra("params", innerParams);
                // The caller reads the result from the "params" extra, under the same key used to
                // pass the input in.
                mActivity.setResult(Activity.RESULT_OK, data);
                mActivity.finish();
            }
        });
    }

    private void initPopwindow() {
        commonChoosePopwindow = new CommonChoosePopwindow<>(mActivity);
        commonChoosePopwindow.setMenuAdapter(new BaseRecycleViewAdapter<CommonEntity>(
                mActivity, rangeList, R.layout.item_popwindow_common) {
            @Override
            public void bindView(final BaseRecycleViewAdapter<CommonEntity>.MyViewHolder holder, final int position) {
                // Each row captures its own item and position in final locals, so the click
                // handler acts on the row that was tapped.
                final CommonEntity itemData = getItemData(position);
                holder.setText(R.id.item_popwindow_common_title, itemData.getDictName());
                holder.setOnClickListener(R.id.item_popwindow_common_title, new MyOnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonChoosePopwindow.dismiss();
                        typeTv.setText(itemData.getDictName());
                        // The rule value comes from the entry's dict value ("1" or "2"), not from
                        // its display name.
                        innerParams.setPrepayRule(itemData.getDictValue());
                        // Position 0 is the ratio entry in rangeList, so it shows "%" and position
                        // 1 shows "元"; the numbers already typed are kept unchanged.
                        prepayOilTv.setText(position == 0 ? "%" : "元");
                        prepayGasTv.setText(position == 0 ? "%" : "元");
                        prepayETCTv.setText(position == 0 ? "%" : "元");
                        prepayCashTv.setText(position == 0 ? "%" : "元");
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.fragment_prepay_rule_typeRl)
    public void onclick() {
        //选择预付规则
        commonChoosePopwindow.showBottom();
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void setPresenter(PrepayRuleContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; any later access to the bound views would see null.
        unbinder.unbind();
    }

    /**
     * Number-format watcher that limits decimals, fixes a leading dot or leading zero, and warns
     * about large values; setText inside these callbacks fires the watcher again on the corrected
     * text.
     */
    class MyTextWatcher implements TextWatcher {
        private EditText mEt;
        /**
         * Defaults to two decimal places when the single-argument constructor is used.
         */
        private int DECIMAL_DIGITS = 2;//小数的位数


        public MyTextWatcher(int decimal_digits, EditText et) {
            this.DECIMAL_DIGITS = decimal_digits;
            mEt = et;
        }

        public MyTextWatcher(EditText et) {
            mEt = et;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().contains(".")) {
                // Trims the extra decimals: with 2 digits, "12.345" has its dot at index 2, 6 - 1
                // - 2 = 3 > 2, so it is cut to subSequence(0, 5) = "12.34".
                if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                    mEt.setText(s);
                    mEt.setSelection(s.length());
                }
            }
            // A lone "." becomes "0.", with the cursor placed after the dot at index 2.
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                mEt.setText(s);
                mEt.setSelection(2);
            }

            // A leading zero may only be followed by a dot: "05" is cut back to "0", while "0.5"
            // is left alone.
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    mEt.setText(s.subSequence(0, 1));
                    mEt.setSelection(1);
                    return;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String string = s.toString().trim();
            // Empty input counts as 0, so clearing the field never reaches the parse with an empty
            // string.
            if (TextUtils.isEmpty(string)) {
                string = "0";
            }
            //以小数点结尾时暂不校验
            if (string.endsWith(".")) {
                return;
            }
            double doubleString = Double.parseDouble(string);
            // 10000 * 1000 is 10,000,000; above that only a toast is shown and the text is left as
            // it is.
            if (doubleString > 10000 * 1000) {
                ToastUtils.showShort(mActivity, "数量不能大于1000万");
            }
        }
    }
}
