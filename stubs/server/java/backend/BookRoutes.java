// Part of the backend replacement (see BackendServer): the classics' books and pages (106, 107), and each
// user's bookshelf (165, 166, 168), bookmarks (163, 164, 169) and recently read pages (167), kept on the user.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import static backend.BackendServer.page;
import static backend.BackendServer.payload;

class BookRoutes {
    /** The error_code with which a page above the user's level is refused; the reader then shows the VIP popup. */
    private static final int VIP_PAGE = 106;

    private BookRoutes() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        // 106: a series with its books, each with its read status for the user, and the user's shelf entry as collectionId.
        server.route("GET", "v1/booksClassic/(?!search|recommend|booksPages)([^/]+)/?", r -> {
            JsonObject series = find(series(store), r.group(0));
            JsonObject user = r.user();
            int rank = Lists.rank(user);
            int level = series.get("dataLevel").getAsInt();
            JsonObject out = new JsonObject();
            for (String key : new String[]{"id", "name", "intro", "imgurl", "dataLevel"}) out.add(key, series.get(key));
            out.addProperty("collectionId", user == null ? "" : idOf(shelf(user), "seriesId", Lists.field(series, "id")));
            JsonArray list = new JsonArray();
            for (JsonObject book : books(store, Lists.field(series, "id"))) {
                JsonObject item = summary(book);
                item.add("intro", book.get("intro"));
                JsonObject status = new JsonObject();
                // Above the user's level only the free pages can be read: a trial.
                boolean trial = level > rank;
                boolean begun = user != null && lastPage(user, Lists.field(book, "id")) > 0;
                status.addProperty("status", trial ? "trials" : "readable");
                status.addProperty("text", trial ? "试读" : begun ? "继续阅读" : "开始阅读");
                item.add("readStatus", status);
                list.add(item);
            }
            out.add("booksList", list);
            return payload("data", out);
        });
        // 107: one page (pageNum) of a book; a page above the user's level is refused with error_code 106 and the
        // book's data for the VIP popup; a page shown is recorded as the user's last read page of the book.
        server.route("GET", "v1/booksClassic/booksPages/([^/]+)/?", r -> {
            JsonObject book = find(store.object("classics").getAsJsonArray("books"), r.group(0));
            JsonArray pages = book.getAsJsonArray("pages");
            int number = r.intParam("pageNum", 1);
            if (number < 1 || number > pages.size()) throw new BackendServer.ApiException("此页不存在");
            JsonObject page = pages.get(number - 1).getAsJsonObject();
            JsonObject user = r.user();
            JsonObject data = new JsonObject();
            data.add("bookId", book.get("id"));
            data.add("imgurl", book.get("imgUrl"));
            data.addProperty("weight", number);
            data.add("dataLevel", page.get("dataLevel"));
            if (page.get("dataLevel").getAsInt() > Lists.rank(user)) {
                throw new BackendServer.ApiException(1, "此页为会员专享", VIP_PAGE, payload("data", data));
            }
            data.add("imgpath", page.get("img"));
            data.addProperty("collectionId", user == null ? "" : markId(user, Lists.field(book, "id"), number));
            if (user != null) read(user, Lists.field(book, "id"), number);
            return payload("data", data);
        });
        // 165 / 166 / 168: put a series on the shelf (form seriesId), take it off (query id = its shelf id), list the shelf.
        server.route("POST", "v1/booksShelf/?", r -> {
            JsonObject user = r.requireUser();
            String seriesId = Lists.field(find(series(store), r.param("seriesId")), "id");
            if (idOf(shelf(user), "seriesId", seriesId).isEmpty()) {
                JsonObject entry = new JsonObject();
                entry.addProperty("id", store.newId());
                entry.addProperty("seriesId", seriesId);
                shelf(user).add(entry);
            }
            return new JsonObject();
        });
        server.route("DELETE", "v1/booksShelf/?", r -> remove(shelf(r.requireUser()), r.param("id"), "书架上没有这套书"));
        server.route("GET", "v1/booksShelf/?", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject entry : newestFirst(shelf(r.requireUser()))) {
                JsonObject series = find(series(store), Lists.field(entry, "seriesId"));
                JsonObject item = new JsonObject();
                for (String key : new String[]{"id", "nameShort", "intro", "imgurl", "booksNum", "dataLevel"}) item.add(key, series.get(key));
                rows.add(payload("booksSeries", item));
            }
            return payload("data", page(rows, r));
        });
        // 163 / 164 / 169: bookmark a page (form bookid, bookpage), remove a bookmark (query id), list the bookmarks.
        server.route("POST", "v1/booksMark/?", r -> {
            JsonObject user = r.requireUser();
            JsonObject book = find(store.object("classics").getAsJsonArray("books"), r.param("bookid"));
            int number = r.intParam("bookpage", 0);
            if (number < 1 || number > book.getAsJsonArray("pages").size()) throw new BackendServer.ApiException("参数错误");
            if (markId(user, Lists.field(book, "id"), number).isEmpty()) {
                JsonObject mark = new JsonObject();
                mark.addProperty("id", store.newId());
                mark.add("bookId", book.get("id"));
                mark.addProperty("bookpage", String.valueOf(number));
                mark.addProperty("creatTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                marks(user).add(mark);
            }
            return new JsonObject();
        });
        server.route("DELETE", "v1/booksMark/?", r -> remove(marks(r.requireUser()), r.param("id"), "书签不存在"));
        server.route("GET", "v1/booksMark/?", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject mark : newestFirst(marks(r.requireUser()))) {
                JsonObject row = mark.deepCopy();
                JsonObject book = find(store.object("classics").getAsJsonArray("books"), Lists.field(mark, "bookId"));
                JsonObject books = summary(book);
                books.add("booksSeries", levelOf(store, book));
                row.add("books", books);
                rows.add(row);
            }
            return payload("data", page(rows, r));
        });
        // 167: the books read lately, the latest first, each at the page last read and with that page's picture.
        server.route("GET", "v1/booksBrowse/?", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject entry : newestFirst(browsed(r.requireUser()))) {
                JsonObject book = find(store.object("classics").getAsJsonArray("books"), Lists.field(entry, "booksId"));
                int number = entry.get("booksPage").getAsInt();
                JsonObject row = new JsonObject();
                row.add("booksId", book.get("id"));
                row.addProperty("booksPage", String.valueOf(number));
                row.add("imgurl", book.getAsJsonArray("pages").get(number - 1).getAsJsonObject().get("img"));
                JsonObject books = summary(book);
                books.add("booksSeriesBean", levelOf(store, book));
                row.add("books", books);
                rows.add(row);
            }
            return payload("data", page(rows, r));
        });
    }

    private static JsonArray series(Store store) {
        return store.object("classics").getAsJsonArray("series");
    }

    private static List<JsonObject> books(Store store, String seriesId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject book : Store.list(store.object("classics").getAsJsonArray("books"))) {
            if (Lists.field(book, "seriesId").equals(seriesId)) out.add(book);
        }
        return out;
    }

    private static JsonObject find(JsonArray records, String id) throws BackendServer.ApiException {
        JsonObject record = Lists.byId(records, id);
        if (record == null) throw new BackendServer.ApiException("数据不存在");
        return record;
    }

    /** A book as the lists show it: id, name, cover and page count. */
    private static JsonObject summary(JsonObject book) {
        JsonObject out = new JsonObject();
        out.add("id", book.get("id"));
        out.add("name", book.get("name"));
        out.add("imgUrl", book.get("imgUrl"));
        out.addProperty("pagesNum", book.getAsJsonArray("pages").size());
        return out;
    }

    /** {dataLevel} of the book's series. */
    private static JsonObject levelOf(Store store, JsonObject book) throws BackendServer.ApiException {
        JsonObject out = new JsonObject();
        out.add("dataLevel", find(series(store), Lists.field(book, "seriesId")).get("dataLevel"));
        return out;
    }

    private static JsonArray list(JsonObject user, String key) {
        if (!user.has(key)) user.add(key, new JsonArray());
        return user.getAsJsonArray(key);
    }

    private static JsonArray shelf(JsonObject user) {
        return list(user, "bookShelf");
    }

    private static JsonArray marks(JsonObject user) {
        return list(user, "bookMarks");
    }

    private static JsonArray browsed(JsonObject user) {
        return list(user, "booksBrowse");
    }

    private static List<JsonObject> newestFirst(JsonArray entries) {
        List<JsonObject> out = Store.list(entries);
        java.util.Collections.reverse(out);
        return out;
    }

    /** The id of the entry whose field has the value, or "". */
    private static String idOf(JsonArray entries, String field, String value) {
        for (JsonObject entry : Store.list(entries)) {
            if (Lists.field(entry, field).equals(value)) return Lists.field(entry, "id");
        }
        return "";
    }

    private static String markId(JsonObject user, String bookId, int number) {
        for (JsonObject mark : Store.list(marks(user))) {
            if (Lists.field(mark, "bookId").equals(bookId) && Lists.field(mark, "bookpage").equals(String.valueOf(number))) {
                return Lists.field(mark, "id");
            }
        }
        return "";
    }

    private static JsonObject remove(JsonArray entries, String id, String missing) throws BackendServer.ApiException {
        for (Iterator<JsonElement> it = entries.iterator(); it.hasNext(); ) {
            if (Lists.field(it.next().getAsJsonObject(), "id").equals(id)) {
                it.remove();
                return new JsonObject();
            }
        }
        throw new BackendServer.ApiException(missing);
    }

    /** The page of the book the user read last, or 0. */
    private static int lastPage(JsonObject user, String bookId) {
        for (JsonObject entry : Store.list(browsed(user))) {
            if (Lists.field(entry, "booksId").equals(bookId)) return entry.get("booksPage").getAsInt();
        }
        return 0;
    }

    /** Records the page as the user's last read of the book, the book moving to the newest end. */
    private static void read(JsonObject user, String bookId, int number) {
        JsonArray entries = browsed(user);
        for (Iterator<JsonElement> it = entries.iterator(); it.hasNext(); ) {
            if (Lists.field(it.next().getAsJsonObject(), "booksId").equals(bookId)) it.remove();
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("booksId", bookId);
        entry.addProperty("booksPage", number);
        entries.add(entry);
    }
}
