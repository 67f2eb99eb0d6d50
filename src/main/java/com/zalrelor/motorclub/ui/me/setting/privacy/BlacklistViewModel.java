/*
 * Fetches one page of the current user's blacklist on a new background thread and posts the parsed
 * list to blacklists, which the activity observes. BaseViewModel.processData turns the response
 * into a data string. When that string is null, or when the request fails, nothing is posted, so
 * observers get no update in either case.
 */
package com.zalrelor.motorclub.ui.me.setting.privacy;

import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.beans.BlacklistBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.StoreUtil;

import java.util.List;

import okhttp3.Response;

/**
 * 数据处理 UI与数据分隔
 */
public class BlacklistViewModel extends BaseViewModel {
    private final String TAG = BlacklistViewModel.class.getName();
    public MutableLiveData<List<BlacklistBean>> blacklists = new MutableLiveData<>();

    /**
     * 此处获取黑名单数据
     */
    public void getBlackList(int pageNo) {
        new Thread(()->{
            APIUtil.getInstance()
                    .getBlacklist(StoreUtil.getInstance().getLongUserId(), pageNo, new NetDataCallback() {
                        @Override
                        public void onSuccess(Response response) {
                            String data = processData(response);
                            if(data != null){
                                // postValue hands the list to observers on the main thread, so it
                                // can be called from this callback.
                                blacklists.postValue(JSONUtil.getInstance().genBlackList(data));
                            }
                        }

                        @Override
                        public void onFailed(String err) {
                        }
                    });
        }).start();
    }
}
