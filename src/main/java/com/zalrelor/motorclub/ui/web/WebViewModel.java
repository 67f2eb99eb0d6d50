/*
 * Supplies a fixed text through LiveData; the value is set in the constructor, so observers
 * receive it as soon as they subscribe.
 */
package com.zalrelor.motorclub.ui.web;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class WebViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public WebViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is web fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
