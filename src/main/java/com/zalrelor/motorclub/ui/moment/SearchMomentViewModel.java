/*
 * View model that requests an SMS captcha for a phone number on a background thread and reports
 * the outcome as a string through LiveData.
 */
package com.zalrelor.motorclub.ui.moment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.LogUtils;

import okhttp3.Response;

/**
 * Holds two result streams. sendCaptcha reports through captchaRes.
 */
public class SearchMomentViewModel extends ViewModel {

    private MutableLiveData<String> res=new MutableLiveData<>();
    private MutableLiveData<String> captchaRes=new MutableLiveData<>();

    /**
     * Each call spawns a thread that runs APIUtil.sendCaptcha. On success the response is logged
     * as text and "success" is posted; on failure "failed" is posted and err is dropped. postValue
     * is needed because callbacks may arrive off the main thread, and several posts made before
     * the main thread runs keep only the last value. An exception from the call itself is printed
     * and posts nothing, so observers hear nothing for that attempt.
     */
    public void sendCaptcha(String phoneNum){
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    APIUtil.getInstance().sendCaptcha(phoneNum, new NetDataCallback() {
                        @Override
                        public void onSuccess(Response response) {
                            LogUtils.e("test", JSONUtil.getInstance().genString(response));
                            captchaRes.postValue("success");
                        }

                        @Override
                        public void onFailed(String err) {
                            captchaRes.postValue("failed");
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * SearchMomentActivity opens the profile editor when this stream reads "success".
     */
    public LiveData<String> getRes() {
        return res;
    }

    public LiveData<String> getCaptchaRes() {
        return captchaRes;
    }
}
