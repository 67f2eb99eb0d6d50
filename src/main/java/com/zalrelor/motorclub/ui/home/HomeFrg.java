/*
 * Fills the Home tab from the stored user's figures and from two view models. onCreateView builds
 * the adapters and observers once per view. refresh runs on every resume and each time the tab is
 * shown again: it re-reads the stored user and recentres the map. When signed in, it also asks for
 * badges and the friend rank; when signed out, it puts placeholder rows in directly instead of
 * asking the server. The map view is kept alive by passing the fragment's create, resume, pause
 * and destroy calls on to it.
 */
package com.zalrelor.motorclub.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.adapter.BadgeAdapter;
import com.zalrelor.motorclub.adapter.RankAdapter;
import com.zalrelor.motorclub.beans.BadgeBean;
import com.zalrelor.motorclub.beans.BikeUserBean;
import com.zalrelor.motorclub.beans.RankBean;
import com.zalrelor.motorclub.ui.base.BaseFragment;
import com.zalrelor.motorclub.ui.home.rank.RankActivity;
import com.zalrelor.motorclub.ui.me.MeFrg;
import com.zalrelor.motorclub.ui.me.metal.MetalActivity;
import com.zalrelor.motorclub.ui.me.metal.MetalViewModel;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The Home tab: my riding figures of the month and in total, my badges, my friends' riding rank and a
 * map of where I am; 排行 and 更多排行 open the rank screen.
 */
public class HomeFrg extends BaseFragment {
    private FragmentHomeBinding binding;
    private HomeViewModel homeViewModel;
    private MetalViewModel metalViewModel;
    private BadgeAdapter badgeAdapter;
    private RankAdapter rankAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        metalViewModel = new ViewModelProvider(this).get(MetalViewModel.class);
        // The map view needs the fragment's saved state here; onResume, onPause and destroy pass
        // on the remaining lifecycle calls.
        binding.homeMapview.onCreate(savedInstanceState);

        badgeAdapter = new BadgeAdapter(getContext());
        // Badges scroll sideways in a single row.
        binding.homeMetal.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.homeMetal.setAdapter(badgeAdapter);
        rankAdapter = new RankAdapter(getContext());
        binding.rankRV.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rankRV.setAdapter(rankAdapter);

        // When signed out these taps do nothing, unlike the Me tab, which opens the login screen.
        binding.homeMyMetal.setOnClickListener(v -> {
            if (isLogin()) {
                startActivity(new Intent(getActivity(), MetalActivity.class));
            }
        });
        View.OnClickListener rank = v -> {
            if (isLogin()) {
                startActivity(new Intent(getActivity(), RankActivity.class));
            }
        };
        binding.headerRightBtn.setOnClickListener(rank);
        binding.homeRankMore.setOnClickListener(rank);
        binding.closeBtn.setOnClickListener(v -> binding.bannerRl.setVisibility(View.GONE));

        // Example: a null or empty badge list becomes the single placeholder bean from noBadge.
        metalViewModel.badgeList.observe(getViewLifecycleOwner(), list ->
                badgeAdapter.setData(list == null || list.isEmpty() ? noBadge() : list));
        homeViewModel.rankList.observe(getViewLifecycleOwner(), list -> {
            // an empty ranking gets one bean with id -1, RankAdapter's no-data row
            if (list.isEmpty()) {
                RankBean none = new RankBean();
                none.setId(-1L);
                list.add(none);
            }
            rankAdapter.setData(list);
        });
        return binding.getRoot();
    }

    /** One bean with id -1, which BadgeAdapter shows as its no-data row. */
    private static List<BadgeBean> noBadge() {
        BadgeBean none = new BadgeBean();
        none.setId(-1L);
        List<BadgeBean> list = new ArrayList<>();
        list.add(none);
        return list;
    }

    /**
     * A missing or zero stored user id counts as signed out.
     */
    private boolean isLogin() {
        Long userId = StoreUtil.getInstance().getLongUserId();
        return userId != null && userId != 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.homeMapview.onResume();
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    /**
     * onHiddenChanged can fire when no view exists, so a null binding skips the whole refresh.
     */
    private void refresh() {
        if (binding == null) {
            return;
        }
        BikeUserBean user = StoreUtil.getInstance().getUserInfo();
        binding.homeMonthRideDistance.setText(user.getMileageMonth() + " km");
        binding.homeMonthRideTime.setText(MeFrg.hours(user.getRideTime()) + " h");
        binding.homeSumRideDistance.setText(user.getMileage() + " km");
        // Zooms to level 14 at the last known position; without one the map stays where it was.
        if (MainActivity.currentLatLng != null) {
            binding.homeMapview.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(MainActivity.currentLatLng, 14));
        }
        if (isLogin()) {
            metalViewModel.getMetal();
            homeViewModel.getRank();
        } else {
            badgeAdapter.setData(noBadge());
            // setValue runs the rank observer at once on this thread, and the observer turns the
            // empty list into the no-data row.
            homeViewModel.rankList.setValue(new ArrayList<>());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.homeMapview.onPause();
    }

    @Override
    public void destroy() {
        // The map is destroyed before the binding is dropped, because the map is reachable only
        // through the binding.
        binding.homeMapview.onDestroy();
        binding = null;
    }
}
