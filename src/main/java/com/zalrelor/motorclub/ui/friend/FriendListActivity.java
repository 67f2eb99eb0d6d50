/*
 * Shows the signed-in user's friends a page at a time, with pull-to-refresh and load-more.
 * FriendViewModel does the fetching. Its friendList LiveData feeds one observer, which merges each
 * page into friendBeans, and the adapter shows that same list. pageNo is the shared state: refresh
 * resets it to 1, load-more bumps it before asking, and an empty or failed page steps it back.
 */
package com.zalrelor.motorclub.ui.friend;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalrelor.motorclub.adapter.FriendListAdapter;
import com.zalrelor.motorclub.beans.FriendBean;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.SmartRefreshUtil;
import com.zalrelor.motorcycleclub.databinding.ActivityFriendBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友列表：按首字母分组，点名字发起私聊，点头像进入个人主页
 */
public class FriendListActivity extends BaseActivity {
    private ActivityFriendBinding binding;
    private FriendViewModel viewModel;
    private FriendListAdapter adapter;
    /**
     * The adapter holds this very instance, so it is only cleared and appended in place, never
     * reassigned, and notifyDataSetChanged runs after each change.
     */
    private final List<FriendBean> friendBeans = new ArrayList<>();
    /**
     * The page most recently asked for, 1-based; the observers read it to decide between replacing
     * and appending.
     */
    private int pageNo = 1;
    private final int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFriendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(FriendViewModel.class);
        initView();
        viewModel.friendList.observe(this, list -> {
            if (list != null && !list.isEmpty()) {
                // Page 1 comes from the first load or a refresh and replaces the list; later pages
                // append, e.g. page 2 adds rows 21–40 after the first 20.
                if (pageNo == 1) {
                    friendBeans.clear();
                }
                friendBeans.addAll(list);
            } else if (pageNo > 1) {
                AlertUtil.showToast(this, "没有更多数据了");
                pageNo--;
            } else {
                // An empty or null first page clears the list so no stale friends remain.
                friendBeans.clear();
            }
            binding.refreshLayout.finishRefresh();
            // Both spinners are finished whichever gesture started the request; the load-more
            // footer closes after a 500 ms delay.
            binding.refreshLayout.finishLoadMore(500);
            adapter.notifyDataSetChanged();
        });
        // A failed request finishes the spinners and steps pageNo back, so the next load-more asks
        // for the same page again.
        viewModel.getError().observe(this, err -> {
            if (pageNo > 1) {
                pageNo--;
            }
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        // The first request runs only after both observers are registered, so its result cannot be
        // missed.
        viewModel.getFriends(pageNo, pageSize);
    }

    private void initView() {
        setTitle("好友");
        adapter = new FriendListAdapter(this, friendBeans);
        binding.friendRv.setLayoutManager(new LinearLayoutManager(this));
        binding.friendRv.setAdapter(adapter);
        binding.maskBg.setOnClickListener(v -> binding.maskBg.setVisibility(View.GONE));
        SmartRefreshUtil.init(binding.refreshLayout);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment: the request carries the new page number, which the observer later
                // checks.
                viewModel.getFriends(++pageNo, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                viewModel.getFriends(pageNo, pageSize);
            }
        });
    }

    @Override
    public void destroy() {
        binding = null;
    }
}
