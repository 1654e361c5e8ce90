// Part of the stand-in for the app's backend: one request's parameters, caller and answer envelope.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Parameters from the query, a form, a JSON body or a multipart body; the caller found by its token. */
final class Req {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A failure the app shows: the answer becomes {"code":0,"msg":message}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        Fail(String msg) { super(msg, null, false, false); }
    }

    final String method, path, base;
    final Map<String, Object> p = new LinkedHashMap<>();
    final String token;
    final Store.User user;
    byte[] fileData;
    String fileName;
    /** The success message; a handler may change it. */
    String msg = "成功";

    Req(HttpExchange ex, String path, Store st) throws IOException {
        this.method = ex.getRequestMethod().toUpperCase();
        this.path = path;
        String host = ex.getRequestHeaders().getFirst("Host");
        this.base = "http://" + (host == null ? "127.0.0.1" : host);
        form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String rawType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), type = rawType.toLowerCase();
        if (type.contains("multipart/form-data")) multipart(body, rawType);
        else if (type.contains("json") || (body.length > 0 && body[0] == '{')) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8).isBlank() ? "{}" : new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (v.isJsonPrimitive()) p.put(en.getKey(), v.getAsString());
                else if (!v.isJsonNull()) p.put(en.getKey(), v);
            }
        } else form(new String(body, StandardCharsets.UTF_8));
        this.token = ex.getRequestHeaders().getFirst("token");
        this.user = st.byToken(token);
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            p.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private void multipart(byte[] body, String type) {
        String b = "--" + type.substring(type.toLowerCase().indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(b))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = attr(head, "name"), file = attr(head, "filename");
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (file != null) { fileData = bytes; fileName = new String(file.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8); }
            else if (name != null) p.put(name, new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private static String attr(String head, String a) {
        int i = head.indexOf(" " + a + "=\"");
        if (i < 0) i = head.indexOf(";" + a + "=\"");
        if (i < 0) return null;
        int s = i + a.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    /** The logged-in caller, or the failure 请先登录. */
    Store.User me() {
        if (user == null) throw new Fail("请先登录");
        return user;
    }

    /** A parameter as trimmed text; empty and the text "null" count as missing. */
    String s(String k) {
        Object v = p.get(k);
        if (v == null) return null;
        String t = v instanceof JsonElement ? v.toString() : v.toString().trim();
        return t.isEmpty() || t.equals("null") ? null : t;
    }

    String s(String k, String def) { String v = s(k); return v == null ? def : v; }

    String need(String k) {
        String v = s(k);
        if (v == null) throw new Fail("缺少参数：" + k);
        return v;
    }

    int i(String k, int def) {
        String v = s(k);
        try { return v == null ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { throw new Fail("参数格式错误：" + k); }
    }

    int needInt(String k) { need(k); return i(k, 0); }

    double d(String k) {
        try { return Double.parseDouble(need(k)); } catch (NumberFormatException e) { throw new Fail("参数格式错误：" + k); }
    }

    List<JsonElement> list(String k) {
        Object v = p.get(k);
        List<JsonElement> out = new ArrayList<>();
        if (v instanceof JsonElement && ((JsonElement) v).isJsonArray()) ((JsonElement) v).getAsJsonArray().forEach(out::add);
        return out;
    }

    /** The indexed form fields "name[i][field]" as a list of maps in index order. */
    List<Map<String, String>> rows(String name) {
        Map<Integer, Map<String, String>> rows = new java.util.TreeMap<>();
        for (String k : p.keySet()) {
            if (!k.startsWith(name + "[")) continue;
            String[] parts = k.substring(name.length() + 1).split("\\]\\[|\\]");
            if (parts.length < 2) continue;
            try { rows.computeIfAbsent(Integer.parseInt(parts[0]), x -> new LinkedHashMap<>()).put(parts[1], s(k)); } catch (NumberFormatException ignored) { }
        }
        return new ArrayList<>(rows.values());
    }

    static Fail fail(String msg) { return new Fail(msg); }

    /** An ordered JSON object from key/value pairs; null values are left out. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** One page of a list in the PageResult shape. */
    Map<String, Object> page(List<?> all, int defSize) {
        int per = Math.max(1, i("pagesize", i("per_page", defSize))), page = Math.max(1, i("page", 1));
        int from = Math.min(all.size(), (page - 1) * per), to = Math.min(all.size(), from + per);
        return obj("current_page", page, "data", new ArrayList<>(all.subList(from, to)), "last_page", Math.max(1, (all.size() + per - 1) / per),
                "per_page", per, "total", all.size());
    }

    static String envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", GSON.toJsonTree(data));
        return GSON.toJson(o);
    }
}
