/*
 * Holds the conversation for the one-to-one chat screen and loads its history. setConversation
 * stores the conversation and publishes it through convData, and the screen then calls loadChat.
 * Calling loadChat before a conversation is set does nothing.
 */
package com.zalrelor.motorclub.ui.msg;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.leancloud.im.v2.LCIMConversation;
import cn.leancloud.im.v2.callback.LCIMMessagesQueryCallback;

import com.zalrelor.motorclub.ui.base.BaseViewModel;

public class ChatViewModel extends BaseViewModel {
    private MutableLiveData<LCIMConversation> convData = new MutableLiveData<>();

    /**
     * Requests up to 100 messages. The result goes straight to the given callback, not through
     * LiveData.
     */
    public void loadChat(LCIMMessagesQueryCallback lcimMessagesQueryCallback) {
        if (conversation != null) {
            conversation.queryMessages(100, lcimMessagesQueryCallback);
        }
    }

    public LiveData<LCIMConversation> getConvData() {
        return convData;
    }

    private LCIMConversation conversation;
    public LCIMConversation getConversation() {
        return conversation;
    }

    public void setConversation(LCIMConversation conversation) {
        this.conversation = conversation;
        // Notify observers so the chat history gets loaded
        convData.postValue(conversation);
    }
}
