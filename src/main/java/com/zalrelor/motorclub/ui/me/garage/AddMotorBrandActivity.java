/*
 * Form for a brand name and a suggestion, whose header button labelled 完成 is greyed and disabled
 * until text is typed. One TextWatcher on both fields shows a count out of 250 and turns the
 * button on or off. Tapping the button only warns when the brand name is empty.
 */
package com.zalrelor.motorclub.ui.me.garage;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityAddMotorBrandBinding;

public class AddMotorBrandActivity extends BaseActivity {
    private ActivityAddMotorBrandBinding binding;
    private Button rightBt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddMotorBrandBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {

        // The right button starts greyed; listener is its click handler.
        HeaderUtil.initHeadWithRight(this, binding.getRoot(), "添加品牌", "完成", Color.parseColor("#DFDFDF"), 0, listener);
        // The header button is looked up by id so the watcher can enable it and change its colour.
        rightBt = findViewById(R.id.headerRightBtn);
        rightBt.setEnabled(false);
        // Both fields share the watcher, so the counter and button follow whichever field changed
        // last: with three characters in the brand, clearing a filled suggestion shows its own
        // count no more and disables the button anyway.
        binding.motorBrandAddBrandBrandName.addTextChangedListener(inputWatcher);
        binding.motorBrandAddBrandSuggestion.addTextChangedListener(inputWatcher);

    }

    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Enabling happens here and disabling in afterTextChanged, which reacts only when the
            // changed field becomes empty.
            if (s.length() > 0) {
                String lenth = s.length() + "/250";
                binding.motorBrandAddBrandInputNum.setText(lenth);
                rightBt.setEnabled(true);
                rightBt.setTextColor(Color.parseColor("#FFE684"));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() == 0) {
                rightBt.setEnabled(false);
                rightBt.setTextColor(Color.parseColor("#DFDFDF"));
            }
        }
    };

    private View.OnClickListener listener = view -> {
        int brand = binding.motorBrandAddBrandBrandName.getText().toString().length();
        int suggestion = binding.motorBrandAddBrandSuggestion.getText().toString().length();
        // Only an empty brand name shows a toast.
        if (brand == 0) {
            Toast.makeText(this, "请输入您需要的品牌", Toast.LENGTH_SHORT).show();
        }


    };

    @Override
    public void destroy() {
        binding = null;
    }
}
