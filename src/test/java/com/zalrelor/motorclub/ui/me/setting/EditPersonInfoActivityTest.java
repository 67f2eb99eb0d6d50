/*
 * Covers the profile editor reached from settings: entering edit mode, changing nickname,
 * signature, gender and region, saving, and changing the avatar. It also covers the case where the
 * device has no position. Edits made in the dialogs only change the screen's fields until 确定 is
 * confirmed; after that, both the stub server's user and the locally stored user info are checked.
 * The region wheels react only to real touch events and redraws, so a helper feeds them a tap and
 * advances the main looper while drawing frames.
 */
package com.zalrelor.motorclub.ui.me.setting;

import static com.zalrelor.motorclub.ui.user.Accounts.await;
import static com.zalrelor.motorclub.ui.user.Accounts.field;
import static com.zalrelor.motorclub.ui.user.Accounts.next;
import static com.zalrelor.motorclub.ui.user.Accounts.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zalrelor.motorclub.ui.user.Accounts;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EditPersonInfoActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    /** Taps the wheel at y and lets it come to rest, drawing frames as the screen would. */
    private static void tap(Dialog dialog, View v, float y) {
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, form a tap rather than a drag.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, y, 0));
        View decor = dialog.getWindow().getDecorView();
        // A bitmap the size of the dialog's window gives decor.draw a canvas to render into;
        // nothing is shown on screen.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // Twelve steps of 100 ms give the wheel 1.2 s of clock time, with one frame drawn after
        // each step.
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            decor.draw(canvas);
        }
    }

    @Test
    public void editProfileFromSettings() throws Exception {
        Store.User u = Accounts.signedIn("secret1");
        Accounts.gps(22.5431, 114.0579); // 深圳
        SettingActivity setting = Accounts.settings();
        setting.findViewById(R.id.setting_editor).performClick();
        EditPersonInfoActivity edit = next(setting, EditPersonInfoActivity.class);
        // the screen fills the area table from the server once
        await(() -> StoreUtil.getInstance().getAreaStatus());
        assertTrue(StoreUtil.getInstance().getAreaStatus());
        TextView nickname = edit.findViewById(R.id.setting_editor_nickname);
        assertEquals(u.nickname, nickname.getText().toString());

        // the header's 编辑 takes a tap where it is drawn (no action bar over it) and enters edit mode
        TextView editBtn = edit.findViewById(R.id.headerRightBtn);
        // getLocationInWindow gives the button's top-left corner in window coordinates. The touch
        // lands 5 px inside that corner and is sent to the decor view, so it reaches the button
        // only through normal hit testing.
        int[] at = new int[2];
        editBtn.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        edit.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
        edit.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 5, at[1] + 5, 0));
        // Idling runs the click that the touch-up posted; after that the label reads 取消.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("取消", editBtn.getText().toString());
        // Each text field opens an input dialog, and confirming it only copies the text onto the
        // screen.
        nickname.performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_chose_input)).setText("风之子");
        Accounts.confirmDialog();
        assertEquals("风之子", nickname.getText().toString());
        edit.findViewById(R.id.setting_editor_sign).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_chose_input)).setText("一路向西");
        Accounts.confirmDialog();
        assertEquals("一路向西", ((TextView) edit.findViewById(R.id.setting_editor_sign)).getText().toString());
        edit.findViewById(R.id.setting_editor_gender).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_gender_female).performClick();
        // The gender choice shows on the screen once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("女", ((TextView) edit.findViewById(R.id.setting_editor_gender)).getText().toString());

        // region: the device's province and city, then one picked on the wheels
        TextView location = edit.findViewById(R.id.setting_editor_location);
        location.performClick();
        // Using the current position fills in province and city from the location set by gps()
        // above.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_location_use_curr).performClick();
        assertEquals("广东省 深圳市", location.getText().toString());
        location.performClick();
        // A second tap opens the wheel dialog, and idling lets it finish building before its
        // wheels are measured.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog wheels = ShadowDialog.getLatestDialog();
        WheelPicker cities = wheels.findViewById(R.id.dialog_location_city);
        WheelPicker areas = wheels.findViewById(R.id.dialog_location_area);
        // 40 × 1.8 = 72 px per row. The wheel's centre is the selected row, so +3 rows taps the
        // third row below it and +1 row taps the next one.
        int row = Math.round(40 * 1.8f); // a wheel row: CityWheelPicker sets 40 px text
        tap(wheels, cities, cities.getHeight() / 2f + 3 * row);  // 浙江省
        // This wheel is tapped only after the province wheel has come to rest, so the row offset
        // counts from the province chosen above.
        tap(wheels, areas, areas.getHeight() / 2f + row);        // 宁波市
        wheels.findViewById(R.id.dialog_location_enter).performClick();
        assertEquals("浙江省 宁波市", location.getText().toString());
        // the area code is looked up on a background thread
        await(() -> "330200".equals(field(edit, "cityCode")));

        // Saving first asks 是否修改个人信息 in a custom dialog, and only confirming it sends the update.
        edit.findViewById(R.id.setting_editor_sure).performClick();
        assertEquals("是否修改个人信息", Accounts.customDialogText());
        Accounts.confirmDialog();
        // The toast appears after the server replies, so the test waits for it before reading the
        // user's fields.
        await(() -> "用户信息更新成功".equals(toast()));
        assertEquals("用户信息更新成功", toast());
        assertEquals("风之子", u.nickname);
        assertEquals("一路向西", u.signature);
        assertEquals("女", u.sex);
        assertEquals("浙江省", u.province);
        assertEquals("宁波市", u.city);
        assertEquals("330200", u.areaCode);
        // The saved nickname is also written to the local StoreUtil user info.
        assertEquals("风之子", StoreUtil.getInstance().getUserInfo().getNickname());

        // avatar from the album, uploaded at once
        edit.findViewById(R.id.setting_editor_icon).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = pop.getContentView().findViewById(R.id.popupwindow_common_recyclerview);
        list.measure(0, 0);
        // Laid out by hand at 1000 by 1000 px for the same reason as above: otherwise position 0
        // would have no view holder.
        list.layout(0, 0, 1000, 1000);
        TextView album = (TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_popupwindow_content);
        assertEquals("从相册中选择", album.getText().toString());
        album.performClick();
        Accounts.pickPicture();
        await(() -> "更新成功".equals(toast()));
        assertEquals("更新成功", toast());
        // After the upload, the server's avatar and the local user info must hold the same value.
        assertNotNull(u.avatar);
        assertEquals(u.avatar, StoreUtil.getInstance().getUserInfo().getAvatar());
    }

    @Test
    public void withoutAPositionTheRegionCannotBeTakenFromIt() {
        // There is no gps() call here, so the app has no position when the region is tapped.
        Accounts.signedIn("secret1");
        SettingActivity setting = Accounts.settings();
        setting.findViewById(R.id.setting_editor).performClick();
        EditPersonInfoActivity edit = next(setting, EditPersonInfoActivity.class);
        await(() -> StoreUtil.getInstance().getAreaStatus());
        edit.findViewById(R.id.headerRightBtn).performClick();
        edit.findViewById(R.id.setting_editor_location).performClick();
        // Without a position the tap only shows this toast and no region dialog is created, so the
        // latest dialog is null.
        assertEquals("当前正在定位，请稍后", toast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
