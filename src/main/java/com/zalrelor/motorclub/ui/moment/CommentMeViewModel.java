/*
 * Loads up to 50 comments for the stored user id on a new thread, then posts either the parsed
 * list or the failure message to the inherited error LiveData.
 */
package com.zalrelor.motorclub.ui.moment;

import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.beans.CommentBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.StoreUtil;

import java.util.List;

import okhttp3.Response;

public class CommentMeViewModel extends BaseViewModel {
    private MutableLiveData<List<CommentBean>> data = new MutableLiveData<>();

    public void getComments() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // The user id is read from StoreUtil at request time, so the request uses
                // whichever user is stored when the thread runs.
                Long userId = StoreUtil.getInstance().getLongUserId();
                APIUtil.getInstance().getUserComments(userId, 1, 50, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        String json = processData(response);
                        // A null from processData means the response was rejected there; nothing
                        // is posted, so the list stays as it was.
                        if (json != null) {
                            List<CommentBean> list = JSONUtil.getInstance().genCommentBeanListBean(json);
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

    public MutableLiveData<List<CommentBean>> getData() {
        return data;
    }
}
