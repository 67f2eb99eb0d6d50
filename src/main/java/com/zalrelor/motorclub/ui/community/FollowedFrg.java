/*
 * Shows the feed of moments from followed users. On creation it reads moments cached under
 * CommunityFrg.Focus on a background thread, hands them to MomentViewModel, and then requests page
 * 1. Each list the view model posts is merged into list, written back to the cache and passed to
 * the MomentAdapter. Pull to refresh restarts at page 1 and load-more asks for the next page;
 * pageNo is shared by the refresh listener and the observer. EventBus events replace or remove
 * single rows and stop media playback.
 */
package com.zalrelor.motorclub.ui.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelor.motorclub.adapter.MomentAdapter;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.events.DeleteEvent;
import com.zalrelor.motorclub.events.ReloadMomentEvent;
import com.zalrelor.motorclub.events.StopMediaEvent;
import com.zalrelor.motorclub.room.AppDatabase;
import com.zalrelor.motorclub.ui.base.BaseFragment;
import com.zalrelor.motorclub.ui.user.LoginActivity;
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

public class FollowedFrg extends BaseFragment{
    private FrgMomentBinding binding;
    private MomentAdapter adapter;
    private MomentViewModel viewModel;
    /**
     * The adapter's backing list. Pages are appended to it, and it is handed to the adapter again
     * after every change.
     */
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
                // pageNo is raised before the request, so the observer sees the new page number
                // when the result arrives. The spinners are closed right away instead of waiting
                // for the data.
                viewModel.getFollowedMoments(++pageNo);
                binding.refreshLayout.finishLoadMore(500);
                binding.refreshLayout.finishRefresh();
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                viewModel.getFollowedMoments(pageNo);
                binding.refreshLayout.finishLoadMore(500);
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    private void initSqlite(){
        new Thread(()->{
            // Runs off the main thread because Room queries are not allowed on it. The cached rows
            // are a list of their own: the observer clears the list field before it adds a page.
            List<MomentBean> cached = AppDatabase.getDatabase(getContext()).momentDao().queryByType(CommunityFrg.Focus);
            if (!cached.isEmpty()){//从本地数据库读数据
                viewModel.setMomentData(cached);
            }
            // Runs after the cache read, so cached rows, when there are any, are handed to the
            // view model before the network request starts.
            viewModel.getFollowedMoments(pageNo);
        }).start();
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(MomentViewModel.class);
        binding = FrgMomentBinding.inflate(inflater, container, false);
        LinearLayoutCompat root = binding.getRoot();
        initView();
        viewModel.getMomentData().observe(getViewLifecycleOwner(),list->{
            if (list!=null&&!list.isEmpty()){
                // A non-empty list first replaces the Focus cache: the old rows are deleted and
                // this list is inserted. The cache therefore holds the latest non-empty list
                // delivered, whatever its page.
                AppDatabase.getDatabase(getContext()).deleteMomentByType(CommunityFrg.Focus);
                CommunityFrg.insertMomentByType(getContext(),CommunityFrg.Focus,list);
                // Page 1 replaces what is shown, and later pages are appended. After a refresh,
                // for example, pageNo is 1, so the cached rows are dropped before the fresh ones
                // are added.
                if (pageNo==1){
                    this.list.clear();
                }
                this.list.addAll(list);
            }
            // An empty later page means the end was reached. The toast is shown and pageNo steps
            // back, so an empty page 3 returns it to 2 and the next load-more asks for 3 again.
            if (pageNo>1&&list!=null&&list.isEmpty()){
                AlertUtil.showToast(getActivity(),"没有更多数据了");
                pageNo--;
            }
            binding.refreshLayout.finishLoadMore(500);
            binding.refreshLayout.finishRefresh();
            adapter.setData(this.list);
        });
        viewModel.getError().observe(getViewLifecycleOwner(), s -> {
            // Only "needLogin" is handled here: it opens LoginActivity and finishes the host
            // activity.
            if (s!=null&&s.equals("needLogin")){
                Intent intent = new Intent(getActivity(),LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                getActivity().finish();
            }
        });
        // onCreateView can run again for the same fragment when its view is rebuilt, and EventBus
        // throws if one object registers twice.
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
     * Sticky, so a ReloadMomentEvent posted while this fragment was not registered is delivered as
     * soon as it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReloadMomentEvent(ReloadMomentEvent event){
        getActivity().runOnUiThread(()->{
            // The event position must be a valid index into the current list, holding the same moment.
            if (!MomentUtil.holds(list, event.getPosition(), event.getMomentBean())){
                return;
            }
            list.set(event.getPosition(), event.getMomentBean());
            adapter.setData(list);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteMoment(DeleteEvent event){
        // The position is used only after MomentUtil.holds confirms that the same moment sits
        // there, so a stale position removes nothing.
        if (list!=null && MomentUtil.holds(list, event.getPosition(), event.getMomentBean())){
            list.remove(event.getPosition());
            adapter.setData(list);
        }
    }
}
