/*
 * Shows the static club rules layout; it has no logic beyond inflating the view.
 */
package com.zalrelor.motorclub.ui.club;

import android.os.Bundle;

import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorcycleclub.databinding.ActivityClubRulesBinding;

/**
 * The rules a club founder agrees to, opened from the rules link of AddClubActivity.
 */
public class ClubRulesActivity extends BaseActivity {
    private ActivityClubRulesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClubRulesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void destroy() {
        // Drops the view binding so this object no longer holds the destroyed layout.
        binding = null;
    }
}
