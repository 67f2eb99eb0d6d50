package com.zalrelor.motorclub.ui.me.personal;

import static com.zalrelor.motorclub.ui.me.personal.TestUsers.call;
import static com.zalrelor.motorclub.ui.me.personal.TestUsers.login;
import static com.zalrelor.motorclub.ui.me.personal.TestUsers.next;
import static com.zalrelor.motorclub.ui.me.personal.TestUsers.register;
import static com.zalrelor.motorclub.ui.me.personal.TestUsers.user;
import static com.zalrelor.motorclub.ui.me.personal.TestUsers.waitFor;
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
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PersonalHomeActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    /** Finds a rider by nickname (the Msg tab's menu: search), opens the home page, follows, messages. */
    @Test
    public void searchOpensHomePageWithProfileTabsFollowAndMessage() throws Exception {
        String b = register();
        login(b);
        MomentBean moment = new MomentBean();
        moment.setContent("first ride");
        moment.setMomentType("moment");
        call((api, cb) -> api.createMoment(moment, cb));
        CycleBean cycle = new CycleBean();
        cycle.setBrand("Honda");
        cycle.setModel("CB400");
        call((api, cb) -> api.createCycle(cycle, cb));
        Store.User ub = user(b);

        String a = register();
        login(a);
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("showTab", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tab).setup().get();
        main.findViewById(R.id.moreBtn).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_search_btn).performClick();
        Intent intent = next();
        assertEquals(FriendSearchActivity.class.getName(), intent.getComponent().getClassName());
        FriendSearchActivity search = Robolectric.buildActivity(FriendSearchActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.searchInput)).setText(ub.nickname);
        RecyclerView rv = search.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        TextView name = rv.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals(ub.nickname, name.getText().toString());
        name.performClick();
        Intent home = next();
        assertEquals(PersonalHomeActivity.class.getName(), home.getComponent().getClassName());

        ActivityController<PersonalHomeActivity> c = Robolectric.buildActivity(PersonalHomeActivity.class, home).setup();
        PersonalHomeActivity act = c.get();
        TextView nick = act.findViewById(R.id.personal_home_nickname);
        waitFor(() -> ub.nickname.equals(nick.getText().toString()));
        RecyclerView news = act.findViewById(R.id.fragment_personalhome_news_recycler);
        RecyclerView garage = act.findViewById(R.id.fragment_personal_garage);
        waitFor(() -> news.getAdapter().getItemCount() == 1 && garage.getAdapter().getItemCount() == 1);

        TextView focus = act.findViewById(R.id.personal_home_focus);
        focus.performClick();
        waitFor(() -> "已关注".equals(focus.getText().toString()));
        assertTrue(StubServer.shared().store().follows.stream().anyMatch(f -> f.userId == user(a).id && f.friendId == ub.id));
        focus.performClick();
        waitFor(() -> "关注".equals(focus.getText().toString()));
        assertTrue(StubServer.shared().store().follows.stream().noneMatch(f -> f.userId == user(a).id && f.friendId == ub.id));

        act.findViewById(R.id.personal_home_message).performClick();
        Intent chat = next();
        assertEquals(ChatMultipleActivity.class.getName(), chat.getComponent().getClassName());
        assertNotNull(chat.getStringExtra("convId"));
        // on b's phone the chat is titled with a's nickname
        login(b);
        TextView title = Robolectric.buildActivity(ChatMultipleActivity.class, chat).setup().get().findViewById(R.id.title);
        Accounts.await(() -> user(a).nickname.equals(title.getText().toString()));
        assertEquals(user(a).nickname, title.getText().toString());
    }
}
