/*
 * Drives six single-character boxes, num1 to num6, for a verification code. One shared TextWatcher
 * moves focus to the next box as each is filled and trims any box holding more than one character.
 * currentEt tracks which box the watcher treats as being typed in. Focusing num1 clears every box,
 * so returning to it starts the code over. Two LiveData results from AddClubCaptchaViewModel pick
 * the next screen.
 */
package com.zalrelor.motorclub.ui.club;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.ui.me.setting.EditPersonInfoActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityAddClubCaptchaBinding;

public class AddClubCaptchaActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener{
    private ActivityAddClubCaptchaBinding binding;
    private AddClubCaptchaViewModel viewModel;
    /**
     * The box the watcher assumes just changed. It is advanced by processFocus rather than read
     * from the focused view, so it must start at num1, which initView sets.
     */
    private EditText currentEt;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text is skipped, so clearAll setting boxes to "" does not advance focus. For
            // example, typing "7" into num1 calls processFocus with num1's id, which focuses num2
            // and makes it currentEt, then processChars trims.
            if (s.length() != 0) {
                processFocus(currentEt.getId());
                processChars();
            }
        }
    };

    /**
     * After num6 focus is not moved, and currentEt wraps back to num1.
     */
    private void processFocus(int id) {
        switch (id) {
            case R.id.num1:
                binding.num2.requestFocus();
                currentEt = binding.num2;
                break;
            case R.id.num2:
                binding.num3.requestFocus();
                currentEt = binding.num3;
                break;
            case R.id.num3:
                binding.num4.requestFocus();
                currentEt = binding.num4;
                break;
            case R.id.num4:
                binding.num5.requestFocus();
                currentEt = binding.num5;
                break;
            case R.id.num5:
                binding.num6.requestFocus();
                currentEt = binding.num6;
                break;
            case R.id.num6:
                currentEt = binding.num1;
                break;
        }
    }

    /**
     * Keeps only the first character of any box that holds more; for example, "12" becomes "1".
     */
    private void processChars() {
        if (binding.num1.getText().length() > 1) {
            binding.num1.setText(binding.num1.getText().toString().substring(0, 1));
        }
        if (binding.num2.getText().length() > 1) {
            binding.num2.setText(binding.num2.getText().toString().substring(0, 1));
        }
        if (binding.num3.getText().length() > 1) {
            binding.num3.setText(binding.num3.getText().toString().substring(0, 1));
        }
        if (binding.num4.getText().length() > 1) {
            binding.num4.setText(binding.num4.getText().toString().substring(0, 1));
        }
        if (binding.num5.getText().length() > 1) {
            binding.num5.setText(binding.num5.getText().toString().substring(0, 1));
        }
        if (binding.num6.getText().length() > 1) {
            binding.num6.setText(binding.num6.getText().toString().substring(0, 1));
        }
    }

    /**
     * Only num1 gets the focus listener, so only focusing num1 clears the code.
     */
    private void initView() {
        binding.closeBtn.setOnClickListener(this);
        binding.helpBtn.setOnClickListener(this);
        binding.num1.addTextChangedListener(textWatcher);
        binding.num1.setOnFocusChangeListener(this);
        binding.num2.addTextChangedListener(textWatcher);
        binding.num3.addTextChangedListener(textWatcher);
        binding.num4.addTextChangedListener(textWatcher);
        binding.num5.addTextChangedListener(textWatcher);
        binding.num6.addTextChangedListener(textWatcher);
        currentEt = binding.num1;

        findViewById(R.id.backBtn).setOnClickListener(this);
        ((TextView) findViewById(R.id.title)).setText("验证码");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar is hidden, and the screen's own title view is filled in initView instead.
        getSupportActionBar().hide();
        binding = ActivityAddClubCaptchaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(AddClubCaptchaViewModel.class);
        initView();
        // On "success" opens EditPersonInfoActivity. Otherwise it clears the boxes, refocuses num1
        // and shows the message in a dialog.
        viewModel.getRes().observe(this, s -> {
            if (s != null && s.equals("success")) {
                startActivity(new Intent(this, EditPersonInfoActivity.class));
            } else {
                clearAll();
                binding.num1.requestFocus();
                AlertUtil.showCommonDialog(this, s);
            }
        });
        // On "success" opens AddClubActivity; any other value is shown in a dialog.
        viewModel.getCaptchaRes().observe(this, s -> {
            if (s.equals("success")) {
                startActivity(new Intent(this, AddClubActivity.class));
            } else {
                AlertUtil.showCommonDialog(this, s);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onClick(View v) {
        // For registerBtn, boxes are checked in order and a toast is shown for the first empty
        // one; when all six are filled, this case does nothing more.
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.registerBtn:
                if (binding.num1.getText().toString().equals("")) {
                    Toast.makeText(this, "请填写验证码", Toast.LENGTH_SHORT).show();
                } else if (binding.num2.getText().toString().equals("")) {
                    Toast.makeText(this, "请填写验证码", Toast.LENGTH_SHORT).show();
                } else if (binding.num3.getText().toString().equals("")) {
                    Toast.makeText(this, "请填写验证码", Toast.LENGTH_SHORT).show();
                } else if (binding.num4.getText().toString().equals("")) {
                    Toast.makeText(this, "请填写验证码", Toast.LENGTH_SHORT).show();
                } else if (binding.num5.getText().toString().equals("")) {
                    Toast.makeText(this, "请填写验证码", Toast.LENGTH_SHORT).show();
                } else if (binding.num6.getText().toString().equals("")) {
                    Toast.makeText(this, "请填写验证码", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.closeBtn:
                // popWin is the help panel: helpBtn shows it and closeBtn hides it.
                binding.popWin.setVisibility(View.GONE);
                break;
            case R.id.helpBtn:
                binding.popWin.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Setting "" fires the watcher with empty text, which it ignores, so focus stays put while
     * clearing.
     */
    private void clearAll() {
        binding.num1.setText("");
        binding.num2.setText("");
        binding.num3.setText("");
        binding.num4.setText("");
        binding.num5.setText("");
        binding.num6.setText("");
    }

    /**
     * Only gaining focus clears; losing focus leaves the text.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            clearAll();
        }
    }

    /**
     * Drops the binding when BaseActivity's destroy hook runs, as onDestroy also does.
     */
    @Override
    public void destroy() {
        binding = null;
    }
}
