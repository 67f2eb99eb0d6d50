/*
 * Builds a new fragment for each of a user's four page tabs when the pager asks for it, in the
 * same order as the titles from getPageTitle.
 */
package com.zalrelor.motorclub.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalrelor.motorclub.ui.me.personal.ArticleFragment;
import com.zalrelor.motorclub.ui.me.personal.GarageFragment;
import com.zalrelor.motorclub.ui.me.personal.MedalFragment;
import com.zalrelor.motorclub.ui.me.personal.NewsFragment;

/**
 * Pages of a user's page: moments, articles, garage and badges (the personal home's tabs).
 */
public class UserPageAdapter extends FragmentStatePagerAdapter {

    public UserPageAdapter(FragmentManager fm) {
        // Only the visible page is resumed; pages out of view are not.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new NewsFragment();
            case 1:
                return new ArticleFragment();
            case 2:
                return new GarageFragment();
            // Position 3, and any position past it, gives the badge page.
            default:
                return new MedalFragment();
        }
    }

    @Override
    public int getCount() {
        // Must stay in step with the cases in getItem and getPageTitle.
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "动态";
            case 1:
                return "文章";
            case 2:
                return "车库";
            default:
                return "勋章";
        }
    }
}
