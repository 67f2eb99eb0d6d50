// Stand-in for cn.leancloud.im.v2.LCIMClient (LeanCloud IM; the realtime service cannot be had here): one client per client id, kept in-process; an open client receives the messages
// and membership events of the conversations it belongs to (see LCIMConversation). Callbacks run on the main thread.
package cn.leancloud.im.v2;

import cn.leancloud.im.v2.callback.LCIMClientCallback;
import cn.leancloud.im.v2.callback.LCIMConversationCreatedCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LCIMClient {
    private static final Map<String, LCIMClient> CLIENTS = new HashMap<>();
    private final String clientId;
    private volatile boolean open;

    private LCIMClient(String clientId) {
        this.clientId = clientId;
    }

    public static LCIMClient getInstance(String clientId) {
        synchronized (CLIENTS) {
            LCIMClient client = CLIENTS.get(clientId);
            if (client == null) {
                client = new LCIMClient(clientId);
                CLIENTS.put(clientId, client);
            }
            return client;
        }
    }

    /** The client with this id if it has been opened, else null. */
    static LCIMClient openClient(String clientId) {
        synchronized (CLIENTS) {
            LCIMClient client = CLIENTS.get(clientId);
            return client != null && client.open ? client : null;
        }
    }

    /**
     * Here open only sets a flag and always reports success. In LeanCloud IM, open logs the client
     * in to the realtime server and can pass an error to the callback.
     */
    public void open(final LCIMClientCallback callback) {
        open = true;
        if (callback != null) {
            LCIMConversation.MAIN.post(() -> callback.done(this, null));
        }
    }

    public String getClientId() {
        return clientId;
    }

    /** The conversation with this id; an id not seen before starts an empty conversation. */
    public LCIMConversation getConversation(String conversationId) {
        return new LCIMConversation(this, LCIMConversation.data(conversationId));
    }

    public LCIMConversationsQuery getConversationsQuery() {
        return new LCIMConversationsQuery(this, false);
    }

    public LCIMConversationsQuery getChatRoomQuery() {
        return new LCIMConversationsQuery(this, true);
    }

    public void createConversation(List<String> members, Map<String, Object> attributes, LCIMConversationCreatedCallback callback) {
        createConversation(members, null, attributes, false, false, callback);
    }

    /** The creator is always a member; isUnique returns the existing conversation with the same members, if any. */
    public void createConversation(List<String> members, String name, Map<String, Object> attributes, boolean isTransient,
                                   boolean isUnique, final LCIMConversationCreatedCallback callback) {
        Set<String> all = new LinkedHashSet<>(members != null ? members : new ArrayList<String>());
        all.add(clientId);
        LCIMConversation.Data data = null;
        boolean created = false;
        synchronized (LCIMConversation.ALL) {
            if (isUnique && !isTransient) {
                for (LCIMConversation.Data d : LCIMConversation.ALL.values()) {
                    if (!d.isTransient && new HashSet<>(d.members).equals(all)) {
                        data = d;
                        break;
                    }
                }
            }
            if (data == null) {
                data = LCIMConversation.data(LCIMConversation.newId());
                data.name = name;
                data.attributes = attributes != null ? new HashMap<>(attributes) : null;
                data.members.addAll(all);
                data.isTransient = isTransient;
                created = true;
            }
        }
        final LCIMConversation conversation = new LCIMConversation(this, data);
        if (callback != null) {
            LCIMConversation.MAIN.post(() -> callback.done(conversation, null));
        }
        if (created) {
            conversation.notifyInvited(new ArrayList<>(all));
        }
    }
}
