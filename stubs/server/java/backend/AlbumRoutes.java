// Part of the backend replacement (see BackendServer): the users' albums (专辑) of their notes: made, named,
// made public or private, filled, ordered, emptied and deleted by their owner; viewed, liked and kept as
// favourites by others once public; the public ones make the home feed and the users' home pages.
// An album belongs to a user by "userid" and keeps its notes' ids in order under "noteids".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.page;
import static backend.BackendServer.payload;

class AlbumRoutes {
    private AlbumRoutes() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        JsonObject notes = store.object("notes");

        // 187 (id, name, description) and 220 (name only, a new album to fill): a new album, or another name and description.
        server.route("POST", "v1/noteAlbum/modifyNoteAlbum/?", r -> {
            String userid = NoteRoutes.userid(r.requireUser());
            String name = r.param("name").trim();
            if (name.isEmpty()) throw new BackendServer.ApiException("名称不能为空");
            JsonObject album;
            if (r.param("id").isEmpty()) {
                album = new JsonObject();
                album.addProperty("id", store.newId());
                album.addProperty("userid", userid);
                album.addProperty("ispublic", false);
                album.addProperty("recommend", false);
                album.addProperty("createDate", NoteRoutes.now());
                album.addProperty("publicDate", "");
                album.addProperty("description", "");
                album.add("noteids", new JsonArray());
                store.array("albums").add(album);
            } else {
                album = own(store, userid, r.param("id"));
            }
            album.addProperty("name", name);
            if (r.params.containsKey("description")) album.addProperty("description", r.param("description").trim());
            album.addProperty("updateDate", NoteRoutes.now());
            return payload("id", BackendServer.text(Lists.field(album, "id")));
        });
        // 188: makes one of the user's albums public or private.
        server.route("GET", "v1/noteAlbum/publicAlbum/([^/]+)/?", r -> {
            JsonObject album = own(store, NoteRoutes.userid(r.requireUser()), r.group(0));
            boolean pub = "true".equals(r.param("ispublic"));
            album.addProperty("ispublic", pub);
            album.addProperty("publicDate", pub ? NoteRoutes.now() : "");
            return new JsonObject();
        });
        // 194: puts the user's notes (comma list) at the end of the album, up to the app's album size.
        server.route("POST", "v1/noteAlbum/moveIn/([^/]+)/?", r -> {
            String userid = NoteRoutes.userid(r.requireUser());
            JsonObject album = own(store, userid, r.group(0));
            List<String> ids = noteIds(album);
            List<String> sent = ids(r.param("noteids"));
            if (sent.isEmpty()) throw new BackendServer.ApiException("请选择札记");
            for (String id : sent) {
                NoteRoutes.ownNote(notes, userid, id);
                if (!ids.contains(id)) ids.add(id);
            }
            String most = Lists.field(store.object("app").getAsJsonObject("appSetting"), "defaultAlbumNoteNum");
            if (!most.isEmpty() && ids.size() > Integer.parseInt(most)) throw new BackendServer.ApiException("已超过最大个数上限");
            setNoteIds(album, ids);
            return new JsonObject();
        });
        // 197: takes the notes (comma list) out of the user's album; the notes themselves stay.
        server.route("POST", "v1/noteAlbum/moveOut/([^/]+)/?", r -> {
            JsonObject album = own(store, NoteRoutes.userid(r.requireUser()), r.group(0));
            List<String> ids = noteIds(album);
            List<String> sent = ids(r.param("noteids"));
            if (sent.isEmpty()) throw new BackendServer.ApiException("请选择札记");
            ids.removeAll(sent);
            setNoteIds(album, ids);
            return new JsonObject();
        });
        // 196: the album's notes in the order sent (notes not sent keep their place after them).
        server.route("POST", "v1/noteAlbum/sort/([^/]+)/?", r -> {
            JsonObject album = own(store, NoteRoutes.userid(r.requireUser()), r.group(0));
            List<String> ids = noteIds(album);
            List<String> ordered = new ArrayList<>();
            for (String id : ids(r.param("noteids"))) {
                if (ids.contains(id) && !ordered.contains(id)) ordered.add(id);
            }
            for (String id : ids) {
                if (!ordered.contains(id)) ordered.add(id);
            }
            setNoteIds(album, ordered);
            return new JsonObject();
        });
        // 199: deletes one of the user's albums (its notes stay).
        server.route("GET", "v1/noteAlbum/del/([^/]+)/?", r -> {
            JsonObject album = own(store, NoteRoutes.userid(r.requireUser()), r.group(0));
            store.array("albums").remove(album);
            return new JsonObject();
        });
        // 195: the notes of the user's album, in the album's order.
        server.route("GET", "v1/note/getNoteByAlbum/([^/]*)/?", r -> {
            JsonObject album = own(store, NoteRoutes.userid(r.requireUser()), r.group(0));
            JsonArray rows = new JsonArray();
            for (JsonObject note : notesOf(notes, album)) {
                JsonObject row = new JsonObject();
                row.add("id", note.get("id"));
                row.add("name", note.get("name"));
                row.addProperty("headImgUrl", NoteRoutes.headImg(note));
                rows.add(row);
            }
            return payload("data", rows);
        });
        // 203: the user's albums that hold the note.
        server.route("GET", "v1/noteAlbum/getNoteAlbumByNoteid/?", r -> {
            String userid = NoteRoutes.userid(r.requireUser());
            JsonObject note = NoteRoutes.ownNote(notes, userid, r.param("noteId"));
            JsonArray rows = new JsonArray();
            for (JsonObject album : albumsOf(store, note)) {
                JsonObject row = row(notes, album);
                row.addProperty("ispublic", album.get("ispublic").getAsBoolean() ? "1" : "0");
                rows.add(row);
            }
            return payload("data", rows);
        });
        // 204: takes one note out of one of the user's albums.
        server.route("POST", "v1/noteAlbum/removeAlbumNote/?", r -> {
            JsonObject album = own(store, NoteRoutes.userid(r.requireUser()), r.param("albumId"));
            List<String> ids = noteIds(album);
            if (!ids.remove(r.param("noteId"))) throw new BackendServer.ApiException("该札记不在专辑中");
            setNoteIds(album, ids);
            return new JsonObject();
        });
        // 189: the user's public (ordType 1) or private (2) albums that hold notes, or the empty ones (3);
        // 208 (albums, with searchType): the user's albums by name, description, visibility (isRelease)
        // and the fields of the notes they hold; both in the order asked (orderType as the notes').
        server.route("GET", "v1/noteAlbum/?", r -> {
            String userid = NoteRoutes.userid(r.requireUser());
            Map<String, String[]> fields = new LinkedHashMap<>();
            fields.put("search", new String[]{"name", "description"});
            fields.put("name", new String[]{"name"});
            fields.put("description", new String[]{"description"});
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject album : Lists.filter(albumsOfUser(store, userid), r, fields)) {
                int count = notesOf(notes, album).size();
                boolean pub = album.get("ispublic").getAsBoolean();
                if (r.param("searchType").isEmpty()) {
                    String ordType = r.param("ordType");
                    if (ordType.equals("3") ? count > 0 : count == 0 || pub != ordType.equals("1")) continue;
                } else {
                    if (r.param("isRelease").matches("[01]") && pub != r.param("isRelease").equals("1")) continue;
                    if (NoteRoutes.noteFieldsGiven(r, "noteName", "noteDescription")
                            && NoteRoutes.matching(notesOf(notes, album), r, "noteName", "noteDescription", false).isEmpty()) continue;
                }
                found.add(album);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject album : NoteRoutes.sorted(found, r.param("orderType"))) rows.add(row(notes, album));
            return payload("data", page(rows, r));
        });
        // 198 (noteShare/, from the feed, home pages and links): a public album, or one of the user's.
        server.route("GET", "v1/noteShare/getNoteShareAlbum/([^/]*)/?", r -> {
            JsonObject album = album(store, r.group(0));
            JsonObject user = r.user();
            if (!album.get("ispublic").getAsBoolean() && (user == null || !NoteRoutes.userid(user).equals(Lists.field(album, "userid")))) {
                throw new BackendServer.ApiException("该专辑未公开");
            }
            return payload("data", detail(store, notes, album, user));
        });
        // 198 (noteAlbum/, from the user's own lists): one of the user's albums.
        server.route("GET", "v1/noteAlbum/([^/]+)/?", r -> {
            JsonObject user = r.requireUser();
            return payload("data", detail(store, notes, own(store, NoteRoutes.userid(user), r.group(0)), user));
        });
        // 209: the user's home page: the account and its public albums.
        server.route("GET", "v1/home/myHome/?", r -> homePage(store, notes, r, r.requireUser()));
        // 213: another user's home page: the account and its public albums.
        server.route("GET", "v1/home/Home/?", r -> {
            JsonObject owner = AccountRoutes.byField(store, "userid", r.param("userId"));
            if (owner == null) throw new BackendServer.ApiException("用户不存在");
            return homePage(store, notes, r, owner);
        });
    }

    /** 205 (recommended only) and 206: the public albums that hold notes, newest published first, as the feed shows them. */
    static JsonArray feed(Store store, BackendServer.Request r, boolean recommendedOnly) {
        JsonObject notes = store.object("notes");
        List<JsonObject> albums = new ArrayList<>();
        for (JsonObject album : published(store, notes)) {
            if (!recommendedOnly || album.get("recommend").getAsBoolean()) albums.add(album);
        }
        return page(feedRows(store, notes, albums), r);
    }

    /** True when the album is public and holds the note (a note shown inside a shared album). */
    static boolean inPublicAlbum(Store store, String albumId, String noteId) {
        for (JsonObject album : Store.list(store.array("albums"))) {
            if (Lists.field(album, "id").equals(albumId) && album.get("ispublic").getAsBoolean() && noteIds(album).contains(noteId)) {
                return true;
            }
        }
        return false;
    }

    /** The albums of the note's owner that hold the note. */
    static List<JsonObject> albumsOf(Store store, JsonObject note) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject album : albumsOfUser(store, Lists.field(note, "userid"))) {
            if (noteIds(album).contains(Lists.field(note, "id"))) out.add(album);
        }
        return out;
    }

    private static JsonObject homePage(Store store, JsonObject notes, BackendServer.Request r, JsonObject owner) {
        JsonObject user = new JsonObject();
        for (String key : new String[]{"nickname", "smallPicUrl", "picUrl", "intro", "rank"}) user.addProperty(key, Lists.field(owner, key));
        List<JsonObject> albums = new ArrayList<>();
        for (JsonObject album : published(store, notes)) {
            if (Lists.field(album, "userid").equals(NoteRoutes.userid(owner))) albums.add(album);
        }
        JsonObject out = payload("user", user);
        out.add("albumData", page(feedRows(store, notes, albums), r));
        return out;
    }

    /** The public albums that hold notes, newest published first. */
    private static List<JsonObject> published(Store store, JsonObject notes) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject album : Store.list(store.array("albums"))) {
            if (album.get("ispublic").getAsBoolean() && !notesOf(notes, album).isEmpty()) out.add(album);
        }
        return Lists.newestFirst(out, "publicDate");
    }

    /** Albums as the feed and the home pages show them (type 1 = album; oid = the owner). */
    private static List<JsonObject> feedRows(Store store, JsonObject notes, List<JsonObject> albums) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject album : albums) {
            JsonObject owner = AccountRoutes.byField(store, "userid", Lists.field(album, "userid"));
            List<JsonObject> inside = notesOf(notes, album);
            JsonObject row = new JsonObject();
            row.addProperty("id", Lists.field(album, "id"));
            row.addProperty("oid", Lists.field(album, "userid"));
            row.addProperty("type", 1);
            row.addProperty("title", Lists.field(album, "name"));
            row.addProperty("userName", owner == null ? "" : Lists.field(owner, "nickname"));
            row.addProperty("pic", owner == null ? "" : Lists.field(owner, "smallPicUrl"));
            row.addProperty("count", String.valueOf(inside.size()));
            row.addProperty("createDate", Lists.field(album, "createDate"));
            row.add("imgUrls", heads(inside));
            rows.add(row);
        }
        return rows;
    }

    /** The album as DetailsAlbumBean reads it, with the viewer's like and favourite. */
    private static JsonObject detail(Store store, JsonObject notes, JsonObject album, JsonObject viewer) {
        String id = Lists.field(album, "id");
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "name", "description", "createDate", "updateDate", "publicDate"}) out.addProperty(key, Lists.field(album, key));
        out.addProperty("ispublic", album.get("ispublic").getAsBoolean() ? "1" : "0");
        String owner = Lists.field(album, "userid");
        JsonObject ownerUser = AccountRoutes.byField(store, "userid", owner);
        out.addProperty("userId", owner);
        out.addProperty("nickname", ownerUser == null ? "" : Lists.field(ownerUser, "nickname"));
        out.addProperty("smallPicUrl", ownerUser == null ? "" : Lists.field(ownerUser, "smallPicUrl"));
        out.addProperty("favoriteId", FavoriteRoutes.favoriteId(store, viewer, "11", id));
        out.addProperty("favoriteNum", NoteRoutes.favouriteCount(store, "11", id));
        out.addProperty("stanceId", NoteRoutes.stanceId(notes, viewer == null ? "" : NoteRoutes.userid(viewer), id));
        out.addProperty("stanceNum", NoteRoutes.stanceCount(notes, id));
        JsonArray sons = new JsonArray();
        for (JsonObject note : notesOf(notes, album)) {
            JsonObject son = new JsonObject();
            for (String key : new String[]{"id", "name", "author", "yearDynasty", "createDate"}) son.addProperty(key, Lists.field(note, key));
            son.addProperty("userId", owner);
            son.addProperty("headImgUrl", NoteRoutes.headImg(note));
            JsonArray imgs = note.getAsJsonArray("imgUrls");
            if (imgs.size() > 0) {
                son.add("headImgWidth", imgs.get(0).getAsJsonObject().get("imgWidth"));
                son.add("headImgHeight", imgs.get(0).getAsJsonObject().get("imgHeight"));
            }
            sons.add(son);
        }
        out.add("sonNoteList", sons);
        return out;
    }

    /** An album as the album lists show it: name, note count, dates and the first notes' pictures. */
    private static JsonObject row(JsonObject notes, JsonObject album) {
        List<JsonObject> inside = notesOf(notes, album);
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "name", "createDate", "updateDate"}) row.addProperty(key, Lists.field(album, key));
        row.addProperty("noteNum", inside.size());
        row.add("noteAlbumImgList", heads(inside));
        return row;
    }

    private static JsonArray heads(List<JsonObject> inside) {
        JsonArray imgs = new JsonArray();
        for (JsonObject note : inside) {
            String head = NoteRoutes.headImg(note);
            if (!head.isEmpty()) imgs.add(payload("url", BackendServer.text(head)));
        }
        return imgs;
    }

    /** The album's notes that still exist, in the album's order. */
    private static List<JsonObject> notesOf(JsonObject notes, JsonObject album) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : noteIds(album)) {
            try {
                out.add(NoteRoutes.note(notes, id));
            } catch (BackendServer.ApiException deleted) {
                // a deleted note leaves its albums
            }
        }
        return out;
    }

    private static List<JsonObject> albumsOfUser(Store store, String userid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject album : Store.list(store.array("albums"))) {
            if (userid.equals(Lists.field(album, "userid"))) out.add(album);
        }
        return out;
    }

    private static JsonObject album(Store store, String id) throws BackendServer.ApiException {
        JsonObject album = Lists.byId(store.array("albums"), id);
        if (album == null) throw new BackendServer.ApiException("专辑不存在");
        return album;
    }

    private static JsonObject own(Store store, String userid, String id) throws BackendServer.ApiException {
        JsonObject album = album(store, id);
        if (!userid.equals(Lists.field(album, "userid"))) throw new BackendServer.ApiException("无权操作该专辑");
        return album;
    }

    private static List<String> noteIds(JsonObject album) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : album.getAsJsonArray("noteids")) out.add(e.getAsString());
        return out;
    }

    private static void setNoteIds(JsonObject album, List<String> ids) {
        JsonArray out = new JsonArray();
        for (String id : ids) out.add(id);
        album.add("noteids", out);
        album.addProperty("updateDate", NoteRoutes.now());
    }

    /** The ids of a comma list, without blanks. */
    private static List<String> ids(String list) {
        List<String> out = new ArrayList<>();
        for (String id : Arrays.asList(list.split(","))) {
            if (!id.trim().isEmpty()) out.add(id.trim());
        }
        return out;
    }
}
