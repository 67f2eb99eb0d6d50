/*
 * Event wrapper with one public field per kind of chat message. Receivers find the message kind by
 * checking which field is non-null.
 */
package com.zalrelor.motorclub.events;

import cn.leancloud.im.v2.messages.LCIMAudioMessage;
import cn.leancloud.im.v2.messages.LCIMImageMessage;
import cn.leancloud.im.v2.messages.LCIMLocationMessage;
import cn.leancloud.im.v2.messages.LCIMTextMessage;

/**
 * An incoming chat message; only the field matching the message type is set.
 */
public class MessageEvent {

    public LCIMTextMessage textMessage;
    public LCIMAudioMessage audioMessage;
    public LCIMImageMessage imageMessage;
    public LCIMLocationMessage locationMessage;
}
