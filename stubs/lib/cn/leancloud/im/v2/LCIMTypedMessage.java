// Stand-in for cn.leancloud.im.v2.LCIMTypedMessage (LeanCloud IM; the realtime service cannot be had here): the common part of the text, image, audio and location messages
// (a type number and the app's attrs map, both written into getContent()).
package cn.leancloud.im.v2;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public abstract class LCIMTypedMessage extends LCIMMessage {
    private final int type;
    private Map<String, Object> attrs;

    protected LCIMTypedMessage(int type) {
        this.type = type;
    }

    public Map<String, Object> getAttrs() {
        return attrs;
    }

    public void setAttrs(Map<String, Object> attrs) {
        this.attrs = attrs;
    }

    @Override
    protected void fillContent(JSONObject json) throws JSONException {
        json.put("_lctype", type);
        if (attrs != null) {
            json.put("_lcattrs", new JSONObject(attrs));
        }
    }

    /** The "file" map of a file message: its local URL and metadata (no file server here). */
    protected static Map<String, Object> fileMap(File file, Map<String, Object> metaData) {
        metaData.put("size", file.length());
        String name = file.getName();
        metaData.put("format", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "");
        Map<String, Object> map = new HashMap<>();
        map.put("url", Uri.fromFile(file).toString());
        // objId is a fresh id from LCIMConversation.newId, not the id of a stored file object as
        // in the LeanCloud SDK, because nothing is uploaded.
        map.put("objId", LCIMConversation.newId());
        map.put("metaData", metaData);
        return map;
    }
}
