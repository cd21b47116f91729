/*
 * Shows a list of strings in a dialog and writes the tapped entry into a given TextView. The
 * constructor builds the list, the adapter and the dialog once. Tapping an item marks it selected
 * in the adapter, copies the string into tv and closes the dialog. The cancel text is exposed
 * through getQx for the caller to wire up, since no handler is attached to it here.
 */
package com.velnerio.shippercarrier.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.utils.ScreenUtils;

import java.util.ArrayList;

public class SelectSexDialog implements AdapterView.OnItemClickListener{

	private ArrayList<String> list;
	private TextView tv;
	private ListviewAdapter listAdapter;
	private ListView listview;
	private Dialog dialog;
	private TextView tx_qx;

	public SelectSexDialog(Context context,WindowManager wm, ArrayList<String> list, TextView tv) {
		if (dialog == null)
		{
			this.list = list;
			this.tv = tv;
			
			View view = LayoutInflater.from(context).inflate(R.layout.dialog_sex, null);
			listview = (ListView) view.findViewById(R.id.listview);
			listAdapter = new ListviewAdapter(context,list);
			listview.setAdapter(listAdapter);
			listview.setOnItemClickListener(this);

			tx_qx = (TextView) view.findViewById(R.id.tv_sex_qx);//取消
			//创建对话框
			dialog = new Dialog(context, R.style.FullHeightDialog);
			dialog.setContentView(view);
			WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
			// Full screen width and one third of the screen height, e.g. a screen 1920px tall
			// gives 640px.
			p.width = ScreenUtils.getScreenWidth(context);
			p.height = ScreenUtils.getScreenHeight(context) / 3;
			p.verticalMargin = 100.0f;
			dialog.getWindow().setAttributes(p);
			dialog.setCanceledOnTouchOutside(true);

		}
	}

	public void ShowDialog(){
		// Skips show() when the dialog is already visible.
		if(!dialog.isShowing()){
			dialog.show();
		}
	}

	public View getQx(){
		return tx_qx;
	}

	public ListView getlistview(){
		return listview;
	}
	/**
	 * 关闭对话框
	 */
	public void closeDialog(){
		if(dialog!=null){
			if(dialog.isShowing())
			{
				dialog.dismiss();
			}
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		listAdapter.setSelectedPosition(position);
		// Tells the list to rebuild its rows so the new selected position is drawn.
		listAdapter.notifyDataSetInvalidated();
		// position indexes list directly, and this is the same list that was handed to the
		// adapter.
		String name = list.get(position);
		tv.setText(name);
		closeDialog();
		
	}
}
