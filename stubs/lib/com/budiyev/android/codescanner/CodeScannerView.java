// Stand-in for com.budiyev.android.codescanner.CodeScannerView (code-scanner, not served by the registry): the frame the camera
// preview would show in; there is no camera here, so it stays empty.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {
    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
