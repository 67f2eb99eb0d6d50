/*
 * Fetches the badges the current user has earned and publishes them for MetalActivity and
 * AllMetalFragment. A new thread calls APIUtil with the stored user id. The callback turns the
 * response into a string with processData, parses a non-null result into badges for badgeList, and
 * otherwise posts to error, which MetalActivity shows as a toast.
 */
package com.zalrelor.motorclub.ui.me.metal;

import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.beans.BadgeBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.StoreUtil;

import java.util.List;

import okhttp3.Response;

public class MetalViewModel extends BaseViewModel {
    private final String TAG = MetalViewModel.class.getName();

    /**
     * Posted from the network thread with postValue, so observers receive it on the main thread.
     */
    public MutableLiveData<List<BadgeBean>> badgeList = new MutableLiveData<>();

    //获取并解析用户已获得的勋章
    public void getMetal() {
        Thread thread = new Thread(() -> APIUtil.getInstance().getBadges(StoreUtil.getInstance().getLongUserId(), new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                String result = processData(response);
                if (result != null) {
                    List<BadgeBean> beans = JSONUtil.getInstance().genBadgeBeanList(result);
                    badgeList.postValue(beans);
                } else {
                    error.postValue(JSONUtil.getInstance().genMessage(result));
                }
            }

            @Override
            public void onFailed(String err) {

            }
        }));
        thread.start();
    }
}
