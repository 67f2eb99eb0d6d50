/*
 * Holds two string results for the captcha screen and starts APIUtil calls that post their
 * outcomes into them. createClub reads the response body and then posts "success", or posts
 * "failed" if reading throws or "failed " plus the error text on failure. sendCaptcha runs on a
 * new thread and posts "success" or "failed" to res. postValue is used because the callbacks may
 * run off the main thread.
 */
package com.zalrelor.motorclub.ui.club;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.LogUtils;

import okhttp3.Response;

public class AddClubCaptchaViewModel extends ViewModel {
    private MutableLiveData<String> res = new MutableLiveData<>();
    private MutableLiveData<String> captchaRes = new MutableLiveData<>();

    public void createClub(ClubBean clubBean) {
        APIUtil.getInstance().createClub(clubBean, new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    // The body is read before success is posted; if reading throws, "failed" is
                    // posted instead.
                    response.body().string();
                    res.postValue("success");
                } catch (Exception e) {
                    e.printStackTrace();
                    res.postValue("failed");
                }
            }

            @Override
            public void onFailed(String err) {
                res.postValue("failed " + err);
            }
        });
    }

    public void sendCaptcha(String phone) {
        // An exception thrown while starting the request is only printed, so nothing is posted and
        // the observer does not fire.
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
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public LiveData<String> getRes() {
        return res;
    }

    public LiveData<String> getCaptchaRes() {
        return captchaRes;
    }
}
