/*
 * Builds the rank screen once, in onCreate. The header is filled from the user saved in StoreUtil.
 * The activity's own RankViewModel asks for the first 500 country rows to find the user's place.
 * The pager gets one fragment per tab, each with its own view model and paging, and the tab titles
 * are listed in the same order as the fragments.
 */
package com.zalrelor.motorclub.ui.home.rank;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.adapter.MyFragmentPagerAdapter;
import com.zalrelor.motorclub.beans.BikeUserBean;
import com.zalrelor.motorclub.beans.RankBean;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.ui.me.MeFrg;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityRankBinding;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * 排行: my riding figures of the month and in total, my place among all riders, and the city,
 * province and country rankings as tabs.
 */
public class RankActivity extends BaseActivity {
    private ActivityRankBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        HeaderUtil.initHead(this, binding.getRoot(), "排行");
        BikeUserBean me = StoreUtil.getInstance().getUserInfo();
        Glide.with(this).load(me.getAvatar()).placeholder(R.drawable.default_pic).circleCrop().into(binding.rankIcon);
        binding.rankNickname.setText(me.getNickname());
        binding.rankMotor.setText(me.getBikeBrandModel());
        // Shows the current month and year in Chinese form, taken from the device clock.
        binding.rankDate.setText(new SimpleDateFormat("yyyy年M月", Locale.CHINA).format(new Date()));
        binding.rankMonthMile.setText(me.getMileageMonth() + " km");
        binding.rankSumMile.setText(me.getMileage() + " km");
        binding.rankTime.setText(MeFrg.hours(me.getRideTime()) + " h");

        // my place and my gap to the rider one place above: my row in the country rank's first 500
        RankViewModel viewModel = new ViewModelProvider(this).get(RankViewModel.class);
        viewModel.rankList.observe(this, list -> {
            for (int i = 0; i < list.size(); i++) {
                RankBean bean = list.get(i);
                if (bean.getId().equals(me.getUserId())) {
                    binding.rankRank.setText(String.valueOf(bean.getRank()));
                    int gap = i == 0 ? 0 : list.get(i - 1).getMileage() - bean.getMileage();
                    binding.rankGap.setText("差距 " + gap + " km");
                }
            }
        });
        // This request uses the activity's view model, separate from the tabs' own, so its 500
        // rows never reach the country tab's list.
        viewModel.getRank(RankViewModel.COUNTRY, 1, 500);

        binding.rankViewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(),
                Arrays.<Fragment>asList(new CityRankFragment(), new ProvinceRankFragment(), new CountryRankFragment()),
                Arrays.asList("同城", "本省", "全国")));
        // The tabs take their titles from the pager adapter's title list.
        binding.rankTable.setupWithViewPager(binding.rankViewpager);
    }

    @Override
    public void destroy() {
        binding = null;
    }
}
