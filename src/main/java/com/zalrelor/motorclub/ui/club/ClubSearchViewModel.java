package com.zalrelor.motorclub.ui.club;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;

import java.util.List;

import okhttp3.Response;

/**
 * Searches clubs by keyword for ClubSearchActivity and SelectClubActivity.
 */
public class ClubSearchViewModel extends BaseViewModel {
    private MutableLiveData<List<ClubBean>> data = new MutableLiveData<>();

    public void searchClubs(String key, int pageNo, int pageSize) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                APIUtil.getInstance().searchClub(key, pageNo, pageSize, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        String json = processData(response);
                        if (json != null) {
                            data.postValue(JSONUtil.getInstance().genClubListBean(json));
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

    public LiveData<List<ClubBean>> getData() {
        return data;
    }
}
