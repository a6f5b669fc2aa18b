// Part of the backend replacement (see BackendServer): painters and calligraphers (224 artists/check/, 113, 114).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Lists.field;

class ArtistRoutes {
    private ArtistRoutes() {
    }

    /** The search form's fields and the record fields each is looked up in (lastName is matched apart: the name starts with it). */
    static final Map<String, String[]> FORM = new LinkedHashMap<>();

    static {
        FORM.put("nameOrZihao", new String[]{"name", "zihao"});
        FORM.put("clan", new String[]{"clan"});
        FORM.put("characteristic", new String[]{"artCharacteristic"});
        FORM.put("dynasty", new String[]{"dynasty"});
        FORM.put("isFemale", new String[]{"isFemale"});
        FORM.put("isModern", new String[]{"isModern"});
    }

    /** The fields a list row carries. */
    private static final String[] ROW = {"id", "name", "zihao", "clan", "dynasty", "birthDay", "deathDay", "birthDeathRemark"};

    static void register(BackendServer server) {
        Store store = server.store;
        // 224: the form's check, refused when the form is empty or finds nobody.
        server.route("GET", "v1/artists/check/?", r -> Lists.check(matches(store, r),
                Lists.noneGiven(r, "nameOrZihao", "lastName", "clan", "characteristic", "dynasty", "isFemale", "isModern")));
        // 113: the list: the form's fields (or searchText), the popup's year and age fields, orderType, paged and limited by rank.
        server.route("GET", "v1/artists/?", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject artist : sorted(matches(store, r), r.param("orderType"))) {
                JsonObject row = new JsonObject();
                for (String key : ROW) {
                    if (artist.has(key)) row.add(key, artist.get(key));
                }
                rows.add(row);
            }
            return Lists.limited(store, rows, r);
        });
        // 114: one artist, with the user's favourite of it (type 6) and the records other sources add.
        server.route("GET", "v1/artists/([^/]+)/?", r -> {
            JsonObject data = Lists.detail(store, Store.list(store.array("artists")), r.group(0), "6", r);
            JsonElement more = data.remove("dataReplenish");
            JsonObject out = BackendServer.payload("data", data);
            out.add("dataReplenish", more == null ? new JsonArray() : more);
            return out;
        });
    }

    /** The artists the form, its lastName and the popup's year and age fields keep. */
    private static List<JsonObject> matches(Store store, BackendServer.Request r) {
        List<JsonObject> out = Lists.filter(Store.list(store.array("artists")), r, FORM);
        String lastName = r.param("lastName").trim();
        out.removeIf(a -> !field(a, "name").startsWith(lastName));
        int[] span = yearSpan(store, r);
        boolean byAge = !r.param("ageQ").trim().isEmpty() || !r.param("ageE").trim().isEmpty();
        if (span == null && !byAge) return out;
        int ageQ = r.intParam("ageQ", 1), ageE = r.intParam("ageE", Integer.MAX_VALUE);
        out.removeIf(a -> !livedAsAsked(a, span, ageQ, ageE));
        return out;
    }

    /**
     * The years the popup asks about: the AD year, or the given year of a reign name (its whole span without the
     * year); null when it asks none, an empty span when the reign name is unknown.
     */
    private static int[] yearSpan(Store store, BackendServer.Request r) {
        String ad = r.param("ad").trim(), yearName = r.param("yearName").trim();
        if (!ad.isEmpty()) {
            int year = r.intParam("ad", 0);
            return new int[]{year, year};
        }
        if (yearName.isEmpty()) return null;
        JsonObject era = YearRoutes.eraNamed(store, yearName);
        if (era == null) return new int[]{1, 0};
        int start = Integer.parseInt(field(era, "startDay"));
        if (r.param("numberYear").trim().isEmpty()) return new int[]{start, Integer.parseInt(field(era, "endDay"))};
        int year = YearRoutes.plusYears(start, r.intParam("numberYear", 1) - 1);
        return new int[]{year, year};
    }

    /** Alive during the span at an age between ageQ and ageE; without a span, a life of ageQ to ageE years. */
    private static boolean livedAsAsked(JsonObject artist, int[] span, int ageQ, int ageE) {
        int birth = artist.get("birthDay").getAsInt(), death = artist.get("deathDay").getAsInt();
        if (birth == 0) return false;
        if (death == 0) death = birth + 100;
        if (span == null) {
            int life = YearRoutes.count(birth, death);
            return life >= ageQ && life <= ageE;
        }
        int from = Math.max(span[0], birth), to = Math.min(span[1], death);
        if (from > to) return false;
        return YearRoutes.count(birth, to) >= ageQ && YearRoutes.count(birth, from) <= ageE;
    }

    /** orderType 1/2: by name up/down, 3/4: by birth year up/down. */
    private static List<JsonObject> sorted(List<JsonObject> artists, String orderType) {
        Collator collator = Collator.getInstance(Locale.CHINA);
        Comparator<JsonObject> order = "3".equals(orderType) || "4".equals(orderType)
                ? Comparator.comparingInt(a -> a.get("birthDay").getAsInt())
                : (a, b) -> collator.compare(field(a, "name"), field(b, "name"));
        if ("2".equals(orderType) || "4".equals(orderType)) order = order.reversed();
        List<JsonObject> out = new ArrayList<>(artists);
        out.sort(order);
        return out;
    }
}
