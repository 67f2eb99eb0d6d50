/*
 * Edits two privacy switches, one for whether the focus list can be viewed and one for whether
 * strangers can send messages, and links to the blacklist screen. Both start from booleans in
 * StoreUtil and are tracked in fields while the page is open. The listeners are attached after the
 * initial setChecked calls, so loading does not count as a change. On pause, each switch whose
 * field differs from its stored value is sent to the server as 1 or 0 on its own thread. The
 * stored value is updated only after the server reports success.
 */
package com.zalrelor.motorclub.ui.me.setting.privacy;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorclub.utils.ResponseUtil;
import com.zalrelor.motorclub.utils.StartActivityUtils;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityPrivacySettingBinding;

import java.io.IOException;

import okhttp3.Response;

/**
 * 隐私设置页面
 */
public class PrivacySettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    private final String TAG = PrivacySettingActivity.class.getName();
    ActivityPrivacySettingBinding binding;
    private boolean isStrangeMsg;
    private boolean isShowFocus;

    /**
     * Values of 0 or 1 for the two requests. Each is set just before its thread starts, and that
     * thread reads it.
     */
    int msg;
    int show;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        HeaderUtil.initHead(this,binding.getRoot(),"隐私设置");
        initSwitchState();

        binding.settingPrivacyBlacklist.setOnClickListener(v->{
            StartActivityUtils.start(this, BlacklistActivity.class, false);
        });

        binding.settingPrivacyFocusNoshow.setOnCheckedChangeListener(this);
        binding.settingPrivacyStrangerMessage.setOnCheckedChangeListener(this);
    }

    private void initSwitchState() {
        // These keys are the same ones onPause reads back and writes after a successful update.
        isShowFocus = StoreUtil.getInstance().getBoolean("isShowFocus");
        isStrangeMsg = StoreUtil.getInstance().getBoolean("isStrangeMsg");
        binding.settingPrivacyStrangerMessage.setChecked(isStrangeMsg);
        binding.settingPrivacyFocusNoshow.setChecked(isShowFocus);
    }

    @Override
    public void destroy() {
        binding = null;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()){
            case R.id.setting_privacy_focusNoshow:
                isShowFocus = isChecked;
                break;
            case R.id.setting_privacy_strangerMessage:
                isStrangeMsg = isChecked;
                break;
        }
    }

    /**
     * 此处对后台状态和数据进行修改:
     *  首先判断当前的这两个开关的状态和本地存储的状态数据是否一致
     *  如果不一致,那么就说明 需要处理,否则无须处理
     */
    @Override
    protected void onPause() {
        super.onPause();

        // Stored values are turned into 0 or 1 to compare with the fields converted the same way.
        // For example, stored true with the switch now off gives 1 against 0, so a request is
        // sent.
        int oldIsShow = StoreUtil.getInstance().getBoolean("isShowFocus")?1:0;
        int oldIsStrangeMsg = StoreUtil.getInstance().getBoolean("isStrangeMsg")?1:0;
        //切换了是否可以查看当前页面的内容
        int newIsShow = isShowFocus?1:0;
        if(oldIsShow != newIsShow){
            show = newIsShow;
            new Thread(()-> APIUtil.getInstance().updateUserPrivacy(show, new NetDataCallback() {
                @Override
                public void onSuccess(Response response) {
                    try {
                        String result = response.body().string();
                        if(JSONUtil.getInstance().genResult(result)){
                            // Local storage changes only when the server reports success. After a
                            // rejection, the old value stays stored, and the next pause sends the
                            // request again.
                            StoreUtil.getInstance().savBoolean("isShowFocus",isShowFocus);
                            LogUtils.i(TAG,"关注列表查看状态修改成功!");
                        }else{
                            // The toast is posted to the UI thread because this callback's thread
                            // is not assumed to be the main one.
                            runOnUiThread(()->{
                               AlertUtil.showToast(PrivacySettingActivity.this,"修改失败");
                            });
                        }
                    } catch (IOException e) {
                        // If the body cannot be read, nothing is stored and no message is shown.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String err) {
                }
            })).start();
        }

        //切换了是否可以接受陌生人消息
        int newIStrangeMsg = isStrangeMsg?1:0;
        if(oldIsStrangeMsg != newIStrangeMsg){
            msg = newIStrangeMsg;
            new Thread(()-> APIUtil.getInstance().updateUserCanChat(msg, new NetDataCallback() {
                @Override
                public void onSuccess(Response response) {
                    // Unlike the focus update, success here is judged by ResponseUtil.processDate,
                    // which is given the success text. The stored value is then written on the
                    // main thread.
                    if(ResponseUtil.processDate(response,PrivacySettingActivity.this,"修改状态成功")){
                        runOnUiThread(()->{
                            StoreUtil.getInstance().savBoolean("isStrangeMsg",isStrangeMsg);
                        });
                    }else {
                        runOnUiThread(()->{
                            AlertUtil.showToast(PrivacySettingActivity.this,"修改失败");
                        });
                    }
                }

                @Override
                public void onFailed(String err) {

                }
            })).start();
        }
    }

    /**
     * Only calls super, and adds no work on stop.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }
}
