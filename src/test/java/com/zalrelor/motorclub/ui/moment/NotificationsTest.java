/*
 * Checks the message tab's three notification lists (mentions, comments and likes) by starting
 * each list activity directly and tapping a row. One rider posts a moment, and a second rider then
 * mentions the first rider by nickname, likes that moment and comments on it. The first rider then
 * signs back in so the lists load for them. opened watches the intents the application started, to
 * confirm that each tap launches the moment detail with the right MomentBean.
 */
package com.zalrelor.motorclub.ui.moment;

import static com.zalrelor.motorclub.ui.user.Accounts.PWD;
import static com.zalrelor.motorclub.ui.user.Accounts.awaitTicking;
import static com.zalrelor.motorclub.ui.user.Accounts.call;
import static com.zalrelor.motorclub.ui.user.Accounts.post;
import static com.zalrelor.motorclub.ui.user.Accounts.signedIn;
import static com.zalrelor.motorclub.ui.user.Accounts.waitText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zalrelor.motorclub.beans.CommentBean;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.ui.user.Accounts;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message tab's @me, comments and likes buttons (MsgFrg starts these screens with plain intents). */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    @After
    public void cleanUp() {
        Accounts.cleanUp();
    }

    static <T extends Activity> View open(Class<T> screen) {
        // Every list screen is started with a plain intent and no extras, and each is expected to
        // use the same R.id.rv list.
        return Accounts.start(screen, new Intent(RuntimeEnvironment.getApplication(), screen))
                .findViewById(R.id.rv);
    }

    @Test
    public void mentionsCommentsAndLikesOnMyMomentsOpenTheMoment() throws Exception {
        Store.User me = signedIn(PWD);
        String myName = me.nickname;
        // mine is the moment that the like and the comment below point at.
        long mine = post("我的新车", 0, 0);
        signedIn(PWD);
        post("@" + myName + " 周末一起骑", 0, 0);
        call((api, cb) -> api.createLike(mine, cb));
        CommentBean c = new CommentBean();
        c.setMomentId(mine);
        c.setContent("好帅的车");
        call((api, cb) -> api.createComment(c, cb));
        // Signing back in as me means the three lists are fetched for the rider who was mentioned,
        // liked and commented on.
        Accounts.signIn(me);

        waitText(open(MentionMeActivity.class), "@" + myName + " 周末一起骑").performClick();
        // A mention row hands over the mentioning moment itself, while comment and like rows hand
        // over the moment that was acted on.
        assertEquals("@" + myName + " 周末一起骑", opened().getContent());
        waitText(open(CommentMeActivity.class), "好帅的车").performClick();
        assertEquals(mine, (long) opened().getId());
        waitText(open(LikeMeActivity.class), "我的新车").performClick();
        assertEquals(mine, (long) opened().getId());
    }

    /**
     * Kept in a static field because the awaitTicking lambda cannot assign a local variable; only
     * opened writes it.
     */
    private static Intent last;

    /** The moment handed to the detail screen that a row tap opened. */
    static MomentBean opened() {
        // Cleared first, so a detail intent found by an earlier call is never returned again.
        last = null;
        awaitTicking(() -> {
            // getNextStartedActivity consumes intents in order, so any non-detail intents started
            // before the tap are skipped and dropped.
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && MomentDetailActivity.class.getName().equals(i.getComponent().getClassName())) {
                last = i;
            }
            return last != null;
        });
        // The detail screen receives the tapped moment as the serializable "momentBean" extra.
        return (MomentBean) last.getSerializableExtra("momentBean");
    }
}
