/*
 * Builds TimoMenu item parameters for the share row by pairing IMAGES and TITLES index by index,
 * so both arrays must keep the same length and order.
 */
package com.fentazo.yunjianart.utils;

import android.graphics.Rect;

import com.fentazo.yunjianart.R;

import java.util.ArrayList;
import java.util.List;

import me.samlss.timomenu.TimoItemViewParameter;

/**
 * 分享菜单（TimoMenu）的一行：微信、朋友圈、微博、QQ、更多。
 * 顺序与 ShareDate 里按列号分派的平台一致，不能改。
 */
public class MenuHelper {

    private static final int[] IMAGES = {R.drawable.icon_share_wechat, R.drawable.icon_share_moments,
            R.drawable.icon_share_weibo, R.drawable.icon_share_qq, R.drawable.icon_share_more};
    private static final int[] TITLES = {R.string.share_wechat, R.string.share_moments,
            R.string.share_weibo, R.string.share_qq, R.string.share_more};

    /**
     * @param itemWidth 每项宽度（px）
     */
    public static List<TimoItemViewParameter> getTopList(int itemWidth) {
        List<TimoItemViewParameter> list = new ArrayList<>();
        // The loop length comes from IMAGES, so TITLES needs at least as many entries.
        for (int i = 0; i < IMAGES.length; i++) {
            // The image gets a fifth of the width as padding on each side (itemWidth 200 gives 40
            // px left and right, 10 px top and bottom), and the text gets 5 px above it.
            list.add(new TimoItemViewParameter.Builder()
                    .setWidth(itemWidth)
                    .setNormalImageRes(IMAGES[i])
                    .setNormalTextRes(TITLES[i])
                    .setNormalTextColorRes(R.color.c_666666)
                    .setImagePadding(new Rect(itemWidth / 5, 10, itemWidth / 5, 10))
                    .setTextPadding(new Rect(0, 5, 0, 0))
                    .build());
        }
        return list;
    }
}
