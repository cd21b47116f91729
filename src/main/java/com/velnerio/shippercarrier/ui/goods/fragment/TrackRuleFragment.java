/*
 * Lets the user set the vehicle requirements for a goods posting and hands them back to the
 * calling activity. The host intent supplies a PublishGoodsParams under "params" and a "flag"
 * boolean. With the flag set, the screen allows one vehicle type and a single length and load
 * value; otherwise it allows up to three types plus minimum–maximum ranges. Vehicle types are
 * fetched from AppModel's "vehicleClassification" list into a three-column grid, whose checkboxes
 * keep the selection in two parallel lists. The save button validates the inputs, writes them into
 * the params and finishes the activity with RESULT_OK and the params as the result extra.
 */
package com.velnerio.shippercarrier.ui.goods.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.adapter.BaseRecycleViewAdapter;
import com.velnerio.shippercarrier.api.BaseApi;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.base.fragment.BaseFragment;
import com.velnerio.shippercarrier.entity.CommonEntity;
import com.velnerio.shippercarrier.entity.PublishGoodsParams;
import com.velnerio.shippercarrier.model.AppModel;
import com.velnerio.shippercarrier.ui.goods.contract.TrackRuleContract;
import com.velnerio.shippercarrier.ui.goods.presenter.TrackRulePresenter;
import com.velnerio.shippercarrier.utils.ClickUtils;
import com.velnerio.shippercarrier.utils.EditTextJudgeNumberWatcher;
import com.velnerio.shippercarrier.utils.NumberUtils;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * @Description 运输要求
 */
public class TrackRuleFragment extends BaseFragment implements TrackRuleContract.ViewPart, OnRefreshLoadMoreListener {

    @BindView(R.id.trackTypeRecyclerView)
    RecyclerView trackTypeRecyclerView;
    /**
     * 车辆类型最多能选几个
     */
    int carTypeNum;
    private int carLengthNum;
    /**
     * 为 true 时只能选一种车辆类型，且只填写车辆长度和车辆载重
     */
    boolean isCarTrans;
    @BindView(R.id.fragment_track_rule_saveBtn)
    Button saveBtn;
    @BindView(R.id.fragment_track_rule_minCapacityEt)
    EditText minCapacityEt;
    @BindView(R.id.capacityLine)
    TextView capacityLine;
    @BindView(R.id.fragment_track_rule_maxCapacityEt)
    EditText maxCapacityEt;
    @BindView(R.id.trackTypeNumTitleTv)
    TextView trackTypeNumTitleTv;
    @BindView(R.id.trackLengthNumTitleTv)
    TextView trackLengthNumTitleTv;
    //车辆长度
    private List<String> trackLengthList = new ArrayList<>();
    /**
     * Names of the checked vehicle types, oldest first. Index i here always refers to the same
     * selection as slot i of trackTypeCB, so both lists must grow and shrink together.
     */
    List<String> checkedTrackType = new ArrayList<>();
    private List<String> checkedTrackLength = new ArrayList<>();
    private TrackRuleContract.Presenter presenter;
    /**
     * Checkbox currently showing each checked type, by the same index as checkedTrackType. A slot
     * holds null when its checkbox has been rebound to another grid item, so the head is always
     * the oldest selection, whether or not it is visible.
     */
    LinkedList<CompoundButton> trackTypeCB = new LinkedList<>();
    private LinkedList<CompoundButton> trackLengthCB = new LinkedList<>();
    /**
     * Either the object read from the intent or a new empty one; the save button fills it and
     * returns it.
     */
    private PublishGoodsParams params;
    @BindView(R.id.fragment_track_rule_minLengthEt)
    EditText minLengthEt;
    @BindView(R.id.lengthLine)
    TextView lengthLine;
    @BindView(R.id.fragment_track_rule_maxLengthEt)
    EditText maxLengthEt;
    /**
     * Set in onCreateView and released in onDestroyView, which nulls every bound view field.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_track_rule, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps a presenter given through setPresenter and only creates one when none was set.
        if (presenter == null) {
            presenter = new TrackRulePresenter(this);
        }
        presenter.subscribe();
    }

    @Override
    public void initUIAndData() {
        maxLengthEt.addTextChangedListener(new EditTextJudgeNumberWatcher(maxLengthEt, 5, 2));
        maxCapacityEt.addTextChangedListener(new EditTextJudgeNumberWatcher(maxCapacityEt, 5, 2));
        minLengthEt.addTextChangedListener(new EditTextJudgeNumberWatcher(minLengthEt, 5, 2));
        minCapacityEt.addTextChangedListener(new EditTextJudgeNumberWatcher(minCapacityEt, 5, 2));

        trackLengthList.addAll(Arrays.asList("5", "10", "15", "20", "25", "30"));

        // Reuses any earlier choices passed in by the caller, so values already in the params are
        // overwritten only on save.
        params = mActivity.getIntent().getParcelableExtra("params");
        if (params == null) {
            params = new PublishGoodsParams();
        }
        isCarTrans = mActivity.getIntent().getBooleanExtra("flag", false);
        // Single-vehicle mode hides the minimum fields and their separators, so only the maximum
        // fields remain; their hints now ask for one length and one load.
        if (isCarTrans) {
            carTypeNum = 1;
            minCapacityEt.setVisibility(View.GONE);
            capacityLine.setVisibility(View.GONE);
            maxCapacityEt.setHint("车辆载重");

            minLengthEt.setVisibility(View.GONE);
            lengthLine.setVisibility(View.GONE);
            maxLengthEt.setHint("车辆长度");
        } else {
            carTypeNum = 3;
            minCapacityEt.setVisibility(View.VISIBLE);
            capacityLine.setVisibility(View.VISIBLE);
            minLengthEt.setVisibility(View.VISIBLE);
            lengthLine.setVisibility(View.VISIBLE);
        }
        // Shows the cap, for example "(最多选3个)" in range mode or "(最多选1个)" in single-vehicle mode.
        trackTypeNumTitleTv.setText("(最多选" + carTypeNum + "个)");

        GridLayoutManager trackTypeLM = new GridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false);
        trackTypeRecyclerView.setLayoutManager(trackTypeLM);
        AppModel.getInstance().getCommonTypeList("vehicleClassification", new BaseApi.CallBack<List<CommonEntity>>(mActivity) {
            @Override
            public void onPreStep() {

            }

            @Override
            public void onNextStep(List<CommonEntity> dataList, String msg) {
                // The request can complete after onDestroyView has unbound the views, which leaves
                // this field null; without this check, setAdapter would throw.
                if (trackTypeRecyclerView == null) {
                    return;
                }
                if (!isCarTrans) {
                    // In range mode a "不限" entry is inserted at the front of the returned list
                    // itself, so it becomes the first grid cell.
                    dataList.add(0, new CommonEntity("不限", "不限"));
                }
                trackTypeRecyclerView.setAdapter(new BaseRecycleViewAdapter<CommonEntity>(mActivity, dataList, R.layout.item_track_rule) {
                    @Override
                    public void bindView(BaseRecycleViewAdapter<CommonEntity>.MyViewHolder holder, int position) {
                        CommonEntity item = getItemData(position);
                        CheckBox contentCb = (CheckBox) holder.getViewById(R.id.item_track_rule_contentCb);
                        contentCb.setText(item.getDictName());
                        // A recycled view gives up the slot of the type it showed before and takes this type's state.
                        contentCb.setOnCheckedChangeListener(null);
                        // The listener was detached first so that the setChecked call below
                        // restores the stored state without adding or removing a selection.
                        int oldSlot = trackTypeCB.indexOf(contentCb);
                        if (oldSlot >= 0) {
                            trackTypeCB.set(oldSlot, null);
                        }
                        // For example, with checkedTrackType [B, C], binding item C gives slot 1,
                        // so this checkbox becomes trackTypeCB[1] and is shown checked.
                        int slot = checkedTrackType.indexOf(item.getDictName());
                        if (slot >= 0) {
                            trackTypeCB.set(slot, contentCb);
                        }
                        contentCb.setChecked(slot >= 0);
                        holder.getViewById(R.id.item_track_rule_choiceIv).setVisibility(slot >= 0 ? View.VISIBLE : View.GONE);
                        contentCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                            holder.getViewById(R.id.item_track_rule_choiceIv).setVisibility(isChecked ? View.VISIBLE : View.GONE);
                            if (isChecked) {
                                // LinkedList.add always returns true, so the name is appended in
                                // step with the button and the two lists stay aligned.
                                if (trackTypeCB.add(buttonView)) {
                                    checkedTrackType.add(item.getDictName());
                                }
                                // 超出可选数量时取消最早选中的一项
                                if (trackTypeCB.size() > carTypeNum) {
                                    // For example, with carTypeNum 3, checking A, B, C and then D
                                    // makes both lists four long, and A's slot is removed here.
                                    CompoundButton compoundButton = trackTypeCB.removeFirst();
                                    // Unchecking a visible button runs its listener, which removes
                                    // the name; the button has already left trackTypeCB, so that
                                    // listener's remove does nothing. A null slot has no view to
                                    // uncheck, so the oldest name is removed directly.
                                    if (compoundButton != null) {
                                        compoundButton.setChecked(false);
                                    } else {
                                        checkedTrackType.remove(0);
                                    }
                                }
                            } else {
                                // Manual unchecking removes this type from both lists wherever it
                                // sits. Later selections shift down, which keeps the indexes
                                // aligned.
                                trackTypeCB.remove(buttonView);
                                checkedTrackType.remove(item.getDictName());
                            }
                        });
                    }
                });
            }

            @Override
            public void onErrorStep(Throwable e) {

            }

            @Override
            public void onCompleteStep() {

            }
        });

        ClickUtils.singleClick(saveBtn, new ClickUtils.OnSingleClickListener() {
            @Override
            public void click(View v) {
                String minCapacity = minCapacityEt.getText().toString().trim();
                String maxCapacity = maxCapacityEt.getText().toString().trim();
                String minLength = minLengthEt.getText().toString().trim();
                String maxLength = maxLengthEt.getText().toString().trim();
                // Single-vehicle checks: a type, then a positive length, then a positive load.
                // Only the maximum fields are read because the minimum fields are hidden.
                if (isCarTrans) {
                    if (checkedTrackType.isEmpty()) {
                        ToastUtils.showShort(mActivity, "请选择车辆类型");
                        return;
                    }
                    if (TextUtils.isEmpty(maxLength)) {
                        ToastUtils.showShort(mActivity, "请输入车辆长度");
                        return;
                    }
                    if (NumberUtils.parseDoubleNumber(maxLength) <= 0) {
                        ToastUtils.showShort(mActivity, "请输入有效的车辆长度");
                        return;
                    }
                    if (TextUtils.isEmpty(maxCapacity)) {
                        ToastUtils.showShort(mActivity, "请输入车辆载重");
                        return;
                    }
                    if (NumberUtils.parseDoubleNumber(maxCapacity) <= 0) {
                        ToastUtils.showShort(mActivity, "请输入有效的车辆载重");
                        return;
                    }
                    // At most one type can stay checked in this mode, so the first entry is the
                    // selection.
                    params.setVehType(checkedTrackType.get(0));
                    params.setVehLength(maxLength);
                    params.setVehLoad(maxCapacity);
                } else {
                    // Range checks run in screen order, and the first failure shows its toast and
                    // stops the save.
                    if (checkedTrackType.isEmpty()) {
                        ToastUtils.showShort(mActivity, "请选择车辆类型");
                        return;
                    }
                    if (TextUtils.isEmpty(minLength)) {
                        ToastUtils.showShort(mActivity, "请输入最小车辆长度");
                        return;
                    }
                    if (NumberUtils.parseDoubleNumber(minLength) <= 0) {
                        ToastUtils.showShort(mActivity, "请输入有效的最小车辆长度");
                        return;
                    }
                    if (TextUtils.isEmpty(maxLength)) {
                        ToastUtils.showShort(mActivity, "请输入最大车辆长度");
                        return;
                    }
                    if (NumberUtils.parseDoubleNumber(maxLength) <= 0) {
                        ToastUtils.showShort(mActivity, "请输入有效的最大车辆长度");
                        return;
                    }
                    // Equal values are also rejected; for example, a minimum of 10 and a maximum
                    // of 10 fails.
                    if (NumberUtils.parseDoubleNumber(minLength) >= NumberUtils.parseDoubleNumber(maxLength)) {
                        ToastUtils.showShort(mActivity, "最大长度必须大于最小长度");
                        return;
                    }
                    if (TextUtils.isEmpty(minCapacity)) {
                        ToastUtils.showShort(mActivity, "请输入车辆最小载重");
                        return;
                    }
                    if (NumberUtils.parseDoubleNumber(minCapacity) <= 0) {
                        ToastUtils.showShort(mActivity, "请输入有效的车辆最小载重");
                        return;
                    }
                    if (TextUtils.isEmpty(maxCapacity)) {
                        ToastUtils.showShort(mActivity, "请输入车辆最大载重");
                        return;
                    }
                    if (NumberUtils.parseDoubleNumber(maxCapacity) <= 0) {
                        ToastUtils.showShort(mActivity, "请输入有效的车辆最大载重");
                        return;
                    }
                    if (NumberUtils.parseDoubleNumber(minCapacity) >= NumberUtils.parseDoubleNumber(maxCapacity)) {
                        ToastUtils.showShort(mActivity, "最大载重必须大于最小载重");
                        return;
                    }
                    // For example, [A, B] becomes "A,B". The earlier isEmpty check guarantees a
                    // trailing comma exists for deleteCharAt.
                    StringBuilder builder = new StringBuilder();
                    for (String s : checkedTrackType) {
                        builder.append(s).append(",");
                    }
                    builder.deleteCharAt(builder.lastIndexOf(","));
                    // If "不限" is checked alongside other types, only "不限" is saved.
                    params.setVehType(checkedTrackType.contains("不限") ? "不限" : builder.toString());
                    // Ranges are stored as "min-max", for example "5-10" for the length.
                    params.setVehLength(minLength + "-" + maxLength);
                    params.setVehLoad(minCapacity + "-" + maxCapacity);
                }
                Log.e("checkedTrackType", checkedTrackType.toString());
                Log.e("checkedTrackLength", minLength + "-" + maxLength);
                Log.e("checkedTrackLoad", minCapacity + "-" + maxCapacity);
                ToastUtils.showShort(mActivity, "保存");
                // The caller receives the updated params under the same "params" key it used to
                // pass them in.
                Intent intent = new Intent();
                intent.putExtra("params", params);
                mActivity.setResult(Activity.RESULT_OK, intent);
                mActivity.finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public BaseActivity getMyContext() {
        return mActivity;
    }

    @Override
    public void setPresenter(TrackRuleContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * After the unbind, the bound views are null, which the type-list callback checks before
     * touching the grid.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * This screen has no paging, so refresh and load-more both end immediately.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
    }
}
