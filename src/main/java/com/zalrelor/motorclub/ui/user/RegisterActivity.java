/*
 * Registers a new account with a phone number, an SMS code and a password. The captcha button asks
 * RegisterViewModel to send a code. When the view model reports "captchaSent", a Timer starts a
 * 60-second countdown, and each tick goes to a main-thread Handler that relabels the button; at
 * zero the Handler re-enables the button and tears the timer down. The register button checks that
 * every field is filled, hashes phone plus password and submits a RegisterRequest.
 * "registerSuccess" opens LoginActivity and closes this screen, and error strings appear as
 * toasts.
 */
package com.zalrelor.motorclub.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.zalrelor.motorclub.beans.request.RegisterRequest;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorclub.utils.WorkUtils;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityRegisterBinding;

import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRegisterBinding binding;
    private RegisterViewModel registerViewModel;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Remaining countdown seconds. The Timer thread decrements it and the main-thread handler
     * reads it; it is reset to 60 when it reaches zero.
     */
    private int sec = 60;
    private Handler handler;

    private void initView() {
        // Runs on the main looper so Timer ticks can safely change the button. With sec at 60 and
        // the task firing immediately, the first message shows 59 and the last shows 1. The tick
        // that brings sec to 0 restores the button, then cancels and nulls timer and timerTask so
        // a later "captchaSent" can call initTimer again.
        handler = new Handler(Looper.getMainLooper(), (message) -> {
            if (sec == 0) {
                binding.captchaBtn.setEnabled(true);
                binding.captchaBtn.setText("发送验证码");
                binding.captchaBtn.setBackgroundResource(R.drawable.getcode_bg);
                sec = 60;
                timerTask.cancel();
                timer.cancel();
                timerTask = null;
                timer = null;
            } else {
                binding.captchaBtn.setEnabled(false);
                binding.captchaBtn.setText("重新获取(" + sec + "秒)");
            }
            // Returning false lets Handler.handleMessage run as well; this plain Handler does
            // nothing there.
            return false;
        });
        binding.captchaBtn.setOnClickListener(this);
        HeaderUtil.initHead(this, binding.getRoot(), "注册");
        ((ImageButton) findViewById(com.zhaoss.weixinrecorded.R.id.backBtn)).setImageResource(R.drawable.icon_clear);
        binding.registerBtn.setOnClickListener(this);
    }

    private void initTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                //需要做的事:发送消息
                sec--;
                handler.sendEmptyMessage(0);
            }
        };

        // Zero delay makes the first tick, and the button's disabled state, appear immediately;
        // after that it ticks every 1000 ms.
        timer.schedule(timerTask, 0, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        registerViewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
        initView();
        // Only the two known strings trigger anything; other values are ignored. The countdown
        // tick disables the button, not this branch.
        registerViewModel.getRes().observe(this, res -> {
            if (res != null) {
                if (res.equals("captchaSent")) {
                    AlertUtil.showToast(this, "验证码已发送");
                    initTimer();
                    binding.captchaBtn.setBackgroundResource(R.drawable.getcode_bg1);
                } else if (res.equals("registerSuccess")) {
                    AlertUtil.showToast(this, "注册成功");
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                }
            }
        });

        registerViewModel.getError().observe(this, res -> {
            if (res != null) {
                AlertUtil.showToast(this, res);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Cancelling stops further ticks before the binding is nulled below, since every
            // tick's message touches the button.
            if (timerTask != null) {
                timerTask.cancel();
            }
            if (timer != null) {
                timer.cancel();
            }
            timerTask = null;
            timer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding = null;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.zhaoss.weixinrecorded.R.id.backBtn) {
            finish();
        } else if (id == R.id.captchaBtn) {
            // The phone must be exactly 11 characters long; for example, a 10-character entry is
            // rejected with a toast and no request is sent.
            if (binding.phone.getText().toString().equals("") || binding.phone.getText().toString().length() != 11) {
                Toast.makeText(this, "请正确填写手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            registerViewModel.sendCaptcha(binding.phone.getText().toString());
        } else if (id == R.id.registerBtn) {
            // Fields are checked in order (phone, code, password). The first empty one shows a
            // dialog that only dismisses, and submission stops there.
            if (binding.phone.getText().toString().equals("")) {
                AlertUtil.showDialogWithContent(this, "请填写手机号", (dialogInterface, i) -> dialogInterface.dismiss());
                return;
            }
            if (binding.captcha.getText().toString().equals("")) {
                AlertUtil.showDialogWithContent(this, "请填写验证码", (dialogInterface, i) -> dialogInterface.dismiss());
                return;
            }
            if (binding.pwd.getText().toString().equals("")) {
                AlertUtil.showDialogWithContent(this, "请填写密码", (dialogInterface, i) -> dialogInterface.dismiss());
                return;
            }
            // Same phone-plus-password hash form that ModifyPwdViewModel uses when changing the
            // password.
            String pwd = WorkUtils.MD5(binding.phone.getText().toString() + binding.pwd.getText().toString());
            RegisterRequest registerRequest = new RegisterRequest(binding.phone.getText().toString(), pwd, binding.captcha.getText().toString());
            registerViewModel.register(registerRequest);
        }
    }

    @Override
    public void destroy() {
        binding = null;
    }
}
