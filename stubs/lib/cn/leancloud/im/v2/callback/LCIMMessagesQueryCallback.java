// Stand-in for cn.leancloud.im.v2.callback.LCIMMessagesQueryCallback (LeanCloud IM; the realtime service cannot be had here): a page of messages, oldest first.
package cn.leancloud.im.v2.callback;

import cn.leancloud.im.v2.LCIMException;
import cn.leancloud.im.v2.LCIMMessage;

import java.util.List;

public abstract class LCIMMessagesQueryCallback {
    public abstract void done(List<LCIMMessage> messages, LCIMException e);
}
