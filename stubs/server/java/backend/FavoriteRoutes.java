// Part of the backend replacement (see BackendServer): the user's favourites (159 add, 160 remove).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;

class FavoriteRoutes {
    private FavoriteRoutes() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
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
