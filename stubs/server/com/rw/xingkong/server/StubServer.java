// Stand-in for the app's own server (the paths of service/Api.java), which can't be had here.
// A small working replacement: it keeps its state in memory, seeded from seed.json beside it, and
// computes every answer from the request and that state; it also serves the images and files its
// data points to (files/ beside it, and what users upload). It sends no SMS: a code asked for is
// printed on its output. Start it with `StubServer.start(port)` (0 for a free port) or as a program.
package com.rw.xingkong.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;

public class StubServer {

    /** One request: its parameters from the query, a form, a JSON body or a multipart body. */
    public static class Req {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, List<byte[]>> files = new LinkedHashMap<>();
        public final Map<String, List<String>> fileNames = new HashMap<>();
        public JsonObject user;
        /** The message of a successful answer; a route may set its own. */
        public String msg = "成功";

        public String get(String key) {
            return params.getOrDefault(key, "");
        }

        public int getInt(String key) {
            String v = get(key).trim();
            return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
        }
    }

    interface Route {
        JsonElement answer(Req req);
    }

    /** Adds a path; each area's routes class calls this from its register(). */
    void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Thrown by a route to answer with a non-zero code and a message. */
    public static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    /** The paths asked for, in order. */
    public final List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The API paths answered, in order, once each answer has been sent. */
    public final List<String> answered = new java.util.concurrent.CopyOnWriteArrayList<>();
    final JsonObject db;

    private StubServer(int port) throws IOException {
        db = seed();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::handle);
        routes();
        http.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to a phone, as a user would read it on the server's output. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    static JsonObject seed() {
        JsonObject db;
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // seeded sign-ins and learning time are given relative to the day the server starts
        for (String table : new String[]{"signs", "learn"}) {
            if (db.has(table))
                for (JsonElement e : db.getAsJsonArray(table)) {
                    JsonObject row = e.getAsJsonObject();
                    if (row.has("days_ago"))
                        row.addProperty("date", java.time.LocalDate.now().minusDays(row.remove("days_ago").getAsInt()).toString());
                }
        }
        return db;
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        routes.put("/api/index/login", req -> {
            JsonObject u = find("users", "username", req.get("username"));
            if (u == null)
                throw new Refusal(1, "账号不存在");
            if (!u.get("password").getAsString().equals(req.get("password")))
                throw new Refusal(1, "密码错误");
            return session(u);
        });
        routes.put("/api/sms/send", req -> {
            String phone = req.get("phone");
            if (!phone.matches("1\\d{10}"))
                throw new Refusal(1, "请输入正确的手机号");
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(phone, code);
            System.out.println("[stub-server] SMS code for " + phone + ": " + code);
            return JsonNull.INSTANCE;
        });
        routes.put("/api/index/codeLogin", req -> {
            String phone = req.get("phone");
            if (req.get("code").isEmpty() || !req.get("code").equals(smsCodes.get(phone)))
                throw new Refusal(1, "验证码错误");
            smsCodes.remove(phone);
            JsonObject u = find("users", "username", phone);
            if (u == null) {
                u = new JsonObject();
                u.addProperty("id", nextId("users"));
                u.addProperty("username", phone);
                u.addProperty("password", "");
                u.addProperty("nick", "游客" + phone.substring(7));
                u.addProperty("pic", "{base}/files/avatar.png");
                u.addProperty("sex", 1);
                u.addProperty("name", "");
                u.addProperty("class", 3);
                db.getAsJsonArray("users").add(u);
            }
            return session(u);
        });
        routes.put("/api/user/info", req -> userJson(me(req)));
        routes.put("/api/ads/lists", req -> where("ads", "position", req.get("position")));
        routes.put("/api/System/config", req -> {
            JsonObject config = db.getAsJsonObject("config"), o = new JsonObject();
            o.add("android_version", config.get("android_version"));
            java.time.LocalDate exam = java.time.LocalDate.parse(config.get("exam_date").getAsString());
            o.addProperty("exam_date", String.valueOf(exam.atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond()));
            o.addProperty("exam_year", String.valueOf(exam.getYear()));
            return o;
        });
        routes.put("/api/share/getshare", req -> {
            if (me(req).get("id").getAsInt() != req.getInt("id"))
                throw new Refusal(1, "无法获取分享图片");
            return db.getAsJsonObject("config").get("share_pic");
        });
        CourseRoutes.register(this);
        MineRoutes.register(this);
        StudyRoutes.register(this);
        DiaryRoutes.register(this);
        QuestionRoutes.register(this);
        ExamRoutes.register(this);
        DocumentRoutes.register(this);
    }

    // ---------------------------------------------------------------- state helpers

    JsonObject me(Req req) {
        if (req.user == null)
            throw new Refusal(401, "请先登录");
        return req.user;
    }

    private JsonObject session(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.get("id").getAsInt());
        JsonObject answer = userJson(u);
        answer.addProperty("app_token", token);
        return answer;
    }

    /**
     * What the app's User model reads, computed from the user's record, sign-ins (table "signs":
     * uid, date) and learning time (table "learn": uid, date, seconds).
     */
    JsonObject userJson(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "nick", "pic", "sex", "name", "class"})
            o.add(key, u.get(key));
        int uid = u.get("id").getAsInt();
        o.addProperty("sign_day", where("signs", "uid", String.valueOf(uid)).size());
        int today = 0, total = 0;
        for (JsonElement e : where("learn", "uid", String.valueOf(uid))) {
            int seconds = e.getAsJsonObject().get("seconds").getAsInt();
            total += seconds;
            if (e.getAsJsonObject().get("date").getAsString().equals(today()))
                today += seconds;
        }
        o.addProperty("today_learn_time", today);
        o.addProperty("total_learn_time", total);
        return o;
    }

    /** The server's date, as its tables keep it (yyyy-MM-dd). */
    static String today() {
        return java.time.LocalDate.now().toString();
    }

    /** A table of the state, made empty on first use. */
    JsonArray table(String name) {
        if (!db.has(name))
            db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    JsonObject find(String table, String key, String value) {
        for (JsonElement e : table(table)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value))
                return e.getAsJsonObject();
        }
        return null;
    }

    JsonArray where(String table, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : table(table)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value))
                out.add(e);
        }
        return out;
    }

    int nextId(String table) {
        int max = 0;
        for (JsonElement e : table(table))
            max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    /** Keeps an uploaded file and returns the address it is served at. */
    String keep(byte[] bytes, String fileName) {
        String name = UUID.randomUUID().toString().substring(0, 8) + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "");
        synchronized (uploads) {
            uploads.put(name, bytes);
        }
        return "{base}/upload/" + name;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        requests.add(path);
        try {
            if (path.startsWith("/video/")) // the video host: a lesson's video file by its video id
                path = "/files/video-" + path.substring("/video/".length()) + ".mp4";
            if (path.startsWith("/files/") || path.startsWith("/upload/")) {
                serveFile(ex, path);
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject body = new JsonObject();
            synchronized (this) {
                Req req = parse(ex);
                try {
                    JsonElement data = route.answer(req);
                    body.addProperty("code", 0);
                    body.addProperty("msg", req.msg);
                    body.add("data", data);
                } catch (Refusal r) {
                    body.addProperty("code", r.code);
                    body.addProperty("msg", r.getMessage());
                    body.add("data", JsonNull.INSTANCE);
                }
            }
            String json = new Gson().toJson(body).replace("{base}", url());
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            answered.add(path);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] bytes;
        if (path.startsWith("/upload/")) {
            synchronized (uploads) {
                bytes = uploads.get(path.substring("/upload/".length()));
            }
        } else {
            try (InputStream in = StubServer.class.getResourceAsStream(path)) {
                bytes = in == null ? null : readAll(in);
            }
        }
        if (bytes == null)
            send(ex, 404, "text/plain", new byte[0]);
        else
            send(ex, 200, path.endsWith(".png") ? "image/png" : "application/octet-stream", bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        form(ex.getRequestURI().getRawQuery(), req.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/json") && body.length > 0) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet())
                req.params.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), req.params);
        } else if (type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9), req);
        }
        Integer id = tokens.get(ex.getRequestHeaders().getFirst("token"));
        req.user = id == null ? null : find("users", "id", String.valueOf(id));
        return req;
    }

    private static void form(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty())
            return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0)
                continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void multipart(byte[] body, String boundary, Req req) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Integer> starts = new ArrayList<>();
        for (int i = 0; i + delimiter.length <= body.length; i++) {
            if (startsWith(body, i, delimiter)) {
                starts.add(i);
                i += delimiter.length - 1;
            }
        }
        for (int k = 0; k + 1 < starts.size(); k++) {
            int from = starts.get(k) + delimiter.length + 2, to = starts.get(k + 1) - 2;
            int headerEnd = indexOf(body, from, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            if (headerEnd < 0 || headerEnd > to)
                continue;
            String headers = new String(body, from, headerEnd - from, StandardCharsets.UTF_8);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, to));
            if (fileName == null) {
                req.params.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                req.files.computeIfAbsent(name, n -> new ArrayList<>()).add(content);
                req.fileNames.computeIfAbsent(name, n -> new ArrayList<>()).add(fileName);
            }
        }
    }

    private static String attribute(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0)
            i = headers.indexOf(";" + key + "=\"");
        if (i < 0)
            return null;
        int from = i + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static boolean startsWith(byte[] a, int at, byte[] b) {
        for (int j = 0; j < b.length; j++)
            if (a[at + j] != b[j])
                return false;
        return true;
    }

    private static int indexOf(byte[] a, int from, byte[] b) {
        for (int i = from; i + b.length <= a.length; i++)
            if (startsWith(a, i, b))
                return i;
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; )
            out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** The start command's server: `StubServer [port]`. */
    public static void main(String[] args) throws IOException {
        launch(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    }

    /** Starts the server and prints its address and the seeded accounts. */
    public static StubServer launch(int port) throws IOException {
        StubServer server = start(port);
        System.out.println("[stub-server] listening on " + server.url());
        for (JsonElement e : server.db.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            System.out.println("[stub-server] account " + u.get("username").getAsString() + " / " + u.get("password").getAsString());
        }
        return server;
    }
}
