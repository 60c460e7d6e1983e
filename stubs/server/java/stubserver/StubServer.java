package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (the real one cannot be had here): a small HTTP server on a free
 * loopback port that answers the endpoints of http/service/AppService the app calls, with the
 * envelope {return_code, return_msg, return_data}. Its state lives in memory, seeded from
 * stubs/server/seed.json; each area's endpoints are registered by one *Api class. Paths under
 * /secure/ need the header "Authorization: Bearer " + token and answer HTTP 401 otherwise.
 * Runs alone through main(), printing its base URL.
 */
public class StubServer {

    /** One endpoint: gets the call, returns the envelope (see ok / fail). */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** Seeded state; the Api classes read and change it under the server's lock. */
    final JsonObject data;
    /** Login code last sent to each mobile. */
    final Map<String, String> codes = new HashMap<>();
    /** token -> memberId. */
    final Map<String, String> tokens = new HashMap<>();

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    /** Paths whose next answer breaks off after its headers (see cutNextAnswer). */
    private final Set<String> cutPaths = new HashSet<>();
    private HttpServer server;

    public StubServer(File seed) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        LoginApi.register(this);
        EarningsApi.register(this);
        PurchaseApi.register(this);
        OrderApi.register(this);
        StoreApi.register(this);
        WithdrawApi.register(this);
    }

    public static StubServer start() throws IOException {
        StubServer stub = new StubServer(new File(System.getProperty("stubserver.seed", "stubs/server/seed.json")));
        stub.listen(0);
        return stub;
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer(new File(args.length > 1 ? args[1] : "stubs/server/seed.json"));
        stub.listen(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server at " + stub.baseUrl());
    }

    void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** http://127.0.0.1:port, where the app's hosts point. */
    public String host() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The app's Retrofit base URL on this server. */
    public String baseUrl() {
        return host() + "/bk/";
    }

    /**
     * The next call of this path (under the app's base URL) is carried out, but its answer breaks
     * off after the headers, as when the connection drops on the way back.
     */
    public synchronized void cutNextAnswer(String path) {
        cutPaths.add("/bk/" + path);
    }

    /** The login code last sent to this mobile (tests read it here; the server also logs it). */
    public synchronized String codeFor(String mobile) {
        return codes.get(mobile);
    }

    void get(String path, Handler handler) {
        routes.put("GET /bk/" + path, handler);
    }

    void post(String path, Handler handler) {
        routes.put("POST /bk/" + path, handler);
    }

    static Map<String, Object> ok(Object returnData) {
        return envelope(0, "成功", returnData);
    }

    static Map<String, Object> fail(int code, String msg) {
        return envelope(code, msg, null);
    }

    private static Map<String, Object> envelope(int code, String msg, Object returnData) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("return_code", code);
        map.put("return_msg", msg);
        map.put("return_data", returnData);
        return map;
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        boolean cut = false;
        try {
            String path = exchange.getRequestURI().getPath();
            Handler handler = routes.get(exchange.getRequestMethod() + " " + path);
            if (handler == null) {
                status = 404;
                body = "{}";
            } else {
                Call call = new Call(exchange, readAll(exchange.getRequestBody()));
                synchronized (this) {
                    if (path.contains("/secure/")) {
                        call.memberId = tokens.get(call.header("Authorization").replaceFirst("^Bearer ", ""));
                    }
                    if (path.contains("/secure/") && call.memberId == null) {
                        status = 401;
                        body = GSON.toJson(fail(401, "token invalid"));
                    } else {
                        body = GSON.toJson(handler.handle(call));
                    }
                    cut = cutPaths.remove(path);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = "{}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        if (cut) {
            exchange.close();
            return;
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** One request: query parameters, the JSON body, the raw bytes and the member behind the token. */
    static class Call {
        final HttpExchange exchange;
        final Map<String, String> query = new HashMap<>();
        final byte[] raw;
        String memberId;

        Call(HttpExchange exchange, byte[] raw) throws UnsupportedEncodingException {
            this.exchange = exchange;
            this.raw = raw;
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }

        String header(String name) {
            String value = exchange.getRequestHeaders().getFirst(name);
            return value == null ? "" : value;
        }

        String q(String name) {
            String value = query.get(name);
            return value == null ? "" : value;
        }

        int qInt(String name, int def) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? def : Integer.parseInt(value);
        }

        JsonObject body() {
            JsonElement element = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8));
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }
    }
}
