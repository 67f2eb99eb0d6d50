package com.zalrelor.motorclub.ui.moment;

import static com.zalrelor.motorclub.ui.moment.Rider.call;
import static com.zalrelor.motorclub.ui.moment.Rider.waitFor;
import static com.zalrelor.motorclub.ui.moment.Rider.waitText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.beans.MomentBean;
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
public class ClubMomentActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    @After
    public void cleanUp() {
        Rider.cleanUp();
    }

    /** Opens a club's moments as the club lists do. */
    static ClubMomentActivity open(long clubId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClubMomentActivity.class).putExtra("clubId", clubId);
        return Rider.start(ClubMomentActivity.class, intent);
    }

    @Test
    public void aClubsMomentsAndPostingIntoTheClub() throws Exception {
        Rider.signUp();
        ClubBean club = new ClubBean();
        club.setName("长江骑士会" + System.nanoTime() % 1000);
        long clubId = new JSONObject(call(cb -> APIUtil.getInstance().createClub(club, cb))).getLong("id");
        MomentBean m = new MomentBean();
        m.setContent("社里第一次集合");
        m.setMomentType("moment");
        m.setClubId(clubId);
        call(cb -> APIUtil.getInstance().createMoment(m, cb));
        Rider.post("不在社里的动态", 0, 0);
        Rider.signUp();

        ClubMomentActivity clubPage = open(clubId);
        waitText(clubPage.findViewById(R.id.rv), "社里第一次集合");
        Rider.idle();
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) clubPage.findViewById(R.id.rv)).getAdapter().getItemCount());

        clubPage.findViewById(R.id.addBtn).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PubActivity pub = Rider.start(PubActivity.class, intent);
        assertEquals(club.getName(), ((TextView) pub.findViewById(R.id.clubSelectBtn)).getText().toString());
        ((EditText) pub.findViewById(R.id.content)).setText("我也来报到");
        pub.findViewById(R.id.headerRightBtn).performClick();
        waitFor(pub::isFinishing);

        JSONArray inClub = new JSONArray(call(cb -> APIUtil.getInstance().searchMoments(clubId, 1, 15, cb)));
        assertEquals(2, inClub.length());
        assertEquals("我也来报到", inClub.getJSONObject(0).getString("content"));
        waitText(open(clubId).findViewById(R.id.rv), "我也来报到");
    }
}
