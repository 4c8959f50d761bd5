// Stand-in for the app's own server (not to be had): campus wifi accounts and login reports; and for the
// school's wifi portal (Domain-Name "school": /oauth/token, /app/signIn, /app/loginOut, /app/findUserState),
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
                    "accountinfo", a == null ? null : obj("username", str(a, "npno_netaccount"), "password", str(a, "npno_netpwd"), "netoperator", str(a, "npno_netoperator")),
                    "schoolId", num(me, "memb_schoolid"));
        });
        s.on("/api/AKeyInternet/GetDictLableList", r -> arr(accounts(s, r.myId())));
        s.on("/api/AKeyInternet/RemoveNetPlayNo", r -> {
            String me = r.myId(), acc = r.need("请选择账号", "mobile");
            if (!s.table("wifiAccounts").removeIf(a -> eq(a, "npno_memberid", me) && eq(a, "npno_netaccount", acc))) throw new Fail("账号不存在");
            return null;
        });
        s.on("/api/AKeyInternet/SendMessageByNet", r -> Accounts.sendCode(s, r));
        s.on("/api/AKeyInternet/UpdateAuthPassword", r -> {
            String acc = r.s("Mobile");
            Accounts.checkCode(s, r);
            for (JsonObject a : s.where("wifiAccounts", a -> eq(a, "npno_netaccount", acc))) put(a, "npno_netpwd", r.need("请输入密码", "Pwd"));
            r.msg = "密码已修改";
            return null;
        });
        s.on("/api/AKeyInternet/LoginNew", r -> {
            String me = r.myId(), acc = r.need("缺少账号", "Mobile");
            JsonObject st = state(s, r);
            put(st, "account", acc);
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
        return l.isEmpty() ? null : l.get(0);
    }
}
