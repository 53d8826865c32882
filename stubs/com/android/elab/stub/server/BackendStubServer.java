/*
 * Stands in for the backend server the app calls at "https://api.example" (and its "wss://api.example/ws"
 * WebSocket): an HTTP + WebSocket server on 127.0.0.1 answering from BackendState.
 */
package com.android.elab.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The backend stand-in: every ETouchRestService call the app makes, the version check and its download, and the
 * "/ws" WebSocket, on MockWebServer. Replies are HTTP 200 with the app's TResponse envelope {statusCode ("000000"
 * on success, else an error code), statusMessage, data}; every call except login, refresh-token, the version
 * check and the download needs "Authorization: Bearer &lt;accessToken&gt;" of a live token, else statusCode
 * "A0232". Parameters are read from the JSON body, a form body or the query.
 */
public final class BackendStubServer {

    private static final String API = "/api/server/";

    private final BackendState state;
    private final MockWebServer server = new MockWebServer();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Integer> calls = new ConcurrentHashMap<>();
    private final List<Socket> sockets = new CopyOnWriteArrayList<>();

    /**
     * A "/ws" connection: the user it authenticated as, the text messages the app sent, whether it is open, and
     * the code of the app's close frame (0 until a valid one arrives).
     */
    public static final class Socket {
        public final int userId;
        public final String authorization;
        public final List<String> messages = new CopyOnWriteArrayList<>();
        private volatile boolean open;
        public volatile int closeCode;

        Socket(int userId, String authorization) {
            this.userId = userId;
            this.authorization = authorization;
        }

        public boolean isOpen() {
            return open;
        }
    }

    /** Seeded from server-data.json. */
    public BackendStubServer() {
        this(BackendState.seeded());
    }

    public BackendStubServer(BackendState state) {
        this.state = state;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return BackendStubServer.this.dispatch(request);
            }
        });
    }

    /** Seeded from a JSON string shaped like server-data.json. */
    public static BackendStubServer fromJson(String json) {
        return new BackendStubServer(BackendState.fromJson(json));
    }

    /** Starts on 127.0.0.1 at a free port. */
    public BackendStubServer start() throws IOException {
        return start(0);
    }

    public BackendStubServer start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return this;
    }

    /** Base URL, like "http://127.0.0.1:PORT" (the WebSocket is ws://127.0.0.1:PORT/ws). */
    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    public BackendState state() {
        return state;
    }

    /** How many requests reached the path (no query), e.g. "/api/server/e-touch/user/self". */
    public int calls(String path) {
        return calls.getOrDefault(path, 0);
    }

    /** Every "/ws" connection accepted so far, open or closed. */
    public List<Socket> webSockets() {
        return new ArrayList<>(sockets);
    }

    private MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        calls.merge(path, 1, Integer::sum);
        String auth = request.getHeader("Authorization");
        try {
            if (path.equals("/ws")) {
                return webSocket(state.authorize(auth), auth);
            }
            if (path.startsWith(BackendState.DOWNLOAD_PATH)) {
                BackendState.Version v = state.version();
                if (v == null || !path.equals(BackendState.DOWNLOAD_PATH + v.fileName)) {
                    return envelope(404, "A0404", "文件不存在", null);
                }
                return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                        .setBody(new Buffer().write(state.apk()));
            }
            if (!path.startsWith(API)) {
                throw new NoRoute();
            }
            Object data = route(request.getMethod() + " " + path.substring(API.length()), url, params(request), auth);
            return envelope(200, "000000", "成功", data);
        } catch (BackendState.ApiError e) {
            return envelope(path.equals("/ws") ? 401 : 200, e.code, e.getMessage(), null);
        } catch (NoRoute e) {
            return envelope(404, "A0404", "接口不存在", null);
        }
    }

    private Object route(String call, HttpUrl url, JsonObject p, String auth) {
        switch (call) {
            case "POST console/version/lastest":
                return state.latestVersion(url());
            case "POST e-touch/user/login/mobile":
                return state.login(str(p, "mobile"), str(p, "password"));
            case "POST e-touch/user/login/refresh-token":
                return state.refresh(str(p, "refreshToken"));
            default:
                break;
        }
        BackendState.User me = state.authorize(auth);
        List<String> seg = url.pathSegments();
        String last = seg.get(seg.size() - 1);
        if (call.startsWith("GET e-touch/user/userid/")) return state.userInfo(number(last));
        if (call.startsWith("GET e-touch/user/timid/")) return state.userInfoByTimId(last);
        if (call.startsWith("GET e-touch/grant/device/")) return state.grants(number(last));
        switch (call) {
            case "GET e-touch/user/self":
                return state.userInfo(me);
            case "POST e-touch/user/update":
                return state.updateUser(integer(p, "userId") != null ? integer(p, "userId") : me.userId, str(p, "nickName"),
                        integer(p, "userType"), integer(p, "deptId"), str(p, "remark"));
            case "POST tim/account/timprofile":
                return state.timProfile(str(p, "identifier") != null ? str(p, "identifier") : me.timIdentifier);
            case "GET auth/app-manage":
                return state.appManage(str(p, "Version"), str(p, "Firm"), str(p, "Use"), integer(p, "Platform"));
            case "GET e-touch/device/bind":
                return state.boundDevice(me);
            case "POST e-touch/device/activate":
                return state.activate(me, integer(p, "deviceId"));
            case "POST e-touch/device/update":
                return state.updateDevice(integer(p, "deviceId"), str(p, "name"), integer(p, "deptId"), str(p, "remoteUrl"),
                        str(p, "remark"));
            case "POST e-touch/device/change/password/temporary":
                return state.newTemporaryPassword(integer(p, "deviceId"));
            case "GET e-touch/product/status/instock":
                return state.productsInStock();
            case "GET e-touch/order/token":
                return state.orderToken(me);
            case "POST e-touch/order/create/device/for/device":
                return state.createOrder(me, str(p, "token"), integer(p, "productId"), integer(p, "quantity"),
                        integer(p, "deviceId"), integer(p, "payType"));
            case "GET e-touch/order/paged":
                return state.orders(me, orDefault(integer(p, "PageIndex"), 1), orDefault(integer(p, "PageSize"), 10));
            case "POST e-touch/meetup/create":
                return state.createMeetup(me, integer(p, "callerId"), integer(p, "deviceId"), integer(p, "calleeId"),
                        integer(p, "roomId"));
            case "POST e-touch/meetup/join":
                return state.joinMeetup(integer(p, "roomId"));
            case "POST e-touch/meetup/dissolve":
                state.dissolveMeetup(integer(p, "meetupId"), null, false);
                return null;
            case "POST e-touch/meetup/dissolve/abnormal":
                return state.dissolveMeetup(integer(p, "meetupId"), integer(p, "totalTime"), true);
            case "GET e-touch/meetup/paged/self":
                return state.meetups(me, orDefault(integer(p, "LastMeetupId"), 0), orDefault(integer(p, "PageSize"), 10));
            default:
                throw new NoRoute();
        }
    }

    /** Accepts the upgrade; echoes each text message the app sends and records it. */
    private MockResponse webSocket(BackendState.User user, String auth) {
        Socket socket = new Socket(user.userId, auth);
        sockets.add(socket);
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                socket.open = true;
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                socket.messages.add(text);
                webSocket.send(text);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                socket.open = false;
                socket.closeCode = code;
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                socket.open = false;
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                socket.open = false;
            }
        });
    }

    private MockResponse envelope(int httpCode, String statusCode, String statusMessage, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("statusCode", statusCode);
        body.put("statusMessage", statusMessage);
        body.put("data", data);
        return new MockResponse().setResponseCode(httpCode).setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(gson.toJson(body));
    }

    /** Query parameters, then the body's (JSON object or form fields) over them. */
    private static JsonObject params(RecordedRequest request) {
        JsonObject p = new JsonObject();
        HttpUrl url = request.getRequestUrl();
        for (String name : url.queryParameterNames()) p.addProperty(name, url.queryParameter(name));
        String body = request.getBody().readUtf8();
        String type = request.getHeader("Content-Type");
        if (body.isEmpty()) return p;
        if (type != null && type.contains("x-www-form-urlencoded")) {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) p.addProperty(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
            return p;
        }
        JsonElement json;
        try {
            json = JsonParser.parseString(body);
        } catch (RuntimeException e) {
            throw new BackendState.ApiError("A0400", "请求体格式错误");
        }
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) p.add(e.getKey(), e.getValue());
        }
        return p;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(JsonObject p, String key) {
        JsonElement e = p.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A number, or a string holding one (the app sends deviceId as a string); null when absent or not a number. */
    private static Integer integer(JsonObject p, String key) {
        return number(str(p, key));
    }

    private static Integer number(String s) {
        if (s == null) return null;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int orDefault(Integer value, int fallback) {
        return value == null ? fallback : value;
    }

    private static final class NoRoute extends RuntimeException {
    }
}
