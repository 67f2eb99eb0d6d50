/*
 * Walks the launch path screen by screen and records each screen rather than asserting. It covers
 * the welcome screen, whatever that starts next, the consent screen after both buttons, every
 * bottom tab of the main screen, and the community page's NearBy tab. Each activity is built from
 * the intent the previous one started. The main looper is advanced between steps so timers and
 * posted callbacks run.
 */
package com.zalrelor.motorclub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.zalrelor.motorclub.ui.community.CommunityFrg;
import com.zalrelor.motorclub.ui.user.Accounts;
import com.zalrelor.motorclub.ui.welcome.WelcomeActivity;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The start command (mvn -B -Pstart test): runs the app as Android would, from its launcher, against
 * the stand-in server, on a phone whose GPS has a position, and writes a PNG and the texts of each
 * screen it passes to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static final File SCREENS = new File("target/screens");
    /**
     * Counts saved screens so the file names sort in the order they were taken, for example
     * 01-welcome and then 02-consent.
     */
    private int shot;

    @BeforeClass
    public static void startServer() {
        StubServer.useAsProxy();
    }

    @Test
    public void run() throws Exception {
        SCREENS.mkdirs();
        Accounts.gps(31.2304, 121.4737); // the phone's GPS has a fix: 上海 人民广场
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        save(welcome, "welcome");
        // Three seconds of looper time let the welcome screen's pending start run. The next
        // screen's class is then read from the intent rather than assumed.
        Intent next = follow(welcome, 3);
        Activity confirm = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        idle(1);
        save(confirm, "consent");
        // Agree must come before confirm. StartTest shows that confirm on its own starts nothing.
        confirm.findViewById(R.id.agreeBtn).performClick();
        confirm.findViewById(R.id.confirmBtn).performClick();
        // Zero seconds, because the confirm click starts the main screen without delay, as
        // StartTest's check right after the click shows.
        next = follow(confirm, 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // Selects each bottom item in menu order and saves the screen, naming the file by index
        // and title.
        for (int i = 0; i < nav.getMenu().size(); i++) {
            nav.setSelectedItemId(nav.getMenu().getItem(i).getItemId());
            idle(2);
            save(main, "main-tab" + i + "-" + nav.getMenu().getItem(i).getTitle());
        }
        // Ends on the community tab's NearBy page, which is shown with the GPS position set at the
        // start.
        nav.setSelectedItemId(R.id.navigation_community);
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(CommunityFrg.NearBy).select();
        idle(2);
        save(main, "community-nearby");
    }

    private Intent follow(Activity from, int seconds) {
        idle(seconds);
        Intent next = shadowOf(from).getNextStartedActivity();
        System.out.println("[start] " + from.getClass().getSimpleName() + " -> " + next.getComponent().getShortClassName());
        return next;
    }

    private static void idle(int seconds) {
        // idleFor runs the tasks due within the given time. The idle that follows runs anything
        // those tasks posted for the current moment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void save(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Draws the decor view at its laid-out size into an ARGB bitmap. With the NATIVE graphics
        // mode declared on the class, the drawing produces real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String base = String.format("%02d-%s", ++shot, name);
        try (FileOutputStream out = new FileOutputStream(new File(SCREENS, base + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        // Writes the visible texts next to the PNG under the same base name, one text per line.
        Files.write(new File(SCREENS, base + ".txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("[start] screen " + base + ": " + texts.toString().replace('\n', '|'));
    }

    private static void collectTexts(View view, StringBuilder out) {
        // Skips invisible and gone views along with their whole subtree, so texts on hidden pages
        // are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
