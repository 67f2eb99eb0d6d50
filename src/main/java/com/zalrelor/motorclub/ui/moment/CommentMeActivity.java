/*
 * Lists the comments loaded for the current user's id, as one page of up to 50 from
 * CommentMeViewModel. initView requests the first load once the adapter is attached, and the
 * observer appends each posted list to the shared list. Pull-to-refresh and load-more both empty
 * the list and request the same page again. The whole refresh layout is hidden while the list is
 * empty.
 */
package com.zalrelor.motorclub.ui.moment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelor.motorclub.adapter.CommentMeAdapter;
import com.zalrelor.motorclub.beans.CommentBean;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityCommentMeBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CommentMeActivity extends BaseActivity
        implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    private CommentMeViewModel viewModel;
    private ActivityCommentMeBinding binding;
    private List<CommentBean> list = new ArrayList<>();
    private CommentMeAdapter adapter;

    private void initView() {
        // The clear handler only empties the local list, and the button it belongs to is hidden on
        // the next line, so it cannot be tapped.
        HeaderUtil.initHeadWithRight(this, binding.getRoot(), "评论", "清空", getResources().getColor(R.color.button_yellow, getTheme()), 15, view -> {
            list.clear();
            adapter.notifyDataSetChanged();
        });
        findViewById(R.id.headerRightBtn).setVisibility(View.GONE);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        adapter = new CommentMeAdapter(this, list);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);

        // The observer is registered after this call in onCreate; LiveData delivers the latest
        // value once the observer becomes active, so an early result is not lost.
        viewModel.getComments();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommentMeBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(CommentMeViewModel.class);
        setContentView(binding.getRoot());
        initView();
        viewModel.getData().observe(this, list -> {
            if (list != null) {
                // Appends, so a reload must clear the list first, as onRefresh and onLoadMore do.
                this.list.addAll(list);
                adapter.notifyDataSetChanged();
                if (this.list.size() == 0) {
                    // Hiding the refresh layout also hides the pull gesture, so an empty screen
                    // cannot trigger onRefresh.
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

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        list.clear();
        adapter.notifyDataSetChanged();
        viewModel.getComments();
        // Finishes the animation at once, before the new comments arrive from the background
        // thread.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        list.clear();
        adapter.notifyDataSetChanged();
        // Load-more does the same as refresh: page 1 is fetched again, not the next page.
        viewModel.getComments();
        refreshLayout.finishLoadMore();
    }
}
