/*
 * Shows a ViewPager whose pages come from a UserPageAdapter built on the support fragment manager,
 * and gets the activity-scoped UserPageViewModel once the pager is set up.
 */
package com.zalrelor.motorclub.ui.user;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.zalrelor.motorclub.adapter.UserPageAdapter;
import com.zalrelor.motorcycleclub.databinding.ActivityUserPageBinding;

public class UserPageActivity extends AppCompatActivity {
    private UserPageViewModel userPageViewModel;
    private ActivityUserPageBinding binding;

    private ViewPager viewPager;
    private UserPageAdapter userPageAdapter ;

    private void initView() {
        userPageAdapter = new UserPageAdapter(getSupportFragmentManager());
        viewPager = binding.pager;
        viewPager.setAdapter(userPageAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        // ViewModelProvider keeps one instance per activity scope across configuration changes, so
        // the model's constructor, and its request, do not run again on rotation.
        userPageViewModel = new ViewModelProvider(this).get(UserPageViewModel.class);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding reference once the activity is destroyed.
        binding = null;
    }
}
