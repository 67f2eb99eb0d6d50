/*
 * Shows the details of one group chat, identified by the convId extra and fetched through
 * GroupChatDetailViewModel, and renders it when the bean LiveData fires. The screen closes when
 * the extra is missing or the delivered bean is null. Row clicks show input dialogs, open the
 * members, QR and announcement screens, or flip a local mute toggle.
 */
package com.zalrelor.motorclub.ui.chat;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.beans.GroupChatBean;
import com.zalrelor.motorclub.callback.InputListener;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorcycleclub.databinding.ActivityGroupChatDetailBinding;
import com.zhaoss.weixinrecorded.R;

public class GroupChatDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivityGroupChatDetailBinding binding;
    private GroupChatDetailViewModel viewModel;
    /**
     * Conversation id read from the launching Intent. It is required, since the screen finishes
     * without it.
     */
    private String convId;
    private GroupChatBean groupChatBean;

    private void initView(){
        HeaderUtil.initHead(this,binding.getRoot(),"详情");
        binding.convId.setOnClickListener(this);
        binding.name.setOnClickListener(this);
        binding.btn3.setOnClickListener(this);
        binding.btn4.setOnClickListener(this);
        binding.btn5.setOnClickListener(this);
        binding.btn6.setOnClickListener(this);
        binding.muteToggleBtn.setOnClickListener(this);
        binding.announcement.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGroupChatDetailBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(GroupChatDetailViewModel.class);
        setContentView(binding.getRoot());
        initView();
        viewModel.getRes().observe(this, s -> {

        });
        // A null bean closes the screen. The title and conversation id are each shown twice, in
        // the top area and in the rows. A null or empty announcement falls back to a fixed label.
        viewModel.getGroupChatBeanMutableLiveData().observe(this, groupChatBean -> {
            if (groupChatBean != null){
                this.groupChatBean = groupChatBean;
                binding.name.setText(groupChatBean.getTitle());
                binding.convId.setText(groupChatBean.getConvId());
                if (groupChatBean.getAnnouncement() != null && !groupChatBean.getAnnouncement().equals("")){
                    binding.announcement.setText(groupChatBean.getAnnouncement());
                }else {
                    binding.announcement.setText("公告:");
                }

                binding.topConvId.setText(groupChatBean.getConvId());
                binding.groupChatTitle.setText(groupChatBean.getTitle());
                Glide.with(this).load(groupChatBean.getIcon()).centerCrop().circleCrop().into(binding.avatar);
            }else {
                finish();
            }

        });
        // The observers are already attached at this point. Without a convId no request is made
        // and the screen closes.
        convId = getIntent().getStringExtra("convId");
        if (convId != null){
            viewModel.getGroupChat(convId);
        }else {
            finish();
        }

    }

    @Override
    public void destroy() {
        binding = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // backBtn resolves through the imported weixinrecorded R class, while the other ids
            // are qualified with the app's own R.
            case R.id.backBtn:
                finish();
                break;
            case com.zalrelor.motorcycleclub.R.id.btn1:
                AlertUtil.showDialogWithInputTitle(this, "", "修改群聊名称", 10, new InputListener() {
                    @Override
                    public void getInput(String content) {

                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                break;
            case com.zalrelor.motorcycleclub.R.id.btn4:
                AlertUtil.showDialogWithInputTitle(this, "", "修改我群聊昵称", 10, new InputListener() {
                    @Override
                    public void getInput(String content) {

                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                break;
            // The members, group number and announcement rows open their own screens.
            case com.zalrelor.motorcycleclub.R.id.btn3:
                // These screens are started with bare Intents, so they receive no convId or bean
                // from here.
                startActivity(new Intent(this, GroupChatMembersActivity.class));
                break;
            case com.zalrelor.motorcycleclub.R.id.convId:
                startActivity(new Intent(this, GroupChatQRActivity.class));
                break;
            case com.zalrelor.motorcycleclub.R.id.announcement:
                startActivity(new Intent(this, GroupChatAnnouncementActivity.class));
                break;
            // The checked state and its icon flip together: checked shows pop_sel and unchecked
            // shows pop_no_sel. Only the local view changes; no request is made here.
            case com.zalrelor.motorcycleclub.R.id.muteToggleBtn:
                if (binding.muteToggleBtn.isChecked()){
                    binding.muteToggleBtn.setImageResource(com.zalrelor.motorcycleclub.R.drawable.pop_no_sel);
                    binding.muteToggleBtn.setChecked(false);
                }else {
                    binding.muteToggleBtn.setImageResource(com.zalrelor.motorcycleclub.R.drawable.pop_sel);
                    binding.muteToggleBtn.setChecked(true);
                }
                break;
        }
    }
}
