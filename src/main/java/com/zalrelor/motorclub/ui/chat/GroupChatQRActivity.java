/*
 * Hosts the group-chat QR screen: it inflates its layout, gets GroupChatQRViewModel and wires the
 * header buttons, then observes the ViewModel's result with an empty handler. Only the back button
 * has a click branch, which finishes the activity.
 */
package com.zalrelor.motorclub.ui.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityGroupChatQrBinding;

public class GroupChatQRActivity extends BaseActivity implements View.OnClickListener {
    private ActivityGroupChatQrBinding binding;
    private GroupChatQRViewModel viewModel;

    /**
     * Runs after setContentView so the header views can be found in the inflated layout.
     */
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

        binding = ActivityGroupChatQrBinding.inflate(getLayoutInflater());
        // Scoped to this activity, so the same instance comes back after a configuration change.
        viewModel = new ViewModelProvider(this).get(GroupChatQRViewModel.class);
        setContentView(binding.getRoot());

        initView();

        viewModel.getRes().observe(this, res -> {

        });
    }

    @Override
    public void destroy() {
        // Drops the binding reference; binding must not be used afterwards.
        binding=null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == com.zhaoss.weixinrecorded.R.id.backBtn){
            finish();
        }
    }
}
