/*
 * Supplies the two pages of a publishing pager, a moment-posting fragment and an article-posting
 * fragment, together with their tab titles.
 */
package com.zalrelor.motorclub.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalrelor.motorclub.ui.moment.pub.PubArticleFrg;
import com.zalrelor.motorclub.ui.moment.pub.PubMomentFrg;

public class PubAdapter extends FragmentStatePagerAdapter {

    public PubAdapter(FragmentManager fm) {
        // Only the visible page is resumed; the other page stays at most started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment frg = null;

        // Each page gets an empty argument Bundle. Positions other than 0 and 1 return null, and
        // getCount keeps such positions from being requested.
        switch (position) {
            case 0:
                frg = new PubMomentFrg();
                Bundle bundle = new Bundle();
                frg.setArguments(bundle);
                break;
            case 1:
                frg = new PubArticleFrg();
                Bundle bundle1 = new Bundle();
                frg.setArguments(bundle1);
                break;
        }
        return frg;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every position other than 0 gets the article title.
        return position == 0 ? "动态" : "文章";
    }


}
