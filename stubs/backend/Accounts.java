// Stand-in for the app's own server (not to be had): accounts, SMS codes, profiles, file upload, version,
// user center (red-people applications and activations, juniors, notices) and messages.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.BackendServer.*;

class Accounts {
    static void install(BackendServer s) {
        // ---- LoginService
        s.on("/api/Login/UserLogin", r -> {
            JsonObject m = s.member(r.need("请输入手机号", "Mobile"));
            if (m == null || !pwdOk(r.s("Password"), str(m, "_pwd"))) throw new Fail("手机号或密码错误");
            String token = UUID.randomUUID().toString().replace("-", "");
            s.tokens.values().remove(m);
            s.tokens.put(token, m);
            m.addProperty("_token", token);
            put(m, "memb_lastlogintime", now());
            s.lastLogin = m;
            if (str(m, "memb_qrcode").isEmpty()) put(m, "memb_qrcode", qrcode(s, str(m, "memb_memberid")));
            JsonObject sc = s.school(num(m, "memb_schoolid")), wifi = Wifi.defaultAccount(s, str(m, "memb_memberid"));
            r.msg = "登录成功";
            return obj("token", token, "memberId", str(m, "memb_memberid"), "IsPerfect", num(m, "_perfect") == 1,
                    "isSetPayPwd", !str(m, "_paypwd").isEmpty(), "memb_roleidstr", str(m, "memb_roleidstr"), "roleoperator", str(m, "roleoperator"),
                    "headUrl", str(m, "memb_url"), "nickName", str(m, "memb_nickname"), "consumptionMonth", 0,
                    "newNetPlayAccount", str(wifi, "npno_netaccount"), "newNetPlayPwd", str(wifi, "npno_netpwd"),
                    "memb_qrcode", str(m, "memb_qrcode"), "schoolid", num(m, "memb_schoolid"),
                    "schoolLongitude", sc == null ? 0 : sc.get("lng"), "schoolLatitude", sc == null ? 0 : sc.get("lat"),
                    "operatorstr", tribe(s, str(m, "_operator")));
        });
        s.on("/api/Login/SendRegisterCode", r -> {
            if (s.member(r.need("请输入手机号", "mobile")) != null) throw new Fail("该手机号已注册");
            return sendCode(s, r);
        });
        s.on("/api/Login/SendForgetCode", r -> sendCode(s, registered(s, r)));
        s.on("/api/Login/SendPayCode", r -> sendCode(s, registered(s, r)));
        s.on("/api/Login/Register", r -> {
            String phone = r.need("请输入手机号", "Mobile");
            if (s.member(phone) != null) throw new Fail("该手机号已注册");
            checkCode(s, r);
            int id = s.nextId();
            JsonObject m = obj("memb_id", id, "memb_memberid", "M" + id, "memb_mobile", phone, "_pwd", r.need("请输入密码", "Pwd"),
                    "_perfect", 0, "_operator", r.s("operatortype"), "memb_nickname", phone.substring(Math.max(0, phone.length() - 4)),
                    "memb_url", "", "memb_sex", 0, "memb_roleid", 1, "memb_roleidstr", "1", "roleoperator", "", "mefi_redspoint", 0,
                    "memb_registertime", now(), "label_data", new JsonArray());
            s.table("members").add(m);
            r.msg = "注册成功";
            return obj("MemberId", str(m, "memb_memberid"));
        });
        s.on("/api/Login/ResetPassword", r -> {
            checkCode(s, registered(s, r)).addProperty("_pwd", r.need("请输入密码", "Pwd"));
            return null;
        });
        s.on("/api/Login/SetPayPassword", r -> {
            checkCode(s, registered(s, r)).addProperty("_paypwd", r.need("请输入密码", "Pwd"));
            return null;
        });

        // ---- UserInfoService, VersionService and the file service
        s.on("/SysFiles/FilesUpload", r -> {
            r.raw = true;
            List<String> urls = new ArrayList<>();
            String ext = r.s("fileSuffix").replaceAll("^.*\\.", "");
            for (String f : r.s("files").split("#"))
                if (!f.trim().isEmpty()) urls.add(store(s, Base64.getMimeDecoder().decode(f.substring(f.indexOf(',') + 1)), ext));
            for (Map.Entry<String, byte[]> p : r.parts.entrySet()) urls.add(store(s, p.getValue(), p.getKey().replaceAll("^.*\\.", "")));
            if (urls.isEmpty()) return obj("ret_code", "20", "filePath", null);
            return obj("ret_code", "10", "filePath", String.join(",", urls));
        });
        s.on("/api/Security/GetDictLableList", r -> arr(s.where("tags", t -> num(t, "dila_isdel") == 0)));
        s.on("/api/Security/SchoolDataList", r -> {
            String p = r.s("province"), c = r.s("city"), n = r.s("schoolName");
            List<JsonObject> out = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (JsonObject sc : s.table("schools")) {
                String key = !n.isEmpty() ? str(sc, "id") : !c.isEmpty() ? str(sc, "schoolname") : !p.isEmpty() ? str(sc, "schoolcity") : str(sc, "schoolprovince");
                boolean in = !n.isEmpty() ? eq(sc, "schoolname", n) : !c.isEmpty() ? eq(sc, "schoolcity", c) : p.isEmpty() || eq(sc, "schoolprovince", p);
                if (in && !seen.contains(key)) {
                    seen.add(key);
                    out.add(pick(sc, "id", "schoolprovince", "schoolcity", "schoolname", "schoollocate", "savestarttime", "saveendtime", "isopenautewifi"));
                }
            }
            return arr(out);
        });
        s.on("/api/Security/RegisterMemberSecond", r -> {
            JsonObject m = s.other(r.need("缺少会员编号", "MemberId"));
            if (s.school(r.i("SchoolId")) == null) throw new Fail("请选择学校");
            put(m, "memb_nickname", r.need("请输入昵称", "RealName"));
            put(m, "memb_realname", r.s("RealName"));
            put(m, "memb_sex", r.i("Sex"));
            put(m, "memb_url", r.s("HeadURL"));
            for (String f : new String[]{"Province", "City", "Country"}) put(m, "memb_" + f.toLowerCase() + "id", r.i(f + "Id"));
            put(m, "memb_schoolid", r.i("SchoolId"));
            put(m, "memb_intoyear", r.i("IntoYear"));
            put(m, "label_data", labels(m, r.get("HobbyList")));
            if (str(m, "_operator").isEmpty()) put(m, "_operator", str(list(s.school(r.i("SchoolId")).get("operators")).get(0), "operavalue"));
            put(m, "_perfect", 1);
            r.msg = "资料已完善";
            return new JsonObject();
        });
        s.on("/api/Security/DetectionNewVersion", r -> {
            JsonObject v = s.table("version").get(0);
            boolean newer = compare(str(v, "Version"), r.s("AppVer")) > 0;
            return obj("IsDown", newer ? 1 : 0, "Version", str(v, "Version"), "DownUrl", str(v, "DownUrl"), "Desc", str(v, "Desc"));
        });

        // ---- UserCenterService and UserHomeService
        s.on("/api/Personal/GetOwnMessage", r -> profile(s, r.me(), r.me()));
        s.on("/api/Personal/GetPersonalMessage", r -> {
            JsonObject m = s.other(r.s("MemberId")), me = r.me();
            if (m != me) s.table("visits").add(obj("from", str(me, "memb_memberid"), "to", str(m, "memb_memberid"), "visi_datetime", now()));
            return profile(s, m, me);
        });
        s.on("/api/Personal/GetTopPersonalMessage", r -> {
            JsonObject m = r.me();
            return obj("Amount", num(m, "mefi_redspoint") / 10.0, "memb_roleid", num(m, "memb_roleid"), "memb_url", str(m, "memb_url"),
                    "memb_sex", num(m, "memb_sex"), "memb_nickname", str(m, "memb_nickname"));
        });
        s.on("/api/Personal/GetPersonalZoneImgMessage", r -> {
            String id = s.other(r.s("MemberId")).get("memb_memberid").getAsString();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : Social.newest(s.where("posts", p -> eq(p, "memberId", id) && num(p, "inci") == 0)))
                for (JsonElement u : p.getAsJsonArray("imgs"))
                    out.add(obj("zoim_id", out.size() + 1, "zoim_memberid", id, "zoim_zoneid", num(p, "id"), "zoim_imgurl", u.getAsString(),
                            "zoim_sort", out.size(), "zoim_state", 1, "zoim_isrecommend", 0, "zoim_likecount", Social.likeCount(s, p), "zoim_time", str(p, "time")));
            int n = r.i("Rows");
            return arr(n > 0 && out.size() > n ? out.subList(0, n) : out);
        });
        s.on("/api/Personal/GetPersonalZoneMessage", r -> {
            String id = s.other(r.s("MemberId")).get("memb_memberid").getAsString();
            List<JsonObject> l = Social.newest(s.where("posts", p -> eq(p, "memberId", id) && num(p, "inci") == 0));
            if (l.isEmpty()) return new JsonObject();
            JsonObject p = l.get(0);
            return obj("zone_id", num(p, "id"), "zone_memberid", id, "zone_content", str(p, "content"), "zone_likecount", Social.likeCount(s, p),
                    "zone_commentcount", s.where("comments", c -> eq(c, "post", num(p, "id"))).size(), "zone_sharecount", 0,
                    "zone_imgcount", p.getAsJsonArray("imgs").size(), "zone_datetime", str(p, "time"), "zone_address", str(p, "address"),
                    "zone_longitude", p.get("lng"), "zone_latitude", p.get("lat"), "zone_istop", 0, "zone_state", "1");
        });
        s.on("/api/Personal/ReportOptions", r -> arr(s.where("reportOptions", o -> num(o, "dire_state") == 1)));
        s.on("/api/Personal/EditOnlyHeadUrl", r -> {
            put(r.me(), "memb_url", r.need("请上传头像", "memb_url"));
            return null;
        });
        s.on("/api/Personal/EditOwnMessage", r -> {
            JsonObject m = r.me();
            for (Map.Entry<String, JsonElement> e : r.in.entrySet()) {
                String k = e.getKey();
                if ((k.startsWith("memb_") || k.startsWith("meex_") || k.endsWith("_name") && !k.startsWith("school")) && !e.getValue().isJsonNull()
                        && !k.matches("memb_(memberid|mobile|roleid|password)"))
                    m.add(k, e.getValue());
            }
            for (String f : new String[]{"province", "city", "country"})
                put(m, f + "_name", str(s.find("areas", "id", num(m, "memb_" + f + "id")), "name"));
            if (r.get("label_data") != null && r.get("label_data").isJsonArray()) m.add("label_data", r.get("label_data"));
            r.msg = "保存成功";
            return null;
        });
        s.on("/api/Personal/GetLevelList", r -> {
            int me = num(r.me(), "memb_id"), role = r.i("roleId");
            return r.page(map(s, s.where("members", m -> num(m, "memb_parentid") == me && (role == 0 || num(m, "memb_roleid") == role))));
        });
        s.on("/api/ActiveManage/RedsApplyEdit", r -> {
            JsonObject m = r.me();
            String me = str(m, "memb_memberid");
            if (!s.where("redApplies", a -> eq(a, "memb_memberid", me) && num(a, "applystate") == 0).isEmpty()) throw new Fail("您的申请正在审核中");
            int newRole = r.i("newroleid");
            if (newRole == num(m, "memb_roleid")) throw new Fail("您已是该身份");
            String[][] fields = {{"memb_realname", "realname"}, {"memb_sex", "sex"}, {"meex_cardid", "cardid"}, {"meex_major", "major"},
                    {"meex_Dormitory", "dormitory"}, {"meex_RoomNo", "dormitoryroomno"}, {"meex_stuno", "stuno"}, {"meex_cardidurl", "cardidpicture"},
                    {"meex_stucardurl", "stucardpicture"}, {"meex_alipayaccount", "alipayaccount"}, {"meex_alipayname", "alipayaname"}};
            for (String[] f : fields) put(m, f[0], r.s(f[1]));
            String handler = r.s("schoolsupervisor");
            JsonObject sup = s.byId(handler);
            if (sup == null) throw new Fail("请选择校园督导");
            s.table("redApplies").add(obj("id", s.nextId(), "memb_memberid", me, "oldroleid", num(m, "memb_roleid"), "newroleid", newRole,
                    "applytime", now(), "applystate", 0, "istransfer", 0, "_handler", handler, "manage_nickname", str(sup, "memb_nickname")));
            r.msg = "申请已提交";
            return null;
        });
        s.on("/api/ActiveManage/GetSchoolSupervisorByMember", r -> {
            JsonObject m = s.other(r.s("memberid"));
            String me = r.myId();
            return arr(pickAll(supervisors(s, m), me));
        });
        s.on("/api/ActiveManage/GetSchoolSupervisor", r -> arr(pickAll(supervisors(s, r.me()), "")));
        s.on("/api/ActiveManage/RedsApplyList", r -> {
            String me = r.myId();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : Social.newest(s.where("redApplies", a -> eq(a, "_handler", me)))) {
                JsonObject o = s.view(s.byId(str(a, "memb_memberid")));
                for (Map.Entry<String, JsonElement> e : pub(a).entrySet()) o.add(e.getKey(), e.getValue());
                out.add(o);
            }
            return r.page(out);
        });
        s.on("/api/ActiveManage/ApplyCount", r -> {
            String me = r.myId();
            return obj("count", s.where("redApplies", a -> eq(a, "_handler", me) && num(a, "applystate") == 0).size());
        });
        s.on("/api/ActiveManage/GetMemberInfoByReds", r -> {
            JsonObject m = s.other(r.s("id")), a = null;
            for (JsonObject x : s.where("redApplies", x -> eq(x, "memb_memberid", str(m, "memb_memberid"))))
                if (r.s("aid").isEmpty() || eq(x, "id", r.s("aid"))) a = x;
            JsonObject o = new JsonObject();
            for (String f : new String[]{"memb_realname", "memb_mobile", "meex_stuno", "memb_sex", "meex_major", "meex_RoomNo", "meex_Dormitory", "meex_cardidurl",
                    "meex_cardid", "meex_alipayname", "meex_alipayaccount", "meex_stucardurl", "memb_roleid"}) put(o, f, str(m, f));
            put(o, "applystate", a == null ? -2 : num(a, "applystate"));
            put(o, "newroleid", num(a, "newroleid"));
            put(o, "managername", str(a, "manage_nickname"));
            return o;
        });
        s.on("/api/ActiveManage/GetCaptainMessage", r -> {
            int school = num(r.me(), "memb_schoolid");
            return arr(map(s, s.where("members", m -> num(m, "memb_roleid") == 3 && num(m, "memb_schoolid") == school)));
        });
        s.on("/api/ActiveManage/AuditApply", r -> {
            JsonObject a = apply(s, r);
            int state = r.i("AuditState");
            if (state != 1 && state != -1) throw new Fail("审核状态错误");
            put(a, "applystate", state);
            put(a, "remark", r.s("Remark"));
            JsonObject m = s.byId(str(a, "memb_memberid"));
            if (state == 1) {
                put(m, "memb_roleid", num(a, "newroleid"));
                put(m, "memb_roleidstr", str(a, "newroleid"));
                put(m, "memb_parentid", r.i("ParentId") == 0 ? num(r.me(), "memb_id") : r.i("ParentId"));
            }
            s.push(str(m, "memb_memberid"), "校咖申请", state == 1 ? "您的申请已通过" : "您的申请被拒绝：" + r.s("Remark"));
            return null;
        });
        s.on("/api/ActiveManage/TransferOrderByRed", r -> {
            JsonObject a = apply(s, r), to = s.other(r.need("请选择转单对象", "transfermemberid"));
            put(a, "_handler", str(to, "memb_memberid"));
            put(a, "istransfer", 1);
            put(a, "manage_nickname", str(to, "memb_nickname"));
            return null;
        });
        // red-person activation requests: each names its member and the superior who audits it (taa_shangji)
        s.on("/api/ActiveManage/ActivateApplyList", r -> {
            String me = r.myId();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : s.where("redActivates", a -> eq(a, "taa_shangji", me))) {
                JsonObject o = a.deepCopy(), m = s.byId(str(a, "taa_memberid"));
                String[][] fields = {{"taa_name", "memb_realname"}, {"taa_mobile", "memb_mobile"}, {"taa_schoolid", "memb_schoolid"}, {"taa_schoollation", "meex_stuno"},
                        {"taa_sushe", "meex_Dormitory"}, {"taa_room", "meex_RoomNo"}, {"taa_headimg", "memb_url"}};
                for (String[] f : fields) put(o, f[0], str(m, f[1]));
                put(o, "taa_schoolname", str(s.school(num(m, "memb_schoolid")), "schoolname"));
                out.add(o);
            }
            return r.page(out);
        });
        s.on("/api/ActiveManage/AuditActivateApply", r -> {
            JsonObject me = r.me(), a = s.find("redActivates", "taa_id", r.i("taa_id"));
            if (a == null || !eq(a, "taa_shangji", str(me, "memb_memberid"))) throw new Fail("申请不存在");
            if (num(a, "taa_shenhestate") != 0) throw new Fail("该申请已处理");
            int state = r.i("AuditState");
            if (state != 1 && state != -1) throw new Fail("审核状态错误");
            put(a, "taa_shenhestate", state);
            put(a, "taa_shenhetime", now());
            put(a, "taa_shenheuser", str(me, "memb_mobile"));
            put(a, "taa_shenheusername", str(me, "memb_realname"));
            put(a, "taa_jujuecontent", r.s("Remark"));
            if (state == 1) {
                JsonObject m = s.byId(str(a, "taa_memberid"));
                put(m, "memb_roleid", num(a, "taa_roleid"));
                put(m, "memb_roleidstr", str(a, "taa_roleid"));
            }
            return null;
        });
        s.on("/api/SearchMember/schoolInsideMemberList", r -> {
            JsonObject me = r.me();
            put(me, "memb_longitude", r.d("memb_longitude"));
            put(me, "memb_latitude", r.d("memb_latitude"));
            if (r.i("isOnlyZB") == 1) return new JsonArray();
            return Social.nearby(s, me, s.where("members", m -> m != me && num(m, "memb_schoolid") == num(me, "memb_schoolid")));
        });

        // ---- notices a manager publishes, and the member's messages
        s.on("/api/SchoolApi/GetAdministerSchoolList", r -> {
            JsonObject sc = s.school(num(r.me(), "memb_schoolid"));
            JsonArray out = new JsonArray();
            for (JsonObject x : s.where("schools", x -> eq(x, "schoolname", str(sc, "schoolname")))) out.add(pick(x, "id", "schoolname", "schoollocate"));
            return out;
        });
        s.on("/api/Notice/PublishInfo", r -> {
            JsonObject me = r.me(), sc = s.school(r.i("schoolid"));
            if (num(me, "memb_roleid") < 5) throw new Fail("您没有发布权限");
            if (sc == null) throw new Fail("请选择学校");
            String role = r.s("roldid"), content = r.need("请输入内容", "content");
            List<String> to = new ArrayList<>();
            for (JsonObject m : s.where("members", m -> num(m, "memb_schoolid") == r.i("schoolid") && (role.isEmpty() || role.equals("0") || eq(m, "memb_roleid", role))))
                to.add(str(m, "memb_memberid"));
            s.table("notices").add(obj("noti_id", s.nextId(), "noti_type", 1, "noti_manageid", str(me, "memb_memberid"), "noti_schoolid", r.i("schoolid"),
                    "noti_targetuser", role.isEmpty() ? 0 : Integer.parseInt(role), "noti_title", content.length() > 10 ? content.substring(0, 10) : content,
                    "noti_content", content, "noti_time", now(), "noti_pushtype", 1, "noti_receiverids", String.join(",", to), "noti_unreadids", String.join(",", to),
                    "noti_readids", "", "noti_istop", 0, "noti_state", 1, "noti_manage_name", str(me, "memb_nickname"),
                    "noti_school_range", str(sc, "schoolname") + str(sc, "schoollocate")));
            r.msg = "发布成功";
            return null;
        });
        s.on("/api/Notice/GetMyPublicNotice", r -> {
            String me = r.myId();
            return r.page(Social.newest(s.where("notices", n -> eq(n, "noti_manageid", me))));
        });
        s.on("/api/Notice/DeleteMyPubNotice", r -> {
            String me = r.myId();
            if (!s.table("notices").removeIf(n -> eq(n, "noti_id", r.i("id")) && eq(n, "noti_manageid", me))) throw new Fail("公告不存在");
            return null;
        });
        s.on("/api/Message/NoticeList", r -> {
            String me = r.myId();
            List<JsonObject> l = Social.newest(s.where("notices", n -> csv(n, "noti_receiverids").contains(me)));
            JsonArray page = r.page(l);
            for (JsonObject n : l) if (page.contains(n)) read(n, me);
            return urls(page.deepCopy());
        });
        s.on("/api/Message/PushList", r -> {
            String me = r.myId();
            JsonArray page = r.page(Social.newest(s.where("pushes", n -> eq(n, "noti_targetuser", me))));
            JsonArray out = new JsonArray();
            for (JsonElement e : page) {
                e.getAsJsonObject().addProperty("_read", true);
                out.add(pub(e.getAsJsonObject()));
            }
            return urls(out);
        });
        s.on("/api/Message/NoReadCount", r -> {
            String me = r.myId();
            return obj("syscount", s.where("notices", n -> csv(n, "noti_unreadids").contains(me)).size(),
                    "tuicount", s.where("pushes", n -> eq(n, "noti_targetuser", me) && !n.get("_read").getAsBoolean()).size());
        });
        s.on("/api/Message/DeletePushMsg", r -> {
            String me = r.myId();
            if (!s.table("pushes").removeIf(n -> eq(n, "noti_id", r.i("id")) && eq(n, "noti_targetuser", me))) throw new Fail("消息不存在");
            return null;
        });
    }

    static boolean pwdOk(String sent, String stored) {
        return !stored.isEmpty() && (sent.equals(stored) || sent.equalsIgnoreCase(md5(stored)));
    }

    static String md5(String t) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(t.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    static Object sendCode(BackendServer s, Req r) {
        String code = String.format("%06d", s.random.nextInt(1000000));
        s.codes.put(r.need("请输入手机号", "mobile"), code);
        System.out.println("backend stand-in: SMS code for " + r.s("mobile") + ": " + code);
        r.msg = "验证码已发送";
        return null;
    }

    static Req registered(BackendServer s, Req r) {
        if (s.member(r.need("请输入手机号", "mobile")) == null) throw new Fail("该手机号未注册");
        return r;
    }

    /** Checks and uses up the code sent to the request's phone; returns the member with that phone (may be null). */
    static JsonObject checkCode(BackendServer s, Req r) {
        String phone = r.need("请输入手机号", "Mobile"), code = s.codes.get(phone);
        if (code == null || !code.equals(r.s("VerifiCode"))) throw new Fail("验证码错误");
        s.codes.remove(phone);
        return s.member(phone);
    }

    static String tribe(BackendServer s, String operator) {
        return str(s.find("operatorNames", "value", operator), "tribe");
    }

    static String store(BackendServer s, byte[] data, String ext) {
        String path = "/SysFiles/Files/" + s.nextId() + "." + (ext.isEmpty() ? "png" : ext);
        s.files.put(path, data);
        return s.url() + path.substring(1);
    }

    /** The member's QR code (text "memberid=" + id, as the scanner reads it), a PNG the stand-in serves. */
    static String qrcode(BackendServer s, String id) {
        try {
            com.google.zxing.common.BitMatrix q = new com.google.zxing.qrcode.QRCodeWriter().encode("memberid=" + id, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(300, 300, java.awt.image.BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < 300; y++) for (int x = 0; x < 300; x++) img.setRGB(x, y, q.get(x, y) ? 0 : 0xffffff);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            s.files.put("/SysFiles/Qrcode/" + id + ".png", out.toByteArray());
            return s.url() + "SysFiles/Qrcode/" + id + ".png";
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static JsonArray labels(JsonObject m, JsonElement hobbies) {
        JsonArray out = new JsonArray();
        for (JsonObject h : list(hobbies))
            out.add(obj("mela_id", out.size() + 1, "mela_membid", str(m, "memb_memberid"), "mela_lableid", num(h, "DilaId"),
                    "mela_lablename", str(h, "DilaName"), "mela_addtime", now()));
        return out;
    }

    static int compare(String a, String b) {
        String[] x = a.replaceAll("[^0-9.]", "").split("\\."), y = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return p - q;
        }
        return 0;
    }

    static JsonObject profile(BackendServer s, JsonObject m, JsonObject viewer) {
        JsonObject o = s.view(m);
        String id = str(m, "memb_memberid"), me = str(viewer, "memb_memberid");
        put(o, "love_count", s.where("memberLikes", l -> eq(l, "to", id)).size());
        put(o, "friend_count", s.where("friends", f -> eq(f, "frie_memberid", id)).size());
        put(o, "zone_count", s.where("posts", p -> eq(p, "memberId", id) && num(p, "inci") == 0).size());
        put(o, "is_friend", s.friends(me, id) ? 1 : 0);
        put(o, "IsClick", s.likes(me, id) ? 1 : 0);
        return o;
    }

    static List<JsonObject> map(BackendServer s, List<JsonObject> members) {
        List<JsonObject> a = new ArrayList<>();
        for (JsonObject m : members) a.add(s.view(m));
        return a;
    }

    static List<JsonObject> supervisors(BackendServer s, JsonObject of) {
        return s.where("members", m -> eq(m, "roleoperator", "priribex") && num(m, "memb_schoolid") == num(of, "memb_schoolid"));
    }

    static List<JsonObject> pickAll(List<JsonObject> members, String except) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : members) if (!eq(m, "memb_memberid", except)) out.add(pick(m, "memb_memberid", "memb_realname"));
        return out;
    }

    static JsonObject apply(BackendServer s, Req r) {
        String me = r.myId();
        JsonObject a = s.find("redApplies", "id", r.i("ApplyId"));
        if (a == null || !eq(a, "_handler", me)) throw new Fail("申请不存在");
        if (num(a, "applystate") != 0) throw new Fail("该申请已处理");
        return a;
    }

    static List<String> csv(JsonObject o, String f) {
        List<String> l = new ArrayList<>();
        for (String x : str(o, f).split(",")) if (!x.isEmpty()) l.add(x);
        return l;
    }

    /** Gives each message of the list the address of its page. */
    static JsonArray urls(JsonArray l) {
        for (JsonElement e : l) put(e.getAsJsonObject(), "noti_url", "http://wap.college.example/Message/Detail?id=" + num(e.getAsJsonObject(), "noti_id"));
        return l;
    }

    static void read(JsonObject n, String me) {
        List<String> unread = csv(n, "noti_unreadids"), read = csv(n, "noti_readids");
        if (unread.remove(me)) read.add(me);
        put(n, "noti_unreadids", String.join(",", unread));
        put(n, "noti_readids", String.join(",", read));
    }
}
