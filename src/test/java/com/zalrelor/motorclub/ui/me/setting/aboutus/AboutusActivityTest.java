/*
 * Checks the about screen's three entries: one shows the statement text in a dialog, and the other
 * two open the privacy policy screen and the contract screen.
 */
package com.zalrelor.motorclub.ui.me.setting.aboutus;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zalrelor.motorclub.ui.privacy.ContractActivity;
import com.zalrelor.motorclub.ui.privacy.PrivacyActivity;
import com.zalrelor.motorclub.ui.user.Accounts;
import com.zalrelor.motorcycleclub.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutusActivityTest {
    @Test
    public void showsTheStatementAndOpensPolicyAndContract() {
        AboutusActivity a = Robolectric.buildActivity(AboutusActivity.class).setup().get();
        a.findViewById(R.id.companyInfoBtn).performClick();
        // The dialog's content must match the aboutUsStatement string resource exactly.
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_iscancel_content);
        assertEquals(a.getString(R.string.aboutUsStatement), content.getText().toString());
        // Each button is checked by the class name of the screen that a tap on it opens.
        assertEquals(PrivacyActivity.class.getName(), Accounts.opens(a.findViewById(R.id.privacyBtn)));
        assertEquals(ContractActivity.class.getName(), Accounts.opens(a.findViewById(R.id.contractBtn)));
    }
}
