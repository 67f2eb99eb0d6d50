/*
 * Shows the hot moments feed, built like the followed feed but driven by MomentViewModel's hot
 * calls and cached under CommunityFrg.Hot. Cached rows are read on a background thread and handed
 * to the view model before page 1 is requested. Each posted page is merged into list, written back
 * to the cache and passed to the adapter. Here the refresh spinners are closed only by the
 * observers, once data or an error arrives. Two error observers are attached, so every error both
 * rolls back paging and checks for a login request.
 */
package com.zalrelor.motorclub.ui.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelor.motorclub.adapter.MomentAdapter;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.events.DeleteEvent;
import com.zalrelor.motorclub.events.LoginEvent;
import com.zalrelor.motorclub.events.ReloadMomentEvent;
import com.zalrelor.motorclub.events.StopMediaEvent;
import com.zalrelor.motorclub.room.AppDatabase;
import com.zalrelor.motorclub.ui.base.BaseFragment;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.MomentUtil;
import com.zalrelor.motorcycleclub.databinding.FrgMomentBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotFrg extends BaseFragment{
    private FrgMomentBinding binding;
    private MomentAdapter adapter;
    private MomentViewModel viewModel;
    private List<MomentBean> list = new ArrayList<>();
    private boolean isUpdate = false;
    private int pageNo = 1;
    private int count = 0;

    private void initView(){
        adapter = new MomentAdapter(getActivity(),list);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.setAdapter(adapter);
        initSqlite();
        initSmart();
    }

    private void initSmart(){
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo is raised before the request, and the data or error observer closes the
                // spinner afterwards.
                viewModel.getHotMomentHourly(++pageNo);
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                viewModel.getHotMomentHourly(pageNo);
            }
        });
    }

    private void initSqlite(){
        new Thread(()->{
            // The cached rows are a list of their own: the observer clears the list field before
            // it adds a page.
            List<MomentBean> cached = AppDatabase.getDatabase(getContext()).momentDao().queryByType(CommunityFrg.Hot);
            if (!cached.isEmpty()){//从本地数据库读数据
                viewModel.setHotMoment(cached);
            }
            // Page 1 is requested directly; pageNo is still 1 at this point.
            viewModel.getHotMomentHourly(1);
        }).start();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(MomentViewModel.class);
        binding = FrgMomentBinding.inflate(inflater, container, false);
        LinearLayoutCompat root = binding.getRoot();
        initView();
        viewModel.getHotMoment().observe(getViewLifecycleOwner(), new Observer<List<MomentBean>>() {
            @Override
            public void onChanged(List<MomentBean> list) {
                if (list!=null&&!list.isEmpty()){
                    // Each non-empty page replaces the whole Hot cache with itself before it is
                    // merged, so the cache holds the latest non-empty page received.
                    AppDatabase.getDatabase(getContext()).deleteMomentByType(CommunityFrg.Hot);
                    CommunityFrg.insertMomentByType(getContext(),CommunityFrg.Hot,list);

                    if (pageNo==1){
                        HotFrg.this.list.clear();
                    }
                    HotFrg.this.list.addAll(list);
                }
                // A null or empty later page ends paging. For example, a null or empty page 4
                // shows the toast and sets pageNo back to 3, so the next load-more requests 4
                // again.
                if (pageNo>1&&(list==null||list.isEmpty())){
                    AlertUtil.showToast(getActivity(),"没有更多数据了");
                    pageNo--;
                }
                // Closes the load-more spinner after a 200 ms delay, and closes the refresh
                // spinner straight away.
                binding.refreshLayout.finishLoadMore(200);
                binding.refreshLayout.finishRefresh();
                adapter.setData(HotFrg.this.list);
            }
        });
        viewModel.getError().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any error undoes the page step taken by onLoadMore, so a failed page 3 leaves
                // pageNo at 2. Page 1 is never lowered.
                if (pageNo>1){
                    pageNo--;
                }
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
            }
        });

        viewModel.getError().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // This second observer also runs on every error. Only "needLogin" posts a sticky
                // LoginEvent, which stays in EventBus for subscribers that register later.
                if (s!=null&&s.equals("needLogin")){
                    LoginEvent loginEvent = new LoginEvent();
                    EventBus.getDefault().postSticky(loginEvent);
                }
            }
        });

        // onCreateView can run more than once for the same fragment, and EventBus rejects a second
        // registration of the same object.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        return root;
    }

    @Override
    public void destroy() {
        binding = null;
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        adapter.releaseMediaPlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        adapter.releaseMediaPlayer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStopMediaEvent(StopMediaEvent stopMediaEvent){
        adapter.releaseMediaPlayer();
    }


    /**
     * Sticky, so a reload posted while this fragment was not registered arrives when it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReloadMomentEvent(ReloadMomentEvent event){
        getActivity().runOnUiThread(()->{
            // Exceptions thrown while replacing the row or updating the adapter are printed and
            // swallowed here.
            try {
                // Only the row that holds the same moment is replaced.
                if (MomentUtil.holds(list, event.getPosition(), event.getMomentBean())){
                    list.set(event.getPosition(),event.getMomentBean());
                    adapter.setData(list);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteMoment(DeleteEvent event){
        // The row is removed only when MomentUtil.holds confirms the moment at that position, so a
        // position that fails the check changes nothing.
        if (list!=null && MomentUtil.holds(list, event.getPosition(), event.getMomentBean())){
            list.remove(event.getPosition());
            adapter.setData(list);
        }
    }
}
