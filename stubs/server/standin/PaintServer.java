package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Stands in for the app's own server (the endpoints of app.api.ApiService and api.ApiService, the
 * upload store behind storage.UploadClient, and the WeChat OAuth exchange), which can't be had
 * here. It does the work for real, with its state in memory while it runs: accounts (phone and
 * password, WeChat code, cancel), the parameter lists, the home list with paging, paint jobs whose
 * status moves from queued to done after a short while with placeholder images it draws itself, the
 * user's paintings, exhibit requests, plans, orders (always created unpaid; only a test's own call
 * to {@link #markPaid} pays one), VIP state from paid orders, the server time, upload tokens and
 * uploads.
 * <p>
 * Protocol: JSON over HTTP, answered with HTTP 200 and the envelope {code, message, data}, code 200
 * on success; data is the result's JSON encrypted with the app's scheme (AES/CBC/PKCS5Padding, key
 * = the server_key setting, a random 16-byte IV before the cipher text, Base64). The request fields
 * appId, appCode and appRand come encrypted the same way. The login session rides on the cookie
 * SESSION.
 * <p>
 * Settings: the app's res/values/settings.xml (system property paint.settings, default
 * src/main/res/values/settings.xml) gives the key and, from server_host, the default port. The port
 * is the first argument, else the system property paint.port, else that default. It listens on the
 * loopback address only. paint.jobMillis sets how long a paint job takes (default 4000 ms).
 */
public final class PaintServer {
    static final int OK = 200;
    static final String SETTINGS = "src/main/res/values/settings.xml";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final HttpServer http;
    final ExecutorService executor;
    final byte[] key;
    volatile long jobMillis = Long.getLong("paint.jobMillis", 4000L);
    /** Bmob's cloud, on the same address: the records the app keeps there. */
    public final BmobCloud bmob = new BmobCloud();

    // State
    final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();   // by id
    final Map<String, String> passwords = new ConcurrentHashMap<>();            // username -> sha-256
    final Map<String, String> sessions = new ConcurrentHashMap<>();             // token -> user id
    final Map<String, Picture> pictures = new ConcurrentHashMap<>();            // by pictureId
    final List<Picture> homePictures = new ArrayList<>();
    final List<Map<String, Object>> orders = new ArrayList<>();
    final Map<String, Boolean> uploadTokens = new ConcurrentHashMap<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    final Map<String, String> exhibits = new ConcurrentHashMap<>();             // pictureId -> state
    final Set<String> failedJobs = ConcurrentHashMap.newKeySet();               // pictureIds
    final Map<Integer, Map<String, Object>> params = new LinkedHashMap<>();     // by id: {id, key, value}
    final List<Map<String, Object>> plans = new ArrayList<>();
    int nextUserId = 2001;
    int nextPicture = 1;
    int nextOrder = 1;

    /** A picture: a home sample or a paint job's result. */
    static final class Picture {
        String pictureId;
        String userId;
        JsonObject input;
        long createdAt;
        boolean job;
    }

    public static void main(String[] args) throws IOException {
        String settings = readSettings();
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.getInteger("paint.port", URI.create(setting(settings, "server_host")).getPort());
        PaintServer server = start(port);
        System.out.println("Stand-in server listening on http://localhost:" + server.port() + "/");
    }

    /** Starts a server on the loopback address; port 0 takes a free one. */
    public static PaintServer start(int port) throws IOException {
        return start(port, setting(readSettings(), "server_key"));
    }

    /** A server whose key is not the app's (a wrong install): the app cannot read its data. */
    public static PaintServer start(int port, String keyText) throws IOException {
        return new PaintServer(port, keyText);
    }

    PaintServer(int port, String keyText) throws IOException {
        key = keyText.getBytes(StandardCharsets.UTF_8);
        seed();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "paint-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address the app's paint.server setting takes. */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public void setJobMillis(long millis) {
        jobMillis = millis;
    }

    /** A test's own call: the paint job ends failed (status 4). */
    public void failJob(String pictureId) {
        failedJobs.add(pictureId);
    }

    /** A test's own call: marks an order paid. False when there is no such order. */
    public synchronized boolean markPaid(String orderId) {
        for (Map<String, Object> order : orders) {
            if (order.get("orderId").equals(orderId)) {
                order.put("paid", true);
                order.put("paidTime", System.currentTimeMillis());
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- settings and crypto

    static String readSettings() throws IOException {
        return new String(Files.readAllBytes(Paths.get(System.getProperty("paint.settings", SETTINGS))),
                StandardCharsets.UTF_8);
    }

    static String setting(String xml, String name) {
        Matcher m = Pattern.compile("<string name=\"" + name + "\"[^>]*>([^<]*)</string>").matcher(xml);
        if (!m.find()) {
            throw new IllegalStateException("no setting " + name);
        }
        return m.group(1).trim();
    }

    String encrypt(String text) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            byte[] out = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] all = new byte[16 + out.length];
            System.arraycopy(iv, 0, all, 0, 16);
            System.arraycopy(out, 0, all, 16, out.length);
            return Base64.getEncoder().encodeToString(all);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    String decrypt(String data) throws GeneralSecurityException {
        byte[] in = Base64.getDecoder().decode(data);
        byte[] plain = cipher(Cipher.DECRYPT_MODE, Arrays.copyOfRange(in, 0, 16)).doFinal(in, 16, in.length - 16);
        return new String(plain, StandardCharsets.UTF_8);
    }

    Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    // ---------------------------------------------------------------- HTTP

    /** An answer with an envelope code other than 200. */
    static final class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: path, query, JSON body, cookies. */
    final class Call {
        final HttpExchange ex;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final byte[] raw;
        JsonObject body;
        String setCookie;

        Call(HttpExchange ex) throws IOException {
            this.ex = ex;
            URI uri = ex.getRequestURI();
            path = uri.getPath().replaceAll("^/+", "");
            if (uri.getRawQuery() != null) {
                for (String pair : uri.getRawQuery().split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
            }
            try (InputStream in = ex.getRequestBody()) {
                raw = in.readAllBytes();
            }
        }

        JsonObject json() throws Failure {
            if (body == null) {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                try {
                    body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new Failure(400, "请求格式错误");
                }
            }
            return body;
        }

        String str(String name) throws Failure {
            JsonElement e = json().get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        int integer(String name, int fallback) throws Failure {
            String s = str(name);
            return s == null || s.isEmpty() ? fallback : (int) Double.parseDouble(s);
        }

        /** A field sent encrypted; null when absent. */
        String secret(String name) throws Failure {
            String s = str(name);
            if (s == null) {
                return null;
            }
            try {
                return decrypt(s);
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                throw new Failure(400, "参数解密失败");
            }
        }

        /** The id of the session's user. */
        String userId() throws Failure {
            String cookies = ex.getRequestHeaders().getFirst("Cookie");
            if (cookies != null) {
                for (String c : cookies.split(";")) {
                    String[] kv = c.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals("SESSION") && sessions.containsKey(kv[1])) {
                        String id = sessions.get(kv[1]);
                        if (users.containsKey(id)) {
                            return id;
                        }
                    }
                }
            }
            throw new Failure(401, "请先登录");
        }

        String base() {
            String host = ex.getRequestHeaders().getFirst("Host");
            return "http://" + (host != null ? host : "localhost:" + port()) + "/";
        }
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            Call call = new Call(ex);
            if (call.path.startsWith("images/")) {
                send(ex, 200, "image/png", placeholder(call.path.substring("images/".length())));
            } else if (call.path.equals("upload/put")) {
                upload(call);
            } else if (call.path.startsWith("upload/")) {
                byte[] file = uploads.get(call.path.substring("upload/".length()));
                send(ex, file == null ? 404 : 200, "image/jpeg", file == null ? new byte[0] : file);
            } else if (call.path.equals("sns/oauth2/access_token")) {
                sendJson(ex, 200, oauth(call));
            } else if (BmobCloud.OPS.contains(call.path)) {
                bmob.answer(call);
            } else {
                envelope(call);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    void envelope(Call call) throws IOException {
        Map<String, Object> env = new LinkedHashMap<>();
        try {
            Object bean = route(call);
            env.put("code", OK);
            env.put("message", "成功");
            env.put("data", encrypt(GSON.toJson(bean)));
        } catch (Failure f) {
            env.put("code", f.code);
            env.put("message", f.getMessage());
            env.put("data", null);
        }
        if (call.setCookie != null) {
            call.ex.getResponseHeaders().add("Set-Cookie", "SESSION=" + call.setCookie + "; Path=/");
        }
        sendJson(call.ex, 200, env);
    }

    Object route(Call c) throws Failure {
        switch (c.path) {
            // app.api.ApiService (the Mine module)
            case "application/param/getParamAll": return paramAll();
            case "application/user/registerlogin": return wxLogin(c);
            case "application/weixin/payNew": return payNew(c);
            case "application/user/getNowTime": return System.currentTimeMillis();
            case "application/order/getOrderInfo": return bills(c);
            // api.ApiService (the Draw module)
            case "application/draw/vip/getVipConfigList": return plans;
            case "application/draw/weixin/createOrder": return drawOrder(c, "wx");
            case "application/draw/alipay/createOrder": return drawOrder(c, "ali");
            case "application/draw/vip/queryVipStatus": return vipStatus(c.str("userId"));
            case "application/draw/picture/exhibit": return exhibit(c);
            case "application/draw/user/queryBalance": return balance(c);
            case "application/draw/picture/getHomeList": return homeList(c);
            case "application/param/getParamByIds": return paramsByIds(c);
            case "application/draw/picture/getMineFirstPage":
            case "application/draw/picture/getMinePage": return minePage(c);
            case "application/draw/paint/generate": return generate(c);
            case "application/draw/paint/getPaintInfo": return paintInfo(c);
            case "application/draw/picture/queryPictures": return queryPictures(c);
            case "application/user/cancelUser": return cancelUser(c);
            case "application/user/registerPwd": return registerPwd(c);
            case "application/upload/getToken": return uploadToken();
            default: throw new Failure(404, "接口不存在");
        }
    }

    // ---------------------------------------------------------------- accounts

    Map<String, Object> newUser(String username, String nickname, String avatar, String openId, String loginType) {
        synchronized (this) {
            Map<String, Object> user = new LinkedHashMap<>();
            String id = String.valueOf(nextUserId++);
            user.put("id", Integer.parseInt(id));
            user.put("username", username);
            user.put("nickname", nickname);
            user.put("openId", openId);
            user.put("loginType", loginType);
            user.put("avatar", avatar);
            // A new account gets one free painting.
            user.put("freeCreateCount", 1);
            user.put("money", 0f);
            user.put("totalUseCount", 0L);
            user.put("countsUsed", 0L);
            users.put(id, user);
            return user;
        }
    }

    Map<String, Object> loggedIn(Call c, Map<String, Object> user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, String.valueOf(user.get("id")));
        c.setCookie = token;
        Map<String, Object> out = new LinkedHashMap<>(user);
        out.remove("totalUseCount");
        out.remove("countsUsed");
        out.put("systime", String.valueOf(System.currentTimeMillis()));
        return out;
    }

    /** WeChat code login: the code identifies the WeChat user (the WeChat stand-in makes it). */
    Object wxLogin(Call c) throws Failure {
        String code = c.secret("appCode");
        String appId = c.secret("appId");
        c.secret("appRand");
        if (code == null || code.isEmpty() || appId == null || appId.isEmpty()) {
            throw new Failure(400, "微信授权失败");
        }
        String openId = "wx" + sha256(appId + ":" + code).substring(0, 24);
        for (Map<String, Object> user : users.values()) {
            if (openId.equals(user.get("openId"))) {
                return loggedIn(c, user);
            }
        }
        return loggedIn(c, newUser(null, "微信用户", "", openId, "wx"));
    }

    /** Phone and password: registers a new name, logs in a known one with its password. */
    Object registerPwd(Call c) throws Failure {
        String name = c.str("username");
        String pwd = c.str("userpwd");
        if (name == null || name.isEmpty() || pwd == null || pwd.isEmpty()) {
            throw new Failure(400, "请输入账号和密码");
        }
        synchronized (this) {
            String hash = passwords.get(name);
            if (hash != null) {
                if (!hash.equals(sha256(pwd))) {
                    throw new Failure(400, "密码错误");
                }
                for (Map<String, Object> user : users.values()) {
                    if (name.equals(user.get("username"))) {
                        return loggedIn(c, user);
                    }
                }
            }
            passwords.put(name, sha256(pwd));
            return loggedIn(c, newUser(name, c.str("nickname"), c.str("avatar"), null, "pwd"));
        }
    }

    Object cancelUser(Call c) throws Failure {
        String id = c.str("id");
        Map<String, Object> user = id == null ? null : users.remove(id);
        if (user == null) {
            throw new Failure(400, "用户不存在");
        }
        if (user.get("username") != null) {
            passwords.remove(user.get("username"));
        }
        sessions.values().removeIf(id::equals);
        Map<String, Object> out = new LinkedHashMap<>(user);
        out.remove("totalUseCount");
        out.remove("countsUsed");
        return out;
    }

    /**
     * WeChat's endpoint checks appid, secret and code. It answers an errcode for a wrong, expired
     * or reused code, and it gives a user the same openid under one appid whatever code they
     * bring. This stub checks nothing and never reads secret or grant_type, and a missing code
     * still gets a token. It derives the openid from appid and code, so each new code yields a new
     * openid.
     */
    Map<String, Object> oauth(Call c) {
        Map<String, Object> out = new LinkedHashMap<>();
        String code = c.query.get("code");
        out.put("access_token", UUID.randomUUID().toString());
        out.put("expires_in", 7200);
        out.put("refresh_token", UUID.randomUUID().toString());
        out.put("openid", "wx" + sha256(c.query.get("appid") + ":" + code).substring(0, 24));
        out.put("scope", "snsapi_userinfo");
        return out;
    }

    // ---------------------------------------------------------------- parameters

    List<Map<String, Object>> paramAll() {
        return new ArrayList<>(params.values());
    }

    Object paramsByIds(Call c) throws Failure {
        List<Map<String, Object>> data = new ArrayList<>();
        JsonElement ids = c.json().get("ids");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                if (params.containsKey(id.getAsInt())) {
                    data.add(params.get(id.getAsInt()));
                }
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("sysTime", System.currentTimeMillis());
        out.put("data", data);
        return out;
    }

    // ---------------------------------------------------------------- pictures and paint jobs

    /** 1 queued, 2 painting, 3 done, 4 failed (see HomeItemAdapter and PaintIngActivity). */
    int status(Picture p) {
        if (!p.job) {
            return 3;
        }
        if (failedJobs.contains(p.pictureId)) {
            return 4;
        }
        long age = System.currentTimeMillis() - p.createdAt;
        return age >= jobMillis ? 3 : age >= jobMillis / 2 ? 2 : 1;
    }

    Map<String, Object> item(Picture p, String base) {
        Map<String, Object> out = new LinkedHashMap<>();
        int status = status(p);
        out.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(p.createdAt)));
        out.put("title", p.input.has("prompt") ? p.input.get("prompt").getAsString() : null);
        out.put("pictureId", p.pictureId);
        out.put("pictureIndex", 0);
        // The first three home pictures are the banner.
        out.put("pictureType", !p.job && p.pictureId.compareTo("h004") < 0 ? 999 : 0);
        out.put("pictureUrl", status == 3 ? base + "images/" + p.pictureId + ".png" : null);
        out.put("description", GSON.toJson(p.input));
        out.put("generateStatus", status);
        out.put("userId", p.userId);
        return out;
    }

    Object homeList(Call c) throws Failure {
        int pageSize = Math.max(1, c.integer("pageSize", 60));
        int pageIndex = Math.max(1, c.integer("pageIndex", 1));
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = (pageIndex - 1) * pageSize; i < Math.min(homePictures.size(), pageIndex * pageSize); i++) {
            items.add(item(homePictures.get(i), c.base()));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("pageSize", pageSize);
        out.put("pageIndex", pageIndex);
        out.put("objectData", items);
        out.put("itemType", 0);
        return out;
    }

    Object minePage(Call c) throws Failure {
        String userId = c.userId();
        int pageSize = Math.max(1, c.integer("pageSize", 20));
        int pageIndex = Math.max(1, c.integer("pageIndex", 1));
        List<Picture> mine = new ArrayList<>();
        for (Picture p : pictures.values()) {
            if (userId.equals(p.userId)) {
                mine.add(p);
            }
        }
        mine.sort((a, b) -> b.pictureId.compareTo(a.pictureId));
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = (pageIndex - 1) * pageSize; i < Math.min(mine.size(), pageIndex * pageSize); i++) {
            data.add(item(mine.get(i), c.base()));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("pageSize", pageSize);
        out.put("pageIndex", pageIndex);
        out.put("data", data);
        return out;
    }

    /** Starts a paint job of num pictures; answers their ids. Uses a free painting or a count. */
    Object generate(Call c) throws Failure {
        String userId = c.userId();
        JsonObject input = c.json();
        int num = Math.max(1, c.integer("num", 1));
        List<String> ids = new ArrayList<>();
        synchronized (this) {
            Map<String, Object> user = users.get(userId);
            int free = ((Number) user.get("freeCreateCount")).intValue();
            if (free > 0) {
                user.put("freeCreateCount", free - 1);
            } else if (!Boolean.TRUE.equals(vipStatus(userId).get("haveVip"))) {
                user.put("countsUsed", ((Number) user.get("countsUsed")).longValue() + num);
            }
            user.put("totalUseCount", ((Number) user.get("totalUseCount")).longValue() + num);
            for (int i = 0; i < num; i++) {
                Picture p = new Picture();
                p.pictureId = String.format("p%06d", nextPicture++);
                p.userId = userId;
                p.input = input;
                p.createdAt = System.currentTimeMillis();
                p.job = true;
                pictures.put(p.pictureId, p);
                ids.add(p.pictureId);
            }
        }
        return ids;
    }

    Object paintInfo(Call c) throws Failure {
        Picture p = pictures.get(String.valueOf(c.str("pictureId")));
        if (p == null) {
            throw new Failure(400, "画作不存在");
        }
        return p.input;
    }

    Object queryPictures(Call c) throws Failure {
        List<Map<String, Object>> out = new ArrayList<>();
        JsonElement ids = c.json().get("pictureIds");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                Picture p = pictures.get(id.getAsString());
                if (p != null) {
                    out.add(item(p, c.base()));
                }
            }
        }
        return out;
    }

    Object exhibit(Call c) throws Failure {
        String userId = c.userId();
        Picture p = pictures.get(String.valueOf(c.str("pictureId")));
        if (p == null || !userId.equals(p.userId)) {
            throw new Failure(400, "画作不存在");
        }
        if (status(p) != 3) {
            throw new Failure(400, "画作尚未生成");
        }
        exhibits.put(p.pictureId, "review");
        return "review";
    }

    /** The paintings left: free ones plus those of count cards. */
    Object balance(Call c) throws Failure {
        String userId = c.userId();
        Map<String, Object> vip = vipStatus(userId);
        int free = ((Number) users.get(userId).get("freeCreateCount")).intValue();
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("balance", String.valueOf(free + (Integer) vip.get("expiresCount")));
        return out;
    }

    // ---------------------------------------------------------------- orders and VIP

    Map<String, Object> order(String openId, String channel, double price, String desc, long days, int counts) throws Failure {
        if (openId == null || openId.isEmpty()) {
            throw new Failure(401, "请先登录");
        }
        synchronized (this) {
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("orderId", String.format("o%06d", nextOrder++));
            order.put("openId", openId);
            order.put("channel", channel);
            order.put("price", price);
            order.put("desc", desc);
            order.put("days", days);
            order.put("counts", counts);
            order.put("time", System.currentTimeMillis());
            order.put("paid", false);
            orders.add(order);
            return order;
        }
    }

    /** What the pay SDKs take. Nothing here pays: the order stays unpaid. */
    Map<String, Object> rechargeInfo(Map<String, Object> order, String appId) {
        Map<String, Object> out = new LinkedHashMap<>();
        String id = (String) order.get("orderId");
        out.put("orderId", id);
        if ("ali".equals(order.get("channel"))) {
            out.put("body", "out_trade_no=" + id + "&total_amount=" + order.get("price") + "&subject=" + order.get("desc"));
        } else {
            out.put("appid", appId);
            out.put("partnerid", "standin");
            out.put("prepayid", "prepay_" + id);
            out.put("packageValue", "Sign=WXPay");
            out.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            out.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            out.put("sign", sha256(id + appId).substring(0, 32).toUpperCase());
        }
        return out;
    }

    /** The Mine module's order: its desc ends with the days, "...-30天". */
    Object payNew(Call c) throws Failure {
        String desc = c.str("desc");
        Matcher m = Pattern.compile("(\\d+)天$").matcher(desc == null ? "" : desc);
        long days = m.find() ? Long.parseLong(m.group(1)) : 0;
        String price = c.str("price");
        Map<String, Object> order = order(c.str("openId"), "wx", price == null ? 0 : Double.parseDouble(price), desc, days, 0);
        return rechargeInfo(order, c.secret("appId"));
    }

    Object drawOrder(Call c, String channel) throws Failure {
        Map<String, Object> plan = null;
        for (Map<String, Object> p : plans) {
            if (p.get("id").equals(c.str("commodityId"))) {
                plan = p;
            }
        }
        if (plan == null) {
            throw new Failure(400, "套餐不存在");
        }
        boolean count = String.valueOf(plan.get("type")).contains("count");
        long time = ((Number) plan.get("time")).longValue();
        Map<String, Object> order = order(c.str("openId"), channel, (Double) plan.get("price"), (String) plan.get("name"),
                count ? 0 : time, count ? (int) time : 0);
        return rechargeInfo(order, c.secret("appId"));
    }

    /** VIP from the user's paid orders: days extend the expiry, counts add paintings. */
    Map<String, Object> vipStatus(String userId) {
        long now = System.currentTimeMillis();
        long expires = 0;
        int counts = 0;
        String since = null;
        synchronized (this) {
            for (Map<String, Object> o : orders) {
                if (o.get("openId").equals(userId) && Boolean.TRUE.equals(o.get("paid"))) {
                    long paid = (Long) o.get("paidTime");
                    long days = (Long) o.get("days");
                    if (days > 0) {
                        // A period starts when it is paid, or when the one before it ends.
                        expires = Math.max(expires, paid) + days * 24L * 3600_000L;
                    }
                    counts += (Integer) o.get("counts");
                    if (since == null) {
                        since = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(paid));
                    }
                }
            }
        }
        Map<String, Object> user = userId == null ? null : users.get(userId);
        long used = user == null ? 0 : ((Number) user.get("totalUseCount")).longValue();
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", userId);
        out.put("openId", userId);
        out.put("userName", user == null ? null : user.get("nickname"));
        out.put("haveVip", expires > now);
        out.put("createTime", since);
        out.put("expiresTime", expires > now ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(expires)) : null);
        out.put("vipInfoId", null);
        long countsUsed = user == null ? 0 : ((Number) user.get("countsUsed")).longValue();
        out.put("expiresCount", (int) Math.max(0, counts - countsUsed));
        out.put("totalUseCount", used);
        return out;
    }

    /** The user's bills: the paid orders, newest first, at most pageSize. */
    Object bills(Call c) throws Failure {
        String openId = c.str("openId");
        int pageSize = Math.max(1, c.integer("pageSize", 100));
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (this) {
            for (int i = orders.size() - 1; i >= 0 && out.size() < pageSize; i--) {
                Map<String, Object> o = orders.get(i);
                if (o.get("openId").equals(openId) && Boolean.TRUE.equals(o.get("paid"))) {
                    Map<String, Object> bill = new LinkedHashMap<>();
                    bill.put("desc", o.get("desc"));
                    bill.put("isRecharge", 1);
                    bill.put("price", o.get("price"));
                    bill.put("time", o.get("paidTime"));
                    out.add(bill);
                }
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- uploads

    Object uploadToken() {
        String token = UUID.randomUUID().toString().replace("-", "");
        uploadTokens.put(token, true);
        return token;
    }

    void upload(Call c) throws IOException {
        String auth = c.ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("UpToken ") ? auth.substring(8) : "";
        String key = c.query.get("key");
        if (!uploadTokens.containsKey(token)) {
            sendJson(c.ex, 401, Map.of("error", "bad token"));
        } else if (key == null || key.isEmpty() || key.contains("/")) {
            sendJson(c.ex, 400, Map.of("error", "bad key"));
        } else {
            uploads.put(key, c.raw);
            sendJson(c.ex, 200, Map.of("key", key, "hash", sha256Bytes(c.raw)));
        }
    }

    // ---------------------------------------------------------------- placeholder images

    /** A solid picture, its colour from the name, its shape from the painting's proportion. */
    byte[] placeholder(String name) throws IOException {
        String id = name.replaceAll("\\.png$", "");
        Picture p = pictures.get(id);
        int proportion = p != null && p.input.has("proportion") && !p.input.get("proportion").isJsonNull()
                ? p.input.get("proportion").getAsInt() : 1;
        int w = 240;
        int h = proportion == 2 || proportion == 4 ? 427 : proportion == 3 ? 135 : proportion == 5 ? 320 : proportion == 6 ? 180 : 240;
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((id.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- seed data

    void seed() {
        param(127, null, "");   // art list: empty, the app uses its asset
        param(128, null, "");   // style list: empty, the app uses its asset
        param(129, null, "3");  // paintings per day before the VIP prompt
        param(130, null, "10"); // spacing factor of paint requests
        param(131, null, "");   // channels and versions with painting unlocked today: none
        param(132, null, "1");  // second uploads allowed
        param(133, null, "");
        // Kept by the app under their keys, where app.config.ClipboardHelper reads them.
        param(134, "common_wx", "paint_service_01"); // the service's WeChat id
        param(135, "common_forever", "");            // "true" offers the forever plan
        param(136, "paint_price", "");               // [[prices], [struck-through prices]]: the app's own
        param(137, "mine", "");                      // "true" shows the Mine page's 给个好评 row
        plans.add(plan("1", "week", 12.0, 18.0, 7, "周卡会员", "7天无限次绘画"));
        plans.add(plan("2", "month", 28.0, 38.0, 30, "月卡会员", "30天无限次绘画"));
        plans.add(plan("3", "year", 98.0, 168.0, 365, "年卡会员", "365天无限次绘画"));
        plans.add(plan("4", "count", 9.9, 19.9, 20, "20次绘画卡", "20次绘画"));
        String[] prompts = {"月光下的古镇", "海边的灯塔", "雪山与星空", "樱花小径", "赛博朋克城市", "森林里的小鹿",
                "水墨山水", "宇航员在花园", "复古火车站", "云端城堡"};
        int[] proportions = {1, 2, 5, 1, 3, 2, 6, 1, 5, 2};
        for (int i = 0; i < 130; i++) {
            Picture p = new Picture();
            p.pictureId = String.format("h%03d", i + 1);
            JsonObject input = new JsonObject();
            input.addProperty("prompt", prompts[i % prompts.length]);
            input.addProperty("definition", 4);
            input.addProperty("model", 1 + i % 9);
            input.addProperty("proportion", proportions[i % proportions.length]);
            input.addProperty("num", 1);
            p.input = input;
            p.createdAt = System.currentTimeMillis() - (i + 1) * 3600_000L;
            pictures.put(p.pictureId, p);
            homePictures.add(p);
        }
    }

    /** A parameter; the system property paint.param.ID (e.g. -Dpaint.param.131=test_0) sets its value. */
    void param(int id, String key, String value) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("key", key);
        item.put("value", System.getProperty("paint.param." + id, value));
        params.put(id, item);
    }

    static Map<String, Object> plan(String id, String type, double price, double priceOld, long time, String name, String memo) {
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("id", id);
        plan.put("type", type);
        plan.put("price", price);
        plan.put("priceOld", priceOld);
        plan.put("time", time);
        plan.put("name", name);
        plan.put("memo", memo);
        return plan;
    }

    // ---------------------------------------------------------------- helpers

    static String sha256(String text) {
        return sha256Bytes(text.getBytes(StandardCharsets.UTF_8));
    }

    static String sha256Bytes(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json;charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
