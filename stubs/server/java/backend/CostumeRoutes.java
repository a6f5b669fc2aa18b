// Part of the backend replacement (see BackendServer): historical costume (服饰): the list, its filter
// options with the count the filter keeps, and one costume's details, from clothes.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static backend.BackendServer.page;
import static backend.BackendServer.payload;
import static backend.Lists.field;

class CostumeRoutes {
    /** The filter fields the app sends (240 and 242), besides 240's queryText. */
    private static final String[] FILTERS = {"dynasty", "identity", "identityDetailed", "position", "sex"};

    private CostumeRoutes() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        // 240: the costumes that the search text and every filter keep, paged, with the words to highlight.
        server.route("GET", "v1/clothes/?", r -> {
            List<JsonObject> matches = new ArrayList<>();
            for (JsonObject c : Store.list(store.array("clothes"))) {
                if (matches(c, r, null) && found(c, r.param("queryText").trim())) matches.add(c);
            }
            JsonObject out = payload("data", page(matches, r));
            JsonArray keyWords = new JsonArray();
            for (String key : new String[]{"queryText", "dynasty", "identity", "identityDetailed", "position"}) {
                if (!r.param(key).trim().isEmpty()) keyWords.add(r.param(key).trim());
            }
            out.add("keyWords", keyWords);
            return out;
        });
        // 242: each filter's options among the costumes the other filters keep, and how many the whole filter keeps.
        server.route("GET", "v1/clothes/screenList/?", r -> {
            List<JsonObject> all = Store.list(store.array("clothes"));
            int count = 0;
            for (JsonObject c : all) {
                if (matches(c, r, null)) count++;
            }
            JsonObject out = new JsonObject();
            out.add("data", options(all, r, "sex"));
            out.add("data1", options(all, r, "dynasty"));
            out.add("data2", options(all, r, "position"));
            out.add("data3", options(all, r, "identity"));
            out.add("identityDetailedlist", options(all, r, "identityDetailed"));
            out.addProperty("clothesNumber", count);
            return out;
        });
        // 241: one costume.
        server.route("GET", "v1/clothes/getClothes/?", r -> {
            for (JsonObject c : Store.list(store.array("clothes"))) {
                if (field(c, "id").equals(r.param("clothesId"))) return payload("data", c);
            }
            throw new BackendServer.ApiException(6, "数据不存在", 0);
        });
    }

    /** The values a filter field takes in a costume: its parts' positions, the codes of its sex ("1,2" is both), or one field. */
    private static List<String> values(JsonObject costume, String filter) {
        List<String> out = new ArrayList<>();
        if (filter.equals("position")) {
            for (JsonElement part : costume.getAsJsonArray("clExtend")) out.add(field(part.getAsJsonObject(), "position"));
        } else if (filter.equals("sex")) {
            out.addAll(Arrays.asList(field(costume, "sex").split(",")));
        } else {
            out.add(field(costume, filter.equals("identity") ? "identitySummarize" : filter));
        }
        return out;
    }

    /** True when the costume has every filter value the request fills, leaving out the one named by except. */
    private static boolean matches(JsonObject costume, BackendServer.Request r, String except) {
        for (String filter : FILTERS) {
            String value = r.param(filter).trim();
            if (!filter.equals(except) && !value.isEmpty() && !values(costume, filter).contains(value)) return false;
        }
        return true;
    }

    /** True when the search text is empty or lies in one of the costume's texts or its parts' texts. */
    private static boolean found(JsonObject costume, String text) {
        if (text.isEmpty()) return true;
        for (String key : new String[]{"dynasty", "dynastyStage", "identitySummarize", "identityDetailed", "identityDescribe"}) {
            if (field(costume, key).contains(text)) return true;
        }
        for (JsonElement part : costume.getAsJsonArray("clExtend")) {
            for (String key : new String[]{"name", "position", "description"}) {
                if (field(part.getAsJsonObject(), key).contains(text)) return true;
            }
        }
        return false;
    }

    /** The filter's distinct values, in the data's order, among the costumes the other filters keep. */
    private static JsonArray options(List<JsonObject> all, BackendServer.Request r, String filter) {
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject c : all) {
            if (matches(c, r, filter)) seen.addAll(values(c, filter));
        }
        JsonArray out = new JsonArray();
        for (String value : seen) {
            if (!value.isEmpty()) out.add(value);
        }
        return out;
    }
}
