/*
 * The 同城 tab inflates its own layout and passes its refresh layout and list to RankFragment.init
 * with the CITY kind. init then does all the loading and paging.
 */
package com.zalrelor.motorclub.ui.home.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalrelor.motorcycleclub.databinding.FragmentCityRankBinding;

/**
 * 排行 - 同城
 */
public class CityRankFragment extends RankFragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCityRankBinding binding = FragmentCityRankBinding.inflate(inflater, container, false);
        init(RankViewModel.CITY, binding.citySmart, binding.cityRecycler);
        return binding.getRoot();
    }
}
