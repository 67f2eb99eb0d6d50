/*
 * Follows a new group chat through every screen that shows it. The Msg tab's more menu opens the
 * create screen, which refuses to create without an icon and creates the group once a picture is
 * picked and a name entered. The test then checks that the store holds the group with that icon
 * and that the Msg list leads with its opening message. It also checks that the chat leads to the
 * details, members, QR and announcement screens, and that the Me tab lists the group exactly once.
 */
package com.zalrelor.motorclub.ui.chat;

import static com.zalrelor.motorclub.ui.user.Accounts.PWD;
import static com.zalrelor.motorclub.ui.user.Accounts.await;
import static com.zalrelor.motorclub.ui.user.Accounts.dialogText;
import static com.zalrelor.motorclub.ui.user.Accounts.field;
import static com.zalrelor.motorclub.ui.user.Accounts.main;
import static com.zalrelor.motorclub.ui.user.Accounts.next;
import static com.zalrelor.motorclub.ui.user.Accounts.pickPicture;
import static com.zalrelor.motorclub.ui.user.Accounts.signedIn;
import static com.zalrelor.motorclub.ui.user.Accounts.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.ui.msg.ChatMultipleActivity;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddGroupChatActivityTest {
    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    @Test
    public void createGroupThenItsDetailsMembersQrAnnouncementAndList() throws Exception {
        String me = signedIn(PWD).nickname;
        // Grants the camera, storage and location permissions up front, so screens that ask for
        // them continue without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = main(3);
        main.findViewById(R.id.moreBtn).performClick();
        // The more button opens a popup window, not an activity. Its create-group entry is reached
        // through the latest popup's content view.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_create_group_btn).performClick();
        AddGroupChatActivity add = next(main, AddGroupChatActivity.class);

        // the icon comes first
        add.findViewById(R.id.createBtn).performClick();
        // Pressing create with no icon chosen shows this message instead of creating the group.
        assertEquals("请选择图标", dialogText());

        add.findViewById(R.id.picBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.albumBtn).performClick();
        pickPicture();
        // The picture is set after the pick returns, so the test waits until coverImgPath on the
        // activity is non-null.
        await(() -> field(add, "coverImgPath") != null);

        ((EditText) add.findViewById(R.id.name)).setText("Night riders");
        add.findViewById(R.id.createBtn).performClick();
        // The group is looked up in the server store by title, and its stored icon must be the
        // same path the screen picked.
        await(() -> stored(st -> st.groupChats.stream().anyMatch(g -> g.title.equals("Night riders"))));
        Store.GroupChat g = stored(st -> st.groupChats.stream().filter(x -> x.title.equals("Night riders")).findFirst().get());
        assertEquals(field(add, "coverImgPath"), g.icon);
        // A dialog appears after creation, and its yes button finishes the create screen.
        await(() -> ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_iscancel_yes).performClick();
        assertTrue(add.isFinishing());

        // the new group leads the Msg tab with its opening message; its chat leads to the details
        MainActivity again = main(3);
        RecyclerView list = again.findViewById(R.id.chatListRv);
        await(() -> list.getChildCount() > 0);
        // The first row shows the opening message: the creator's nickname, then 创建了群聊, then the
        // title.
        assertEquals(me + "创建了群聊Night riders", ((TextView) list.getChildAt(0).findViewById(R.id.content)).getText().toString());
        list.getChildAt(0).performClick();
        ChatMultipleActivity chat = next(again, ChatMultipleActivity.class);
        await(() -> "Night riders".equals(((TextView) chat.findViewById(R.id.title)).getText().toString()));
        chat.findViewById(R.id.headerRightBtn).performClick();
        GroupChatDetailActivity detail = next(chat, GroupChatDetailActivity.class);
        // The details screen fills in later, so the test waits until the convId text matches the
        // stored group's conversation id.
        await(() -> g.convId.equals(((TextView) detail.findViewById(R.id.convId)).getText().toString()));
        assertEquals("Night riders", ((TextView) detail.findViewById(R.id.groupChatTitle)).getText().toString());
        // A new group has no announcement text, so only the label is shown.
        assertEquals("公告:", ((TextView) detail.findViewById(R.id.announcement)).getText().toString());

        detail.findViewById(R.id.btn3).performClick();
        GroupChatMembersActivity members = next(detail, GroupChatMembersActivity.class);
        // The members screen's header button also shows 请选择图标 at this point. Its back button must
        // finish the screen.
        members.findViewById(R.id.headerRightBtn).performClick();
        assertEquals("请选择图标", dialogText());
        members.findViewById(R.id.backBtn).performClick();
        assertTrue(members.isFinishing());
        // The convId text opens the QR screen and the announcement text opens the announcement
        // screen. Each is only checked to start.
        detail.findViewById(R.id.convId).performClick();
        next(detail, GroupChatQRActivity.class).findViewById(R.id.backBtn).performClick();
        detail.findViewById(R.id.announcement).performClick();
        next(detail, GroupChatAnnouncementActivity.class);

        // my group chats (the Me tab's row)
        MainActivity meTab = main(4);
        meTab.findViewById(R.id.fragment_mine_groupchat).performClick();
        MyGroupChatListActivity mine = next(meTab, MyGroupChatListActivity.class);
        RecyclerView rows = mine.findViewById(R.id.groupChatRv);
        // The Me tab's list must hold exactly this one group, showing its title and conversation
        // id.
        await(() -> rows.getChildCount() == 1);
        assertEquals("Night riders", ((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals(g.convId, ((TextView) rows.getChildAt(0).findViewById(R.id.convId)).getText().toString());
    }
}
