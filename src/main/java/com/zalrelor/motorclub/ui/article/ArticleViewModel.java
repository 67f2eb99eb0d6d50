/*
 * Fetches an article's comments on a background thread and publishes them through commentList,
 * which ArticleDetailActivity observes.
 */
package com.zalrelor.motorclub.ui.article;

import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.beans.CommentBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;

import java.util.List;

import okhttp3.Response;

public class ArticleViewModel extends BaseViewModel {

    public MutableLiveData<List<CommentBean>> commentList = new MutableLiveData<>();

    public void getArticleComments(Long pid) {
        new Thread(()->{
            APIUtil.getInstance().getComments(pid, 1, 10, new NetDataCallback() {
                @Override
                public void onSuccess(Response response) {
                    String data = processData(response);
                    // processData returns null for a non-zero status or an unreadable body. In
                    // that case nothing is posted and observers keep their previous value.
                    if (data != null) {
                        List<CommentBean> list = JSONUtil.getInstance().genCommentBeanListBean(data);
                        // postValue is required here because this callback does not run on the
                        // main thread.
                        commentList.postValue(list);
                    }
                }

                // A failure is ignored, so commentList keeps its last value.
                @Override
                public void onFailed(String err) {

                }
            });
        }).start();
    }
}
