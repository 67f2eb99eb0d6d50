/*
 * Shared base for the three rank tabs; each subclass inflates its layout and calls init from
 * onCreateView. init ties together a fragment-scoped RankViewModel, a RankAdapter over the
 * fragment's list and the swipe layout, then asks for the first page. The one observer handles
 * every answer and reads pageNo when the answer arrives to decide whether to replace or append.
 */
package com.zalrelor.motorclub.ui.home.rank;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalrelor.motorclub.adapter.RankAdapter;
import com.zalrelor.motorclub.beans.RankBean;
import com.zalrelor.motorclub.ui.base.BaseFragment;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.SmartRefreshUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab of the rank screen: one ranking, pull down to reload and up for the next page.
 */
public abstract class RankFragment extends BaseFragment {
    /**
     * Owned by the fragment and given to the adapter by reference, so it outlives view rebuilds
     * and is refilled in place.
     */
    private final List<RankBean> list = new ArrayList<>();
    private int pageNo = 1;
    private final int pageSize = 20;

    /** Shows the ranking of the given kind (RankViewModel.CITY, PROVINCE or COUNTRY) in rv. */
    protected void init(int kind, SmartRefreshLayout smart, RecyclerView rv) {
        // a tab the pager had let go comes back with a new view model, so it starts from page 1
        pageNo = 1;
        // Scoped to this fragment, so each tab has its own rankList and answers never cross
        // between tabs.
        RankViewModel viewModel = new ViewModelProvider(this).get(RankViewModel.class);
        RankAdapter adapter = new RankAdapter(getContext(), list);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        SmartRefreshUtil.init(smart);
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is raised before the request, so by the time the answer arrives the
                // observer sees the page that was asked for.
                viewModel.getRank(kind, ++pageNo, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                viewModel.getRank(kind, pageNo, pageSize);
            }
        });
        // page 1 replaces the list, later pages append; an empty later page steps pageNo back
        viewModel.rankList.observe(getViewLifecycleOwner(), beans -> {
            // Example: page 1 with 20 rows replaces the list; a page 2 with no rows shows the
            // toast and steps back to 1, keeping the 20 rows.
            if (pageNo == 1) {
                list.clear();
            }
            if (!beans.isEmpty()) {
                list.addAll(beans);
            } else if (pageNo > 1) {
                AlertUtil.showToast(getActivity(), "没有更多数据了");
                pageNo--;
            }
            smart.finishRefresh();
            smart.finishLoadMore(500);
            adapter.notifyDataSetChanged();
        });
        viewModel.getRank(kind, pageNo, pageSize);
    }

    @Override
    public void destroy() {
    }
}
