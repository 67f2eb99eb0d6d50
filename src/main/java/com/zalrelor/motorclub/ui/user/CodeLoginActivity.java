/*
 * Lets the user request a verification code by phone number. The phone field's watcher enables the
 * code button only while the field has text. A click checks that the number is exactly 11
 * characters and passes it to CodeLoginViewModel.sendCaptcha, which answers later through its
 * result LiveData. The observer registered in onCreate shows a dialog for any result other than
 * "success". A success therefore stays silent, while "failed" appears as the dialog's text.
 */
package com.zalrelor.motorclub.ui.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityCodeloginBinding;

public class CodeLoginActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCodeloginBinding binding;

    private CodeLoginViewModel codeLoginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        binding = ActivityCodeloginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        codeLoginViewModel = new ViewModelProvider(this).get(CodeLoginViewModel.class);
        binding.captchaBtn.setOnClickListener(this);
        codeLoginViewModel.getRes().observe(this, s -> {
            if (s == null || !s.equals("success")) {
                AlertUtil.showCommonDialog(CodeLoginActivity.this,s);
            }
        });
        findViewById(com.zhaoss.weixinrecorded.R.id.backBtn).setOnClickListener(this);
        ((TextView) findViewById(androidx.media.R.id.title)).setText("注册");
        // Registered after the binding exists, because the watcher reads binding.captchaBtn on
        // every edit.
        binding.phone.addTextChangedListener(textWatcher);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void destroy() {
        binding = null;
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty field switches the button to the icon_5 background and disables it. Any
            // other text, even one character, enables it with icon_6. The 11-character rule is
            // checked only on click.
            if (s.toString().equals("")) {
                binding.captchaBtn.setBackground(getResources().getDrawable(R.mipmap.icon_5));
                binding.captchaBtn.setEnabled(false);
            } else {
                binding.captchaBtn.setBackground(getResources().getDrawable(R.mipmap.icon_6));
                binding.captchaBtn.setEnabled(true);
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.captchaBtn:
                // The empty test is already covered by the length test. For example, "1380013" (7
                // characters) gets the toast, while any 11-character string passes unchanged.
                if (binding.phone.getText().toString().equals("") || binding.phone.getText().toString().length() != 11) {
                    Toast.makeText(this, "请正确填写手机号", Toast.LENGTH_SHORT).show();
                } else {
                    codeLoginViewModel.sendCaptcha(binding.phone.getText().toString());
                }
                break;
            case com.zhaoss.weixinrecorded.R.id.backBtn:
                finish();
                break;
        }
    }
}
