/*
 * Sends a password change for the current user and reports the outcome through one LiveData
 * string. modifyPwd hashes the phone number joined with the new password and calls the API on a
 * new thread. It then posts "success", the server's message, or "failed:" plus the error.
 * sendCaptcha reuses the same LiveData and sets "success" or "failed:" plus the error.
 */
package com.zalrelor.motorclub.ui.user;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorclub.utils.WorkUtils;

import java.io.IOException;

import okhttp3.Response;

public class ModifyPwdViewModel extends ViewModel {
    private final String TAG = ModifyPwdViewModel.class.getName();
    private MutableLiveData<String> modifyRes;

    public ModifyPwdViewModel() {
        // Created in the constructor, so getModifyRes never returns null.
        modifyRes = new MutableLiveData<>();
    }

    public void sendCaptcha(String phone) {
        APIUtil.getInstance().sendCaptcha(phone, new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                // setValue is only allowed on the main thread, so this path depends on the thread
                // APIUtil uses to call back.
                modifyRes.setValue("success");
            }

            @Override
            public void onFailed(String err) {
                modifyRes.setValue("failed:" + err);
            }
        });
    }

    public void modifyPwd(String newPsw) {
        // The hash input is the phone followed by the password. For example, phone 13800000000
        // with password abc hashes the string 13800000000abc, which is the same form
        // RegisterActivity builds at sign-up.
        String pwd = WorkUtils.MD5(StoreUtil.getInstance().getPhone() + newPsw);
        Thread thread = new Thread(() -> {
            APIUtil.getInstance().modifyPwd(StoreUtil.getInstance().getLongUserId(), pwd, new NetDataCallback() {
                @Override
                public void onSuccess(Response response) {
                    try {
                        String result = response.body().string();
                        LogUtils.i(TAG, "接收到的数据" + result);
                        if (JSONUtil.getInstance().genResult(result)) {
                            // postValue lets the callback run on any thread. If several values are
                            // posted quickly, observers may see only the last one.
                            modifyRes.postValue("success");
                        } else {
                            modifyRes.postValue(JSONUtil.getInstance().genMessage(result));
                        }
                    } catch (IOException e) {
                        // A failure while reading the body posts nothing, so the screen gets no
                        // result for this attempt.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String err) {
                    modifyRes.postValue("failed:" + err);
                }
            });
        });
        thread.start();
    }

    public LiveData<String> getModifyRes() {
        return modifyRes;
    }
}
