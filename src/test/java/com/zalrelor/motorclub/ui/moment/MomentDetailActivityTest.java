/*
 * Tests the moment detail screen against the StubServer proxy, always reaching it the way a rider
 * does, by tapping a row in the main screen's recommend feed. Fixtures are created through raw API
 * calls as one rider, and then a fresh rider signs in to view them, so follow and favourite state
 * starts from that viewer. The tests cover what the detail renders, posting a comment from the
 * popup, toggling follow on the author and toggling favourite when the viewer already follows the
 * author. isFollowing asks the server rather than the UI, so each toggle is checked where it is
 * stored.
 */
package com.zalrelor.motorclub.ui.moment;

import static com.zalrelor.motorclub.ui.user.Accounts.PWD;
import static com.zalrelor.motorclub.ui.user.Accounts.awaitTicking;
import static com.zalrelor.motorclub.ui.user.Accounts.call;
import static com.zalrelor.motorclub.ui.user.Accounts.next;
import static com.zalrelor.motorclub.ui.user.Accounts.post;
import static com.zalrelor.motorclub.ui.user.Accounts.signedIn;
import static com.zalrelor.motorclub.ui.user.Accounts.windowText;
import static com.zalrelor.motorclub.ui.user.Accounts.waitText;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.beans.CommentBean;
import com.zalrelor.motorclub.beans.CycleBean;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.common.MessageCode;
import com.zalrelor.motorclub.ui.community.CommunityFrg;
import com.zalrelor.motorclub.ui.user.Accounts;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MomentDetailActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    @After
    public void cleanUp() {
        Accounts.cleanUp();
    }

    /** Opens the detail of a moment the way the feed does: a tap on the row's text. */
    static MomentDetailActivity openFromFeed(String content) {
        // The main screen is opened on tab 1, and the feed row is found by its text on the
        // Recommend page; the tap must start the detail activity that next returns.
        MainActivity main = Accounts.main(1);
        waitText(Accounts.page(main, CommunityFrg.Recommend), content).performClick();
        return next(main, MomentDetailActivity.class);
    }

    @Test
    public void detailShowsPicturesCommentsBikeAndClubAndTakesAComment() throws Exception {
        // This first rider owns the club, the bike, the moment and the first comment created
        // below.
        signedIn(PWD);
        ClubBean club = new ClubBean();
        club.setName("秋名山车友会" + System.nanoTime() % 1000);
        long clubId = new JSONObject(call((api, cb) -> api.createClub(club, cb))).getLong("id");
        CycleBean bike = new CycleBean();
        bike.setBrand("本田");
        bike.setModel("CB400");
        call((api, cb) -> api.createCycle(bike, cb));
        MomentBean m = new MomentBean();
        m.setContent("周末去秋名山");
        m.setMomentType("moment");
        m.setClubId(clubId);
        m.setPic1("http://api.bikeclub.example/files/a.jpg");
        m.setPic2("http://api.bikeclub.example/files/b.jpg");
        // The created moment's id is kept to attach the comment and, later, to fetch the comments
        // from the server.
        long id = new JSONObject(call((api, cb) -> api.createMoment(m, cb))).getLong("id");
        CommentBean first = new CommentBean();
        first.setMomentId(id);
        first.setContent("带上我");
        call((api, cb) -> api.createComment(first, cb));
        // A second signedIn switches to a new viewer, so the detail is seen as another rider would
        // see it.
        signedIn(PWD);

        MomentDetailActivity detail = openFromFeed("周末去秋名山");
        View root = detail.findViewById(android.R.id.content);
        waitText(root, "带上我");
        // The club appears with a leading "#" in front of its name.
        waitText(root, "#" + club.getName());
        // The author's bike line joins brand and model with one space, which turns "本田" and
        // "CB400" into "本田 CB400".
        waitText(root, "本田 CB400");
        // Two picture fields were set, pic1 and pic2, so the grid adapter must hold exactly two
        // cells.
        assertEquals(2, ((GridView) detail.findViewById(R.id.moment_detail_gridview)).getAdapter().getCount());

        detail.findViewById(R.id.showCommentBtn).performClick();
        // The comment box opens in its own window, so it is found through its send-button text and
        // then its root view.
        View pop = windowText("发送").getRootView();
        ((EditText) pop.findViewById(R.id.pop_dialog_content)).setText("算我一个");
        pop.findViewById(R.id.pop_dialog_enter).performClick();
        waitText(root, "算我一个");
        JSONArray comments = new JSONArray(call((api, cb) -> api.getComments(id, 1, 50, cb)));
        assertEquals(2, comments.length());
        // The server lists comments oldest first: the setup comment is at index 0 and the one
        // posted here is at index 1.
        assertEquals("算我一个", comments.getJSONObject(1).getString("content"));
    }

    @Test
    public void followAndUnfollowTheAuthor() throws Exception {
        Store.User author = signedIn(PWD);
        post("跟我一起骑", 0, 0);
        signedIn(PWD);
        MomentDetailActivity detail = openFromFeed("跟我一起骑");
        TextView follow = detail.findViewById(R.id.common_userhead_follow);
        // the button shows the follow state the server reports
        awaitTicking(() -> new ViewModelProvider(detail).get(MomentDetailViewModel.class).getFriendData().getValue() != null);
        // The label is read only after the view model has the server's follow state, so "关注"
        // reflects a real not-following reply.
        assertEquals("关注", follow.getText().toString());

        follow.performClick();
        // The label changes at once on the tap, before the server confirms; the wait that follows
        // checks the server.
        assertEquals("已关注", follow.getText().toString());
        awaitTicking(() -> isFollowing(author.id));
        follow.performClick();
        assertEquals("关注", follow.getText().toString());
        awaitTicking(() -> !isFollowing(author.id));
    }

    @Test
    public void favouriteAndUnfavouriteOnTheDetailOfARiderIFollow() throws Exception {
        Store.User author = signedIn(PWD);
        long id = post("值得收藏的路线", 0, 0);
        signedIn(PWD);
        // The viewer follows the author before opening the detail, and the collect button is
        // expected to be visible in that state.
        call((api, cb) -> api.follow(author.id, MessageCode.FRIEND_TYPE_USER, cb));
        MomentDetailActivity detail = openFromFeed("值得收藏的路线");
        View collect = detail.findViewById(R.id.common_userhead_collect);
        assertEquals(View.VISIBLE, collect.getVisibility());

        collect.performClick();
        awaitTicking(() -> "添加收藏".equals(ShadowToast.getTextOfLatestToast()));
        // isFav from getMomentById is read with the viewer's session, so it shows this viewer's
        // favourite state.
        assertEquals(1, new JSONObject(call((api, cb) -> api.getMomentById(id, cb))).getInt("isFav"));
        collect.performClick();
        awaitTicking(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, new JSONObject(call((api, cb) -> api.getMomentById(id, cb))).getInt("isFav"));
    }

    /**
     * Wraps the checked exceptions from call so the method can be used inside awaitTicking
     * lambdas. A non-empty reply array means a follow record exists.
     */
    static boolean isFollowing(long userId) {
        try {
            return new JSONArray(call((api, cb) -> api.getIsFollow(userId, MessageCode.FRIEND_TYPE_USER, cb))).length() > 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
