/*
 * Fetches pages of community moments on worker threads and publishes them through LiveData streams
 * that fragments observe. Each fetch method starts a new thread and asks APIUtil for a page of 20
 * with a NetDataCallback. On success it turns the response into text with processData, parses it
 * with JSONUtil and posts the list to one stream. Failures go to the inherited error stream.
 * getMoment and getFollowedMoments both write momentData, so an observer of that stream cannot
 * tell which call produced a list. The setters post from any thread, which lets a fragment push
 * cached rows into the same stream as network pages.
 */
package com.zalrelor.motorclub.ui.community;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;

import java.util.List;

import okhttp3.Response;

public class MomentViewModel extends BaseViewModel {
    /**
     * One stream per feed. Each holds only the latest posted page, not an accumulated list, so
     * observers must append pages themselves.
     */
    private MutableLiveData<List<MomentBean>> recommendMoment = new MutableLiveData<>();
    private MutableLiveData<List<MomentBean>> momentData = new MutableLiveData<>();
    private MutableLiveData<List<MomentBean>> hotMoment = new MutableLiveData<>();
    private MutableLiveData<List<MomentBean>> nearByMoment = new MutableLiveData<>();

    /** 按类型获取动态列表 */
    public void getMoment(String type,Integer pageNo) {
        // Results are delivered with postValue, which may be called from any thread. The main
        // thread then dispatches them to observers.
        new Thread(){
            @Override
            public void run() {
                super.run();
                // The page size is fixed at 20 here and in every other fetch method. pageNo and
                // type are passed through unchanged.
                APIUtil.getInstance().getMoments(type,pageNo,20,new NetDataCallback(){
                    @Override
                    public void onSuccess(Response response) {
                        String temp = processData(response);
                        List<MomentBean> list = JSONUtil.getInstance().genMomentBeanList(temp);
                        // getFollowedMoments also posts to this stream.
                        momentData.postValue(list);
                    }
                    @Override
                    public void onFailed(String err) {
                        error.postValue(err);
                    }
                });
            }
        }.start();

    }

    /**每小时热门动态*/
    public void getHotMomentHourly(Integer pageNo) {
        new Thread(){
            @Override
            public void run() {
                super.run();
                APIUtil.getInstance().getHotMomentHourly(pageNo,20,new NetDataCallback(){
                    @Override
                    public void onSuccess(Response response) {
                        // A processing or parse exception is reported through error with its
                        // message, which can be null, instead of escaping the callback.
                        try {
                            String temp = processData(response);
                            // A null body from processData posts nothing, so observers get no
                            // update at all rather than an empty list.
                            if(temp != null) {
                                List<MomentBean> list = JSONUtil.getInstance().genMomentBeanList(temp);
                                hotMoment.postValue(list);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            error.postValue(e.getMessage());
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
    /**推荐动态*/
    public void getRecommendMoment(Integer pageNo) {
        new Thread(){
            @Override
            public void run() {
                super.run();
                APIUtil.getInstance().getRecommendMoment(pageNo,20,new NetDataCallback(){
                    @Override
                    public void onSuccess(Response response) {
                        try {
                            String temp = processData(response);
                            if(temp != null) {
                                List<MomentBean> list = JSONUtil.getInstance().genMomentBeanList(temp);
                                recommendMoment.postValue(list);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            error.postValue(e.getMessage());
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

    /**拉取关注的动态列表*/
    public void getFollowedMoments(Integer pageNo) {
        new Thread(){
            @Override
            public void run() {
                super.run();
                APIUtil.getInstance().getFollowedMoments(pageNo,20,new NetDataCallback(){
                    @Override
                    public void onSuccess(Response response) {
                        try {
                            String temp = processData(response);
                            if(temp != null) {
                                List<MomentBean> list = JSONUtil.getInstance().genMomentBeanList(temp);
                                // Followed moments share momentData with getMoment.
                                momentData.postValue(list);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            error.postValue(e.getMessage());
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
    /**** 获取附近的 动态列表 ***/
    public void getNearMoments(double lat, double lng, Integer pageNo){
        new Thread(){
            @Override
            public void run() {
                super.run();
                // Coordinates are passed as given, so the caller must already have a location.
                APIUtil.getInstance().getNearMoments(lat,lng,pageNo,20,new NetDataCallback(){
                    @Override
                    public void onSuccess(Response response) {
                        try {
                            String temp = processData(response);
                            if(temp != null) {
                                List<MomentBean> list = JSONUtil.getInstance().genMomentBeanList(temp);
                                nearByMoment.postValue(list);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            error.postValue(e.getMessage());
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

    /**
     * Only this stream is returned as read-only LiveData. The other getters hand out the mutable
     * object, so callers can also post to it directly.
     */
    public LiveData<List<MomentBean>> getMomentData() {
        return momentData;
    }

    public MutableLiveData<List<MomentBean>> getHotMoment() {
        return hotMoment;
    }

    /**
     * postValue lets this run from a worker thread. If several values are posted before the main
     * thread dispatches, observers receive only the last one.
     */
    public void setHotMoment(List<MomentBean> list) {
        hotMoment.postValue(list);
    }

    public MutableLiveData<List<MomentBean>> getRecommendMoment() {
        return recommendMoment;
    }

    public void setRecommendMoment(List<MomentBean> list) {
        recommendMoment.postValue(list);
    }

    public void setMomentData(List<MomentBean> list) {
        momentData.postValue(list);
    }

    public MutableLiveData<List<MomentBean>> getNearByMoment() {
        return nearByMoment;
    }

    public void setNearByMoment(List<MomentBean> list) {
        nearByMoment.postValue(list );
    }
}
