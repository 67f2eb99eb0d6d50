// Stand-in for cn.leancloud.im.v2.messages.LCIMImageMessage (LeanCloud IM; the realtime service cannot be had here): an image message for a local file; the file URL is the file's own
// file:// URI (no file server), the metadata its size, format, width and height.
package cn.leancloud.im.v2.messages;

import android.graphics.BitmapFactory;

import cn.leancloud.im.v2.LCIMTypedMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class LCIMImageMessage extends LCIMTypedMessage {
    private final Map<String, Object> file;

    /**
     * Throws no IOException, unlike the LeanCloud constructor; a file that cannot be decoded gives
     * a width and height of -1.
     */
    public LCIMImageMessage(File localFile) {
        super(-2);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(localFile.getAbsolutePath(), bounds);
        Map<String, Object> meta = new HashMap<>();
        meta.put("width", bounds.outWidth);
        meta.put("height", bounds.outHeight);
        file = fileMap(localFile, meta);
    }

    public Map<String, Object> getFile() {
        return file;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getFileMetaData() {
        return (Map<String, Object>) file.get("metaData");
    }

    public String getFileUrl() {
        return (String) file.get("url");
    }

    @Override
    protected void fillContent(JSONObject json) throws JSONException {
        super.fillContent(json);
        json.put("_lcfile", new JSONObject(file));
    }
}
