/*
 * Shows group chats in a vertical list fed by GroupChatListViewModel. onCreate inflates the
 * binding, obtains the ViewModel, sets the content view and runs initView to wire the header
 * buttons, refresh layout and adapter. It then observes two LiveData streams: the chat list, which
 * replaces the adapter's rows, and a result string, which on "success" opens a dialog whose button
 * finishes the activity. The adapter and the list observer share the groupChatList field, so that
 * list object has to stay the same for the activity's lifetime.
 */
package com.zalrelor.motorclub.ui.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelor.motorclub.adapter.GroupChatListAdapter;
import com.zalrelor.motorclub.beans.GroupChatBean;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityGroupchatListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GroupChatListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    private ActivityGroupchatListBinding binding;
    private GroupChatListViewModel viewModel;
    /**
     * Handed to the adapter by reference and changed in place, never reassigned.
     */
    private List<GroupChatBean> groupChatList = new ArrayList<>();
    private GroupChatListAdapter adapter;

    /**
     * Has to run after setContentView and after binding is assigned, because it finds header views
     * in the inflated layout and reads binding.refreshLayout and binding.groupChatRv.
     */
    private void initView(){
        findViewById(com.zhaoss.weixinrecorded.R.id.backBtn).setOnClickListener(this);
        Button headBtn = findViewById(R.id.headerRightBtn);
        headBtn.setOnClickListener(this);
        headBtn.setVisibility(View.VISIBLE);
        headBtn.setBackgroundResource(R.drawable.pop);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        adapter = new GroupChatListAdapter(this, groupChatList);
        binding.groupChatRv.setLayoutManager(new LinearLayoutManager(this));
        binding.groupChatRv.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityGroupchatListBinding.inflate(getLayoutInflater());
        // The provider is scoped to this activity, so the same ViewModel and its LiveData values
        // come back after a configuration change.
        viewModel = new ViewModelProvider(this).get(GroupChatListViewModel.class);
        setContentView(binding.getRoot());

        initView();

        viewModel.getGroupChatData().observe(this, groupChatList -> {
            // A null list is ignored, leaving the current rows on screen.
            if(groupChatList!=null){
                // The adapter holds the list passed to it in initView, so the new items are
                // copied into that same list before notifyDataSetChanged redraws it.
                this.groupChatList.clear();
                this.groupChatList.addAll(groupChatList);
                adapter.notifyDataSetChanged();
            }
        });

        viewModel.getRes().observe(this, res -> {
            // Only the exact string "success" reacts; any other value is ignored.
            if(res.equals("success")){
                AlertUtil.showDialogWithContent(this, "发送成功", (dialog, which) -> finish());
            }
        });
    }

    @Override
    public void destroy() {
        // Releases the view tree held by the binding; nothing may use binding after this.
        binding=null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == com.zhaoss.weixinrecorded.R.id.backBtn){
            finish();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}
