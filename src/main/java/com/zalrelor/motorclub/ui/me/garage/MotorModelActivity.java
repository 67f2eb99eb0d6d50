/*
 * Lets the user type a model name for a brand chosen earlier, then sends the brand and model back
 * to AddMotorActivity. The brand arrives as the "brandName" extra set by actionBar, is shown as a
 * label, and is sent on as "brand". The header's "完成" button starts disabled. A text watcher on
 * the model field enables it once the field holds text and disables it again when the field is
 * emptied, so the click listener runs only with a non-empty model.
 */
package com.zalrelor.motorclub.ui.me.garage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityMotorModelBinding;

public class MotorModelActivity extends BaseActivity {

    ActivityMotorModelBinding binding;
    private String brandName;
    private Button rightBt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMotorModelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent() != null) {
            // Stays null when the extra is missing, so the brand label shows nothing and null is
            // sent on as "brand".
            brandName = getIntent().getStringExtra("brandName");
        }
        initView();
        initData();
    }


    /**
     * Entry point for callers: starts this screen with the brand name under the same "brandName"
     * key that onCreate reads.
     */
    public static void actionBar(Context context, String brandName) {
        Intent intent = new Intent(context, MotorModelActivity.class);
        intent.putExtra("brandName", brandName);
        context.startActivity(intent);
    }

    @Override
    public void destroy() {
        binding = null;
    }

    /**
     * Enabling and disabling are split across two callbacks: onTextChanged handles a non-empty
     * field and afterTextChanged an empty one, so together they follow each edit.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //只要用户有输入，就允许用户点击完成
            if (s.length() > 0) {
                rightBt.setTextColor(Color.parseColor("#FFE684"));
                rightBt.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            //根据用户输入来决定是否改变完成按钮的颜色和状态
            if (s.length() == 0) {
                rightBt.setTextColor(Color.parseColor("#DFDFDF"));
                rightBt.setEnabled(false);
            }
        }

    };

    private void initView() {
        HeaderUtil.initHeadWithRight(this, binding.getRoot(), "选择型号", "完成", Color.parseColor("#DFDFDF"),
                0, listener);

        binding.motorModelBrandName.setText(brandName);
        rightBt = findViewById(R.id.headerRightBtn);
        // Disabled until the first character is typed, matching the grey the header was given.
        rightBt.setEnabled(false);
        binding.motorModelModelName.addTextChangedListener(watcher);
    }

    private void initData() {
    }

    /**
     * Reads the model text at click time; the field is non-empty here because the button is
     * enabled only then.
     */
    private View.OnClickListener listener = view -> {
        Intent intent = new Intent(MotorModelActivity.this, AddMotorActivity.class);
        intent.putExtra("brand", brandName);
        intent.putExtra("model", binding.motorModelModelName.getText().toString());
        // Back to the AddMotorActivity below (closing the brand and model screens), which gets
        // brand and model in onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    };
}
