/*
 * Shows the signed-in user's profile from stored data and keeps the counts current. refresh runs
 * on resume and when the tab comes back into view. Signed out, it resets every field to its
 * default and stops. Signed in, it shows the stored user and stored counts, then asks
 * FocusViewModel and MetalViewModel for fresh ones. The follow-count answer is written to
 * StoreUtil and then shown by reading the store back, so the store is the only source for those
 * three numbers.
 */
package com.zalrelor.motorclub.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.beans.BikeUserBean;
import com.zalrelor.motorclub.ui.base.BaseFragment;
import com.zalrelor.motorclub.ui.chat.MyGroupChatListActivity;
import com.zalrelor.motorclub.ui.club.MyClubActivity;
import com.zalrelor.motorclub.ui.me.collection.MyCollectionActivity;
import com.zalrelor.motorclub.ui.me.focus.FocusActivity;
import com.zalrelor.motorclub.ui.me.focus.FocusViewModel;
import com.zalrelor.motorclub.ui.me.garage.GarageActivity;
import com.zalrelor.motorclub.ui.me.history.BrowseHistoryActivity;
import com.zalrelor.motorclub.ui.me.metal.MetalActivity;
import com.zalrelor.motorclub.ui.me.metal.MetalViewModel;
import com.zalrelor.motorclub.ui.me.setting.SettingActivity;
import com.zalrelor.motorclub.ui.me.setting.help.HelpAndFeedbackActivity;
import com.zalrelor.motorclub.ui.recruit.MyRecruitListActivity;
import com.zalrelor.motorclub.ui.user.LoginActivity;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.FrgMeBinding;

import java.util.Locale;
import java.util.Map;

/**
 * The Me tab: my name, avatar, signature and riding figures, my follow/fans/club counts and badge
 * count, and the entries to my follows, garage, history, favourites, badges, clubs, recruits,
 * group chats, settings and feedback. Entries that need an account open the login screen while
 * nobody is signed in.
 */
public class MeFrg extends BaseFragment implements View.OnClickListener {
    private FrgMeBinding binding;
    private FocusViewModel focusViewModel;
    private MetalViewModel metalViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FrgMeBinding.inflate(inflater, container, false);
        // Both view models are scoped to this fragment, so their answers reach only the observers
        // below.
        focusViewModel = new ViewModelProvider(this).get(FocusViewModel.class);
        metalViewModel = new ViewModelProvider(this).get(MetalViewModel.class);
        // Every tappable entry shares onClick. mineCenter and the login row match no branch there,
        // so when signed in they do nothing and when signed out they open the login screen.
        View[] entries = {binding.mineCenter, binding.fragmentMineLogin, binding.fragmentMineSetting,
                binding.fragmentMineFocus, binding.fragmentMineFans, binding.fragmentMineFocusclub,
                binding.fragmentMineGarage, binding.fragmentMineHistory, binding.fragmentMineCollection,
                binding.fragmentMineMetal, binding.badgeLl, binding.fragmentMineClub, binding.fragmentMineRecruit,
                binding.fragmentMineGroupchat, binding.fragmentMineFeedback};
        for (View v : entries) {
            v.setOnClickListener(this);
        }
        // A null answer leaves both the stored and the shown counts as they were.
        focusViewModel.followNum.observe(getViewLifecycleOwner(), followBean -> {
            if (followBean != null) {
                StoreUtil.getInstance().saveFocusNum(followBean.getFocusNum());
                StoreUtil.getInstance().saveFansNum(followBean.getFansNum());
                StoreUtil.getInstance().saveClubNum(followBean.getClubsNum());
                showNums();
            }
        });
        // The badge count is the length of the returned list; a null list reads as 0.
        metalViewModel.badgeList.observe(getViewLifecycleOwner(), list ->
                binding.mineMetalnum.setText(String.valueOf(list == null ? 0 : list.size())));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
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
     * Same rule as the Home tab: a missing or zero stored id means signed out.
     */
    private boolean isLogin() {
        Long userId = StoreUtil.getInstance().getLongUserId();
        return userId != null && userId != 0;
    }

    /**
     * Shows what is stored of the signed-in user, then asks the server for the current counts.
     */
    private void refresh() {
        // onHiddenChanged can come when no view exists, so a null binding skips everything.
        if (binding == null) {
            return;
        }
        // The early return keeps the signed-out case from sending any request.
        if (!isLogin()) {
            binding.fragmentMineName.setText("点击登录");
            binding.fragmentMineSign.setText(R.string.slogan);
            binding.fragmentMineIcon.setImageResource(R.drawable.default_pic);
            binding.fragmentMineLogin.setVisibility(View.VISIBLE);
            binding.fragmentMineFocusNum.setText("0");
            binding.fragmentMineFansNum.setText("0");
            binding.fragmentMineFocusclubNum.setText("0");
            binding.mineMetalnum.setText("0");
            binding.fragmentMineRidemile.setText("0 km");
            binding.fragmentMineRidespeed.setText("0 km/h");
            binding.fragmentMineRidetime.setText("0 h");
            return;
        }
        BikeUserBean user = StoreUtil.getInstance().getUserInfo();
        binding.fragmentMineLogin.setVisibility(View.GONE);
        binding.fragmentMineName.setText(user.getNickname());
        // A null or empty signature falls back to the slogan, the same as when signed out.
        if (user.getSignature() != null && !user.getSignature().isEmpty()) {
            binding.fragmentMineSign.setText(user.getSignature());
        } else {
            binding.fragmentMineSign.setText(R.string.slogan);
        }
        Glide.with(this).load(user.getAvatar()).placeholder(R.drawable.default_pic)
                .error(R.drawable.default_pic).centerCrop().circleCrop().into(binding.fragmentMineIcon);
        binding.fragmentMineRidemile.setText(user.getMileage() + " km");
        binding.fragmentMineRidespeed.setText(user.getMaxSpeed() + " km/h");
        binding.fragmentMineRidetime.setText(hours(user.getRideTime()) + " h");
        // Stored counts are shown first, so the screen is filled before the requests below answer.
        showNums();
        focusViewModel.getFocusNum(user.getUserId());
        metalViewModel.getMetal();
    }

    private void showNums() {
        Map<String, Integer> num = StoreUtil.getInstance().getNum();
        binding.fragmentMineFocusNum.setText(String.valueOf(num.get("focusNum")));
        binding.fragmentMineFansNum.setText(String.valueOf(num.get("fansNum")));
        binding.fragmentMineFocusclubNum.setText(String.valueOf(num.get("clubsNum")));
    }

    /** the ride time is kept in minutes */
    public static String hours(int minutes) {
        // Example: 95 minutes is 1.583 hours and prints as "1.6". Locale.ROOT keeps the decimal
        // point a dot whatever the device language. HomeFrg and RankActivity use this too.
        return String.format(Locale.ROOT, "%.1f", minutes / 60.0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Settings and feedback open without an account; every other entry needs one.
        if (id == R.id.fragment_mine_setting) {
            startActivity(new Intent(getActivity(), SettingActivity.class));
            return;
        }
        if (id == R.id.fragment_mine_feedback) {
            startActivity(new Intent(getActivity(), HelpAndFeedbackActivity.class));
            return;
        }
        // When signed out, any remaining entry opens the login screen instead.
        if (!isLogin()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // Each entry below acts for the signed-in user's own id.
        Long userId = StoreUtil.getInstance().getLongUserId();
        if (id == R.id.fragment_mine_focus_) {
            // The second argument is 0, 1 or 2, matching the follow, fans or followed-club count
            // that was tapped.
            FocusActivity.actionBar(getActivity(), 0, userId);
        } else if (id == R.id.fragment_mine_fans) {
            FocusActivity.actionBar(getActivity(), 1, userId);
        } else if (id == R.id.fragment_mine_focusclub) {
            FocusActivity.actionBar(getActivity(), 2, userId);
        } else if (id == R.id.fragment_mine_garage) {
            GarageActivity.actionBar(getActivity());
        } else if (id == R.id.fragment_mine_history) {
            startActivity(new Intent(getActivity(), BrowseHistoryActivity.class));
        } else if (id == R.id.fragment_mine_collection) {
            startActivity(new Intent(getActivity(), MyCollectionActivity.class));
        } else if (id == R.id.fragment_mine_metal || id == R.id.badgeLl) {
            startActivity(new Intent(getActivity(), MetalActivity.class));
        } else if (id == R.id.fragment_mine_club) {
            startActivity(new Intent(getActivity(), MyClubActivity.class));
        } else if (id == R.id.fragment_mine_recruit) {
            startActivity(new Intent(getActivity(), MyRecruitListActivity.class));
        } else if (id == R.id.fragment_mine_groupchat) {
            startActivity(new Intent(getActivity(), MyGroupChatListActivity.class));
        }
    }

    @Override
    public void destroy() {
        binding = null;
    }
}
