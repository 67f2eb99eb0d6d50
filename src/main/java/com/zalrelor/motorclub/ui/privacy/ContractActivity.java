/*
 * Shows a fixed agreement text on a screen that reuses the privacy layout. onCreate hides the
 * action bar, inflates the layout through its binding, sets the title and body text, and registers
 * this activity as the back button's click listener. Tapping the back button closes the screen.
 */
package com.zalrelor.motorclub.ui.privacy;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.media.R;

import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorcycleclub.databinding.ActivityPrivacyBinding;

/**
 * Read-only screen with the user agreement, laid out like the privacy policy screen.
 */
public class ContractActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPrivacyBinding binding;

    /**
     * This is the whole body shown in binding.edit. Each "\n\n" pair leaves a blank line between
     * the numbered sections.
     */
    private final String contractText = "摩友社用户协议\n" +
            "\n" +
            "欢迎您使用“摩友社”。本协议是您与摩友社之间关于使用本软件及相关服务所订立的协议。" +
            "请您在注册或使用前仔细阅读本协议，您点击同意或开始使用即视为接受本协议。\n" +
            "\n" +
            "一、账号\n" +
            "您可以使用手机号注册账号。请妥善保管您的账号和密码，因您保管不善造成的损失由您自行承担。\n" +
            "\n" +
            "二、用户行为规范\n" +
            "您发布的动态、文章、评论、图片和视频应遵守法律法规，不得含有违法、侵权、骚扰或广告等内容。" +
            "骑行请遵守交通规则，注意安全。\n" +
            "\n" +
            "三、内容与权利\n" +
            "您在摩友社发布的内容的权利归您所有，您授权摩友社在本服务范围内展示和传播这些内容。\n" +
            "\n" +
            "四、服务的变更与终止\n" +
            "摩友社可能根据业务需要调整服务内容。您可以随时在【我的】-【设置】-【账户】中注销账号。\n" +
            "\n" +
            "五、隐私保护\n" +
            "我们按照《隐私政策》收集、使用和保护您的个人信息。\n" +
            "\n" +
            "六、联系我们\n" +
            "如对本协议有任何疑问，请通过【设置】-【帮助与反馈】与我们联系。\n";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no null check here, so the activity's theme must supply an action bar.
        getSupportActionBar().hide();
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        // The findViewById calls below search the content view, so they must come after
        // setContentView.
        setContentView(binding.getRoot());

        TextView t = findViewById(R.id.title);
        t.setText("用户协议");
        findViewById(com.zhaoss.weixinrecorded.R.id.backBtn).setOnClickListener(this);
        binding.edit.setText(contractText);
    }

    @Override
    public void destroy() {
        // Clears the binding, so binding must not be touched after destroy runs.
        binding = null;
    }

    @Override
    public void onClick(View v) {
        // The back button is the only view given this listener, so every click simply closes the
        // screen.
        finish();
    }
}
