/*
 * Backs AddClubActivity with two network actions, each started on a new thread through APIUtil.
 * createClub hands a successful response to the inherited commonProcess and posts failures,
 * prefixed with "failed", to the inherited error. uploadImage posts either the raw response body
 * or the error text to uploadRes. The activity parses uploadRes as JSON to get the icon URL.
 */
package com.zalrelor.motorclub.ui.club;

import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class AddClubViewModel extends BaseViewModel {
    private MutableLiveData<String> uploadRes = new MutableLiveData<>();

    public void createClub(ClubBean clubBean) {
        // Forces the type to "fan" whatever the caller set.
        clubBean.setType("fan");
        new Thread() {
            @Override
            public void run() {
                super.run();
                APIUtil.getInstance().createClub(clubBean, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        commonProcess(response);
                    }

                    @Override
                    public void onFailed(String err) {
                        error.postValue("failed" + err);
                    }
                });
            }
        }.start();
    }

    @Override
    public void uploadImage(List<Map<String, String>> cache, File file) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    APIUtil.getInstance().uploadImage(cache, file, new NetDataCallback() {
                        @Override
                        public void onSuccess(Response response) {
                            try {
                                // Posts the body unparsed; if reading it throws, nothing is
                                // posted.
                                uploadRes.postValue(response.body().string());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(String err) {
                            // Error text goes to the same LiveData as a successful body, so the
                            // observer tells them apart only by whether the JSON parse succeeds.
                            uploadRes.postValue(err);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public MutableLiveData<String> getUploadRes() {
        return uploadRes;
    }
}
