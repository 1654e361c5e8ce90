// Part of the stand-in for the app's backend: the WebSocket server (header token "uid|token|android").
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/** Connects users by their token, answers the heartbeat and relays bind, dealer-transfer and exit messages. */
final class SocketHub extends WebSocketServer {
    final CountDownLatch started = new CountDownLatch(1);
    private final Store st;
    private final Map<Integer, Set<WebSocket>> conns = new HashMap<>();
    private final Map<Integer, Integer> pings = new HashMap<>();

    SocketHub(InetSocketAddress addr, Store st) { super(addr); this.st = st; }

    int boundPort() { return getPort(); }

    synchronized boolean online(int uid) { return conns.containsKey(uid); }

    /** Sends {"code":1,"msgtype":type,"data":data} to every connection of a user. */
    synchronized void send(int uid, String type, Object data) { send(uid, 1, "", type, data); }

    synchronized void send(int uid, int code, String text, String type, Object data) {
        String msg = frame(code, text, type, data);
        for (WebSocket w : conns.getOrDefault(uid, Set.of())) if (w.isOpen()) w.send(msg);
    }

    /** Closes every connection of a user from the server's side. */
    void drop(int uid) {
        Set<WebSocket> s;
        synchronized (this) { s = new HashSet<>(conns.getOrDefault(uid, Set.of())); }
        for (WebSocket w : s) w.close();
    }

    /** The heartbeat pings received from a user. */
    synchronized int pings(int uid) { return pings.getOrDefault(uid, 0); }

    private static String frame(int code, String msg, String type, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (type != null) o.addProperty("msgtype", type);
        if (data != null) o.add("data", Req.GSON.toJsonTree(data));
        return Req.GSON.toJson(o);
    }

    /** The connection's user while its token is still valid. */
    private Store.User userOf(WebSocket w) { String[] a = w.<String>getAttachment() == null ? null : w.<String>getAttachment().split("\\|"); return a == null ? null : st.byToken(a[1]); }

    private static int uidOf(WebSocket w) { String a = w.getAttachment(); return a == null ? -1 : Integer.parseInt(a.split("\\|")[0]); }

    /** Tells a student's guardians and teachers, e.g. student_online / student_offline. */
    void toWatchers(Store.User s, String type, Object data) { for (int w : st.watchers(s.id)) send(w, type, data); }

    void mode(Store.User s, int mode) { toWatchers(s, "student_mode", Req.obj("id", s.id, "mode", mode, "nickname", s.nickname, "username", s.mobile)); }

    @Override public void onOpen(WebSocket w, ClientHandshake h) {
        String[] t = String.valueOf(h.getFieldValue("token")).split("\\|");
        synchronized (st) {
            Store.User u = t.length >= 2 ? st.byToken(t[1]) : null;
            if (u == null || !String.valueOf(u.id).equals(t[0])) {
                w.send(frame(0, "登录已失效，请重新登录", "initialize", null));
                w.close();
                return;
            }
            w.setAttachment(u.id + "|" + t[1]);
            boolean first;
            synchronized (this) { first = !conns.containsKey(u.id); conns.computeIfAbsent(u.id, k -> new HashSet<>()).add(w); }
            w.send(frame(1, "连接成功", "initialize", Req.obj("user_id", u.id)));
            if (u.group == Store.STUDENT && first) {
                st.onlineDays.computeIfAbsent(Store.today(), k -> new HashSet<>()).add(u.id);
                toWatchers(u, "student_online", Req.obj("nickname", u.nickname, "createtime", Store.now()));
            }
        }
    }

    @Override public void onClose(WebSocket w, int code, String reason, boolean remote) {
        synchronized (st) {
            Store.User u = st.user(uidOf(w));
            if (u == null) return;
            boolean last;
            synchronized (this) {
                Set<WebSocket> s = conns.get(u.id);
                if (s != null) s.remove(w);
                last = s != null && s.isEmpty();
                if (last) conns.remove(u.id);
            }
            if (last && u.group == Store.STUDENT) toWatchers(u, "student_offline", Req.obj("nickname", u.nickname, "createtime", Store.now()));
        }
    }

    @Override public void onMessage(WebSocket w, String text) {
        synchronized (st) {
            Store.User u = userOf(w);
            try {
                if (u == null) throw Req.fail("请重新登录");
                JsonObject m = JsonParser.parseString(text).getAsJsonObject();
                String c = str(m, "c"), a = str(m, "a");
                JsonObject d = m.has("data") && m.get("data").isJsonObject() ? m.getAsJsonObject("data") : new JsonObject();
                if ("Message".equalsIgnoreCase(c) && "ping".equals(a)) { synchronized (this) { pings.merge(u.id, 1, Integer::sum); } w.send(frame(1, "pong", "pong", null)); }
                else if ("User".equalsIgnoreCase(c) && "bind_student".equals(a)) bindStudent(u, d);
                else if ("User".equalsIgnoreCase(c) && "dealer".equals(a)) dealer(u, d);
                else if ("User".equalsIgnoreCase(c) && "logout".equals(a)) logout(u);
                else throw Req.fail("未知消息：" + c + "/" + a);
            } catch (Req.Fail f) {
                w.send(frame(0, f.getMessage(), null, null));
            } catch (RuntimeException e) {
                w.send(frame(0, "消息格式错误", null, null));
            }
        }
    }

    private static String str(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString().trim(); }

    private static String need(JsonObject o, String k) {
        String v = str(o, k);
        if (v == null || v.isEmpty()) throw Req.fail("缺少参数：" + k);
        return v;
    }

    /** A parent asks to bind a student: checked against the student's ID and phone, then sent to the student. */
    private void bindStudent(Store.User from, JsonObject d) {
        if (from.group == Store.STUDENT) throw Req.fail("学生不能绑定学生");
        Store.User s;
        try { s = st.user(Integer.parseInt(need(d, "id"))); } catch (NumberFormatException e) { s = null; }
        if (s == null || !s.mobile.equals(need(d, "mobile"))) throw Req.fail("学生ID与手机号不匹配");
        if (s.id == from.id) throw Req.fail("不能绑定自己");
        if (s.group == Store.TEACHER || s.group == Store.PARENT) throw Req.fail("该用户不是学生账号");
        if (st.guard(s.id, from.id) != null) throw Req.fail("已绑定该学生");
        Store.BindReq r = new Store.BindReq();
        r.id = st.nextId(); r.fromId = from.id; r.targetId = s.id; r.createtime = Store.now();
        r.nickname = str(d, "nickname"); r.username = str(d, "username"); r.mobile = s.mobile;
        r.schoolAge = str(d, "school_age"); r.relation = need(d, "relation");
        st.bindReqs.add(r);
        send(from.id, "bind_student_send", Req.obj("id", r.id));
        send(s.id, "bind_student_take", Req.obj("id", r.id, "from_id", from.id, "from_nickname", from.nickname));
    }

    /** A distributor offers the qualification to another user, who answers through api/user/changeState. */
    private void dealer(Store.User from, JsonObject d) {
        if (from.dealer <= 0 && from.privilege != 1) throw Req.fail("您还不是导销商");
        Store.User to;
        try { to = st.user(Integer.parseInt(need(d, "take_id"))); } catch (NumberFormatException e) { to = null; }
        String name = need(d, "take_name");
        if (to == null || !to.mobile.equals(need(d, "take_mobile")) || !(name.equals(to.nickname) || name.equals(to.realname))) throw Req.fail("接收人信息不匹配");
        if (to.id == from.id) throw Req.fail("不能转让给自己");
        if (to.group == Store.STUDENT) throw Req.fail("不能转让给学生");
        if (to.dealer > 0) throw Req.fail("对方已是导销商");
        Store.ChangeReq c = new Store.ChangeReq();
        c.id = st.nextId(); c.fromId = from.id; c.toId = to.id; c.takeName = name; c.takeMobile = to.mobile; c.createtime = Store.now();
        String lv = str(d, "dealer_id");
        c.level = from.privilege == 1 && lv != null ? Integer.parseInt(lv) : from.dealer;
        st.changes.add(c);
        send(from.id, "dealer_send", Req.obj("id", c.id));
        send(to.id, "dealer_take", Req.obj("id", c.id, "send_id", from.id, "send_name", from.nickname));
    }

    /** A student asks to leave: the exit code goes to the guardians and teachers. */
    private void logout(Store.User u) {
        if (u.group != Store.STUDENT) throw Req.fail("仅学生需要退出码");
        String code = AccountApi.exitCode(st, u);
        if (code == null) throw Req.fail("无需退出码");
        toWatchers(u, "logout", Req.obj("nickname", u.nickname, "code", code, "createtime", Store.now()));
    }

    @Override public void onError(WebSocket w, Exception e) { if (w == null) e.printStackTrace(); }

    @Override public void onStart() { started.countDown(); }
}
