// Part of the backend replacement (see BackendServer): the literature tab's court archives (224 check,
// 121 list, 122 detail) and documents (224 check, 146/148/149 list, 147 detail). Each series' search
// form is its template (archives.json extendJson, literature.json extendJson); the records are in
// archiveRecords.json and literatureRecords.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class LiteratureRoutes {
    private LiteratureRoutes() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        // 224: the archive search form's check, over every series (the form sends no series).
        server.route("GET", "v1/archives/check/?", r -> check(store, "archives", "archiveRecords", r));
        // 121: a series' archives that match the form, in the order asked for, limited by the user's rank.
        server.route("GET", "v1/archives/?", r -> list(store, "archives", "archiveRecords", "extendJson", r));
        // 122: one archive, with the user's favourite of it, and its neighbours in the same series.
        server.route("GET", "v1/archives/(?!books|check)([^/]+)/?", r -> {
            JsonObject record = Lists.detail(store, Store.list(store.array("archiveRecords")), r.group(0), "1", r);
            JsonObject series = series(store, "archives", Lists.field(record, "seriesId"));
            record.addProperty("seriesName", series == null ? "" : Lists.field(series, "nameShort"));
            List<JsonObject> inSeries = inSeries(store, "archiveRecords", Lists.field(record, "seriesId"));
            int at = 0;
            while (!Lists.field(inSeries.get(at), "id").equals(r.group(0))) at++;
            JsonObject out = BackendServer.payload("data", record);
            out.addProperty("previousId", at > 0 ? Lists.field(inSeries.get(at - 1), "id") : "");
            out.addProperty("nextId", at + 1 < inSeries.size() ? Lists.field(inSeries.get(at + 1), "id") : "");
            return out;
        });
        // 224 for documents.
        server.route("GET", "v1/literature/check/?", r -> check(store, "literature", "literatureRecords", r));
        // 146, 148, 149: the same list; each layout reads its own fields of the rows.
        server.route("GET", "v1/literature/?", r -> list(store, "literature", "literatureRecords", "extendListJson", r));
        // 147: one document, its pictures as a JSON string (artImgs), and its series' detail layout.
        server.route("GET", "v1/literature/(?!books|check)([^/]+)/?", r -> {
            JsonObject record = Lists.detail(store, Store.list(store.array("literatureRecords")), r.group(0), "2", r);
            JsonArray images = new JsonArray();
            for (JsonElement image : record.getAsJsonArray("artImgs")) images.add(store.origin + image.getAsString());
            record.addProperty("artImgs", images.toString());
            JsonObject series = series(store, "literature", Lists.field(record, "seriesId"));
            JsonObject out = BackendServer.payload("data", record);
            out.addProperty("extendViewJson", series == null ? "" : Lists.field(series, "extendViewJson"));
            return out;
        });
    }

    /** 224: refused when the form is empty or finds nothing. */
    private static JsonObject check(Store store, String seriesFile, String recordFile, BackendServer.Request r)
            throws BackendServer.ApiException {
        Map<String, String[]> fields = formFields(store, seriesFile);
        List<JsonObject> matches = Lists.filter(Store.list(store.array(recordFile)), r, fields);
        return Lists.check(matches, Lists.noneGiven(r, fields.keySet().toArray(new String[0])));
    }

    /** The list: the series' records matching the form, sorted by the series' order type, limited by rank and paged. */
    private static JsonObject list(Store store, String seriesFile, String recordFile, String orderTemplate, BackendServer.Request r)
            throws BackendServer.ApiException {
        String seriesId = r.param("seriesId");
        JsonObject series = series(store, seriesFile, seriesId);
        if (series == null) throw new BackendServer.ApiException(6, "系列不存在", 0);
        List<JsonObject> matches = Lists.filter(inSeries(store, recordFile, seriesId), r, formFields(store, seriesFile));
        int orderType = r.intParam("orderType", 0);
        JsonObject order = sortOrder(Lists.field(series, orderTemplate), orderType);
        if (order != null && order.has("field")) {
            String field = order.get("field").getAsString();
            Comparator<JsonObject> sort = Comparator.comparing(o -> Lists.field(o, field), LiteratureRoutes::compareValues);
            matches.sort(order.get("DESC").getAsInt() == orderType ? sort.reversed() : sort);
        }
        return Lists.limited(store, matches, r);
    }

    /** Every form field any series' template names (its text, select and multi controls), each looked up in the record field of the same name. */
    private static Map<String, String[]> formFields(Store store, String seriesFile) {
        Map<String, String[]> fields = new LinkedHashMap<>();
        for (JsonObject series : Store.list(store.array(seriesFile))) {
            JsonObject form = JsonParser.parseString(Lists.field(series, "extendJson")).getAsJsonObject();
            for (JsonElement item : form.getAsJsonArray("template")) {
                JsonObject field = item.getAsJsonObject();
                if (field.has("control")) {
                    for (JsonElement control : field.getAsJsonArray("control")) {
                        String key = Lists.field(control.getAsJsonObject(), "key");
                        fields.put(key, new String[]{key});
                    }
                } else {
                    fields.put(Lists.field(field, "key"), new String[]{Lists.field(field, "key")});
                }
            }
        }
        return fields;
    }

    private static JsonObject series(Store store, String seriesFile, String id) {
        return Lists.byId(store.array(seriesFile), id);
    }

    /** The records of a series, in the data file's order (the order previous/next step through). */
    private static List<JsonObject> inSeries(Store store, String recordFile, String seriesId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject record : Store.list(store.array(recordFile))) {
            if (Lists.field(record, "seriesId").equals(seriesId)) out.add(record);
        }
        return out;
    }

    /**
     * The series' order type whose ASC or DESC value is the one sent, or null (then the data order stays);
     * its "field" (read by the backend only) names the record field it sorts by.
     */
    private static JsonObject sortOrder(String template, int orderType) {
        JsonObject form = JsonParser.parseString(template).getAsJsonObject();
        JsonArray orders = form.has("orderType") ? form.getAsJsonArray("orderType") : new JsonArray();
        for (JsonElement e : orders) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("ASC").getAsInt() == orderType || order.get("DESC").getAsInt() == orderType) return order;
        }
        return null;
    }

    /** Numbers (years) by value, other text by its characters. */
    private static int compareValues(String a, String b) {
        try {
            return Long.compare(Long.parseLong(a), Long.parseLong(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }
}
