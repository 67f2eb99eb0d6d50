/*
 * Files a complaint about another rider, starting from that rider's home page, then checks the
 * stored complaint in StubServer's Store. The single test goes through the type screen and the
 * form, uploads two pictures one slot at a time through the picture sheet, submits from the header
 * and closes the success dialog.
 */
package com.zalrelor.motorclub.ui.complaint;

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

import android.Manifest;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalrelor.motorclub.ui.me.personal.PersonalHomeActivity;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ComplaintActivityTest {

    @BeforeClass
    public static void server() {
        // Runs once per class, before the test signs in.
        StubServer.useAsProxy();
    }

    /**
     * From a rider's home page (menu 投诉): pick a type, describe, attach two pictures (slot by
     * slot), submit from the header; the screen closes on success and the complaint has its type
     * and the rider.
     */
    @Test
    public void complaintWithPicturesIsSubmittedFromHeader() throws Exception {
        Store.User a = signedIn(PWD);
        // Granted before any picture button is tapped, so the buttons open the sheet.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Store.User target = rider(newPhone(), PWD);
        PersonalHomeActivity page = openHome(target.id);
        menu(page, "投诉");
        ComplaintTypeActivity types = next(page, ComplaintTypeActivity.class);
        // The type3 entry is expected to be stored as 广告骚扰.
        types.findViewById(R.id.type3).performClick();
        ComplaintActivity act = next(types, ComplaintActivity.class);

        ((EditText) act.findViewById(R.id.content)).setText("ads in the group");
        // The form's own ViewModel, whose upload result changes once per finished upload.
        LiveData<String> uploaded = new ViewModelProvider(act).get(ComplaintViewModel.class).getUploadRes();
        for (int slot : new int[]{R.id.btn1, R.id.btn2}) {
            act.findViewById(slot).performClick();
            BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
            sheet.findViewById(R.id.albumBtn).performClick();
            // The new value is compared by reference against the value kept here, so each loop
            // waits for its own reply.
            String before = uploaded.getValue();
            pickPicture();
            // the upload's reply fills the tapped slot
            awaitTicking(() -> uploaded.getValue() != before);
        }
        // With two slots filled, the third slot is shown.
        assertEquals(View.VISIBLE, act.findViewById(R.id.btn3).getVisibility());

        act.findViewById(R.id.headerRightBtn).performClick();
        awaitTicking(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("操作成功", ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        done.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        awaitTicking(act::isFinishing);

        // Found by reporter; get throws if no complaint from this account was stored.
        Store.Complaint c = stored(st -> st.complaints.stream().filter(x -> x.reporterId == a.id).findFirst().get());
        assertEquals("ads in the group", c.content);
        assertEquals("广告骚扰", c.type);
        // userId is boxed, so the target id is compared as a Long.
        assertEquals(Long.valueOf(target.id), c.userId);
        assertNotNull(c.pics[0]);
        assertNotNull(c.pics[1]);
        // The two uploads gave different pictures, and the third slot stayed null or empty.
        assertTrue(!c.pics[0].equals(c.pics[1]));
        assertTrue(c.pics[2] == null || c.pics[2].isEmpty());
    }
}
