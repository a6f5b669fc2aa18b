// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): a pull-up footer view.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
}
