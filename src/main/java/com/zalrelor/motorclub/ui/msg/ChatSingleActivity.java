/*
 * Shows a one-to-one chat with the user passed in the starting intent. onCreate builds the views,
 * then initChat opens an IM client named by the stored nickname and creates a conversation with
 * that user. Handing the conversation to ChatViewModel fires its LiveData, and the observer asks
 * the view model to load history into lcimMessagesQueryCallback. That callback refills the
 * lcimMessages list that initView gave to the adapter, so the adapter has to exist before any
 * history arrives.
 */
package com.zalrelor.motorclub.ui.msg;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.media.R;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.leancloud.im.v2.LCIMClient;
import cn.leancloud.im.v2.LCIMConversation;
import cn.leancloud.im.v2.LCIMException;
import cn.leancloud.im.v2.LCIMMessage;
import cn.leancloud.im.v2.callback.LCIMClientCallback;
import cn.leancloud.im.v2.callback.LCIMConversationCreatedCallback;
import cn.leancloud.im.v2.callback.LCIMMessagesQueryCallback;

import com.zalrelor.motorclub.adapter.ChatSingleAdapter;
import com.zalrelor.motorclub.beans.BikeUserBean;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.databinding.ActivityChatBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChatSingleActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {
    private ActivityChatBinding binding;
    private ChatViewModel chatViewModel;
    private BikeUserBean bikeUserBean;

    private ChatSingleAdapter chatSingleAdapter;
    /**
     * Shared by reference with the adapter and only changed in place (clear and addAll), so the
     * adapter always sees the current messages.
     */
    private List<LCIMMessage> lcimMessages = new ArrayList<>();

    private void initChat() {
        // Without this extra the method returns before any client is opened, so no conversation is
        // set and no history is loaded.
        bikeUserBean = (BikeUserBean) getIntent().getSerializableExtra("bikeUserBean");
        if (bikeUserBean == null) return;
        // The local client id is the stored nickname, and the peer below is likewise addressed by
        // its nickname.
        LCIMClient me = LCIMClient.getInstance(StoreUtil.getInstance().getString("nickname"));
        me.open(new LCIMClientCallback() {
            @Override
            public void done(LCIMClient client, LCIMException e) {
                if (e == null) {
                    // The member list holds only the peer, and the conversation is named after the
                    // peer's nickname. If open or create reports an error, nothing further happens
                    // and the list stays empty.
                    me.createConversation(Arrays.asList(bikeUserBean.getNickname()),
                            bikeUserBean.getNickname(), null, false, true, new LCIMConversationCreatedCallback() {
                                @Override
                                public void done(LCIMConversation conversation, LCIMException e) {
                                    if (e == null) {
                                        // setConversation posts the value, so the observer
                                        // registered in onCreate runs on the main thread.
                                        chatViewModel.setConversation(conversation);
                                    }
                                }
                            });
                }
            }
        });
    }

    private void initView() {
        TextView title = findViewById(R.id.title);
        title.setText("aaa");
        findViewById(com.zhaoss.weixinrecorded.R.id.backBtn).setOnClickListener(this);

        chatSingleAdapter = new ChatSingleAdapter(this, lcimMessages, bikeUserBean);
        binding.chatRv.setLayoutManager(new LinearLayoutManager(this));
        binding.chatRv.setAdapter(chatSingleAdapter);

        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Scoped to this activity through ViewModelProvider, so the same instance is returned for
        // the activity's lifetime.
        chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);

        // initView must run first because it creates the adapter that the query callback notifies.
        initView();
        initChat();
        // Fires each time a conversation is posted. The posted value is ignored because loadChat
        // reads the conversation stored in the view model.
        chatViewModel.getConvData().observe(this, convs -> {
            chatViewModel.loadChat(lcimMessagesQueryCallback);
        });
    }

    /**
     * Receives the result of loadChat, which asks for up to 100 messages. After showing them, it
     * uses the first message's id and timestamp as an anchor for a further query of 20 messages.
     * That page is only logged and is not added to the list.
     */
    private LCIMMessagesQueryCallback lcimMessagesQueryCallback = new LCIMMessagesQueryCallback() {
        @Override
        public void done(List<LCIMMessage> messages, LCIMException e) {
            if (e == null) {
                // This refills the list the adapter holds, then notifies the adapter.
                lcimMessages.clear();
                if (messages != null) lcimMessages.addAll(messages);
                chatSingleAdapter.notifyDataSetChanged();

                // A null or empty result leaves the cleared list on screen and skips the anchored
                // query, which needs a first message.
                if (messages == null || messages.isEmpty()) {
                    return;
                }
                LCIMMessage message = messages.get(0);
                chatViewModel.getConversation().queryMessages(message.getMessageId(), message.getTimestamp(),
                        20, new LCIMMessagesQueryCallback() {
                            @Override
                            public void done(List<LCIMMessage> messagesInPage, LCIMException e) {
                                if (e == null) {
                                    LogUtils.d("Tom & Jerry", "got " + messagesInPage.size() + " messages ");
                                }
                            }
                        });
            }
        }
    };

    @Override
    public void destroy() {
        // Drops the binding reference so the views are no longer held through it.
        binding = null;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}
