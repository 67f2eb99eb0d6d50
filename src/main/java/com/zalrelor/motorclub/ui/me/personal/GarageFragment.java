/*
 * Shows, read-only, the motorcycles of the user whose home page is open. It reads the
 * activity-scoped PersonalInfoViewModel and asks it once for that user's cycles. Every result the
 * cycle LiveData delivers rebuilds the adapter's list.
 */
package com.zalrelor.motorclub.ui.me.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelor.motorclub.adapter.GarageAdapter;
import com.zalrelor.motorclub.beans.CycleBean;
import com.zalrelor.motorclub.ui.base.BaseFragment;
import com.zalrelor.motorcycleclub.databinding.FragmentGarageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人主页 - 车库（只读，不显示编辑按钮）
 */
public class GarageFragment extends BaseFragment {
    private FragmentGarageBinding binding;
    private PersonalInfoViewModel viewModel;
    private GarageAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGarageBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(PersonalInfoViewModel.class);
        adapter = new GarageAdapter(getActivity());
        binding.fragmentPersonalGarage.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.fragmentPersonalGarage.setAdapter(adapter);
        viewModel.getCycleData().observe(getViewLifecycleOwner(), cycles -> {
            // Builds a new list on each delivery, so what the adapter receives is built here and
            // is not the LiveData's own list.
            List<CycleBean> list = new ArrayList<>();
            if (cycles != null) {
                list.addAll(cycles);
            }
            //没有车辆时加入一个占位条目
            if (list.isEmpty()) {
                CycleBean empty = new CycleBean();
                // Id -1 marks that entry. With no cycles or a null result, the adapter still gets
                // exactly one item.
                empty.setId(-1L);
                list.add(empty);
            }
            adapter.setData(list);
        });
        // Takes the id the shared view model already holds. This relies on the activity calling
        // getBikeUserInfo before its pager builds this page.
        viewModel.getCycles(viewModel.currentUserId.getValue());
        return binding.getRoot();
    }

    @Override
    public void destroy() {
        binding = null;
    }
}
