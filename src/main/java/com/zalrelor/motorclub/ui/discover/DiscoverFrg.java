package com.zalrelor.motorclub.ui.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalrelor.motorclub.ui.base.BaseFragment;
import com.zalrelor.motorcycleclub.databinding.FrgDiscoverBinding;

public class DiscoverFrg extends BaseFragment {
    private FrgDiscoverBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FrgDiscoverBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void destroy() {
        binding = null;
    }
}
