/*
 * Sends the nearby-rider request on a new thread for a given latitude and longitude, and posts the
 * parsed riders to nearbyList for DiscoverFrg to observe.
 */
package com.zalrelor.motorclub.ui.discover;

import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.beans.BikeUserBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;

import java.util.List;

import okhttp3.Response;

/**
 * Loads the riders near a position for the Discover tab.
 */
public class DiscoverViewModel extends BaseViewModel {
    /**
     * Public and mutable; DiscoverFrg observes it directly.
     */
    public MutableLiveData<List<BikeUserBean>> nearbyList = new MutableLiveData<>();

    public void getNearbyUsers(double lat, double lng) {
        // Page 1 of size 20, so at most the first 20 riders are ever fetched.
        new Thread(() -> APIUtil.getInstance().getNearbyUsers(lat, lng, 1, 20, new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                String data = processData(response);
                // A null from processData posts nothing, and the list keeps its last value.
                if (data != null) {
                    nearbyList.postValue(JSONUtil.getInstance().genBikeUserBeanList(data));
                }
            }

            @Override
            public void onFailed(String err) {
            }
        })).start();
    }
}
