/*
 * Edits notification preferences: a master switch, system and about-you sub-switches, and
 * vibration. Their values are kept in fields while the screen is open. initSwitchState loads the
 * stored map into the fields and switches before the listeners are attached, so the initial
 * setChecked calls do not reach onCheckedChanged. On pause the fields are compared with the stored
 * map. Only when they differ is the map saved and the LeanCloud push channel subscriptions changed
 * to match. The sub-switches are visible, and count toward subscriptions, only while the master
 * switch is on.
 */
package com.zalrelor.motorclub.ui.me.setting.message;

import android.app.Service;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.CompoundButton;

import cn.leancloud.LCInstallation;
import cn.leancloud.push.PushService;

import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityMessageSettingBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 相关消息提醒设置页面
 */
public class MessageSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    private final String TAG = MessageSettingActivity.class.getName();

    /**
     * Push channel names: MSG follows the about-you switch, OS follows the system switch, and
     * PUBLIC follows the master switch (see onPause).
     */
    private static final String MSG = "msg";
    private static final String OS = "system";
    private static final String PUBLIC = "public";
    ActivityMessageSettingBinding binding;

    private boolean showAll = false;
    /**
     * When the stored master switch is off, these two are never loaded and stay false until the
     * user flips their switches.
     */
    private boolean osMessage = false;
    private boolean aboutYou = false;
    private boolean vibrator = false;

    private Vibrator mVibrator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMessageSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mVibrator = (Vibrator)getSystemService(Service.VIBRATOR_SERVICE);
        initView();
    }

    private void initView() {
        HeaderUtil.initHead(this,binding.getRoot(),"消息提醒");

        initSwitchState();

        binding.messageSettingShowAll.setOnCheckedChangeListener(this);
        binding.messageSettingAboutYou.setOnCheckedChangeListener(this);
        binding.messageSettingOsMessage.setOnCheckedChangeListener(this);

        binding.messageSettingVibration.setOnCheckedChangeListener(this);
    }

    /**
     * 初始化开关的状态信息
     */
    private void initSwitchState() {
        // Each value read below is unboxed into a boolean, so every key used here must be present
        // in the stored map.
        HashMap<String,Boolean> switchState = (HashMap<String, Boolean>) StoreUtil.getInstance().getSwitchState();
        showAll = switchState.get("noticShowAll");
        binding.messageSettingShowAll.setChecked(showAll);
        //总开关打开时才显示子选项
        int visibility = showAll?View.VISIBLE:View.GONE;
        // With the master off, the sub-switches keep their layout state and their fields keep
        // false.
        if(showAll){
            osMessage = switchState.get("noticOs");
            binding.messageSettingOsMessage.setChecked(osMessage);

            aboutYou = switchState.get("noticAboutYou");
            binding.messageSettingAboutYou.setChecked(aboutYou);
        }
        binding.messageSettingContainer.setVisibility(visibility);

        // Vibration does not depend on the master switch and is always loaded.
        vibrator = switchState.get("vibrator");
        binding.messageSettingVibration.setChecked(vibrator);
    }

    @Override
    public void destroy() {
        binding = null;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()){
            case R.id.message_setting_about_you:
                aboutYou = isChecked;
                break;
            case R.id.message_setting_os_message:
                osMessage = isChecked;
                break;
            case R.id.message_setting_show_all:
                // This only shows or hides the container. Turning the master on does not reload
                // the sub-switch values, so osMessage and aboutYou keep whatever they already
                // held.
                updateShowAll(isChecked);
                showAll = isChecked;
                break;
            case R.id.message_setting_vibration:
                vibrator = isChecked;
                break;
            default:
        }
    }

    /**
     * 根据布尔值修改view的显示与隐藏
     * @param isChecked 是否显示
     */
    private void updateShowAll(boolean isChecked) {
        int visibility = isChecked?View.VISIBLE:View.GONE;
        binding.messageSettingContainer.setVisibility(visibility);
    }

    /**
     * 退出页面时 需要根据当前改变的数据来对本地数据进行更新操作
     */
    @Override
    protected void onPause() {
        super.onPause();

        // The keys match those read by initSwitchState, so equals compares the maps entry by
        // entry. For example, flipping only vibration from false to true makes them unequal and
        // triggers a save.
        Map<String , Boolean> newSwitchState = new HashMap<>();
        newSwitchState.put("noticShowAll",showAll);
        newSwitchState.put("noticOs",osMessage);
        newSwitchState.put("noticAboutYou",aboutYou);

        newSwitchState.put("vibrator",vibrator);

        Map<String,Boolean> oldSwitchState = StoreUtil.getInstance().getSwitchState();
        //如果这两个参数下的内容不一样 说明数据改变了
        if(!newSwitchState.equals(oldSwitchState)){
            //保存本地的数据和状态
            StoreUtil.getInstance().updateSwitchState(newSwitchState);
            //如果整个通知开始订阅的化 那么就需要对应修改值 便于控制
            if(showAll){
                // With the master switch off the two sub channels are unsubscribed together with the
                // public channel.
                updateChanel(aboutYou,MSG);
                updateChanel(osMessage,OS);
            }else {
                // Master off unsubscribes both sub channels whatever their switches say, while
                // their own values are still saved unchanged.
                updateChanel(false,MSG);
                updateChanel(false,OS);
            }
            // Example: master on, about-you off, system on leaves MSG unsubscribed and subscribes
            // OS and PUBLIC.
            updateChanel(showAll,PUBLIC);
        }
    }

    /**
     * 根据是否订阅来更新通道
     * @param isSubscribe is true 订阅 or 取消订阅
     * @param channel 需要订阅的频道
     */
    private void updateChanel(boolean isSubscribe,String channel) {
        if(isSubscribe){
            // MainActivity is passed as the activity that LeanCloud opens from a push on this
            // channel.
            PushService.subscribe(this,channel, MainActivity.class);
        }else {
            PushService.unsubscribe(this,channel);
            // Only the unsubscribe branch saves the current installation in the background, and
            // both its result and its error are ignored.
            LCInstallation.getCurrentInstallation().saveInBackground().subscribe(result -> {}, throwable -> {});
        }
    }


}
