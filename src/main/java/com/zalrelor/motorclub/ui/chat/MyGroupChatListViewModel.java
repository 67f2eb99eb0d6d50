/*
 * Loads group chats on a background thread and exposes them and a result string as LiveData.
 * getMyGroupChats calls APIUtil.getGroupChats with 1 and 50. A successful response is unwrapped by
 * the inherited processData, parsed by JSONUtil and posted to groupChatData, while a failure
 * message goes to the inherited error LiveData.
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

public class MyGroupChatListViewModel extends BaseViewModel {
    /**
     * This field hides the res inherited from BaseViewModel, so getRes returns this one; nothing
     * in this class posts to it.
     */
    private MutableLiveData<String> res = new MutableLiveData<>();
    private MutableLiveData<List<GroupChatBean>> groupChatData = new MutableLiveData<>();

    public void getMyGroupChats(){
        Thread thread = new Thread(){
            @Override
            public void run() {
                super.run();

                APIUtil.getInstance().getGroupChats(1, 50, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        // When processData returns null nothing is posted, so observers keep their
                        // last list.
                        String data = processData(response);
                        if(data!=null){
                            List<GroupChatBean> list = JSONUtil.getInstance().genGroupChatListBean(data);
                            groupChatData.postValue(list);
                        }
                    }

                    @Override
                    public void onFailed(String err) {
                        // Failure leaves groupChatData untouched, so any rows already shown stay.
                        error.postValue(err);
                    }
                });
            }
        };
        thread.start();
    }

    @Override
    public LiveData<String> getRes() {
        return res;
    }

    public LiveData<List<GroupChatBean>> getGroupChatData() {
        return groupChatData;
    }
}
