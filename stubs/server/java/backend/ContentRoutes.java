// Part of the backend replacement (see BackendServer): start-up data, banners, book series and the home feed.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.BackendServer.page;
import static backend.BackendServer.payload;

class ContentRoutes {
    private ContentRoutes() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        // 234: the start-up cache; sent whole only when the app's dataVersion is not the newest.
        server.route("GET", "v1/app/dataCache/?", r -> {
            JsonObject app = store.object("app");
            String newest = app.get("dataVersion").getAsString();
            JsonObject dataCache = new JsonObject();
            dataCache.addProperty("newestDataVersion", newest);
            if (!newest.equals(r.param("dataVersion"))) dataCache.add("newestDataCache", dataCache(store));
            JsonObject out = payload("dataCache", dataCache);
            out.add("homeTabs", app.get("homeTabs"));
            return out;
        });
        // 227: start-up settings, the newest version for the platform, and the note categories.
        server.route("GET", "v1/app/startup/?", r -> {
            JsonObject app = store.object("app");
            JsonObject out = payload("appSetting", app.get("appSetting"));
            out.add("newestVersion", app.get("newestVersion"));
            out.addProperty("isLogin", r.user() != null);
            JsonObject other = new JsonObject();
            other.add("noteCategory", app.get("noteCategory"));
            out.add("newestOtherDataCache", other);
            return out;
        });
        // 176: the version check (under /api/, not /api/v1/).
        server.route("GET", "version/?", r -> {
            JsonObject version = store.object("app").getAsJsonObject("newestVersion");
            JsonObject out = payload("data", version);
            out.addProperty("isUpdate", compareVersions(version.get("version").getAsString(), r.param("version")) > 0);
            return out;
        });
        // 102, 110, 108, 105: the banners of the home, tool, literature and classics tabs.
        server.route("GET", "v1/cms/links/(home|tool|literature|books)Shuffling/?",
                r -> payload("data", store.object("banners").get(r.group(0).equals("books") ? "classics" : r.group(0))));
        // 103: the classics categories, each with its series.
        server.route("GET", "v1/booksClassic/?", r -> payload("data", categories(store)));
        // 104: the recommended series.
        server.route("GET", "v1/booksClassic/recommend/?", r -> payload("data", recommended(store)));
        // 145 and 109: the literature and archive series.
        server.route("GET", "v1/literature/books/?", r -> payload("data", store.array("literature")));
        server.route("GET", "v1/archives/books/?", r -> payload("data", store.array("archives")));
        // 205 and 206: recommended and all public albums; 170: recommended articles; all paged.
        server.route("GET", "v1/home/(recommend|allAlbum)/?", r -> payload("albumData", AlbumRoutes.feed(store, r, r.group(0).equals("recommend"))));
        server.route("GET", "v1/cms/links/recommend/?", r -> payload("data", page(Store.list(store.array("articles")), r)));
    }

    private static List<JsonObject> series(Store store) {
        return Store.list(store.object("classics").getAsJsonArray("series"));
    }

    private static JsonArray recommended(Store store) {
        JsonArray out = new JsonArray();
        for (JsonObject s : series(store)) {
            if (s.get("recommend").getAsBoolean()) out.add(s);
        }
        return out;
    }

    /** The classics categories, each with its series under booksSeriesList. */
    private static JsonArray categories(Store store) {
        JsonArray out = new JsonArray();
        for (JsonElement category : store.object("classics").getAsJsonArray("categories")) {
            JsonObject item = category.getAsJsonObject().deepCopy();
            JsonArray list = new JsonArray();
            for (JsonObject s : series(store)) {
                if (s.get("categoryId").equals(item.get("id"))) list.add(s);
            }
            item.add("booksSeriesList", list);
            out.add(item);
        }
        return out;
    }

    private static JsonObject dataCache(Store store) {
        JsonObject banners = store.object("banners");
        JsonObject swipers = new JsonObject();
        swipers.add("homeSwipers", banners.get("home"));
        swipers.add("toolSwipers", banners.get("tool"));
        swipers.add("literatureSwipers", banners.get("literature"));
        swipers.add("ebookSwipers", banners.get("classics"));
        JsonObject app = store.object("app");
        JsonObject noteCache = new JsonObject();
        noteCache.add("noteCategory", app.get("noteCategory"));
        noteCache.add("function", app.get("function"));
        JsonObject books = new JsonObject();
        books.add("archiveBookSeries", store.array("archives"));
        books.add("literatureBookSeries", store.array("literature"));
        books.add("recommendBookSeries", recommended(store));
        books.add("classicsBookSeriesOnClass", categories(store));
        JsonObject cache = payload("swipers", swipers);
        cache.add("noteCache", noteCache);
        cache.add("books", books);
        return cache;
    }

    /** Compares dotted versions such as 3.0.1 and 3.0.0 part by part. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
