/*
 * Drives the bills tab of the home screen through Robolectric, with each waybill built on the
 * server side by BillsUi before the list is pulled. The first test covers paging with load more,
 * the formatted fields of one row, the 待收货 filter, and switching to appointments and back. The
 * second test checks that the menu still switches pages after the activity is recreated. Every
 * check waits with await, because list loads finish after the action that starts them.
 */
package com.velnerio.shippercarrier.ui.bills;

import static com.velnerio.shippercarrier.TestUtil.await;
import static com.velnerio.shippercarrier.TestUtil.drag;
import static com.velnerio.shippercarrier.TestUtil.rowText;
import static com.velnerio.shippercarrier.TestUtil.rows;
import static com.velnerio.shippercarrier.TestUtil.tap;
import static com.velnerio.shippercarrier.ui.bills.BillsUi.openBills;
import static com.velnerio.shippercarrier.ui.bills.BillsUi.shownList;
import static com.velnerio.shippercarrier.ui.bills.BillsUi.waybill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BillsListJobTest {
    @Test
    public void statusTabsRefreshLoadMoreAndAppointments() {
        String name = TestUtil.signUp(true);
        MainActivity home = openBills(name);
        RecyclerView all = shownList(home, R.id.fragment_bills_data_recyclerView);
        // The empty-data tip shows that the first load finished before any waybill existed, so
        // every later row comes only from the refreshes below.
        await(() -> BillsUi.shown(home, R.id.noDataTipsTv) != null);

        // Eleven waybills at "0" and one at "1" make twelve, two more than a page of ten, so load
        // more has rows to add.
        for (int i = 0; i < 11; i++) waybill(name, "煤" + i, "0");
        waybill(name, "钢材", "1");
        // pull to refresh: the first page of ten, then load more brings the rest
        drag(all, true);
        await(() -> rows(all) == 10);
        drag(all, false);
        await(() -> rows(all) == 12);
        // The steel waybill was advanced to "1", so its row reads 待收货.
        assertEquals("待收货", rowText(all, "钢材", R.id.item_bills_list_billStatusTv));
        // The start text is the goods line's send city and region, joined by a dash.
        assertEquals("石家庄市-长安区", rowText(all, "钢材", R.id.item_bills_list_startTv));
        // transitPrice 12550 in BillsUi.goods is cents, so it shows as 125.50 per 吨.
        assertEquals("125.50元/吨", rowText(all, "钢材", R.id.item_bills_list_goodsTransPriceTv));
        // The loaded pound value of 30.5 posted in BillsUi.advance shows to three places as
        // 30.500.
        assertEquals("实装：30.500吨", rowText(all, "钢材", R.id.item_bills_list_loadUnitTv));

        // the 待收货 tab lists only the waybill in transit
        tap(home, R.id.fragment_bills_unloadingRb);
        RecyclerView unloading = shownList(home, R.id.fragment_bills_data_recyclerView);
        await(() -> rows(unloading) == 1);
        assertEquals("待收货", rowText(unloading, "钢材", R.id.item_bills_list_billStatusTv));

        // my appointments, and back to my waybills
        tap(home, R.id.fragment_bills_menu_myAppointmentRb);
        assertEquals(View.VISIBLE, shownList(home, R.id.fragment_bills_appointment_recyclerView).getVisibility());
        tap(home, R.id.fragment_bills_menu_myBillsRb);
        // The same RecyclerView instance as the 待收货 tab's list, so returning from appointments
        // keeps the tab that was selected.
        assertEquals(unloading, shownList(home, R.id.fragment_bills_data_recyclerView));
    }

    @Test
    public void tabsSwitchAfterTheScreenIsRecreated() {
        TestUtil.logIn(TestUtil.signUp(true), "secret1");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        tap(screen.get(), R.id.home_bills_rb);
        // The recreated activity replaces the first one, and only it is used from here on.
        MainActivity home = screen.recreate().get();
        TestUtil.idle();
        tap(home, R.id.fragment_bills_menu_myAppointmentRb);
        // the waybills' tabs give way to the appointments
        assertNull(BillsUi.shown(home, R.id.fragment_bills_allRb));
    }
}
