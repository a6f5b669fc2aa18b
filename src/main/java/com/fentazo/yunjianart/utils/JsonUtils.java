/*
 * Reads an asset file as UTF-8 text, and builds a country-code lookup from the country list asset.
 * getCountryMap depends on getJson: if the asset can't be read, the "" it gets fails JSON parsing
 * and the map comes back empty.
 */
package com.fentazo.yunjianart.utils;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 读取 assets 里的 JSON（国家/地区区号表）
 */
public class JsonUtils {

    /**
     * 把 assets 里的文件读成字符串，读不到时返回 ""
     */
    public static String getJson(Context context, String fileName) {
        // try-with-resources closes the asset stream on both the success and the failure path.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded in one go after reading, so a multi-byte character split
            // across 4096-byte chunks still decodes correctly.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 区号 -> "中文名 英文名"，来自 cnCountry2.json 的 data 数组
     * （每项有 code、name_cn、name_en），格式与选择国家后保存的 "国家" 一致
     */
    public static Map<String, Object> getCountryMap(Context context) {
        Map<String, Object> map = new HashMap<>();
        try {
            JSONArray data = new JSONObject(getJson(context, "cnCountry2.json")).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                // optString yields "" for a missing field, so an entry without name_en still maps
                // to "name_cn " with a trailing space; a repeated code overwrites the earlier
                // entry.
                map.put(item.optString("code"), item.optString("name_cn") + " " + item.optString("name_en"));
            }
        } catch (JSONException e) {
            // A malformed item stops the loop, but the entries added before it are kept.
            e.printStackTrace();
        }
        return map;
    }
}
