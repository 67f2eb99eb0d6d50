/*
 * Fetches pages of browsing history and clears the history on the server, publishing results
 * through historyList. Each call starts a new thread that hands a NetDataCallback to APIUtil.
 * Results are posted with postValue, so observers receive them on the main thread. A failed or
 * unreadable page load posts an empty list, which the history screen treats as the end of the
 * data.
 */
package com.zalrelor.motorclub.ui.me.history;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrelor.motorclub.beans.HistoryBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorclub.utils.StoreUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class HistoryViewModel extends ViewModel {
    private final String TAG = HistoryViewModel.class.getName();
    public MutableLiveData<List<HistoryBean>> historyList = new MutableLiveData<>();

    /**
     * Fixed page size of 20; the page's rows are posted to historyList.
     */
    public void getHistory(int pageNo) {
        // The page number is passed through unchanged; BrowseHistoryActivity starts at 1.
        Thread thread = new Thread(() -> APIUtil.getInstance().getHistory(pageNo, 20, new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    // The body is read once as a string; genData extracts its data part and
                    // genHistoryBean turns that into the list that is posted.
                    String result = response.body().string();
                    String data = JSONUtil.getInstance().genData(result);
                    LogUtils.i(TAG, "接收到的数据是" + data);
                    historyList.postValue(JSONUtil.getInstance().genHistoryBean(data));
                } catch (IOException e) {
                    e.printStackTrace();
                    historyList.postValue(new ArrayList<>());
                }
            }

            @Override
            public void onFailed(String err) {
                // The observer cannot tell this empty list, or the one posted on a read error,
                // from a page that has no rows.
                historyList.postValue(new ArrayList<>());
            }
        }));
        thread.start();
    }

    public void clearAll() {
        Thread thread = new Thread(() -> {
            APIUtil.getInstance().clearHistory(StoreUtil.getInstance().getLongUserId(), new NetDataCallback() {
                @Override
                public void onSuccess(Response response) {
                    try {
                        String result = response.body().string();
                        // Only a body of exactly "true" counts as cleared. Any other reply, a read
                        // error or a failure posts nothing, so the shown list stays as it was.
                        if (result.equals("true")) {
                            historyList.postValue(new ArrayList<>());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String err) {

                }
            });
        });
        thread.start();
    }
}
