/*
 * Checks the feedback form's checks in order: empty content is refused, then a missing contact,
 * and only a complete form is sent. The stub server's feedback list is counted before and after,
 * under the store's lock. This shows exactly one entry was added, with the chosen type, content
 * and contact.
 */
package com.zalrelor.motorclub.ui.me.setting.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.zalrelor.motorclub.ui.user.Accounts;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelpAndFeedbackActivityTest {
    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    @Test
    public void feedbackGoesToTheFeedbackHostOnlyWhenComplete() {
        Store store = StubServer.shared().store();
        int before;
        // The starting count is taken under the store's lock because the shared store may already
        // hold entries from earlier tests.
        synchronized (store) {
            before = store.feedback.size();
        }
        HelpAndFeedbackActivity a = Robolectric.buildActivity(HelpAndFeedbackActivity.class).setup().get();
        // Submitting with nothing filled in stops at the content check.
        a.findViewById(R.id.setting_feedback_commit).performClick();
        assertEquals("请输入内容,以便我们改进", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.setting_feedback_bug).performClick();
        ((EditText) a.findViewById(R.id.setting_feedback_content)).setText("地图打不开");
        a.findViewById(R.id.setting_feedback_commit).performClick();
        // With a type and content but no contact, the contact check refuses next.
        assertEquals("请输入您的联系方式，方便我们与您交流反馈", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.setting_feedback_contact)).setText("qq 12345");
        a.findViewById(R.id.setting_feedback_commit).performClick();
        // Sending is asynchronous, and the screen finishes only once the server has accepted the
        // feedback.
        Accounts.awaitTicking(a::isFinishing);
        assertTrue(a.isFinishing());
        assertEquals("感谢您的反馈！", ShadowToast.getTextOfLatestToast());
        synchronized (store) {
            assertEquals(before + 1, store.feedback.size());
            Store.Feedback f = store.feedback.get(store.feedback.size() - 1);
            // The bug button is stored as the type 问题.
            assertEquals("问题", f.feedbackType);
            assertEquals("地图打不开", f.content);
            assertEquals("qq 12345", f.contact);
        }
    }
}
