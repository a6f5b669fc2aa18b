// Stand-in for the XPopup fork (com.lxj.xpopup.core.AttachPopupView): content placed just below
// the builder's atView (above it when there is no room below), moved by offsetY and optionally
// centred on it; without atView it sits offsetY from the top.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {

    protected FrameLayout attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        setUpContainer(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addImplView(inflateImplLayout(attachPopupContainer));
    }

    @Override
    protected void doAttach() {
        View parent = (View) getParent();
        int screenW = parent.getWidth() > 0 ? parent.getWidth() : getResources().getDisplayMetrics().widthPixels;
        int screenH = parent.getHeight() > 0 ? parent.getHeight() : getResources().getDisplayMetrics().heightPixels;
        int[] at = new int[2];
        int atW = 0;
        int atH = 0;
        View atView = popupInfo.atView;
        // Without atView the popup is placed against the window's top edge, whereas the library
        // needs atView or a watched touch point and throws an IllegalArgumentException when both
        // are missing.
        if (atView != null) {
            atView.getLocationInWindow(at);
            atW = atView.getWidth();
            atH = atView.getHeight();
        }
        mContainer.measure(MeasureSpec.makeMeasureSpec(screenW, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(screenH, MeasureSpec.AT_MOST));
        int w = mContainer.getMeasuredWidth();
        int h = mContainer.getMeasuredHeight();
        int x = popupInfo.isCenterHorizontal ? at[0] + (atW - w) / 2 : at[0];
        if (popupInfo.isCenterHorizontal && atView == null) {
            x = (screenW - w) / 2;
        }
        int y = at[1] + atH + popupInfo.offsetY;
        if (atView != null && y + h > screenH && at[1] - h - popupInfo.offsetY >= 0) {
            y = at[1] - h - popupInfo.offsetY;
        }
        LayoutParams lp = (LayoutParams) mContainer.getLayoutParams();
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.leftMargin = Math.max(0, Math.min(x, screenW - w));
        lp.topMargin = y;
        mContainer.setLayoutParams(lp);
    }
}
