/*
 * Keeps the signed-in user's profile, counters, notification switches, location and push id in
 * SharedPreferences, fetching the context from ContextUtil on every call. Most keys live in the
 * "data" file, while the area flag and the push id have their own "area" and "push" files. Writes
 * use apply, so they reach disk in the background while later reads in the same process already
 * see them. getUserInfo rebuilds a BikeUserBean from stored keys, some of which updateUserInfo
 * writes.
 */
package com.zalrelor.motorclub.utils;

import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences;

import com.zalrelor.motorclub.beans.BikeUserBean;

import java.util.HashMap;
import java.util.Map;

public class StoreUtil {
    private static StoreUtil storeUtil;
    private StoreUtil(){}
    /**
     * Lazy, unlocked singleton that holds no state of its own.
     */
    public static StoreUtil getInstance(){
        if(storeUtil==null){
            storeUtil =new StoreUtil();
        }
        return storeUtil;
    }

    public void savePhone(String phone){
        saveString("mobile",phone);
    }

    public void saveString(String key,String val){
        SharedPreferences.Editor editor = ContextUtil.getInstance().getContext().getSharedPreferences("data",MODE_PRIVATE).edit();
        editor.putString(key,val);
        editor.apply();
    }

    /**
     * Clears only the data file; the area flag and the push id survive.
     */
    public void clearAll(){
        SharedPreferences.Editor editor = ContextUtil.getInstance().getContext().getSharedPreferences("data",MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
    }
    /**
     * Missing keys read as the empty string; getLong gives -1, getInt 0 and getBoolean false.
     */
    public String getString(String key){
        return ContextUtil.getInstance().getContext().getSharedPreferences("data",MODE_PRIVATE).getString(key,"");
    }

    public Long getLong(String key){
        return ContextUtil.getInstance().getContext().getSharedPreferences("data",MODE_PRIVATE).getLong(key,-1);
    }

    public void saveInt(String key,int val){
        SharedPreferences.Editor editor = ContextUtil.getInstance().getContext().getSharedPreferences("data",MODE_PRIVATE).edit();
        editor.putInt(key,val);
        editor.apply();
    }

    public int getInt(String key){
        return ContextUtil.getInstance().getContext().getSharedPreferences("data",MODE_PRIVATE).getInt(key,0);
    }

    public boolean getBoolean(String key){
        return ContextUtil.getInstance().getContext().getSharedPreferences("data",MODE_PRIVATE).getBoolean(key,false);
    }

    public void savBoolean(String key,boolean flag){
        SharedPreferences.Editor editor = ContextUtil.getInstance().getContext().getSharedPreferences("data",MODE_PRIVATE).edit();
        editor.putBoolean(key,flag);
        editor.apply();
    }

    public void saveAreaStatus(){
        SharedPreferences.Editor editor = ContextUtil.getInstance().getContext().getSharedPreferences("area",MODE_PRIVATE).edit();
        editor.putBoolean("status",true);
        editor.apply();
    }

    public boolean getAreaStatus(){
        return  ContextUtil.getInstance().getContext().getSharedPreferences("area",MODE_PRIVATE).getBoolean("status",false);
    }

    /**
     * Both id fields come from getLongUserId, so they are null without a numeric userId. The
     * nickname falls back to the stored mobile number, and sex defaults to 男.
     */
    public BikeUserBean getUserInfo(){
        SharedPreferences sharedPreferences = ContextUtil.getInstance().getContext().getSharedPreferences("data",MODE_PRIVATE);
        BikeUserBean bean = new BikeUserBean();
        bean.setId(getLongUserId());
        bean.setUserId(getLongUserId());
        bean.setNickname(sharedPreferences.getString("nickname",sharedPreferences.getString("mobile","")));
        bean.setAvatar(sharedPreferences.getString("avatar",""));
        bean.setTel(sharedPreferences.getString("mobile",""));
        bean.setSignature(sharedPreferences.getString("signature",""));
        bean.setSex(sharedPreferences.getString("sex","男"));
        bean.setProvince(sharedPreferences.getString("province",""));
        bean.setCity(sharedPreferences.getString("city",""));
        // These counters are stored as strings; a missing key parses as 0, while a non-numeric
        // value throws NumberFormatException out of this method.
        bean.setMileageMonth(Integer.parseInt(sharedPreferences.getString("mileageMonth","0")));
        bean.setRideTime(Integer.parseInt(sharedPreferences.getString("rideTime","0")));
        bean.setMileageDay(Integer.parseInt(sharedPreferences.getString("mileageDay","0")));
        bean.setMileage(Integer.parseInt(sharedPreferences.getString("mileage","0")));
        bean.setMaxSpeed(Integer.parseInt(sharedPreferences.getString("maxSpeed","0")));
        bean.setBikeBrandModel(sharedPreferences.getString("motor",""));
        // With no stored createTimestamp the empty default fails to parse, so the trace is printed
        // and the timestamp stays unset.
        try{
            bean.setCreateTimestamp(Long.parseLong(sharedPreferences.getString("createTimestamp","")));
        }catch (Exception e){
            e.printStackTrace();
        }
        return bean;
    }

    public void updateLocation(String location){
        saveString("location",location);
    }

    public String getLocation(){
        return getString("location");
    }

    /**
     * Writes seven profile strings, each with its own apply; a null getter value removes that key,
     * as putString with null does.
     */
    public void updateUserInfo(BikeUserBean bikeUserBean){
        saveString("nickname",bikeUserBean.getNickname());
        saveString("avatar",bikeUserBean.getAvatar());
        saveString("mobile",bikeUserBean.getTel());
        saveString("sex",bikeUserBean.getSex());
        saveString("signature",bikeUserBean.getSignature());
        saveString("city",bikeUserBean.getCity());
        saveString("province",bikeUserBean.getProvince());
    }

    public void saveFocusNum(int n){
        saveInt("focusNum",n);
    }

    public void saveFansNum(int n){
        saveInt("fansNum",n);
    }


    public void saveClubNum(int n){
        saveInt("clubsNum",n);
    }
    /**
     * Each count is 0 until saved; the club count is stored under clubsNum.
     */
    public Map<String,Integer> getNum(){
        Map<String,Integer> map = new HashMap<>();
        map.put("focusNum",getInt("focusNum"));
        map.put("fansNum",getInt("fansNum"));
        map.put("clubsNum",getInt("clubsNum"));
        return map;
    }

    public Map<String,Boolean> getSwitchState(){
        Map<String,Boolean> map = new HashMap<>();
        map.put("noticShowAll",getBoolean("noticShowAll"));
        map.put("noticAboutYou",getBoolean("noticAboutYou"));
        map.put("noticOs",getBoolean("noticOs"));
        map.put("vibrator",getBoolean("vibrator"));
        return map;
    }

    /**
     * Any switch absent from map is saved as false rather than left as it was.
     */
    public void updateSwitchState(Map<String,Boolean> map){
        savBoolean("noticShowAll",map.getOrDefault("noticShowAll",false));
        savBoolean("noticAboutYou",map.getOrDefault("noticAboutYou",false));
        savBoolean("noticOs",map.getOrDefault("noticOs",false));
        savBoolean("vibrator",map.getOrDefault("vibrator",false));
    }

    public boolean getVibrator(){
        return  getBoolean("vibrator");
    }

    public void updateVibrator(boolean f){
        savBoolean("vibrator",f);
    }

    /**
     * Empty string when no userId is stored.
     */
    public String getUserId(){
        return getString("userId");}

    public void  savePushId(String pushid){
        SharedPreferences.Editor editor = ContextUtil.getInstance().getContext().getSharedPreferences("push",MODE_PRIVATE).edit();
        editor.putString("pushId",pushid);
        editor.apply();
    }

    public String getPushId(){
        return  ContextUtil.getInstance().getContext().getSharedPreferences("push",MODE_PRIVATE).getString("pushId","");
    }

    /**
     * Returns null when userId is empty or not a number, such as "" or "abc"; "42" gives 42.
     */
    public Long getLongUserId(){
        try{
            return  Long.parseLong(getUserId());
        }catch (Exception e){
            return null;
        }
    }
    public String getPhone(){return getString("mobile");}
}
