/*
 * Shows a club's moments in a list and opens the screens for posting to, or inviting into, that
 * club. onCreate creates the binding and the view model before initView, because initView reads
 * the view model's moment data and starts both requests. The observers then feed results back into
 * the shared list and the clubBean field. Clicks on the add button and on the header buttons all
 * arrive in onClick.
 */
package com.zalrelor.motorclub.ui.moment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelor.motorclub.adapter.MomentAdapter;
import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.ui.club.ClubInviteActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityClubMomentBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ClubMomentActivity extends BaseActivity
        implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    private ClubMomentViewModel viewModel;
    private ActivityClubMomentBinding binding;
    /**
     * Backing list shared with MomentAdapter; the data observer appends to it, so it grows with
     * each posted page.
     */
    private List<MomentBean> list = new ArrayList<>();
    private MomentAdapter adapter;
    private Long clubId;
    /**
     * Stays null until the club request posts a non-null value.
     */
    private ClubBean clubBean;

    private void initView() {
        // Passing this as the click listener routes the header's right button into onClick under
        // the headerRightBtn id.
        HeaderUtil.initHeadWithRight(this, binding.getRoot(), "社动态", "邀请",
                getResources().getColor(R.color.button_yellow, getTheme()), 15, this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        adapter = new MomentAdapter(this, list);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        // Falls back to 0 when the intent has no clubId extra, and that 0 is then sent to both
        // requests.
        clubId = getIntent().getLongExtra("clubId", 0);
        // Both requests run on background threads, so moments and club data may arrive in either
        // order.
        // A retained page is redelivered by the observer, so moments are only requested when none
        // is held yet.
        if (viewModel.getData().getValue() == null) {
            viewModel.searchMoments(clubId);
        }
        viewModel.getClub(clubId);

        binding.addBtn.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClubMomentBinding.inflate(getLayoutInflater());
        // Must run before initView, which calls into viewModel.
        viewModel = new ViewModelProvider(this).get(ClubMomentViewModel.class);
        setContentView(binding.getRoot());
        initView();
        viewModel.getData().observe(this, list -> {
            if (list != null) {
                // Appends instead of replacing, so a second posted list would follow the first in
                // the adapter.
                this.list.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.getClubData().observe(this, clubBean -> {
            if (clubBean != null) {
                this.clubBean = clubBean;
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
        // Drops the binding in BaseActivity's destroy hook; nothing may use binding after this.
        binding = null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.addBtn) {
            Intent intent = new Intent(this, PubActivity.class);
            // clubBean is still null if the club request has not posted yet or produced nothing,
            // and then PubActivity gets a null extra.
            intent.putExtra("clubBean",clubBean);
            this.startActivity(intent);
        } else if (id == R.id.headerRightBtn) {
            startActivity(new Intent(this, ClubInviteActivity.class));
        } else if (id == com.zhaoss.weixinrecorded.R.id.backBtn) {
            finish();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only ends the refresh animation; no request is made, so the list keeps its current
        // items.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Likewise ends the load-more animation without fetching another page.
        refreshLayout.finishLoadMore();
    }
}
