/*
 * Robolectric test that changes the signed-in rider's bound phone through the settings screens:
 * account, then the bound-phone screen, then the binding form that asks the stub server for an SMS
 * code. A wrong code must leave the rider unchanged. The right code stores the new phone on the
 * server, in StoreUtil and on both account screens. Signing in again afterwards still uses the
 * registration phone as the login name, while StoreUtil keeps the bound one.
 */
package com.zalrelor.motorclub.ui.me.setting.account;

import static com.zalrelor.motorclub.ui.user.Accounts.await;
import static com.zalrelor.motorclub.ui.user.Accounts.next;
import static com.zalrelor.motorclub.ui.user.Accounts.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.TextView;

import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.ui.me.setting.SettingActivity;
import com.zalrelor.motorclub.ui.user.Accounts;
import com.zalrelor.motorclub.ui.user.LoginActivity;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindTelActivityTest {

    @BeforeClass
    public static void server() {
        // Routes HTTP through the stub server once for the class.
        StubServer.useAsProxy();
    }

    /** The code button counts down on a timer thread of its own; closing the screen stops it. */
    @After
    public void close() {
        Accounts.cleanUp();
    }

    @Test
    public void changeBoundPhoneWithSmsCode() {
        // "secret1" equals Accounts.PWD, so the manual login at the end types the rider's real
        // password.
        Store.User u = Accounts.signedIn("secret1");
        String oldPhone = u.phone;
        SettingActivity setting = Accounts.settings();
        setting.findViewById(R.id.setting_account).performClick();
        AccountActivity account = next(setting, AccountActivity.class);
        assertEquals(oldPhone, ((TextView) account.findViewById(R.id.setting_account_bindTelDisplay)).getText().toString());
        account.findViewById(R.id.setting_account_bindTel).performClick();
        IsBindTelActivity isBind = next(account, IsBindTelActivity.class);
        assertEquals(oldPhone, ((TextView) isBind.findViewById(R.id.setting_account_bindTel_tel_display)).getText().toString());
        isBind.findViewById(R.id.setting_account_bindTel_change).performClick();
        // The three screens open from their own buttons in this order; next() fails if any step
        // starts a different screen.
        BindTelActivity bind = next(isBind, BindTelActivity.class);

        String newPhone = Accounts.newPhone();
        ((EditText) bind.findViewById(R.id.setting_account_bindTel_tel)).setText(newPhone);
        bind.findViewById(R.id.setting_account_bindTel_getCode).performClick();
        // The code request must succeed, shown by the toast, before the server holds a code for
        // newPhone to read.
        await(() -> "验证码发送成功".equals(toast()));
        String code = StubServer.shared().smsCode(newPhone);

        ((EditText) bind.findViewById(R.id.setting_account_bindTel_code)).setText("x" + code);
        // The "x" prefix makes the code wrong for certain, so the error toast appears and u.mobile
        // stays null.
        bind.findViewById(R.id.setting_account_bindTel_nextBt).performClick();
        await(() -> "验证码错误".equals(toast()));
        assertNull(u.mobile);

        ((EditText) bind.findViewById(R.id.setting_account_bindTel_code)).setText(code);
        bind.findViewById(R.id.setting_account_bindTel_nextBt).performClick();
        // A correct code starts a new AccountActivity, and the success toast is asserted after
        // that screen starts.
        AccountActivity again = next(bind, AccountActivity.class);
        assertEquals("绑定手机成功", toast());
        assertEquals(newPhone, u.mobile);
        // Both the server's mobile and StoreUtil's phone take the new number, while u.phone, the
        // login name, stays oldPhone.
        assertEquals(newPhone, StoreUtil.getInstance().getPhone());
        assertEquals(newPhone, ((TextView) again.findViewById(R.id.setting_account_bindTelDisplay)).getText().toString());
        // back on the account screen the binding started from, the new phone shows there too
        Accounts.back(account);
        // back() pauses and resumes the first AccountActivity, which then shows the new number, so
        // that screen refreshes the phone it shows when resumed.
        assertEquals(newPhone, ((TextView) account.findViewById(R.id.setting_account_bindTelDisplay)).getText().toString());

        // signing in again: the login form keeps the login name, the registration phone; the password is typed
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(oldPhone, ((TextView) login.findViewById(R.id.phone)).getText().toString());
        // The password field starts empty, so the login depends on the text typed next.
        assertEquals("", ((TextView) login.findViewById(R.id.pwd)).getText().toString());
        ((EditText) login.findViewById(R.id.pwd)).setText("secret1");
        login.findViewById(R.id.loginBtn).performClick();
        // Logging in with oldPhone and the old password must reach MainActivity.
        next(login, MainActivity.class);
        // After signing in again, StoreUtil still reports the bound phone, not the login name.
        assertEquals(newPhone, StoreUtil.getInstance().getPhone());
    }
}
