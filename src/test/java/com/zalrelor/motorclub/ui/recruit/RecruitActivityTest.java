/*
 * Robolectric tests of creating, listing and joining recruits against the StubServer. The first
 * test checks that the form's member count must be from 3 to 9 and that "no limit" stores 99999.
 * The second follows one recruit end to end: a host creates it with May dates, another rider finds
 * it in the latest and nearby lists, joins through its chat, sees the member count rise, and finds
 * it among their own recruits. The helpers open each screen the way a rider reaches it, through
 * menus and buttons, and hand over the started intent with Accounts.next.
 */
package com.zalrelor.motorclub.ui.recruit;

import static com.zalrelor.motorclub.ui.user.Accounts.PWD;
import static com.zalrelor.motorclub.ui.user.Accounts.await;
import static com.zalrelor.motorclub.ui.user.Accounts.dialogText;
import static com.zalrelor.motorclub.ui.user.Accounts.main;
import static com.zalrelor.motorclub.ui.user.Accounts.next;
import static com.zalrelor.motorclub.ui.user.Accounts.signedIn;
import static com.zalrelor.motorclub.ui.user.Accounts.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.ui.msg.ChatMultipleActivity;
import com.zalrelor.motorclub.ui.user.Accounts;
import com.zalrelor.motorclub.ui.user.LoginActivity;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecruitActivityTest {
    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Goes through the messages tab's "more" menu; the rider must already be signed in, or a login
     * screen starts and next fails with an AssertionError.
     */
    private static RecruitActivity openForm() {
        MainActivity main = main(3);
        main.findViewById(R.id.moreBtn).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_reccruit_btn).performClick();
        return next(main, RecruitActivity.class);
    }

    /** The recruit list, the way a rider opens it: the Discover tab's button. */
    private static RecruitListActivity openList() {
        MainActivity main = main(2);
        main.findViewById(R.id.recruitListBtn).performClick();
        return next(main, RecruitListActivity.class);
    }

    /**
     * Only the count field is set; title, content and dates keep whatever the test typed before.
     */
    private static void submit(RecruitActivity form, String num) {
        ((EditText) form.findViewById(R.id.recruitNum)).setText(num);
        form.findViewById(R.id.headerRightBtn).performClick();
    }

    /** Picks a day of May 2030 in the date dialog of the form's field. */
    private static void pickDate(RecruitActivity form, int field, int day) {
        // Tapping the field opens a DatePickerDialog; DatePicker months start at 0, so 4 is May,
        // and day 1 ends up as "05.01" in the list row.
        form.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2030, 4, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the confirmed date reach the form's field before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void memberCountMustBeThreeToNine() throws Exception {
        signedIn(PWD);
        RecruitActivity form = openForm();
        ((EditText) form.findViewById(R.id.recruitTitle)).setText("Lake ride");
        // Each bad submit shows a dialog, and dialogText reads the one shown last: 2 is below the
        // minimum, 10 is above the maximum, and an empty field cannot be read as a number.
        submit(form, "2");
        assertEquals("人数不能少于3个", dialogText());
        submit(form, "10");
        assertEquals("人数不能超过9个", dialogText());
        submit(form, "");
        assertEquals("错误的人数", dialogText());
        // "no limit" sends 99999 whatever the count field says
        form.findViewById(R.id.limit).performClick();
        submit(form, "");
        // The recruit is saved asynchronously, so the test waits for it in the server's data
        // before reading recruitNum.
        await(() -> stored(st -> st.recruits.values().stream().anyMatch(x -> "Lake ride".equals(x.title))));
        assertEquals(99999, (int) stored(st -> st.recruits.values().stream().filter(x -> "Lake ride".equals(x.title)).findFirst().get().recruitNum));
    }

    @Test
    public void createdRecruitIsListedJoinedAndInMyRecruits() throws Exception {
        // logged out, the list's "招募" asks for a login
        RecruitListActivity anon = openList();
        // The list's header button is the "recruit" entry; with no rider signed in it must lead to
        // login.
        anon.findViewById(R.id.headerRightBtn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(anon).getNextStartedActivity().getComponent().getClassName());

        Store.User host = signedIn(PWD);
        // The host's position is written under the store's lock because the server's threads read
        // the same object.
        synchronized (StubServer.shared().store()) { // the host's phone has reported where it is
            host.lat = 31.2;
            host.lng = 121.5;
        }
        RecruitActivity form = openForm();
        ((EditText) form.findViewById(R.id.recruitTitle)).setText("Weekend loop");
        ((EditText) form.findViewById(R.id.content)).setText("Saturday, 9am, the old bridge");
        // May 1 to May 3, 2030, which the row below shows as "05.01-05.03".
        pickDate(form, R.id.startTime, 1);
        pickDate(form, R.id.endTime, 3);
        submit(form, "4");
        // The form finishes on success, and its success toast is checked after that.
        await(form::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Kept for its id, which the nearby row and the member count check against.
        Store.Recruit recruit = stored(st -> st.recruits.values().stream().filter(x -> "Weekend loop".equals(x.title)).findFirst().get());

        // A second fresh rider signs in, so the list is seen and joined by someone other than the
        // host.
        signedIn(PWD);
        StoreUtil.getInstance().saveInt("isFirst", 1); // consent given: the main screen locates the device
        // A device location about a kilometre from the host's, so the nearby list has something
        // close to show.
        Accounts.gps(31.21, 121.51);
        RecruitListActivity list = openList();
        RecyclerView rv = list.findViewById(R.id.rv);
        await(() -> rv.getChildCount() > 0 && text(rv.getChildAt(0), R.id.recruitTitle).equals("Weekend loop"));
        View row = rv.getChildAt(0);
        assertEquals("招募人:" + host.nickname, text(row, R.id.nickname));
        // "(1/4)": the host is the only member so far, out of the 4 given at submit.
        assertEquals("(1/4)", text(row, R.id.num));
        assertEquals("摩旅时间05.01-05.03", text(row, R.id.time));

        assertNotNull("the Discover tab has located the device", MainActivity.currentLatLng);
        // Switching to the nearby order must still put this recruit first; its id cell is matched
        // against the stored id.
        list.findViewById(R.id.nearbyBtn).performClick();
        await(() -> rv.getChildCount() > 0 && text(rv.getChildAt(0), R.id.recruitTitle).equals("Weekend loop"));
        assertEquals(String.valueOf(recruit.id), text(rv.getChildAt(0), R.id.id));

        // joining: the recruit's chat opens and the rider becomes a member
        rv.getChildAt(0).findViewById(R.id.recruitTitle).performClick();
        ChatMultipleActivity chat = next(list, ChatMultipleActivity.class);
        // Two members: the host and the rider who just joined.
        await(() -> stored(st -> st.recruitMembers.stream().filter(m -> m.recruitId == recruit.id).count() == 2));
        assertEquals("Weekend loop", ((TextView) chat.findViewById(R.id.title)).getText().toString());
        RecyclerView msgs = chat.findViewById(R.id.chatRv);
        await(() -> msgs.getChildCount() > 0);
        // The chat's first message is the one the recruit's creation produced, prefixed with its
        // title in brackets.
        assertEquals("[Weekend loop]   招募创建成功", text(msgs.getChildAt(0), R.id.content));

        list.findViewById(R.id.latestBtn).performClick();
        // Reloading with the latest button must show the new count "(2/4)".
        await(() -> rv.getChildCount() > 0 && text(rv.getChildAt(0), R.id.num).equals("(2/4)"));
        assertEquals("(2/4)", text(rv.getChildAt(0), R.id.num));
        // The row's inner list has two items, as many as the recruit now has members.
        assertEquals(2, ((RecyclerView) rv.getChildAt(0).findViewById(R.id.rv)).getAdapter().getItemCount());

        // my recruits (the Me tab's row): the one I joined
        MainActivity me = main(4);
        me.findViewById(R.id.fragment_mine_recruit).performClick();
        MyRecruitListActivity mine = next(me, MyRecruitListActivity.class);
        RecyclerView myRv = mine.findViewById(R.id.rv);
        // The current rider's recruits hold only the one they joined in this test.
        await(() -> myRv.getChildCount() == 1);
        assertEquals("Weekend loop", text(myRv.getChildAt(0), R.id.recruitTitle));
    }
}
