package com.zalrelor.motorclub.ui.complaint;

import static com.zalrelor.motorclub.ui.me.personal.TestUsers.login;
import static com.zalrelor.motorclub.ui.me.personal.TestUsers.next;
import static com.zalrelor.motorclub.ui.me.personal.TestUsers.pickPicture;
import static com.zalrelor.motorclub.ui.me.personal.TestUsers.register;
import static com.zalrelor.motorclub.ui.me.personal.TestUsers.user;
import static com.zalrelor.motorclub.ui.me.personal.TestUsers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalrelor.motorclub.ui.me.personal.PersonalHomeActivity;
import com.zalrelor.motorclub.ui.user.Accounts;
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

@RunWith(RobolectricTestRunner.class)
public class ComplaintActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    /**
     * From a rider's home page (menu 投诉): pick a type, describe, attach two pictures (slot by
     * slot), submit from the header; the screen closes on success and the complaint has its type
     * and the rider.
     */
    @Test
    public void complaintWithPicturesIsSubmittedFromHeader() throws Exception {
        String a = register();
        login(a);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Store.User target = Accounts.rider(Accounts.newPhone(), "secret1");
        Intent home = new Intent(RuntimeEnvironment.getApplication(), PersonalHomeActivity.class).putExtra("userId", target.id);
        PersonalHomeActivity page = Robolectric.buildActivity(PersonalHomeActivity.class, home).setup().get();
        Menu menu = ((Toolbar) page.findViewById(R.id.personal_home_toolbar)).getMenu();
        assertEquals("投诉", menu.getItem(1).getTitle().toString());
        menu.performIdentifierAction(menu.getItem(1).getItemId(), 0);
        Accounts.next(page, ComplaintTypeActivity.class).findViewById(R.id.type3).performClick();
        Intent intent = next();
        assertEquals(ComplaintActivity.class.getName(), intent.getComponent().getClassName());
        ComplaintActivity act = Robolectric.buildActivity(ComplaintActivity.class, intent).setup().get();

        ((EditText) act.findViewById(R.id.content)).setText("ads in the group");
        long uploads = StubServer.shared().store().uploads.size();
        for (int slot : new int[]{R.id.btn1, R.id.btn2}) {
            act.findViewById(slot).performClick();
            BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
            sheet.findViewById(R.id.albumBtn).performClick();
            pickPicture();
            long n = ++uploads;
            waitFor(() -> StubServer.shared().store().uploads.size() == n);
            Thread.sleep(200);
            waitFor(() -> true);
        }
        assertEquals(View.VISIBLE, act.findViewById(R.id.btn3).getVisibility());

        act.findViewById(R.id.headerRightBtn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("操作成功", ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        done.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(act::isFinishing);

        Store.Complaint c = StubServer.shared().store().complaints.stream().filter(x -> x.reporterId == user(a).id).findFirst().get();
        assertEquals("ads in the group", c.content);
        assertEquals("广告骚扰", c.type);
        assertEquals(Long.valueOf(target.id), c.userId);
        assertNotNull(c.pics[0]);
        assertNotNull(c.pics[1]);
        assertTrue(!c.pics[0].equals(c.pics[1]));
        assertTrue(c.pics[2] == null || c.pics[2].isEmpty());
    }
}
