/*
 * Checks the garage and the add-a-bike flow. Each test signs in a fresh account, so the garage
 * starts empty. The first test plants two bikes straight into the stub store, then switches the
 * current bike and deletes one through confirm dialogs. The second walks through brand and model
 * pickers and three photo slots to a submit, then checks both the stored bike and the refreshed
 * list. Activities are built as separate Robolectric controllers, so intents and results are
 * passed between them by hand.
 */
package com.zalrelor.motorclub.ui.me.garage;

import static com.zalrelor.motorclub.ui.user.Accounts.awaitTicking;
import static com.zalrelor.motorclub.ui.user.Accounts.next;
import static com.zalrelor.motorclub.ui.user.Accounts.picture;
import static com.zalrelor.motorclub.ui.user.Accounts.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorclub.ui.user.Accounts;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GarageActivityTest {
    private Store store;
    private Store.User me;

    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    @Before
    public void signIn() {
        store = StubServer.shared().store();
        // A new account per test keeps bikes from one test out of the other's garage.
        me = Accounts.signedIn(Accounts.PWD);
    }

    /**
     * Adds a bike straight to the store under its lock. photo is set to an empty string, and
     * current is 1 for the bike in use and 0 otherwise.
     */
    private Store.Cycle cycle(String brand, String model, String status, int current) {
        synchronized (store) {
            Store.Cycle c = new Store.Cycle();
            c.id = store.nextId();
            c.userId = me.id;
            c.brand = brand;
            c.model = model;
            c.status = status;
            c.photo = "";
            c.isCurrent = current;
            store.cycles.add(c);
            return c;
        }
    }

    /**
     * Returns the controller rather than the activity, so a test can later deliver a new intent to
     * it or read its result.
     */
    private static <A extends Activity> ActivityController<A> start(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    @Test
    public void listsMyBikesSetsTheCurrentOneAndDeletes() {
        // The honda is approved and current; the bmw is still unchecked, which its row shows as
        // waiting for review.
        Store.Cycle honda = cycle("本田", "CB400", "approved", 1);
        Store.Cycle bmw = cycle("宝马", "R1250GS", "unchecked", 0);
        GarageActivity a = start(GarageActivity.class, new Intent(RuntimeEnvironment.getApplication(), GarageActivity.class)).get();
        RecyclerView rv = a.findViewById(R.id.fragment_mine_garage_recycleview);
        awaitTicking(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("本田 CB400", rowText(rv, 0, R.id.item_garage_name));
        assertEquals("当前使用车辆", rowText(rv, 0, R.id.item_garage_now_display));
        assertEquals("等待审核中", rowText(rv, 1, R.id.item_garage_now_display));
        // A nonzero width shows the row has been laid out, not just bound.
        assertTrue(row(rv, 0).findViewById(R.id.item_garage_name).getWidth() > 0);

        // the header's edit button shows the row buttons
        a.findViewById(R.id.headerRightBtn).performClick();
        // The row buttons become visible only after the header's edit button is pressed.
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.item_garage_now).getVisibility());
        // Making the bmw current asks for confirmation first; the toast appears once the server
        // accepts.
        row(rv, 1).findViewById(R.id.item_garage_now).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_iscancel_yes).performClick();
        awaitTicking(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (store) {
            // The store swaps the flags: the new current bike gets 1 and the old one 0.
            assertEquals(1, bmw.isCurrent);
            assertEquals(0, honda.isCurrent);
        }

        // Deletes the honda in row 0, again through the confirm dialog. The list shrinks to one
        // row, and so does the store for this account.
        row(rv, 0).findViewById(R.id.item_garage_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_iscancel_yes).performClick();
        awaitTicking(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("宝马 R1250GS", rowText(rv, 0, R.id.item_garage_name));
        synchronized (store) {
            assertEquals(1, store.cycles.stream().filter(c -> c.userId == me.id).count());
        }
    }

    @Test
    public void addsABikeWithBrandModelAndThreePhotos() throws Exception {
        ActivityController<GarageActivity> garage = start(GarageActivity.class, new Intent(RuntimeEnvironment.getApplication(), GarageActivity.class));
        RecyclerView rv = garage.get().findViewById(R.id.fragment_mine_garage_recycleview);
        // An empty garage still shows one row, the no-data placeholder.
        awaitTicking(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.noCar), rowText(rv, 0, R.id.item_no_data_content));

        garage.get().findViewById(R.id.fragment_mine_garage_add).performClick();
        // Keeps the for-result record, because its request code is needed later to hand the add
        // screen's result back.
        ShadowActivity.IntentForResult forResult = shadowOf(garage.get()).getNextStartedActivityForResult();
        ActivityController<AddMotorActivity> add = start(AddMotorActivity.class, forResult.intent);

        // brand: the letter-indexed list from the server, searched by name
        add.get().findViewById(R.id.fragment_mine_garage_add_addCar).performClick();
        MotorBrandActivity brands = start(MotorBrandActivity.class, next()).get();
        RecyclerView brandRv = brands.findViewById(R.id.motor_brand_recyclerview);
        // The brand list comes from the server. More than five rows and a visible index letter on
        // row 0 show the letter-indexed list loaded before it is searched.
        awaitTicking(() -> brandRv.getAdapter().getItemCount() > 5);
        TextView firstIndex = row(brandRv, 0).findViewById(R.id.tv_index);
        assertEquals(View.VISIBLE, firstIndex.getVisibility());
        ((EditText) brands.findViewById(R.id.motor_brand_search)).setText("本田");
        // Typing the brand name narrows the list to the single match.
        awaitTicking(() -> brandRv.getAdapter().getItemCount() == 1);
        View honda = row(brandRv, 0).findViewById(R.id.tv_name);
        assertEquals("本田", ((TextView) honda).getText().toString());
        honda.performClick();

        // model, typed by hand; "完成" goes back to the add screen
        MotorModelActivity model = start(MotorModelActivity.class, next()).get();
        ((EditText) model.findViewById(R.id.motor_model_model_name)).setText("CB400");
        // The header button on the model screen finishes the flow and sends an intent back to the
        // add screen.
        model.findViewById(R.id.headerRightBtn).performClick();
        Intent back = next();
        assertEquals(AddMotorActivity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP means the existing add screen is reused, so the intent is delivered to it with
        // newIntent rather than by starting a new one.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        add.newIntent(back);
        // The add screen joins brand and model into one label, for example "本田" and "CB400" into
        // "本田 CB400".
        assertEquals("本田 CB400", ((TextView) add.get().findViewById(R.id.fragment_mine_garage_add_addCar)).getText().toString());

        // three photos, each handed back by the photo pop-up as its album pick would
        int[] slots = {R.id.fragment_mine_garage_add_addRedPaper, R.id.fragment_mine_garage_add_addMotorWithPlate,
                R.id.fragment_mine_garage_add_addmotor};
        for (int i = 0; i < slots.length; i++) {
            add.get().findViewById(slots[i]).performClick();
            // Each slot is clicked before its isSure call, so every picture lands in the slot just
            // chosen.
            add.get().isSure(picture("p" + i).getPath(), true);
        }
        add.get().findViewById(R.id.fragment_mine_garage_add_submit).performClick();
        // Submitting uploads the pictures and saves the bike asynchronously, and the screen
        // finishes only then.
        awaitTicking(() -> add.get().isFinishing());
        assertTrue(add.get().isFinishing());
        synchronized (store) {
            Store.Cycle c = store.cycles.stream().filter(x -> x.userId == me.id).findFirst().get();
            assertEquals("本田", c.brand);
            assertEquals("CB400", c.model);
            // All three pictures end up stored as http URLs, not as the local paths handed in.
            assertTrue(c.licence.startsWith("http://") && c.licencePlate.startsWith("http://") && c.photo.startsWith("http://"));
        }

        // the add screen's result, handed back with the request code the garage asked with
        garage.get().onActivityResult(forResult.requestCode, shadowOf(add.get()).getResultCode(), shadowOf(add.get()).getResultIntent());
        // Waits until row 0 is bound to a real bike row with a name view, replacing the no-data
        // placeholder.
        awaitTicking(() -> rv.findViewHolderForAdapterPosition(0) != null
                && row(rv, 0).findViewById(R.id.item_garage_name) != null);
        assertEquals("本田 CB400", rowText(rv, 0, R.id.item_garage_name));
        // a first bike becomes the current one
        assertEquals("当前使用车辆", rowText(rv, 0, R.id.item_garage_now_display));
    }
}
