/*
 * Hosts the settings screen by inflating its view binding and setting the binding's root as the
 * content view, with no listeners or other state attached.
 */
package com.zalrelor.motorclub.ui.setting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelor.motorcycleclub.databinding.ActivitySettingBinding;

public class SettingActivity extends AppCompatActivity {

    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
