/*
 * Loads the user's cycles and the brand list from the server, each on a new thread, and publishes
 * them as LiveData. Before posting, each brand gets an index built from the first letter of its
 * name and converted by Trans2PinYinUtil. A failed request is ignored, so the LiveData keeps its
 * previous value.
 */
package com.zalrelor.motorclub.ui.me.garage;

import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.beans.BrandBean;
import com.zalrelor.motorclub.beans.CycleBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.nanchen.wavesidebar.FirstLetterUtil;
import com.nanchen.wavesidebar.Trans2PinYinUtil;

import java.util.List;

import okhttp3.Response;

public class GarageViewModel extends BaseViewModel {

    /**
     * Filled with postValue from worker threads; observers get it on the main thread.
     */
    public MutableLiveData<List<CycleBean>> list = new MutableLiveData<>();
    public MutableLiveData<List<BrandBean>> branData = new MutableLiveData<>();


    public void getGarages(Long userId) {
        new Thread(() -> APIUtil.getInstance().getCycles(userId, new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                String data = processData(response);
                // A null from processData skips the update entirely.
                if (data != null) {
                    list.postValue(JSONUtil.getInstance().genCycles(data));
                }
            }

            @Override
            public void onFailed(String err) {

            }
        })).start();
    }

    public void getBrand() {
        new Thread(() -> APIUtil.getInstance().getBrand(new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                String data= processData(response);
                if (data!=null){
                    List<BrandBean> bothBeans=JSONUtil.getInstance().genBrandList(data);
                    //转换成拼音存进index里面
                    for (int i=0;i<bothBeans.size();i++){
                        String index=FirstLetterUtil.getFirstLetter(bothBeans.get(i).getName());
                        String index1=Trans2PinYinUtil.trans2PinYin(index);
                        bothBeans.get(i).setIndex(index1);
                    }
                    // Posted once, after every brand has its index.
                    branData.postValue(bothBeans);
                }
            }

            @Override
            public void onFailed(String err) {

            }
        })).start();
    }
}
