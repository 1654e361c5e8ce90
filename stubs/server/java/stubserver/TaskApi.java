// Part of the stand-in for the app's backend: tasks, tomato clocks, lock-session reports and statistics.
package stubserver;

import static stubserver.Req.fail;
import static stubserver.Req.obj;

import com.google.gson.JsonElement;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Tasks, tomatoes, session reports, app-usage reports and statistics. */
final class TaskApi {
    private final Store st;
    private final SocketHub hub;

    TaskApi(StandInServer s) {
        st = s.store();
        hub = s.hub;
        s.on("api/task", q -> {
            Store.User u = q.me();
            LocalDate d = LocalDate.now();
            List<Object> today = new ArrayList<>(), done = new ArrayList<>(), tomorrow = new ArrayList<>(), pending = new ArrayList<>();
            for (Store.Task t : mine(u)) {
                if (t.pending == 1) pending.add(info(t, null));
                else {
                    if (on(t, d)) (t.done.containsKey(d.toString()) ? done : today).add(info(t, d));
                    if (on(t, d.plusDays(1))) tomorrow.add(info(t, d.plusDays(1)));
                }
            }
            return obj("pending", list(pending), "today", list(today), "today_finish", list(done), "tomorrow", list(tomorrow));
        });
        s.on("api/task/list", q -> {
            LocalDate d = date(q.need("date"));
            List<Object> l = new ArrayList<>();
            for (Store.Task t : mine(q.me())) if (t.pending == 0 && on(t, d)) l.add(info(t, d));
            return l;
        });
        s.on("api/task/calendar", q -> {
            Store.User u = q.me();
            LocalDate first = month(q.need("date"));
            List<Object> l = new ArrayList<>();
            for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
                int n = 0;
                for (Store.Task t : mine(u)) if (t.pending == 0 && on(t, d)) n++;
                l.add(obj("date", d.toString(), "day", String.valueOf(d.getDayOfMonth()), "type", ScheduleApi.dayType(st, u.id, d), "time_type", Store.week(d), "task_number", n));
            }
            return l;
        });
        s.on("api/task/info", q -> info(task(q, "task_id"), null));
        s.on("api/task/edit", this::edit);
        s.on("api/task/setpending", q -> {
            // The app's 设为待定 and 取消待定 both call this: it toggles.
            Store.Task t = task(q, "id");
            t.pending = 1 - t.pending;
            q.msg = "设置成功";
            return obj();
        });
        s.on("api/task/settomorrow", q -> {
            Store.Task t = task(q, "task_id");
            t.pending = 0;
            t.date = LocalDate.now().plusDays(1).toString();
            q.msg = "设置成功";
            return obj();
        });
        s.on("api/task/delete", q -> {
            st.tasks.remove(task(q, "task_id").id);
            q.msg = "删除成功";
            return obj();
        });
        s.on("api/task/taskuse", q -> {
            Store.Task t = task(q, "id");
            report(q, "task", t.id, t.mode);
            if (q.i("status", 0) == 1) t.done.put(Store.today(), Store.now());
            return obj();
        });
        s.on("api/task/tomatoclock", this::saveTomato);
        s.on("api/task/tomatolast", q -> {
            Store.User u = q.me();
            Store.Tomato last = null;
            for (Store.Tomato t : st.tomatoes.values()) if (t.userId == u.id && (last == null || t.createtime >= last.createtime)) last = t;
            return last == null ? null : tomatoView(last);
        });
        s.on("api/task/tomatodetail", q -> tomatoView(tomato(q)));
        s.on("api/task/tomatouse", q -> {
            Store.Tomato t = tomato(q);
            report(q, "tomato", t.id, Views.parseInt(t.mode));
            return obj();
        });
        s.on("api/study/restuse", q -> {
            report(q, "rest", 0, q.needInt("mode"));
            return obj();
        });
        s.on("api/task/useapp", q -> {
            Store.User u = q.me();
            Store.AppUse a = new Store.AppUse();
            a.userId = u.id; a.pkg = q.need("package_name"); a.name = q.s("name", a.pkg); a.image = q.s("image", "");
            a.first = q.i("is_first", 0); a.date = Store.today(); a.createtime = Store.now();
            for (JsonElement e : q.list("use_time")) a.seconds += e.getAsInt();
            st.appUses.add(a);
            return obj();
        });
        s.on("api/task/appusedetail", q -> appDetail(appUser(q), q.need("package_name")));
        s.on("api/task/statistic", q -> report(student(q)));
        s.on("api/task/echart", q -> chart(student(q), q.need("type"), q.need("time")));
    }

    private List<Store.Task> mine(Store.User u) {
        List<Store.Task> l = new ArrayList<>();
        for (Store.Task t : st.tasks.values()) if (t.userId == u.id) l.add(t);
        l.sort((a, b) -> a.start.compareTo(b.start));
        return l;
    }

    private static Map<String, Object> list(List<Object> l) { return obj("total", l.size(), "list", l); }

    /** Whether a task falls on a date: once, every day from its date, or on its weekdays from its date. */
    static boolean on(Store.Task t, LocalDate d) {
        if (t.pending == 1) return false;
        LocalDate from = LocalDate.parse(t.date);
        if (t.type.equals("no")) return from.equals(d);
        if (d.isBefore(from)) return false;
        return t.type.equals("day") || (t.time != null && t.time.contains(Store.week(d)));
    }

    private Map<String, Object> info(Store.Task t, LocalDate d) {
        String day = d == null ? t.date : d.toString();
        Long done = t.done.get(day);
        long used = 0;
        for (Store.Use x : st.uses) if (x.kind.equals("task") && x.refId == t.id && x.date.equals(day)) used += x.seconds;
        return obj("confirm_time", done == null ? "" : Store.time(done), "date", day, "end_time", t.end, "id", String.valueOf(t.id), "is_pending", t.pending,
                "mode", t.mode, "name", t.name, "start_time", t.start, "status", done == null ? "0" : "2", "task_id", String.valueOf(t.id),
                "time", t.time, "type", t.type, "use", String.valueOf(used / 60));
    }

    private Store.Task task(Req q, String key) {
        Store.User u = q.me();
        Store.Task t = st.tasks.get(q.needInt(key));
        if (t == null || t.userId != u.id) throw fail("任务不存在");
        return t;
    }

    static LocalDate date(String s) {
        try { return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s); } catch (DateTimeParseException e) { throw fail("日期格式错误"); }
    }

    static LocalDate month(String s) {
        String[] p = s.split("-");
        try { return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), 1); } catch (RuntimeException e) { throw fail("日期格式错误"); }
    }

    private Object edit(Req q) {
        Store.User u = q.me();
        String id = q.s("task_id");
        Store.Task t = id == null ? new Store.Task() : task(q, "task_id");
        String name = q.need("name"), date = date(q.need("date")).toString(), start = q.need("start_time"), end = q.need("end_time"), type = q.need("type");
        int mode = q.needInt("mode");
        if (!Views.clock(start).isBefore(Views.clock(end))) throw fail("结束时间需晚于开始时间");
        if (!List.of("day", "week", "no").contains(type)) throw fail("重复方式错误");
        if (type.equals("week") && q.s("time") == null) throw fail("请选择重复频次");
        if (mode < 1 || mode > 4) throw fail("请选择专注模式");
        if (id == null) { t.id = st.nextId(); t.userId = u.id; t.createtime = Store.now(); st.tasks.put(t.id, t); }
        t.name = name; t.date = date; t.start = start; t.end = end; t.type = type; t.time = type.equals("week") ? q.s("time") : null; t.mode = mode; t.pending = 0;
        q.msg = id == null ? "创建成功" : "修改成功";
        return obj("task_id", String.valueOf(t.id));
    }

    private Object saveTomato(Req q) {
        Store.User u = q.me();
        String id = q.s("id");
        Store.Tomato t = id == null ? new Store.Tomato() : st.tomatoes.get(q.needInt("id"));
        if (t == null || (id != null && t.userId != u.id)) throw fail("番茄钟不存在");
        String name = q.need("name"), mode = q.need("mode");
        int time = q.needInt("time"), rest = q.i("rest_time", 0), number = q.needInt("number");
        if (time <= 0 || number <= 0 || rest < 0) throw fail("请设置番茄钟时长和个数");
        if (id == null) { t.id = st.nextId(); t.userId = u.id; st.tomatoes.put(t.id, t); }
        t.name = name; t.mode = mode; t.time = time; t.restTime = rest; t.number = number; t.createtime = Store.now();
        q.msg = "保存成功";
        return obj("tomato_id", String.valueOf(t.id));
    }

    private Store.Tomato tomato(Req q) {
        Store.User u = q.me();
        Store.Tomato t = st.tomatoes.get(q.needInt("tomato_id"));
        if (t == null || t.userId != u.id) throw fail("番茄钟不存在");
        return t;
    }

    private Map<String, Object> tomatoView(Store.Tomato t) {
        long used = 0;
        boolean done = false;
        for (Store.Use x : st.uses) if (x.kind.equals("tomato") && x.refId == t.id && x.date.equals(Store.today())) { used += x.seconds; done |= x.done; }
        return obj("id", String.valueOf(t.id), "name", t.name, "mode", t.mode, "method", "", "status", done ? "1" : "0", "time", String.valueOf(t.time),
                "number", t.number, "rest_time", String.valueOf(t.restTime), "use_time", String.valueOf(used));
    }

    /** Records a finished or stopped lock session and tells the watchers the student's mode. */
    private void report(Req q, String kind, int ref, int mode) {
        Store.User u = q.me();
        Store.Use x = new Store.Use();
        x.userId = u.id; x.kind = kind; x.refId = ref; x.mode = mode; x.seconds = Math.max(0, q.needInt("use_time"));
        x.done = q.i("status", 1) == 1; x.date = Store.today(); x.at = Store.now();
        st.uses.add(x);
        if (u.group == Store.STUDENT) hub.mode(u, Views.mode(st, u.id));
    }

    /** The student a request is about: student_id when the caller watches that student, else the caller. */
    private Store.User student(Req q) {
        Store.User u = q.me();
        String sid = q.s("student_id");
        if (sid == null || sid.equals(String.valueOf(u.id))) return u;
        Store.User s = st.user(q.needInt("student_id"));
        if (s == null || !st.watchers(s.id).contains(u.id)) throw fail("无权查看该学生");
        return s;
    }

    /** Whose app a detail is about: without student_id, a watched student who reported that package, else the caller. */
    private Store.User appUser(Req q) {
        Store.User u = q.me();
        String pkg = q.need("package_name");
        if (q.s("student_id") != null || u.group == Store.STUDENT) return student(q);
        for (Store.AppUse a : st.appUses) if (a.pkg.equals(pkg) && st.watchers(a.userId).contains(u.id)) return st.user(a.userId);
        return u;
    }

    private Map<String, Object> report(Store.User u) {
        String d = Store.today();
        int finish = 0, all = 0;
        for (Store.Task t : st.tasks.values()) if (t.userId == u.id && on(t, LocalDate.now())) { all++; if (t.done.containsKey(d)) finish++; }
        long task = 0, tomato = 0, lock = 0;
        int tomatoes = 0;
        long[] byMode = new long[6];
        for (Store.Use x : st.uses) {
            if (x.userId != u.id || !x.date.equals(d)) continue;
            lock += x.seconds;
            if (x.kind.equals("task")) task += x.seconds;
            if (x.kind.equals("tomato")) { tomato += x.seconds; tomatoes++; }
            if (x.mode >= 1 && x.mode <= 5) byMode[x.mode] += x.seconds;
        }
        List<Object> modes = new ArrayList<>();
        String[] names = {"", "上课模式", "系统工具模式", "白名单模式", "可退出/暂停模式", "请假模式"};
        for (int m = 1; m <= 5; m++) modes.add(obj("title", names[m], "time", Views.minutes(byMode[m]), "rate", pct(byMode[m], lock)));
        Map<String, Long> apps = todayApps(u.id, d);
        long play = apps.values().stream().mapToLong(Long::longValue).sum();
        List<Object> appList = new ArrayList<>();
        for (Store.AppUse a : latest(u.id, d).values())
            appList.add(obj("package_name", a.pkg, "name", a.name, "time", Views.minutes(apps.get(a.pkg)), "image", a.image, "rate", pct(apps.get(a.pkg), play)));
        return obj("app_list", appList, "lock_time", Views.minutes(lock), "mode_list", modes, "play_time", Views.minutes(play),
                "study_time", Views.minutes(task + tomato), "task_finish", String.valueOf(finish), "task_rate", pct(finish, all),
                "task_unfinish", String.valueOf(all - finish), "task_use_time", String.valueOf(task / 60), "tomato_number", String.valueOf(tomatoes),
                "tomato_use_time", String.valueOf(tomato / 60));
    }

    static String pct(long a, long b) { return b == 0 ? "0%" : Math.round(a * 100.0 / b) + "%"; }

    /** The newest app-usage report per package on a day. */
    private Map<String, Store.AppUse> latest(int uid, String d) {
        Map<String, Store.AppUse> m = new LinkedHashMap<>();
        for (Store.AppUse a : st.appUses) if (a.userId == uid && a.date.equals(d)) m.put(a.pkg, a);
        return m;
    }

    /** Seconds per package on a day (each report carries the day's total so far). */
    Map<String, Long> todayApps(int uid, String d) {
        Map<String, Long> m = new LinkedHashMap<>();
        for (Store.AppUse a : latest(uid, d).values()) m.put(a.pkg, (long) a.seconds);
        return m;
    }

    private Map<String, Object> chart(Store.User u, String type, String time) {
        if (!type.equals("task") && !type.equals("tomato")) throw fail("类型错误");
        List<String> x = new ArrayList<>(), a = new ArrayList<>(), b = new ArrayList<>();
        LocalDate now = LocalDate.now();
        int n = time.equals("month") ? 6 : time.equals("week") ? 4 : 7;
        for (int i = n - 1; i >= 0; i--) {
            LocalDate from, to;
            if (time.equals("month")) { from = now.minusMonths(i).withDayOfMonth(1); to = from.plusMonths(1).minusDays(1); x.add(from.getMonthValue() + "月"); }
            else if (time.equals("week")) { from = now.minusWeeks(i).minusDays(now.getDayOfWeek().getValue() - 1); to = from.plusDays(6); x.add(String.valueOf(from.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR))); }
            else { from = to = now.minusDays(i); x.add(from.toString().substring(5)); }
            long count = 0, second = 0;
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                if (type.equals("task")) {
                    for (Store.Task t : st.tasks.values()) if (t.userId == u.id && on(t, d)) { count++; if (t.done.containsKey(d.toString())) second++; }
                } else for (Store.Use y : st.uses) if (y.userId == u.id && y.kind.equals("tomato") && y.date.equals(d.toString())) { count++; second += y.seconds; }
            }
            a.add(String.valueOf(count));
            b.add(type.equals("task") ? pct(second, count).replace("%", "") : String.valueOf(second / 60));
        }
        return obj("x", x, "y", type.equals("task") ? obj("task_number", a, "task_rate", b) : obj("tomato_number", a, "tomato_use_time", b));
    }

    /** One app's use: today by hour (from the growth between reports) and the last seven days. */
    private Map<String, Object> appDetail(Store.User u, String pkg) {
        List<String> hx = new ArrayList<>(), hy = new ArrayList<>(), dx = new ArrayList<>(), dy = new ArrayList<>();
        long[] hours = new long[24];
        long prev = 0;
        for (Store.AppUse a : st.appUses) if (a.userId == u.id && a.pkg.equals(pkg) && a.date.equals(Store.today())) {
            hours[Integer.parseInt(Store.time(a.createtime).substring(11, 13))] += Math.max(0, a.seconds - prev);
            prev = a.seconds;
        }
        for (int h = 0; h < 24; h++) { hx.add(h + ":00"); hy.add(String.valueOf(hours[h] / 60)); }
        for (int i = 6; i >= 0; i--) {
            String d = LocalDate.now().minusDays(i).toString();
            dx.add(d.substring(5).replace('-', '/'));
            dy.add(String.valueOf(todayApps(u.id, d).getOrDefault(pkg, 0L) / 60));
        }
        return obj("today", obj("chart", obj("x", hx, "y", hy)), "last_seven_day", obj("chart", obj("x", dx, "y", dy)));
    }
}
