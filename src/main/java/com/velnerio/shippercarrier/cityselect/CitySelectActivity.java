/*
 * Lets the user pick a province, then a city, then a district, and returns the choice to the
 * calling screen. A radio group of three tabs picks the level; each change sets current and asks
 * CityUtils to load that level, and the replies come back through the handler hand, which refills
 * one shared grid adapter. Tapping a grid item writes its name and code into the City object,
 * clears the lower levels when the choice changed, and checks the next tab, which triggers the
 * next load. The confirm button checks the codes level by level and returns the City with result
 * code 8.
 */
package com.velnerio.shippercarrier.cityselect;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.adapter.BaseRecycleViewAdapter;
import com.velnerio.shippercarrier.base.activity.BaseActivity;

import java.util.ArrayList;

public class CitySelectActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
	/**
	 * Level indices; they also index tvs and ids, and hand only accepts a message whose what
	 * equals the level plus one.
	 */
	private static final int PROVINCE = 0;
	private ArrayList<MyRegion> regions;
	/**
	 * Tab buttons in province, city, district order, filled from ids in viewInit.
	 */
	private RadioButton[] tvs = new RadioButton[3];

	/**
	 * 当前显示的是哪个
	 */
	int current;
	/**
	 * 上一次点击的是哪个
	 */
	int last;
	private static final int CITY = 1;
	private static final int DISTRICT = 2;
	private CityUtils util;

	private Button btn_right;
	private ImageView btn_back;
	private TextView title;
	/**
	 * Selection being built; the confirm checks read its codes, and the whole object is what gets
	 * returned.
	 */
	private City city;
	private RecyclerView recyclerView;
	private TextView tips;
	private RadioGroup menuRg;
	private int ids[] = {R.id.rb_province, R.id.rb_city, R.id.rb_district};
	private BaseRecycleViewAdapter<MyRegion> baseRecycleViewAdapter;

	@Override
	protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_city2);
		viewInit();
	}

	private void viewInit ()
	{
		// When the caller passes a City, its names label the tabs and its codes are used as they
		// are, so confirming can succeed with no new taps; with none, an empty City is made so the
		// later name comparisons always have an object to work on.
		city = getIntent().getParcelableExtra("city");
		for (int i = 0; i < tvs.length; i++)
		{
			tvs[i] = (RadioButton) findViewById(ids[i]);
		}
		if ((city == null))
		{
			city = new City();
			city.setProvince("");
			city.setCity("");
			city.setDistrict("");
		}
		else
		{
			if (city.getProvince() != null && !city.getProvince().equals(""))
			{
				tvs[0].setText(city.getProvince());
			}
			if (city.getCity() != null && !city.getCity().equals(""))
			{
				tvs[1].setText(city.getCity());
			}
			if (city.getDistrict() != null && !city.getDistrict().equals(""))
			{
				tvs[2].setText(city.getDistrict());
			}
		}
		btn_back = (ImageView) findViewById(R.id.btn_back);
		btn_right = (Button) findViewById(R.id.btn_right);
		btn_right.setText("确认");
		title = (TextView) findViewById(R.id.tv_tittle);
		title.setText("选择城市");
		tips = (TextView) findViewById(R.id.noDataTipsTv);
		menuRg = (RadioGroup) findViewById(R.id.rg_menu);
		menuRg.setOnCheckedChangeListener(this);
		recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
		// Four columns, scrolling vertically.
		GridLayoutManager manager = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(manager);
		regions = new ArrayList<>();
		baseRecycleViewAdapter = new BaseRecycleViewAdapter<MyRegion>(this, R.layout.city_item)
		{
			@Override
			public void bindView (MyViewHolder holder, int pos)
			{
				final MyRegion itemData = getItemData(pos);
				// Province names are shortened for display only: a name containing 省 is cut before
				// it, e.g. 广东省 shows 广东, and the listed regions without 省 show a fixed short name;
				// a tap still stores the full name.
				if (current == 0)   //省的情况
				{
					if (itemData.getName().contains("省"))
					{
						holder.setText(R.id.tv_city, itemData.getName().substring(0, itemData.getName().indexOf("省")));
					}
					else if (itemData.getName().startsWith("广西"))
					{
						holder.setText(R.id.tv_city, "广西");
					}
					else if (itemData.getName().startsWith("内蒙古"))
					{
						holder.setText(R.id.tv_city, "内蒙古");
					}
					else if (itemData.getName().startsWith("宁夏"))
					{
						holder.setText(R.id.tv_city, "宁夏");
					}
					else if (itemData.getName().startsWith("新疆"))
					{
						holder.setText(R.id.tv_city, "新疆");
					}
					else if (itemData.getName().startsWith("西藏"))
					{
						holder.setText(R.id.tv_city, "西藏");
					}
					else if (itemData.getName().startsWith("香港"))
					{
						holder.setText(R.id.tv_city, "香港");
					}
					else if (itemData.getName().startsWith("澳门"))
					{
						holder.setText(R.id.tv_city, "澳门");
					}
					else
					{
						holder.setText(R.id.tv_city, itemData.getName());
					}
				}
				else if (current == 1)
				{
					// City names are cut before the first 市, e.g. 广州市 shows 广州.
					if (itemData.getName().contains("市"))
					{
						holder.setText(R.id.tv_city, itemData.getName().substring(0, itemData.getName().indexOf("市")));
					}
					else
					{
						holder.setText(R.id.tv_city, itemData.getName());
					}
				}
				else
				{
					holder.setText(R.id.tv_city, itemData.getName());
				}
				holder.getItemView().setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick (View v)
					{
						// Checking the next tab fires onCheckedChanged, which moves current on and
						// loads that level, so each pick steps down one level by itself.
						if (current == 0)
						{
							String s = itemData.getName();
							// Picking the same province again keeps the city and district already
							// chosen; only a different one resets them.
							if (!s.equals(city.getProvince()))
							{
								city.setProvince(s);
								tvs[0].setText(itemData.getName());
								// regionId always holds the id of the level tapped most recently.
								city.setRegionId(itemData.getId());
								city.setProvinceCode(itemData.getId());
								// 修改省后清空城市和区县数据
								city.setCityCode("");
								city.setCity("");
								city.setDistrictCode("");
								city.setDistrict("");
								tvs[1].setText("市");
								tvs[2].setText("区/县");
							}
							//直接调到城市
							tvs[1].setChecked(true);
						}
						else if (current == 1)
						{
							String s = itemData.getName();
							if (!s.equals(city.getCity()))
							{
								// 修改城市
								city.setCity(s);
								tvs[1].setText(itemData.getName());
								city.setRegionId(itemData.getId());
								city.setCityCode(itemData.getId());
								// 修改城市后清空区县数据
								city.setDistrictCode("");
								city.setDistrict("");
								tvs[2].setText("区/县");
							}
							// Fires onCheckedChanged for the district tab, which loads the
							// districts of the city just chosen.
							tvs[2].setChecked(true);
						}
						else if (current == 2)
						{
							// The district level has nothing below it, so a tap only records the
							// choice and stays on this tab.
							city.setDistrictCode(itemData.getId());
							city.setRegionId(itemData.getId());
							city.setDistrict(itemData.getName());
							tvs[2].setText(itemData.getName());
						}
						last = current;
					}
				});
			}
		};
		recyclerView.setAdapter(baseRecycleViewAdapter);
		// hand is a field set when the activity is constructed, so it already exists here; current
		// is still 0, so the province reply with what 1 gets through the handler's level check.
		util = new CityUtils(this, hand);
		util.initProvince();
	}

	@Override
	protected void onStart ()
	{
		super.onStart();
		btn_back.setOnClickListener(this);
		btn_right.setOnClickListener(this);

	}

	@Override
	public void onClick (View v)
	{
		switch (v.getId())
		{
			case R.id.btn_back:
				finish();
				break;
			case R.id.btn_right:
				// Checks run top down: province, then the 100000 exit, city, the equal-code exit,
				// then district; each missing level shows a toast and keeps the screen open.
				if (TextUtils.isEmpty(city.getProvinceCode()))
				{
					Toast.makeText(this, "您还没有选择省份", Toast.LENGTH_SHORT).show();
					return;
				}
				// A province code of 100000 needs no city or district to confirm.
				if (TextUtils.equals(city.getProvinceCode(), "100000"))
				{
					// 直接完成
					Intent intent = new Intent();
					intent.putExtra("city", city);
					// The caller reads the City from the "city" extra under result code 8.
					setResult(8, intent);
					finish();
					return;
				}
				if (TextUtils.isEmpty(city.getCityCode()))
				{
					Toast.makeText(this, "您还没有选择城市", Toast.LENGTH_SHORT).show();
					return;
				}
				// When the city code equals the province code no district is required, matching
				// the district tab, which lists nothing in that case.
				if (TextUtils.equals(city.getProvinceCode(), city.getCityCode()))
				{
					// 直接完成
					Intent intent = new Intent();
					intent.putExtra("city", city);
					setResult(8, intent);
					finish();
					return;
				}

				if (TextUtils.isEmpty(city.getDistrictCode()))
				{
					Toast.makeText(this, "您还没有选择区县", Toast.LENGTH_SHORT).show();
					return;
				}
				Intent intent = new Intent();
				intent.putExtra("city", city);
				setResult(8, intent);
				finish();
				break;
		}
	}

	@SuppressLint("HandlerLeak")
	Handler hand = new Handler()
	{
		public void handleMessage (Message msg)
		{
			// A reply for a level other than the one showing is stale and is dropped.
			if (msg.what != current + 1)
			{
				return;
			}
			switch (msg.what)
			{
				case 1:
					// Cases 1, 2 and 3 all replace the whole list.
					regions = (ArrayList<MyRegion>) msg.obj;
					baseRecycleViewAdapter.removeAll();
					baseRecycleViewAdapter.addAllData(regions);
					break;
				case 2:
					regions = (ArrayList<MyRegion>) msg.obj;
					baseRecycleViewAdapter.removeAll();
					baseRecycleViewAdapter.addAllData(regions);
					break;
				case 3:
					regions = (ArrayList<MyRegion>) msg.obj;
					baseRecycleViewAdapter.removeAll();
					baseRecycleViewAdapter.addAllData(regions);
					break;
				default:
					break;
			}

		}
	};

	@Override
	public void onCheckedChanged (RadioGroup group, int checkedId)
	{
		switch (checkedId)
		{
			// Going back to the province tab reloads provinces; the values already stored in city
			// stay until a different province is tapped.
			case R.id.rb_province:
				current = PROVINCE;
				util.initProvince();
				tips.setVisibility(View.GONE);
				break;
			case R.id.rb_city:
				current = CITY;
				// With province code 100000 the city tab shows an empty grid and a notice instead
				// of loading anything.
				if (TextUtils.equals(city.getProvinceCode(), "100000"))
				{
					baseRecycleViewAdapter.removeAll();
					tips.setVisibility(View.VISIBLE);
					tips.setText("已选择【全国】");
					return;
				}
				tips.setVisibility(View.GONE);
				// The tip shows only when no province is chosen, and then carries the 请先选择省 text
				// set below.
				tips.setVisibility(TextUtils.isEmpty(city.getProvinceCode()) ? View.VISIBLE : View.GONE);
				if (!TextUtils.isEmpty(city.getProvinceCode()))
				{
					util.initCities(city.getProvinceCode());
				}
				else
				{
					baseRecycleViewAdapter.removeAll();
					Toast.makeText(this, "请先选择省", Toast.LENGTH_SHORT).show();
					tips.setText("请先选择省");
				}
				break;
			case R.id.rb_district:
				current = DISTRICT;
				// Same 100000 case as the city tab: no districts are loaded.
				if (TextUtils.equals(city.getProvinceCode(), "100000"))
				{
					baseRecycleViewAdapter.removeAll();
					tips.setVisibility(View.VISIBLE);
					tips.setText("已选择【全国】");
					return;
				}
				tips.setVisibility(View.GONE);
				tips.setVisibility(TextUtils.isEmpty(city.getCityCode()) ? View.VISIBLE : View.GONE);
				if (!TextUtils.isEmpty(city.getCityCode()))
				{
					// A city whose code equals the province code has no districts to load; the
					// grid is emptied and the tip names that city.
					tips.setVisibility(TextUtils.equals(city.getProvinceCode(), city.getCityCode()) ? View.VISIBLE : View.GONE);
					if (!TextUtils.equals(city.getProvinceCode(), city.getCityCode()))
					{
						util.initDistricts(city.getCityCode());
					}
					else
					{
						baseRecycleViewAdapter.removeAll();
						tips.setText("已选择【" + city.getCity() + "】");
					}
				}
				else
				{
					// Without a city code the grid is emptied, so the previous level's items
					// cannot be tapped as districts.
					baseRecycleViewAdapter.removeAll();
					Toast.makeText(this, "请先选择市", Toast.LENGTH_SHORT).show();
					tips.setText("请先选择市");
				}
				break;
		}
	}
}
