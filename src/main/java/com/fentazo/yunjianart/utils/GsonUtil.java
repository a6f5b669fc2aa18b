/*
 * Serializes any object to a JSON string with one shared Gson instance.
 */
package com.fentazo.yunjianart.utils;

import com.google.gson.Gson;

public class GsonUtil {

    private static final Gson GSON = new Gson();

    /**
     * 对象转 JSON 字符串
     */
    public static String beanToString(Object bean) {
        return GSON.toJson(bean);
    }
}
