/*
 * Publishes moments and uploads files for the publish screen, each request on a new background
 * thread. Results go into LiveData through postValue, so observers receive them on the main
 * thread. Image uploads post either the raw response body or the failure message into uploadRes.
 * Video failures go to error instead, and publishing reports only "success" or "failed".
 */
package com.zalrelor.motorclub.ui.moment.pub;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.utils.APIUtil;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class PubMomentViewModel extends ViewModel {

    /**
     * Holds "success" or "failed" for each publish call.
     */
    private MutableLiveData<String> momentRes = new MutableLiveData<>();
    /**
     * Holds either the raw JSON body or the failure text, so observers must cope with strings that
     * do not parse.
     */
    private MutableLiveData<String> uploadRes = new MutableLiveData<>();
    private MutableLiveData<String> uploadVideoRes = new MutableLiveData<>();
    /**
     * Fed only by video upload failures, with a prefix added.
     */
    private MutableLiveData<String> error = new MutableLiveData<>();

    /**
     * Set to the uploaded File after each successful image or video upload.
     */
    private MutableLiveData<File> opData = new MutableLiveData<>();

    /**
     * An exception thrown by createMoment itself is only printed, and neither value is posted in
     * that case.
     */
    public void doPubMoment(MomentBean momentBean){

        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    APIUtil.getInstance().createMoment(momentBean, new NetDataCallback() {
                        @Override
                        public void onSuccess(Response response) {
                            momentRes.postValue("success");
                        }

                        @Override
                        public void onFailed(String err) {
                            momentRes.postValue("failed");
                        }
                    });
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }.start();

    }

    public void uploadImage(List<Map<String ,String>> params, File file){
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    APIUtil.getInstance().uploadImage(params, file, new NetDataCallback() {
                        @Override
                        public void onSuccess(Response response) {
                            try{
                                // The body can be read only once, so it is stored in res before
                                // being posted.
                                String res = response.body().string();
                                uploadRes.postValue(res);
                                opData.postValue(file);
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(String err) {
                            // The failure text goes into uploadRes, not error, so the fragment's
                            // image observer receives it.
                            uploadRes.postValue(err);
                        }
                    });
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Both callback failures and exceptions thrown by the call post a message to error, so the
     * screen shows a toast for either.
     */
    public void uploadVideo(List<Map<String , String>> params , File file){
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    APIUtil.getInstance().uploadVideo(params, file, new NetDataCallback() {
                        @Override
                        public void onSuccess(Response response) {
                            try{
                                uploadVideoRes.postValue(response.body().string());
                                opData.postValue(file);
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(String err) {
                            error.postValue("上传失败"+err);
                        }
                    });
                }catch (Exception ex){
                    ex.printStackTrace();
                    error.postValue("上传失败");
                }
            }
        }.start();
    }

    public LiveData<String> getMomentRes() {
        return momentRes;
    }

    public LiveData<String> getUploadRes() {
        return uploadRes;
    }

    public LiveData<String> getUploadVideoRes() {
        return uploadVideoRes;
    }

    public LiveData<String> getError() {
        return error;
    }

    public LiveData<File> getOpData() {
        return opData;
    }
}
