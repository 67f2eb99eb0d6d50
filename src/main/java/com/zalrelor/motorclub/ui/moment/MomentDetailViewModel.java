/*
 * Runs the detail screen's network calls through APIUtil and posts their results into LiveData
 * that MomentDetailActivity observes; error and res come from BaseViewModel. Methods that report a
 * result start a new Thread, and their callbacks use postValue, which may be called from any
 * thread. Comment and follow-check responses share one status scheme: 2000 is ignored, any other
 * non-zero status posts the whole JSON to error, and 0 carries the payload in data. The like,
 * favourite, follow, unfollow and add-friend calls pass a null callback and are made on the
 * calling thread.
 */
package com.zalrelor.motorclub.ui.moment;

import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.beans.CommentBean;
import com.zalrelor.motorclub.beans.CycleBean;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.common.MessageCode;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;

import java.util.List;

import okhttp3.Response;

import org.json.JSONObject;

public class MomentDetailViewModel extends BaseViewModel {

    private MutableLiveData<List<CommentBean>> commentData = new MutableLiveData<>();
    private MutableLiveData<String> friendData = new MutableLiveData<>();
    private MutableLiveData<ClubBean> clubData = new MutableLiveData<>();
    private MutableLiveData<List<CycleBean>> cycleData = new MutableLiveData<>();

    /**
     * Example: status 0 with a data array posts the parsed list, which replaces the activity's
     * comments. A JSON or parse exception is only printed, so observers get nothing.
     */
    public void getComments(final Long momentId, int pageNo, int pageSize) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                APIUtil.getInstance().getComments(momentId, pageNo, pageSize, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        try {
                            JSONObject jsonObject = getResultJSON(response);
                            // 状态 2000 时不做处理
                            if (jsonObject.getInt("status") != 2000) {
                                if (jsonObject.getInt("status") != 0) {//返回error信息
                                    error.postValue(jsonObject.toString());
                                } else {//返回数据
                                    String data = jsonObject.getString("data");
                                    List<CommentBean> commentBeans = JSONUtil.getInstance().genCommentBeanListBean(data);
                                    commentData.postValue(commentBeans);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String ex) {
                        error.postValue(ex);
                    }
                });
            }
        }.start();
    }

    /**
     * Sent on a new thread with a null callback, so the outcome is discarded.
     */
    public void viewMoment(final Long momentId) {//查看动态
        new Thread() {
            @Override
            public void run() {
                super.run();
                APIUtil.getInstance().viewMoment(momentId, null);
            }
        }.start();
    }

    /**
     * This call and the four after it run on the caller's thread with a null callback, so no
     * result or failure reaches any LiveData.
     */
    public void createFav(MomentBean momentBean) {
        APIUtil.getInstance().createFav(momentBean.getId(), null);
    }

    public void follow(Long friendId) {
        APIUtil.getInstance().follow(friendId, MessageCode.FRIEND_TYPE_USER, null);
    }

    public void deleteFriend(Long friendId) {
        APIUtil.getInstance().deleteFriend(friendId, null);
    }

    public void createLike(MomentBean momentBean) {
        APIUtil.getInstance().createLike(momentBean.getId(), null);
    }

    public void addFriend(MomentBean momentBean) {
        APIUtil.getInstance().addFriend(momentBean.getUserId(), null);
    }

    /**
     * Posts "success" to res on status 0 and "failed" on any other status; transport failures go
     * to error instead, and exceptions while reading are only printed.
     */
    public void createComment(CommentBean commentBean) {

        new Thread() {
            @Override
            public void run() {
                super.run();
                APIUtil.getInstance().createComment(commentBean, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        try {
                            JSONObject jsonObject = getResultJSON(response);
                            if (jsonObject.getInt("status") == 0) {
                                res.postValue("success");
                            } else {
                                res.postValue("failed");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String err) {
                       error.postValue(err);
                    }
                });
            }
        }.start();
    }

    // 返回该动态所属俱乐部
    public void getClub(Long clubId) {

        new Thread() {
            @Override
            public void run() {
                super.run();
                // Unlike the comment calls, there is no status check: data is parsed directly, and
                // any exception, such as a missing data key, posts its message to error.
                APIUtil.getInstance().getClub(clubId, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        try {
                            String respStr = response.body().string();
                            JSONObject jsonObject = new JSONObject(respStr);
                            String data = jsonObject.getString("data");
                            ClubBean clubBean = JSONUtil.getInstance().genClubBean(data);
                            clubData.postValue(clubBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            error.postValue(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String err) {
                        error.postValue(err);
                    }
                });
            }
        }.start();
    }

    public void getIsFollow(int userType, MomentBean momentBean) {

        new Thread() {
            @Override
            public void run() {
                super.run();
                // Uses the moment's author id. Example: status 0 with a non-empty friend list in
                // data posts "success"; an empty list posts "failed".
                APIUtil.getInstance().getIsFollow(momentBean.getUserId(), userType, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        try {
                            JSONObject jsonObject = getResultJSON(response);
                            // 状态 2000 时不做处理
                            if (jsonObject.getInt("status") != 2000) {
                                if (jsonObject.getInt("status") != 0) {//返回error信息
                                    error.postValue(jsonObject.toString());
                                } else {//返回数据
                                    String listStr = jsonObject.getString("data");
                                    if (listStr != null) {
                                        if (JSONUtil.getInstance().genFriendListBean(listStr).size() > 0) {
                                            friendData.postValue("success");
                                        } else {
                                            friendData.postValue("failed");
                                        }
                                    } else {
                                        friendData.postValue("failed");
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String ex) {
                        error.postValue(ex);
                    }
                });
            }
        }.start();
    }

    public void getCycles(Long userId) {
        new Thread(() -> APIUtil.getInstance().getCycles(userId, new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {

                // processData is the BaseViewModel helper that yields the data string or null; on
                // null nothing is posted.
                String data = processData(response);
                if (data != null) {
                    List<CycleBean> list = JSONUtil.getInstance().genCycles(data);
                    cycleData.postValue(list);
                }
            }

            @Override
            public void onFailed(String err) {
                error.postValue(err);
            }
        })).start();
    }

    /**
     * The getters return the mutable objects themselves; the activity only observes them.
     */
    public MutableLiveData<List<CommentBean>> getCommentData() {
        return commentData;
    }

    public MutableLiveData<String> getFriendData() {
        return friendData;
    }

    public MutableLiveData<ClubBean> getClubData() {
        return clubData;
    }

    public MutableLiveData<List<CycleBean>> getCycleData() {
        return cycleData;
    }
}
