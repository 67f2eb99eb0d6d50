// Stand-in for com.budiyev.android.codescanner.CodeScanner (code-scanner, not served by the registry): there is no camera here,
// so startPreview shows nothing and no code is decoded; the DecodeCallback is kept but never called by the stand-in.
package com.budiyev.android.codescanner;

import android.content.Context;

public class CodeScanner {
    private final CodeScannerView view;
    private DecodeCallback decodeCallback;
    private boolean previewActive;

    public CodeScanner(Context context, CodeScannerView view) {
        this.view = view;
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    public void startPreview() {
        previewActive = true;
    }

    public void releaseResources() {
        previewActive = false;
    }
}
