/*
 * Fetches recruit lists on background threads and posts parsed beans into one data LiveData. It
 * loads either the latest recruits or those near MainActivity.currentLatLng. Failure messages go
 * to the error LiveData inherited from BaseViewModel.
 */
package com.zalrelor.motorclub.ui.recruit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.beans.RecruitBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;

import java.util.List;

import okhttp3.Response;

public class RecruitListViewModel extends BaseViewModel {

    private MutableLiveData<List<RecruitBean>> data = new MutableLiveData<>();

    /**
     * Always sends the fixed arguments 1 and 15, so repeated calls repeat the same request.
     */
    public void getRecruitSquas() {
        new Thread(){
            @Override
            public void run() {
                super.run();
                APIUtil.getInstance().getRecruits(1, 15, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        String res = processData(response);
                        // When processData returns null, nothing is posted, and the current rows
                        // stay.
                        if(res != null){
                            List<RecruitBean> recruitBeanList = JSONUtil.getInstance().genRecruitListBean(res);
                            data.postValue(recruitBeanList);
                        }
                    }
                    @Override
                    public void onFailed(String response) {
                        error.postValue(response);
                    }
                });
            }
        }.start();
    }

    public void getNearbyRecruits(){
        // Without a known location, no request is made and no error is posted.
        if(MainActivity.currentLatLng == null){
            return;
        }
        new Thread(){
            @Override
            public void run() {
                super.run();
                // Passes latitude, then longitude, followed by the same fixed arguments 1 and 15
                // as the latest request.
                APIUtil.getInstance().getNearbyRecruit(MainActivity.currentLatLng.latitude, MainActivity.currentLatLng.longitude,
                        1, 15, new NetDataCallback() {
                            @Override
                            public void onSuccess(Response response) {
                                String res = processData(response);
                                if(res != null){
                                    List<RecruitBean> recruitBeanList = JSONUtil.getInstance().genRecruitListBean(res);
                                    // Posts to the same data as the latest request, so whichever
                                    // response is posted last is what is shown.
                                    data.postValue(recruitBeanList);
                                }
                            }
                            @Override
                            public void onFailed(String response) {
                                error.postValue(response);
                            }
                        });
            }
        }.start();
    }

    public LiveData<List<RecruitBean>> getData() {
        return data;
    }
}
