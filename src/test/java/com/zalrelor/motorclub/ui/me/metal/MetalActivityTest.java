/*
 * Checks the badge screen for a rider whose stored mileage and top speed are set before sign-in,
 * so earned and unearned badges show different drawables. The stub server is made the proxy once
 * per class, and the rider's figures are written into its shared store. The activity is then built
 * and its two grids are read cell by cell through their adapters. Tapping cells opens a dialog
 * whose name, method and status texts are checked.
 */
package com.zalrelor.motorclub.ui.me.metal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrelor.motorclub.ui.user.Accounts;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MetalActivityTest {
    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    /**
     * Asks the adapter for a fresh view of cell i instead of reading a laid-out child, so it works
     * before the grid is measured; Robolectric records which drawable resource the ImageView's
     * drawable came from, and that id is returned.
     */
    private static int shownRes(GridView grid, int i) {
        ImageView img = grid.getAdapter().getView(i, null, grid).findViewById(R.id.item_badge);
        return shadowOf(img.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void earnedBadgesLightUpAndATapExplainsOne() {
        Store.User me = Accounts.rider(Accounts.newPhone(), Accounts.PWD);
        // The figures are written under the store's lock and before signing in, so the server
        // already holds them when the screen asks; 620 km passes the 500 km threshold that the
        // dialog names later.
        synchronized (StubServer.shared().store()) {
            me.mileage = 620;
            me.maxSpeed = 185;
        }
        Accounts.signIn(me);
        MetalActivity a = Robolectric.buildActivity(MetalActivity.class).setup().get();
        GridView top = a.findViewById(R.id.metal_gridview_top);
        GridView bottom = a.findViewById(R.id.metal_gridview_bottom);
        // Badges refresh after a server reply, so the test waits for cell 1 to show its earned
        // drawable before checking any cell.
        Accounts.awaitTicking(() -> shownRes(top, 1) == R.drawable.famous);
        assertEquals(R.drawable.fish, shownRes(top, 0));
        assertEquals(R.drawable.famous, shownRes(top, 1));
        // Drawables ending in _no are the unearned forms; with these figures top cell 2 and bottom
        // cell 4 stay unearned.
        assertEquals(R.drawable.familiar_no, shownRes(top, 2));
        assertEquals(R.drawable.light, shownRes(bottom, 3));
        assertEquals(R.drawable.bestone_no, shownRes(bottom, 4));

        top.getAdapter().getView(1, null, top).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("略有小成", ((TextView) d.findViewById(R.id.dialog_metal_name)).getText().toString());
        assertEquals("达成方式：总里程达到500km", ((TextView) d.findViewById(R.id.dialog_metal_method)).getText().toString());
        TextView com = d.findViewById(R.id.dialog_metal_com);
        assertEquals("已达成", com.getText().toString());
        // An earned status is drawn in the exact colour #FCCC14.
        assertEquals(Color.parseColor("#FCCC14"), com.getCurrentTextColor());
        // Cell 2 is unearned, so the newest dialog's status reads 未获得 instead.
        top.getAdapter().getView(2, null, top).performClick();
        assertEquals("未获得", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_metal_com)).getText().toString());
    }
}
