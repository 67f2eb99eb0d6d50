/*
 * Shows the users a given user follows as a paged list with pull-to-refresh and load-more, and
 * reloads it on a sticky RefreshEvent. It takes the activity's FocusViewModel in onCreateView and
 * reads the user id in initData, so the refresh handler does nothing until the view exists. Pages
 * of type FRIEND_TYPE_USER come back through friendList, where the observer replaces the rows for
 * page 1 and appends later pages. pageNo is raised by load-more and lowered on an empty page or a
 * failure.
 */
package com.zalrelor.motorclub.ui.me.focus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorclub.adapter.FocusAdapter;
import com.zalrelor.motorclub.beans.FriendBean;
import com.zalrelor.motorclub.common.MessageCode;
import com.zalrelor.motorclub.events.RefreshEvent;
import com.zalrelor.motorclub.ui.base.BaseFragment;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.SmartRefreshUtil;
import com.zalrelor.motorcycleclub.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FocusFragment extends BaseFragment {
    private FocusViewModel focusViewModel;
    private Long userId;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private FocusAdapter adapter;

    private int pageNo = 1;
    private int pageSize = 20;
    private List<FriendBean> list = new ArrayList<>();
    private int type = MessageCode.FRIEND_TYPE_USER;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because registration happens in onCreate, a sticky RefreshEvent posted earlier is
        // delivered at once, before focusViewModel is set.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregisters when the fragment itself is destroyed, not when only its view goes, pairing with
     * the registration in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//在ui线程执行
    public void refresh(RefreshEvent event) {
        // Before the view exists initData loads page 1 itself, so there is nothing to reload yet.
        if (focusViewModel == null) {
            return;
        }
        // Clears the local rows, resets pageNo and reloads page 1.
        list.clear();
        pageNo = 1;
        focusViewModel.getFocusInfo(userId,type,1);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_focus,container,false);

        if(getActivity()!=null){
            // Activity-scoped, so this is the instance FocusActivity gave the user id to.
            focusViewModel = new ViewModelProvider(getActivity()).get(FocusViewModel.class);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        smartRefreshLayout = view.findViewById(R.id.fragment_focus_smart);
        recyclerView = view.findViewById(R.id.fragment_mine_focus_focus_recyclerview);

        smartRefreshLayout = view.findViewById(R.id.fragment_focus_smart);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Mode 0 is this fragment's FocusAdapter list mode.
        adapter = new FocusAdapter(getContext(),0);
        recyclerView.setAdapter(adapter);

        initData();
    }

    private void initData() {
        // The id is read here, after setUserId has run in the activity's onCreate.
        userId = focusViewModel.userId.getValue();
        focusViewModel.getFocusInfo(userId,type,pageNo);
        focusViewModel.friendList.observe(getViewLifecycleOwner(), list -> {
                    // With pageNo 1, 20 rows replace everything; with pageNo 2, 20 more rows give
                    // 40.
                    if (list != null && !list.isEmpty()) {
                        if (pageNo == 1) {
                            this.list.clear();
                        }
                        this.list.addAll(list);
                    } else if (pageNo > 1) {
                            // For an empty later page, the toast shows and pageNo steps back, say
                            // from 3 to 2.
                            AlertUtil.showToast(getActivity(), "没有更多数据了");
                            pageNo--;
                        } else {
                            // An empty first page shows an empty list.
                            this.list.clear();
                            adapter.notifyDataSetChanged();
                        }
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore(500);
                    adapter.setData(this.list);
                });
        // A failed request finishes the spinners and steps pageNo back, so the next load-more asks
        // for the same page again.
        focusViewModel.getError().observe(getViewLifecycleOwner(), err -> {
            if (pageNo > 1) {
                pageNo--;
            }
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        });
        // Applies the shared refresh-layout setup before the listener is attached.
        SmartRefreshUtil.init(smartRefreshLayout);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo advances before the request, and is rolled back when an empty page comes
                // back or the request fails.
                focusViewModel.getFocusInfo(userId,type, ++pageNo);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                focusViewModel.getFocusInfo(userId, type, pageNo);
            }
        });
    }

    @Override
    public void destroy() {

    }

    /**
     * Called by FocusActivity on a RefreshFocusEvent; it requests the page in pageNo without
     * resetting it.
     */
    public void refreshData() {
        focusViewModel.getFocusInfo(userId, type, pageNo);
    }

}
