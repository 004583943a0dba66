package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's HTTP APIs on 127.0.0.1. The app rewrites scheme://HOST/PATH to
 * ${mivero.server}/HOST/PATH, so leading host segments are stripped before routing.
 */
public final class StubServer {
    public static final String PROPERTY = "mivero.server";

    /** A request handler; returns a JsonElement (200), a Res, or null (200 with an empty BaseResponse). */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method; this.parts = path.split("/"); this.auth = auth; this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || parts.length != path.length) return null;
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equals(path[i])) return null;
            }
            return vars;
        }
    }

    final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService pool;

    private StubServer(int port) throws IOException {
        store = new Store();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        // The app loads a category's icon URL as it stands (no ServerUrl.of): this server serves it at its own address.
        for (JsonObject c : store.find("categories", c -> c.has("icon")))
            c.addProperty("icon", baseUrl() + "/" + Store.str(c, "icon").replaceFirst("^\\w+://", ""));
        http.createContext("/", this::serve);
        AuthRoutes.register(this);
        SocialRoutes.register(this);
        ContentRoutes.register(this);
        MediaRoutes.register(this);
        LegacyRoutes.register(this);
        LegacyScreenRoutes.register(this);
        LegacyLoginRoutes.register(this);
        DetailRoutes.register(this);
        LegacyCheckinRoutes.register(this);
        AdminRoutes.register(this);
        TourRoutes.register(this);
        PrimeRoutes.register(this);
        WalletRoutes.register(this);
        OwnerRoutes.register(this);
        // Literal segments win over {variables}: "checkins/labels" before "checkins/{id}".
        routes.sort((a, b) -> Long.compare(literals(b), literals(a)));
    }

    private static int lastPort;

    /**
     * Starts on a free loopback port and points the app at it (System property mivero.server). Later
     * starts in the same JVM take the same port again: the app keeps its Retrofit clients in statics
     * built once from that URL, as a device keeps its one server address.
     */
    public static StubServer start() {
        if (lastPort != 0) {
            try {
                return start(lastPort);
            } catch (IllegalStateException portTaken) {
                // another process took it meanwhile: a new free port
            }
        }
        StubServer s = start(0);
        lastPort = s.http.getAddress().getPort();
        return s;
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            System.setProperty(PROPERTY, s.baseUrl());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    /** The last SMS code sent to a phone, as its owner reads it from the message. */
    public String lastSms(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Adds an item to a table of the store, as the service's own publishing would (e.g. a new app version). */
    public void put(String table, String json) {
        synchronized (store) {
            store.put(table, JsonParser.parseString(json).getAsJsonObject());
        }
    }

    /** The items of a table of the store, as JSON: what the app's requests stored there. */
    public String table(String table) {
        synchronized (store) {
            return Store.array(store.find(table, x -> true)).toString();
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        if (baseUrl().equals(System.getProperty(PROPERTY))) System.clearProperty(PROPERTY);
    }

    private static long literals(Route r) {
        return java.util.Arrays.stream(r.parts).filter(p -> !p.startsWith("{")).count();
    }

    /** Registers a route; auth routes answer 401 unless X-Auth-Token is a live token. */
    void on(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, path, auth, h));
    }

    void get(String path, Handler h) { on("GET", path, true, h); }

    void post(String path, Handler h) { on("POST", path, true, h); }

    void put(String path, Handler h) { on("PUT", path, true, h); }

    void delete(String path, Handler h) { on("DELETE", path, true, h); }

    // ---- plumbing -----------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        Res res;
        try {
            byte[] body = readAll(ex.getRequestBody());
            synchronized (store) { // one request at a time over the store
                res = dispatch(new Req(ex, body));
            }
        } catch (Exception e) {
            e.printStackTrace();
            res = Res.error(500, 500, String.valueOf(e));
        }
        for (Map.Entry<String, String> h : res.headers.entrySet()) exactHeader(ex.getResponseHeaders(), h.getKey(), h.getValue());
        if (res.contentType != null) ex.getResponseHeaders().set("Content-Type", res.contentType);
        // one request per connection: OkHttp failed ("unexpected end of stream") on kept-alive ones
        ex.getResponseHeaders().set("Connection", "close");
        boolean noBody = res.body.length == 0 || "HEAD".equals(ex.getRequestMethod()) || res.status == 204;
        ex.sendResponseHeaders(res.status, noBody ? -1 : res.body.length);
        if (!noBody) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(res.body);
            }
        }
        ex.close();
    }

    /**
     * Adds a header under the very name the route gives, as a real server sends it: the JDK server's
     * own add would send "Set-cookie", which a client looking up "Set-Cookie" by exact name (the
     * legacy SecurityCodeGetter) never finds.
     */
    private static void exactHeader(Headers headers, String name, String value) {
        try {
            Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            sun.misc.Unsafe u = (sun.misc.Unsafe) f.get(null);
            @SuppressWarnings("unchecked") Map<String, List<String>> map = (Map<String, List<String>>)
                    u.getObject(headers, u.objectFieldOffset(Headers.class.getDeclaredField("map")));
            map.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        } catch (ReflectiveOperationException e) {
            headers.add(name, value);
        }
    }

    private Res dispatch(Req r) throws Exception {
        for (Route route : routes) {
            Map<String, String> vars = route.match(r.method, r.parts);
            if (vars == null) continue;
            r.vars = vars;
            if (route.auth && r.user == null) return Res.error(401, 2004, "invalid or expired X-Auth-Token");
            Object out = route.handler.handle(r);
            if (out instanceof Res) return (Res) out;
            return Res.json(200, out == null ? new JsonObject() : (JsonElement) out);
        }
        return Res.error(404, 404, "no route for " + r.method + " /" + r.path);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** One parsed request. */
    final class Req {
        final HttpExchange ex;
        final String method;
        final String host;
        final String path;
        final String[] parts;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final byte[] body;
        final JsonObject user;
        final String userId;
        Map<String, String> vars;
        private JsonObject json;

        Req(HttpExchange ex, byte[] body) {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase();
            this.body = body;
            String raw = ex.getRequestURI().getRawPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
            String h = null;
            // Strip "HOST" (and a repeated "127.0.0.1:PORT") segments in front of the app path.
            while (raw.contains("/") && raw.substring(0, raw.indexOf('/')).matches(".*[.:].*|localhost")) {
                h = raw.substring(0, raw.indexOf('/'));
                raw = raw.substring(raw.indexOf('/') + 1);
            }
            this.host = h;
            this.path = raw;
            this.parts = raw.split("/");
            for (int i = 0; i < parts.length; i++) parts[i] = decode(parts[i]);
            parseForm(ex.getRequestURI().getRawQuery(), query);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("x-www-form-urlencoded")) parseForm(new String(body, StandardCharsets.UTF_8), query);
            JsonObject u = null;
            List<String> tokens = ex.getRequestHeaders().get("X-Auth-Token");
            if (tokens != null) for (String t : tokens) if (u == null) u = store.userForToken(t.trim());
            this.user = u;
            this.userId = u == null ? null : Store.str(u, "id");
        }

        String var(String name) { return vars.get(name); }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        int qi(String name, int def) {
            try {
                return Integer.parseInt(q(name));
            } catch (RuntimeException e) {
                return def;
            }
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        /** The JSON body (an empty object when there is none or it is not an object). */
        JsonObject json() {
            if (json == null) {
                try {
                    JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    json = new JsonObject();
                }
            }
            return json;
        }

        String field(String name) { return Store.str(json(), name) != null ? Store.str(json(), name) : q(name); }

        /** Slices a list by offset/limit (or page/pageSize, page/size) query parameters. */
        <T> List<T> page(List<T> all) {
            int limit = qi("limit", qi("pageSize", qi("size", 20)));
            int offset = qi("offset", qi("page", 0) * Math.max(limit, 0));
            if (offset >= all.size() || limit <= 0) return new ArrayList<>();
            return new ArrayList<>(all.subList(Math.max(0, offset), Math.min(all.size(), offset + limit)));
        }

        boolean hasMore(List<?> all) {
            int limit = qi("limit", qi("pageSize", qi("size", 20)));
            return qi("offset", qi("page", 0) * limit) + limit < all.size();
        }
    }

    static String decode(String s) {
        try { return URLDecoder.decode(s, "UTF-8"); } catch (Exception e) { return s; }
    }

    static void parseForm(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    /** A response. */
    static final class Res {
        final int status;
        final byte[] body;
        final String contentType;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        static Res json(int status, JsonElement body) {
            return new Res(status, Store.GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }

        static Res text(int status, String body) { return new Res(status, body.getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8"); }

        /** BaseResponse-shaped error: {code, error, message}. */
        static Res error(int status, int code, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("error", message);
            o.addProperty("message", message);
            o.addProperty("timestamp", Long.toString(System.currentTimeMillis()));
            return json(status, o);
        }

        Res header(String name, String value) { headers.put(name, value); return this; }
    }

    /** Builds a JSON object from alternating keys and values. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : Store.GSON.toJsonTree(v));
        }
        return o;
    }
}
