/*
 * First step of the flow: the user types a phone number and confirmBtn becomes usable only at
 * exactly 11 characters. Confirming asks AddClubPhoneViewModel to send a captcha. A "success"
 * result opens AddClubCaptchaActivity, and anything else is shown in a dialog.
 */
package com.zalrelor.motorclub.ui.club;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityAddClubPhoneBinding;

public class AddClubPhoneActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAddClubPhoneBinding binding;
    private AddClubPhoneViewModel viewModel;

    private void initView() {
        findViewById(R.id.backBtn).setOnClickListener(this);
        binding.phone.addTextChangedListener(textWatcher);
        binding.confirmBtn.setOnClickListener(this);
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
            if (s.length() == 11) {
                binding.confirmBtn.setBackgroundResource(R.drawable.yellow_bg);
                binding.confirmBtn.setEnabled(true);
            } else {
                binding.confirmBtn.setBackgroundResource(R.drawable.grey_bg);
                binding.confirmBtn.setEnabled(false);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddClubPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(AddClubPhoneViewModel.class);
        initView();
        // A null value falls to the else branch and is passed to the dialog as is.
        viewModel.getRes().observe(this, s -> {
            if (s != null && s.equals("success")) {
                startActivity(new Intent(this, AddClubCaptchaActivity.class));
            } else {
                AlertUtil.showCommonDialog(this, s);
            }
        });
    }

    @Override
    public void destroy() {
        binding = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.confirmBtn:
                // Sends the field text exactly as typed, with no trimming.
                viewModel.sendCaptcha(binding.phone.getText().toString());
                break;
            default: break;
        }
    }
}
