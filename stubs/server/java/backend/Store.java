// Part of the backend replacement (see BackendServer): its in-memory state, seeded from the data folder.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {
    private final Map<String, JsonElement> mData = new HashMap<>();
    private final Map<String, JsonObject> mTokens = new HashMap<>();
    private final Map<String, byte[]> mObjects = new HashMap<>();
    private int mNextId = 1000;
    /** http://127.0.0.1:port, put before every "/files/..." path the answers carry. */
    String origin = "";

    Store(File dataDir) throws IOException {
        File[] files = dataDir.listFiles((dir, name) -> name.endsWith(".json"));
        if (files == null) throw new IOException("no data folder: " + dataDir.getAbsolutePath());
        for (File file : files) {
            String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            mData.put(file.getName().replace(".json", ""), JsonParser.parseString(json));
        }
    }

    /** A data file's content (its file name without .json): live, so changes stay for later reads. */
    public JsonElement data(String name) {
        JsonElement element = mData.get(name);
        if (element == null) throw new IllegalStateException("missing data file " + name + ".json");
        return element;
    }

    public JsonObject object(String name) {
        return data(name).getAsJsonObject();
    }

    public JsonArray array(String name) {
        return data(name).getAsJsonArray();
    }

    /** The objects of an array, as a list to filter and page. */
    public static List<JsonObject> list(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsJsonObject());
        return out;
    }

    public JsonObject userByToken(String token) {
        return token == null ? null : mTokens.get(token);
    }

    /** Issues a new token for the user. */
    public String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        mTokens.put(token, user);
        user.addProperty("token", token);
        return token;
    }

    /** A new id for a record made at run time (favourites, notes...). */
    public String newId() {
        return String.valueOf(++mNextId);
    }

    void putObject(String key, byte[] bytes) {
        mObjects.put(key, bytes);
    }

    byte[] getObject(String key) {
        return mObjects.get(key);
    }

    /** A copy of the element in which each "/files/..." string becomes an absolute URL. */
    JsonElement withOrigin(JsonElement element) {
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String s = element.getAsString();
            return s.startsWith("/files/") ? new JsonPrimitive(origin + s) : element;
        }
        if (element.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : element.getAsJsonArray()) out.add(withOrigin(e));
            return out;
        }
        if (element.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                out.add(e.getKey(), withOrigin(e.getValue()));
            }
            return out;
        }
        return element;
    }
}
