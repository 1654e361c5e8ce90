// Part of the stand-in for the app's backend: start-up content, SMS, login, registration and the own account.
package stubserver;

import static stubserver.Req.fail;
import static stubserver.Req.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** System config, version, agreements, cities, SMS, account and profile. */
final class AccountApi {
    private final Store st;

    AccountApi(StandInServer s) {
        st = s.store();
        s.on("api/common/system", q -> {
            JsonObject c = st.seed.getAsJsonObject("system").deepCopy();
            c.addProperty("wechat_qrcode", abs(q, c.get("wechat_qrcode").getAsString()));
            return c;
        });
        s.on("api/content/version", q -> {
            JsonObject v = st.seed.getAsJsonObject("version").deepCopy();
            v.addProperty("file", abs(q, v.get("file").getAsString()));
            return v;
        });
        s.on("api/content/agreement", q -> {
            JsonElement a = st.seed.getAsJsonObject("agreements").get(q.need("type"));
            if (a == null) throw fail("协议不存在");
            return a.getAsString();
        });
        s.on("api/content/city", q -> cities(st.seed.getAsJsonArray("cities"), q.s("pid"), "0"));
        s.on("api/content/about", q -> st.seed.get("about"));
        s.on("api/content/qq", q -> {
            JsonElement c = st.seed.getAsJsonObject("qq").get(q.need("type"));
            if (c == null) throw fail("类型错误");
            return c;
        });
        s.on("api/content/share", q -> {
            JsonObject o = st.seed.getAsJsonObject("share").deepCopy();
            o.addProperty("share_url", abs(q, o.get("share_url").getAsString()));
            return o;
        });
        s.on("api/sms/send", this::sendSms);
        s.on("api/login/login", q -> {
            Store.User u = st.byMobile(mobile(q, "username"));
            String pw = q.need("password");
            if (u == null) throw fail("该手机号未注册");
            if (!u.password.equals(pw)) throw fail("密码错误");
            q.msg = "登录成功";
            return Views.session(u, st.login(u));
        });
        s.on("api/login/register", q -> {
            String m = mobile(q, "username");
            if (st.byMobile(m) != null) throw fail("该手机号已注册");
            String pw = password(q);
            if (!st.useSms(m, "register", q.need("sms_code"))) throw fail("验证码错误");
            Store.User u = st.addUser(m, pw, Store.OTHER, q.s("nickname"));
            u.birthday = q.s("birthday", ""); u.gender = q.i("gender", 0); u.region = q.s("code", "");
            q.msg = "注册成功";
            return Views.session(u, st.login(u));
        });
        s.on("api/login/forgetpwd", q -> {
            Store.User u = st.byMobile(mobile(q, "username"));
            if (u == null) throw fail("该手机号未注册");
            String pw = password(q), code = q.need("sms_code");
            if (!st.useSms(u.mobile, "resetpwd", code)) throw fail("验证码错误");
            u.password = pw;
            q.msg = "密码重置成功";
            return obj();
        });
        s.on("api/login/resetpwd", q -> {
            Store.User u = q.me();
            if (!u.password.equals(q.need("old_password"))) throw fail("原密码错误");
            u.password = password(q);
            q.msg = "修改成功";
            return obj();
        });
        s.on("api/login/logout", this::logout);
        s.on("api/login/logoff", q -> {
            Store.User u = q.me();
            if (!st.watchers(u.id).isEmpty() || !st.studentsOf(u.id).isEmpty()) throw fail("请先解除绑定关系");
            if (!st.teamsOf(u.id).isEmpty()) throw fail("请先退出班级");
            st.users.remove(u.id);
            st.tokens.values().removeIf(id -> id == u.id);
            q.msg = "注销成功";
            return obj();
        });
        s.on("api/user", q -> Views.profile(st, q.me()));
        s.on("api/user/profile", q -> {
            Store.User u = q.me();
            u.nickname = q.s("nickname", u.nickname); u.birthday = q.s("birthday", u.birthday); u.avatar = q.s("avatar", u.avatar);
            u.gender = q.i("gender", u.gender); u.realname = q.s("realname", u.realname);
            if (!u.avatar.isEmpty()) u.avatar = abs(q, u.avatar); // the app shows the avatar by its full address
            q.msg = "修改成功";
            return obj();
        });
        s.on("api/user/changemobile", this::changeMobile);
        s.on("api/user/bindzfb", q -> {
            Store.User u = q.me();
            String name = q.need("nickname"), acc = q.need("account");
            if (!st.useSms(u.mobile, "bindZfb", q.need("sms_code"))) throw fail("验证码错误");
            u.zfbName = name; u.zfbAccount = acc;
            q.msg = "绑定成功";
            return obj();
        });
        s.on("api/user/bindwx", q -> {
            // WeChat's OAuth flow has the server exchange this one-time code with WeChat for the
            // user's openid; this stub contacts nothing and stores the code itself, with a prefix,
            // as the binding.
            q.me().wx = "wx_" + q.need("code");
            q.msg = "绑定成功";
            return obj();
        });
        s.on("api/common/upload", q -> {
            q.me();
            if (q.fileData == null) throw fail("请选择文件");
            String n = q.fileName == null ? "file" : q.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            String name = st.nextId() + "_" + n;
            st.files.put(name, q.fileData);
            return obj("url", "/uploads/" + name, "fullurl", q.base + "/uploads/" + name);
        });
        s.on("api/user/backimage", q -> obj("back_image", q.me().backImage));
        s.on("api/user/backupdate", q -> {
            q.me().backImage = q.need("back_image");
            q.msg = "设置成功";
            return obj();
        });
        s.on("api/user/setting", q -> {
            Map<String, String> m = q.me().setting;
            return obj("stop", Views.parseInt(m.get("stop")), "rest", Views.parseInt(m.get("rest")), "auto_start", Views.parseInt(m.get("auto_start")),
                    "is_shake", Views.parseInt(m.get("is_shake")), "is_bells", Views.parseInt(m.get("is_bells")), "is_music", m.get("is_music"));
        });
        s.on("api/user/settingupdate", q -> {
            Map<String, String> m = q.me().setting;
            for (String k : m.keySet()) if (q.p.containsKey(k)) m.put(k, q.s(k, ""));
            q.msg = "设置成功";
            return obj();
        });
        s.on("api/user/musiclist", q -> {
            q.me();
            List<Object> l = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonArray("music")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("file", abs(q, o.get("file").getAsString()));
                l.add(o);
            }
            return l;
        });
        s.on("api/user/feedback", q -> {
            Store.User u = q.me();
            st.feedback.add(obj("user_id", u.id, "nickname", q.s("nickname", u.nickname), "mobile", q.s("mobile", u.mobile), "content", q.need("content"), "createtime", Store.now()));
            q.msg = "提交成功";
            return obj();
        });
        s.on("api/user/message", q -> {
            Store.User u = q.me();
            List<Object> l = new ArrayList<>();
            for (int i = st.msgs.size() - 1; i >= 0; i--) {
                Store.Msg m = st.msgs.get(i);
                if (m.userId == u.id) l.add(obj("remark", m.remark, "createtime", String.valueOf(m.createtime), "createtime_text", Store.time(m.createtime)));
            }
            return q.page(l, 10);
        });
    }

    static String abs(Req q, String path) { return path.startsWith("http") ? path : q.base + (path.startsWith("/") ? "" : "/") + path; }

    static String mobile(Req q, String k) {
        String m = q.need(k);
        if (!m.matches("1\\d{10}")) throw fail("手机号格式不正确");
        return m;
    }

    static String password(Req q) {
        String pw = q.need("password");
        if (pw.length() < 6 || pw.length() > 20) throw fail("密码长度需为6-20位");
        if (q.s("confirm_pass") != null && !pw.equals(q.s("confirm_pass"))) throw fail("两次输入的密码不一致");
        return pw;
    }

    private List<Object> cities(com.google.gson.JsonArray nodes, String pid, String parent) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : nodes) {
            JsonObject o = e.getAsJsonObject();
            String id = o.get("id").getAsString();
            if (pid == null) out.add(obj("id", id, "name", o.get("name").getAsString(), "code", id, "pid", parent));
            else if (id.equals(pid)) return o.has("children") ? cities(o.getAsJsonArray("children"), null, id) : out;
            else if (o.has("children")) {
                List<Object> sub = cities(o.getAsJsonArray("children"), pid, id);
                if (!sub.isEmpty()) return sub;
            }
        }
        return out;
    }

    private Object sendSms(Req q) {
        String m = mobile(q, "mobile"), event = q.need("event");
        if (event.equals("register") && st.byMobile(m) != null) throw fail("该手机号已注册");
        if (event.equalsIgnoreCase("changemobile") && st.byMobile(m) != null) throw fail("该手机号已被使用");
        if (event.equals("bindZfb") && (q.me() == null || !q.me().mobile.equals(m))) throw fail("请使用本账号手机号");
        st.issueSms(m, event);
        q.msg = "发送成功";
        return obj();
    }

    private Object changeMobile(Req q) {
        Store.User u = q.me();
        String m = mobile(q, "mobile");
        if (st.byMobile(m) != null) throw fail("该手机号已被使用");
        if (!st.useSms(m, "changemobile", q.need("sms_code"))) throw fail("验证码错误");
        Store.Team t = u.group == Store.STUDENT ? st.teamOf(u.id) : null;
        if (t != null) {
            Store.Audit a = new Store.Audit();
            a.id = st.nextId(); a.teamId = t.id; a.userId = u.id; a.type = "mobile"; a.mobile = m; a.originMobile = u.mobile; a.createtime = Store.now();
            st.audits.add(a);
            q.msg = "已提交，等待班主任审核";
        } else {
            u.mobile = m;
            q.msg = "修改成功";
        }
        return obj();
    }

    /** A student's exit code, shared by all the student's watchers; null when nobody watches the student. */
    static String exitCode(Store st, Store.User u) {
        List<Integer> ws = st.watchers(u.id);
        if (ws.isEmpty()) return null;
        for (Store.ExitCode e : st.exitCodes) if (e.studentId == u.id && Store.now() - e.createtime < 240) return e.code;
        String code = Store.digits(6);
        for (int w : ws) {
            Store.ExitCode e = new Store.ExitCode();
            e.studentId = u.id; e.guardianId = w; e.code = code; e.nickname = u.nickname; e.createtime = Store.now();
            st.exitCodes.add(e);
        }
        return code;
    }

    /** A student's exit: without a code the code is made for the watchers; with the right code the session ends. */
    private Object logout(Req q) {
        Store.User u = q.me();
        String code = q.s("code");
        if (u.group == Store.STUDENT && code == null) {
            if (exitCode(st, u) != null) { q.msg = "退出码已发送给家长或老师"; return obj(); }
        } else if (u.group == Store.STUDENT) {
            if (st.exitCodes.stream().noneMatch(e -> e.studentId == u.id && e.code.equalsIgnoreCase(code))) throw fail("退出码错误");
            st.exitCodes.removeIf(e -> e.studentId == u.id);
        }
        st.tokens.remove(q.token);
        q.msg = "退出成功";
        return obj();
    }
}
