/*
 * Shows the clubs one user follows as a paged list with pull-to-refresh and load-more. It shares
 * FocusActivity's FocusViewModel, takes the user id from it in onCreate, and requests pages of
 * type FRIEND_TYPE_CLUB through getFocusInfo. The results arrive on clubList, whose observer
 * merges them into the local list and passes that list to the adapter. pageNo holds the paging
 * state: refresh resets it to 1, load-more raises it before the request, and an empty page or a
 * failure lowers it.
 */
package com.zalrelor.motorclub.ui.me.focus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorclub.adapter.FocusAdapter;
import com.zalrelor.motorclub.beans.FriendBean;
import com.zalrelor.motorclub.common.MessageCode;
import com.zalrelor.motorclub.ui.base.BaseFragment;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.SmartRefreshUtil;
import com.zalrelor.motorcycleclub.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FocusClubFragment extends BaseFragment {
    private FocusViewModel focusViewModel;
    private Long userId;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private FocusAdapter adapter;
    private int pageNo = 1;
    private int pageSize = 15;
    private EditText searchEt;
    private List<FriendBean> list = new ArrayList<>();
    /**
     * Sent with every request; getFocusInfo posts type 2 results to clubList, the list this
     * fragment observes.
     */
    private int type = MessageCode.FRIEND_TYPE_CLUB;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getActivity()!=null){
            // The same activity-scoped instance as FocusActivity's, so userId already holds the id
            // from the intent.
            focusViewModel = new ViewModelProvider(getActivity()).get(FocusViewModel.class);
            userId = focusViewModel.userId.getValue();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_focus_club,container,false);
        recyclerView = view.findViewById(R.id.fragment_focus_club_recyclerview);
        smartRefreshLayout = view.findViewById(R.id.fragment_focus_club_smart);
        searchEt = view.findViewById(R.id.mine_focus_searchEt);
        // Adapter mode 2 differs from the user lists, which pass 0 (following) and 1 (fans).
        adapter = new FocusAdapter(getContext(),2);
        return view;
    }

    /**
     * Asks again for the page in pageNo without resetting it; the answer comes through the
     * clubList observer.
     */
    public void refreshData() {
        focusViewModel.getFocusInfo(userId, type, pageNo);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        initData();
    }

    private void initData() {
        SmartRefreshUtil.init(smartRefreshLayout);
        focusViewModel.getFocusInfo(userId,type,pageNo);
        // Page 1 replaces the rows and later pages append: 20 rows on page 1 plus 20 on page 2
        // give 40.
        focusViewModel.clubList.observe(getViewLifecycleOwner(), list -> {
                    if (list != null && !list.isEmpty()) {
                        if (pageNo == 1) {
                            this.list.clear();
                        }
                        this.list.addAll(list);
                    } else if (pageNo > 1) {
                        // For an empty later page, the toast shows and pageNo steps back, say from
                        // 3 to 2, so the next load-more retries page 3.
                        AlertUtil.showToast(getActivity(), "没有更多数据了");
                        pageNo--;
                    } else {
                        // An empty first page empties the list.
                        this.list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    smartRefreshLayout.finishRefresh();
                    // There is a 500 ms delay before the load-more footer closes.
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
                // pageNo rises before the request; an empty or failed answer steps it back.
                focusViewModel.getFocusInfo(userId,type, ++pageNo);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh starts over at page 1, and the observer then clears the rows
                // before adding.
                pageNo = 1;
                focusViewModel.getFocusInfo(userId, type, pageNo);
            }
        });
    }

    @Override
    public void destroy() {

    }
}
