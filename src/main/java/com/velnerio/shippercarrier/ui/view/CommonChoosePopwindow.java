/*
 * Wraps the RecyclerView from popwindow_common_choose in a full-width, focusable popup sized to
 * its content and shown at the bottom of the activity. The caller must call setMenuAdapter before
 * refreshData, which empties that adapter and refills it. Row content and click handling come from
 * the adapter alone.
 */
package com.velnerio.shippercarrier.ui.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.adapter.BaseRecycleViewAdapter;

import java.util.List;

/**
 * Bottom list picker: shows the rows of the adapter the caller supplies at the bottom of the
 * activity; the caller's row clicks dismiss it.
 */
public class CommonChoosePopwindow<T> extends PopupWindow {

    private final Activity activity;
    private final RecyclerView recyclerView;
    /**
     * Null until setMenuAdapter is called; refreshData dereferences it, so calling refreshData
     * first throws NullPointerException.
     */
    private BaseRecycleViewAdapter<T> adapter;

    public CommonChoosePopwindow(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.popwindow_common_choose, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        recyclerView = getContentView().findViewById(R.id.popwindow_common_choose_rv);
        // Rows stack vertically, one per entry.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    public void setMenuAdapter(BaseRecycleViewAdapter<T> adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces the rows shown.
     */
    public void refreshData(List<T> data) {
        adapter.removeAll();
        adapter.addAllData(data);
    }

    public void showBottom() {
        // Anchored to the activity's decor view with zero offsets, so the popup sits flush against
        // the bottom of the window.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
