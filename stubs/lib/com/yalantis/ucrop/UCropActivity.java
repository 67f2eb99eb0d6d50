// Stand-in for com.yalantis.ucrop.UCropActivity: ucrop 2.2.0 is served but is built on the old android.support library, which does
// not load next to androidx here. No cropping: it copies the image at extra "ucrop.InputUri" to "ucrop.OutputUri" (the keys the app
// passes) and returns RESULT_OK with the output Uri (as data and as "ucrop.OutputUri"), or RESULT_CANCELED when the copy fails.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getParcelableExtra("ucrop.InputUri");
        Uri output = getIntent().getParcelableExtra("ucrop.OutputUri");
        int result = RESULT_CANCELED;
        if (input != null && output != null) {
            try (InputStream in = "file".equals(input.getScheme()) ? new FileInputStream(input.getPath())
                    : getContentResolver().openInputStream(input);
                 OutputStream out = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath())
                         : getContentResolver().openOutputStream(output)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
                result = RESULT_OK;
            } catch (Exception e) {
                Log.e("UCropActivity", "cannot copy " + input + " to " + output, e);
            }
        }
        // A failed copy or a missing Uri gives RESULT_CANCELED with no intent, where the library
        // answers with UCrop.RESULT_ERROR and the error in the result intent.
        setResult(result, result == RESULT_OK ? new Intent().setData(output).putExtra("ucrop.OutputUri", output) : null);
        finish();
    }
}
