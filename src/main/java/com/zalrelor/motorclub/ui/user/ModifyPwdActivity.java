/*
 * Lets a signed-in user change their password through three fields: old, new and confirm. One
 * shared TextWatcher enables the submit button only while all three fields hold text. On click,
 * the old password is hashed together with the stored username and compared with the stored "pwd"
 * value. If it matches and the confirm field equals the new one, the ViewModel is asked to change
 * the password. The observed result either stores the new hash and closes the screen or shows the
 * returned message.
 */
package com.zalrelor.motorclub.ui.user;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.DrawableLRUtil;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorclub.utils.WorkUtils;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityModifyPwdBinding;

public class ModifyPwdActivity extends BaseActivity implements View.OnClickListener {
    private ActivityModifyPwdBinding binding;
    private ModifyPwdViewModel modifyPwdViewModel;
    private String oldPsw;
    private String newPsw;
    private String inputNewPsw;
    private String inputCheckPsw;
    private Drawable text;
    private Drawable password;
    private Drawable left;
    /**
     * The flag picks the mode. When it is true, the field shows plain text with the "text" icon.
     * When it is false, the field masks its input with the "password" icon. The "left" icon stays
     * in place, and the cursor is kept visible in both modes.
     */
    private DrawableLRUtil.OnDrawableListener onDrawableListener = new DrawableLRUtil.OnDrawableListener() {
        @Override
        public void onRight(View v, boolean isCursorVisible) {
            if (isCursorVisible) {
                EditText editText = (EditText) v;
                editText.setCompoundDrawables(left, null, text, null);
                editText.setCursorVisible(true);
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                EditText editText = (EditText) v;
                editText.setCompoundDrawables(left, null, password, null);
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                editText.setCursorVisible(true);
            }
        }

        @Override
        public void onLeft(View v, Drawable left) {

        }
    };
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // All three fields share this watcher, so any edit rechecks every field. For example, if
        // old and new are filled but confirm is empty, the button stays disabled with the icon_5
        // background.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (binding.modifyPwdOld.getText().toString().isEmpty() || binding.modifyPwdNew.getText().toString().isEmpty() || binding.modifyPwdCheck.getText().toString().isEmpty()) {
                binding.captchaBtn.setEnabled(false);
                binding.captchaBtn.setBackgroundResource(R.mipmap.icon_5);
            } else {
                binding.captchaBtn.setEnabled(true);
                binding.captchaBtn.setBackgroundResource(R.mipmap.icon_6);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModifyPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView observes this ViewModel's LiveData, so the ViewModel must be obtained before
        // initView runs.
        modifyPwdViewModel = new ViewModelProvider(this).get(ModifyPwdViewModel.class);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing binding means any later callback that reads it would throw a
        // NullPointerException.
        binding = null;
    }

    @Override
    public void onClick(View view) {
        // newPsw is kept in a field because the result observer hashes it later, when the reply
        // arrives.
        oldPsw = binding.modifyPwdOld.getText().toString();
        newPsw = binding.modifyPwdNew.getText().toString();
        String checkPsw = binding.modifyPwdCheck.getText().toString();
        // The old password counts as correct only if the stored "pwd" equals MD5 of the username
        // followed by the typed text. For username "amy" and input "123", the hashed string is
        // "amy123".
        if (StoreUtil.getInstance().getString("pwd").equals(WorkUtils.MD5(StoreUtil.getInstance().getString("username") + oldPsw))) {
            // The new and confirm values are compared only after the old password passes. A
            // mismatch at either check shows a toast and never reaches the ViewModel.
            if (newPsw.equals(checkPsw)) {
                modifyPwdViewModel.modifyPwd(newPsw);
            } else {
                AlertUtil.showToast(ModifyPwdActivity.this, "两次输入的密码不相同");
            }
        } else {
            AlertUtil.showToast(ModifyPwdActivity.this, "输入的密码与原始密码不相同");
        }
    }

    private void initView() {
        HeaderUtil.initHead(this, binding.getRoot(), "修改密码");
        binding.captchaBtn.setOnClickListener(this);
        binding.modifyPwdCheck.addTextChangedListener(watcher);
        binding.modifyPwdNew.addTextChangedListener(watcher);
        binding.modifyPwdOld.addTextChangedListener(watcher);
        initDrawable();
        binding.captchaBtn.setOnClickListener(this);

        // On "success", the new hash is built the same way as the check in onClick, so the next
        // change is checked against the new password. Any other result string is shown as a toast.
        modifyPwdViewModel.getModifyRes().observe(this, res -> {
            if (res.equals("success")) {
                AlertUtil.showToast(this, "密码修改成功");
                StoreUtil.getInstance().saveString("pwd", WorkUtils.MD5(StoreUtil.getInstance().getString("username") + newPsw));
                finish();
            } else {
                AlertUtil.showToast(this, res);
            }
        });
    }

    private void initDrawable() {
        Drawable temDrawable1 = getResources().getDrawable(R.mipmap.icon_2);
        Drawable temDrawable2 = getResources().getDrawable(R.mipmap.icon_1);
        Drawable temDrawable3 = getResources().getDrawable(R.mipmap.icon_3);

        password = getDrawable(R.mipmap.icon_2);
        // setCompoundDrawables uses each drawable's bounds. Using the minimum width for both sides
        // draws each icon as a square.
        password.setBounds(0, 0, temDrawable1.getMinimumWidth(), temDrawable1.getMinimumWidth());
        left = getDrawable(R.mipmap.icon_1);
        left.setBounds(0, 0, temDrawable2.getMinimumWidth(), temDrawable2.getMinimumWidth());
        text = getDrawable(R.mipmap.icon_3);
        text.setBounds(0, 0, temDrawable3.getMinimumWidth(), temDrawable3.getMinimumWidth());

        // Only the new and confirm fields get the visibility toggle. The old-password field does
        // not.
        new DrawableLRUtil(binding.modifyPwdNew, onDrawableListener);
        new DrawableLRUtil(binding.modifyPwdCheck, onDrawableListener);
    }

    @Override
    public void destroy() {
        binding = null;
    }
}
