// Stand-in for the XPopup fork (com.lxj.xpopup): the container of a bottom popup's content.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class SmartDragLayout extends FrameLayout {
    public SmartDragLayout(Context context) {
        super(context);
    }
}
