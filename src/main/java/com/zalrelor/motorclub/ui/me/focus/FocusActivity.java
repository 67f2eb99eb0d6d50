/*
 * Hosts three pages for one user in a tabbed ViewPager: followed users, fans and followed clubs.
 * The header title follows the selected page. The intent gives the starting page and the user id.
 * The id is put into the FocusViewModel before the pager is built, so each page fragment, which
 * takes the same view model from this activity, finds it there. The activity also listens for
 * RefreshFocusEvent on EventBus and makes all three pages reload.
 */
package com.zalrelor.motorclub.ui.me.focus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.zalrelor.motorclub.adapter.MyFragmentPagerAdapter;
import com.zalrelor.motorclub.events.RefreshFocusEvent;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.ui.friend.FriendListActivity;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityFocusBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关注列表界面
 */

public class FocusActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Set to null in destroy; nothing may use it after that.
     */
    private ActivityFocusBinding binding;
    private FocusViewModel focusViewModel;
    //当前要显示哪个tab
    private int choose = -1;
    private int pageNo = 1;
    private int pageSize = 15;
    /**
     * The three page fragments are created with the activity and kept as fields, so
     * onRefreshFocusEvent can call them directly.
     */
    private FocusFragment focusFragment = new FocusFragment();
    private FocusClubFragment focusClubFragment = new FocusClubFragment();
    private FansFragment fansFragment = new FansFragment();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private Long userId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFocusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Scoped to this activity; the fragments ask a provider with the same owner, so they share
        // this instance.
        focusViewModel = new ViewModelProvider(this).get(FocusViewModel.class);
        if(getIntent()!=null){
            // -1 is the default when the extra is absent; switchTitle then sets an empty title.
            choose = getIntent().getIntExtra("choose",-1);
            // A missing userId extra gives 0.
            userId = getIntent().getLongExtra("userId",0);
            // setValue takes effect at once, before initView builds the pager, so the fragments
            // can read the id when they start.
            focusViewModel.setUserId(userId);
        }
        initView();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Starts this screen with a page index (0 following, 1 fans, 2 clubs) and a user id.
     * FLAG_ACTIVITY_NEW_TASK lets the call come from a context that is not an activity.
     */
    public static void actionBar (Context context,int choose,Long userId){
        Intent intent = new Intent(context,FocusActivity.class);
        intent.putExtra("choose",choose);
        intent.putExtra("userId",userId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void initView() {
        binding.mineFocusBackbt.setOnClickListener(this);
        binding.friendsBtn.setOnClickListener(this);
        initViewPager();
    }

    private void initViewPager() {
        switchTitle(choose);
        // The add order is the page index: 0 following, 1 fans, 2 clubs, matching the titles and
        // the cases in switchTitle.
        fragments.add(focusFragment);
        fragments.add(fansFragment);
        fragments.add(focusClubFragment);
        titles.add("关注");
        titles.add("粉丝");
        titles.add("关注的社");
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),fragments,titles);
        binding.mineFocusViewpager.setAdapter(adapter);
        // Moves to the requested page; ViewPager clamps an index below 0 to the first page.
        binding.mineFocusViewpager.setCurrentItem(choose,true);
        // The tabs are bound after the adapter is set, so they pick up the pager's pages.
        binding.mineFocusTab.setupWithViewPager(binding.mineFocusViewpager);
        binding.mineFocusViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the header title in step with the page the user lands on.
                switchTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        focusViewModel.getUser(userId);
        focusViewModel.userId.observe(this,data->{

        });
    }

    /**
     * Runs on the main thread; each page reloads its data through its own refreshData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshFocusEvent(RefreshFocusEvent event){
        focusFragment.refreshData();
        fansFragment.refreshData();
        focusClubFragment.refreshData();
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.mine_focus_backbt){
            finish();
        }else if(v.getId() == R.id.friendsBtn){
            startActivity(new Intent(this, FriendListActivity.class));
        }
    }

    /**
     * Maps a page index to its title; any index outside 0 to 2 leaves the title empty.
     */
    private void switchTitle(int pos){
        String title = "";
        switch (pos){
            case 0:
                title = "关注";
                break;
            case 1:
                title = "粉丝";
                break;
            case 2:
                title = "关注的社";
                break;
        }
        binding.mineFocusTitle.setText(title);
    }

    /**
     * Drops the binding and undoes the EventBus registration made in onCreate.
     */
    @Override
    public void destroy() {
        binding = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
