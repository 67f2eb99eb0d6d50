/*
 * Loads a single group chat by conversation id, and also offers create and update requests, each
 * on its own background thread. Results are posted to LiveData: the parsed bean for loads,
 * "success" strings for create and update, and the inherited error LiveData when a load response
 * yields no data.
 */
package com.zalrelor.motorclub.ui.chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.beans.GroupChatBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorclub.utils.StoreUtil;

import okhttp3.Response;

public class GroupChatDetailViewModel extends BaseViewModel {

    /**
     * Receives "success" from updateGroupChat; nothing is posted to it on failure.
     */
    private MutableLiveData<String> updateRes;
    private MutableLiveData<GroupChatBean> groupChatBeanMutableLiveData;

    /**
     * res is an inherited field assigned here. All three LiveData are created in the constructor,
     * so the activity's observers attach to these same instances.
     */
    public GroupChatDetailViewModel() {
        this.res = new MutableLiveData<>();
        this.updateRes = new MutableLiveData<>();
        this.groupChatBeanMutableLiveData = new MutableLiveData<>();
    }

    /**
     * Follows the same flow as the other createGroupChat methods. The stored user id overrides the
     * bean's, a readable body posts "success" to res, a read error posts "failed", and a network
     * failure posts nothing.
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

    /**
     * processData returns the body text or null. Non-null text is turned into a bean and posted,
     * and the detail screen renders it, while a null result posts null to error. A network failure
     * is only logged, so the bean LiveData stays unset and the screen keeps its inflated content.
     */
    public void getGroupChat(String convId){
        new Thread(){
            @Override
            public void run() {
                super.run();
                APIUtil.getInstance().getGroupChat(convId,  new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        String jsonStr = processData(response);
                        if(jsonStr != null){
                            GroupChatBean groupChatBean = JSONUtil.getInstance().genGroupChatBean(jsonStr);
                            groupChatBeanMutableLiveData.postValue(groupChatBean);
                        }else{
                            error.postValue(jsonStr);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        LogUtils.e(TAG,msg);
                    }
                });
            }
        }.start();
    }

    /**
     * Sends the same getGroupChat request as the method above. When the body can be read it posts
     * "success" to updateRes; failures are only logged.
     */
    public void updateGroupChat(String convId){
        new Thread(){
            @Override
            public void run() {
                super.run();
                APIUtil.getInstance().getGroupChat(convId,  new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        try {
                            response.body().string();
                            updateRes.postValue("success");
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        LogUtils.e(TAG,msg);
                    }
                });
            }
        }.start();
    }

    /**
     * These getters expose the mutable holders as read-only LiveData.
     */
    public LiveData<String> getUpdateRes() {
        return updateRes;
    }

    public LiveData<GroupChatBean> getGroupChatBeanMutableLiveData() {
        return groupChatBeanMutableLiveData;
    }
}
