// Stand-in for cn.leancloud.im.v2.LCIMMessageHandler (LeanCloud IM; the realtime service cannot be had here): gets, on the main thread, each message sent to a conversation by another member.
package cn.leancloud.im.v2;

public class LCIMMessageHandler {
    public void onMessage(LCIMMessage message, LCIMConversation conversation, LCIMClient client) {
    }
}
