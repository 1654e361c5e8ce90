// Part of the stand-in for the app's backend: starts the REST server and the socket server.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * Stands in for the app's REST backend (App.baseUrl()) and WebSocket server (App.socketUrl()).
 * Data lives in memory; answers are computed from it and from the request.
 */
public final class StandInServer {
    interface Route { Object run(Req q) throws Exception; }

    private final Map<String, Route> routes = new HashMap<>();
    private final Store store;
    private final HttpServer http;
    final SocketHub hub;

    private StandInServer(int httpPort, int socketPort) throws IOException {
        store = new Store(seedFile());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.createContext("/", this::serve);
        hub = new SocketHub(new InetSocketAddress("127.0.0.1", socketPort), store);
        new AccountApi(this);
        new TaskApi(this);
        new ScheduleApi(this);
        new FamilyApi(this);
        new TeacherApi(this);
        new MineApi(this);
    }

    /** The seed file: system property stubserver.seed, else stubs/server/seed.json under the working directory or above. */
    private static Path seedFile() {
        String prop = System.getProperty("stubserver.seed");
        if (prop != null) return Path.of(prop);
        for (Path d = Path.of("").toAbsolutePath(); d != null; d = d.getParent()) {
            Path p = d.resolve("stubs/server/seed.json");
            if (Files.exists(p)) return p;
        }
        throw new IllegalStateException("stubs/server/seed.json not found; set -Dstubserver.seed=PATH");
    }

    /** Starts both servers on 127.0.0.1; port 0 picks a free port. */
    public static StandInServer start(int httpPort, int socketPort) throws IOException, InterruptedException {
        StandInServer s = new StandInServer(httpPort, socketPort);
        s.http.start();
        s.hub.setReuseAddr(true);
        s.hub.start();
        if (!s.hub.started.await(10, java.util.concurrent.TimeUnit.SECONDS)) { s.http.stop(0); throw new IOException("socket server did not start on port " + socketPort); }
        return s;
    }

    public void stop() throws InterruptedException {
        http.stop(0);
        hub.stop(1000);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public int httpPort() { return http.getAddress().getPort(); }
    public int socketPort() { return hub.boundPort(); }
    public Store store() { return store; }

    /** Socket: sends a frame {"code","msg","msgtype","data"} to a user's connections, as the backend pushes one. */
    public void push(int uid, int code, String msg, String type, Object data) { hub.send(uid, code, msg, type, data); }

    /** Socket: closes a user's connections from the server's side. */
    public void drop(int uid) { hub.drop(uid); }

    /** Socket: the heartbeat pings a user has sent. */
    public int pings(int uid) { return hub.pings(uid); }

    void on(String path, Route r) { routes.put(path.toLowerCase(), r); }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/+$", "");
        try {
            String low = path.toLowerCase();
            if (low.startsWith("uploads/") || low.startsWith("static/")) { file(ex, path); return; }
            Route r = routes.get(low);
            if (r == null) { send(ex, 404, Req.envelope(0, "接口不存在：" + path, null), "application/json"); return; }
            String out;
            synchronized (store) {
                try {
                    Req q = new Req(ex, low, store);
                    Object data = r.run(q);
                    out = Req.envelope(1, q.msg, data);
                } catch (Req.Fail f) {
                    out = Req.envelope(0, f.getMessage(), null);
                } catch (java.time.DateTimeException | NumberFormatException | com.google.gson.JsonParseException | IllegalStateException
                         | UnsupportedOperationException | ClassCastException e) {
                    out = Req.envelope(0, "参数格式错误", null);
                }
            }
            send(ex, 200, out, "application/json;charset=utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, Req.envelope(0, "服务器错误", null), "application/json;charset=utf-8");
        }
    }

    /** Uploaded files, and placeholder files for the seed's paths under /static/ (a plain PNG for images). */
    private void file(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.indexOf('/') + 1);
        byte[] data = path.startsWith("uploads/") ? store.files.get(name) : null;
        // Any name under static/ gets content, so a path the seed does not list still answers 200
        // with a placeholder, where a server of real files gives 404 for a missing one.
        if (path.startsWith("static/")) data = name.endsWith(".png") || name.endsWith(".jpg") ? png() : ("stand-in placeholder: " + name).getBytes(StandardCharsets.UTF_8);
        if (data == null) { send(ex, 404, "not found", "text/plain"); return; }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(data); }
    }

    private static byte[] png() throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, 0x4A90D9);
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ImageIO.write(img, "png", b);
        return b.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String body, String type) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    public static void main(String[] args) throws Exception {
        int hp = args.length > 0 ? Integer.parseInt(args[0]) : 8080, sp = args.length > 1 ? Integer.parseInt(args[1]) : 8081;
        StandInServer s = start(hp, sp);
        System.out.println("[stand-in] REST   http://127.0.0.1:" + s.httpPort() + "/");
        System.out.println("[stand-in] socket ws://127.0.0.1:" + s.socketPort() + "/");
    }
}
