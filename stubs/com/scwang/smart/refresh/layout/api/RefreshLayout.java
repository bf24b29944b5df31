// Replacement for SmartRefreshLayout (its published builds need the old support library): the
// refresh layout that a refresh listener is told about.
package com.scwang.smart.refresh.layout.api;

/**
 * Declares only two of the library's methods.
 */
public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout setEnableRefresh(boolean enabled);
}
