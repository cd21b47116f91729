/*
 * Drives the goods-template flow end to end against the in-process backend store. A shipper with a
 * default line fills the publish form, saves it as a named template, then opens it from the
 * template list, edits it and deletes it. At each stage the test reads the store record back, so
 * the asserts check the conversions the form applies on save: money typed in yuan is stored in
 * cents and percent is stored as a fraction. They also check the reverse formatting when the
 * template is loaded for editing. The steps must run in this order, since each screen is reached
 * from the previous one with next and left with back.
 */
package com.velnerio.shippercarrier.ui.goods;

import static com.velnerio.shippercarrier.TestUtil.await;
import static com.velnerio.shippercarrier.TestUtil.back;
import static com.velnerio.shippercarrier.TestUtil.confirm;
import static com.velnerio.shippercarrier.TestUtil.inRow;
import static com.velnerio.shippercarrier.TestUtil.next;
import static com.velnerio.shippercarrier.TestUtil.record;
import static com.velnerio.shippercarrier.TestUtil.rows;
import static com.velnerio.shippercarrier.TestUtil.tap;
import static com.velnerio.shippercarrier.TestUtil.text;
import static com.velnerio.shippercarrier.TestUtil.type;
import static com.velnerio.shippercarrier.ui.goods.GoodsUi.fillDetails;
import static com.velnerio.shippercarrier.ui.goods.GoodsUi.fillVehicle;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.goods.activity.EditGoodsPublishActivity;
import com.velnerio.shippercarrier.ui.goods.activity.GoodsPublishActivity;
import com.velnerio.shippercarrier.ui.goods.activity.GoodsPublishTemplatesActivity;
import com.velnerio.shippercarrier.ui.goods.activity.PrepayRuleActivity;
import com.velnerio.shippercarrier.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class GoodsTemplateJobTest {
    @Rule
    public final TestRule clock = TestUtil.testClock();
    @Test
    public void saveBrowseEditDelete() {
        String name = TestUtil.signUp(true);
        Store store = TestUtil.backend().store;
        Object shipperId = store.find("account", "loginName", name).get("shipperId");
        // Marked default so the new form fills its addresses from it without a visit to the line
        // screen; its id is later expected as the template's shipperLineId.
        Map<String, Object> line = store.insert("shipperLine", record("shipperId", shipperId, "default", true, "sendProvince", "河北省",
                "sendCity", "石家庄市", "sendRegion", "长安区", "sendShortname", "冀仓", "reciveProvince", "上海市", "reciveCity", "上海市",
                "reciveRegion", "黄浦区", "reciveShortname", "沪仓"));

        MainActivity home = TestUtil.logIn(name, "secret1");
        tap(home, R.id.titlebar_rightTv);
        GoodsPublishActivity publish = next(GoodsPublishActivity.class);
        // the default line is already on the form
        await(() -> text(publish, R.id.fragment_goods_publish_beginAddressTv).equals("河北省石家庄市长安区\n冀仓"));
        fillDetails(publish, "钢材", "螺纹钢", "30", "8小时");
        type(publish, R.id.fragment_goods_publish_goodsUnitPriceEt, "4000");
        tap(publish, R.id.fragment_goods_publish_transFeeCarRb);
        type(publish, R.id.fragment_goods_publish_transPriceEt, "2500");
        fillVehicle(publish, "重型半挂牵引车", "17.5", "40");
        tap(publish, R.id.fragment_goods_publish_prepayRuleRl);
        PrepayRuleActivity prepay = next(PrepayRuleActivity.class);
        type(prepay, R.id.fragment_prepay_rule_prepayOilEt, "30");
        tap(prepay, R.id.fragment_prepay_rule_saveBtn);
        back(publish, prepay);
        tap(publish, R.id.fragment_goods_publish_rateRb);
        type(publish, R.id.fragment_goods_publish_lossNumberEt, "0.3");
        tap(publish, R.id.fragment_goods_publish_saveBtn);
        // The save button asks for a name in a dialog; the latest shown dialog is taken as that
        // one.
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.dialog_messageEt)).setText("钢材模板");
        confirm();
        await(() -> store.find("goodsTemplate", "name", "钢材模板") != null);
        Map<String, Object> template = store.find("goodsTemplate", "name", "钢材模板");
        assertEquals(shipperId, template.get("shipperId"));
        assertEquals(line.get("id"), template.get("shipperLineId"));
        // Money typed in yuan is stored in cents: 4000 becomes 400000, and the per-vehicle price
        // 2500 becomes 250000.
        assertEquals("400000", template.get("goodsPrice"));
        assertEquals("250000", template.get("carloadPrice"));
        // Loss typed as percent is stored as a four-place fraction, 0.3 / 100 = 0.0030, while the
        // prepay oil of 30 becomes 0.3000.
        assertEquals("0.0030", template.get("lossRange"));
        assertEquals("重型半挂牵引车", template.get("vehType"));
        assertEquals("0.3000", template.get("prepayOil"));
        // The record is checked first; the name dialog is only required to close afterwards.
        await(() -> !nameDialog.isShowing());

        // browse the templates from the form's title bar, then edit one
        tap(publish.getRightTv());
        GoodsPublishTemplatesActivity templates = next(GoodsPublishTemplatesActivity.class);
        RecyclerView list = templates.findViewById(R.id.recyclerView);
        tap(inRow(list, "钢材模板", R.id.item_goods_publish_templates_editTv));
        EditGoodsPublishActivity edit = next(EditGoodsPublishActivity.class);
        assertEquals("钢材模板", text(edit, R.id.fragment_goods_publish_goodsTemplateNameEt));
        // Loading reverses the save: 400000 cents is shown as 4000.00, and the stored 0.0030 comes
        // back as the typed 0.3.
        assertEquals("4000.00", text(edit, R.id.fragment_goods_publish_goodsUnitPriceEt));
        assertEquals("0.3", text(edit, R.id.fragment_goods_publish_lossNumberEt));
        // the stored ratio is a fraction: 0.3 is 30%
        assertEquals("油费:30.00%    气费:0.00%    ETC:0.00%    现金:0.00%",
                text(edit, R.id.fragment_goods_publish_prepayRuleDetailTv).replace('\u00a0', ' '));
        // The end address is awaited rather than asserted at once, since it may not be filled yet
        // when the screen opens.
        await(() -> text(edit, R.id.fragment_goods_publish_endAddressTv).equals("上海市黄浦区\n沪仓"));
        type(edit, R.id.fragment_goods_publish_goodsTemplateNameEt, "螺纹钢模板");
        type(edit, R.id.fragment_goods_publish_goodsUnitPriceEt, "4200");
        tap(edit, R.id.fragment_goods_publish_saveBtn);
        back(templates, edit);
        // The map read before the edit is checked again without a fresh find, so the update has to
        // reach that same record object; only the edited name and price change, and the other
        // money and ratio fields keep their values.
        assertEquals("螺纹钢模板", template.get("name"));
        assertEquals("420000", template.get("goodsPrice"));
        assertEquals("250000", template.get("carloadPrice"));
        assertEquals("0.3000", template.get("prepayOil"));
        // Looks up the renamed row for its effect alone; the returned view is not used.
        inRow(list, "螺纹钢模板", R.id.item_goods_publish_templates_nameTv);

        // and delete it
        tap(inRow(list, "螺纹钢模板", R.id.item_goods_publish_templates_editTv));
        EditGoodsPublishActivity again = next(EditGoodsPublishActivity.class);
        // On the edit screen the title bar's right text deletes the template, and the screen
        // closes back to the list.
        tap(again.getRightTv());
        back(templates, again);
        assertEquals(null, store.byId("goodsTemplate", template.get("id")));
        // With its only template gone, the list has to empty out.
        await(() -> rows(list) == 0);
    }
}
