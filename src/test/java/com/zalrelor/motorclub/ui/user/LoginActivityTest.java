/*
 * Drives the login screens under Robolectric against StubServer, which is set up once before the
 * class's tests. The first test posts a sticky LoginEvent while MainActivity is showing and
 * follows it to LoginActivity. It then tries an empty form, a wrong password and the right one,
 * and checks the dialog text, the intent back to MainActivity and what StoreUtil keeps. Last, it
 * rebuilds MainActivity from that intent to check the first-login redirect. The second test goes
 * from LoginActivity to CodeLoginActivity and checks that an SMS code is sent and recorded by the
 * server.
 */
package com.zalrelor.motorclub.ui.user;

import static com.zalrelor.motorclub.ui.user.Accounts.await;
import static com.zalrelor.motorclub.ui.user.Accounts.dialogText;
import static com.zalrelor.motorclub.ui.user.Accounts.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.events.LoginEvent;
import com.zalrelor.motorclub.ui.me.setting.EditPersonInfoActivity;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorclub.utils.WorkUtils;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Runs once before all tests in the class, so both tests use the same server set-up.
     */
    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    @Test
    public void loginGateOpensLoginAndSignsIn() {
        String phone = Accounts.newPhone();
        Store.User u = Accounts.rider(phone, "secret1");
        // A nonzero month mileage on the server's user lets the test see it arrive in StoreUtil's
        // user info after login, where an int left unset would read 0.
        u.mileageMonth = 42;

        // a login gate fires while the main screen is in front
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A sticky post is kept by EventBus and handed to subscribers that register later, so the
        // gate is seen even if the screen subscribes after this call.
        EventBus.getDefault().postSticky(new LoginEvent());
        LoginActivity login = next(main, LoginActivity.class);

        EditText phoneField = login.findViewById(R.id.phone);
        EditText pwdField = login.findViewById(R.id.pwd);
        login.findViewById(R.id.loginBtn).performClick();
        // An empty form is checked with no await, so the rejection dialog ("please fill in the
        // full phone number and password") must appear on the click itself.
        assertEquals("请填写完整手机号和密码", dialogText());

        phoneField.setText(phone);
        pwdField.setText("wrong-pwd");
        login.findViewById(R.id.loginBtn).performClick();
        // The wrong-password result comes back asynchronously, so the test waits for the "login
        // failed" dialog before asserting it.
        await(() -> "登陆失败".equals(dialogText()));
        assertEquals("登陆失败", dialogText());

        pwdField.setText("secret1");
        login.findViewById(R.id.loginBtn).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still returns it.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The default of 0 makes a missing showTab extra fail the check.
        assertEquals(1, started.getIntExtra("showTab", 0));
        StoreUtil store = StoreUtil.getInstance();
        assertEquals(u.id, (long) store.getLongUserId());
        assertEquals(phone, store.getPhone());
        // What is stored is MD5 of the phone followed by the plain password, not the password
        // itself.
        assertEquals(WorkUtils.MD5(phone + "secret1"), store.getString("pwd"));
        assertEquals(u.nickname, store.getUserInfo().getNickname());
        assertEquals(42, store.getUserInfo().getMileageMonth());

        // no area code yet: the main screen opens the profile editor in its first-login mode, once
        MainActivity tabs = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        // getNextStartedActivity takes the intent off the queue, so a later call on the same
        // activity would not see it again.
        Intent edit = shadowOf(tabs).getNextStartedActivity();
        assertEquals(EditPersonInfoActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(1, edit.getIntExtra("isFirstLogin", 0));
        // A second MainActivity built from the same intent starts nothing, which shows the
        // redirect happens only the first time.
        assertNull(shadowOf(Robolectric.buildActivity(MainActivity.class, started).setup().get()).getNextStartedActivity());
    }

    @Test
    public void codeLoginScreenSendsSmsCode() {
        String phone = Accounts.newPhone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.codeLoginBtn).performClick();
        CodeLoginActivity codeLogin = next(login, CodeLoginActivity.class);

        EditText phoneField = codeLogin.findViewById(R.id.phone);
        phoneField.setText("12345");
        codeLogin.findViewById(R.id.captchaBtn).performClick();
        // A five-digit number is rejected on the click with the toast "please enter the phone
        // number correctly", before any wait.
        assertEquals("请正确填写手机号", Accounts.toast());

        phoneField.setText(phone);
        codeLogin.findViewById(R.id.captchaBtn).performClick();
        CodeLoginViewModel model = new ViewModelProvider(codeLogin).get(CodeLoginViewModel.class);
        // The view model's res value stays null until the code request answers, so the test waits
        // for it before asserting "success".
        await(() -> model.getRes().getValue() != null);
        assertEquals("success", model.getRes().getValue());
        assertNotNull(StubServer.shared().smsCode(phone));
        // A successful send shows no dialog.
        assertNull(dialogText());
    }
}
