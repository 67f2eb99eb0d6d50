/*
 * Runs AMap location requests through one process-wide instance. That instance keeps the Activity
 * from its first creation, one options object reused by every request, and one current client.
 * getAddress asks for a single fix, while getRide asks for continuous updates every 5000 ms. Each
 * one stops the previous client, builds a new client on the application context and sends results
 * to the caller's listener. stop() halts the current client, and the client field stays null until
 * getAddress or getRide has run.
 */
package com.zalrelor.motorclub.utils;

import android.app.Activity;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class MapLocationManager {
    /**
     * Volatile so the double-checked locking in getInstance sees a fully built object.
     */
    private static volatile MapLocationManager instance;
    private String TAG = "MapLocationManager";
    private Activity activity;

    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();

    private MapLocationManager() {

    }

    public static MapLocationManager getInstance(Activity activity) {
        if (instance == null) {
            synchronized (MapLocationManager.class) {
                if (instance == null) {
                    instance = new MapLocationManager();
                    // Only the first caller's Activity is stored, and the argument on later calls
                    // is ignored.
                    instance.activity = activity;
                }
            }
        }
        return instance;
    }

    /**
     * Puts every setting back on each call, so the continuous mode set by getRide does not carry
     * over into the next getAddress.
     */
    private void resetOption() {
        //设置是否返回地址信息
        locationOption.setNeedAddress(true);
        //设置是否优先返回GPS定位结果
        locationOption.setGpsFirst(false);
        //设置是否开启缓存
        locationOption.setLocationCacheEnable(true);
        //设置是否只定位一次
        locationOption.setOnceLocation(true);
        //设置是否等待WIFI刷新
        locationOption.setOnceLocationLatest(true);
        //设置是否使用传感器
        locationOption.setSensorEnable(true);
        //设置定位间隔,单位毫秒
        locationOption.setInterval(5000);
        //设置网络请求超时时间
        try {
            // A Throwable here is printed, and the settings applied earlier in this method stay in
            // place.
            locationOption.setHttpTimeOut(5000);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Creates a new client on every call, replacing the field after stopping the previous one, so
     * stop() reaches the only running client.
     */
    public void getAddress(AMapLocationListener listener) throws Exception {
        // Stopping the old client before replacing the field keeps it from delivering more results
        // to its listener.
        if (locationClient != null) {
            locationClient.stopLocation();
        }
        //初始化定位
        locationClient = new AMapLocationClient(activity.getApplicationContext());
        //设置定位回调监听
        locationClient.setLocationListener(listener);
        resetOption();
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * Sets up like getAddress, then turns single-fix mode off after resetOption, which makes the
     * 5000 ms interval take effect.
     */
    public void getRide(AMapLocationListener listener) throws Exception {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
        //初始化定位
        locationClient = new AMapLocationClient(activity.getApplicationContext());
        //设置定位回调监听
        locationClient.setLocationListener(listener);

        resetOption();

        //持续定位
        locationOption.setOnceLocation(false);

        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();

    }

    public void stop() {
        //停止定位
        locationClient.stopLocation();
    }
}
