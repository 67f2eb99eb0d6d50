/*
 * Checks the club moments screen end to end against the StubServer proxy. A rider creates a club
 * and a moment in it through the API, plus one moment posted without the club, and then a second
 * rider opens the club page. The page must list only the club's moment. Its add button must open
 * the publish screen preset to that club, and the new moment must then come first in the server's
 * club search and appear on a freshly opened club page. Accounts.cleanUp runs after each test to
 * reset the shared test state.
 */
package com.zalrelor.motorclub.ui.moment;

import static com.zalrelor.motorclub.ui.user.Accounts.PWD;
import static com.zalrelor.motorclub.ui.user.Accounts.awaitTicking;
import static com.zalrelor.motorclub.ui.user.Accounts.call;
import static com.zalrelor.motorclub.ui.user.Accounts.next;
import static com.zalrelor.motorclub.ui.user.Accounts.signedIn;
import static com.zalrelor.motorclub.ui.user.Accounts.start;
import static com.zalrelor.motorclub.ui.user.Accounts.waitText;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.beans.MomentBean;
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
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClubMomentActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    @After
    public void cleanUp() {
        Accounts.cleanUp();
    }

    /** Opens a club's moments as the club lists do. */
    static ClubMomentActivity open(long clubId) {
        // The club page is driven only by the clubId extra, so the test builds the same intent the
        // club lists send.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClubMomentActivity.class).putExtra("clubId", clubId);
        return start(ClubMomentActivity.class, intent);
    }

    @Test
    public void aClubsMomentsAndPostingIntoTheClub() throws Exception {
        signedIn(PWD);
        ClubBean club = new ClubBean();
        // The nanoTime remainder adds a suffix of 0 to 999 so that club names differ between runs;
        // two runs still collide about once in a thousand.
        club.setName("长江骑士会" + System.nanoTime() % 1000);
        // call returns the server's JSON reply as a string, and the new club's id is read from it.
        long clubId = new JSONObject(call((api, cb) -> api.createClub(club, cb))).getLong("id");
        MomentBean m = new MomentBean();
        m.setContent("社里第一次集合");
        m.setMomentType("moment");
        m.setClubId(clubId);
        call((api, cb) -> api.createMoment(m, cb));
        // This moment carries no club id, so it is the one the club page must leave out.
        Accounts.post("不在社里的动态", 0, 0);
        signedIn(PWD);

        ClubMomentActivity clubPage = open(clubId);
        waitText(clubPage.findViewById(R.id.rv), "社里第一次集合");
        // the club comes in its own reply; the add button hands it on
        awaitTicking(() -> new ViewModelProvider(clubPage).get(ClubMomentViewModel.class).getClubData().getValue() != null);
        // One item means the moment posted outside the club was filtered out, not merely pushed
        // below the fold.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) clubPage.findViewById(R.id.rv)).getAdapter().getItemCount());

        clubPage.findViewById(R.id.addBtn).performClick();
        PubActivity pub = next(clubPage, PubActivity.class);
        // The publish screen shows the club handed on by the add button, so the rider does not
        // need to pick it.
        assertEquals(club.getName(), ((TextView) pub.findViewById(R.id.clubSelectBtn)).getText().toString());
        ((EditText) pub.findViewById(R.id.content)).setText("我也来报到");
        pub.findViewById(R.id.headerRightBtn).performClick();
        // The publish screen finishes itself once the server accepts the moment, so isFinishing
        // marks completion.
        awaitTicking(pub::isFinishing);

        JSONArray inClub = new JSONArray(call((api, cb) -> api.searchMoments(clubId, 1, 15, cb)));
        // Page 1 with a size of 15 returns both club moments, newest first, so index 0 is the one
        // just published.
        assertEquals(2, inClub.length());
        assertEquals("我也来报到", inClub.getJSONObject(0).getString("content"));
        // A new activity is opened so the list is loaded again, rather than relying on the old
        // page to refresh.
        waitText(open(clubId).findViewById(R.id.rv), "我也来报到");
    }
}
