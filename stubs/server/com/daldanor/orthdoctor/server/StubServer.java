package com.daldanor.orthdoctor.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stands in for the OrthDoctor REST backend that api/API.java talks to, which can't be had here.
 * A small HTTP server on 127.0.0.1: every answer is the envelope {"result": 0, "msg": ..., "data": ...}
 * (result != 0 with a msg when a request is refused), state is kept in memory, and the reference data
 * (districts, hospitals, body parts and diagnoses, skills, occupations, health tips, visit forms, the
 * service versions) comes from data.json beside this file. No SMS goes out: verification codes are
 * printed on the console. Accounts, codes, phrases and friends live in {@link Accounts}; patients,
 * records, visits, images and shares in {@link Records}.
 *
 * <p>Start it with {@link #start()} (tests) or {@code main [port]} (by hand).
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One endpoint: returns the envelope's data (or a {@link Raw} body), or throws {@link Fail}. */
    interface Handler {
        Object handle(Req r) throws IOException;
    }

    /** A refused request, answered as {"result": 1, "msg": message}. */
    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg, null, false, false);
        }
    }

    /** A body sent as it is instead of the JSON envelope (web pages, uploaded images). */
    record Raw(int status, String type, byte[] body) {
        static Raw html(String title, String body) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\""
                + " content=\"width=device-width\"><title>" + esc(title) + "</title></head><body><h3>"
                + esc(title) + "</h3>" + body + "</body></html>";
            return new Raw(200, "text/html; charset=utf-8", page.getBytes(UTF_8));
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<String> crashReports = new ArrayList<>();
    private long nextId = 1000, nextUid = 10001;
    final JsonObject data;
    final Accounts accounts;
    final Records records;

    private StubServer(int port, JsonObject data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        configRoutes();
        accounts = new Accounts(this);
        records = new Records(this);
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static StubServer start() {
        return start(0);
    }

    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port, loadData());
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:PORT": the address to give the app. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The crash reports received, each "uid: msg" (for tests). */
    public synchronized List<String> crashReports() {
        return List.copyOf(crashReports);
    }

    /** Offers a new app version from the upgrade entries (for tests): a forced one sets their flag. */
    public synchronized void offerUpgrade(String version, boolean forced) {
        for (JsonElement e : data.getAsJsonArray("services")) {
            JsonObject entry = e.getAsJsonObject();
            String code = entry.get("serviceCode").getAsString();
            if (code.equals("ANDROID_SERVICE_UPGRADE") || code.equals("ANDROID_FORCED_UPGRADE")) {
                entry.addProperty("url", url() + "/apk/orthdoctor_" + version + ".apk");
                entry.addProperty("version", code.equals("ANDROID_SERVICE_UPGRADE") ? version : forced ? "1" : "0");
            } else if (code.equals("UPGRADE_SERVICE_DESCR")) {
                entry.addProperty("version", version);
                entry.addProperty("descr", "版本 " + version + "：修正了一些问题。");
            }
        }
    }

    /** The verification code last sent to this mobile and not used yet, or null (for tests). */
    public synchronized String smsCode(String mobile) {
        return accounts.pendingCode(mobile);
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("OrthDoctor stub server at " + server.url());
    }

    /** data.json: -Dstubserver.data=PATH, else stubs/server/data.json or data.json from here, else the class path. */
    private static JsonObject loadData() throws IOException {
        for (String name : new String[] {System.getProperty("stubserver.data"), "stubs/server/data.json", "data.json"}) {
            if (name != null && Files.isRegularFile(Path.of(name))) {
                return JsonParser.parseString(Files.readString(Path.of(name), UTF_8)).getAsJsonObject();
            }
        }
        try (InputStream in = StubServer.class.getResourceAsStream("/data.json")) {
            if (in == null) {
                throw new IOException("data.json not found (set -Dstubserver.data=PATH)");
            }
            return JsonParser.parseString(new String(in.readAllBytes(), UTF_8)).getAsJsonObject();
        }
    }

    void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    synchronized long nextId() {
        return nextId++;
    }

    synchronized long nextUid() {
        return nextUid++;
    }

    /** Keeps an uploaded image in memory and returns the URL it is served at. */
    synchronized String keep(Req r, byte[] image) {
        String name = nextId() + ".jpg";
        files.put(name, image);
        return r.base() + "/file/" + name;
    }

    /** The reference lists of data.json, and the pages of health tips and visit forms. */
    private void configRoutes() {
        on("/config/startList.do", r -> data.get("services"));
        on("/config/getDistrict.do", r -> data.get("districts"));
        on("/config/getHospital.do", r -> data.get("hospitals"));
        on("/config/list.do", r -> switch (r.need("type")) {
            case "DOCTOR_OCCUP" -> data.get("occupations");
            case "DOCTOR_SKILL" -> data.get("skills");
            default -> throw new Fail("未知的配置类型: " + r.s("type"));
        });
        on("/config/positionList.do", r -> {
            if (!"POSITION".equals(r.need("type"))) {
                throw new Fail("未知的配置类型: " + r.s("type"));
            }
            return data.get("positions");
        });
        on("/config/getHealthTip.do", r -> pageList(r, "healthTips", "/tip/"));
        on("/config/getVisitForm.do", r -> pageList(r, "visitForms", "/form/"));
        on("/tip/", r -> page(r, "healthTips"));
        on("/form/", r -> page(r, "visitForms"));
        // Posted by the app outside api/API.java's interfaces (API.UploadErrLog, API.UploadChatRecord).
        on("/exception/logUpload.do", r -> {
            System.out.println("Crash report from " + r.caller() + ": " + r.p);
            crashReports.add(r.caller() + ": " + r.s("msg"));
            return null;
        });
        on("/help.html", r -> Raw.html("帮助", "<p>在“我的患者”中添加患者和病历；在“消息”中与患者和同行交流；在“我的”中完善个人资料。</p>"));
        // The body is a short text naming the file, not an installable APK (an APK is a ZIP
        // archive), so an upgrade downloaded from here cannot be installed.
        on("/apk/", r -> new Raw(200, "application/vnd.android.package-archive", ("apk " + r.tail()).getBytes(UTF_8)));
        on("/wx/chat.do", r -> {
            System.out.println("Chat message " + r.s("uid") + " -> " + r.s("friendId") + ": " + r.s("content", r.s("srcUrl")));
            return null;
        });
        // The growth forecast (ui/ForeseeGrowthView): the adult height the parents' heights predict.
        on("/growth/", r -> Raw.html("生长预测", "<p>父亲身高 <input id=\"f\" type=\"number\"> cm</p>"
            + "<p>母亲身高 <input id=\"m\" type=\"number\"> cm</p><p><select id=\"s\"><option value=\"13\">男</option>"
            + "<option value=\"-13\">女</option></select> <button onclick=\"var h=(+f.value + +m.value + +s.value)/2;"
            + "out.textContent='预测成年身高 '+(h-7.5)+' - '+(h+7.5)+' cm'\">预测</button></p><p id=\"out\"></p>"));
        on("/file/", r -> {
            byte[] image = files.get(r.tail());
            return image == null ? new Raw(404, "text/plain", "not found".getBytes(UTF_8)) : new Raw(200, "image/jpeg", image);
        });
    }

    /** [{id, title, viewUrl}], the viewUrl being this server's page of the entry. */
    private Object pageList(Req r, String key, String prefix) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(key)) {
            JsonObject entry = new JsonObject();
            entry.add("id", e.getAsJsonObject().get("id"));
            entry.add("title", e.getAsJsonObject().get("title"));
            entry.addProperty("viewUrl", r.base() + prefix + e.getAsJsonObject().get("id").getAsString());
            out.add(entry);
        }
        return out;
    }

    private Object page(Req r, String key) {
        for (JsonElement e : data.getAsJsonArray(key)) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get("id").getAsString().equals(r.tail())) {
                StringBuilder body = new StringBuilder();
                for (String line : entry.get("content").getAsString().split("\n")) {
                    body.append("<p>").append(esc(line)).append("</p>");
                }
                return Raw.html(entry.get("title").getAsString(), body.toString());
            }
        }
        return new Raw(404, "text/plain", "not found".getBytes(UTF_8));
    }

    /** Finds the handler; a leading path segment the endpoint was given (e.g. "/service") is skipped. */
    private Handler route(String path) {
        for (String p = path; ; ) {
            int slash = p.indexOf('/', 1);
            Handler h = routes.get(p);
            if (h == null && slash > 0) {
                h = routes.get(p.substring(0, slash + 1));
            }
            if (h != null || slash < 0) {
                return h;
            }
            p = p.substring(slash);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Handler handler = route(path);
            Req req = new Req(this, ex);
            Object out;
            int status = 200;
            if (handler == null) {
                System.out.println("stub server: no endpoint " + ex.getRequestMethod() + " " + path);
                status = 404;
                out = envelope(404, "no such endpoint: " + path, null);
            } else {
                try {
                    synchronized (this) {
                        Object data = handler.handle(req);
                        out = data instanceof Raw ? data : envelope(0, req.msg, data);
                    }
                } catch (Fail f) {
                    out = envelope(1, f.getMessage(), null);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    status = 500;
                    out = envelope(500, "server error: " + e, null);
                }
            }
            Raw raw = out instanceof Raw ? (Raw) out
                : new Raw(status, "application/json; charset=utf-8", GSON.toJson(out).getBytes(UTF_8));
            ex.getResponseHeaders().set("Content-Type", raw.type());
            ex.sendResponseHeaders(raw.status(), raw.body().length);
            ex.getResponseBody().write(raw.body());
        } finally {
            ex.close();
        }
    }

    private static Map<String, Object> envelope(int result, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", result);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** One request: its query, form or multipart fields in one map, uploaded files by part name. */
    static final class Req {
        final StubServer server;
        final HttpExchange ex;
        final Map<String, String> p = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        String msg = "成功";

        Req(StubServer server, HttpExchange ex) throws IOException {
            this.server = server;
            this.ex = ex;
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, ISO_8859_1));
            } else if (type.startsWith("multipart/")) {
                multipart(body, type);
            }
        }

        private void form(String raw) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                p.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
            }
        }

        /** Retrofit's parts: strings as text, numbers as JSON (Gson converter), files with a filename. */
        private void multipart(byte[] body, String type) {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (!b.find()) {
                return;
            }
            byte[] delim = ("--" + b.group(1)).getBytes(ISO_8859_1), blank = "\r\n\r\n".getBytes(ISO_8859_1);
            for (int at = indexOf(body, delim, 0), next; at >= 0; at = next) {
                next = indexOf(body, delim, at + delim.length);
                int headEnd = indexOf(body, blank, at);
                if (next < 0 || headEnd < 0 || headEnd > next) {
                    break;
                }
                String head = new String(body, at + delim.length, headEnd - at - delim.length, UTF_8);
                byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = attr(head, "name"), file = attr(head, "filename");
                if (name == null) {
                    continue;
                }
                if (file != null) {
                    files.put(name, content);
                } else {
                    String v = new String(content, UTF_8);
                    p.put(name, head.toLowerCase().contains("application/json") && v.startsWith("\"") ? GSON.fromJson(v, String.class) : v);
                }
            }
        }

        private static String attr(String head, String name) {
            Matcher m = Pattern.compile(";\\s*" + name + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (hay[i + j] != needle[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        String s(String k) {
            return p.get(k);
        }

        String s(String k, String def) {
            String v = p.get(k);
            return v == null ? def : v;
        }

        String need(String k) {
            String v = p.get(k);
            if (v == null || v.isBlank()) {
                throw new Fail("缺少参数: " + k);
            }
            return v.trim();
        }

        long id(String k) {
            try {
                return Long.parseLong(need(k));
            } catch (NumberFormatException e) {
                throw new Fail("参数不是数字: " + k);
            }
        }

        int num(String k, int def) {
            String v = p.get(k);
            try {
                return v == null || v.isBlank() ? def : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail("参数不是数字: " + k);
            }
        }

        /** The logged-in doctor's uid from the app's x-up-user-id header, or null when it sent none. */
        Long caller() {
            String v = ex.getRequestHeaders().getFirst("x-up-user-id");
            try {
                return v == null || v.isBlank() ? null : Long.valueOf(v.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }

        /** This server as the client reached it (an emulator sees the host as 10.0.2.2). */
        String base() {
            String host = ex.getRequestHeaders().getFirst("Host");
            return host == null ? server.url() : "http://" + host;
        }

        /** The last path segment, e.g. "7" of /tip/7. */
        String tail() {
            String path = ex.getRequestURI().getPath();
            return path.substring(path.lastIndexOf('/') + 1);
        }

        boolean isPost() {
            return "POST".equalsIgnoreCase(ex.getRequestMethod());
        }
    }

    /** Splits "1,2 3" into its numbers. */
    static List<Long> ids(String list) {
        return Arrays.stream(list.trim().split("[,;\\s]+")).filter(s -> !s.isEmpty()).map(s -> {
            try {
                return Long.valueOf(s);
            } catch (NumberFormatException e) {
                throw new Fail("不是有效的编号: " + s);
            }
        }).toList();
    }
}
