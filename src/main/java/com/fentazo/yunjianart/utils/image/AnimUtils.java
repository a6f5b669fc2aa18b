package com.fentazo.yunjianart.utils.image;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * 点赞/收藏的弹跳，和阅读页翻页、淡入淡出动画
 */
public class AnimUtils {

    private static final long DURATION = 500;

    /**
     * 放大再缩回（点赞、收藏图标）
     */
    public static Animation setBigSmallAnim(Context context) {
        ScaleAnimation scale = new ScaleAnimation(1f, 1.4f, 1f, 1.4f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(150);
        scale.setRepeatCount(1);
        scale.setRepeatMode(Animation.REVERSE);
        return scale;
    }

    /**
     * 新页面出现：从略小放大到原大，同时淡入
     */
    public static AnimationSet setAnims(Context context) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new ScaleAnimation(0.9f, 1f, 0.9f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        set.addAnimation(new AlphaAnimation(0f, 1f));
        set.setDuration(DURATION);
        return set;
    }

    /**
     * 淡入
     */
    public static AlphaAnimation showAlpha() {
        return showAlpha(DURATION);
    }

    public static AlphaAnimation showAlpha(long duration) {
        return alpha(0f, 1f, duration);
    }

    /**
     * 淡出
     */
    public static AlphaAnimation headAlpha() {
        return headAlpha(DURATION);
    }

    public static AlphaAnimation headAlpha(long duration) {
        return alpha(1f, 0f, duration);
    }

    /**
     * 翻到下一页：旧页向左滑出并淡出
     */
    public static AnimationSet rightAnimSet(Context context) {
        return slideOut(-1f);
    }

    /**
     * 翻到上一页：旧页向右滑出并淡出
     */
    public static AnimationSet liftAnimSet(Context context) {
        return slideOut(1f);
    }

    private static AnimationSet slideOut(float toXDelta) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, toXDelta,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setDuration(DURATION);
        return set;
    }

    private static AlphaAnimation alpha(float from, float to, long duration) {
        AlphaAnimation alpha = new AlphaAnimation(from, to);
        alpha.setDuration(duration);
        return alpha;
    }
}
