/*
 * Shows group chats fetched from the server in a vertical list. onCreate inflates the list layout,
 * gets a GroupChatListViewModel, sets the content view and calls initView. initView sets the
 * header title through HeaderUtil, wires the refresh layout and adapter, and then requests the
 * chats. The observers attached afterwards in onCreate receive the posted list and copy it into
 * the adapter's list, and a "success" result opens a dialog that finishes the activity.
 */
package com.zalrelor.motorclub.ui.chat;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.leancloud.im.v2.LCIMClient;

import com.zalrelor.motorclub.adapter.GroupChatListAdapter;
import com.zalrelor.motorclub.beans.GroupChatBean;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorcycleclub.databinding.ActivityGroupchatListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhaoss.weixinrecorded.R;

import java.util.ArrayList;
import java.util.List;

public class MyGroupChatListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    private ActivityGroupchatListBinding binding;
    /**
     * Shares the GroupChatListViewModel class with GroupChatListActivity; each activity gets its
     * own instance.
     */
    private GroupChatListViewModel viewModel;
    private List<GroupChatBean> groupChatList = new ArrayList<>();
    private GroupChatListAdapter adapter;

    private LCIMClient myClient;

    private void initView(){
        HeaderUtil.initHead(this, binding.getRoot(),"我的群聊");

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        adapter = new GroupChatListAdapter(this, groupChatList);
        binding.groupChatRv.setLayoutManager(new LinearLayoutManager(this));
        binding.groupChatRv.setAdapter(adapter);

        // The request starts before onCreate attaches the observers; this works because the result
        // is posted from another thread and LiveData hands its latest value to an observer added
        // later.
        viewModel.getGroupChats();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityGroupchatListBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(GroupChatListViewModel.class);
        setContentView(binding.getRoot());

        initView();

        viewModel.getGroupChatData().observe(this, groupChatList -> {
            if(groupChatList!=null){
                // The list the adapter holds is cleared and refilled, so the view updates and
                // each new result replaces the old rows.
                this.groupChatList.clear();
                this.groupChatList.addAll(groupChatList);
                adapter.notifyDataSetChanged();
            }
        });

        viewModel.getRes().observe(this, res -> {
            // Only the exact string "success" reacts; the dialog's button closes this screen.
            if(res.equals("success")){
                AlertUtil.showDialogWithContent(this, "发送成功", (dialog, which) -> finish());
            }
        });
    }

    @Override
    public void destroy() {
        // Releases the view tree held by the binding; binding must not be touched after this.
        binding=null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.backBtn){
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
