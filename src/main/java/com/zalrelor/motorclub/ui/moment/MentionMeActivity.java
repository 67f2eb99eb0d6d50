/*
 * Shows the mentions loaded from MentionMeViewModel, and keeps the header's clear button color and
 * an empty-state tip in step with the list. initView attaches the adapter and starts the only
 * load. The observer replaces the shared list, then switches to either the empty state (gray
 * button, tip shown, refresh layout hidden) or the filled state (yellow button, tip hidden).
 * Refresh and load-more do nothing.
 */
package com.zalrelor.motorclub.ui.moment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelor.motorclub.adapter.MentionAdapter;
import com.zalrelor.motorclub.beans.MentionBean;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityMentionmeBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MentionMeActivity extends BaseActivity
        implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    private MentionMeViewModel viewModel;
    private ActivityMentionmeBinding binding;
    private List<MentionBean> list = new ArrayList<>();
    private MentionAdapter adapter;
    /**
     * Cached header button, assigned in initView and read by both the clear handler and the
     * observer.
     */
    private Button headerRightBtn;

    private void initView() {
        // Clearing locally reproduces the empty state by hand, as the observer does for an empty
        // list, except that the refresh layout stays visible.
        HeaderUtil.initHeadWithRight(this, binding.getRoot(), "@我的", "清空", getResources().getColor(R.color.button_yellow, getTheme()), 15, view -> {
            list.clear();
            adapter.notifyDataSetChanged();
            headerRightBtn.setTextColor(getResources().getColor(R.color.gray3,getTheme()));
            binding.tip.setVisibility(View.VISIBLE);
        });
        // The clear lambda above reads this field only when clicked, so assigning it after the
        // header call is enough.
        headerRightBtn=(Button) findViewById(R.id.headerRightBtn);
        // Hidden, so the color changes below still run but are not seen while the button stays
        // gone.
        findViewById(R.id.headerRightBtn).setVisibility(View.GONE);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        adapter = new MentionAdapter(this, list);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);

        viewModel.getMentions();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMentionmeBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(MentionMeViewModel.class);
        setContentView(binding.getRoot());
        initView();
        viewModel.getData().observe(this, list -> {
            if (list != null) {
                // Replacing rather than appending keeps a redelivered value from duplicating
                // items.
                this.list.clear();
                this.list.addAll(list);
                adapter.notifyDataSetChanged();
                if (this.list.size() == 0) {
                    binding.refreshLayout.setVisibility(View.GONE);
                    headerRightBtn.setTextColor(getResources().getColor(R.color.gray3,getTheme()));
                    binding.tip.setVisibility(View.VISIBLE);
                } else {
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    headerRightBtn.setTextColor(getResources().getColor(R.color.button_yellow,getTheme()));
                    binding.tip.setVisibility(View.GONE);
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
     * Empty: a pull does not reload and does not finish the indicator from here.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}
