// Stand-in for cn.leancloud.im.v2.LCIMConversation (LeanCloud IM; the realtime service cannot be had here): conversations live in this process (one shared record per id, seen through
// each client); sent messages are kept in order and handed to the registered LCIMMessageHandler of every other open member's client.
// Name and attributes are shared at once; updateInfoInBackground only confirms. Callbacks and handlers run on the main thread.
package cn.leancloud.im.v2;

import android.os.Handler;
import android.os.Looper;

import cn.leancloud.LCException;
import cn.leancloud.im.v2.callback.LCIMConversationCallback;
import cn.leancloud.im.v2.callback.LCIMMessagesQueryCallback;
import cn.leancloud.im.v2.callback.LCIMOperationFailure;
import cn.leancloud.im.v2.callback.LCIMOperationPartiallySucceededCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class LCIMConversation {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Every conversation by id; also the lock for all conversation data. */
    static final Map<String, Data> ALL = new LinkedHashMap<>();
    private static long lastTimestamp;

    static final class Data {
        final String id;
        String name;
        Map<String, Object> attributes;
        final List<String> members = new ArrayList<>();
        final List<LCIMMessage> messages = new ArrayList<>();
        boolean isTransient;
        long updatedAt = System.currentTimeMillis();

        Data(String id) {
            this.id = id;
        }
    }

    private interface Delivery {
        void deliver(LCIMClient client, LCIMConversation conversation);
    }

    private final LCIMClient client;
    final Data data;

    LCIMConversation(LCIMClient client, Data data) {
        this.client = client;
        this.data = data;
    }

    static Data data(String id) {
        synchronized (ALL) {
            Data d = ALL.get(id);
            if (d == null) {
                d = new Data(id);
                ALL.put(id, d);
            }
            return d;
        }
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }

    public String getConversationId() {
        return data.id;
    }

    public String getName() {
        synchronized (ALL) {
            return data.name;
        }
    }

    /**
     * The new name is visible to every client at once in this stub. In LeanCloud IM, setName only
     * changes the local copy until updateInfoInBackground saves it to the server.
     */
    public void setName(String name) {
        synchronized (ALL) {
            data.name = name;
        }
    }

    /** null while no attributes were set. */
    public Map<String, Object> getAttributes() {
        synchronized (ALL) {
            return data.attributes;
        }
    }

    public void setAttributes(Map<String, Object> attributes) {
        synchronized (ALL) {
            data.attributes = attributes != null ? new HashMap<>(attributes) : null;
        }
    }

    public LCIMMessage getLastMessage() {
        synchronized (ALL) {
            return data.messages.isEmpty() ? null : data.messages.get(data.messages.size() - 1);
        }
    }

    /**
     * Sends nothing and never fails here. In LeanCloud IM, this call saves pending name and
     * attribute changes to the server and may report an error.
     */
    public void updateInfoInBackground(LCIMConversationCallback callback) {
        synchronized (ALL) {
            data.updatedAt = System.currentTimeMillis();
        }
        done(callback, null);
    }

    public void join(LCIMConversationCallback callback) {
        final List<String> joined = addAll(Collections.singletonList(client.getClientId()));
        done(callback, null);
        if (!joined.isEmpty()) {
            notifyJoined(joined);
        }
    }

    public void quit(LCIMConversationCallback callback) {
        final String me = client.getClientId();
        boolean removed;
        synchronized (ALL) {
            removed = data.members.remove(me);
        }
        done(callback, null);
        if (removed) {
            final LCIMConversationEventHandler h = LCIMMessageManager.conversationEventHandler;
            if (h != null) {
                toOthers((c, conv) -> h.onMemberLeft(c, conv, Collections.singletonList(me), me));
            }
        }
    }

    public void addMembers(List<String> memberIds, final LCIMOperationPartiallySucceededCallback callback) {
        final List<String> ids = new ArrayList<>(memberIds);
        List<String> added = addAll(ids);
        if (callback != null) {
            MAIN.post(() -> callback.done(null, ids, new ArrayList<LCIMOperationFailure>()));
        }
        if (!added.isEmpty()) {
            notifyJoined(added);
            notifyInvited(added);
        }
    }

    /** Stores the message (from, timestamp, id set here) and delivers it to the other open members. */
    public void sendMessage(final LCIMMessage message, LCIMConversationCallback callback) {
        if (message == null) {
            done(callback, new LCIMException(LCException.OTHER_CAUSE, "message is null"));
            return;
        }
        synchronized (ALL) {
            message.conversationId = data.id;
            message.from = client.getClientId();
            message.timestamp = lastTimestamp = Math.max(System.currentTimeMillis(), lastTimestamp + 1);
            message.messageId = newId();
            data.messages.add(message);
            data.updatedAt = message.timestamp;
        }
        done(callback, null);
        final LCIMMessageHandler h = LCIMMessageManager.messageHandler;
        if (h != null) {
            toOthers((c, conv) -> h.onMessage(message, conv, c));
        }
    }

    /** The latest 20 messages, oldest first. */
    public void queryMessages(LCIMMessagesQueryCallback callback) {
        queryMessages(20, callback);
    }

    /** The latest limit messages, oldest first. */
    public void queryMessages(int limit, LCIMMessagesQueryCallback callback) {
        int end;
        synchronized (ALL) {
            end = data.messages.size();
        }
        page(end, limit, callback);
    }

    /** Up to limit messages sent before the given one (by id, else by timestamp), oldest first. */
    public void queryMessages(String msgId, long timestamp, int limit, LCIMMessagesQueryCallback callback) {
        int end = 0;
        synchronized (ALL) {
            for (LCIMMessage m : data.messages) {
                if (m.messageId.equals(msgId) || m.timestamp >= timestamp) {
                    break;
                }
                end++;
            }
        }
        page(end, limit, callback);
    }

    private void page(int end, int limit, final LCIMMessagesQueryCallback callback) {
        final List<LCIMMessage> page;
        synchronized (ALL) {
            page = new ArrayList<>(data.messages.subList(Math.max(0, end - Math.max(0, limit)), end));
        }
        if (callback != null) {
            MAIN.post(() -> callback.done(page, null));
        }
    }

    private List<String> addAll(List<String> ids) {
        List<String> added = new ArrayList<>();
        synchronized (ALL) {
            for (String id : ids) {
                if (id != null && !data.members.contains(id)) {
                    data.members.add(id);
                    added.add(id);
                }
            }
        }
        return added;
    }

    private void notifyJoined(final List<String> joined) {
        final LCIMConversationEventHandler h = LCIMMessageManager.conversationEventHandler;
        if (h != null) {
            toOthers((c, conv) -> h.onMemberJoined(c, conv, joined, client.getClientId()));
        }
    }

    void notifyInvited(final List<String> invited) {
        final LCIMConversationEventHandler h = LCIMMessageManager.conversationEventHandler;
        if (h != null) {
            toOthers((c, conv) -> {
                if (invited.contains(c.getClientId())) {
                    h.onInvited(c, conv, client.getClientId());
                }
            });
        }
    }

    /** Runs the delivery on the main thread for each open client of a member other than this conversation's client. */
    private void toOthers(final Delivery delivery) {
        List<String> members;
        synchronized (ALL) {
            members = new ArrayList<>(data.members);
        }
        for (String id : members) {
            final LCIMClient other = id.equals(client.getClientId()) ? null : LCIMClient.openClient(id);
            if (other != null) {
                MAIN.post(() -> delivery.deliver(other, new LCIMConversation(other, data)));
            }
        }
    }

    private static void done(final LCIMConversationCallback callback, final LCIMException e) {
        if (callback != null) {
            MAIN.post(() -> callback.done(e));
        }
    }
}
