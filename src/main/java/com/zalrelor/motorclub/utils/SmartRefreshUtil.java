/*
 * Gives a SmartRefreshLayout shared drag, rebound and header/footer settings, then ends any
 * refresh after 2000 ms.
 */
package com.zalrelor.motorclub.utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmartRefreshUtil {
    public static void init(SmartRefreshLayout smartRefreshLayout) {
        // Drag moves at half speed, with stretch up to twice the header or footer height.
        smartRefreshLayout.setDragRate(0.5f);
        smartRefreshLayout.setReboundDuration(300);
        smartRefreshLayout.setHeaderHeight(60);
        smartRefreshLayout.setFooterHeight(60);
        smartRefreshLayout.setHeaderMaxDragRate(2.0f);
        smartRefreshLayout.setFooterMaxDragRate(2.0f);
        smartRefreshLayout.setHeaderTriggerRate(1f);

        smartRefreshLayout.finishRefresh(2000);
    }
}
