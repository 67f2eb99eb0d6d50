/*
 * Sends a finished article to the server through createMoment and reports the result through the
 * base view model's LiveData.
 */
package com.zalrelor.motorclub.ui.moment;

import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;

import okhttp3.Response;

/**
 * Submits a finished article; res gets "success" when the server accepts it, error the reason
 * otherwise.
 */
public class SelectCoverViewModel extends BaseViewModel {

    public void doPubArticle(MomentBean momentBean) {
        APIUtil.getInstance().createMoment(momentBean, new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                // commonProcess reads the server's reply; a transport failure goes to error
                // instead.
                commonProcess(response);
            }

            @Override
            public void onFailed(String err) {
                error.postValue(err);
            }
        });
    }
}
