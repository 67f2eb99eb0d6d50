// Stand-in for cn.leancloud.im.v2.LCIMMessageManager (LeanCloud IM; the realtime service cannot be had here): where the Application registers its message and conversation event handlers.
package cn.leancloud.im.v2;

public final class LCIMMessageManager {
    static volatile LCIMMessageHandler messageHandler;
    static volatile LCIMConversationEventHandler conversationEventHandler;

    private LCIMMessageManager() {
    }

    public static void registerDefaultMessageHandler(LCIMMessageHandler handler) {
        messageHandler = handler;
    }

    public static void setConversationEventHandler(LCIMConversationEventHandler handler) {
        conversationEventHandler = handler;
    }
}
