/*
 * Fetches group chats on a background thread and hands them to the UI through LiveData.
 * getGroupChats starts a new thread that calls APIUtil.getGroupChats with 1 and 50. On success the
 * response passes through the inherited processData and JSONUtil into a list posted to
 * groupChatData; on failure the message is posted to the inherited error LiveData.
 */
package com.zalrelor.motorclub.ui.chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.beans.GroupChatBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;

import java.util.List;

import okhttp3.Response;

public class GroupChatListViewModel extends BaseViewModel {
    /**
     * Written only through postValue from the worker thread, which delivers the value to observers
     * on the main thread.
     */
    private MutableLiveData<List<GroupChatBean>> groupChatData = new MutableLiveData<>();

    public void getGroupChats(){
        Thread thread = new Thread(){
            @Override
            public void run() {
                super.run();

                APIUtil.getInstance().getGroupChats(1, 50, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        String data = processData(response);
                        // When processData returns null nothing is posted, so observers keep their
                        // previous list.
                        if(data!=null){
                            List<GroupChatBean> list = JSONUtil.getInstance().genGroupChatListBean(data);
                            groupChatData.postValue(list);
                        }
                    }

                    @Override
                    public void onFailed(String err) {
                        error.postValue(err);
                    }
                });
            }
        };
        thread.start();
    }

    @Override
    public LiveData<String> getRes() {
        // Returns the res inherited from BaseViewModel; nothing in this class posts to it.
        return res;
    }

    public LiveData<List<GroupChatBean>> getGroupChatData() {
        return groupChatData;
    }
}
