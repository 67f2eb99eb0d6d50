/*
 * Fetches one splash ad through the SDK and reports the outcome to WelcomeActivity through two
 * LiveData values: adRes carries a status string and adData carries the ad itself. The request
 * runs on a new thread, and its callback posts values back, so observers receive them on the main
 * thread.
 */
package com.zalrelor.motorclub.ui.welcome;

import android.webkit.WebView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrelor.motorclub.beans.ad.ADManager;
import com.zalrelor.motorclub.beans.ad.BaseAdBean;
import com.zalrelor.motorclub.utils.ContextUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zenvora.adsdk.YouziSDK;
import com.zenvora.adsdk.beans.ParamBean;

import java.util.ArrayList;

import org.json.JSONObject;

public class WelcomeViewModel extends ViewModel {

    private MutableLiveData<String> adRes;
    private MutableLiveData<BaseAdBean.AdsBean> adData;
    private WebView webView;


    public WelcomeViewModel() {
        adRes = new MutableLiveData<>();
        adData = new MutableLiveData<>();
    }

    public void requestWelcomeAd(YouziSDK youziSDK) {

        // The WebView is created on the calling thread, which must be the main thread, only to
        // read the default user agent that goes into the request.
        webView = new WebView(ContextUtil.getInstance().getContext());
        String ua = webView.getSettings().getUserAgentString();
        new Thread() {
            @Override
            public void run() {
                super.run();
                ParamBean paramBean = new ParamBean("YOUR_AD_SLOT_ID","2",ua,"150","320");

                youziSDK.requestADResource(paramBean,(int resCode, String jsonString)-> {
                    try {
                        if (resCode == 200) {
                            JSONObject object = new JSONObject(jsonString);
                            ArrayList<BaseAdBean.AdsBean> list = JSONUtil.getInstance().genAdBean(object.getString("ads"));
                            // Only the first ad is used, and its impression tracking is reported
                            // before publishing. adData is posted ahead of adRes, so an observer
                            // that reads getAd on success already finds the ad.
                            if (list.size() > 0) {
                                ADManager.getInstance().imgtrackingCallback(list.get(0).getImgtracking());
                                adData.postValue(list.get(0));
                                adRes.postValue("success");

                            } else {
                                adRes.postValue("failed");
                            }

                        } else {
                            adRes.postValue("success");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        adRes.postValue("failed");
                    }

                },3000,3000);

            }
        }.start();
    }

    public LiveData<String> getAdRes() {
        return adRes;
    }

    public LiveData<BaseAdBean.AdsBean> getAd() {
        return adData;
    }
}
