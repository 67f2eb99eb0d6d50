/*
 * Collects an icon path, a name and a user ID from a form and hands them to AddGroupChatViewModel
 * to create a group chat. onCreate inflates the add-group-chat layout, gets the ViewModel and
 * wires the header buttons. Clicking the right header button validates the input in order,
 * stopping at the first failure with a dialog, then builds a GroupChatBean and calls
 * createGroupChat. The ViewModel's result stream is observed with an empty handler.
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

public class GroupChatMembersActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAddGroupchatBinding binding;
    private AddGroupChatViewModel viewModel;
    /**
     * Has to be non-null before anything is sent; onClick checks it first.
     */
    private String imagePath;

    private void initView(){
        Button headBtn = findViewById(R.id.headerRightBtn);
        headBtn.setOnClickListener(this);
        headBtn.setVisibility(View.VISIBLE);
        headBtn.setBackgroundResource(R.drawable.pop);
        findViewById(R.id.backBtn).setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddGroupchatBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(AddGroupChatViewModel.class);
        setContentView(binding.getRoot());

        initView();

        viewModel.getRes().observe(this, res -> {

        });
    }

    @Override
    public void destroy() {
        binding=null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == com.zhaoss.weixinrecorded.R.id.backBtn){
            finish();
        }else if(id == R.id.headerRightBtn){
            // Checks run icon, then name, then user ID; each failure shows its dialog and returns,
            // so later fields go unchecked and nothing is sent.
            if(imagePath==null){
                AlertUtil.showCommonDialog(this, "请选择图标");
                return;
            }
            String name = binding.name.getText().toString();
            // Only an exactly empty name is rejected; whitespace-only text passes.
            if(name.equals("")){
                AlertUtil.showCommonDialog(this, "请填写名称");
                return;
            }

            GroupChatBean bean = new GroupChatBean();
            // An empty or non-numeric userId field is rejected here; the ViewModel later
            // overwrites this userId anyway.
            try {
                bean.setUserId(Long.parseLong(binding.userId.getText().toString()));
            } catch (NumberFormatException e) {
                AlertUtil.showCommonDialog(this, "请填写用户ID");
                return;
            }
            // The same raw text also becomes the conversation ID, so input "42" gives userId 42
            // and convId "42".
            bean.setConvId(binding.userId.getText().toString());
            bean.setIcon(imagePath);
            bean.setTitle(binding.name.getText().toString());

            viewModel.createGroupChat(bean);
        }
    }
}
