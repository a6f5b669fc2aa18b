// Part of the backend replacement (see BackendServer): the user's notes (札记) with their pictures and
// extensions, the note folders, visibility, likes, the upload keys for the object store, and shared notes.
// Notes and folders belong to a user by "userid"; folder "0" is each user's unsorted folder (待整理札记夹).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.BackendServer.page;
import static backend.BackendServer.payload;

class NoteRoutes {
    /** The bucket and folder the app uploads note pictures to (OssService, "userfileupload/" + key). */
    private static final String OBJECT_PREFIX = "cloudjane/userfileupload/";
    private static final String UNSORTED = "0";

    private NoteRoutes() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        JsonObject data = store.object("notes");

        // 178, 190, 192, 208 (folders): the user's folders, the unsorted one first; with folderId (192, move) without that folder.
        server.route("GET", "v1/noteFolder/?", r -> {
            String userid = userid(r.requireUser());
            String except = r.param("folderId");
            List<JsonObject> out = new ArrayList<>();
            JsonObject unsorted = new JsonObject();
            unsorted.addProperty("id", UNSORTED);
            unsorted.addProperty("name", "待整理札记夹");
            unsorted.addProperty("colorTag", "0");
            unsorted.addProperty("noteSort", "0");
            out.add(unsorted);
            out.addAll(folders(data, userid));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject folder : out) {
                String id = Lists.field(folder, "id");
                if (id.equals(except)) continue;
                // 208 (folders): the search text or folderName in the name, and a note that matches the note fields.
                String name = Lists.field(folder, "name");
                if (!name.contains(r.param("search").trim()) || !name.contains(r.param("folderName").trim())) continue;
                if (noteFieldsGiven(r, "noteName", "description") && matching(notesIn(data, userid, id), r, "noteName", "description", false).isEmpty()) continue;
                JsonObject row = folder.deepCopy();
                row.remove("userid");
                JsonArray imgs = new JsonArray();
                List<JsonObject> notes = notesIn(data, userid, id);
                for (JsonObject note : notes) {
                    String head = headImg(note);
                    if (!head.isEmpty()) imgs.add(payload("url", BackendServer.text(head)));
                }
                row.add("noteImgs", imgs);
                row.addProperty("noteNum", notes.size());
                rows.add(row);
            }
            return payload("data", page(rows, r));
        });
        // 177 (new) and 179 (with id): a folder's name, default sort and colour.
        server.route("POST", "v1/noteFolder/modifyNoteFolder/?", r -> {
            String userid = userid(r.requireUser());
            String name = r.param("name").trim();
            if (name.isEmpty()) throw new BackendServer.ApiException("名称不能为空");
            JsonObject folder;
            if (r.param("id").isEmpty()) {
                folder = new JsonObject();
                folder.addProperty("id", store.newId());
                folder.addProperty("userid", userid);
                folder.addProperty("createDate", now());
                data.getAsJsonArray("folders").add(folder);
            } else {
                folder = ownFolder(data, userid, r.param("id"));
            }
            folder.addProperty("name", name);
            folder.addProperty("noteSort", r.param("noteSort").isEmpty() ? "1" : r.param("noteSort"));
            folder.addProperty("colorTag", r.param("colorTag").isEmpty() ? "0" : r.param("colorTag"));
            return new JsonObject();
        });
        // 180: deletes an empty folder; one that still holds notes is refused.
        server.route("GET", "v1/noteFolder/del/([^/]+)/?", r -> {
            String userid = userid(r.requireUser());
            JsonObject folder = ownFolder(data, userid, r.group(0));
            if (!notesIn(data, userid, r.group(0)).isEmpty()) throw new BackendServer.ApiException("请先将札记全部移出札记夹");
            data.getAsJsonArray("folders").remove(folder);
            return new JsonObject();
        });

        // 182: the note categories (with their material, technique, shape and mode tags) and functions.
        server.route("GET", "v1/note/getCategory/?", r -> {
            JsonObject app = store.object("app");
            JsonObject tags = payload("noteCategory", app.get("noteCategory"));
            tags.add("function", app.get("function"));
            return payload("data", tags);
        });
        // 181 and 208 (notes): the user's notes, by folder, category, search text and the search form's fields, in the order asked.
        server.route("GET", "v1/note/findNotes/?", r -> {
            String userid = userid(r.requireUser());
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject note : Store.list(data.getAsJsonArray("notes"))) {
                if (!userid.equals(Lists.field(note, "userid"))) continue;
                if (!r.param("folderid").isEmpty() && !folderOf(note).equals(r.param("folderid"))) continue;
                // isRelease/isInAlbum: 1 yes, 0 no, 2 either.
                if (r.param("isRelease").matches("[01]") && note.get("publicState").getAsBoolean() != r.param("isRelease").equals("1")) continue;
                if (r.param("isInAlbum").matches("[01]") && (AlbumRoutes.albumsOf(store, note).size() > 0) != r.param("isInAlbum").equals("1")) continue;
                if (!folderName(data, note).contains(r.param("folderName").trim())) continue;
                mine.add(note);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject note : sorted(matching(mine, r, "name", "description", true), r.param("orderType"))) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "name", "createDate", "updateDate"}) row.add(key, note.get(key));
                row.addProperty("headImgUrl", headImg(note));
                row.addProperty("folderName", folderName(data, note));
                row.addProperty("noteAlbumNum", String.valueOf(AlbumRoutes.albumsOf(store, note).size()));
                row.addProperty("publicNum", note.get("publicState").getAsBoolean() ? "1" : "0");
                rows.add(row);
            }
            return payload("data", page(rows, r));
        });
        // 191: the user's notes in a folder, to pick the ones to move.
        server.route("GET", "v1/note/getNoteByFolder/([^/]*)/?", r -> {
            String userid = userid(r.requireUser());
            JsonArray rows = new JsonArray();
            for (JsonObject note : sorted(notesIn(data, userid, r.group(0)), r.param("orderType"))) {
                JsonObject row = new JsonObject();
                row.add("id", note.get("id"));
                row.add("name", note.get("name"));
                row.addProperty("headImgUrl", headImg(note));
                rows.add(row);
            }
            return payload("data", rows);
        });
        // 193: moves the user's notes (comma list) to one of the user's folders.
        server.route("POST", "v1/note/moveNoteToFolder/?", r -> {
            String userid = userid(r.requireUser());
            String folderid = r.param("folderid");
            if (!UNSORTED.equals(folderid)) ownFolder(data, userid, folderid);
            List<JsonObject> moved = new ArrayList<>();
            for (String id : r.param("noteids").split(",")) {
                if (!id.trim().isEmpty()) moved.add(ownNote(data, userid, id.trim()));
            }
            if (moved.isEmpty()) throw new BackendServer.ApiException("请选择札记");
            for (JsonObject note : moved) note.addProperty("folderid", folderid);
            return new JsonObject();
        });
        // 214: deletes one of the user's notes.
        server.route("GET", "v1/note/del/([^/]+)/?", r -> {
            JsonObject note = ownNote(data, userid(r.requireUser()), r.group(0));
            data.getAsJsonArray("notes").remove(note);
            return new JsonObject();
        });
        // 200 and 218: a note with its pictures and extensions: the owner's own, or anyone's public one.
        server.route("GET", "v1/note/detailsNote/([^/]+)/?", r -> payload("data", detail(store, data, r, r.group(0), "")));
        // 200 from shared links and albums: the note noteId names (the path holds the album, the note, or
        // nothing when a link starts with id=, which SkipUtils then reads as empty); a private note shows
        // inside the public album the path names.
        server.route("GET", "v1/noteShare/getNoteShareNote/([^/]*)/?",
                r -> payload("data", detail(store, data, r, r.param("noteId").isEmpty() ? r.group(0) : r.param("noteId"), r.group(0))));
        // 186: makes one of the user's notes public or private.
        server.route("GET", "v1/note/publicNote/([^/]+)/?", r -> {
            JsonObject note = ownNote(data, userid(r.requireUser()), r.group(0));
            boolean pub = "true".equals(r.param("ispublic"));
            note.addProperty("publicState", pub);
            note.addProperty("publicDate", pub ? now() : "");
            return new JsonObject();
        });
        // 233: temporary keys for uploading to the object store; 235 and 236 accept only objects put there.
        server.route("POST", "v1/upload/getAliyunSts/?", r -> {
            r.requireUser();
            JsonObject out = new JsonObject();
            out.addProperty("AccessKeyId", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            out.addProperty("AccessKeySecret", UUID.randomUUID().toString().replace("-", ""));
            out.addProperty("SecurityToken", UUID.randomUUID().toString().replace("-", ""));
            out.addProperty("Expiration", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(new Date(System.currentTimeMillis() + 3600_000)));
            out.addProperty("toPath1", "userfileupload/note/");
            out.addProperty("toPath2", "userfileupload/extend/");
            return out;
        });
        // 235: a new note, or changes to one of the user's notes, with new pictures (keys of uploaded
        // objects), pictures removed (delPics) and the order of all pictures (picSorts, "picF" = next new one).
        server.route("POST", "v1/note/newModifyNote/?", r -> {
            String userid = userid(r.requireUser());
            String name = r.param("name").trim();
            if (name.isEmpty()) throw new BackendServer.ApiException("请添加名称");
            JsonObject note;
            if (r.param("id").isEmpty()) {
                note = new JsonObject();
                note.addProperty("id", store.newId());
                note.addProperty("userid", userid);
                note.addProperty("folderid", UNSORTED);
                note.addProperty("createDate", now());
                note.addProperty("publicDate", "");
                note.addProperty("publicState", false);
                note.add("imgUrls", new JsonArray());
                note.add("extends", new JsonArray());
            } else {
                note = ownNote(data, userid, r.param("id"));
            }
            JsonArray pictures = pictures(store, note.getAsJsonArray("imgUrls"), r);
            if (pictures.size() == 0) throw new BackendServer.ApiException("请添加图片");
            if (!r.param("folderid").isEmpty()) {
                if (!UNSORTED.equals(r.param("folderid"))) ownFolder(data, userid, r.param("folderid"));
                note.addProperty("folderid", r.param("folderid"));
            }
            note.addProperty("name", name);
            for (String key : new String[]{"author", "categoryId", "categoryOther", "functionId", "description",
                    "technologyIds", "modeIds", "materialIds", "shapeIds"}) {
                note.addProperty(key, r.param(key).trim());
            }
            note.addProperty("yearDynasty", "true".equals(r.param("isModern")) ? "近现代" : r.param("yearDynasty").trim());
            note.addProperty("updateDate", now());
            note.add("imgUrls", pictures);
            if (r.param("id").isEmpty()) data.getAsJsonArray("notes").add(note);
            return payload("noteid", BackendServer.text(note.get("id").getAsString()));
        });
        // 184: a note's extensions of one type (1 inscriptions, 2 decoration, 3 value, 4 analogies, 5 records).
        server.route("GET", "v1/note/getExtendS/?", r -> {
            JsonObject note = ownNote(data, userid(r.requireUser()), r.param("noteid"));
            JsonArray rows = new JsonArray();
            for (JsonElement e : note.getAsJsonArray("extends")) {
                if (Lists.field(e.getAsJsonObject(), "type").equals(r.param("type"))) rows.add(e);
            }
            return payload("data", rows);
        });
        // 236: a new extension of a type, or changes to one, with pictures as 235 takes them.
        server.route("POST", "v1/note/newModifyExtend/?", r -> {
            JsonObject note = ownNote(data, userid(r.requireUser()), r.param("noteid"));
            if (!r.param("type").matches("[1-5]")) throw new BackendServer.ApiException("参数错误");
            JsonObject extend = null;
            for (JsonElement e : note.getAsJsonArray("extends")) {
                if (!r.param("id").isEmpty() && Lists.field(e.getAsJsonObject(), "id").equals(r.param("id"))) extend = e.getAsJsonObject();
            }
            if (extend == null && !r.param("id").isEmpty()) throw new BackendServer.ApiException("信息不存在");
            JsonArray pictures = pictures(store, extend == null ? new JsonArray() : extend.getAsJsonArray("imgUrls"), r);
            if (pictures.size() == 0 && r.param("name").trim().isEmpty() && r.param("description").trim().isEmpty()) {
                throw new BackendServer.ApiException("请至少输入一项内容！");
            }
            if (extend == null) {
                extend = new JsonObject();
                extend.addProperty("id", store.newId());
                extend.addProperty("type", r.param("type"));
                extend.addProperty("createDate", now());
                note.getAsJsonArray("extends").add(extend);
            }
            extend.addProperty("name", r.param("name").trim());
            extend.addProperty("description", r.param("description").trim());
            extend.add("imgUrls", pictures);
            return payload("extendId", BackendServer.text(extend.get("id").getAsString()));
        });
        // 202: deletes an extension of one of the user's notes.
        server.route("GET", "v1/note/delExtend/([^/]+)/?", r -> {
            String userid = userid(r.requireUser());
            for (JsonObject note : Store.list(data.getAsJsonArray("notes"))) {
                if (!userid.equals(Lists.field(note, "userid"))) continue;
                for (Iterator<JsonElement> it = note.getAsJsonArray("extends").iterator(); it.hasNext(); ) {
                    if (Lists.field(it.next().getAsJsonObject(), "id").equals(r.group(0))) {
                        it.remove();
                        return new JsonObject();
                    }
                }
            }
            throw new BackendServer.ApiException("信息不存在");
        });
        // 215: likes a record (tId) of a type (12 note, 11 album).
        server.route("POST", "v1/stance/add/?", r -> {
            String userid = userid(r.requireUser());
            if (r.param("tId").isEmpty()) throw new BackendServer.ApiException("参数错误");
            if (stanceId(data, userid, r.param("tId")).isEmpty()) {
                JsonObject stance = new JsonObject();
                stance.addProperty("id", store.newId());
                stance.addProperty("userid", userid);
                stance.addProperty("tId", r.param("tId"));
                stance.addProperty("type", r.param("type"));
                data.getAsJsonArray("stances").add(stance);
            }
            return new JsonObject();
        });
        // 216: takes a like back, by its id or by the id of the record liked.
        server.route("GET", "v1/stance/del/([^/]+)/?", r -> {
            String userid = userid(r.requireUser());
            for (Iterator<JsonElement> it = data.getAsJsonArray("stances").iterator(); it.hasNext(); ) {
                JsonObject stance = it.next().getAsJsonObject();
                if (userid.equals(Lists.field(stance, "userid"))
                        && (r.group(0).equals(Lists.field(stance, "id")) || r.group(0).equals(Lists.field(stance, "tId")))) {
                    it.remove();
                    return new JsonObject();
                }
            }
            throw new BackendServer.ApiException("未点赞");
        });
    }

    /** The user's key for owned records: the account's userid. */
    static String userid(JsonObject user) {
        return Lists.field(user, "userid");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String folderOf(JsonObject note) {
        String folder = Lists.field(note, "folderid");
        return folder.isEmpty() ? UNSORTED : folder;
    }

    private static List<JsonObject> folders(JsonObject data, String userid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject folder : Store.list(data.getAsJsonArray("folders"))) {
            if (userid.equals(Lists.field(folder, "userid"))) out.add(folder);
        }
        return out;
    }

    private static JsonObject ownFolder(JsonObject data, String userid, String id) throws BackendServer.ApiException {
        for (JsonObject folder : folders(data, userid)) {
            if (Lists.field(folder, "id").equals(id)) return folder;
        }
        throw new BackendServer.ApiException("札记夹不存在");
    }

    private static List<JsonObject> notesIn(JsonObject data, String userid, String folderid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject note : Store.list(data.getAsJsonArray("notes"))) {
            if (userid.equals(Lists.field(note, "userid")) && folderOf(note).equals(folderid)) out.add(note);
        }
        return out;
    }

    static JsonObject note(JsonObject data, String id) throws BackendServer.ApiException {
        JsonObject note = Lists.byId(data.getAsJsonArray("notes"), id);
        if (note == null) throw new BackendServer.ApiException("札记不存在");
        return note;
    }

    static JsonObject ownNote(JsonObject data, String userid, String id) throws BackendServer.ApiException {
        JsonObject note = note(data, id);
        if (!userid.equals(Lists.field(note, "userid"))) throw new BackendServer.ApiException("无权操作该札记");
        return note;
    }

    /** The note fields of the search forms besides the name and the description (the forms name those differently). */
    private static final String[] NOTE_FIELDS = {"categoryId", "functionId", "categoryOther", "yearDynasty", "author",
            "technologyIds", "modeIds", "materialIds", "shapeIds", "kuanshi", "wenshi", "publish"};

    /**
     * The notes that match a search form's note fields: the note's name and description come under the
     * given form fields (name/description in the note search, noteName/description in the folder search,
     * noteName/noteDescription in the album search), with the search text over them in the note search.
     */
    static List<JsonObject> matching(List<JsonObject> notes, BackendServer.Request r, String nameField, String descriptionField, boolean withSearch) {
        Map<String, String[]> fields = new LinkedHashMap<>();
        if (withSearch) fields.put("search", new String[]{"name", "author", "yearDynasty", "description"});
        fields.put(nameField, new String[]{"name"});
        fields.put(descriptionField, new String[]{"description"});
        for (String key : NOTE_FIELDS) {
            if (!key.matches("kuanshi|wenshi|publish")) fields.put(key, new String[]{key});
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject note : Lists.filter(notes, r, fields)) {
            if ("true".equals(r.param("isModern")) && !"近现代".equals(Lists.field(note, "yearDynasty"))) continue;
            // kuanshi, wenshi, publish: text of the inscriptions (1), decorations (2) and records (5).
            if (!extensionHas(note, "1", r.param("kuanshi")) || !extensionHas(note, "2", r.param("wenshi"))
                    || !extensionHas(note, "5", r.param("publish"))) continue;
            out.add(note);
        }
        return out;
    }

    /** True when the form fills a note field (the name and description under the given form fields). */
    static boolean noteFieldsGiven(BackendServer.Request r, String nameField, String descriptionField) {
        return "true".equals(r.param("isModern")) || !Lists.noneGiven(r, nameField, descriptionField)
                || !Lists.noneGiven(r, NOTE_FIELDS);
    }

    private static String folderName(JsonObject data, JsonObject note) {
        for (JsonObject folder : Store.list(data.getAsJsonArray("folders"))) {
            if (Lists.field(folder, "id").equals(folderOf(note))) return Lists.field(folder, "name");
        }
        return "待整理札记夹";
    }

    /** How many likes the record has. */
    static int stanceCount(JsonObject data, String tId) {
        int stances = 0;
        for (JsonElement s : data.getAsJsonArray("stances")) {
            if (Lists.field(s.getAsJsonObject(), "tId").equals(tId)) stances++;
        }
        return stances;
    }

    /** True when the text is empty or an extension of the type holds it in its name or description. */
    private static boolean extensionHas(JsonObject note, String type, String text) {
        if (text.trim().isEmpty()) return true;
        for (JsonElement e : note.getAsJsonArray("extends")) {
            JsonObject extend = e.getAsJsonObject();
            if (type.equals(Lists.field(extend, "type"))
                    && (Lists.field(extend, "name").contains(text.trim()) || Lists.field(extend, "description").contains(text.trim()))) {
                return true;
            }
        }
        return false;
    }

    static String headImg(JsonObject note) {
        JsonArray imgs = note.getAsJsonArray("imgUrls");
        return imgs.size() == 0 ? "" : Lists.field(imgs.get(0).getAsJsonObject(), "url");
    }

    /** orderType: 1/2 created, 3/4 updated, 7/8 name; odd ascending, even descending. */
    static List<JsonObject> sorted(List<JsonObject> notes, String orderType) {
        String key;
        switch (orderType) {
            case "1": case "2": key = "createDate"; break;
            case "7": case "8": key = "name"; break;
            default: key = "updateDate"; break;
        }
        Comparator<JsonObject> order = Comparator.comparing(n -> Lists.field(n, key));
        List<JsonObject> out = new ArrayList<>(notes);
        boolean descending = !orderType.matches("[137]");
        out.sort(descending ? order.reversed() : order);
        return out;
    }

    /**
     * The pictures after a save: the kept ones (not in delPics) and the new ones (imgUrls, each an
     * uploaded object's key), in the order picSorts gives, where "picF" takes the next new picture.
     */
    private static JsonArray pictures(Store store, JsonArray current, BackendServer.Request r) throws BackendServer.ApiException {
        Map<String, JsonObject> kept = new LinkedHashMap<>();
        List<String> deleted = java.util.Arrays.asList(r.param("delPics").split(","));
        for (JsonElement e : current) {
            String id = Lists.field(e.getAsJsonObject(), "id");
            if (!deleted.contains(id)) kept.put(id, e.getAsJsonObject());
        }
        List<JsonObject> added = new ArrayList<>();
        if (!r.param("imgUrls").trim().isEmpty()) {
            for (JsonElement e : JsonParser.parseString(r.param("imgUrls")).getAsJsonArray()) {
                JsonObject sent = e.getAsJsonObject();
                String key = Lists.field(sent, "url");
                if (store.getObject(OBJECT_PREFIX + key) == null) throw new BackendServer.ApiException("图片未上传：" + key);
                JsonObject picture = new JsonObject();
                picture.addProperty("id", store.newId());
                picture.addProperty("url", store.origin + "/" + OBJECT_PREFIX + key);
                picture.addProperty("realPath", key);
                for (String k : new String[]{"imgWidth", "imgHeight", "imgSize"}) picture.add(k, sent.get(k));
                added.add(picture);
            }
        }
        JsonArray out = new JsonArray();
        int next = 0;
        for (String token : r.param("picSorts").split(",")) {
            if (token.equals("picF") && next < added.size()) {
                out.add(added.get(next++));
            } else if (kept.containsKey(token)) {
                out.add(kept.remove(token));
            }
        }
        for (JsonObject rest : kept.values()) out.add(rest);
        while (next < added.size()) out.add(added.get(next++));
        return out;
    }

    /** The note as DetailsNoteBean reads it, for its owner, or for anyone once it is public or lies in the public album named. */
    private static JsonObject detail(Store store, JsonObject data, BackendServer.Request r, String id, String albumId) throws BackendServer.ApiException {
        JsonObject note = note(data, id);
        JsonObject user = r.user();
        String viewer = user == null ? "" : userid(user);
        String owner = Lists.field(note, "userid");
        if (!owner.equals(viewer) && !note.get("publicState").getAsBoolean() && !AlbumRoutes.inPublicAlbum(store, albumId, id)) {
            throw new BackendServer.ApiException("该札记未公开");
        }
        JsonObject out = note.deepCopy();
        out.remove("extends");
        out.addProperty("userId", owner);
        JsonObject ownerUser = AccountRoutes.byField(store, "userid", owner);
        out.addProperty("nickname", ownerUser == null ? "" : Lists.field(ownerUser, "nickname"));
        out.addProperty("smallPicUrl", ownerUser == null ? "" : Lists.field(ownerUser, "smallPicUrl"));
        // Names of the category, function and tags, from the app's category lists.
        JsonObject app = store.object("app");
        JsonObject category = null;
        for (JsonElement c : app.getAsJsonArray("noteCategory")) {
            if (Lists.field(c.getAsJsonObject(), "id").equals(Lists.field(note, "categoryId"))) category = c.getAsJsonObject();
        }
        out.addProperty("category", category == null ? (Lists.field(note, "categoryOther").isEmpty() ? "" : "其他") : Lists.field(category, "name"));
        out.addProperty("classFunctionId", Lists.field(note, "functionId"));
        out.addProperty("classFunction", names(app.getAsJsonArray("function"), Lists.field(note, "functionId")));
        String[][] tags = {{"materialIds", "classMaterial", "sonCZCategories"}, {"technologyIds", "classTechnology", "sonGYCategories"},
                {"shapeIds", "classShape", "sonKXCategories"}, {"modeIds", "classMode", "sonZSCategories"}};
        for (String[] tag : tags) {
            out.addProperty(tag[1] + "Ids", Lists.field(note, tag[0]));
            out.addProperty(tag[1], category == null ? "" : names(category.getAsJsonArray(tag[2]), Lists.field(note, tag[0])));
        }
        JsonObject extendMap = new JsonObject();
        for (int type = 1; type <= 5; type++) extendMap.add("type" + type, new JsonArray());
        for (JsonElement e : note.getAsJsonArray("extends")) {
            extendMap.getAsJsonArray("type" + Lists.field(e.getAsJsonObject(), "type")).add(e);
        }
        out.add("extendMap", extendMap);
        out.addProperty("favoriteId", FavoriteRoutes.favoriteId(store, user, "12", id));
        out.addProperty("favoriteNum", String.valueOf(favouriteCount(store, "12", id)));
        out.addProperty("stanceId", stanceId(data, viewer, id));
        out.addProperty("stanceNum", String.valueOf(stanceCount(data, id)));
        return out;
    }

    /** The names of the comma-separated ids in a list of {id,name}, joined with 、. */
    private static String names(JsonArray list, String ids) {
        StringBuilder out = new StringBuilder();
        if (list == null) return "";
        for (String id : ids.split(",")) {
            for (JsonElement e : list) {
                if (!id.isEmpty() && Lists.field(e.getAsJsonObject(), "id").equals(id)) {
                    if (out.length() > 0) out.append("、");
                    out.append(Lists.field(e.getAsJsonObject(), "name"));
                }
            }
        }
        return out.toString();
    }

    static String stanceId(JsonObject data, String userid, String tId) {
        for (JsonElement e : data.getAsJsonArray("stances")) {
            JsonObject s = e.getAsJsonObject();
            if (!userid.isEmpty() && userid.equals(Lists.field(s, "userid")) && tId.equals(Lists.field(s, "tId"))) return Lists.field(s, "id");
        }
        return "";
    }

    /** How many users keep the record (of the favourite type) as a favourite. */
    static int favouriteCount(Store store, String type, String id) {
        int count = 0;
        for (JsonObject user : Store.list(store.array("users"))) {
            if (!FavoriteRoutes.favoriteId(store, user, type, id).isEmpty()) count++;
        }
        return count;
    }
}
