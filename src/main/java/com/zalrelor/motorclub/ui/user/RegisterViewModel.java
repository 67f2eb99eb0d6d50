/*
 * Runs three account requests: sending an SMS code, registering, and resetting a password by
 * phone. Each runs on a new thread and reports through the res and error LiveData inherited from
 * BaseViewModel. Success is signalled by fixed strings in res ("captchaSent" or
 * "registerSuccess"), and failures post a message to error. The reset path also posts
 * "registerSuccess", so an observer reacts to it exactly as it does to registration.
 */
package com.zalrelor.motorclub.ui.user;

import com.zalrelor.motorclub.beans.request.ForgetRequest;
import com.zalrelor.motorclub.beans.request.RegisterRequest;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.LogUtils;

import okhttp3.Response;

import org.json.JSONObject;

public class RegisterViewModel extends BaseViewModel {
    public void sendCaptcha(String phone) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    APIUtil.getInstance().sendCaptcha(phone, new NetDataCallback() {
                        @Override
                        public void onSuccess(Response response) {
                            try {
                                String resStr = response.body().string();
                                LogUtils.e("test", resStr);
                                // The body is read and logged but not parsed, so any onSuccess
                                // callback counts as a sent code.
                                res.postValue("captchaSent");
                            } catch (Exception e) {
                                e.printStackTrace();
                                // getMessage can be null; RegisterActivity's null check then
                                // ignores the posted value.
                                error.postValue(e.getMessage());
                            }
                        }

                        @Override
                        public void onFailed(String err) {
                            error.postValue(err);
                        }
                    });
                } catch (Exception e) {
                    // This catch covers only exceptions thrown while starting the call. register
                    // and resetPwd have no equivalent, so an exception there ends their thread
                    // silently.
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

    public void register(RegisterRequest registerRequest) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                APIUtil.getInstance().register(registerRequest, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        try {
                            String resStr = response.body().string();
                            LogUtils.e("test", resStr);
                            JSONObject object = new JSONObject(resStr);
                            // A status of 0 means success, and any other status posts the server's
                            // "message". For example, {"status":1,"message":"x"} posts x to error.
                            // A missing key throws a JSONException, which the catch below posts as
                            // its message.
                            if (object.getInt("status") == 0) {
                                res.postValue("registerSuccess");
                            } else {
                                error.postValue(object.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            error.postValue(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String err) {
                        error.postValue(err);
                    }
                });
            }
        };
        thread.start();
    }

    public void resetPwd(ForgetRequest forgetRequest) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                // Sends the ForgetRequest to the phone-based password change endpoint and reuses
                // register's status handling unchanged.
                APIUtil.getInstance().modifyPwdByPhone(forgetRequest, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        try {
                            String resStr = response.body().string();
                            LogUtils.e("test", resStr);
                            JSONObject object = new JSONObject(resStr);
                            if (object.getInt("status") == 0) {
                                res.postValue("registerSuccess");
                            } else {
                                error.postValue(object.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            error.postValue(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String err) {
                        error.postValue(err);
                    }
                });
            }
        };
        thread.start();
    }
}
