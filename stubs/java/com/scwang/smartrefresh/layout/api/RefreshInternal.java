// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): what a header or footer view
// is told by the layout.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {
    View getView();

    /** Called when refreshing/loading ends; returns how many ms the finished state stays shown. */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
