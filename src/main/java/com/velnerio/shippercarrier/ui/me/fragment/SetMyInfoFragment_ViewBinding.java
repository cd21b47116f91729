/*
 * Binds SetMyInfoFragment's fields to views found in a given root by id. Six of them also get a
 * debouncing click listener that forwards to onViewClicked. The constructor does all the lookups
 * at once, and unbind reverses them: it clears every field, detaches each listener and forgets the
 * target. unbind may run only once per instance.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velnerio.shippercarrier.R;
import com.zhy.autolayout.AutoLinearLayout;

    public class SetMyInfoFragment_ViewBinding implements Unbinder {
        /**
         * The target is non-null from construction until unbind; null means the bindings were
         * already cleared.
         */
        private SetMyInfoFragment target;

        /**
         * The clickable views are kept here so unbind can still detach their listeners after the
         * fragment's own fields are nulled.
         */
        private View viewTvBack;
        private View viewTvSave;
        private View viewLlToolbarAddFriend;
        private View viewIvHeader;
        private View viewLayTouxiang;
        private View viewTvAddress;

        /**
         * Runs on the UI thread; findRequiredView throws if an id is missing from source, and the
         * description string appears in that error.
         */
        @UiThread
        public SetMyInfoFragment_ViewBinding(final SetMyInfoFragment target, View source) {
            this.target = target;

            View view;
            // Each clickable view is looked up once, cast to its field type, kept for unbind, and
            // then given a listener.
            view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
            target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", ImageView.class);
            viewTvBack = view;
            // The debouncing listener ignores a click that arrives before the previous one has
            // finished being handled, so a double tap calls onViewClicked once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });
            view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewClicked'");
            target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
            viewTvSave = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });
            view = Utils.findRequiredView(source, R.id.llToolbarAddFriend, "field 'llToolbarAddFriend' and method 'onViewClicked'");
            target.llToolbarAddFriend = Utils.castView(view, R.id.llToolbarAddFriend, "field 'llToolbarAddFriend'", AutoLinearLayout.class);
            viewLlToolbarAddFriend = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });
            view = Utils.findRequiredView(source, R.id.ivHeader, "field 'imTouxiang' and method 'onViewClicked'");
            target.imTouxiang = Utils.castView(view, R.id.ivHeader, "field 'imTouxiang'", RoundedImageView.class);
            viewIvHeader = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });
            view = Utils.findRequiredView(source, R.id.lay_touxiang, "field 'layTouxiang' and method 'onViewClicked'");
            target.layTouxiang = Utils.castView(view, R.id.lay_touxiang, "field 'layTouxiang'", LinearLayout.class);
            viewLayTouxiang = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });
            // Views without a click handler are found and cast in a single step and kept only in
            // the fragment.
            target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
            target.etQiYeMingCheng = Utils.findRequiredViewAsType(source, R.id.etQiYeMingCheng, "field 'etQiYeMingCheng'", EditText.class);
            target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
            target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
            target.layName = Utils.findRequiredViewAsType(source, R.id.lay_name, "field 'layName'", LinearLayout.class);
            view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onViewClicked'");
            target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
            viewTvAddress = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });
            target.etAddressInfo = Utils.findRequiredViewAsType(source, R.id.etAddressInfo, "field 'etAddressInfo'", EditText.class);
            target.etQiYeInfo = Utils.findRequiredViewAsType(source, R.id.etQiYeInfo, "field 'etQiYeInfo'", EditText.class);
            // ll is the anchor the avatar chooser popup is shown from.
            target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
            target.etFaRenName = Utils.findRequiredViewAsType(source, R.id.etFaRenName, "field 'etFaRenName'", EditText.class);
            target.etYYZZNo = Utils.findRequiredViewAsType(source, R.id.etYYZZNo, "field 'etYYZZNo'", EditText.class);
            target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
            target.etTel = Utils.findRequiredViewAsType(source, R.id.etTel, "field 'etTel'", EditText.class);
        }

        @Override
        @CallSuper
        public void unbind() {
            // The target is copied to a local first, so its fields can still be cleared after
            // this.target is set to null.
            SetMyInfoFragment target = this.target;
            if (target == null) {
                // A second unbind throws instead of clearing anything twice.
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.target = null;

            target.tvBack = null;
            target.tvSave = null;
            target.llToolbarAddFriend = null;
            target.imTouxiang = null;
            target.layTouxiang = null;
            target.tvUserName = null;
            target.etQiYeMingCheng = null;
            target.etName = null;
            target.etPhone = null;
            target.layName = null;
            target.tvAddress = null;
            target.etAddressInfo = null;
            target.etQiYeInfo = null;
            target.ll = null;
            target.etFaRenName = null;
            target.etYYZZNo = null;
            target.etEmail = null;
            target.etTel = null;

            // Removing the listeners drops the references the anonymous listeners hold to the
            // fragment.
            viewTvBack.setOnClickListener(null);
            viewTvBack = null;
            viewTvSave.setOnClickListener(null);
            viewTvSave = null;
            viewLlToolbarAddFriend.setOnClickListener(null);
            viewLlToolbarAddFriend = null;
            viewIvHeader.setOnClickListener(null);
            viewIvHeader = null;
            viewLayTouxiang.setOnClickListener(null);
            viewLayTouxiang = null;
            viewTvAddress.setOnClickListener(null);
            viewTvAddress = null;
        }
    }
