// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): the refresh layout as seen by
// callbacks and the default header/footer creators.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout setReboundDuration(int duration);

    RefreshLayout setDisableContentWhenRefresh(boolean disable);

    RefreshLayout setDisableContentWhenLoading(boolean disable);

    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    RefreshLayout setEnableScrollContentWhenRefreshed(boolean enabled);
}
