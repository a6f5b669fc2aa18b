// Stand-in for the XPopup fork (com.lxj.xpopup): a custom show/dismiss animation of a popup's
// content view (targetView, set by the popup before initAnimator).
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    public View targetView;
    public int animationDuration = 300;

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
