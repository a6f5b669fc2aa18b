// Part of the backend replacement (see BackendServer): the chronology of five regions (1 China, 2 Korea, 3 Japan,
// 4 France, 5 Britain): dynasties and the reigns (eras) in them, from years.json. The years of a reign, their
// sexagenary (天干地支) names and zodiac animals are computed here, not stored.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.BackendServer.payload;
import static backend.Lists.field;

class YearRoutes {
    private YearRoutes() {
    }

    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    private static final String ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    /** The form fields of a chronology query (region aside). */
    private static final String[] QUERY = {"dynasty", "eraName", "calendarEra", "emperorName", "emperorTempleTitle", "ganZhi", "beginAD", "startAD", "endAD"};
    /** The longest span of years one answer lists. */
    private static final int MAX_YEARS = 300;

    static void register(BackendServer server) {
        Store store = server.store;
        // 224: a chronology query's check: refused when only the region is given, or when it selects nothing.
        server.route("GET", "v1/years/check/?", r -> Lists.check(query(store, r), Lists.noneGiven(r, QUERY)));
        // 150 (and 158, eraName + calendarEra without a region): the rows a query selects, ordered by orderType.
        server.route("GET", "v1/years/?", r -> Lists.limited(store, query(store, r), r));
        // 156: each year from birth to death: the age in it, and the Chinese dynasty and era of the year.
        server.route("GET", "v1/years/ad/begin/(-?\\d+)/to/(-?\\d+)/?", r -> {
            int birth = Integer.parseInt(r.group(0)), end = Integer.parseInt(r.group(1));
            JsonArray data = new JsonArray();
            for (int year = birth, n = 1; year <= end && n <= MAX_YEARS; year = plusYears(year, 1), n++) {
                JsonObject era = latest(erasAt(store, "1", year));
                JsonObject dynasty = era != null ? dynastyOf(store, era) : latest(dynastiesAt(store, "1", year));
                JsonObject row = new JsonObject();
                row.addProperty("ad", String.valueOf(year));
                row.addProperty("age", n + "岁");
                row.addProperty("dynasty", dynasty == null ? "" : field(dynasty, "name"));
                row.addProperty("eraName", era == null ? "" : field(era, "name"));
                row.addProperty("calendarEra", era == null ? 0 : count(Integer.parseInt(field(era, "startDay")), year));
                row.addProperty("shengXiao", shengXiao(year));
                row.addProperty("tianGanDiZhi", ganZhi(year));
                data.add(row);
            }
            return payload("data", data);
        });
        // 151 and 157: one AD year in the reigns of every region; none when no reign of the data holds it.
        server.route("GET", "v1/years/ad/(-?\\d+)/?", r -> {
            int year = Integer.parseInt(r.group(0));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject era : erasAt(store, "", year)) rows.add(adRow(store, era, year));
            return Lists.limited(store, rows, r);
        });
        // 152: a dynasty and its reigns.
        server.route("GET", "v1/years/dynastyEra/([^/]+)/?", r -> {
            JsonObject dynasty = found(find(store, "dynasties", r.group(0)));
            JsonArray data = new JsonArray();
            for (JsonObject era : Store.list(store.object("years").getAsJsonArray("eras"))) {
                if (field(era, "dynasty").equals(r.group(0))) data.add(eraFields(era));
            }
            JsonObject out = payload("dynasty", span(dynasty));
            out.add("data", data);
            return out;
        });
        // 153: a reign and each of its years (元年 is year 1, counted from the reign's start).
        server.route("GET", "v1/years/era/([^/]+)/?", r -> {
            JsonObject era = found(find(store, "eras", r.group(0)));
            int start = Integer.parseInt(field(era, "startDay")), end = Integer.parseInt(field(era, "endDay"));
            JsonArray data = new JsonArray();
            for (int year = start, n = 1; year <= end && n <= MAX_YEARS; year = plusYears(year, 1), n++) {
                JsonObject row = new JsonObject();
                row.addProperty("ad", String.valueOf(year));
                row.addProperty("eraName", field(era, "name"));
                row.addProperty("calendarEra", n);
                row.addProperty("shengXiao", shengXiao(year));
                row.addProperty("tianGanDiZhi", ganZhi(year));
                data.add(row);
            }
            JsonObject out = payload("dynasty", span(dynastyOf(store, era)));
            out.add("era", eraFields(era));
            out.add("data", data);
            return out;
        });
        // 154: the regions, their key the region number.
        server.route("GET", "v1/years/countries/?", r -> payload("data", store.object("years").get("countries")));
        // 155: what the given regions held in a span (their dynasties) or in one AD year (their reigns and rulers).
        server.route("GET", "v1/years/country/([^/]+)/begin/(-?\\d*)/to/(-?\\d*)/dynasties/?", r -> {
            JsonArray data = new JsonArray();
            for (String region : r.group(0).split(",")) {
                for (JsonObject dynasty : dynasties(store, region)) {
                    if (overlaps(dynasty, number(r.group(1)), number(r.group(2)))) data.add(span(dynasty));
                }
            }
            return payload("data", data);
        });
        server.route("GET", "v1/years/country/([^/]+)/ad/(-?\\d+)/dynasties/?", r -> {
            JsonArray data = new JsonArray();
            for (String region : r.group(0).split(",")) {
                for (JsonObject era : erasAt(store, region, Integer.parseInt(r.group(1)))) {
                    JsonObject row = span(dynastyOf(store, era));
                    row.addProperty("nameEmperor", field(era, "nameEmperor"));
                    data.add(row);
                }
            }
            return payload("data", data);
        });
    }

    /**
     * The rows a query selects. A dynasty alone (with its span) selects dynasty rows; a ganZhi or a year number
     * selects the single years ("ad" rows) of the reigns the other fields keep; else the reigns ("emperor" rows),
     * a ruler with several reigns as one row holding them in childNianHaoList.
     */
    private static List<JsonObject> query(Store store, BackendServer.Request r) {
        String region = r.param("region"), dynasty = r.param("dynasty").trim(), eraName = r.param("eraName").trim();
        String emperorName = r.param("emperorName").trim(), temple = r.param("emperorTempleTitle").trim();
        String ganZhi = r.param("ganZhi").trim(), calendarEra = r.param("calendarEra").trim();
        Integer from = number(r.param("startAD").isEmpty() ? r.param("beginAD") : r.param("startAD")), to = number(r.param("endAD"));
        List<JsonObject> rows = new ArrayList<>();
        boolean single = !ganZhi.isEmpty() || !calendarEra.isEmpty();
        if (!dynasty.isEmpty() && eraName.isEmpty() && emperorName.isEmpty() && temple.isEmpty() && !single) {
            for (JsonObject d : dynasties(store, region)) {
                if (field(d, "name").contains(dynasty) && overlaps(d, from, to)) rows.add(dynastyRow(d));
            }
            if (!rows.isEmpty()) return sorted(rows, r.param("orderType"));
        }
        Map<String, List<JsonObject>> rulers = new LinkedHashMap<>();
        for (JsonObject era : eras(store, region)) {
            JsonObject d = dynastyOf(store, era);
            if (!field(d, "name").contains(dynasty) && !field(era, "emperorTemple").contains(dynasty)) continue;
            if (!field(era, "name").contains(eraName) || !field(era, "nameEmperor").contains(emperorName)
                    || !field(era, "emperorTemple").contains(temple) || !overlaps(era, from, to)) continue;
            if (single) {
                int start = Integer.parseInt(field(era, "startDay")), end = Integer.parseInt(field(era, "endDay"));
                for (int year = start, n = 1; year <= end; year = plusYears(year, 1), n++) {
                    if (!calendarEra.isEmpty() && !calendarEra.equals(String.valueOf(n))) continue;
                    if (!ganZhi.isEmpty() && !ganZhi.equals(ganZhi(year))) continue;
                    if ((from != null && year < from) || (to != null && year > to)) continue;
                    rows.add(adRow(store, era, year));
                }
            } else {
                String ruler = field(era, "dynasty") + "/" + field(era, "nameEmperor") + "/" + field(era, "emperorTemple");
                rulers.computeIfAbsent(ruler, k -> new ArrayList<>()).add(era);
            }
        }
        for (List<JsonObject> reigns : rulers.values()) {
            JsonObject row = eraRow(store, reigns.get(0));
            if (reigns.size() > 1) {
                JsonObject last = reigns.get(reigns.size() - 1);
                row.addProperty("name", field(row, "emperorTemple").isEmpty() ? field(row, "nameEmperor") : field(row, "emperorTemple"));
                row.add("endDay", last.get("endDay"));
                JsonArray children = new JsonArray();
                for (JsonObject era : reigns) {
                    JsonObject child = eraFields(era);
                    child.addProperty("dynastyName", field(row, "dynastyName"));
                    children.add(child);
                }
                row.add("childNianHaoList", children);
            }
            rows.add(row);
        }
        return sorted(rows, r.param("orderType"));
    }

    /** orderType 1/2: by year up/down; 3/4: by ruler up/down. */
    private static List<JsonObject> sorted(List<JsonObject> rows, String orderType) {
        Collator collator = Collator.getInstance(Locale.CHINA);
        Comparator<JsonObject> order = "3".equals(orderType) || "4".equals(orderType)
                ? (a, b) -> collator.compare(field(a, "nameEmperor"), field(b, "nameEmperor"))
                : Comparator.comparingInt(a -> Integer.parseInt(field(a, a.has("eraAd") ? "eraAd" : "startDay")));
        if ("2".equals(orderType) || "4".equals(orderType)) order = order.reversed();
        rows.sort(order);
        return rows;
    }

    private static JsonObject dynastyRow(JsonObject dynasty) {
        JsonObject row = span(dynasty);
        row.add("id", dynasty.get("id"));
        row.addProperty("type", "dynasty");
        return row;
    }

    /** A reign as a list row, with its dynasty. */
    private static JsonObject eraRow(Store store, JsonObject era) {
        JsonObject row = eraFields(era);
        JsonObject dynasty = dynastyOf(store, era);
        row.addProperty("type", "emperor");
        row.add("parentId", dynasty.get("id"));
        row.add("dynastyName", dynasty.get("name"));
        row.add("dynastyStartDay", dynasty.get("startDay"));
        row.add("dynastyEndDay", dynasty.get("endDay"));
        return row;
    }

    /** One year of a reign as a list row: its number in the reign, sexagenary name and zodiac animal. */
    private static JsonObject adRow(Store store, JsonObject era, int year) {
        JsonObject row = eraRow(store, era);
        row.addProperty("type", "ad");
        row.addProperty("eraAd", String.valueOf(year));
        row.addProperty("eraEraName", field(era, "name"));
        row.addProperty("eraCalendarEra", String.valueOf(count(Integer.parseInt(field(era, "startDay")), year)));
        row.addProperty("eraShengXiao", shengXiao(year));
        row.addProperty("eraTianGanDiZi", ganZhi(year));
        return row;
    }

    private static JsonObject eraFields(JsonObject era) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "name", "nameEmperor", "emperorTemple", "startDay", "endDay"}) out.add(key, era.get(key));
        return out;
    }

    private static JsonObject span(JsonObject dynasty) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"name", "startDay", "endDay"}) out.add(key, dynasty.get(key));
        return out;
    }

    /** The dynasties of a region ("" for all). */
    private static List<JsonObject> dynasties(Store store, String region) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : Store.list(store.object("years").getAsJsonArray("dynasties"))) {
            if (region.isEmpty() || field(d, "region").equals(region)) out.add(d);
        }
        return out;
    }

    /** The reigns of a region ("" for all), in the order of the data (region by region, in time). */
    private static List<JsonObject> eras(Store store, String region) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject era : Store.list(store.object("years").getAsJsonArray("eras"))) {
            if (region.isEmpty() || field(dynastyOf(store, era), "region").equals(region)) out.add(era);
        }
        return out;
    }

    private static List<JsonObject> erasAt(Store store, String region, int year) {
        List<JsonObject> out = eras(store, region);
        out.removeIf(era -> !overlaps(era, year, year));
        return out;
    }

    private static List<JsonObject> dynastiesAt(Store store, String region, int year) {
        List<JsonObject> out = dynasties(store, region);
        out.removeIf(d -> !overlaps(d, year, year));
        return out;
    }

    /** Of records sharing a year, the one that began last (a new reign counts from its first year). */
    private static JsonObject latest(List<JsonObject> records) {
        return records.isEmpty() ? null : records.get(records.size() - 1);
    }

    static JsonObject dynastyOf(Store store, JsonObject era) {
        return find(store, "dynasties", field(era, "dynasty"));
    }

    /** The reign of that name, a Chinese one first; null when none has it. */
    static JsonObject eraNamed(Store store, String name) {
        for (String region : new String[]{"1", ""}) {
            for (JsonObject era : eras(store, region)) {
                if (field(era, "name").equals(name)) return era;
            }
        }
        return null;
    }

    /** The dynasty or reign with the id, or null. */
    private static JsonObject find(Store store, String kind, String id) {
        return Lists.byId(store.object("years").getAsJsonArray(kind), id);
    }

    private static JsonObject found(JsonObject record) throws BackendServer.ApiException {
        if (record == null) throw new BackendServer.ApiException(6, "数据不存在", 0);
        return record;
    }

    private static boolean overlaps(JsonObject record, Integer from, Integer to) {
        int start = Integer.parseInt(field(record, "startDay")), end = Integer.parseInt(field(record, "endDay"));
        return (from == null || end >= from) && (to == null || start <= to);
    }

    private static Integer number(String text) {
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The year n years after the given one (there is no year 0: 1 BC, written -1, is followed by AD 1). */
    static int plusYears(int year, int n) {
        int next = year + n;
        return year < 0 && next >= 0 ? next + 1 : next;
    }

    /** How many years from..to counts, both included (the age in year "to" of one born in "from"). */
    static int count(int from, int to) {
        return to - from + 1 - (from < 0 && to > 0 ? 1 : 0);
    }

    /** The sexagenary name of an AD year (1984 is 甲子; 4 AD too; 1 BC is 庚申). */
    static String ganZhi(int year) {
        int index = Math.floorMod((year < 0 ? year + 1 : year) - 4, 60);
        return "" + STEMS.charAt(index % 10) + BRANCHES.charAt(index % 12);
    }

    static String shengXiao(int year) {
        return String.valueOf(ANIMALS.charAt(Math.floorMod((year < 0 ? year + 1 : year) - 4, 12)));
    }
}
