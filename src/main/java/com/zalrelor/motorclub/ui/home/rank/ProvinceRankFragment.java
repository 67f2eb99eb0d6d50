/*
 * The 本省 tab inflates its own layout and passes its refresh layout and list to RankFragment.init
 * with the PROVINCE kind. init then does all the loading and paging, page by page.
 */
package com.zalrelor.motorclub.ui.home.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalrelor.motorcycleclub.databinding.FragmentProvinceRankBinding;

/**
 * 排行 - 本省
 */
public class ProvinceRankFragment extends RankFragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentProvinceRankBinding binding = FragmentProvinceRankBinding.inflate(inflater, container, false);
        init(RankViewModel.PROVINCE, binding.provinceSmart, binding.provinceRecycler);
        return binding.getRoot();
    }
}
