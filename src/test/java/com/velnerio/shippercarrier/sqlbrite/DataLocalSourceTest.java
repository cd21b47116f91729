package com.velnerio.shippercarrier.sqlbrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velnerio.shippercarrier.TestUtil;

import io.reactivex.disposables.Disposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class DataLocalSourceTest {
    static class Waybill {
        String waybillSn;
    }

    static class Driver {
        String name;
    }

    static class Vehicle {
        String vehicleNum;
    }

    static class Line {
        String start;
    }

    /** Every table class gets its table in the one database file: after the file exists, and when two sources are taken before either is used. */
    @Test
    public void eachTableIsCreatedInTheSharedFile() {
        Waybill waybill = new Waybill();
        waybill.waybillSn = "YD1";
        assertTrue(DataLocalSource.getInstance(Waybill.class).insert(waybill) > 0);
        LocalDataSource drivers = DataLocalSource.getInstance(Driver.class);
        LocalDataSource vehicles = DataLocalSource.getInstance(Vehicle.class);
        Driver driver = new Driver();
        driver.name = "钱七";
        assertTrue(drivers.insert(driver) > 0);
        Vehicle vehicle = new Vehicle();
        vehicle.vehicleNum = "陕A12345";
        assertTrue(vehicles.insert(vehicle) > 0);
    }

    /** A query reports the table until it is disposed of, and not after. */
    @Test
    public void disposedQueryStopsReporting() throws InterruptedException {
        LocalDataSource lines = DataLocalSource.getInstance(Line.class);
        List<List<Line>> reports = new CopyOnWriteArrayList<>();
        Disposable query = lines.queryAll(Line.class, reports::add);
        TestUtil.await(() -> reports.size() == 1);
        query.dispose();
        lines.insert(new Line());
        Thread.sleep(1000);
        assertEquals(1, reports.size());
    }
}
