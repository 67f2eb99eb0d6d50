/*
 * Handles LeanCloud IM conversation membership events. Only a member join does anything: it logs
 * the joined member ids as JSON under the "test" tag.
 */
package com.zalrelor.motorclub.components;

import cn.leancloud.im.v2.LCIMClient;
import cn.leancloud.im.v2.LCIMConversation;
import cn.leancloud.im.v2.LCIMConversationEventHandler;
import cn.leancloud.json.JSON;

import com.zalrelor.motorclub.utils.LogUtils;

import java.util.List;

public class CustomConversationEventHandler extends LCIMConversationEventHandler {
    @Override
    public void onMemberJoined(LCIMClient client, LCIMConversation conversation, List<String> members, String invitedBy) {
        LogUtils.i("test", JSON.toJSONString(members));
    }

    /**
     * These empty overrides do not call super, so leave, invite and kick events are dropped here.
     */
    @Override
    public void onMemberLeft(LCIMClient client, LCIMConversation conversation, List<String> members, String kickedBy) {

    }

    @Override
    public void onInvited(LCIMClient client, LCIMConversation conversation, String operator) {

    }

    @Override
    public void onKicked(LCIMClient client, LCIMConversation conversation, String operator) {

    }
}
