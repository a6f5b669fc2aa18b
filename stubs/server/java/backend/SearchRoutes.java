// Part of the backend replacement (see BackendServer): the global search of the tool, literature and
// classics tabs: per kind of tool (175) and per literature series (174) how many records contain the
// words, and the classics' books that contain them, grouped by category (172, 173).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.payload;

class SearchRoutes {
    private SearchRoutes() {
    }

    /**
     * The tools: the name shown, the type that picks the list screen, the data file, and the tool's own
     * form fields, whose record fields its list looks searchText up in.
     */
    private static final Object[][] TOOLS = {
            {"印鉴", "Seal", "seals", SealRoutes.SEAL_FIELDS},
            {"落款", "Inscribe", "inscriptions", SealRoutes.INSCRIPTION_FIELDS},
            {"官职", "OfficialTitles", "officialpositions", ReferenceRoutes.OFFICIAL},
            {"地名", "Place", "places", ReferenceRoutes.PLACE},
            {"书画家", "Artist", "artists", ArtistRoutes.FORM},
            {"避讳字", "Taboo", "taboos", ReferenceRoutes.TABOO},
    };

    static void register(BackendServer server) {
        Store store = server.store;
        // 175: each tool with the number of its records that contain searchText (type, when sent, keeps one tool).
        server.route("GET", "v1/search/tools/?", r -> {
            JsonArray data = new JsonArray();
            for (Object[] tool : TOOLS) {
                @SuppressWarnings("unchecked")
                List<JsonObject> found = Lists.filter(Store.list(store.array((String) tool[2])), r, (Map<String, String[]>) tool[3]);
                add(data, r, (String) tool[0], (String) tool[1], "", found.size());
            }
            int clothes = 0;
            for (JsonObject costume : Store.list(store.array("clothes"))) {
                if (costumeHas(costume, r.param("searchText").trim())) clothes++;
            }
            add(data, r, "服饰", "Clothes", "", clothes);
            return payload("data", data);
        });
        // 174: each court archive and document series with the number of its records that contain searchText
        // (type Archive or Literature, when sent, keeps that kind).
        server.route("GET", "v1/search/doc/?", r -> {
            JsonArray data = new JsonArray();
            series(store, r, data, "archives", "archiveRecords", "Archive");
            series(store, r, data, "literature", "literatureRecords", "Literature");
            return payload("data", data);
        });
        // 172 / 173: the books whose name or intro (or their series' name) contain search, grouped by category;
        // booksClassicId keeps one category.
        server.route("GET", "v1/booksClassic/search/?", r -> {
            JsonObject classics = store.object("classics");
            String words = r.param("search").trim();
            String category = r.param("booksClassicId").trim();
            JsonArray data = new JsonArray();
            for (JsonObject kind : Store.list(classics.getAsJsonArray("categories"))) {
                if (!category.isEmpty() && !Lists.field(kind, "id").equals(category)) continue;
                JsonArray books = new JsonArray();
                for (JsonObject series : Store.list(classics.getAsJsonArray("series"))) {
                    if (!Lists.field(series, "categoryId").equals(Lists.field(kind, "id"))) continue;
                    for (JsonObject book : Store.list(classics.getAsJsonArray("books"))) {
                        if (Lists.field(book, "seriesId").equals(Lists.field(series, "id"))
                                && (Lists.field(book, "name").contains(words) || Lists.field(book, "intro").contains(words)
                                || Lists.field(series, "name").contains(words))) {
                            books.add(book(book, series));
                        }
                    }
                }
                if (books.size() == 0) continue;
                JsonObject group = new JsonObject();
                group.add("name", kind.get("name"));
                group.add("booksList", books);
                data.add(group);
            }
            return payload("data", data);
        });
    }

    /** Adds a row {name, type, seriesId, count} when something was found and the request's type (if any) is this one. */
    private static void add(JsonArray data, BackendServer.Request r, String name, String type, String seriesId, int count) {
        String wanted = r.param("type").trim();
        if (count == 0 || !wanted.isEmpty() && !wanted.equals(type)) return;
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        row.addProperty("type", type);
        row.addProperty("seriesId", seriesId);
        row.addProperty("count", count);
        data.add(row);
    }

    /** One row per series of the file, counting its records that contain searchText in a field of the series' forms. */
    private static void series(Store store, BackendServer.Request r, JsonArray data, String seriesFile, String recordFile, String type) {
        List<String> keys = new ArrayList<>();
        for (JsonObject series : Store.list(store.array(seriesFile))) {
            JsonObject form = JsonParser.parseString(Lists.field(series, "extendJson")).getAsJsonObject();
            for (JsonElement item : form.getAsJsonArray("template")) {
                JsonObject field = item.getAsJsonObject();
                List<JsonElement> controls = new ArrayList<>();
                if (field.has("control")) field.getAsJsonArray("control").forEach(controls::add);
                else controls.add(field);
                for (JsonElement control : controls) {
                    String key = Lists.field(control.getAsJsonObject(), "key");
                    if (!keys.contains(key)) keys.add(key);
                }
            }
        }
        Map<String, String[]> fields = Collections.singletonMap("searchText", keys.toArray(new String[0]));
        List<JsonObject> found = Lists.filter(Store.list(store.array(recordFile)), r, fields);
        for (JsonObject series : Store.list(store.array(seriesFile))) {
            int count = 0;
            for (JsonObject record : found) {
                if (Lists.field(record, "seriesId").equals(Lists.field(series, "id"))) count++;
            }
            add(data, r, Lists.field(series, "nameShort"), type, Lists.field(series, "id"), count);
        }
    }

    /** As the costume list's queryText finds it: in the costume's texts or its parts' texts. */
    private static boolean costumeHas(JsonObject costume, String text) {
        for (String key : new String[]{"dynasty", "dynastyStage", "identitySummarize", "identityDetailed", "identityDescribe"}) {
            if (Lists.field(costume, key).contains(text)) return true;
        }
        for (JsonElement part : costume.getAsJsonArray("clExtend")) {
            for (String key : new String[]{"name", "position", "description"}) {
                if (Lists.field(part.getAsJsonObject(), key).contains(text)) return true;
            }
        }
        return false;
    }

    /** A book as the search lists show it, with its series' level and whether the series is new. */
    private static JsonObject book(JsonObject book, JsonObject series) {
        JsonObject out = new JsonObject();
        out.add("id", book.get("id"));
        out.add("name", book.get("name"));
        out.add("imgUrl", book.get("imgUrl"));
        out.addProperty("pagesNum", book.getAsJsonArray("pages").size());
        JsonObject level = new JsonObject();
        level.add("dataLevel", series.get("dataLevel"));
        level.add("new", series.get("newX"));
        out.add("booksSeries", level);
        return out;
    }
}
