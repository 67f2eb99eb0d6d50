/*
 * Loads the signed-in user's friends and sends invitations, each on a new thread, and reports
 * outcomes to the UI through two LiveData fields. postValue is used because it may be called from
 * any thread, and observers receive the value on the main thread.
 */
package com.zalrelor.motorclub.ui.club;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrelor.motorclub.beans.FriendBean;
import com.zalrelor.motorclub.beans.InvitationBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.common.MessageCode;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.StoreUtil;

import java.util.List;

import okhttp3.Response;

import org.json.JSONObject;

public class ClubInviteViewModel extends ViewModel {
    /**
     * Carries the invitation outcome: "success", the server's message, "failed", or "failed "
     * followed by the callback's error text.
     */
    private MutableLiveData<String> res = new MutableLiveData<>();
    private MutableLiveData<List<FriendBean>> friendData = new MutableLiveData<>();

    /**
     * Asks for friends of type FRIEND_TYPE_USER for the stored user id, with arguments 1 and 15.
     * An unreadable body, a parse error or a failed call posts nothing, so observers keep their
     * previous list.
     */
    public void getFriends() {

        new Thread() {
            @Override
            public void run() {
                super.run();


                Long userId = StoreUtil.getInstance().getLongUserId();
                APIUtil apiUtil = APIUtil.getInstance();
                apiUtil.getFriends(userId, MessageCode.FRIEND_TYPE_USER, 1, 15, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        String content = null;
                        try {
                            // OkHttp lets a response body be read only once, so the text is kept
                            // in content before parsing.
                            content = response.body().string();

                            // Only the "data" field is handed to JSONUtil for conversion.
                            List<FriendBean> list = JSONUtil.getInstance().genFriendListBean(new JSONObject(content).getString("data"));
                            friendData.postValue(list);

                        } catch (Exception e) {

                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void onFailed(String err) {

                    }
                });
            }
        }.start();// 记住，要start
    }

    public void createInvite(InvitationBean invitationBean) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                APIUtil apiUtil = APIUtil.getInstance();
                apiUtil.createInvitation(invitationBean, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        try {
                            // Only status 0 counts as sent; a refusal posts the server's message.
                            JSONObject respContent = new JSONObject(response.body().string());
                            res.postValue(respContent.getInt("status") == 0 ? "success" : respContent.getString("msg"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            res.postValue("failed");
                        }
                    }

                    @Override
                    public void onFailed(String err) {
                        res.postValue("failed " + err);
                    }
                });
            }
        }.start();// 记住，要start
    }

    public LiveData<String> getRes() {
        return res;
    }
    public LiveData<List<FriendBean>> getFriendData() {
        return friendData;
    }
}
