/*
 * Loads the user's clubs and sends club invitations. getMyC loads the clubs into clubData, and
 * createInvite sends an invitation; each runs on its own background thread that calls the shared
 * APIUtil instance. Results are sent with postValue, so observers of getClubData and of the
 * inherited res and error LiveData receive them on the main thread, whichever thread runs the
 * network callback.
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

public class SelectClubViewModel extends BaseViewModel {
    private MutableLiveData<List<ClubBean>> clubData = new MutableLiveData<>();
    public void getMyC(){
        new Thread(){
            @Override
            public void run() {
                super.run();
                Long userId = StoreUtil.getInstance().getLongUserId();
                APIUtil.getInstance().getMyClubs(new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        String data = processData(response);
                        // When processData yields null, nothing is posted, and both clubData's
                        // last value and error stay as they were.
                        if (data!=null){
                            ArrayList<ClubBean> clubBeans = JSONUtil.getInstance().genClubListBean(data);
                            clubData.postValue(clubBeans);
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

    public void createInvite(InvitationBean bean){
        new Thread(){
            @Override
            public void run() {
                super.run();
                APIUtil.getInstance().createInvitation(bean, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        try {
                            JSONObject respContent = getResultJSON(response);
                            // A status of 0 posts "success" to res. A status of 2000 posts a
                            // sticky LoginEvent and posts nothing to res or error. Any other
                            // status sends the body's msg to error.
                            if (respContent.getInt("status")==0){
                                res.postValue("success");
                            }else if (respContent.getInt("status")==2000){
                                LoginEvent loginEvent = new LoginEvent();
                                EventBus.getDefault().postSticky(loginEvent);
                            }else {
                                error.postValue(respContent.getString("msg"));
                            }
                        } catch (Exception e) {
                            // Read failures, such as a missing status or msg field, post the fixed
                            // "failed". Transport failures arrive at onFailed with "failed " plus
                            // their reason.
                            e.printStackTrace();
                            error.postValue("failed");
                        }
                    }
                    @Override
                    public void onFailed(String err) {
                        error.postValue("failed "+err);
                    }
                });
            }
        }.start();
    }

    public LiveData<List<ClubBean>> getClubData() {
        return clubData;
    }
}
