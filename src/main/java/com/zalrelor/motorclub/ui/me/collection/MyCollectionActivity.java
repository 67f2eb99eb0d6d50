/*
 * Shows favourite moments in a paged list, ten per page. onCreate connects the list field, the
 * adapter and the refresh layout, then asks MyCollectionViewModel for page 1. Every result comes
 * back through the favList LiveData, and its observer uses pageNo to decide whether to replace the
 * rows or append to them. Pull-to-refresh resets pageNo to 1 and load-more increments it before
 * asking, so pageNo always names the page last requested.
 */
package com.zalrelor.motorclub.ui.me.collection;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalrelor.motorclub.adapter.MomentAdapter;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorclub.utils.SmartRefreshUtil;
import com.zalrelor.motorcycleclub.databinding.ActivityMyCollectionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏: my favourite moments, pull down to reload and up for the next page; a row opens the
 * moment.
 */
public class MyCollectionActivity extends BaseActivity {
    private ActivityMyCollectionBinding binding;
    private MyCollectionViewModel viewModel;
    private MomentAdapter adapter;
    /**
     * The adapter holds this same list, so any change here appears once notifyDataSetChanged runs.
     * It is final so that reference never changes.
     */
    private final List<MomentBean> list = new ArrayList<>();
    private int pageNo = 1;
    private final int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyCollectionBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(MyCollectionViewModel.class);
        setContentView(binding.getRoot());
        HeaderUtil.initHead(this, binding.getRoot(), "我的收藏");
        adapter = new MomentAdapter(this, list);
        binding.activityMycollectionRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.activityMycollectionRecyclerview.setAdapter(adapter);
        SmartRefreshUtil.init(binding.activityMycollectionSmart);
        binding.activityMycollectionSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments before asking, for example from 1 to 2. If page 2 comes back empty,
                // the observer steps back to 1, so the next pull asks for 2 again.
                viewModel.getFav(++pageNo, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                viewModel.getFav(pageNo, pageSize);
            }
        });
        // page 1 replaces the list, later pages append; an empty later page steps pageNo back
        viewModel.favList.observe(this, beans -> {
            if (pageNo == 1) {
                list.clear();
            }
            if (!beans.isEmpty()) {
                list.addAll(beans);
            } else if (pageNo > 1) {
                AlertUtil.showToast(this, "没有更多数据了");
                pageNo--;
            }
            // Both are finished because either gesture may have started the request; the load-more
            // animation ends after a 500 ms delay.
            binding.activityMycollectionSmart.finishRefresh();
            binding.activityMycollectionSmart.finishLoadMore(500);
            adapter.notifyDataSetChanged();
        });
        viewModel.getFav(pageNo, pageSize);
    }

    @Override
    public void destroy() {
        // Stops any media the adapter's rows may be playing before the screen goes away.
        adapter.releaseMediaPlayer();
        binding = null;
    }
}
