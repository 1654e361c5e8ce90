// Part of the stand-in for the app's backend: parent-student binding, family members, VIP, cards and orders.
package stubserver;

import static stubserver.Req.fail;
import static stubserver.Req.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Binding, children, guardians, VIP packages, cards and orders (which stay unpaid), and exit codes. */
final class FamilyApi {
    private final Store st;
    private final SocketHub hub;

    FamilyApi(StandInServer s) {
        st = s.store();
        hub = s.hub;
        s.on("api/user/bindsearch", q -> {
            Store.User u = q.me();
            for (Store.BindReq r : st.bindReqs) if (r.targetId == u.id && r.state == 0) {
                Store.User f = st.user(r.fromId);
                return obj("from_id", r.fromId, "id", r.id, "target_id", r.targetId, "from_nickname", f == null ? "" : f.nickname,
                        "target_nickname", u.nickname, "target_mobile", u.mobile, "target_school_age", r.schoolAge);
            }
            throw fail("暂无绑定申请");
        });
        s.on("api/user/bindstate", this::bindState);
        s.on("api/family/student", q -> {
            Store.User u = q.me();
            List<Object> l = new ArrayList<>();
            for (int sid : st.studentsOf(u.id)) l.add(Views.studentDetail(st, hub, st.user(sid), u.id));
            return l;
        });
        s.on("api/family/studentinfo", q -> Views.studentSummary(st, hub, child(q)));
        s.on("api/family/addfamily", this::addFamily);
        s.on("api/family/delfamily", q -> {
            Store.User me = q.me(), stu = child(q);
            int uid = q.needInt("user_id");
            List<Integer> gs = st.guardiansOf(stu.id);
            if (!gs.contains(uid)) throw fail("该家长未绑定");
            if (uid != me.id && gs.get(0) != me.id) throw fail("仅责任家长可以移除其他家长");
            st.guards.remove(st.guard(stu.id, uid));
            Store.User p = st.user(uid);
            if (p != null && p.group == Store.PARENT && st.studentsOf(uid).isEmpty()) p.group = Store.OTHER;
            st.message(stu.id, (p == null ? "" : p.nickname) + "已解除与你的绑定");
            q.msg = "解绑成功";
            return obj();
        });
        s.on("api/family/usecard", q -> {
            Store.User stu = child(q);
            String sn = q.need("sn"), pw = q.need("password");
            Store.Card c = st.cards.stream().filter(x -> x.sn.equals(sn) && x.password.equals(pw)).findFirst().orElse(null);
            if (c == null) throw fail("卡号或密码错误");
            if (c.usedBy != 0) throw fail("该卡已被使用");
            if (stu.vipTime == -1) throw fail("已是永久会员");
            c.usedBy = stu.id; c.usedAt = Store.now();
            addVip(stu, c.days);
            q.msg = "兑换成功";
            return obj();
        });
        for (String who : new String[]{"family", "teacher"}) {
            s.on("api/" + who + "/studentlogout", q -> {
                Store.User u = q.me();
                List<Object> l = new ArrayList<>();
                for (Store.ExitCode e : st.exitCodes) if (e.guardianId == u.id && !e.read) l.add(obj("nickname", e.nickname, "createtime", e.createtime, "code", e.code));
                return l;
            });
            s.on("api/" + who + "/studentlogoutread", q -> {
                Store.User u = q.me();
                for (Store.ExitCode e : st.exitCodes) if (e.guardianId == u.id) e.read = true;
                return obj();
            });
        }
        s.on("api/family/appmessage", q -> {
            Store.User u = q.me();
            List<Integer> kids = st.studentsOf(u.id);
            List<Object> l = new ArrayList<>();
            for (int i = st.appUses.size() - 1; i >= 0; i--) {
                Store.AppUse a = st.appUses.get(i);
                if (kids.contains(a.userId)) l.add(obj("name", a.name, "package_name", a.pkg, "nickname", st.user(a.userId).nickname, "image", a.image, "createtime", String.valueOf(a.createtime)));
            }
            return q.page(l, 10);
        });
        s.on("api/user/vip", q -> {
            Store.User u = q.me();
            Store.User dealer = q.method.equals("GET") ? dealerByCode(q.s("invite_code")) : null;
            double rate = dealer == null ? 1 : Double.parseDouble(st.seed.getAsJsonObject("system").get("dealer_rate").getAsString()) / 100;
            List<Object> l = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonArray("vip_products")) {
                JsonObject o = e.getAsJsonObject();
                String price = o.get("price").getAsString();
                if (q.method.equals("GET")) l.add(obj("content", o.get("content").getAsString(), "desc", o.get("desc").getAsString(), "id", o.get("id").getAsInt(),
                        "name", o.get("name").getAsString(), "origin_price", o.get("origin_price").getAsString(), "price", Views.money(Double.parseDouble(price) * rate)));
                else l.add(obj("content", o.get("content").getAsString(), "desc", o.get("desc").getAsString(), "id", o.get("id").getAsString(),
                        "name", o.get("name").getAsString(), "price", o.get("origin_price").getAsString(), "pay_price", price, "remark", u.vip() ? "续费" : "开通"));
            }
            return l;
        });
        s.on("api/order/submitvip", q -> {
            Store.User me = q.me(), stu = q.s("student_id") == null ? me : child(q);
            JsonObject p = product("vip_products", q.need("vip_id"));
            if (stu.vipTime == -1) throw fail("已是永久会员");
            Store.User dealer = dealerByCode(q.s("invite_code"));
            if (q.s("invite_code") != null && dealer == null) throw fail("邀请码无效");
            double rate = dealer == null ? 1 : Double.parseDouble(st.seed.getAsJsonObject("system").get("dealer_rate").getAsString()) / 100;
            return order(q, "vip", stu.id, p, Double.parseDouble(p.get("price").getAsString()) * rate, dealer != null ? dealer.id : me.dealerParent);
        });
        s.on("api/order/submitdealer", q -> {
            Store.User me = q.me();
            if (me.group == Store.STUDENT) throw fail("学生不能成为导销商");
            JsonObject p = product("dealer_products", q.need("dealer_id"));
            if (me.dealer >= p.get("id").getAsInt()) throw fail("当前等级不低于所选等级");
            return order(q, "dealer", 0, p, Double.parseDouble(p.get("price").getAsString()), me.dealerParent);
        });
        s.on("api/dealer/vipbindstudent", q -> {
            Store.User me = q.me(), stu = child(q);
            if (me.dealer <= 0) throw fail("您还不是导销商");
            if (me.vipStudent != 0) throw fail("永久会员资格已使用");
            stu.vipTime = -1;
            me.vipStudent = stu.id;
            st.message(stu.id, "你已成为永久会员");
            q.msg = "会员绑定成功";
            return obj();
        });
    }

    /** The student of student_id when the caller is one of the student's guardians. */
    private Store.User child(Req q) {
        Store.User me = q.me(), s = st.user(q.needInt("student_id"));
        if (s == null) throw fail("学生不存在");
        if (st.guard(s.id, me.id) == null) throw fail("您未绑定该学生");
        return s;
    }

    static void addVip(Store.User u, int days) {
        if (days < 0) { u.vipTime = -1; return; }
        u.vipTime = Math.max(Store.now(), u.vipTime) + days * 86400L;
    }

    Store.User dealerByCode(String code) {
        if (code == null) return null;
        return st.users.values().stream().filter(u -> u.dealer > 0 && u.inviteCode.equalsIgnoreCase(code)).findFirst().orElse(null);
    }

    private JsonObject product(String list, String id) {
        for (JsonElement e : st.seed.getAsJsonArray(list)) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw fail("套餐不存在");
    }

    /** Creates an unpaid order and answers the payment request the app hands to Alipay (a string) or WeChat Pay (an object). */
    private Object order(Req q, String kind, int studentId, JsonObject p, double price, int dealerId) {
        String method = q.need("paymethod");
        if (!method.equals("alipay") && !method.equals("wechat")) throw fail("请选择支付方式");
        Store.Order o = new Store.Order();
        o.orderNo = "SO" + Store.now() + st.nextId();
        o.kind = kind; o.payMethod = method; o.userId = q.me().id; o.studentId = studentId; o.productId = p.get("id").getAsInt();
        o.name = p.get("name").getAsString(); o.price = Views.money(price); o.dealerId = dealerId; o.createtime = Store.now();
        // Nothing in this class marks an order paid or grants its VIP time or dealer level. With
        // Alipay and WeChat Pay, a server learns of a payment from the provider's asynchronous
        // notification, and no such path exists here.
        st.orders.put(o.orderNo, o);
        q.msg = "下单成功";
        if (method.equals("alipay")) {
            String biz = Req.GSON.toJson(obj("out_trade_no", o.orderNo, "total_amount", o.price, "subject", o.name));
            // A real Alipay app-pay order string is signed by the merchant server and carries
            // fields such as sign, sign_type, charset, timestamp and version. This one has only a
            // fixed app_id, the method and biz_content, so Alipay could not take it for payment.
            return obj("order_no", o.orderNo, "pay", "app_id=stand-in&method=alipay.trade.app.pay&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8));
        }
        // WeChat Pay needs an appid, partnerid and prepayid issued by WeChat and a sign computed
        // over these fields. Here appid, partnerid and sign are fixed strings and prepayid is
        // built from the order number, so WeChat would refuse it.
        return obj("order_no", o.orderNo, "pay", obj("appid", "stand-in", "partnerid", "stand-in", "prepayid", "wx" + o.orderNo, "package", "Sign=WXPay",
                "noncestr", Long.toHexString(Store.RND.nextLong()), "timestamp", String.valueOf(o.createtime), "sign", "stand-in"));
    }

    private Object bindState(Req q) {
        Store.User me = q.me();
        int id = q.needInt("id"), state = q.needInt("state");
        Store.BindReq r = st.bindReqs.stream().filter(x -> x.id == id && x.targetId == me.id).findFirst().orElse(null);
        if (r == null) throw fail("绑定申请不存在");
        if (r.state != 0) throw fail("该申请已处理");
        if (state != 1 && state != -1) throw fail("参数格式错误：state");
        r.state = state;
        Store.User p = st.user(r.fromId);
        if (state == 1 && p != null) {
            Store.Guard g = new Store.Guard();
            g.studentId = me.id; g.parentId = p.id; g.relation = r.relation; g.name = p.nickname; g.createtime = Store.now();
            st.guards.add(g);
            me.group = Store.STUDENT;
            if (r.schoolAge != null) me.schoolAge = r.schoolAge;
            if (p.group == Store.OTHER) p.group = Store.PARENT;
        }
        if (p != null) st.message(p.id, me.nickname + (state == 1 ? "已同意" : "已拒绝") + "你的绑定申请");
        q.msg = state == 1 ? "绑定成功" : "已拒绝";
        return obj();
    }

    private Object addFamily(Req q) {
        Store.User stu = child(q);
        Store.User u = st.byMobile(AccountApi.mobile(q, "mobile"));
        String name = q.need("name"), relation = q.need("relation");
        if (u == null) throw fail("该手机号未注册");
        Store.Guard g = st.guard(stu.id, u.id);
        if (q.s("family_id") == null) {
            if (g != null) throw fail("该家长已绑定");
            if (u.group == Store.STUDENT) throw fail("该手机号是学生账号");
            g = new Store.Guard();
            g.studentId = stu.id; g.parentId = u.id; g.createtime = Store.now();
            st.guards.add(g);
            if (u.group == Store.OTHER) u.group = Store.PARENT;
            st.message(u.id, "你已被添加为" + stu.nickname + "的家长");
        } else if (g == null || g.parentId != q.needInt("family_id")) throw fail("该家长未绑定");
        g.name = name; g.relation = relation;
        q.msg = "保存成功";
        return obj();
    }
}
