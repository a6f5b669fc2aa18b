// Stand-in for the XPopup fork (com.lxj.xpopup.impl.PartShadowPopupView): content right below the
// builder's atView, with the shadow covering only the part of the window below that view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.widget.PartShadowContainer;

public class PartShadowPopupView extends BasePopupView {

    protected PartShadowContainer attachPopupContainer;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new PartShadowContainer(context);
        setUpContainer(attachPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addImplView(getImplLayoutView(attachPopupContainer));
    }

    /** The popup's view; by default getImplLayoutId inflated into the container. */
    protected View getImplLayoutView(PartShadowContainer container) {
        return inflateImplLayout(container);
    }

    @Override
    protected void doAttach() {
        setBackgroundColor(Color.TRANSPARENT);
        mContainer.setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        int[] at = new int[2];
        if (popupInfo.atView != null) {
            popupInfo.atView.getLocationInWindow(at);
            at[1] += popupInfo.atView.getHeight();
        }
        LayoutParams lp = (LayoutParams) mContainer.getLayoutParams();
        lp.topMargin = at[1] + popupInfo.offsetY;
        mContainer.setLayoutParams(lp);
    }
}
