/*
 * Robolectric tests that drive each club screen through its views: browsing, following, searching,
 * picking a club for a post, creating one, the phone check, inviting friends and listing my clubs.
 * Requests go to a StubServer started once as a proxy. Each test signs in first and records that
 * account's id in me, and the helpers following and clubNamed filter the server's Store by it.
 * Views are polled with awaitTicking until rows bind or text changes, then both the screen and the
 * Store are asserted. Accounts.cleanUp runs after every test.
 */
package com.zalrelor.motorclub.ui.club;

import static com.zalrelor.motorclub.ui.user.Accounts.PWD;
import static com.zalrelor.motorclub.ui.user.Accounts.awaitTicking;
import static com.zalrelor.motorclub.ui.user.Accounts.call;
import static com.zalrelor.motorclub.ui.user.Accounts.next;
import static com.zalrelor.motorclub.ui.user.Accounts.opens;
import static com.zalrelor.motorclub.ui.user.Accounts.picture;
import static com.zalrelor.motorclub.ui.user.Accounts.start;
import static com.zalrelor.motorclub.ui.user.Accounts.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.components.CustomDialog;
import com.zalrelor.motorclub.events.RefreshClubEvent;
import com.zalrelor.motorclub.events.SelectClubEvent;
import com.zalrelor.motorclub.ui.moment.ClubMomentActivity;
import com.zalrelor.motorclub.ui.user.Accounts;
import com.zalrelor.motorclub.ui.user.LoginActivity;
import com.zalrelor.motorclub.utils.net.cookie.CookieManager;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.finalteam.rxgalleryfinal.PickImageActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The club jobs through their screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ClubJobsTest {
    /**
     * Shared by every test and started once; used to read sent SMS codes and the Store directly.
     */
    private static StubServer server;
    /**
     * Id of the account signed in for the current test; set anew before each one.
     */
    private long me;

    @BeforeClass
    public static void startServer() {
        server = StubServer.useAsProxy();
    }

    @Before
    public void signIn() throws Exception {
        me = Accounts.signedIn(PWD).id;
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void browseByCategoryAndFollowAndUnfollow() throws Exception {
        // the Community tab's header button
        ClubListActivity list = open(ClubListActivity.class);
        ViewPager pager = list.findViewById(R.id.pager);
        TabLayout tabs = list.findViewById(R.id.tab);
        // Tab order the tests rely on: index 1 brand, 2 fan, 3 area.
        assertEquals(4, tabs.getTabCount());
        assertEquals("品牌", tabs.getTabAt(1).getText().toString());

        // rows returns the rv of the first attached fragment of that class; the pager must already
        // have created its view.
        RecyclerView hot = rows(list, ClubHotFrg.class);
        awaitTicking(() -> hot.getChildCount() > 0);
        // my clubs changed (RefreshClubEvent, twice in a row): the hot tab empties at once, no row of
        // the emptied list is bound while it waits, and every club comes back once
        int clubs = hot.getAdapter().getItemCount();
        EventBus.getDefault().post(new RefreshClubEvent());
        // Scrolling while the list is emptied forces the RecyclerView to bind rows if any remain.
        hot.scrollBy(0, 2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        EventBus.getDefault().post(new RefreshClubEvent());
        // Waits at most 2 s, or stops early once the count exceeds the original, so a duplicate
        // reload fails the next assert quickly.
        long end = System.currentTimeMillis() + 2000;
        awaitTicking(() -> System.currentTimeMillis() > end || hot.getAdapter().getItemCount() > clubs);
        assertEquals(clubs, hot.getAdapter().getItemCount());
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        RecyclerView brand = rows(list, ClubBrandFrg.class);
        awaitTicking(() -> brand.getChildCount() > 0);
        assertTrue(text(brand, 0, R.id.name).endsWith("车友会"));
        tabs.getTabAt(3).select();

        // follow the first area club, then unfollow it: the reloaded row shows the server's count
        RecyclerView area = rows(list, ClubAreaFrg.class);
        awaitTicking(() -> area.getChildCount() > 0);
        assertTrue(text(area, 0, R.id.name).endsWith("摩友会"));
        long clubId = Long.parseLong(text(area, 0, R.id.id));
        String before = text(area, 0, R.id.memberNum);
        // The label is "关注:" followed by the count, e.g. "关注:12" gives 12.
        int members = Integer.parseInt(before.substring("关注:".length()));
        area.getChildAt(0).findViewById(R.id.followBtn).performClick();
        // The reloaded row is found by its member text changing; before keeps the text from before
        // the click.
        awaitTicking(() -> area.getChildCount() > 0 && !before.equals(text(area, 0, R.id.memberNum)));
        assertTrue(following(clubId));
        assertEquals("已关注", text(area, 0, R.id.followBtn));
        assertEquals("关注:" + (members + 1), text(area, 0, R.id.memberNum));
        area.getChildAt(0).findViewById(R.id.followBtn).performClick();
        // Unfollowing must bring back exactly the original label.
        awaitTicking(() -> area.getChildCount() > 0 && before.equals(text(area, 0, R.id.memberNum)));
        assertFalse(following(clubId));
        assertEquals("关注", text(area, 0, R.id.followBtn));

        // a row opens the club's moments
        area.getChildAt(0).performClick();
        // The click must start ClubMomentActivity with the row's id as clubId; 0 is the default
        // getLongExtra returns when the extra is missing.
        Intent open = next();
        assertEquals(ClubMomentActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(clubId, open.getLongExtra("clubId", 0));
    }

    @Test
    public void searchFromTheClubListAndFollow() throws Exception {
        ClubListActivity list = open(ClubListActivity.class);
        list.findViewById(R.id.searchEditText).performClick();
        // The search field here is only a click target that opens ClubSearchActivity.
        ClubSearchActivity search = next(list, ClubSearchActivity.class);
        ((TextView) search.findViewById(R.id.searchInput)).setText("广东");
        RecyclerView rv = search.findViewById(R.id.rv);
        awaitTicking(() -> rv.getChildCount() > 0);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("广东省摩友会", text(rv, 0, R.id.title));
        long clubId = Long.parseLong(text(rv, 0, R.id.id));
        rv.getChildAt(0).findViewById(R.id.followBtn).performClick();
        // following polls the Store until the follow row exists.
        awaitTicking(() -> following(clubId));
        assertTrue(following(clubId));
        assertEquals("已关注", text(rv, 0, R.id.followBtn));

        search.findViewById(R.id.clearBtn).performClick();
        // The clear button empties the results.
        awaitTicking(() -> rv.getAdapter().getItemCount() == 0);
    }

    @Test
    public void pickAClubForAPost() throws Exception {
        // Registered for this test only and unregistered in finally, so later posts of
        // SelectClubEvent never reach it.
        Picked subscriber = new Picked();
        EventBus.getDefault().register(subscriber);
        try {
            // as PubMomentFrg's club button does
            SelectClubActivity select = open(SelectClubActivity.class);
            ((TextView) select.findViewById(R.id.searchInput)).setText("上海");
            RecyclerView rv = select.findViewById(R.id.rv);
            awaitTicking(() -> rv.getChildCount() > 0);
            // The event is asserted right after the click with no wait: a default @Subscribe
            // method runs on the posting thread, so delivery finishes before performClick returns.
            rv.getChildAt(0).performClick();
            assertEquals("上海市摩友会", subscriber.club.getName());
            assertTrue(select.isFinishing());
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Test
    public void createAClubAfterTheRulesAndFindIt() throws Exception {
        // as the Msg tab's "创建社" menu item does
        AddClubActivity add = open(AddClubActivity.class);
        add.findViewById(R.id.rulesBtn).performClick();
        Activity rulesScreen = next(add, ClubRulesActivity.class);
        assertFalse(((TextView) rulesScreen.findViewById(R.id.rules)).getText().toString().isEmpty());

        // The name embeds me, so it differs between accounts and clubNamed can match it.
        String name = "雷霆" + me;
        // Each submit checks one condition in turn (agreement, name, description, icon) and toasts
        // the first one missing, so these asserts follow that order.
        add.findViewById(R.id.subBtn).performClick();
        assertEquals("请勾选同意", Accounts.toast());
        add.findViewById(R.id.agreeBtn).performClick();
        add.findViewById(R.id.subBtn).performClick();
        assertEquals("请填写名", Accounts.toast());
        ((TextView) add.findViewById(R.id.name)).setText(name);
        add.findViewById(R.id.subBtn).performClick();
        assertEquals("请填写简介", Accounts.toast());
        ((TextView) add.findViewById(R.id.des)).setText("周末一起跑山");
        add.findViewById(R.id.subBtn).performClick();
        assertEquals("请上传图标", Accounts.toast());

        // the icon: picture sheet -> album -> the picked (cropped) file is uploaded
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // With those permissions granted, picBtn shows a BottomSheetDialog whose album button
        // would start PickImageActivity; opens reports the class it starts.
        add.findViewById(R.id.picBtn).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertEquals(PickImageActivity.class.getName(), opens(sheet.findViewById(R.id.albumBtn)));
        // Skips the picker and hands onCropSuccess a file path directly, which starts the upload.
        add.onCropSuccess(picture("icon").getPath());
        // The activity is the same owner, so this returns the activity's own AddClubViewModel, not
        // a new one.
        AddClubViewModel vm = new ViewModelProvider(add).get(AddClubViewModel.class);
        // The submit must wait for the upload result, or the icon check fails again.
        awaitTicking(() -> vm.getUploadRes().getValue() != null);
        add.findViewById(R.id.subBtn).performClick();
        awaitTicking(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Store.Club club = clubNamed(name);
        assertNotNull(club);
        // Created clubs get type "fan", which is why the new club shows on the fan tab at index 2.
        assertEquals("fan", club.type);
        assertEquals("周末一起跑山", club.des);
        assertTrue(club.symbol, club.symbol.startsWith("http://api.bikeclub.example/files/"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The negative button closes the dialog and finishes the screen.
        awaitTicking(add::isFinishing);

        // listed under 粉丝, found by search, and it is mine
        ClubListActivity list = open(ClubListActivity.class);
        ((TabLayout) list.findViewById(R.id.tab)).getTabAt(2).select();
        RecyclerView fan = rows(list, ClubFanFrg.class);
        awaitTicking(() -> fan.getChildCount() > 0);
        // names reads only laid-out children, so the new club must be among the rows that are
        // bound.
        assertTrue(names(fan).contains(name));
        SelectClubActivity select = open(SelectClubActivity.class);
        ((TextView) select.findViewById(R.id.searchInput)).setText(name);
        RecyclerView found = select.findViewById(R.id.rv);
        awaitTicking(() -> found.getChildCount() > 0);
        assertEquals(name, text(found, 0, R.id.title));
    }

    @Test
    public void phoneCheckBeforeCreatingAClub() throws Exception {
        AddClubPhoneActivity phone = open(AddClubPhoneActivity.class);
        TextView input = phone.findViewById(R.id.phone);
        View confirm = phone.findViewById(R.id.confirmBtn);
        input.setText("1380013");
        // Seven digits keep confirm disabled; the number from newPhone enables it.
        assertFalse(confirm.isEnabled());
        String number = Accounts.newPhone();
        input.setText(number);
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        AddClubCaptchaActivity captcha = next(phone, AddClubCaptchaActivity.class);
        // The code the server recorded as sent to that number; null would mean no SMS was
        // requested.
        String code = server.smsCode(number);
        assertNotNull(code);

        // the code goes into six boxes, the focus moving on with each digit
        int[] boxes = {R.id.num1, R.id.num2, R.id.num3, R.id.num4, R.id.num5, R.id.num6};
        // Focus starts on the first box; each single digit must move it on, except after the
        // sixth.
        captcha.findViewById(R.id.num1).requestFocus();
        for (int i = 0; i < 6; i++) {
            TextView box = captcha.findViewById(boxes[i]);
            box.setText(code.substring(i, i + 1));
            if (i < 5) assertTrue(captcha.findViewById(boxes[i + 1]).hasFocus());
        }
        // The last box keeps its own digit rather than passing focus on.
        assertEquals(code.substring(5), ((TextView) captcha.findViewById(R.id.num6)).getText().toString());
    }

    @Test
    public void inviteFriends() throws Exception {
        // A second account follows me with type 0; then me signs back in and follows it back,
        // making the two mutual.
        long friend = Accounts.signedIn(PWD).id;
        call((api, cb) -> api.follow(me, 0, cb));
        Accounts.signIn(Accounts.user(me));
        call((api, cb) -> api.follow(friend, 0, cb));

        // the club page's header button 邀请
        long clubId = stored(st -> st.clubs.values().iterator().next().id);
        ClubMomentActivity club = start(ClubMomentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClubMomentActivity.class).putExtra("clubId", clubId));
        assertEquals("邀请", ((TextView) club.findViewById(R.id.headerRightBtn)).getText().toString());
        club.findViewById(R.id.headerRightBtn).performClick();
        ClubInviteActivity invite = next(club, ClubInviteActivity.class);
        RecyclerView rv = invite.findViewById(R.id.recentRv);
        awaitTicking(() -> rv.getChildCount() > 0);
        // Only the mutually followed account is offered.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(Accounts.user(friend).nickname, text(rv, 0, R.id.name));
        // nobody selected: the server refuses and no 发送成功 shows
        ClubInviteViewModel vm = new ViewModelProvider(invite).get(ClubInviteViewModel.class);
        // With nobody selected the request still completes (getRes gets a value), but no custom
        // dialog appears.
        invite.findViewById(R.id.inviteBtn).performClick();
        awaitTicking(() -> vm.getRes().getValue() != null);
        assertNull(Accounts.customDialogText());
        // Each tap toggles selection: two taps leave the row unselected, a third selects it.
        rv.getChildAt(0).performClick();
        rv.getChildAt(0).performClick();
        assertFalse(rv.getChildAt(0).isSelected());
        rv.getChildAt(0).performClick();
        assertTrue(rv.getChildAt(0).isSelected());
        invite.findViewById(R.id.inviteBtn).performClick();
        awaitTicking(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
        // The last invitation stored must come from me and name only the friend.
        synchronized (server.store()) {
            Store.Invitation sent = server.store().invitations.get(server.store().invitations.size() - 1);
            assertEquals(me, sent.userId);
            assertEquals(List.of(friend), sent.receivers);
        }
        assertEquals("发送成功", Accounts.customDialogText());
        Accounts.confirmDialog();
        awaitTicking(invite::isFinishing);
    }

    @Test
    public void myClubs() throws Exception {
        long clubId = stored(st -> st.clubs.values().stream().filter(c -> c.name.equals("北京市摩友会")).findFirst().get().id);
        // Type 2 follows the club itself, which is what makes it one of my clubs.
        call((api, cb) -> api.follow(clubId, 2, cb));
        // the Me tab's 我的社 row
        MainActivity main = Accounts.main(4);
        main.findViewById(R.id.fragment_mine_club).performClick();
        MyClubActivity my = next(main, MyClubActivity.class);
        RecyclerView rv = my.findViewById(R.id.rv);
        awaitTicking(() -> rv.getChildCount() > 0);
        assertEquals(List.of("北京市摩友会"), names(rv));
        // In my clubs the follow button is hidden.
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.followBtn).getVisibility());
        rv.getChildAt(0).performClick();
        Intent open = next();
        assertEquals(ClubMomentActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(clubId, open.getLongExtra("clubId", 0));
    }

    @Test
    public void myClubsWithoutASessionOpensTheLogin() throws Exception {
        // With no cookies there is no session, so the screen starts LoginActivity and its list
        // stays empty.
        CookieManager.clearAllCookies();
        MyClubActivity my = open(MyClubActivity.class);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(0, ((RecyclerView) my.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------- helpers

    /** Starts a screen with the intent its caller builds: new Intent(context, screen). */
    private static <T extends Activity> T open(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    @After
    public void closeScreens() {
        // Runs after every test so screens and sessions do not leak into the next.
        Accounts.cleanUp();
    }

    /** Stands for the publish screen, which takes the picked club from SelectClubEvent. */
    public static class Picked {
        /**
         * Null until a SelectClubEvent arrives; holds the last club delivered.
         */
        ClubBean club;

        @Subscribe
        public void onSelectClubEvent(SelectClubEvent event) {
            club = event.clubBean;
        }
    }

    private boolean following(long clubId) {
        // True when the Store has a follow from me with friendId equal to the club id and type
        // FOLLOW_CLUB.
        return stored(st -> st.follows.stream().anyMatch(f -> f.userId == me && f.friendId == clubId && f.type == Store.FOLLOW_CLUB));
    }

    private Store.Club clubNamed(String name) {
        // userId is checked for null before the == against a long unboxes it; clubs with no owner
        // are skipped, and null is returned when nothing matches.
        return stored(st -> st.clubs.values().stream().filter(c -> c.name.equals(name) && c.userId != null && c.userId == me).findFirst().orElse(null));
    }

    private static List<String> names(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(text(rv, i, R.id.name));
        return out;
    }

    private static RecyclerView rows(androidx.fragment.app.FragmentActivity a, Class<?> frg) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The first matching fragment wins; a fragment whose view is not created yet makes
            // getView null and this throws.
            if (frg.isInstance(f)) return f.getView().findViewById(R.id.rv);
        }
        // No fragment of that class is attached.
        throw new AssertionError("no " + frg.getSimpleName());
    }

    private static String text(RecyclerView rv, int row, int id) {
        // row is a child index among laid-out views, not an adapter position.
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }
}
