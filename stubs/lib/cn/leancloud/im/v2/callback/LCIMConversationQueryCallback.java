// Stand-in for cn.leancloud.im.v2.callback.LCIMConversationQueryCallback (LeanCloud IM; the realtime service cannot be had here): the conversations a query found.
package cn.leancloud.im.v2.callback;

import cn.leancloud.im.v2.LCIMConversation;
import cn.leancloud.im.v2.LCIMException;

import java.util.List;

public abstract class LCIMConversationQueryCallback {
    public abstract void done(List<LCIMConversation> conversations, LCIMException e);
}
