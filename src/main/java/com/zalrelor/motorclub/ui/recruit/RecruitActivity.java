/*
 * Collects a recruit's title, content, start and end time and member count, then passes it with an
 * opened LCIMClient to RecruitViewModel.doRecruit. onCreate opens the client under the stored
 * nickname, or leaves at once when no nickname is stored. The screen closes with a toast once the
 * view model's res becomes "success". The limit image works as a toggle: when selected, a fixed
 * count is sent, and otherwise the typed count must be from 3 to 9.
 */
package com.zalrelor.motorclub.ui.recruit;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import cn.leancloud.im.v2.LCIMClient;
import cn.leancloud.im.v2.LCIMException;
import cn.leancloud.im.v2.callback.LCIMClientCallback;

import com.zalrelor.motorclub.beans.RecruitBean;
import com.zalrelor.motorclub.events.LoginEvent;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityRecruitBinding;

import org.greenrobot.eventbus.EventBus;

public class RecruitActivity extends BaseActivity implements View.OnClickListener {

    private ActivityRecruitBinding binding;
    /**
     * The instant-messaging client for the stored nickname. It is opened in onCreate and handed to
     * the view model on submit.
     */
    private LCIMClient meClient;
    private RecruitViewModel viewModel;

    private void initView(){
        HeaderUtil.initHeadWithRight(RecruitActivity.this, binding.getRoot(),
                "招募摩友", "招募",
                R.color.button_yellow, 15, this);
        // The right button's text colour is then set from the resolved button_yellow colour value.
        Button rightBtn = findViewById(R.id.headerRightBtn);
        rightBtn.setTextColor(getResources().getColor(R.color.button_yellow, getTheme()));
        binding.limit.setOnClickListener(this);
        binding.startTime.setOnClickListener(this);
        binding.endTime.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecruitBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(RecruitViewModel.class);
        setContentView(binding.getRoot());
        initView();

        // The stored nickname is used as the messaging client id.
        String id = StoreUtil.getInstance().getString("nickname");
        // An empty nickname is treated as not logged in. The LoginEvent is posted sticky, so a
        // subscriber that registers later still receives it. The return skips opening the client
        // and registering the observer.
        if(id.equals("")){
            EventBus.getDefault().postSticky(new LoginEvent());
            finish();
            return;
        }
        meClient = LCIMClient.getInstance(id);
        meClient.open(new LCIMClientCallback() {
            @Override
            public void done(LCIMClient client, LCIMException e) {
                // Open errors are printed and shown in a toast, but the screen stays open.
                if(e != null) {
                    e.printStackTrace();
                    AlertUtil.showToast(RecruitActivity.this, e.getMessage());
                }
            }
        });

        viewModel.getRes().observe(this, s -> {
            // Only the exact string "success" closes the screen. Null or any other value is
            // ignored here.
            if(s != null && s.equals("success")){
                AlertUtil.showToast(RecruitActivity.this, "操作成功");
                finish();
            }
        });
    }

    @Override
    public void destroy() {
        binding = null;
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == com.zhaoss.weixinrecorded.R.id.backBtn) {
            finish();
        } else if(id == R.id.startTime) {
            AlertUtil.showDatePicker(RecruitActivity.this, binding.startTime);
        }else if(id == R.id.endTime) {
            AlertUtil.showDatePicker(RecruitActivity.this, binding.endTime);
        }else if(id == R.id.limit){
            // The view's selected state is the flag that submit reads. Each tap flips it and swaps
            // the icon to match.
            if(binding.limit.isSelected()) {
                binding.limit.setSelected(false);
                binding.limit.setImageResource(R.drawable.icon_recruit1_no);
            } else {
                binding.limit.setSelected(true);
                binding.limit.setImageResource(R.drawable.icon_recruit1);
            }
        } else if(id == R.id.headerRightBtn) {
            // Each field is copied as raw text. The times are whatever the date pickers wrote into
            // those views.
            RecruitBean recruitBean = new RecruitBean();
            recruitBean.setContent(binding.content.getText().toString());
            recruitBean.setTitle(binding.recruitTitle.getText().toString());
            recruitBean.setStartTime(binding.startTime.getText().toString());
            recruitBean.setEndTime(binding.endTime.getText().toString());
            if(binding.limit.isSelected()) {
                // With the limit selected, 99999 is sent as the count and the typed count is not
                // checked.
                recruitBean.setRecruitNum(99999);
                viewModel.doRecruit(meClient, recruitBean);
            }
            else {
                String numStr = binding.recruitNum.getText().toString();
                int recNum = 0;
                try {
                    // Accepted counts are 3 to 9. For example, "5" is submitted, "2" shows the
                    // too-few dialog, "10" shows the too-many dialog, and "abc" or empty text
                    // throws and lands in the catch.
                    recNum = Integer.parseInt(numStr);
                    if(recNum > 2 && recNum < 10) {
                        recruitBean.setRecruitNum(recNum);
                        viewModel.doRecruit(meClient, recruitBean);
                    }
                    else if(recNum <= 2){
                        AlertUtil.showCommonDialog(RecruitActivity.this, "人数不能少于3个");
                    }
                    else if(recNum > 9){
                        AlertUtil.showCommonDialog(RecruitActivity.this, "人数不能超过9个");
                    }
                }catch (Exception e){
                    // Any exception from parsing or from the submit call shows the invalid-count
                    // dialog.
                    AlertUtil.showCommonDialog(RecruitActivity.this, "错误的人数");
                }
            }
        }
    }
}
