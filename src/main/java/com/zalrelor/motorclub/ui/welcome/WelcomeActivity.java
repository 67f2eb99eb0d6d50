/*
 * Runs the splash screen. On a first launch (stored isFirst is 0) it waits three seconds and
 * routes to ConfirmActivity; otherwise it initialises the ad SDK and asks WelcomeViewModel for a
 * splash ad. When the view model reports success, the ad image, the skip button and a one-second
 * countdown appear, and reaching zero or tapping skip starts MainActivity; a non-success result
 * starts MainActivity after a three-second delay. A background Timer decrements sec and messages
 * the main-thread handler, which either updates the label or navigates, and tapping the ad stops
 * that countdown.
 */
package com.zalrelor.motorclub.ui.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.beans.ad.ADManager;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityWelcomeBinding;
import com.zenvora.adsdk.YouziSDK;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class WelcomeActivity extends AppCompatActivity implements  Handler.Callback, View.OnClickListener {

    private Handler handler;
    private WelcomeViewModel welcomeViewModel;
    private ActivityWelcomeBinding binding;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Starts at 6 even though the label first shows 5s: ticks at 1s through 5s leave 5, 4, 3, 2, 1
     * on the label, and the sixth tick, at about 6s, drops sec to 0 and navigates.
     */
    private int sec = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);//hide status bar
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Built on the main thread with this activity as its callback, so ticks sent from the
        // Timer thread are handled where views may be touched.
        handler = new Handler(this);
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                sec--;
                handler.sendEmptyMessage(1);

            }
        };

        welcomeViewModel = new ViewModelProvider(WelcomeActivity.this).get(WelcomeViewModel.class);
        binding.adImgBtn.setOnClickListener(this);
        // On this branch no ad is requested and adRes never gets a value, so the observer below
        // does not fire.
        if (StoreUtil.getInstance().getInt("isFirst") == 0) {
            handler.postDelayed(() -> {
                Intent intent = new Intent(WelcomeActivity.this,ConfirmActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            },3 *1000);

        } else {
            YouziSDK youziSDK = YouziSDK.getInstance(this);
            youziSDK.init("YOUR_APP_ID", "YOUR_APP_KEY");
            welcomeViewModel.requestWelcomeAd(youziSDK);

        }
        welcomeViewModel.getAdRes().observe(WelcomeActivity.this,res -> {
            if (res != null && res.equals("success")) {
                try {
                    binding.skipBtn.setVisibility(View.VISIBLE);
                    binding.bottomImg.setVisibility(View.VISIBLE);
                    binding.skipBtn.setText(5 + "s");
                    binding.adImgBtn.setAdsBean(welcomeViewModel.getAd().getValue());
                    // The first tick comes one second after the ad is shown, then one follows
                    // every second.
                    timer.schedule(timerTask,1000,1000);
                    Glide.with(WelcomeActivity.this).load(Objects.requireNonNull(welcomeViewModel.getAd().getValue()).getAdm()).centerCrop().into(binding.adImgBtn);
                    binding.tip.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        Intent intent = new Intent(WelcomeActivity.this,MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                }, 3 * 1000);
            }
        });

        binding.skipBtn.setOnClickListener((view) -> {
                Intent intent = new Intent(WelcomeActivity.this,MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop the countdown so it cannot touch the released binding
        if (timer != null) {
            timerTask.cancel();
            timer.cancel();
            timer = null;
        }
        handler.removeMessages(1);
        binding = null;

    }

    @Override
    public boolean handleMessage(Message message) {
        // sec is decremented on the Timer thread and read here on the main thread; at 0 or below
        // the countdown is stopped and MainActivity is started.
        if (sec <= 0) {
            timerTask.cancel();
            timer.cancel();
            timer = null;
            Intent intent = new Intent(WelcomeActivity.this,MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();

        } else {
            binding.skipBtn.setText(sec + "s");
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.adImgBtn:
                ParamImageButton btn = (ParamImageButton)view;
                if (btn.getAdsBean() != null) {
                    // The countdown is stopped first so it cannot navigate away while the ad is
                    // handled; the null check covers a later tap after timer was already cleared.
                    if (timer != null) {
                        timerTask.cancel();
                        timer.cancel();
                        timer = null;

                    }
                    binding.skipBtn.setText("跳过");
                    // What the ad click does is left to ADManager, using the bean that the
                    // observer bound to this button.
                    ADManager.getInstance().dealADCallBack(WelcomeActivity.this,btn.getAdsBean());
                }
                break;
        }
    }
}
