// Stand-in for the app's server, which can't be had: a small working HTTP backend (JDK HttpServer + Gson)
// with its state in memory, seeded from stubs/backend/seed.json; tests and Launch start it on a loopback port.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public class Backend {

    /** A business failure: HTTP 200 with a non-zero errorCode and a message the app shows to the user. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An OAuth failure: the given HTTP status with {"error","error_description"} (no envelope). */
    public static class OAuthError extends RuntimeException {
        final int status;
        final String error;

        public OAuthError(int status, String error, String description) {
            super(description);
            this.status = status;
            this.error = error;
        }
    }

    /** A handler result written as it is, without the envelope (the OAuth token answer). */
    static class Raw {
        final JsonElement body;

        Raw(JsonElement body) {
            this.body = body;
        }
    }

    /** A handler result sent as a web page (text/html) instead of the JSON envelope. */
    static class Html {
        final String page;

        Html(String page) {
            this.page = page;
        }
    }

    /** A handler result sent as it is, with its content type (a stored upload). */
    static class Bytes {
        final byte[] data;
        final String type;

        Bytes(byte[] data, String type) {
            this.data = data;
            this.type = type;
        }
    }

    /**
     * One request as a handler sees it: query + form + top-level JSON values by name, the JSON
     * body, the raw body of a multipart upload with its content type, the user (on a visitor route
     * too when a valid token came).
     */
    public static class Req {
        public final Map<String, String> params = new HashMap<>();
        public JsonElement json;
        public byte[] body;
        public String contentType;
        public JsonObject user;

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        public int intParam(String name, int def) {
            return (int) longParam(name, def);
        }

        public long longParam(String name, long def) {
            String v = param(name);
            try {
                return v.isEmpty() ? def : Long.parseLong(v);
            } catch (NumberFormatException e) {
                throw new ApiError(BAD_INPUT, "参数格式不正确：" + name);
            }
        }
    }

    public interface Handler {
        Object handle(Req req);
    }

    static final String API = "app/api/v1/";
    static final int BAD_INPUT = 4001;
    static final int WRONG_CODE = 4002;
    static final int NOT_FOUND = 4004;
    static final int SERVER_FAULT = 5000;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> needLogin = new HashSet<>();
    private final Random random = new Random();
    private final JsonObject seed;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private long nextUserId;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> issuedCodes = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final List<String> received = new ArrayList<>();
    private HttpServer server;

    Backend(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            users.put(u.get("mobile").getAsString(), u);
            nextUserId = Math.max(nextUserId, u.get("id").getAsLong() + 1);
        }
        routes();
    }

    private void routes() {
        // 5.A account, login, registration
        visitor("POST", API + "register/sendSms/", this::sendSms);
        visitor("POST", API + "register/login/", this::login);
        visitor("GET", API + "register/regionCodes/", r -> seed.get("regionCodes"));
        visitor("POST", "authz/oauth/token", this::token);
        user("GET", API + "user/info/", r -> r.user);
        // 5.F cities and centres
        visitor("GET", API + "center/cityCenters/", r -> seed.get("cityCenters"));
        MineApi.register(this, seed);
        AccountApi.register(this, seed);
        ActivityTicketApi.register(this, seed);
        NoticeApi.register(this, seed);
        QuestionnaireApi.register(this, seed);
        MineExtraApi.register(this, seed);
        WalletApi.register(this, seed);
        HomeApi.register(this, seed);
        CommunityApi.register(this, seed);
        ScoreApi.register(this, seed);
        InvoiceApi.register(this, seed);
        WorkplaceApi.register(this, seed);
        FoodApi.register(this, seed);
        SportApi.register(this, seed);
    }

    void visitor(String method, String path, Handler h) {
        routes.put(method + " " + trim(path), h);
    }

    void user(String method, String path, Handler h) {
        visitor(method, path, h);
        needLogin.add(method + " " + trim(path));
    }

    // ---- account ----

    private Object sendSms(Req r) {
        String mobile = r.param("mobile");
        String zipCode = r.param("zipCode");
        if (mobile.isEmpty()) {
            throw new ApiError(BAD_INPUT, "请输入手机号");
        }
        boolean mainland = zipCode.isEmpty() || "86".equals(zipCode);
        if (!mobile.matches(mainland ? "1\\d{10}" : "\\d{6,12}")) {
            throw new ApiError(BAD_INPUT, "手机号格式不正确");
        }
        String type = r.param("type").isEmpty() ? "SMS" : r.param("type");
        if (!"SMS".equals(type) && !"VOICE".equals(type)) {
            throw new ApiError(BAD_INPUT, "不支持的验证码类型");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        issuedCodes.put(mobile, code);
        System.out.println("[backend] " + type + " code for " + mobile + ": " + code);
        return null;
    }

    private Object login(Req r) {
        String mobile = r.param("mobile");
        String code = codes.get(mobile);
        if (code == null || !code.equals(r.param("code"))) {
            throw new ApiError(WRONG_CODE, "验证码错误");
        }
        JsonObject user = userFor(mobile, r.param("zipCode"));
        if (!r.param("unionId").isEmpty()) {
            user.addProperty("unionId", r.param("unionId"));
        }
        return user;
    }

    private Object token(Req r) {
        String mobile;
        if ("password".equals(r.param("grant_type"))) {
            mobile = r.param("username");
            String code = codes.get(mobile);
            if (code == null || !code.equals(r.param("password"))) {
                throw new OAuthError(400, "invalid_grant", "验证码错误或已失效");
            }
            codes.remove(mobile);
            userFor(mobile, "");
        } else if ("refresh_token".equals(r.param("grant_type"))) {
            String oldAccess = refreshTokens.remove(r.param("refresh_token"));
            if (oldAccess == null) {
                throw new OAuthError(400, "invalid_grant", "登录已过期，请重新登录");
            }
            mobile = accessTokens.remove(oldAccess);
        } else {
            throw new OAuthError(400, "unsupported_grant_type", "不支持的授权方式");
        }
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, mobile);
        refreshTokens.put(refresh, access);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("token_type", "bearer");
        o.addProperty("refresh_token", refresh);
        o.addProperty("expires_in", 43199);
        o.addProperty("scope", "app");
        return new Raw(o);
    }

    /**
     * Moves the user to a new mobile, given the code last sent to it; the user's logins stay
     * valid. A mobile that has an account already is refused.
     */
    void changeMobile(JsonObject user, String mobile, String zipCode, String code) {
        String old = user.get("mobile").getAsString();
        if (users.containsKey(mobile)) {
            throw new ApiError(BAD_INPUT, mobile.equals(old) ? "新手机号与当前手机号相同" : "该手机号已被其他账号使用");
        }
        String sent = codes.get(mobile);
        if (sent == null || !sent.equals(code)) {
            throw new ApiError(WRONG_CODE, "验证码错误");
        }
        codes.remove(mobile);
        users.remove(old);
        users.put(mobile, user);
        accessTokens.replaceAll((token, m) -> m.equals(old) ? mobile : m);
        user.addProperty("mobile", mobile);
        user.addProperty("zipCode", zipCode.isEmpty() ? "86" : zipCode);
    }

    /** The user with this mobile; a new one (empty nick) on first login. */
    private JsonObject userFor(String mobile, String zipCode) {
        return users.computeIfAbsent(mobile, m -> {
            JsonObject u = new JsonObject();
            long id = nextUserId++;
            u.addProperty("id", id);
            u.addProperty("uid", id);
            u.addProperty("mobile", m);
            u.addProperty("zipCode", zipCode.isEmpty() ? "86" : zipCode);
            u.addProperty("nick", "");
            u.addProperty("avatar", "");
            u.addProperty("company", "");
            u.add("memberShip", new JsonArray());
            return u;
        });
    }

    // ---- helpers for handlers ----

    /** The seed list of that name; an empty one is added when the seed has none yet. */
    static JsonArray array(JsonObject seed, String name) {
        if (!seed.has(name)) {
            seed.add(name, new JsonArray());
        }
        return seed.getAsJsonArray(name);
    }

    /** The entries of a seed list that belong to the user (userId). */
    static List<JsonObject> mine(JsonObject seed, String list, long uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(seed, list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("userId") && o.get("userId").getAsLong() == uid) {
                out.add(o);
            }
        }
        return out;
    }

    /** The id of the request's logged-in user. */
    static long uid(Req r) {
        return r.user.get("id").getAsLong();
    }

    /** A DataTables page of a list: page (0-based) + size, or start + length; neither = the whole list. */
    static JsonObject page(Req r, List<?> all) {
        int n = all.size();
        long start;
        long length;
        if (r.params.containsKey("start") || r.params.containsKey("length")) {
            start = r.intParam("start", 0);
            length = r.intParam("length", n);
        } else {
            length = r.intParam("size", n);
            start = r.intParam("page", 0) * length;
        }
        int from = (int) Math.min(Math.max(start, 0), n);
        int to = (int) Math.min(Math.max(start + length, from), n);
        JsonObject o = new JsonObject();
        o.addProperty("draw", r.intParam("draw", 0));
        o.addProperty("recordsTotal", n);
        o.addProperty("recordsFiltered", n);
        o.add("rows", GSON.toJsonTree(all.subList(from, to)));
        return o;
    }

    // ---- server ----

    private synchronized void serve(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement body;
        String page = null;
        try {
            Req req = parse(ex);
            String key = ex.getRequestMethod() + " " + trim(ex.getRequestURI().getPath());
            received.add(key + " " + new TreeMap<>(req.params));
            Handler h = routes.get(key);
            if (h == null) {
                status = 404;
                throw new ApiError(NOT_FOUND, "接口不存在：" + key);
            }
            String mobile = accessTokens.get(token(ex, req));
            if (needLogin.contains(key) && mobile == null) {
                throw new OAuthError(401, "invalid_token", "登录已失效，请重新登录");
            }
            req.user = mobile == null ? null : users.get(mobile);
            Object data = h.handle(req);
            if (data instanceof Bytes) {
                ex.getResponseHeaders().set("Content-Type", ((Bytes) data).type);
                ex.sendResponseHeaders(200, ((Bytes) data).data.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(((Bytes) data).data);
                }
                return;
            }
            page = data instanceof Html ? ((Html) data).page : null;
            body = data instanceof Raw ? ((Raw) data).body : envelope(0, "ok", data);
        } catch (ApiError e) {
            body = envelope(e.code, e.getMessage(), null);
        } catch (OAuthError e) {
            status = e.status;
            JsonObject o = new JsonObject();
            o.addProperty("error", e.error);
            o.addProperty("error_description", e.getMessage());
            body = o;
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = envelope(SERVER_FAULT, "服务器内部错误", null);
        }
        byte[] bytes = (page != null ? page : GSON.toJson(body)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", page != null ? "text/html;charset=utf-8" : "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", code);
        o.addProperty("message", message);
        o.add("data", GSON.toJsonTree(data));
        o.addProperty("timestamp", System.currentTimeMillis());
        return o;
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        addForm(r.params, ex.getRequestURI().getRawQuery());
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            r.body = raw;
            r.contentType = type;
            return r;
        }
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if ((type != null && type.contains("json")) || text.startsWith("{") || text.startsWith("[")) {
            if (!text.isEmpty()) {
                r.json = JsonParser.parseString(text);
                if (r.json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : r.json.getAsJsonObject().entrySet()) {
                        if (e.getValue().isJsonPrimitive()) {
                            r.params.put(e.getKey(), e.getValue().getAsString());
                        }
                    }
                }
            }
        } else {
            addForm(r.params, text);
        }
        return r;
    }

    private static void addForm(Map<String, String> params, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static String token(HttpExchange ex, Req req) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return auth.substring(7).trim();
        }
        return req.param("access_token");
    }

    private static String trim(String path) {
        return path.replaceAll("^/+|/+$", "");
    }

    private static JsonObject loadSeed() {
        String path = System.getProperty("crmapp.seed", "stubs/backend/seed.json");
        try (Reader in = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read backend seed " + Paths.get(path).toAbsolutePath(), e);
        }
    }

    // ---- life cycle ----

    /** Starts a backend on 127.0.0.1:port (0 = a free port) with fresh state from the seed. */
    public static Backend start(int port) {
        Backend b = new Backend(loadSeed());
        try {
            b.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        b.server.createContext("/", b::serve);
        b.server.start();
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The last code issued to this mobile (SMS or voice), null when none was issued. */
    public synchronized String smsCode(String mobile) {
        return issuedCodes.get(mobile);
    }

    /** A copy of one part of the backend's state (a seed key), for tests to see what a write kept. */
    public synchronized JsonElement state(String key) {
        return seed.has(key) ? seed.get(key).deepCopy() : null;
    }

    /** The requests served so far, oldest first: "METHOD path {name=value, ...}". */
    public synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[backend] listening on " + b.url());
    }
}
