/*
 * Settings screen for the signed-in user: it shows the stored avatar and nickname, sends each row
 * tap to a sub-screen, a toast or a dialog, and handles sign-out and account deletion. User data
 * comes from StoreUtil and is read again in onResume when it no longer equals the cached bean.
 * Deletion goes through SettingViewModel.resign(). The activity reacts to the LiveData returned by
 * getRes() by clearing stored data and posting a sticky LoginEvent on EventBus.
 */
package com.zalrelor.motorclub.ui.me.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;

import com.zalrelor.motorclub.beans.BikeUserBean;
import com.zalrelor.motorclub.events.LoginEvent;
import com.zalrelor.motorclub.events.LogoutEvent;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.ui.me.setting.aboutus.AboutusActivity;
import com.zalrelor.motorclub.ui.me.setting.account.AccountActivity;
import com.zalrelor.motorclub.ui.me.setting.help.HelpAndFeedbackActivity;
import com.zalrelor.motorclub.ui.me.setting.message.MessageSettingActivity;
import com.zalrelor.motorclub.ui.me.setting.privacy.PrivacySettingActivity;
import com.zalrelor.motorclub.ui.user.LoginActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorclub.utils.UserUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivitySettingBinding;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View binding set in onCreate and nulled in both onDestroy and destroy(); views must not be
     * touched after either has run.
     */
    private ActivitySettingBinding binding;

    private SettingViewModel settingViewModel;

    private PopupWindow popupWindow;

    /**
     * Snapshot of the stored user that was last drawn on screen; onResume compares it with the
     * current store to decide whether to redraw.
     */
    private BikeUserBean bikeUserBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the platform action bar, since the screen title is passed to HeaderUtil instead.
        getSupportActionBar().hide();
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Scoped to this activity, so the same model instance outlives configuration changes and
        // the observer below is attached to it again.
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);

        initView();

        // Any emission, whatever its string, is handled as a finished deletion: local data is
        // wiped, and the sticky LoginEvent still reaches subscribers that register later.
        settingViewModel.getRes().observe(this, s -> {
            StoreUtil.getInstance().clearAll();
            EventBus.getDefault().postSticky(new LoginEvent());
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        binding = null;
    }

    /**
     * Every row shares this activity as its click listener, so the switch in onClick is the single
     * dispatch point; a new row needs both a listener here and a case there.
     */
    private void initView() {
        HeaderUtil.initHead(this, binding.getRoot(), "设置");

        initUserInfo();

        binding.settingEditor.setOnClickListener(this);
        binding.settingAccount.setOnClickListener(this);
        binding.settingMessage.setOnClickListener(this);
        binding.settingPrivacy.setOnClickListener(this);
        binding.settingCache.setOnClickListener(this);
        binding.settingRecommend.setOnClickListener(this);
        binding.settingHelp.setOnClickListener(this);
        binding.settingCheckupdate.setOnClickListener(this);
        binding.settingAboutus.setOnClickListener(this);
        binding.settingSignoutBt.setOnClickListener(this);
        binding.settingResign.setOnClickListener(this);
    }

    private void initUserInfo() {
        // Requires a stored user, because getAvatar() and getNickname() are called on the result
        // directly.
        bikeUserBean = StoreUtil.getInstance().getUserInfo();

        UserUtil.initUserIconWithUrl(this, bikeUserBean.getAvatar(), binding.settingIcon);
        binding.settingNickname.setText(bikeUserBean.getNickname());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.setting_editor:
                startAct(this, EditPersonInfoActivity.class);
                break;

            case R.id.setting_account:
                startActivity(new Intent(this, AccountActivity.class));
                break;

            case R.id.setting_message:
                startAct(this, MessageSettingActivity.class);
                break;

            case R.id.setting_privacy:
                startAct(this, PrivacySettingActivity.class);
                break;

            case R.id.setting_cache:
                // Confirming dismisses the dialog and shows the completion toast; nothing else
                // runs in this callback.
                AlertUtil.showDialogWithContent(this, "是否清理缓存", (di, i) -> {
                    di.dismiss();
                    AlertUtil.showToast(this,"清理完成");
                });
                break;

            case R.id.setting_recommend:
                // Opens the share popup with this activity as its click listener, so taps inside
                // it also arrive in onClick.
                initPopupWindow();
                break;

            case R.id.setting_help:
                startAct(this, HelpAndFeedbackActivity.class);
                break;

            case R.id.setting_checkupdate:
                AlertUtil.showToast(this, "已经是最新版本了");
                break;

            case R.id.setting_aboutus:
                startAct(this, AboutusActivity.class);
                break;

            case R.id.setting_signoutBt:
                // Sign-out order: the sticky LogoutEvent goes out first, then stored data is
                // cleared, then isFirst is written after clearAll so the clear cannot erase it,
                // and last the login screen opens and this one finishes so Back does not return
                // here.
                EventBus.getDefault().postSticky(new LogoutEvent());
                StoreUtil.getInstance().clearAll();
                StoreUtil.getInstance().saveInt("isFirst", 1);
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;

            case R.id.setting_resign:
                // Deletion runs only after confirmation; its result comes back through the
                // getRes() observer registered in onCreate.
                AlertUtil.showDialogWithContent(this, "确定要注销?", (dialog, which) -> {
                    settingViewModel.resign();
                });
                break;
        }
    }

    private View.OnClickListener shareListener = v -> v.getId();

    private void initPopupWindow(){
        AlertUtil.showShareWindow(this, R.layout.popupwindow_share, this);
    }

    private void startAct(Context context, Class<?> cls){
        startActivity(new Intent(context, cls));
    }

    @Override
    public void destroy() {
        binding = null;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Screens opened from here, such as the profile editor, may change the stored user;
        // comparing with equals avoids a rebind when nothing changed.
        if (!StoreUtil.getInstance().getUserInfo().equals(bikeUserBean)) {
            bikeUserBean = StoreUtil.getInstance().getUserInfo();
            initUserInfo();
        }
    }
}
