/*
 * Fetches one page of favourite moments on a new background thread and posts the parsed list to
 * favList, which the activity observes.
 */
package com.zalrelor.motorclub.ui.me.collection;

import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;

import java.util.List;

import okhttp3.Response;

/**
 * Loads a page of my favourite moments, newest first.
 */
public class MyCollectionViewModel extends BaseViewModel {
    public MutableLiveData<List<MomentBean>> favList = new MutableLiveData<>();

    public void getFav(int pageNo, int pageSize) {
        // The request runs off the main thread, so the result is delivered with postValue rather
        // than setValue.
        new Thread(() -> APIUtil.getInstance().getFav(pageNo, pageSize, new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                String data = processData(response);
                // When processData returns null nothing is posted, so observers get no call for
                // that request.
                if (data != null) {
                    favList.postValue(JSONUtil.getInstance().genMomentBeanList(data));
                }
            }

            @Override
            public void onFailed(String err) {
            }
        })).start();
    }
}
