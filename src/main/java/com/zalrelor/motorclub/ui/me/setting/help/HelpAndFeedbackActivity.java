/*
 * Collects app feedback, made of a category picked in a radio group, free text and contact
 * details, and sends it through APIUtil.sendFeedback on a background thread. A radio listener
 * keeps feedType matched to the checked button's label. Submission is refused with a prompt when
 * the content or the contact is empty. When a response arrives, ResponseUtil.processDate decides
 * success, and only then does the screen close.
 */
package com.zalrelor.motorclub.ui.me.setting.help;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.Toast;

import com.zalrelor.motorclub.adapter.GridViewAdapter;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorclub.utils.ResponseUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityHelpAndFeedbackBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 帮助与反馈页面
 */
public class HelpAndFeedbackActivity extends BaseActivity implements View.OnClickListener {
    ActivityHelpAndFeedbackBinding binding;
    private HelpAndFeedbackActivity that;
    private List<Map<String, Object>> datas = new ArrayList<>();
    private GridView gridView;
    private GridViewAdapter adapter;
    /**
     * Category used until the radio listener reports a checked button, for example when the
     * suggestion button is already checked in the layout so checking it again fires no change.
     */
    private String feedType = "功能建议";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHelpAndFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        that = this;
        initView();
    }

    private void initView() {

        HeaderUtil.Builder builder = new HeaderUtil.Builder(this, binding.getRoot());
        builder.setTitle("APP反馈");
        builder.init();

        binding.settingFeedbackUpload.setOnClickListener(this);
        binding.settingFeedbackCommit.setOnClickListener(this);

        // The listener must be attached before the default button is checked below, so that the
        // check also sets feedType from that button's label.
        initRadioBt();
        //设置默认的选择
        binding.settingFeedbackSuggestion.setChecked(true);
    }

    private void initRadioBt() {
        binding.settingFeedbackRadiogroup.setOnCheckedChangeListener((radioGroup, i) -> {
            // The id i is resolved inside the group, and the button's visible text becomes the
            // category sent to the server.
            RadioButton rb = radioGroup.findViewById(i);
            feedType = rb.getText().toString();
        });
    }

    @Override
    public void destroy() {
        binding = null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the commit button is handled here, so clicks on the upload button, which is also
        // wired to this listener, do nothing.
        if (id == R.id.setting_feedback_commit) {
            commitIt();
        }
    }

    /**
     * 提交反馈
     */
    private void commitIt() {
        String content = binding.settingFeedbackContent.getText().toString();
        String contact = binding.settingFeedbackContact.getText().toString();
        // Content is checked before contact, so only one prompt appears even when both fields are
        // empty.
        if (content.isEmpty()) {
            Toast.makeText(this, "请输入内容,以便我们改进", Toast.LENGTH_SHORT).show();
        } else if (contact.isEmpty()) {
            AlertUtil.showToast(this,"请输入您的联系方式，方便我们与您交流反馈");
        } else {
            // The request runs on a new thread, and feedType, content and contact are the values
            // captured at the moment of the tap.
            new Thread(()-> APIUtil.getInstance()
                    .sendFeedback(feedType, content, contact, new NetDataCallback() {
                @Override
                public void onSuccess(Response response) {
                    // The thanks text is passed to processDate, and finish runs only when it
                    // reports success, so on failure the user's input stays on screen.
                    if(ResponseUtil.processDate(response,HelpAndFeedbackActivity.this,"感谢您的反馈！")){
                        HelpAndFeedbackActivity.this.finish();
                    }
                }

                @Override
                public void onFailed(String err) {

                }
            })).start();
        }
    }
}
