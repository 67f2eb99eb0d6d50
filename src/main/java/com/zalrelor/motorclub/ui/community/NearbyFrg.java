/*
 * Shows moments near the device's current location in a refreshable list. Setup waits until
 * MainActivity.currentLatLng is set. It then shows any rows cached under the NearBy type and
 * requests page 1 from MomentViewModel. Each page arriving on the nearByMoment stream replaces the
 * cache and is cleared into or appended to the list field the adapter displays. pageNo is shared
 * between the refresh listener and the observer: load-more raises it before the request, refresh
 * resets it to 1, and an empty later page lowers it again. EventBus events keep single rows in
 * step with edits and deletions, and media playback is released on pause and stop.
 */
package com.zalrelor.motorclub.ui.community;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelor.motorclub.MainActivity;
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

public class NearbyFrg extends BaseFragment {
    private MomentViewModel viewModel;
    private MomentAdapter adapter;
    /**
     * Backing list handed to the adapter and changed in place by the observer and the event
     * handlers.
     */
    private List<MomentBean> list = new ArrayList<>();
    private FrgMomentBinding binding;
    private boolean isUpdate = false;
    /**
     * Last page requested. The observer uses it to decide whether a page replaces or extends the
     * list.
     */
    private int pageNo = 1;

    private void initView() {
        if(MainActivity.currentLatLng == null) {// 等待 MainActivity 拿到地址坐标 刷新列表
            // If the view is destroyed while waiting, the retry still fires but stops once binding is null.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (binding != null) {
                        initView();
                    }
                }
            },1000);
            return;
        }
        // The adapter is only created once a location exists, so until then it stays null.
        adapter = new MomentAdapter(getActivity(),list);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.setAdapter(adapter);

        // Page 1 is requested here and again by initSqlite after the cache read. Both results
        // arrive as page 1, so the later one replaces the earlier.
        viewModel.getNearMoments(MainActivity.currentLatLng.latitude, MainActivity.currentLatLng.longitude, 1);
        initSqlite();
        initSmart();
    }

    private void initSmart() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The pre-increment makes this ask for the next page: from pageNo 1 it fetches
                // page 2 and leaves pageNo at 2.
                viewModel.getNearMoments(MainActivity.currentLatLng.latitude,MainActivity.currentLatLng.longitude,++pageNo);
                // The indicators close here without waiting for data, load-more after a 500 ms
                // delay. The observer closes them again on delivery.
                binding.refreshLayout.finishLoadMore(500);
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting before the request makes the observer clear the list when the page
                // arrives.
                pageNo = 1;
                viewModel.getNearMoments(MainActivity.currentLatLng.latitude,MainActivity.currentLatLng.longitude,pageNo);
                binding.refreshLayout.finishLoadMore(500);
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    private void initSqlite() {
        // Database access runs off the main thread. The cached rows are a list of their own: the
        // observer clears the list field before it adds a page.
        new Thread(()->{
            // 先 查询
            List<MomentBean> cached = AppDatabase.getDatabase(getContext()).momentDao().queryByType(CommunityFrg.NearBy);
            // An empty cache posts nothing, so no blank list reaches the observer ahead of the
            // network page.
            if(!cached.isEmpty()) {
                viewModel.setNearByMoment(cached);
            }
            viewModel.getNearMoments(MainActivity.currentLatLng.latitude,MainActivity.currentLatLng.longitude,1);
        }).start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so its streams are not shared with other feed
        // fragments.
        viewModel = new ViewModelProvider(NearbyFrg.this).get(MomentViewModel.class);
        binding = FrgMomentBinding.inflate(inflater,container,false);
        LinearLayoutCompat root = binding.getRoot();

        // initView runs before the observers attach. A value posted in the meantime is held by the
        // LiveData and delivered when observe is called.
        initView();
        viewModel.getNearByMoment().observe(getViewLifecycleOwner(),list->{
            if(list == null || list.isEmpty()){
                // An empty later page means the end of the feed. pageNo steps back so the next
                // load-more asks for the same page again: pageNo 4 comes back empty, drops to 3,
                // and the next load-more requests 4.
                if(pageNo > 1) {
                    AlertUtil.showToast(getActivity(),"没有更多数据了");
                    pageNo--;
                }
            }else {
                // The cache keeps only the most recent non-empty page, because the old NearBy rows
                // are deleted before this page is stored.
                AppDatabase.getDatabase(getContext()).deleteMomentByType(CommunityFrg.NearBy);
                CommunityFrg.insertMomentByType(getContext(),CommunityFrg.NearBy,list);

                // Cached rows and each network first page both arrive with pageNo 1, so each
                // replaces the list. Later pages append.
                if(this.pageNo == 1){
                    this.list.clear();
                }
                this.list.addAll(list);
            }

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
        // EventBus rejects a second register of the same subscriber, and onCreateView runs again
        // whenever the view is recreated.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        return root;
    }

    @Override
    public void destroy() {
        binding = null;
        // Unregistering here pairs with the guarded register in onCreateView.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null binding ends the one-second location retry in initView.
        binding = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            adapter.releaseMediaPlayer();
        } catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            adapter.releaseMediaPlayer();
        } catch (Exception e){e.printStackTrace();}
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStopMediaEvent(StopMediaEvent stopMediaEvent){
        if (adapter != null) {
            adapter.releaseMediaPlayer();
        }
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onReloadMomentEvent(ReloadMomentEvent event) {
        // The event is sticky, so it is also delivered when this fragment registers. The position
        // is ignored when it is outside the current list or holds another moment there.
        getActivity().runOnUiThread(()->{
            if (!MomentUtil.holds(list, event.getPosition(), event.getMomentBean())) {
                return;
            }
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
