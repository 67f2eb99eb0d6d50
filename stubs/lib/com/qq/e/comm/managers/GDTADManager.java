// Stand-in for com.qq.e.comm.managers.GDTADManager (Tencent GDT ad SDK, not served by the registry; no ad service here): initWith records the app id.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();
    private volatile String appId;

    private GDTADManager() {
    }

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public void initWith(Context context, String appId) {
        // Only records the id, where the SDK initialises itself here.
        this.appId = appId;
    }
}
