// Stand-in for cn.leancloud.im.v2.LCIMMessage (LeanCloud IM; the realtime service cannot be had here): a message; LCIMConversation.sendMessage sets its sender, time and id.
// getContent() is the message's JSON (text messages keep their text under "_lctext").
package cn.leancloud.im.v2;

import org.json.JSONException;
import org.json.JSONObject;

public class LCIMMessage {
    String conversationId;
    String from;
    String messageId;
    long timestamp;

    public String getContent() {
        JSONObject json = new JSONObject();
        try {
            fillContent(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    /** Subclasses put their fields into the content JSON. */
    protected void fillContent(JSONObject json) throws JSONException {
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getFrom() {
        return from;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getMessageId() {
        return messageId;
    }
}
