/*
 * Shows the articles of the user whose home page is open, ten per page. The view model is the
 * activity's PersonalInfoViewModel, shared with the other tabs, and every result comes back
 * through articleBean. pageNo tracks the page last asked for: refresh sets it to 1 and load-more
 * increments it first. The observer then replaces or appends the rows, or steps pageNo back when a
 * later page is empty.
 */
package com.zalrelor.motorclub.ui.me.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalrelor.motorclub.adapter.MomentAdapter;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.ui.base.BaseFragment;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.SmartRefreshUtil;
import com.zalrelor.motorcycleclub.databinding.FragmentArticleBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人主页 - 文章；用户 id 来自页面共用的 PersonalInfoViewModel
 */
public class ArticleFragment extends BaseFragment {
    private FragmentArticleBinding binding;
    private PersonalInfoViewModel viewModel;
    private MomentAdapter adapter;
    private final List<MomentBean> list = new ArrayList<>();
    private int pageNo = 1;
    private final int pageSize = 10;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentArticleBinding.inflate(inflater, container, false);
        // Scoped to the activity, so this is the same instance PersonalHomeActivity created, which
        // already holds the page owner's id.
        viewModel = new ViewModelProvider(requireActivity()).get(PersonalInfoViewModel.class);
        adapter = new MomentAdapter(getActivity(), list);
        binding.fragmentArticleRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.fragmentArticleRecyclerview.setAdapter(adapter);
        SmartRefreshUtil.init(binding.fragmentArticleSmart);
        binding.fragmentArticleSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.getUserArticle(++pageNo, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                viewModel.getUserArticle(pageNo, pageSize);
            }
        });
        viewModel.articleBean.observe(getViewLifecycleOwner(), beans -> {
            // A non-empty page 1 replaces the rows and a non-empty later page appends to them;
            // null and empty results never touch the list.
            if (beans != null && !beans.isEmpty()) {
                if (pageNo == 1) {
                    list.clear();
                }
                list.addAll(beans);
            } else if (pageNo > 1) {
                AlertUtil.showToast(getActivity(), "没有更多数据了");
                // For example, load-more moved pageNo from 3 to 4 and page 4 was empty. It goes
                // back to 3, so another pull asks for 4 again.
                pageNo--;
            }
            binding.fragmentArticleSmart.finishRefresh();
            // Either gesture may be running, so both are finished; load-more ends after 500 ms.
            binding.fragmentArticleSmart.finishLoadMore(500);
            adapter.notifyDataSetChanged();
        });
        viewModel.getUserArticle(pageNo, pageSize);
        return binding.getRoot();
    }

    @Override
    public void destroy() {
        adapter.releaseMediaPlayer();
        binding = null;
    }
}
