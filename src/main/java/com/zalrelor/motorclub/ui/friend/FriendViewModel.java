/*
 * Fetches friends and nickname matches off the main thread and publishes them as LiveData. Each
 * call starts a new thread for the APIUtil request. On success the response goes through
 * processData and is parsed by JSONUtil; on failure the message goes to the inherited error
 * LiveData. Results use postValue, which LiveData allows from any thread.
 */
package com.zalrelor.motorclub.ui.friend;

import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.beans.BikeUserInfoBean;
import com.zalrelor.motorclub.beans.FriendBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.common.MessageCode;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.StoreUtil;

import java.util.List;

import okhttp3.Response;

/**
 * 好友列表与搜索骑友的数据
 */
public class FriendViewModel extends BaseViewModel {
    /**
     * Each posted value is one whole page, not a running list; the screens decide whether to
     * append.
     */
    public MutableLiveData<List<FriendBean>> friendList = new MutableLiveData<>();
    public MutableLiveData<List<BikeUserInfoBean>> userList = new MutableLiveData<>();

    /**
     * 好友（互相关注）分页
     */
    public void getFriends(int pageNo, int pageSize) {
        // The signed-in user's id is read on the worker thread when the request starts.
        new Thread(() -> APIUtil.getInstance().getFriends(StoreUtil.getInstance().getLongUserId(),
                MessageCode.FRIEND_TYPE_USER, pageNo, pageSize, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        String data = processData(response);
                        // When processData gives null nothing is posted, so observers keep their
                        // last value and get no callback.
                        if (data != null) {
                            friendList.postValue(JSONUtil.getInstance().genFriendListBean(data));
                        }
                    }

                    @Override
                    public void onFailed(String err) {
                        error.postValue(err);
                    }
                })).start();
    }

    /**
     * 按昵称搜索骑友
     */
    public void searchUsers(String nickname, int pageNo, int pageSize) {
        new Thread(() -> APIUtil.getInstance().searchBikeUserByNickname(nickname, pageNo, pageSize, new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                String data = processData(response);
                if (data != null) {
                    userList.postValue(JSONUtil.getInstance().genBikeUserInfoBeanList(data));
                }
            }

            @Override
            public void onFailed(String err) {
                error.postValue(err);
            }
        })).start();
    }
}
