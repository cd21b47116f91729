// Part of the stand-in for the app's server (see StubBackend): the shipper's wallet accounts and their records.
package backend;

import static backend.Routes.cond;
import static backend.Routes.fail;
import static backend.Routes.invalid;
import static backend.Routes.list;
import static backend.Routes.model;
import static backend.Routes.ok;
import static backend.Routes.str;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server (see {@link StubBackend}): the shipper's accounts
 * (accType 0 cash, as the cash screen reads it, 2 oil, 3 gas, 4 ETC; balances in cents), their
 * records, recharge applications, income orders and pay passwords.
 */
final class Wallet {
    private Wallet() {
    }

    /** The target's four accounts, opened at its first look. */
    static List<Map<String, Object>> accounts(Store store, Object targetId, Object targetType) {
        List<Map<String, Object>> rows = store.query("walletAccount", Business.listOf(cond("targetId", targetId)));
        if (rows.isEmpty()) {
            for (String type : new String[]{"0", "2", "3", "4"}) {
                Map<String, Object> account = new LinkedHashMap<>();
                account.put("targetId", targetId);
                account.put("targetType", targetType);
                account.put("accType", type);
                account.put("availableBalance", 0L);
                account.put("freeze", 0L);
                store.insert("walletAccount", account);
            }
            rows = store.query("walletAccount", Business.listOf(cond("targetId", targetId)));
        }
        return rows;
    }

    static long cents(Object amount) {
        return Math.round(Double.parseDouble(str(amount)));
    }

    /** Money into an account: its balance grows and both record lists show it ("in" on the cash list). */
    static void credit(Store store, Map<String, Object> account, long amount, Object inOut) {
        long balance = cents(account.get("availableBalance")) + amount;
        account.put("availableBalance", balance);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("balance", String.valueOf(balance));
        info.put("accType", account.get("accType"));
        info.put("createTime", StubBackend.now());
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("accountId", account.get("id"));
        record.put("inOut", inOut);
        record.put("amount", amount);
        record.put("accountInfo", info);
        store.insert("inoutRecord", record);
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("accountId", account.get("id"));
        view.put("amount", String.valueOf(amount));
        view.put("recodeType", "in");
        store.insert("viewRecord", view);
    }

    static void install(StubBackend backend, Map<String, Routes.Route> r) {
        Store store = backend.store;
        String a = "api/account/";
        Routes.Route accountList = (req, user) -> {
            Object target = null;
            Object type = "1";
            for (Map<String, Object> c : Routes.conditions(req)) {
                if ("targetId".equals(c.get("type"))) target = c.get("value");
                if ("targetType".equals(c.get("type"))) type = c.get("value");
            }
            Map<String, Object> m = model(req);
            if (target == null) target = m.get("targetId");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("itemList", accounts(store, target == null ? user.get("shipperId") : target, type));
            return ok(data);
        };
        r.put(a + "getAccountInfoPagging", accountList);
        r.put(a + "getAccountInfoList", accountList);
        // the cash account's whole balance: available and frozen
        r.put(a + "getB2BAmount", (req, user) -> {
            long sum = 0;
            for (Map<String, Object> account : accounts(store, user.get("shipperId"), "1")) {
                if ("0".equals(account.get("accType"))) sum += cents(account.get("availableBalance")) + cents(account.get("freeze"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("subSumAccountMoney", String.valueOf(sum));
            return ok(data);
        });
        r.put(a + "getInoutRecodePaggingList", list(store, "inoutRecord", null));
        r.put(a + "getViewRecodePaggingList", list(store, "viewRecord", null));
        r.put(a + "getAccountPayPassWord", (req, user) -> {
            // the account, or else the first account of the holder that the id names
            Map<String, Object> account = store.byId("walletAccount", model(req).get("accountId"));
            if (account == null) account = accounts(store, model(req).get("accountId"), model(req).get("targetType")).get(0);
            return account.get("payPassword") == null ? Routes.reply(204, "未设置支付密码", null) : ok(null);
        });
        r.put(a + "setAccountPayPassWord", (req, user) -> {
            Map<String, Object> m = model(req);
            for (Map<String, Object> account : accounts(store, m.get("targetId"), m.get("targetType"))) account.put("payPassword", m.get("prePayPassword"));
            return ok(null);
        });
        r.put(a + "updatePayPassWord", (req, user) -> {
            Map<String, Object> m = model(req);
            List<Map<String, Object>> accounts = accounts(store, m.get("targetId"), m.get("targetType"));
            if (!str(accounts.get(0).get("payPassword")).equals(str(m.get("oldPayPassword")))) return invalid("oldPayPassword", "原支付密码错误");
            for (Map<String, Object> account : accounts) account.put("payPassword", m.get("prePayPassword"));
            return ok(accounts.size());
        });

        String t = "api/trade/";
        r.put(t + "addInOutOrder", (req, user) -> {
            Map<String, Object> m = model(req);
            Map<String, Object> account = store.byId("walletAccount", m.get("incomeAccountId"));
            if (account == null) return fail("账户不存在");
            long amount = cents(m.get("amount"));
            if (amount <= 0) return invalid("amount", "金额必须大于0");
            credit(store, account, amount, m.get("inOut"));
            return ok(null);
        });
        // a recharge waits for the platform's check (checkStatus 0); the list shows the applications
        r.put(t + "rechargeApplication", (req, user) -> {
            Map<String, Object> m = new LinkedHashMap<>(model(req));
            if (cents(m.get("amount")) <= 0) return invalid("amount", "金额必须大于0");
            m.put("amount", String.valueOf(cents(m.get("amount"))));
            m.put("orderStatus", "2");
            m.put("checkStatus", "0");
            return ok(store.insert("recharge", m));
        });
        r.put(t + "CorporateRechargeApplyPaggingList", list(store, "recharge", null));
    }
}
