// Part of the stand-in for the app's backend: the distributor business (levels, transfer, customers, commission).
package stubserver;

import static stubserver.Req.fail;
import static stubserver.Req.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Dealer packages, invite binding, transfer, customers, sales, promotion QR, commission ledger and withdrawal. */
final class MineApi {
    private final Store st;

    MineApi(StandInServer s) {
        st = s.store();
        s.on("api/user/binddealer", q -> {
            Store.User me = q.me(), d = dealer(q.need("invite_code"));
            if (d == null) throw fail("邀请码无效");
            if (d.id == me.id) throw fail("不能绑定自己");
            if (me.dealerParent != 0 && me.dealerParent != d.id) throw fail("已绑定其他导销商");
            me.dealerParent = d.id;
            q.msg = "绑定成功";
            return obj();
        });
        s.on("api/user/dealer", q -> {
            q.me();
            List<Object> l = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonArray("dealer_products")) {
                JsonObject o = e.getAsJsonObject();
                l.add(obj("content", o.get("content").getAsString(), "contract", o.get("contract").getAsInt(), "desc", o.get("desc").getAsString(),
                        "id", o.get("id").getAsString(), "name", o.get("name").getAsString(), "pay_price", o.get("price").getAsString(),
                        "price", o.get("price").getAsString(), "rate", o.get("rate").getAsString(), "remark", o.get("remark").getAsString(), "weigh", o.get("id").getAsInt()));
            }
            return l;
        });
        s.on("api/user/dealerdetail", q -> {
            q.me();
            Map<String, Object> p = Views.dealerProduct(st, q.needInt("id"));
            if (p == null) throw fail("等级不存在");
            p.put("contract", String.valueOf(p.get("contract")));
            return p;
        });
        s.on("api/dealer/changelog", q -> {
            Store.User me = q.me();
            for (int i = st.changes.size() - 1; i >= 0; i--) if (st.changes.get(i).fromId == me.id) return obj("state", st.changes.get(i).state);
            return null; // no transfer yet: the app then opens the transfer form
        });
        s.on("api/user/changesearch", q -> {
            Store.User me = q.me();
            for (Store.ChangeReq c : st.changes) if (c.toId == me.id && c.state == 0) {
                Store.User f = st.user(c.fromId);
                return obj("send_mobile", f.mobile, "send_id", f.id, "send_name", f.nickname, "id", c.id);
            }
            throw fail("暂无转让申请");
        });
        s.on("api/user/changestate", q -> {
            Store.User me = q.me();
            int id = q.needInt("id"), state = q.needInt("state");
            Store.ChangeReq c = st.changes.stream().filter(x -> x.id == id && x.toId == me.id).findFirst().orElse(null);
            if (c == null) throw fail("转让申请不存在");
            if (c.state != 0) throw fail("该申请已处理");
            if (state != 1 && state != -1) throw fail("参数格式错误：state");
            Store.User from = st.user(c.fromId);
            if (state == 1) {
                if (from == null || (from.privilege != 1 && from.dealer != c.level)) throw fail("转让方已不具备该资格");
                me.dealer = c.level;
                if (from.privilege != 1) { from.dealer = 0; from.historyDealer = 1; }
            }
            c.state = state;
            if (from != null) st.message(from.id, me.nickname + (state == 1 ? "已接受" : "已拒绝") + "导销商资格转让");
            q.msg = state == 1 ? "已接受" : "已拒绝";
            return obj();
        });
        s.on("api/dealer/team", q -> {
            Store.User me = q.me();
            boolean dealers = "dealer".equals(q.s("type"));
            List<Object> l = new ArrayList<>();
            for (Store.User u : st.users.values())
                if (u.dealerParent == me.id && (u.dealer > 0) == dealers) l.add(obj("id", u.id, "avatar", u.avatar, "nickname", u.nickname, "createtime", u.createtime));
            return q.page(l, 10);
        });
        s.on("api/dealer/order", q -> {
            Store.User me = q.me();
            int uid = q.needInt("user_id");
            String kind = "dealer".equals(q.s("type")) ? "dealer" : "vip";
            List<Object> l = new ArrayList<>();
            int n = 0;
            for (Store.Order o : st.orders.values()) {
                n++;
                Store.User c = st.user(o.userId);
                if (o.dealerId == me.id && o.userId == uid && o.kind.equals(kind) && c != null)
                    l.add(obj("id", n, "name", o.name, "avatar", c.avatar, "price", o.price, "amount", o.price, "createtime_text", Store.time(o.createtime),
                            "pay_time_text", o.status == 1 ? Store.time(o.createtime) : "未支付", "nickname", c.nickname, "user_id", c.id, "use_contract", "0"));
            }
            return q.page(l, 10);
        });
        s.on("api/dealer/qrcode", q -> {
            Store.User me = q.me();
            if (me.dealer <= 0) throw fail("您还不是导销商");
            String url = AccountApi.abs(q, st.seed.getAsJsonObject("share").get("share_url").getAsString()) + "?invite_code=" + me.inviteCode;
            return obj("nickname", me.nickname, "qrcode", q.base + "/static/qrcode-dealer-" + me.id + ".png?text=" + URLEncoder.encode(url, StandardCharsets.UTF_8));
        });
        s.on("api/user/moneylist", q -> {
            Store.User me = q.me();
            String month = q.s("month");
            List<Object> l = new ArrayList<>();
            for (int i = st.ledger.size() - 1; i >= 0; i--) {
                Store.Ledger g = st.ledger.get(i);
                if (g.userId == me.id && (month == null || Store.time(g.createtime).startsWith(month)))
                    l.add(obj("type", g.type, "memo", g.memo, "money", Views.money(g.money), "createtime", String.valueOf(g.createtime)));
            }
            return q.page(l, 10);
        });
        s.on("api/user/withdraw", this::withdraw);
        s.on("api/user/dealervip", q -> {
            Store.User me = q.me();
            if (me.dealer <= 0) throw fail("您还不是导销商");
            Map<String, Object> p = Views.dealerProduct(st, me.dealer);
            if (p == null || (Integer) p.get("contract") - me.dealerUsed <= 0) throw fail("会员名额已用完");
            Store.User to;
            try { to = st.user(Integer.parseInt(q.need("take_id"))); } catch (NumberFormatException e) { to = null; }
            String name = q.need("take_name");
            if (to == null || !to.mobile.equals(q.need("take_mobile")) || !(name.equals(to.nickname) || name.equals(to.realname))) throw fail("接收人信息不匹配");
            if (to.vipTime == -1) throw fail("对方已是永久会员");
            FamilyApi.addVip(to, 365);
            me.dealerUsed++;
            st.message(to.id, me.nickname + "赠送了你一年会员");
            q.msg = "赠送成功";
            return obj();
        });
    }

    private Store.User dealer(String code) {
        return st.users.values().stream().filter(u -> u.dealer > 0 && u.inviteCode.equalsIgnoreCase(code)).findFirst().orElse(null);
    }

    /** Withdraws commission to a bound Alipay or WeChat account; WeChat from 2000 up needs a real name. */
    private Object withdraw(Req q) {
        Store.User me = q.me();
        double money = q.d("money");
        String method = q.need("pay_method");
        JsonObject sys = st.seed.getAsJsonObject("system");
        double min = Double.parseDouble(sys.get("withdraw_min").getAsString()), rate = Double.parseDouble(sys.get("withdraw_rate").getAsString());
        if (money <= 0 || money < min) throw fail("最低提现金额为" + sys.get("withdraw_min").getAsString() + "元");
        if (money > me.money) throw fail("可提现余额不足");
        if (method.equals("alipay") && me.zfbAccount.isEmpty()) throw fail("请先绑定支付宝");
        else if (method.equals("wechat") && me.wx.isEmpty()) throw fail("请先绑定微信");
        else if (!method.equals("alipay") && !method.equals("wechat")) throw fail("请选择提现方式");
        if (method.equals("wechat") && money >= 2000 && me.realname.isEmpty()) throw fail("请先填写真实姓名");
        me.money -= money;
        Store.Ledger g = new Store.Ledger();
        g.userId = me.id; g.type = "withdraw"; g.money = -money; g.createtime = Store.now();
        g.memo = "提现到" + (method.equals("alipay") ? "支付宝" : "微信") + "，手续费" + Views.money(money * rate / 100) + "元";
        st.ledger.add(g);
        q.msg = "提现申请已提交";
        return obj();
    }
}
