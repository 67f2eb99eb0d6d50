/*
 * Shows the user's blacklist in a RecyclerView with load-more paging. The activity asks
 * BlacklistViewModel for a page and observes its blacklists LiveData, merging each page into list
 * before handing it to the adapter. pageNo is advanced before each load-more request and stepped
 * back when a later page comes back empty. An empty first page is shown as a single placeholder
 * entry with user id -1. Pull-to-refresh is disabled, so only loading more is offered.
 */
package com.zalrelor.motorclub.ui.me.setting.privacy;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelor.motorclub.adapter.BlacklistAdapter;
import com.zalrelor.motorclub.beans.BlacklistBean;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorclub.utils.SmartRefreshUtil;
import com.zalrelor.motorcycleclub.databinding.ActivityBlacklistBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单界面
 */
public class BlacklistActivity extends BaseActivity {

    private ActivityBlacklistBinding binding;
    private BlacklistAdapter adapter;
    /**
     * Empty list given to the adapter before the first page arrives.
     */
    private List<BlacklistBean> blacklistBeans = new ArrayList<>();
    private BlacklistViewModel blacklistViewModel;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Page number of the latest request, starting at 1.
     */
    private int pageNo = 1;
    /**
     * Entries collected across pages. The adapter is given this list after every response.
     */
    private List<BlacklistBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blacklistViewModel = new ViewModelProvider(this).get(BlacklistViewModel.class);
        binding = ActivityBlacklistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        HeaderUtil.initHead(this,binding.getRoot(),"黑名单");
        initSmart();
        //首次进入进行加载
        blacklistViewModel.getBlackList(pageNo);

        //设置相关适配器属性
        binding.privacyBlacklistRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BlacklistAdapter(this);
        binding.privacyBlacklistRecyclerview.setAdapter(adapter);
        adapter.setData(blacklistBeans);

        //获取返回的数据
        blacklistViewModel.blacklists.observe(this,blacklists->{
            // Null and empty pages both take the else branch.
            if(blacklists != null && !blacklists.isEmpty()){
                //如果是第一页的话 先进行数据的清空 避免数据的重复显示
                if(pageNo == 1){
                    list.clear();
                }
                //更新列表中的数据
                list.addAll(blacklists);
            }else {
                //说明没什么数据了
                if(pageNo > 1){
                    // Undoes the increment from the load-more listener. For example, if page 3 is
                    // empty, pageNo returns to 2, and the next pull asks for page 3 again.
                    pageNo -= 1;
                    AlertUtil.showToast(BlacklistActivity.this,"没有更多数据了");
                }else{
                    //空列表时加入一个占位条目
                    BlacklistBean blb = new BlacklistBean();
                    // The -1 id marks this entry as the placeholder rather than a real user.
                    blb.setUserId(-1L);
                    list.add(blb);
                }
            }
            adapter.setData(list);
            // Ends the load-more animation on both the data and the no-data paths. A failed
            // request posts nothing, so it never gets here.
            binding.privacyBlacklistSmart.finishLoadMore();
        });
    }

    private void initSmart() {
       SmartRefreshUtil.init(binding.privacyBlacklistSmart);
       binding.privacyBlacklistSmart.setEnableRefresh(false);
       binding.privacyBlacklistSmart.setOnLoadMoreListener(refreshLayout -> {
           // The pre-increment means the request asks for the next page, and pageNo already holds
           // that page when the response is handled.
           blacklistViewModel.getBlackList(++pageNo);
       });
    }

    @Override
    public void destroy() {
      binding = null;
    }
}
