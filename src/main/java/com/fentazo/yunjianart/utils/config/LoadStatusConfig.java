/*
 * Load-mode codes that tell a plain first load apart from a refresh and from loading more.
 */
package com.fentazo.yunjianart.utils.config;

public class LoadStatusConfig {

    /**
     * 默认加载状态
     */
    public static final int NORMAL_LOAD = 10086;

    /**
     * 刷新加载状态
     */
    public static final int REFRESH_LOAD = 10087;


    /**
     * 更多加载状态
     */
    public static final int MORE_LOAD = 10088;


}
