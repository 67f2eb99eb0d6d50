/*
 * Chooses the APIUtil rank request by kind, runs it on a new thread and posts the parsed page to
 * rankList. Each answer replaces the value posted before it.
 */
package com.zalrelor.motorclub.ui.home.rank;

import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.beans.RankBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;

import java.util.List;

import okhttp3.Response;

/**
 * Loads a page of the riding rank of my city, my province, the whole country or my friends.
 */
public class RankViewModel extends BaseViewModel {
    /**
     * Kind codes for getRank. Any value other than CITY, PROVINCE or FRIEND is treated as COUNTRY.
     */
    public static final int CITY = 0, PROVINCE = 1, COUNTRY = 2, FRIEND = 3;
    public MutableLiveData<List<RankBean>> rankList = new MutableLiveData<>();

    public void getRank(int kind, int pageNo, int pageSize) {
        NetDataCallback callback = new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                String data = processData(response);
                // Nothing is posted when processData gives null, and a failed request posts
                // nothing either, so rankList keeps its last value.
                if (data != null) {
                    rankList.postValue(JSONUtil.getInstance().genRankList(data));
                }
            }

            @Override
            public void onFailed(String err) {
            }
        };
        // The callback is built on the calling thread and shared by whichever request the kind
        // selects.
        new Thread(() -> {
            if (kind == CITY) {
                APIUtil.getInstance().getCityRank(pageNo, pageSize, callback);
            } else if (kind == PROVINCE) {
                APIUtil.getInstance().getProvinceRank(pageNo, pageSize, callback);
            } else if (kind == FRIEND) {
                APIUtil.getInstance().getFriendRank(pageNo, pageSize, callback);
            } else {
                APIUtil.getInstance().getCountryRank(pageNo, pageSize, callback);
            }
        }).start();
    }
}
