/*
 * Each test signs up a fresh shipper, opens the publish form with openPublishForm (log in, then
 * tap the title bar's right action) and reads the form's answers from the latest toast or alert.
 * The store field is the backend's store. Tests change records in it before logging in when the
 * app must load the change, and read it afterwards to prove nothing was saved. refused() taps
 * publish once and expects one message, so a test that checks several messages must fill the
 * fields in the order the form checks them.
 */
package com.velnerio.shippercarrier.ui.goods;

import static com.velnerio.shippercarrier.TestUtil.alert;
import static com.velnerio.shippercarrier.TestUtil.await;
import static com.velnerio.shippercarrier.TestUtil.back;
import static com.velnerio.shippercarrier.TestUtil.inRow;
import static com.velnerio.shippercarrier.TestUtil.next;
import static com.velnerio.shippercarrier.TestUtil.pick;
import static com.velnerio.shippercarrier.TestUtil.record;
import static com.velnerio.shippercarrier.TestUtil.row;
import static com.velnerio.shippercarrier.TestUtil.tap;
import static com.velnerio.shippercarrier.TestUtil.text;
import static com.velnerio.shippercarrier.TestUtil.toast;
import static com.velnerio.shippercarrier.TestUtil.type;
import static com.velnerio.shippercarrier.ui.goods.GoodsUi.fillDetails;
import static com.velnerio.shippercarrier.ui.goods.GoodsUi.fillVehicle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.CheckBox;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.goods.activity.DriverListActivity;
import com.velnerio.shippercarrier.ui.goods.activity.GoodsPublishActivity;
import com.velnerio.shippercarrier.ui.goods.activity.PrepayRuleActivity;
import com.velnerio.shippercarrier.ui.goods.activity.TrackRuleActivity;
import com.velnerio.shippercarrier.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.Store;

/** The rules the goods jobs rest on: what the publish form refuses, the prepay and vehicle ranges, who may publish. */
@RunWith(RobolectricTestRunner.class)
public class GoodsRulesTest {
    @Rule
    public final TestRule clock = TestUtil.testClock();
    /**
     * The store is taken when the test instance is constructed, and the records in it are changed
     * directly, without any request.
     */
    private final Store store = TestUtil.backend().store;

    private GoodsPublishActivity openPublishForm(String name) {
        MainActivity home = TestUtil.logIn(name, "secret1");
        tap(home, R.id.titlebar_rightTv);
        return next(GoodsPublishActivity.class);
    }

    /**
     * Only the latest toast is compared, so every call must be preceded by the step that makes
     * this message the first one the form reports.
     */
    private void refused(GoodsPublishActivity publish, String message) {
        tap(publish, R.id.fragment_goods_publish_publishBtn);
        assertEquals(message, toast());
    }

    @Test
    public void publishFormRefusesEachMissingFieldWithItsMessage() {
        String name = TestUtil.signUp(true);
        Object shipperId = store.find("account", "loginName", name).get("shipperId");
        GoodsPublishActivity publish = openPublishForm(name);
        // a shipper without lines is asked to add one first; this one declines for now
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("请先添加线路", ((android.widget.TextView) ask.findViewById(R.id.dialog_messageTv)).getText().toString());
        tap(ask.findViewById(R.id.dialog_cancelTv));

        // Each refusal names the first field still missing, so moving any of these steps changes
        // which message is expected.
        refused(publish, "请填写货源明细");
        fillDetails(publish, "煤炭", "动力煤", "100", "24小时");
        refused(publish, "请输入货物单价");
        // A zero price is refused with its own message about a valid price, separate from the one
        // for an empty field.
        type(publish, R.id.fragment_goods_publish_goodsUnitPriceEt, "0");
        refused(publish, "请输入有效的货物单价");
        type(publish, R.id.fragment_goods_publish_goodsUnitPriceEt, "500");
        tap(publish, R.id.fragment_goods_publish_transFeeCarRb);
        refused(publish, "请输入报价");
        type(publish, R.id.fragment_goods_publish_transPriceEt, "0");
        refused(publish, "请输入有效的报价");
        type(publish, R.id.fragment_goods_publish_transPriceEt, "3000");
        tap(publish, R.id.fragment_goods_publish_backBillYesRb);
        // The receipt amount is emptied explicitly, so the check sees no amount after choosing a
        // receipt.
        type(publish, R.id.fragment_goods_publish_receiptAmountEt, "");
        refused(publish, "请输入押回单金额");
        type(publish, R.id.fragment_goods_publish_receiptAmountEt, "50");
        refused(publish, "请选择收件人");
        // Switching back to no receipt drops the need for a recipient, so the next refusal is
        // about the vehicle.
        tap(publish, R.id.fragment_goods_publish_backBillNoRb);
        refused(publish, "请选择车辆要求");
        // designated carriers, but the user comes back without choosing any
        tap(publish, R.id.fragment_goods_publish_publishRangeTv);
        pick("指定承运人");
        // While the range is designated carriers, the vehicle requirement row is hidden.
        assertFalse(publish.findViewById(R.id.fragment_goods_publish_trackRuleRl).isShown());
        DriverListActivity drivers = next(DriverListActivity.class);
        // The driver list is closed without a choice, and back() returns to the publish form.
        drivers.finish();
        back(publish, drivers);
        refused(publish, "请选择承运人");
        tap(publish, R.id.fragment_goods_publish_publishRangeTv);
        pick("不限");
        // After switching back to "不限", the vehicle requirement is filled in through the GoodsUi
        // helper.
        fillVehicle(publish, "重型厢式货车", "13", "32");
        refused(publish, "请输入亏损值");
        type(publish, R.id.fragment_goods_publish_lossNumberEt, "1");
        refused(publish, "请选择路线");
        // The form stays open and the store holds no goods for this shipper, so the last refusal
        // happened before anything was published.
        assertFalse(publish.isFinishing());
        assertNull(store.find("goods", "shipperId", shipperId));
    }

    @Test
    public void aShipperUnderReviewCannotPublish() {
        String name = TestUtil.signUp(true);
        Map<String, Object> shipper = store.byId("shipper", store.find("account", "loginName", name).get("shipperId"));
        // authStatus "0" is set on the live record before login, so the app loads the shipper as
        // under review.
        shipper.put("authStatus", "0");
        GoodsPublishActivity publish = openPublishForm(name);
        await(() -> "请等待审核".equals(alert()));
        tap(publish, R.id.fragment_goods_publish_publishBtn);
        // Publishing is refused with "请等待审核！", which differs from the message shown on opening by
        // its final "！".
        assertEquals("请等待审核！", alert());
    }

    @Test
    public void leavingTheFormIsConfirmedFirst() {
        GoodsPublishActivity publish = openPublishForm(TestUtil.signUp(true));
        // the add-line request (no lines yet) is let in first, so its dialog can't come after the back key's
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        publish.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        publish.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Idling lets the back key's handling show its dialog before the test reads the latest
        // dialog.
        TestUtil.idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定放弃当前操作么？", ((android.widget.TextView) ask.findViewById(R.id.dialog_messageTv)).getText().toString());
        assertFalse(publish.isFinishing());
        // Confirming the dialog is what finishes the form.
        TestUtil.confirm();
        assertTrue(publish.isFinishing());
    }

    @Test
    public void prepayRuleRefusesEmptyFieldsLimitsDigitsAndKeepsFixedAmountsInCents() {
        GoodsPublishActivity publish = openPublishForm(TestUtil.signUp(true));
        tap(publish, R.id.fragment_goods_publish_prepayRuleRl);
        PrepayRuleActivity prepay = next(PrepayRuleActivity.class);
        // The oil field starts at "0".
        assertEquals("0", text(prepay, R.id.fragment_prepay_rule_prepayOilEt));
        type(prepay, R.id.fragment_prepay_rule_prepayGasEt, "");
        tap(prepay, R.id.fragment_prepay_rule_saveBtn);
        // An emptied gas field is refused with "请输入预付气费".
        assertEquals("请输入预付气费", toast());
        // at most 10 digits before the point and 2 after
        type(prepay, R.id.fragment_prepay_rule_prepayOilEt, "12.345");
        // The input keeps at most 2 digits after the point, so "12.345" becomes "12.34".
        assertEquals("12.34", text(prepay, R.id.fragment_prepay_rule_prepayOilEt));
        type(prepay, R.id.fragment_prepay_rule_prepayOilEt, "123456789012");
        // The input keeps at most 10 digits before the point, so "123456789012" becomes
        // "1234567890".
        assertEquals("1234567890", text(prepay, R.id.fragment_prepay_rule_prepayOilEt));

        // a fixed amount is typed in yuan
        tap(prepay, R.id.fragment_prepay_rule_typeRl);
        pick("定额");
        // Choosing "定额" switches the unit label to "元".
        assertEquals("元", text(prepay, R.id.fragment_prepay_rule_prepayOilTv));
        type(prepay, R.id.fragment_prepay_rule_prepayOilEt, "500");
        type(prepay, R.id.fragment_prepay_rule_prepayGasEt, "0");
        type(prepay, R.id.fragment_prepay_rule_prepayCashEt, "120.5");
        tap(prepay, R.id.fragment_prepay_rule_saveBtn);
        back(publish, prepay);
        assertEquals("定额", text(publish, R.id.fragment_goods_publish_prepayRuleTv));
        // Each amount is shown with two decimals, so the untouched ETC field shows 0.00 and 120.5
        // shows 120.50, and non-breaking spaces are replaced with spaces before the text is
        // compared.
        assertEquals("油费:500.00元    气费:0.00元    ETC:0.00元    现金:120.50元",
                text(publish, R.id.fragment_goods_publish_prepayRuleDetailTv).replace('\u00a0', ' '));
        // kept in cents, it shows in yuan when the rule is opened again
        tap(publish, R.id.fragment_goods_publish_prepayRuleRl);
        PrepayRuleActivity again = next(PrepayRuleActivity.class);
        assertEquals("定额", text(again, R.id.fragment_prepay_rule_typeTv));
        // Opening the rule again shows the stored cents as yuan with two decimals, so 500 comes
        // back as "500.00".
        assertEquals("500.00", text(again, R.id.fragment_prepay_rule_prepayOilEt));
        assertEquals("120.50", text(again, R.id.fragment_prepay_rule_prepayCashEt));
    }

    @Test
    public void vehicleRequirementsNeedATypeAndRangesWhoseMaximumExceedsTheMinimum() {
        GoodsPublishActivity publish = openPublishForm(TestUtil.signUp(true));
        // priced per ton: up to three types, each length and load a range
        tap(publish, R.id.fragment_goods_publish_trackRuleRl);
        TrackRuleActivity vehicle = next(TrackRuleActivity.class);
        // With the default per-ton pricing, up to 3 vehicle types may be chosen.
        assertEquals("(最多选3个)", text(vehicle, R.id.trackTypeNumTitleTv));
        tap(vehicle, R.id.fragment_track_rule_saveBtn);
        // Saving with no type chosen is refused first, before the ranges are checked.
        assertEquals("请选择车辆类型", toast());
        RecyclerView types = vehicle.findViewById(R.id.trackTypeRecyclerView);
        // Four types are tapped, one more than the limit.
        for (String type : new String[]{"不限", "重型半挂牵引车", "重型厢式货车", "重型自卸货车"}) {
            tap(inRow(types, type, R.id.item_track_rule_contentCb));
        }
        // the fourth pick lets go of the first
        assertFalse(((CheckBox) inRow(types, "不限", R.id.item_track_rule_contentCb)).isChecked());
        assertTrue(((CheckBox) inRow(types, "重型半挂牵引车", R.id.item_track_rule_contentCb)).isChecked());
        type(vehicle, R.id.fragment_track_rule_minLengthEt, "10");
        // A maximum length below the minimum is refused.
        type(vehicle, R.id.fragment_track_rule_maxLengthEt, "5");
        tap(vehicle, R.id.fragment_track_rule_saveBtn);
        assertEquals("最大长度必须大于最小长度", toast());
        type(vehicle, R.id.fragment_track_rule_maxLengthEt, "15");
        type(vehicle, R.id.fragment_track_rule_minCapacityEt, "20");
        // Equal values are refused too, so the maximum load must be strictly greater than the
        // minimum.
        type(vehicle, R.id.fragment_track_rule_maxCapacityEt, "20");
        tap(vehicle, R.id.fragment_track_rule_saveBtn);
        assertEquals("最大载重必须大于最小载重", toast());
        type(vehicle, R.id.fragment_track_rule_maxCapacityEt, "30");
        tap(vehicle, R.id.fragment_track_rule_saveBtn);
        back(publish, vehicle);
        // The summary lists the chosen types in brackets, followed by the length range in 米 and
        // the load range in 吨.
        assertEquals("[重型半挂牵引车,重型厢式货车,重型自卸货车][10-15米][20-30吨]", text(publish, R.id.fragment_goods_publish_trackRuleTv));

        // priced per vehicle: one type only, one length and one load
        tap(publish, R.id.fragment_goods_publish_transFeeCarRb);
        tap(publish, R.id.fragment_goods_publish_trackRuleRl);
        TrackRuleActivity single = next(TrackRuleActivity.class);
        // Pricing per vehicle limits the choice to 1 type.
        assertEquals("(最多选1个)", text(single, R.id.trackTypeNumTitleTv));
        RecyclerView singleTypes = single.findViewById(R.id.trackTypeRecyclerView);
        tap(inRow(singleTypes, "重型半挂牵引车", R.id.item_track_rule_contentCb));
        tap(inRow(singleTypes, "中型栏板货车", R.id.item_track_rule_contentCb));
        // The second pick takes the place of the first.
        assertFalse(((CheckBox) inRow(singleTypes, "重型半挂牵引车", R.id.item_track_rule_contentCb)).isChecked());
        // In this mode, a length of "0" is refused with "请输入有效的车辆长度".
        type(single, R.id.fragment_track_rule_maxLengthEt, "0");
        tap(single, R.id.fragment_track_rule_saveBtn);
        assertEquals("请输入有效的车辆长度", toast());
    }

    @Test
    public void aSubUserWithoutThePublishPermissionSeesGoodsButCannotPublish() {
        String owner = TestUtil.signUp(true);
        Map<String, Object> account = store.find("account", "loginName", owner);
        Map<String, Object> line = store.insert("shipperLine", record("shipperId", account.get("shipperId"), "sendCity", "北京市",
                "sendRegion", "朝阳区", "reciveCity", "上海市", "reciveRegion", "黄浦区"));
        store.insert("goods", record("shipperId", account.get("shipperId"), "goodsLineId", line.get("id"), "goodsName", "玉米",
                "goodsStatus", "0", "transitPrice", "9000", "numberUnits", "吨"));
        String sub = owner + "sub";
        // The sub-account belongs to the owner's shipperId with the role "ShipperUser", and it is
        // inserted straight into the store before its first login.
        store.insert("account", record("loginName", sub, "username", sub, "name", "子账号", "password", "secret1", "role", "ShipperUser",
                "shipperId", account.get("shipperId"), "platformId", "00001"));

        MainActivity home = TestUtil.logIn(sub, "secret1");
        // row() asserts that the sub-account still sees the shipper's listing.
        row(home.findViewById(R.id.fragment_goods_recyclerView), "玉米");
        tap(home, R.id.titlebar_rightTv);
        // Instead of opening the publish form, the tap shows the "无权限" alert.
        await(() -> "无权限".equals(alert()));
        // No activity was started, so the publish form never opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
