/*
 * Backs a ListView with a list of strings that the caller owns, inflating item_listview rows. The
 * row at selectedPosition is coloured with main_color and every other row with shared_text_dark.
 */
package com.velnerio.shippercarrier.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velnerio.shippercarrier.R;

import java.util.ArrayList;

/**
 * Lists the strings one per row and marks the selected row in the main colour.
 */
public class ListviewAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<String> list;
    /**
     * -1 matches no row, so nothing is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public ListviewAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only stores the position; rows change colour once the ListView redraws them, for example
     * after notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_listview, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.item_listview_tv);
        textView.setText(list.get(position));
        // The colour is set on every bind because a recycled convertView still carries the colour
        // of the row it showed before.
        textView.setTextColor(ContextCompat.getColor(context,
                position == selectedPosition ? R.color.main_color : R.color.shared_text_dark));
        return convertView;
    }
}
