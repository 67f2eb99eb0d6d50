/*
 * Connects a ViewPager to its fragments and to a TabLayout in one call.
 */
package com.zalrelor.motorclub.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.zalrelor.motorclub.adapter.MyFragmentPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class ViewPagerUtil {

    public static void initViewPager(FragmentManager fragmentManager, ViewPager viewPager, TabLayout tabLayout, List<String> titleList, List<Fragment> fragmentList){
        // The adapter takes the fragments before the titles, the reverse of this method's
        // parameter order.
        MyFragmentPagerAdapter pagerAdapter=new MyFragmentPagerAdapter(fragmentManager,fragmentList,titleList);
        viewPager.setAdapter(pagerAdapter);
        // This runs after setAdapter, so the tabs are built from the adapter's pages and titles at
        // once and then follow page changes.
        tabLayout.setupWithViewPager(viewPager);
    }
}
