// Part of the stand-in for the app's server (see StubBackend): goods, bookings, waybills, settlements, cards, vehicles.
package backend;

import static backend.Routes.add;
import static backend.Routes.cond;
import static backend.Routes.conditions;
import static backend.Routes.delete;
import static backend.Routes.edit;
import static backend.Routes.fail;
import static backend.Routes.list;
import static backend.Routes.model;
import static backend.Routes.move;
import static backend.Routes.ok;
import static backend.Routes.one;
import static backend.Routes.str;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server (see {@link StubBackend}): goods and their templates,
 * shipper lines, recipients, customers, carriers' bookings, waybills and their states, tracks,
 * assessments, settlements, receipt deposits, bank cards, vehicles and vehicle lines.
 *
 * The carrier's side is not in this app, so {@link StubBackend#carrierBooks} and
 * {@link StubBackend#carrierAsksToCancel} act for a carrier where a run or test needs one.
 */
final class Business {
    private Business() {
    }

    /** Goods rows carry their line, fee items and the quantity still bookable, as GoodsListEntity/GoodsDetailEntity read them. */
    static Map<String, Object> goods(Store store, Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>(row);
        Map<String, Object> line = store.byId("shipperLine", row.get("goodsLineId"));
        out.put("goodsLine", line);
        out.putIfAbsent("goodsFee", new ArrayList<>());
        out.put("surplusQuantity", row.get("goodsRemainingNumber"));
        return out;
    }

    /** Bookings carry bookingDetail: the goods, its line, the carrier's vehicle and driver. */
    static Map<String, Object> booking(Store store, Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>(row);
        Map<String, Object> detail = new LinkedHashMap<>();
        Map<String, Object> goods = store.byId("goods", row.get("goodsInfoId"));
        if (goods != null) {
            detail.putAll(goods);
            Map<String, Object> line = store.byId("shipperLine", goods.get("goodsLineId"));
            if (line != null) detail.putAll(line);
            out.put("goodsInfoSn", goods.get("goodsSn"));
        }
        detail.putAll(Routes.castMap(row.get("carrier")));
        // once the shipper has confirmed: the prepayments and insurance it set
        if (row.get("confirmation") != null) detail.putAll(Routes.castMap(row.get("confirmation")));
        detail.put("id", row.get("bookingDetailId"));
        detail.put("bookingId", row.get("id"));
        out.put("bookingDetail", detail);
        return out;
    }

    static void install(StubBackend backend, Map<String, Routes.Route> r) {
        Store store = backend.store;
        String t = "api/trucking/";

        // goods templates
        r.put(t + "addGoodsTemplate", add(store, "goodsTemplate"));
        r.put(t + "editGoodsTemplate", edit(store, "goodsTemplate"));
        r.put(t + "deleteGoodsTemplate", delete(store, "goodsTemplate"));
        r.put(t + "getGoodsTemplateList", (req, user) -> {
            conditions(req).add(cond("shipperId", user.get("shipperId")));
            return list(store, "goodsTemplate", null).handle(req, user);
        });

        // goods
        r.put(t + "addGoodsInfo", (req, user) -> {
            Map<String, Object> m = new LinkedHashMap<>(model(req));
            m.put("goodsStatus", "0");
            m.put("goodsRemainingNumber", m.get("goodsNumber"));
            Map<String, Object> row = store.insert("goods", m);
            row.put("goodsSn", "HY" + row.get("id"));
            return ok(null);
        });
        r.put(t + "getGoodsInfoList", list(store, "goods", Business::goods));
        r.put(t + "getGoodsInfoById", one(store, "goods", Business::goods));
        r.put(t + "editGoodsInfoStatus", (req, user) -> {
            Map<String, Object> m = model(req);
            Map<String, Object> row = store.byId("goods", m.get("id"));
            if (row == null) return fail("记录不存在");
            if (str(row.get("goodsStatus")).equals(str(m.get("goodsStatus")))) return fail("货源已是该状态");
            row.put("goodsStatus", m.get("goodsStatus"));
            return ok(null);
        });
        r.put(t + "deleteGoods", (req, user) -> {
            Map<String, Object> row = store.byId("goods", model(req).get("id"));
            if (row == null) return fail("记录不存在");
            row.put("deleteStatus", true);
            return ok(null);
        });
        // vehicles a shipper may designate: those with a driver on them, with their drivers
        r.put(t + "getPublishGoodsTrackList", (req, user) -> {
            List<Map<String, Object>> conds = conditions(req);
            Object value = conds.isEmpty() ? "" : conds.get(0).get("value");
            conds.clear();
            conds.add(cond("like_vehicleNum", value));
            conds.add(cond("neq_driverId", ""));
            return list(store, "vehicle", Business::vehicle).handle(req, user);
        });
        r.put(t + "grabOrder", (req, user) -> {
            Map<String, Object> m = model(req);
            Map<String, Object> vehicle = store.byId("vehicle", m.get("vehicleId"));
            if (vehicle == null) return fail("车辆不存在");
            Map<String, Object> driver = store.byId("driver", vehicle.get("driverId"));
            return backend.carrierBooks(str(m.get("goodsInfoId")), str(vehicle.get("vehicleNum")),
                    driver == null ? "" : str(driver.get("name")), driver == null ? "" : str(driver.get("mobile")), "2") == null
                    ? fail("货源不存在") : ok(null);
        });

        // customers, recipients, shipper lines
        r.put(t + "addCustomerInfo", add(store, "customer"));
        r.put(t + "editCustomerInfo", edit(store, "customer"));
        r.put(t + "deleteCustomerInfo", delete(store, "customer"));
        // all of the shipper's customers at once; none is still a 200 answer (an empty page), as the detail form reads it
        r.put(t + "getCustomerInfoList", (req, user) -> ok(Store.page(store.query("customer", conditions(req)), null, null)));
        r.put(t + "addRecipients", oneDefault(store, "recipient", "defaultStatus", add(store, "recipient")));
        r.put(t + "editRecipients", oneDefault(store, "recipient", "defaultStatus", edit(store, "recipient")));
        r.put(t + "deleteRecipients", delete(store, "recipient"));
        r.put(t + "getRecipientsList", list(store, "recipient", null));
        r.put(t + "getGoodsRecipients", one(store, "recipient", null));
        r.put(t + "addShipperLine", oneDefault(store, "shipperLine", "default", add(store, "shipperLine")));
        r.put(t + "editShipperLine", oneDefault(store, "shipperLine", "default", edit(store, "shipperLine")));
        r.put(t + "deleteShipperLine", (req, user) -> {
            Map<String, Object> row = store.byId("shipperLine", model(req).get("id"));
            if (row == null) return fail("记录不存在");
            row.put("deleteStatus", true);
            return ok(null);
        });
        r.put(t + "getShipperLineList", list(store, "shipperLine", null));
        r.put(t + "getShipperLineById", one(store, "shipperLine", null));

        // bookings: 00 booked by a carrier, 11 confirmed, 12 cancelled, 13 abandoned, 21 shipper confirmed, 22 shipper cancelled
        r.put(t + "getAppointList", (req, user) -> {
            conditions(req).add(cond("shipperId", user.get("shipperId")));
            return list(store, "booking", Business::booking).handle(req, user);
        });
        r.put(t + "getAppointDetailList", list(store, "booking", Business::booking));
        r.put(t + "getAppointInfoById", one(store, "booking", Business::booking));
        r.put(t + "getBookingFee", (req, user) -> {
            Map<String, Object> booking = store.find("booking", "bookingDetailId", conditions(req).get(0).get("value"));
            Map<String, Object> goods = booking == null ? null : store.byId("goods", booking.get("goodsInfoId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            if (goods != null && goods.get("goodsFee") instanceof List) {
                for (Object fee : (List<?>) goods.get("goodsFee")) rows.add(Routes.castMap(fee));
            }
            return rows.isEmpty() ? Routes.reply(204, "暂无数据", Store.page(rows, 1, 20)) : ok(Store.page(rows, 1, 20));
        });
        r.put(t + "appointClick", (req, user) -> {
            Map<String, Object> m = model(req);
            return move(store, "booking", "id", "id", "bookingStatus", str(m.get("booking_status")), "00").handle(req, user);
        });
        r.put(t + "shipperCanceled", (req, user) -> move(store, "booking", "id", "id", "bookingStatus", "22", "11").handle(req, user));
        r.put(t + "shipperConfirmation", (req, user) -> {
            Map<String, Object> m = model(req);
            Map<String, Object> booking = store.byId("booking", m.get("bookingId"));
            if (booking == null || !"11".equals(booking.get("bookingStatus"))) return fail("当前状态不能进行此操作");
            booking.put("bookingStatus", "21");
            booking.put("confirmation", m);
            backend.createWaybill(booking, m);
            return ok(null);
        });

        // waybills: 0 to load, 1 in transit, 2 delivered, 3 finished, 11 shipper asked to cancel,
        // 14 carrier asked to cancel, 15 cancelled by agreement
        r.put(t + "getBillsList", list(store, "waybill", null));
        r.put(t + "getBillsDetail", one(store, "waybill", null));
        r.put(t + "applyDissolution", move(store, "waybill", "waybillId", "id", "waybillStatus", "11", "0"));
        r.put(t + "cancelDissolution", move(store, "waybill", "waybillId", "id", "waybillStatus", "0", "11"));
        r.put(t + "agreeDissolution", move(store, "waybill", "waybillId", "id", "waybillStatus", "15", "14"));
        r.put(t + "refuseDissolution", move(store, "waybill", "waybillId", "id", "waybillStatus", "0", "14"));
        r.put(t + "waybillRebut", move(store, "waybill", "waybillSn", "waybillSn", "waybillStatus", "1", "2"));
        r.put(t + "loadGoods", (req, user) -> pound(store, model(req), "0", "1", "loadPoundPhoto", "loadingNumber", "loadTime"));
        r.put(t + "unloadGoods", (req, user) -> {
            Map<String, Object> reply = pound(store, model(req), "1", "2", "unloadPoundPhoto", "reciveNumber", "unloadTime");
            if (Integer.valueOf(200).equals(reply.get("status"))) freight(store.byId("waybill", model(req).get("waybillId")));
            return reply;
        });
        r.put(t + "receiptConfirm", (req, user) -> {
            Map<String, Object> m = model(req);
            Map<String, Object> bill = store.find("waybill", "waybillSn", m.get("waybillSn"));
            if (bill == null || !"2".equals(bill.get("waybillStatus"))) return fail("当前状态不能进行此操作");
            // the sent fee items carry id and amount only: their amounts go into the waybill's own items
            for (Object sent : (List<?>) m.remove("waybillFee")) {
                for (Object fee : (List<?>) bill.get("waybillFee")) {
                    if (Store.same(Routes.castMap(fee).get("id"), Routes.castMap(sent).get("id"))) Routes.castMap(fee).put("amount", Routes.castMap(sent).get("amount"));
                }
            }
            bill.putAll(m);
            bill.remove("status");
            // the confirmed figures under the names the waybill's detail reads
            bill.put("payableFreight", m.get("payableFreightAmount"));
            bill.put("fineAmount", m.get("shipperFineAmount"));
            bill.put("rewardAmount", m.get("shipperRewardAmount"));
            bill.put("waybillStatus", "3");
            bill.put("receiptStatus", true);
            backend.createSettlement(bill);
            return ok(null);
        });
        r.put(t + "addAssessment", (req, user) -> {
            Map<String, Object> m = model(req);
            Map<String, Object> bill = store.byId("waybill", m.get("waybillId"));
            if (bill == null || !"3".equals(bill.get("waybillStatus"))) return fail("当前状态不能进行此操作");
            Map<String, Object> assessment = new LinkedHashMap<>(m);
            assessment.put("shipperTime", StubBackend.now());
            store.insert("assessment", assessment);
            bill.put("assessmentStatus", "2");
            return ok(null);
        });
        r.put(t + "getAssessment", list(store, "assessment", null));
        // a track point: the first of a waybill starts the trip (03), one sent once it is delivered ends it (05), others are on the way (04)
        r.put(t + "addDrivingLine", (req, user) -> {
            Map<String, Object> m = new LinkedHashMap<>(model(req));
            Map<String, Object> bill = store.byId("waybill", m.get("waybillId"));
            boolean delivered = bill != null && ("2".equals(bill.get("waybillStatus")) || "3".equals(bill.get("waybillStatus")));
            m.put("operateType", store.find("drivingLine", "waybillId", m.get("waybillId")) == null ? "03" : delivered ? "05" : "04");
            store.insert("drivingLine", m);
            return ok(null);
        });
        r.put(t + "getDrivingTrace", list(store, "drivingLine", null));

        // settlements and receipt deposits
        String s = "api/settlement/";
        r.put(s + "getSettleBillsList", list(store, "settlement", null));
        r.put(s + "getSettleBillsDetail", (req, user) -> {
            Object sn = Routes.castMap(model(req).get("shipperSettlement")).get("settlementSn");
            for (Map<String, Object> row : store.all("settlement")) {
                if (str(Routes.castMap(row.get("shipperSettlement")).get("settlementSn")).equals(str(sn))) return ok(row);
            }
            return Routes.reply(204, "暂无数据", null);
        });
        // settlements: 1 waiting for the carrier's confirmation, 3 confirmed, 4 applied for, 10 handled offline, 11 refused
        r.put(s + "settleBills", (req, user) -> settle(store, model(req), "4", "3"));
        r.put(s + "underLineSettlement", (req, user) -> settle(store, model(req), "10", "3", "11"));
        r.put(s + "getReceiptList", list(store, "receipt", null));
        r.put(s + "requestAccountInfo", (req, user) -> move(store, "receipt", "receiptId", "id", "receiptStatus", "2", "1").handle(req, user));
        // the me header's figures: waybills, kilometres along their tracks, tons loaded
        r.put(s + "settlementCount", (req, user) -> {
            double km = 0;
            double tons = 0;
            List<Map<String, Object>> bills = store.query("waybill", listOf(cond("shipperId", user.get("shipperId"))));
            for (Map<String, Object> bill : bills) {
                if (!str(bill.get("loadingNumber")).isEmpty()) tons += Double.parseDouble(str(bill.get("loadingNumber")));
                double[] last = null;
                for (Map<String, Object> point : store.all("drivingLine")) {
                    Object of = point.get("waybillId");
                    String[] lngLat = str(point.get("curCoordinate")).split(",");
                    if (lngLat.length != 2 || !(Store.same(of, bill.get("id")) || Store.same(of, bill.get("waybillSn")))) continue;
                    double[] here = {Math.toRadians(Double.parseDouble(lngLat[1].trim())), Math.toRadians(Double.parseDouble(lngLat[0].trim()))};
                    if (last != null) {
                        double h = Math.pow(Math.sin((here[0] - last[0]) / 2), 2)
                                + Math.cos(last[0]) * Math.cos(here[0]) * Math.pow(Math.sin((here[1] - last[1]) / 2), 2);
                        km += 2 * 6371 * Math.asin(Math.sqrt(h));
                    }
                    last = here;
                }
            }
            Map<String, Object> counts = new LinkedHashMap<>();
            counts.put("volume", String.valueOf(bills.size()));
            counts.put("accumulativeCourse", String.valueOf(Math.round(km)));
            counts.put("cumulativeWeight", String.valueOf(tons));
            return ok(counts);
        });

        // bank cards
        String a = "api/account/";
        r.put(a + "addBankCard", add(store, "bankCard"));
        r.put(a + "deleteBankCard", delete(store, "bankCard"));
        r.put(a + "getBankCard", one(store, "bankCard", null));
        r.put(a + "getBankCardList", list(store, "bankCard", null));
        r.put(a + "setDefaultBankCard", (req, user) -> {
            Map<String, Object> card = store.byId("bankCard", model(req).get("id"));
            if (card == null) return fail("记录不存在");
            for (Map<String, Object> row : store.all("bankCard")) {
                if (Store.same(row.get("userId"), card.get("userId"))) row.put("defaultStatus", row == card);
            }
            return ok(null);
        });

        // vehicles, drivers on them, vehicle lines
        String v = "api/vehicle/";
        r.put(v + "addVehicleInfo", (req, user) -> {
            if (store.find("vehicle", "vehicleNum", model(req).get("vehicleNum")) != null) return Routes.invalid("vehicleNum", "该车辆已添加");
            Map<String, Object> m = new LinkedHashMap<>(model(req));
            m.put("checkStatus", "2");
            store.insert("vehicle", m);
            return ok(null);
        });
        r.put(v + "getVehicleInfoList", list(store, "vehicle", Business::vehicle));
        r.put(v + "getTruckList", list(store, "vehicle", Business::vehicle));
        r.put(v + "AssignVehicleToDriverBinding", (req, user) -> {
            Map<String, Object> vehicle = store.byId("vehicle", model(req).get("vehicleInfoId"));
            Map<String, Object> driver = store.byId("driver", model(req).get("driverInfoId"));
            if (vehicle == null || driver == null) return fail("记录不存在");
            if (driver.get("vehicleId") != null && !"".equals(driver.get("vehicleId"))) return fail("该司机已绑定车辆");
            vehicle.put("driverId", driver.get("id"));
            driver.put("vehicleId", vehicle.get("id"));
            return ok(null);
        });
        r.put(v + "AssignVehicleToDriverUntie", (req, user) -> {
            Map<String, Object> driver = store.byId("driver", model(req).get("driverInfoId"));
            if (driver == null) return fail("记录不存在");
            Map<String, Object> vehicle = store.byId("vehicle", driver.get("vehicleId"));
            if (vehicle != null) vehicle.put("driverId", null);
            driver.put("vehicleId", null);
            return ok(null);
        });
        r.put(v + "VehicleLineList", list(store, "vehicleLine", null));
        r.put(v + "addVehicleLine", add(store, "vehicleLine"));
        r.put(v + "editVehicleLine", edit(store, "vehicleLine"));
        r.put(v + "deleteVehicleLine", delete(store, "vehicleLine"));
    }

    /**
     * Saves a shipper's line or recipient; one saved as the default (a line's "isDefault" text is
     * read into its "default" flag) takes that flag from the shipper's others.
     */
    static Routes.Route oneDefault(Store store, String collection, String flag, Routes.Route save) {
        return (req, user) -> {
            Map<String, Object> m = model(req);
            if (m.containsKey("isDefault")) m.put(flag, Boolean.parseBoolean(str(m.get("isDefault"))));
            Map<String, Object> old = m.get("id") == null ? null : store.byId(collection, m.get("id"));
            Object shipperId = m.get("shipperId") != null ? m.get("shipperId") : old == null ? null : old.get("shipperId");
            if (Boolean.TRUE.equals(m.get(flag)) && shipperId != null && (m.get("id") == null || old != null)) {
                for (Map<String, Object> row : store.query(collection, listOf(cond("shipperId", shipperId)))) row.put(flag, false);
            }
            return save.handle(req, user);
        };
    }

    /** Vehicle rows carry their driver (driverInfo), as the vehicle lists read them. */
    static Map<String, Object> vehicle(Store store, Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>(row);
        out.put("driverInfo", store.byId("driver", row.get("driverId")));
        return out;
    }

    private static Map<String, Object> pound(Store store, Map<String, Object> m, String from, String to,
                                             String photo, String number, String time) {
        Map<String, Object> bill = store.byId("waybill", m.get("waybillId"));
        if (bill == null || !from.equals(bill.get("waybillStatus"))) return fail("当前状态不能进行此操作");
        bill.put(photo, m.get("poundPhoto"));
        bill.put(number, m.get("poundValue"));
        bill.put(time, StubBackend.now());
        bill.put("waybillStatus", to);
        return ok(null);
    }

    /**
     * The delivered waybill's freight in cents, as the receipt screen reckons it: payable is the whole-vehicle
     * price or the smaller quantity times the per-ton price; a shortfall beyond the allowed range costs the
     * goods' value; the shipper pays the payable less prepayments and that loss.
     */
    private static void freight(Map<String, Object> bill) {
        double load = num(bill.get("loadingNumber")), receive = num(bill.get("reciveNumber"));
        double payable = num(bill.get("carloadPrice")) > 0 ? num(bill.get("carloadPrice")) : Math.min(load, receive) * num(bill.get("transitPrice"));
        double lossValue = Math.max(0, load - receive);
        double lossAmount = lossValue > num(bill.get("lossRange")) ? num(bill.get("goodsPrice")) * (lossValue - num(bill.get("lossRange"))) : 0;
        double prepay = num(bill.get("prepayOil")) + num(bill.get("prepayGas")) + num(bill.get("prepayCash")) + num(bill.get("prepayEtc"));
        bill.put("payableFreight", Math.round(payable));
        bill.put("lossValue", lossValue);
        bill.put("lossAmount", Math.round(lossAmount));
        bill.put("prepayAmount", Math.round(prepay));
        bill.put("shipperAmount", Math.round(payable - prepay - lossAmount - num(bill.get("offlinePrepaidAmount"))));
    }

    static double num(Object o) {
        try {
            return o == null ? 0 : Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Moves the settlement on from one of the states; its receipt deposit, if any, is then
     * withheld from the freight (frozen, "1") until the shipper releases it.
     */
    private static Map<String, Object> settle(Store store, Map<String, Object> m, String status, String... from) {
        for (Map<String, Object> row : store.all("settlement")) {
            Map<String, Object> settlement = Routes.castMap(row.get("shipperSettlement"));
            if (str(settlement.get("settlementSn")).equals(str(m.get("settlementSn")))) {
                if (!java.util.Arrays.asList(from).contains(str(settlement.get("settlementStatus")))) return fail("当前状态不能进行此操作");
                settlement.put("settlementStatus", status);
                settlement.put("updateTime", StubBackend.now());
                for (Map<String, Object> deposit : store.all("receipt")) {
                    if (Routes.castMap(deposit.get("shipperSettlement")) == settlement && "0".equals(deposit.get("receiptStatus"))) deposit.put("receiptStatus", "1");
                }
                return ok(null);
            }
        }
        return fail("记录不存在");
    }

    static List<Map<String, Object>> listOf(Map<String, Object> c) {
        List<Map<String, Object>> l = new ArrayList<>();
        l.add(c);
        return l;
    }
}
