/*
 * Robolectric tests for the community tab's four feeds (followed, recommended, hot and nearby)
 * against a StubServer used as a proxy. Each test signs accounts in through Accounts, posts
 * moments and acts through the API, then opens the main screen and waits for text in a page.
 * Results are checked both in the views and by asking the server for a moment as JSON through
 * moment. The last test also reads the Room cache through firstCached and reopens the screen
 * offline.
 */
package com.zalrelor.motorclub.ui.community;

import static com.zalrelor.motorclub.ui.user.Accounts.PWD;
import static com.zalrelor.motorclub.ui.user.Accounts.awaitTicking;
import static com.zalrelor.motorclub.ui.user.Accounts.call;
import static com.zalrelor.motorclub.ui.user.Accounts.main;
import static com.zalrelor.motorclub.ui.user.Accounts.page;
import static com.zalrelor.motorclub.ui.user.Accounts.post;
import static com.zalrelor.motorclub.ui.user.Accounts.pull;
import static com.zalrelor.motorclub.ui.user.Accounts.row;
import static com.zalrelor.motorclub.ui.user.Accounts.signedIn;
import static com.zalrelor.motorclub.ui.user.Accounts.text;
import static com.zalrelor.motorclub.ui.user.Accounts.windowText;
import static com.zalrelor.motorclub.ui.user.Accounts.waitText;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.beans.CommentBean;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.room.AppDatabase;
import com.zalrelor.motorclub.common.MessageCode;
import com.zalrelor.motorclub.ui.user.Accounts;
import com.zalrelor.motorclub.utils.StoreUtil;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CommunityFrgTest {

    @BeforeClass
    public static void server() {
        // One proxy server for the class, started before any test.
        StubServer.useAsProxy();
    }

    @After
    public void cleanUp() {
        Accounts.cleanUp();
    }

    @Test
    public void theFourTabsShowFollowedRecommendedHotAndNearbyMoments() throws Exception {
        // The author posts near the GPS point set below and far from it. A second account then
        // follows the author and likes the far moment, so Focus and NearBy show the near one while
        // Recommend and Hot show the liked one.
        Store.User author = signedIn(PWD);
        post("山路晨骑", 31.2001, 121.4001);
        long liked = post("海边夜骑", 39.9, 116.4);
        signedIn(PWD);
        call((api, cb) -> api.follow(author.id, MessageCode.FRIEND_TYPE_USER, cb));
        call((api, cb) -> api.createLike(liked, cb));
        StoreUtil.getInstance().saveInt("isFirst", 1); // consent given: the main screen locates the device
        Accounts.gps(31.2, 121.4);

        MainActivity activity = main(1);
        TabLayout tabs = activity.findViewById(R.id.tab);
        // The selected tab when the screen opens must be 推荐.
        assertEquals("推荐", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        waitText(page(activity, CommunityFrg.Recommend), "海边夜骑");
        waitText(page(activity, CommunityFrg.Focus), "山路晨骑");
        waitText(page(activity, CommunityFrg.Hot), "海边夜骑");
        waitText(page(activity, CommunityFrg.NearBy), "山路晨骑");
    }

    @Test
    public void likeAndUnlikeFromTheFeed() throws Exception {
        signedIn(PWD);
        long id = post("点个赞吧", 0, 0);
        // Signing in again means the viewer is not the author of the moment.
        signedIn(PWD);
        View row = row(waitText(page(main(1), CommunityFrg.Recommend), "点个赞吧"));
        TextView likes = row.findViewById(R.id.common_bottom_comment_like_num);
        assertEquals("0", likes.getText().toString());
        // A fresh moment shows its time as MM-dd of today.
        assertEquals(new java.text.SimpleDateFormat("MM-dd").format(new java.util.Date()),
                ((TextView) row.findViewById(R.id.timeTv)).getText().toString());

        row.findViewById(R.id.common_bottom_comment_icon_like).performClick();
        // The count changes at once, before the server answers; the wait then requires isLike on
        // the server and the button enabled again.
        assertEquals("1", likes.getText().toString());
        awaitTicking(() -> moment(id).optInt("isLike") == 1 && row.findViewById(R.id.common_bottom_comment_icon_like).isEnabled());
        assertEquals(1, moment(id).getInt("likeNum"));

        row.findViewById(R.id.common_bottom_comment_icon_like).performClick();
        assertEquals("0", likes.getText().toString());
        awaitTicking(() -> moment(id).optInt("isLike") == 0);
        assertEquals(0, moment(id).getInt("likeNum"));
    }

    @Test
    public void favouriteAndUnfavouriteSomeonesMomentAndDeleteMyOwn() throws Exception {
        // One account posts two moments, a second posts the one to favourite, and the third
        // follows the first and posts its own moment to delete.
        Store.User followed = signedIn(PWD);
        post("关注的第一条", 0, 0);
        post("关注的第二条", 0, 0);
        signedIn(PWD);
        long theirs = post("收藏这条", 0, 0);
        signedIn(PWD);
        call((api, cb) -> api.follow(followed.id, MessageCode.FRIEND_TYPE_USER, cb));
        post("我要删掉这条", 0, 0);
        MainActivity main = main(1);
        waitText(page(main, CommunityFrg.Focus), "关注的第一条");
        ViewPager pager = main.findViewById(R.id.pager);
        // instantiateItem returns the Focus fragment the pager already holds, and field reads its
        // list so the test can check it after the delete.
        List<MomentBean> focus = (List<MomentBean>) Accounts.field(pager.getAdapter().instantiateItem(pager, CommunityFrg.Focus), "list");
        View page = page(main, CommunityFrg.Recommend);

        // 收藏 gives the toast 添加收藏; the same menu then offers 取消收藏.
        choose(waitText(page, "收藏这条"), "收藏");
        awaitTicking(() -> "添加收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, moment(theirs).getInt("isFav"));
        choose(waitText(page, "收藏这条"), "取消收藏");
        awaitTicking(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, moment(theirs).getInt("isFav"));

        // Deleting asks for confirmation with 确定.
        choose(waitText(page, "我要删掉这条"), "删除");
        windowText("确定").performClick();
        awaitTicking(() -> text(page, "我要删掉这条") == null);
        // The server's first recommend page, 50 long, no longer holds the deleted moment.
        assertEquals(-1, new JSONArray(call((api, cb) -> api.getRecommendMoment(1, 50, cb))).toString().indexOf("我要删掉这条"));
        // the followed feed beside it holds other moments at those places: they stay
        assertEquals(List.of("关注的第二条", "关注的第一条"), focus.stream().map(MomentBean::getContent).collect(Collectors.toList()));
    }

    @Test
    public void loadMoreRefreshAndOfflineTheCachedPageOfEachTab() throws Exception {
        signedIn(PWD);
        // The hot moment gets a like and three comments, then 21 more posts fill more than one
        // page.
        long hot = post("热门第一", 0, 0);
        call((api, cb) -> api.createLike(hot, cb));
        for (int i = 0; i < 3; i++) {
            CommentBean c = new CommentBean();
            c.setMomentId(hot);
            c.setContent("顶" + i);
            call((api, cb) -> api.createComment(c, cb));
        }
        // i <= 20 gives 21 posts; newest first, page one shows 批量动态20 down to 批量动态1, and 批量动态0
        // comes only with load-more.
        for (int i = 0; i <= 20; i++) {
            post("批量动态" + i, 0, 0);
        }
        MainActivity main = main(1);
        View page = page(main, CommunityFrg.Recommend);
        RecyclerView rv = page.findViewById(R.id.rv);
        waitText(page, "批量动态20");
        waitText(page(main, CommunityFrg.Hot), "热门第一");
        page(main, CommunityFrg.Recommend);

        rv.scrollToPosition(19);
        // The list must sit at its end before pulling up.
        awaitTicking(() -> !rv.canScrollVertically(1)); // pulling up loads more at the end only
        // A negative distance pulls up to load more; the later positive one pulls down to refresh.
        pull(page.findViewById(R.id.refreshLayout), -400);
        awaitTicking(() -> rv.getAdapter().getItemCount() > 20);
        rv.scrollToPosition(20);
        waitText(page, "批量动态0");
        rv.scrollToPosition(0);
        awaitTicking(() -> !rv.canScrollVertically(-1) && rv.getTranslationY() == 0); // and the loading footer gone
        pull(page.findViewById(R.id.refreshLayout), 400);
        // A refresh replaces the list with page one, exactly 20 rows again.
        awaitTicking(() -> rv.getAdapter().getItemCount() == 20);
        // Each tab caches its own first page, keyed by the tab's type.
        awaitTicking(() -> "批量动态20".equals(firstCached(CommunityFrg.Recommend)) && "热门第一".equals(firstCached(CommunityFrg.Hot)));

        // Offline, a new main screen fills Recommend from its cache only; Hot's cached moment does
        // not appear there.
        Accounts.offline(true);
        View offline = page(main(1), CommunityFrg.Recommend);
        waitText(offline, "批量动态20");
        assertEquals(null, text(offline, "热门第一"));
    }

    /** The content of the first moment cached for a tab (Room refuses the main thread). */
    static String firstCached(int type) {
        // The query runs on a new thread, and get blocks until it ends, so the result returns
        // synchronously.
        java.util.concurrent.FutureTask<String> q = new java.util.concurrent.FutureTask<>(() -> {
            java.util.List<MomentBean> rows = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).momentDao().queryByType(type);
            // Null when the tab has nothing cached.
            return rows.isEmpty() ? null : rows.get(0).getContent();
        });
        new Thread(q).start();
        try {
            return q.get();
        } catch (Exception e) {
            // Checked exceptions from get are rethrown unchecked so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    /** Opens a row's "more" menu and picks an entry. */
    static void choose(View rowText, String entry) {
        // row finds the row holding that text; its more button opens the menu whose entry is then
        // tapped.
        row(rowText).findViewById(R.id.common_userhead_more).performClick();
        windowText(entry).performClick();
    }

    static JSONObject moment(long id) {
        try {
            // call returns the response body as a string, which is parsed into a JSONObject.
            return new JSONObject(call((api, cb) -> api.getMomentById(id, cb)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
