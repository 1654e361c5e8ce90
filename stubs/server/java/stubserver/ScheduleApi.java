// Part of the stand-in for the app's backend: white-listed apps with their approvals, and rest schedules.
package stubserver;

import static stubserver.Req.fail;
import static stubserver.Req.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Own and supervised white-lists, their review, and the student, family and class rest schedules. */
final class ScheduleApi {
    private final Store st;
    private final SocketHub hub;

    ScheduleApi(StandInServer s) {
        st = s.store();
        hub = s.hub;
        s.on("api/user/white", q -> {
            Store.User u = q.me();
            String type = q.s("type");
            int status = q.i("status", Integer.MIN_VALUE);
            List<Object> l = new ArrayList<>();
            for (Store.WhiteApp a : st.whites.values())
                if (a.userId == u.id && (type == null || a.type.equals(type)) && (status == Integer.MIN_VALUE || a.status == status)) l.add(app(a));
            return l;
        });
        s.on("api/user/whitecreate", this::whiteCreate);
        s.on("api/user/whitedelete", q -> {
            Store.WhiteApp a = st.whites.get(q.needInt("id"));
            if (a == null || a.userId != q.me().id) throw fail("应用不存在");
            st.whites.remove(a.id);
            q.msg = "删除成功";
            return obj();
        });
        for (String who : new String[]{"family", "teacher"}) {
            boolean teacher = who.equals("teacher");
            s.on("api/" + who + "/white", q -> {
                Store.User stu = watched(q, st.user(q.needInt("student_id")), teacher);
                List<Object> list = new ArrayList<>(), apply = new ArrayList<>();
                for (Store.WhiteApp a : st.whites.values()) if (a.userId == stu.id) (a.status == 0 ? apply : a.status == 1 ? list : new ArrayList<>()).add(app(a));
                return obj("apply_list", apply, "list", list);
            });
            s.on("api/" + who + "/whiteaudit", q -> {
                Store.WhiteApp a = st.whites.get(q.needInt("id"));
                if (a == null) throw fail("申请不存在");
                watched(q, st.user(a.userId), teacher);
                if (a.status != 0) throw fail("该申请已处理");
                int status = q.needInt("status");
                if (status != 1 && status != -1) throw fail("参数格式错误：status");
                a.status = status; a.remark = q.s("remark", ""); a.auditBy = q.me().id;
                st.message(a.userId, "白名单应用「" + a.name + "」" + (status == 1 ? "已通过审核" : "未通过审核" + (a.remark.isEmpty() ? "" : "：" + a.remark)));
                q.msg = status == 1 ? "已通过" : "已拒绝";
                return obj();
            });
            s.on("api/" + who + "/whitedelete", q -> {
                Store.WhiteApp a = st.whites.get(q.needInt("id"));
                if (a == null) throw fail("应用不存在");
                watched(q, st.user(a.userId), teacher);
                st.whites.remove(a.id);
                q.msg = "删除成功";
                return obj();
            });
        }
        s.on("api/study/schedule", q -> studentSchedule(q.me(), month(q)));
        s.on("api/study/restsave", q -> save(q, "student:" + q.me().id, List.of()));
        s.on("api/study/restdel", q -> del(q, "student:" + q.me().id));
        s.on("api/family/schedule", q -> studentSchedule(watched(q, st.user(q.needInt("student_id")), false), month(q)));
        s.on("api/family/restsave", q -> {
            Store.User stu = watched(q, st.user(q.needInt("student_id")), false);
            return save(q, "family:" + stu.id, List.of(stu.id));
        });
        s.on("api/family/restdel", q -> del(q, "family:" + watched(q, st.user(q.needInt("student_id")), false).id));
        s.on("api/teacher/schedule", q -> teamSchedule(team(q, false), month(q)));
        s.on("api/teacher/restsave", q -> {
            Store.Team t = team(q, true);
            int type = q.i("student_type", 0);
            return save(q, "team:" + t.id + ":" + type, type == 0 ? t.students : List.of());
        });
        s.on("api/teacher/restdel", q -> del(q, "team:" + team(q, true).id + ":" + q.i("student_type", 0)));
        s.on("api/teacher/restopensave", q -> {
            Store.Team t = team(q, true);
            String a = TaskApi.date(q.need("start_time")).toString(), b = q.s("end_time");
            if (b != null && TaskApi.date(b).isBefore(LocalDate.parse(a))) throw fail("结束日期需晚于开始日期");
            t.startTime = a; t.endTime = b == null ? "" : TaskApi.date(b).toString();
            q.msg = "设置成功";
            return obj();
        });
        s.on("api/teacher/calendarsave", q -> {
            int id = q.needInt("team_id");
            String date = TaskApi.date(q.need("date")).toString(), type = q.need("type");
            if (!List.of("上课日", "节假日", "周末").contains(type)) throw fail("类型错误");
            if (st.teams.containsKey(id)) team(q, true).dayTypes.put(date, type);
            else watched(q, st.user(id), false).dayTypes.put(date, type);
            q.msg = "设置成功";
            return obj();
        });
    }

    private Map<String, Object> app(Store.WhiteApp a) {
        Store.User u = st.user(a.userId);
        return obj("createtime", a.createtime, "id", String.valueOf(a.id), "image", a.image, "name", a.name, "package_name", a.pkg, "status", a.status,
                "type", a.type, "user", u == null ? null : obj("user_id", String.valueOf(u.id), "username", u.mobile, "nickname", u.nickname, "relation", ""));
    }

    private Object whiteCreate(Req q) {
        Store.User u = q.me();
        String type = q.need("type");
        if (!type.equals("self") && !type.equals("supervise")) throw fail("类型错误");
        if (type.equals("supervise") && !(u.group == Store.STUDENT && (u.vip() || st.teamOf(u.id) != null))) throw fail("开通会员或加入班级后才能添加作息表白名单");
        List<JsonElement> rows = q.list("row");
        if (rows.isEmpty()) throw fail("请选择应用");
        if (rows.size() > 10) throw fail("每次最多添加10个应用");
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            String pkg = o.has("package_name") ? o.get("package_name").getAsString() : null;
            if (pkg == null || pkg.isBlank()) throw fail("缺少参数：package_name");
            Store.WhiteApp a = st.whites.values().stream().filter(x -> x.userId == u.id && x.type.equals(type) && x.pkg.equals(pkg)).findFirst().orElse(null);
            if (a == null) { a = new Store.WhiteApp(); a.id = st.nextId(); a.userId = u.id; a.type = type; a.pkg = pkg; st.whites.put(a.id, a); }
            a.name = o.has("name") ? o.get("name").getAsString() : pkg;
            a.image = o.has("image") && !o.get("image").isJsonNull() ? o.get("image").getAsString() : "";
            a.status = type.equals("self") ? 1 : 0; a.remark = ""; a.createtime = Store.now();
        }
        if (type.equals("supervise")) for (int w : st.watchers(u.id)) st.message(w, u.nickname + "申请了" + rows.size() + "个白名单应用，请审核");
        q.msg = type.equals("self") ? "添加成功" : "已提交，等待审核";
        return obj();
    }

    /** The student when the caller is one of the student's guardians (or teachers); else a failure. */
    private Store.User watched(Req q, Store.User stu, boolean teacher) {
        Store.User me = q.me();
        if (stu == null) throw fail("学生不存在");
        Store.Team t = st.teamOf(stu.id);
        boolean ok = teacher ? t != null && st.teaches(t, me.id) : st.guard(stu.id, me.id) != null;
        if (!ok) throw fail(teacher ? "该学生不在您的班级" : "您未绑定该学生");
        return stu;
    }

    private Store.Team team(Req q, boolean owner) {
        Store.Team t = st.teams.get(q.needInt("team_id"));
        if (t == null || !st.teaches(t, q.me().id)) throw fail("班级不存在");
        if (owner && t.ownerId != q.me().id) throw fail("仅班主任可以设置");
        return t;
    }

    private static LocalDate month(Req q) {
        try { return LocalDate.of(q.needInt("year"), q.needInt("month"), 1); } catch (java.time.DateTimeException e) { throw fail("日期格式错误"); }
    }

    /** The day type of a date for a student (guardian's choice, else the class's) or a class. */
    static String dayType(Store st, int sid, LocalDate d) {
        Store.User u = st.user(sid);
        if (u != null && u.dayTypes.containsKey(d.toString())) return u.dayTypes.get(d.toString());
        Store.Team t = st.teamOf(sid);
        return teamDayType(t, d);
    }

    static String teamDayType(Store.Team t, LocalDate d) {
        if (t != null && t.dayTypes.containsKey(d.toString())) return t.dayTypes.get(d.toString());
        return d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY ? "周末" : "上课日";
    }

    private static Map<String, Object> teamInfo(Store.Team t) {
        return t == null ? obj("start_time", "", "end_time", "", "name", "") : obj("start_time", t.startTime, "end_time", t.endTime, "name", t.name);
    }

    private Map<String, Object> studentSchedule(Store.User u, LocalDate first) {
        List<Object> cal = new ArrayList<>();
        for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1))
            cal.add(obj("date", d.toString(), "day", String.valueOf(d.getDayOfMonth()), "type", dayType(st, u.id, d), "time_type", Store.week(d),
                    "date_rest", Views.slots(st, u.id, d, false), "no_rest", Views.slots(st, u.id, d, true)));
        Map<String, Object> rest = new LinkedHashMap<>();
        LocalDate monday = first.minusDays(first.getDayOfWeek().getValue() - 1);
        for (int i = 0; i < 7; i++) rest.put(Store.WEEK[i], Views.slots(st, u.id, monday.plusDays(i), true));
        return obj("calendar", cal, "rest", rest, "team", teamInfo(st.teamOf(u.id)));
    }

    private Map<String, Object> teamSchedule(Store.Team t, LocalDate first) {
        List<Object> cal = new ArrayList<>();
        for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1))
            cal.add(obj("day", String.valueOf(d.getDayOfMonth()), "type", teamDayType(t, d), "time_type", Store.week(d), "date", d.toString(),
                    "no_rest", groups(t, d, true), "date_rest", groups(t, d, false)));
        Map<String, Object> rest = new LinkedHashMap<>();
        for (int type = 0; type <= 1; type++) {
            List<Object> days = new ArrayList<>();
            Store.Sched s = st.scheds.get("team:" + t.id + ":" + type);
            for (String w : Store.WEEK) {
                List<Map<String, Object>> l = new ArrayList<>();
                if (s != null) Views.add(l, s.week.getOrDefault(w, List.of()), "teacher");
                days.add(obj(w, l));
            }
            rest.put("student_type_" + type, days);
        }
        return obj("calendar", cal, "rest", rest, "team", teamInfo(t));
    }

    private Map<String, Object> groups(Store.Team t, LocalDate d, boolean weeklyOnly) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int type = 0; type <= 1; type++) {
            List<Map<String, Object>> l = new ArrayList<>();
            Views.add(l, Store.slots(st.scheds.get("team:" + t.id + ":" + type), d, weeklyOnly), "teacher");
            m.put("student_type_" + type, l);
        }
        return m;
    }

    /** Saves slots for weekdays (type week/repeat, time "周一,周三") or for one date (type no/normal, time yyyy-MM-dd). */
    private Object save(Req q, String owner, List<Integer> notify) {
        String type = q.need("type");
        List<Store.Slot> slots = new ArrayList<>();
        for (Map<String, String> r : q.rows("times_attr")) {
            Store.Slot s = new Store.Slot();
            s.start_time = r.get("start_time"); s.end_time = r.get("end_time"); s.title = r.getOrDefault("title", "");
            s.mode = r.get("mode") == null ? "0" : r.get("mode");
            if (s.start_time == null || s.end_time == null) throw fail("时间段设置不完整");
            try { if (!Views.clock(s.start_time).isBefore(Views.clock(s.end_time))) throw fail("结束时间需晚于开始时间"); }
            catch (RuntimeException e) { if (e instanceof Req.Fail) throw e; throw fail("时间格式错误"); }
            if (s.title == null) s.title = "";
            slots.add(s);
        }
        Store.Sched sc = st.sched(owner);
        if (type.equals("week") || type.equals("repeat")) {
            String[] days = q.need("time").split(",");
            for (String d : days) if (!Arrays.asList(Store.WEEK).contains(d.trim())) throw fail("请选择重复星期");
            for (String d : days) sc.week.put(d.trim(), new ArrayList<>(slots));
        } else if (type.equals("no") || type.equals("normal")) {
            sc.dated.put(TaskApi.date(q.need("time")).toString(), new ArrayList<>(slots));
        } else throw fail("重复方式错误");
        for (int sid : notify) push(sid);
        q.msg = "保存成功";
        return obj();
    }

    private Object del(Req q, String owner) {
        Store.Sched sc = st.sched(owner);
        String time = q.s("time");
        if (time == null) sc.dated.clear();
        else for (String t : time.split(",")) { sc.week.remove(t.trim()); sc.dated.remove(t.trim()); }
        q.msg = "删除成功";
        return obj();
    }

    /** Tells a connected student its current or next rest slot of today (socket "task"). */
    private void push(int sid) {
        LocalTime now = LocalTime.now();
        for (Map<String, Object> s : Views.slots(st, sid, LocalDate.now(), false))
            if (Views.clock((String) s.get("end_time")).isAfter(now)) {
                hub.send(sid, "task", obj("id", 0, "name", s.get("title"), "start_time", s.get("start_time"), "end_time", s.get("end_time"), "mode", s.get("mode"), "type", "rest"));
                return;
            }
    }
}
