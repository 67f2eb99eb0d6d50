/*
 * Shows the first-launch agreement screen: an HTML notice in a WebView whose link taps open the
 * contract or privacy pages, plus an agree toggle and two buttons. Confirm proceeds only when the
 * toggle is on; it then stores isFirst as 1, posts a sticky InitEvent, starts MainActivity and
 * finishes, while cancel just closes the screen. The isFirst value is the same stored flag the
 * welcome screen reads to decide whether to route here.
 */
package com.zalrelor.motorclub.ui.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.common.MessageCode;
import com.zalrelor.motorclub.events.InitEvent;
import com.zalrelor.motorclub.ui.privacy.ContractActivity;
import com.zalrelor.motorclub.ui.privacy.PrivacyActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityConfirmBinding;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.greenrobot.eventbus.EventBus;

public class ConfirmActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityConfirmBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this call and the
        // fullscreen flag come ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);//hide status bar
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        binding = ActivityConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // The agreement panel is revealed only while isFirst is still 0, that is, before confirm
        // has ever succeeded.
        if (StoreUtil.getInstance().getInt("isFirst") == 0) {
            binding.contract.setVisibility(View.VISIBLE);
        }

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                if (s.contains("contract")) {
                    Intent intent = new Intent(ConfirmActivity.this, ContractActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ConfirmActivity.this, PrivacyActivity.class);
                    startActivity(intent);
                }

                // Returning true stops the WebView from navigating itself, so the notice stays on
                // screen after a link opens its page.
                return true;
            }
        };

        binding.webView.setWebViewClient(webViewClient);
        binding.webView.loadData(MessageCode.info,"text/html","utf-8");
        binding.cancelBtn.setOnClickListener(this);
        binding.confirmBtn.setOnClickListener(this);
        // The toggle starts unchecked, so confirm only shows the toast until the user taps the
        // toggle at least once.
        binding.agreeBtn.setAgree(false);
        binding.agreeBtn.setOnClickListener(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancelBtn:
                binding.contract.setVisibility(View.GONE);
                finish();
                break;
            case R.id.confirmBtn:
                if (binding.agreeBtn.isAgree()) {
                    binding.contract.setVisibility(View.GONE);
                    StoreUtil.getInstance().saveInt("isFirst",1);
                    // Posted as sticky, so a subscriber that registers after this post still
                    // receives the event.
                    EventBus.getDefault().postSticky(new InitEvent());
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    AlertUtil.showToast(this,"请勾选同意按钮");
                }
                break;
            case R.id.agreeBtn:
                // Each tap flips the agree state and swaps the image to match: grey when off, the
                // yellow selection image when on.
                if (binding.agreeBtn.isAgree()) {
                    binding.agreeBtn.setAgree(false);
                    binding.agreeBtn.setImageResource(R.drawable.grey_no_bg);
                } else {
                    binding.agreeBtn.setAgree(true);
                    binding.agreeBtn.setImageResource(R.drawable.yellow_sel_bg);
                }
                break;
        }
    }
}
