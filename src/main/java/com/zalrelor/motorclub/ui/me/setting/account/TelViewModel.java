/*
 * Binds a new phone number to the account by sending the stored current number, the new number and
 * a verification code to the bind-phone API on a new background thread. The outcome is reported
 * through isBind. Observers receive "200" when JSONUtil judges the response a success, and
 * otherwise the server message or the failure text. Because postValue is used, observers are
 * called on the main thread.
 */
package com.zalrelor.motorclub.ui.me.setting.account;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrelor.motorclub.beans.request.BindMobileRequest;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.StoreUtil;

import java.io.IOException;

import okhttp3.Response;

/**
 * 绑定手机号码相关的ViewModel
 */
public class TelViewModel extends ViewModel {
    //绑定是否成功
    public MutableLiveData<String> isBind = new MutableLiveData<>();

    /**
     * 根据当前手机号以及验证码信息 绑定新的手机号码
     * @param tel 新绑定的手机号
     * @param code 验证码
     */
    public void bindTel(String tel, String code) {
        new Thread(() -> {
            // The arguments go in this order: the currently stored phone, then the code, then the
            // new number.
            BindMobileRequest data = new BindMobileRequest(StoreUtil.getInstance().getPhone(), code, tel);
            APIUtil.getInstance().bindPhone(data, new NetDataCallback() {
                @Override
                public void onSuccess(Response response) {
                    try {
                        // If reading the body throws IOException, nothing is posted, so observers
                        // get no result for this attempt.
                        String result = response.body().string();
                        if (JSONUtil.getInstance().genResult(result)) {
                            isBind.postValue("200");
                        } else {
                            isBind.postValue(JSONUtil.getInstance().genMessage(result));
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String err) {
                    isBind.postValue(err);
                }
            });
        }).start();
    }
}
