/*
 * Robolectric test of the friend list opened from the Msg tab, against a StubServer proxy. Three
 * accounts are set up through the API, with only one pair following each other, and the test
 * checks that exactly that friend is listed. It then checks the avatar and name taps, that the
 * same conversation is reused, and how the chat looks from the friend's side.
 */
package com.zalrelor.motorclub.ui.friend;

import static com.zalrelor.motorclub.ui.user.Accounts.PWD;
import static com.zalrelor.motorclub.ui.user.Accounts.awaitTicking;
import static com.zalrelor.motorclub.ui.user.Accounts.call;
import static com.zalrelor.motorclub.ui.user.Accounts.main;
import static com.zalrelor.motorclub.ui.user.Accounts.newPhone;
import static com.zalrelor.motorclub.ui.user.Accounts.next;
import static com.zalrelor.motorclub.ui.user.Accounts.rider;
import static com.zalrelor.motorclub.ui.user.Accounts.signIn;
import static com.zalrelor.motorclub.ui.user.Accounts.signedIn;
import static com.zalrelor.motorclub.ui.user.Accounts.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.ui.me.personal.PersonalHomeActivity;
import com.zalrelor.motorclub.ui.msg.ChatMultipleActivity;
import com.zalrelor.motorclub.ui.user.Accounts;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.leancloud.im.v2.LCIMClient;

@RunWith(RobolectricTestRunner.class)
public class FriendListActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    /** From the Msg tab: mutual follows are friends, listed under their letter; a name starts a private chat, an avatar the home page. */
    @Test
    public void friendListStartsPrivateChatAndOpensHomePage() throws Exception {
        // ub ends up signed in; ua and c are only registered.
        Store.User ub = signedIn(PWD), ua = rider(newPhone(), PWD), c = rider(newPhone(), PWD);
        // ub adds ua here, and ua adds ub after switching accounts, making them mutual.
        call((api, cb) -> api.addFriend(ua.id, cb));
        call((api, cb) -> api.addFriend(c.id, cb)); // b follows c only: not a friend of b
        signIn(ua);
        call((api, cb) -> api.addFriend(ub.id, cb));

        signIn(ub);
        // The Msg tab is opened, and its friends button leads to the list.
        MainActivity main = main(3);
        main.findViewById(R.id.friendsBtn).performClick();
        FriendListActivity act = next(main, FriendListActivity.class);
        RecyclerView rv = act.findViewById(R.id.friendRv);
        // Exactly one row, ua: c is followed by ub but does not follow back.
        awaitTicking(() -> rv.getChildCount() == 1);
        View row = rv.getChildAt(0);
        assertEquals(ua.nickname, ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("R", ((TextView) row.findViewById(R.id.tv_index)).getText().toString());

        row.findViewById(R.id.iv_avatar).performClick();
        Intent home = next();
        assertEquals(PersonalHomeActivity.class.getName(), home.getComponent().getClassName());
        // The avatar starts PersonalHomeActivity with ua's id as userId.
        assertEquals(ua.id, home.getLongExtra("userId", 0));

        row.findViewById(R.id.tv_name).performClick();
        Intent chat = next();
        assertEquals(ChatMultipleActivity.class.getName(), chat.getComponent().getClassName());
        // The conversation is looked up by the convId extra on ub's IM client; its name must
        // contain both nicknames.
        String name = LCIMClient.getInstance(ub.nickname).getConversation(chat.getStringExtra("convId")).getName();
        assertTrue(name, name.contains(ua.nickname) && name.contains(ub.nickname));
        // a second tap on the name opens the same conversation, not a new one
        row.findViewById(R.id.tv_name).performClick();
        assertEquals(chat.getStringExtra("convId"), next().getStringExtra("convId"));
        Accounts.loadMoreOffline(act.findViewById(R.id.refreshLayout));
        // on the friend's phone the chat is titled with the nickname of the one who started it
        signIn(ua);
        // Signed in as ua, the same intent opens the same conversation; its title must become ub's
        // nickname.
        TextView title = start(ChatMultipleActivity.class, chat).findViewById(R.id.title);
        awaitTicking(() -> ub.nickname.equals(title.getText().toString()));
        assertEquals(ub.nickname, title.getText().toString());
    }
}
