/*
 * Opens a goods listing from the list after inserting a line, a recipient and a goods record
 * straight into the backend store, and checks how each stored field is formatted on the detail
 * screen and the "other detail" screen. Money is stored in cents and shown in yuan with two
 * decimals, ratios are stored as fractions and shown as percentages, and quantities are shown with
 * three decimals and the unit. The second test removes the listing after the list has shown it, so
 * the detail request finds nothing, and then checks that the other-detail action opens no screen.
 */
package com.velnerio.shippercarrier.ui.goods;

import static com.velnerio.shippercarrier.TestUtil.await;
import static com.velnerio.shippercarrier.TestUtil.next;
import static com.velnerio.shippercarrier.TestUtil.record;
import static com.velnerio.shippercarrier.TestUtil.row;
import static com.velnerio.shippercarrier.TestUtil.tap;
import static com.velnerio.shippercarrier.TestUtil.text;
import static com.velnerio.shippercarrier.TestUtil.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.goods.activity.GoodsDetailActivity;
import com.velnerio.shippercarrier.ui.goods.activity.OtherDetailActivity;
import com.velnerio.shippercarrier.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailJobTest {
    @Rule
    public final TestRule clock = TestUtil.testClock();
    @Test
    public void detailAndOtherDetail() {
        String name = TestUtil.signUp(true);
        Store store = TestUtil.backend().store;
        Object shipperId = store.find("account", "loginName", name).get("shipperId");
        // The start text "石家庄市-长安区" is sendCity and sendRegion joined by "-", and the begin
        // address joins province, city, region and address.
        Map<String, Object> line = store.insert("shipperLine", record("shipperId", shipperId, "sendProvince", "河北省", "sendCity", "石家庄市",
                "sendRegion", "长安区", "sendAddress", "中山路1号", "sendShortname", "冀仓", "sendContacts", "王五", "sendMobile", "13900000001",
                "sendLonLat", "114.5,38.0", "reciveProvince", "上海市", "reciveCity", "上海市", "reciveRegion", "黄浦区", "reciveAddress", "南京路2号",
                "reciveShortname", "沪仓", "reciveContacts", "赵六", "reciveMobile", "13900000002", "reciveLonLat", "121.4,31.2"));
        Map<String, Object> recipient = store.insert("recipient", record("shipperId", shipperId, "name", "李四", "mobile", "13900000003",
                "provinceName", "河北省", "cityName", "石家庄市", "regionName", "长安区", "address", "建设路3号"));
        // what the publish form stores: money in cents, ratios as fractions
        store.insert("goods", record("shipperId", shipperId, "goodsLineId", line.get("id"), "goodsSn", "HY1", "goodsName", "动力煤",
                "goodsStatus", "0", "goodsNumber", "100.000", "goodsRemainingNumber", "60", "numberUnits", "吨", "carloadPrice", "300000",
                "goodsPrice", "50000", "verifyValidTime", "24H", "bookingFreezeAmount", "10000", "prepayRule", "1", "prepayOil", "0.3000",
                "prepayGas", "0.0000", "prepayEtc", "0.0500", "prepayCash", "0.2000", "receiptStatus", true, "receiptAmount", "5000",
                "recipientsId", recipient.get("id"), "lossRangeType", "1", "lossRange", "0.0250", "issueRange", "1", "vehType", "重型厢式货车",
                "vehLength", "13", "vehLoad", "32", "remakrs", "小心轻放",
                "goodsFee", Collections.singletonList(record("name", "装车费", "amount", 10050, "feeUnit", "1"))));

        MainActivity home = TestUtil.logIn(name, "secret1");
        tap(row(home.findViewById(R.id.fragment_goods_recyclerView), "动力煤"));
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        // The goods number is awaited because the detail arrives in its own request after the
        // screen opens.
        await(() -> text(detail, R.id.fragment_goods_detail_goodsSnTv).equals("货源编号:HY1"));
        assertEquals("石家庄市-长安区", text(detail, R.id.fragment_goods_detail_startTv));
        assertEquals("100.000吨", text(detail, R.id.fragment_goods_detail_goodsSumUnitTv));
        // goodsRemainingNumber "60" is shown with three decimals and numberUnits, as "60.000吨".
        assertEquals("60.000吨", text(detail, R.id.fragment_goods_detail_goodsRestUnitTv));
        // The money fields are divided by 100: carloadPrice 300000 becomes 3000.00 and
        // bookingFreezeAmount 10000 becomes 100.00.
        assertEquals("3000.00元/车", text(detail, R.id.fragment_goods_detail_goodsTransPriceTv));
        // verifyValidTime "24H" is shown as "24小时".
        assertEquals("24小时", text(detail, R.id.fragment_goods_detail_goodsAppointmentTimeTv));
        assertEquals("100.00元", text(detail, R.id.fragment_goods_detail_bookingFreezeAmountTv));
        // The ratio fields are multiplied by 100: prepayOil 0.3000 becomes 30.00%, prepayEtc
        // 0.0500 becomes 5.00% and prepayCash 0.2000 becomes 20.00%.
        assertEquals("30.00%", text(detail, R.id.fragment_goods_detail_prepayOilTv));
        assertEquals("5.00%", text(detail, R.id.fragment_goods_detail_prepayETCTv));
        assertEquals("20.00%", text(detail, R.id.fragment_goods_detail_prepayCashTv));
        assertEquals("河北省石家庄市长安区中山路1号", text(detail, R.id.fragment_goods_detail_beginAddrTv));
        assertEquals("小心轻放", text(detail, R.id.fragment_goods_detail_remarkTv));

        tap(detail, R.id.fragment_goods_detail_otherDetailTv);
        OtherDetailActivity other = next(OtherDetailActivity.class);
        assertEquals("重型厢式货车", text(other, R.id.fragment_goods_other_detail_vehicleTypeTv));
        assertEquals("13米", text(other, R.id.fragment_goods_other_detail_vehicleLengthTv));
        assertEquals("32吨", text(other, R.id.fragment_goods_other_detail_vehicleLoadTv));
        // receiptAmount 5000 cents is shown as 50.00元, goodsPrice 50000 as 500.00元/吨, and
        // lossRange 0.0250 as 2.50%.
        assertEquals("50.00元", text(other, R.id.fragment_goods_other_detail_receiptAmountTv));
        // The recipient's name fills in later than the other fields, so it is awaited before the
        // address is read.
        await(() -> text(other, R.id.fragment_goods_other_detail_receiptNameTv).equals("李四"));
        assertEquals("河北省石家庄市长安区建设路3号", text(other, R.id.fragment_goods_other_detail_receiptAddressTv));
        assertEquals("2.50%", text(other, R.id.fragment_goods_other_detail_lossRangeTv));
        assertEquals("500.00元/吨", text(other, R.id.fragment_goods_other_detail_goodsPriceTv));
        // The fee row is found through its value view's parent, which is the row for the single
        // goodsFee entry.
        ViewGroup fee = (ViewGroup) ((ViewGroup) other.findViewById(R.id.fragment_goods_other_detail_goodsFeeLl))
                .findViewById(R.id.item_other_detail_goods_fee_valueTv).getParent();
        assertEquals("装车费", ((TextView) fee.findViewById(R.id.item_other_detail_goods_fee_nameTv)).getText().toString());
        // The fee amount 10050 cents with feeUnit "1" is shown as "100.50元/车".
        assertEquals("100.50元/车", ((TextView) fee.findViewById(R.id.item_other_detail_goods_fee_valueTv)).getText().toString());
    }

    @Test
    public void otherDetailWaitsForTheDetail() {
        String name = TestUtil.signUp(true);
        Store store = TestUtil.backend().store;
        Object shipperId = store.find("account", "loginName", name).get("shipperId");
        Map<String, Object> line = store.insert("shipperLine", record("shipperId", shipperId, "sendCity", "北京市", "reciveCity", "上海市"));
        Map<String, Object> goods = store.insert("goods", record("shipperId", shipperId, "goodsLineId", line.get("id"), "goodsName", "玉米",
                "goodsStatus", "0", "transitPrice", "8000", "verifyValidTime", "4H", "issueRange", "1"));

        MainActivity home = TestUtil.logIn(name, "secret1");
        View row = row(home.findViewById(R.id.fragment_goods_recyclerView), "玉米");
        // taken down after the list was shown, so its detail never arrives
        store.remove("goods", goods.get("id"));
        tap(row);
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        // "暂无数据" is the toast shown when the detail request finds no listing.
        await(() -> "暂无数据".equals(toast()));
        tap(detail, R.id.fragment_goods_detail_otherDetailTv);
        // A null next started activity means the tap opened no further screen, because the detail
        // never loaded.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
