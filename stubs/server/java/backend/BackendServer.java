// Stand-in for the app's HTTP backend, which can't be had here: a small working replacement in plain
// Java (com.sun.net.httpserver + Gson). State is in memory, seeded from the JSON files of a data
// folder; pictures are served from its files/ folder. Run: java -cp <class path> backend.BackendServer <port> [data folder]
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    /** Answers one route: the payload keys that go beside code/msg/error_code/error_msg. */
    public interface Handler {
        JsonObject handle(Request request) throws ApiException;
    }

    /** A refused request: its code (1 failed, 2 bad parameters, 6 not found, 7 not logged in) and message; error_code 100 asks the user to log in again. */
    public static class ApiException extends Exception {
        final int code;
        final int errorCode;
        /** Payload keys a refusal carries too (the reader's VIP refusal carries its page). */
        final JsonObject payload;

        public ApiException(String message) {
            this(1, message, 0);
        }

        public ApiException(int code, String message, int errorCode) {
            this(code, message, errorCode, new JsonObject());
        }

        public ApiException(int code, String message, int errorCode, JsonObject payload) {
            super(message);
            this.code = code;
            this.errorCode = errorCode;
            this.payload = payload;
        }
    }

    /** What a handler reads of a request: path groups, query, form fields, uploaded files and the user. */
    public static class Request {
        public final String method;
        public final String path;
        public final List<String> groups = new ArrayList<>();
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public final Store store;

        Request(String method, String path, Store store) {
            this.method = method;
            this.path = path;
            this.store = store;
        }

        public String param(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        public int intParam(String key, int defaultValue) {
            try {
                return Integer.parseInt(param(key).trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }

        public String group(int index) {
            return groups.get(index);
        }

        /** The logged-in user named by the token header (or a token field), or null. */
        public JsonObject user() {
            String token = headers.get("token");
            if (token == null || token.isEmpty()) token = params.get("token");
            return store.userByToken(token);
        }

        /** The logged-in user; without a token the answer is code 1, with an unknown one also error_code 100 (log in again), as the app reads them. */
        public JsonObject requireUser() throws ApiException {
            JsonObject user = user();
            if (user != null) return user;
            String token = headers.get("token");
            if (token == null || token.isEmpty()) throw new ApiException(1, "用户未登录", 0);
            throw new ApiException(1, "登录已失效，请重新登录", 100);
        }
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(pattern);
            this.handler = handler;
        }
    }

    public static final int PAGE_SIZE = 10;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer mServer;
    private final List<Route> mRoutes = new ArrayList<>();
    private final File mFiles;
    public final Store store;

    public BackendServer(int port, File dataDir) throws IOException {
        store = new Store(dataDir);
        mFiles = new File(dataDir, "files");
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.setExecutor(Executors.newFixedThreadPool(4));
        mServer.createContext("/", this::serve);
        ContentRoutes.register(this);
        AccountRoutes.register(this);
        FavoriteRoutes.register(this);
        CostumeRoutes.register(this);
        LiteratureRoutes.register(this);
        SealRoutes.register(this, mFiles);
        VipRoutes.register(this);
        ArtistRoutes.register(this);
        YearRoutes.register(this);
        ReferenceRoutes.register(this);
        BookRoutes.register(this);
        NoteRoutes.register(this);
        SearchRoutes.register(this);
        AlbumRoutes.register(this);
        MessageRoutes.register(this);
        HomeSearchRoutes.register(this);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
        BackendServer server = new BackendServer(port, data);
        server.start();
        System.out.println("backend listening on " + server.baseUrl());
    }

    public void start() {
        mServer.start();
        store.origin = "http://127.0.0.1:" + port();
    }

    public void stop() {
        mServer.stop(0);
        ((java.util.concurrent.ExecutorService) mServer.getExecutor()).shutdownNow();
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    /** The base URL the app is pointed at; its v1/ holds the API, and pictures lie under files/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    /** Adds a route; pattern is a regular expression over the path after /api/ (v1/ included where the app sends it). */
    public void route(String method, String pattern, Handler handler) {
        mRoutes.add(new Route(method, pattern, handler));
    }

    /** How many requests are being answered now (tests wait for the app's requests to be answered). */
    public final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();

    private void serve(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (path.startsWith("/files/")) {
                File file = new File(mFiles, path.substring("/files/".length()));
                if (!file.getCanonicalPath().startsWith(mFiles.getCanonicalPath()) || !file.isFile()) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, path.endsWith(".png") ? "image/png" : path.endsWith(".html") ? "text/html" : "application/octet-stream", Files.readAllBytes(file.toPath()));
                }
                return;
            }
            if (!path.startsWith("/api/")) {
                // The object storage the app uploads note pictures to: PUT /<bucket>/<key> keeps the bytes.
                String key = path.substring(1);
                if (exchange.getRequestMethod().equals("PUT")) {
                    store.putObject(key, readAll(exchange.getRequestBody()));
                    send(exchange, 200, "text/plain", new byte[0]);
                } else {
                    byte[] object = store.getObject(key);
                    send(exchange, object == null ? 404 : 200, "image/png", object == null ? new byte[0] : object);
                }
                return;
            }
            String api = path.substring("/api/".length());
            api = URLDecoder.decode(api, "UTF-8");
            Request request = new Request(exchange.getRequestMethod(), api, store);
            exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
            parseForm(exchange.getRequestURI().getRawQuery(), request.params);
            readBody(exchange, request);
            JsonObject answer;
            Route route = find(request);
            if (route == null) {
                send(exchange, 404, "application/json", envelope(new JsonObject(), 1, "no such path: " + api, 0));
                return;
            }
            try {
                synchronized (store) {
                    answer = route.handler.handle(request);
                }
                send(exchange, 200, "application/json", envelope(answer, 0, "success", 0));
            } catch (ApiException e) {
                send(exchange, 200, "application/json", envelope(e.payload, e.code, e.getMessage(), e.errorCode));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
            inFlight.decrementAndGet();
        }
    }

    private Route find(Request request) {
        for (Route route : mRoutes) {
            if (!route.method.equals(request.method)) continue;
            Matcher m = route.pattern.matcher(request.path);
            if (m.matches()) {
                for (int i = 1; i <= m.groupCount(); i++) request.groups.add(m.group(i));
                return route;
            }
        }
        return null;
    }

    private byte[] envelope(JsonObject payload, int code, String msg, int errorCode) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        out.addProperty("error_code", errorCode);
        out.addProperty("error_msg", code == 0 ? "" : msg);
        for (Map.Entry<String, JsonElement> e : payload.entrySet()) {
            out.add(e.getKey(), store.withOrigin(e.getValue()));
        }
        return GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + (type.startsWith("application/json") || type.startsWith("text") ? "; charset=utf-8" : ""));
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static void parseForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(key, value);
        }
    }

    /** Reads a url-encoded form, or a multipart body: its text parts as fields, its file parts as files. */
    private static void readBody(HttpExchange exchange, Request request) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        if (body.length == 0) return;
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                if (head.contains("filename=")) {
                    request.files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    request.params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), request.params);
        }
    }

    /** The page of items that pageIndex (1-based, PAGE_SIZE long) asks for. */
    public static JsonArray page(List<JsonObject> items, Request request) {
        int pageIndex = Math.max(1, request.intParam("pageIndex", 1));
        JsonArray out = new JsonArray();
        for (int i = (pageIndex - 1) * PAGE_SIZE; i < Math.min(items.size(), pageIndex * PAGE_SIZE); i++) {
            out.add(items.get(i));
        }
        return out;
    }

    public static JsonObject payload(String key, JsonElement value) {
        JsonObject out = new JsonObject();
        out.add(key, value);
        return out;
    }

    static JsonPrimitive text(String value) {
        return new JsonPrimitive(value);
    }
}
