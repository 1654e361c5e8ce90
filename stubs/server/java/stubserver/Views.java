// Part of the stand-in for the app's backend: the JSON shapes of users and students that several areas answer with.
package stubserver;

import static stubserver.Req.obj;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Builds the app's model shapes (UserProfile, LoginSession, StudentDetail, StudentSummary, ...) from the store. */
final class Views {
    private Views() { }

    static Map<String, Object> session(Store.User u, String token) {
        return obj("avatar", u.avatar, "birthday", u.birthday, "createtime", u.createtime, "expires_in", 2592000, "expiretime", Store.now() + 2592000,
                "gender", u.gender, "group_id", u.group, "id", u.id, "mobile", u.mobile, "nickname", u.nickname, "token", token, "user_id", u.id,
                "username", u.mobile, "weixin", u.wx, "zfb", u.zfbAccount);
    }

    static Map<String, Object> dealerProduct(Store st, int level) {
        for (var e : st.seed.getAsJsonArray("dealer_products")) {
            var o = e.getAsJsonObject();
            if (o.get("id").getAsInt() == level) return obj("id", level, "name", o.get("name").getAsString(), "contract", o.get("contract").getAsInt(),
                    "price", o.get("price").getAsString(), "rate", o.get("rate").getAsString(), "desc", o.get("desc").getAsString());
        }
        return null;
    }

    static Map<String, Object> profile(Store st, Store.User u) {
        Store.Team t = u.group == Store.STUDENT ? st.teamOf(u.id) : st.teamsOf(u.id).stream().findFirst().orElse(null);
        List<Integer> gs = st.guardiansOf(u.id);
        Map<String, Object> dp = u.dealer > 0 ? dealerProduct(st, u.dealer) : null;
        int total = dp == null ? 0 : (Integer) dp.get("contract");
        double today = 0, sum = 0;
        for (Store.Ledger l : st.ledger) if (l.userId == u.id && l.money > 0) { sum += l.money; if (Store.time(l.createtime).startsWith(Store.today())) today += l.money; }
        Store.User vs = u.vipStudent > 0 ? st.user(u.vipStudent) : null;
        return obj("avatar", u.avatar, "back_image", u.backImage, "birthday", u.birthday, "dealer_name", dp == null ? "" : dp.get("name"),
                "dealer_remain_number", Math.max(0, total - u.dealerUsed), "dealer_total_number", total, "dealer_use_number", u.dealerUsed,
                "expiretime", u.vipTime > 0 ? u.vipTime : null, "family", gs.isEmpty() ? null : member(st, u.id, gs.get(0)), "gender", u.gender,
                "grade", t == null ? null : obj("id", String.valueOf(t.gradeId), "name", t.grade), "grade_id", t == null ? "" : String.valueOf(t.gradeId),
                "group_id", u.group, "id", String.valueOf(u.id), "invite_code", u.inviteCode, "is_bind_alipay", u.zfbAccount.isEmpty() ? 0 : 1,
                "is_bind_family", gs.isEmpty() ? 0 : 1, "is_bind_wechat", u.wx.isEmpty() ? 0 : 1, "is_dealer", u.dealer, "is_history_dealer", u.historyDealer,
                "is_privilege", u.privilege, "is_vip", u.vip() ? 1 : 0, "money", money(u.money), "nickname", u.nickname, "reading", u.group == Store.STUDENT ? reading(u) : null,
                "realname", u.realname, "school", t == null ? null : obj("id", String.valueOf(t.schoolId), "name", t.school), "student_type", u.studentType,
                "team", t == null ? null : obj("id", String.valueOf(t.id), "name", t.name), "today_money", money(today), "total_money", money(sum),
                "username", u.mobile, "vip_student", vs == null ? null : obj("id", vs.id, "nickname", vs.nickname), "vip_time", u.vipTime == 0 ? null : u.vipTime);
    }

    static String money(double d) { return String.format("%.2f", d); }
    static String reading(Store.User u) { return u.studentType == 0 ? "住校生" : "走读生"; }

    /** FamilyMember: a guardian of a student, with the relation the guardian has. */
    static Map<String, Object> member(Store st, int studentId, int parentId) {
        Store.User p = st.user(parentId);
        Store.Guard g = st.guard(studentId, parentId);
        return p == null ? null : obj("user_id", String.valueOf(p.id), "username", p.mobile, "nickname", g != null && g.name != null ? g.name : p.nickname,
                "relation", g == null ? "" : g.relation);
    }

    /** ClassInfo: id, name and the class teacher (owner). */
    static Map<String, Object> classInfo(Store st, Store.Team t, int id, String name) {
        Store.User o = st.user(t.ownerId);
        return obj("id", id, "name", name, "teacher", o == null ? null : obj("id", o.id, "nickname", o.nickname, "url", o.avatar, "username", o.mobile));
    }

    /** StudentDetail; its family is the responsible (first) guardian, whom the app compares with the viewer. */
    static Map<String, Object> studentDetail(Store st, SocketHub hub, Store.User s, int viewer) {
        Store.Team t = st.teamOf(s.id);
        List<Integer> gs = st.guardiansOf(s.id);
        int tomatoes = 0;
        for (Store.Use x : st.uses) if (x.userId == s.id && x.kind.equals("tomato") && x.date.equals(Store.today())) tomatoes++;
        return obj("id", String.valueOf(s.id), "avatar", s.avatar, "nickname", s.nickname, "gender", s.gender, "birthday", s.birthday, "reading", reading(s),
                "student_type", s.studentType, "grade_id", t == null ? null : String.valueOf(t.gradeId), "online", hub.online(s.id) ? 1 : 0,
                "mode", String.valueOf(mode(st, s.id)), "family", gs.isEmpty() ? null : member(st, s.id, gs.get(0)),
                "school", t == null ? null : classInfo(st, t, t.schoolId, t.school), "grade", t == null ? null : classInfo(st, t, t.gradeId, t.grade),
                "team", t == null ? null : classInfo(st, t, t.id, t.name), "is_vip", s.vip() ? 1 : 0, "url", s.avatar, "vip_time", vipEnd(s),
                "tuition_time", "", "mobile", s.mobile, "tomato_number", String.valueOf(tomatoes));
    }

    /** A student's VIP end as the student views give it: a date text, or "-1" for ever. */
    static String vipEnd(Store.User s) { return s.vipTime == 0 ? null : s.vipTime == -1 ? "-1" : Store.time(s.vipTime); }

    static Map<String, Object> studentSummary(Store st, SocketHub hub, Store.User s) {
        Store.Team t = st.teamOf(s.id);
        List<Object> fam = new ArrayList<>();
        for (int g : st.guardiansOf(s.id)) fam.add(member(st, s.id, g));
        return obj("id", s.id, "username", s.mobile, "nickname", s.nickname, "avatar", s.avatar, "gender", s.gender, "birthday", s.birthday,
                "student_type", s.studentType, "is_vip", s.vip() ? 1 : 0, "vip_time", vipEnd(s), "mode", mode(st, s.id),
                "online", hub.online(s.id) ? 1 : 0, "school", t == null ? null : classInfo(st, t, t.schoolId, t.school),
                "grade", t == null ? null : classInfo(st, t, t.gradeId, t.grade), "team", t == null ? null : classInfo(st, t, t.id, t.name), "family", fam);
    }

    /** A student's rest slots for a day from the class, the family and the student, each marked with who set it. */
    static List<Map<String, Object>> slots(Store st, int sid, LocalDate d, boolean weeklyOnly) {
        List<Map<String, Object>> out = new ArrayList<>();
        Store.Team t = st.teamOf(sid);
        if (t != null) add(out, Store.slots(st.scheds.get("team:" + t.id + ":0"), d, weeklyOnly), "teacher");
        add(out, Store.slots(st.scheds.get("family:" + sid), d, weeklyOnly), "family");
        add(out, Store.slots(st.scheds.get("student:" + sid), d, weeklyOnly), "student");
        out.sort((a, b) -> ((String) a.get("start_time")).compareTo((String) b.get("start_time")));
        return out;
    }

    static void add(List<Map<String, Object>> out, List<Store.Slot> slots, String from) {
        for (Store.Slot s : slots) out.add(slot(s, from));
    }

    static Map<String, Object> slot(Store.Slot s, String from) {
        return obj("from", from, "start_time", s.start_time, "end_time", s.end_time, "mode", s.mode, "title", s.title);
    }

    static LocalTime clock(String hm) {
        String[] p = hm.trim().split(":");
        int h = Integer.parseInt(p[0]), m = p.length > 1 ? Integer.parseInt(p[1]) : 0;
        return h >= 24 ? LocalTime.MAX : LocalTime.of(h, m);
    }

    /** The mode a student is in now: a running task, else a rest slot with a mode, else leave (5), else 0. */
    static int mode(Store st, int sid) {
        LocalDateTime now = LocalDateTime.now();
        LocalTime t = now.toLocalTime();
        for (Store.Task k : st.tasks.values())
            if (k.userId == sid && TaskApi.on(k, now.toLocalDate()) && !k.done.containsKey(Store.today()) && within(t, k.start, k.end)) return k.mode;
        for (Map<String, Object> s : slots(st, sid, now.toLocalDate(), false)) {
            int m = parseInt((String) s.get("mode"));
            if (m > 0 && within(t, (String) s.get("start_time"), (String) s.get("end_time"))) return m;
        }
        return st.leaveOn(sid, now) != null ? 5 : 0;
    }

    static boolean within(LocalTime t, String a, String b) {
        try { return !t.isBefore(clock(a)) && t.isBefore(clock(b)); } catch (RuntimeException e) { return false; }
    }

    static int parseInt(String s) { try { return s == null ? 0 : (int) Double.parseDouble(s); } catch (NumberFormatException e) { return 0; } }

    /** Minutes as the app shows them: "1小时5分" or "5分". */
    static String minutes(long seconds) {
        long m = seconds / 60;
        return m >= 60 ? (m / 60) + "小时" + (m % 60) + "分" : m + "分";
    }
}
