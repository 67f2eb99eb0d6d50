/*
 * Supplies the message tab's data: group chats from the app's HTTP API and IM conversations from
 * the LeanCloud SDK. Each loader posts its result into a LiveData that a screen observes.
 * getGroupChats and loadRooms report failures through the inherited error LiveData, while
 * loadConvs only prints the stack trace. loadConvs and loadRooms both post to convData, so an
 * observer cannot tell which query produced a list.
 */
package com.zalrelor.motorclub.ui.msg;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.leancloud.LCQuery;
import cn.leancloud.im.v2.LCIMClient;
import cn.leancloud.im.v2.LCIMConversation;
import cn.leancloud.im.v2.LCIMConversationsQuery;
import cn.leancloud.im.v2.LCIMException;
import cn.leancloud.im.v2.callback.LCIMConversationQueryCallback;

import com.zalrelor.motorclub.beans.GroupChatBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;

import java.util.List;

import okhttp3.Response;

public class MsgViewModel extends BaseViewModel {
    private MutableLiveData<List<GroupChatBean>> groupChatData = new MutableLiveData<>();

    /**
     * The API call runs on a new thread. Results and errors are delivered with postValue, so
     * observers run on the main thread.
     */
    public void getGroupChats() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                APIUtil.getInstance().getGroupChats(1, 50, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        String s = processData(response);
                        groupChatData.postValue(JSONUtil.getInstance().genGroupChatListBean(s));
                    }

                    @Override
                    public void onFailed(String err) {
                        error.postValue(err);
                    }
                });
            }
        }.start();
    }

    private MutableLiveData<List<LCIMConversation>> convData = new MutableLiveData<>();

    /**
     * Keeps conversations whose name field contains this client's id as a substring. NETWORK_ONLY
     * skips the local cache, so each call goes to the server.
     */
    public void loadConvs(LCIMClient client) {
        LCIMConversationsQuery conversationsQuery = client.getConversationsQuery();
        conversationsQuery.whereContains("name", client.getClientId());
        conversationsQuery.setQueryPolicy(LCQuery.CachePolicy.NETWORK_ONLY);
        conversationsQuery.findInBackground(new LCIMConversationQueryCallback() {
            @Override
            public void done(List<LCIMConversation> convs, LCIMException e) {
                if (e == null) {
                    // A failed query posts nothing, so observers keep the last list they received.
                    convData.postValue(convs);
                } else {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Uses the same name filter and cache policy as loadConvs, but queries chat rooms and also
     * reports failures through error.
     */
    public void loadRooms(LCIMClient client) {
        LCIMConversationsQuery conversationsQuery = client.getChatRoomQuery();
        conversationsQuery.setQueryPolicy(LCQuery.CachePolicy.NETWORK_ONLY);
        conversationsQuery.whereContains("name", client.getClientId());
        conversationsQuery.findInBackground(new LCIMConversationQueryCallback() {
            @Override
            public void done(List<LCIMConversation> convs, LCIMException e) {
                if (e == null) {
                    convData.postValue(convs);
                } else {
                    e.printStackTrace();
                    error.postValue(e.getMessage());
                }
            }
        });
    }

    public LiveData<List<LCIMConversation>> getConvData() {
        return convData;
    }
    public MutableLiveData<List<GroupChatBean>> getGroupChatData() {
        return groupChatData;
    }
}
