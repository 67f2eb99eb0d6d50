/*
 * Shows the user's browsing history as a paged list that grows by load-more and can be cleared
 * from the header. HistoryViewModel fetches pages on a background thread and posts each result to
 * historyList. One observer here merges that result into the local list, using pageNo to decide
 * whether to replace or append. pageNo is advanced before a load-more request and rolled back when
 * that page comes back empty; clearing resets it to 1 so the empty result wipes the list.
 */
package com.zalrelor.motorclub.ui.me.history;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorclub.adapter.BrowseHistoryAdapter;
import com.zalrelor.motorclub.beans.HistoryBean;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorclub.utils.SmartRefreshUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityBrowseHistoryBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BrowseHistoryActivity extends BaseActivity implements View.OnClickListener {
    private ActivityBrowseHistoryBinding binding;
    private HistoryViewModel historyViewModel;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private BrowseHistoryAdapter adapter;
    private Button headerRightBt;
    /**
     * Number of the last page requested; the observer reads it to tell page 1 from a later page.
     */
    private int pageNo = 1;
    private List<HistoryBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBrowseHistoryBinding.inflate(getLayoutInflater());
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        headerRightBt = findViewById(R.id.headerRightBtn);
        HeaderUtil.initHeadWithRight(this, binding.getRoot(), "浏览历史", "清空", Color.parseColor("#FFE684"),
                0, this);

        binding.fragmentMineHistoryDetail.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BrowseHistoryAdapter(this);
        binding.fragmentMineHistoryDetail.setAdapter(adapter);

        initData();
        initSmart();
    }

    private void initSmart() {
        smartRefreshLayout = findViewById(R.id.fragment_mine_history_smart);
        SmartRefreshUtil.init(smartRefreshLayout);
        // Pull-to-refresh is off, so only load-more at the bottom fetches, one page past the
        // current one.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(layout -> {
            // Pre-increment so the request and the observer both see the new page: after page 1,
            // the first load-more asks for page 2.
            historyViewModel.getHistory(++pageNo);
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back button id comes from another module's R class, while the header button uses
        // this app's.
        if (id == com.zhaoss.weixinrecorded.R.id.backBtn) {
            finish();
        } else if (id == R.id.headerRightBtn) {
            //按钮变色
            headerRightBt.setTextColor(Color.parseColor("#606060"));
            showDialog();
        }
    }

    private void showDialog() {
        AlertUtil.showDialogWithContent(BrowseHistoryActivity.this
                , "是否确定清空浏览历史？",
                (dialogInterface, i) -> {
                    // Reset before clearing so the empty list that clearAll posts is handled as
                    // page 1 and empties the screen, without the "no more data" toast.
                    pageNo = 1;
                    historyViewModel.clearAll();
                })
                .setOnDismissListener(dialogInterface -> headerRightBt.setTextColor(Color.parseColor("#FFE684")));
    }

    @Override
    public void destroy() {
        binding = null;
    }

    private void initData() {
        historyViewModel.getHistory(1);
        historyViewModel.historyList.observe(this, list -> {
            // Page 1 (also the empty list after clearing) replaces the list and later pages append
            // to it.
            if (pageNo == 1) {
                this.list.clear();
            }
            if (list != null && !list.isEmpty()) {
                this.list.addAll(list);
            } else {
                // An empty later page marks the end. For example, an empty page 3 sets pageNo back
                // to 2, so the next load-more asks for page 3 again.
                if (pageNo > 1) {
                    pageNo--;
                    AlertUtil.showToast(this, "没有更多数据了");
                }
            }
            adapter.setData(this.list);
            // Stops the load-more spinner after 500 ms, on every result, including empty and
            // failed loads.
            smartRefreshLayout.finishLoadMore(500);
        });
    }
}
