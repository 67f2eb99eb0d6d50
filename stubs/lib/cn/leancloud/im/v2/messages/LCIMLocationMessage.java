// Stand-in for cn.leancloud.im.v2.messages.LCIMLocationMessage (LeanCloud IM; the realtime service cannot be had here): a location message over the served cn.leancloud.types.LCGeoPoint.
package cn.leancloud.im.v2.messages;

import cn.leancloud.im.v2.LCIMTypedMessage;
import cn.leancloud.types.LCGeoPoint;

import org.json.JSONException;
import org.json.JSONObject;

public class LCIMLocationMessage extends LCIMTypedMessage {
    private LCGeoPoint location;

    public LCIMLocationMessage() {
        super(-5);
    }

    public LCGeoPoint getLocation() {
        return location;
    }

    public void setLocation(LCGeoPoint location) {
        this.location = location;
    }

    @Override
    protected void fillContent(JSONObject json) throws JSONException {
        super.fillContent(json);
        if (location != null) {
            json.put("_lcloc", new JSONObject().put("latitude", location.getLatitude()).put("longitude", location.getLongitude()));
        }
    }
}
