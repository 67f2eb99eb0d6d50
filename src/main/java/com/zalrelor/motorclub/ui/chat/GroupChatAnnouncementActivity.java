/*
 * A screen with a header action button that validates an icon, a name and a numeric id, then asks
 * AddGroupChatViewModel to register a group chat. It inflates the add-group layout and reuses that
 * view model rather than GroupChatAnnouncementViewModel.
 */
package com.zalrelor.motorclub.ui.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import com.zalrelor.motorclub.beans.GroupChatBean;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityAddGroupchatBinding;

public class GroupChatAnnouncementActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAddGroupchatBinding binding;
    private AddGroupChatViewModel viewModel;
    private String imagePath;


    /**
     * The header right button is made visible here and serves as the submit button. The back
     * button is wired by id lookup rather than through the binding.
     */
    private void initView(){
        Button rightBtn = findViewById(R.id.headerRightBtn);
        rightBtn.setOnClickListener(this);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setBackgroundResource(R.drawable.pop);
        findViewById(R.id.backBtn).setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddGroupchatBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(AddGroupChatViewModel.class);
        setContentView(binding.getRoot());
        initView();
        viewModel.getRes().observe(this, s -> {

        });
    }

    @Override
    public void destroy() {
        binding = null;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case com.zhaoss.weixinrecorded.R.id.backBtn:
                finish();
                break;
            case R.id.headerRightBtn:
                // Checks run in order: icon path, then a non-empty name, then the id field must
                // parse as a long. For example, 123 passes, while 12a or an empty field shows the
                // ID prompt.
                if(imagePath == null){
                    AlertUtil.showCommonDialog(this,"请选择图标");
                    return;
                }
                if(binding.name.getText().toString().equals("")){
                    AlertUtil.showCommonDialog(this,"请填写名称");
                    return;
                }

                GroupChatBean groupChatBean = new GroupChatBean();
                try {
                    groupChatBean.setUserId(Long.parseLong(binding.userId.getText().toString()));
                } catch (NumberFormatException e) {
                    AlertUtil.showCommonDialog(this,"请填写正确的ID");
                    return;
                }
                // The same id text also becomes the conversation id.
                groupChatBean.setConvId(binding.userId.getText().toString());
                groupChatBean.setIcon(imagePath);
                groupChatBean.setTitle(binding.name.getText().toString());
                // createGroupChat replaces the parsed user id with the stored one on its
                // background thread, so the parse above acts only as input validation.
                viewModel.createGroupChat(groupChatBean);
                break;
        }
    }



}
