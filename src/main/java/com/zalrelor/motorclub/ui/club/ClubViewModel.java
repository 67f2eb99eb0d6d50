/*
 * Fetches one page of clubs for a tab on a new thread. The tab name picks which APIUtil request to
 * send, and every request shares one callback. On success the callback parses the reply with
 * JSONUtil and posts the list to clubData; on failure it posts the message to the inherited error
 * LiveData.
 */
package com.zalrelor.motorclub.ui.club;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;

import java.util.List;

import okhttp3.Response;

/**
 * Loads one page of the clubs of one tab ("hot", "brand", "fan" or "area") for the Club*Frg
 * fragments.
 */
public class ClubViewModel extends BaseViewModel {
    /**
     * Holds only the most recent page. Each success replaces the value instead of adding to it, so
     * merging pages is up to the observer.
     */
    private MutableLiveData<List<ClubBean>> clubData = new MutableLiveData<>();

    public void getClubByType(String type, int pageNo, int pageSize) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Built once per call and handed to whichever request the switch selects.
                NetDataCallback callback = new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        String data = processData(response);
                        // A null from processData posts nothing, so observers keep their previous
                        // page.
                        if (data != null) {
                            clubData.postValue(JSONUtil.getInstance().genClubListBean(data));
                        }
                    }

                    @Override
                    public void onFailed(String err) {
                        error.postValue(err);
                    }
                };
                APIUtil apiUtil = APIUtil.getInstance();
                // Any unmatched name, not only "area", takes the default branch. A null type
                // throws NullPointerException on this worker thread, since a switch on a null
                // String does.
                switch (type) {
                    case "hot":
                        apiUtil.getHotClubs(0, pageNo, pageSize, callback);
                        break;
                    case "brand":
                        apiUtil.getBrandClubs(1, pageNo, pageSize, callback);
                        break;
                    case "fan":
                        apiUtil.getFansClubs(2, pageNo, pageSize, callback);
                        break;
                    default:
                        apiUtil.getAreaClubs(3, pageNo, pageSize, callback);
                        break;
                }
            }
        }.start();
    }

    public LiveData<List<ClubBean>> getClubData() {
        return clubData;
    }
}
