/*
 * Shows the fans of one user as a paged list with pull-to-refresh and load-more. The fragment
 * shares the activity's FocusViewModel and reads the user id from it in onCreate. It asks for fans
 * page by page, and results come back through the fansList LiveData, whose observer merges each
 * page into the local list and hands it to the adapter. pageNo is the only paging state: refresh
 * sets it to 1, load-more raises it before asking, and an empty page or a failure lowers it again.
 */
package com.zalrelor.motorclub.ui.me.focus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorclub.adapter.FocusAdapter;
import com.zalrelor.motorclub.beans.FriendBean;
import com.zalrelor.motorclub.ui.base.BaseFragment;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.SmartRefreshUtil;
import com.zalrelor.motorcycleclub.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FansFragment extends BaseFragment {
    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance FocusActivity
     * fills with the user id.
     */
    private FocusViewModel focusViewModel;
    /**
     * Read once in onCreate; it is the value FocusActivity set from its intent before the pager
     * attached this fragment.
     */
    private Long userId;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private FocusAdapter adapter;
    private int pageNo = 1;
    private int pageSize = 30;
    /**
     * Accumulated rows of every page loaded so far; the adapter is given this list after each
     * result.
     */
    private List<FriendBean> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getActivity()!=null){
            focusViewModel = new ViewModelProvider(getActivity()).get(FocusViewModel.class);
            userId = focusViewModel.userId.getValue();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fans,container,false);
        recyclerView = view.findViewById(R.id.fragment_fans_recyclerview);
        smartRefreshLayout = view.findViewById(R.id.fragment_fans_smart);
        // The second argument selects FocusAdapter's list mode; this fragment passes 1.
        adapter = new FocusAdapter(getContext(),1);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        initData();
    }

    /**
     * Called by FocusActivity on a RefreshFocusEvent. It restarts at page 1, so the observer
     * replaces the rows rather than appending to them.
     */
    public void refreshData(){
        pageNo = 1;
        focusViewModel.getFans(userId,pageNo);
    }

    private void initData() {
        SmartRefreshUtil.init(smartRefreshLayout);
        focusViewModel.getFans(userId,pageNo);
        // The observer is tied to the view's lifecycle; when a new view observes, LiveData
        // delivers the last posted page again.
        focusViewModel.fansList.observe(getViewLifecycleOwner(), list -> {
                    if (list != null && !list.isEmpty()) {
                        // Page 1 replaces the rows and later pages append: with 20 rows shown, 20
                        // more for page 2 make 40.
                        if (pageNo == 1) {
                            this.list.clear();
                        }
                        this.list.addAll(list);
                    } else if (pageNo > 1) {
                            // An empty later page means the end was reached. If page 3 comes back
                            // empty, the toast shows and pageNo returns to 2, so the next
                            // load-more asks for 3 again.
                            AlertUtil.showToast(getActivity(), "没有更多数据了");
                            pageNo--;
                        } else {
                            // An empty first page clears whatever was shown before.
                            this.list.clear();
                            adapter.notifyDataSetChanged();
                        }
                    smartRefreshLayout.finishRefresh();
                    // The load-more footer closes after a 500 ms delay.
                    smartRefreshLayout.finishLoadMore(500);
                    adapter.setData(this.list);
                });
        // A failed request finishes the spinners and steps pageNo back, so the next load-more asks
        // for the same page again.
        focusViewModel.getError().observe(getViewLifecycleOwner(), err -> {
            if (pageNo > 1) {
                pageNo--;
            }
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is incremented before the request; a failed request steps it back.
                focusViewModel.getFans(userId,++pageNo);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                focusViewModel.getFans(userId,pageNo);
            }
        });
    }

    @Override
    public void destroy() {

    }
}
