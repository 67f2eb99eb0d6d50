package com.zalrelor.motorclub.ui.friend;

import static com.zalrelor.motorclub.ui.me.personal.TestUsers.call;
import static com.zalrelor.motorclub.ui.me.personal.TestUsers.login;
import static com.zalrelor.motorclub.ui.me.personal.TestUsers.next;
import static com.zalrelor.motorclub.ui.me.personal.TestUsers.register;
import static com.zalrelor.motorclub.ui.me.personal.TestUsers.user;
import static com.zalrelor.motorclub.ui.me.personal.TestUsers.waitFor;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        String b = register();
        login(b);
        String a = register();
        Store.User ua = user(a), ub = user(b);
        call((api, cb) -> api.addFriend(ua.id, cb));
        String c = register();
        call((api, cb) -> api.addFriend(user(c).id, cb)); // b follows c only: not a friend of b
        login(a);
        call((api, cb) -> api.addFriend(ub.id, cb));

        login(b);
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("showTab", 3);
        Robolectric.buildActivity(MainActivity.class, tab).setup().get().findViewById(R.id.friendsBtn).performClick();
        Intent intent = next();
        assertEquals(FriendListActivity.class.getName(), intent.getComponent().getClassName());
        FriendListActivity act = Robolectric.buildActivity(FriendListActivity.class, intent).setup().get();
        RecyclerView rv = act.findViewById(R.id.friendRv);
        waitFor(() -> rv.getChildCount() == 1);
        View row = rv.getChildAt(0);
        assertEquals(ua.nickname, ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("R", ((TextView) row.findViewById(R.id.tv_index)).getText().toString());

        row.findViewById(R.id.iv_avatar).performClick();
        Intent home = next();
        assertEquals(PersonalHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(ua.id, home.getLongExtra("userId", 0));

        row.findViewById(R.id.tv_name).performClick();
        Intent chat = next();
        assertEquals(ChatMultipleActivity.class.getName(), chat.getComponent().getClassName());
        String name = LCIMClient.getInstance(ub.nickname).getConversation(chat.getStringExtra("convId")).getName();
        assertTrue(name, name.contains(ua.nickname) && name.contains(ub.nickname));
        // on the friend's phone the chat is titled with the nickname of the one who started it
        login(a);
        TextView title = Robolectric.buildActivity(ChatMultipleActivity.class, chat).setup().get().findViewById(R.id.title);
        Accounts.await(() -> ub.nickname.equals(title.getText().toString()));
        assertEquals(ub.nickname, title.getText().toString());
    }
}
