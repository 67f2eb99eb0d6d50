/*
 * Exposes a single String LiveData, created empty in the constructor, which callers can only read
 * through getText.
 */
package com.zalrelor.motorclub.ui.community;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.ui.base.BaseViewModel;

public class CommunityViewModel extends BaseViewModel {
    private MutableLiveData<String> mText;

    public CommunityViewModel() {
        mText = new MutableLiveData<>();
    }

    public LiveData<String> getText() {
        return mText;
    }
}
