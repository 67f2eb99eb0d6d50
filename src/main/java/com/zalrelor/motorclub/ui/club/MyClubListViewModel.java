/*
 * Fetches the user's clubs and creates club invitations, each on a new background thread that
 * calls the shared APIUtil instance and reports back through LiveData. Club lists go to clubData,
 * which callers read through getClubData. Invitation outcomes go to the res and error LiveData
 * inherited from BaseViewModel. Values are sent with postValue, so observers get them on the main
 * thread whichever thread runs the network callback.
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

public class MyClubListViewModel extends BaseViewModel {
    private MutableLiveData<List<ClubBean>> clubData = new MutableLiveData<>();
    public void getMyClubs(){
        new Thread(){
            @Override
            public void run() {
                super.run();
                Long userId = StoreUtil.getInstance().getLongUserId();
                APIUtil.getInstance().getMyClubs(new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        String data = processData(response);
                        // When processData yields null, nothing is posted, so observers of
                        // clubData keep their previous list and see no error either.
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
                            // The status code in the JSON body picks the outcome. 0 posts
                            // "success" to res. 2000 posts a sticky LoginEvent, which stays in
                            // EventBus for subscribers that register later, and posts nothing to
                            // res or error. Any other status posts the body's msg to error.
                            if (respContent.getInt("status")==0){
                                res.postValue("success");
                            }else if (respContent.getInt("status")==2000){
                                LoginEvent loginEvent = new LoginEvent();
                                EventBus.getDefault().postSticky(loginEvent);
                            }else {
                                error.postValue(respContent.getString("msg"));
                            }
                        } catch (Exception e) {
                            // A body that cannot be read, or that lacks status or msg, ends here
                            // with the fixed "failed". Transport failures go to onFailed instead
                            // and get "failed " plus their reason.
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

    /**
     * Returned as LiveData rather than MutableLiveData, so only this class posts club lists.
     */
    public LiveData<List<ClubBean>> getClubData() {
        return clubData;
    }
}
