/*
 * Sends a captcha request for a phone number on a new background thread and reports the outcome
 * through res. Success posts "success" after logging the response. Failure posts "failed" without
 * the error text.
 */
package com.zalrelor.motorclub.ui.club;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.LogUtils;

import okhttp3.Response;

public class AddClubPhoneViewModel extends ViewModel {
    private MutableLiveData<String> res = new MutableLiveData<>();

    public void sendCaptcha(String phone) {
        // The request is started off the main thread, and the callbacks use postValue so their
        // results reach observers on the main thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    APIUtil.getInstance().sendCaptcha(phone, new NetDataCallback() {
                        @Override
                        public void onSuccess(Response response) {
                            LogUtils.e("test", response.toString());
                            res.postValue("success");
                        }

                        @Override
                        public void onFailed(String err) {
                            res.postValue("failed");
                        }
                    });
                } catch (Exception e) {
                    // An exception while starting the call is only printed; res is not posted, so
                    // the screen gets no result.
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public LiveData<String> getRes() {
        return res;
    }
}
