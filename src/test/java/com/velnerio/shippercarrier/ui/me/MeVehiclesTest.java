/*
 * Drives the vehicle-management screens under Robolectric against the test backend from TestUtil,
 * then checks the records that backend holds after each user action. Each test reaches the vehicle
 * list through vehicles(), which opens it from the me tab, and MeUi.open taps a view and returns
 * the activity that tap starts. Tests that need data insert vehicle and driver records straight
 * into the store, then pull to refresh so the list loads them before a row is looked up by its
 * plate. Plates take their digits from System.nanoTime, so each run adds a vehicle unlikely to
 * share a plate with an earlier one.
 */
package com.velnerio.shippercarrier.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.me.activity.AddVehicleActivity;
import com.velnerio.shippercarrier.ui.me.activity.ChooseDriverListActivity;
import com.velnerio.shippercarrier.ui.me.activity.VehicleCertificationActivity;
import com.velnerio.shippercarrier.ui.me.activity.VehicleManagementActivity;
import com.velnerio.shippercarrier.utils.SP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MeVehiclesTest {
    /** The owner adds a vehicle: settlement, plate on the plate keyboard, type, length, load and three pictures. */
    @Test
    public void addVehicle() {
        Activity vehicles = vehicles();
        Activity add = MeUi.open(vehicles.findViewById(R.id.rlAdd));
        assertTrue(add instanceof AddVehicleActivity);
        TestUtil.tap(add.findViewById(R.id.tvXiaoFeiType));
        TestUtil.choose("车主结算");
        TestUtil.tap(add.findViewById(R.id.tvCarNum));
        // For a non-negative nanoTime the remainder is 0..89999, so the suffix always has five
        // digits, 10000..99999; for example 123456789 % 90000 = 66789, plus 10000 gives 76789.
        String plate = "陕A" + (System.nanoTime() % 90000 + 10000);
        // The plate keyboard is a popup with one key per character, so the province character, the
        // letter and each digit are tapped separately.
        for (char key : plate.toCharArray()) TestUtil.tapInPopup(String.valueOf(key));
        TestUtil.tapInPopup("完成");
        assertEquals(plate, ((TextView) add.findViewById(R.id.tvCarNum)).getText().toString());
        TestUtil.tap(add.findViewById(R.id.tvCarType));
        TestUtil.choose("重卡");
        TestUtil.tap(add.findViewById(R.id.tvCarLength));
        TestUtil.choose("15");
        ((EditText) add.findViewById(R.id.etCarweight)).setText("30");
        for (int picture : new int[]{R.id.ivDaoLuYunSHu, R.id.ivXingShiZheng, R.id.ivCarTopPhoto}) {
            ImageView view = add.findViewById(picture);
            TestUtil.tap(view);
            TestUtil.pickPicture(add);
            // The next picture is not tapped until this view's tag is set, waiting at most 5000
            // ms.
            TestUtil.idleUntil(() -> view.getTag() != null, 5000);
        }
        TestUtil.tap(add.findViewById(R.id.btnSave));
        // Save finishes the form; waiting for that lets the save request reach the backend before
        // the store is read.
        TestUtil.idleUntil(add::isFinishing, 5000);
        Map<String, Object> vehicle = TestUtil.backend().store.find("vehicle", "vehicleNum", plate);
        // 车主结算 is stored as "1", and 重卡 is stored as vehTypeCode "1".
        assertEquals("1", vehicle.get("settConsumeType"));
        assertEquals("1", vehicle.get("vehTypeCode"));
        assertEquals("15", vehicle.get("vehLength"));
        // the form takes no plate type or road transport number
        for (String key : new String[]{"licenseplateTypeCode", "licenseplateType", "dlysSn"}) assertEquals(key, "", vehicle.get(key));
        // ctPhoto names the uploaded top photo, and a file under upload/ with that name shows the
        // picture reached the backend.
        assertTrue(TestUtil.backend().file("upload/" + vehicle.get("ctPhoto")) != null);
    }

    /** The form refuses a vehicle without its road transport picture. */
    @Test
    public void addVehicleRefusesMissingPicture() {
        Activity add = MeUi.open(vehicles().findViewById(R.id.rlAdd));
        TestUtil.tap(add.findViewById(R.id.tvXiaoFeiType));
        TestUtil.choose("司机结算");
        TestUtil.tap(add.findViewById(R.id.tvCarNum));
        // Only 京, B and 1 are keyed before 完成, and type, length, load and every picture are left
        // empty, yet the toast names the road transport picture.
        TestUtil.tapInPopup("京", "B", "1", "完成");
        TestUtil.tap(add.findViewById(R.id.btnSave));
        assertEquals("道路运输证照片", ShadowToast.getTextOfLatestToast());
    }

    /** A listed vehicle gets a free driver bound, shows it (also on its certification), then is unbound. */
    @Test
    public void bindViewAndUnbindDriver() {
        Activity vehicles = vehicles();
        String owner = SP.getId(vehicles);
        String plate = "陕B" + (System.nanoTime() % 90000 + 10000);
        // The returned map is the stored record itself, so later reads of driverId see what the
        // screens change.
        Map<String, Object> vehicle = TestUtil.backend().store.insert("vehicle", TestUtil.record("carownerId", owner, "vehicleNum", plate, "vehType", "半挂", "settConsumeType", "2"));
        Map<String, Object> driver = TestUtil.backend().store.insert("driver", TestUtil.record("carownerId", owner, "name", "钱七", "mobile", "13700000007", "deleteStatus", "false"));
        // 孙八 already has a vehicleId, so the driver chooser must leave it out (see the find
        // below).
        TestUtil.backend().store.insert("driver", TestUtil.record("carownerId", owner, "name", "孙八", "mobile", "13700000008", "deleteStatus", "false", "vehicleId", "9"));

        RecyclerView list = vehicles.findViewById(R.id.fragment_subsidiary_manager_recyclerView);
        ((SmartRefreshLayout) vehicles.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        Activity choose = MeUi.open(TestUtil.row(list, plate).findViewById(R.id.btnBind));
        assertTrue(choose instanceof ChooseDriverListActivity);
        RecyclerView drivers = choose.findViewById(R.id.fragment_subsidiary_manager_recyclerView);
        View free = TestUtil.row(drivers, "钱七");
        assertEquals(null, TestUtil.find(drivers, "孙八"));
        TestUtil.tap(free);
        TestUtil.idleUntil(choose::isFinishing, 5000);
        // Tapping the free driver sets the vehicle's driverId to that driver's id, and the chooser
        // then finishes.
        assertEquals(driver.get("id"), vehicle.get("driverId"));

        // The activity started next must be a new vehicle list, which now shows the bound driver.
        Activity again = TestUtil.startNext();
        assertTrue(again instanceof VehicleManagementActivity);
        RecyclerView listAgain = again.findViewById(R.id.fragment_subsidiary_manager_recyclerView);
        assertEquals("解绑", ((TextView) TestUtil.row(listAgain, plate).findViewById(R.id.btnBind)).getText().toString());
        Activity certification = MeUi.open(TestUtil.row(listAgain, plate));
        assertTrue(certification instanceof VehicleCertificationActivity);
        TestUtil.idleUntil(() -> "钱七".equals(((TextView) certification.findViewById(R.id.tvName)).getText().toString()), 5000);
        // The settConsumeType of "2" inserted above is shown as 司机结算.
        assertEquals("司机结算", ((TextView) certification.findViewById(R.id.tvXiaoFeiZhangHuJieSuan)).getText().toString());

        TestUtil.tap(TestUtil.row(listAgain, plate).findViewById(R.id.btnBind));
        // Tapping 解绑 sends the unbind; the record loses its driverId once the backend has handled
        // it.
        TestUtil.idleUntil(() -> vehicle.get("driverId") == null, 5000);
        // the screen reloads as it sends the unbind, which may answer first: the user pulls to refresh,
        // again once that reload is done (a pull during a refresh is ignored)
        SmartRefreshLayout pull = again.findViewById(R.id.smartRefreshLayout);
        // Returns true once the row's button reads 绑定司机 again; until then each pass asks for
        // another refresh, for at most 5000 ms.
        TestUtil.idleUntil(() -> {
            if ("绑定司机".equals(((TextView) TestUtil.row(listAgain, plate).findViewById(R.id.btnBind)).getText().toString())) {
                return true;
            }
            pull.autoRefresh();
            return false;
        }, 5000);
        // An unbound row shows no driver contact.
        assertEquals("", ((TextView) TestUtil.row(listAgain, plate).findViewById(R.id.tvContact)).getText().toString());
    }

    /** Turned while the free drivers are listed, the screen still binds the tapped one to the vehicle. */
    @Test
    public void bindDriverAfterTurningTheScreen() {
        Activity vehicles = vehicles();
        String owner = SP.getId(vehicles);
        String plate = "陕C" + (System.nanoTime() % 90000 + 10000);
        Map<String, Object> vehicle = TestUtil.store().insert("vehicle", TestUtil.record("carownerId", owner, "vehicleNum", plate, "vehType", "半挂", "settConsumeType", "2"));
        Map<String, Object> driver = TestUtil.store().insert("driver", TestUtil.record("carownerId", owner, "name", "周九", "mobile", "13700000009", "deleteStatus", "false"));
        RecyclerView list = vehicles.findViewById(R.id.fragment_subsidiary_manager_recyclerView);
        ((SmartRefreshLayout) vehicles.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        // TestUtil.turn is given the chooser right after it opens, and the driver is tapped on the
        // activity it returns.
        Activity choose = TestUtil.turn(MeUi.open(TestUtil.row(list, plate).findViewById(R.id.btnBind)));
        TestUtil.tap(TestUtil.row(choose.findViewById(R.id.fragment_subsidiary_manager_recyclerView), "周九"));
        TestUtil.idleUntil(choose::isFinishing, 5000);
        assertEquals(driver.get("id"), vehicle.get("driverId"));
    }

    /** The vehicle list, from the me tab's 车辆管理. */
    static Activity vehicles() {
        // Each call opens a fresh list from the me tab and fails the test unless that list is the
        // vehicle-management screen.
        Activity vehicles = MeUi.fromMeTab(R.id.oivVehicleManage);
        assertTrue(vehicles instanceof VehicleManagementActivity);
        return vehicles;
    }
}
