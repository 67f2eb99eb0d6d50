/*
 * Lists "hot" clubs, and differs from the other club fragments in its refresh. A RefreshClubEvent
 * blanks the rows at once, but the request is repeated 300 ms later through a main-looper Handler.
 * Otherwise initView makes the first request, the club-data observer refills the list, and a
 * "needLogin" error becomes a sticky LoginEvent.
 */
package com.zalrelor.motorclub.ui.club;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelor.motorclub.adapter.ClubAdapter;
import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.components.ParamTextView;
import com.zalrelor.motorclub.events.LoginEvent;
import com.zalrelor.motorclub.events.RefreshClubEvent;
import com.zalrelor.motorclub.ui.base.BaseFragment;
import com.zalrelor.motorclub.ui.moment.MomentDetailActivity;
import com.zalrelor.motorcycleclub.databinding.FrgClubBinding;
import com.zenvora.adsdk.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClubHotFrg extends BaseFragment implements View.OnClickListener {
    private FrgClubBinding binding;
    /**
     * Backing rows for the adapter created in initView. Every change happens on the main thread,
     * via the LiveData observer or the MAIN-mode subscriber.
     */
    private List<ClubBean> list = new ArrayList<>();
    private ClubViewModel viewModel;
    private ClubAdapter adapter;

    private void initView() {
        adapter = new ClubAdapter(getActivity(), list);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.setAdapter(adapter);
        viewModel.getClubByType("hot", 1, 50);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate布局

        viewModel = new ViewModelProvider(this).get(ClubViewModel.class);// 初始化ViewModel
        binding = FrgClubBinding.inflate(inflater, container, false);

        View rootView = binding.getRoot();
        // 初始化
        initView();

        viewModel.getClubData().observe(getViewLifecycleOwner(), e -> {
            // Replaces the list contents in place, so redelivered or reloaded data never
            // duplicates rows.
            list.clear();
            list.addAll(e);
            adapter.notifyDataSetChanged();
        });

        // Only the exact message "needLogin" acts. The sticky post keeps the event for subscribers
        // that register later.
        viewModel.getError().observe(getViewLifecycleOwner(), e -> {

            if( e != null && e.equals("needLogin") ) {
                LoginEvent loginEvent = new LoginEvent();
                EventBus.getDefault().postSticky(loginEvent);
            }

        });

        // Registration comes after viewModel and adapter exist, because the refresh handler needs
        // both.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshClubEvent(RefreshClubEvent event) {
        // Example: an event at time t empties the list and redraws at t. The request goes out at t
        // + 300 ms, and its result refills the rows through the club-data observer. Two events 100
        // ms apart schedule two separate requests, since each post adds its own callback.
        list.clear();
        adapter.notifyDataSetChanged();

        // 延时300毫秒后重新加载
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed( () -> {
            viewModel.getClubByType("hot", 1, 50);
        }, 300);
    }

    @Override
    public void destroy() {
        binding = null;
        EventBus.getDefault().unregister(this);

    }


    @Override
    public void onClick(View view) {
        // Opens MomentDetailActivity for views with the content id, passing the ParamTextView's
        // moment bean as the "momentBean" extra.
        if (view.getId() == R.id.content) {
            ParamTextView tv = (ParamTextView) view;
            // 进入详情页
            Intent intent = new Intent(getActivity(), MomentDetailActivity.class);
            intent.putExtra("momentBean", tv.getMomentBean());
            startActivity(intent);
        }
    }
}
