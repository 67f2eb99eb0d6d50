/*
 * Holds a single string LiveData and hands it to the scanner screen only as read-only LiveData.
 */
package com.zalrelor.motorclub.ui.qr;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class QRScannerViewModel extends ViewModel {

    private MutableLiveData<String> res = new MutableLiveData<>();

    public LiveData<String> getRes(){
        return res;
    }
}
