/*
 * Shows the security screen layout with no behaviour of its own; onCreate inflates the view
 * binding and sets its root as the content view.
 */
package com.zalrelor.motorclub.ui.user;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelor.motorcycleclub.databinding.ActivitySecurityBinding;

public class SecurityActivity extends AppCompatActivity {
    private ActivitySecurityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySecurityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
