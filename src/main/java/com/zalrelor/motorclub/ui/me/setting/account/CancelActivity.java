/*
 * Screen for choosing account-deletion reasons: five checkboxes toggle flags in index, the first
 * one also shows a free-text field, and the delete button asks for confirmation. On confirm,
 * collectReason builds one newline-separated string from the checked reasons, and the screen shows
 * it in a long toast.
 */
package com.zalrelor.motorclub.ui.me.setting.account;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrelor.motorclub.components.CustomDialog;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityCancelBinding;

@Deprecated
public class CancelActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private ActivityCancelBinding binding;
    /**
     * One flag per reason checkbox, in the order of the cancel_reasons array; each flag is flipped
     * on a check change rather than copied from isChecked.
     */
    private boolean[] index = {false, false, false, false, false};
    /**
     * Reused builder, emptied at the start of each collectReason call so repeated confirmations do
     * not add up.
     */
    private StringBuilder reasons;
    /**
     * Reason labels from R.array.cancel_reasons; collectReason reads indexes 0 to 4, so the array
     * needs at least five entries.
     */
    private String[] re;
    private CustomDialog.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCancelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        re = getResources().getStringArray(R.array.cancel_reasons);
        reasons = new StringBuilder();
        ((TextView)this.findViewById(androidx.media.R.id.title)).setText("注销账号");

        initView();
    }

    private void initView() {
        binding.settingAccountCancelAccountReason0.setOnCheckedChangeListener(this);
        binding.settingAccountCancelAccountReason1.setOnCheckedChangeListener(this);
        binding.settingAccountCancelAccountReason2.setOnCheckedChangeListener(this);
        binding.settingAccountCancelAccountReason3.setOnCheckedChangeListener(this);
        binding.settingAccountCancelAccountReason4.setOnCheckedChangeListener(this);
        // This id comes from a different R class, so the view is looked up with findViewById
        // instead of through the binding.
        this.findViewById(com.zhaoss.weixinrecorded.R.id.backBtn).setOnClickListener(this);
        binding.settingAccountCancelCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.zhaoss.weixinrecorded.R.id.backBtn){
            finish();
        }else if (id == com.zalrelor.motorcycleclub.R.id.setting_account_cancel_cancel){
            showDialog();
        }
    }

    private void showDialog() {
        AlertUtil.showDialogWithContent(this, "是否确定要注销账号", (di, i) -> {
            collectReason();
            Toast.makeText(this, reasons, Toast.LENGTH_LONG).show();
        });
    }

    private void collectReason(){
        // Clearing first means the result holds only the current selection.
        reasons.delete(0, reasons.length());
        for (int i=0; i<=4; i++){
            if (index[i]) {
                if (i == 0) {
                    // For reason 0, non-empty typed text goes in before that reason's label.
                    // Example: boxes 0 and 3 checked with the text x gives x, then re[0], then
                    // re[3], each followed by a newline.
                    if (!binding.settingAccountCancelAccountReasonEdit.getText().toString().isEmpty())
                        reasons.append(binding.settingAccountCancelAccountReasonEdit.getText() + "\n");
                }
                reasons.append(re[i] + "\n");
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()){
            case com.zalrelor.motorcycleclub.R.id.setting_account_cancelAccount_reason0:
                // Flipping assumes each callback is a real change of state; the edit field's
                // visibility then follows the new flag.
                index[0] = !index[0];
                if (index[0]) {
                    binding.settingAccountCancelAccountReasonEdit.setVisibility(View.VISIBLE);
                } else {
                    binding.settingAccountCancelAccountReasonEdit.setVisibility(View.GONE);
                }
                break;
            case com.zalrelor.motorcycleclub.R.id.setting_account_cancelAccount_reason1:
                index[1] = !index[1];
                break;
            case com.zalrelor.motorcycleclub.R.id.setting_account_cancelAccount_reason2:
                index[2] = !index[2];
                break;
            case com.zalrelor.motorcycleclub.R.id.setting_account_cancelAccount_reason3:
                index[3] = !index[3];
                break;
            case com.zalrelor.motorcycleclub.R.id.setting_account_cancelAccount_reason4:
                index[4] = !index[4];
                break;
        }
    }

    @Override
    public void destroy() {
        binding = null;
    }
}
