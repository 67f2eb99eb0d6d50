/*
 * Sends a create-group-chat request on a background thread and reports the outcome through its own
 * res LiveData.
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

public class GroupChatAnnouncementViewModel extends ViewModel {

    private MutableLiveData<String> res = new MutableLiveData<>();

    /**
     * The stored user id overwrites the bean's. A readable response body posts "success" whatever
     * its content, and a body read error posts "failed". A network failure posts nothing, so
     * observers see no new value in that case.
     */
    public void createGroupChat(GroupChatBean groupChatBean){
        new Thread(){
            @Override
            public void run() {
                super.run();
                Long userId = StoreUtil.getInstance().getLongUserId();
                groupChatBean.setUserId(userId);
                APIUtil.getInstance().createGroupChat(groupChatBean, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        try {
                            response.body().string();
                            res.postValue("success");
                        }catch (Exception e){
                            e.printStackTrace();
                            res.postValue("failed");
                        }
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
            }
        }.start();
    }

    public LiveData<String> getRes() {
        return res;
    }
}
