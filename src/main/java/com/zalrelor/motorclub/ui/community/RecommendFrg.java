/*
 * Shows the recommended-moments feed with pull-to-refresh and load-more paging. Setup reads cached
 * rows and requests page 1 at once, with no location to wait for. Pages arrive on the view model's
 * recommendMoment stream, where the observer caches them, merges them into the list field and
 * closes the refresh indicators. pageNo is shared: load-more raises it before the request, refresh
 * resets it to 1, and an empty later page lowers it again. EventBus handlers update or remove
 * single rows, and media playback is released on pause, stop and StopMediaEvent.
 */
package com.zalrelor.motorclub.ui.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

/**
 * Lists recommended moments. Rows cached under type 1 are shown first, then replaced by network
 * pages.
 */
public class RecommendFrg extends BaseFragment {
    private MomentViewModel viewModel;
    private MomentAdapter adapter;
    private List<MomentBean> list = new ArrayList<>();
    private FrgMomentBinding binding;
    private boolean isUpdate = false;
    private int pageNo = 1;

    private void initView() {
        // The adapter wraps the list field itself, and later in-place changes are pushed with
        // setData.
        adapter = new MomentAdapter(getActivity(),list);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.setAdapter(adapter);
        initSqlite();
        initSmart();
    }

    private void initSmart() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The pre-increment requests the next page. Unlike the nearby feed, the indicators
                // stay open until the observer closes them on delivery.
                viewModel.getRecommendMoment(++pageNo);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting before the request makes the observer clear the list when page 1
                // arrives.
                pageNo = 1;
                viewModel.getRecommendMoment(pageNo);
            }
        });
    }

    private void initSqlite() {
        // The cache is read off the main thread. Any cached rows are posted into the same stream
        // as network pages before page 1 is fetched, as a list of their own: the observer clears
        // the list field before it adds a page.
        new Thread(()->{
            // 先 查询
            List<MomentBean> cached = AppDatabase.getDatabase(getContext()).momentDao().queryByType(CommunityFrg.Recommend);
            if(!cached.isEmpty()) {
                viewModel.setRecommendMoment(cached);
            }
            viewModel.getRecommendMoment(1);
        }).start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the recommend stream is not shared with other feed
        // fragments.
        viewModel = new ViewModelProvider(RecommendFrg.this).get(MomentViewModel.class);
        binding = FrgMomentBinding.inflate(inflater,container,false);
        LinearLayoutCompat root = binding.getRoot();

        initView();
        viewModel.getRecommendMoment().observe(getViewLifecycleOwner(),list->{

            if(list != null && !list.isEmpty()){
                // Network pages are cached under type 1, the type initSqlite reads at startup.
                AppDatabase.getDatabase(getContext()).deleteMomentByType(CommunityFrg.Recommend);
                CommunityFrg.insertMomentByType(getContext(), CommunityFrg.Recommend,list);

                // Cached rows and every network first page both arrive with pageNo 1, so each
                // replaces the list. Later pages append.
                if(this.pageNo == 1){
                    this.list.clear();
                }
                this.list.addAll(list);
            }

            // An empty later page means no more data. pageNo steps back so the next load-more
            // retries the same page: load-more from 2 requests 3, gets nothing, and pageNo returns
            // to 2.
            if(this.pageNo > 1 && list.isEmpty()) {
                AlertUtil.showToast(getActivity(),"没有更多数据了");
                pageNo--;
            }

            // The indicators close on every delivery, empty pages included, with load-more closing
            // after 500 ms.
            binding.refreshLayout.finishLoadMore(500);
            binding.refreshLayout.finishRefresh();
            adapter.setData(this.list);
        });
        viewModel.getError().observe(getViewLifecycleOwner(),s->{
            // Only the needLogin message is acted on. The login screen is started and the host
            // activity is finished.
            if(s!= null && s.equals("needLogin")){
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                getActivity().finish();
            }
        });
        // The guard avoids registering the same subscriber twice when the view is recreated.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        return root;
    }

    @Override
    public void destroy() {
        binding = null;
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any playing media is released whenever the fragment leaves the foreground.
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

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onReloadMomentEvent(ReloadMomentEvent event) {
        // Because the subscription is sticky, a reload posted before this fragment registers is
        // still applied once it subscribes.
        getActivity().runOnUiThread(()->{
            if(!MomentUtil.holds(list, event.getPosition(), event.getMomentBean())) return;
            list.set(event.getPosition(),event.getMomentBean());
            adapter.setData(list);
        });
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void deleteMoment(DeleteEvent event) {
        // The row is removed only when MomentUtil.holds accepts the event's position and moment
        // for the current list.
        if(list != null && MomentUtil.holds(list, event.getPosition(), event.getMomentBean())) {
            list.remove(event.getPosition());
            adapter.setData(list);
        }
    }
}
