/*
 * Walks a signed-in user from SettingActivity through AccountActivity to ModifyPwdActivity and
 * changes the password. It first checks the two rejections shown as toasts, then a successful
 * change. The new hash must appear both in StoreUtil and on the server's user.
 */
package com.zalrelor.motorclub.ui.user;

import static com.zalrelor.motorclub.ui.user.Accounts.await;
import static com.zalrelor.motorclub.ui.user.Accounts.next;
import static com.zalrelor.motorclub.ui.user.Accounts.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.zalrelor.motorclub.ui.me.setting.SettingActivity;
import com.zalrelor.motorclub.ui.me.setting.account.AccountActivity;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorclub.utils.WorkUtils;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModifyPwdActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    @Test
    public void changePasswordFromAccountScreen() {
        Store.User u = Accounts.signedIn("oldpass1");
        SettingActivity setting = Accounts.settings();
        setting.findViewById(R.id.setting_account).performClick();
        AccountActivity account = next(setting, AccountActivity.class);
        account.findViewById(R.id.setting_account_changePsw).performClick();
        ModifyPwdActivity modify = next(account, ModifyPwdActivity.class);

        // The confirm button reuses the captchaBtn id, and here it reads "confirm change".
        assertEquals("确认修改", ((TextView) modify.findViewById(R.id.captchaBtn)).getText().toString());
        EditText old = modify.findViewById(R.id.modify_pwd_old);
        EditText pwd = modify.findViewById(R.id.modify_pwd_new);
        EditText check = modify.findViewById(R.id.modify_pwd_check);
        // The new pair matches, so only the old-password check can fail: the toast says the
        // entered password differs from the original.
        old.setText("nope12");
        pwd.setText("newpass2");
        check.setText("newpass2");
        modify.findViewById(R.id.captchaBtn).performClick();
        assertEquals("输入的密码与原始密码不相同", toast());

        old.setText("oldpass1");
        // With the right old password, a confirmation that differs from the new one gives the "the
        // two passwords differ" toast.
        check.setText("newpass3");
        modify.findViewById(R.id.captchaBtn).performClick();
        assertEquals("两次输入的密码不相同", toast());

        check.setText("newpass2");
        modify.findViewById(R.id.captchaBtn).performClick();
        // The success toast comes after the server answers, so the test waits for it.
        await(() -> "密码修改成功".equals(toast()));
        assertEquals("密码修改成功", toast());
        // After a successful change the screen finishes itself.
        assertTrue(modify.isFinishing());
        assertEquals(WorkUtils.MD5(u.phone + "newpass2"), StoreUtil.getInstance().getString("pwd"));
        // The server's user holds the same MD5(phone + new password) as the local store, so a
        // later login can use the new password.
        assertEquals(WorkUtils.MD5(u.phone + "newpass2"), u.pwdHash);
    }
}
