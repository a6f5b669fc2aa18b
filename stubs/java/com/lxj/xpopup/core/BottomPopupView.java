// Stand-in for the XPopup fork (com.lxj.xpopup.core.BottomPopupView): content at the bottom of the
// window, built in the constructor through getImplLayoutView(SmartDragLayout).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.widget.SmartDragLayout;

public class BottomPopupView extends BasePopupView {

    protected SmartDragLayout smartDragLayout;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        smartDragLayout = new SmartDragLayout(context);
        setUpContainer(smartDragLayout, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        addImplView(getImplLayoutView(smartDragLayout));
    }

    /** The popup's view; by default getImplLayoutId inflated into the container. */
    protected View getImplLayoutView(SmartDragLayout container) {
        return inflateImplLayout(container);
    }
}
