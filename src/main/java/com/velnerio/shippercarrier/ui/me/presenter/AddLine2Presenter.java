/*
 * Checks the address and contact form and returns the values to the calling activity as an
 * RESULT_OK result intent. It makes no network request. The checks run in order, and the first
 * failure shows a toast and returns. The selected province, city, county, coordinates and county
 * code are put into the result without being checked. subscribe must run first to set mContext.
 */
package com.velnerio.shippercarrier.ui.me.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.velnerio.shippercarrier.base.activity.NoMvpBaseActivity;
import com.velnerio.shippercarrier.ui.me.contract.AddLine2Contract;
import com.velnerio.shippercarrier.utils.ToastUtils;
import com.velnerio.shippercarrier.utils.ValidatorUtils;

public class AddLine2Presenter implements AddLine2Contract.Presenter {
    AddLine2Contract.ViewPart viewPart;
    NoMvpBaseActivity mContext;

    public AddLine2Presenter(AddLine2Contract.ViewPart viewPart) {
        this.viewPart = viewPart;
    }

    @Override
    public void subscribe() {
        mContext = viewPart.getMyContext();
        viewPart.loadData();
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void addLine(EditText tvAddress, EditText etName, EditText etJianCheng, EditText etContact, EditText etPhone, Button btnAddSave, String selectProvince, String selectCity, String selectCounty, String selectXY, String countyCode) {
        // This field is checked untrimmed, unlike the others, so text made only of spaces passes
        // this check.
        if (TextUtils.isEmpty(tvAddress.getText())) {
            ToastUtils.showShort(mContext, "请选择发货地址");
            return;
        }
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtils.showShort(mContext, "请输入单位名称");
            return;
        }
        // Only the minimum length is enforced here: a 4-character name is rejected and a
        // 5-character one passes.
        if (etName.getText().toString().trim().length()<5){
            ToastUtils.showShort(mContext, "请输入5-50位单位名称");
            return;
        }
        if (TextUtils.isEmpty(etJianCheng.getText().toString().trim())) {
            ToastUtils.showShort(mContext, "请输入单位简称");
            return;
        }
        // Again only the minimum is enforced: 1 character is rejected, 2 passes.
        if (etJianCheng.getText().toString().trim().length()<2){
            ToastUtils.showShort(mContext, "请输入2-5位单位简称");
            return;
        }
        if (TextUtils.isEmpty(etContact.getText().toString().trim())) {
            ToastUtils.showShort(mContext, "请输入联系人");
            return;
        }
        // Only the minimum is enforced: a 1-character contact is rejected, 2 passes.
        if (etContact.getText().toString().trim().length()<2){
            ToastUtils.showShort(mContext, "请输入2-10位联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            ToastUtils.showShort(mContext, "请输入联系电话");
            return;
        }
        // The emptiness check comes first, so a blank phone gets its own message before the format
        // check from ValidatorUtils.isMobile.
        if (!ValidatorUtils.isMobile(etPhone.getText().toString().trim())) {
            ToastUtils.showShort(mContext, "请输入正确的手机号");
            return;
        }
        // The calling activity reads these extras by key, so renaming a key here breaks that
        // reader. The non-text values may be null if nothing was selected.
        Intent intent = new Intent();
        intent.putExtra("address", tvAddress.getText().toString().trim());
        intent.putExtra("name", etName.getText().toString().trim());
        intent.putExtra("jiancheng", etJianCheng.getText().toString().trim());
        intent.putExtra("contact", etContact.getText().toString().trim());
        intent.putExtra("phone", etPhone.getText().toString().trim());
        intent.putExtra("countyCode", countyCode);
        intent.putExtra("province", selectProvince);
        intent.putExtra("city", selectCity);
        intent.putExtra("county", selectCounty);
        intent.putExtra("XY", selectXY);

        // setResult must come before finish for the calling activity to receive the intent.
        mContext.setResult(Activity.RESULT_OK, intent);
        mContext.finish();

    }


}
