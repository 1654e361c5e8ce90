// Part of the stand-in for the app's backend: all its data, kept in memory.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** Users, tokens, relations, classes, tasks, schedules, orders and the rest; the seed file's content. */
public final class Store {
    /** The numeric group_id codes of the roles (the app's UserGroup uses the same). */
    public static final int STUDENT = 1, PARENT = 2, TEACHER = 3, OTHER = 4;
    static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    static final SecureRandom RND = new SecureRandom();

    public final JsonObject seed;
    private int seq = 1000;
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Integer> tokens = new HashMap<>();
    /** Issued, unused SMS codes by "mobile|event". */
    public final Map<String, String> sms = new HashMap<>();
    public final List<Guard> guards = new ArrayList<>();
    public final List<BindReq> bindReqs = new ArrayList<>();
    public final Map<Integer, Team> teams = new LinkedHashMap<>();
    public final List<Audit> audits = new ArrayList<>();
    public final Map<Integer, Task> tasks = new LinkedHashMap<>();
    public final Map<Integer, Tomato> tomatoes = new LinkedHashMap<>();
    public final List<Use> uses = new ArrayList<>();
    public final Map<Integer, WhiteApp> whites = new LinkedHashMap<>();
    /** Rest schedules by owner: "student:ID", "family:STUDENT_ID", "team:ID:STUDENT_TYPE". */
    public final Map<String, Sched> scheds = new HashMap<>();
    public final Map<Integer, Leave> leaves = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<Card> cards = new ArrayList<>();
    public final List<Ledger> ledger = new ArrayList<>();
    public final List<Msg> msgs = new ArrayList<>();
    public final List<ChangeReq> changes = new ArrayList<>();
    public final List<ExitCode> exitCodes = new ArrayList<>();
    public final List<AppUse> appUses = new ArrayList<>();
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    /** Uploaded files by their served name. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** Students seen online per day (yyyy-MM-dd). */
    public final Map<String, Set<Integer>> onlineDays = new HashMap<>();

    public static final class User {
        public int id, gender, group, studentType, dealer, historyDealer, privilege, dealerParent, vipStudent, dealerUsed;
        public String mobile, password, nickname, realname = "", avatar = "", birthday = "", region = "", inviteCode, schoolAge = "";
        public String zfbName = "", zfbAccount = "", wx = "", backImage = "";
        public long createtime, vipTime;
        public double money, totalMoney;
        public final Map<String, String> setting = new LinkedHashMap<>();
        /** Day types (上课日/节假日/周末) a guardian set for this student. */
        public final Map<String, String> dayTypes = new TreeMap<>();
        public boolean vip() { return vipTime == -1 || vipTime > now(); }
    }
    public static final class Guard { public int studentId, parentId; public String relation, name; public long createtime; }
    public static final class BindReq { public int id, fromId, targetId, state; public String nickname, username, mobile, schoolAge, relation; public long createtime; }
    public static final class Team {
        public int id, ownerId, schoolId, gradeId;
        public String name, school, grade, startTime = "", endTime = "";
        public final List<Member> teachers = new ArrayList<>();
        public final List<Integer> students = new ArrayList<>();
        public final Map<String, String> dayTypes = new TreeMap<>();
    }
    public static final class Member { public int id, userId; public String title = ""; }
    public static final class Audit { public int id, teamId, userId, status; public String type, mobile = "", originMobile = "", remark = ""; public long createtime, auditTime; }
    public static final class Task {
        public int id, userId, mode, pending;
        public String name, date, start, end, type, time;
        public long createtime;
        /** Finished dates and when they were confirmed. */
        public final Map<String, Long> done = new TreeMap<>();
    }
    public static final class Tomato { public int id, userId, time, restTime, number; public String name, mode; public long createtime; }
    /** One reported lock session: kind task, tomato or rest. */
    public static final class Use { public int userId, refId, mode, seconds; public boolean done; public String kind, date; public long at; }
    public static final class WhiteApp { public int id, userId, status, auditBy; public String name, pkg, image, type, remark = ""; public long createtime; }
    public static final class Slot { public String start_time, end_time, title, mode; }
    public static final class Sched {
        public final Map<String, List<Slot>> week = new LinkedHashMap<>();
        public final Map<String, List<Slot>> dated = new TreeMap<>();
    }
    public static final class Leave { public int id, userId, by; public String start, end; public long createtime; }
    /** An order; status stays 0 (unpaid): nothing here confirms a payment. */
    public static final class Order { public String orderNo, kind, payMethod, name, price; public int userId, studentId, productId, dealerId, status; public long createtime; }
    public static final class Card { public String sn, password; public int days, usedBy; public long usedAt; }
    public static final class Ledger { public int userId; public String type, memo; public double money; public long createtime; }
    public static final class Msg { public int userId; public String remark; public long createtime; }
    public static final class ChangeReq { public int id, fromId, toId, level, state; public String takeName, takeMobile; public long createtime; }
    public static final class ExitCode { public int studentId, guardianId; public String code, nickname; public boolean read; public long createtime; }
    public static final class AppUse { public int userId, seconds, first; public String pkg, name, image, date; public long createtime; }

    public Store(Path seedFile) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        if (seed.has("vip_cards")) seed.getAsJsonArray("vip_cards").forEach(e -> {
            JsonObject o = e.getAsJsonObject();
            Card c = new Card();
            c.sn = o.get("sn").getAsString(); c.password = o.get("password").getAsString(); c.days = o.get("days").getAsInt();
            cards.add(c);
        });
    }

    public synchronized int nextId() { return ++seq; }
    static long now() { return System.currentTimeMillis() / 1000; }
    static String today() { return LocalDate.now().toString(); }
    static String time(long sec) { return LocalDateTime.ofInstant(java.time.Instant.ofEpochSecond(sec), java.time.ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }
    static String week(LocalDate d) { return WEEK[d.getDayOfWeek().getValue() - 1]; }
    static String digits(int n) { StringBuilder b = new StringBuilder(); for (int i = 0; i < n; i++) b.append(RND.nextInt(10)); return b.toString(); }

    /** Registers a user with a role (what registration does, with any group). */
    public synchronized User addUser(String mobile, String password, int group, String nickname) {
        User u = new User();
        u.id = nextId(); u.mobile = mobile; u.password = password; u.group = group;
        u.nickname = nickname == null || nickname.isBlank() ? "用户" + mobile.substring(Math.max(0, mobile.length() - 4)) : nickname;
        u.createtime = now();
        u.inviteCode = Integer.toString(u.id * 7919 + 100000, 36).toUpperCase();
        for (String k : new String[]{"stop", "rest", "auto_start", "is_shake", "is_bells"}) u.setting.put(k, "1");
        u.setting.put("is_music", "");
        users.put(u.id, u);
        return u;
    }

    /** Creates a class owned by a teacher (classes come from the school side; the app has no call for it). */
    public synchronized Team addTeam(int ownerId, String name, String school, String grade) {
        Team t = new Team();
        t.id = nextId(); t.ownerId = ownerId; t.name = name; t.school = school; t.grade = grade;
        t.schoolId = teams.values().stream().filter(x -> x.school.equals(school)).map(x -> x.schoolId).findFirst().orElseGet(this::nextId);
        t.gradeId = teams.values().stream().filter(x -> x.school.equals(school) && x.grade.equals(grade)).map(x -> x.gradeId).findFirst().orElseGet(this::nextId);
        Member m = new Member();
        m.id = nextId(); m.userId = ownerId; m.title = "班主任";
        t.teachers.add(m);
        teams.put(t.id, t);
        User o = users.get(ownerId);
        if (o != null) o.group = TEACHER;
        return t;
    }

    public synchronized String login(User u) {
        String t = Long.toHexString(RND.nextLong()) + Long.toHexString(RND.nextLong());
        tokens.put(t, u.id);
        return t;
    }

    public User byToken(String token) { Integer id = token == null ? null : tokens.get(token); return id == null ? null : users.get(id); }
    public User byMobile(String m) { return users.values().stream().filter(u -> u.mobile.equals(m)).findFirst().orElse(null); }
    public User user(int id) { return users.get(id); }

    /**
     * The code is only printed to standard output here, so no text message reaches the mobile; a
     * backend that issues SMS codes sends them to the phone.
     */
    public synchronized String issueSms(String mobile, String event) {
        String code = digits(4 + RND.nextInt(3));
        sms.put(mobile + "|" + event, code);
        System.out.println("[stand-in] SMS code for " + mobile + " (" + event + "): " + code);
        return code;
    }

    /** Uses up an issued code; false when none was issued or it does not match. */
    boolean useSms(String mobile, String event, String code) {
        String k = mobile + "|" + event;
        if (code == null || !code.equals(sms.get(k))) return false;
        sms.remove(k);
        return true;
    }

    List<Integer> guardiansOf(int studentId) { List<Integer> l = new ArrayList<>(); for (Guard g : guards) if (g.studentId == studentId) l.add(g.parentId); return l; }
    List<Integer> studentsOf(int parentId) { List<Integer> l = new ArrayList<>(); for (Guard g : guards) if (g.parentId == parentId) l.add(g.studentId); return l; }
    Guard guard(int studentId, int parentId) { return guards.stream().filter(g -> g.studentId == studentId && g.parentId == parentId).findFirst().orElse(null); }
    Team teamOf(int studentId) { return teams.values().stream().filter(t -> t.students.contains(studentId)).findFirst().orElse(null); }
    boolean teaches(Team t, int uid) { return t.teachers.stream().anyMatch(m -> m.userId == uid); }
    List<Team> teamsOf(int teacherId) { List<Team> l = new ArrayList<>(); for (Team t : teams.values()) if (teaches(t, teacherId)) l.add(t); return l; }

    /** The guardians and the teachers of a student. */
    List<Integer> watchers(int studentId) {
        List<Integer> l = guardiansOf(studentId);
        Team t = teamOf(studentId);
        if (t != null) for (Member m : t.teachers) if (!l.contains(m.userId)) l.add(m.userId);
        return l;
    }

    void message(int userId, String remark) { Msg m = new Msg(); m.userId = userId; m.remark = remark; m.createtime = now(); msgs.add(m); }

    Sched sched(String owner) { return scheds.computeIfAbsent(owner, k -> new Sched()); }

    /** The slots a schedule gives for one day: that date's own list, else its weekday's. */
    static List<Slot> slots(Sched s, LocalDate d, boolean weeklyOnly) {
        if (s == null) return List.of();
        if (!weeklyOnly && s.dated.containsKey(d.toString())) return s.dated.get(d.toString());
        return s.week.getOrDefault(week(d), List.of());
    }

    Leave leaveOn(int studentId, LocalDateTime t) {
        for (Leave l : leaves.values()) if (l.userId == studentId && !t.isBefore(parse(l.start, false)) && !t.isAfter(parse(l.end, true))) return l;
        return null;
    }

    static LocalDateTime parse(String s, boolean end) {
        s = s.trim().replace('/', '-');
        if (s.length() <= 10) return LocalDate.parse(s).atTime(end ? 23 : 0, end ? 59 : 0);
        return LocalDateTime.parse((s + ":00").substring(0, 19).replace(' ', 'T'));
    }
}
