/*
 * Tests QRScannerActivity without a camera. The shadow Camera replaces CodeScanner's
 * setDecodeCallback and keeps the callback the screen registers. The test then calls that callback
 * from its own thread, the way the scanner does, waits for the decoded text to appear as a toast,
 * and checks that the back button finishes the screen.
 */
package com.zalrelor.motorclub.ui.qr;

import static org.junit.Assert.assertTrue;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zalrelor.motorclub.ui.user.Accounts;
import com.zalrelor.motorcycleclub.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = QRScannerActivityTest.Camera.class)
public class QRScannerActivityTest {
    /** The camera: keeps the decode callback the screen hands to its scanner. */
    @Implements(CodeScanner.class)
    public static class Camera {
        /**
         * Static, so the test can reach it; it holds the callback from the last activity whose
         * setup registered one.
         */
        static DecodeCallback decoded;

        @Implementation
        protected void setDecodeCallback(DecodeCallback callback) {
            decoded = callback;
        }
    }

    @Test
    public void aDecodedCodeIsShownAndBackCloses() throws Exception {
        // setup runs create through resume, so the callback is stored before the test uses it.
        QRScannerActivity a = Robolectric.buildActivity(QRScannerActivity.class).setup().get();
        // the camera decodes a code: the scanner calls the screen's callback off the main thread
        Thread camera = new Thread(() -> Camera.decoded.onDecoded(new Result("bikeclub://club/42", null, null, BarcodeFormat.QR_CODE)));
        camera.start();
        // join makes sure onDecoded has returned; anything it posts to the main looper is still
        // pending.
        camera.join();
        // Advancing the looper clock lets posted and delayed work run until the toast shows the
        // decoded text.
        Accounts.awaitTicking(() -> "bikeclub://club/42".equals(Accounts.toast()));

        a.findViewById(R.id.backBtn).performClick();
        assertTrue(a.isFinishing());
    }
}
