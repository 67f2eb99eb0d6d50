/*
 * Logs in with a username and password and publishes the outcome as a string in loginRes. doLogin
 * hashes the password together with a seconds timestamp and sends a LoginRequest. If the response
 * has a non-null "data" object, the profile fields are copied into StoreUtil and "success" is
 * posted. Otherwise it posts "failed" when data is absent, "failed1" plus the message on a parsing
 * or storage exception, and "failed2" on a network failure.
 */
package com.zalrelor.motorclub.ui.user;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.beans.request.LoginRequest;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorclub.utils.WorkUtils;

import okhttp3.Response;

import org.json.JSONObject;

public class LoginViewModel extends BaseViewModel {

    public void doLogin(String username, String password) {
        // The timestamp is in whole seconds: 12345678 ms becomes "12345".
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        // The inner hash covers username and password joined with no separator. The outer hash
        // adds the timestamp, so the sent digest changes every second.
        String passwordMD5 = WorkUtils.MD5(WorkUtils.MD5(username + password) + timeStamp);
        LogUtils.d(TAG, "username=" + username + "  timestamp=" + timeStamp);
        LoginRequest loginRequest = new LoginRequest(username, passwordMD5, timeStamp);
        APIUtil.getInstance().login(loginRequest, new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    String res = response.body().string();
                    JSONObject jsonObject = new JSONObject(res);
                    // When "data" is missing or null, nothing is stored and "failed" is posted.
                    if (!jsonObject.isNull("data")) {
                        jsonObject = jsonObject.getJSONObject("data");
                        StoreUtil.getInstance().saveString("username", username);
                        // Stores the inner hash, which has no timestamp, not the per-request
                        // digest.
                        StoreUtil.getInstance().saveString("pwd", WorkUtils.MD5(username + password));
                        // nickname, userId and mobile are read without null checks. If one is
                        // missing, a JSONException goes to the catch, and any keys already saved
                        // stay written.
                        StoreUtil.getInstance().saveString("nickname", jsonObject.getString("nickname"));
                        StoreUtil.getInstance().saveString("userId", jsonObject.getString("userId"));
                        StoreUtil.getInstance().saveString("userInfo", JSONUtil.getInstance().genString(jsonObject));
                        StoreUtil.getInstance().saveString("avatar", jsonObject.isNull("avatar") ? "" : jsonObject.getString("avatar"));
                        StoreUtil.getInstance().saveString("mobile", jsonObject.getString("mobile"));
                        StoreUtil.getInstance().saveString("createTimestamp", jsonObject.isNull("bikeUserBean") ? "" : jsonObject.getJSONObject("bikeUserBean").getString("createTimestamp"));
                        StoreUtil.getInstance().saveString("signature", jsonObject.isNull("signature") ? "" : jsonObject.getString("signature"));
                        StoreUtil.getInstance().saveString("province", jsonObject.isNull("province") ? "" : jsonObject.getString("province"));
                        // A missing or empty areaCode sets needEdit to 1 and leaves the stored
                        // "areaCode" as it was.
                        if (jsonObject.isNull("areaCode") || jsonObject.getString("areaCode").equals("")) {
                            StoreUtil.getInstance().saveInt("needEdit", 1);
                        } else {
                            StoreUtil.getInstance().saveString("areaCode", jsonObject.isNull("areaCode") ? "" : jsonObject.getString("areaCode"));
                        }
                        StoreUtil.getInstance().saveString("city", jsonObject.isNull("city") ? "" : jsonObject.getString("city"));
                        // Each ride statistic defaults to "0" when bikeUserBean or that field is
                        // null.
                        StoreUtil.getInstance().saveString("mileageMonth", (jsonObject.isNull("bikeUserBean") || jsonObject.getJSONObject("bikeUserBean").isNull("mileageMonth")) ? "0" : jsonObject.getJSONObject("bikeUserBean").getString("mileageMonth"));
                        StoreUtil.getInstance().saveString("rideTime", (jsonObject.isNull("bikeUserBean") || jsonObject.getJSONObject("bikeUserBean").isNull("rideTime")) ? "0" : jsonObject.getJSONObject("bikeUserBean").getString("rideTime"));
                        StoreUtil.getInstance().saveString("mileageDay", (jsonObject.isNull("bikeUserBean") || jsonObject.getJSONObject("bikeUserBean").isNull("mileageDay")) ? "0" : jsonObject.getJSONObject("bikeUserBean").getString("mileageDay"));
                        StoreUtil.getInstance().saveString("mileage", (jsonObject.isNull("bikeUserBean") || jsonObject.getJSONObject("bikeUserBean").isNull("mileage")) ? "0" : jsonObject.getJSONObject("bikeUserBean").getString("mileage"));
                        StoreUtil.getInstance().saveString("maxSpeed", (jsonObject.isNull("bikeUserBean") || jsonObject.getJSONObject("bikeUserBean").isNull("maxSpeed")) ? "0" : jsonObject.getJSONObject("bikeUserBean").getString("maxSpeed"));
                        StoreUtil.getInstance().saveString("motor", !jsonObject.isNull("bikeBrandModel") ? jsonObject.getString("bikeBrandModel") : "");
                        // postValue can be called from any thread. LiveData then delivers the
                        // value to observers on the main thread.
                        loginRes.postValue("success");
                    } else {
                        loginRes.postValue("failed");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    loginRes.postValue("failed1"+ex.getMessage());
                }
            }

            @Override
            public void onFailed(String err) {
                LogUtils.e(TAG, err);
                loginRes.postValue("failed2");
            }
        });
    }

    /**
     * Holds the most recent result. Because LiveData replays the latest value, a newly attached
     * observer gets the last outcome again.
     */
    private MutableLiveData<String> loginRes = new MutableLiveData<>();

    public LiveData<String> getLoginRes() {
        return loginRes;
    }
}
