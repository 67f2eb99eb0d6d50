/*
 * The scanner is built in onCreate once the layout is set, so mCodeScanner already exists when
 * onResume first runs. The camera preview starts in onResume and its resources are freed in
 * onPause, which ties camera use to the screen being in front. The decode callback switches to the
 * UI thread before it shows the text. Tapping the scanner view calls startPreview again.
 */
package com.zalrelor.motorclub.ui.qr;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorcycleclub.databinding.ActivityQrscanerBinding;
import com.google.zxing.Result;
import com.zhaoss.weixinrecorded.R;

/**
 * Screen that scans a code with the camera and shows its text in a toast. The scanner is made when
 * the screen opens and previews while it is in front; the back button closes the screen.
 */
public class QRScannerActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created once in startScanning. onResume, onPause and the scanner view's click handler all
     * use it, so it must be set before the first onResume.
     */
    private CodeScanner mCodeScanner;
    private QRScannerViewModel qrScannerViewModel;
    private ActivityQrscanerBinding binding;

    private void initView() {
        findViewById(R.id.backBtn).setOnClickListener(this);
        // The layout must contain a view with this id. findViewById returns null when it does not,
        // and setText would then fail.
        TextView title = findViewById(androidx.media.R.id.title);
        title.setText("扫描");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQrscanerBinding.inflate(getLayoutInflater());
        qrScannerViewModel = new ViewModelProvider(this).get(QRScannerViewModel.class);
        // Must come before initView and startScanning, because both look up views with
        // findViewById on this content.
        setContentView(binding.getRoot());
        initView();
        startScanning();
        qrScannerViewModel.getRes().observe(this, s -> {});
    }

    private void startScanning() {
        CodeScannerView scannerView = findViewById(com.zalrelor.motorcycleclub.R.id.scanner_view);
        mCodeScanner = new CodeScanner(this, scannerView);
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(final Result result) {
                // A Toast has to be shown on the main thread, so the result is posted there
                // instead of being shown from the callback's own thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(QRScannerActivity.this, result.getText(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        // Lets the user start scanning again by tapping the preview, without leaving the screen or
        // pausing it.
        scannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCodeScanner.startPreview();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCodeScanner.startPreview();
    }

    @Override
    protected void onPause() {
        // Freed before super.onPause so the camera is not held while the screen is not in front;
        // onResume starts the preview again.
        mCodeScanner.releaseResources();
        super.onPause();
    }

    @Override
    public void destroy() {
        // Drops the view binding reference when BaseActivity's destroy hook runs.
        binding = null;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The back button id is compared through the R class imported from the recorder package.
        if(id == R.id.backBtn){
            finish();
        }
    }
}
