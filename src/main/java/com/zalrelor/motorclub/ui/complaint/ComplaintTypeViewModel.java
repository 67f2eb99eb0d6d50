/*
 * Holds two LiveData streams, a result text and a list of FriendBean, for ComplaintTypeActivity to
 * observe; both are exposed only as read-only LiveData.
 */
package com.zalrelor.motorclub.ui.complaint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrelor.motorclub.beans.FriendBean;

import java.util.List;

public class ComplaintTypeViewModel extends ViewModel {


    private MutableLiveData<String> res=new MutableLiveData<>();
    private MutableLiveData<List<FriendBean>> friendData = new MutableLiveData<>();


    public LiveData<String> getRes() {
        return res;
    }

    public LiveData<List<FriendBean>> getFriendData() {
        return friendData;
    }




}
