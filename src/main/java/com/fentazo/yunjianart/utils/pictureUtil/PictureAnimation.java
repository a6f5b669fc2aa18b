package com.fentazo.yunjianart.utils.pictureUtil;

import com.fentazo.yunjianart.R;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

/**
 * 图片选择页的进出动画：和应用其他页面一样淡入淡出
 */
public class PictureAnimation {

    public static PictureWindowAnimationStyle initPictureAnim() {
        return new PictureWindowAnimationStyle(R.anim.enter_alph, R.anim.next_alph);
    }
}
