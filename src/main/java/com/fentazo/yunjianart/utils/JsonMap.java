/*
 * Flattens the top level of a JSON object into a HashMap with org.json; nested objects and arrays
 * stay as JSONObject and JSONArray values.
 */
package com.fentazo.yunjianart.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JsonMap {

    /**
     * JSON 对象转成 顶层字段名 -> 值 的 Map。数字保持原样（整数不会变成 1.0），
     * JSON null 变成 null；json 为空或不是对象时返回空 Map。
     */
    public static Map<String, Object> getMap(String json) {
        Map<String, Object> map = new HashMap<>();
        if (json == null || json.isEmpty()) return map;
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = object.get(key);
                // org.json represents JSON null with the JSONObject.NULL sentinel; storing plain
                // null lets callers test with == null.
                map.put(key, value == JSONObject.NULL ? null : value);
            }
        } catch (JSONException e) {
            // A parse failure is only logged, and the map returned is empty.
            e.printStackTrace();
        }
        return map;
    }
}
