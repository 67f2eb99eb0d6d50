// Stand-in for cn.leancloud.im.v2.LCIMConversationsQuery (LeanCloud IM; the realtime service cannot be had here): finds the in-process conversations (or, for getChatRoomQuery, the
// transient ones) whose name, members ("m") or attribute ("attr.key" or "key") contains each given value; most recently active first.
package cn.leancloud.im.v2;

import cn.leancloud.LCQuery;
import cn.leancloud.im.v2.callback.LCIMConversationQueryCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LCIMConversationsQuery {
    private final LCIMClient client;
    private final boolean chatRooms;
    private final Map<String, String> contains = new LinkedHashMap<>();

    LCIMConversationsQuery(LCIMClient client, boolean chatRooms) {
        this.client = client;
        this.chatRooms = chatRooms;
    }

    public void whereContains(String key, String value) {
        contains.put(key, value);
    }

    /** Nothing is cached in-process, so every policy gives the current data. */
    public void setQueryPolicy(LCQuery.CachePolicy policy) {
    }

    public void findInBackground(final LCIMConversationQueryCallback callback) {
        final List<LCIMConversation.Data> found = new ArrayList<>();
        synchronized (LCIMConversation.ALL) {
            for (LCIMConversation.Data d : LCIMConversation.ALL.values()) {
                if (d.isTransient == chatRooms && matches(d)) {
                    found.add(d);
                }
            }
        }
        Collections.sort(found, (a, b) -> Long.compare(b.updatedAt, a.updatedAt));
        final List<LCIMConversation> result = new ArrayList<>();
        for (LCIMConversation.Data d : found) {
            result.add(new LCIMConversation(client, d));
        }
        if (callback != null) {
            LCIMConversation.MAIN.post(() -> callback.done(result, null));
        }
    }

    private boolean matches(LCIMConversation.Data d) {
        for (Map.Entry<String, String> c : contains.entrySet()) {
            String key = c.getKey();
            String value = String.valueOf(c.getValue());
            Object field;
            if ("name".equals(key)) {
                field = d.name;
            } else if ("m".equals(key) || "members".equals(key)) {
                if (!d.members.contains(value)) {
                    return false;
                }
                continue;
            } else {
                field = d.attributes == null ? null : d.attributes.get(key.startsWith("attr.") ? key.substring(5) : key);
            }
            if (field == null || !String.valueOf(field).contains(value)) {
                return false;
            }
        }
        return true;
    }
}
