// Stand-in for the app's own server (not to be had): the mall — goods and their types, cart, favourites,
// addresses, orders, evaluations, red points and the pay password. Payment signatures are made up here;
// no payment service is reached.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.BackendServer.*;

class Store {
    static void install(BackendServer s) {
        s.on("/api/Shop/GetFirstTypes", r -> types(s, 0));
        s.on("/api/Shop/GetGetChildrenType", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement t : types(s, r.i("typeId"))) {
                JsonObject o = obj("name", str(t.getAsJsonObject(), "name"), "childrenlist", types(s, num(t.getAsJsonObject(), "id")));
                out.add(o);
            }
            return out;
        });
        s.on("/api/Shop/GetGoodsList", r -> {
            String name = r.s("name");
            int type = r.i("typeid"), sort = r.i("sorttype");
            List<JsonObject> l = s.where("goods", g -> str(g, "name").contains(name) && (type == 0 || under(s, num(g, "typeid"), type)));
            if (sort == 1) l.sort(Comparator.comparingInt(g -> -num(g, "sales")));
            if (sort == 2 || sort == 3) l.sort(Comparator.comparingDouble(g -> (sort == 2 ? 1 : -1) * g.get("price").getAsDouble()));
            JsonArray out = new JsonArray();
            for (JsonElement g : r.page(l)) out.add(pick(g.getAsJsonObject(), "id", "name", "price", "logo"));
            return out;
        });
        s.on("/api/Shop/GetGoodInfo", r -> {
            JsonObject g = goods(s, r.i("id")), o = pick(g, "name", "price", "specs", "images");
            String me = r.myId();
            put(o, "pingcount", s.where("evaluations", e -> eq(e, "goodid", num(g, "id"))).size());
            put(o, "iscollect", s.where("favourites", f -> eq(f, "memberId", me) && eq(f, "goodid", num(g, "id"))).isEmpty() ? 0 : 1);
            return o;
        });

        // ---- cart
        s.on("/api/Shop/ShoppingCartEdit", r -> {
            String me = r.myId();
            JsonObject g = goods(s, r.i("id")), spec = spec(g, r.i("spec"));
            int count = r.i("count");
            if (count <= 0) throw new Fail("数量错误");
            JsonObject line = null;
            for (JsonObject c : s.where("cart", c -> eq(c, "memberId", me) && eq(c, "goodid", num(g, "id")) && eq(c, "specid", num(spec, "gosp_id")))) line = c;
            int now = (line == null ? 0 : num(line, "cardcount")) + (r.s("oper").equals("edit") ? -count : count);
            if (now > num(spec, "stock")) throw new Fail("库存不足");
            if (line == null && now > 0)
                s.table("cart").add(obj("cartid", s.nextId(), "memberId", me, "goodid", num(g, "id"), "specid", num(spec, "gosp_id"), "cardcount", now));
            else if (line != null && now > 0) put(line, "cardcount", now);
            else if (line != null) s.table("cart").remove(line);
            r.msg = "已加入购物车";
            return null;
        });
        s.on("/api/Shop/GetUserCartList", r -> {
            JsonArray lines = new JsonArray();
            for (JsonObject c : Social.newest(s.where("cart", c -> eq(c, "memberId", r.myId())))) {
                JsonObject g = goods(s, num(c, "goodid")), sp = spec(g, num(c, "specid"));
                lines.add(obj("cartid", num(c, "cartid"), "goodid", num(g, "id"), "cardcount", num(c, "cardcount"), "specid", num(sp, "gosp_id"),
                        "price", sp.get("price"), "goodname", str(g, "name"), "specname", str(sp, "specname"), "goodlogo", str(sp, "logo")));
            }
            List<JsonObject> groups = new ArrayList<>();
            if (lines.size() > 0) groups.add(obj("goodlist", lines));
            return r.page(groups);
        });
        s.on("/api/Shop/GetGetUserCartCount", r -> {
            int n = 0;
            for (JsonObject c : s.where("cart", c -> eq(c, "memberId", r.myId()))) n += num(c, "cardcount");
            r.msg = "" + n;
            return n;
        });
        s.on("/api/Shop/DeleteShoppingCart", r -> {
            List<String> ids = Accounts.csv(obj("l", r.need("请选择商品", "idlist")), "l");
            s.table("cart").removeIf(c -> eq(c, "memberId", r.myId()) && ids.contains(str(c, "cartid")));
            return null;
        });

        // ---- favourites
        s.on("/api/Shop/MemberCollectEdit", r -> {
            String me = r.myId();
            JsonObject g = goods(s, r.i("id"));
            if (!s.where("favourites", f -> eq(f, "memberId", me) && eq(f, "goodid", num(g, "id"))).isEmpty()) throw new Fail("已收藏");
            s.table("favourites").add(obj("memberId", me, "goodid", num(g, "id")));
            r.msg = "收藏成功";
            return null;
        });
        s.on("/api/Shop/DeleteMemberCollect", r -> {
            String me = r.myId();
            if (!s.table("favourites").removeIf(f -> eq(f, "memberId", me) && eq(f, "goodid", r.i("id")))) throw new Fail("未收藏");
            r.msg = "已取消收藏";
            return null;
        });
        s.on("/api/Shop/GetMyColloctList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : Social.newest(s.where("favourites", f -> eq(f, "memberId", r.myId())))) {
                JsonObject g = goods(s, num(f, "goodid"));
                out.add(obj("id", num(g, "id"), "name", str(g, "name"), "specification", str(spec(g, 0), "specname"), "price", g.get("price"), "logo", str(g, "logo")));
            }
            return r.page(out);
        });

        // ---- addresses
        s.on("/api/Shop/ReceiveEdit", r -> {
            String me = r.myId();
            JsonObject a = r.i("id") == 0 ? null : address(s, r, r.i("id"));
            if (a == null) s.table("addresses").add(a = obj("id", s.nextId(), "memberId", me));
            put(a, "receiver", r.need("请输入收货人", "recivece"));
            put(a, "phonenumber", r.need("请输入手机号", "phonenumber"));
            put(a, "address", r.need("请输入详细地址", "address"));
            for (String f : new String[]{"province", "city", "county"}) {
                put(a, f, r.i(f, f.equals("county") ? "country" : f));
                String n = r.s(f + "name", f.equals("county") ? "countryname" : f + "name");
                put(a, f + "name", n.isEmpty() ? str(s.find("areas", "id", num(a, f)), "name") : n);
            }
            if (r.i("isdefault") == 1 || s.where("addresses", x -> eq(x, "memberId", me)).size() == 1) setDefault(s, me, a);
            else put(a, "isdefault", 0);
            return null;
        });
        s.on("/api/Shop/GetMemberReceiveList", r -> pubs(s.where("addresses", a -> eq(a, "memberId", r.myId()))));
        s.on("/api/Shop/SetDefaultReceive", r -> {
            setDefault(s, r.myId(), address(s, r, r.i("id")));
            return null;
        });
        s.on("/api/Shop/DeleteReceive", r -> {
            s.table("addresses").remove(address(s, r, r.i("id")));
            return null;
        });
        s.on("/api/Shop/GetDefaultReceive", r -> {
            List<JsonObject> l = s.where("addresses", a -> eq(a, "memberId", r.myId()) && num(a, "isdefault") == 1);
            return l.isEmpty() ? null : pub(l.get(0));
        });

        // ---- orders
        s.on("/api/Shop/CreateShopOrder", r -> {
            List<String> ids = Accounts.csv(obj("l", r.need("请选择商品", "cartlist")), "l");
            List<JsonObject> lines = s.where("cart", c -> eq(c, "memberId", r.myId()) && ids.contains(str(c, "cartid")));
            if (lines.isEmpty()) throw new Fail("购物车中没有这些商品");
            JsonObject o = order(s, r, lines);
            s.table("cart").removeAll(lines);
            return o;
        });
        s.on("/api/Shop/BuyNowSumbitOrder", r -> {
            List<JsonObject> lines = new ArrayList<>();
            lines.add(obj("goodid", r.i("goodid"), "specid", r.i("specid"), "cardcount", r.i("goodcount")));
            return order(s, r, lines);
        });
        s.on("/api/Shop/GetMemOrderList", r -> {
            int state = r.i("state");
            return pubs(list(r.page(Social.newest(s.where("orders", o -> eq(o, "memberId", r.myId()) && (state == 0 || num(o, "orderstate") == state))))));
        });
        s.on("/api/Shop/GetGetOrderInfo", r -> pub(order(s, r)));
        s.on("/api/Shop/CanleOrderGood", r -> {
            JsonObject o = order(s, r);
            if (num(o, "orderstate") != 1) throw new Fail("该订单不能取消");
            put(o, "orderstate", 0);
            JsonObject me = r.me();
            put(me, "mefi_redspoint", num(me, "mefi_redspoint") + num(o, "redspointcount"));
            for (JsonObject l : list(o.get("goodlist"))) {
                JsonObject sp = spec(goods(s, num(l, "goodid")), num(l, "specid"));
                put(sp, "stock", num(sp, "stock") + num(l, "goodcount"));
            }
            r.msg = "订单已取消";
            return null;
        });
        s.on("/api/Shop/RceiptOrderGood", r -> {
            JsonObject o = order(s, r);
            if (num(o, "orderstate") != 3) throw new Fail("该订单不能确认收货");
            put(o, "orderstate", 4);
            r.msg = "已确认收货";
            return null;
        });
        s.on("/api/Shop/CheckMemberPayPassword", r -> {
            String pay = str(r.me(), "_paypwd");
            if (pay.isEmpty()) throw new Fail("请先设置支付密码");
            if (!Accounts.pwdOk(r.s("paypassword"), pay)) throw new Fail("支付密码错误");
            return null;
        });
        s.on("/api/Shop/WeChatSecondSignature", r -> {
            JsonObject o = unpaid(s, r);
            String nonce = Long.toHexString(s.random.nextLong()), ts = "" + System.currentTimeMillis() / 1000, prepay = "wx" + str(o, "ordercode");
            return obj("appid", "APP_ID", "mch_id", "MCH_ID", "prepay_id", prepay, "nonce_str", nonce, "timestamp", ts,
                    "sign", Accounts.md5(prepay + nonce + ts).toUpperCase());
        });
        s.on("/api/Shop/AlipaySecondSignature", r -> {
            JsonObject o = unpaid(s, r);
            return "out_trade_no=" + str(o, "ordercode") + "&total_amount=" + str(o, "paymentamount") + "&subject=" + str(o, "storename");
        });
        s.on("/api/Shop/EvaluationEdit", r -> {
            JsonObject o = order(s, r);
            if (num(o, "orderstate") != 4) throw new Fail("订单完成后才能评价");
            JsonObject line = null;
            for (JsonObject l : list(o.get("goodlist"))) if (num(l, "goodid") == r.i("goodid") && (r.i("specid") == 0 || num(l, "specid") == r.i("specid"))) line = l;
            if (line == null) throw new Fail("订单中没有该商品");
            if (num(line, "iseval") == 1) throw new Fail("已评价");
            put(line, "iseval", 1);
            JsonObject me = r.me();
            s.table("evaluations").add(obj("goodid", r.i("goodid"), "nick_name", str(me, "memb_nickname"), "memb_url", str(me, "memb_url"),
                    "econtent", r.need("请输入评价内容", "content"), "score", r.i("score"), "evaluatedate", now()));
            r.msg = "评价成功";
            return null;
        });
        s.on("/api/Shop/GetGoodEvaluationList", r -> r.page(Social.newest(s.where("evaluations", e -> eq(e, "goodid", r.i("goodid"))))));
        s.on("/api/Shop/GetUserRedPoint", r -> {
            r.msg = "" + num(r.me(), "mefi_redspoint");
            return num(r.me(), "mefi_redspoint");
        });
    }

    static JsonArray types(BackendServer s, int parent) {
        JsonArray out = new JsonArray();
        for (JsonObject t : s.where("goodsTypes", t -> num(t, "pid") == parent)) out.add(pick(t, "id", "name", "logo"));
        return out;
    }

    static boolean under(BackendServer s, int type, int ancestor) {
        for (JsonObject t = s.find("goodsTypes", "id", type); t != null; t = s.find("goodsTypes", "id", num(t, "pid")))
            if (num(t, "id") == ancestor) return true;
        return false;
    }

    static JsonObject goods(BackendServer s, int id) {
        JsonObject g = s.find("goods", "id", id);
        if (g == null) throw new Fail("商品不存在");
        return g;
    }

    /** The goods' spec with this id (the first one for 0). */
    static JsonObject spec(JsonObject g, int id) {
        for (JsonObject sp : list(g.get("specs"))) if (id == 0 || num(sp, "gosp_id") == id) return sp;
        throw new Fail("请选择规格");
    }

    static JsonArray pubs(List<JsonObject> l) {
        JsonArray out = new JsonArray();
        for (JsonObject o : l) out.add(pub(o));
        return out;
    }

    static JsonObject address(BackendServer s, Req r, int id) {
        JsonObject a = s.find("addresses", "id", id);
        if (a == null || !eq(a, "memberId", r.myId())) throw new Fail("地址不存在");
        return a;
    }

    static void setDefault(BackendServer s, String me, JsonObject a) {
        for (JsonObject x : s.where("addresses", x -> eq(x, "memberId", me))) put(x, "isdefault", x == a ? 1 : 0);
    }

    /** Makes an order of cart-like lines (goodid, specid, cardcount); red points pay 10 a yuan. */
    static JsonObject order(BackendServer s, Req r, List<JsonObject> lines) {
        JsonObject me = r.me(), a = address(s, r, r.i("aid"));
        JsonArray goods = new JsonArray();
        double total = 0;
        for (JsonObject l : lines) {
            JsonObject g = goods(s, num(l, "goodid")), sp = spec(g, num(l, "specid"));
            int n = num(l, "cardcount");
            if (n <= 0) throw new Fail("数量错误");
            if (n > num(sp, "stock")) throw new Fail(str(g, "name") + "库存不足");
            total += sp.get("price").getAsDouble() * n;
            goods.add(obj("goodid", num(g, "id"), "specid", num(sp, "gosp_id"), "goodname", str(g, "name"), "specname", str(sp, "specname"),
                    "speclogo", str(sp, "logo"), "goodprice", sp.get("price"), "goodcount", n, "iseval", 0));
        }
        int points = r.i("redspoint");
        if (points < 0 || points > num(me, "mefi_redspoint")) throw new Fail("红点不足");
        points = Math.min(points, (int) Math.ceil(total * 10));
        double pay = Math.max(0, Math.round((total - points / 10.0) * 100) / 100.0);
        for (JsonObject l : list(goods)) {
            JsonObject g = goods(s, num(l, "goodid")), sp = spec(g, num(l, "specid"));
            put(sp, "stock", num(sp, "stock") - num(l, "goodcount"));
            put(g, "sales", num(g, "sales") + num(l, "goodcount"));
        }
        put(me, "mefi_redspoint", num(me, "mefi_redspoint") - points);
        String code = "" + System.currentTimeMillis() + s.nextId();
        s.table("orders").add(obj("ordercode", code, "memberId", r.myId(), "storeid", 1, "storename", "校园商城", "orderdate", now(),
                "orderstate", pay > 0 ? 1 : 2, "paymentamount", pay, "redspointcount", points, "redspointmoney", points / 10.0, "remark", r.s("message"),
                "expresscode", "", "expressname", "", "receiver", str(a, "receiver"), "phonenumber", str(a, "phonenumber"), "address", str(a, "address"),
                "provicename", str(a, "provincename"), "cityename", str(a, "cityname"), "countryename", str(a, "countyname"), "goodlist", goods));
        r.msg = "下单成功";
        return obj("ispay", pay > 0 ? 1 : 0, "orderNo", code, "lastPrice", pay);
    }

    static JsonObject order(BackendServer s, Req r) {
        JsonObject o = s.find("orders", "ordercode", r.need("缺少订单号", "ordercode"));
        if (o == null || !eq(o, "memberId", r.myId())) throw new Fail("订单不存在");
        return o;
    }

    static JsonObject unpaid(BackendServer s, Req r) {
        JsonObject o = order(s, r);
        if (num(o, "orderstate") != 1) throw new Fail("该订单无需支付");
        return o;
    }
}
