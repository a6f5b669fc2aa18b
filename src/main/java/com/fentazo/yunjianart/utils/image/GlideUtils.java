package com.fentazo.yunjianart.utils.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * 列表和详情里的图片加载。占位/失败图用浅灰色块。
 * 页面已经销毁时不再发起加载（Glide 对已销毁的 Activity 会抛异常）。
 */
public class GlideUtils {

    private static final int PLACEHOLDER = 0xFFE7E7E7;

    /**
     * 头像：圆形裁剪
     */
    public static void HeadGlide(Context context, String url, ImageView imageView) {
        load(context, url, imageView, options().circleCrop());
    }

    /**
     * 列表缩略图：居中裁剪铺满
     */
    public static void ItemGlide(Context context, String url, ImageView imageView) {
        load(context, url, imageView, options().centerCrop());
    }

    /**
     * 原样显示（按 ImageView 的 scaleType），model 可以是网址或图片资源 id
     */
    public static void ItemGlide2(Context context, Object model, ImageView imageView) {
        load(context, model, imageView, options());
    }

    private static RequestOptions options() {
        return new RequestOptions()
                .placeholder(new ColorDrawable(PLACEHOLDER))
                .error(new ColorDrawable(PLACEHOLDER))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    private static void load(Context context, Object model, ImageView imageView, RequestOptions options) {
        if (context == null || imageView == null) return;
        if (context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
            return;
        }
        Glide.with(context).load(model).apply(options).into(imageView);
    }
}
