package com.zalrelor.motorclub.ui.moment;

import static com.zalrelor.motorclub.ui.moment.Rider.call;
import static com.zalrelor.motorclub.ui.moment.Rider.row;
import static com.zalrelor.motorclub.ui.moment.Rider.windowText;
import static com.zalrelor.motorclub.ui.moment.Rider.waitFor;
import static com.zalrelor.motorclub.ui.moment.Rider.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.beans.CommentBean;
import com.zalrelor.motorclub.beans.CycleBean;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.common.MessageCode;
import com.zalrelor.motorclub.ui.community.CommunityFrg;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.StubServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MomentDetailActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    @After
    public void cleanUp() {
        Rider.cleanUp();
    }

    /** Opens the detail of a moment the way the feed does: a tap on the row's text. */
    static MomentDetailActivity openFromFeed(String content) {
        MainActivity main = Rider.openCommunity();
        View page = Rider.page(main, CommunityFrg.Recommend);
        waitText(page, content).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MomentDetailActivity.class.getName(), intent.getComponent().getClassName());
        return Rider.start(MomentDetailActivity.class, intent);
    }

    @Test
    public void detailShowsPicturesCommentsBikeAndClubAndTakesAComment() throws Exception {
        Rider.signUp();
        ClubBean club = new ClubBean();
        club.setName("秋名山车友会" + System.nanoTime() % 1000);
        long clubId = new JSONObject(call(cb -> APIUtil.getInstance().createClub(club, cb))).getLong("id");
        CycleBean bike = new CycleBean();
        bike.setBrand("本田");
        bike.setModel("CB400");
        call(cb -> APIUtil.getInstance().createCycle(bike, cb));
        MomentBean m = new MomentBean();
        m.setContent("周末去秋名山");
        m.setMomentType("moment");
        m.setClubId(clubId);
        m.setPic1("http://api.bikeclub.example/files/a.jpg");
        m.setPic2("http://api.bikeclub.example/files/b.jpg");
        long id = new JSONObject(call(cb -> APIUtil.getInstance().createMoment(m, cb))).getLong("id");
        CommentBean first = new CommentBean();
        first.setMomentId(id);
        first.setContent("带上我");
        call(cb -> APIUtil.getInstance().createComment(first, cb));
        Rider.signUp();

        MomentDetailActivity detail = openFromFeed("周末去秋名山");
        View root = detail.findViewById(android.R.id.content);
        waitText(root, "带上我");
        waitText(root, "#" + club.getName());
        waitText(root, "本田 CB400");
        assertEquals(2, ((GridView) detail.findViewById(R.id.moment_detail_gridview)).getAdapter().getCount());

        detail.findViewById(R.id.showCommentBtn).performClick();
        View pop = windowText("发送").getRootView();
        ((EditText) pop.findViewById(R.id.pop_dialog_content)).setText("算我一个");
        pop.findViewById(R.id.pop_dialog_enter).performClick();
        waitText(root, "算我一个");
        JSONArray comments = new JSONArray(call(cb -> APIUtil.getInstance().getComments(id, 1, 50, cb)));
        assertEquals(2, comments.length());
        assertEquals("算我一个", comments.getJSONObject(1).getString("content"));
    }

    @Test
    public void followAndUnfollowTheAuthor() throws Exception {
        Rider author = Rider.signUp();
        Rider.post("跟我一起骑", 0, 0);
        Rider.signUp();
        MomentDetailActivity detail = openFromFeed("跟我一起骑");
        TextView follow = detail.findViewById(R.id.common_userhead_follow);
        waitFor(() -> "关注".contentEquals(follow.getText()));

        follow.performClick();
        assertEquals("已关注", follow.getText().toString());
        waitFor(() -> isFollowing(author.id));
        follow.performClick();
        assertEquals("关注", follow.getText().toString());
        waitFor(() -> !isFollowing(author.id));
    }

    @Test
    public void favouriteAndUnfavouriteOnTheDetailOfARiderIFollow() throws Exception {
        Rider author = Rider.signUp();
        long id = Rider.post("值得收藏的路线", 0, 0);
        Rider.signUp();
        call(cb -> APIUtil.getInstance().follow(author.id, MessageCode.FRIEND_TYPE_USER, cb));
        MomentDetailActivity detail = openFromFeed("值得收藏的路线");
        View collect = detail.findViewById(R.id.common_userhead_collect);
        assertEquals(View.VISIBLE, collect.getVisibility());

        collect.performClick();
        waitFor(() -> "添加收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, new JSONObject(call(cb -> APIUtil.getInstance().getMomentById(id, cb))).getInt("isFav"));
        collect.performClick();
        waitFor(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, new JSONObject(call(cb -> APIUtil.getInstance().getMomentById(id, cb))).getInt("isFav"));
    }

    static boolean isFollowing(long userId) {
        try {
            return new JSONArray(call(cb -> APIUtil.getInstance().getIsFollow(userId, MessageCode.FRIEND_TYPE_USER, cb))).length() > 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
