/*
 * Loads the data behind the focus screens and publishes it as LiveData for FocusActivity and its
 * three fragments, which share one instance. Each loader calls APIUtil, turns the response body
 * into beans through processData and JSONUtil, and posts the result with postValue, which hands it
 * to observers on the main thread. The list loaders start a new thread for each call. Their
 * failures go to error, which the fragments observe through getError to close their spinners and
 * undo their page step.
 */
package com.zalrelor.motorclub.ui.me.focus;

import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.beans.BikeUserInfoBean;
import com.zalrelor.motorclub.beans.FollowBean;
import com.zalrelor.motorclub.beans.FriendBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;

import java.util.List;

import okhttp3.Response;

public class FocusViewModel extends BaseViewModel {
    public MutableLiveData<List<FriendBean>> friendList = new MutableLiveData<>();
    public MutableLiveData<List<FriendBean>> fansList = new MutableLiveData<>();
    public MutableLiveData<List<FriendBean>> clubList = new MutableLiveData<>();
    public MutableLiveData<FollowBean> followNum = new MutableLiveData<>();
    /**
     * Set by FocusActivity from its intent and read by the fragments when they start.
     */
    public MutableLiveData<Long> userId = new MutableLiveData<>();
    public MutableLiveData<BikeUserInfoBean> bikeUserInfo = new MutableLiveData<>();

    public void setUserId(Long uId){
        userId.setValue(uId);
    }

    /**
     * Requests one page of 20 items of the given type. Type 0 results go to friendList and type 2
     * results go to clubList; no other type is posted.
     */
    public void getFocusInfo(Long userId,int type,int page){
        new Thread(()->{
            APIUtil.getInstance().getFollowed(userId, type, page, 20, new NetDataCallback() {
                @Override
                public void onSuccess(Response response) {
                    String data = processData(response);
                    // When processData gives null, nothing is posted, and observers keep their
                    // last value.
                    if(data!=null){
                        List<FriendBean> list = JSONUtil.getInstance().genFriendListBean(data);
                        switch (type){
                            case 0:
                                // If two posts land before the main thread runs them, only the
                                // later list is delivered.
                                friendList.postValue(list);
                                break;
                            case 2:
                                clubList.postValue(list);
                                break;
                        }
                    }
                }

                // Failures go to error, whose observers finish the refresh or load-more spinner.
                @Override
                public void onFailed(String err) {
                    error.postValue(err);
                }
            });
        }).start();
    }

    /**
     * Follows the same flow as getFocusInfo for a user's fans, 20 per page, always posting to
     * fansList.
     */
    public void getFans(Long userId,int page){
        new Thread(()->{
            APIUtil.getInstance().getFans(userId, page, 20, new NetDataCallback() {
                @Override
                public void onSuccess(Response response) {
                    String data = processData(response);
                    if(data!=null){
                        List<FriendBean> list = JSONUtil.getInstance().genFriendListBean(data);
                        fansList.postValue(list);
                    }
                }

                @Override
                public void onFailed(String err) {
                    error.postValue(err);
                }
            });
        }).start();
    }

    /**
     * Posts the follow counts to followNum; a failure posts nothing.
     */
    public void getFocusNum(Long userId){
        new Thread(()->{
            APIUtil.getInstance().getFollowNums(userId, new NetDataCallback() {
                @Override
                public void onSuccess(Response response) {
                    String data = processData(response);
                    FollowBean followBean = JSONUtil.getInstance().genFollow(data);
                    followNum.postValue(followBean);
                }

                @Override
                public void onFailed(String err) {

                }
            });
        }).start();
    }

    public void getUser(Long userId){
        // Unlike the list loaders, this call is made on the caller's thread; the user info goes to
        // bikeUserInfo.
        APIUtil.getInstance().getUser(userId, new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                String data = processData(response);
                if(data!=null){
                    BikeUserInfoBean bikeUserInfoBean = JSONUtil.getInstance().genBikeUserInfoBean(data);
                    bikeUserInfo.postValue(bikeUserInfoBean);
                }
            }

            @Override
            public void onFailed(String err) {

            }
        });
    }
}
