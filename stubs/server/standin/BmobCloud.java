package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for Bmob's cloud, where the Bmob SDK (cn.bmob.v3, 3.8.12) behind com.common.bmob's
 * helpers keeps the app's records; it can't be had here. PaintServer hands it the paths the SDK
 * posts to its domain (the app's server): secret, init, then find and create (with ?id= and the
 * app id's last 6 characters). Bodies are AES/CBC/PKCS5 in Base64: secret's with key = IV = the
 * last 16 characters of the User-Agent, the others with key = IV = a secret key that secret
 * answered. It keeps each created row under its table, in memory while it runs; find answers the
 * rows of a table whose fields equal the query's where. Answers are plain JSON, {result: {code,
 * message}, data}, which the SDK reads without deciphering.
 */
public final class BmobCloud {
    static final Set<String> OPS = Set.of("secret", "init", "find", "create");
    static final String LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    final Set<String> keys = ConcurrentHashMap.newKeySet();
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final SecureRandom random = new SecureRandom();

    /** The rows created in a table, oldest first, each with its objectId and createdAt. */
    public synchronized List<JsonObject> rows(String table) {
        return new ArrayList<>(tables.getOrDefault(table, List.of()));
    }

    void answer(PaintServer.Call call) throws IOException {
        String agent = String.valueOf(call.ex.getRequestHeaders().getFirst("User-Agent"));
        Set<String> tried = call.path.equals("secret") ? Set.of(agent.substring(Math.max(0, agent.length() - 16))) : keys;
        JsonObject body = null;
        for (String key : tried) {
            if (body == null) {
                body = decipher(call.raw, key);
            }
        }
        Map<String, Object> api = new LinkedHashMap<>();
        api.put("result", body == null ? Map.of("code", 400, "message", "请求无法解密") : Map.of("code", 200, "message", "ok"));
        api.put("data", body == null ? null : data(call, body));
        PaintServer.sendJson(call.ex, 200, api);
    }

    static JsonObject decipher(byte[] raw, String key) {
        try {
            byte[] k = key.getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k, "AES"), new IvParameterSpec(k));
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(new String(raw, StandardCharsets.UTF_8).trim()));
            return JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    Object data(PaintServer.Call call, JsonObject body) {
        switch (call.path) {
            case "secret": {
                String key = text(16);
                keys.add(key);
                return Map.of("secretKey", key);
            }
            case "init": {
                Map<String, Object> init = new LinkedHashMap<>();
                for (String name : new String[] {"api", "file", "push", "io"}) {
                    init.put(name, call.base());
                }
                init.put("timestamp", System.currentTimeMillis() / 1000);
                init.put("upyunVer", 0);
                return init;
            }
            case "find": {
                JsonObject where = body.getAsJsonObject("data").getAsJsonObject("where");
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject row : rows(body.get("c").getAsString())) {
                    boolean match = true;
                    // Each where entry is compared whole with the row's field, so only plain
                    // equalities match. Bmob's cloud also reads operator conditions there, such as
                    // {"$gt": ...} or {"$in": [...]}; here such a condition matches only a row
                    // whose field holds that very object. A field the row lacks never matches,
                    // even where the query asks for null.
                    for (Map.Entry<String, JsonElement> e : where.entrySet()) {
                        match &= e.getValue().equals(row.get(e.getKey()));
                    }
                    if (match) {
                        found.add(row);
                    }
                }
                return Map.of("results", found);
            }
            default: {
                // Only objectId and createdAt are added to the stored row. Rows in Bmob's cloud
                // also carry an updatedAt, which no row kept here has.
                JsonObject row = body.getAsJsonObject("data").deepCopy();
                row.addProperty("objectId", text(10));
                row.addProperty("createdAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                synchronized (this) {
                    tables.computeIfAbsent(body.get("c").getAsString(), t -> new ArrayList<>()).add(row);
                }
                return Map.of("objectId", row.get("objectId").getAsString(), "createdAt", row.get("createdAt").getAsString());
            }
        }
    }

    String text(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(LETTERS.charAt(random.nextInt(LETTERS.length())));
        }
        return sb.toString();
    }
}
