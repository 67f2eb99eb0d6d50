/*
 * View model that sends a moment to the server on a background thread through APIUtil.createMoment
 * and exposes a pubRes stream for its screen to observe.
 */
package com.zalrelor.motorclub.ui.moment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;

import okhttp3.Response;

public class PubViewModel extends BaseViewModel {

    private MutableLiveData<String> pubRes=new MutableLiveData<>();

    /**
     * Each call starts its own thread, so overlapping calls each send a request. The outcome is
     * posted to res as "success" or "failed", with err dropped; postValue is used because the
     * callback may run off the main thread. An exception thrown by createMoment is only printed
     * and posts nothing.
     */
    public void doPub(MomentBean momentBean){
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    APIUtil.getInstance().createMoment(momentBean, new NetDataCallback() {
                        @Override
                        public void onSuccess(Response response) {
                            res.postValue("success");
                        }

                        @Override
                        public void onFailed(String err) {
                            res.postValue("failed");
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }


    public LiveData<String> getPubRes() {
        return pubRes;
    }
}
