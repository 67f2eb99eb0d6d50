/*
 * Drives the publish screen from the main screen's add button against the StubServer proxy and
 * checks each result through the newest recommended moment on the server. One test fills the first
 * picture slot from the camera, going through the UCrop step. Another relies on a faked GPS fix to
 * fill in the district, and a third switches to the article tab and continues through the cover
 * and club selection screens. The camera flow shows the order the screen needs: a capture result,
 * then a crop result fed back, then an upload whose address lands in the slot before publishing.
 */
package com.zalrelor.motorclub.ui.moment;

import static com.zalrelor.motorclub.ui.user.Accounts.PWD;
import static com.zalrelor.motorclub.ui.user.Accounts.awaitTicking;
import static com.zalrelor.motorclub.ui.user.Accounts.call;
import static com.zalrelor.motorclub.ui.user.Accounts.main;
import static com.zalrelor.motorclub.ui.user.Accounts.next;
import static com.zalrelor.motorclub.ui.user.Accounts.row;
import static com.zalrelor.motorclub.ui.user.Accounts.signedIn;
import static com.zalrelor.motorclub.ui.user.Accounts.start;
import static com.zalrelor.motorclub.ui.user.Accounts.waitText;
import static com.zalrelor.motorclub.ui.user.Accounts.windowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.ui.club.SelectClubActivity;
import com.zalrelor.motorclub.ui.community.CommunityFrg;
import com.zalrelor.motorclub.ui.user.Accounts;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.StubServer;
import com.yalantis.ucrop.UCropActivity;

import jp.wasabeef.richeditor.RichEditor;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PubActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    @After
    public void cleanUp() {
        Accounts.cleanUp();
    }

    /** Publish from the community tab's add button, as a signed-in rider. */
    static PubActivity openPub(MainActivity main) {
        main.findViewById(R.id.addBtn).performClick();
        return next(main, PubActivity.class);
    }

    static JSONObject newest() throws Exception {
        // Asks for page 1 with a page size of 1 and takes its only entry, which assumes the
        // recommend list puts the newest moment first.
        return new JSONArray(call((api, cb) -> api.getRecommendMoment(1, 1, cb))).getJSONObject(0);
    }

    @Test
    public void publishAMomentWithAPhotoFromTheCamera() throws Exception {
        // The permissions are granted up front so the camera chooser does not stop on permission
        // requests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        signedIn(PWD);
        MainActivity main = main(1);
        PubActivity pub = openPub(main);

        ParamImageButton slot1 = pub.findViewById(R.id.addPicBtn1);
        slot1.performClick();
        windowText("拍照").performClick();
        ShadowActivity shadow = shadowOf(pub);
        // Choosing the photo option starts an image capture for result; the test answers it itself
        // below.
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // A 40 by 30 bitmap is returned in the "data" extra, the form in which a camera capture
        // intent without an output target hands back its picture.
        shadow.receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // The captured picture is passed on to UCrop; the test runs UCropActivity with that same
        // intent and feeds its result code and intent back to the publish screen.
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        UCropActivity cropper = start(UCropActivity.class, crop);
        shadow.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The slot receives an address only after the cropped file has been uploaded, so the test
        // waits for it before publishing.
        awaitTicking(() -> slot1.getImg() != null);
        assertTrue(slot1.getImg().startsWith("http://api.bikeclub.example/files/"));

        ((EditText) pub.findViewById(R.id.content)).setText("新买的头盔");
        pub.findViewById(R.id.headerRightBtn).performClick();
        awaitTicking(pub::isFinishing);
        JSONObject m = newest();
        assertEquals("新买的头盔", m.getString("content"));
        // The published pic1 must be the address the slot received from the upload.
        assertEquals(slot1.getImg(), m.getString("pic1"));

        // the new moment shows in the feed once it is pulled down
        android.view.View page = Accounts.page(main, CommunityFrg.Recommend);
        // The refresh layout is pulled down by 400 to trigger a reload of the feed.
        Accounts.pull(page.findViewById(R.id.refreshLayout), 400);
        waitText(page, "新买的头盔");
    }

    @Test
    public void aMomentIsPublishedAtTheDistrictOfTheDevicesPosition() throws Exception {
        signedIn(PWD);
        StoreUtil.getInstance().saveInt("isFirst", 1); // consent given: the main screen locates the device
        // Fakes a device fix at latitude 31.1885 and longitude 121.4365.
        Accounts.gps(31.1885, 121.4365);
        MainActivity main = main(1);
        // currentLatLng is a static field that the main screen fills once located; the test waits
        // for it before opening the publish screen.
        awaitTicking(() -> MainActivity.currentLatLng != null);
        PubActivity pub = openPub(main);
        TextView address = pub.findViewById(R.id.showAddressBtn);
        // The district name is resolved after the screen opens, so the test polls until the
        // address button shows it.
        awaitTicking(() -> "徐汇区".contentEquals(address.getText()));
        assertEquals("徐汇区", address.getText().toString());

        ((EditText) pub.findViewById(R.id.content)).setText("徐家汇兜一圈");
        pub.findViewById(R.id.headerRightBtn).performClick();
        awaitTicking(pub::isFinishing);
        JSONObject m = newest();
        assertEquals("徐家汇兜一圈", m.getString("content"));
        assertEquals("徐汇区", m.getString("address"));
        // The latitude is compared with a tolerance of 1e-9, so the fix must reach the server
        // unchanged.
        assertEquals(31.1885, m.getDouble("lat"), 1e-9);
    }

    @Test
    public void publishAnArticleThroughTheCoverStepIntoAClub() throws Exception {
        signedIn(PWD);
        ClubBean club = new ClubBean();
        club.setName("川西骑友" + System.nanoTime() % 1000);
        long clubId = new JSONObject(call((api, cb) -> api.createClub(club, cb))).getLong("id");
        PubActivity pub = openPub(main(1));
        TabLayout tabs = pub.findViewById(R.id.tabLayout);
        // Tab index 1 is the article tab labelled "文章".
        tabs.getTabAt(1).select();
        assertEquals("文章", tabs.getTabAt(1).getText());
        // the article page's form answers the header's button
        awaitTicking(() -> pub.findViewById(R.id.articleTitle) != null);
        pub.findViewById(R.id.headerRightBtn).performClick();
        // With no title the header button only shows a toast and opens nothing else.
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());

        ((EditText) pub.findViewById(R.id.articleTitle)).setText("川西环线攻略");
        ((RichEditor) pub.findViewById(R.id.richEditor)).setHtml("<p>第一天：成都到康定</p>");
        pub.findViewById(R.id.headerRightBtn).performClick();
        // A valid article leads first to the cover step rather than publishing at once.
        SelectCoverActivity cover = next(pub, SelectCoverActivity.class);
        cover.findViewById(R.id.bottom2).performClick();
        SelectClubActivity picker = next(cover, SelectClubActivity.class);
        ((EditText) picker.findViewById(R.id.searchInput)).setText(club.getName());
        // Typing the club name filters the picker; row climbs from the matching text to the
        // clickable row.
        row(waitText(picker.findViewById(R.id.rv), club.getName())).performClick();
        // Picking a club closes the picker and writes the club name back on the cover screen.
        assertEquals(club.getName(), ((TextView) cover.findViewById(R.id.clubSelectBtn)).getText().toString());
        cover.findViewById(R.id.headerRightBtn).performClick();
        windowText("确定").performClick();
        // After the confirm dialog both the cover screen and the publish screen finish, which
        // marks publishing as done.
        awaitTicking(() -> cover.isFinishing() && pub.isFinishing());

        JSONObject a = newest();
        assertEquals("article", a.getString("momentType"));
        assertEquals("川西环线攻略", a.getString("title"));
        assertEquals("<p>第一天：成都到康定</p>", a.getString("content"));
        // The article is stored with the club id chosen in the picker.
        assertEquals(clubId, a.getLong("clubId"));
    }
}
