package com.zalrelor.motorclub.ui.home;

import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.beans.RankBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;

import java.util.List;

import okhttp3.Response;

/**
 * Loads my friends' riding rank (me among them) for the Home tab.
 */
public class HomeViewModel extends BaseViewModel {
    public MutableLiveData<List<RankBean>> rankList = new MutableLiveData<>();

    public void getRank() {
        new Thread(() -> APIUtil.getInstance().getFriendRank(1, 20, new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                String data = processData(response);
                if (data != null) {
                    rankList.postValue(JSONUtil.getInstance().genRankList(data));
                }
            }

            @Override
            public void onFailed(String err) {
            }
        })).start();
    }
}
