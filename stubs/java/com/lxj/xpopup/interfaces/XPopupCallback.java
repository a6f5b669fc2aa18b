// Stand-in for the XPopup fork (com.lxj.xpopup): told when a popup shows and when it goes away.
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
    void onShow();

    void onDismiss();
}
