/*
 * Phone-binding screen: the user enters a number, requests an SMS code, then submits the number
 * and code to TelViewModel.bindTel. A TextWatcher shared by both fields enables the code button
 * only for a valid number and only outside the 60-second countdown that the counting flag tracks.
 * When isBind reports success, the number is saved in StoreUtil. updateUserInfo then sends the
 * stored user to the server on a new thread and opens AccountActivity once the result succeeds.
 */
package com.zalrelor.motorclub.ui.me.setting.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.zalrelor.motorclub.beans.BikeUserBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.JudgeUtil;
import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityChangeTelBinding;

import java.io.IOException;

import okhttp3.Response;

/**
 * 绑定手机号
 */
@Deprecated
public class BindTelActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "BindTelActivity";

    /**
     * The activity itself, used as the Context inside anonymous callbacks where this would name
     * the inner object.
     */
    private BindTelActivity that;
    private ActivityChangeTelBinding binding;
    private int state;
    private boolean validation = false;
    /**
     * True from a code request until the timer finishes; while it is set, text edits cannot
     * re-enable the code button.
     */
    private boolean counting = false;
    /**
     * tel is the number captured when a code was requested, and it is the value saved after a
     * successful bind.
     */
    private String tel, code;
    private TelViewModel viewModel;

    /**
     * 点击获取短信验证码，开始60秒倒计时
     */
    private CountDownTimer timer = new CountDownTimer(60*1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left; integer division truncates, so 59,999 ms displays as 59.
            binding.settingAccountBindTelGetCode.setText(millisUntilFinished / 1000 + "秒后重新发送");
        }

        @Override
        public void onFinish() {
            // Clearing counting lets the watcher control the button again, and the button is
            // re-enabled here so it works without a new edit.
            counting = false;
            binding.settingAccountBindTelGetCode.setText("获取验证码");
            binding.settingAccountBindTelGetCode.setBackgroundResource(R.drawable.roundedrectangle_yellow_r12);
            binding.settingAccountBindTelGetCode.setEnabled(true);
        }
    };

    /**
     * 判断电话号码是否合法
     */
    private TextWatcher thisTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The same watcher is on both the code and phone fields, so any edit re-checks the
            // phone field; the button only changes outside the countdown and when judgeInput
            // returns false for that field.
            if (!counting && !JudgeUtil.judgeInput(binding.settingAccountBindTelTel)) {
                // A valid number gives the yellow style and enables the button; any other value
                // gets the light yellow style and disables it.
                if (JudgeUtil.judgeIsTelNumber(binding.settingAccountBindTelTel.getText().toString())) {
                    binding.settingAccountBindTelGetCode.setBackgroundResource(R.drawable.roundedrectangle_yellow_r12);
                    binding.settingAccountBindTelGetCode.setEnabled(true);
                } else {
                    binding.settingAccountBindTelGetCode.setBackgroundResource(R.drawable.roundedrectangle_lightyellow_r12);
                    binding.settingAccountBindTelGetCode.setEnabled(false);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s){}
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangeTelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        that = this;

        viewModel = new ViewModelProvider(this).get(TelViewModel.class);

        initView();
    }

    /**
     * Static launcher: state is put into the Intent extra, and FLAG_ACTIVITY_NEW_TASK lets the
     * start work from a Context that is not an Activity.
     */
    public static void actionBar(Context context, int state){
        Intent intent = new Intent(context, BindTelActivity.class);
        intent.putExtra("state", state);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void initView(){
        HeaderUtil.initHead(this, binding.getRoot(), "手机号");

        // Both fields share one watcher, so editing the code also checks the phone field again.
        binding.settingAccountBindTelCode.addTextChangedListener(thisTextWatcher);
        binding.settingAccountBindTelTel.addTextChangedListener(thisTextWatcher);
        binding.settingAccountBindTelGetCode.setOnClickListener(this);
        binding.settingAccountBindTelNextBt.setOnClickListener(this);

        viewModel.isBind.observe(this, s -> {
            // Only the string 200 counts as success; any other value becomes the toast text.
            if (s.equals("200")) {
                AlertUtil.showToast(that, "绑定手机成功");
                StoreUtil.getInstance().savePhone(tel);
                updateUserInfo();
            } else {
                AlertUtil.showToast(that, s);
            }
        });
    }

    private void updateUserInfo() {
        BikeUserBean userInfo = StoreUtil.getInstance().getUserInfo();
        new Thread(() -> APIUtil.getInstance().modifyUser(userInfo, new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    // genResult decides success from the body string, and only then does the
                    // screen open AccountActivity; an IOException while reading the body is caught
                    // and printed.
                    if (JSONUtil.getInstance().genResult(response.body().string())) {
                        LogUtils.i(TAG, "用户信息修改成功");

                        Intent intent = new Intent(that, AccountActivity.class);
                        startActivity(intent);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String err) {
                LogUtils.i(TAG, "修改失败 " + err);
            }
        })).start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.setting_account_bindTel_getCode:
                // Disabled at once so a second tap cannot send another request before the
                // countdown takes over.
                binding.settingAccountBindTelGetCode.setEnabled(false);
                tel = binding.settingAccountBindTelTel.getText().toString();
                APIUtil.getInstance().sendCaptcha(tel, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        try {
                            if (JSONUtil.getInstance().genResult(response.body().string())){
                                // Toasts go through runOnUiThread so they appear on the main
                                // thread, whichever thread delivers the callback.
                                runOnUiThread(() -> AlertUtil.showToast(that, "验证码发送成功"));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String err) {
                        runOnUiThread(() -> AlertUtil.showToast(that,"发送验证码失败 " + err));
                    }
                });
                // The countdown starts as soon as the request is issued, without waiting for its
                // result, so the button stays locked for 60 seconds even if sending fails.
                counting = true;
                timer.start();
                break;
            case R.id.setting_account_bindTel_nextBt:
                // Both values are read from the fields at submit time and passed as they are to
                // the view model.
                final String code = binding.settingAccountBindTelCode.getText().toString();
                final String phone = binding.settingAccountBindTelTel.getText().toString();
                viewModel.bindTel(phone, code);
                break;

            case com.zhaoss.weixinrecorded.R.id.backBtn:
                finish();
                break;
        }
    }

    @Override
    public void destroy() {
        // The timer is cancelled before the binding is released, so no later tick or finish writes
        // through a null binding.
        timer.cancel();
        binding = null;
    }
}
