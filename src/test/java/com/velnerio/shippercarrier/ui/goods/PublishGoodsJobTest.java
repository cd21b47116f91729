/*
 * Publishes goods through the full form and checks what reaches the backend store. The first test
 * fills every sub-screen by hand, adding a customer on the way, then reads the stored goods to
 * confirm each conversion: yuan to cents, percent to four-place fractions, and a free validity to
 * hours. The second loads a saved template, whose money is already in cents, switches the publish
 * range to designated carriers, and checks that the template's values pass through unchanged. Both
 * walk the screens strictly in order with next and back, and finish by checking that the home list
 * shows the new goods.
 */
package com.velnerio.shippercarrier.ui.goods;

import static com.velnerio.shippercarrier.TestUtil.await;
import static com.velnerio.shippercarrier.TestUtil.back;
import static com.velnerio.shippercarrier.TestUtil.confirm;
import static com.velnerio.shippercarrier.TestUtil.inRow;
import static com.velnerio.shippercarrier.TestUtil.next;
import static com.velnerio.shippercarrier.TestUtil.pick;
import static com.velnerio.shippercarrier.TestUtil.record;
import static com.velnerio.shippercarrier.TestUtil.row;
import static com.velnerio.shippercarrier.TestUtil.rows;
import static com.velnerio.shippercarrier.TestUtil.tap;
import static com.velnerio.shippercarrier.TestUtil.text;
import static com.velnerio.shippercarrier.TestUtil.type;
import static com.velnerio.shippercarrier.ui.goods.GoodsUi.fillVehicle;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.goods.activity.DeliveryAddressManageActivity;
import com.velnerio.shippercarrier.ui.goods.activity.DriverListActivity;
import com.velnerio.shippercarrier.ui.goods.activity.GoodsFeeActivity;
import com.velnerio.shippercarrier.ui.goods.activity.GoodsPublishActivity;
import com.velnerio.shippercarrier.ui.goods.activity.GoodsPublishDetailActivity;
import com.velnerio.shippercarrier.ui.goods.activity.GoodsPublishTemplatesActivity;
import com.velnerio.shippercarrier.ui.goods.activity.LineManageActivity;
import com.velnerio.shippercarrier.ui.goods.activity.PrepayRuleActivity;
import com.velnerio.shippercarrier.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class PublishGoodsJobTest {
    @Rule
    public final TestRule clock = TestUtil.testClock();
    /**
     * Read when JUnit builds the test instance, which it does anew for each test method, before
     * that test's signUp call.
     */
    private final Store store = TestUtil.backend().store;

    @Test
    public void publishThroughEverySubScreen() {
        String name = TestUtil.signUp(true);
        Object shipperId = store.find("account", "loginName", name).get("shipperId");
        // Not the default line, so the test picks it on the line screen further down.
        Map<String, Object> line = store.insert("shipperLine", record("shipperId", shipperId, "default", false, "sendProvince", "北京市",
                "sendCity", "北京市", "sendRegion", "朝阳区", "sendShortname", "京仓", "reciveProvince", "上海市", "reciveCity", "上海市",
                "reciveRegion", "黄浦区", "reciveShortname", "沪仓"));
        // defaultStatus false, so the recipient is set only by tapping it on the address screen.
        Map<String, Object> recipient = store.insert("recipient", record("shipperId", shipperId, "name", "李四", "mobile", "13900000003",
                "provinceName", "北京市", "cityName", "北京市", "regionName", "海淀区", "address", "中关村1号", "defaultStatus", false));

        MainActivity home = TestUtil.logIn(name, "secret1");
        RecyclerView list = home.findViewById(R.id.fragment_goods_recyclerView);
        // The list starts empty, so the single row awaited at the end is the goods published here.
        await(() -> home.findViewById(R.id.noDataTipsTv).isShown());
        tap(home, R.id.titlebar_rightTv);
        GoodsPublishActivity publish = next(GoodsPublishActivity.class);

        // goods details, with a customer added on the way
        tap(publish, R.id.fragment_goods_publish_goodsDetailRl);
        GoodsPublishDetailActivity detail = next(GoodsPublishDetailActivity.class);
        tap(detail, R.id.fragment_goods_publish_detail_goodsTypeContentTv);
        pick("煤炭");
        tap(detail, R.id.fragment_goods_publish_detail_customerNameTv);
        // Choosing the add entry opens a dialog that takes the new customer's name.
        pick("添加客户");
        Dialog customer = ShadowDialog.getLatestDialog();
        ((EditText) customer.findViewById(R.id.dialog_messageEt)).setText("华能电厂");
        confirm();
        await(() -> !customer.isShowing());
        // the customer list reloads; the picker has the new customer once it is back
        await(() -> {
            tap(detail, R.id.fragment_goods_publish_detail_customerNameTv);
            return TestUtil.picker("华能电厂") != null;
        });
        pick("华能电厂");
        type(detail, R.id.fragment_goods_publish_detail_goodsNameEt, "动力煤");
        type(detail, R.id.fragment_goods_publish_detail_goodsNumberEt, "100");
        // This choice is what the store later holds as autoVerify "2".
        tap(detail, R.id.fragment_goods_publish_detail_autoNoRb);
        tap(detail, R.id.fragment_goods_publish_detail_appointValidTimeTv);
        // The other-choice entry shows a free field for the hours; 36 is saved as 36H.
        pick("其他");
        type(detail, R.id.fragment_goods_publish_detail_appointValidTimeEt, "36");
        tap(detail, R.id.fragment_goods_publish_detail_saveBtn);
        back(publish, detail);
        // The quantity is shown to three places with its unit, so 100 becomes 100.000吨, and
        // 100.000 is also what the store keeps.
        assertEquals("动力煤[100.000吨]", text(publish, R.id.fragment_goods_publish_goodsDetailTv));

        type(publish, R.id.fragment_goods_publish_goodsUnitPriceEt, "500");
        tap(publish, R.id.fragment_goods_publish_transFeeCarRb);
        type(publish, R.id.fragment_goods_publish_transPriceEt, "3000");

        // the receipt deposit and its recipient
        tap(publish, R.id.fragment_goods_publish_backBillYesRb);
        // The deposit of 50 yuan is saved as 5000 cents, with receiptStatus true.
        type(publish, R.id.fragment_goods_publish_receiptAmountEt, "50");
        tap(publish, R.id.fragment_goods_publish_deliveryAddressRl);
        DeliveryAddressManageActivity recipients = next(DeliveryAddressManageActivity.class);
        // Tapping a recipient row picks it; its id is later expected as recipientsId.
        tap(row(recipients.findViewById(R.id.recyclerView), "李四"));
        back(publish, recipients);

        // fee items
        tap(publish, R.id.fragment_goods_publish_ownerFeeRl);
        GoodsFeeActivity fees = next(GoodsFeeActivity.class);
        // Adds one blank fee row; the name and amount fields typed into below belong to that row.
        tap(fees, R.id.fragment_goods_fee_addTv);
        type(fees, R.id.item_goods_fee_nameEt, "装车费");
        type(fees, R.id.item_goods_fee_amountEt, "100.5");
        tap(fees, R.id.fragment_goods_fee_saveBtn);
        back(publish, fees);
        // 100.5 is shown as 100.50元/车, this fee's unit being the one stored as feeUnit "1".
        assertEquals("1个收费项", text(publish, R.id.fragment_goods_publish_ownerFeeTv));
        assertEquals("100.50元/车", text(publish, R.id.item_other_detail_goods_fee_valueTv));

        // prepay rule: ratios typed as percent
        tap(publish, R.id.fragment_goods_publish_prepayRuleRl);
        PrepayRuleActivity prepay = next(PrepayRuleActivity.class);
        type(prepay, R.id.fragment_prepay_rule_prepayOilEt, "30");
        type(prepay, R.id.fragment_prepay_rule_prepayCashEt, "20");
        tap(prepay, R.id.fragment_prepay_rule_saveBtn);
        back(publish, prepay);
        // The detail text holds non-breaking spaces; they are turned into plain spaces so one
        // literal can be compared.
        assertEquals("油费:30.00%    气费:0.00%    ETC:0.00%    现金:20.00%",
                text(publish, R.id.fragment_goods_publish_prepayRuleDetailTv).replace('\u00a0', ' '));

        fillVehicle(publish, "重型厢式货车", "13", "32");
        assertEquals("[重型厢式货车][13米][32吨]", text(publish, R.id.fragment_goods_publish_trackRuleTv));

        // the line
        tap(publish, R.id.fragment_goods_publish_beginAddressRl);
        LineManageActivity lines = next(LineManageActivity.class);
        // The line is picked by its sending short name.
        tap(row(lines.findViewById(R.id.recyclerView), "京仓"));
        back(publish, lines);

        tap(publish, R.id.fragment_goods_publish_rateRb);
        type(publish, R.id.fragment_goods_publish_lossNumberEt, "0.5");
        type(publish, R.id.fragment_goods_publish_depositEt, "100");
        type(publish, R.id.fragment_goods_publish_remarkEt, "夜间装车");
        // publishBtn publishes the goods, where saveBtn in the template test stores a template
        // instead.
        tap(publish, R.id.fragment_goods_publish_publishBtn);
        back(home, publish);

        // the server has what was typed: money in cents, ratios as fractions
        Map<String, Object> goods = store.find("goods", "shipperId", shipperId);
        assertEquals("动力煤", goods.get("goodsName"));
        assertEquals("华能电厂", goods.get("customerName"));
        assertEquals("1001", goods.get("goodsCategotyCode"));
        assertEquals("100.000", goods.get("goodsNumber"));
        assertEquals("2", goods.get("autoVerify"));
        assertEquals("36H", goods.get("verifyValidTime"));
        // Money in yuan times 100: 500 gives 50000, and the per-vehicle price 3000 gives 300000.
        assertEquals("50000", goods.get("goodsPrice"));
        assertEquals("300000", goods.get("carloadPrice"));
        assertEquals(true, goods.get("receiptStatus"));
        assertEquals("5000", goods.get("receiptAmount"));
        assertEquals(recipient.get("id"), goods.get("recipientsId"));
        // The fee item keeps its amount as a Long in cents, 100.5 × 100 = 10050.
        assertEquals(Collections.singletonList(record("amount", 10050L, "feeUnit", "1", "name", "装车费")), goods.get("goodsFee"));
        // Percent ratios go with prepayRule "1": 30 becomes 0.3000, 20 becomes 0.2000, and the
        // untouched ETC field 0.0000.
        assertEquals("1", goods.get("prepayRule"));
        assertEquals("0.3000", goods.get("prepayOil"));
        assertEquals("0.2000", goods.get("prepayCash"));
        assertEquals("0.0000", goods.get("prepayEtc"));
        assertEquals("重型厢式货车", goods.get("vehType"));
        assertEquals("13", goods.get("vehLength"));
        assertEquals("32", goods.get("vehLoad"));
        assertEquals(line.get("id"), goods.get("goodsLineId"));
        // The rate choice gives lossRangeType "1", and 0.5 percent is stored as 0.5 / 100 =
        // 0.0050.
        assertEquals("1", goods.get("lossRangeType"));
        assertEquals("0.0050", goods.get("lossRange"));
        // The deposit field of 100 is stored as bookingFreezeAmount 10000.
        assertEquals("10000", goods.get("bookingFreezeAmount"));
        // The range was never changed here; the second test's designated carriers give "3".
        assertEquals("1", goods.get("issueRange"));
        assertEquals("夜间装车", goods.get("remakrs"));
        // and the list shows it
        await(() -> rows(list) == 1);
        // The list shows the per-vehicle price back in yuan, 300000 / 100.
        assertEquals("3000.00元/车", ((android.widget.TextView) inRow(list, "动力煤", R.id.item_goods_list_priceTv)).getText().toString());
    }

    @Test
    public void publishFromATemplateToDesignatedCarriers() {
        String name = TestUtil.signUp(true);
        Object shipperId = store.find("account", "loginName", name).get("shipperId");
        Map<String, Object> line = store.insert("shipperLine", record("shipperId", shipperId, "sendProvince", "陕西省", "sendCity", "西安市",
                "sendRegion", "雁塔区", "sendShortname", "秦仓", "reciveProvince", "广东省", "reciveCity", "广州市", "reciveRegion", "天河区",
                "reciveShortname", "穗仓"));
        // twenty goods published before: the new one is to be on the list's first page after the refresh
        for (int i = 1; i <= 20; i++) {
            store.insert("goods", record("shipperId", shipperId, "goodsLineId", line.get("id"), "goodsName", "货" + i, "goodsStatus", "0"));
        }
        // a template as the template form stores it: fixed prepay in cents, fee items as JSON text
        store.insert("goodsTemplate", record("name", "面粉模板", "shipperId", shipperId, "deleteStatus", false, "goodsCategoty", "粮食",
                "goodsCategotyCode", "1003", "goodsName", "面粉", "goodsNumber", "60", "autoVerify", "1", "verifyValidTime", "12H",
                "goodsPrice", "300000", "transitPrice", "12000", "receiptStatus", false, "lossRangeType", "0", "lossRange", "0.2",
                "bookingFreezeAmount", "5000", "issueRange", "1", "prepayRule", "2", "prepayOil", "50000", "prepayGas", "0",
                "prepayCash", "20000", "prepayEtc", "0", "shipperLineId", line.get("id"), "vehType", "不限", "vehLength", "5-10",
                "vehLoad", "10-30", "goodsTemplateFee", "[{\"name\":\"过磅费\",\"amount\":2000,\"feeUnit\":\"2\"}]"));
        Map<String, Object> driver = store.insert("driver", record("name", "周八", "mobile", "13900000008"));
        // Owned by another account, so the vehicle is reached only by the plate search; the plate
        // embeds shipperId so the search matches this one row.
        Map<String, Object> vehicle = store.insert("vehicle", record("carownerId", "other", "checkStatus", "2", "vehicleNum", "陕A" + shipperId,
                "driverId", driver.get("id")));

        MainActivity home = TestUtil.logIn(name, "secret1");
        tap(home, R.id.titlebar_rightTv);
        GoodsPublishActivity publish = next(GoodsPublishActivity.class);
        // The publish form's title-bar right text opens the template list.
        tap(publish.getRightTv());
        GoodsPublishTemplatesActivity templates = next(GoodsPublishTemplatesActivity.class);
        // The use button fills the form from the template and returns to it.
        tap(inRow(templates.findViewById(R.id.recyclerView), "面粉模板", R.id.item_goods_publish_templates_useTv));
        back(publish, templates);
        assertEquals("面粉[60.000吨]", text(publish, R.id.fragment_goods_publish_goodsDetailTv));
        // The stored transitPrice of 12000 cents is shown as 120.00 yuan.
        assertEquals("120.00", text(publish, R.id.fragment_goods_publish_transPriceEt));
        // With prepayRule "2" the amounts are fixed sums: 50000 and 20000 cents read as 500.00元
        // and 200.00元.
        assertEquals("油费:500.00元    气费:0.00元    ETC:0.00元    现金:200.00元",
                text(publish, R.id.fragment_goods_publish_prepayRuleDetailTv).replace('\u00a0', ' '));
        // The fee amount of 2000 cents with feeUnit "2" reads as 20.00元/吨.
        assertEquals("20.00元/吨", text(publish, R.id.item_other_detail_goods_fee_valueTv));
        // The line's address may not be filled yet when the template is applied, so it is awaited.
        await(() -> text(publish, R.id.fragment_goods_publish_beginAddressTv).equals("陕西省西安市雁塔区\n秦仓"));

        // designated carriers instead of vehicle requirements
        tap(publish, R.id.fragment_goods_publish_publishRangeTv);
        pick("指定承运人");
        DriverListActivity drivers = next(DriverListActivity.class);
        type(drivers, R.id.fragment_driver_list_searchEt, "陕A" + shipperId);
        tap(drivers, R.id.fragment_driver_list_searchIv);
        tap(row(drivers.findViewById(R.id.fragment_driver_list_recyclerView), "周八"));
        // Tapping the row ticks that driver; the counter confirms that one is chosen.
        assertEquals("已选择1位司机", text(drivers, R.id.fragment_driver_list_hasCheckedTv));
        tap(drivers, R.id.fragment_driver_list_confirmTv);
        back(publish, drivers);
        // The range text has a tab before the driver count.
        assertEquals("指定承运人\t1个司机", text(publish, R.id.fragment_goods_publish_publishRangeTv));
        tap(publish, R.id.fragment_goods_publish_publishBtn);
        back(home, publish);

        // Found by name, since the twenty seeded goods share this shipperId.
        Map<String, Object> goods = store.find("goods", "goodsName", "面粉");
        assertEquals(shipperId, goods.get("shipperId"));
        // Values from the template come through in the units it stored them in: cents stay cents,
        // and the fixed prepay sums are not turned into fractions.
        assertEquals("12000", goods.get("transitPrice"));
        assertEquals("2", goods.get("prepayRule"));
        assertEquals("50000", goods.get("prepayOil"));
        assertEquals("20000", goods.get("prepayCash"));
        assertEquals(Collections.singletonList(record("amount", 2000L, "feeUnit", "2", "name", "过磅费")), goods.get("goodsFee"));
        // Designated carriers set issueRange "3" and the chosen vehicle's id, in place of vehicle
        // requirements.
        assertEquals("3", goods.get("issueRange"));
        assertEquals(vehicle.get("id"), goods.get("vehicleId"));
        assertEquals(line.get("id"), goods.get("goodsLineId"));
        RecyclerView list = home.findViewById(R.id.fragment_goods_recyclerView);
        await(() -> rows(list) == 20 && TestUtil.shows(list, "面粉"));
    }
}
