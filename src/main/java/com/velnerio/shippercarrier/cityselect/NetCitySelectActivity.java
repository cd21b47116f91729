/*
 * Lets the user pick a province, then a city, then a district from lists fetched over the network,
 * and returns the choice to the caller as a "city" extra under result code 8. Three radio tabs
 * choose the level. Checking a tab sets current and asks NetCityUtils for that level, and the
 * reply arrives on hand, which refills regions and the grid adapter. Tapping a grid cell writes
 * the name and code into city, clears lower levels when the choice changes and checks the next
 * tab, which starts the next fetch. The confirm button checks city before finishing, and when
 * addLine is false an extra nationwide entry lets the user stop at the first level.
 */
package com.velnerio.shippercarrier.cityselect;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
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
import com.velnerio.shippercarrier.entity.NetCityEntity;

import java.util.ArrayList;

public class NetCitySelectActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Selection being built and finally returned. It arrives in the caller's "city" extra or
     * starts with blank names, and its code fields decide which tabs can load and what confirm
     * accepts.
     */
    private City city;
    /**
     * Read from the "addLine" extra; when true, the nationwide entry is not offered and confirm
     * also requires city and district codes.
     */
    private boolean addLine;
    /**
     * Filled in viewInit from ids in the same order, so indexes PROVINCE, CITY and DISTRICT reach
     * the matching tab; the tabs also show the chosen names as their labels.
     */
    private RadioButton[] tvs = new RadioButton[3];
    private int[] ids = {R.id.rb_province, R.id.rb_city, R.id.rb_district};
    /**
     * Level indexes: they index tvs and ids and are compared with current, and current + 1 gives
     * the message code of that level (CITY 1 expects message 2).
     */
    private final static int PROVINCE = 0;
    private final static int CITY = 1;
    private final static int DISTRICT = 2;

    /**
     * 获取城市数据的工具类
     */
    private NetCityUtils util;
    /**
     * Grid adapter; its bindView reads current to pick how labels are shortened and what a tap
     * selects.
     */
    private BaseRecycleViewAdapter<NetCityEntity.ItemListBean> baseRecycleViewAdapter;
    private ImageView btn_back;
    private Button btn_right;
    private TextView title;
    private TextView tips;
    /**
     * Backing list for the grid, rebuilt from scratch on each accepted reply.
     */
    private ArrayList<NetCityEntity.ItemListBean> regions;
    /**
     * current is the level whose tab is checked; it starts at 0, which is PROVINCE, so the first
     * province reply requested in viewInit is accepted. last is set to current after each cell
     * tap.
     */
    int last, current;
    private RecyclerView recyclerView;
    private RadioGroup menuRg;

    /**
     * Message codes match NetCityUtils: 1 carries provinces, 2 carries cities and 3 carries
     * districts. Each case replaces the whole list; a reply for another level than the one showing
     * is dropped.
     */
    @SuppressLint("HandlerLeak")
    Handler hand = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A reply for a level other than the one showing is stale and is dropped.
            if (msg.what != current + 1) {
                return;
            }
            switch (msg.what) {
                case 1: {
                    if (!regions.isEmpty()) {
                        regions.clear();
                    }
                    // When addLine is false a made-up entry with code 100000 and the nationwide
                    // name is placed first; confirm and onCheckedChanged treat that code as a
                    // finished selection with no lower levels.
                    if (!addLine) {
                        NetCityEntity.ItemListBean quanguo = new NetCityEntity.ItemListBean();
                        quanguo.setDictValue("100000");
                        quanguo.setDictName("全国");
                        regions.add(quanguo);
                    }
                    regions.addAll((ArrayList<NetCityEntity.ItemListBean>) msg.obj);
                    // The adapter is emptied and then refilled from regions so it shows only this
                    // reply.
                    baseRecycleViewAdapter.removeAll();
                    baseRecycleViewAdapter.addAllData(regions);
                }
                break;
                case 2: {
                    if (!regions.isEmpty()) {
                        regions.clear();
                    }
                    ArrayList<NetCityEntity.ItemListBean> regions1 = (ArrayList<NetCityEntity.ItemListBean>) msg.obj;
                    // A province whose city list comes back empty gets one cell carrying the
                    // province's own code and name, so the city level can still be picked.
                    if (regions1.isEmpty()) {
                        NetCityEntity.ItemListBean region1 = new NetCityEntity.ItemListBean();
                        region1.setDictValue(city.getProvinceCode());
                        region1.setDictName(city.getProvince());
                        regions.add(region1);
                    } else {
                        regions.addAll(regions1);
                    }
                    baseRecycleViewAdapter.removeAll();
                    baseRecycleViewAdapter.addAllData(regions);
                }
                break;
                // Districts get no extra entries; the list is shown as received.
                case 3:
                    if (!regions.isEmpty()) {
                        regions.clear();
                    }
                    regions.addAll((ArrayList<NetCityEntity.ItemListBean>) msg.obj);
                    baseRecycleViewAdapter.removeAll();
                    baseRecycleViewAdapter.addAllData(regions);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city2);
        viewInit();
    }

    /**
     * Reads the caller's extras, binds views, builds the grid adapter and only then starts the
     * province fetch. regions and the adapter are created before initProvince because hand writes
     * to both when the reply comes back.
     */
    private void viewInit() {
        final Intent intent = getIntent();
        city = intent.getParcelableExtra("city");
        addLine = intent.getBooleanExtra("addLine", false);

        for (int i = 0; i < tvs.length; i++) {
            tvs[i] = (RadioButton) findViewById(ids[i]);
        }

        // With no incoming selection, a new one starts with blank names and the tab labels keep
        // their layout text.
        if (city == null) {
            city = new City();
            city.setProvince("");
            city.setCity("");
            city.setDistrict("");
        } else {
            // Prefills the tab labels from an incoming selection, skipping null or empty names so
            // the layout text stays.
            if (city.getProvince() != null && !city.getProvince().equals("")) {
                tvs[0].setText(city.getProvince());
            }
            if (city.getCity() != null && !city.getCity().equals("")) {
                tvs[1].setText(city.getCity());
            }
            if (city.getDistrict() != null && !city.getDistrict().equals("")) {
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
        // Four cells per row.
        GridLayoutManager manager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(manager);
        regions = new ArrayList<>();
        baseRecycleViewAdapter = new BaseRecycleViewAdapter<NetCityEntity.ItemListBean>(this, R.layout.city_item) {
            @Override
            public void bindView(final MyViewHolder holder, int position) {
                final NetCityEntity.ItemListBean itemData = getItemData(position);
                // Only the shown label is shortened; the stored and returned name is the full
                // dictName. For example a province named 河北省 is cut at its first 省 and shows as
                // 河北, and names starting with one of the listed regions show just that prefix.
                if (current == PROVINCE) {
                    if (itemData.getDictName().contains("省")) {
                        holder.setText(R.id.tv_city, itemData.getDictName().substring(0, itemData.getDictName().indexOf("省")));
                    } else if (itemData.getDictName().startsWith("广西")) {
                        holder.setText(R.id.tv_city, "广西");
                    } else if (itemData.getDictName().startsWith("内蒙古")) {
                        holder.setText(R.id.tv_city, "内蒙古");
                    } else if (itemData.getDictName().startsWith("宁夏")) {
                        holder.setText(R.id.tv_city, "宁夏");
                    } else if (itemData.getDictName().startsWith("新疆")) {
                        holder.setText(R.id.tv_city, "新疆");
                    } else if (itemData.getDictName().startsWith("西藏")) {
                        holder.setText(R.id.tv_city, "西藏");
                    } else if (itemData.getDictName().startsWith("香港")) {
                        holder.setText(R.id.tv_city, "香港");
                    } else if (itemData.getDictName().startsWith("澳门")) {
                        holder.setText(R.id.tv_city, "澳门");
                    } else {
                        holder.setText(R.id.tv_city, itemData.getDictName());
                    }

                } else if (current == CITY) {
                    // City names are cut at the first 市, so 石家庄市 shows as 石家庄.
                    if (itemData.getDictName().contains("市")) {
                        holder.setText(R.id.tv_city, itemData.getDictName().substring(0, itemData.getDictName().indexOf("市")));
                    } else {
                        holder.setText(R.id.tv_city, itemData.getDictName());
                    }

                } else {
                    holder.setText(R.id.tv_city, itemData.getDictName());
                }
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (current == PROVINCE) {//点击省
                            String s = itemData.getDictName();
                            // Picking a different province invalidates everything below it: city
                            // and district codes and names are cleared and their tabs go back to
                            // placeholder labels. Tapping the same province again keeps them.
                            if (!s.equals(city.getProvince())) {
                                city.setProvince(s);
                                tvs[PROVINCE].setText(itemData.getDictName());
                                // regionId holds the code of the cell tapped last, at whatever
                                // level.
                                city.setRegionId(itemData.getDictValue());
                                city.setProvinceCode(itemData.getDictValue());

                                city.setCityCode("");
                                city.setDistrictCode("");
                                city.setCity("");
                                city.setDistrict("");
                                tvs[CITY].setText("市");
                                tvs[DISTRICT].setText("区/县");
                            }
                            // Checking the city tab fires onCheckedChanged, which fetches the
                            // cities of the province just chosen.
                            tvs[CITY].setChecked(true);
                        } else if (current == CITY) {//点击市
                            String s = itemData.getDictName();
                            // A new city clears the district code and label, so in addLine mode
                            // confirm asks for a district again.
                            if (!s.equals(city.getCity())) {
                                city.setCity(s);
                                tvs[CITY].setText(itemData.getDictName());
                                city.setRegionId(itemData.getDictValue());
                                city.setCityCode(itemData.getDictValue());

                                city.setDistrictCode("");
                                tvs[DISTRICT].setText("区/县");
                            }
                            // Moves on to the district tab, which fetches the districts of this
                            // city.
                            tvs[DISTRICT].setChecked(true);
                        } else if (current == DISTRICT) {//点击区县
                            // District is the last level, so no further tab is checked.
                            city.setDistrictCode(itemData.getDictValue());
                            city.setRegionId(itemData.getDictValue());
                            city.setDistrict(itemData.getDictName());
                            tvs[DISTRICT].setText(itemData.getDictName());
                        }
                        last = current;
                    }
                });
            }
        };
        recyclerView.setAdapter(baseRecycleViewAdapter);
        util = new NetCityUtils(this, hand);
        util.initProvince();
    }

    @Override
    protected void onStart() {
        super.onStart();
        btn_back.setOnClickListener(this);
        btn_right.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Back finishes without setting a result.
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right:
                // Checks run from the top level down. An empty province code stops with a toast,
                // and the nationwide code 100000 is returned at once. In addLine mode city and
                // district codes are both required; otherwise a selection with a province code is
                // returned even if lower levels are empty.
                if (TextUtils.isEmpty(city.getProvinceCode())) {
                    Toast.makeText(this, "您还没有选择省份", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.equals(city.getProvinceCode(), "100000")) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("city", city);
                    setResult(8, intent1);
                    finish();
                    return;
                } else if (addLine) {
                    if (TextUtils.isEmpty(city.getCityCode())) {
                        Toast.makeText(this, "您还没有选择城市", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (TextUtils.isEmpty(city.getDistrictCode())) {
                        Toast.makeText(this, "您还没有选择区县", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Intent intent2 = new Intent();
                intent2.putExtra("city", city);
                setResult(8, intent2);
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_province:
                current = PROVINCE;
                // The province list is fetched again on each visit to this tab.
                util.initProvince();
                tips.setVisibility(View.GONE);
                break;
            case R.id.rb_city:
                current = CITY;
                // With the nationwide entry chosen there is no lower level: the grid is cleared
                // and the tip says nationwide is selected, and no fetch is made.
                if (TextUtils.equals(city.getProvinceCode(), "100000")) {
                    baseRecycleViewAdapter.removeAll();
                    tips.setVisibility(View.VISIBLE);
                    tips.setText("已选择【全国】");
                    return;
                }
                tips.setVisibility(View.GONE);
                // The tip is shown only when no province is chosen; its text is set in the else
                // branch below.
                if (TextUtils.isEmpty(city.getProvinceCode())) {
                    tips.setVisibility(View.VISIBLE);
                } else {
                    tips.setVisibility(View.GONE);
                }
                // A province reply still in flight will arrive with message 1, which hand drops
                // because current is now CITY and it expects 2.
                if (!TextUtils.isEmpty(city.getProvinceCode())) {
                    util.initCities(city.getProvinceCode());
                } else {
                    baseRecycleViewAdapter.removeAll();
                    Toast.makeText(this, "请先选择省", Toast.LENGTH_SHORT).show();
                    tips.setText("请先选择省");

                }
                break;
            case R.id.rb_district:
                current = DISTRICT;
                if (TextUtils.equals(city.getProvinceCode(), "100000")) {
                    baseRecycleViewAdapter.removeAll();
                    tips.setVisibility(View.VISIBLE);
                    tips.setText("已选择【全国】");
                    return;
                }
                tips.setVisibility(View.GONE);
                // Same pattern one level down: the tip is shown only when no city code is set.
                if (TextUtils.isEmpty(city.getCityCode())) {
                    tips.setVisibility(View.VISIBLE);
                } else {
                    tips.setVisibility(View.GONE);
                }

                // Needs a city code. If the province was changed after a city was picked, that
                // code was cleared, so this branch asks for a city first.
                if (!TextUtils.isEmpty(city.getCityCode())) {
                    util.initDistricts(city.getCityCode());
                } else {
                    baseRecycleViewAdapter.removeAll();
                    Toast.makeText(this, "请先选择市", Toast.LENGTH_SHORT).show();
                    tips.setText("请先选择市");
                }
                break;
        }
    }


}
