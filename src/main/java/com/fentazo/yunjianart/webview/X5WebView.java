/*
 * Sets up an X5 SDK web view so both the code-built and the layout-inflated instance get the same
 * settings before any page loads. It turns on script and DOM storage, fits wide pages to the view,
 * allows network images and keeps link navigation inside the view.
 */
package com.fentazo.yunjianart.webview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 文章、广告、帮助页用的 X5 网页视图：开启 JavaScript 与 DOM 存储，按屏宽缩放页面，
 * 允许 https 页面加载 http 图片；默认在本视图内打开链接（页面可再设自己的 WebViewClient）。
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
        initWebViewSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebViewSettings();
    }

    private void initWebViewSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode lets a page laid out for a wider width zoom
        // out to fit the view's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBlockNetworkImage(false);
        // 2 = MIXED_CONTENT_COMPATIBILITY_MODE
        settings.setMixedContentMode(2);
        // Loading the URL here and returning true keeps navigation in this view instead of handing
        // the link elsewhere; a page that calls setWebViewClient later replaces this client.
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }
}
