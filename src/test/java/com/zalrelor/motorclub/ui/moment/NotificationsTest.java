package com.zalrelor.motorclub.ui.moment;

import static com.zalrelor.motorclub.ui.moment.Rider.call;
import static com.zalrelor.motorclub.ui.moment.Rider.waitFor;
import static com.zalrelor.motorclub.ui.moment.Rider.waitText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zalrelor.motorclub.beans.CommentBean;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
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
        Rider.cleanUp();
    }

    static <T extends Activity> View open(Class<T> screen) {
        return Rider.start(screen, new Intent(RuntimeEnvironment.getApplication(), screen))
                .findViewById(R.id.rv);
    }

    @Test
    public void mentionsCommentsAndLikesOnMyMomentsOpenTheMoment() throws Exception {
        Rider me = Rider.signUp();
        String myName = StoreUtil.getInstance().getString("nickname");
        long mine = Rider.post("我的新车", 0, 0);
        Rider.signUp();
        Rider.post("@" + myName + " 周末一起骑", 0, 0);
        call(cb -> APIUtil.getInstance().createLike(mine, cb));
        CommentBean c = new CommentBean();
        c.setMomentId(mine);
        c.setContent("好帅的车");
        call(cb -> APIUtil.getInstance().createComment(c, cb));
        me.signIn();

        waitText(open(MentionMeActivity.class), "@" + myName + " 周末一起骑").performClick();
        assertEquals("@" + myName + " 周末一起骑", opened().getContent());
        waitText(open(CommentMeActivity.class), "好帅的车").performClick();
        assertEquals(mine, (long) opened().getId());
        waitText(open(LikeMeActivity.class), "我的新车").performClick();
        assertEquals(mine, (long) opened().getId());
    }

    private static Intent last;

    /** The moment handed to the detail screen that a row tap opened. */
    static MomentBean opened() {
        last = null;
        waitFor(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && MomentDetailActivity.class.getName().equals(i.getComponent().getClassName())) {
                last = i;
            }
            return last != null;
        });
        return (MomentBean) last.getSerializableExtra("momentBean");
    }
}
