package com.zalrelor.motorclub.ui.moment;

import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.beans.LikeBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.events.LoginEvent;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.StoreUtil;

import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Loads up to 50 likes for the stored user id on a new thread and posts them through LiveData. The
 * response status decides the outcome: 0 posts the parsed list, 2000 posts a sticky LoginEvent,
 * and any other status is dropped without an error. Transport failures go to the inherited error
 * LiveData.
 */
public class LikeMeViewModel extends BaseViewModel {
    private MutableLiveData<List<LikeBean>> data = new MutableLiveData<>();

    public void getLikes() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Read on the worker thread just before the request.
                Long userId = StoreUtil.getInstance().getLongUserId();
                APIUtil.getInstance().getUserLikes(userId, 1, 50, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        try {
                            JSONObject result = getResultJSON(response);
                            // Unlike the club moment request, a non-zero status other than 2000
                            // posts nothing here, so the screen shows no toast.
                            if (result.getInt("status")==0){
                                List<LikeBean> list = JSONUtil.getInstance().genLikeBeanListBean(result.getString("data"));
                                data.postValue(list);
                            }else if (result.getInt("status")==2000){
                                // not logged in
                                EventBus.getDefault().postSticky(new LoginEvent());
                            }
                        } catch (Exception e) {
                            // Parse errors are only printed, leaving data unchanged.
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

    public MutableLiveData<List<LikeBean>> getData() {
        return data;
    }
}
