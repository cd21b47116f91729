// Part of the stand-in for the app's server (see StubBackend): the paths of api.ApiService and what each does.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server (see {@link StubBackend}): what each path of the
 * app's service interface does with the stored records. Paths and bodies follow api.ApiService
 * and the request maps that model.AppModel and ui.me.model.MeModel build.
 */
final class Routes {
    interface Route {
        Object handle(Map<String, Object> request, Map<String, Object> user);
    }

    private Routes() {
    }

    static Map<String, Object> reply(int status, String message, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", status);
        r.put("message", message);
        r.put("messageDetails", null);
        r.put("data", data);
        return r;
    }

    static Map<String, Object> ok(Object data) {
        return reply(200, "操作成功", data);
    }

    static Map<String, Object> fail(String message) {
        return reply(500, message, null);
    }

    /** A refusal that names the field, as the server's validation does (messageDetails: field → message). */
    static Map<String, Object> invalid(String field, String message) {
        Map<String, Object> r = reply(400, "参数错误", null);
        Map<String, Object> details = new LinkedHashMap<>();
        details.put(field, message);
        r.put("messageDetails", details);
        return r;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> model(Map<String, Object> request) {
        Object m = request.get("model");
        return m instanceof Map ? (Map<String, Object>) m : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> conditions(Map<String, Object> request) {
        Object c = request.get("conditions");
        if (!(c instanceof List)) {
            // kept in the request, so that a condition a route adds reaches the query
            c = new ArrayList<>();
            request.put("conditions", c);
        }
        return (List<Map<String, Object>>) c;
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static Map<String, Object> cond(String type, Object value) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("type", type);
        c.put("value", value);
        return c;
    }

    // ------------------------------------------------------------------ generic record calls

    /** A page of the collection under the request's conditions, newest first unless they ask an order; 204 when nothing matches. */
    static Route list(Store store, String collection, Decorator decorate) {
        return (request, user) -> {
            List<Map<String, Object>> rows = store.query(collection, conditions(request));
            if (conditions(request).stream().noneMatch(c -> String.valueOf(c.get("type")).endsWith("_order"))) Collections.reverse(rows);
            Map<String, Object> page = Store.page(rows, request.get("page"), request.get("size"));
            if (decorate != null) {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Object row : (List<?>) page.get("itemList")) out.add(decorate.apply(store, castMap(row)));
                page.put("itemList", out);
            }
            return rows.isEmpty() ? reply(204, "暂无数据", page) : ok(page);
        };
    }

    /** The one record that the conditions (or the model's fields) name; 204 when there is none. */
    static Route one(Store store, String collection, Decorator decorate) {
        return (request, user) -> {
            List<Map<String, Object>> conds = conditions(request);
            for (Map.Entry<String, Object> e : model(request).entrySet()) conds.add(cond(e.getKey(), e.getValue()));
            List<Map<String, Object>> rows = store.query(collection, conds);
            if (rows.isEmpty()) return reply(204, "暂无数据", null);
            return ok(decorate == null ? rows.get(0) : decorate.apply(store, rows.get(0)));
        };
    }

    static Route add(Store store, String collection) {
        return (request, user) -> {
            store.insert(collection, model(request));
            return ok(null);
        };
    }

    static Route edit(Store store, String collection) {
        return (request, user) -> store.update(collection, model(request)) == null ? fail("记录不存在") : ok(null);
    }

    /** Deletes the record named by model.id or by the first condition. */
    static Route delete(Store store, String collection) {
        return (request, user) -> {
            Object id = model(request).get("id");
            if (id == null && !conditions(request).isEmpty()) id = conditions(request).get(0).get("value");
            return store.remove(collection, id) ? ok(null) : fail("记录不存在");
        };
    }

    interface Decorator {
        Map<String, Object> apply(Store store, Map<String, Object> row);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object o) {
        return (Map<String, Object>) o;
    }

    /** Moves the record named by model[key] (found under field) from one of the states to the next. */
    static Route move(Store store, String collection, String key, String field, String statusField, String to, String... from) {
        return (request, user) -> {
            Map<String, Object> m = model(request);
            Map<String, Object> row = "id".equals(field) ? store.byId(collection, m.get(key)) : store.find(collection, field, m.get(key));
            if (row == null) return fail("记录不存在");
            if (from.length > 0 && !Arrays.asList(from).contains(str(row.get(statusField)))) return fail("当前状态不能进行此操作");
            row.put(statusField, to);
            row.put("updateTime", StubBackend.now());
            return ok(null);
        };
    }

    // ------------------------------------------------------------------ files

    /** Stores the multipart part "picture" and answers [{name, savedPath, savedName}]. */
    static Map<String, Object> upload(StubBackend backend, String contentType, byte[] body) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf(boundary);
        int headerEnd = text.indexOf("\r\n\r\n", start);
        int end = text.indexOf("\r\n" + boundary, headerEnd);
        if (start < 0 || headerEnd < 0 || end < 0) return fail("没有文件");
        String headers = text.substring(start, headerEnd);
        int fn = headers.indexOf("filename=\"");
        String name = fn < 0 ? "file" : headers.substring(fn + 10, headers.indexOf('"', fn + 10));
        byte[] data = Arrays.copyOfRange(body, headerEnd + 4, end);
        String saved = backend.saveFile(name, data);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("name", name);
        item.put("savedPath", StubBackend.UPLOAD_DIR);
        item.put("savedName", saved);
        List<Object> out = new ArrayList<>();
        out.add(item);
        return ok(out);
    }

    /** GET: uploaded files, contract PDFs and the track page. */
    static byte[] page(StubBackend backend, String path, String query) {
        if (path.startsWith("upload/")) return backend.file(path);
        if (path.startsWith("pdf/")) {
            Map<String, Object> bill = backend.store.find("waybill", "shipperContractPdf", path.substring(4));
            return bill == null ? null : Pdf.contract(bill);
        }
        if (path.endsWith("mapPath.html")) {
            String sn = query == null ? "" : query.replaceAll(".*waybillId=([^&]*).*", "$1");
            // the page names the waybill by its number; its points are kept under its id
            Map<String, Object> bill = backend.store.find("waybill", "waybillSn", sn);
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>运单轨迹</title></head><body><h3>运单 ")
                    .append(sn).append(" 轨迹</h3><ol>");
            for (Map<String, Object> point : backend.store.query("drivingLine", Business.listOf(cond("waybillId", bill == null ? sn : bill.get("id"))))) {
                html.append("<li>").append(point.get("createTime")).append(' ').append(point.get("curCoordinate")).append("</li>");
            }
            return html.append("</ol></body></html>").toString().getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }

    static void install(StubBackend backend, Map<String, Route> routes) {
        // a multipart post here is kept by upload(); anything else carries no file
        routes.put("api/platform/uploadFile", (request, user) -> fail("没有文件"));
        Accounts.install(backend, routes);
        Business.install(backend, routes);
        Wallet.install(backend, routes);
    }
}
