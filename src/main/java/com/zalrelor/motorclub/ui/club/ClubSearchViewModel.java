/*
 * Runs each club search on a new thread through APIUtil, turns the reply JSON into ClubBean
 * objects and posts them to data. A sequence number ensures only the newest search's reply is
 * published, while failures go to the inherited error LiveData.
 */
package com.zalrelor.motorclub.ui.club;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Response;

/**
 * Searches clubs by keyword for ClubSearchActivity and SelectClubActivity.
 */
public class ClubSearchViewModel extends BaseViewModel {
    private MutableLiveData<List<ClubBean>> data = new MutableLiveData<>();
    /**
     * Counts the searches started; each search keeps its own number in seq.
     */
    private final AtomicInteger searchSeq = new AtomicInteger();

    public void searchClubs(String key, int pageNo, int pageSize) {
        final int seq = searchSeq.incrementAndGet();
        new Thread() {
            @Override
            public void run() {
                super.run();
                APIUtil.getInstance().searchClub(key, pageNo, pageSize, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        // When processData yields null, nothing is posted.
                        String json = processData(response);
                        if (json != null) {
                            List<ClubBean> list = JSONUtil.getInstance().genClubListBean(json);
                            // Example: searches for "ri" (seq 1) and "rid" (seq 2) overlap. If the
                            // reply to 1 arrives after 2 has begun, 1 != 2 and it is dropped, so
                            // older results never overwrite newer ones. postValue may be called
                            // from any thread.
                            if (seq == searchSeq.get()) {
                                data.postValue(list);
                            }
                        }
                    }

                    @Override
                    public void onFailed(String err) {
                        // Errors are posted whatever their sequence number, so a failure from an
                        // older search still reaches observers.
                        error.postValue(err);
                    }
                });
            }
        }.start();
    }

    public LiveData<List<ClubBean>> getData() {
        return data;
    }
}
