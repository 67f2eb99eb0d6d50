/*
 * Turns each incoming LeanCloud IM message into EventBus sticky events. A text, audio, image or
 * location message goes into the matching field of a new MessageEvent, and the other fields stay
 * unset. Any other message type produces no MessageEvent. A RefreshMessageEvent is posted
 * afterwards in every case.
 */
package com.zalrelor.motorclub.components;

import cn.leancloud.im.v2.LCIMClient;
import cn.leancloud.im.v2.LCIMConversation;
import cn.leancloud.im.v2.LCIMMessage;
import cn.leancloud.im.v2.LCIMMessageHandler;
import cn.leancloud.im.v2.messages.LCIMAudioMessage;
import cn.leancloud.im.v2.messages.LCIMImageMessage;
import cn.leancloud.im.v2.messages.LCIMLocationMessage;
import cn.leancloud.im.v2.messages.LCIMTextMessage;

import com.zalrelor.motorclub.events.MessageEvent;
import com.zalrelor.motorclub.events.RefreshMessageEvent;

import org.greenrobot.eventbus.EventBus;

public class CustomMessageHandler extends LCIMMessageHandler {
    //所有消息都会触发这个回调
    @Override
    public void onMessage(LCIMMessage message, LCIMConversation conversation, LCIMClient client) {
        MessageEvent messageEvent = new MessageEvent();
        if (message instanceof LCIMTextMessage) {
            messageEvent.textMessage = (LCIMTextMessage) message;
            // EventBus keeps the latest sticky event of each type, so a subscriber that registers
            // after the message arrives still gets this one. It replaces whatever MessageEvent was
            // held before.
            EventBus.getDefault().postSticky(messageEvent);
        } else if (message instanceof LCIMAudioMessage) {
            messageEvent.audioMessage = (LCIMAudioMessage) message;
            EventBus.getDefault().postSticky(messageEvent);
        } else if (message instanceof LCIMImageMessage) {
            messageEvent.imageMessage = (LCIMImageMessage) message;
            EventBus.getDefault().postSticky(messageEvent);
        } else if (message instanceof LCIMLocationMessage) {
            messageEvent.locationMessage = (LCIMLocationMessage) message;
            EventBus.getDefault().postSticky(messageEvent);
        }
        // Sent for every message, including unrecognised types, so subscribers can refresh even
        // when no MessageEvent was posted.
        EventBus.getDefault().postSticky(new RefreshMessageEvent());
    }
}
