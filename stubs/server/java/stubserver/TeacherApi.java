// Part of the stand-in for the app's backend: classes, their students and teachers, approvals, leave and class statistics.
package stubserver;

import static stubserver.Req.fail;
import static stubserver.Req.obj;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Classes, joining by QR code, approvals, students, subject teachers, leave and statistics. */
final class TeacherApi {
    private final Store st;
    private final SocketHub hub;

    TeacherApi(StandInServer s) {
        st = s.store();
        hub = s.hub;
        s.on("api/teacher/team", q -> {
            List<Object> l = new ArrayList<>();
            for (Store.Team t : st.teamsOf(q.me().id))
                l.add(obj("grade", obj("id", String.valueOf(t.gradeId), "name", t.grade), "id", t.id, "name", t.name,
                        "school", obj("id", String.valueOf(t.schoolId), "name", t.school), "student_qrcode", qr(q, t, "student"),
                        "teacher_id", t.ownerId, "teacher_qrcode", qr(q, t, "teacher")));
            return l;
        });
        s.on("api/teacher", q -> index(team(q, false)));
        s.on("api/user/jointeam", this::join);
        s.on("api/teacher/auditlists", q -> {
            Store.Team t = team(q, false);
            String type = q.need("type");
            List<Object> l = new ArrayList<>();
            for (int i = st.audits.size() - 1; i >= 0; i--) {
                Store.Audit a = st.audits.get(i);
                Store.User u = st.user(a.userId);
                if (a.teamId == t.id && a.type.equals(type) && u != null)
                    l.add(obj("audit_time", a.auditTime == 0 ? "" : Store.time(a.auditTime), "avatar", u.avatar, "createtime", String.valueOf(a.createtime),
                            "createtime_text", Store.time(a.createtime), "id", a.id, "mobile", a.type.equals("mobile") ? a.mobile : u.mobile,
                            "nickname", u.nickname, "origin_mobile", a.originMobile, "remark", a.remark, "status", a.status, "type", a.type));
            }
            return q.page(l, 10);
        });
        s.on("api/teacher/auditaction", this::audit);
        s.on("api/teacher/student", q -> {
            Store.Team t = team(q, false);
            List<Object> l = new ArrayList<>();
            for (int sid : t.students) {
                Store.User u = st.user(sid);
                List<Integer> gs = st.guardiansOf(sid);
                l.add(obj("id", String.valueOf(u.id), "avatar", u.avatar, "nickname", u.nickname, "gender", u.gender, "birthday", u.birthday,
                        "student_type", u.studentType, "grade_id", String.valueOf(t.gradeId), "online", hub.online(sid) ? 1 : 0,
                        "mode", String.valueOf(Views.mode(st, sid)), "family", gs.isEmpty() ? null : Views.member(st, sid, gs.get(0))));
            }
            return q.page(l, 20);
        });
        s.on("api/teacher/studentinfo", q -> Views.studentSummary(st, hub, student(q, "student_id", false)));
        s.on("api/teacher/changetype", q -> {
            Store.User u = student(q, "student_id", true);
            int type = q.needInt("type");
            if (type != 0 && type != 1) throw fail("类型错误");
            u.studentType = type;
            q.msg = "修改成功";
            return obj();
        });
        s.on("api/teacher/exitteam", q -> {
            Store.User me = q.me();
            Store.Team t = team(q, false);
            int uid = q.needInt("user_id");
            boolean student = q.need("type").equals("student");
            if (uid != me.id && t.ownerId != me.id) throw fail("仅班主任可以操作");
            if (!student && uid == t.ownerId) throw fail("班主任不能退出班级");
            if (student ? !t.students.remove(Integer.valueOf(uid)) : !t.teachers.removeIf(m -> m.userId == uid)) throw fail("该成员不在班级中");
            st.message(uid, "你已退出班级" + t.name);
            q.msg = "操作成功";
            return obj();
        });
        s.on("api/teacher/teacher", q -> {
            Store.Team t = team(q, false);
            List<Object> l = new ArrayList<>();
            for (Store.Member m : t.teachers) {
                Store.User u = st.user(m.userId);
                if (u != null) l.add(obj("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "teacher_id", m.id, "title", m.title, "gender", u.gender));
            }
            return q.page(l, 10);
        });
        s.on("api/teacher/edittitle", q -> {
            Store.User me = q.me();
            int mid = q.needInt("teacher_id");
            String title = q.need("title");
            for (Store.Team t : st.teamsOf(me.id)) for (Store.Member m : t.teachers)
                if (m.id == mid) {
                    if (t.ownerId != me.id && m.userId != me.id) throw fail("仅班主任可以操作");
                    m.title = title;
                    q.msg = "修改成功";
                    return obj();
                }
            throw fail("老师不存在");
        });
        s.on("api/teacher/leave", q -> {
            Store.User u = student(q, "user_id", false);
            List<Object> l = new ArrayList<>();
            LocalDateTime now = LocalDateTime.now();
            for (Store.Leave v : st.leaves.values()) if (v.userId == u.id)
                l.add(obj("id", v.id, "start_date", v.start, "end_date", v.end,
                        "status", now.isBefore(Store.parse(v.start, false)) ? "未开始" : now.isAfter(Store.parse(v.end, true)) ? "已结束" : "进行中"));
            return q.page(l, 20);
        });
        s.on("api/teacher/saveleave", q -> {
            Store.User u = student(q, "user_id", true);
            String a = q.need("start_date"), b = q.need("end_date");
            try { if (Store.parse(b, true).isBefore(Store.parse(a, false))) throw fail("结束时间需晚于开始时间"); }
            catch (java.time.DateTimeException e) { throw fail("日期格式错误"); }
            Store.Leave v = q.s("id") == null ? new Store.Leave() : st.leaves.get(q.needInt("id"));
            if (v == null || (q.s("id") != null && v.userId != u.id)) throw fail("请假记录不存在");
            if (q.s("id") == null) { v.id = st.nextId(); v.userId = u.id; v.by = q.me().id; v.createtime = Store.now(); st.leaves.put(v.id, v); }
            v.start = a; v.end = b;
            q.msg = "保存成功";
            return obj();
        });
        s.on("api/teacher/delleave", q -> {
            Store.Leave v = st.leaves.get(q.needInt("id"));
            if (v == null) throw fail("请假记录不存在");
            Store.Team t = st.teamOf(v.userId);
            if (t == null || t.ownerId != q.me().id) throw fail("仅班主任可以操作");
            st.leaves.remove(v.id);
            q.msg = "删除成功";
            return obj();
        });
        s.on("api/teacher/statistic", q -> {
            Store.Team t = team(q, false);
            String time = q.s("time", "current");
            LocalDate to = LocalDate.now(), from = time.equals("month") ? to.minusDays(29) : time.equals("week") ? to.minusDays(6) : to;
            Set<Integer> seen = new HashSet<>();
            int online = 0, leave = 0;
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) seen.addAll(st.onlineDays.getOrDefault(d.toString(), Set.of()));
            List<Object> list = new ArrayList<>();
            for (int sid : t.students) {
                if (time.equals("current") ? hub.online(sid) : seen.contains(sid)) online++;
                if (onLeave(sid, from, to)) leave++;
                list.add(Views.studentDetail(st, hub, st.user(sid), q.me().id));
            }
            return obj("total_number", t.students.size(), "leave_number", leave, "online_number", online, "offline_number", t.students.size() - online, "student_list", list);
        });
    }

    private boolean onLeave(int sid, LocalDate from, LocalDate to) {
        for (Store.Leave v : st.leaves.values())
            if (v.userId == sid && !Store.parse(v.start, false).toLocalDate().isAfter(to) && !Store.parse(v.end, true).toLocalDate().isBefore(from)) return true;
        return false;
    }

    /** A class QR code image; the code holds {"id","target","action"} as the app's scanner reads it. */
    private static String qr(Req q, Store.Team t, String target) {
        String text = Req.GSON.toJson(obj("id", String.valueOf(t.id), "target", target, "action", "join_team"));
        return q.base + "/static/qrcode-" + t.id + "-" + target + ".png?text=" + URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    private Store.Team team(Req q, boolean owner) {
        Store.Team t = st.teams.get(q.needInt("team_id"));
        if (t == null || !st.teaches(t, q.me().id)) throw fail("班级不存在");
        if (owner && t.ownerId != q.me().id) throw fail("仅班主任可以操作");
        return t;
    }

    /** A student of one of the caller's classes (of a class the caller owns when owner is set). */
    private Store.User student(Req q, String key, boolean owner) {
        Store.User u = st.user(q.needInt(key));
        Store.Team t = u == null ? null : st.teamOf(u.id);
        if (t == null || !st.teaches(t, q.me().id)) throw fail("该学生不在您的班级");
        if (owner && t.ownerId != q.me().id) throw fail("仅班主任可以操作");
        return u;
    }

    /** ChartData2: students online per day and study / entertainment minutes per day, for the last seven days. */
    private Map<String, Object> index(Store.Team t) {
        List<String> x = new ArrayList<>(), on = new ArrayList<>(), off = new ArrayList<>(), study = new ArrayList<>(), play = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            String d = LocalDate.now().minusDays(i).toString();
            x.add(d.substring(5));
            long n = t.students.stream().filter(sid -> st.onlineDays.getOrDefault(d, Set.of()).contains(sid)).count(), s = 0, p = 0;
            on.add(String.valueOf(n));
            off.add(TaskApi.pct(t.students.size() - n, t.students.size()).replace("%", ""));
            for (Store.Use u : st.uses) if (t.students.contains(u.userId) && u.date.equals(d) && !u.kind.equals("rest")) s += u.seconds;
            for (int sid : t.students) {
                Map<String, Store.AppUse> last = new java.util.HashMap<>();
                for (Store.AppUse a : st.appUses) if (a.userId == sid && a.date.equals(d)) last.put(a.pkg, a);
                for (Store.AppUse a : last.values()) p += a.seconds;
            }
            study.add(String.valueOf(s / 60));
            play.add(String.valueOf(p / 60));
        }
        return obj("online_chart", obj("x", x, "y", obj("offline_rate", off, "online_number", on)), "time_chart", obj("x", x, "y", obj("study", study, "entertainment", play)));
    }

    private Object join(Req q) {
        Store.User me = q.me();
        Store.Team t = st.teams.get(q.needInt("team_id"));
        String type = q.need("type");
        if (t == null) throw fail("班级不存在");
        if (!type.equals("student") && !type.equals("teacher")) throw fail("二维码无效");
        if (type.equals("student") ? me.group == Store.TEACHER : me.group == Store.STUDENT) throw fail(type.equals("student") ? "老师不能以学生身份加入" : "学生不能以老师身份加入");
        if (type.equals("student") ? t.students.contains(me.id) : st.teaches(t, me.id)) throw fail("已在该班级");
        if (st.audits.stream().anyMatch(a -> a.teamId == t.id && a.userId == me.id && a.type.equals(type) && a.status == 0)) throw fail("已提交申请，请等待审核");
        Store.Audit a = new Store.Audit();
        a.id = st.nextId(); a.teamId = t.id; a.userId = me.id; a.type = type; a.createtime = Store.now();
        st.audits.add(a);
        st.message(t.ownerId, me.nickname + "申请加入班级" + t.name);
        q.msg = "已提交，等待班主任审核";
        return obj();
    }

    private Object audit(Req q) {
        Store.User me = q.me();
        int id = q.needInt("id"), status = q.needInt("status");
        Store.Audit a = st.audits.stream().filter(x -> x.id == id).findFirst().orElse(null);
        Store.Team t = a == null ? null : st.teams.get(a.teamId);
        if (t == null) throw fail("审核记录不存在");
        if (t.ownerId != me.id) throw fail("仅班主任可以审核");
        if (a.status != 0) throw fail("该申请已处理");
        if (status != 1 && status != -1) throw fail("参数格式错误：status");
        Store.User u = st.user(a.userId);
        if (u == null) throw fail("用户不存在");
        if (status == 1) {
            if (a.type.equals("student")) {
                Store.Team old = st.teamOf(u.id);
                if (old != null) old.students.remove(Integer.valueOf(u.id));
                t.students.add(u.id);
                u.group = Store.STUDENT;
            } else if (a.type.equals("teacher")) {
                Store.Member m = new Store.Member();
                m.id = st.nextId(); m.userId = u.id;
                t.teachers.add(m);
                u.group = Store.TEACHER;
            } else {
                if (st.byMobile(a.mobile) != null) throw fail("该手机号已被使用");
                u.mobile = a.mobile;
            }
        }
        a.status = status; a.remark = q.s("remark", ""); a.auditTime = Store.now();
        String what = a.type.equals("mobile") ? "手机号变更" : "加入班级" + t.name;
        st.message(u.id, "你的" + what + "申请" + (status == 1 ? "已通过" : "未通过" + (a.remark.isEmpty() ? "" : "：" + a.remark)));
        q.msg = status == 1 ? "已通过" : "已拒绝";
        return obj();
    }
}
