// Stand-in for the app's own server (not to be had): the treasure hunt, marks of the member's school and a
// draw at each: a prize while the mark's prizes last, one draw per member and mark.
package backend;

import com.google.gson.JsonObject;

import static backend.BackendServer.*;

class Treasure {
    static void install(BackendServer s) {
        s.on("/api/Treasure/GetTreasureMarkList", r -> {
            int school = num(r.me(), "memb_schoolid");
            return arr(s.where("treasureMarks", m -> num(m, "sere_schoolid") == school && num(m, "sere_state") == 1));
        });
        s.on("/api/Treasure/GetTreasureMarkDetails", r -> mark(s, r));
        s.on("/api/Treasure/CollectTreasureMark", r -> {
            JsonObject m = mark(s, r);
            String me = r.myId();
            if (s.find("treasureDraws", "key", me + "/" + num(m, "sere_id")) != null) throw new Fail("您已在此处抽过奖");
            s.table("treasureDraws").add(obj("key", me + "/" + num(m, "sere_id"), "time", now()));
            int hits = num(m, "sere_counthit");
            if (num(m, "sere_istrueprize") != 1 || hits >= num(m, "sere_count")) throw new Fail("很遗憾，未中奖");
            put(m, "sere_counthit", String.valueOf(hits + 1));
            r.msg = "恭喜您，中奖啦";
            return null;
        });
    }

    static JsonObject mark(BackendServer s, Req r) {
        JsonObject m = s.find("treasureMarks", "sere_id", r.i("sere_id"));
        if (m == null) throw new Fail("标记不存在");
        return m;
    }
}
