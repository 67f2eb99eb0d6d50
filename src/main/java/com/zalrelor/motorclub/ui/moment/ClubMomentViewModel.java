/*
 * Fetches a club's moments and its club record on separate new threads and publishes the results
 * through LiveData for the activity to observe. Moment responses are checked by status code:
 * status 2000 posts a sticky LoginEvent, and any other non-zero code posts the raw JSON as an
 * error. Club responses go through the inherited processData. postValue is used throughout because
 * results may be produced off the main thread.
 */
package com.zalrelor.motorclub.ui.moment;

import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.events.LoginEvent;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;

import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ClubMomentViewModel extends BaseViewModel {
    /**
     * Holds the last posted page of moments; it survives activity recreation, so the activity
     * checks it before requesting again.
     */
    private MutableLiveData<List<MomentBean>> data = new MutableLiveData<>();
    private MutableLiveData<ClubBean> clubData = new MutableLiveData<>();

    public void searchMoments(Long clubId) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Always asks for page 1 with 15 items; no other page is requested here.
                APIUtil.getInstance().searchMoments(clubId, 1, 15, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        try {
                            JSONObject result = ClubMomentViewModel.this.getResultJSON(response);
                            if (result.getInt("status") == 0) {
                                List<MomentBean> list = JSONUtil.getInstance().genMomentBeanList(result.getString("data"));
                                data.postValue(list);
                            } else if (result.getInt("status") == 2000) {
                                // not logged in
                                EventBus.getDefault().postSticky(new LoginEvent());
                            } else {
                                // Posts the whole response object as text, so the toast shows the
                                // raw JSON.
                                error.postValue(result.toString());
                            }
                        } catch (Exception e) {
                            // A parse failure is only printed; nothing is posted, so the screen
                            // gets neither data nor an error.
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

    public void getClub(Long id) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                APIUtil.getInstance().getClub(id, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        // processData returns null for responses it rejects, and then no club is
                        // posted.
                        String json = processData(response);
                        if (json!=null){
                            ClubBean clubBean = JSONUtil.getInstance().genClubBean(json);
                            clubData.postValue(clubBean);
                        }
                    }

                    // Failures are dropped: clubData keeps its previous value and no error is
                    // posted.
                    @Override
                    public void onFailed(String err) {

                    }
                });
            }
        }.start();
    }

    public MutableLiveData<List<MomentBean>> getData() {
        return data;
    }

    public MutableLiveData<ClubBean> getClubData() {
        return clubData;
    }
}
