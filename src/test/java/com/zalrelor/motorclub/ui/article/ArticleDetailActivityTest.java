/*
 * Drives one user story against StubServer. An article is created through the API, found on the
 * community Recommend page, opened from its comment icon and commented on through the input
 * pop-up. It is then found in the Me tab's browsing history, and the history is cleared. Each step
 * is checked on screen and then against the server's own answer, so both the display and the
 * stored data are verified.
 */
package com.zalrelor.motorclub.ui.article;

import static com.zalrelor.motorclub.ui.user.Accounts.PWD;
import static com.zalrelor.motorclub.ui.user.Accounts.awaitTicking;
import static com.zalrelor.motorclub.ui.user.Accounts.call;
import static com.zalrelor.motorclub.ui.user.Accounts.main;
import static com.zalrelor.motorclub.ui.user.Accounts.next;
import static com.zalrelor.motorclub.ui.user.Accounts.row;
import static com.zalrelor.motorclub.ui.user.Accounts.signedIn;
import static com.zalrelor.motorclub.ui.user.Accounts.text;
import static com.zalrelor.motorclub.ui.user.Accounts.waitText;
import static com.zalrelor.motorclub.ui.user.Accounts.windowText;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.ui.community.CommunityFrg;
import com.zalrelor.motorclub.ui.me.history.BrowseHistoryActivity;
import com.zalrelor.motorclub.ui.user.Accounts;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.StubServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    @After
    public void cleanUp() {
        Accounts.cleanUp();
    }

    @Test
    public void readAnArticleCommentOnItAndFindItInTheBrowsingHistory() throws Exception {
        signedIn(PWD);
        MomentBean a = new MomentBean();
        a.setMomentType("article");
        a.setTitle("冬季骑行保暖指南");
        a.setContent("<p>多穿一层</p>"); // as the rich editor writes it
        // The article is created directly through the API. Its id comes from the JSON reply and is
        // used later to read the article's comments.
        long id = new JSONObject(call((api, cb) -> api.createMoment(a, cb))).getLong("id");
        signedIn(PWD);

        MainActivity main = main(1);
        row(waitText(Accounts.page(main, CommunityFrg.Recommend), "冬季骑行保暖指南")).findViewById(R.id.common_bottom_comment_icon_comment).performClick();
        ArticleDetailActivity detail = next(main, ArticleDetailActivity.class);
        View root = detail.findViewById(android.R.id.content);
        waitText(root, "冬季骑行保暖指南");
        // The detail page must show the content as plain text, without the paragraph tags and
        // trimmed of surrounding whitespace.
        assertEquals("多穿一层", ((TextView) detail.findViewById(R.id.article_detail_content)).getText().toString().trim());

        detail.findViewById(R.id.common_bottom_comment_input).performClick();
        // The comment input opens in a separate window, found by its 发送 button text. That window's
        // root view holds the edit field and the send button.
        View pop = windowText("发送").getRootView();
        ((EditText) pop.findViewById(R.id.pop_dialog_content)).setText("很实用");
        pop.findViewById(R.id.pop_dialog_enter).performClick();
        waitText(root, "很实用");
        // Besides appearing on screen, the comment must reach the server, where the article ends
        // up with exactly one comment.
        awaitTicking(() -> comments(id).length() == 1);

        // the Me tab's history entry opens the browsing history
        MainActivity me = main(4);
        me.findViewById(R.id.fragment_mine_history).performClick();
        BrowseHistoryActivity history = next(me, BrowseHistoryActivity.class);
        View list = history.findViewById(R.id.fragment_mine_history_detail);
        // The history list is searched for the content as created, tags included, not the rendered
        // text the detail page showed.
        waitText(list, a.getContent());
        history.findViewById(R.id.headerRightBtn).performClick();
        // Confirming the clear dialog must empty the list on screen. The server's first history
        // page of 20 must then be an empty JSON array.
        windowText("确定").performClick();
        awaitTicking(() -> text(list, a.getContent()) == null);
        assertEquals("[]", call((api, cb) -> api.getHistory(1, 20, cb)));
    }

    /**
     * Reads up to 50 comments of the article from the server's first page. Checked exceptions are
     * wrapped so the call can be used inside a lambda.
     */
    static JSONArray comments(long id) {
        try {
            return new JSONArray(call((api, cb) -> api.getComments(id, 1, 50, cb)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
