/*
 * Runs once per process at start-up to set up shared state before any screen needs it: a static
 * application context, the ad manager (which also receives every activity's lifecycle callbacks),
 * the LeanCloud client with its default message and conversation handlers, and the stored push id.
 * The push id is read from the current installation only after LeanCloud.initialize has run.
 */
package com.zalrelor.motorclub;

import android.content.Context;

import com.zalrelor.motorclub.beans.ad.ADManager;
import com.zalrelor.motorclub.components.CustomConversationEventHandler;
import com.zalrelor.motorclub.components.CustomMessageHandler;
import com.zalrelor.motorclub.utils.ContextUtil;
import com.zalrelor.motorclub.utils.StoreUtil;

import cn.leancloud.LCInstallation;
import cn.leancloud.core.LeanCloud;
import cn.leancloud.im.v2.LCIMMessageManager;

public class Application extends android.app.Application {
    /**
     * Null until onCreate runs; taken from getApplicationContext, so it outlives any single
     * activity.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        ContextUtil.getInstance().init(this);

        ADManager.getInstance().init(this);
        registerActivityLifecycleCallbacks(ADManager.getInstance());

        LeanCloud.initialize("YOUR_APP_ID", "YOUR_APP_KEY", "http://api.bikeclub.example");
        LCIMMessageManager.registerDefaultMessageHandler(new CustomMessageHandler());
        LCIMMessageManager.setConversationEventHandler(new CustomConversationEventHandler());
        StoreUtil.getInstance().savePushId(LCInstallation.getCurrentInstallation().getInstallationId());
    }
}
