// Stand-in for cn.leancloud.im.v2.messages.LCIMAudioMessage (LeanCloud IM; the realtime service cannot be had here): a voice message for a local file; the file URL is its file:// URI
// (no file server) and the duration, in seconds, is read with MediaMetadataRetriever (0 when it cannot be read).
package cn.leancloud.im.v2.messages;

import android.media.MediaMetadataRetriever;

import cn.leancloud.im.v2.LCIMTypedMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class LCIMAudioMessage extends LCIMTypedMessage {
    private final Map<String, Object> file;
    private final double duration;

    /**
     * Declares no IOException, unlike the LeanCloud constructor; a path that cannot be read gives
     * a duration of 0 and a size of 0 instead.
     */
    public LCIMAudioMessage(String localPath) {
        super(-3);
        double seconds = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(localPath);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            seconds = ms != null ? Long.parseLong(ms) / 1000.0 : 0;
        } catch (RuntimeException e) {
            seconds = 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
        duration = seconds;
        Map<String, Object> meta = new HashMap<>();
        meta.put("duration", duration);
        file = fileMap(new File(localPath), meta);
    }

    public double getDuration() {
        return duration;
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
