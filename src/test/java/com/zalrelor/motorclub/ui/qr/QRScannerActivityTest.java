package com.zalrelor.motorclub.ui.qr;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class QRScannerActivityTest {
    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void aDecodedCodeIsShownAndBackCloses() throws Exception {
        QRScannerActivity a = Robolectric.buildActivity(QRScannerActivity.class).setup().get();
        CodeScanner scanner = (CodeScanner) field(a, "mCodeScanner");
        assertTrue((Boolean) field(scanner, "previewActive"));
        // the camera decodes a code: the scanner calls its callback off the main thread
        DecodeCallback callback = (DecodeCallback) field(scanner, "decodeCallback");
        Thread camera = new Thread(() -> callback.onDecoded(new Result("bikeclub://club/42", null, null, BarcodeFormat.QR_CODE)));
        camera.start();
        camera.join();
        Accounts.awaitTicking(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("bikeclub://club/42", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.backBtn).performClick();
        assertTrue(a.isFinishing());
    }
}
