// Part of the backend replacement (see BackendServer): the seal (印鉴) and inscription (落款) tools:
// the form checks (224), the lists (119, 117), the details (120, 118), the seal's actual size (171)
// and the recognition of an uploaded picture (237), which compares it with the stored pictures.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import static backend.BackendServer.payload;

class SealRoutes {
    /** Pictures whose hashes differ in more of their 64 bits than this are not alike. */
    private static final int MAX_DISTANCE = 16;

    private SealRoutes() {
    }

    /** The form fields of the seal search and the record fields each one is looked up in. */
    static final Map<String, String[]> SEAL_FIELDS = new LinkedHashMap<>();
    /** The form fields of the inscription search. */
    static final Map<String, String[]> INSCRIPTION_FIELDS = new LinkedHashMap<>();

    static {
        String[] artist = {"userName", "artistZihao"};
        SEAL_FIELDS.put("sealText", new String[]{"name"});
        SEAL_FIELDS.put("artistName", artist);
        SEAL_FIELDS.put("wordsNumber", new String[]{"wordsNumber"});
        SEAL_FIELDS.put("sealShape", new String[]{"sealShape"});
        SEAL_FIELDS.put("sealTechnique", new String[]{"sealTechnique"});
        SEAL_FIELDS.put("dynasty", new String[]{"dynasty"});
        SEAL_FIELDS.put("isModern", new String[]{"isModern"});
        SEAL_FIELDS.put("sealType", new String[]{"sealType"});
        INSCRIPTION_FIELDS.put("sealText", new String[]{"name"});
        INSCRIPTION_FIELDS.put("artistName", artist);
        INSCRIPTION_FIELDS.put("wordsNumber", new String[]{"wordsNumber"});
        INSCRIPTION_FIELDS.put("dynasty", new String[]{"dynasty"});
        INSCRIPTION_FIELDS.put("isModern", new String[]{"isModern"});
    }

    static void register(BackendServer server, File files) {
        Store store = server.store;
        Map<String, Long> hashes = new HashMap<>();
        // Seals: "seals" records, favourite type 4.
        server.route("GET", "v1/seals/check/?", r -> check(store.array("seals"), r, SEAL_FIELDS));
        server.route("GET", "v1/seals/?", r -> Lists.limited(store, search(store.array("seals"), r, SEAL_FIELDS), r));
        server.route("POST", "v1/seals/imageSearch/?", r -> imageSearch(store, store.array("seals"), files, hashes, r));
        // 171: the seal's picture and its real width and height in millimetres.
        server.route("GET", "v1/seals/([^/]+)/size/?", r -> {
            JsonObject seal = Lists.detail(store, Store.list(store.array("seals")), r.group(0), "4", r);
            if (!seal.has("artW")) throw new BackendServer.ApiException(6, "暂无原印尺寸", 0);
            JsonObject size = new JsonObject();
            for (String key : new String[]{"imgUrl", "artW", "artH"}) size.add(key, seal.get(key));
            return payload("data", size);
        });
        server.route("GET", "v1/seals/([^/]+)/?",
                r -> payload("data", Lists.detail(store, Store.list(store.array("seals")), r.group(0), "4", r)));
        // Inscriptions: "inscriptions" records, favourite type 5; the detail names the dynasty artistDynasty.
        server.route("GET", "v1/inscribes/check/?", r -> check(store.array("inscriptions"), r, INSCRIPTION_FIELDS));
        server.route("GET", "v1/inscribes/?", r -> Lists.limited(store, search(store.array("inscriptions"), r, INSCRIPTION_FIELDS), r));
        server.route("POST", "v1/inscribes/imageSearch/?", r -> imageSearch(store, store.array("inscriptions"), files, hashes, r));
        server.route("GET", "v1/inscribes/([^/]+)/?", r -> {
            JsonObject inscription = Lists.detail(store, Store.list(store.array("inscriptions")), r.group(0), "5", r);
            inscription.add("artistDynasty", inscription.get("dynasty"));
            return payload("data", inscription);
        });
    }

    /** 224: refused when the form is empty or finds nothing. */
    private static JsonObject check(JsonArray records, BackendServer.Request r, Map<String, String[]> fields)
            throws BackendServer.ApiException {
        List<JsonObject> matches = Lists.filter(Store.list(records), r, fields);
        return Lists.check(matches, Lists.noneGiven(r, fields.keySet().toArray(new String[0])));
    }

    /**
     * The records the form (or searchText) finds, in the order orderType asks for: 1/2 by the
     * seal or inscription text, 3/4 by the artist, 5/6 by the number of characters (odd ascending).
     */
    private static List<JsonObject> search(JsonArray records, BackendServer.Request r, Map<String, String[]> fields) {
        List<JsonObject> matches = Lists.filter(Store.list(records), r, fields);
        int order = r.intParam("orderType", 1);
        Collator collator = Collator.getInstance(Locale.CHINA);
        Comparator<JsonObject> by;
        if (order == 3 || order == 4) {
            by = (a, b) -> collator.compare(Lists.field(a, "userName"), Lists.field(b, "userName"));
        } else if (order == 5 || order == 6) {
            by = Comparator.comparingInt(a -> Integer.parseInt(Lists.field(a, "wordsNumber")));
        } else {
            by = (a, b) -> collator.compare(Lists.field(a, "name"), Lists.field(b, "name"));
        }
        matches.sort(order % 2 == 0 ? by.reversed() : by);
        return matches;
    }

    /**
     * 237: the stored records whose pictures look like the uploaded one (part sealPic), the most
     * alike first; rows past the user's rank limit come without access (infoAccessAllow false).
     */
    private static JsonObject imageSearch(Store store, JsonArray records, File files, Map<String, Long> hashes,
                                          BackendServer.Request r) throws BackendServer.ApiException {
        byte[] upload = r.files.get("sealPic");
        if (upload == null) throw new BackendServer.ApiException(2, "请上传图片", 0);
        long hash;
        try {
            hash = hash(ImageIO.read(new ByteArrayInputStream(upload)));
        } catch (IOException | NullPointerException e) {
            throw new BackendServer.ApiException("图片无法识别，请重新选择");
        }
        Map<JsonObject, Integer> distances = new HashMap<>();
        for (JsonObject record : Store.list(records)) {
            String picture = Lists.field(record, "imgUrl").replaceFirst("^/files/", "");
            Long stored = hashes.computeIfAbsent(picture, p -> {
                try {
                    return hash(ImageIO.read(new File(files, p)));
                } catch (IOException | NullPointerException e) {
                    return null;
                }
            });
            if (stored != null && Long.bitCount(stored ^ hash) <= MAX_DISTANCE) {
                distances.put(record, Long.bitCount(stored ^ hash));
            }
        }
        List<JsonObject> alike = new ArrayList<>(distances.keySet());
        alike.sort(Comparator.comparingInt(distances::get));
        int max = Lists.maxCount(store, Lists.rank(r.user()));
        JsonArray data = new JsonArray();
        for (int i = 0; i < alike.size(); i++) {
            JsonObject row = alike.get(i).deepCopy();
            row.addProperty("infoAccessAllow", max < 0 || i < max);
            data.add(row);
        }
        JsonObject out = payload("data", data);
        out.add("keyWords", new JsonArray());
        out.addProperty("bottomMsg", "按相似程度排列，共 " + alike.size() + " 条");
        return out;
    }

    /** The average hash: the picture in 8 x 8 grey cells, a bit set for each cell lighter than their mean. */
    private static long hash(BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        double[] cells = new double[64];
        double mean = 0;
        for (int cy = 0; cy < 8; cy++) {
            for (int cx = 0; cx < 8; cx++) {
                double sum = 0;
                int count = 0;
                for (int y = cy * h / 8; y < Math.max(cy * h / 8 + 1, (cy + 1) * h / 8); y++) {
                    for (int x = cx * w / 8; x < Math.max(cx * w / 8 + 1, (cx + 1) * w / 8); x++) {
                        int rgb = image.getRGB(Math.min(x, w - 1), Math.min(y, h - 1));
                        sum += (((rgb >> 16) & 0xff) * 299 + ((rgb >> 8) & 0xff) * 587 + (rgb & 0xff) * 114) / 1000.0;
                        count++;
                    }
                }
                cells[cy * 8 + cx] = sum / count;
                mean += cells[cy * 8 + cx] / 64;
            }
        }
        long bits = 0;
        for (int i = 0; i < 64; i++) {
            if (cells[i] > mean) bits |= 1L << i;
        }
        return bits;
    }
}
