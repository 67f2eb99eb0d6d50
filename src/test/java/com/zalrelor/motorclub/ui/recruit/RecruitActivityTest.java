package com.zalrelor.motorclub.ui.recruit;

import static com.zalrelor.motorclub.ui.msg.Riders.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.ui.msg.ChatMultipleActivity;
import com.zalrelor.motorclub.ui.msg.Riders;
import com.zalrelor.motorclub.ui.user.Accounts;
import com.zalrelor.motorclub.ui.user.LoginActivity;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static RecruitActivity openForm() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("showTab", 3)).setup().get();
        main.findViewById(R.id.moreBtn).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_reccruit_btn).performClick();
        return next(main, RecruitActivity.class);
    }

    /** The recruit list, the way a rider opens it: the Discover tab's button. */
    private static RecruitListActivity openList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("showTab", 2)).setup().get();
        main.findViewById(R.id.recruitListBtn).performClick();
        return next(main, RecruitListActivity.class);
    }

    private static void submit(RecruitActivity form, String num) {
        ((EditText) form.findViewById(R.id.recruitNum)).setText(num);
        form.findViewById(R.id.headerRightBtn).performClick();
    }

    /** Picks a day of May 2030 in the date dialog of the form's field. */
    private static void pickDate(RecruitActivity form, int field, int day) {
        form.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2030, 4, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void memberCountMustBeThreeToNine() throws Exception {
        Riders.signIn("count");
        RecruitActivity form = openForm();
        ((EditText) form.findViewById(R.id.recruitTitle)).setText("Lake ride");
        submit(form, "2");
        assertEquals("人数不能少于3个", Riders.dialogMessage());
        submit(form, "10");
        assertEquals("人数不能超过9个", Riders.dialogMessage());
        submit(form, "");
        assertEquals("错误的人数", Riders.dialogMessage());
        // "no limit" sends 99999 whatever the count field says
        form.findViewById(R.id.limit).performClick();
        submit(form, "");
        Store st = StubServer.shared().store();
        waitFor(() -> st.recruits.values().stream().anyMatch(x -> "Lake ride".equals(x.title)));
        assertEquals(99999, st.recruits.values().stream().filter(x -> "Lake ride".equals(x.title)).findFirst().get().recruitNum);
    }

    @Test
    public void createdRecruitIsListedJoinedAndInMyRecruits() throws Exception {
        // logged out, the list's "招募" asks for a login
        RecruitListActivity anon = openList();
        anon.findViewById(R.id.headerRightBtn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(anon).getNextStartedActivity().getComponent().getClassName());

        String host = Riders.signIn("host");
        Store st = StubServer.shared().store();
        synchronized (st) { // the host's phone has reported where it is
            Store.User u = st.users.values().stream().filter(x -> x.nickname.equals(host)).findFirst().get();
            u.lat = 31.2;
            u.lng = 121.5;
        }
        RecruitActivity form = openForm();
        ((EditText) form.findViewById(R.id.recruitTitle)).setText("Weekend loop");
        ((EditText) form.findViewById(R.id.content)).setText("Saturday, 9am, the old bridge");
        pickDate(form, R.id.startTime, 1);
        pickDate(form, R.id.endTime, 3);
        submit(form, "4");
        waitFor(form::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        Store.Recruit recruit = st.recruits.values().stream().filter(x -> "Weekend loop".equals(x.title)).findFirst().get();

        String rider = Riders.signIn("rider");
        StoreUtil.getInstance().saveInt("isFirst", 1); // consent given: the main screen locates the device
        Accounts.gps(31.21, 121.51);
        RecruitListActivity list = openList();
        RecyclerView rv = list.findViewById(R.id.rv);
        waitFor(() -> rv.getChildCount() > 0 && text(rv.getChildAt(0), R.id.recruitTitle).equals("Weekend loop"));
        View row = rv.getChildAt(0);
        assertEquals("招募人:" + host, text(row, R.id.nickname));
        assertEquals("(1/4)", text(row, R.id.num));
        assertEquals("摩旅时间05.01-05.03", text(row, R.id.time));

        assertNotNull("the Discover tab has located the device", MainActivity.currentLatLng);
        list.findViewById(R.id.nearbyBtn).performClick();
        waitFor(() -> rv.getChildCount() > 0 && text(rv.getChildAt(0), R.id.recruitTitle).equals("Weekend loop"));
        assertEquals(String.valueOf(recruit.id), text(rv.getChildAt(0), R.id.id));

        // joining: the recruit's chat opens and the rider becomes a member
        rv.getChildAt(0).findViewById(R.id.recruitTitle).performClick();
        ChatMultipleActivity chat = next(list, ChatMultipleActivity.class);
        waitFor(() -> st.recruitMembers.stream().filter(m -> m.recruitId == recruit.id).count() == 2);
        assertEquals("Weekend loop", ((TextView) chat.findViewById(R.id.title)).getText().toString());
        RecyclerView msgs = chat.findViewById(R.id.chatRv);
        waitFor(() -> msgs.getChildCount() > 0);
        assertEquals("[Weekend loop]   招募创建成功", text(msgs.getChildAt(0), R.id.content));

        list.findViewById(R.id.latestBtn).performClick();
        waitFor(() -> rv.getChildCount() > 0 && text(rv.getChildAt(0), R.id.num).equals("(2/4)"));
        assertEquals("(2/4)", text(rv.getChildAt(0), R.id.num));
        assertEquals(2, ((RecyclerView) rv.getChildAt(0).findViewById(R.id.rv)).getAdapter().getItemCount());

        // my recruits (the Me tab's row): the one I joined
        MainActivity me = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("showTab", 4)).setup().get();
        me.findViewById(R.id.fragment_mine_recruit).performClick();
        MyRecruitListActivity mine = Accounts.next(me, MyRecruitListActivity.class);
        RecyclerView myRv = mine.findViewById(R.id.rv);
        waitFor(() -> myRv.getChildCount() == 1);
        assertEquals("Weekend loop", text(myRv.getChildAt(0), R.id.recruitTitle));
        assertTrue(rider.startsWith("rider"));
    }
}
