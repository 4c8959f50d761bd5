// Stand-in for the app's own server (not to be had): banners, posts ("speak"), interest groups and their posts,
// members ("flowers") and their likes, friends, visitors, tribes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.*;

class Social {
    static void install(BackendServer s) {
        s.on("/api/Home/BannerList", r -> {
            List<JsonObject> l = s.where("banners", b -> num(b, "bann_type") == r.i("BannerTypeId") && num(b, "bann_state") == 1);
            l.sort(Comparator.comparingInt(b -> num(b, "bann_sort")));
            return arr(l);
        });

        // ---- posts: a speak post has inci 0, a group post the group's id
        s.on("/api/Speak/SpeakList", r -> {
            JsonObject me = r.me();
            String type = r.s("type"), id = str(me, "memb_memberid"), other = r.s("othersMemberId");
            return views(s, r, r.page(newest(s.where("posts", p -> num(p, "inci") == 0 && (
                    type.equals("friend") ? s.friends(id, str(p, "memberId"))
                    : type.equals("school") ? num(s.byId(str(p, "memberId")), "memb_schoolid") == num(me, "memb_schoolid")
                    : !type.equals("others") || eq(p, "memberId", other.isEmpty() ? id : other))))), false);
        });
        s.on("/api/Speak/SpeakInfo", r -> view(s, post(s, r, "ZoneId", 0), r.me(), false));
        s.on("/api/Speak/SpeakInsert", r -> create(s, r, 0));
        s.on("/api/Speak/SpeakZan", r -> zan(s, r, post(s, r, "ZoneId", 0)));
        s.on("/api/Speak/SpeakZanList", r -> view(s, post(s, r, "ZoneId", 0), r.me(), false).get("ZoneLoveList"));
        s.on("/api/Speak/SpeakReply", r -> reply(s, r, post(s, r, "ZoneId", 0), r.i("ZocoId")));
        s.on("/api/Speak/SpeakDelete", r -> delete(s, r, post(s, r, "ZoneId", 0)));
        s.on("/api/Speak/SpeakCommentDelete", r -> deleteComment(s, r));
        s.on("/api/Speak/SpeakReport", r -> {
            s.table("reports").add(obj("id", s.nextId(), "memberId", r.myId(), "ReportId", r.need("缺少举报对象", "ReportId"),
                    "ReportSource", r.i("ReportSource"), "ReportReason", r.need("请选择举报原因", "ReportReason"), "time", now()));
            r.msg = "举报成功";
            return null;
        });

        // ---- interest groups
        s.on("/api/Interest/CreateInterest", r -> {
            String name = r.need("请输入名称", "name");
            if (s.find("groups", "inci_name", name) != null) throw new Fail("该兴趣圈已存在");
            s.table("groups").add(obj("inci_id", s.nextId(), "inci_memberid", r.myId(), "inci_name", name, "inci_url", r.s("headUrl"),
                    "inci_remark", r.s("introduce"), "inci_createtime", now(), "inci_checktime", now(), "inci_ischeck", 1, "inci_state", 1,
                    "inci_istop", "0", "_members", strings(r.myId())));
            r.msg = "创建成功";
            return null;
        });
        s.on("/api/Interest/JoinOrExitInterest", r -> {
            JsonArray m = group(s, r.i("inci_id")).getAsJsonArray("_members");
            JsonElement me = strings(r.myId()).get(0);
            r.msg = m.remove(me) ? "已退出" : "已加入";
            if (r.msg.equals("已加入")) m.add(me);
            return null;
        });
        s.on("/api/Interest/InterestPost", r -> {
            JsonObject g = group(s, r.i("InciId"));
            if (!g.getAsJsonArray("_members").contains(strings(r.myId()).get(0))) throw new Fail("请先加入兴趣圈");
            return create(s, r, num(g, "inci_id"));
        });
        s.on("/api/Interest/InterestPostList", r -> views(s, r, r.page(newest(s.where("posts", p -> num(p, "inci") == r.i("inci_id")))), true));
        s.on("/api/Interest/InterestPostInfo", r -> view(s, post(s, r, "ZociId", 1), r.me(), true));
        s.on("/api/Interest/ZanInterest", r -> zan(s, r, post(s, r, "InciId", 1)));
        s.on("/api/Interest/InterestZanList", r -> view(s, post(s, r, "ZociId", 1), r.me(), false).get("ZoneLoveList"));
        s.on("/api/Interest/ReplyInterest", r -> reply(s, r, post(s, r, "InciId", 1), r.i("ZcciId")));
        s.on("/api/Interest/InterestPostDelete", r -> delete(s, r, post(s, r, "inci_id", 1)));
        s.on("/api/Interest/InterestPostCommentDelete", r -> deleteComment(s, r));
        s.on("/api/Interest/InterestHotList", r -> {
            List<JsonObject> l = new ArrayList<>(s.table("groups"));
            l.sort(Comparator.comparingInt(g -> -g.getAsJsonArray("_members").size()));
            return groups(s, r.page(l), false);
        });
        s.on("/api/Interest/InterestMyList", r -> {
            JsonElement me = strings(r.myId()).get(0);
            List<JsonObject> l = newest(s.where("groups", g -> g.getAsJsonArray("_members").contains(me)));
            int n = r.i("type");
            return groups(s, arr(n > 0 && l.size() > n ? l.subList(0, n) : l), false);
        });
        s.on("/api/Interest/InterestSearchList", r -> {
            String k = r.s("keywords");
            return groups(s, r.page(s.where("groups", g -> str(g, "inci_name").contains(k) || str(g, "inci_remark").contains(k))), true);
        });
        s.on("/api/Interest/InterestDetailsInfo", r -> {
            JsonObject g = group(s, r.i("inci_id"));
            JsonObject o = groups(s, arr(Collections.singletonList(g)), false).get(0).getAsJsonObject();
            JsonObject host = s.byId(str(g, "inci_memberid"));
            put(o, "inciRemark", str(g, "inci_remark"));
            put(o, "inciMembName", str(host, "memb_nickname"));
            put(o, "inciZoneName", str(g, "inci_name"));
            put(o, "isAddCircle", g.getAsJsonArray("_members").contains(strings(r.myId()).get(0)));
            put(o, "Manager", obj("membId", str(host, "memb_memberid"), "headUrl", str(host, "memb_url"), "nickName", str(host, "memb_nickname"),
                    "createInterDate", str(g, "inci_createtime")));
            put(o, "memberList", members(s, g));
            return o;
        });
        s.on("/api/Interest/InterestMemberList", r -> members(s, group(s, r.i("inci_id"))));

        // ---- members ("flowers")
        s.on("/api/Flower/FlowerListHome", r -> {
            List<JsonObject> l = s.where("members", m -> num(m, "_perfect") == 1);
            l.sort(Comparator.comparingInt(m -> -s.where("memberLikes", x -> eq(x, "to", str(m, "memb_memberid"))).size()));
            return flowers(s, r, arr(l.subList(0, Math.min(10, l.size()))));
        });
        s.on("/api/Flower/FlowerListRecommend", r -> {
            JsonObject me = r.me();
            return flowers(s, r, r.page(s.where("members", m -> m != me && num(m, "_perfect") == 1 && num(m, "memb_schoolid") == num(me, "memb_schoolid"))));
        });
        s.on("/api/Flower/FlowerListNew", r -> {
            JsonObject me = r.me();
            List<JsonObject> l = s.where("members", m -> m != me && num(m, "_perfect") == 1);
            Collections.reverse(l);
            return flowers(s, r, r.page(l));
        });
        s.on("/api/Flower/FlowerZan", r -> {
            String me = r.myId(), to = s.other(r.need("缺少会员", "ThumpMemberId")).get("memb_memberid").getAsString();
            s.table("memberLikes").removeIf(l -> eq(l, "from", me) && eq(l, "to", to));
            if (r.i("ThumpTag") == 0) s.table("memberLikes").add(obj("from", me, "to", to, "time", now()));
            return null;
        });
        s.on("/api/Flower/FlowerSearchNormal", r -> {
            String k = r.need("请输入关键字", "Keywords");
            return arr(Accounts.map(s, pageOf(r, s.where("members", m -> num(m, "_perfect") == 1
                    && (str(m, "memb_nickname").contains(k) || str(m, "memb_realname").contains(k) || str(m, "memb_mobile").equals(k))))));
        });
        s.on("/api/Flower/FlowerSearchHigh", r -> arr(Accounts.map(s, pageOf(r, s.where("members", m -> {
            JsonObject sc = s.school(num(m, "memb_schoolid"));
            boolean label = r.i("LableId") == 0;
            for (JsonObject l : list(m.get("label_data"))) label |= num(l, "mela_lableid") == r.i("LableId");
            return num(m, "_perfect") == 1 && label && same(r.i("Sex"), num(m, "memb_sex")) && same(r.i("ProId"), num(m, "memb_provinceid"))
                    && same(r.i("CityId"), num(m, "memb_cityid")) && same(r.i("CountryId"), num(m, "memb_countryid")) && same(r.i("IntoYear"), num(m, "memb_intoyear"))
                    && same(r.s("SchoolProName"), str(sc, "schoolprovince")) && same(r.s("SchoolCityName"), str(sc, "schoolcity"))
                    && same(r.s("SchoolName"), str(sc, "schoolname")) && same(r.s("SchoolLocate"), str(sc, "schoollocate"));
        })))));
        s.on("/api/Flower/FlowerSchoolList", r -> {
            JsonObject me = r.me();
            String id = str(me, "memb_memberid");
            put(me, "memb_longitude", r.d("memb_longitude"));
            put(me, "memb_latitude", r.d("memb_latitude"));
            List<String> f = java.util.Arrays.asList(r.s("Screening").split(","));
            return nearby(s, me, s.where("members", m -> {
                String o = str(m, "memb_memberid");
                return m != me && num(m, "_perfect") == 1 && !(f.contains("1") && num(m, "memb_sex") != 1) && !(f.contains("2") && num(m, "memb_sex") != 2)
                        && !(f.contains("3") && !(s.likes(id, o) && s.likes(o, id))) && !(f.contains("4") && !s.likes(id, o));
            }));
        });

        // ---- friends, visitors, tribes
        s.on("/api/Personal/FriendApply", r -> {
            String me = r.myId(), to = s.other(r.need("缺少会员", "DismemberId")).get("memb_memberid").getAsString();
            if (me.equals(to) || s.friends(me, to)) throw new Fail("你们已经是好友了");
            if (!s.where("friendApplies", a -> eq(a, "from", me) && eq(a, "to", to) && num(a, "frap_state") == 1).isEmpty()) throw new Fail("已发送过申请");
            s.table("friendApplies").add(obj("from", me, "to", to, "frap_gagaid", me, "frap_addtime", now(), "frap_state", 1, "source", r.i("Source")));
            s.push(to, "好友申请", str(r.me(), "memb_nickname") + "请求添加你为好友");
            return null;
        });
        s.on("/api/Personal/GetApplyList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : newest(s.where("friendApplies", a -> eq(a, "to", r.myId())))) {
                JsonObject m = s.byId(str(a, "from"));
                out.add(obj("memb_url", str(m, "memb_url"), "memb_nickname", str(m, "memb_nickname"), "frap_gagaid", str(a, "frap_gagaid"),
                        "frap_addtime", str(a, "frap_addtime"), "frap_state", num(a, "frap_state")));
            }
            return r.page(out);
        });
        s.on("/api/Personal/DealApply", r -> {
            String me = r.myId(), from = r.need("缺少申请", "DismemberId");
            List<JsonObject> l = s.where("friendApplies", a -> eq(a, "from", from) && eq(a, "to", me) && num(a, "frap_state") == 1);
            if (l.isEmpty()) throw new Fail("申请不存在");
            for (JsonObject a : l) put(a, "frap_state", r.i("DealResult"));
            if (r.i("DealResult") == 3 && !s.friends(me, from)) {
                befriend(s, me, from, num(l.get(0), "source"));
                befriend(s, from, me, num(l.get(0), "source"));
            }
            return null;
        });
        s.on("/api/Personal/GetFriendList", r -> r.page(friendsOf(s, r.myId())));
        s.on("/api/Personal/SerachMembers", r -> {
            String k = r.need("请输入关键字", "keywords"), me = r.myId();
            JsonArray out = new JsonArray();
            for (JsonObject m : s.where("members", m -> str(m, "memb_mobile").equals(k) || str(m, "memb_nickname").contains(k)))
                if (!eq(m, "memb_memberid", me)) out.add(obj("memberinfo", s.view(m), "is_friend", s.friends(me, str(m, "memb_memberid")) ? 1 : 0));
            return out;
        });
        s.on("/api/Personal/PraiseList", r -> {
            String me = r.myId();
            int tag = r.i("tag");
            return r.page(people(s, me, s.where("members", m -> {
                String o = str(m, "memb_memberid");
                return tag == 1 ? s.likes(o, me) : tag == 2 ? s.likes(me, o) : s.likes(o, me) && s.likes(me, o);
            }), null));
        });
        s.on("/api/Personal/GetRecentVisitors", r -> {
            String me = r.myId();
            List<JsonObject> seen = new ArrayList<>(), visits = new ArrayList<>();
            for (JsonObject v : newest(s.where("visits", v -> eq(v, "to", me)))) {
                JsonObject m = s.byId(str(v, "from"));
                if (!seen.contains(m)) { seen.add(m); visits.add(v); }
            }
            return r.page(people(s, me, seen, visits));
        });
        s.on("/api/ImMessage/RecentContacts", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : friendsOf(s, r.myId()))
                out.add(obj("memb_memberid", str(f, "frie_friendmembid"), "memb_nickname", str(f, "frie_nickname"), "memb_url", str(f, "memb_url"),
                        "message_time", str(f, "frie_addtime"), "message", ""));
            return out;
        });
        s.on("/api/ImMessage/CreateTribe", r -> {
            int id = s.nextId();
            s.table("tribes").add(obj("id", id, "name", r.need("请输入群名称", "tribe_name"), "notice", r.s("notice"), "host", r.myId(),
                    "icon", "", "time", now(), "_members", strings(r.myId())));
            r.msg = "创建成功";
            return null;
        });
        s.on("/api/ImMessage/GetAllTribeList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : tribesOf(s, r.myId()))
                out.add(obj("tribe_count", t.getAsJsonArray("_members").size(), "tribe_ishost", eq(t, "host", r.myId()) ? 1 : 0,
                        "tribe_info", obj("CheckMode", 1, "Icon", str(t, "icon"), "Name", str(t, "name"), "Notice", str(t, "notice"), "RecvFlag", 0,
                                "TribeId", num(t, "id"), "TribeType", 1)));
            return out;
        });
        s.on("/api/ImMessage/SearchTribe", r -> {
            String k = r.need("请输入关键字", "keyword"), me = r.myId();
            JsonArray out = new JsonArray();
            for (JsonObject t : s.where("tribes", t -> str(t, "name").contains(k) || str(t, "id").equals(k)))
                out.add(obj("imgr_id", num(t, "id"), "imgr_no", str(t, "id"), "imgr_name", str(t, "name"), "imgr_url", str(t, "icon"),
                        "imgr_membcount", t.getAsJsonArray("_members").size(), "imgr_memberid", str(t, "host"),
                        "imgr_nickname", str(s.byId(str(t, "host")), "memb_nickname"), "imgr_addtime", str(t, "time"), "is_tribe", in(t, me) ? 1 : 0));
            return out;
        });
        s.on("/api/ImMessage/ApplyJoinTribe", r -> {
            JsonObject t = tribe(s, r);
            if (in(t, r.myId())) throw new Fail("您已在群中");
            t.getAsJsonArray("_members").add(r.myId());
            r.msg = "已加入群";
            return null;
        });
        s.on("/api/ImMessage/InviteTribes", r -> {
            JsonObject t = tribe(s, r);
            if (!in(t, r.myId())) throw new Fail("您不在群中");
            for (JsonElement id : strings(r.need("请选择好友", "MemberIds")))
                if (s.byId(id.getAsString()) != null && !in(t, id.getAsString())) t.getAsJsonArray("_members").add(id);
            return null;
        });
        s.on("/api/ImMessage/GetTribeFriendList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : tribe(s, r).getAsJsonArray("_members")) {
                JsonObject m = s.byId(id.getAsString());
                out.add(obj("frie_id", num(m, "memb_id"), "frie_memberid", r.myId(), "frie_friendmembid", str(m, "memb_memberid"),
                        "frie_nickname", str(m, "memb_nickname"), "memb_url", str(m, "memb_url"), "frie_isshield", 0, "frie_isdel", 0));
            }
            return out;
        });
        s.on("/api/ImMessage/QuitTribe", r -> {
            JsonObject t = tribe(s, r);
            if (eq(t, "host", r.myId())) throw new Fail("群主不能退出，请解散群");
            if (!t.getAsJsonArray("_members").remove(strings(r.myId()).get(0))) throw new Fail("您不在群中");
            return null;
        });
        s.on("/api/ImMessage/DismissTribe", r -> {
            JsonObject t = tribe(s, r);
            if (!eq(t, "host", r.myId())) throw new Fail("只有群主可以解散群");
            s.table("tribes").remove(t);
            return null;
        });
    }

    static List<JsonObject> newest(List<JsonObject> l) {
        List<JsonObject> c = new ArrayList<>(l);
        Collections.reverse(c);
        return c;
    }

    static List<JsonObject> pageOf(Req r, List<JsonObject> l) {
        return list(r.page(l));
    }

    static boolean same(int want, int have) { return want == 0 || want == have; }

    static boolean same(String want, String have) { return want.isEmpty() || want.equals(have); }

    // ---- posts

    static JsonObject post(BackendServer s, Req r, String field, int group) {
        JsonObject p = s.find("posts", "id", r.i(field));
        if (p == null || (num(p, "inci") == 0) != (group == 0)) throw new Fail("内容不存在或已删除");
        return p;
    }

    static Object create(BackendServer s, Req r, int group) {
        String content = r.s("Content");
        JsonArray imgs = strings(r.s("Files"));
        if (content.trim().isEmpty() && imgs.size() == 0) throw new Fail("请输入内容");
        s.table("posts").add(obj("id", s.nextId(), "inci", group, "memberId", r.myId(), "content", content, "imgs", imgs,
                "address", r.s("Address"), "lng", r.d("Longitude"), "lat", r.d("Latitude"), "time", now()));
        r.msg = "发布成功";
        return null;
    }

    static Object zan(BackendServer s, Req r, JsonObject p) {
        String me = r.myId();
        boolean had = s.table("postLikes").removeIf(l -> eq(l, "post", num(p, "id")) && eq(l, "memberId", me));
        if (!had) s.table("postLikes").add(obj("post", num(p, "id"), "memberId", me, "time", now()));
        r.msg = had ? "已取消" : "已点赞";
        return null;
    }

    static Object reply(BackendServer s, Req r, JsonObject p, int parent) {
        int id = s.nextId();
        s.table("comments").add(obj("id", id, "post", num(p, "id"), "memberId", r.myId(), "content", r.need("请输入评论内容", "Content"), "pid", parent, "time", now()));
        if (!eq(p, "memberId", r.myId())) s.push(str(p, "memberId"), "新的评论", str(r.me(), "memb_nickname") + "：" + r.s("Content"));
        r.msg = "评论成功";
        return obj("id", id);
    }

    static Object delete(BackendServer s, Req r, JsonObject p) {
        if (!eq(p, "memberId", r.myId())) throw new Fail("只能删除自己发布的内容");
        s.table("posts").remove(p);
        s.table("comments").removeIf(c -> eq(c, "post", num(p, "id")));
        s.table("postLikes").removeIf(c -> eq(c, "post", num(p, "id")));
        r.msg = "删除成功";
        return null;
    }

    static Object deleteComment(BackendServer s, Req r) {
        JsonObject c = s.find("comments", "id", r.i("comment_id"));
        if (c == null) throw new Fail("评论不存在");
        if (!eq(c, "memberId", r.myId()) && !eq(s.find("posts", "id", num(c, "post")), "memberId", r.myId())) throw new Fail("只能删除自己的评论");
        s.table("comments").removeIf(x -> x == c || eq(x, "pid", num(c, "id")));
        r.msg = "删除成功";
        return null;
    }

    static int likeCount(BackendServer s, JsonObject p) {
        return s.where("postLikes", l -> eq(l, "post", num(p, "id"))).size();
    }

    static JsonArray views(BackendServer s, Req r, JsonArray page, boolean group) {
        JsonArray out = new JsonArray();
        for (JsonElement p : page) out.add(view(s, p.getAsJsonObject(), r.me(), group));
        return out;
    }

    /** A post as the lists and details read it; group posts use the zoneCircle* names. */
    static JsonObject view(BackendServer s, JsonObject p, JsonObject viewer, boolean group) {
        JsonObject a = s.byId(str(p, "memberId"));
        JsonArray loves = new JsonArray(), comments = new JsonArray();
        boolean liked = false;
        for (JsonObject l : s.where("postLikes", l -> eq(l, "post", num(p, "id")))) {
            JsonObject m = s.byId(str(l, "memberId"));
            liked |= m == viewer;
            loves.add(obj("memberId", str(m, "memb_memberid"), "memberNickName", str(m, "memb_nickname"), "memberUrl", str(m, "memb_url"),
                    "LoveDate", str(l, "time"), "schoolName", str(s.school(num(m, "memb_schoolid")), "schoolname"), "sex", num(m, "memb_sex")));
        }
        for (JsonObject c : s.where("comments", c -> eq(c, "post", num(p, "id"))))
            comments.add(obj("memberId", str(c, "memberId"), "memberNickName", str(s.byId(str(c, "memberId")), "memb_nickname"),
                    "zocoId", num(c, "id"), "zocoTime", str(c, "time"), "content", str(c, "content"), "pid", num(c, "pid")));
        JsonObject o = obj("zoneId", num(p, "id"), "zoneMemberId", str(a, "memb_memberid"), "zoneMemberNickName", str(a, "memb_nickname"),
                "zoneMemberHeadURL", str(a, "memb_url"), "zoneMemberSchoolName", str(s.school(num(a, "memb_schoolid")), "schoolname"),
                "zoneContent", str(p, "content"), "zoneDateTime", str(p, "time"), "zoneDateString", ago(str(p, "time")), "zoneAddress", str(p, "address"),
                "zone_likecount", loves.size(), "LoveState", liked ? 1 : 0, "ImgUrls", p.get("imgs"), "ZoneLoveList", loves, "ZoneCommentList", comments);
        if (!group) return o;
        JsonObject g = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            String k = e.getKey();
            g.add(k.equals("zoneId") ? "zociId" : k.startsWith("zone") && !k.equals("zoneDateString") ? "zoneCircle" + k.substring(4) : k, e.getValue());
        }
        return g;
    }

    static String ago(String time) {
        try {
            long min = (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime()) / 60000;
            return min < 1 ? "刚刚" : min < 60 ? min + "分钟前" : min < 1440 ? min / 60 + "小时前" : time.substring(0, 10);
        } catch (ParseException e) {
            return time;
        }
    }

    // ---- groups

    static JsonObject group(BackendServer s, int id) {
        JsonObject g = s.find("groups", "inci_id", id);
        if (g == null) throw new Fail("兴趣圈不存在");
        return g;
    }

    /** Groups in the hot-list shape (inciId ...) or, for search, the table's own inci_* shape. */
    static JsonArray groups(BackendServer s, JsonArray l, boolean search) {
        JsonArray out = new JsonArray();
        for (JsonElement e : l) {
            JsonObject g = e.getAsJsonObject();
            int members = g.getAsJsonArray("_members").size(), posts = s.where("posts", p -> eq(p, "inci", num(g, "inci_id"))).size();
            if (search) {
                JsonObject o = pub(g);
                put(o, "inci_membcount", members);
                put(o, "inci_zonecount", "" + posts);
                put(o, "inci_membname", str(s.byId(str(g, "inci_memberid")), "memb_nickname"));
                put(o, "inci_zonename", str(g, "inci_name"));
                out.add(o);
            } else
                out.add(obj("inciId", num(g, "inci_id"), "inciName", str(g, "inci_name"), "inciUrl", str(g, "inci_url"), "inciMembCount", members, "inciZoneCount", posts));
        }
        return out;
    }

    static JsonArray members(BackendServer s, JsonObject g) {
        JsonArray out = new JsonArray();
        for (JsonElement id : g.getAsJsonArray("_members")) {
            JsonObject m = s.byId(id.getAsString());
            out.add(obj("icme_id", num(m, "memb_id"), "membId", str(m, "memb_memberid"), "headUrl", str(m, "memb_url"), "memb_nickname", str(m, "memb_nickname"),
                    "memb_sex", num(m, "memb_sex"), "schoolname", str(s.school(num(m, "memb_schoolid")), "schoolname")));
        }
        return out;
    }

    // ---- members

    static JsonArray flowers(BackendServer s, Req r, JsonArray l) {
        String me = r.myId();
        JsonArray out = new JsonArray();
        for (JsonElement e : l) {
            JsonObject m = e.getAsJsonObject(), o = pick(m, "memb_memberid", "memb_nickname", "memb_url", "memb_sex");
            String id = str(m, "memb_memberid");
            put(o, "memb_showtop", 0);
            put(o, "loco_count", s.where("memberLikes", x -> eq(x, "to", id)).size());
            put(o, "IsClick", s.likes(me, id) ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    static JsonArray nearby(BackendServer s, JsonObject me, List<JsonObject> l) {
        double lat = Double.parseDouble(str(me, "memb_latitude")), lng = Double.parseDouble(str(me, "memb_longitude"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : l) {
            if (str(m, "memb_latitude").isEmpty()) continue;
            double la = Double.parseDouble(str(m, "memb_latitude")), ln = Double.parseDouble(str(m, "memb_longitude"));
            double d = 6371000 * 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(Math.toRadians(la - lat) / 2), 2)
                    + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(la)) * Math.pow(Math.sin(Math.toRadians(ln - lng) / 2), 2)));
            out.add(obj("member_id", str(m, "memb_memberid"), "MemberId", str(m, "memb_memberid"), "Sex", num(m, "memb_sex"), "HeadURL", str(m, "memb_url"),
                    "RealName", str(m, "memb_nickname"), "Longitude", ln, "Latitude", la, "Distance", Math.round(d)));
        }
        out.sort(Comparator.comparingDouble(o -> o.get("Distance").getAsDouble()));
        return arr(out);
    }

    /** Members in the like/visitor list shape; visits (same order) give the visit times. */
    static List<JsonObject> people(BackendServer s, String me, List<JsonObject> l, List<JsonObject> visits) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < l.size(); i++) {
            JsonObject o = pick(s.view(l.get(i)), "memb_memberid", "memb_nickname", "memb_url", "memb_sex", "memb_schoolid", "memb_birthday", "school_name");
            put(o, "is_friend", s.friends(me, str(l.get(i), "memb_memberid")));
            if (visits != null) put(o, "visi_datetime", str(visits.get(i), "visi_datetime"));
            out.add(o);
        }
        return out;
    }

    static void befriend(BackendServer s, String a, String b, int source) {
        JsonObject m = s.byId(b);
        s.table("friends").add(obj("frie_id", s.nextId(), "frie_memberid", a, "frie_friendmembid", b, "frie_nickname", str(m, "memb_nickname"),
                "frie_isshield", 0, "frie_isdel", 0, "frie_addtime", now(), "frie_source", source));
    }

    static List<JsonObject> friendsOf(BackendServer s, String me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : newest(s.where("friends", f -> eq(f, "frie_memberid", me)))) {
            JsonObject o = f.deepCopy();
            put(o, "memb_url", str(s.byId(str(f, "frie_friendmembid")), "memb_url"));
            out.add(o);
        }
        return out;
    }

    static List<JsonObject> tribesOf(BackendServer s, String me) {
        return s.where("tribes", t -> in(t, me));
    }

    static boolean in(JsonObject t, String me) {
        return t.getAsJsonArray("_members").contains(strings(me).get(0));
    }

    static JsonObject tribe(BackendServer s, Req r) {
        JsonObject t = s.find("tribes", "id", r.need("缺少群号", "TribeId"));
        if (t == null) throw new Fail("群不存在");
        return t;
    }
}
