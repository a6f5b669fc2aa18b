// Part of the backend replacement (see BackendServer): the rules every searchable list shares:
// the form's fields filter the records, and the user's rank limits how many rows a search shows.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.page;

public final class Lists {
    private Lists() {
    }

    /** The user's VIP level: 0 for a guest, 1 for a plain account, 2 and 3 only after a paid order (3 is the top level). */
    public static int rank(JsonObject user) {
        if (user == null) return 0;
        return user.has("rank") ? Math.max(1, user.get("rank").getAsInt()) : 1;
    }

    /** A record's field as text ("" when absent). */
    public static String field(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** True when the request sends none of the given form fields (or only empty ones). */
    public static boolean noneGiven(BackendServer.Request r, String... params) {
        for (String p : params) {
            if (!r.param(p).trim().isEmpty()) return false;
        }
        return true;
    }

    /**
     * The records that match every form field the request fills: fields maps a form field to the record
     * fields it is looked up in (any of them containing the value matches). searchText, when sent,
     * must be contained in one of the searched record fields.
     */
    public static List<JsonObject> filter(List<JsonObject> records, BackendServer.Request r, Map<String, String[]> fields) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject record : records) {
            if (matches(record, r, fields)) out.add(record);
        }
        return out;
    }

    private static boolean matches(JsonObject record, BackendServer.Request r, Map<String, String[]> fields) {
        String searchText = r.param("searchText").trim();
        boolean textFound = searchText.isEmpty();
        for (Map.Entry<String, String[]> e : fields.entrySet()) {
            String value = r.param(e.getKey()).trim();
            boolean found = value.isEmpty();
            for (String key : e.getValue()) {
                String text = field(record, key);
                if (!value.isEmpty() && text.contains(value)) found = true;
                if (!textFound && text.contains(searchText)) textFound = true;
            }
            if (!found) return false;
        }
        return textFound;
    }

    /**
     * 224: a search form's check: refused when nothing is filled in, and when nothing matches;
     * otherwise result true, and the app opens the list.
     */
    public static JsonObject check(List<JsonObject> matches, boolean empty) throws BackendServer.ApiException {
        if (empty) throw new BackendServer.ApiException("请至少填写一个查询条件");
        if (matches.isEmpty()) throw new BackendServer.ApiException("未查询到相关数据");
        JsonObject out = new JsonObject();
        out.addProperty("result", true);
        return out;
    }

    /** How many rows of a search the rank may see (app.json listLimits); -1 for no limit (the top level). */
    public static int maxCount(Store store, int rank) {
        JsonObject limits = store.object("app").getAsJsonObject("listLimits");
        String key = String.valueOf(rank);
        return limits.has(key) ? limits.get(key).getAsInt() : -1;
    }

    /**
     * A search's answer: the page of the rows the user's rank may see under "data", and the footer
     * fields the list screens read (isLogin, isTopLevel, the limit, the count found, how many lie over the limit).
     * With isExceed=true it answers the rows over the limit instead, unpaged.
     */
    public static JsonObject limited(Store store, List<JsonObject> matches, BackendServer.Request r) {
        int rank = rank(r.user());
        int max = maxCount(store, rank);
        int shown = max < 0 ? matches.size() : Math.min(max, matches.size());
        JsonObject out = new JsonObject();
        if ("true".equals(r.param("isExceed"))) {
            JsonArray over = new JsonArray();
            for (JsonObject row : matches.subList(shown, matches.size())) over.add(row);
            out.add("data", over);
        } else {
            out.add("data", page(matches.subList(0, shown), r));
        }
        out.addProperty("isLogin", String.valueOf(rank > 0));
        out.addProperty("isTopLevel", String.valueOf(max < 0));
        out.addProperty("isShowMaxCount", String.valueOf(shown < matches.size()));
        out.addProperty("maxCount", Math.max(max, 0));
        out.addProperty("isShowSearchCount", "true");
        out.addProperty("searchCount", String.valueOf(matches.size()));
        out.addProperty("searchExceedCount", shown < matches.size() ? String.valueOf(matches.size() - shown) : "");
        JsonArray keyWords = new JsonArray();
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (!e.getKey().matches("pageIndex|orderType|isExceed|seriesId|token|timestamp|sign") && !e.getValue().trim().isEmpty()) {
                keyWords.add(e.getValue().trim());
            }
        }
        out.add("keyWords", keyWords);
        return out;
    }

    /** The rows sorted newest first by their date field (text dates sort as they read). */
    public static List<JsonObject> newestFirst(List<JsonObject> rows, String dateField) {
        rows.sort(java.util.Comparator.comparing((JsonObject row) -> field(row, dateField)).reversed());
        return rows;
    }

    /** The record with the given id (its "id" field), or null. */
    public static JsonObject byId(Iterable<? extends JsonElement> records, String id) {
        for (JsonElement e : records) {
            if (e.isJsonObject() && field(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The record with the given id, with the user's favourite id of it as collectionId ("" when not a favourite). */
    public static JsonObject detail(Store store, List<JsonObject> records, String id, String favouriteType, BackendServer.Request r)
            throws BackendServer.ApiException {
        JsonObject record = byId(records, id);
        if (record == null) throw new BackendServer.ApiException(6, "数据不存在", 0);
        JsonObject out = record.deepCopy();
        out.addProperty("collectionId", FavoriteRoutes.favoriteId(store, r.user(), favouriteType, id));
        return out;
    }
}
