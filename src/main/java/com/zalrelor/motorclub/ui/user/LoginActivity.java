/*
 * Runs the password login screen. It fills the phone field from the saved username and sends each
 * button click through onClick. The login button checks that both fields are filled, then calls
 * LoginViewModel.doLogin. The observer on the view model's login result then decides what happens
 * next. When the result is exactly "success", it binds the push id in the background, opens
 * MainActivity on tab 1 and closes this screen shortly after.
 */
package com.zalrelor.motorclub.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.beans.request.BindPushIdRequest;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityLoginBinding;

import java.io.IOException;

import okhttp3.Response;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private ActivityLoginBinding binding;
    private LoginViewModel loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The provider is scoped to this activity, so the same LoginViewModel, and the loginRes it
        // holds, survives configuration changes.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        binding.loginBtn.setOnClickListener(this);
        binding.codeLoginBtn.setOnClickListener(this);
        binding.registerBtn.setOnClickListener(this);
        binding.forgetBtn.setOnClickListener(this);
        // Prefills the phone field with the "username" that LoginViewModel saves after a
        // successful login.
        binding.phone.setText(StoreUtil.getInstance().getString("username"));
        binding.closeBtn.setOnClickListener(this);
        // Only the exact string "success" counts as a login. The values "failed", "failed1…" and
        // "failed2" posted by LoginViewModel all fall into the else branch and show the same
        // dialog.
        loginViewModel.getLoginRes().observe(this, s -> {
            if (s != null && s.equals("success")) {
                // This returns at once because bindPushId does its network work on its own thread.
                bindPushId();
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("showTab", 1);
                startActivity(intent);
                // The activity is finished 500 ms later rather than right away, so it stays alive
                // while MainActivity is being started.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 500);
            } else {
                AlertUtil.showCommonDialog(this, "登陆失败");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.loginBtn:
                    // Only empty text is rejected. Input made of just spaces passes this check and
                    // is sent as it is.
                    if (!binding.phone.getText().toString().equals("") && !binding.pwd.getText().toString().equals("")) {
                        loginViewModel.doLogin(binding.phone.getText().toString(), binding.pwd.getText().toString());
                    } else {
                        AlertUtil.showCommonDialog(this, "请填写完整手机号和密码");
                        // The return skips the break, but it has the same effect.
                        return;
                    }
                    break;
                case R.id.codeLoginBtn:
                    startActivity(new Intent(this, CodeLoginActivity.class));
                    break;
                case R.id.registerBtn:
                    startActivity(new Intent(this, RegisterActivity.class));
                    break;
                case R.id.forgetBtn:
                    startActivity(new Intent(this, ForgetActivity.class));
                    break;
                case R.id.closeBtn:
                    finish();
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        binding = null;
    }

    /**
     * Builds the request from the stored user id and push id on a new thread. The outcome is only
     * logged: a server rejection logs genMessage, and onFailed does nothing.
     */
    public void bindPushId() {
        new Thread(() -> {
            BindPushIdRequest pushIdRequest = new BindPushIdRequest(StoreUtil.getInstance().getLongUserId(), StoreUtil.getInstance().getPushId());
            APIUtil.getInstance().bindPushId(pushIdRequest, new NetDataCallback() {
                @Override
                public void onSuccess(Response response) {
                    try {
                        String res = response.body().string();
                        if (JSONUtil.getInstance().genResult(res)) {
                            LogUtils.i(TAG, "pushId绑定成功");
                        } else {
                            LogUtils.e(TAG, JSONUtil.getInstance().genMessage(res));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String err) {

                }
            });
        }).start();

    }
}
