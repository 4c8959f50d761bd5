// Stand-in for the app's own server (not to be had): campus wifi accounts (the default, the time used online),
// login reports and QR-code device logins; and for the
// school's wifi portal (Domain-Name "school": /oauth/token, /app/signIn, /app/loginOut, /app/findUserState,
// /app/findUserDetail),
// an outside server whose RSA-encrypted "data" field this stand-in cannot read: it keeps only the online
// state of the caller's account.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.BackendServer.*;

class Wifi {
    static void install(BackendServer s) {
        s.on("/api/SchoolApi/GetSchoolApi", r -> obj("url", s.url()));
        s.on("/api/SchoolApi/GetOpearBySchoolid", r -> {
            JsonObject sc = s.school(num(r.me(), "memb_schoolid"));
            return sc == null ? new JsonArray() : sc.get("operators");
        });
        s.on("/api/AKeyInternet/GetIsOpenPririBexOpenAuth", r -> {
            JsonObject me = r.me(), sc = s.school(num(me, "memb_schoolid")), a = defaultAccount(s, str(me, "memb_memberid"));
            boolean open = num(sc, "isopenautewifi") == 1;
            return obj("isopenauteapprove", open ? 1 : 0, "noopenauteapproveMsg", open ? "" : "本校暂未开通认证",
                    "isopenautewifi", open ? 1 : 0, "noopenautewifiMsg", open ? "" : "本校暂未开通一键上网",
                    "isNeedAutoLogin", a != null && num(a, "npno_isautologin") == 1 && !state(s, r).get("online").getAsBoolean() ? 1 : 0,
                    "accountinfo", a == null ? null : obj("username", str(a, "npno_netaccount"), "password", str(a, "npno_netpwd").isEmpty() ? null : str(a, "npno_netpwd"), "netoperator", str(a, "npno_netoperator")),
                    "schoolId", num(me, "memb_schoolid"));
        });
        s.on("/api/AKeyInternet/GetDictLableList", r -> arr(accounts(s, r.myId())));
        s.on("/api/AKeyInternet/RemoveNetPlayNo", r -> {
            String me = r.myId(), acc = r.need("请选择账号", "mobile");
            if (!s.table("wifiAccounts").removeIf(a -> eq(a, "npno_memberid", me) && eq(a, "npno_netaccount", acc))) throw new Fail("账号不存在");
            return null;
        });
        // an added account is the default when it is the member's first; one default per member
        s.on("/api/AKeyInternet/AddNetPlayNo", r -> {
            String me = r.myId(), acc = r.need("请输入账号", "mobile"), op = r.s("netoperator");
            String pwd = r.need("请输入密码", "pwd");
            if (!s.where("wifiAccounts", a -> eq(a, "npno_memberid", me) && eq(a, "npno_netaccount", acc) && eq(a, "npno_netoperator", op)).isEmpty()) throw new Fail("该账号已添加");
            s.table("wifiAccounts").add(obj("npno_id", s.nextId(), "npno_memberid", me, "npno_netaccount", acc, "npno_netpwd", pwd, "npno_issavepwd", 1,
                    "npno_isautologin", 1, "npno_isdef", accounts(s, me).isEmpty() ? 1 : 0, "npno_ctime", now(), "npno_netoperator", op));
            return null;
        });
        s.on("/api/AKeyInternet/SetDefaultNetPlayNo", r -> {
            List<JsonObject> mine = accounts(s, r.myId());
            if (mine.stream().noneMatch(a -> num(a, "npno_id") == r.i("npno_id"))) throw new Fail("账号不存在");
            for (JsonObject a : mine) put(a, "npno_isdef", num(a, "npno_id") == r.i("npno_id") ? 1 : 0);
            return null;
        });
        // time used online: the member's sessions, counted for the account they were made with
        s.on("/api/AKeyInternet/GetNetPlayNoTime", r -> {
            String acc = r.need("请选择账号", "mobile");
            JsonObject a = null, st = state(s, r);
            for (JsonObject x : accounts(s, r.myId())) if (eq(x, "npno_netaccount", acc)) a = x;
            if (a == null) throw new Fail("账号不存在");
            if (!str(a, "npno_netpwd").isEmpty() && !eq(a, "npno_netpwd", r.s("pwd"))) throw new Fail("账号或密码错误");
            boolean mine = eq(st, "account", acc), on = mine && st.get("online").getAsBoolean();
            long min = !mine ? 0 : num(st, "used") + (on ? (System.currentTimeMillis() - st.get("since").getAsLong()) / 60000 : 0);
            return obj("monthTime", min * 60, "packageTime", 0, "usedTime", String.valueOf(min * 60000), "packageDay", 0, "packageMonth", 0, "Operator", str(a, "npno_netoperator"));
        });
        // a QR-code device (a campus PC) logged in with a campus account
        s.on("/api/AKeyInternet/ScanLogin", r -> {
            String acc = r.need("请填写wifi账号", "userId"), pwd = r.need("请填写wifi密码", "password");
            for (JsonObject a : accounts(s, r.myId()))
                if (eq(a, "npno_netaccount", acc) && !str(a, "npno_netpwd").isEmpty() && !eq(a, "npno_netpwd", pwd)) throw new Fail("该账号或密码错误");
            s.table("wifiScanLogins").add(obj("memberId", r.myId(), "account", acc, "userIp", r.s("userIp"), "acIp", r.s("acIp"), "time", now()));
            return null;
        });
        s.on("/api/AKeyInternet/SendMessageByNet", r -> Accounts.sendCode(s, r));
        s.on("/api/AKeyInternet/UpdateAuthPassword", r -> {
            String acc = r.s("Mobile"), op = r.s("operatortype");
            List<JsonObject> l = s.where("wifiAccounts", a -> eq(a, "npno_netaccount", acc) && (op.isEmpty() || eq(a, "npno_netoperator", op)));
            if (l.isEmpty()) throw new Fail("该运营商下没有此上网账号");
            Accounts.checkCode(s, r);
            for (JsonObject a : l) put(a, "npno_netpwd", r.need("请输入密码", "Pwd"));
            r.msg = "密码已修改";
            return null;
        });
        s.on("/api/AKeyInternet/LoginNew", r -> {
            String me = r.myId(), acc = r.need("缺少账号", "Mobile");
            JsonObject st = state(s, r);
            put(st, "account", acc);
            put(st, "mac", r.s("Mac"));
            put(st, "ip", r.s("Ip"));
            s.table("wifiReports").add(obj("memberId", me, "kind", "login", "account", acc, "ip", r.s("Ip"), "mac", r.s("Mac"), "result", r.i("result"), "msg", r.s("msg")));
            if (r.i("result") != 1) return null;
            JsonObject a = null;
            for (JsonObject x : s.where("wifiAccounts", x -> eq(x, "npno_memberid", me) && eq(x, "npno_netaccount", acc))) a = x;
            if (a == null) s.table("wifiAccounts").add(a = obj("npno_id", s.nextId(), "npno_memberid", me, "npno_netaccount", acc, "npno_ctime", now()));
            put(a, "npno_netpwd", r.i("issavepwd") == 1 ? r.s("Pwd") : "");
            put(a, "npno_issavepwd", r.i("issavepwd"));
            put(a, "npno_isautologin", r.i("isautologin"));
            put(a, "npno_netoperator", r.s("npno_netoperator"));
            return null;
        });
        s.on("/api/AKeyInternet/ForceOffLineNew", r -> {
            s.table("wifiReports").add(obj("memberId", r.myId(), "kind", "logout", "account", r.need("缺少账号", "mobile"), "result", r.i("result"), "msg", r.s("msg")));
            return null;
        });
        s.on("/api/Personal/ResidualTime", r -> {
            JsonObject st = state(s, r);
            boolean on = st.get("online").getAsBoolean();
            long session = on ? (System.currentTimeMillis() - st.get("since").getAsLong()) / 60000 : num(st, "last");
            int used = num(st, "used") + (on ? (int) session : 0);
            return obj("TotalDuration", used, "LastDuration", session, "LocalDuration", used, "OperatorDuration", 0, "OnlineStatus", on ? 1 : 0);
        });

        // ---- the school's portal
        s.on("/oauth/token", r -> {
            r.raw = true;
            r.need("缺少参数", "data");
            return obj("access_token", Long.toHexString(s.random.nextLong()), "token_type", "bearer", "expires_in", 7200);
        });
        s.on("/app/signIn", r -> portal(r, () -> {
            JsonObject st = state(s, r);
            if (!st.get("online").getAsBoolean()) {
                put(st, "online", true);
                put(st, "since", System.currentTimeMillis());
            }
            return obj("result", 1, "msg", "登录成功", "data", null);
        }));
        s.on("/app/loginOut", r -> portal(r, () -> {
            JsonObject st = state(s, r);
            if (!st.get("online").getAsBoolean()) return obj("result", -1, "msg", "该账号不在线", "data", null);
            long min = (System.currentTimeMillis() - st.get("since").getAsLong()) / 60000;
            put(st, "online", false);
            put(st, "last", min);
            put(st, "used", num(st, "used") + min);
            return obj("result", 1, "msg", "已下线", "data", null);
        }));
        // the caller's account on a QR-code device: 1 logged in there, 2 online elsewhere, 3 not logged in
        s.on("/app/findUserDetail", r -> portal(r, () -> {
            int result = !s.where("wifiScanLogins", x -> eq(x, "memberId", r.myId())).isEmpty() ? 1 : state(s, r).get("online").getAsBoolean() ? 2 : 3;
            return obj("result", result, "msg", "", "data", null);
        }));
        s.on("/app/findUserState", r -> portal(r, () -> {
            boolean on = state(s, r).get("online").getAsBoolean();
            return obj("result", on ? 1 : 0, "msg", on ? "在线" : "离线", "data", null);
        }));
    }

    static Object portal(Req r, java.util.function.Supplier<JsonObject> reply) {
        r.raw = true;
        if (r.s("data").isEmpty()) return obj("result", -1, "msg", "缺少参数", "data", null);
        return reply.get();
    }

    /** The caller's wifi session: online, since (ms), used and last (minutes), account. */
    static JsonObject state(BackendServer s, Req r) {
        String me = r.myId();
        JsonObject st = s.find("wifiOnline", "memberId", me);
        if (st == null) s.table("wifiOnline").add(st = obj("memberId", me, "online", false, "since", 0, "used", 0, "last", 0, "account", ""));
        return st;
    }

    static List<JsonObject> accounts(BackendServer s, String me) {
        return s.where("wifiAccounts", a -> eq(a, "npno_memberid", me));
    }

    static JsonObject defaultAccount(BackendServer s, String me) {
        List<JsonObject> l = accounts(s, me);
        for (JsonObject a : l) if (num(a, "npno_isdef") == 1) return a;
        return l.isEmpty() ? null : l.get(0);
    }
}
