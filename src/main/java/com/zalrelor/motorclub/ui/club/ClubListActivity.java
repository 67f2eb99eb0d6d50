/*
 * Hosts the tabbed club list: a header titled via HeaderUtil, a pager whose pages come from
 * ClubFrgAdapter, and a tab strip tied to that pager. The search field acts as a button that opens
 * ClubSearchActivity.
 */
package com.zalrelor.motorclub.ui.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.zalrelor.motorclub.adapter.ClubFrgAdapter;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorcycleclub.databinding.ActivityClubListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhaoss.weixinrecorded.R;

public class ClubListActivity extends BaseActivity implements View.OnClickListener,
        OnRefreshListener, OnLoadMoreListener {
    private ActivityClubListBinding binding;
    private ClubFrgAdapter adapter;
    private ClubListViewModel viewModel;


    private void initView() {

        HeaderUtil.initHead(this, binding.getRoot(), "全部社");
        // The support fragment manager lets the adapter create and keep the pager's fragment
        // pages.
        adapter = new ClubFrgAdapter(getSupportFragmentManager());
        binding.pager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the pager's adapter and keeps tab and page
        // selection in step.
        binding.tab.setupWithViewPager(binding.pager);


        // Because the field cannot take focus, a tap raises no keyboard and reaches onClick
        // instead, which opens the search screen.
        binding.searchEditText.setFocusable(false);
        binding.searchEditText.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityClubListBinding.inflate(getLayoutInflater());

        viewModel = new ViewModelProvider(this).get(ClubListViewModel.class);// 初始化ViewModel

        // set content view binding
        setContentView(binding.getRoot());
        // 初始化
        initView();

    }


    @Override
    public void destroy() {
        binding = null;

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.backBtn) {
            finish();
        } else if (i == com.zalrelor.motorcycleclub.R.id.searchEditText) {
            Intent intent = new Intent( this, ClubSearchActivity.class);
            startActivity(intent);
        }
    }


}
