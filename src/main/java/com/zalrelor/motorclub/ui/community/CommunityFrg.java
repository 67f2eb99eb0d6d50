/*
 * Hosts the community tabs in a ViewPager linked to the tab bar. The header button goes to the
 * club list, and the add button goes to publishing or to login. Media players are told to stop
 * when this fragment stops. Its static insertMomentByType is the cache writer the tab fragments
 * share: on a background thread it stores moments in the Room database under a type key, one of
 * Focus, Recommend, Hot or NearBy.
 */
package com.zalrelor.motorclub.ui.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.zalrelor.motorclub.adapter.CommunityFrgAdapter;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.events.StopMediaEvent;
import com.zalrelor.motorclub.room.AppDatabase;
import com.zalrelor.motorclub.ui.base.BaseFragment;
import com.zalrelor.motorclub.ui.club.ClubListActivity;
import com.zalrelor.motorclub.ui.moment.PubActivity;
import com.zalrelor.motorclub.ui.user.LoginActivity;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.FrgCommunityBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommunityFrg extends BaseFragment implements View.OnClickListener {
    private FrgCommunityBinding binding;
    private CommunityViewModel communityViewModel;
    private CommunityFrgAdapter frgAdapter;
    private ViewPager viewPager;
    public static final Long TIME_DIFF = 300000L;//1000 * 60 * 5//300000毫秒-5分钟
    public static final int MAX_STORE = 25;//最大缓存数-首页展示
    public static final int Focus = 0;
    public static final int Recommend = 1;
    public static final int Hot = 2;
    public static final int NearBy = 3;
    private static int count = 0;

    private void initView(){
        frgAdapter = new CommunityFrgAdapter(getActivity().getSupportFragmentManager());
        viewPager = binding.pager;
        viewPager.setAdapter(frgAdapter);
        binding.tab.setupWithViewPager(viewPager);
        binding.addBtn.setOnClickListener(this);
        binding.getRoot().findViewById(R.id.headerRightBtn).setOnClickListener(this);
        // Opens on the page at index 1, not the first page.
        viewPager.setCurrentItem(1);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        communityViewModel = new ViewModelProvider(this).get(CommunityViewModel.class);
        binding = FrgCommunityBinding.inflate(inflater, container, false);
        RelativeLayout root = binding.getRoot();
        initView();
        final Observer<String> textObserver = s -> {

        };
        communityViewModel.getText().observe(getViewLifecycleOwner(), textObserver);
        return root;
    }

    @Override
    public void destroy() {
        binding = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id==R.id.headerRightBtn){
            startActivity(new Intent(getActivity(), ClubListActivity.class));
        }else if (id==R.id.addBtn){
            Long userId = StoreUtil.getInstance().getLongUserId();
            // A null or zero stored user id counts as logged out, so the user is sent to
            // LoginActivity instead of the publish screen.
            if (userId!=null && userId!=0){
                startActivity(new Intent(getActivity(), PubActivity.class));
            }else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        // Posted sticky on every stop. Subscribers already registered, such as the moment tabs'
        // onStopMediaEvent, release their media players, and the event stays in EventBus
        // afterwards.
        StopMediaEvent stopMediaEvent = new StopMediaEvent();
        EventBus.getDefault().postSticky(stopMediaEvent);
    }

    public static void insertMomentByType(Context context,int type,List<MomentBean> list){
        // count is a static field shared by every call. It is reset here on the calling thread
        // before the worker starts.
        count = 0;
        new Thread(() -> {
            for (MomentBean bean : list) {
                bean.setSid(0);
                // Each bean is stamped with the given type so that queryByType can find it later
                // under that key.
                bean.setType(type);
                AppDatabase.getDatabase(context).momentDao().insertMoment(bean);
                count++;
                // The check follows the insert, so at most MAX_STORE + 1 rows are written. With 40
                // beans, the loop stops after the 26th insert, when count reaches 26.
                if (count>MAX_STORE){
                    break;
                }
            }
        }).start();
    }
}
