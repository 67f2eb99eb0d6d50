/*
 * Account and security screen: it shows the stored user's tel as the account name, the nickname
 * and the bound phone, and sends the phone row to one of two flows. updateBoundPhone sets the
 * choose flag that onClick later reads. onResume refreshes the user fields and the phone line
 * because the screens opened from here may change them.
 */
package com.zalrelor.motorclub.ui.me.setting.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalrelor.motorclub.beans.BikeUserBean;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.ui.user.ModifyPwdActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityAccountBinding;

public class AccountActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAccountBinding binding;

    /**
     * Set only by updateBoundPhone: 1 when a non-empty phone is stored, 0 otherwise.
     */
    private int choose;

    /**
     * Last user read from StoreUtil; onResume replaces it only with a non-null copy that differs.
     */
    private BikeUserBean mBikeUserBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mBikeUserBean = StoreUtil.getInstance().getUserInfo();

        initView();
    }

    private void initView() {
        HeaderUtil.initHead(this, binding.getRoot(), "账号与安全");

        updateUserInfo();

        updateBoundPhone();
        binding.settingAccountBindTel.setOnClickListener(this);
        binding.settingAccountChangePsw.setOnClickListener(this);
        binding.settingAccountAccountNameDisplay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.setting_account_bindTel:
            case R.id.setting_account_bindTelDisplay:
                // With a bound phone the user goes to IsBindTelActivity; without one,
                // BindTelActivity starts with state 0. Example: an empty stored phone gives choose
                // 0 and opens the bind screen.
                if (choose == 1) {
                    startAct(this, IsBindTelActivity.class);
                } else {
                    BindTelActivity.actionBar(this, 0);
                }
                break;

            case R.id.setting_account_changePsw:
                startAct(this, ModifyPwdActivity.class);
                break;

            default:
                break;
        }
    }

    private void showDialog() {
        AlertUtil.showDialogWithInputTitle(this, "昵称", "修改昵称", 8, s -> binding.settingAccountNicknamedisplay.setText(s), (dialog, which) -> dialog.dismiss());
    }

    private void startAct(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        startActivity(intent);
    }

    private void updateUserInfo() {
        // The account name row shows the user's tel field, not a separate user name.
        binding.settingAccountAccountNameDisplay.setText(mBikeUserBean.getTel());
        binding.settingAccountNicknamedisplay.setText(mBikeUserBean.getNickname());
    }

    @Override
    protected void onResume() {
        super.onResume();

        BikeUserBean userInfo = StoreUtil.getInstance().getUserInfo();
        // When the store returns null, updateUserInfo still runs and redraws from the old bean.
        if (!mBikeUserBean.equals(userInfo)) {
            if (userInfo != null) {
                mBikeUserBean = userInfo;
            }
            updateUserInfo();
        }
        // Runs on every resume because the phone is stored apart from the user bean and can change
        // while the bean stays equal.
        updateBoundPhone();
    }

    private void updateBoundPhone() {
        final String tel = StoreUtil.getInstance().getPhone();
        String showTel;
        // Null and empty both count as unbound: choose becomes 0 and the placeholder text is shown
        // instead of a number.
        if (tel != null && !tel.isEmpty()) {
            choose = 1;
            showTel = tel;
        } else {
            choose = 0;
            showTel = "未绑定";
        }
        binding.settingAccountBindTelDisplay.setText(showTel);
    }

    @Override
    public void destroy() {
        binding = null;
    }
}
