/*
 * Lifecycle contract for a login authorization page and its SDK resources.
 */
package com.fentazo.yunjianart.utils.config;

public interface AuthPageConfig {

    //配置授权登录页面
    void configAuthPage();

    //释放SDK资源
    void release();

    //界面恢复
    void onResume();


}
