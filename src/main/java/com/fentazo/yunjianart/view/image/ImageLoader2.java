/*
 * Adapts Glide to XPopup's image-loader callbacks. loadImage shows an image in the viewer at its
 * full decoded size, and getImageFile fetches the same source as a file through Glide's download
 * path so it can be saved. Both pass the uri object straight to Glide's load.
 */
package com.fentazo.yunjianart.view.image;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

/**
 * XPopup 大图查看器的图片加载：用 Glide 按原图尺寸加载，保存时取 Glide 缓存里的原图文件。
 */
public class ImageLoader2 implements XPopupImageLoader {

    @Override
    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
        // SIZE_ORIGINAL stops Glide from downscaling to the ImageView's bounds, so zooming in the
        // viewer shows the full resolution.
        Glide.with(imageView).load(uri).override(Target.SIZE_ORIGINAL).into(imageView);
    }

    /** 阻塞下载，须在子线程调用；失败返回 null */
    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        try {
            // get() waits on the request's future; every exception type, including interruption
            // and failed requests, ends in the catch below.
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
