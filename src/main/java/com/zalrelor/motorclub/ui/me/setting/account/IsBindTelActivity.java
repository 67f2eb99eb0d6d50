/*
 * Shows the phone number held by StoreUtil on the bound-phone screen. Tapping the change button
 * opens BindTelActivity with the argument 1. The view binding is inflated in onCreate before
 * initView reads it, and destroy drops it.
 */
package com.zalrelor.motorclub.ui.me.setting.account;

import android.os.Bundle;

import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.databinding.ActivityIsBindTelBinding;

/**
 * 已绑定手机号页面
 */
public class IsBindTelActivity extends BaseActivity {

    private ActivityIsBindTelBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIsBindTelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        HeaderUtil.initHead(this, binding.getRoot(),"绑定手机号");

        binding.settingAccountBindTelTelDisplay.setText(StoreUtil.getInstance().getPhone());
        binding.settingAccountBindTelChange.setOnClickListener(v->{
            BindTelActivity.actionBar(this,1);
        });
    }

    @Override
    public void destroy() {
        binding = null;
    }
}
