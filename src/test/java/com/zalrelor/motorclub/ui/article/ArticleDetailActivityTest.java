package com.zalrelor.motorclub.ui.article;

import static com.zalrelor.motorclub.ui.moment.Rider.call;
import static com.zalrelor.motorclub.ui.moment.Rider.row;
import static com.zalrelor.motorclub.ui.moment.Rider.text;
import static com.zalrelor.motorclub.ui.moment.Rider.waitFor;
import static com.zalrelor.motorclub.ui.moment.Rider.waitText;
import static com.zalrelor.motorclub.ui.moment.Rider.windowText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.ui.community.CommunityFrg;
import com.zalrelor.motorclub.ui.me.history.BrowseHistoryActivity;
import com.zalrelor.motorclub.ui.moment.Rider;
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

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    @After
    public void cleanUp() {
        Rider.cleanUp();
    }

    @Test
    public void readAnArticleCommentOnItAndFindItInTheBrowsingHistory() throws Exception {
        Rider.signUp();
        MomentBean a = new MomentBean();
        a.setMomentType("article");
        a.setTitle("冬季骑行保暖指南");
        a.setContent("<p>多穿一层</p>"); // as the rich editor writes it
        long id = new JSONObject(call(cb -> APIUtil.getInstance().createMoment(a, cb))).getLong("id");
        Rider.signUp();

        View page = Rider.page(Rider.openCommunity(), CommunityFrg.Recommend);
        row(waitText(page, "冬季骑行保暖指南")).findViewById(R.id.common_bottom_comment_icon_comment).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        ArticleDetailActivity detail = Rider.start(ArticleDetailActivity.class, intent);
        View root = detail.findViewById(android.R.id.content);
        waitText(root, "冬季骑行保暖指南");
        assertEquals("多穿一层", ((TextView) detail.findViewById(R.id.article_detail_content)).getText().toString().trim());

        detail.findViewById(R.id.common_bottom_comment_input).performClick();
        View pop = windowText("发送").getRootView();
        ((EditText) pop.findViewById(R.id.pop_dialog_content)).setText("很实用");
        pop.findViewById(R.id.pop_dialog_enter).performClick();
        waitText(root, "很实用");
        waitFor(() -> comments(id).length() == 1);

        // the Me tab's history entry opens the browsing history
        Rider.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("showTab", 4))
                .findViewById(R.id.fragment_mine_history).performClick();
        intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BrowseHistoryActivity.class.getName(), intent.getComponent().getClassName());
        BrowseHistoryActivity history = Rider.start(BrowseHistoryActivity.class, intent);
        View list = history.findViewById(R.id.fragment_mine_history_detail);
        waitText(list, a.getContent());
        history.findViewById(R.id.headerRightBtn).performClick();
        windowText("确定").performClick();
        waitFor(() -> text(list, a.getContent()) == null);
        assertEquals("[]", call(cb -> APIUtil.getInstance().getHistory(1, 20, cb)));
    }

    static JSONArray comments(long id) {
        try {
            return new JSONArray(call(cb -> APIUtil.getInstance().getComments(id, 1, 50, cb)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
