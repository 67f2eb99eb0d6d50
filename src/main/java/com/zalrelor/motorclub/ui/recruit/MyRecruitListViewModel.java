/*
 * Loads the user's recruit list on a new thread through APIUtil and posts the parsed beans into
 * data. Failure messages go to the error LiveData from BaseViewModel.
 */
package com.zalrelor.motorclub.ui.recruit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.beans.RecruitBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;

import java.util.List;

import okhttp3.Response;

public class MyRecruitListViewModel extends BaseViewModel {

    private MutableLiveData<List<RecruitBean>> data = new MutableLiveData<>();

    /**
     * Each call starts its own thread. If two calls overlap, each posts its own result, and the
     * one posted last is what observers keep.
     */
    public void getMyRecruits() {
        new Thread(){
            @Override
            public void run() {
                super.run();
                APIUtil.getInstance().getMyRecruitList(new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        String res = processData(response);
                        // When processData returns null, nothing is posted, so observers keep the
                        // previous list.
                        if(res != null){
                            List<RecruitBean> recruitBeanList = JSONUtil.getInstance().genRecruitListBean(res);
                            // postValue is used because this callback is not run on the main
                            // thread; setValue would throw there.
                            data.postValue(recruitBeanList);
                        }
                    }

                    @Override
                    public void onFailed(String response) {
                        error.postValue(response);
                    }
                });
            }
        }.start();
    }

    public LiveData<List<RecruitBean>> getData() {
        return data;
    }
}
