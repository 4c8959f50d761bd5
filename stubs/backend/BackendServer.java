// Stand-in for the app's own server (not to be had), its file service and the campus-wifi portal: a small
// HTTP server on 127.0.0.1 that answers the paths of the app's Retrofit interfaces from what it holds in memory,
// seeded from seed.json. The caller is known by the header "token" (or "Authorization: Bearer ..."); without one
// it is the member who logged in last, as on the one phone a run stands for.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

public class BackendServer {
    /** A route: computes the reply's data (a JsonElement, String, Number, Boolean or null) from the request. */
    public interface H { Object on(Req r); }

    /** Thrown by a handler to answer {code:0,msg}. */
    public static class Fail extends RuntimeException {
        public Fail(String msg) { super(msg); }
    }

    final Map<String, H> routes = new HashMap<>();
    final Gson gson = new Gson();
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, JsonObject> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Random random = new Random();
    JsonObject lastLogin;
    int ids = 1000;
    private HttpServer http;

    BackendServer() {
        JsonObject seed = readSeed();
        for (Map.Entry<String, JsonElement> e : seed.entrySet())
            if (e.getValue().isJsonArray())
                for (JsonElement x : e.getValue().getAsJsonArray()) table(e.getKey()).add(x.getAsJsonObject());
        for (JsonObject m : table("members")) if (m.has("_token")) tokens.put(m.get("_token").getAsString(), m);
        Accounts.install(this);
        Social.install(this);
        Store.install(this);
        Wifi.install(this);
        Treasure.install(this);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer();
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.http.createContext("/", s::serve);
            s.http.start();
            return s;
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** The last SMS code "sent" to this phone, or null. */
    public synchronized String lastCode(String phone) { return codes.get(phone); }

    /** The number of files uploaded to the file service. */
    public synchronized int uploads() { return (int) files.keySet().stream().filter(f -> f.startsWith("/SysFiles/Files/")).count(); }

    /** The member with this phone as the server holds it (fields memb_*; private ones start with "_"), or null. */
    public synchronized JsonObject member(String phone) { return find("members", "memb_mobile", phone); }

    /** The live rows of one table (members, posts, comments, postLikes, memberLikes, friends, friendApplies, visits, groups,
     *  tribes, cart, favourites, addresses, orders, evaluations, redApplies, notices, pushes, reports, wifiAccounts, wifiOnline ...). */
    public synchronized List<JsonObject> rows(String table) { return table(table); }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in at " + s.url());
        Thread.currentThread().join();
    }

    void on(String path, H h) { routes.put(path.toLowerCase(), h); }

    private void serve(HttpExchange x) throws java.io.IOException {
        byte[] out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            String path = x.getRequestURI().getPath();
            String key = path.toLowerCase();
            while (key.length() > 1 && key.endsWith("/")) key = key.substring(0, key.length() - 1);
            H h = routes.get(key);
            byte[] body = readAll(x.getRequestBody());
            if (h == null && files.containsKey(path) && "GET".equals(x.getRequestMethod())) {
                out = files.get(path);
                type = "image/" + path.substring(path.lastIndexOf('.') + 1);
            } else if (h == null) {
                status = 404;
                out = ("{\"code\":404,\"msg\":\"no such path: " + path.replace("\"", "") + "\"}").getBytes(StandardCharsets.UTF_8);
            } else {
                Req r = new Req(this, x, body);
                JsonElement reply;
                synchronized (this) {
                    try {
                        Object data = h.on(r);
                        reply = r.raw ? json(data) : envelope(1, r.msg, json(data));
                    } catch (Fail f) {
                        reply = r.raw ? obj("result", -1, "msg", f.getMessage()) : envelope(0, f.getMessage(), JsonNull.INSTANCE);
                    }
                }
                out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            status = 500;
            out = ("{\"code\":500,\"msg\":\"" + String.valueOf(e).replace("\"", "'") + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    JsonElement json(Object o) {
        if (o == null) return JsonNull.INSTANCE;
        if (o instanceof JsonElement) return (JsonElement) o;
        if (o instanceof String) return new JsonPrimitive((String) o);
        if (o instanceof Number) return new JsonPrimitive((Number) o);
        if (o instanceof Boolean) return new JsonPrimitive((Boolean) o);
        return gson.toJsonTree(o);
    }

    // ---- state helpers

    List<JsonObject> table(String name) { return tables.computeIfAbsent(name, k -> new ArrayList<>()); }

    int nextId() { return ++ids; }

    JsonObject find(String table, String field, Object value) {
        for (JsonObject o : table(table)) if (eq(o, field, value)) return o;
        return null;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : table(table)) if (p.test(o)) l.add(o);
        return l;
    }

    static boolean eq(JsonObject o, String field, Object value) {
        return o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value));
    }

    static String str(JsonObject o, String f) {
        return o == null || !o.has(f) || o.get(f).isJsonNull() ? "" : o.get(f).getAsString();
    }

    static int num(JsonObject o, String f) {
        try { return (int) Double.parseDouble(str(o, f)); } catch (NumberFormatException e) { return 0; }
    }

    /** Builds an object from name, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, JsonNull.INSTANCE);
        else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, v.toString());
    }

    /** A copy holding only the named fields (absent ones left out). */
    static JsonObject pick(JsonObject src, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) if (src.has(f)) o.add(f, src.get(f));
        return o;
    }

    /** A copy without the private fields (those starting with "_"). */
    static JsonObject pub(JsonObject src) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : src.entrySet())
            if (!e.getKey().startsWith("_") && !e.getKey().equals("memb_password")) o.add(e.getKey(), e.getValue());
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        for (JsonElement e : l) a.add(e);
        return a;
    }

    static List<JsonObject> list(JsonElement a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) l.add(e.getAsJsonObject());
        return l;
    }

    static JsonArray strings(String csv) {
        JsonArray a = new JsonArray();
        for (String s : csv.split("[,#]")) if (!s.trim().isEmpty()) a.add(s.trim());
        return a;
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    JsonObject byId(String memberId) { return find("members", "memb_memberid", memberId); }

    /** The member with this id, Fail when there is none. */
    JsonObject other(String memberId) {
        JsonObject m = byId(memberId);
        if (m == null) throw new Fail("会员不存在");
        return m;
    }

    JsonObject school(int id) { return find("schools", "id", id); }

    /** A member as other members see it: the public fields plus the school's names. */
    JsonObject view(JsonObject m) {
        JsonObject o = pub(m), sc = school(num(m, "memb_schoolid"));
        put(o, "schoolname", str(sc, "schoolname"));
        put(o, "schoollocate", str(sc, "schoollocate"));
        put(o, "school_name", str(sc, "schoolname"));
        return o;
    }

    /** Whether two members are friends. */
    boolean friends(String a, String b) {
        for (JsonObject f : table("friends")) if (eq(f, "frie_memberid", a) && eq(f, "frie_friendmembid", b)) return true;
        return false;
    }

    /** Whether member a liked member b. */
    boolean likes(String a, String b) {
        for (JsonObject l : table("memberLikes")) if (eq(l, "from", a) && eq(l, "to", b)) return true;
        return false;
    }

    /** Puts a push message into a member's push list. */
    void push(String memberId, String title, String content) {
        table("pushes").add(obj("noti_id", nextId(), "noti_type", 2, "noti_targetuser", memberId, "noti_title", title,
                "noti_content", content, "noti_time", now(), "noti_state", 1, "_read", false));
    }

    // ---- seed

    private static JsonObject readSeed() {
        try {
            InputStream in = BackendServer.class.getResourceAsStream("seed.json");
            if (in == null) throw new IllegalStateException("backend seed.json not found");
            try (InputStreamReader rd = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(rd).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    /** One request: its fields (JSON body, form fields, multipart text parts and query, looked up by any case). */
    public static class Req {
        final BackendServer s;
        final String path;
        final JsonObject in = new JsonObject();
        final Map<String, byte[]> parts = new LinkedHashMap<>();
        final String token;
        /** The reply's msg; raw = reply the handler's data as the whole body. */
        String msg = "操作成功";
        boolean raw;

        Req(BackendServer s, HttpExchange x, byte[] body) {
            this.s = s;
            path = x.getRequestURI().getPath();
            String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(body, StandardCharsets.UTF_8);
            form(x.getRequestURI().getRawQuery());
            if (ct.startsWith("multipart/")) multipart(body, ct.substring(ct.indexOf("boundary=") + 9));
            else if (ct.contains("x-www-form-urlencoded")) form(text);
            else if (text.trim().startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet())
                    in.add(e.getKey(), e.getValue());
            }
            String t = x.getRequestHeaders().getFirst("token");
            String a = x.getRequestHeaders().getFirst("Authorization");
            if (t == null && a != null) t = a.replaceFirst("(?i)^bearer\\s+", "");
            token = t;
        }

        private void form(String q) {
            if (q == null || q.isEmpty()) return;
            try {
                for (String kv : q.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) in.addProperty(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                }
            } catch (java.io.UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
        }

        private void multipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + boundary.replace("\"", ""))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String h = part.substring(0, head);
                String data = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                String name = h.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
                if (h.contains("filename=")) parts.put(h.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"), data.getBytes(StandardCharsets.ISO_8859_1));
                else in.addProperty(name, new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }

        /** The first of the named fields present (any case, also inside one level of nested objects). */
        JsonElement get(String... names) {
            for (String n : names) {
                for (Map.Entry<String, JsonElement> e : in.entrySet()) if (e.getKey().equalsIgnoreCase(n)) return e.getValue();
                for (Map.Entry<String, JsonElement> e : in.entrySet())
                    if (e.getValue().isJsonObject())
                        for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet())
                            if (f.getKey().equalsIgnoreCase(n)) return f.getValue();
            }
            return null;
        }

        String s(String... names) {
            JsonElement e = get(names);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int i(String... names) { return (int) d(names); }

        double d(String... names) {
            try { return Double.parseDouble(s(names)); } catch (NumberFormatException e) { return 0; }
        }

        /** The field's value, or Fail(what) when it is empty. */
        String need(String what, String... names) {
            String v = s(names);
            if (v.isEmpty()) throw new Fail(what);
            return v;
        }

        /** The calling member, or Fail when nobody is logged in. */
        JsonObject me() {
            JsonObject m = token != null ? s.tokens.get(token) : s.lastLogin;
            if (m == null) throw new Fail("请先登录");
            return m;
        }

        String myId() { return str(me(), "memb_memberid"); }

        /** The page of a list: fields page/PageIndex (from 1) and rows/PageSize; all rows when no paging is sent. */
        JsonArray page(List<JsonObject> l) {
            int p = Math.max(1, i("page", "pageIndex", "PageNum")), n = i("rows", "pageSize", "PageCount");
            if (n <= 0) return arr(l);
            return arr(l.subList(Math.min(l.size(), (p - 1) * n), Math.min(l.size(), p * n)));
        }
    }
}
