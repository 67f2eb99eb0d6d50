/*
 * Loads up to 50 mentions on a new thread, then posts either the parsed list or the failure
 * message to the inherited error LiveData.
 */
package com.zalrelor.motorclub.ui.moment;

import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.beans.MentionBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;

import java.util.List;

import okhttp3.Response;

public class MentionMeViewModel extends BaseViewModel {
    private MutableLiveData<List<MentionBean>> data = new MutableLiveData<>();

    public void getMentions() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // No user id is passed, unlike the comment and like requests; page 1 with 50 items
                // is always requested.
                APIUtil.getInstance().getMentions(1, 50, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        String json = processData(response);
                        // A null from processData posts nothing, so the observer keeps the list it
                        // has.
                        if (json != null) {
                            List<MentionBean> list = JSONUtil.getInstance().genMentionBeanListBean(json);
                            data.postValue(list);
                        }
                    }

                    @Override
                    public void onFailed(String err) {
                        error.postValue(err);
                    }
                });
            }
        }.start();
    }

    public MutableLiveData<List<MentionBean>> getData() {
        return data;
    }
}
