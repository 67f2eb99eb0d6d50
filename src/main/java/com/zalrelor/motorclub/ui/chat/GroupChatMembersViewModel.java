/*
 * Sends a new group chat to the server on a background thread and reports the outcome as a string.
 * createGroupChat first stamps the bean with the stored user ID, replacing any value the caller
 * set, then calls APIUtil.createGroupChat. A readable response body posts "success", an exception
 * while reading it posts "failed", and the failure callback posts nothing.
 */
package com.zalrelor.motorclub.ui.chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrelor.motorclub.beans.GroupChatBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.StoreUtil;

import okhttp3.Response;

public class GroupChatMembersViewModel extends ViewModel {
    /**
     * Holds "success" or "failed" once a response has been read; stays unset before that.
     */
    private MutableLiveData<String> res = new MutableLiveData<>();

    public void createGroupChat(GroupChatBean groupChatBean){
        Thread thread = new Thread(){
            @Override
            public void run() {
                super.run();
                Long userId = StoreUtil.getInstance().getLongUserId();
                groupChatBean.setUserId(userId);

                APIUtil.getInstance().createGroupChat(groupChatBean, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        try {
                            // Reading the body consumes and closes it; its text is not used, only
                            // whether the read succeeded.
                            String body = response.body().string();
                            res.postValue("success");
                        } catch (Exception e) {
                            e.printStackTrace();
                            res.postValue("failed");
                        }
                    }

                    @Override
                    public void onFailed(String err) {

                    }
                });
            }
        };
        thread.start();
    }

    public LiveData<String> getRes(){
        return res;
    }
}
