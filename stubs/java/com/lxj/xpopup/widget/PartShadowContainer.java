// Stand-in for the XPopup fork (com.lxj.xpopup): the container of a part-shadow popup (content at
// its top, shadow below).
package com.lxj.xpopup.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class PartShadowContainer extends FrameLayout {
    public PartShadowContainer(Context context) {
        super(context);
    }
}
