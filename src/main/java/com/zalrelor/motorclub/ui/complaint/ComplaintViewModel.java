/*
 * Runs the two network calls behind the report screen, each on a new plain thread, and hands their
 * outcomes back through LiveData. createComplaint turns the server reply into either the word
 * "success" or a message for res. uploadImage posts the raw reply body, or an error text, to
 * uploadRes for the activity to parse. Values are set with postValue because they are produced off
 * the main thread, and observers receive them on the main thread.
 */
package com.zalrelor.motorclub.ui.complaint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrelor.motorclub.beans.ComplaintBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.StoreUtil;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class ComplaintViewModel extends ViewModel {

    private MutableLiveData<String> res=new MutableLiveData<>();
    private MutableLiveData<String> uploadRes=new MutableLiveData<>();

    public ComplaintViewModel() {

    }

    public void createComplaint(ComplaintBean complaintBean){

        new Thread(){
            @Override
            public void run() {
                super.run();
                StoreUtil.getInstance().getLongUserId();

                APIUtil.getInstance().createComplaint(complaintBean, new NetDataCallback<Response>() {
                    @Override
                    public void onSuccess(Response result) {
                        try {
                            // The body is read only once here, and genResult and genMessage both
                            // work on that same string. If reading or parsing throws, the
                            // exception message is posted instead.
                            String body = result.body().string();
                            res.postValue(JSONUtil.getInstance().genResult(body) ? "success" : JSONUtil.getInstance().genMessage(body));
                        } catch (Exception e) {
                            res.postValue(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String err) {
                        res.postValue(err);
                    }
                });

            }
        }.start();


    }






    public void uploadImage(List<Map<String, String>> params,File f){
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                        // The outer catch covers exceptions thrown while starting the call. The
                        // callback's own catch covers reading the body, and in that case nothing
                        // is posted.
                        APIUtil.getInstance().uploadImage(params,f,new NetDataCallback<Response>() {
                            @Override
                            public void onSuccess(Response result) {
                                try {
                                    uploadRes.postValue(result.body().string());
                                }
                                catch(Exception e){
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onFailed(String err) {
                                // An error text goes into the same stream as a successful body, so
                                // the activity's url parser receives it too.
                                uploadRes.postValue(err);
                            }
                        });

                }
                catch(Exception  e){
                    e.printStackTrace();
                }




            }
        }.start();

    }

    public LiveData<String> getRes() {
        return res;
    }

    public LiveData<String> getUploadRes() {
        return uploadRes;
    }


}
