/*
 * The 全国 tab inflates its own layout and passes its refresh layout and list to RankFragment.init
 * with the COUNTRY kind. init then does all the loading and paging.
 */
package com.zalrelor.motorclub.ui.home.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalrelor.motorcycleclub.databinding.FragmentCountryRankBinding;

/**
 * 排行 - 全国
 */
public class CountryRankFragment extends RankFragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCountryRankBinding binding = FragmentCountryRankBinding.inflate(inflater, container, false);
        init(RankViewModel.COUNTRY, binding.countrySmart, binding.countryRecycler);
        return binding.getRoot();
    }
}
