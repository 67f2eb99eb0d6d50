// Stand-in for cn.leancloud.im.v2.LCIMConversationEventHandler (LeanCloud IM; the realtime service cannot be had here): membership changes, told on the main thread to the other open members' clients.
package cn.leancloud.im.v2;

import java.util.List;

public abstract class LCIMConversationEventHandler {
    public abstract void onMemberJoined(LCIMClient client, LCIMConversation conversation, List<String> members, String invitedBy);

    public abstract void onMemberLeft(LCIMClient client, LCIMConversation conversation, List<String> members, String kickedBy);

    public abstract void onInvited(LCIMClient client, LCIMConversation conversation, String operator);

    public abstract void onKicked(LCIMClient client, LCIMConversation conversation, String operator);
}
