/*
 * Drives the recipient screens end to end under Robolectric against the backend store: one test
 * adds a recipient through the form and region picker, edits it, and then checks that the goods
 * publish form starts on the default recipient and takes whichever one the picker returns, while
 * the other checks that the region picker keeps the last full pick after moving between provinces.
 * Each step taps a view, takes the screen it opened with next, and returns with back, so every
 * call assumes the tap before it opened the named screen. Results are read back both from the
 * store and from list rows.
 */
package com.velnerio.shippercarrier.ui.goods;

import static com.velnerio.shippercarrier.TestUtil.await;
import static com.velnerio.shippercarrier.TestUtil.back;
import static com.velnerio.shippercarrier.TestUtil.inRow;
import static com.velnerio.shippercarrier.TestUtil.next;
import static com.velnerio.shippercarrier.TestUtil.row;
import static com.velnerio.shippercarrier.TestUtil.tap;
import static com.velnerio.shippercarrier.TestUtil.text;
import static com.velnerio.shippercarrier.TestUtil.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.cityselect.City;
import com.velnerio.shippercarrier.cityselect.NetCitySelectActivity;
import com.velnerio.shippercarrier.ui.goods.activity.AddDeliveryAddressActivity;
import com.velnerio.shippercarrier.ui.goods.activity.DeliveryAddressManageActivity;
import com.velnerio.shippercarrier.ui.goods.activity.GoodsPublishActivity;
import com.velnerio.shippercarrier.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class RecipientJobTest {
    @Rule
    public final TestRule clock = TestUtil.testClock();
    @Test
    public void addEditWithRegionPickerThenPick() {
        String name = TestUtil.signUp(true);
        Store store = TestUtil.backend().store;
        // The shipper id is read from the stored account so the recipient lookups below can be
        // tied to this user alone.
        Object shipperId = store.find("account", "loginName", name).get("shipperId");
        MainActivity home = TestUtil.logIn(name, "secret1");
        tap(home, R.id.home_mine_rb);
        tap(home, R.id.oivRecipient);
        // From the mine tab, the recipient entry opens the manage list that both the add and the
        // edit flows return to.
        DeliveryAddressManageActivity manage = next(DeliveryAddressManageActivity.class);

        tap(manage, R.id.fragment_delivery_address_manage_addAddrLl);
        AddDeliveryAddressActivity add = next(AddDeliveryAddressActivity.class);
        type(add, R.id.fragment_add_delivery_depositNameEt, "李四");
        type(add, R.id.fragment_add_delivery_depositPhoneEt, "13900000003");
        // The picker is given short province and city names, but the form shows the full ones: 陕西
        // and 西安 come back as 陕西省 and 西安市, joined without spaces to the district.
        region(add, "陕西", "西安", "雁塔区");
        assertEquals("陕西省西安市雁塔区", text(add, R.id.fragment_add_delivery_depositAddressTv));
        type(add, R.id.fragment_add_delivery_depositDetailAddressEt, "小寨东路1号");
        // Marking this recipient as default is what later makes the publish form open on it.
        tap(add, R.id.fragment_add_delivery_defaultYesRb);
        tap(add, R.id.fragment_add_delivery_confirmBtn);
        back(manage, add);
        // Only this user's one recipient exists here, so finding by shipperId returns it; the
        // checks after the edit read this same map instead of looking it up again.
        Map<String, Object> recipient = store.find("recipient", "shipperId", shipperId);
        assertEquals("雁塔区", recipient.get("regionName"));
        assertEquals(true, recipient.get("defaultStatus"));
        RecyclerView list = manage.findViewById(R.id.recyclerView);
        // A list row joins province, city, district and detail address into one string, and is
        // found by the name shown in the same row.
        assertEquals("陕西省西安市雁塔区小寨东路1号", ((android.widget.TextView) inRow(list, "李四", R.id.item_delivery_address_addressTv)).getText().toString());

        // The edit link in that row reopens the add form in edit mode, with its title changed and
        // its fields filled from the saved recipient.
        tap(inRow(list, "李四", R.id.item_delivery_address_editTv));
        AddDeliveryAddressActivity edit = next(AddDeliveryAddressActivity.class);
        assertEquals("编辑收件人", text(edit, R.id.base_title_tv));
        assertEquals("13900000003", text(edit, R.id.fragment_add_delivery_depositPhoneEt));
        type(edit, R.id.fragment_add_delivery_depositPhoneEt, "13900000004");
        // A new region replaces province, city and district; the stored province and city keep
        // their suffixes, as the checks below show.
        region(edit, "广东", "深圳", "南山区");
        type(edit, R.id.fragment_add_delivery_depositDetailAddressEt, "科技园2号");
        tap(edit, R.id.fragment_add_delivery_confirmBtn);
        back(manage, edit);
        assertEquals("13900000004", recipient.get("mobile"));
        assertEquals("广东省", recipient.get("provinceName"));
        assertEquals("深圳市", recipient.get("cityName"));
        assertEquals("科技园2号", recipient.get("address"));
        // The row is now found by its new full address instead of by name.
        row(list, "广东省深圳市南山区科技园2号");

        // the publish form starts on the default recipient and the picker returns the one tapped
        manage.finish();
        // A second recipient that is not default is put straight into the store, so the publish
        // form has a choice and must still open on the default one.
        store.insert("recipient", TestUtil.record("shipperId", shipperId, "name", "王五", "mobile", "13900000005", "provinceName", "上海市",
                "cityName", "上海市", "regionName", "黄浦区", "address", "南京路2号", "defaultStatus", false));
        tap(home, R.id.home_goods_rb);
        tap(home, R.id.titlebar_rightTv);
        GoodsPublishActivity publish = next(GoodsPublishActivity.class);
        tap(publish, R.id.fragment_goods_publish_backBillYesRb);
        // The delivery text is the address, a line break, the name, a tab and the phone; await
        // polls until it matches instead of asserting at once.
        await(() -> text(publish, R.id.fragment_goods_publish_deliveryAddressTv).equals("广东省深圳市南山区科技园2号\n李四\t13900000004"));
        tap(publish, R.id.fragment_goods_publish_deliveryAddressRl);
        DeliveryAddressManageActivity picker = next(DeliveryAddressManageActivity.class);
        // A row tapped in the picker, reached from the delivery row, is the recipient handed back
        // to the publish form.
        tap(row(picker.findViewById(R.id.recyclerView), "王五"));
        back(publish, picker);
        assertEquals("上海市黄浦区南京路2号\n王五\t13900000005", text(publish, R.id.fragment_goods_publish_deliveryAddressTv));
    }

    @Test
    public void regionPickerTakesACityPickedAgainAfterAnotherProvince() {
        // Only a logged-in user is needed; the picker is built directly from an intent instead of
        // being opened from a form.
        TestUtil.logIn(TestUtil.signUp(true), "secret1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetCitySelectActivity.class).putExtra("addLine", true);
        NetCitySelectActivity picker = Robolectric.buildActivity(NetCitySelectActivity.class, intent).setup().get();
        // A province and city are picked, the province tab is reopened and another province
        // chosen, then the first province and city are picked again with a district; only this
        // last full pass may reach the result.
        TestUtil.pickRegion(picker, "陕西", "西安");
        tap(picker, R.id.rb_province);
        TestUtil.pickRegion(picker, "广东");
        tap(picker, R.id.rb_province);
        TestUtil.pickRegion(picker, "陕西", "西安", "雁塔区");
        tap(picker, R.id.btn_right);
        // Confirming sets the result intent, whose city extra carries the three levels read below.
        City city = shadowOf(picker).getResultIntent().getParcelableExtra("city");
        // The three levels are joined to compare with the full names of the last pass, not the
        // province picked in between.
        assertEquals("陕西省西安市雁塔区", city.getProvince() + city.getCity() + city.getDistrict());
    }

    /** The region picker: province, city and district, then confirm. */
    private static void region(Activity form, String province, String city, String district) {
        // The address row on the add form opens the picker; after confirming, back returns to the
        // form so its fields can be read.
        tap(form, R.id.fragment_add_delivery_depositAddressRl);
        NetCitySelectActivity picker = next(NetCitySelectActivity.class);
        TestUtil.pickRegion(picker, province, city, district);
        tap(picker, R.id.btn_right);
        back(form, picker);
    }
}
