package com.zalrelor.motorclub.ui.msg;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.zalrelor.motorclub.ui.user.Accounts;
import com.zalrelor.motorclub.ui.user.LoginViewModel;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorclub.utils.WorkUtils;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Test support for the chat, group chat and recruit tests: riders on the stand-in server, waiting, a picture in the gallery. */
public final class Riders {
    private static int count;
    private static final Map<String, String> PHONES = new HashMap<>();

    private Riders() {
    }

    /** Adds a rider to the stand-in server and signs the app in as them (the login screen's own call); returns the nickname. */
    public static String signIn(String name) throws Exception {
        Store st = StubServer.useAsProxy().store();
        String nickname = name + (++count);
        String phone = String.format("1380%07d", System.nanoTime() % 10_000_000);
        Store.User u = new Store.User();
        synchronized (st) {
            u.id = st.nextId();
            u.phone = phone;
            u.pwdHash = WorkUtils.MD5(phone + "secret");
            u.nickname = nickname;
            u.created = System.currentTimeMillis();
            st.users.put(u.id, u);
        }
        PHONES.put(nickname, phone);
        return signInAgain(nickname);
    }

    /** Signs the app in again as a rider added before. */
    public static String signInAgain(String nickname) throws Exception {
        StoreUtil.getInstance().saveString("nickname", "");
        new LoginViewModel().doLogin(PHONES.get(nickname), "secret");
        waitFor(() -> nickname.equals(StoreUtil.getInstance().getString("nickname")));
        return nickname;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        Accounts.await(condition);
    }

    /** The text of the dialog shown last (AlertUtil's common dialog). */
    public static String dialogMessage() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((android.widget.TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Puts one picture into the device's gallery, so the album picker offers it. */
    public static void pictureInGallery() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Gallery.file = file;
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    public static class Gallery extends ContentProvider {
        static File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED});
            c.addRow(new Object[]{1L, file.getAbsolutePath(), file.getName(), 1L});
            return c;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
