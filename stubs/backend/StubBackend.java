// Stand-in for the app's server (the shipper API behind Constant.BASE_URL, its upload/, pdf/ and track page): in-memory HTTP server on 127.0.0.1.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's server, which can't be had here: a small HTTP server on 127.0.0.1 that
 * serves every path of the app's service interface (api.ApiService) from records kept in memory
 * ({@link Store}), plus the files the app loads by URL (uploaded pictures under upload/, contract
 * PDFs under pdf/, the track page). Replies carry the envelope the app reads: status (200 done,
 * 204 nothing found, else refused), message, messageDetails, data. The routes are in {@link Routes}.
 *
 * Start: {@code mvn -q compile exec:java -Dexec.mainClass=backend.StubBackend -Dexec.args=8000}
 * (the port; 0 picks a free one). The app finds it through the system property
 * {@code shipper.server} (e.g. http://127.0.0.1:8000).
 */
public final class StubBackend {
    static final Gson GSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    public final Store store = new Store();
    private final HttpServer server;
    private final Map<String, Routes.Route> routes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Map<String, Object>> sessions = new HashMap<>();
    /** Verification codes issued per mobile: {code, expiry millis}. */
    private final Map<String, Object[]> codes = new HashMap<>();
    private final Random random = new Random();

    private StubBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::handle);
        Routes.install(this, routes);
        server.start();
    }

    public static StubBackend start(int port) throws IOException {
        return new StubBackend(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The address the app's setting takes, e.g. http://127.0.0.1:8000 */
    public String address() {
        return "http://127.0.0.1:" + port();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---------------------------------------------------------------- verification codes, sessions

    /** Issues a fresh 6-digit code for the mobile, valid for five minutes (the SMS the app asks for). */
    synchronized String issueCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, new Object[]{code, System.currentTimeMillis() + 5 * 60_000L});
        System.out.println("[stub backend] SMS to " + mobile + ": " + code);
        return code;
    }

    /** The last code sent to the mobile: what its owner reads on the phone. */
    public synchronized String smsCode(String mobile) {
        Object[] c = codes.get(mobile);
        return c == null ? null : (String) c[0];
    }

    /** Lets a run or test age the code, as time would. */
    public synchronized void expireCode(String mobile) {
        Object[] c = codes.get(mobile);
        if (c != null) c[1] = 0L;
    }

    /** Null when the code is right and fresh (it is then used up), else the refusal. */
    synchronized String checkCode(String mobile, Object code) {
        Object[] c = mobile == null ? null : codes.get(mobile);
        if (c == null || !c[0].equals(String.valueOf(code))) return "验证码错误";
        if ((Long) c[1] < System.currentTimeMillis()) return "验证码已过期";
        codes.remove(mobile);
        return null;
    }

    synchronized String openSession(Map<String, Object> user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    /** The signed-in user of the request: its Authorization is "Bearer head.base64url(json with token)." */
    synchronized Map<String, Object> session(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null) return null;
        String[] parts = auth.replace("Bearer ", "").split("\\.");
        if (parts.length < 2) return null;
        try {
            String json = new String(Base64.getUrlDecoder().decode(parts[1].trim()), StandardCharsets.UTF_8);
            Map<String, Object> claims = GSON.fromJson(json, new TypeToken<Map<String, Object>>() { }.getType());
            return sessions.get(String.valueOf(claims.get("token")));
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- the carrier's side

    /**
     * A carrier books published goods with a vehicle and driver (the carrier's app is not this
     * one): the booking waits for the shipper in state "00". Null when there are no such goods.
     */
    public Map<String, Object> carrierBooks(String goodsInfoId, String vehicleNum, String driverName, String driverMobile, String bookingType) {
        Map<String, Object> goods = store.byId("goods", goodsInfoId);
        if (goods == null) return null;
        Map<String, Object> carrier = new LinkedHashMap<>();
        carrier.put("carNo", vehicleNum);
        carrier.put("driverName", driverName);
        carrier.put("dirverMobile", driverMobile);
        // the load the carrier reserves: its vehicle's, else what the goods ask of a vehicle
        Map<String, Object> vehicle = store.find("vehicle", "vehicleNum", vehicleNum);
        carrier.put("reservationLoad", vehicle != null && vehicle.get("vehLoad") != null ? vehicle.get("vehLoad") : goods.get("vehLoad"));
        Map<String, Object> booking = new LinkedHashMap<>();
        booking.put("goodsInfoId", goodsInfoId);
        booking.put("shipperId", goods.get("shipperId"));
        booking.put("platformId", goods.get("platformId"));
        booking.put("bookingStatus", "00");
        booking.put("bookingType", bookingType);
        booking.put("bookingTime", now());
        booking.put("deposit", "0");
        booking.put("carrier", carrier);
        booking = store.insert("booking", booking);
        booking.put("bookingSn", "YY" + booking.get("id"));
        booking.put("bookingDetailId", "D" + booking.get("id"));
        return booking;
    }

    /** The carrier asks to cancel a waybill waiting to load: it then waits for the shipper ("14"). */
    public boolean carrierAsksToCancel(String waybillId) {
        Map<String, Object> bill = store.byId("waybill", waybillId);
        if (bill == null || !"0".equals(bill.get("waybillStatus"))) return false;
        bill.put("waybillStatus", "14");
        return true;
    }

    // ---------------------------------------------------------------- the platform's web side

    /**
     * The shipper opens its B2B accounts on the platform's web client (the app only says
     * 请到web端开户); answers the accounts, whose balances (in cents) the platform then keeps.
     */
    public List<Map<String, Object>> webOpensAccounts(Object shipperId) {
        List<Map<String, Object>> accounts = Wallet.accounts(store, shipperId, "1");
        for (Map<String, Object> account : accounts) account.put("b2bStatus", true);
        return accounts;
    }

    /** The platform books money (in cents) into one of a shipper's accounts, with its records. */
    public void platformCredits(Object accountId, long cents) {
        Wallet.credit(store, store.byId("walletAccount", accountId), cents, "0");
    }

    /** The platform checks a recharge application: passed ("1") credits the shipper's cash account, refused is "2". */
    public void platformChecksRecharge(Object rechargeId, boolean passed) {
        Map<String, Object> recharge = store.byId("recharge", rechargeId);
        recharge.put("checkStatus", passed ? "1" : "2");
        for (Map<String, Object> account : Wallet.accounts(store, recharge.get("shipperId"), "1")) {
            if (passed && "0".equals(account.get("accType"))) platformCredits(account.get("id"), Wallet.cents(recharge.get("amount")));
        }
    }

    /** The carrier confirms a settlement waiting for it ("1"): the shipper may then settle it ("3"). */
    public boolean carrierConfirmsSettlement(String settlementSn) {
        for (Map<String, Object> row : store.all("settlement")) {
            Map<String, Object> settlement = Routes.castMap(row.get("shipperSettlement"));
            if (settlementSn.equals(settlement.get("settlementSn")) && "1".equals(settlement.get("settlementStatus"))) {
                settlement.put("settlementStatus", "3");
                settlement.put("updateTime", now());
                return true;
            }
        }
        return false;
    }

    /** The shipper's confirmation of a booking makes the waybill, waiting to load ("0"). */
    Map<String, Object> createWaybill(Map<String, Object> booking, Map<String, Object> confirmation) {
        Map<String, Object> detail = Routes.castMap(Business.booking(store, booking).get("bookingDetail"));
        Map<String, Object> bill = new LinkedHashMap<>(detail);
        bill.remove("id");
        bill.remove("goodsFee");
        bill.put("vehicleNum", detail.get("carNo"));
        bill.put("goodsInfoId", booking.get("goodsInfoId"));
        bill.put("bookingInfoId", booking.get("id"));
        bill.put("shipperId", booking.get("shipperId"));
        bill.put("prepayOil", confirmation.get("prepayAmountOil"));
        bill.put("prepayGas", confirmation.get("prepayAmountGas"));
        bill.put("prepayCash", confirmation.get("prepayAmountCash"));
        bill.put("prepayEtc", confirmation.get("prepayAmountEtc"));
        for (String k : new String[]{"insurance", "prepaidType", "oilGasType", "offlinePrepaidCard", "offlinePrepaidAmount", "warranty"}) {
            bill.put(k, confirmation.get(k));
        }
        List<Object> fees = new ArrayList<>();
        Object goodsFee = detail.get("goodsFee");
        if (goodsFee instanceof List) {
            // the waybill's own fee items, each with an id (receiptConfirm sends their amounts by id)
            for (Object fee : (List<?>) goodsFee) {
                Map<String, Object> item = new LinkedHashMap<>(Routes.castMap(fee));
                item.putIfAbsent("id", String.valueOf(fees.size() + 1));
                fees.add(item);
            }
        }
        bill.put("waybillFee", fees);
        bill.put("waybillFeeList", fees);
        bill.put("waybillStatus", "0");
        bill.put("assessmentStatus", "0");
        bill.put("settlementStatus", "0");
        bill.put("deleteStatus", false);
        bill = store.insert("waybill", bill);
        bill.put("waybillSn", "YD" + bill.get("id"));
        bill.put("shipperContractPdf", "YD" + bill.get("id") + ".pdf");
        return bill;
    }

    /** A confirmed receipt makes the waybill's settlement (and its receipt deposit, when there is one). */
    void createSettlement(Map<String, Object> bill) {
        Map<String, Object> settlement = new LinkedHashMap<>();
        for (String k : new String[]{"waybillSn", "goodsName", "driverName", "shipperId", "vehicleId", "sendProvince", "sendCity",
                "sendRegion", "reciveProvince", "reciveCity", "reciveRegion", "shipperFineAmount", "shipperRewardAmount", "lossAmount",
                "prepayOil", "prepayGas", "prepayCash", "prepayEtc", "platformId"}) {
            settlement.put(k, bill.get(k));
        }
        settlement.put("waybillId", bill.get("id"));
        settlement.put("vehNum", bill.get("vehicleNum"));
        settlement.put("mobile", bill.get("dirverMobile"));
        settlement.put("freightPayable", bill.get("payableFreightAmount"));
        settlement.put("settlementSn", "JS" + bill.get("id"));
        // the freight still to settle is what the shipper confirmed as paid; no tax is known here
        settlement.put("settlementExtaxFee", bill.get("shipperAmount"));
        settlement.put("settlementTaxFee", bill.get("shipperAmount"));
        // waiting for the carrier to confirm it (carrierConfirmsSettlement)
        settlement.put("settlementStatus", "1");
        settlement.put("updateTime", now());
        bill.put("settlementSn", settlement.get("settlementSn"));
        Map<String, Object> row = new LinkedHashMap<>(bill);
        row.remove("id");
        row.put("shipperSettlement", settlement);
        row.put("shipperWaybillFee", bill.get("waybillFee"));
        row.put("shippeAmount", bill.get("shipperAmount"));
        store.insert("settlement", row);
        Object receipt = bill.get("receiptAmount");
        if (receipt instanceof Number && ((Number) receipt).doubleValue() > 0) {
            Map<String, Object> deposit = new LinkedHashMap<>();
            deposit.put("amount", receipt);
            deposit.put("receiptStatus", "0");
            deposit.put("shipperId", bill.get("shipperId"));
            deposit.put("vehicleId", bill.get("vehicleId"));
            deposit.put("shipperSettlement", settlement);
            store.insert("receipt", deposit);
        }
    }

    // ---------------------------------------------------------------- files

    /** The folder under upload/ that uploads go to; the app joins it and the saved name with "/". */
    static final String UPLOAD_DIR = "files";

    /** Keeps an uploaded file under upload/files/ and answers its saved name. */
    synchronized String saveFile(String name, byte[] data) {
        String saved = UUID.randomUUID().toString().replace("-", "").substring(0, 12) + "_" + name;
        files.put("upload/" + UPLOAD_DIR + "/" + saved, data);
        return saved;
    }

    public synchronized byte[] file(String path) {
        return files.get(path);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            byte[] body = read(ex.getRequestBody());
            if ("GET".equals(ex.getRequestMethod())) {
                byte[] data = Routes.page(this, path, ex.getRequestURI().getQuery());
                if (data == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    // pages under file:// (the app's PDF viewer asset) read the files too
                    ex.getResponseHeaders().set("Access-Control-Allow-Origin", "*");
                    send(ex, 200, path.endsWith(".pdf") ? "application/pdf" : path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream", data);
                }
                return;
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Object reply;
            Routes.Route route = routes.get(path);
            if (route == null) {
                reply = Routes.reply(404, "no such call: " + path, null);
            } else if (type != null && type.startsWith("multipart/")) {
                reply = Routes.upload(this, type, body);
            } else {
                Map<String, Object> request = body.length == 0 ? new LinkedHashMap<>()
                        : GSON.fromJson(new String(body, StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() { }.getType());
                Map<String, Object> user = session(ex);
                if (user == null && !path.startsWith("auth")) {
                    reply = Routes.reply(401, "请先登录", null);
                } else {
                    reply = route.handle(request, user);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(Routes.reply(500, "服务器错误: " + e, null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    public static void main(String[] args) throws Exception {
        StubBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8000);
        System.out.println("stub backend on " + backend.address());
    }
}
