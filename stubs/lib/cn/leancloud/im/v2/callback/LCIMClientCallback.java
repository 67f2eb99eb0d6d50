// Stand-in for cn.leancloud.im.v2.callback.LCIMClientCallback (LeanCloud IM; the realtime service cannot be had here): result of LCIMClient.open, on the main thread.
package cn.leancloud.im.v2.callback;

import cn.leancloud.im.v2.LCIMClient;
import cn.leancloud.im.v2.LCIMException;

public abstract class LCIMClientCallback {
    public abstract void done(LCIMClient client, LCIMException e);
}
