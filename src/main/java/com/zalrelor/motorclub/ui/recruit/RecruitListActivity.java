/*
 * Lists recruit squads under two tabs, latest and nearby, which both feed the single data LiveData
 * of RecruitListViewModel. Whichever request posts last decides the rows. The observer copies each
 * non-null result into recruitBeanList, the list the adapter was built over, and notifies the
 * adapter. The active tab is drawn at text size 18 and the other at 15. The header's right button
 * opens the recruit form for a stored non-zero user id, or login otherwise.
 */
package com.zalrelor.motorclub.ui.recruit;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelor.motorclub.adapter.RecruitAdapter;
import com.zalrelor.motorclub.beans.RecruitBean;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.ui.user.LoginActivity;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.databinding.ActivityRecruitListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yalantis.ucrop.R;

import java.util.ArrayList;
import java.util.List;

public class RecruitListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    private ActivityRecruitListBinding binding;
    private RecruitAdapter adapter;
    /**
     * Shared with the adapter, so it is only ever cleared and refilled, never replaced.
     */
    private List<RecruitBean> recruitBeanList = new ArrayList<>();
    private RecruitListViewModel viewModel;

    private void initView(){
        HeaderUtil.initHeadWithRight(RecruitListActivity.this, binding.getRoot(), "招募小队", "招募", getResources().getColor(R.color.white, getTheme()), 15, this);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        adapter = new RecruitAdapter(this, recruitBeanList);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        binding.latestBtn.setOnClickListener(this);
        binding.nearbyBtn.setOnClickListener(this);
        // The screen opens on the latest tab's data, matching the latest button's larger text.
        viewModel.getRecruitSquas();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 19 and above, the window may extend past the screen edges, so the layout can draw
        // under the system bars.
        if (Build.VERSION.SDK_INT
                >= 19) {
            (this).getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        binding = ActivityRecruitListBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(RecruitListViewModel.class);
        setContentView(binding.getRoot());
        initView();
        viewModel.getData().observe(this, recruitBeans -> {
            if(recruitBeans != null) {
                recruitBeanList.clear();
                recruitBeanList.addAll(recruitBeans);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void destroy() {
        binding = null;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.zhaoss.weixinrecorded.R.id.backBtn) {
            finish();
        } else if (id == com.zalrelor.motorcycleclub.R.id.latestBtn) {
            // The text sizes mark the selected tab. For example, after this branch latest shows at
            // 18 and nearby at 15.
            binding.nearbyBtn.setTextSize(15);
            binding.latestBtn.setTextSize(18);
            viewModel.getRecruitSquas();
        } else if (id == com.zalrelor.motorcycleclub.R.id.nearbyBtn) {
            binding.nearbyBtn.setTextSize(18);
            binding.latestBtn.setTextSize(15);
            // If no location is known, this returns without a request. The nearby tab still looks
            // selected, but the latest rows stay.
            viewModel.getNearbyRecruits();
        } else if (id == com.zalrelor.motorcycleclub.R.id.headerRightBtn) {
            // A null or zero stored id sends the user to LoginActivity instead of the recruit
            // form.
            Long id1 = StoreUtil.getInstance().getLongUserId();
            if (id1 != null && id1 != 0)
                startActivity(new Intent(RecruitListActivity.this, RecruitActivity.class));
            else
                startActivity(new Intent(RecruitListActivity.this, LoginActivity.class));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both gestures close their indicator at once. Rows change only through the tab buttons
        // and the initial load.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
    }
}
