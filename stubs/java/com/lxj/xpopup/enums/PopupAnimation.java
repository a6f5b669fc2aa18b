// Stand-in for the XPopup fork (com.lxj.xpopup): the built-in popup animations.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateAlphaFromRight, TranslateAlphaFromTop
}
