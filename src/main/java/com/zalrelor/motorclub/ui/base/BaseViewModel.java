/*
 * Base for view models that talk to the server. It reads okhttp Response bodies as strings or JSON
 * and interprets the integer "status" field. Status 0 is success, 2000 posts a sticky LoginEvent
 * on EventBus, and any other value is reported through error. Results go out through three
 * LiveData fields using postValue, so network callbacks on worker threads can set them. Every
 * helper reads the response body, and okhttp allows a body to be read only once, so use just one
 * helper per response.
 */
package com.zalrelor.motorclub.ui.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.events.LoginEvent;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public abstract class BaseViewModel extends ViewModel {
    public String TAG = "BaseViewModel";
    public MutableLiveData<String> res = new MutableLiveData<>();//结果
    public MutableLiveData<String> error = new MutableLiveData<>();//错误信息
    public MutableLiveData<String> uploadRes = new MutableLiveData<>();//上传结果

    public LiveData<String> getRes() {return this.res;}
    public LiveData<String> getError() {return this.error;}
    public MutableLiveData<String> getUploadRes() {return this.uploadRes;}

    /**
     * Returns null if the body cannot be read.
     */
    public String getResultString(Response response) {
        String result = null;
        try {
            result = response.body().string();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns null if the body cannot be read or is not valid JSON.
     */
    public JSONObject getResultJSON(Response response) {
        JSONObject resultObject = null;
        try {
            String result = response.body().string();
            resultObject = new JSONObject(result);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultObject;
    }

    /**
     * Returns "success" only when the status is 0. Any other status, an unreadable body or bad
     * JSON gives "failed".
     */
    public String getResultCode(Response response) {
        String code = "failed";
        try {
            String result = response.body().string();
            JSONObject resultObject = new JSONObject(result);
            if (resultObject.getInt("status") == 0) {
                code = "success";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return code;
    }

    public void commonProcess(Response response) {
        try {
            // If getResultJSON returns null, the getInt call below throws. The catch then posts
            // that exception's message to error.
            JSONObject jsonObject = getResultJSON(response);
            if (jsonObject.getInt("status") == 0) {
                res.postValue("success");
            } else if (jsonObject.getInt("status") == 2000) {//未登录
                LoginEvent event = new LoginEvent();
                EventBus.getDefault().postSticky(event);
            } else {
                // For any other status, the "data" string is turned into a message by JSONUtil
                // before it is posted.
                error.postValue(JSONUtil.getInstance().genMessage(jsonObject.getString("data")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            error.postValue(e.getMessage());
        }
    }

    /**
     * Returns the "data" string only when the status is 0. Status 2000 posts a LoginEvent, any
     * other status posts the whole JSON text to error, and unreadable input only prints a stack
     * trace. Every path except status 0 returns null.
     */
    public String processData(Response response) {
        String data = null;
        try {
            JSONObject jsonObject = this.getResultJSON(response);
            if (jsonObject.getInt("status") == 2000) {//未登录
                LoginEvent event = new LoginEvent();
                EventBus.getDefault().postSticky(event);
            } else if (jsonObject.getInt("status") != 0) {
                error.postValue(jsonObject.toString());
            } else if (jsonObject.getInt("status") == 0) {
                data = jsonObject.getString("data");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 上传图片，成功后删除本地文件
     */
    public void uploadImage(List<Map<String, String>> list, File file) {
        // The upload runs on its own thread, so callers may invoke this method from the main
        // thread.
        new Thread(){

            @Override
            public void run() {
                super.run();
                try {
                    APIUtil.getInstance().uploadImage(list, file, new NetDataCallback() {
                        @Override
                        public void onSuccess(Response response) {
                            try {
                                // The raw body text goes to uploadRes, and only then is the local
                                // file deleted. If reading the body throws, the file is kept and
                                // the message is posted to error.
                                uploadRes.postValue(response.body().string());
                                if (file.exists()) {
                                    file.delete();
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
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

}
