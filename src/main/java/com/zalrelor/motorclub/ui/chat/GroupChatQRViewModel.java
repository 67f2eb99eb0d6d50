/*
 * Creates a group chat on a worker thread and exposes the result as LiveData. The stored user ID
 * replaces the bean's own, APIUtil.createGroupChat sends the bean, and reading the response body
 * decides between "success" and "failed". A failure callback leaves res unchanged.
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

public class GroupChatQRViewModel extends ViewModel {
    /**
     * postValue from the worker thread delivers to observers on the main thread; quick successive
     * posts may collapse into the last one.
     */
    private MutableLiveData<String> res = new MutableLiveData<>();

    public void createGroupChat(GroupChatBean groupChatBean){
        Thread thread = new Thread(){
            @Override
            public void run() {
                super.run();
                // Any userId the caller set is replaced here before the request is made.
                Long userId = StoreUtil.getInstance().getLongUserId();
                groupChatBean.setUserId(userId);

                APIUtil.getInstance().createGroupChat(groupChatBean, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        try {
                            // If body() returns null, the dereference throws and the catch posts
                            // "failed".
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
