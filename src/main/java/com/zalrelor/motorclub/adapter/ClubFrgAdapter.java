/*
 * Supplies ClubListActivity's pager with four club fragments and their tab titles. getItem and
 * getPageTitle share the same position order, and a new fragment is built each time the pager asks
 * for one.
 */
package com.zalrelor.motorclub.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalrelor.motorclub.ui.club.ClubAreaFrg;
import com.zalrelor.motorclub.ui.club.ClubBrandFrg;
import com.zalrelor.motorclub.ui.club.ClubFanFrg;
import com.zalrelor.motorclub.ui.club.ClubHotFrg;

/**
 * The four club tabs of ClubListActivity: hot at 0, brand at 1, fan at 2 and area at 3.
 */
public class ClubFrgAdapter extends FragmentStatePagerAdapter {

    public ClubFrgAdapter(FragmentManager fm) {
        // Only the page in view is resumed; the other pages stay started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new ClubHotFrg();
            case 1:
                return new ClubBrandFrg();
            case 2:
                return new ClubFanFrg();
            // Covers position 3 and any other value, so an out-of-range position still yields the
            // area page.
            default:
                return new ClubAreaFrg();
        }
    }

    @Override
    public int getCount() {
        // Must match the cases above; raising it without adding a case would repeat the area page.
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "热门";
            case 1:
                return "品牌";
            case 2:
                return "粉丝";
            default:
                return "地区";
        }
    }
}
