/*
 * Replacement for the app's own API server, which cannot be had here: a small HTTP server on
 * 127.0.0.1 (okhttp's MockWebServer, which sends header names as written, so a client reading
 * "Content-Length" by its exact name finds it) serving the paths of the app's Retrofit interfaces
 * from its own store, loaded from store.json beside this file. Every answer is computed from the
 * store and the request and wrapped in the app's envelope {code, msg, result}. Nothing is ever
 * marked paid or purchased by the server itself: only a test's own call into store() may set that.
 * Started by the README's start command and by the tests.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class ApiServer {
    /** The port of the app's default base URL (res/values/config.xml, api_base_url). */
    public static final int DEFAULT_PORT = 18080;
    /** The address the server listens on. */
    private static final String HOST = "127.0.0.1";

    /** Answers a request from the store: a value for the envelope's result, or an ApiError. */
    public interface Endpoint {
        Object answer(Request request, JsonObject store) throws ApiError;
    }

    /** A failed call: its code and message go into the envelope, with no result. */
    public static class ApiError extends Exception {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer sent as it is, without the envelope: for the one call whose answer has its own. */
    public static final class Unwrapped {
        final JsonObject body;

        public Unwrapped(JsonObject body) {
            this.body = body;
        }
    }

    /** The parts of a request an endpoint reads: query and form parameters, and the cookie. */
    public static class Request {
        /** The name of the session cookie that a login hands out. */
        public static final String SESSION_COOKIE = "SESSION";

        public final String path;
        public final Map<String, String> params;
        public final String cookie;
        /** The raw body and its content type, for JSON and multipart bodies. */
        public final byte[] body;
        public final String contentType;
        /** The server's own address ("http://HOST:PORT/"). */
        public final String address;
        /** Set by an endpoint that logs a user in: sent back as the Set-Cookie header. */
        String setCookie;

        Request(String path, Map<String, String> params, String cookie, byte[] body, String contentType, String address) {
            this.path = path;
            this.address = address;
            this.params = params;
            this.cookie = cookie;
            this.body = body;
            this.contentType = contentType;
        }

        public String param(String name) throws ApiError {
            String value = params.get(name);
            if (value == null) {
                throw new ApiError(1, "缺少参数 " + name);
            }
            return value;
        }

        /** The optional parameter, or the fallback when it is absent or empty. */
        public String param(String name, String fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        /**
         * The logged-in user of this request, from the session cookie; code 1000 (the app opens its
         * login screen) without a valid one.
         */
        public JsonObject user(JsonObject store) throws ApiError {
            String token = null;
            if (cookie != null) {
                for (String part : cookie.split(";")) {
                    String[] pair = part.trim().split("=", 2);
                    if (pair.length == 2 && pair[0].equals(SESSION_COOKIE)) {
                        token = pair[1];
                    }
                }
            }
            JsonObject sessions = store.getAsJsonObject("sessions");
            if (token != null && sessions != null && sessions.has(token)) {
                int userId = sessions.get(token).getAsInt();
                for (JsonElement user : store.getAsJsonArray("users")) {
                    if (user.getAsJsonObject().get("id").getAsInt() == userId) {
                        return user.getAsJsonObject();
                    }
                }
            }
            throw new ApiError(1000, "登录已过期,请重新登录");
        }

        /** The logged-in user of this request, or null where a call answers without a login. */
        public JsonObject userOrNull(JsonObject store) {
            try {
                return user(store);
            } catch (ApiError e) {
                return null;
            }
        }

        /** Starts a session for the user: a new token kept in the store and sent as a cookie. */
        public void logIn(JsonObject store, int userId) {
            String token = UUID.randomUUID().toString().replace("-", "");
            if (!store.has("sessions")) {
                store.add("sessions", new JsonObject());
            }
            store.getAsJsonObject("sessions").addProperty(token, userId);
            setCookie = SESSION_COOKIE + "=" + token + "; Path=/";
        }

        public int intParam(String name) throws ApiError {
            try {
                return Integer.parseInt(param(name));
            } catch (NumberFormatException e) {
                throw new ApiError(1, "参数错误 " + name);
            }
        }
    }

    private static final Gson GSON = new Gson();

    private final MockWebServer server = new MockWebServer();
    private final JsonObject store;
    // uploads add paths while the server runs
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    /** The server's own address, for the answers that name it. */
    private final String address;

    private ApiServer(int port, JsonObject store) throws IOException {
        this.store = store;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        Endpoints.register(endpoints);
        server.start(InetAddress.getByName(HOST), port);
        address = "http://" + HOST + ":" + server.getPort() + "/";
    }

    /**
     * Starts a server on 127.0.0.1 with the store from store.json and the parts of each module
     * (store-MODULE.json beside it, where there is one), joined at the top level.
     */
    public static ApiServer start(int port) throws IOException {
        JsonObject store = new JsonObject();
        readStore("store.json", store);
        for (String module : Endpoints.MODULES) {
            readStore("store-" + module + ".json", store);
        }
        return new ApiServer(port, store);
    }

    private static void readStore(String name, JsonObject into) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream(name)) {
            if (in == null) {
                return;
            }
            JsonObject part = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : part.entrySet()) {
                into.add(entry.getKey(), entry.getValue());
            }
        }
    }

    public void stop() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The live store; tests change it through their own calls. */
    public JsonObject store() {
        return store;
    }

    private MockResponse handle(RecordedRequest recorded) {
        HttpUrl url = recorded.getRequestUrl();
        Map<String, String> params = new HashMap<>();
        parseForm(url.encodedQuery(), params);
        String contentType = recorded.getHeader("Content-Type");
        byte[] body = recorded.getBody().readByteArray();
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        String path = String.join("/", url.pathSegments());
        // a paid file's address names the buyer's session before the file (CourseEndpoints.paidFileUrl)
        if (!endpoints.containsKey(path) && url.pathSize() == 3 && url.pathSegments().get(0).equals("files")) {
            params.put("session", url.pathSegments().get(1));
            path = "files/" + url.pathSegments().get(2);
        }
        Request request = new Request(path, params, recorded.getHeader("Cookie"), body, contentType, address);

        JsonObject envelope = new JsonObject();
        Endpoint endpoint = endpoints.get(path);
        int status = 200;
        byte[] raw = null;
        if (endpoint == null) {
            status = 404;
            envelope.addProperty("code", 404);
            envelope.addProperty("msg", "no such path: " + path);
        } else {
            try {
                Object result;
                synchronized (store) {
                    result = endpoint.answer(request, store);
                }
                // a file (byte[]) goes out as it is, without the envelope
                raw = result instanceof byte[] ? (byte[]) result : null;
                envelope.addProperty("code", 0);
                envelope.addProperty("msg", "success");
                envelope.add("result", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
                envelope = result instanceof Unwrapped ? ((Unwrapped) result).body : envelope;
            } catch (ApiError e) {
                envelope.addProperty("code", e.code);
                envelope.addProperty("msg", e.getMessage());
                // a file that is refused is not sent as if it were the file
                status = path.startsWith("files/") ? 403 : status;
            }
        }
        byte[] out = raw != null ? raw : envelope.toString().getBytes(StandardCharsets.UTF_8);
        // a file is also served in part, as a downloader asks with "Range: bytes=FROM-[TO]"
        String range = recorded.getHeader("Range");
        String contentRange = null;
        if (raw != null && range != null && range.matches("bytes=\\d+-\\d*")) {
            String[] ends = range.substring("bytes=".length()).split("-", -1);
            int from = Integer.parseInt(ends[0]);
            int to = ends[1].isEmpty() ? raw.length - 1 : Math.min(Integer.parseInt(ends[1]), raw.length - 1);
            contentRange = "bytes " + from + "-" + to + "/" + raw.length;
            out = Arrays.copyOfRange(raw, from, to + 1);
            status = 206;
        }
        MockResponse response = new MockResponse().setResponseCode(status).setBody(new Buffer().write(out))
                .setHeader("Content-Type", raw != null ? "application/octet-stream" : "application/json; charset=utf-8");
        if (request.setCookie != null) {
            response.setHeader("Set-Cookie", request.setCookie);
        }
        if (contentRange != null) {
            response.setHeader("Content-Range", contentRange);
        }
        return response;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
