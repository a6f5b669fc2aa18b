/*
 * Fades the popup's target view in and out, animating alpha over the shared animationDuration.
 */
package com.fentazo.yunjianart.view.Popup;

import com.lxj.xpopup.animator.PopupAnimator;

/**
 * 弹窗的淡入淡出动画：显示时透明度 0 到 1，消失时 1 到 0。
 */
public class AlpaAnim extends PopupAnimator {

    @Override
    public void initAnimator() {
        // Starts hidden so that animateShow fades in from fully transparent.
        targetView.setAlpha(0f);
    }

    @Override
    public void animateShow() {
        targetView.animate().alpha(1f).setDuration(animationDuration).start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().alpha(0f).setDuration(animationDuration).start();
    }
}
