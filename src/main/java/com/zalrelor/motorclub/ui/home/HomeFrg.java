package com.zalrelor.motorclub.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalrelor.motorclub.ui.base.BaseFragment;
import com.zalrelor.motorcycleclub.databinding.FragmentHomeBinding;

public class HomeFrg extends BaseFragment {
    private FragmentHomeBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void destroy() {
        binding = null;
    }
}
