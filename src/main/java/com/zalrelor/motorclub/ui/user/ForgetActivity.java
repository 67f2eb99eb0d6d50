/*
 * Drives the password-reset screen: the user requests a verification code, then submits phone,
 * code and new password. Both requests go through RegisterViewModel, whose result LiveData is
 * observed in onCreate. "captchaSent" starts a 60-second countdown on the code button,
 * "registerSuccess" opens the login screen and closes this one, and error strings are toasted. The
 * countdown is a java.util.Timer ticking on its own thread. Each tick decrements sec and messages
 * a main-looper Handler, which updates the button text and tears the timer down at zero.
 */
package com.zalrelor.motorclub.ui.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.zalrelor.motorclub.beans.request.ForgetRequest;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorclub.utils.WorkUtils;
import com.zalrelor.motorcycleclub.databinding.ActivityForgetBinding;
import com.zhaoss.weixinrecorded.R;

import java.util.Timer;
import java.util.TimerTask;

public class ForgetActivity extends BaseActivity implements View.OnClickListener {

    private ActivityForgetBinding binding;
    private RegisterViewModel registerViewModel;

    private void initView() {
        // The Handler runs on the main looper, so the Timer thread never touches views directly.
        // initView must run before initTimer, because every tick sends to this handler.
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // A tick that arrives after onDestroy has cleared the binding is dropped.
                if (binding == null) {
                    return false;
                }
                // At zero the button is re-enabled and sec is restored to 60 for the next round.
                // Both timer objects are cancelled and dropped, so a later initTimer starts fresh.
                if (sec == 0) {
                    binding.captchaBtn.setEnabled(true);
                    binding.captchaBtn.setText("发送验证码");
                    sec = 60;
                    timerTask.cancel();
                    timer.cancel();
                    timerTask = null;
                    timer = null;
                } else {
                    // While the count runs the button stays disabled, which stops another click
                    // from starting a second countdown.
                    binding.captchaBtn.setEnabled(false);
                    binding.captchaBtn.setText("剩余" + sec + "秒");
                }
                return false;
            }
        });
        binding.captchaBtn.setOnClickListener(this);
        HeaderUtil.initHead(this, binding.getRoot(), "忘记密码");

        binding.registerBtn.setOnClickListener(this);
    }

    private Timer timer;
    private int sec = 60;
    private Handler handler;
    private TimerTask timerTask;

    private void initTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The first run happens at once (delay 0), so the button shows 59 before any wait.
                // With a 1000 ms period, sec reaches 0 on the 60th tick, about 59 seconds after
                // the code was sent.
                sec--;
                handler.sendEmptyMessage(0);
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        registerViewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
        initView();
        registerViewModel.getRes().observe(this, s -> {
            // Only these two result values act; any other non-null value is ignored.
            if (s != null)
                if (s.equals("captchaSent")) {
                    AlertUtil.showToast(ForgetActivity.this, "验证码已发送");
                    initTimer();
                } else if (s.equals("registerSuccess")) {
                    AlertUtil.showToast(ForgetActivity.this, "修改成功");
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                }
        });
        registerViewModel.getError().observe(this, s -> {
            if (s != null)
                AlertUtil.showToast(this, s);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the Timer thread from posting to the handler once the screen is
        // gone. Both fields may already be null if the countdown finished.
        try {
            if (timerTask != null) {
                timerTask.cancel();
            }
            if (timer != null) {
                timer.cancel();
            }
            timerTask = null;
            timer = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        binding = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.zalrelor.motorcycleclub.R.id.captchaBtn:
                if (binding.phone.getText().toString().equals("") || binding.phone.getText().toString().length() != 11) {
                    Toast.makeText(this, "请正确填写手机号", Toast.LENGTH_SHORT).show();
                } else {
                    registerViewModel.sendCaptcha(binding.phone.getText().toString());
                }
                break;
            case com.zalrelor.motorcycleclub.R.id.registerBtn:
                // Required fields are checked in the order phone, code, password. The first empty
                // one shows a dialog and returns without sending anything.
                if (binding.phone.getText().toString().equals("")) {
                    AlertUtil.showDialogWithContent(this, "请填写手机号", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int i) {
                            di.dismiss();
                        }
                    });
                    return;
                }
                if (binding.captcha.getText().toString().equals("")) {
                    AlertUtil.showDialogWithContent(this, "请填写验证码", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int i) {
                            di.dismiss();
                        }
                    });
                    return;
                }
                if (binding.pwd.getText().toString().equals("")) {
                    AlertUtil.showDialogWithContent(this, "请填写密码", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int i) {
                            di.dismiss();
                        }
                    });
                    return;
                }
                // The new password is sent as the MD5 of phone and password concatenated. For
                // example, phone "13800000000" and password "abc" hash the string
                // "13800000000abc"; the plain password is not put in the request.
                String password = WorkUtils.MD5(binding.phone.getText().toString() + binding.pwd.getText().toString());
                ForgetRequest forgetRequest = new ForgetRequest();
                forgetRequest.setCaptcha(binding.captcha.getText().toString());
                forgetRequest.setUsername(binding.phone.getText().toString());
                forgetRequest.setPassword(password);
                registerViewModel.resetPwd(forgetRequest);

                break;
            case R.id.backBtn:
                finish();
                break;
        }
    }

    @Override
    public void destroy() {
        binding = null;
    }
}
