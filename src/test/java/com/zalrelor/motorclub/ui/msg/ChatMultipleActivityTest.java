/*
 * Tests the group chat screen with two riders who share one LeanCloud IM conversation routed
 * through the StubServer proxy. groupOf opens the other rider's client, creates the conversation
 * and waits for its callback. The test then opens the chat as the signed-in rider from the Msg
 * tab, so the whole path from the conversation list to the chat rows is exercised. Messages the
 * other rider sends through the returned conversation must appear live in the open chat, while the
 * signed-in rider's own messages are checked on the other side through history. Rows differ by
 * sender: incoming rows use content, image and avatar, and own rows use mycontent, myimage and
 * myavatar.
 */
package com.zalrelor.motorclub.ui.msg;

import static com.zalrelor.motorclub.ui.user.Accounts.PWD;
import static com.zalrelor.motorclub.ui.user.Accounts.await;
import static com.zalrelor.motorclub.ui.user.Accounts.main;
import static com.zalrelor.motorclub.ui.user.Accounts.newPhone;
import static com.zalrelor.motorclub.ui.user.Accounts.next;
import static com.zalrelor.motorclub.ui.user.Accounts.pickPicture;
import static com.zalrelor.motorclub.ui.user.Accounts.rider;
import static com.zalrelor.motorclub.ui.user.Accounts.signIn;
import static com.zalrelor.motorclub.ui.user.Accounts.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.ui.chat.GroupChatDetailActivity;
import com.zalrelor.motorclub.ui.map.ChatMapSelectActivity;
import com.zalrelor.motorclub.ui.me.personal.PersonalHomeActivity;
import com.zalrelor.motorclub.ui.user.Accounts;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.leancloud.im.v2.LCIMClient;
import cn.leancloud.im.v2.LCIMConversation;
import cn.leancloud.im.v2.LCIMException;
import cn.leancloud.im.v2.LCIMMessage;
import cn.leancloud.im.v2.callback.LCIMConversationCreatedCallback;
import cn.leancloud.im.v2.callback.LCIMMessagesQueryCallback;
import cn.leancloud.im.v2.messages.LCIMAudioMessage;
import cn.leancloud.im.v2.messages.LCIMImageMessage;
import cn.leancloud.im.v2.messages.LCIMLocationMessage;
import cn.leancloud.im.v2.messages.LCIMTextMessage;
import cn.leancloud.types.LCGeoPoint;

@RunWith(RobolectricTestRunner.class)
public class ChatMultipleActivityTest {
    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    /** A group chat "Ride crew" of pal with me, made on pal's phone. */
    private static LCIMConversation groupOf(String pal, String me) throws Exception {
        LCIMClient palClient = LCIMClient.getInstance(pal);
        // The client is opened without a callback, and the test does not wait for it before
        // creating the conversation.
        palClient.open(null);
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("title", "Ride crew");
        attrs.put("icon", "");
        attrs.put("type", "groupChat");
        // A one-element array lets the anonymous callback hand back the conversation, because
        // captured locals must be effectively final.
        LCIMConversation[] conv = new LCIMConversation[1];
        palClient.createConversation(Arrays.asList(pal, me), attrs, new LCIMConversationCreatedCallback() {
            @Override
            public void done(LCIMConversation c, LCIMException e) {
                // The name is set to a JSON array of the two client ids; a pal "a" and a me "b"
                // give ["a","b"].
                c.setName("[\"" + pal + "\",\"" + me + "\"]");
                conv[0] = c;
            }
        });
        // Polls until the creation callback has stored the conversation.
        await(() -> conv[0] != null);
        return conv[0];
    }

    /** Opens the conversation the way a rider does: the Msg tab, then its row. */
    private static ChatMultipleActivity openFromMsgTab() throws Exception {
        // Tab 3 is the Msg tab, whose list shows the conversation created for this test.
        MainActivity main = main(3);
        RecyclerView list = main.findViewById(R.id.chatListRv);
        await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        ChatMultipleActivity chat = next(main, ChatMultipleActivity.class);
        // Clearing here means later next() calls see only intents that the chat itself starts.
        shadowOf(main).clearNextStartedActivities(); // under it: the profile editor a first login opens
        // Waits until the chat has loaded the history so that at least one row exists.
        await(() -> rows(chat).getChildCount() > 0);
        return chat;
    }

    private static RecyclerView rows(ChatMultipleActivity chat) {
        return chat.findViewById(R.id.chatRv);
    }

    private static View lastRow(ChatMultipleActivity chat) {
        RecyclerView rv = rows(chat);
        // The last adapter position is looked up through the layout manager, which returns null
        // when that row is not laid out.
        return rv.getLayoutManager().findViewByPosition(rv.getAdapter().getItemCount() - 1);
    }

    private static List<LCIMMessage> history(String clientId, LCIMConversation conv) throws Exception {
        List<LCIMMessage> out = new ArrayList<>();
        // Fetches up to 50 messages; the callback ignores its exception and copies the list into
        // out.
        LCIMClient.getInstance(clientId).getConversation(conv.getConversationId()).queryMessages(50, new LCIMMessagesQueryCallback() {
            @Override
            public void done(List<LCIMMessage> list, LCIMException e) {
                out.addAll(list);
            }
        });
        // Idling the main looper delivers the callback before returning; a callback that arrives
        // later leaves the result empty.
        shadowOf(Looper.getMainLooper()).idle();
        return out;
    }

    @Test
    public void textReachesTheOtherMemberAndTheirsComesIn() throws Exception {
        Store.User palUser = signedIn(PWD);
        // Two new riders are made and the second stays signed in; their nicknames serve as the IM
        // client ids.
        String pal = palUser.nickname, me = signedIn(PWD).nickname;
        LCIMConversation group = groupOf(pal, me);
        LCIMTextMessage first = new LCIMTextMessage();
        first.setText("who rides sunday?");
        first.setAttrs(new HashMap<>());
        // The first message is sent before the chat opens, so the conversation has a row in the
        // Msg tab and the chat has a first row.
        group.sendMessage(first, null);

        ChatMultipleActivity chat = openFromMsgTab();
        assertEquals("Ride crew", ((TextView) chat.findViewById(R.id.title)).getText().toString());
        assertEquals("who rides sunday?", ((TextView) lastRow(chat).findViewById(R.id.content)).getText().toString());

        ((EditText) chat.findViewById(R.id.input)).setText("me, at nine");
        chat.findViewById(R.id.sendBtn).performClick();
        // Two rows mean the typed text was added as the signed-in rider's own row, after pal's
        // first message.
        await(() -> rows(chat).getAdapter().getItemCount() == 2);
        assertEquals("me, at nine", ((TextView) lastRow(chat).findViewById(R.id.mycontent)).getText().toString());
        assertEquals(View.VISIBLE, lastRow(chat).findViewById(R.id.chat2).getVisibility());

        // pal answers from their phone: it comes into my open chat
        LCIMTextMessage answer = new LCIMTextMessage();
        answer.setText("great");
        answer.setAttrs(new HashMap<>());
        group.sendMessage(answer, null);
        // pal's answer reaches the open chat without any refresh, as a third row.
        await(() -> rows(chat).getAdapter().getItemCount() == 3);
        assertEquals("great", ((TextView) lastRow(chat).findViewById(R.id.content)).getText().toString());
        // a message in another conversation of mine does not come into this one
        LCIMTextMessage elsewhere = new LCIMTextMessage();
        elsewhere.setText("other group");
        elsewhere.setAttrs(new HashMap<>());
        // A different conversation with a new rider; after idling, the count must still be 3.
        groupOf(rider(newPhone(), PWD).nickname, me).sendMessage(elsewhere, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, rows(chat).getAdapter().getItemCount());

        // tapping pal's avatar opens pal's home page
        lastRow(chat).findViewById(R.id.avatar).performClick();
        // next() with no arguments returns the next intent the application started, here the
        // profile screen for the tapped avatar.
        Intent home = next();
        assertEquals(PersonalHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(palUser.id, ((Long) home.getSerializableExtra("userId")).longValue());

        // and my own avatar opens my home page
        rows(chat).getLayoutManager().findViewByPosition(1).findViewById(R.id.myavatar).performClick();
        assertEquals(StoreUtil.getInstance().getLongUserId(), next().getSerializableExtra("userId"));

        // on pal's phone my message is in the conversation and leads the Msg tab's list
        signIn(palUser);
        MainActivity palMain = main(3);
        RecyclerView palList = palMain.findViewById(R.id.chatListRv);
        await(() -> palList.getChildCount() > 0);
        assertEquals("great", ((TextView) palList.getChildAt(0).findViewById(R.id.content)).getText().toString());
        // history runs with pal's client, so it confirms my text reached the other member.
        assertTrue(history(pal, group).stream().anyMatch(m -> m instanceof LCIMTextMessage && "me, at nine".equals(((LCIMTextMessage) m).getText())));

        // the header's button opens the group's details
        chat.findViewById(R.id.headerRightBtn).performClick();
        Intent details = shadowOf(chat).getNextStartedActivity();
        assertEquals(GroupChatDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(group.getConversationId(), details.getStringExtra("convId"));
    }

    @Test
    public void pictureVoiceAndPlaceAreSent() throws Exception {
        // Two new riders are made, and the second, me, stays signed in.
        String pal = signedIn(PWD).nickname, me = signedIn(PWD).nickname;
        LCIMConversation group = groupOf(pal, me);
        LCIMTextMessage first = new LCIMTextMessage();
        first.setText("hi");
        first.setAttrs(new HashMap<>());
        group.sendMessage(first, null);
        StoreUtil.getInstance().saveInt("isFirst", 1); // consent given: the main screen locates the device
        // This faked fix, 31.23 and 121.47, is the position the place message later sends.
        Accounts.gps(31.23, 121.47);
        ChatMultipleActivity chat = openFromMsgTab();

        // a picture from the album
        chat.findViewById(R.id.albumBtn).performClick();
        // pickPicture answers the album request, and the chosen image becomes my own picture row.
        pickPicture();
        await(() -> rows(chat).getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, lastRow(chat).findViewById(R.id.myimage).getVisibility());

        // voice: without the microphone permission a press asks for it
        chat.findViewById(R.id.shiftBtn).performClick();
        View voice = chat.findViewById(R.id.voice);
        assertEquals(View.VISIBLE, voice.getVisibility());
        // Without the microphone permission the first press only requests RECORD_AUDIO and sends
        // nothing.
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(chat).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // a press shorter than a second sends nothing; a held press of two seconds sends the recording
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // While the button is held its label changes to "松开 发送".
        assertEquals("松开 发送", ((TextView) voice).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The release carries SystemClock.uptimeMillis, which the looper clock has moved forward
        // by the two seconds idled.
        voice.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        await(() -> rows(chat).getAdapter().getItemCount() == 3);
        // After release the label returns to "按住 说话" and the recording appears as the third row.
        assertEquals("按住 说话", ((TextView) voice).getText().toString());

        // a place picked on the map
        chat.findViewById(R.id.locationBtn).performClick();
        ChatMapSelectActivity map = next(chat, ChatMapSelectActivity.class);
        // gotoNearBy sends the current position and closes the map screen at once.
        map.findViewById(R.id.gotoNearBy).performClick();
        assertTrue(map.isFinishing());
        await(() -> rows(chat).getAdapter().getItemCount() == 4);
        // The place is shown as "[位置] " plus latitude and longitude joined by a comma, which gives
        // "31.23,121.47" from the faked fix, with no image.
        assertEquals("[位置] 31.23,121.47", ((TextView) lastRow(chat).findViewById(R.id.mycontent)).getText().toString());
        assertEquals(View.GONE, lastRow(chat).findViewById(R.id.myimage).getVisibility());
        // and pal's place comes in the same way
        LCIMLocationMessage place = new LCIMLocationMessage();
        place.setLocation(new LCGeoPoint(30.5, 114.3));
        place.setAttrs(new HashMap<>());
        group.sendMessage(place, null);
        await(() -> rows(chat).getAdapter().getItemCount() == 5);
        // An incoming place uses the same format in the content view: 30.5 and 114.3 become
        // "30.5,114.3".
        assertEquals("[位置] 30.5,114.3", ((TextView) lastRow(chat).findViewById(R.id.content)).getText().toString());
        assertEquals(View.GONE, lastRow(chat).findViewById(R.id.image).getVisibility());

        // pal's history is read oldest first: index 0 is "hi", then the image, the audio and the
        // place.
        List<LCIMMessage> palSees = history(pal, group);
        assertTrue(palSees.get(1) instanceof LCIMImageMessage);
        assertTrue(palSees.get(2) instanceof LCIMAudioMessage);
        assertTrue(palSees.get(3) instanceof LCIMLocationMessage);
        assertTrue(palSees.get(3).getContent().contains("31.23"));
        // The voice message reaches pal with a file address, so the recording was uploaded before
        // it was sent.
        assertNotNull(((LCIMAudioMessage) palSees.get(2)).getFileUrl());
    }
}
