/*
 * A callback that LeftDrawer calls when the user switches its sort toggle to distance or to rate.
 */
package com.mivero.ui.view;

public interface FilterListener {
    void onFilterDistance();
    void onFilterRate();
}
