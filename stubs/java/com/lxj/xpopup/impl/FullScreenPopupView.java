// Stand-in for the XPopup fork (com.lxj.xpopup.impl.FullScreenPopupView): content filling the
// window, built in the constructor through getImplLayputView (sic).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {

    protected FrameLayout fullPopupContainer;

    public FullScreenPopupView(@NonNull Context context) {
        super(context);
        fullPopupContainer = new FrameLayout(context);
        setUpContainer(fullPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addImplView(getImplLayputView(fullPopupContainer));
    }

    /** The popup's view; by default getImplLayoutId inflated into the container. */
    protected View getImplLayputView(FrameLayout container) {
        return inflateImplLayout(container);
    }
}
