package com.fentazo.yunjianart.utils.pictureUtil;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

/**
 * 图片选择器查找网络图片在 Glide 磁盘缓存里的本地文件，加速二次访问。
 * 只查缓存不下载；没有缓存、或在主线程上调用（Glide 不允许阻塞主线程）时返回 null。
 */
public class GlideCacheEngine implements CacheResourcesEngine {

    private static final GlideCacheEngine INSTANCE = new GlideCacheEngine();

    private GlideCacheEngine() {
    }

    public static GlideCacheEngine createCacheEngine() {
        return INSTANCE;
    }

    @Override
    public String onCachePath(Context context, String url) {
        try {
            File file = Glide.with(context).downloadOnly().load(url)
                    .apply(new RequestOptions().onlyRetrieveFromCache(true))
                    .submit().get();
            return file == null ? null : file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
