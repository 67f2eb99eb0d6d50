/*
 * Maps each pager position to a community list fragment through CommunityFrg's type constants,
 * building a new fragment on every request. Titles come from a fixed array in the same order.
 */
package com.zalrelor.motorclub.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalrelor.motorclub.ui.community.CommunityFrg;
import com.zalrelor.motorclub.ui.community.FollowedFrg;
import com.zalrelor.motorclub.ui.community.HotFrg;
import com.zalrelor.motorclub.ui.community.NearbyFrg;
import com.zalrelor.motorclub.ui.community.RecommendFrg;

/**
 * The four community tabs; a page's position is its CommunityFrg type id (Focus, Recommend, Hot,
 * NearBy).
 */
public class CommunityFrgAdapter extends FragmentStatePagerAdapter {
    /**
     * Must follow the CommunityFrg type ids, because position indexes this array directly; its
     * length is also the page count.
     */
    private static final String[] TITLES = {"关注", "推荐", "热门", "附近"};

    public CommunityFrgAdapter(FragmentManager fm) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            // The cases use CommunityFrg's constants, so they line up with TITLES only while those
            // constants are 0 to 3 in title order.
            case CommunityFrg.Focus:
                return new FollowedFrg();
            case CommunityFrg.Hot:
                return new HotFrg();
            case CommunityFrg.NearBy:
                return new NearbyFrg();
            // Recommend has no case of its own; it and any unknown position fall through to here.
            default:
                return new RecommendFrg();
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
