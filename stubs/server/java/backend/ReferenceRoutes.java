// Part of the backend replacement (see BackendServer): the tool tab's reference lookups: taboo characters
// (224 check, 115 list, 116 detail), ancient place names and official titles (111 list, 112 detail).
package backend;

import com.google.gson.JsonObject;

import java.text.Collator;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class ReferenceRoutes {
    private ReferenceRoutes() {
    }

    /** The dynasties in time order, for sorting by dynasty. */
    private static final String DYNASTIES = "秦汉魏晋隋唐宋辽金元明清";

    /** Each form's fields and the record fields each is looked up in. */
    static final Map<String, String[]> TABOO = new LinkedHashMap<>();
    static final Map<String, String[]> PLACE = new LinkedHashMap<>();
    static final Map<String, String[]> OFFICIAL = new LinkedHashMap<>();

    static {
        TABOO.put("tabooWord", new String[]{"tabooCharacter"});
        TABOO.put("keyword1", new String[]{"tabooCharacter", "tabooCharacterDerivation"});
        TABOO.put("keyword2", new String[]{"tabooCharacter", "tabooCharacterDerivation"});
        TABOO.put("year", new String[]{"year"});
        TABOO.put("taboo", new String[]{"taboo", "tabooCharacterDerivation"});
        PLACE.put("placeName", new String[]{"placeName"});
        PLACE.put("province", new String[]{"province"});
        PLACE.put("describe", new String[]{"placeDescribe"});
        PLACE.put("keyword", new String[]{"placeName", "placeDescribe", "nowPlace"});
        OFFICIAL.put("name", new String[]{"name"});
        OFFICIAL.put("year", new String[]{"year"});
        OFFICIAL.put("describe", new String[]{"describe"});
        // The app sends the official titles' keyword field as "keywrod".
        OFFICIAL.put("keywrod", new String[]{"name", "describe"});
    }

    static void register(BackendServer server) {
        Store store = server.store;

        // 224: the taboo form's check: something filled in, and something found.
        server.route("GET", "v1/taboos/check/?", r -> Lists.check(
                Lists.filter(Store.list(store.array("taboos")), r, TABOO), Lists.noneGiven(r, TABOO.keySet().toArray(new String[0]))));
        // 115: the taboo characters the form (or searchText) finds, in the order asked, limited by rank.
        // orderType: 1/2 pinyin up/down, 3/4 tone up/down, 5/6 dynasty up/down.
        server.route("GET", "v1/taboos/?", r -> {
            List<JsonObject> found = Lists.filter(Store.list(store.array("taboos")), r, TABOO);
            int order = r.intParam("orderType", 1);
            Comparator<JsonObject> by = order <= 2 ? Comparator.comparing(t -> Lists.field(t, "tabooCharacterPinyin"))
                    : order <= 4 ? Comparator.comparingInt(t -> tone(Lists.field(t, "tabooCharacterPinyin")))
                    : Comparator.comparingInt(t -> DYNASTIES.indexOf(Lists.field(t, "year")));
            found.sort(order % 2 == 0 ? by.reversed() : by);
            return Lists.limited(store, found, r);
        });
        // 116: one taboo character, with the user's favourite of it (type 10).
        server.route("GET", "v1/taboos/([^/]+)/?", r ->
                BackendServer.payload("data", Lists.detail(store, Store.list(store.array("taboos")), r.group(0), "10", r)));

        // 111: place names and official titles the form (or searchText) finds; orderType 1/2 name up/down,
        // 3/4 number of occurrences up/down. The province picker's "全部" asks for every province.
        server.route("GET", "v1/(places|officialpositions)/?", r -> {
            boolean places = r.group(0).equals("places");
            if ("全部".equals(r.param("province"))) r.params.remove("province");
            List<JsonObject> found = Lists.filter(Store.list(store.array(r.group(0))), r, places ? PLACE : OFFICIAL);
            String name = places ? "placeName" : "name";
            Collator collator = Collator.getInstance(Locale.CHINA);
            int order = r.intParam("orderType", 1);
            Comparator<JsonObject> by = order <= 2 ? Comparator.comparing(p -> Lists.field(p, name), collator)
                    : Comparator.comparingInt(p -> p.get("count").getAsInt());
            found.sort(order % 2 == 0 ? by.reversed() : by);
            return Lists.limited(store, found, r);
        });
        // 112: one place name (favourite type 9) or official title (type 8).
        server.route("GET", "v1/(places|officialpositions)/([^/]+)/?", r -> BackendServer.payload("data",
                Lists.detail(store, Store.list(store.array(r.group(0))), r.group(1), r.group(0).equals("places") ? "9" : "8", r)));
    }

    /** The tone of a pinyin syllable from its tone mark (0 when unmarked). */
    private static int tone(String pinyin) {
        String[] marks = {"āēīōūǖ", "áéíóúǘ", "ǎěǐǒǔǚ", "àèìòùǜ"};
        for (int i = 0; i < marks.length; i++) {
            for (char c : pinyin.toCharArray()) {
                if (marks[i].indexOf(c) >= 0) return i + 1;
            }
        }
        return 0;
    }
}
