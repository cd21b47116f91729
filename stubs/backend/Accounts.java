// Part of the stand-in for the app's server (see StubBackend): accounts, company, sub-users, drivers, dictionaries.
package backend;

import static backend.Routes.add;
import static backend.Routes.edit;
import static backend.Routes.fail;
import static backend.Routes.invalid;
import static backend.Routes.list;
import static backend.Routes.model;
import static backend.Routes.ok;
import static backend.Routes.one;
import static backend.Routes.reply;
import static backend.Routes.str;

import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server (see {@link StubBackend}): sign-up with an SMS code,
 * log-in, password reset, the shipper's company record and its sub-users, drivers, and the
 * dictionary data (regions, type lists, permission menu) read from dictionary.json beside this file.
 */
final class Accounts {
    private Accounts() {
    }

    static final Map<String, Object> DICTIONARY = StubBackend.GSON.fromJson(new InputStreamReader(Accounts.class.getResourceAsStream("dictionary.json"), StandardCharsets.UTF_8),
            new TypeToken<Map<String, Object>>() { }.getType());

    static void install(StubBackend backend, Map<String, Routes.Route> r) {
        Store store = backend.store;
        r.put("auth/checkMobileExist", (req, user) -> store.find("account", "mobile", model(req).get("mobile")) == null
                ? ok(null) : invalid("mobile", "该手机号已注册"));
        r.put("auth/verificationCode", (req, user) -> {
            String mobile = str(model(req).get("mobile"));
            if (!mobile.matches("1\\d{10}")) return invalid("mobile", "手机号格式不正确");
            backend.issueCode(mobile);
            return ok(null);
        });
        r.put("auth/register", (req, user) -> {
            Map<String, Object> m = model(req);
            if (store.find("account", "loginName", m.get("loginName")) != null) return invalid("loginName", "用户名已存在");
            if (store.find("account", "mobile", m.get("mobile")) != null) return invalid("mobile", "该手机号已注册");
            String refused = backend.checkCode(str(m.get("mobile")), m.get("captcha"));
            if (refused != null) return invalid("captcha", refused);
            Map<String, Object> shipper = new LinkedHashMap<>();
            shipper.put("loginName", m.get("loginName"));
            shipper.put("companyName", m.get("companyName"));
            shipper.put("contacts", m.get("contacts"));
            shipper.put("contactsMobile", m.get("mobile"));
            shipper.put("platformId", m.get("platformId"));
            shipper.put("authStatus", "-1");
            shipper = store.insert("shipper", shipper);
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("loginName", m.get("loginName"));
            account.put("username", m.get("loginName"));
            account.put("name", m.get("contacts"));
            account.put("password", m.get("password"));
            account.put("mobile", m.get("mobile"));
            account.put("role", "Shipper");
            account.put("shipperId", shipper.get("id"));
            account.put("platformId", m.get("platformId"));
            store.insert("account", account);
            return ok(null);
        });
        r.put("auth/login", (req, user) -> {
            Map<String, Object> m = model(req);
            Map<String, Object> account = store.find("account", "loginName", m.get("userName"));
            if (account == null || !str(account.get("password")).equals(str(m.get("password")))) {
                return reply(401, "用户名或密码错误", null);
            }
            return ok(loginEntity(store, account, backend.openSession(account)));
        });
        r.put("auth/forgetPassword", (req, user) -> {
            Map<String, Object> m = model(req);
            // the reset form sends the mobile in "username"
            Map<String, Object> account = store.find("account", "loginName", m.get("username"));
            if (account == null) account = store.find("account", "mobile", m.get("username"));
            if (account == null) return invalid("username", "用户不存在");
            String refused = backend.checkCode(str(account.get("mobile")), m.get("captcha"));
            if (refused != null) return invalid("captcha", refused);
            account.put("password", m.get("password"));
            return ok(null);
        });
        r.put("auth/CheckLoginNameAndMobile", (req, user) -> {
            Map<String, Object> account = store.find("account", "loginName", model(req).get("username"));
            return account != null && str(account.get("mobile")).equals(str(model(req).get("mobile"))) ? ok(null) : fail("用户名与手机号不匹配");
        });

        // the shipper's company record
        r.put("api/user/queryCompanyInfo", one(store, "shipper", null));
        r.put("api/user/editCompanyInfo", edit(store, "shipper"));
        // the shipper's settings: its receipt deposit and its company record (authStatus)
        r.put("api/user/getShipperConfig", (req, user) -> {
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("receiptAmount", 0);
            config.put("shipperInfo", store.byId("shipper", user.get("shipperId")));
            List<Map<String, Object>> rows = new ArrayList<>();
            rows.add(config);
            return ok(Store.page(rows, 1, 20));
        });
        r.put("api/user/addEnterpriseAuth", (req, user) -> {
            // one application a shipper, waiting for the platform's check (checkStatus 0) after each submission
            Map<String, Object> m = new LinkedHashMap<>(model(req));
            m.put("checkStatus", "0");
            Map<String, Object> auth = store.find("enterpriseAuth", "shipperId", m.get("shipperId"));
            if (auth == null) auth = store.insert("enterpriseAuth", m);
            else auth.putAll(m);
            Map<String, Object> shipper = store.byId("shipper", model(req).get("shipperId"));
            if (shipper != null) shipper.put("authStatus", "0");
            return ok(auth);
        });
        r.put("api/user/paggingEnterpriseAuth", list(store, "enterpriseAuth", null));

        // the carowner-style personal record (me header) and its password
        r.put("api/user/paggingCarownerInfo", one(store, "account", null));
        r.put("api/user/editCarownerInfo", edit(store, "account"));
        r.put("api/user/addCarownerAuth", add(store, "carownerAuth"));
        r.put("api/user/CarownerInfoPassword", (req, user) -> {
            Map<String, Object> m = model(req);
            Map<String, Object> account = store.byId("account", m.get("id"));
            if (account == null) account = user;
            if (!str(account.get("password")).equals(str(m.get("password")))) return invalid("password", "原密码错误");
            account.put("password", m.get("newPsw"));
            return ok(null);
        });

        // sub-users of the shipper: each is also a login account
        r.put("api/user/addShipperUser", (req, user) -> {
            Map<String, Object> m = model(req);
            if (store.find("account", "loginName", m.get("username")) != null) return invalid("username", "用户名已存在");
            Map<String, Object> account = new LinkedHashMap<>(m);
            account.put("loginName", m.get("username"));
            account.put("role", "ShipperUser");
            store.insert("account", account);
            return ok(null);
        });
        r.put("api/user/editShipperUser", (req, user) -> {
            Map<String, Object> m = new LinkedHashMap<>(model(req));
            m.put("loginName", m.get("username"));
            // the edit form's password is optional: left empty, the old one stays
            if (str(m.get("password")).isEmpty()) m.remove("password");
            return store.update("account", m) == null ? fail("记录不存在") : ok(null);
        });
        r.put("api/user/shipperUserpagging", (req, user) -> {
            List<Map<String, Object>> conds = Routes.conditions(req);
            conds.add(Routes.cond("role", "ShipperUser"));
            return list(store, "account", null).handle(req, user);
        });

        // drivers of the owner
        r.put("api/user/getDriverList", list(store, "driver", null));
        r.put("api/user/addDriverInfo", (req, user) -> {
            if (store.find("driver", "mobile", model(req).get("mobile")) != null) return invalid("mobile", "该手机号已添加");
            store.insert("driver", model(req));
            return ok(null);
        });
        r.put("api/user/editDriverInfo", edit(store, "driver"));

        // dictionary data
        r.put("api/platform/getDictionary", (req, user) -> {
            Store regions = new Store();
            for (Object row : (List<?>) DICTIONARY.get("regions")) regions.all("sad").add(Routes.castMap(row));
            return list(regions, "sad", null).handle(req, user);
        });
        r.put("api/platform/getCommonTypeList", (req, user) -> {
            Object types = ((Map<?, ?>) DICTIONARY.get("types")).get(str(model(req).get("dictCode")));
            return types == null ? reply(204, "暂无数据", new ArrayList<>()) : ok(types);
        });
        r.put("api/platform/getShipperUserMenu", (req, user) -> ok(DICTIONARY.get("menu")));
    }

    /** What the app's LoginEntity reads: groups[0].roles[0] {name, roleEntry {id, shipperId, name}}. */
    static Map<String, Object> loginEntity(Store store, Map<String, Object> account, String token) {
        Map<String, Object> entry = new LinkedHashMap<>();
        boolean sub = "ShipperUser".equals(account.get("role"));
        entry.put("id", sub ? account.get("id") : account.get("shipperId"));
        entry.put("shipperId", account.get("shipperId"));
        Map<String, Object> shipper = store.byId("shipper", account.get("shipperId"));
        entry.put("name", shipper == null ? account.get("name") : shipper.get("companyName"));
        Map<String, Object> role = new LinkedHashMap<>();
        role.put("name", account.get("role"));
        role.put("roleEntry", entry);
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("roles", listOf(role));
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("name", account.get("loginName"));
        login.put("mobile", account.get("mobile"));
        login.put("sessionToken", token);
        login.put("currentGroupId", account.get("platformId") == null ? "00001" : account.get("platformId"));
        login.put("groups", listOf(group));
        return login;
    }

    static List<Object> listOf(Object o) {
        List<Object> l = new ArrayList<>();
        l.add(o);
        return l;
    }
}
