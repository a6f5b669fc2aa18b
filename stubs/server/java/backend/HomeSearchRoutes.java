// Part of the backend replacement (see BackendServer): the home tab's public search (210 albums, 211 notes,
// 212 users, all GET v1/home/search/ by type): only public albums (holding notes) and public notes are
// found, by the search word (and for notes the category); users by nickname. Newest published first, paged.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.page;
import static backend.BackendServer.payload;

class HomeSearchRoutes {
    private HomeSearchRoutes() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.route("GET", "v1/home/search/?", r -> {
            JsonObject notes = store.object("notes");
            String search = r.param("search").trim();
            switch (r.param("type")) {
                case "1":
                    return payload("albumData", page(albums(store, notes, search), r));
                case "2":
                    return payload("noteData", page(notes(store, notes, search, r.param("categoryId"), r.param("categoryOther").trim()), r));
                case "3":
                    return payload("userData", page(users(store, search), r));
                default:
                    throw new BackendServer.ApiException("搜索类型错误");
            }
        });
    }

    /** 210: public albums whose name or description holds the word, or that hold a note named with it (listed under the album). */
    private static List<JsonObject> albums(Store store, JsonObject notes, String search) throws BackendServer.ApiException {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject album : Store.list(store.array("albums"))) {
            List<JsonObject> inside = new ArrayList<>();
            for (JsonElement id : album.getAsJsonArray("noteids")) {
                for (JsonObject note : Store.list(notes.getAsJsonArray("notes"))) {
                    if (Lists.field(note, "id").equals(id.getAsString())) inside.add(note);
                }
            }
            if (!album.get("ispublic").getAsBoolean() || inside.isEmpty()) continue;
            JsonArray named = new JsonArray();
            JsonArray imgs = new JsonArray();
            for (JsonObject note : inside) {
                String head = NoteRoutes.headImg(note);
                if (!head.isEmpty()) imgs.add(payload("url", BackendServer.text(head)));
                if (!search.isEmpty() && Lists.field(note, "name").contains(search)) {
                    JsonObject son = new JsonObject();
                    son.addProperty("albumId", Lists.field(album, "id"));
                    son.addProperty("noteId", Lists.field(note, "id"));
                    son.addProperty("title", Lists.field(note, "name"));
                    son.add("headpicImg", payload("url", BackendServer.text(head)));
                    named.add(son);
                }
            }
            boolean own = Lists.field(album, "name").contains(search) || Lists.field(album, "description").contains(search);
            if (!own && named.size() == 0) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", Lists.field(album, "id"));
            row.addProperty("oid", Lists.field(album, "userid"));
            row.addProperty("type", 1);
            row.addProperty("title", Lists.field(album, "name"));
            row.addProperty("userName", nickname(store, Lists.field(album, "userid")));
            row.addProperty("count", String.valueOf(inside.size()));
            row.addProperty("createDate", Lists.field(album, "createDate"));
            row.addProperty("publishDate", Lists.field(album, "publicDate"));
            row.add("imgUrls", imgs);
            row.add("albumShareNoteS", named);
            found.add(row);
        }
        return Lists.newestFirst(found, "publishDate");
    }

    /** 211: public notes whose name, author or description holds the word, of the category (and its other name) when chosen. */
    private static List<JsonObject> notes(Store store, JsonObject notes, String search, String categoryId, String categoryOther) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject note : Store.list(notes.getAsJsonArray("notes"))) {
            if (!note.get("publicState").getAsBoolean()) continue;
            if (!categoryId.isEmpty() && !categoryId.equals(Lists.field(note, "categoryId"))) continue;
            if (!categoryOther.isEmpty() && !Lists.field(note, "categoryOther").contains(categoryOther)) continue;
            if (!Lists.field(note, "name").contains(search) && !Lists.field(note, "author").contains(search)
                    && !Lists.field(note, "description").contains(search)) continue;
            JsonObject row = new JsonObject();
            // The note screen asks noteShare/getNoteShareNote/{id}?noteId={oid}: both are the note.
            row.addProperty("id", Lists.field(note, "id"));
            row.addProperty("oid", Lists.field(note, "id"));
            row.addProperty("title", Lists.field(note, "name"));
            row.addProperty("userName", nickname(store, Lists.field(note, "userid")));
            row.addProperty("publishDate", Lists.field(note, "publicDate"));
            JsonArray imgs = new JsonArray();
            for (JsonElement img : note.getAsJsonArray("imgUrls")) imgs.add(payload("url", img.getAsJsonObject().get("url")));
            row.add("imgUrls", imgs);
            found.add(row);
        }
        return Lists.newestFirst(found, "publishDate");
    }

    /** 212: the accounts whose nickname holds the word. */
    private static List<JsonObject> users(Store store, String search) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : Store.list(store.array("users"))) {
            if (!Lists.field(user, "nickname").contains(search)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", Lists.field(user, "userid"));
            row.addProperty("nickname", Lists.field(user, "nickname"));
            row.addProperty("smallPicUrl", Lists.field(user, "smallPicUrl"));
            found.add(row);
        }
        return found;
    }

    private static String nickname(Store store, String userid) {
        JsonObject owner = AccountRoutes.byField(store, "userid", userid);
        return owner == null ? "" : Lists.field(owner, "nickname");
    }
}
