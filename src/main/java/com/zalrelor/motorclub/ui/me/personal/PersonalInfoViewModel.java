/*
 * Backs a user's profile page: each fetch method starts a new Thread that calls an APIUtil
 * request, turns the JSON body into beans through JSONUtil and publishes them with postValue,
 * which LiveData accepts from any thread. currentUserId is the shared state: getBikeUserInfo and
 * getCycles set it, while getUserNews, getUserArticle and getBadgeList read it. Run one of the
 * first two before the others, or they send a null id. Follow state is kept in status as 0 or 1,
 * and id holds the record id returned by follow.
 */
package com.zalrelor.motorclub.ui.me.personal;

import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.beans.BadgeBean;
import com.zalrelor.motorclub.beans.BikeUserInfoBean;
import com.zalrelor.motorclub.beans.CycleBean;
import com.zalrelor.motorclub.beans.FriendBean;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.LogUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

public class PersonalInfoViewModel extends BaseViewModel {
    private final String TAG = PersonalInfoViewModel.class.getName();

    MutableLiveData<BikeUserInfoBean> bikeUserBean = new MutableLiveData<>();
    /**
     * Profile owner's id. It is written only through setCurrentUserId and read inside the worker
     * threads when their requests start.
     */
    MutableLiveData<Long> currentUserId = new MutableLiveData<>();
    MutableLiveData<List<MomentBean>> articleBean = new MutableLiveData<>();
    MutableLiveData<List<MomentBean>> momentBeans = new MutableLiveData<>();
    MutableLiveData<List<BadgeBean>> badgeBeans = new MutableLiveData<>();
    MutableLiveData<List<CycleBean>> cycleData = new MutableLiveData<>();
    //是否关注0代表未关注，1代表关注
    MutableLiveData<Integer> status = new MutableLiveData<>();
    /**
     * Id of the follow record. It is posted only when a follow response parses to a non-null
     * FriendBean.
     */
    MutableLiveData<Long> id = new MutableLiveData<>();

    /**
     * Type values passed to getUserMoments. Both types come back as MomentBean lists but land in
     * different LiveData fields.
     */
    private final String NEWS = "moment";
    private final String ARTICLE = "article";

    /**
     * Uses setValue, which LiveData allows only on the main thread, so getBikeUserInfo and
     * getCycles must also be called from there.
     */
    public void setCurrentUserId(Long userId) {
        this.currentUserId.setValue(userId);
    }

    public PersonalInfoViewModel() {
        super();
    }

    /**
     * Records userId before fetching, so later paged and badge calls target the same user.
     */
    public void getBikeUserInfo(Long userId) {
        this.setCurrentUserId(userId);
        Thread thread = new Thread(() -> {
            APIUtil.getInstance().getUser(userId, new NetDataCallback() {
                @Override
                public void onSuccess(Response response) {
                    try {
                        // Reads the raw body itself rather than through processData. The bean is
                        // posted only when genResult accepts the JSON, and an IOException is only
                        // printed.
                        String s = response.body().string();
                        LogUtils.i(TAG, "接收到的数据是:" + s);
                        if (JSONUtil.getInstance().genResult(s)) {
                            BikeUserInfoBean bean = JSONUtil.getInstance().genBikeUserInfoBean(s);
                            bikeUserBean.postValue(bean);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String err) {

                }
            });
        });
        thread.start();
    }

    public void getCycles(Long userId) {
        this.setCurrentUserId(userId);
        Thread thread = new Thread(() -> APIUtil.getInstance().getCycles(userId, new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                // Nothing is posted when processData gives null. Failures go to the inherited
                // error LiveData instead.
                String s = processData(response);
                if (s != null) {
                    List<CycleBean> list = JSONUtil.getInstance().genCycles(s);
                    cycleData.postValue(list);
                }
            }

            @Override
            public void onFailed(String err) {
                error.postValue(err);
            }
        }));
        thread.start();
    }

    public void getUserNews(int pageNo, int pageSize) {
        // The id is read when the worker thread runs, so it is the last one set before then.
        // pageNo and pageSize pass straight through to the request.
        Thread thread = new Thread(() -> APIUtil.getInstance().getUserMoments(currentUserId.getValue(), NEWS, pageNo, pageSize, new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                String s = processData(response);
                momentBeans.postValue(JSONUtil.getInstance().genMomentBeanList(s));
            }

            @Override
            public void onFailed(String err) {
            }
        }));
        thread.start();
    }

    public void getUserArticle(int pageNo, int pageSize) {
        Thread thread = new Thread(() -> APIUtil.getInstance().getUserMoments(currentUserId.getValue(), ARTICLE, pageNo, pageSize, new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                String s = processData(response);
                articleBean.postValue(JSONUtil.getInstance().genMomentBeanList(s));
            }

            @Override
            public void onFailed(String err) {
            }
        }));
        thread.start();
    }

    public void getBadgeList() {
        Thread thread = new Thread(() -> APIUtil.getInstance().getBadges(currentUserId.getValue(), new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                String s = processData(response);
                badgeBeans.postValue(JSONUtil.getInstance().genBadgeBeanList(s));
            }

            @Override
            public void onFailed(String err) {
            }
        }));
        thread.start();
    }

    /**
     * 判断当前用户是否被本人关注
     */
    public void judgeIsFocus(Long currUserId) {
        Thread thread = new Thread(() -> APIUtil.getInstance().getFriendByUserId(currUserId, new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                String s = processData(response);
                // A body longer than five characters gives status 1, and a null or shorter body
                // gives 0. For example, a 40-character record yields 1, while a 2-character body
                // yields 0.
                if (s != null && s.length() > 5) {
                    status.postValue(1);
                } else {
                    status.postValue(0);
                }
            }

            @Override
            public void onFailed(String err) {
            }
        }));
        thread.start();
    }

    /**
     * 关注该用户；成功后记下关注记录的 id（取消关注时用）
     */
    public void follow(Long userId) {
        Thread thread = new Thread(() -> APIUtil.getInstance().addFriend(userId, new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                // status becomes 1 whenever the body is non-null, even if no FriendBean parses and
                // id stays unchanged.
                String s = processData(response);
                if (s != null) {
                    FriendBean friendBean = JSONUtil.getInstance().genFriendBean(s);
                    if (friendBean != null) {
                        id.postValue(friendBean.getId());
                    }
                    status.postValue(1);
                }
            }

            @Override
            public void onFailed(String err) {
                error.postValue(err);
            }
        }));
        thread.start();
    }

    /**
     * 取消关注，friendId 为关注记录的 id（或对方的用户 id）
     */
    public void unFollow(Long friendId) {
        Thread thread = new Thread(() -> APIUtil.getInstance().deleteFriend(friendId, new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                // status returns to 0 only when processData gives a non-null body. On failure it
                // keeps its old value.
                if (processData(response) != null) {
                    status.postValue(0);
                }
            }

            @Override
            public void onFailed(String err) {
                error.postValue(err);
            }
        }));
        thread.start();
    }

    /**
     * The only public accessor. The other LiveData fields are reached through package access.
     */
    public MutableLiveData<List<CycleBean>> getCycleData() {
        return cycleData;
    }
}
