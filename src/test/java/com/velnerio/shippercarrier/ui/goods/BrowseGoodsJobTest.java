/*
 * Checks the goods list against rows inserted directly into the backend store under
 * TestUtil.testClock(). There are 21 listings, so the first page holds 20 rows and loading more
 * adds the 21st. A listing added later appears only after a refresh, which resets the list to one
 * page. The newest listing is then paused, resumed, paused again and deleted, each step through a
 * confirm dialog, and each step is checked both in the store record and in the row's buttons.
 */
package com.velnerio.shippercarrier.ui.goods;

import static com.velnerio.shippercarrier.TestUtil.alert;
import static com.velnerio.shippercarrier.TestUtil.await;
import static com.velnerio.shippercarrier.TestUtil.confirm;
import static com.velnerio.shippercarrier.TestUtil.inRow;
import static com.velnerio.shippercarrier.TestUtil.record;
import static com.velnerio.shippercarrier.TestUtil.row;
import static com.velnerio.shippercarrier.TestUtil.rows;
import static com.velnerio.shippercarrier.TestUtil.tap;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class BrowseGoodsJobTest {
    @Rule
    public final TestRule clock = TestUtil.testClock();
    @Test
    public void pagesRefreshPauseResumeDelete() {
        String name = TestUtil.signUp(true);
        Store store = TestUtil.backend().store;
        Object shipperId = store.find("account", "loginName", name).get("shipperId");
        Map<String, Object> line = store.insert("shipperLine", record("shipperId", shipperId, "sendCity", "北京市", "sendRegion", "朝阳区",
                "reciveCity", "上海市", "reciveRegion", "黄浦区"));
        // 21 listings are one more than the first page of 20 that the await below expects, so
        // loading more must add exactly one row.
        for (int i = 1; i <= 21; i++) {
            // carloadPrice is in cents, so "300000" is expected to show as "3000.00元/车", and a
            // remaining number of "100" is expected to show as "100.000吨".
            store.insert("goods", record("shipperId", shipperId, "goodsLineId", line.get("id"), "goodsName", "货" + i, "goodsStatus", "0",
                    "carloadPrice", "300000", "goodsNumber", "100", "goodsRemainingNumber", "100", "issueRange", "1"));
        }

        MainActivity home = TestUtil.logIn(name, "secret1");
        RecyclerView list = home.findViewById(R.id.fragment_goods_recyclerView);
        await(() -> rows(list) == 20);
        TestUtil.drag(list, false);
        await(() -> rows(list) == 21);
        assertEquals("3000.00元/车", ((android.widget.TextView) inRow(list, "货21", R.id.item_goods_list_priceTv)).getText().toString());
        assertEquals("可预约:100.000吨", ((android.widget.TextView) inRow(list, "货21", R.id.item_goods_list_restNumberTv)).getText().toString());

        // This listing is inserted after the list has loaded, so only the refresh below can show
        // it, and after loading more there are 20 + 2 = 22 rows.
        store.insert("goods", record("shipperId", shipperId, "goodsLineId", line.get("id"), "goodsName", "新货", "goodsStatus", "0"));
        TestUtil.drag(list, true);
        await(() -> rows(list) == 20);
        TestUtil.drag(list, false);
        await(() -> rows(list) == 22);
        // row() is used here as an assertion that the new listing appears.
        row(list, "新货");

        // pause, resume, pause again and delete the first listing (the newest), each confirmed
        Map<String, Object> first = store.find("goods", "goodsName", "新货");
        tap(inRow(list, "新货", R.id.item_goods_list_pauseBtnTv));
        confirm();
        // Pausing sets goodsStatus to "1" and shows "操作成功".
        await(() -> "1".equals(first.get("goodsStatus")) && "操作成功".equals(alert()));
        // The start button is awaited because it only appears once the row has been rebound with
        // the paused status.
        await(() -> inRow(list, "新货", R.id.item_goods_list_startBtnTv).isShown());
        tap(inRow(list, "新货", R.id.item_goods_list_startBtnTv));
        confirm();
        await(() -> "0".equals(first.get("goodsStatus")) && inRow(list, "新货", R.id.item_goods_list_pauseBtnTv).isShown());
        tap(inRow(list, "新货", R.id.item_goods_list_pauseBtnTv));
        confirm();
        // The delete action is awaited on the row after it has been paused again.
        await(() -> "1".equals(first.get("goodsStatus")) && inRow(list, "新货", R.id.item_goods_list_deleteTv).isShown());
        tap(inRow(list, "新货", R.id.item_goods_list_deleteTv));
        confirm();
        // Deletion sets deleteStatus to TRUE on the record and does not remove it.
        await(() -> Boolean.TRUE.equals(first.get("deleteStatus")));
        // "货2" still showing proves the list reloaded and was not simply emptied.
        await(() -> !TestUtil.shows(list, "新货") && TestUtil.shows(list, "货2"));
    }
}
