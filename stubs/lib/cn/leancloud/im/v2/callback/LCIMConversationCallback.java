// Stand-in for cn.leancloud.im.v2.callback.LCIMConversationCallback (LeanCloud IM; the realtime service cannot be had here): result of a conversation operation, on the main thread.
package cn.leancloud.im.v2.callback;

import cn.leancloud.im.v2.LCIMException;

public abstract class LCIMConversationCallback {
    public abstract void done(LCIMException e);
}
