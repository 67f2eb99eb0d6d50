/*
 * Covers registration and password reset, both gated by an SMS code. The stub server issues that
 * code and exposes it through smsCode, so a test can read the code it triggered and type it back.
 * Each flow first checks a refusal, then the successful path. For success it checks the reporting
 * toast, the return to the login screen and the password hash the server stores.
 */
package com.zalrelor.motorclub.ui.user;

import static com.zalrelor.motorclub.ui.user.Accounts.await;
import static com.zalrelor.motorclub.ui.user.Accounts.next;
import static com.zalrelor.motorclub.ui.user.Accounts.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import com.zalrelor.motorclub.utils.WorkUtils;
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
public class RegisterActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    /** The code buttons count down on a timer thread of their own; closing the screens stops it. */
    @After
    public void close() {
        Accounts.cleanUp();
    }

    @Test
    public void registerWithSmsCode() {
        String phone = Accounts.newPhone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.registerBtn).performClick();
        RegisterActivity register = next(login, RegisterActivity.class);

        // a missing code is refused on the screen
        ((EditText) register.findViewById(R.id.phone)).setText(phone);
        register.findViewById(R.id.registerBtn).performClick();
        // A phone with no code is refused on the screen before any request, in a custom dialog
        // read through customDialogText rather than dialogText.
        assertEquals("请填写验证码", Accounts.customDialogText());

        register.findViewById(R.id.captchaBtn).performClick();
        await(() -> "验证码已发送".equals(toast()));
        // The code only exists after the send completes, which is why the toast is awaited first.
        String code = StubServer.shared().smsCode(phone);
        assertNotNull(code);
        ((EditText) register.findViewById(R.id.captcha)).setText(code);
        ((EditText) register.findViewById(R.id.pwd)).setText("secret1");
        register.findViewById(R.id.registerBtn).performClick();
        await(() -> "注册成功".equals(toast()));
        assertEquals("注册成功", toast());
        // A successful registration leads back to the login screen.
        next(register, LoginActivity.class);
        Store.User u = Accounts.userByPhone(phone);
        assertNotNull(u);
        // The server keeps the MD5 of the phone followed by the password, so this shows the chosen
        // password was stored.
        assertEquals(WorkUtils.MD5(phone + "secret1"), u.pwdHash);
    }

    @Test
    public void forgetPasswordResetsItWithSmsCode() {
        String phone = Accounts.newPhone();
        Store.User u = Accounts.rider(phone, "oldpass");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forgetBtn).performClick();
        ForgetActivity forget = next(login, ForgetActivity.class);

        ((EditText) forget.findViewById(R.id.phone)).setText(phone);
        forget.findViewById(R.id.captchaBtn).performClick();
        await(() -> "验证码已发送".equals(toast()));
        String code = StubServer.shared().smsCode(phone);
        ((EditText) forget.findViewById(R.id.pwd)).setText("newpass");
        // a wrong code gives the server's message and leaves the password
        ((EditText) forget.findViewById(R.id.captcha)).setText(code.equals("000000") ? "111111" : "000000");
        // Whichever of "000000" and "111111" differs from the issued code is typed, so the code is
        // wrong on every run.
        forget.findViewById(R.id.registerBtn).performClick();
        await(() -> "验证码错误".equals(toast()));
        assertEquals("验证码错误", toast());
        // The refused attempt leaves the stored hash at the old password.
        assertEquals(WorkUtils.MD5(phone + "oldpass"), u.pwdHash);

        ((EditText) forget.findViewById(R.id.captcha)).setText(code);
        forget.findViewById(R.id.registerBtn).performClick();
        await(() -> "修改成功".equals(toast()));
        assertEquals("修改成功", toast());
        next(forget, LoginActivity.class);
        // The same record now holds the hash of the new password, e.g. MD5 of phone + "newpass".
        assertEquals(WorkUtils.MD5(phone + "newpass"), u.pwdHash);
    }
}
