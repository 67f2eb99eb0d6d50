/*
 * Checks the two ways out of the settings screen, signing out and deleting the account, each
 * starting from a signed-in rider on settings. Sign-out is checked against local storage: the user
 * id and password are cleared while another key stays, and the login screen opens with an empty
 * phone field. Deletion goes through a confirm dialog and is also checked on the stub server.
 */
package com.zalrelor.motorclub.ui.me.setting;

import static com.zalrelor.motorclub.ui.user.Accounts.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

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

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    @Test
    public void logOutClearsTheStoreAndOpensLogin() {
        Store.User u = Accounts.signedIn("secret1");
        // An unrelated key set before sign-out shows that sign-out clears only the session
        // entries.
        StoreUtil.getInstance().saveInt("isFirst", 1);
        SettingActivity setting = Accounts.settings();
        assertEquals(u.nickname, ((TextView) setting.findViewById(R.id.setting_nickname)).getText().toString());

        setting.findViewById(R.id.setting_signoutBt).performClick();
        assertNull(StoreUtil.getInstance().getLongUserId());
        // After sign-out the stored password reads back as an empty string.
        assertEquals("", StoreUtil.getInstance().getString("pwd"));
        assertEquals(1, StoreUtil.getInstance().getInt("isFirst"));
        // The settings screen finishes itself as it opens login.
        assertTrue(setting.isFinishing());
        LoginActivity login = next(setting, LoginActivity.class);
        assertEquals("", ((TextView) login.findViewById(R.id.phone)).getText().toString());
    }

    @Test
    public void deleteAccountAfterConfirm() {
        Store.User u = Accounts.signedIn("secret1");
        SettingActivity setting = Accounts.settings();
        setting.findViewById(R.id.setting_resign).performClick();
        // Deletion waits for this dialog, and only confirming it removes the account.
        assertEquals("确定要注销?", Accounts.customDialogText());
        Accounts.confirmDialog();
        next(setting, LoginActivity.class);
        // The user is gone from the stub server's store, and the local session is cleared as well.
        assertNull(Accounts.user(u.id));
        assertNull(StoreUtil.getInstance().getLongUserId());
    }
}
