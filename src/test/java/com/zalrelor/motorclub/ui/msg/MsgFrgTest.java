/*
 * Robolectric tests of the main screen's messages tab (tab 3), run against the StubServer. The
 * first test has a second IM client open a friend conversation with the signed-in rider and send
 * two messages. It checks that the list keeps a single row showing the latest text and the peer's
 * title, then opens the chat and leaves through a long press and a confirm. The second test walks
 * the "more" pop-up menu logged out and signed in. Accounts helpers wait on the main looper
 * because server and IM replies arrive on other threads.
 */
package com.zalrelor.motorclub.ui.msg;

import static com.zalrelor.motorclub.ui.user.Accounts.PWD;
import static com.zalrelor.motorclub.ui.user.Accounts.await;
import static com.zalrelor.motorclub.ui.user.Accounts.main;
import static com.zalrelor.motorclub.ui.user.Accounts.next;
import static com.zalrelor.motorclub.ui.user.Accounts.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.ui.chat.AddGroupChatActivity;
import com.zalrelor.motorclub.ui.club.AddClubActivity;
import com.zalrelor.motorclub.ui.friend.FriendSearchActivity;
import com.zalrelor.motorclub.ui.qr.QRScannerActivity;
import com.zalrelor.motorclub.ui.recruit.RecruitActivity;
import com.zalrelor.motorclub.ui.user.LoginActivity;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import cn.leancloud.im.v2.LCIMClient;
import cn.leancloud.im.v2.LCIMConversation;
import cn.leancloud.im.v2.LCIMException;
import cn.leancloud.im.v2.callback.LCIMConversationCreatedCallback;
import cn.leancloud.im.v2.messages.LCIMTextMessage;

@RunWith(RobolectricTestRunner.class)
public class MsgFrgTest {
    /**
     * Runs once before this class's tests, so every request the app makes in them goes through the
     * StubServer.
     */
    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    /**
     * Casts the found view to TextView, so id must name a TextView inside row; a missing id fails
     * with a NullPointerException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void conversationListFollowsNewMessagesAndDeletes() throws Exception {
        // Only the nickname is kept, because both the conversation's member list and its name are
        // keyed by it.
        String me = signedIn(PWD).nickname;
        // another rider, on their own phone, starts a conversation with me
        String pal = "pal" + Long.toHexString(System.nanoTime());
        LCIMClient other = LCIMClient.getInstance(pal);
        other.open(null);
        // One-element array: the callback runs on another thread and can only hand the
        // conversation back through an effectively final holder.
        LCIMConversation[] conv = new LCIMConversation[1];
        // The "title" attribute is what the list row later shows as the nickname, as asserted
        // below.
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("title", pal);
        attrs.put("icon", "");
        attrs.put("type", "friend");
        other.createConversation(Collections.singletonList(me), attrs, new LCIMConversationCreatedCallback() {
            @Override
            public void done(LCIMConversation c, LCIMException e) {
                // The name is a JSON array of both nicknames, each in quotes; the last assertion
                // checks that the rider's quoted nickname is gone after leaving.
                c.setName("[\"" + pal + "\",\"" + me + "\"]");
                conv[0] = c;
            }
        });
        LCIMTextMessage hello = new LCIMTextMessage();
        hello.setText("hello");
        hello.setAttrs(new HashMap<>());
        // Sending has to wait for the callback; until then conv[0] is null.
        await(() -> conv[0] != null);
        // No send callback: the test waits on the list row instead of on the send reply.
        conv[0].sendMessage(hello, null);

        MainActivity main = main(3);
        RecyclerView list = main.findViewById(R.id.chatListRv);
        // Exactly one row, the single conversation this test created.
        await(() -> list.getChildCount() == 1);
        assertEquals("hello", text(list.getChildAt(0), R.id.content));

        LCIMTextMessage again = new LCIMTextMessage();
        again.setText("ride tomorrow?");
        again.setAttrs(new HashMap<>());
        conv[0].sendMessage(again, null);
        // The second message must update the same row, not add one, so the wait checks both the
        // count and the text.
        await(() -> list.getChildCount() == 1 && "ride tomorrow?".equals(text(list.getChildAt(0), R.id.content)));
        assertEquals("ride tomorrow?", text(list.getChildAt(0), R.id.content));
        assertEquals(pal, text(list.getChildAt(0), R.id.nickname));

        // having opened the chat once, a long press on the row's avatar asks, and confirming
        // leaves the conversation
        list.getChildAt(0).performClick();
        // next waits for the started ChatMultipleActivity and builds it from the intent the row
        // click made.
        ChatMultipleActivity chat = next(main, ChatMultipleActivity.class);
        // The chat's title arrives asynchronously, so it is awaited before it is asserted.
        await(() -> pal.equals(((TextView) chat.findViewById(R.id.title)).getText().toString()));
        assertEquals(pal, ((TextView) chat.findViewById(R.id.title)).getText().toString());
        // The long press goes to the row in the main screen's list, which is still alive behind
        // the chat.
        list.getChildAt(0).findViewById(R.id.avatar).performLongClick();
        // Taps the yes button of the confirm dialog the long press opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_iscancel_yes).performClick();
        await(() -> list.getChildCount() == 0);
        assertEquals(0, list.getChildCount());
        // Leaving has to rewrite the conversation's name as well as empty the list.
        assertTrue(!conv[0].getName().contains("\"" + me + "\""));
    }

    @Test
    public void menuOpensEachEntry() throws Exception {
        MainActivity main = main(3);
        // logged out, the recruit entry asks for a login
        main.findViewById(R.id.moreBtn).performClick();
        // The menu is a PopupWindow, so it is found through the application's shadow rather than
        // the activity's view tree.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        // The dimming mask is shown together with the menu; the tap below depends on it being
        // visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.maskBg).getVisibility());
        pop.getContentView().findViewById(R.id.pop_reccruit_btn).performClick();
        // getNextStartedActivity consumes the intent, so later checks in this test see only newer
        // starts.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // a tap on the mask closes the menu and the mask
        main.findViewById(R.id.maskBg).performClick();
        // Dismissing can take several main-looper turns, so the test waits instead of asserting at
        // once.
        await(() -> !pop.isShowing());
        assertEquals(View.GONE, main.findViewById(R.id.maskBg).getVisibility());

        signedIn(PWD);
        // A new main screen is opened after signing in, and the menu is used from it.
        main = main(3);
        // ids and screens are parallel arrays: the entry at index i must start screens[i].
        int[] ids = {R.id.pop_search_btn, R.id.pop_create_club_btn, R.id.pop_create_group_btn, R.id.pop_scan_btn, R.id.pop_reccruit_btn};
        Class<?>[] screens = {FriendSearchActivity.class, AddClubActivity.class, AddGroupChatActivity.class, QRScannerActivity.class, RecruitActivity.class};
        for (int i = 0; i < ids.length; i++) {
            // The menu is opened again each round, and the latest pop-up window is taken from the
            // application.
            main.findViewById(R.id.moreBtn).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(ids[i]).performClick();
            // Consuming the started intent each round keeps one round's screen from being read in
            // the next.
            Intent next = shadowOf((Activity) main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }
}
