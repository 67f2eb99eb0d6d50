package com.zalrelor.motorclub.ui.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalrelor.motorclub.ui.base.BaseFragment;
import com.zalrelor.motorcycleclub.databinding.FrgMeBinding;

public class MeFrg extends BaseFragment {
    private FrgMeBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FrgMeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void destroy() {
        binding = null;
    }
}
