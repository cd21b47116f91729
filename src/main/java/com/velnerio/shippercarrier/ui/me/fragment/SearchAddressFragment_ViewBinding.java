/*
 * Generated ButterKnife binder that fills the fragment's input field, search button, result list
 * and no-data tip from the inflated view, and nulls them on unbind. Each ButterKnife.bind call
 * creates a separate instance tied to the fragment.
 */
package com.velnerio.shippercarrier.ui.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnerio.shippercarrier.R;

public class SearchAddressFragment_ViewBinding implements Unbinder {
  private SearchAddressFragment target;

  @UiThread
  public SearchAddressFragment_ViewBinding(SearchAddressFragment target, View source) {
    this.target = target;

    target.inputEt = Utils.findRequiredViewAsType(source, R.id.fragment_search_address_inputEt, "field 'inputEt'", EditText.class);
    // searchTv is typed ImageView, so the view with that id must be an ImageView or binding throws
    // an IllegalStateException naming the field.
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.fragment_search_address_searchTv, "field 'searchTv'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noDataTipsTv = Utils.findRequiredViewAsType(source, R.id.noDataTipsTv, "field 'noDataTipsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAddressFragment target = this.target;
    // A second unbind on the same instance throws, while other binder instances for the same
    // fragment keep their own target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEt = null;
    target.searchTv = null;
    target.recyclerView = null;
    target.noDataTipsTv = null;
  }
}
