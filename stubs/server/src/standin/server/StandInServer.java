// Stand-in for the app's backend (test use only): the HTTP server, its routes and its entry points.
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small stateful stand-in for the app's backend, on 127.0.0.1 only.
 * <pre>
 *   StandInServer s = StandInServer.start(0);   // 0 = any free port
 *   s.url();                                    // "http://127.0.0.1:PORT/"
 *   s.stop();
 * </pre>
 * Standalone: {@code java standin.server.StandInServer [--port N | N]} (or {@code -Dstandin.port=N}).
 */
public final class StandInServer {

    /** How a route treats the request signature. */
    enum Sign { NONE, REQUIRED, IF_PRESENT }

    interface Handler { Http.Reply handle(Http.Req r, Store s) throws Exception; }

    static final class Route {
        final String method, pattern; final Sign sign; final Handler handler;
        Route(String method, String pattern, Sign sign, Handler handler) {
            this.method = method; this.pattern = pattern; this.sign = sign; this.handler = handler;
        }
    }

    /** The route table the feature files add to. */
    static final class Routes {
        final List<Route> list = new ArrayList<>();
        void get(String p, Handler h) { list.add(new Route("GET", p, Sign.NONE, h)); }
        /** A JSON POST the app signs. */
        void post(String p, Handler h) { list.add(new Route("POST", p, Sign.REQUIRED, h)); }
        /** A JSON POST the app sends without a sign (checked when one is present). */
        void postUnsigned(String p, Handler h) { list.add(new Route("POST", p, Sign.IF_PRESENT, h)); }
        /** A multipart POST (no sign). */
        void multipart(String p, Handler h) { list.add(new Route("POST", p, Sign.NONE, h)); }
        void any(String p, Handler h) { list.add(new Route("*", p, Sign.NONE, h)); }
    }

    private final HttpServer server;
    private final ExecutorService pool;
    private final Store store = new Store();
    private final List<Route> routes;

    private StandInServer(int port) throws IOException {
        Crypto.get(); // fail fast on missing settings
        Routes r = new Routes();
        AuthApi.routes(r);
        HomeApi.routes(r);
        ServiceApi.routes(r);
        ZoneApi.routes(r);
        LegacyApi.routes(r);
        StubControl.routes(r);
        routes = r.list;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(8, run -> { Thread t = new Thread(run, "stand-in-http"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static StandInServer start(int port) throws IOException { return new StandInServer(port); }

    public int port() { return server.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    /** The state, for in-process tests (the /stub/... hooks do the same over HTTP). */
    public Store store() { return store; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("standin.port", 0);
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--port") && i + 1 < args.length) port = Integer.parseInt(args[++i]);
            else if (args[i].matches("\\d+")) port = Integer.parseInt(args[i]);
        }
        StandInServer s = start(port);
        System.out.println("stand-in server listening on " + s.url());
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> { s.stop(); done.countDown(); }));
        done.await();
    }

    // ------------------------------------------------------------------ dispatch

    private void serve(HttpExchange ex) throws IOException {
        Http.Reply reply;
        String code = "";
        try {
            Http.Req r = new Http.Req(ex);
            synchronized (store) {
                try {
                    Route route = null; boolean pathKnown = false;
                    for (Route rt : routes) {
                        Map<String, String> vars = new LinkedHashMap<>();
                        if (!match(rt.pattern, r.path, vars)) continue;
                        pathKnown = true;
                        if (!rt.method.equals("*") && !rt.method.equals(r.method)) continue;
                        route = rt; r.vars.putAll(vars);
                        break;
                    }
                    if (route == null) {
                        reply = pathKnown ? new Http.Reply(405, "text/plain", "Method Not Allowed".getBytes(StandardCharsets.UTF_8)) : Http.notFound();
                    } else {
                        checkSign(route, r);
                        reply = route.handler.handle(r, store);
                        code = "200";
                    }
                } catch (Http.ApiError e) {
                    code = e.code;
                    reply = Http.code(e.code, e.getMessage(), null);
                } catch (Exception e) {
                    code = "500";
                    reply = Http.json(Http.envelope("500", "服务器内部错误: " + e, null));
                    reply = new Http.Reply(500, reply.type, reply.body);
                    e.printStackTrace();
                }
                store.log(r, reply.status, code);
            }
        } catch (RuntimeException | IOException e) {
            reply = new Http.Reply(400, "text/plain", ("Bad Request: " + e).getBytes(StandardCharsets.UTF_8));
        }
        if (Boolean.getBoolean("standin.log")) {
            System.out.println("[stand-in] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status + " " + code);
        }
        for (Map.Entry<String, String> h : reply.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(reply.body); }
        ex.close();
    }

    /** Wrong or missing signatures are refused (code -1), never just logged. */
    private static void checkSign(Route route, Http.Req r) {
        if (route.sign == Sign.NONE) return;
        Map<String, String> f = r.fields();
        boolean present = f.containsKey("sign") && !f.get("sign").isEmpty();
        if (!present) {
            if (route.sign == Sign.REQUIRED) throw Http.fail("缺少签名参数");
            return;
        }
        if (!Crypto.get().signatureValid(f)) throw Http.fail("签名校验失败");
    }

    /**
     * Patterns: literal segments, "{name}" for one segment, a trailing "**" for the rest (var
     * "rest"), and a leading "*" for any path prefix before the given suffix (var "prefix").
     */
    static boolean match(String pattern, String path, Map<String, String> vars) {
        if (pattern.startsWith("*/")) {
            String suffix = pattern.substring(1);
            if (!path.endsWith(suffix)) return false;
            vars.put("prefix", path.substring(0, path.length() - suffix.length()));
            return true;
        }
        String[] p = pattern.split("/", -1), s = path.split("/", -1);
        for (int i = 0; i < p.length; i++) {
            if (p[i].equals("**")) {
                if (i >= s.length) return false;
                vars.put("rest", String.join("/", java.util.Arrays.copyOfRange(s, i, s.length)));
                return true;
            }
            if (i >= s.length) return false;
            if (p[i].startsWith("{") && p[i].endsWith("}")) {
                if (s[i].isEmpty()) return false;
                vars.put(p[i].substring(1, p[i].length() - 1), s[i]);
            } else if (!p[i].equals(s[i])) return false;
        }
        return p.length == s.length;
    }
}
