/*
 * Starts a rank request on a background thread when it is built, and exposes two LiveData values
 * through read-only getters.
 */
package com.zalrelor.motorclub.ui.user;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrelor.motorclub.beans.BikeUserBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.utils.APIUtil;

import okhttp3.Response;

public class UserPageViewModel extends ViewModel {
    private MutableLiveData<BikeUserBean> bikeUserBeanMutableLiveData;
    /**
     * Created with the model and returned by getRes as a LiveData, so callers cannot set its
     * value.
     */
    private MutableLiveData<String> res = new MutableLiveData<>();

    public UserPageViewModel() {
        // The request runs on a plain thread so that the network call stays off the main thread;
        // both callbacks leave the LiveData values unchanged.
        new Thread(){
            @Override
            public void run() {
                super.run();
                APIUtil.getInstance().getRank(new NetDataCallback() {
                    @Override
                    public void onFailed(String msg) {

                    }

                    @Override
                    public void onSuccess(Response response) {

                    }
                });
            }
        }.start();

    }

    public LiveData<String> getRes() {
        return res;
    }

    public LiveData<BikeUserBean> getBikeUserData() {
        return bikeUserBeanMutableLiveData;
    }
}
