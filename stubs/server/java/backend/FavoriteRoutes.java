// Part of the backend replacement (see BackendServer): the user's favourites (159 add, 160 remove,
// 161/219 the favourites of a type, each marked invalid or without authority as its record now stands).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

class FavoriteRoutes {
    private FavoriteRoutes() {
    }

    /** The data file (and, for a file holding an object, its array of the same name) of each favourite type's records. */
    private static final String[][] RECORDS = {{"1", "archiveRecords"}, {"2", "literatureRecords"}, {"4", "seals"},
            {"5", "inscriptions"}, {"6", "artists"}, {"8", "officialpositions"}, {"9", "places"}, {"10", "taboos"},
            {"11", "albums"}, {"12", "notes"}};

    static void register(BackendServer server) {
        Store store = server.store;
        // 161 (types 1-10) and 219 (11 albums, 12 notes): the user's favourites of the type, newest first, paged.
        // A favourite whose record is gone or no longer public is invalid; one whose record's dataLevel is above
        // the user's rank is without authority.
        server.route("GET", "v1/favorite/?", r -> {
            JsonObject user = r.requireUser();
            String type = r.param("type");
            if (type.isEmpty()) throw new BackendServer.ApiException(2, "参数错误", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : favourites(user)) {
                JsonObject favourite = e.getAsJsonObject();
                if (!Lists.field(favourite, "type").equals(type)) continue;
                JsonObject record = record(store, type, Lists.field(favourite, "ccid"));
                boolean invalid = record == null || Lists.field(record, "publicState").equals("false")
                        || Lists.field(record, "public").equals("false") || Lists.field(record, "private").equals("true");
                JsonObject row = new JsonObject();
                row.addProperty("id", Lists.field(favourite, "id"));
                row.addProperty("ccId", Lists.field(favourite, "ccid"));
                row.addProperty("shareId", Lists.field(favourite, "shareId"));
                row.addProperty("name", Lists.field(favourite, "name"));
                row.addProperty("content", Lists.field(favourite, "content"));
                row.addProperty("imgurls", Lists.field(favourite, "imgurl"));
                row.addProperty("invalid", invalid);
                row.addProperty("noauthority", !invalid && record != null && level(record) > Lists.rank(user));
                rows.add(row);
            }
            Collections.reverse(rows);
            return BackendServer.payload("data", BackendServer.page(rows, r));
        });
        // 159: favourite a record of a type (1 archive, 2 literature, 4 seal, 5 inscription, 6 artist, 8 official,
        // 9 place, 10 taboo, 11 album, 12 note) by its ccid, with the name, content and picture the list shows.
        server.route("POST", "v1/favorite/add/?", r -> {
            JsonObject user = r.requireUser();
            String type = r.param("type"), ccid = r.param("ccid");
            if (type.isEmpty() || ccid.isEmpty()) throw new BackendServer.ApiException(2, "参数错误", 0);
            if (favoriteId(store, user, type, ccid).isEmpty()) {
                JsonObject favourite = new JsonObject();
                favourite.addProperty("id", store.newId());
                for (String key : new String[]{"type", "ccid", "name", "content", "imgurl", "shareId"}) {
                    favourite.addProperty(key, r.param(key));
                }
                favourites(user).add(favourite);
            }
            return new JsonObject();
        });
        // 160: remove a favourite by its id, or by the id of the record it keeps (as the tool details send it).
        server.route("GET", "v1/favorite/del/([^/]+)/?", r -> {
            JsonObject user = r.requireUser();
            boolean removed = false;
            for (Iterator<JsonElement> it = favourites(user).iterator(); it.hasNext(); ) {
                JsonObject favourite = it.next().getAsJsonObject();
                if (favourite.get("id").getAsString().equals(r.group(0)) || favourite.get("ccid").getAsString().equals(r.group(0))) {
                    it.remove();
                    removed = true;
                }
            }
            if (!removed) throw new BackendServer.ApiException(6, "收藏不存在", 0);
            return new JsonObject();
        });
    }

    /**
     * The record a favourite keeps, or null when it is gone; a type whose records this replacement
     * does not hold (no data file) counts as present.
     */
    private static JsonObject record(Store store, String type, String ccid) {
        for (String[] kind : RECORDS) {
            if (!kind[0].equals(type)) continue;
            JsonElement data;
            try {
                data = store.data(kind[1]);
            } catch (IllegalStateException e) {
                return new JsonObject();
            }
            JsonArray records = data.isJsonArray() ? data.getAsJsonArray() : data.getAsJsonObject().getAsJsonArray(kind[1]);
            if (records == null) return new JsonObject();
            return Lists.byId(records, ccid);
        }
        return new JsonObject();
    }

    /** The member level a record asks for (its dataLevel, 0 when it has none). */
    private static int level(JsonObject record) {
        try {
            return Integer.parseInt(Lists.field(record, "dataLevel").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The user's favourites, kept on the user. */
    static JsonArray favourites(JsonObject user) {
        if (!user.has("favorites")) user.add("favorites", new JsonArray());
        return user.getAsJsonArray("favorites");
    }

    /** The id of the user's favourite of that record, or "" (also for a guest). */
    static String favoriteId(Store store, JsonObject user, String type, String ccid) {
        if (user == null) return "";
        for (JsonElement e : favourites(user)) {
            JsonObject favourite = e.getAsJsonObject();
            if (favourite.get("type").getAsString().equals(type) && favourite.get("ccid").getAsString().equals(ccid)) {
                return favourite.get("id").getAsString();
            }
        }
        return "";
    }
}
