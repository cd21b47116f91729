/*
 * Binds a list of rows to RecyclerView cells. The adapter keeps its own list, filled from the
 * constructor and changed through addAllData, remove and removeAll, each of which redraws the
 * whole list with notifyDataSetChanged. onCreateViewHolder inflates mLayoutId for every cell, and
 * onBindViewHolder passes the cell to the subclass's bindView. bindView reads its row with
 * getItemData and fills the views through the MyViewHolder setters. Each holder caches the child
 * views it has looked up, so later binds skip findViewById.
 */
package com.velnerio.shippercarrier.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over its own copy of the rows; subclasses fill each row in bindView through
 * the MyViewHolder helpers.
 */
public abstract class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter<BaseRecycleViewAdapter<T>.MyViewHolder> {

    protected Context mContext;
    /**
     * The caller's elements are copied into this list with addAll, so later changes to the
     * caller's list reach the adapter only through addAllData.
     */
    private final List<T> mData = new ArrayList<>();
    /**
     * Stays 0 when built with the two-argument list constructor, and onCreateViewHolder below
     * inflates whatever this holds.
     */
    private int mLayoutId;

    public BaseRecycleViewAdapter(Context context, int layoutId) {
        // A null list leaves mData empty, so the first rows arrive through addAllData.
        this(context, null, layoutId);
    }

    /**
     * For subclasses that inflate their rows themselves in onCreateViewHolder.
     */
    public BaseRecycleViewAdapter(Context context, List<T> data) {
        this(context, data, 0);
    }

    public BaseRecycleViewAdapter(Context context, List<T> data, int layoutId) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        if (data != null) {
            mData.addAll(data);
        }
    }

    public abstract void bindView(MyViewHolder holder, int position);

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell itself; the parent is
        // passed only so the row root's layout params are applied.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        bindView(holder, position);
    }

    @Override
    public int getItemCount() {
        // The count always comes from mData, which is why every change below ends in
        // notifyDataSetChanged.
        return mData.size();
    }

    public T getItemData(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
        return mData.get(position);
    }

    public void removeAll() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<T> data) {
        if (data != null) {
            // Appends after the rows already present: 10 rows plus 5 gives 15, so replacing the
            // list takes removeAll first. A null list only redraws.
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public boolean remove(T item) {
        // Removes the first element equal to item by equals; the list redraws only when something
        // was removed, and the boolean reports that.
        boolean removed = mData.remove(item);
        if (removed) {
            notifyDataSetChanged();
        }
        return removed;
    }

    public interface MyOnClickListener {
        void onClick(View v);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Keyed by view id and filled lazily by getViewById; it lives as long as the holder, so
         * the lookups carry over to later binds.
         */
        private final SparseArray<View> views = new SparseArray<>();

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        public View getItemView() {
            return itemView;
        }

        public View getViewById(int viewId) {
            View view = views.get(viewId);
            // An id missing from the row caches null, and SparseArray.get returns null for it
            // again, so such ids are looked up anew on every call.
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return view;
        }

        /**
         * The cast throws ClassCastException when the id names a view that is not a TextView, as
         * do the other casting setters.
         */
        public void setText(int viewId, CharSequence text) {
            ((TextView) getViewById(viewId)).setText(text);
        }

        /**
         * @param colorString a colour such as "#ff0000"
         */
        public void setTextColor(int viewId, String colorString) {
            ((TextView) getViewById(viewId)).setTextColor(Color.parseColor(colorString));
        }

        /**
         * There is no cast here, so this works on any kind of view.
         */
        public void setTextViewVisibility(int viewId, int visibility) {
            getViewById(viewId).setVisibility(visibility);
        }

        public void setImg(int viewId, int resId) {
            ((ImageView) getViewById(viewId)).setImageResource(resId);
        }

        /**
         * Sets the background, not image content, exactly as setImgButton does.
         */
        public void setImgLinearLayout(int viewId, int resId) {
            getViewById(viewId).setBackgroundResource(resId);
        }

        public void setImgButton(int viewId, int resId) {
            getViewById(viewId).setBackgroundResource(resId);
        }

        public void setNetWorkImg(int viewId, String url, int placeholderRes, BitmapTransformation transformation) {
            // The same resource shows while loading and on failure; Glide ties the request to
            // mContext's lifecycle.
            Glide.with(mContext)
                    .load(url)
                    .placeholder(placeholderRes)
                    .error(placeholderRes)
                    .transform(transformation)
                    .into((ImageView) getViewById(viewId));
        }

        public void setOnClickListener(int viewId, final MyOnClickListener listener) {
            // A view holds one click listener, so each bind replaces the one set before; the
            // clicked view is passed on to the listener.
            getViewById(viewId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                }
            });
        }
    }
}
