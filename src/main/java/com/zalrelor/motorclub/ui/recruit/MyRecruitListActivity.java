/*
 * Shows recruits from the view model's getMyRecruits in a pull-to-refresh list. onCreate gets the
 * view model before initView because initView builds the adapter over recruitBeanList and also
 * starts the first load. The observer then copies each non-null result into that same list and
 * notifies the adapter. The header's right button opens the recruit form when a non-zero user id
 * is stored, and the login screen otherwise.
 */
package com.zalrelor.motorclub.ui.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelor.motorclub.adapter.MyRecruitAdapter;
import com.zalrelor.motorclub.beans.RecruitBean;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.ui.user.LoginActivity;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.databinding.ActivityMyRecruitListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yalantis.ucrop.R;

import java.util.ArrayList;
import java.util.List;

public class MyRecruitListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    private ActivityMyRecruitListBinding binding;
    /**
     * The adapter holds this list object, so results are copied into it in place. Assigning a new
     * list here would leave the adapter showing the old one.
     */
    private List<RecruitBean> recruitBeanList = new ArrayList<>();
    private MyRecruitAdapter adapter;
    private MyRecruitListViewModel viewModel;

    private void initView(){
        // `this` is passed as the header's click listener, so the back and right buttons arrive in
        // onClick. The text colour comes from the R class imported from the crop library.
        HeaderUtil.initHeadWithRight(MyRecruitListActivity.this, binding.getRoot(), "招募小队", "招募", getResources().getColor(R.color.white, getTheme()), 15, this);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        adapter = new MyRecruitAdapter(this, recruitBeanList);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        // The observer is registered after this call. LiveData still delivers its latest value
        // once observed, so an early result is not lost.
        viewModel.getMyRecruits();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyRecruitListBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(MyRecruitListViewModel.class);
        setContentView(binding.getRoot());
        initView();
        viewModel.getData().observe(this, recruitBeans -> {
            // A null result is skipped, and the rows already shown stay on screen.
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
        }
        else if(id == com.zalrelor.motorcycleclub.R.id.latestBtn){
            viewModel.getMyRecruits();
        }
        else if(id == com.zalrelor.motorcycleclub.R.id.headerRightBtn){
            // A null or zero stored id counts as not logged in. For example, id 0 opens
            // LoginActivity and id 42 opens RecruitActivity.
            Long id1 = StoreUtil.getInstance().getLongUserId();
            if(id1 != null && id1 != 0)
                startActivity(new Intent(this, RecruitActivity.class));
            else
                startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both gestures close their indicator at once. Rows change only when getMyRecruits posts
        // new data.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
    }
}
