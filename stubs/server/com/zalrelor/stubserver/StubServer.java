package com.zalrelor.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in for the app's backend (api.bikeclub.example, dsp.bikeclub.example): the JDK's HTTP
 * server on 127.0.0.1, used by the JVM as its HTTP proxy ({@link #useAsProxy()}), so requests
 * arrive in absolute form ("GET http://api.bikeclub.example/bike/... HTTP/1.1") and are routed by
 * host + path. Every reply is computed from the in-memory {@link Store}.
 *
 * <p>Handlers return the envelope's {@code data} (any Gson-serialisable value), a {@link Raw}
 * reply, or throw {@link ApiError}. More hosts (e.g. the ad SDK's) are added with
 * {@link #route(String, String, Handler)}.
 */
public final class StubServer {
    public static final String API_HOST = "api.bikeclub.example";
    public static final String FEEDBACK_HOST = "dsp.bikeclub.example";
    /** Status meaning "not logged in": the app opens its login screen. */
    public static final int NEED_LOGIN = 2000;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static StubServer shared;

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final AdApi ads;
    /** key: host + path; a key ending in '*' matches by prefix. Host "*" = any of the app's hosts. */
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final List<String> appHosts = Collections.synchronizedList(new ArrayList<>(Arrays.asList(API_HOST, FEEDBACK_HOST)));

    /** One endpoint. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A reply that is not an envelope (raw body, file, redirect...). */
    public static final class Raw {
        final int code;
        final String contentType;
        final byte[] body;

        public Raw(int code, String contentType, byte[] body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }

        static Raw text(String s) {
            return new Raw(200, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** An error reply: envelope with this status and message (HTTP 200 unless httpCode is set). */
    public static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final int httpCode;

        public ApiError(int status, String message) {
            this(status, message, 200);
        }

        ApiError(int status, String message, int httpCode) {
            super(message);
            this.status = status;
            this.httpCode = httpCode;
        }
    }

    static ApiError fail(String message) {
        return new ApiError(1, message);
    }

    private StubServer(int port) throws IOException {
        store = new Store();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        pool = Executors.newCachedThreadPool(run -> {
            Thread t = new Thread(run, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        AccountApi.register(this, store);
        MomentApi.register(this, store);
        SocialApi.register(this, store);
        GarageApi.register(this, store);
        ads = AdApi.register(this);
        route("*", "/files/*", this::serveFile);
    }

    /** Starts a server on 127.0.0.1 and a free port. */
    public static StubServer start() {
        return start(0);
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            // started from a daemon thread, so the server's dispatcher thread is a daemon too and
            // never keeps the JVM alive
            Thread starter = new Thread(s.http::start, "stub-server-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            log("listening on 127.0.0.1:" + s.port() + ", uploads in " + s.store.uploadDir.toAbsolutePath());
            return s;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("stub server could not start", e);
        }
    }

    /**
     * Starts the shared server if needed and makes it the JVM's HTTP proxy, so OkHttp and
     * HttpURLConnection send every http:// request to it with its full URL.
     */
    public static synchronized StubServer useAsProxy() {
        if (shared == null) shared = start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(shared.port()));
        System.setProperty("http.nonProxyHosts", "");
        return shared;
    }

    /** The server started by {@link #useAsProxy()}, or null. */
    public static synchronized StubServer shared() {
        return shared;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        synchronized (StubServer.class) {
            if (shared == this) {
                shared = null;
                if (String.valueOf(port()).equals(System.getProperty("http.proxyPort"))) {
                    System.clearProperty("http.proxyHost");
                    System.clearProperty("http.proxyPort");
                }
            }
        }
        log("stopped");
    }

    /** The data behind the replies (for tests that want to look or seed). */
    public Store store() {
        return store;
    }

    /** The ad service stand-in (its slots and tracking counts). */
    public AdApi ads() {
        return ads;
    }

    /** The last SMS code made for this phone (what the log shows), or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            Store.Captcha c = store.captchas.get(phone);
            return c == null ? null : c.code;
        }
    }

    /** Adds or replaces an endpoint. host "*" = any app host; a path ending in '*' is a prefix. */
    public void route(String host, String path, Handler h) {
        String hst = host.toLowerCase(Locale.ROOT);
        if (!hst.equals("*") && !appHosts.contains(hst)) appHosts.add(hst);
        routes.put(hst + path, h);
    }

    /** For standalone use: java ... com.zalrelor.stubserver.StubServer [port] */
    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("use it as HTTP proxy: curl -x http://127.0.0.1:" + s.port() + " http://" + API_HOST + "/bike/moment/listall");
        Thread.currentThread().join();
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    // ------------------------------------------------------------------ HTTP

    private Handler find(String host, String path) {
        Handler h = routes.get(host + path);
        if (h == null) h = routes.get("*" + path);
        if (h != null) return h;
        String best = null;
        for (String k : routes.keySet()) {
            if (!k.endsWith("*")) continue;
            String pre = k.substring(0, k.length() - 1);
            boolean match = (host + path).startsWith(pre) || (pre.startsWith("*") && path.startsWith(pre.substring(1)));
            if (match && (best == null || k.length() > best.length())) best = k;
        }
        return best == null ? null : routes.get(best);
    }

    private void exchange(HttpExchange ex) {
        String line = ex.getRequestMethod() + " " + ex.getRequestURI();
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost();
            if (host == null) {
                host = ex.getRequestHeaders().getFirst("Host");
                if (host == null) host = "";
                if (host.startsWith("[")) host = host.substring(0, host.indexOf(']') + 1);
                else if (host.contains(":")) host = host.substring(0, host.indexOf(':'));
            }
            host = host.toLowerCase(Locale.ROOT);
            if (host.isEmpty() || host.equals("127.0.0.1") || host.equals("localhost") || host.equals("[::1]")) host = API_HOST;
            String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
            line = ex.getRequestMethod() + " http://" + host + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            if (!appHosts.contains(host)) {
                send(ex, new Raw(502, "text/plain; charset=utf-8",
                        ("stub-server: no stand-in for host " + host + "\n").getBytes(StandardCharsets.UTF_8)), line, "502 unknown host");
                return;
            }
            Handler h = find(host, path);
            if (h == null) {
                send(ex, envelope(404, "no such endpoint: " + path, null), 404, line, "404");
                return;
            }
            Req r = new Req(this, ex, host, path, uri.getRawQuery(), body);
            Object out;
            try {
                synchronized (store) {
                    r.sessionUser = store.sessionUser(r.cookie("SESSION"));
                    out = h.handle(r);
                }
            } catch (ApiError e) {
                send(ex, envelope(e.status, e.getMessage(), null), e.httpCode, line, e.status + " " + e.getMessage(), r.setCookies);
                return;
            }
            if (out instanceof Raw) {
                Raw raw = (Raw) out;
                send(ex, raw, line, "raw " + raw.code + " " + raw.body.length + "b");
            } else {
                send(ex, envelope(0, "ok", out), 200, line, "0", r.setCookies);
            }
        } catch (Throwable t) {
            t.printStackTrace(System.out);
            try {
                send(ex, envelope(500, "stub server error: " + t, null), 500, line, "500 " + t);
            } catch (IOException ignored) {
                ex.close();
            }
        }
    }

    static JsonObject envelope(int status, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.addProperty("msg", message);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    private void send(HttpExchange ex, JsonObject env, int code, String line, String result) throws IOException {
        send(ex, env, code, line, result, Collections.emptyList());
    }

    private void send(HttpExchange ex, JsonObject env, int code, String line, String result, List<String> cookies) throws IOException {
        for (String c : cookies) ex.getResponseHeaders().add("Set-Cookie", c);
        send(ex, new Raw(code, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8)), line, result);
    }

    private void send(HttpExchange ex, Raw raw, String line, String result) throws IOException {
        log(line + " -> " + result);
        ex.getResponseHeaders().set("Content-Type", raw.contentType);
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(raw.code, head || raw.body.length == 0 ? -1 : raw.body.length);
        if (!head) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(raw.body);
            }
        }
        ex.close();
    }

    private Object serveFile(Req r) throws IOException {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        Store.Upload u = store.uploads.get(name);
        Path p = store.uploadDir.resolve(name);
        if (u == null || !Files.isRegularFile(p)) {
            return new Raw(404, "text/plain; charset=utf-8", ("no such file: " + name + "\n").getBytes(StandardCharsets.UTF_8));
        }
        return new Raw(200, u.contentType, Files.readAllBytes(p));
    }

    // ------------------------------------------------------------------ request

    /** One parsed request: query, JSON body or multipart form, cookies, the session's user. */
    public static final class Req {
        public final String method, host, path;
        final StubServer server;
        final Headers headers;
        final Map<String, String> query = new LinkedHashMap<>();
        final byte[] body;
        final List<String> setCookies = new ArrayList<>();
        /** The user id the SESSION cookie stands for, or null. */
        Long sessionUser;
        private JsonObject json;
        private Map<String, Part> parts;

        Req(StubServer server, HttpExchange ex, String host, String path, String rawQuery, byte[] body) {
            this.server = server;
            this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            this.host = host;
            this.path = path;
            this.headers = ex.getRequestHeaders();
            this.body = body;
            if (rawQuery != null) {
                for (String kv : rawQuery.split("&")) {
                    if (kv.isEmpty()) continue;
                    int i = kv.indexOf('=');
                    String k = i < 0 ? kv : kv.substring(0, i);
                    String v = i < 0 ? "" : kv.substring(i + 1);
                    query.put(decode(k), decode(v));
                }
            }
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }

        String cookie(String name) {
            List<String> all = headers.get("Cookie");
            if (all == null) return null;
            for (String h : all) {
                for (String c : h.split(";")) {
                    int i = c.indexOf('=');
                    if (i > 0 && c.substring(0, i).trim().equals(name)) return c.substring(i + 1).trim();
                }
            }
            return null;
        }

        /** Query value; null when absent, empty or the literal "null". */
        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() || v.equals("null") || v.equals("undefined") ? null : v;
        }

        Long qLong(String name) {
            return toLong(name, q(name));
        }

        long qLongReq(String name) {
            Long v = qLong(name);
            if (v == null) throw fail("缺少参数 " + name);
            return v;
        }

        int qInt(String name, int def) {
            Long v = qLong(name);
            return v == null ? def : (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, v));
        }

        Double qDouble(String name) {
            String v = q(name);
            if (v == null) return null;
            try {
                return Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw fail("参数 " + name + " 不是数字: " + v);
            }
        }

        /** The JSON body (empty object when there is none). */
        JsonObject json() {
            if (json == null) {
                json = new JsonObject();
                String s = new String(body, StandardCharsets.UTF_8).trim();
                if (s.startsWith("{")) {
                    try {
                        json = JsonParser.parseString(s).getAsJsonObject();
                    } catch (RuntimeException e) {
                        throw fail("请求体不是有效的 JSON");
                    }
                }
            }
            return json;
        }

        /** A body field as a string, by the first of the aliases present (null for JSON null or ""). */
        String b(String... names) {
            for (String n : names) {
                JsonElement e = json().get(n);
                if (e == null || e.isJsonNull()) continue;
                String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
                if (!v.isEmpty() && !v.equals("null")) return v;
            }
            return null;
        }

        Long bLong(String... names) {
            return toLong(names[0], b(names));
        }

        Double bDouble(String name) {
            String v = b(name);
            if (v == null) return null;
            try {
                return Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw fail("字段 " + name + " 不是数字");
            }
        }

        private static Long toLong(String name, String v) {
            if (v == null) return null;
            try {
                return Long.parseLong(v.endsWith(".0") ? v.substring(0, v.length() - 2) : v);
            } catch (NumberFormatException e) {
                throw fail("参数 " + name + " 不是整数: " + v);
            }
        }

        /** Parts of a multipart/form-data body, by field name. */
        Map<String, Part> parts() {
            if (parts == null) parts = Part.parse(body, headers.getFirst("Content-Type"));
            return parts;
        }

        String form(String name) {
            Part p = parts().get(name);
            if (p == null || p.fileName != null) return null;
            String v = new String(p.data, StandardCharsets.UTF_8);
            return v.isEmpty() || v.equals("null") ? null : v;
        }

        /** Paging: pageNo from 1, pageSize (default 20, at most 500). */
        <T> List<T> page(List<T> all) {
            int no = Math.max(1, qInt("pageNo", 1));
            int size = Math.min(500, Math.max(1, qInt("pageSize", 20)));
            long from = (long) (no - 1) * size;
            if (from >= all.size()) return new ArrayList<>();
            return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
        }
    }

    /** One part of a multipart/form-data body. */
    static final class Part {
        final String name, fileName, contentType;
        final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }

        static Map<String, Part> parse(byte[] body, String contentType) {
            Map<String, Part> out = new LinkedHashMap<>();
            String boundary = param(contentType, "boundary");
            if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/") || boundary == null) {
                throw fail("需要 multipart/form-data 请求体");
            }
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the boundary
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int end = indexOf(body, next, headEnd + 4);
                if (end < 0) break;
                String disp = null, type = "application/octet-stream";
                for (String h : head.split("\r\n")) {
                    int i = h.indexOf(':');
                    if (i < 0) continue;
                    String k = h.substring(0, i).trim().toLowerCase(Locale.ROOT);
                    if (k.equals("content-disposition")) disp = h.substring(i + 1).trim();
                    if (k.equals("content-type")) type = h.substring(i + 1).trim();
                }
                String name = param(disp, "name");
                if (name != null) {
                    out.put(name, new Part(name, param(disp, "filename"), type, Arrays.copyOfRange(body, headEnd + 4, end)));
                }
                pos = end + 2;
            }
            return out;
        }

        private static String param(String header, String key) {
            if (header == null) return null;
            for (String piece : header.split(";")) {
                String p = piece.trim();
                int i = p.indexOf('=');
                if (i > 0 && p.substring(0, i).trim().equalsIgnoreCase(key)) {
                    String v = p.substring(i + 1).trim();
                    if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
                    return v;
                }
            }
            return null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    static Path defaultUploadDir() {
        String p = System.getProperty("stubserver.uploads");
        return p != null ? Paths.get(p) : Paths.get("target", "stub-uploads");
    }
}
