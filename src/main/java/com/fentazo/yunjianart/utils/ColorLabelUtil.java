/*
 * Keeps a row of color-dot ImageViews in single-choice state. isCheck handles a tap and returns
 * the resulting tag, and setChecked restores the state from a saved tag. Both send every dot
 * through mark, so the selected flag and the scale always change together.
 */
package com.fentazo.yunjianart.utils;

import android.widget.ImageView;

import java.util.List;

/**
 * 札记夹颜色标签：七个颜色圆点单选。标签 "1".."7" 对应列表里第 0..6 个圆点，"0" 表示没有颜色。
 * 选中的圆点 selected 为 true（圆点图片可按 state_selected 显示勾），并放大一些以便看出。
 */
public class ColorLabelUtil {

    /**
     * 点了一个圆点：它原来没选中就选中它、取消其他的，返回它的标签；
     * 原来已选中就取消，返回 "0"。
     */
    public static String isCheck(ImageView clicked, List<ImageView> imageViews) {
        // The clicked dot's old state decides the result; when it is being switched off, no dot
        // matches and the tag stays "0".
        boolean select = !clicked.isSelected();
        String tag = "0";
        for (int i = 0; i < imageViews.size(); i++) {
            ImageView view = imageViews.get(i);
            boolean on = select && view == clicked;
            mark(view, on);
            // The tag is the 1-based position, e.g. the third dot (index 2) yields "3".
            if (on) tag = String.valueOf(i + 1);
        }
        return tag;
    }

    /**
     * 按标签显示选中的圆点，"0"、空或不认识的标签全部不选
     */
    public static void setChecked(String colorTag, List<ImageView> imageViews) {
        int index = -1;
        try {
            // "3" gives index 2 and "0" gives -1; null or non-numeric text throws
            // NumberFormatException and keeps -1, so no dot matches.
            index = Integer.parseInt(colorTag) - 1;
        } catch (NumberFormatException ignored) {
        }
        for (int i = 0; i < imageViews.size(); i++) {
            mark(imageViews.get(i), i == index);
        }
    }

    private static void mark(ImageView view, boolean on) {
        view.setSelected(on);
        // Unselected dots are set back to scale 1, which undoes any earlier enlargement.
        view.setScaleX(on ? 1.25f : 1f);
        view.setScaleY(on ? 1.25f : 1f);
    }
}
