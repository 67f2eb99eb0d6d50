/*
 * Fetches the user's clubs and creates invitations on background threads. It reports through
 * clubData and through error and res, which come from BaseViewModel along with getResultJSON. Each
 * outcome is a postValue, so it can be sent from the worker thread.
 */
package com.zalrelor.motorclub.ui.club;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.beans.InvitationBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.events.LoginEvent;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.StoreUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ClubListViewModel extends BaseViewModel {
    /**
     * Set only when a club request answers with status 0.
     */
    private MutableLiveData<List<ClubBean>> clubData = new MutableLiveData<>();

    /**
     * Requests clubs for the stored user id with arguments 1 and 50. Status 0 posts the parsed
     * list, and any other status posts nothing to either field. An exception posts its message to
     * error, and a failed call posts the callback's text.
     */
    public void getClubs() {

        new Thread() {
            @Override
            public void run() {
                super.run();

                Long userId = StoreUtil.getInstance().getLongUserId();
                APIUtil apiUtil = APIUtil.getInstance();
                apiUtil.getClubs(userId, 1, 50, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        try {
                            JSONObject resultJson = getResultJSON(response);
                            if( resultJson.getInt( "status") == 0) {
                                ArrayList<ClubBean> clubList = JSONUtil.getInstance().genClubListBean(resultJson.getString("data"));

                                clubData.postValue(clubList);
                            }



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
                            JSONObject resultJson = getResultJSON(response);
                            // Trace: status 0 sets res to "success". Status 2000 posts a sticky
                            // LoginEvent and changes no LiveData. Any other status, such as 5,
                            // sends the server's msg to error.
                            if( resultJson.getInt( "status") == 0) {
                                res.postValue("success");
                            } else if( resultJson.getInt( "status") == 2000) {
                                // 需要重新登录
                                EventBus.getDefault().postSticky(new LoginEvent());
                            } else {
                                error.postValue(resultJson.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Parse failures report plain "failed" here, unlike getClubs, which
                            // posts e.getMessage().
                            error.postValue("failed");
                        }
                    }

                    @Override
                    public void onFailed(String err) {
                        // Network failures keep the callback's text after a "failed " prefix.
                        error.postValue("failed " + err);
                    }
                });
            }
        }.start();// 记住，要start
    }

    /**
     * Exposed as read-only LiveData, so only this class posts club lists.
     */
    public LiveData<List<ClubBean>> getClubData() {
        return clubData;
    }
}
