/*
 * Shows the badges of the user whose home page is open in a four-column grid. It uses the
 * activity-scoped PersonalInfoViewModel. getBadgeList runs once on creation and again on each
 * pull-to-refresh, and every badgeBeans result rebuilds the adapter's list and ends the refresh.
 */
package com.zalrelor.motorclub.ui.me.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalrelor.motorclub.adapter.BadgeAdapter;
import com.zalrelor.motorclub.beans.BadgeBean;
import com.zalrelor.motorclub.ui.base.BaseFragment;
import com.zalrelor.motorclub.utils.SmartRefreshUtil;
import com.zalrelor.motorcycleclub.databinding.FragmentMedalBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人主页 - 勋章
 */
public class MedalFragment extends BaseFragment {
    private FragmentMedalBinding binding;
    private PersonalInfoViewModel viewModel;
    private BadgeAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMedalBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(PersonalInfoViewModel.class);
        adapter = new BadgeAdapter(getActivity());
        binding.metalRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.metalRecyclerView.setAdapter(adapter);
        SmartRefreshUtil.init(binding.metalSmart);
        // getBadgeList takes no user id, so the shared view model must already know whose page
        // this is.
        binding.metalSmart.setOnRefreshListener(refreshLayout -> viewModel.getBadgeList());
        viewModel.badgeBeans.observe(getViewLifecycleOwner(), badges -> {
            List<BadgeBean> list = new ArrayList<>();
            if (badges != null) {
                list.addAll(badges);
            }
            //没有勋章时加入一个占位条目
            if (list.isEmpty()) {
                BadgeBean empty = new BadgeBean();
                // Id -1 marks that entry, so a null or empty result still gives the grid exactly
                // one cell.
                empty.setId(-1L);
                list.add(empty);
            }
            // Ends the refresh on every delivery, including the first load, when no refresh was
            // running.
            binding.metalSmart.finishRefresh();
            adapter.setData(list);
        });
        viewModel.getBadgeList();
        return binding.getRoot();
    }

    @Override
    public void destroy() {
        binding = null;
    }
}
