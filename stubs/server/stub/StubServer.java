package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's own backend: a JDK HttpServer answering the endpoints the app calls,
 * keeping its data in memory. The core here routes by method + path pattern ("user/{id}"), checks
 * bearer tokens and wraps answers in the envelope app.api.ApiResponse reads (see README.md).
 * Each feature adds its endpoints in its own class stub.&lt;Feature&gt;Endpoints with a static
 * register(StubServer), loaded by reflection when present.
 */
public class StubServer {

    /** The endpoint classes that are looked up, in this order. */
    static final String[] ENDPOINTS = {
        "SessionPinEndpoints", "LoginSignUpEndpoints", "HomeInboxSupportEndpoints", "ProfileFamilyEndpoints",
        "SmallGroupEndpoints", "NextGenAppointmentEndpoints", "MinistryEndpoints", "MinistryAssignmentEndpoints",
        "CourseEndpoints", "ProgramRegistrationEndpoints", "EventTicketEndpoints", "ResourcesDevotionPrayerEndpoints"
    };

    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    /** One incoming call: path params, query and form fields, headers and the raw body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> pathParams;
        public final Map<String, String> query;
        public final Map<String, List<String>> headers;
        public final String body;
        public final String contentType;
        private Map<String, String> fields;

        Request(String method, String path, Map<String, String> pathParams, Map<String, String> query,
                Map<String, List<String>> headers, String body) {
            this.method = method;
            this.path = path;
            this.pathParams = pathParams;
            this.query = query;
            this.headers = headers;
            this.body = body;
            this.contentType = header("Content-Type") == null ? "" : header("Content-Type");
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        /** A path parameter: {@code user/{id}} gives param("id"). */
        public String param(String name) {
            return pathParams.get(name);
        }

        public int intParam(String name) {
            return Integer.parseInt(pathParams.get(name));
        }

        /** A value from the query, a form-encoded or multipart body, or a JSON object body. */
        public String field(String name) {
            String q = query.get(name);
            return q != null ? q : fields().get(name);
        }

        public Integer intField(String name) {
            String v = field(name);
            return v == null || v.isEmpty() ? null : Integer.valueOf(v);
        }

        public Map<String, String> fields() {
            if (fields == null) {
                fields = new LinkedHashMap<>();
                if (contentType.startsWith("application/x-www-form-urlencoded")) {
                    fields.putAll(parseQuery(body));
                } else if (contentType.startsWith("multipart/form-data")) {
                    fields.putAll(parseMultipart(body, contentType));
                } else if (contentType.startsWith("application/json") && body.trim().startsWith("{")) {
                    for (Map.Entry<String, JsonElement> e : json().entrySet()) {
                        JsonElement v = e.getValue();
                        fields.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            }
            return fields;
        }

        public JsonObject json() {
            return JsonParser.parseString(body.isEmpty() ? "{}" : body).getAsJsonObject();
        }
    }

    /** What goes back: status, JSON text (or the bytes of a file and their type). */
    public static final class Reply {
        public final int status;
        public final String body;
        final byte[] bytes;
        final String type;

        public Reply(int status, String body) {
            this(status, body, null, "application/json; charset=utf-8");
        }

        public Reply(int status, byte[] bytes, String type) {
            this(status, null, bytes, type);
        }

        private Reply(int status, String body, byte[] bytes, String type) {
            this.status = status;
            this.body = body;
            this.bytes = bytes;
            this.type = type;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private final Map<String, Object> tokens = new ConcurrentHashMap<>();
    private final Map<String, List<Object>> tables = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private HttpServer server;

    public StubServer() {
        for (String endpoints : ENDPOINTS) {
            try {
                Class<?> c = Class.forName("stub." + endpoints);
                c.getMethod("register", StubServer.class).invoke(null, this);
            } catch (ClassNotFoundException absent) {
                // that class is not compiled in
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("stub." + endpoints + ".register failed", e);
            }
        }
    }

    /** Adds a route; the pattern is the path after the base URL, e.g. "ministry/{id}/members". */
    public StubServer route(String method, String pattern, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(pattern);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(pattern.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(pattern.substring(last)));
        routes.add(new Route(method.toUpperCase(), Pattern.compile("/?" + regex + "/?"), names, handler));
        return this;
    }

    public StubServer get(String pattern, Handler h) { return route("GET", pattern, h); }

    public StubServer post(String pattern, Handler h) { return route("POST", pattern, h); }

    public StubServer put(String pattern, Handler h) { return route("PUT", pattern, h); }

    public StubServer delete(String pattern, Handler h) { return route("DELETE", pattern, h); }

    /** Binds 127.0.0.1:port (0 = any free port) and returns the port bound. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The base URL the app's Retrofit takes: http://127.0.0.1:PORT/api/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    // ---- in-memory data ----

    /** A named in-memory table (created on first use); rows are whatever the endpoints keep. */
    @SuppressWarnings("unchecked")
    public <T> List<T> table(String name) {
        return (List<T>) tables.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>());
    }

    public int nextId() {
        return ids.incrementAndGet();
    }

    /** "METHOD path" of every call answered, oldest first (for tests). */
    public List<String> calls() {
        return Collections.unmodifiableList(calls);
    }

    // ---- tokens ----

    /** Issues a bearer token standing for the given user. */
    public String issueToken(Object user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    /** Ends the session of a token; false when no session had it. */
    public boolean revokeToken(String token) {
        return tokens.remove(token) != null;
    }

    /** The bearer token of the request, or null. */
    public static String bearer(Request request) {
        String auth = request.header("Authorization");
        if (auth == null) {
            return null;
        }
        return auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth.trim();
    }

    /** The user a valid bearer token stands for, or null. */
    @SuppressWarnings("unchecked")
    public <U> U user(Request request) {
        String token = bearer(request);
        return token == null ? null : (U) tokens.get(token);
    }

    /**
     * Wraps a handler so it answers 401 without a valid bearer token, and asks for the PIN (on all but the PIN's own
     * calls) while the user's record holds "pin_required" = true (a test sets it; pin/verify and pin/create clear it).
     */
    public Handler authed(Handler handler) {
        return request -> {
            Object user = user(request);
            if (user == null) {
                return error(401, "Unauthenticated.");
            }
            if (user instanceof Map && Boolean.TRUE.equals(((Map<?, ?>) user).get("pin_required")) && !request.path.startsWith("/pin")) {
                return pinRequired(((Map<?, ?>) user).get("pin") != null);
            }
            return handler.handle(request);
        };
    }

    // ---- answers ----

    /** 200 with the envelope {"api_status":true,"status_code":200,"message":"","data":data}. */
    public Reply ok(Object data) {
        return ok(data, "");
    }

    public Reply ok(Object data, String message) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("api_status", true);
        envelope.put("status_code", 200);
        envelope.put("message", message);
        envelope.put("data", data);
        return new Reply(200, gson.toJson(envelope));
    }

    /** 200 whose envelope says the call failed: {"api_status":false,"status_code":0,...}. */
    public Reply fail(String message, Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("api_status", false);
        envelope.put("status_code", 0);
        envelope.put("message", message);
        envelope.put("data", data);
        return new Reply(200, gson.toJson(envelope));
    }

    /**
     * The answer asking for the PIN: 200, envelope failed, data {"isrequirepin":true}
     * (or {"iscreatepin":true} when the user has no PIN yet). The screens open the PIN page.
     */
    public Reply pinRequired(boolean hasPin) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(hasPin ? "isrequirepin" : "iscreatepin", true);
        return fail(hasPin ? "PIN required" : "Create a PIN", data);
    }

    /** An HTTP error whose body is {"message":message} (what ApiResult reads on a failure). */
    public Reply error(int status, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("message", message);
        return new Reply(status, gson.toJson(body));
    }

    /**
     * One page of a list, as the app's list responses read it: {"data":[...],"total":n}. The page
     * (1-based) and size come from the query "page" and "paginate" (or "per_page"); without a page
     * the whole list is given.
     */
    public Map<String, Object> page(List<?> rows, Request request) {
        Integer page = request.intField("page");
        Integer size = request.intField("paginate");
        if (size == null) {
            size = request.intField("per_page");
        }
        List<?> slice = rows;
        if (page != null) {
            int n = size == null || size <= 0 ? 10 : size;
            int from = Math.min(rows.size(), Math.max(0, (page - 1) * n));
            slice = new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + n)));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", slice);
        out.put("total", rows.size());
        out.put("current_page", page == null ? 1 : page);
        return out;
    }

    // ---- plumbing ----

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod().toUpperCase();
        String path = exchange.getRequestURI().getRawPath();
        if (path.startsWith("/api/")) {
            path = path.substring(4);
        }
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        calls.add(method + " " + path);
        Reply reply = null;
        try {
            for (Route route : routes) {
                if (!route.method.equals(method)) {
                    continue;
                }
                Matcher m = route.pattern.matcher(path);
                if (m.matches()) {
                    Map<String, String> params = new LinkedHashMap<>();
                    for (int i = 0; i < route.names.size(); i++) {
                        params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                    }
                    reply = route.handler.handle(
                        new Request(method, path, params, query, exchange.getRequestHeaders(), body));
                    break;
                }
            }
            if (reply == null) {
                reply = error(404, "No stand-in for " + method + " " + path);
            }
        } catch (Exception e) {
            reply = error(500, String.valueOf(e));
        }
        byte[] bytes = reply.bytes != null ? reply.bytes : reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.put(k, v);
        }
        return out;
    }

    /** Text parts of a multipart body (file parts are kept as their text too). */
    static Map<String, String> parseMultipart(String body, String contentType) {
        Map<String, String> out = new LinkedHashMap<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return out;
        }
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").trim();
        Pattern name = Pattern.compile("name=\"([^\"]*)\"");
        for (String part : body.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            Matcher m = name.matcher(part.substring(0, split));
            if (m.find()) {
                String value = part.substring(split + 4);
                out.put(m.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
            }
        }
        return out;
    }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer();
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server on " + server.baseUrl() + " (port " + port + ")");
    }
}
