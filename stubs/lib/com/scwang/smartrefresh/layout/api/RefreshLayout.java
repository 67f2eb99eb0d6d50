// Stand-in for com.scwang.smartrefresh.layout.api.RefreshLayout (SmartRefreshLayout 1.x, not served by the registry; 2.x renamed its packages): what the listeners get back.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /**
     * These return nothing here, while the library's return the layout for chaining.
     */
    void finishRefresh();

    void finishLoadMore();
}
