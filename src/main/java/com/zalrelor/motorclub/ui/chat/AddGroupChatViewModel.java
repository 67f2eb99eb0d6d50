/*
 * Runs the two network calls behind the group-creation screen, each on a new background thread. It
 * reports back through LiveData inherited from BaseViewModel, using postValue, which may be called
 * from any thread.
 */
package com.zalrelor.motorclub.ui.chat;

import com.zalrelor.motorclub.beans.GroupChatBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.StoreUtil;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class AddGroupChatViewModel extends BaseViewModel {

    /**
     * Replaces the bean's user id with the stored one before sending, so any id set by the caller
     * is overwritten. Success handling is left to commonProcess, and a failure message goes to
     * error.
     */
    public void createGroupChat(GroupChatBean groupChatBean){
        new Thread(){
            @Override
            public void run() {
                super.run();
                Long userId = StoreUtil.getInstance().getLongUserId();
                groupChatBean.setUserId(userId);
                APIUtil.getInstance().createGroupChat(groupChatBean,new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        commonProcess(response);
                    }

                    @Override
                    public void onFailed(String msg) {
                        error.postValue(msg);
                    }
                });
            }
        }.start();
    }

    @Override
    public void uploadImage(List<Map<String, String>> params, File file) {
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    APIUtil.getInstance().uploadImage(params, file, new NetDataCallback() {
                        @Override
                        public void onSuccess(Response response) {
                            try {
                                String jsonStr = response.body().string();
                                uploadRes.postValue(jsonStr);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(String msg) {
                            uploadRes.postValue(msg);
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }.start();

    }
}
