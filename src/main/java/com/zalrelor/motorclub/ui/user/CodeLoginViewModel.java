/*
 * Sends a verification-code request on a fresh background thread and reports the outcome as
 * "success" or "failed" through a LiveData that CodeLoginActivity observes.
 */
package com.zalrelor.motorclub.ui.user;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.LogUtils;

import okhttp3.Response;

public class CodeLoginViewModel extends ViewModel {

    private static final String TAG = RegisterViewModel.class.getName();

    public void sendCaptcha(String phone) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Each call starts a new thread, so repeated taps send repeated requests.
                    // Results use postValue, which can be called from this worker thread or from
                    // any callback thread.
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
                    // If sendCaptcha itself throws, the error is only printed and nothing is
                    // posted, so the screen gets no result.
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Starts empty, so the activity's observer is not called until the first result is posted.
     */
    private MutableLiveData<String> res = new MutableLiveData<>();

    public LiveData<String> getRes() {
        return res;
    }
}
