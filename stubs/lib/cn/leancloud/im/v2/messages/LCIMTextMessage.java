// Stand-in for cn.leancloud.im.v2.messages.LCIMTextMessage (LeanCloud IM; the realtime service cannot be had here): a text message.
package cn.leancloud.im.v2.messages;

import cn.leancloud.im.v2.LCIMTypedMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class LCIMTextMessage extends LCIMTypedMessage {
    private String text;

    public LCIMTextMessage() {
        super(-1);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    protected void fillContent(JSONObject json) throws JSONException {
        super.fillContent(json);
        json.put("_lctext", text);
    }
}
