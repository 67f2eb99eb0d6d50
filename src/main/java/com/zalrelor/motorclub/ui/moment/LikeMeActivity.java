/*
 * Shows the likes loaded for the current user in a list backed by LikeMeViewModel. initView
 * attaches the adapter and starts a single load. The observer then replaces the shared list with
 * each posted list and hides the whole refresh layout when the list is empty. Pull-to-refresh and
 * load-more are wired up but do nothing.
 */
package com.zalrelor.motorclub.ui.moment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelor.motorclub.adapter.LikeAdapter;
import com.zalrelor.motorclub.beans.LikeBean;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityLikeMeBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LikeMeActivity extends BaseActivity
        implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    private LikeMeViewModel viewModel;
    private ActivityLikeMeBinding binding;
    private List<LikeBean> list = new ArrayList<>();
    private LikeAdapter adapter;

    private void initView() {
        // The clear handler only empties the local list, and the button is hidden right after, so
        // it cannot be tapped while hidden.
        HeaderUtil.initHeadWithRight(this, binding.getRoot(), "点赞", "清空", getResources().getColor(R.color.button_yellow, getTheme()), 15, view -> {
            list.clear();
            adapter.notifyDataSetChanged();
        });
        findViewById(R.id.headerRightBtn).setVisibility(View.GONE);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        adapter = new LikeAdapter(this, list);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);

        // The only load request this screen makes; refresh and load-more never call the view
        // model.
        viewModel.getLikes();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLikeMeBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(LikeMeViewModel.class);
        setContentView(binding.getRoot());
        initView();
        // Replaces the shown list with each posted list.
        viewModel.getData().observe(this, list -> {
            if (list != null) {
                // Clearing first also means a value redelivered after recreation does not
                // duplicate items.
                this.list.clear();
                this.list.addAll(list);
                adapter.notifyDataSetChanged();
                if (this.list.size() == 0) {
                    // With the layout gone the pull gesture is gone too, so an empty screen stays
                    // empty until it is reopened.
                    binding.refreshLayout.setVisibility(View.GONE);
                } else {
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.getError().observe(this, message -> {
            if (message != null) {
                AlertUtil.showToast(this, message);
            }
        });
    }

    @Override
    public void destroy() {
        binding = null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.zhaoss.weixinrecorded.R.id.backBtn) {
            finish();
        }
    }

    /**
     * Empty: a pull neither reloads nor finishes the refresh indicator from here.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    /**
     * Same as onRefresh: no next page is requested.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}
