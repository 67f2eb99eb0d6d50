/*
 * Checks that the cancel-account screen gathers the typed text and the ticked reasons into one
 * message, shown as a toast once the confirm dialog is accepted.
 */
package com.zalrelor.motorclub.ui.me.setting.account;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;
import android.widget.EditText;

import com.zalrelor.motorclub.ui.user.Accounts;
import com.zalrelor.motorcycleclub.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CancelActivityTest {

    @Test
    public void collectsTheTickedReasons() {
        CancelActivity cancel = Robolectric.buildActivity(CancelActivity.class).setup().get();
        ((CheckBox) cancel.findViewById(R.id.setting_account_cancelAccount_reason0)).setChecked(true);
        ((EditText) cancel.findViewById(R.id.setting_account_cancelAccount_reasonEdit)).setText("换手机了");
        ((CheckBox) cancel.findViewById(R.id.setting_account_cancelAccount_reason3)).setChecked(true);
        cancel.findViewById(R.id.setting_account_cancel_cancel).performClick();
        Accounts.confirmDialog();
        // The typed text comes first, then each ticked reason's label in box order, each followed
        // by a newline; so the boxes reason0 and reason3 add 不想用了 and 功能不好用 in that order.
        assertEquals("换手机了\n不想用了\n功能不好用\n", Accounts.toast());
    }
}
