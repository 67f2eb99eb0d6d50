// Stand-in for cn.leancloud.push.PushService (LeanCloud push; the push service cannot be had here): records the channels subscribed to and the Activity each opens.
package cn.leancloud.push;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PushService {
    private static final Map<String, Class<? extends Activity>> SUBSCRIPTIONS = new ConcurrentHashMap<>();

    private PushService() {
    }

    public static void subscribe(Context context, String channel, Class<? extends Activity> cls) {
        // The context is unused and the channel lives only in this in-memory map, so no
        // notification ever opens cls here, unlike the LeanCloud SDK, where pushes on the channel
        // open it.
        SUBSCRIPTIONS.put(channel, cls);
    }

    public static void unsubscribe(Context context, String channel) {
        SUBSCRIPTIONS.remove(channel);
    }
}
