// Stand-in for cn.leancloud.im.v2.callback.LCIMConversationCreatedCallback (LeanCloud IM; the realtime service cannot be had here): the created (or, when unique, the existing) conversation.
package cn.leancloud.im.v2.callback;

import cn.leancloud.im.v2.LCIMConversation;
import cn.leancloud.im.v2.LCIMException;

public abstract class LCIMConversationCreatedCallback {
    public abstract void done(LCIMConversation conversation, LCIMException e);
}
