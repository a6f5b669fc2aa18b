/*
 * Holds three static strings that are not final, so they can be reassigned.
 */
package com.fentazo.yunjianart.utils.config;

/**
 * 普遍的 没有归属性的
 *
 */
public class NormalConfig {

    public static String log1 = "睚眦";
    public static String log2 = "饕餮";
    public static String log3 = "貔貅";

}
