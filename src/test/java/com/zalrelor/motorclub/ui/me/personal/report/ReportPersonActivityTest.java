/*
 * Walks through reporting a rider from their home page. The form is filled, and a first submit
 * without pictures is refused with a toast. A picture is then picked from the album through the
 * add popup, and a second submit stores a complaint. The result is read back from the stub
 * server's store, which ties the complaint to the reporter, the reported rider, the text, the
 * ticked reason labels and an uploaded picture.
 */
package com.zalrelor.motorclub.ui.me.personal.report;

import static com.zalrelor.motorclub.ui.user.Accounts.PWD;
import static com.zalrelor.motorclub.ui.user.Accounts.awaitTicking;
import static com.zalrelor.motorclub.ui.user.Accounts.menu;
import static com.zalrelor.motorclub.ui.user.Accounts.newPhone;
import static com.zalrelor.motorclub.ui.user.Accounts.next;
import static com.zalrelor.motorclub.ui.user.Accounts.openHome;
import static com.zalrelor.motorclub.ui.user.Accounts.pickPicture;
import static com.zalrelor.motorclub.ui.user.Accounts.rider;
import static com.zalrelor.motorclub.ui.user.Accounts.signedIn;
import static com.zalrelor.motorclub.ui.user.Accounts.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorclub.ui.me.personal.PersonalHomeActivity;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportPersonActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    /** Report from a home page: screenshots are required, then uploaded and sent with the reasons. */
    @Test
    public void reportUserWithScreenshotFromHomePage() throws Exception {
        // B is only registered, while A is created last and signed in, so A files the report
        // against B.
        Store.User ub = rider(newPhone(), PWD), ua = signedIn(PWD);
        PersonalHomeActivity home = openHome(ub.id);
        // Picks the home page's 举报 menu item, which opens the report screen for the rider being
        // shown.
        menu(home, "举报");
        ReportPersonActivity act = next(home, ReportPersonActivity.class);
        assertEquals("昵称：" + ub.nickname, ((TextView) act.findViewById(R.id.personal_home_report_nickname)).getText().toString());

        ((EditText) act.findViewById(R.id.personal_home_report_content)).setText("spam in comments");
        ((CheckBox) act.findViewById(R.id.personal_home_report_icon_vio)).setChecked(true);
        ((CheckBox) act.findViewById(R.id.personal_home_report_other_vio)).setChecked(true);
        act.findViewById(R.id.personal_home_report_submit).performClick();
        // With no picture attached the submit stops at this toast and nothing is sent.
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());

        act.findViewById(R.id.personal_home_report_add).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView options = pop.getContentView().findViewById(R.id.popupwindow_common_recyclerview);
        // No window lays out the popup's list here, so it is measured and laid out by hand at 600
        // by 600 px; without this there would be no view holder for position 0.
        options.measure(0, 0);
        options.layout(0, 0, 600, 600);
        TextView album = options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_popupwindow_content);
        album.performClick();
        pickPicture();
        // The picture is added through a callback, so the test waits for the grid's count to reach
        // 1.
        awaitTicking(() -> ((GridView) act.findViewById(R.id.personal_home_report_grid)).getAdapter().getCount() == 1);

        act.findViewById(R.id.personal_home_report_submit).performClick();
        awaitTicking(() -> act.isFinishing());
        // Finds A's complaint; get() fails the test if none was stored.
        Store.Complaint c = stored(st -> st.complaints.stream().filter(x -> x.reporterId == ua.id).findFirst().get());
        assertEquals(Long.valueOf(ub.id), c.userId);
        assertEquals("spam in comments", c.content);
        // The type is the checked boxes' labels joined with no separator, here the icon reason and
        // then the other reason.
        assertEquals("头像违规其他违规", c.type);
        assertNotNull(c.pics[0]);
        // The part of pics[0] after its last slash must be a key in the server's uploads map,
        // which shows the picture was uploaded as part of the report.
        assertTrue(stored(st -> st.uploads.containsKey(c.pics[0].substring(c.pics[0].lastIndexOf('/') + 1))));
    }
}
