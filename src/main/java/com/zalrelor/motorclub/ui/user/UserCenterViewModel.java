/*
 * Holds one LiveData string, which is given fixed text when the model is built and exposed
 * read-only through getText.
 */
package com.zalrelor.motorclub.ui.user;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class UserCenterViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public UserCenterViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is address fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
