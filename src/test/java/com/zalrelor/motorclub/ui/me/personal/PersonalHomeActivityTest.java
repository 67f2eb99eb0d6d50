/*
 * Drives the path from one rider finding another by nickname through following, unfollowing and
 * opening a chat with them. Rider B signs in first and creates one moment and one cycle through
 * the API. Rider A then signs in, so every later screen acts as A while B's data is already on the
 * stub server. Checks read both the UI and the server's store: the follow record appears and
 * disappears, and the chat intent carries a conversation id that B can then open.
 */
package com.zalrelor.motorclub.ui.me.personal;

import static com.zalrelor.motorclub.ui.user.Accounts.PWD;
import static com.zalrelor.motorclub.ui.user.Accounts.awaitTicking;
import static com.zalrelor.motorclub.ui.user.Accounts.call;
import static com.zalrelor.motorclub.ui.user.Accounts.main;
import static com.zalrelor.motorclub.ui.user.Accounts.next;
import static com.zalrelor.motorclub.ui.user.Accounts.signIn;
import static com.zalrelor.motorclub.ui.user.Accounts.signedIn;
import static com.zalrelor.motorclub.ui.user.Accounts.start;
import static com.zalrelor.motorclub.ui.user.Accounts.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.beans.CycleBean;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.ui.friend.FriendSearchActivity;
import com.zalrelor.motorclub.ui.msg.ChatMultipleActivity;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PersonalHomeActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    /** Finds a rider by nickname (the Msg tab's menu: search), opens the home page, follows, messages. */
    @Test
    public void searchOpensHomePageWithProfileTabsFollowAndMessage() throws Exception {
        // B's moment and cycle are created while B is signed in, so they are stored under B's id;
        // this is why the home page later shows exactly one of each.
        Store.User ub = signedIn(PWD);
        MomentBean moment = new MomentBean();
        moment.setContent("first ride");
        moment.setMomentType("moment");
        call((api, cb) -> api.createMoment(moment, cb));
        CycleBean cycle = new CycleBean();
        cycle.setBrand("Honda");
        cycle.setModel("CB400");
        call((api, cb) -> api.createCycle(cycle, cb));

        // Signing in as A switches the session, so every request after this is made as A.
        Store.User ua = signedIn(PWD);
        MainActivity main = main(3);
        main.findViewById(R.id.moreBtn).performClick();
        // The menu is a PopupWindow, outside the activity's view tree, so its search button is
        // reached through the application shadow's latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_search_btn).performClick();
        FriendSearchActivity search = next(main, FriendSearchActivity.class);
        ((EditText) search.findViewById(R.id.searchInput)).setText(ub.nickname);
        RecyclerView rv = search.findViewById(R.id.rv);
        // Search results arrive from the server after the text changes, so the list stays empty
        // until then.
        awaitTicking(() -> rv.getAdapter().getItemCount() > 0);
        TextView name = rv.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals(ub.nickname, name.getText().toString());
        name.performClick();
        PersonalHomeActivity act = next(search, PersonalHomeActivity.class);
        TextView nick = act.findViewById(R.id.personal_home_nickname);
        awaitTicking(() -> ub.nickname.equals(nick.getText().toString()));
        RecyclerView news = act.findViewById(R.id.fragment_personalhome_news_recycler);
        RecyclerView garage = act.findViewById(R.id.fragment_personal_garage);
        // The two lists load separately; a count of 1 in both shows B's one moment and one cycle.
        awaitTicking(() -> news.getAdapter().getItemCount() == 1 && garage.getAdapter().getItemCount() == 1);

        TextView focus = act.findViewById(R.id.personal_home_focus);
        focus.performClick();
        // The button toggles: one tap follows and the label becomes 已关注, and a second tap
        // unfollows and the label goes back to 关注.
        awaitTicking(() -> "已关注".equals(focus.getText().toString()));
        // The store keeps follows as user and friend id pairs, so A following B is the pair with
        // userId A and friendId B.
        assertTrue(stored(st -> st.follows.stream().anyMatch(f -> f.userId == ua.id && f.friendId == ub.id)));
        focus.performClick();
        awaitTicking(() -> "关注".equals(focus.getText().toString()));
        assertTrue(stored(st -> st.follows.stream().noneMatch(f -> f.userId == ua.id && f.friendId == ub.id)));

        act.findViewById(R.id.personal_home_message).performClick();
        // The message button starts the chat with an intent. That intent is checked for the target
        // class and a convId extra, and is then reused below.
        Intent chat = next();
        assertEquals(ChatMultipleActivity.class.getName(), chat.getComponent().getClassName());
        assertNotNull(chat.getStringExtra("convId"));
        // on b's phone the chat is titled with a's nickname
        signIn(ub);
        // The same intent is started again after B signs in, so the chat loads from B's side and
        // its title is the other member, A.
        TextView title = start(ChatMultipleActivity.class, chat).findViewById(R.id.title);
        awaitTicking(() -> ua.nickname.equals(title.getText().toString()));
        assertEquals(ua.nickname, title.getText().toString());
    }
}
