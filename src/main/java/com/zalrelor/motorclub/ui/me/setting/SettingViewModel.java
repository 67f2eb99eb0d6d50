/*
 * ViewModel behind the settings screen; resign() sends the account-deletion request on a new
 * thread and hands the response to BaseViewModel's commonProcess, or the failure message to its
 * error LiveData.
 */
package com.zalrelor.motorclub.ui.me.setting;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;

import okhttp3.Response;

public class SettingViewModel extends BaseViewModel {

    /**
     * Backs getText(); nothing in this class posts a value to it.
     */
    private MutableLiveData<String> mText;

    public SettingViewModel() {
        mText = new MutableLiveData<>();
    }

    public LiveData<String> getText() {
        return mText;
    }

    public void resign(){
        new Thread() {
            @Override
            public void run() {
                super.run();
                APIUtil.getInstance().resign(new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        commonProcess(response);
                    }

                    @Override
                    public void onFailed(String err) {
                        // postValue can be called from any thread, which is needed because the
                        // request starts on a background thread.
                        error.postValue(err);
                    }
                });
            }
        }.start();
    }
}
