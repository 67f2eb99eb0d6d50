/*
 * Shows six complaint categories as a menu in front of ComplaintActivity. One shared listener
 * handles all six rows. It copies every extra this screen was started with onto a new intent, adds
 * the chosen label as "type" and starts the report screen, leaving this screen open underneath.
 * The back button in the shared header is handled separately, through the activity's own onClick.
 */
package com.zalrelor.motorclub.ui.complaint;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityComplaintTypeBinding;

/**
 * Complaint category picker. Each of the six options opens ComplaintActivity with its label as the
 * "type" extra, passing on the complained-of user ("userId").
 */
public class ComplaintTypeActivity extends BaseActivity implements View.OnClickListener {
    private ActivityComplaintTypeBinding binding;
    private ComplaintTypeViewModel viewModel;

    /**
     * One listener serves all category rows, so adding a category means adding a case here and a
     * setOnClickListener call in initView.
     */
    private View.OnClickListener clickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // putExtras(getIntent()) forwards every incoming extra, so the userId given to this
            // screen reaches ComplaintActivity without being named here.
            Intent intent=new Intent(ComplaintTypeActivity.this,ComplaintActivity.class).putExtras(getIntent());

            // A view id with no matching case starts ComplaintActivity without a type, and that
            // screen then submits a null type.
            switch(v.getId()){
                case R.id.type1:
                    intent.putExtra("type","色情低俗");
                    break;
                case R.id.type2:
                    intent.putExtra("type","政治敏感");
                    break;
                case R.id.type3:
                    intent.putExtra("type","广告骚扰");
                    break;
                case R.id.type4:
                    intent.putExtra("type","违法犯罪");
                    break;
                case R.id.type5:
                    intent.putExtra("type","侮辱谩骂");
                    break;
                case R.id.type6:
                    intent.putExtra("type","其他");
                    break;
            }

            // This screen is not finished, so backing out of the report screen returns to the
            // category list.
            startActivity(intent);
        }
    };


    private void initView() {

        // 设置 头部标题 侦听
        findViewById(com.zhaoss.weixinrecorded.R.id.backBtn).setOnClickListener(this);
        ((TextView) findViewById(androidx.media.R.id.title)).setText("投诉");

        binding.type1.setOnClickListener(clickListener);
        binding.type2.setOnClickListener(clickListener);
        binding.type3.setOnClickListener(clickListener);
        binding.type4.setOnClickListener(clickListener);
        binding.type5.setOnClickListener(clickListener);
        binding.type6.setOnClickListener(clickListener);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityComplaintTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ComplaintTypeViewModel.class);
        initView();

        // Handles results the same way as ComplaintActivity: "success" opens a dialog that closes
        // the screen, and any other value is shown as a message.
        viewModel.getRes().observe(this,(s)->{
            if(s!=null&&s.equals("success")){
                AlertUtil.showCommonDialog(ComplaintTypeActivity.this, "操作成功", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });

            }else{
                AlertUtil.showCommonDialog(ComplaintTypeActivity.this, s);
            }
        });
    }

    @Override
    public void destroy() {
        binding = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the header back button reaches this onClick; the category rows use
            // clickListener instead.
            case com.zhaoss.weixinrecorded.R.id.backBtn:
                finish();
                break;
        }
    }
}
