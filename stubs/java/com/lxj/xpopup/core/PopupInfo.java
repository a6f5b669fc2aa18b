// Stand-in for the XPopup fork (com.lxj.xpopup): the options XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean autoOpenSoftInput = false;
    /** Fork option: false keeps the popup's edit texts from taking focus when it shows. */
    public boolean etFocusable = true;
    public boolean isCenterHorizontal = false;
    public int offsetY = 0;
    public View atView;
    public XPopupCallback xPopupCallback;
    public PopupAnimator customAnimator;
}
