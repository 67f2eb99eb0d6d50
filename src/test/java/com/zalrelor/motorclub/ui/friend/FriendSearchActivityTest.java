/*
 * Checks the friend search screen. The store holds at least three riders whose nicknames begin
 * with "rider", and typing that word lists them. Tapping a row's name must start a home page for
 * the rider of that same row. The clear button must empty the adapter at once, since its count is
 * asserted without waiting.
 */
package com.zalrelor.motorclub.ui.friend;

import static com.zalrelor.motorclub.ui.user.Accounts.PWD;
import static com.zalrelor.motorclub.ui.user.Accounts.awaitTicking;
import static com.zalrelor.motorclub.ui.user.Accounts.newPhone;
import static com.zalrelor.motorclub.ui.user.Accounts.next;
import static com.zalrelor.motorclub.ui.user.Accounts.rider;
import static com.zalrelor.motorclub.ui.user.Accounts.signedIn;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FriendSearchActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    /** Every result row opens its own rider, also when riders share a first letter; clearing empties the list. */
    @Test
    public void eachResultOpensItsRiderAndClearEmpties() throws Exception {
        // Two extra riders plus the signed-in one give at least three matches, all sharing the
        // same first letter.
        rider(newPhone(), PWD);
        rider(newPhone(), PWD);
        signedIn(PWD);
        FriendSearchActivity act = Robolectric.buildActivity(FriendSearchActivity.class).setup().get();
        ((EditText) act.findViewById(R.id.searchInput)).setText("rider");
        RecyclerView rv = act.findViewById(R.id.rv);
        // Results arrive asynchronously, so the loop starts only once three rows are bound.
        awaitTicking(() -> rv.getChildCount() >= 3);
        for (int i = 0; i < 3; i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tv_name);
            name.performClick();
            Intent home = next();
            // Nicknames have the form "rider" plus the user id. For example, a row reading
            // "rider42" must start a home page with userId 42.
            assertEquals(name.getText().toString(), "rider" + home.getLongExtra("userId", 0));
        }
        act.findViewById(R.id.clearBtn).performClick();
        // No wait here: clearing must take effect synchronously.
        assertEquals(0, rv.getAdapter().getItemCount());
    }
}
